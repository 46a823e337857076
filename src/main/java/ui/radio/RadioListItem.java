/*
 * Holds one row of the station list: a type constant that also serves as the adapter's view type,
 * a payload and an optional icon. Station rows carry the station as payload, while section and
 * action rows carry their title string.
 */
package ui.radio;

import android.graphics.drawable.Drawable;

/**
 * A list item in the RadioListAdapter
 */
public class RadioListItem {
    /**
     * These values must stay distinct, because the adapter switches on them as view types.
     */
    public final static int RADIO_TYPE = 3;
    public final static int FAVOURITE_TYPE = 1;
    public final static int OWN_RADIO_TYPE = 2;
    public final static int PROPOSE_TYPE = 4;
    public final static int ADD_TYPE = 5;
    public final static int ALL_SECTION_TYPE = 6;
    public final static int FAVOURITE_SECTION_TYPE = 7;

    public final static int RECOMMENDED_SECTION_TYPE = 8;
    public final static int OWN_SECTION_TYPE = 9;

    private final int type;
    private String title;
    private final Object payload;
    private final Drawable icon;

    /**
     * Rows built here have no icon. For RADIO_TYPE the payload must be a DatabaseRecord; other
     * types leave title null.
     */
    public RadioListItem(int type, Object payload) {
        this.type = type;
        this.payload = payload;
        if (type == RADIO_TYPE) {
            this.title = ((DatabaseRecord) payload).getTitle();
        }
        this.icon = null;
    }

    public String getTitle() {
        // Read again from the payload, so a renamed station is found by its new title.
        return type == RADIO_TYPE ? ((DatabaseRecord) payload).getTitle() : title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Object getPayload() {
        return payload;
    }

    public int getType() {
        return type;
    }


    public RadioListItem(int type, Object payload, Drawable icon) {
        this.type = type;
        this.payload = payload;
        this.icon = icon;
        if (type == RADIO_TYPE) {
            this.title = ((DatabaseRecord) payload).getTitle();
        }
    }
}
