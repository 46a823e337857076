package app.radio;

import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaMetadataCompat;

import com.cylerex.esradio.R;
import com.cylerex.skradio.MyApplication;
import util.AlarmUtils;
import i9.a_2;
import i9.c_2;
import java.util.Comparator;
import java.util.HashMap;
import ui.radio.DatabaseRecord;

public class RadioStation extends RadioBase implements Parcelable, DatabaseRecord {

    private int sourceId;
    @a_2 @c_2("l") private String urlLq;
    @a_2 @c_2("h") private String urlHq;
    @a_2 @c_2("w") private String website;
    private String info;
    @a_2 @c_2("n") private String name;
    private boolean favourite;
    @a_2 @c_2("r") private boolean recommended;
    @a_2 @c_2("p") private int recommendedPosition;
    private boolean isOwn;
    private int favouriteOrder;

    private RadioStation(int sourceId, String name, String urlLq, String urlHq, String website, String info, boolean favourite, boolean recommended, int recommendedPosition, boolean isOwn, int favouriteOrder) {
        this.sourceId = sourceId;
        this.urlLq = urlLq;
        this.urlHq = urlHq;
        this.website = website;
        this.name = name;
        this.info = info;
        this.favourite = favourite;
        this.recommended = recommended;
        this.recommendedPosition = recommendedPosition;
        this.isOwn = isOwn;
        this.favouriteOrder = favouriteOrder;
    }

    public RadioStation(String name, String urlLq, String urlHq, String website) {
        // With this constructor, info starts as the name and the id is 0 until one is assigned.
        this(0, name, urlLq, urlHq, website, name, false, false, 0, false, 0);
    }

    public RadioStation(String name, String urlLq, String urlHq, String website, boolean isOwn) {
        this(0, name, urlLq, urlHq, website, name, false, false, 0, isOwn, 0);
    }

    public RadioStation(String name, String urlLq, String urlHq, String website, String info, boolean highlighted, int position) {
        // Here info is given separately, and the highlighted argument becomes the recommended flag
        // with its position.
        this(0, name, urlLq, urlHq, website, info, false, highlighted, position, false, 0);
    }

    // Loads the stored record with this id
    public RadioStation(int id) {
        // The id is assigned before loading because loadRecord receives this object and looks the
        // record up by it.
        this.sourceId = id;
        loadFromDatabase();
    }

    public MediaMetadataCompat toMediaMetadata(Context context, boolean highQuality) {
        // The media id is the numeric id as text, and highQuality picks which of the two stream
        // URLs is played.
        return new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "" + sourceId)
                .putString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE, name)
                .putString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI, highQuality ? urlHq : urlLq)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, context.getString(R.string.google_play_image)).build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the wire format. Any reader must read the same fields in the
        // same sequence (five ints, five strings, then favouriteOrder), or every later field is
        // misread.
        parcel.writeInt(sourceId);
        parcel.writeInt(favourite ? 1 : 0);
        parcel.writeInt(recommended ? 1 : 0);
        parcel.writeInt(recommendedPosition);
        parcel.writeInt(isOwn ? 1 : 0);
        parcel.writeString(name);
        parcel.writeString(urlLq);
        parcel.writeString(urlHq);
        parcel.writeString(website);
        parcel.writeString(info);
        parcel.writeInt(favouriteOrder);
    }

    public int getFavouriteOrder() {
        return favouriteOrder;
    }

    @Override
    public int getId() {
        return sourceId;
    }

    @Override
    public void setId(int id) {
        this.sourceId = id;
    }

    @Override
    public String getIdColumn() {
        // This column and the table name below identify where loadRecord and saveRecord find this
        // record.
        return "id_radio_source";
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRecommendedPosition() {
        return recommendedPosition;
    }

    public String getUrlHq() {
        return urlHq;
    }

    public void setUrlHq(String url_hq) {
        this.urlHq = url_hq;
    }

    public String getUrlLq() {
        return urlLq;
    }

    public void setUrlLq(String url_lq) {
        this.urlLq = url_lq;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Marking a favourite also resets info to the name and saves the record at once. A new
     * favourite gets order 999 and an unfavourited one gets 0, so the stored order always reflects
     * the current flag.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
        this.info = name;
        if (!favourite) {
            this.favouriteOrder = 0;
        } else {
            this.favouriteOrder = 999;
        }
        MyApplication.getBillingHelper().saveRecord(this);
    }

    @Override
    public String getSlug() {
        // The slug is the lowercased name passed through AlarmUtils.normalize, so names differing
        // only in case give the same slug.
        return AlarmUtils.normalize(getName().toLowerCase());
    }

    @Override
    public String getTableName() {
        return "radio_sources";
    }

    public boolean isOwn() {
        return isOwn;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setRecommendedPosition(int i) {
        this.recommendedPosition = i;
    }

    public void setFavouriteOrder(int order) {
        this.favouriteOrder = order;
    }

    public static Comparator<RadioStation> favouriteOrderComparator() {
        return (radio1, radio2) -> RadioStation.compareByFavouriteOrder(radio1, radio2);
    }

    public static Comparator<RadioStation> nameComparator() {
        return (radio1, radio2) -> RadioStation.compareByRecommendedPosition(radio1, radio2);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("url_hq", urlHq);
        values.put("url_lq", urlLq);
        values.put("website", website);
        // Booleans are stored as 1 or 0, matching how loadFromDatabase decodes them. The id is not
        // included here, so it never changes through these values.
        values.put("favourite", favourite ? Integer.valueOf(1) : Integer.valueOf(0));
        values.put("info", info);
        values.put("recommended", recommended ? Integer.valueOf(1) : Integer.valueOf(0));
        values.put("recommended_position", recommendedPosition);
        values.put("is_own", isOwn ? Integer.valueOf(1) : Integer.valueOf(0));
        values.put("favourite_order", favouriteOrder);
        return values;
    }

    protected void loadFromDatabase() {
        HashMap<String, String> radio = MyApplication.getBillingHelper().loadRecord(this);
        this.urlLq = radio.get("url_lq");
        this.urlHq = radio.get("url_hq");
        this.website = radio.get("website");
        this.name = radio.get("name");
        this.info = radio.get("info");
        // Integer.parseInt throws if a column is missing or not numeric. Only the value 1 counts
        // as true, so any other stored number reads as false.
        this.favourite = 1 == Integer.parseInt(radio.get("favourite"));
        this.recommended = 1 == Integer.parseInt(radio.get("recommended"));
        this.recommendedPosition = Integer.parseInt(radio.get("recommended_position"));
        this.isOwn = 1 == Integer.parseInt(radio.get("is_own"));
        this.favouriteOrder = Integer.parseInt(radio.get("favourite_order"));
    }

    @Override
    public boolean equals(Object o) {
        RadioStation radio = (RadioStation) o;
        // Two stations are equal when they have the same name and the same own flag. A user's own
        // station named like a built-in one stays distinct.
        return radio.isOwn() == isOwn() && radio.getName().equals(getName());
    }

    @Override
    public String toString() {
        return name;
    }

}
