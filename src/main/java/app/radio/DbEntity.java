package app.radio;

import android.content.ContentValues;

/**
 * Base for rows stored through the database helper, which reads table, id column and values from
 * these methods.
 */
public abstract class DbEntity {
    public abstract ContentValues toContentValues();
    public abstract int getId();
    public abstract void setId(int id);
    public abstract String getTableName();
    public abstract String getIdColumn();
}
