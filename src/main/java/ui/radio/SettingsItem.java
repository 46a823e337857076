/*
 * Describes one settings row for SettingsAdapter: a type, a title, a click listener and whether it
 * is shown.
 */
package ui.radio;

import android.view.View;

public class SettingsItem {

    public static final int SETTINGS_HEADER_TYPE = 1;
    public static final int SETTINGS_ITEM_TYPE = 2;
    /**
     * The adapter checks only this type, to hide the divider of the row above a section.
     */
    public static final int SETTINGS_SECTION_TYPE = 3;
    public static final int SETTINGS_ITEM_PROGRESS_TYPE = 4;

    private final int type;
    private String title;
    private View.OnClickListener listener;
    private boolean visible;

    public View.OnClickListener getListener() {
        return listener;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Rows made with this constructor are visible.
     */
    public SettingsItem(int type, String title, String summary, View.OnClickListener listener) {
        this(type, title, summary, listener, true);
    }

    /**
     * summary is not stored. Section rows keep no listener even if one is passed, and an unknown
     * type leaves both title and listener null.
     */
    public SettingsItem(int type, String title, String summary, View.OnClickListener listener, boolean visible) {
        this.type = type;
        this.visible = visible;
        switch (type) {
            case SETTINGS_HEADER_TYPE:
                this.title = title;
                this.listener = listener;
                break;
            case SETTINGS_ITEM_TYPE:
                this.title = title;
                this.listener = listener;
                break;
            case SETTINGS_ITEM_PROGRESS_TYPE:
                this.title = title;
                this.listener = listener;
                break;
            case SETTINGS_SECTION_TYPE:
                this.title = title;
                break;
        }
    }
}
