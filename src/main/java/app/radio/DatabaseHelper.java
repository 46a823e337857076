package app.radio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's SQLite database: stations, alarms with their weekly schedules, listening times and
 * key/value preferences. Entities describe their own table, id column and values through
 * {@link DbEntity}; rows come back as column-name to text maps.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "radio.db";
    /**
     * A higher version runs onUpgrade on existing databases. onCreate runs only when the database
     * is new.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // pref_key is the primary key, so the replace conflict in insert overwrites a preference
        // that is saved again.
        db.execSQL("CREATE TABLE preferences (pref_key TEXT PRIMARY KEY, pref_value TEXT)");
        db.execSQL("CREATE TABLE radio_sources (id_radio_source INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT NOT NULL, url_hq TEXT, url_lq TEXT, website TEXT, info TEXT, "
                + "favourite INTEGER NOT NULL DEFAULT 0, recommended INTEGER NOT NULL DEFAULT 0, "
                + "recommended_position INTEGER NOT NULL DEFAULT 0, is_own INTEGER NOT NULL DEFAULT 0, "
                + "favourite_order INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE alarms (id_alarm INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, "
                + "is_active INTEGER NOT NULL DEFAULT 0, is_increasing_volume INTEGER NOT NULL DEFAULT 0, "
                + "volume INTEGER NOT NULL DEFAULT 0, id_radio_source INTEGER NOT NULL DEFAULT 0, "
                + "hour INTEGER NOT NULL DEFAULT 0, minute INTEGER NOT NULL DEFAULT 0, "
                + "postpone_mins INTEGER NOT NULL DEFAULT 0)");
        // id_alarm, like alarms.id_radio_source, is a plain integer with no foreign key. Deleting
        // a parent row leaves these rows in place.
        db.execSQL("CREATE TABLE schedules (id_schedule INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "id_alarm INTEGER NOT NULL, day INTEGER NOT NULL, postponed_time INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE radio_times (id_radio_time INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "radio_name TEXT NOT NULL, month_code TEXT NOT NULL, time INTEGER NOT NULL DEFAULT 0, "
                + "listen_count INTEGER NOT NULL DEFAULT 0)");

        // The built-in station list (already passed through filterStations) seeds a new database.
        // The open database is written directly, as getWritableDatabase would recurse here.
        for (RadioStation station : RadioStation.defaultStations()) {
            db.insert(station.getTableName(), null, station.toContentValues());
        }
    }

    /**
     * Version 1 is the only schema so far.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A null selection selects every row; each row maps column names to text, null for NULL.
     */
    public List<HashMap<String, String>> query(String table, String selection, String[] selectionArgs, String orderBy) {
        List<HashMap<String, String>> rows = new ArrayList<>();
        // Try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = getReadableDatabase().query(table, null, selection, selectionArgs, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                rows.add(readRow(cursor));
            }
        }
        return rows;
    }

    /**
     * Inserts the entity's values, replacing a row with the same key (a preference saved again),
     * and sets the new row id on the entity.
     */
    public <T extends DbEntity> T insert(T entity) {
        // insertWithOnConflict returns -1 on failure, and that value is then set as the id. A
        // replace removes the conflicting row, so the entity gets a new row id.
        long id = getWritableDatabase().insertWithOnConflict(entity.getTableName(), null,
                entity.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
        entity.setId((int) id);
        return entity;
    }

    /**
     * Inserts every entity in one transaction, each getting its new id.
     */
    public void insertAll(List<? extends DbEntity> entities) {
        SQLiteDatabase db = getWritableDatabase();
        // insert asks for the writable database again and gets this same one, so every row joins
        // this transaction. An exception skips setTransactionSuccessful and rolls back all rows,
        // but entities inserted before it keep the ids set on them.
        db.beginTransaction();
        try {
            for (DbEntity entity : entities) {
                insert(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes the entity's values to the row with its id.
     */
    public void update(DbEntity entity) {
        // The id is bound as an argument. Id 0 matches no row, because AUTOINCREMENT ids start at
        // 1, so nothing is written.
        getWritableDatabase().update(entity.getTableName(), entity.toContentValues(),
                entity.getIdColumn() + " = ?", new String[]{String.valueOf(entity.getId())});
    }

    public void delete(DbEntity entity) {
        getWritableDatabase().delete(entity.getTableName(),
                entity.getIdColumn() + " = ?", new String[]{String.valueOf(entity.getId())});
    }

    /**
     * The stored row with the entity's id, or null when there is none.
     */
    public HashMap<String, String> loadRow(DbEntity entity) {
        List<HashMap<String, String>> rows = query(entity.getTableName(), entity.getIdColumn() + " = ?",
                new String[]{String.valueOf(entity.getId())}, null);
        // Only the first matching row is returned.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Updates a stored entity; one without an id yet (0) is inserted.
     */
    public void saveRecord(DbEntity entity) {
        // 0 means the entity was never stored, since AUTOINCREMENT ids start at 1.
        if (entity.getId() == 0) {
            insert(entity);
        } else {
            update(entity);
        }
    }

    /**
     * Writes the values to every row of the table.
     */
    public void updateAll(String table, ContentValues values) {
        // A null where clause selects every row.
        getWritableDatabase().update(table, values, null, null);
    }

    public void deleteWhere(String table, String whereClause, String[] whereArgs) {
        getWritableDatabase().delete(table, whereClause, whereArgs);
    }

    /**
     * The first column of the first row, or null when the query gives no row (or a NULL value).
     */
    public String queryValue(String sql, String[] selectionArgs) {
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, selectionArgs)) {
            // getString returns numbers as text, e.g. 5 becomes "5".
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Keeps the stations the app can use: each needs a name and a stream URL, and a station equal
     * to one kept before it (same name and own flag, see RadioStation.equals) is dropped, as names
     * identify stations in searches, listening times and server updates.
     */
    public List<RadioStation> filterStations(List<RadioStation> stations) {
        List<RadioStation> kept = new ArrayList<>();
        for (RadioStation station : stations) {
            // A station needs a name and at least one of the two stream URLs. Blank means null or
            // whitespace only.
            if (isBlank(station.getName()) || (isBlank(station.getUrlLq()) && isBlank(station.getUrlHq()))) {
                continue;
            }
            // contains uses RadioStation.equals, so the first of several equal stations is the one
            // kept. Each check scans the kept list.
            if (!kept.contains(station)) {
                kept.add(station);
            }
        }
        return kept;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static HashMap<String, String> readRow(Cursor cursor) {
        HashMap<String, String> row = new HashMap<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            // Every value becomes text and NULL stays null. If two columns share a name, the later
            // column's value wins.
            row.put(cursor.getColumnName(i), cursor.getString(i));
        }
        return row;
    }
}
