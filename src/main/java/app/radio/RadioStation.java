/*
 * Holds one radio stream entry and converts it between Android parcels, Gson JSON, database rows
 * and MediaMetadataCompat playback metadata. writeToParcel and the Parcel constructor must move
 * the fields in the same order. toContentValues writes a row, while queryStations and
 * loadFromDatabase parse row maps of strings back into fields. The static finders only choose a
 * selection, its arguments and an order column, and all of them share queryStations to turn rows
 * into objects. setFavourite is the one method here that saves to the database itself.
 * defaultStations builds a fixed list through the four-argument constructor and hands it to the
 * helper's filterStations.
 */
package app.radio;
import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaMetadataCompat;

import com.cylerex.esradio.R;
import com.cylerex.skradio.MyApplication;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import utils.AlarmUtils;
import utils.Preferences;

import ui.radio.DatabaseRecord;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Combines the shared DbEntity state with Parcelable and DatabaseRecord, so one object can be
 * passed through Android parcels and also stored as a record.
 */
public class RadioStation extends DbEntity implements Parcelable, DatabaseRecord {
    /**
     * Android calls this to rebuild stations from a parcel. createFromParcel hands the parcel to
     * the Parcel constructor, so that constructor decides how the bytes are read. A change to the
     * field order in writeToParcel therefore needs the same change there, or fields are read into
     * the wrong slots.
     */
    public static final Creator<RadioStation> CREATOR = new Creator<RadioStation>() {
        @Override
        public RadioStation createFromParcel(Parcel in) {
            return new RadioStation(in);
        }

        @Override
        public RadioStation[] newArray(int size) {
            // newArray only allocates the array. Every slot starts as null, and the framework
            // fills the slots one by one through createFromParcel.
            return new RadioStation[size];
        }
    };

    @Expose @SerializedName("r") private boolean recommended;
    /**
     * This is the sort key for recommendedPositionComparator. It is stored in the
     * recommended_position column and parsed back with Integer.parseInt, so the stored text must
     * be a whole number.
     */
    @Expose @SerializedName("p") private int recommendedPosition;
    /**
     * toMediaMetadata uses this stream string as the media URI when highQuality is true. It is
     * saved in the url_hq column and written third among the parcel strings.
     */
    @Expose @SerializedName("h") private String urlHq;
    /**
     * toMediaMetadata uses this stream string whenever highQuality is false. It is saved in url_lq
     * and written second among the parcel strings, before urlHq. The Parcel constructor reads them
     * in that same order.
     */
    @Expose @SerializedName("l") private String urlLq;
    /**
     * equals, getTitle and toString all use the name. The four- and five-argument constructors
     * also copy it into info, and setFavourite copies it there again.
     */
    @Expose
    @SerializedName("n")
    private String name;
    @Expose @SerializedName("w") private String website;

    private int sourceId;
    /**
     * In the database this flag is stored as 1 or 0. When a row is read back, it counts as true
     * only if the column parses to exactly 1.
     */
    private boolean favourite;
    /**
     * The four- and five-argument constructors set this to the name, and setFavourite sets it to
     * the name again. In between, setName alone leaves info at its old value, so the two can drift
     * apart until the next setFavourite call.
     */
    private String info;
    /**
     * equals compares this flag, and getNotOwn selects rows whose is_own column is 0. Only the
     * five-argument constructor and the database or parcel paths can set it to true.
     */
    private boolean isOwn;
    /**
     * setFavourite sets this to 0 when a favourite is removed and to 999 when one is added.
     * setFavouriteOrder can store any other int. getFavourites and favouriteOrderComparator sort
     * ascending by it.
     */
    private int favouriteOrder;

    /**
     * Returns the difference of the two orders, so a negative result puts the first station first.
     * Example: orders 3 and 999 give 3 - 999 = -996, so the station with order 3 sorts ahead.
     * Equal orders give 0 and keep their relative order under a stable sort.
     */
    private static int compareByFavouriteOrder(RadioStation radioStation, RadioStation radioStation2) {
        return radioStation.getFavouriteOrder() - radioStation2.getFavouriteOrder();
    }

    /**
     * Works like the favourite comparison but on recommendedPosition. Example: positions 5 and 2
     * give 5 - 2 = 3, which is positive, so the station at position 2 sorts first.
     */
    private static int compareByRecommendedPosition(RadioStation radioStation, RadioStation radioStation2) {
        return radioStation.getRecommendedPosition() - radioStation2.getRecommendedPosition();
    }

    /**
     * Reads five ints first (id, favourite, recommended, position, isOwn), then five strings, then
     * favouriteOrder. This is exactly the sequence writeToParcel uses. Parcel values carry no
     * field names, so the order alone decides which value lands in which field.
     */
    public RadioStation(Parcel in) {
        sourceId = in.readInt();
        // Booleans travel as ints. Any value other than 0 reads as true here, whereas the database
        // readers accept only exactly 1.
        favourite = in.readInt() != 0;
        recommended = in.readInt() != 0;
        recommendedPosition = in.readInt();
        isOwn = in.readInt() != 0;

        // Parcel.readString returns null when null was written, so a missing URL or website keeps
        // its null value through the round trip instead of becoming empty text.
        name = in.readString();
        urlLq = in.readString();
        urlHq = in.readString();
        website = in.readString();
        info = in.readString();

        // favouriteOrder comes last on both the write side and the read side. A new field has to
        // take the same position in writeToParcel and in this constructor.
        favouriteOrder = in.readInt();
    }

    /**
     * Passes no selection and no arguments, so every row of the table is returned, ordered by the
     * name column.
     */
    public static List<RadioStation> getAll() {
        return queryStations(null, null, "name");
    }

    /**
     * Selects rows flagged as favourite, plus the row whose id equals the own-source id held in
     * Preferences. That own row is listed even when its favourite column is 0. Results are ordered
     * by favourite_order, so a station just added through setFavourite (order 999) comes after
     * those with smaller orders.
     */
    public static List<RadioStation> getFavourites() {
        // The two conditions are joined by OR, so a row matching both appears only once in the
        // query result.
        String selection = "favourite = ? OR id_radio_source = ?";
        String selectionArg[] = new String[2];
        selectionArg[0] = "1";
        // The own-source id is converted to text because the selection arguments are strings. It
        // fills the second placeholder, and "1" fills the first.
        selectionArg[1] = String.valueOf(Preferences.getOwnSourceId());
        return queryStations(selection, selectionArg, "favourite_order");
    }

    /**
     * Returns only rows whose is_own column is "0". The comparison is against the text argument,
     * and the rows are ordered by name.
     */
    public static List<RadioStation> getNotOwn() {
        String selection = "is_own = ?";
        String selectionArg[] = new String[1];
        selectionArg[0] = "0";
        return queryStations(
                selection,
                selectionArg,
                "name"
        );
    }

    /**
     * Every value in a row map is a string. The id, flag, position and order columns are therefore
     * parsed with Integer.parseInt. A null or non-numeric value in any of them throws
     * NumberFormatException and aborts the whole list, not just that row. The string columns are
     * passed through as they are, null included.
     */
    private static List<RadioStation> queryStations(String selection, String[] selectionArgs, String orderBy) {
        // getAll passes null for both the selection and its arguments. The finders pass a
        // selection with "?" placeholders whose count matches the length of their argument array.
        List<HashMap<String, String>> radioStationsData = MyApplication.getDatabaseHelper().query("radio_sources", selection, selectionArgs, orderBy);
        List<RadioStation> radioStations = new ArrayList<>();

        RadioStation station;
        for (HashMap<String, String> radioStationData: radioStationsData) {
            // Arguments must follow the private constructor's order: id, name, urlLq, urlHq,
            // website, info, then favourite, recommended, recommendedPosition, isOwn and
            // favouriteOrder. Swapping urlLq and urlHq here would not fail to compile; it would
            // silently exchange the two streams. Flags become true only when the column parses to
            // 1.
            station = new RadioStation(Integer.parseInt(radioStationData.get("id_radio_source")), radioStationData.get("name"), radioStationData.get("url_lq"), radioStationData.get("url_hq"), radioStationData.get("website"), radioStationData.get("info"), 1 == Integer.parseInt(radioStationData.get("favourite")), 1 == Integer.parseInt(radioStationData.get("recommended")), Integer.parseInt(radioStationData.get("recommended_position")), 1 == Integer.parseInt(radioStationData.get("is_own")), Integer.parseInt(radioStationData.get("favourite_order")));

            // Stations are appended in the order the helper returned the rows, so the orderBy
            // argument alone decides the list order.
            radioStations.add(station);
        }

        // With no matching rows the loop never runs, and an empty list, not null, is returned.
        return radioStations;
    }

    /**
     * Selects recommended rows but orders them by name, not by recommended_position. Position
     * order comes from sorting the result with recommendedPositionComparator.
     */
    public static List<RadioStation> getRecommended() {
        String selection = "recommended = ?";
        String selectionArg[] = new String[1];
        selectionArg[0] = "1";

        return queryStations(selection, selectionArg, "name");
    }

    /**
     * Every field is assigned directly from its argument. The three public string constructors all
     * delegate here. The Parcel constructor and the id constructor set their fields themselves
     * instead.
     */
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

    /**
     * Used by defaultStations. This form gives id 0, copies the name into info, leaves favourite
     * and recommended false with position 0, sets isOwn to false and leaves favourite order 0.
     */
    public RadioStation(String name, String urlLq, String urlHq, String website) {
        this(0, name, urlLq, urlHq, website, name, false, false, 0, false, 0);
    }

    /**
     * Same as the four-argument form except that isOwn is given. Because equals compares isOwn, an
     * own station and a default station with the same name are not equal.
     */
    public RadioStation(String name, String urlLq, String urlHq, String website, boolean isOwn) {
        this(0, name, urlLq, urlHq, website, name, false, false, 0, isOwn, 0);
    }

    /**
     * Unlike the two shorter forms, this keeps a separate info text. It stores highlighted as the
     * recommended flag and position as recommendedPosition, while favourite and isOwn start false.
     */
    public RadioStation(String name, String urlLq, String urlHq, String website, String info, boolean highlighted, int position) {
        this(0, name, urlLq, urlHq, website, info, false, highlighted, position, false, 0);
    }

    // Loads the stored record with this id
    public RadioStation(int id) {
        // The id is assigned before loading because loadRow receives this object and looks the
        // record up by it.
        this.sourceId = id;
        // loadFromDatabase overwrites every other field from the stored row. If the row map it
        // receives lacks a flag or number column, Integer.parseInt throws and the constructor
        // fails.
        loadFromDatabase();
    }

    /**
     * The media id is the source id in decimal text; for example, id 42 gives "42". The title is
     * the name. The media URI is urlHq when highQuality is true, otherwise urlLq. The icon URI
     * comes from the same string resource for every station, and that lookup is the only reason a
     * Context is needed.
     */
    public MediaMetadataCompat toMediaMetadata(Context context, boolean highQuality) {
        return new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "" + sourceId)
                .putString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE, name)
                .putString(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI, highQuality ? urlHq : urlLq)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, context.getString(R.string.google_play_image)).build();
    }

    /**
     * Returns 0, which tells the parcel framework that the parcel holds no special objects such as
     * file descriptors. Only plain ints and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five ints, five strings, then favouriteOrder. Each boolean becomes 1 or 0, matching
     * the != 0 tests in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(sourceId);
        parcel.writeInt(favourite ? 1 : 0);
        parcel.writeInt(recommended ? 1 : 0);
        parcel.writeInt(recommendedPosition);
        parcel.writeInt(isOwn ? 1 : 0);
        // The strings follow in the order name, urlLq, urlHq, website, info. The Parcel
        // constructor reads them in this same order.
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

    /**
     * Returns sourceId. It stays 0 for stations made by the public string constructors until setId
     * assigns a value.
     */
    @Override
    public int getId() {
        return sourceId;
    }

    /**
     * Only changes the field. Nothing is written to or read from the database here.
     */
    @Override
    public void setId(int id) {
        this.sourceId = id;
    }

    @Override
    public String getIdColumn() {
        // This column and the table name below identify where loadRow and saveRecord find this
        // record.
        return "id_radio_source";
    }

    public String getInfo() {
        return info;
    }

    /**
     * Only changes the field. setFavourite overwrites info with the name on its next call, so a
     * value set here lasts until then.
     */
    public void setInfo(String info) {
        this.info = info;
    }

    public String getName() {
        return name;
    }

    /**
     * Only changes the field, and info is not updated to match. The new name affects equals,
     * getTitle and toString at once.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getRecommendedPosition() {
        return recommendedPosition;
    }

    public String getUrlHq() {
        return urlHq;
    }

    /**
     * Only changes the field. A station already handed to playback keeps the URI from the metadata
     * it was given; toMediaMetadata must be called again to pick up the change.
     */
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
     * Besides the flag, this resets info to the current name and sets the order to 0 when removing
     * or 999 when adding. It then saves the whole record, including any unsaved edits to other
     * fields. Each newly added favourite gets 999, so several added in a row tie under
     * favouriteOrderComparator until setFavouriteOrder gives them distinct orders.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
        // info is replaced on every call, whether adding or removing. Any separate info text, such
        // as that given to the seven-argument constructor, is lost.
        this.info = name;
        if (!favourite) {
            this.favouriteOrder = 0;
        } else {
            this.favouriteOrder = 999;
        }
        // The save comes last, after the flag, info and order are updated, so the stored row gets
        // all three new values together.
        MyApplication.getDatabaseHelper().saveRecord(this);
    }

    @Override
    public String getTitle() {
        // The title is the lowercased name passed through AlarmUtils.normalize, so names differing
        // only in case give the same title.
        return AlarmUtils.normalize(getName().toLowerCase());
    }

    /**
     * queryStations writes the same table name as a literal, so a rename has to change both
     * places.
     */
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

    /**
     * Only changes the field. getRecommended reads the stored column, so this value has no effect
     * on it until the record is saved.
     */
    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setRecommendedPosition(int recommendedPosition) {
        this.recommendedPosition = recommendedPosition;
    }

    /**
     * Accepts any int. getFavourites and favouriteOrderComparator then sort ascending by it, and
     * setFavourite overwrites it with 0 or 999.
     */
    public void setFavouriteOrder(int order) {
        this.favouriteOrder = order;
    }

    /**
     * Wraps compareByRecommendedPosition as a Comparator, so List.sort with it puts lower
     * positions first.
     */
    public static Comparator<RadioStation> recommendedPositionComparator() {
        return (radio1, radio2) -> RadioStation.compareByRecommendedPosition(radio1, radio2);
    }

    /**
     * Wraps compareByFavouriteOrder as a Comparator. Lower orders come first, and stations marked
     * favourite by setFavourite (999) come after any with smaller orders.
     */
    public static Comparator<RadioStation> favouriteOrderComparator() {
        return (radio1, radio2) -> RadioStation.compareByFavouriteOrder(radio1, radio2);
    }

    /**
     * Builds a value for every stored column except id_radio_source, so the key never comes from
     * this map. The column names must match the keys that queryStations and loadFromDatabase read
     * back.
     */
    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("url_hq", urlHq);
        values.put("url_lq", urlLq);
        values.put("website", website);
        // Booleans are stored as 1 or 0, which matches the readers' test that a column parses to
        // exactly 1.
        values.put("favourite", favourite ? Integer.valueOf(1) : Integer.valueOf(0));
        values.put("info", info);
        values.put("recommended", recommended ? Integer.valueOf(1) : Integer.valueOf(0));
        // The two int fields go in as Integer values through autoboxing. The readers later recover
        // them with Integer.parseInt from the row's string form.
        values.put("recommended_position", recommendedPosition);
        values.put("is_own", isOwn ? Integer.valueOf(1) : Integer.valueOf(0));
        values.put("favourite_order", favouriteOrder);
        return values;
    }

    /**
     * Reads the row that loadRow returns for this station, so sourceId must already be set, as the
     * id constructor sets it. Every field except sourceId is replaced. Missing string columns
     * become null, while a missing or non-numeric number or flag column throws
     * NumberFormatException partway through, after the string fields have already been
     * overwritten.
     */
    protected void loadFromDatabase() {
        HashMap<String, String> radio = MyApplication.getDatabaseHelper().loadRow(this);
        this.urlLq = radio.get("url_lq");
        this.urlHq = radio.get("url_hq");
        this.website = radio.get("website");
        this.name = radio.get("name");
        this.info = radio.get("info");
        // Only a stored 1 counts as true. For example, "1" gives true, while "0" or "2" give
        // false.
        this.favourite = 1 == Integer.parseInt(radio.get("favourite"));
        this.recommended = 1 == Integer.parseInt(radio.get("recommended"));
        this.recommendedPosition = Integer.parseInt(radio.get("recommended_position"));
        this.isOwn = 1 == Integer.parseInt(radio.get("is_own"));
        this.favouriteOrder = Integer.parseInt(radio.get("favourite_order"));
    }

    /**
     * Two stations are equal when both isOwn and name match. The id, URLs and flags are ignored,
     * so the same name with different streams compares equal. The argument must be a non-null
     * RadioStation; anything else throws from the cast or the first call. For example, "Rock FM"
     * and "RockFM" are not equal.
     */
    @Override
    public boolean equals(Object o) {
        RadioStation radio = (RadioStation) o;
        return radio.isOwn() == isOwn() && radio.getName().equals(getName());
    }

    /**
     * Returns the name, so views that display objects through toString show the station name.
     */
    @Override
    public String toString() {
        return name;
    }

    // Built-in default stations: name, stream url, alternate stream url, homepage.
    public static List<RadioStation> defaultStations() {
        // The list is built anew on each call, and entries are appended in the order of the add
        // calls, 848 in all. Each entry uses the four-argument constructor, so it has id 0, info
        // equal to its name, isOwn false, and no favourite or recommended flag.
        final List<RadioStation> list = new ArrayList<>();
        // The leading underscore stays part of the name in every form: equals, toString, the name
        // column and the text that getTitle lowercases. Both stream strings are identical, so
        // toMediaMetadata returns the same URI whether highQuality is true or false.
        list.add(new RadioStation("_80 EXITOS", "https://80sexitos.stream.laut.fm/80sexitos", "https://80sexitos.stream.laut.fm/80sexitos", "https://musica80.radioclub.es/"));
        // As with every entry here, the whole name, including its parenthesised part, is also
        // copied into info. For this default station, info and name stay equal until setInfo or
        // setName changes one of them.
        list.add(new RadioStation("_Funky Corner Radio (Spain)", "https://ais-sa2.cdnstream1.com/2447_96.aac", "https://ais-sa2.cdnstream1.com/2447_96.aac", "https://www.funkycorner.it/"));
        // The website argument is an empty string, not null. getWebsite returns empty text, and
        // toContentValues stores that empty value in the website column.
        list.add(new RadioStation("#1 Jazz Radio", "https://ais-sa2.cdnstream1.com/2346_128.mp3", "https://ais-sa2.cdnstream1.com/2346_128.mp3", ""));
        // The leading number sign is kept in the parcel string, the name column and the title
        // text. Nothing strips punctuation before getTitle calls normalize.
        list.add(new RadioStation("#1 Splash 90s", "https://c4.auracast.net/radio/8050/radio.mp3", "https://c4.auracast.net/radio/8050/radio.mp3", "https://www.splashradio.eu/"));
        // This name extends the previous one by one word, and the stream strings differ too.
        // equals compares whole names, so the shared prefix plays no part in matching.
        list.add(new RadioStation("#1 Splash 90s Dance", "https://c6.auracast.net/radio/8090/radio.mp3", "https://c6.auracast.net/radio/8090/radio.mp3", "https://www.splashradio.eu/"));
        list.add(new RadioStation("#1 Splash Coffee", "https://ais-sa2.cdnstream1.com/2345_128.mp3", "https://ais-sa2.cdnstream1.com/2345_128.mp3", "https://www.splashradio.eu/"));
        list.add(new RadioStation("#1 Splash Lounge", "https://ais-sa2.cdnstream1.com/2209_128.mp3", "https://ais-sa2.cdnstream1.com/2209_128.mp3", "https://www.splashradio.eu/"));
        list.add(new RadioStation("#1 Splash Spa", "https://ais-sa2.cdnstream1.com/2347_128.mp3", "https://ais-sa2.cdnstream1.com/2347_128.mp3", "https://www.splashradio.eu/"));
        // The fourth entry in a row to share one website string. Website is not used by equals,
        // getTitle or toMediaMetadata, so sharing it has no effect on matching or playback.
        list.add(new RadioStation("#1 Splash Spain", "https://c2.auracast.net/radio/8022/radio.mp3", "https://c2.auracast.net/radio/8022/radio.mp3", "https://www.splashradio.eu/"));
        // This name starts with a digit. Nothing in this method sorts, so an entry's position
        // comes only from the order of the add calls.
        list.add(new RadioStation("1 Slow-Radio - laut.fm", "https://1slowradio.stream.laut.fm/1_slowradio", "https://1slowradio.stream.laut.fm/1_slowradio", "https://laut.fm/1_slowradio"));
        // Starts a long run of entries whose names share one prefix and whose websites are
        // identical. Each entry still differs by its full name, which is what equals compares.
        list.add(new RadioStation("1.FM - A List 80s", "http://strm112.1.fm/back280s_mobile_mp3", "http://strm112.1.fm/back280s_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Absolute 70's Pop", "http://strm112.1.fm/70s_mobile_mp3", "http://strm112.1.fm/70s_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Absolute 90's", "http://strm112.1.fm/90s_mobile_mp3", "http://strm112.1.fm/90s_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Absolute 90s Party Zone", "http://strm112.1.fm/partyzone90s_mobile_mp3", "http://strm112.1.fm/partyzone90s_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Absolute Country Hits", "http://strm112.1.fm/acountry_mobile_mp3", "http://strm112.1.fm/acountry_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Absolute Pop Latino", "http://strm112.1.fm/latino_mobile_mp3", "http://strm112.1.fm/latino_mobile_mp3", "https://www.1.fm/"));
        // The stream string uses plain http. It is stored and later passed to MediaMetadataCompat
        // exactly as written; this class does no URL parsing or validation.
        list.add(new RadioStation("1.FM - Absolute TOP 40", "http://strm112.1.fm/top40_mobile_mp3", "http://strm112.1.fm/top40_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Absolute Trance (Euro)", "http://strm112.1.fm/trance_mobile_mp3", "http://strm112.1.fm/trance_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Acappella", "http://strm112.1.fm/acpl_mobile_mp3", "http://strm112.1.fm/acpl_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Adore Jazz", "http://strm112.1.fm/ajazz_mobile_mp3", "http://strm112.1.fm/ajazz_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Adult Urban Hits Choice", "http://strm112.1.fm/oldschool_mobile_mp3", "http://strm112.1.fm/oldschool_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Afterbeat Electronica", "http://strm112.1.fm/electronica_mobile_mp3", "http://strm112.1.fm/electronica_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - All Euro 80's", "http://strm112.1.fm/80s_90s_mobile_mp3", "http://strm112.1.fm/80s_90s_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - All Times & Urban Gospel", "http://strm112.1.fm/gospel_mobile_mp3", "http://strm112.1.fm/gospel_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - All Times Hits", "http://strm112.1.fm/allmixedup_mobile_mp3", "http://strm112.1.fm/allmixedup_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Alternative Rock X Hits", "http://strm112.1.fm/x_mobile_mp3", "http://strm112.1.fm/x_mobile_mp3", "https://www.1.fm/"));
        // The name contains a hyphen; toLowerCase leaves it unchanged, so getTitle keeps it before
        // normalize.
        list.add(new RadioStation("1.FM - Always-Christmas", "http://strm112.1.fm/christmas_mobile_mp3", "http://strm112.1.fm/christmas_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Ambient Psychill", "http://strm112.1.fm/ambientpsy_mobile_mp3", "http://strm112.1.fm/ambientpsy_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - America's Best Ballads", "http://strm112.1.fm/onelive_mobile_mp3", "http://strm112.1.fm/onelive_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - America's Top 40 Ballads", "http://strm112.1.fm/top40ballads_mobile_mp3", "http://strm112.1.fm/top40ballads_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Amsterdam Trance", "http://strm112.1.fm/atr_mobile_mp3", "http://strm112.1.fm/atr_mobile_mp3", "https://www.1.fm/"));
        // The name contains an apostrophe and an ampersand. The apostrophe also appears in the
        // name column and is read back the same way by queryStations.
        list.add(new RadioStation("1.FM - Back To The 50's & 60's", "http://strm112.1.fm/60s_70s_mobile_mp3", "http://strm112.1.fm/60s_70s_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Bay Smooth Jazz", "http://strm112.1.fm/smoothjazz_mobile_mp3", "http://strm112.1.fm/smoothjazz_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Blues", "http://strm112.1.fm/blues_mobile_mp3", "http://strm112.1.fm/blues_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - BOM Psytrance", "http://strm112.1.fm/psytrance_mobile_mp3", "http://strm112.1.fm/psytrance_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Bossa Nova Hits", "http://strm112.1.fm/bossanova_mobile_mp3", "http://strm112.1.fm/bossanova_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Brazilian Birds", "http://strm112.1.fm/brazilianbirds_mobile_mp3", "http://strm112.1.fm/brazilianbirds_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Cafe", "http://strm112.1.fm/caferadio_mobile_mp3", "http://strm112.1.fm/caferadio_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Chillout Lounge", "http://strm112.1.fm/chilloutlounge_mobile_mp3", "http://strm112.1.fm/chilloutlounge_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Circuit Pride", "http://strm112.1.fm/circuitpride_mobile_mp3", "http://strm112.1.fm/circuitpride_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Classic Country", "http://strm112.1.fm/ccountry_mobile_mp3", "http://strm112.1.fm/ccountry_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Classic Rock Replay", "http://strm112.1.fm/crock_mobile_mp3", "http://strm112.1.fm/crock_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Club 1", "http://strm112.1.fm/club_mobile_mp3", "http://strm112.1.fm/club_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Costa Del Mar", "http://strm112.1.fm/costadelmarchillout_mobile_mp3", "http://strm112.1.fm/costadelmarchillout_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Country One", "http://strm112.1.fm/country_mobile_mp3", "http://strm112.1.fm/country_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Dance One", "http://strm112.1.fm/dance_mobile_mp3", "http://strm112.1.fm/dance_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Deep House", "http://strm112.1.fm/deephouse_mobile_mp3", "http://strm112.1.fm/deephouse_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Deep Techno & Deep House", "http://strm112.1.fm/deeptech_mobile_mp3", "http://strm112.1.fm/deeptech_mobile_mp3", "https://www.1.fm/"));
        // The name contains a colon, which is kept as part of the name in the parcel, the database
        // and the title.
        list.add(new RadioStation("1.FM - Destination: SPA", "http://strm112.1.fm/spa_mobile_mp3", "http://strm112.1.fm/spa_mobile_mp3", "https://www.1.fm/"));
        // The name contains an apostrophe, a hyphen and digits. getTitle changes only the letter
        // case of the letters.
        list.add(new RadioStation("1.FM - Disco Ball 70's-80's", "http://strm112.1.fm/disco_mobile_mp3", "http://strm112.1.fm/disco_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Dubstep Forward", "http://strm112.1.fm/dubstep_mobile_mp3", "http://strm112.1.fm/dubstep_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - EDM", "http://strm112.1.fm/edm_mobile_mp3", "http://strm112.1.fm/edm_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Eternal Praise & Worship", "http://strm112.1.fm/praise_mobile_mp3", "http://strm112.1.fm/praise_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Eurovision", "http://strm112.1.fm/eurovision_mobile_mp3", "http://strm112.1.fm/eurovision_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Exitos del Ayer", "http://strm112.1.fm/spanisholdies_mobile_mp3", "http://strm112.1.fm/spanisholdies_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Funky Express", "http://strm112.1.fm/funkyexpress_mobile_mp3", "http://strm112.1.fm/funkyexpress_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Gaia", "http://strm112.1.fm/radiogaia_mobile_mp3", "http://strm112.1.fm/radiogaia_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Gorilla FM", "http://strm112.1.fm/gorillafm_mobile_mp3", "http://strm112.1.fm/gorillafm_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - High Voltage", "http://strm112.1.fm/highvoltage_mobile_mp3", "http://strm112.1.fm/highvoltage_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Ibiza Chill Tropical", "http://strm112.1.fm/ibizachill_mobile_mp3", "http://strm112.1.fm/ibizachill_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Italia On Air", "http://strm112.1.fm/italiaonair_mobile_mp3", "http://strm112.1.fm/italiaonair_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Jamz", "http://strm112.1.fm/jamz_mobile_mp3", "http://strm112.1.fm/jamz_mobile_mp3", "https://www.1.fm/"));
        // Like every entry here, the low and high strings are the same text. For this station, the
        // high-quality choice in toMediaMetadata makes no difference.
        list.add(new RadioStation("1.FM - Kids FM", "http://strm112.1.fm/kidsfm_mobile_mp3", "http://strm112.1.fm/kidsfm_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Love Classics", "http://strm112.1.fm/loveclassics_mobile_mp3", "http://strm112.1.fm/loveclassics_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Magic 80", "http://strm112.1.fm/magic80_mobile_mp3", "http://strm112.1.fm/magic80_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Movie Soundtracks Hits", "http://strm112.1.fm/moviesoundtracks_mobile_mp3", "http://strm112.1.fm/moviesoundtracks_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - MPB Hits", "http://strm112.1.fm/mpb_mobile_mp3", "http://strm112.1.fm/mpb_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Otto's Baroque Music", "http://strm112.1.fm/baroque_mobile_mp3", "http://strm112.1.fm/baroque_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Otto's Classical Music", "http://strm112.1.fm/classical_mobile_mp3", "http://strm112.1.fm/classical_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Otto's Opera House Music", "http://strm112.1.fm/opera_mobile_mp3", "http://strm112.1.fm/opera_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Polska FM", "http://strm112.1.fm/polskafm_mobile_mp3", "http://strm112.1.fm/polskafm_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Reggaeton Caribbean Pop", "http://strm112.1.fm/reggaeton_mobile_mp3", "http://strm112.1.fm/reggaeton_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - ReggaeTrade", "http://strm112.1.fm/reggae_mobile_mp3", "http://strm112.1.fm/reggae_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Rock Classics", "http://strm112.1.fm/rockclassics_mobile_mp3", "http://strm112.1.fm/rockclassics_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Samba Hits Brazil", "http://strm112.1.fm/samba_mobile_mp3", "http://strm112.1.fm/samba_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Samba Rock", "http://strm112.1.fm/sambarock_mobile_mp3", "http://strm112.1.fm/sambarock_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Sax4Love", "http://strm112.1.fm/sax4ever_mobile_mp3", "http://strm112.1.fm/sax4ever_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Sertaneja Hits", "http://strm112.1.fm/sertanejo_mobile_mp3", "http://strm112.1.fm/sertanejo_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Slow Jamz", "http://strm112.1.fm/slowjamz_mobile_mp3", "http://strm112.1.fm/slowjamz_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Top Fiesta", "http://strm112.1.fm/spanishparty_mobile_mp3", "http://strm112.1.fm/spanishparty_mobile_mp3", "https://www.1.fm/"));
        list.add(new RadioStation("1.FM - Top Hits 2000", "http://strm112.1.fm/hits2000_mobile_mp3", "http://strm112.1.fm/hits2000_mobile_mp3", "https://www.1.fm/"));
        // The name contains a non-ASCII letter, and the default-locale toLowerCase in getTitle
        // leaves it unchanged. normalize then decides whether it stays.
        list.add(new RadioStation("1.FM - Total Hits En Español", "http://strm112.1.fm/spanishtophits_mobile_mp3", "http://strm112.1.fm/spanishtophits_mobile_mp3", "https://www.1.fm/"));
        // The stream strings give an explicit port. The port stays part of the string through the
        // parcel, the url columns and the metadata URI.
        list.add(new RadioStation("1000 HITS 80s", "http://c2.auracast.net:8048/stream", "http://c2.auracast.net:8048/stream", "http://www.1000hits80s.eu/"));
        list.add(new RadioStation("1000 HITS Jazz", "http://c4.auracast.net:8060/stream", "http://c4.auracast.net:8060/stream", "https://www.1000hits.es/"));
        // The stream strings hold a long mixed-case path. getTitle lowercases only the name, so
        // URL case is kept in every form.
        list.add(new RadioStation("13 TV", "https://play.cdn.enetres.net/091DB7AFBD77442B9BA2F141DCC182F5021/021/playlist.m3u8", "https://play.cdn.enetres.net/091DB7AFBD77442B9BA2F141DCC182F5021/021/playlist.m3u8", "https://www.cope.es/trecetv"));
        list.add(new RadioStation("1Mix Radio Dance", "https://streamingv2.shoutcast.com/1MixRadioDance", "https://streamingv2.shoutcast.com/1MixRadioDance", "http://www.tunerplay.com/"));
        list.add(new RadioStation("1Mix Radio Gold Series", "https://streamingv2.shoutcast.com/1MixRadioGoldSeries", "https://streamingv2.shoutcast.com/1MixRadioGoldSeries", "http://www.tunerplay.com/"));
        list.add(new RadioStation("1Mix Radio HITS", "https://streamingv2.shoutcast.com/1MixRadioHITS", "https://streamingv2.shoutcast.com/1MixRadioHITS", "http://www.tunerplay.com/"));
        list.add(new RadioStation("1Mix Radio Rock", "https://streamingv2.shoutcast.com/1MixRadioRock", "https://streamingv2.shoutcast.com/1MixRadioRock", "http://www.tunerplay.com/"));
        // A short name with a space. The only prefix on this name comes from the characters as
        // written, since the default-station path adds no extra text.
        list.add(new RadioStation("24 h", "https://rtvelivestream-lvlt.rtve.es/24h_dvr.m3u8", "https://rtvelivestream-lvlt.rtve.es/24h_dvr.m3u8", "https://www.rtve.es/directo/canal-24h/"));
        list.add(new RadioStation("7 RTVCyL", "https://cdnlive.shooowit.net/la7live/channel1.smil/.m3u8", "https://cdnlive.shooowit.net/la7live/channel1.smil/.m3u8", "https://www.cyltv.es/"));
        // The name contains a dot between digits. Names are never split or parsed, so the dot has
        // no special meaning anywhere in this class.
        list.add(new RadioStation("7.7 radio", "http://195.154.33.95:8078/stream", "http://195.154.33.95:8078/stream", "http://7punto7radio.com/"));
        list.add(new RadioStation("7tv EL PUERTO", "https://d1hk6nekf1x9so.cloudfront.net/out/v1/b87bc0364ac04628bb3c8129a5a0588f/index.m3u8", "https://d1hk6nekf1x9so.cloudfront.net/out/v1/b87bc0364ac04628bb3c8129a5a0588f/index.m3u8", "https://7tvandalucia.es/elpuerto"));
        // The name has two spaces in a row. equals compares exact strings, so a single-spaced
        // spelling would count as a different station.
        list.add(new RadioStation("88.2  FM CONTROL MUSIC EUROPA", "http://node-21.zeno.fm:80/wknwwa30mkeuv", "http://node-21.zeno.fm:80/wknwwa30mkeuv", "http://www.882fmcontrolmusic.com/"));
        list.add(new RadioStation("9 radio", "http://88.198.10.229:8004/stream", "http://88.198.10.229:8004/stream", "https://9radio.es/"));
        list.add(new RadioStation("99.9 Valencia Radio", "http://95.154.196.33:13478/;", "http://95.154.196.33:13478/;", "https://www.la999.es/"));
        // The name starts with an accented capital letter. toLowerCase turns it into the matching
        // accented small letter, so the accent survives into the text passed to normalize.
        list.add(new RadioStation("À Punt Ràdio", "http://stream.elxmedia.es:8888/apunt.mp3", "http://stream.elxmedia.es:8888/apunt.mp3", "https://apuntmedia.es/va/directe/radio"));
        list.add(new RadioStation("Absolute Chillout", "http://edge4.peta.live365.net/b05055_128mp3", "http://edge4.peta.live365.net/b05055_128mp3", "http://www.absolutechillout.com/"));
        list.add(new RadioStation("Activa Radio", "https://ssl.painelcast.com:6776/;", "https://ssl.painelcast.com:6776/;", "https://activaradioo.net/"));
        list.add(new RadioStation("Activate FM", "https://streaming12.elitecomunicacion.es:8085/stream", "https://streaming12.elitecomunicacion.es:8085/stream", "http://activate.fm/"));
        // The first of four entries sharing one website. Their names differ only in a suffix, so
        // equals keeps all four distinct.
        list.add(new RadioStation("Adagio Radio", "https://stream.tunerplay.com/radio/8010/adagioradio.mp3", "https://stream.tunerplay.com/radio/8010/adagioradio.mp3", "http://www.adagioradio.es/"));
        list.add(new RadioStation("Adagio Radio 2", "https://streamingv2.shoutcast.com/AdagioRadio", "https://streamingv2.shoutcast.com/AdagioRadio", "http://www.adagioradio.es/"));
        // The stream strings point at a numeric host with a port, and they are stored unchanged,
        // like every other stream string.
        list.add(new RadioStation("Adagio Radio HA", "http://37.252.124.170:8010/", "http://37.252.124.170:8010/", "http://www.adagioradio.es/"));
        // This name differs from the entry above only in its last letter. equals compares names
        // case-sensitively and exactly, so the two remain separate stations.
        list.add(new RadioStation("Adagio Radio HD", "https://stream.tunerplay.com/radio/8010/adagioradioHD.mp3", "https://stream.tunerplay.com/radio/8010/adagioradioHD.mp3", "http://www.adagioradio.es/"));
        // The stream and website are on different hosts. The class stores each as given and never
        // compares one against the other.
        list.add(new RadioStation("AFN 360 Rota", "https://media.defense.gov/embed/afn/geoblock-message.mp3", "https://media.defense.gov/embed/afn/geoblock-message.mp3", "http://www.afneurope.net/AFN-360/"));
        list.add(new RadioStation("Agora Sol Radio", "https://cervera.eldialdigital.com:23141/stream", "https://cervera.eldialdigital.com:23141/stream", "https://www.agorasolradio.org/"));
        list.add(new RadioStation("Aire Radio", "https://broadcast.radioponiente.org:8032/;", "https://broadcast.radioponiente.org:8032/;", "http://www.aireradio.es/"));
        // The name contains an accented letter, while the stream strings are the same text for
        // both quality choices.
        list.add(new RadioStation("Alcanar Ràdio", "https://relay.stream.enacast-cloud.com:40241/alcanarradioHD.mp3", "https://relay.stream.enacast-cloud.com:40241/alcanarradioHD.mp3", "https://www.alcanarradio.cat/"));
        list.add(new RadioStation("Alcúdia Ràdio", "https://enacast.com/alcudiaradio/streams/HD", "https://enacast.com/alcudiaradio/streams/HD", "http://www.alcudia.net/Alcudia-Radio/es"));
        // Both name and website are given as written, the website being an empty string. An
        // all-capital name keeps its case in name and info, and only getTitle lowercases it.
        list.add(new RadioStation("ALDAIA RADIOS", "https://relay.stream.enacast-cloud.com:40223/aldaiaradioHD.mp3", "https://relay.stream.enacast-cloud.com:40223/aldaiaradioHD.mp3", ""));
        // The stream strings carry a query string. It stays part of the URI that toMediaMetadata
        // hands out.
        list.add(new RadioStation("Alhaurín Radio", "https://server8.emitironline.com:18266/radio?1611567018237", "https://server8.emitironline.com:18266/radio?1611567018237", "https://www.rtvalhaurinelgrande.com/alhaurin-radio/"));
        list.add(new RadioStation("Alpicat Ràdio", "https://enacast.com/alpicatradio/streams/SD", "https://enacast.com/alpicatradio/streams/SD", "http://www.alpicatradio.com/"));
        list.add(new RadioStation("Altafulla Ràdio", "https://enacast.com/altafullaradio/streams/HD", "https://enacast.com/altafullaradio/streams/HD", "http://www.altafullaradio.cat/"));
        list.add(new RadioStation("Amb2FM", "http://stream.zeno.fm/yv0h81xunwzuv", "http://stream.zeno.fm/yv0h81xunwzuv", "https://www.amb2fm.cat/"));
        list.add(new RadioStation("Amposta Ràdio", "http://endirecte.amposta.cat:8000/radio", "http://endirecte.amposta.cat:8000/radio", "http://www.amposta.cat/radio/"));
        list.add(new RadioStation("Antena 2000", "https://eu1.fastcast4u.com/proxy/antena2000?mp=/1", "https://eu1.fastcast4u.com/proxy/antena2000?mp=/1", "https://www.antena2000.org/"));
        list.add(new RadioStation("Antena Caro", "http://streaming.enantena.com:8000/antenacaro128.mp3", "http://streaming.enantena.com:8000/antenacaro128.mp3", "http://antenacaro.cat/index2.php"));
        list.add(new RadioStation("Aragón Radio", "https://cartv.streaming.aranova.es/hls/live/aragonradio_aragonradio1.m3u8", "https://cartv.streaming.aranova.es/hls/live/aragonradio_aragonradio1.m3u8", "http://www.aragonradio.es/"));
        list.add(new RadioStation("Aragon TV Internacional", "https://cartv.streaming.aranova.es/hls/live/aragontv_canal1.m3u8", "https://cartv.streaming.aranova.es/hls/live/aragontv_canal1.m3u8", "http://www.aragontelevision.es/"));
        list.add(new RadioStation("Arraio Irratia", "http://irratia.arraio.eus:9001/irratia.ogg", "http://irratia.arraio.eus:9001/irratia.ogg", "https://www.arraio.eus/"));
        list.add(new RadioStation("AstroShow TV", "http://149.12.64.81:8080/hls/tarotvision.m3u8", "http://149.12.64.81:8080/hls/tarotvision.m3u8", "http://www.astroshow.es/"));
        list.add(new RadioStation("ATLANTIS FM - Lanzarote - 101,7 MHz", "http://radionetz.de:8000/atlantisfm.mp3", "http://radionetz.de:8000/atlantisfm.mp3", "http://www.atlantisfm.de/"));
        // The website string carries a query part. Website text is stored and returned as given,
        // like the other fields.
        list.add(new RadioStation("Baby Radio España", "http://sd396babyradio1.lcinternet.com:8000/stream", "http://sd396babyradio1.lcinternet.com:8000/stream", "https://babyradio.es/emision?e=es"));
        list.add(new RadioStation("Banana Ska", "http://streaming511.radionomy.com/BananaSka_64.aac", "http://streaming511.radionomy.com/BananaSka_64.aac", "http://bananaska.playtheradio.com/index.cfm"));
        list.add(new RadioStation("Barcelona Hits", "http://stream.zeno.fm/h1gy078yt4zuv", "http://stream.zeno.fm/h1gy078yt4zuv", "https://barcelonahits.ml/"));
        list.add(new RadioStation("BBN", "https://bbnspanish-lh.akamaihd.net/i/BibleBroadcasting_Spanishios@87757/master.m3u8", "https://bbnspanish-lh.akamaihd.net/i/BibleBroadcasting_Spanishios@87757/master.m3u8", "https://bbn1.bbnradio.org/"));
        list.add(new RadioStation("Beach Grooves", "http://stream.beachgrooves.com:8000/;stream.mp3", "http://stream.beachgrooves.com:8000/;stream.mp3", "http://beachgrooves.com/"));
        // The website is an empty string. toContentValues writes that empty value, and
        // queryStations later reads back whatever the column holds.
        list.add(new RadioStation("BENICARLO RADIO by Tobel", "https://streaming.enacast.com/radiobenicarlo128.mp3", "https://streaming.enacast.com/radiobenicarlo128.mp3", ""));
        // Another entry with an empty website. getWebsite returns empty text for it, not null, as
        // long as the value comes straight from this list.
        list.add(new RadioStation("BENIGANIM RADIO by Tobel", "http://5.135.183.124:8133/stream", "http://5.135.183.124:8133/stream", ""));
        list.add(new RadioStation("BI FM", "http://radioserver9.profesionalhosting.com:36379/;", "http://radioserver9.profesionalhosting.com:36379/;", "http://www.bifmradio.com/"));
        list.add(new RadioStation("Bible Radio - Reina Valera 2000", "http://streamingbibleradio.org:8001/Spanish", "http://streamingbibleradio.org:8001/Spanish", "http://streamingbibleradio.org/groups/user1/"));
        list.add(new RadioStation("Bikini FM", "https://stream.mediasector.es:8030/bikinifm-alicante.mp3", "https://stream.mediasector.es:8030/bikinifm-alicante.mp3", "https://www.emisorasmusicales.net/programas/bikini-club/"));
        list.add(new RadioStation("Bikini FM Marina Baja (Benidorm)", "https://stream.mediasector.es/radio/8030/bikinifm.mp3", "https://stream.mediasector.es/radio/8030/bikinifm.mp3", "https://www.radio.net/s/bikinicumbrebaja"));
        list.add(new RadioStation("Blue Marlin Ibiza Radio", "http://s3.sonicabroadcast.com:8635/;listen.mp3", "http://s3.sonicabroadcast.com:8635/;listen.mp3", "http://www.bluemarlinibiza.com/radio/"));
        list.add(new RadioStation("BN Mallorca", "http://91.121.156.27:8008/stream", "http://91.121.156.27:8008/stream", "http://www.bnmallorca.com/"));
        // The name is all lower case, so getTitle's toLowerCase changes nothing for it before
        // normalize.
        list.add(new RadioStation("bruto", "http://host-g.example:8000/", "http://host-g.example:8000/", "http://host-g.example/"));
        // The stream strings include a long query part. It is treated as plain text and is not
        // decoded or shortened anywhere in this class.
        list.add(new RadioStation("Bujalance Radio", "https://node-02.zeno.fm/uu249rn3qzzuv?rj-ttl=5&rj-tok=AAABeRRWZDYAZNxaQnuSE-Z5ZQ", "https://node-02.zeno.fm/uu249rn3qzzuv?rj-ttl=5&rj-tok=AAABeRRWZDYAZNxaQnuSE-Z5ZQ", "https://www.facebook.com/BujalanceRadio/"));
        // The low and high stream strings differ here. toMediaMetadata(context, false) yields the
        // first and true yields the second, so the quality flag selects a different stream for
        // this station.
        list.add(new RadioStation("Cadena 100", "https://cadena100-cope.flumotion.com/chunks.m3u8", "http://cadena100-streamers-mp3.flumotion.com/cope/cadena100.mp3", "http://www.cadena100.es/"));
        // The website is an empty string, and the two stream strings are identical.
        list.add(new RadioStation("Cadena Cope", "https://flucast-m02-03.flumotion.com/cope/net1.mp3", "https://flucast-m02-03.flumotion.com/cope/net1.mp3", ""));
        list.add(new RadioStation("Cadena Dial", "https://20133.live.streamtheworld.com/CADENADIALAAC.aac", "https://20133.live.streamtheworld.com/CADENADIALAAC.aac", "https://www.cadenadial.com/"));
        list.add(new RadioStation("Cadena Energía 99.1", "http://streaming5.elitecomunicacion.es:8122/aguilas", "http://streaming5.elitecomunicacion.es:8122/aguilas", "http://www.cadenaenergia.es/"));
        list.add(new RadioStation("Cadena Luna", "https://streaming.sonmedia.es:7004/stream", "https://streaming.sonmedia.es:7004/stream", "https://www.cadenaluna.es/"));
        list.add(new RadioStation("Cadena Mix", "http://91.121.77.67:8000/", "http://91.121.77.67:8000/", "http://www.cadenamix.com/"));
        list.add(new RadioStation("Cadena Mix FM Cantabria", "https://ns100.emisionlocal.com/proxy/radiomix?mp=/;stream.mp3", "https://ns100.emisionlocal.com/proxy/radiomix?mp=/;stream.mp3", "https://www.cadenamix.com/"));
        list.add(new RadioStation("Cadena SER - Ràdio Barcelona", "https://playerservices.streamtheworld.com/api/livestream-redirect/SER_BARCELONA.mp3", "https://playerservices.streamtheworld.com/api/livestream-redirect/SER_BARCELONA.mp3", "https://play.cadenaser.com/emisora/radio_barcelona/"));
        list.add(new RadioStation("Cadena SER - Radio Cartagena", "https://21223.live.streamtheworld.com/SER_CARTAGENA.mp3", "https://21223.live.streamtheworld.com/SER_CARTAGENA.mp3", "https://cadenaser.com/emisora/radio_cartagena/"));
        list.add(new RadioStation("Cadena SER - Radio Club Tenerife", "https://22533.live.streamtheworld.com/SER_TENERIFEAAC.aac", "https://22533.live.streamtheworld.com/SER_TENERIFEAAC.aac", "https://cadenaser.com/emisora/radio_club_tenerife/"));
        // An earlier spelling of a name that reappears later with a comma instead of a spaced
        // hyphen. Both have identical stream strings, yet equals treats them as two stations
        // because the names differ.
        list.add(new RadioStation("Cadena Ser - Radio León", "http://playerservices.streamtheworld.com/api/livestream-redirect/SER_ASO_LEON.mp3", "http://playerservices.streamtheworld.com/api/livestream-redirect/SER_ASO_LEON.mp3", "https://cadenaser.com/emisora/radio_leon/"));
        list.add(new RadioStation("Cadena SER - Ràdio Manresa", "http://streaming.enantena.com:8000/taronjadigital-bages128.mp3", "http://streaming.enantena.com:8000/taronjadigital-bages128.mp3", "https://www.radiomanresa.cat/#!/"));
        list.add(new RadioStation("Cadena SER - Radio Santander", "https://23543.live.streamtheworld.com/SER_SANTANDERAAC.aac", "https://23543.live.streamtheworld.com/SER_SANTANDERAAC.aac", "https://cadenaser.com/emisora/radio_santander/"));
        list.add(new RadioStation("Cadena SER - Radio Valencia", "http://25603.live.streamtheworld.com:80/SER_VALENCIA_SC", "http://25603.live.streamtheworld.com:80/SER_VALENCIA_SC", "https://cadenaser.com/ser/emisoras/"));
        list.add(new RadioStation("Cadena SER Alicante", "https://21223.live.streamtheworld.com/SER_ALICANTEAAC.aac", "https://21223.live.streamtheworld.com/SER_ALICANTEAAC.aac", "https://cadenaser.com/emisora/radio_alicante/"));
        list.add(new RadioStation("Cadena SER Bilbao", "https://25553.live.streamtheworld.com/SER_BILBAOAAC.aac", "https://25553.live.streamtheworld.com/SER_BILBAOAAC.aac", "https://cadenaser.com/"));
        list.add(new RadioStation("Cadena SER España", "http://playerservices.streamtheworld.com/api/livestream-redirect/CADENASER.mp3", "http://playerservices.streamtheworld.com/api/livestream-redirect/CADENASER.mp3", "http://play.cadenaser.com/"));
        // The stream strings end without a file extension. The class passes them on as they are
        // and never inspects an extension.
        list.add(new RadioStation("Cadena Ser Guadix", "https://playerservices.streamtheworld.com/api/livestream-redirect/SER_ASO_GUADIXAAC_SC", "https://playerservices.streamtheworld.com/api/livestream-redirect/SER_ASO_GUADIXAAC_SC", "https://cadenaser.com/emisora/radio_guadix/"));
        list.add(new RadioStation("Cadena Ser Haro Rioja Alta Radio Haro", "http://streaming.capsulaimposible.com:8000/radioharo.mp3", "http://streaming.capsulaimposible.com:8000/radioharo.mp3", "https://www.radioharo.com/"));
        list.add(new RadioStation("Cadena SER Irun", "https://20873.live.streamtheworld.com/SER_IRUN.mp3", "https://20873.live.streamtheworld.com/SER_IRUN.mp3", "https://cadenaser.com/"));
        list.add(new RadioStation("Cadena SER Lugo", "https://playerservices.streamtheworld.com/api/livestream-redirect/SER_ASO_LUGO.mp3", "https://playerservices.streamtheworld.com/api/livestream-redirect/SER_ASO_LUGO.mp3", "https://cadenaser.com/emisora/radio_lugo/"));
        list.add(new RadioStation("Cadena SER Málaga", "https://20073.live.streamtheworld.com/SER_MALAGAAAC.aac", "https://20073.live.streamtheworld.com/SER_MALAGAAAC.aac", "https://cadenaser.com/"));
        list.add(new RadioStation("Cadena Ser Mallorca", "http://20043.live.streamtheworld.com:80/SER_MALLORCA_SC", "http://20043.live.streamtheworld.com:80/SER_MALLORCA_SC", "http://cadenaser.com/"));
        list.add(new RadioStation("Cadena SER Melilla", "https://20423.live.streamtheworld.com/SER_MELILLA.mp3", "https://20423.live.streamtheworld.com/SER_MELILLA.mp3", "https://cadenaser.com/"));
        list.add(new RadioStation("Cadena SER Radio Azul", "https://22343.live.streamtheworld.com/SER_ASO_AZULAAC.aac", "https://22343.live.streamtheworld.com/SER_ASO_AZULAAC.aac", "https://cadenaser.com/emisora/radio_azul/"));
        list.add(new RadioStation("Cadena Ser Radio Galicia", "http://21633.live.streamtheworld.com:80/SER_GALICIA_SC", "http://21633.live.streamtheworld.com:80/SER_GALICIA_SC", "http://cadenaser.com/emisora/radio_galicia"));
        list.add(new RadioStation("Cadena SER Radio MADRID", "http://server7.20comunicacion.com:8040/", "http://server7.20comunicacion.com:8040/", "https://cadenaser.com/"));
        list.add(new RadioStation("Cadena SER Radio Menorca", "http://server10.emitironline.com:8040/", "http://server10.emitironline.com:8040/", "http://cadenaser.com/emisora/radio_menorca"));
        list.add(new RadioStation("Cadena SER Radio Murcia", "http://21633.live.streamtheworld.com:80/SER_MURCIA_SC", "http://21633.live.streamtheworld.com:80/SER_MURCIA_SC", "http://cadenaser.com/emisora/radio_murcia/"));
        list.add(new RadioStation("Cadena SER Radio Pontevedra", "https://20043.live.streamtheworld.com/SER_ASO_PONTEVEDRAAAC.aac", "https://20043.live.streamtheworld.com/SER_ASO_PONTEVEDRAAAC.aac", "https://cadenaser.com/emisora/radio_pontevedra/"));
        list.add(new RadioStation("Cadena SER Radio Salamanca", "https://20043.live.streamtheworld.com/SER_ASO_SALAMANCAAAC.aac", "https://20043.live.streamtheworld.com/SER_ASO_SALAMANCAAAC.aac", "https://cadenaser.com/"));
        list.add(new RadioStation("Cadena SER San Sebastián", "https://21223.live.streamtheworld.com/SER_SAN_SEBASTIAN.mp3", "https://21223.live.streamtheworld.com/SER_SAN_SEBASTIAN.mp3", "https://cadenaser.com/"));
        list.add(new RadioStation("Cadena SER Sevilla", "https://22343.live.streamtheworld.com/SER_SEVILLAAAC.aac", "https://22343.live.streamtheworld.com/SER_SEVILLAAAC.aac", "https://cadenaser.com/"));
        list.add(new RadioStation("Cadena SER Vitoria", "https://21223.live.streamtheworld.com/SER_VITORIA.mp3", "https://21223.live.streamtheworld.com/SER_VITORIA.mp3", "https://cadenaser.com/"));
        // The low and high strings differ: the high one is shorter and lacks the extension of the
        // low one. The quality flag in toMediaMetadata therefore picks between two distinct URIs.
        list.add(new RadioStation("Cadena SER Zaragoza", "https://21223.live.streamtheworld.com/SER_ZARAGOZAAAC.aac", "https://21223.live.streamtheworld.com/SER_ZARAGOZA", "https://cadenaser.com/"));
        list.add(new RadioStation("Cadena SER, Radio Bierzo 90.4", "https://20073.live.streamtheworld.com/SER_ASO_BIERZO.mp3", "https://20073.live.streamtheworld.com/SER_ASO_BIERZO.mp3", "https://cadenaser.com/"));
        // Has the same stream strings as the earlier entry whose name differs only in punctuation.
        // Website is also not compared, so only the name keeps them apart in equals.
        list.add(new RadioStation("Cadena SER, Radio León", "http://playerservices.streamtheworld.com/api/livestream-redirect/SER_ASO_LEON.mp3", "http://playerservices.streamtheworld.com/api/livestream-redirect/SER_ASO_LEON.mp3", "https://cadenaser.com/"));
        // The name differs from an earlier entry only by a missing space, and the streams differ
        // as well. equals sees two different stations.
        list.add(new RadioStation("Cadena100", "https://cadena100-cope.flumotion.com/playlist.m3u8", "https://cadena100-cope.flumotion.com/playlist.m3u8", "https://www.cadena100.es/"));
        // The name starts with an accented word. Like every name here, it is copied unchanged into
        // info.
        list.add(new RadioStation("Café del Mar", "https://streams.radio.co/se1a320b47/listen", "https://streams.radio.co/se1a320b47/listen", "https://cafedelmar.com/radio/"));
        list.add(new RadioStation("Café del Mar HD (unofficial)", "http://stream.zenolive.com/g1s30spcdxquv", "http://stream.zenolive.com/g1s30spcdxquv", "https://www.radioline.co/listen-to-cafe-del-mar-hd"));
        list.add(new RadioStation("Cafe Mambo Ibiza Radio", "http://streamer.radio.co/sd7b28e5f3/listen", "http://streamer.radio.co/sd7b28e5f3/listen", "https://cafemamboibiza.com/radio/"));
        list.add(new RadioStation("Calafell Ràdio", "http://streaming.enantena.com:8000/calafellradio128.mp3?_=1", "http://streaming.enantena.com:8000/calafellradio128.mp3?_=1", "http://calafell.tv/"));
        list.add(new RadioStation("Canal 2000 La Solana", "http://canal2000.berkano-systems.net/streaming/streams/canal2000-720p.m3u8", "http://canal2000.berkano-systems.net/streaming/streams/canal2000-720p.m3u8", "http://www.canal2000.com/canal2000/index.html"));
        list.add(new RadioStation("Canal 4 Radio", "http://91.121.156.27:8011/stream#.mp3", "http://91.121.156.27:8011/stream#.mp3", "http://www.canal4radio.com/"));
        list.add(new RadioStation("Canal 5 Radio", "http://163.172.198.16:8076/;", "http://163.172.198.16:8076/;", "http://www.canal5radio.es/"));
        list.add(new RadioStation("Canal Blau", "https://enacast.com/canalblau/streams/SD", "https://enacast.com/canalblau/streams/SD", "http://www.canalblau.cat/"));
        list.add(new RadioStation("Canal Extremadura", "http://canalextremadura.streaming-pro.com:8032/canalextremadura.mp3", "http://canalextremadura.streaming-pro.com:8032/canalextremadura.mp3", "https://www.canalextremadura.es/"));
        // The stream strings contain a colon inside the path. They are stored as one string and
        // are never split.
        list.add(new RadioStation("Canal Fiesta Radio", "https://cdnlive.shooowit.net/rtvalive/smil:channel5.smil/playlist.m3u8", "https://cdnlive.shooowit.net/rtvalive/smil:channel5.smil/playlist.m3u8", "http://www.canalsur.es/radio/canalfiesta-1293.html"));
        list.add(new RadioStation("Canal Sur Cordoba", "https://cdnlive.shooowit.net/rtvalive/smil:channel12.smil/playlist.m3u8", "https://cdnlive.shooowit.net/rtvalive/smil:channel12.smil/playlist.m3u8", ""));
        list.add(new RadioStation("Canal Sur Flamenco Radio", "http://cdnlive.shooowit.net/rtvalive/smil:channel7.smil/chunklist_b250000.m3u8", "http://cdnlive.shooowit.net/rtvalive/smil:channel7.smil/chunklist_b250000.m3u8", "http://www.canalsur.es/radio/directos/portada-directoradio-1160300.html?directo=player_flamenco"));
        list.add(new RadioStation("Canal Sur Granada", "https://cdnlive.shooowit.net/rtvalive/smil:channel13.smil/chunklist_b250000.m3u8", "https://cdnlive.shooowit.net/rtvalive/smil:channel13.smil/chunklist_b250000.m3u8", "https://www.canalsur.es/portada-2808.html"));
        // Has the same stream strings as the next entry, but the names differ. equals treats the
        // two as separate stations.
        list.add(new RadioStation("Canal Sur Jerez", "http://cdnlive.shooowit.net/rtvalive/smil:channel4.smil/playlist.m3u8", "http://cdnlive.shooowit.net/rtvalive/smil:channel4.smil/playlist.m3u8", "https://www.canalsur.es/"));
        // Shares its stream strings with the entry above. Nothing in this class removes entries
        // with matching streams.
        list.add(new RadioStation("Canal Sur Radio Andalucía", "http://cdnlive.shooowit.net/rtvalive/smil:channel4.smil/playlist.m3u8", "http://cdnlive.shooowit.net/rtvalive/smil:channel4.smil/playlist.m3u8", "https://www.canalsur.es/"));
        list.add(new RadioStation("Canal Sur Radio Córdoba", "http://cdnlive.shooowit.net/rtvalive/smil:channel4.smil/chunklist_b250000.m3u8", "http://cdnlive.shooowit.net/rtvalive/smil:channel4.smil/chunklist_b250000.m3u8", "https://www.canalsur.es/"));
        // An all-capital name. getTitle lowercases it, so its title text differs from the
        // mixed-case spellings of similar names only where the characters themselves differ.
        list.add(new RadioStation("CANAL SUR RADIO JEREZ", "http://cdnlive.shooowit.net/rtvalive/smil:channel18.smil/playlist.m3u8", "http://cdnlive.shooowit.net/rtvalive/smil:channel18.smil/playlist.m3u8", "http://canalsur.es/"));
        list.add(new RadioStation("Canal Sur Radio Música", "https://cdnlive.shooowit.net/rtvalive/smil:channel10.smil/chunklist_b250000.m3u8", "https://cdnlive.shooowit.net/rtvalive/smil:channel10.smil/chunklist_b250000.m3u8", "https://www.canalsur.es/Canal-Sur-Radio-Musica-4813.html/"));
        // Shares its stream strings with an earlier entry that has a different name, so the two
        // stay separate under equals.
        list.add(new RadioStation("Canal Sur Radio Sevilla", "http://cdnlive.shooowit.net/rtvalive/smil:channel4.smil/chunklist_b250000.m3u8", "http://cdnlive.shooowit.net/rtvalive/smil:channel4.smil/chunklist_b250000.m3u8", "https://www.canalsur.es/"));
        list.add(new RadioStation("Canarias Radio", "https://rtvc-radio.flumotion.com/rtvc-radio/radio1-high.mp3", "https://rtvc-radio.flumotion.com/rtvc-radio/radio1-high.mp3", "http://www.rtvc.es/inicio/home.aspx?ref=tm"));
        list.add(new RadioStation("Capital Radio", "https://capitalradio-live.flumotion.com/capital-radio/capitalradio.mp3", "https://capitalradio-live.flumotion.com/capital-radio/capitalradio.mp3", "https://www.capitalradio.es/"));
        list.add(new RadioStation("Carrusel Deportivo", "https://20853.live.streamtheworld.com/CADENASERAAC.aac", "https://20853.live.streamtheworld.com/CADENASERAAC.aac", "https://play.cadenaser.com/programa/carrusel_deportivo/"));
        list.add(new RadioStation("Carrusel FM", "http://server6.20comunicacion.com:8921/;", "http://server6.20comunicacion.com:8921/;", "http://www.carruselfm.com/"));
        list.add(new RadioStation("Cartuja Radio", "https://node-20.zeno.fm/qernw9vu91zuv", "https://node-20.zeno.fm/qernw9vu91zuv", "https://cartuja-radio.ueniweb.com"));
        list.add(new RadioStation("Catalunya Informació", "https://directes-radio-int.ccma.cat/int/mp4:catinform/playlist.m3u8", "https://directes-radio-int.ccma.cat/int/mp4:catinform/playlist.m3u8", "https://www.ccma.cat/catradio/directe/catalunya-informacio/"));
        list.add(new RadioStation("Catalunya Informació (Catinfo)", "https://shoutcast.ccma.cat/ccma/catalunyainformacioHD.mp3", "https://shoutcast.ccma.cat/ccma/catalunyainformacioHD.mp3", "https://www.catradio.cat/catinfo"));
        list.add(new RadioStation("Catalunya Música (CatMúsica)", "https://shoutcast.ccma.cat/ccma/catalunyamusicaHD.mp3", "https://shoutcast.ccma.cat/ccma/catalunyamusicaHD.mp3", "https://www.ccma.cat/catradio/catalunya-musica/"));
        list.add(new RadioStation("Catalunya Ràdio", "https://directes-radio-int.ccma.cat/int/mp4:catradio/playlist.m3u8", "https://directes-radio-int.ccma.cat/int/mp4:catradio/playlist.m3u8", "https://www.ccma.cat/catradio/"));
        list.add(new RadioStation("Chanquete FM Málaga", "http://portalradio.es:8008/", "http://portalradio.es:8008/", "http://www.chanquetefm.com/"));
        list.add(new RadioStation("China FM 97.4", "http://ns3.mycloud-apps.es:8000/stream", "http://ns3.mycloud-apps.es:8000/stream", "http://www.chinafm.es/"));
        list.add(new RadioStation("Chocolate FM", "http://streaming5.elitecomunicacion.es:8082/live.mp3", "http://streaming5.elitecomunicacion.es:8082/live.mp3", "https://www.chocolatefm.com/"));
        // The name contains square brackets and a hyphen. They are kept in name and info and
        // lowercased along with the letters by getTitle.
        list.add(new RadioStation("Chocolate FM [calidad móvil-low bandwidth]", "http://streaming5.elitecomunicacion.es:8082/live32.aac", "http://streaming5.elitecomunicacion.es:8082/live32.aac", "https://www.chocolatefm.com/"));
        list.add(new RadioStation("Chocolate FM HD", "http://streaming5.elitecomunicacion.es:8030/live.mp3", "http://streaming5.elitecomunicacion.es:8030/live.mp3", "https://www.chocolatefm.com/"));
        // The first of three entries with the same stream strings but different names. The other
        // two appear right below and further down the list.
        list.add(new RadioStation("Cienciaes", "http://ns331078.ip-176-31-120.eu:8000/mpd", "http://ns331078.ip-176-31-120.eu:8000/mpd", "https://cienciaes.com/radio/"));
        // Same stream strings as the entry above. The names differ only by an added suffix, so
        // equals keeps both.
        list.add(new RadioStation("Cienciaes.com", "http://ns331078.ip-176-31-120.eu:8000/mpd", "http://ns331078.ip-176-31-120.eu:8000/mpd", "https://cienciaes.com/radio/"));
        list.add(new RadioStation("Clásica FM Radio", "http://edge.mixlr.com/channel/asnfw", "http://edge.mixlr.com/channel/asnfw", "http://clasicafmradio.es/"));
        list.add(new RadioStation("ClubNation", "http://46.4.48.7:9494/stream", "http://46.4.48.7:9494/stream", "http://clubnation.es/"));
        list.add(new RadioStation("CMM Castilla La Mancha", "https://cdnapi.kaltura.com/p/2288691/sp/39582391/playManifest/entryId/0_xs45iy5i/format/applehttp/.m3u8", "https://cdnapi.kaltura.com/p/2288691/sp/39582391/playManifest/entryId/0_xs45iy5i/format/applehttp/.m3u8", "https://www.cmmedia.es/en-directo/tv/"));
        list.add(new RadioStation("Contrabanda FM", "http://www.contrabanda.org:8000/contrabanda", "http://www.contrabanda.org:8000/contrabanda", "http://www.contrabanda.org/"));
        list.add(new RadioStation("Cool Deep", "http://5.39.86.44:8017/stream-mp3-CoolDeep", "http://5.39.86.44:8017/stream-mp3-CoolDeep", "https://www.coolmusicradio.com/cool-deep"));
        list.add(new RadioStation("Coolmusic Radio - Cool Coffee", "http://5.39.86.44:8006/stream-mp3-CoolCoffee", "http://5.39.86.44:8006/stream-mp3-CoolCoffee", "https://www.coolmusicradio.com/"));
        list.add(new RadioStation("Cope - Jaén", "https://jaen-copesedes-rrcast.flumotion.com/copesedes/jaen-low.mp3", "https://jaen-copesedes-rrcast.flumotion.com/copesedes/jaen-low.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("Cope - Mallorca", "https://mallorca-copesedes-rrcast.flumotion.com/copesedes/mallorca-low.mp3", "https://mallorca-copesedes-rrcast.flumotion.com/copesedes/mallorca-low.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("Cope - Tiempo de Juego", "https://flucast-m03-06.flumotion.com/cope/net2.mp3", "https://flucast-m03-06.flumotion.com/cope/net2.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("COPE Albacete", "https://wecast-b01-02.flumotion.com/copesedes/albacete.mp3", "https://wecast-b01-02.flumotion.com/copesedes/albacete.mp3", "https://www.cope.es/directos/albacete"));
        list.add(new RadioStation("COPE Alicante", "https://wecast-b02-04.flumotion.com/copesedes/alicante.mp3", "https://wecast-b02-04.flumotion.com/copesedes/alicante.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("COPE Badajoz", "https://wecast-b02-03.flumotion.com/copesedes/badajoz.mp3", "https://wecast-b02-03.flumotion.com/copesedes/badajoz.mp3", "https://www.cope.es/directos/badajoz"));
        list.add(new RadioStation("COPE Barcelona", "https://wecast-b02-01.flumotion.com/copesedes/barcelona.mp3", "https://wecast-b02-01.flumotion.com/copesedes/barcelona.mp3", "https://www.cope.es/directos/barcelona"));
        list.add(new RadioStation("COPE Cádiz", "https://wecast-b03-01.flumotion.com/copesedes/cadiz.mp3", "https://wecast-b03-01.flumotion.com/copesedes/cadiz.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("Cope Carballiño", "http://radio.copecarballino.es:8000/directo.mp3", "http://radio.copecarballino.es:8000/directo.mp3", "http://copecarballino.es/"));
        list.add(new RadioStation("Cope Granada", "https://granada-copesedes-rrcast.flumotion.com/copesedes/granada-low.mp3", "https://granada-copesedes-rrcast.flumotion.com/copesedes/granada-low.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("COPE Guadalajara", "https://wecast-b03-01.flumotion.com/copesedes/guadalajara.mp3", "https://wecast-b03-01.flumotion.com/copesedes/guadalajara.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("COPE Jerez", "https://flucast-b02-01.flumotion.com/cope/net1.mp3", "https://flucast-b02-01.flumotion.com/cope/net1.mp3", "https://www.cope.es/"));
        // The low and high strings differ in host and path, and the website is an empty string.
        // The quality flag switches between two different URIs here.
        list.add(new RadioStation("COPE Málaga", "http://flucast-m01-04.flumotion.com/cope/net1.mp3", "http://wecast-b01-05.flumotion.com/copesedes/malaga.mp3", ""));
        list.add(new RadioStation("COPE Melilla", "http://radioserver4.profesionalhosting.com:8144/;", "http://radioserver4.profesionalhosting.com:8144/;", "https://www.cope.es/"));
        list.add(new RadioStation("COPE Menorca", "https://wecast-b01-03.flumotion.com/copesedes/menorca.mp3", "https://wecast-b01-03.flumotion.com/copesedes/menorca.mp3", "https://www.cope.es/emisoras/illes-balears/baleares/menorca"));
        list.add(new RadioStation("COPE Murcia", "https://wecast-b01-01.flumotion.com/copesedes/murcia.mp3", "https://wecast-b01-01.flumotion.com/copesedes/murcia.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("Cope Oviedo", "https://wecast-m02-02.flumotion.com/copesedes/asturias.mp3", "https://wecast-m02-02.flumotion.com/copesedes/asturias.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("COPE Pinares", "http://server9.emitironline.com:10928/;", "http://server9.emitironline.com:10928/;", "https://copepinares.es/"));
        list.add(new RadioStation("Cope Pozoblanco", "http://srv01.redsanmarcos.com:8012/stream", "http://srv01.redsanmarcos.com:8012/stream", "http://copepozoblanco.blogspot.com/"));
        list.add(new RadioStation("COPE Salamanca", "https://wecast-b02-01.flumotion.com/copesedes/salamanca.mp3", "https://wecast-b02-01.flumotion.com/copesedes/salamanca.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("COPE San Sebastián", "https://wecast-b03-03.flumotion.com/copesedes/ssebastian.mp3", "https://wecast-b03-03.flumotion.com/copesedes/ssebastian.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("COPE Santander", "http://wecast-b01-01.flumotion.com/copesedes/santander.mp3", "http://wecast-b01-01.flumotion.com/copesedes/santander.mp3", "https://www.cope.es/directos/santander"));
        list.add(new RadioStation("Cope Sevilla", "http://wecast-b03-02.flumotion.com/copesedes/sevilla.mp3", "http://wecast-b03-02.flumotion.com/copesedes/sevilla.mp3", "https://www.cope.es/directos/sevilla"));
        list.add(new RadioStation("COPE Tenerife", "https://wecast-b01-03.flumotion.com/copesedes/tenerife.mp3", "https://wecast-b01-03.flumotion.com/copesedes/tenerife.mp3", "https://www.cope.es/directos/tenerife"));
        list.add(new RadioStation("COPE Valencia", "https://wecast-b03-01.flumotion.com/copesedes/valencia.mp3", "https://wecast-b03-01.flumotion.com/copesedes/valencia.mp3", "https://www.cope.es/directos/valencia"));
        list.add(new RadioStation("COPE Valladolid", "https://wecast-b01-03.flumotion.com/copesedes/valladolid.mp3", "https://wecast-b01-03.flumotion.com/copesedes/valladolid.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("COPE Vitoria", "https://wecast-m02-03.flumotion.com/copesedes/vitoria.mp3", "https://wecast-m02-03.flumotion.com/copesedes/vitoria.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("Costa Blanca FM", "https://costablancafm.stream:18106/", "https://costablancafm.stream:18106/", "https://costablanca.fm/"));
        list.add(new RadioStation("Costa del Mar", "http://sc-costadelmar.1.fm:10152/", "http://sc-costadelmar.1.fm:10152/", "http://www.costadelmar-radio.com/"));
        list.add(new RadioStation("Costa Del Mar - Chillout (AAC 96kbps)", "http://stream.cdm-chillout.com:8020/stream-AAC-Chill", "http://stream.cdm-chillout.com:8020/stream-AAC-Chill", "http://www.costadelmar-radio.com/chillout/"));
        // The stream strings carry a long query part. The whole text is stored and returned as one
        // opaque string.
        list.add(new RadioStation("Cristianos - Christen auf Spanisch", "http://cristianos.stream.laut.fm/cristianos?pl=pls&t302=2022-01-21_03-00-38&uuid=544a84fb-82a1-4f58-95f8-674fe221d2f9", "http://cristianos.stream.laut.fm/cristianos?pl=pls&t302=2022-01-21_03-00-38&uuid=544a84fb-82a1-4f58-95f8-674fe221d2f9", "https://laut.fm/cristianos"));
        list.add(new RadioStation("CUAC FM", "https://streaming.cuacfm.org/cuacfm.ogg", "https://streaming.cuacfm.org/cuacfm.ogg", "https://cuacfm.org/"));
        list.add(new RadioStation("Cugat Ràdio", "http://directe.cugat.cat/directeHQ.mp3", "http://directe.cugat.cat/directeHQ.mp3", "http://www.cugat.cat/radio"));
        list.add(new RadioStation("CVRadio", "https://stm2.emiteonline.com:9007/cvradio", "https://stm2.emiteonline.com:9007/cvradio", "https://www.cvradio.es/"));
        // Uses the same stream strings as an earlier entry under a different name. Matching is by
        // name only, so both are kept.
        list.add(new RadioStation("Dale Caña 97.9FM", "https://broadcast.radioponiente.org:8032/;", "https://broadcast.radioponiente.org:8032/;", "https://www.facebook.com/dcfmallorca/"));
        list.add(new RadioStation("DanceControl", "http://streaming.dancecontrol.net:8000/", "http://streaming.dancecontrol.net:8000/", "http://dancecontrol.net/"));
        // The low and high strings differ in scheme, port and path. toMediaMetadata picks one or
        // the other depending on the quality flag.
        list.add(new RadioStation("Das Inselradio Mallorca", "https://stream.inselradio.com/low.inselradio.mp3", "http://stream.inselradio.com:20800/high.inselradio.mp3", "http://www.inselradio.com/"));
        list.add(new RadioStation("Decada FM", "http://streaming5.elitecomunicacion.es:8230/;", "http://streaming5.elitecomunicacion.es:8230/;", "http://decada.es/"));
        list.add(new RadioStation("Decisión Radio", "https://s20.prositel.net:9095/decision-radio", "https://s20.prositel.net:9095/decision-radio", "https://www.decisionradio.com/"));
        list.add(new RadioStation("Diez TV", "https://streaming.cloud.innovasur.es/mmj/index.m3u8", "https://streaming.cloud.innovasur.es/mmj/index.m3u8", "https://www.dieztv.es/"));
        list.add(new RadioStation("Digital hits", "http://digitalhits.frilab.com:8000/digitalhits", "http://digitalhits.frilab.com:8000/digitalhits", "http://www.digitalhits.cat/"));
        list.add(new RadioStation("Distinta FM", "http://ns100.emisionlocal.com:8050/;", "http://ns100.emisionlocal.com:8050/;", "http://distintafm.es/"));
        list.add(new RadioStation("Diversia Radio Activa", "https://vivo.miradio.in/8120/stream", "https://vivo.miradio.in/8120/stream", "https://diversaradioactiva.org/"));
        // A lower-case name. getTitle's lowercasing leaves it as it is before normalize.
        list.add(new RadioStation("dj mapache", "http://node-12.zeno.fm:80/tr9qda8tz7zuv", "http://node-12.zeno.fm:80/tr9qda8tz7zuv", "https://zeno.fm/mapachefm-live/"));
        list.add(new RadioStation("dublab bcn", "http://dublabbcn.out.airtime.pro:8000/dublabbcn_a", "http://dublabbcn.out.airtime.pro:8000/dublabbcn_a", "https://dublab.es/"));
        list.add(new RadioStation("Edenex Radio", "https://cervera.eldialdigital.com:23121/live", "https://cervera.eldialdigital.com:23121/live", "https://www.edenex.es/"));
        list.add(new RadioStation("EITB Euskal Kantak", "https://eitb-live-dvr.global.ssl.fastly.net/live-content/eitbeuskalkantak-hls/bitrate_1.m3u8", "https://eitb-live-dvr.global.ssl.fastly.net/live-content/eitbeuskalkantak-hls/bitrate_1.m3u8", "https://www.eitb.eus/eu/irratia/eitb-euskal-kantak/"));
        list.add(new RadioStation("EITB Irratia", "http://mp3-eitb.stream.flumotion.com/eitb/eitbmusika.mp3", "http://mp3-eitb.stream.flumotion.com/eitb/eitbmusika.mp3", "https://www.eitb.eus/"));
        list.add(new RadioStation("El 9 FM", "http://radio.el9fm.cat:8000/stream", "http://radio.el9fm.cat:8000/stream", "http://el9nou.cat/el9fm/"));
        list.add(new RadioStation("El Prat Radio", "http://streaming.enantena.com:8000/elpratradio56.mp3", "http://streaming.enantena.com:8000/elpratradio56.mp3", "http://www.elpratradio.com/"));
        list.add(new RadioStation("ElectroDanceWorld Radio", "http://stream.zeno.fm/s70bvdgqks8uv", "http://stream.zeno.fm/s70bvdgqks8uv", "https://linktr.ee/electrodanceworldradio"));
        // The website holds the same text as both stream strings. Each of the three fields is
        // stored on its own, so they need not differ.
        list.add(new RadioStation("Elite Fm", "http://stream.zeno.fm/atsvz45arm0uv", "http://stream.zeno.fm/atsvz45arm0uv", "http://stream.zeno.fm/atsvz45arm0uv"));
        list.add(new RadioStation("Elite fm new", "http://node-13.zeno.fm:80/atsvz45arm0uv", "http://node-13.zeno.fm:80/atsvz45arm0uv", "http://elitestation.gq/"));
        list.add(new RadioStation("Elixir", "https://radio.grupoelixir.es:9006/stream", "https://radio.grupoelixir.es:9006/stream", "https://grupoelixir.es/"));
        list.add(new RadioStation("ENERGIA FM - CARAVACA DE LA CRUZ 90.0", "http://streaming5.elitecomunicacion.es:8128/caravaca?type=.mp3", "http://streaming5.elitecomunicacion.es:8128/caravaca?type=.mp3", "http://www.cadenaenergia.com/"));
        // Differs from a later entry's stream only in scheme, and the names differ too. equals
        // depends on the name alone.
        list.add(new RadioStation("ES Radio", "https://livestreaming3.esradio.fm/stream64.mp3", "https://livestreaming3.esradio.fm/stream64.mp3", "https://esradio.libertaddigital.com/"));
        list.add(new RadioStation("Esencia Radio", "http://stream.zenolive.com/qaxnuxap0rquv", "http://stream.zenolive.com/qaxnuxap0rquv", "http://www.esenciaradio.com/"));
        list.add(new RadioStation("Esencia Radio Tres Cantos", "http://stream.zenolive.com/51nrp77pbsquv", "http://stream.zenolive.com/51nrp77pbsquv", "https://www.esenciaradio.com/trescantos/"));
        list.add(new RadioStation("Esplugues FM", "https://antares.dribbcast.com/proxy/espluguesfm?mp=/stream", "https://antares.dribbcast.com/proxy/espluguesfm?mp=/stream", "http://www.espluguesfm.cat/"));
        list.add(new RadioStation("esRadio", "http://livestreaming.esradio.fm/stream64.mp3", "http://livestreaming.esradio.fm/stream64.mp3", "http://esradio.libertaddigital.com/"));
        list.add(new RadioStation("esRadio Albacete", "http://82.223.28.73:8000/esradioalbacete.mp3", "http://82.223.28.73:8000/esradioalbacete.mp3", "https://www.esradioalbacete.es/"));
        list.add(new RadioStation("EsRadio Asturias", "http://server9.emitironline.com:8822/radio", "http://server9.emitironline.com:8822/radio", "https://www.esradioasturias.fm/"));
        list.add(new RadioStation("esRadio Elche", "http://ns6.emisionlocal.com:8040/;", "http://ns6.emisionlocal.com:8040/;", "https://www.esradioelche.com/"));
        list.add(new RadioStation("esRadio Granada", "https://server.spainbroadcast.net/8032/stream", "https://server.spainbroadcast.net/8032/stream", "https://www.esradiogranada.es/"));
        // The website is empty, and the stream strings match an earlier entry except for the
        // scheme. The name keeps the station distinct.
        list.add(new RadioStation("esRadio Madrid", "http://livestreaming3.esradio.fm/stream64.mp3", "http://livestreaming3.esradio.fm/stream64.mp3", ""));
        list.add(new RadioStation("esRadio Malaga", "https://server.spainbroadcast.net/8038/stream", "https://server.spainbroadcast.net/8038/stream", ""));
        list.add(new RadioStation("esRadio Murcia", "http://5.135.183.124:8340/stream", "http://5.135.183.124:8340/stream", "http://esradiomurcia.es/"));
        // The low and high strings differ in the last path segment, so the quality flag yields two
        // distinct URIs.
        list.add(new RadioStation("esRadio Sevilla", "https://libertaddigital-radio-live3.flumotion.com/libertaddigital/ld-live3-low.aac", "https://libertaddigital-radio-live3.flumotion.com/libertaddigital/ld-live3-high.mp3", "https://esradio.libertaddigital.com/"));
        list.add(new RadioStation("esRadio Tenerife", "https://panel.soydigital.fm:8008/stream?1624016697144", "https://panel.soydigital.fm:8008/stream?1624016697144", "https://www.canal4tenerife.tv/radio/"));
        list.add(new RadioStation("esRadio Valencia", "https://streaming.esradiovalencia.es:58001/stream", "https://streaming.esradiovalencia.es:58001/stream", "https://esradiovalencia.es/"));
        list.add(new RadioStation("esRadio Valladolid", "https://srv6021.dns-lcinternet.com:10241/stream", "https://srv6021.dns-lcinternet.com:10241/stream", "https://esradio.libertaddigital.com/"));
        // The name contains an underscore in the middle. Like any character, it is part of the
        // exact string that equals compares.
        list.add(new RadioStation("esRadio_AAC", "http://livestreaming9.esradio.fm/aaclive32", "http://livestreaming9.esradio.fm/aaclive32", "https://esradio.libertaddigital.com/"));
        list.add(new RadioStation("Europa FM", "https://livefastly-webs.europafm.com/europafm/audio/master.m3u8", "https://livefastly-webs.europafm.com/europafm/audio/master.m3u8", "https://www.europafm.com/"));
        list.add(new RadioStation("Euskadi irratia", "http://mp3-eitb.stream.flumotion.com/eitb/euskadiirratia.mp3", "http://mp3-eitb.stream.flumotion.com/eitb/euskadiirratia.mp3", "http://www.eitb.eus/eu/irratia/euskadi-irratia/"));
        list.add(new RadioStation("Euskalerria Irratia", "http://server4.beatproducciones.com:8014/", "http://server4.beatproducciones.com:8014/", "https://euskalerriairratia.eus/irratia/"));
        list.add(new RadioStation("Exito Radio", "http://5.135.183.124:9252/stream", "http://5.135.183.124:9252/stream", "http://www.exitoradio.es/"));
        list.add(new RadioStation("Flaix FM", "https://flaixfm.streaming-pro.com:8003/flaixfm.aacp", "https://flaixfm.streaming-pro.com:8003/flaixfm.aacp", "https://www.flaixfm.cat/"));
        list.add(new RadioStation("Flaixbac", "https://flaixbac.streaming-pro.com:8005/flaixbac.mp3", "https://flaixbac.streaming-pro.com:8005/flaixbac.mp3", "https://flaixbac.cat/"));
        list.add(new RadioStation("Flipa FM", "https://liveradio.com.es:8006/stream", "https://liveradio.com.es:8006/stream", "https://www.flipafm.com/"));
        list.add(new RadioStation("FM Pozuelo Radio", "http://stream.dar.fm/39797", "http://stream.dar.fm/39797", "https://www.pozueloradio.es/"));
        list.add(new RadioStation("FORMULA 10 MUSICA", "https://formula10musica.stream.laut.fm/formula10musica", "https://formula10musica.stream.laut.fm/formula10musica", "https://formula10musica.es.tl/"));
        list.add(new RadioStation("Formula 30", "http://stm1.emiteonline.com:8001/formula30", "http://stm1.emiteonline.com:8001/formula30", "http://www.formula30.com/"));
        // Shares its stream strings with a later entry whose name has an extra word. The two
        // remain distinct under equals.
        list.add(new RadioStation("Free FM", "https://rocafmadrid.radioca.st/", "https://rocafmadrid.radioca.st/", "http://freefmradio.net/"));
        list.add(new RadioStation("Free FM Love", "http://stream.zeno.fm/umsptm6rvy8uv", "http://stream.zeno.fm/umsptm6rvy8uv", "http://freefmradio.net/"));
        // Has the same streams and website as an earlier entry. Only the name differs, and that is
        // enough for equals.
        list.add(new RadioStation("Free FM Mdrid", "https://rocafmadrid.radioca.st/", "https://rocafmadrid.radioca.st/", "http://freefmradio.net/"));
        list.add(new RadioStation("Free FM Top 100", "http://stream.zeno.fm/a5h7vfret68uv", "http://stream.zeno.fm/a5h7vfret68uv", "http://freefmradio.net/"));
        list.add(new RadioStation("Free FM X-Mas", "http://stream.zeno.fm/h60er015v68uv", "http://stream.zeno.fm/h60er015v68uv", "http://freefmradio.net/"));
        list.add(new RadioStation("Fresh Radio", "http://node-19.zeno.fm:80/gzaf75yevceuv", "http://node-19.zeno.fm:80/gzaf75yevceuv", "http://www.freshradio.es/"));
        list.add(new RadioStation("fresh radio spain", "https://freshrad.radioca.st/stream", "https://freshrad.radioca.st/stream", "https://fresh.freshradiospain.com/"));
        list.add(new RadioStation("Galicia America TV", "http://america-crtvg.flumotion.com/crtvg/america_med/chunks.m3u8", "http://america-crtvg.flumotion.com/crtvg/america_med/chunks.m3u8", "http://www.televisiondegalicia.gal/"));
        list.add(new RadioStation("Galicia Europe TV", "http://europa-crtvg.flumotion.com/crtvg/europa_med/chunks.m3u8", "http://europa-crtvg.flumotion.com/crtvg/europa_med/chunks.m3u8", "http://www.televisiondegalicia.gal/"));
        list.add(new RadioStation("Gaztea Irratia", "http://mp3-eitb.stream.flumotion.com/eitb/gaztea.mp3", "http://mp3-eitb.stream.flumotion.com/eitb/gaztea.mp3", "http://www.eitb.eus/eu/gaztea/"));
        list.add(new RadioStation("Generación Radio", "https://antares.dribbcast.com/proxy/generacionradio?mp=/stream", "https://antares.dribbcast.com/proxy/generacionradio?mp=/stream", "https://www.generacionradio.es/"));
        list.add(new RadioStation("GinTonicRadio", "https://stream.tunerplay.com/radio/8030/gintonicradio.mp3", "https://stream.tunerplay.com/radio/8030/gintonicradio.mp3", "https://gintonicradio.wixsite.com/gintonicradio"));
        list.add(new RadioStation("Girona TV", "http://ventdelnord.tv:8080/girona/directe.m3u8", "http://ventdelnord.tv:8080/girona/directe.m3u8", "http://www.tvgirona.tv/"));
        // The website is an empty string, and the stream strings include a query part. Both are
        // stored verbatim.
        list.add(new RadioStation("GODELLA RADIO by Tobel", "https://ns6.emisionlocal.com/proxy/radiogodella?mp=/stream&1639932362191", "https://ns6.emisionlocal.com/proxy/radiogodella?mp=/stream&1639932362191", ""));
        // The name has two spaces, while the next entry uses one. equals compares exact strings,
        // so these are two different stations.
        list.add(new RadioStation("Gozadera  FM", "https://server.spainbroadcast.net:10998/;", "https://server.spainbroadcast.net:10998/;", "https://www.gozadera.es/"));
        // The single-spaced counterpart of the entry above, with different stream strings.
        list.add(new RadioStation("Gozadera FM", "https://server.spainbroadcast.net:10998/;?ver=701532", "https://server.spainbroadcast.net:10998/;?ver=701532", "https://t.co/Gt73VIi3ic?amp=1"));
        list.add(new RadioStation("Gran Via Radio", "http://antares.dribbcast.com:4107/live", "http://antares.dribbcast.com:4107/live", "http://www.granviaradio.com/"));
        list.add(new RadioStation("Happy FM", "https://happyfm.streaming-pro.com:8010/live.mp3", "https://happyfm.streaming-pro.com:8010/live.mp3", "https://happyfm.es/"));
        list.add(new RadioStation("Harmony FM", "https://server8.emitironline.com:18064/stream", "https://server8.emitironline.com:18064/stream", "https://harmony-fm.com/"));
        // The low and high strings differ: the low one is a longer address with a query part. The
        // quality flag chooses between them.
        list.add(new RadioStation("Hit FM", "https://adhandler.kissfmradio.cires21.com/get_link?url=https://bbhitfm.kissfmradio.cires21.com/bbhitfm.mp3", "http://hitfm.kissfmradio.cires21.com/hitfm.mp3", "http://www.hitfm.es/"));
        list.add(new RadioStation("Hit radio", "http://stm1.emiteonline.com:8004/hitelgrado", "http://stm1.emiteonline.com:8004/hitelgrado", "http://www.hitradiofm.es/index.html"));
        list.add(new RadioStation("HIT103", "http://streaming.enantena.com:8000/radiovalls128.mp3", "http://streaming.enantena.com:8000/radiovalls128.mp3", "http://hit103.cat/"));
        list.add(new RadioStation("HIT24 Radio", "https://stream.tunerplay.com/radio/8050/128hit24.mp3", "https://stream.tunerplay.com/radio/8050/128hit24.mp3", "http://www.tunerplay.com/"));
        list.add(new RadioStation("Hitz 90s FM", "https://stream.zeno.fm/1q3dwmd6yf8uv", "https://stream.zeno.fm/1q3dwmd6yf8uv", "https://cdn.onlineradiobox.com/img/l/6/98116.v2.png"));
        list.add(new RadioStation("HITZ 91.0", "http://stream.zeno.fm/f2qmny74gd0uv", "http://stream.zeno.fm/f2qmny74gd0uv", "https://hitz910.radio12345.com/"));
        list.add(new RadioStation("HITZ 91.9", "http://stream.zeno.fm/nr6h18x3bg0uv", "http://stream.zeno.fm/nr6h18x3bg0uv", "https://hitz919.radio12345.com/"));
        list.add(new RadioStation("Hitz Africa FM", "http://stream.zeno.fm/2s5dd1tzem8uv", "http://stream.zeno.fm/2s5dd1tzem8uv", "https://cdn.onlineradiobox.com/img/l/5/100455.v5.png"));
        // The website is an empty string, so toContentValues stores empty text in that column.
        list.add(new RadioStation("Hitz Funky Radio", "https://stream.zeno.fm/azgx0ktf4p8uv", "https://stream.zeno.fm/azgx0ktf4p8uv", ""));
        list.add(new RadioStation("Hitz Latino FM", "http://stream.zeno.fm/aq899a53rs8uv", "http://stream.zeno.fm/aq899a53rs8uv", "https://cdn.onlineradiobox.com/img/l/9/102759.v1.png"));
        list.add(new RadioStation("HKM Radio", "https://stream.zenolive.com/rhf9cqkz3yzuv.aac", "https://stream.zenolive.com/rhf9cqkz3yzuv.aac", "http://www.hkmradio.com/"));
        list.add(new RadioStation("Hola 95.7 FM 1 Costa Calma", "http://5.135.183.124:8207/stream", "http://5.135.183.124:8207/stream", "http://www.holafm.com/"));
        list.add(new RadioStation("Holiday Gym FM", "http://holidaygym.emitironline.com/", "http://holidaygym.emitironline.com/", "http://holidaygym.es/"));
        list.add(new RadioStation("Holland FM", "http://amediastream.com:8500/live", "http://amediastream.com:8500/live", "http://www.hollandfm906.nl/"));
        list.add(new RadioStation("IB3 Ràdio Menorca", "http://streaming01.ib3radio.com:8000/ib3radio_menorca", "http://streaming01.ib3radio.com:8000/ib3radio_menorca", "http://ib3tv.com/radio"));
        // The website is empty. The stream strings match those of a later entry with a different
        // name.
        list.add(new RadioStation("IBI RADIO by Tobel", "https://streaming.enacast.com/radioibiSD.mp3", "https://streaming.enacast.com/radioibiSD.mp3", ""));
        list.add(new RadioStation("Ibiza Beats Radio", "http://188.165.192.5:8273/stream", "http://188.165.192.5:8273/stream", "http://ibizabeatsradio.com/"));
        list.add(new RadioStation("Ibiza Global Radio", "http://ibizaglobalradio.streaming-pro.com:8024/", "http://ibizaglobalradio.streaming-pro.com:8024/", "http://www.ibizaglobalradio.com/"));
        list.add(new RadioStation("Ibiza Live Radio", "https://streams.radio.co/sdc9cfaf77/listen", "https://streams.radio.co/sdc9cfaf77/listen", "https://www.ibizaliveradio.com/"));
        list.add(new RadioStation("Ibiza Sonica Radio", "http://94.75.227.133:7005/", "http://94.75.227.133:7005/", "http://www.ibizasonica.com/"));
        list.add(new RadioStation("Ibiza Stardust Radio", "https://www.radioking.com/play/ibiza-stardust-radio-1", "https://www.radioking.com/play/ibiza-stardust-radio-1", "https://www.ibizastardustradio.com/"));
        list.add(new RadioStation("IbizaRadio1", "https://listen.radioking.com/radio/10045/stream/20693", "https://listen.radioking.com/radio/10045/stream/20693", "https://www.ibizaradio1.com/"));
        list.add(new RadioStation("iCat FM", "https://shoutcast.ccma.cat/ccma/icatHD.mp3", "https://shoutcast.ccma.cat/ccma/icatHD.mp3", "https://www.ccma.cat/catradio/directe/icat/"));
        list.add(new RadioStation("Indie Fm", "http://188.165.236.90:8008/", "http://188.165.236.90:8008/", "https://indiefmonline.es/"));
        list.add(new RadioStation("Inolvidable FM", "https://uk1.streamingpulse.com/ssl/inolvidablefm", "https://uk1.streamingpulse.com/ssl/inolvidablefm", "https://www.inolvidablefm.es/"));
        list.add(new RadioStation("Instrumentales de Oro", "https://node-24.zeno.fm/sgtsnxe1b1duv", "https://node-24.zeno.fm/sgtsnxe1b1duv", "http://instrumentalesdeororadio.blogspot.com/"));
        list.add(new RadioStation("Intimidad Radio", "https://eu1.lhdserver.es:9119/stream", "https://eu1.lhdserver.es:9119/stream", "https://intimidadradio.com/"));
        list.add(new RadioStation("Intimidad Relax", "https://eu1.lhdserver.es:9121/stream", "https://eu1.lhdserver.es:9121/stream", "https://intimidadradio.com/"));
        list.add(new RadioStation("Irola Irratia", "http://s.streampunk.cc/irola_irratia.mp3", "http://s.streampunk.cc/irola_irratia.mp3", "http://irolairratia.org/"));
        list.add(new RadioStation("Isla 106", "https://stream.isla106.com/isla106", "https://stream.isla106.com/isla106", "https://isla106.com/"));
        // The name and stream are stored as given. As for every default, info starts equal to the
        // name.
        list.add(new RadioStation("JAM Radio", "http://stream.zeno.fm/75beg1td7gruv", "http://stream.zeno.fm/75beg1td7gruv", "https://host-e.example/jamradio"));
        list.add(new RadioStation("Jazz Radio Spain", "https://stream.tunerplay.com/radio/8020/jazzradiospain.mp3", "https://stream.tunerplay.com/radio/8020/jazzradiospain.mp3", "http://www.radiomediterraneo.com/"));
        list.add(new RadioStation("JFK Ibiza", "https://stream.jfkradio.es/jfkibiza", "https://stream.jfkradio.es/jfkibiza", "https://jfkradio.es/"));
        list.add(new RadioStation("kanvas.fm", "https://streamkanvas.es/kanvasfm.mp3", "https://streamkanvas.es/kanvasfm.mp3", "https://kanvas.fm/"));
        list.add(new RadioStation("KBKY Radio Alfa y Omega 94,1 FM", "http://37.59.41.35:6114/;", "http://37.59.41.35:6114/;", "http://www.radioalfayomega941fm.com/"));
        list.add(new RadioStation("Ke Buena 103.9 fm", "https://22333.live.streamtheworld.com/LOS40AAC.aac", "https://22333.live.streamtheworld.com/LOS40AAC.aac", "https://los40.com/especiales/los40urban/"));
        list.add(new RadioStation("Keimada Radio Sound", "https://streaming.keimada.live/radio/8080/stream.mp3", "https://streaming.keimada.live/radio/8080/stream.mp3", "https://keimada.live/"));
        list.add(new RadioStation("Kiss FM", "http://kissfm.kissfmradio.cires21.com/kissfm.mp3", "http://kissfm.kissfmradio.cires21.com/kissfm.mp3", "http://www.kissfm.es/"));
        // The website is empty, and the stream differs from a similar earlier one only in scheme.
        list.add(new RadioStation("Kiss Music FM", "https://stream.zeno.fm/aq899a53rs8uv", "https://stream.zeno.fm/aq899a53rs8uv", ""));
        list.add(new RadioStation("KW77 y La Jungla Radio", "https://freeuk15.listen2myradio.com/live.mp3?typeportmount=s1_18684_stream_796220336", "https://freeuk15.listen2myradio.com/live.mp3?typeportmount=s1_18684_stream_796220336", "http://www.radio.kw77.es/"));
        list.add(new RadioStation("Kyoto FM", "http://178.32.60.136:8148/;", "http://178.32.60.136:8148/;", "http://www.kyotofm.es/"));
        // The name contains an apostrophe and the website is empty. The apostrophe is kept in the
        // name and info columns.
        list.add(new RadioStation("L'OM PICASSENT RADIO by Tobel", "http://radiolom.es:8800/;&type=mp3", "http://radiolom.es:8800/;&type=mp3", ""));
        list.add(new RadioStation("La 1 TVE", "https://rtvelivestream-lvlt.rtve.es/la1_dvr.m3u8", "https://rtvelivestream-lvlt.rtve.es/la1_dvr.m3u8", "https://www.rtve.es/directo/la-1/"));
        list.add(new RadioStation("La 2 TVE", "https://rtvelivestream-lvlt.rtve.es/la2_dvr.m3u8", "https://rtvelivestream-lvlt.rtve.es/la2_dvr.m3u8", "https://www.rtve.es/directo/la-2/"));
        list.add(new RadioStation("La Coruña", "https://wecast-m01-04.flumotion.com/copesedes/lacoruna.mp3", "https://wecast-m01-04.flumotion.com/copesedes/lacoruna.mp3", "https://www.cope.es/"));
        list.add(new RadioStation("La Diez Capital Radio", "http://panel.soydigital.fm:8012/live", "http://panel.soydigital.fm:8012/live", "https://www.ladiez.es/"));
        list.add(new RadioStation("La Fresca FM", "http://stream.produccionesdale.com:8899/moviles", "http://stream.produccionesdale.com:8899/moviles", "http://www.lafresca.fm/"));
        list.add(new RadioStation("La Jungla Radio", "https://streaming12.elitecomunicacion.es:8626/stream?type=.mp3", "https://streaming12.elitecomunicacion.es:8626/stream?type=.mp3", "https://lajunglaradio.com/"));
        list.add(new RadioStation("LA JUNGLA RADIO ZARAGOZA", "http://st1.urbanrevolution.es:8000/4gzaragoza", "http://st1.urbanrevolution.es:8000/4gzaragoza", "https://www.lajunglazgz.es/"));
        list.add(new RadioStation("La Mega Estación", "https://eu1.lhdserver.es:9049/stream?1630947253320", "https://eu1.lhdserver.es:9049/stream?1630947253320", "http://www.lamegaestacionmadrid.com/"));
        list.add(new RadioStation("La Movida Radio", "https://streamingv2.shoutcast.com/LaMovidaRadio", "https://streamingv2.shoutcast.com/LaMovidaRadio", "http://www.lamovidaradio.com/"));
        list.add(new RadioStation("la nueva enjoy", "http://streaming.lanuevaenjoy.com:8000/mobile", "http://streaming.lanuevaenjoy.com:8000/mobile", "http://facebook.com/lanuevaenjoy"));
        // The low and high strings differ only in the final path segment, so the quality flag
        // yields two distinct URIs.
        list.add(new RadioStation("La Plana Ràdio", "https://enacast.com/laplanaradio/streams/SD", "https://enacast.com/laplanaradio/streams/HD", "https://www.laplanaradio.cat/"));
        list.add(new RadioStation("La Suegra", "http://131.153.56.235:9300/;stream/1", "http://131.153.56.235:9300/;stream/1", "http://www.lasuegrafmmadrid.com/"));
        list.add(new RadioStation("La Suegra FM", "http://streaming.hdserver.biz:9300/;", "http://streaming.hdserver.biz:9300/;", "http://www.lasuegrafmmadrid.com/"));
        list.add(new RadioStation("La Urban Radio", "https://st1.urbanrevolution.es:8443/laurbanfm.mp3", "https://st1.urbanrevolution.es:8443/laurbanfm.mp3", "https://www.laurban.eu/"));
        list.add(new RadioStation("Libertad FM", "https://endirecto.libertadfm.es/hq-libertadfm.mp3", "https://endirecto.libertadfm.es/hq-libertadfm.mp3", "https://libertadfm.es/"));
        // The website is empty, and the stream strings carry a query part kept as written.
        list.add(new RadioStation("LLOSA FM RADIO by Tobel", "https://via.vulstream.com/radio/8260/radio.mp3?1639937230", "https://via.vulstream.com/radio/8260/radio.mp3?1639937230", ""));
        list.add(new RadioStation("Loca FM", "https://locafm-live1.flumotion.com/locafm/live1.mp3", "https://locafm-live1.flumotion.com/locafm/live1.mp3", "http://locafm.com/"));
        // Starts a run of entries on one stream host that differ mainly by port. Each is still a
        // separate station because each name is unique in this run.
        list.add(new RadioStation("Loca FM - 80's", "http://s02.host-a.example:8075/live", "http://s02.host-a.example:8075/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - 90's", "http://s02.host-a.example:8000/live", "http://s02.host-a.example:8000/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Ambient", "http://s02.host-a.example:8036/live", "http://s02.host-a.example:8036/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Big Room", "http://s02.host-a.example:8005/live", "http://s02.host-a.example:8005/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Chillout", "http://s02.host-a.example:8006/live", "http://s02.host-a.example:8006/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Dance", "http://s02.host-a.example:8025/live", "http://s02.host-a.example:8025/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Drum&Bass", "http://s02.host-a.example:8065/live", "http://s02.host-a.example:8065/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Dub Techno", "http://s02.host-a.example:8066/live", "http://s02.host-a.example:8066/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Hard", "http://s02.host-a.example:8016/live", "http://s02.host-a.example:8016/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - House", "http://s02.host-a.example:8026/live", "http://s02.host-a.example:8026/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Industrial", "http://s02.host-a.example:8076/live", "http://s02.host-a.example:8076/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Melodic Techno", "http://s02.host-a.example:8056/live", "http://s02.host-a.example:8056/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Pride", "http://s02.host-a.example:8070/live", "http://s02.host-a.example:8070/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Remember", "http://s02.host-a.example:8035/live", "http://s02.host-a.example:8035/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Sessions", "http://s02.host-a.example:8095/live", "http://s02.host-a.example:8095/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Tech House", "http://s02.host-a.example:8046/live", "http://s02.host-a.example:8046/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Techno", "http://s02.host-a.example:8050/live", "http://s02.host-a.example:8050/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Trance", "http://s02.host-a.example:8055/live", "http://s02.host-a.example:8055/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Trap", "http://s02.host-a.example:8060/live", "http://s02.host-a.example:8060/live", "http://locafm.com/"));
        list.add(new RadioStation("Loca FM - Urban", "https://locafm-live3.flumotion.com/locafm/live3.mp3", "https://locafm-live3.flumotion.com/locafm/live3.mp3", "http://www.locafm.com"));
        // Uses the same stream strings as an earlier entry in the run above, under a differently
        // punctuated name. Both are kept.
        list.add(new RadioStation("Loca FM 80s", "http://s02.host-a.example:8075/live", "http://s02.host-a.example:8075/live", "https://www.locafm.com/loca-80-s/player.html"));
        list.add(new RadioStation("Loca FM Ambient", "http://s02.host-a.example:8036/live", "http://s02.host-a.example:8036/live", "https://www.locafm.com/ambient/player.html"));
        list.add(new RadioStation("Loca FM chillout", "http://s02.host-a.example:8006/live", "http://s02.host-a.example:8006/live", "http://www.locafm.com/chill-out/player.html"));
        // Same stream as an earlier entry whose name differs in case and punctuation. equals is
        // case-sensitive, so case alone would already keep them apart.
        list.add(new RadioStation("Loca fm dance", "http://s02.host-a.example:8025/live", "http://s02.host-a.example:8025/live", "http://www.locafm.com/"));
        list.add(new RadioStation("Loca FM Deep Techno", "http://s02.host-a.example:8066/live", "http://s02.host-a.example:8066/live", "https://www.locafm.com/deep-techno/player.html"));
        list.add(new RadioStation("Loca FM live", "http://81.46.247.191:8045/live", "http://81.46.247.191:8045/live", "http://www.locafm.com/"));
        // The website is empty, and the stream strings match an earlier entry with a different
        // name.
        list.add(new RadioStation("Loca FM Twchno", "http://s02.host-a.example:8050/live", "http://s02.host-a.example:8050/live", ""));
        list.add(new RadioStation("Loca FM Urban", "http://81.25.120.165:8015/live", "http://81.25.120.165:8015/live", "http://www.locafm.com/tematica/loca-urban.html"));
        list.add(new RadioStation("Loca Latino Córdoba", "http://streaming5.elitecomunicacion.es:8034/stream", "http://streaming5.elitecomunicacion.es:8034/stream", "http://www.localatinocordoba.com/"));
        list.add(new RadioStation("Locactiva Radio", "https://pr1cen101.emisionlocal.com/proxy/locactivaradio?mp=/stream", "https://pr1cen101.emisionlocal.com/proxy/locactivaradio?mp=/stream", "https://www.locactivaradio.es/"));
        // Shares its stream strings with an earlier entry in the run on the same host. The names
        // differ, so equals treats them separately.
        list.add(new RadioStation("LocaFM Melodic Deep", "http://s02.host-a.example:8056/live", "http://s02.host-a.example:8056/live", "https://www.locafm.com/melodic-deep/player.html"));
        list.add(new RadioStation("Lokura Radio", "http://s5.myradiostream.com:40086/listen.mp3", "http://s5.myradiostream.com:40086/listen.mp3", "http://lokuraradio.es/"));
        // The website is the same text as the stream strings, and the values are stored exactly as
        // given.
        list.add(new RadioStation("Lolailo", "https://www.programmes-radio.com/es/stream/bb1fee20-cef6-47b7-8435-72e08bf407a8/escuchar-Nostalgia-Fm-Lolailo-FM", "https://www.programmes-radio.com/es/stream/bb1fee20-cef6-47b7-8435-72e08bf407a8/escuchar-Nostalgia-Fm-Lolailo-FM", "https://www.programmes-radio.com/es/stream/bb1fee20-cef6-47b7-8435-72e08bf407a8/escuchar-Nostalgia-Fm-Lolailo-FM"));
        list.add(new RadioStation("Los 40 Bilbao", "https://19993.live.streamtheworld.com/LOS40AAC.aac", "https://19993.live.streamtheworld.com/LOS40AAC.aac", "https://los40.com/"));
        list.add(new RadioStation("Los 40 Catalunya", "http://playerservices.streamtheworld.com/api/livestream-redirect/LOS40_CAT_SC", "http://playerservices.streamtheworld.com/api/livestream-redirect/LOS40_CAT_SC", "https://los40.com/"));
        // The low and high strings differ in the final path segment, so the quality flag changes
        // the URI.
        list.add(new RadioStation("Los 40 Classic", "https://20723.live.streamtheworld.com/LOS40_CLASSICAAC.aac?", "https://20723.live.streamtheworld.com/LOS40_CLASSIC_SC", "https://los40.com/seccion/los40classic/"));
        list.add(new RadioStation("Los 40 Dance", "http://playerservices.streamtheworld.com/api/livestream-redirect/LOS40_DANCE_SC", "http://playerservices.streamtheworld.com/api/livestream-redirect/LOS40_DANCE_SC", "https://los40.com/"));
        list.add(new RadioStation("LOS 40 Principales España", "https://playerservices.streamtheworld.com/api/livestream-redirect/Los40.mp3", "https://playerservices.streamtheworld.com/api/livestream-redirect/Los40.mp3", "https://los40.com/"));
        list.add(new RadioStation("Los 40 Principales León", "http://www.radioleon.com:8000/radio", "http://www.radioleon.com:8000/radio", "http://www.40leon.es/"));
        list.add(new RadioStation("Los 40 Urban", "https://playerservices.streamtheworld.com/api/livestream-redirect/LOS40_URBAN.mp3", "https://playerservices.streamtheworld.com/api/livestream-redirect/LOS40_URBAN.mp3", "https://los40.com/seccion/los40urban/"));
        // The name differs from an earlier entry only in case and spacing. equals is
        // case-sensitive, so the two are different stations.
        list.add(new RadioStation("LOS40 Classic", "https://playerservices.streamtheworld.com/api/livestream-redirect/LOS40_CLASSIC.mp3", "https://playerservices.streamtheworld.com/api/livestream-redirect/LOS40_CLASSIC.mp3", "https://play.los40.com/emisora/los40_classic/"));
        list.add(new RadioStation("LOS40 Valladolid", "https://21313.live.streamtheworld.com/LOS40AAC.aac", "https://21313.live.streamtheworld.com/LOS40AAC.aac", "https://los40.com/"));
        list.add(new RadioStation("LOVE RADIO - LOVE.radio", "https://loveradio.streamingmedia.it/espana", "https://loveradio.streamingmedia.it/espana", "https://love.radio/"));
        list.add(new RadioStation("M80 Radio", "http://20043.live.streamtheworld.com:80/M80RADIO_SC", "http://20043.live.streamtheworld.com:80/M80RADIO_SC", "http://www.m80radio.com/"));
        list.add(new RadioStation("Mallorca Sunshine Radio", "https://stream.inselradio.com/high.sunshine.mp3", "https://stream.inselradio.com/high.sunshine.mp3", "https://www.mallorcasunshineradio.com/"));
        list.add(new RadioStation("Marca Valladolid", "https://radiomarcavalladolid.streaming-pro.com:6106/radiomarca.mp3", "https://radiomarcavalladolid.streaming-pro.com:6106/radiomarca.mp3", "http://www.radiomarcavalladolid.com/"));
        list.add(new RadioStation("MásMúsica Radio", "https://sonic.mediatelekom.net/9014/stream", "https://sonic.mediatelekom.net/9014/stream", "https://www.masmusicaradio.com/"));
        list.add(new RadioStation("Master FM - Guadalhorce", "https://radios.lamaster.es:8000/guadalhorce", "https://radios.lamaster.es:8000/guadalhorce", "https://masterfm.es/"));
        list.add(new RadioStation("Mataró Radio", "http://radio.cdnmedia.tv:8030/mataroradio", "http://radio.cdnmedia.tv:8030/mataroradio", "https://mataroaudiovisual.cat/radio"));
        // The name mixes Latin letters with letters of another script. toLowerCase lowercases both
        // scripts by the default locale, before normalize.
        list.add(new RadioStation("Matryoshka.FM (Матрёшка)", "http://213.159.214.57:8000/matryoshkaspain", "http://213.159.214.57:8000/matryoshkaspain", "http://matryoshka.fm/"));
        list.add(new RadioStation("Maximusic Radio", "http://stream.laut.fm/maximusicradio", "http://stream.laut.fm/maximusicradio", "http://maximusicrecords.com/"));
        list.add(new RadioStation("MDT Radio", "http://82.223.115.92:8020/ZaraEstudio", "http://82.223.115.92:8020/ZaraEstudio", "https://www.mdtradio.com/"));
        // The name contains a star symbol, which toLowerCase leaves unchanged. It stays part of
        // the title text passed to normalize.
        list.add(new RadioStation("Mega St☆r Spain", "http://stream.zeno.fm/04uk5f3aqs8uv", "http://stream.zeno.fm/04uk5f3aqs8uv", "https://wwwradiocadenastereo.blogspot.com/"));
        list.add(new RadioStation("MegaStarFM", "https://megastar-cope.flumotion.com/playlist.m3u8", "https://megastar-cope.flumotion.com/playlist.m3u8", "https://www.megastar.fm/"));
        list.add(new RadioStation("Melodía FM", "https://livefastly-webs.melodia-fm.com/melodiafm/audio/chunklist.m3u8", "https://livefastly-webs.melodia-fm.com/melodiafm/audio/chunklist.m3u8", "http://www.melodia-fm.com/"));
        list.add(new RadioStation("Mi Amigo Radio, de échte", "http://192.99.34.205:8368/stream", "http://192.99.34.205:8368/stream", "https://miamigoradio.es/"));
        list.add(new RadioStation("Mindalia Barcelona", "http://188.165.131.13:8012/live", "http://188.165.131.13:8012/live", "https://www.mindaliaradio.com/"));
        list.add(new RadioStation("Mindalia Madrid", "http://188.165.131.13:8008/live", "http://188.165.131.13:8008/live", "http://www.mindaliaradio.com/"));
        list.add(new RadioStation("Mindalia Radio", "http://188.165.131.13:9994/;", "http://188.165.131.13:9994/;", "https://www.mindaliaradio.com/"));
        list.add(new RadioStation("Mindalia Radio Voz", "http://188.165.131.13:8010/live", "http://188.165.131.13:8010/live", "http://www.mindaliaradio.com/escucha-mindalia-radio-voz/"));
        list.add(new RadioStation("Miranda FM", "http://srv01.redsanmarcos.com:8007/stream", "http://srv01.redsanmarcos.com:8007/stream", "http://www.mirandafm.es/"));
        // The website is empty. The all-capital name keeps its case in name and info.
        list.add(new RadioStation("MISLATA RADIO by Tobel", "https://relay.stream.enacast-cloud.com:40254/mislataradioHD.mp3", "https://relay.stream.enacast-cloud.com:40254/mislataradioHD.mp3", ""));
        list.add(new RadioStation("Misterio FM", "https://eu2.fastcast4u.com/proxy/misterio?mp=/;", "https://eu2.fastcast4u.com/proxy/misterio?mp=/;", "https://www.liveonlineradio.net/spain/misterio-fm.htm"));
        list.add(new RadioStation("Misterium", "https://streamingv2.shoutcast.com/Misterium", "https://streamingv2.shoutcast.com/Misterium", "https://www.radio.net/s/misterium"));
        list.add(new RadioStation("Misterium ll", "https://streamingv2.shoutcast.com/misterium-ii", "https://streamingv2.shoutcast.com/misterium-ii", "http://misterium-ii.playtheradio.com/"));
        list.add(new RadioStation("Mix Radio Gran Canaria", "https://mixfm.radionetz.de/mixfm.mp3", "https://mixfm.radionetz.de/mixfm.mp3", "https://mixradio.eu/"));
        list.add(new RadioStation("Mix-Radio", "http://radionetz.de:8000/mixfm.mp3", "http://radionetz.de:8000/mixfm.mp3", "http://www.mix-radio.net/"));
        list.add(new RadioStation("Mix80Radio", "https://stream.tunerplay.com/radio/8040/radio.mp3", "https://stream.tunerplay.com/radio/8040/radio.mp3", "http://www.tunerplay.com/"));
        list.add(new RadioStation("Montcada Ràdio", "http://streaming.enantena.com:8000/montcada128.mp3", "http://streaming.enantena.com:8000/montcada128.mp3", "http://www.montcadaradio.com/#/"));
        list.add(new RadioStation("Montserrat Ràdio", "https://enacast.com/radioabadiademontserrat/streams/HD", "https://enacast.com/radioabadiademontserrat/streams/HD", "http://www.montserratcomunicacio.cat/"));
        list.add(new RadioStation("MortalFM", "http://server6.20comunicacion.com:8044/;", "http://server6.20comunicacion.com:8044/;", "http://www.mortalfm.es/"));
        list.add(new RadioStation("Murcia 7 TV", "http://rtvmurcia_01-lh.akamaihd.net/i/rtvmurcia_1_0@507973/index_0_av-p.m3u8", "http://rtvmurcia_01-lh.akamaihd.net/i/rtvmurcia_1_0@507973/index_0_av-p.m3u8", "http://7tvregiondemurcia.es/"));
        // A name starting with a lower-case letter and an empty website. Both are stored exactly
        // as written.
        list.add(new RadioStation("musicBox", "http://stm1.emiteonline.com:8025/musicbox", "http://stm1.emiteonline.com:8025/musicbox", ""));
        list.add(new RadioStation("MuyBuena", "https://stream.mediasector.es/radio/8010/muybuena.mp3", "https://stream.mediasector.es/radio/8010/muybuena.mp3", "https://www.emisorasmusicales.net/emisoras/muybuena/"));
        list.add(new RadioStation("naiz: irratia", "https://zuzenean.naiz.eus/naiz_irratia.mp3", "https://zuzenean.naiz.eus/naiz_irratia.mp3", "https://naiz.eus/"));
        list.add(new RadioStation("Navarra TV", "https://pc-sumandocomunicacion-hls.flumotion.com/playlist.m3u8", "https://pc-sumandocomunicacion-hls.flumotion.com/playlist.m3u8", "https://www.navarratelevision.es/"));
        list.add(new RadioStation("Nostalgia FM", "https://server.spainbroadcast.net:10985/1", "https://server.spainbroadcast.net:10985/1", "https://nostalgiafm.es/"));
        list.add(new RadioStation("Nostalgia FM - Baladas", "http://server.spainbroadcast.net:8004/stream/;", "http://server.spainbroadcast.net:8004/stream/;", "https://nostalgiafm.es/"));
        list.add(new RadioStation("Nostalgia Fm - Disco", "http://server.spainbroadcast.net:8006/stream/;", "http://server.spainbroadcast.net:8006/stream/;", "https://nostalgiafm.es/"));
        list.add(new RadioStation("Nostalgia Fm - Latino", "http://server.spainbroadcast.net:8008/stream/;", "http://server.spainbroadcast.net:8008/stream/;", "https://nostalgiafm.es/"));
        list.add(new RadioStation("Nostalgia Fm - Lolailo FM", "http://server.spainbroadcast.net:8010/stream/;", "http://server.spainbroadcast.net:8010/stream/;", "https://nostalgiafm.es/"));
        // The name contains an en dash rather than the hyphen used by neighbouring entries. equals
        // compares the exact characters.
        list.add(new RadioStation("Nostalgia Fm – Rock", "http://server.spainbroadcast.net:8012/stream/;", "http://server.spainbroadcast.net:8012/stream/;", "https://nostalgiafm.es/"));
        list.add(new RadioStation("Nostalgia FM 60s-70s", "http://server.spainbroadcast.net:8014/stream/;", "http://server.spainbroadcast.net:8014/stream/;", "https://nostalgiafm.es/"));
        list.add(new RadioStation("NoTypicalRadio - Rap", "https://rap.notypicalradio.com/;?icy=http", "https://rap.notypicalradio.com/;?icy=http", "https://notypicalradio.com/emisoras/rap/"));
        list.add(new RadioStation("NoTypicalRadio - Rock", "https://rock.notypicalradio.com/;?icy=http", "https://rock.notypicalradio.com/;?icy=http", "https://notypicalradio.com/emisoras/rock/"));
        list.add(new RadioStation("Om radio", "https://cast.rmradio.es/radio/8090/stream", "https://cast.rmradio.es/radio/8090/stream", "https://www.omradio.es"));
        list.add(new RadioStation("OMC Radio", "https://cervera.eldialdigital.com:25131/stream", "https://cervera.eldialdigital.com:25131/stream", "https://www.omcradio.org/"));
        list.add(new RadioStation("Ona Malgrat", "http://streaming.enantena.com:8000/onamalgrat128.mp3", "http://streaming.enantena.com:8000/onamalgrat128.mp3", "http://www.malgratcomunicacio.cat/index.php?cont=3"));
        list.add(new RadioStation("Ona Mediterrània", "https://enacast.com/onamediterrania/streams/HD", "https://enacast.com/onamediterrania/streams/HD", "http://www.onamediterrania.cat/"));
        list.add(new RadioStation("Onda 80 Radio Bellvitge", "http://107.150.53.50:4108/live", "http://107.150.53.50:4108/live", "https://onda80bellvitge.com/"));
        list.add(new RadioStation("Onda Aragonesa", "http://eu1.lhdserver.es:9046/stream", "http://eu1.lhdserver.es:9046/stream", "https://ondaaragonesa.com/"));
        list.add(new RadioStation("Onda Bierzo", "https://pr1cen101.emisionlocal.com/proxy/ondabierzo?mp=/stream", "https://pr1cen101.emisionlocal.com/proxy/ondabierzo?mp=/stream", "https://ondabierzo.com/"));
        // Shares its stream strings with a later entry under a different name, so both are kept.
        list.add(new RadioStation("Onda Cero", "https://live-audio.ondacero.es/radio/ondacero/master.m3u8", "https://live-audio.ondacero.es/radio/ondacero/master.m3u8", "https://www.ondacero.es/"));
        list.add(new RadioStation("Onda Cero A Coruña", "https://livefastly-webs.ondacero.es/acoruna-pull/audio/chunklist.m3u8", "https://livefastly-webs.ondacero.es/acoruna-pull/audio/chunklist.m3u8", "https://www.ondacero.es/emisoras/galicia/coruna/"));
        list.add(new RadioStation("Onda Cero Badajoz", "https://livefastly-webs.ondacero.es/badajoz-pull/audio/master.m3u8", "https://livefastly-webs.ondacero.es/badajoz-pull/audio/master.m3u8", "https://www.ondacero.es/"));
        list.add(new RadioStation("Onda Cero Cádiz", "https://livefastly-webs.ondacero.es/cadiz-pull/audio/master.m3u8", "https://livefastly-webs.ondacero.es/cadiz-pull/audio/master.m3u8", "https://www.ondacero.es/"));
        list.add(new RadioStation("Onda Cero Cantabria", "https://livefastly-webs.ondacero.es/santander-pull/audio/chunklist.m3u8", "https://livefastly-webs.ondacero.es/santander-pull/audio/chunklist.m3u8", "https://www.ondacero.es/emisoras/cantabria/santander/directo/"));
        // Same stream strings as an earlier entry. The names differ by an added city word, so
        // equals keeps them apart.
        list.add(new RadioStation("Onda Cero Córdoba", "https://live-audio.ondacero.es/radio/ondacero/master.m3u8", "https://live-audio.ondacero.es/radio/ondacero/master.m3u8", "https://www.ondacero.es/"));
        list.add(new RadioStation("Onda Cero Huelva", "https://livefastly-webs.ondacero.es/huelva-pull/audio/chunklist.m3u8", "https://livefastly-webs.ondacero.es/huelva-pull/audio/chunklist.m3u8", "https://www.ondacero.es/"));
        list.add(new RadioStation("Onda Cero Jerez", "https://livefastly-webs.ondacero.es/ondacero/audio/master.m3u8", "https://livefastly-webs.ondacero.es/ondacero/audio/master.m3u8", "https://www.ondacero.es/emisoras/andalucia/jerez-frontera/directo/"));
        list.add(new RadioStation("Onda Cero Madrid", "https://live-audio.ondacero.es/radio/ondacero/bitrate_2.m3u8", "https://live-audio.ondacero.es/radio/ondacero/bitrate_2.m3u8", "https://www.ondacero.es/emisoras/comunidad-madrid/madrid/directo/"));
        list.add(new RadioStation("Onda Cero Melilla", "http://radioserver4.profesionalhosting.com:8146/;", "http://radioserver4.profesionalhosting.com:8146/;", "http://www.ondaceromelilla.net/"));
        list.add(new RadioStation("Onda Cero Menorca", "https://livefastly-webs.ondacero.es/menorca-pull/audio/master.m3u8", "https://livefastly-webs.ondacero.es/menorca-pull/audio/master.m3u8", "https://www.ondacero.es/emisoras/baleares/menorca/"));
        list.add(new RadioStation("Onda Cero Murcia", "https://livefastly-webs.ondacero.es/murcia-pull/audio/master.m3u8", "https://livefastly-webs.ondacero.es/murcia-pull/audio/master.m3u8", "https://www.ondacero.es/emisoras/murcia/murcia/"));
        list.add(new RadioStation("Onda Cero Ourense", "http://livefastly-webs.ondacero.es/ourense-pull/audio/master.m3u8", "http://livefastly-webs.ondacero.es/ourense-pull/audio/master.m3u8", "http://www.ondacero.es/"));
        list.add(new RadioStation("Onda Cero Oviedo", "https://livefastly-webs.ondacero.es/oviedo-pull/audio/master.m3u8", "https://livefastly-webs.ondacero.es/oviedo-pull/audio/master.m3u8", "https://www.ondacero.es/"));
        list.add(new RadioStation("Onda Cero Valencia", "http://icecast-streaming.nice264.com/valencia", "http://icecast-streaming.nice264.com/valencia", "https://www.ondacero.es/"));
        list.add(new RadioStation("Onda Cero Valladolid", "https://livefastly-webs.ondacero.es/valladolid-pull/audio/master.m3u8", "https://livefastly-webs.ondacero.es/valladolid-pull/audio/master.m3u8", "http://www.ondacero.es/"));
        list.add(new RadioStation("Onda Cero Vitoria", "https://livefastly-webs.ondacero.es/vitoria-pull/audio/chunklist.m3u8", "https://livefastly-webs.ondacero.es/vitoria-pull/audio/chunklist.m3u8", "https://www.ondacero.es/emisoras/pais-vasco/vitoria/directo/"));
        list.add(new RadioStation("Onda Fuerteventura", "http://radio.ondafuerteventura.es:8000/;", "http://radio.ondafuerteventura.es:8000/;", "https://www.ondafuerteventura.es/"));
        list.add(new RadioStation("Onda Guillena Radio", "http://w2.guillena.org:8000/ondaguillenaradio.mp3", "http://w2.guillena.org:8000/ondaguillenaradio.mp3", "http://onda.guillena.org/"));
        list.add(new RadioStation("Onda Jerez", "https://radio.ondajerez.com:8000/Ondajerez.mp3", "https://radio.ondajerez.com:8000/Ondajerez.mp3", "https://www.jerez.es/index.php?id=27349"));
        // The stream strings hold a query part with repeated separators. They are stored and
        // handed on as one plain string.
        list.add(new RadioStation("Onda Joven Sevilla", "https://antares.dribbcast.com/proxy/ondajovensevilla2?mp=/stream?mp=/stream?mp=/live", "https://antares.dribbcast.com/proxy/ondajovensevilla2?mp=/stream?mp=/stream?mp=/live", "http://www.ondajovensevilla.com/"));
        list.add(new RadioStation("Onda LOJA Radio", "http://5.196.73.188:8008/;", "http://5.196.73.188:8008/;", "http://www.ondaloja.es/"));
        list.add(new RadioStation("Onda Madrid 106.0", "https://telemadridhls2-live-hls.secure2.footprint.net/egress/chandler/telemadrid/ondamadrid_1/index.m3u8", "https://telemadridhls2-live-hls.secure2.footprint.net/egress/chandler/telemadrid/ondamadrid_1/index.m3u8", "https://www.telemadrid.es/onda-madrid/"));
        list.add(new RadioStation("Onda Pro", "https://hoth.alonhosting.com:1045/stream", "https://hoth.alonhosting.com:1045/stream", "https://ondapro.es/"));
        list.add(new RadioStation("Onda Regional de Murcia", "https://live.redctnet.es/live/ormmusical/ormmusical/playlist.m3u8", "https://live.redctnet.es/live/ormmusical/ormmusical/playlist.m3u8", "https://www.orm.es/"));
        list.add(new RadioStation("Onda Rusa", "https://sonicpanel.globalstream.pro/7600/;", "https://sonicpanel.globalstream.pro/7600/;", "https://www.ondarusa.com/"));
        list.add(new RadioStation("Onda Sevilla Radio", "https://streaming2.elitecomunicacion.es:8630/stream?type=.mp3", "https://streaming2.elitecomunicacion.es:8630/stream?type=.mp3", "http://www.ondasevillaradio.es/"));
        list.add(new RadioStation("Onda Vasca", "http://www.ondavasca.com:8000/bizkaia", "http://www.ondavasca.com:8000/bizkaia", "http://www.ondavasca.com/"));
        list.add(new RadioStation("Onda Vasca Gipuzkoa", "http://www.ondavasca.com:8000/gipuzkoa", "http://www.ondavasca.com:8000/gipuzkoa", "http://www.ondavasca.com/"));
        list.add(new RadioStation("Ondacero Albacete", "https://livefastly-webs.ondacero.es/albacete-pull/audio/chunklist.m3u8", "https://livefastly-webs.ondacero.es/albacete-pull/audio/chunklist.m3u8", "https://www.ondacero.es/emisoras/castilla-la-mancha/albacete/"));
        list.add(new RadioStation("Ondacero Granada", "https://livefastly-webs.ondacero.es/granada-pull/audio/chunklist.m3u8", "https://livefastly-webs.ondacero.es/granada-pull/audio/chunklist.m3u8", "https://www.ondacero.es/"));
        list.add(new RadioStation("OndaMadrid", "https://telemadridhls2-live-hls.secure2.footprint.net/egress/chandler/telemadrid/ondamadrid_1/bitrate_2.m3u8", "https://telemadridhls2-live-hls.secure2.footprint.net/egress/chandler/telemadrid/ondamadrid_1/bitrate_2.m3u8", "https://www.telemadrid.es/onda-madrid/"));
        list.add(new RadioStation("Ondamar80", "https://antares.dribbcast.com/proxy/ondamar80?mp=/live", "https://antares.dribbcast.com/proxy/ondamar80?mp=/live", "https://ondamar80.com/"));
        list.add(new RadioStation("OpenLab Radio", "https://ice04.fluidstream.net/openlab.mp3", "https://ice04.fluidstream.net/openlab.mp3", "https://openlab.fm/"));
        list.add(new RadioStation("Oro", "http://185.23.192.118:8002/;", "http://185.23.192.118:8002/;", "http://radiooromalaga.radio.es/"));
        list.add(new RadioStation("Otaku MusicRadio", "https://kathy.torontocast.com:2880/;", "https://kathy.torontocast.com:2880/;", "https://www.otakumusicradio.com/"));
        list.add(new RadioStation("OXIGENO EUROPA RADIO", "https://eu1.lhdserver.es:3003/stream", "https://eu1.lhdserver.es:3003/stream", "https://oxigenoeuroparadio.com/"));
        list.add(new RadioStation("Pepe Radio", "http://server10.emitironline.com:8032/", "http://server10.emitironline.com:8032/", "https://peperadio.es/"));
        list.add(new RadioStation("Peperadio", "http://server10.emitironline.com:8000/;", "http://server10.emitironline.com:8000/;", "https://peperadio.es/"));
        // The website is empty. The stream strings include an explicit port.
        list.add(new RadioStation("PETRER RADIO by Tobel", "https://radioserver10.profesionalhosting.com:45969/stream", "https://radioserver10.profesionalhosting.com:45969/stream", ""));
        list.add(new RadioStation("PIMIENTA RADIO by Tobel", "https://cervera.eldialdigital.com:21182/stream?type=http&amp;nocache=10", "https://cervera.eldialdigital.com:21182/stream?type=http&amp;nocache=10", ""));
        list.add(new RadioStation("PINOSO RADIO by Tobel", "https://server10.emitironline.com:9072/radio.mp3", "https://server10.emitironline.com:9072/radio.mp3", ""));
        list.add(new RadioStation("Play Radio", "https://srv1.multiesfera.com:8002/stream", "https://srv1.multiesfera.com:8002/stream", "https://playradio.es/"));
        list.add(new RadioStation("PlayFM", "http://radioplaneta.emitironline.com:8000/", "http://radioplaneta.emitironline.com:8000/", "https://www.playfm.es/"));
        list.add(new RadioStation("PlayTrance Radio - Main Channel", "https://live-ff.playtrance.com/playtrance-main.mp3", "https://live-ff.playtrance.com/playtrance-main.mp3", "https://www.playtrance.com/"));
        list.add(new RadioStation("Plaza Radio", "https://stream1.solstreaming.com:8112/stream", "https://stream1.solstreaming.com:8112/stream", "https://plazaradio.es/"));
        list.add(new RadioStation("Pontevedra Viva", "https://server8.emitironline.com:9402/radio", "https://server8.emitironline.com:9402/radio", "https://pontevedraviva.com/radio/"));
        list.add(new RadioStation("Popular TV Cantabria", "https://limited12.todostreaming.es/live/ptvcantabria-livestream.m3u8", "https://limited12.todostreaming.es/live/ptvcantabria-livestream.m3u8", "http://populartvcantabria.com/en-directo/"));
        // A name with a lower-case word and an empty website. The stream strings end in a question
        // mark, kept as written.
        list.add(new RadioStation("PRA RADIO by tobel", "http://154.58.11.34:8001/;?", "http://154.58.11.34:8001/;?", ""));
        list.add(new RadioStation("PUNK IRRATIA", "https://punkirratia.net:8443/punk", "https://punkirratia.net:8443/punk", "http://punkirratia.net"));
        list.add(new RadioStation("Punt 7 Ràdio", "https://enacast.com/punt7radiosantceloni/streams/HD", "https://enacast.com/punt7radiosantceloni/streams/HD", "http://www.santceloni.cat/departament.php?id=144"));
        list.add(new RadioStation("Pure Ibiza Radio", "https://pureibizaradio.clubbingradios.com:9518/PureIbizaRadio", "https://pureibizaradio.clubbingradios.com:9518/PureIbizaRadio", "https://www.pureibizaradio.com/"));
        list.add(new RadioStation("Qfm", "http://51.255.235.165:5092/;", "http://51.255.235.165:5092/;", "http://www.qmusica.com/"));
        list.add(new RadioStation("RAC1", "http://streaming3.radiocat.net/", "http://streaming3.radiocat.net/", "http://rac1.org/"));
        list.add(new RadioStation("RAC1 +1", "https://streaming.mes1.rac1.cat/", "https://streaming.mes1.rac1.cat/", "https://www.rac1.cat/"));
        list.add(new RadioStation("RAC1 HD", "https://streaming.rac1.cat/Rac1-high", "https://streaming.rac1.cat/Rac1-high", "https://www.rac1.cat/"));
        list.add(new RadioStation("RAC105", "https://radiolive24.live/rac105/?play=1", "https://radiolive24.live/rac105/?play=1", "https://www.rac105.cat/"));
        list.add(new RadioStation("Ràdio 010", "http://hyades.shoutca.st:8544/;?_=1#.mp3", "http://hyades.shoutca.st:8544/;?_=1#.mp3", "https://radio010.cat/"));
        // A lower-case name with an empty website. The stream strings point at a numeric host and
        // a port.
        list.add(new RadioStation("radio 105 fm", "http://203.0.113.10:5901/stream/swyh.mp3", "http://203.0.113.10:5901/stream/swyh.mp3", ""));
        // The website repeats the stream strings exactly. Each field is stored separately.
        list.add(new RadioStation("Radio 4G", "http://host-b.example:8000/radio4gmurcia", "http://host-b.example:8000/radio4gmurcia", "http://host-b.example:8000/radio4gmurcia"));
        list.add(new RadioStation("Radio 5 Galicia - RNE", "https://crtve-rne5-lcg.cast.addradio.de/crtve/rne5/lcg/mp3/high", "https://crtve-rne5-lcg.cast.addradio.de/crtve/rne5/lcg/mp3/high", "https://www.rtve.es/alacarta/audios/programa/rne5_gal-live/3894729/"));
        list.add(new RadioStation("Radio 5 RNE", "https://crtve-rne5-main.cast.addradio.de/crtve/rne5/main/aac/high", "https://crtve-rne5-main.cast.addradio.de/crtve/rne5/main/aac/high", "https://www.rtve.es/radio/radio5/"));
        list.add(new RadioStation("Radio 90fm", "http://185.23.192.118:8010/;", "http://185.23.192.118:8010/;", "https://radio90fmvalencia.wixsite.com/90fm"));
        list.add(new RadioStation("Radio 90FM Valencia", "http://stream.zeno.fm/015h6n8vfzzuv", "http://stream.zeno.fm/015h6n8vfzzuv", "https://radio90fmvalencia.wixsite.com/90fm"));
        list.add(new RadioStation("Ràdio Abrera", "http://streaming.enantena.com:8000/radioabrera128.mp3", "http://streaming.enantena.com:8000/radioabrera128.mp3", "http://www.radioabrera.cat/"));
        list.add(new RadioStation("Radio Adventista Bilbao", "https://n13.radiojar.com/aesy2chkb", "https://n13.radiojar.com/aesy2chkb", "https://hopemedia.es/radio/"));
        list.add(new RadioStation("Radio Aguilar FM", "http://ns5.emisionlocal.com:8016/;", "http://ns5.emisionlocal.com:8016/;", "http://radioaguilar.com/"));
        list.add(new RadioStation("Ràdio Alfacs", "https://radioalfacs.com/emissioogg", "https://radioalfacs.com/emissioogg", "https://radioalfacs.com/"));
        list.add(new RadioStation("Radio Almaina", "http://s.streampunk.cc/almaina.ogg", "http://s.streampunk.cc/almaina.ogg", "https://radioalmaina.org/"));
        // The low and high strings differ only in the final path segment, so the quality flag
        // selects between them.
        list.add(new RadioStation("Ràdio Altea", "https://enacast.com/radioaltea/streams/SD", "https://enacast.com/radioaltea/streams/HD", "https://www.radioaltea.com/"));
        list.add(new RadioStation("Radio Amistad", "http://srv0410.radiostreaming.es:8026/;", "http://srv0410.radiostreaming.es:8026/;", "http://www.rtvamistad.net/"));
        list.add(new RadioStation("Radio Andújar", "http://srv01.redsanmarcos.com:9017/live", "http://srv01.redsanmarcos.com:9017/live", "http://www.radioandujar.com/2018/02/13/bienvenidos/"));
        list.add(new RadioStation("Radio Animex", "https://stream.zeno.fm/t6at38q5yf8uv", "https://stream.zeno.fm/t6at38q5yf8uv", "https://www.radioanimex.com/?m=1"));
        list.add(new RadioStation("Ràdio Arbúcies", "http://streaming.enantena.com:8000/radioarbucies128.mp3", "http://streaming.enantena.com:8000/radioarbucies128.mp3", "https://www.arbucies.cat/ca/radio-arbucies"));
        list.add(new RadioStation("Ràdio Arenys", "http://streaming.enantena.com:8000/radioarenysdemar128.mp3", "http://streaming.enantena.com:8000/radioarenysdemar128.mp3", "http://www.radioarenys.cat/"));
        list.add(new RadioStation("Ràdio Arenys de Munt", "https://enacast.com/radioarenysdemunt/streams/HD", "https://enacast.com/radioarenysdemunt/streams/HD", "http://www.radioarenysmunt.cat/"));
        list.add(new RadioStation("Radio Argayo", "https://radiobot.radioslibres.info/radio/8030/radio.ogg", "https://radiobot.radioslibres.info/radio/8030/radio.ogg", "https://radioargayo.noblogs.org/"));
        list.add(new RadioStation("Ràdio Arrels", "http://stream.radios-arra.fr:8000/radioarrels", "http://stream.radios-arra.fr:8000/radioarrels", "https://www.radioarrels.cat/"));
        list.add(new RadioStation("Ràdio Artà", "http://91.121.156.27:8012/stream", "http://91.121.156.27:8012/stream", "https://www.radioarta.cat/https://www.radioarta.cat/"));
        list.add(new RadioStation("Radio Asturias", "https://22733.live.streamtheworld.com/SER_ASO_ASTURIASAAC.aac", "https://22733.live.streamtheworld.com/SER_ASO_ASTURIASAAC.aac", "https://cadenaser.com/emisora/radio_asturias/"));
        list.add(new RadioStation("Ràdio Balaguer", "http://79.148.125.91:8020/;stream.nsv", "http://79.148.125.91:8020/;stream.nsv", "http://www.radiobalaguer.cat/portal/"));
        list.add(new RadioStation("Radio Balear 99.9 Palma de Mallorca", "http://server6.20comunicacion.com:8076/", "http://server6.20comunicacion.com:8076/", "http://www.radiobalear.es/"));
        // Uses the same stream strings as an earlier entry with a different name. equals still
        // sees two stations.
        list.add(new RadioStation("Radio Barcelona", "http://stream.zeno.fm/h1gy078yt4zuv", "http://stream.zeno.fm/h1gy078yt4zuv", "https://radiobarcelona.ml/"));
        list.add(new RadioStation("Radio Betis", "https://wecast-b01-04.flumotion.com/betistv/radio1.mp3", "https://wecast-b01-04.flumotion.com/betistv/radio1.mp3", "https://www.realbetisbalompie.es/rtvbetis/directo-radio"));
        // The low and high strings differ in the final path segment, as in several entries on the
        // same host.
        list.add(new RadioStation("Ràdio Bisbal", "https://enacast.com/radiobisbal/streams/SD", "https://enacast.com/radiobisbal/streams/HD", "http://labisbal.cat/"));
        list.add(new RadioStation("Ràdio Blanes", "http://streaming.enantena.com:8000/radioblanes128.mp3", "http://streaming.enantena.com:8000/radioblanes128.mp3", "http://radioblanes.cat/"));
        list.add(new RadioStation("Ràdio Cabanes", "http://chrome.frilab.com:8000/radiocabanes", "http://chrome.frilab.com:8000/radiocabanes", "http://ventdelnord.tv/graella/nova_radio_cabanes"));
        list.add(new RadioStation("Ràdio Cabrera", "http://phoenix.ewserver.net:8000/radio_cabrera", "http://phoenix.ewserver.net:8000/radio_cabrera", "http://audiovisualcabrera.net/"));
        // The website is an empty string. The stream strings are the same for both qualities.
        list.add(new RadioStation("Radio Cadena Stereo España", "http://stream.zeno.fm/kpe30u471mruv", "http://stream.zeno.fm/kpe30u471mruv", ""));
        list.add(new RadioStation("Ràdio Caldes", "http://streaming.enantena.com:8000/radiocaldes128.mp3", "http://streaming.enantena.com:8000/radiocaldes128.mp3", "http://www.caldesdemontbui.cat/actualitat/radio-caldes/"));
        list.add(new RadioStation("Radio Calima", "https://escucha.calima.fm/stream", "https://escucha.calima.fm/stream", "https://calima.fm/"));
        list.add(new RadioStation("Radio Campillos, Emisora Municipal", "http://195.154.54.163:8050/stream", "http://195.154.54.163:8050/stream", "https://www.radiocampillos.es/"));
        list.add(new RadioStation("Ràdio Capital", "http://streaming.martiproduccions.com:8000/capitalhd", "http://streaming.martiproduccions.com:8000/capitalhd", "http://www.radiocapital.cat/"));
        // The website is the same text as the stream strings. Nothing in this class requires the
        // fields to differ.
        list.add(new RadioStation("Radio Cáritas Tui-Vigo", "https://srv5021.dns-lcinternet.com:8503/stream", "https://srv5021.dns-lcinternet.com:8503/stream", "https://srv5021.dns-lcinternet.com:8503/stream"));
        list.add(new RadioStation("Radio Carrizal", "http://streaming.enantena.com:8000/radiocarrizal128.mp3", "http://streaming.enantena.com:8000/radiocarrizal128.mp3", "http://carrizal.radio.es/#"));
        list.add(new RadioStation("Radio Cártama 88.8FM", "http://srv3021.lcinternet.com:8020/stream", "http://srv3021.lcinternet.com:8020/stream", "http://radiocartama.es/"));
        list.add(new RadioStation("Radio Castelldefels", "https://streaming.enacast.com/radiocastelldefels128.mp3", "https://streaming.enacast.com/radiocastelldefels128.mp3", "http://radiocastelldefels.org/"));
        list.add(new RadioStation("Radio Castilla de Burgos", "https://20073.live.streamtheworld.com/SER_BURGOS.mp3", "https://20073.live.streamtheworld.com/SER_BURGOS.mp3", "https://cadenaser.com/"));
        list.add(new RadioStation("Ràdio Celrà", "http://streaming.enantena.com:8000/radiocelra128.mp3", "http://streaming.enantena.com:8000/radiocelra128.mp3", "http://radio.celra.cat/"));
        // The third entry with these exact stream strings. Each has a different name, so the list
        // keeps all three.
        list.add(new RadioStation("Radio Cienciaes", "http://ns331078.ip-176-31-120.eu:8000/mpd", "http://ns331078.ip-176-31-120.eu:8000/mpd", "https://cienciaes.com/"));
        list.add(new RadioStation("Radio Cinco Villas", "https://22333.live.streamtheworld.com/SER_CINCO_VILLAS.mp3", "https://22333.live.streamtheworld.com/SER_CINCO_VILLAS.mp3", "https://play.cadenaser.com/emisora/radio_cinco_villas/"));
        // The low and high strings differ in the final path segment, so the quality flag gives two
        // URIs.
        list.add(new RadioStation("Ràdio Ciutat de Badalona", "https://enacast.com/radiob/streams/SD", "https://enacast.com/radiob/streams/HD", "https://www.radiociutatdebadalona.cat/"));
        list.add(new RadioStation("Radio Clásica RNE", "https://hlsliveamdgl0-lh.akamaihd.net/i/rnerc_1@586399/index_128_a-p.m3u8", "https://hlsliveamdgl0-lh.akamaihd.net/i/rnerc_1@586399/index_128_a-p.m3u8", "https://www.rtve.es/radio/"));
        list.add(new RadioStation("Radio Conflicto", "https://antena.radioconflicto.org/emision.ogg", "https://antena.radioconflicto.org/emision.ogg", "https://www.radioconflicto.org/"));
        list.add(new RadioStation("Ràdio Corbera", "https://enacast.com/radiocorbera/streams/SD", "https://enacast.com/radiocorbera/streams/HD", "http://www.corberadellobregat.cat/"));
        list.add(new RadioStation("Ràdio Cornellà", "https://enacast.com/radiocornella/streams/SD", "https://enacast.com/radiocornella/streams/HD", "https://www.facebook.com/pages/Radio-Cornell%C3%A0/118631148246677"));
        list.add(new RadioStation("Radio Costa Blanca", "https://radiocostablanca.radioca.st/;", "https://radiocostablanca.radioca.st/;", "https://radiocostablanca.es/"));
        list.add(new RadioStation("Radio Cret 1080 AM", "http://radiocret.net:8000/live", "http://radiocret.net:8000/live", "https://radiocret.net/"));
        list.add(new RadioStation("Ràdio Cubelles", "http://streaming.enantena.com:8000/cubelles128.mp3", "http://streaming.enantena.com:8000/cubelles128.mp3", "http://www.radiocubelles.cat/"));
        list.add(new RadioStation("Radio del Hogar de la Brisa", "http://stream.zeno.fm/4vwgvyq82k8uv", "http://stream.zeno.fm/4vwgvyq82k8uv", "https://host-d.example/hogar_brisa"));
        list.add(new RadioStation("Radio Despi", "https://streaming12.elitecomunicacion.es:8228/stream?type=.mp3", "https://streaming12.elitecomunicacion.es:8228/stream?type=.mp3", "https://radiodespi.net/"));
        list.add(new RadioStation("Ràdio Desvern", "http://streaming.enantena.com:8000/radiodesvern128.mp3", "http://streaming.enantena.com:8000/radiodesvern128.mp3", "http://www.radiodesvern.com/"));
        // The low and high strings differ in the final path segment. toMediaMetadata returns the
        // second only when highQuality is true.
        list.add(new RadioStation("Ràdio el Vendrell", "https://enacast.com/rtvelvendrell/streams/SD", "https://enacast.com/rtvelvendrell/streams/HD", "https://www.rtvelvendrell.cat/"));
        list.add(new RadioStation("Radio Elohim 1120", "https://whmsonic.playerfullhd.com:7127/;", "https://whmsonic.playerfullhd.com:7127/;", "https://www.misioncristianaelohim.com/conectar-radio"));
        list.add(new RadioStation("Radio Espinosa Merindades", "http://srv3021.lcinternet.com:8004/stream", "http://srv3021.lcinternet.com:8004/stream", "http://www.radioespinosamerindades.es/"));
        list.add(new RadioStation("Radio Esport 94.1", "http://streaming.radioesport914.com:8000/stream", "http://streaming.radioesport914.com:8000/stream", "http://radioesport914.com/"));
        list.add(new RadioStation("Radio Esport Valencia", "https://streaming.radioesport914.com:58000/stream", "https://streaming.radioesport914.com:58000/stream", "http://www.radioesport914.com/"));
        list.add(new RadioStation("Radio Estereo Latino", "http://server9.emitironline.com:8028/stream", "http://server9.emitironline.com:8028/stream", "http://www.radioestereolatino.com/"));
        list.add(new RadioStation("Radio Euskadi", "http://mp3-eitb.stream.flumotion.com/eitb/radioeuskadi.mp3", "http://mp3-eitb.stream.flumotion.com/eitb/radioeuskadi.mp3", "https://www.eitb.com/"));
        list.add(new RadioStation("Radio Evolución Burgos", "http://87.216.160.119:8001/redaccion", "http://87.216.160.119:8001/redaccion", "https://radioevolucion.es/"));
        list.add(new RadioStation("Radio Faycán", "http://radioserver9.profesionalhosting.com:30269/;", "http://radioserver9.profesionalhosting.com:30269/;", "http://www.radiofaycan.com/"));
        list.add(new RadioStation("Ràdio Flaixbac 106.1 Barcelona", "http://flaixbacweb.streaming-pro.com:8004/;", "http://flaixbacweb.streaming-pro.com:8004/;", "http://www.radioflaixbac.cat/"));
        list.add(new RadioStation("Radio Flamenca Huelva", "http://antenahuelva.dyndns.org:8000/rflamenca.mp3", "http://antenahuelva.dyndns.org:8000/rflamenca.mp3", "http://antenahuelva.com/"));
        list.add(new RadioStation("Ràdio Flix", "http://164.138.208.21:8084/;stream.mp3", "http://164.138.208.21:8084/;stream.mp3", "http://www.radioflix.cat/"));
        list.add(new RadioStation("Radio Fuengirola", "https://secure.todostreaming.es/live/nerja-radio.m3u8", "https://secure.todostreaming.es/live/nerja-radio.m3u8", "https://fuengirolatv.com/"));
        list.add(new RadioStation("Radio Gáldar", "http://195.77.177.94:8000/stream", "http://195.77.177.94:8000/stream", "https://www.galdar.es/radio/"));
        list.add(new RadioStation("Radio Galega", "http://wecast-m01-05.flumotion.com/radiogalega/live.mp3", "http://wecast-m01-05.flumotion.com/radiogalega/live.mp3", "http://crtvg.es"));
        list.add(new RadioStation("Radio Galega Música", "http://wecast-b03-06.flumotion.com/radiogalega-musica/live.mp3", "http://wecast-b03-06.flumotion.com/radiogalega-musica/live.mp3", "http://crtvg.es/"));
        list.add(new RadioStation("Ràdio Gavà", "https://enacast.com/radiogava/streams/SD", "https://enacast.com/radiogava/streams/SD", "http://radiogava.cat/"));
        list.add(new RadioStation("Radio Gladys Palmera Colleción", "http://54.247.76.135:8000/ch03", "http://54.247.76.135:8000/ch03", "http://gladyspalmera.com/"));
        list.add(new RadioStation("Radio Gladys Palmera Latin Fresh", "https://radio-online.gladyspalmera.com:8001/ch04", "https://radio-online.gladyspalmera.com:8001/ch04", "https://gladyspalmera.com/"));
        list.add(new RadioStation("Radio Gladys Palmera Online", "http://54.247.76.135:8000/ch01", "http://54.247.76.135:8000/ch01", "http://gladyspalmera.com/"));
        list.add(new RadioStation("Radio Godella", "http://ns6.emisionlocal.com:8346/live", "http://ns6.emisionlocal.com:8346/live", "http://www.radiogodella.com/"));
        list.add(new RadioStation("Radio Guardo", "http://server10.emitironline.com:10654/radi", "http://server10.emitironline.com:10654/radi", "https://radioguardoamgu.org/"));
        list.add(new RadioStation("Radio Guijuelo", "http://radio.guijuelo.es/emision/directo.mp3", "http://radio.guijuelo.es/emision/directo.mp3", "http://radio.guijuelo.es/emision-directo/"));
        list.add(new RadioStation("Radio Huesca FM", "https://streamingradio.radiohuesca.com:8021/radiohuescafm", "https://streamingradio.radiohuesca.com:8021/radiohuescafm", "https://www.radiohuesca.com/en-directo.html"));
        list.add(new RadioStation("Radio Humor FM", "https://stream.radiohumorfm.com/stream", "https://stream.radiohumorfm.com/stream", "https://radiohumorfm.com/"));
        list.add(new RadioStation("Radio IBI", "https://streaming.enacast.com/radioibiSD.mp3", "https://streaming.enacast.com/radioibiSD.mp3", "https://www.radioibi.com/"));
        list.add(new RadioStation("Radio Inter - Madrid 818 AM", "http://ns3.mycloud-apps.es:8030/stream", "http://ns3.mycloud-apps.es:8030/stream", "http://www.radiointer.es/"));
        list.add(new RadioStation("Radio Intereconomia", "https://streaming.intereconomia.com/siliconorg", "https://streaming.intereconomia.com/siliconorg", "https://dev.intereconomia.com/"));
        list.add(new RadioStation("Radio Italiana Mallorca", "http://94.177.198.233:8002/ita-mal-aac", "http://94.177.198.233:8002/ita-mal-aac", "https://www.italianamallorca.com/"));
        list.add(new RadioStation("Radio Kanal Barcelona", "https://radioserver10.profesionalhosting.com:60970/stream", "https://radioserver10.profesionalhosting.com:60970/stream", "https://radiokanalbarcelona.com/"));
        list.add(new RadioStation("Ràdio Klara (HQ)", "https://cervera.eldialdigital.com:21111/stream", "https://cervera.eldialdigital.com:21111/stream", "https://www.radioklara.org/radioklara/"));
        list.add(new RadioStation("Radio Kras", "http://giss.tv:8000/RadioKras.mp3", "http://giss.tv:8000/RadioKras.mp3", "http://radiokras.org/"));
        // The name contains apostrophes, and the low and high strings differ in the final path
        // segment.
        list.add(new RadioStation("Ràdio l'Hospitalet de l'Infant", "https://enacast.com/radiohospitalet/streams/SD", "https://enacast.com/radiohospitalet/streams/HD", "https://www.radiohospitalet.cat/"));
        list.add(new RadioStation("Ràdio l'Om", "http://radiolom.es:8800/;stream.mp3", "http://radiolom.es:8800/;stream.mp3", "http://radiolom.es/"));
        list.add(new RadioStation("Radio La Española Fm", "https://stm2.emiteonline.com:9005/laespanola", "https://stm2.emiteonline.com:9005/laespanola", "http://radiolaespanola.blogspot.com/"));
        list.add(new RadioStation("Radio La Isla", "https://server10.emitironline.com:30132/stream", "https://server10.emitironline.com:30132/stream", "https://radiolaisla.com/"));
        list.add(new RadioStation("Radio La Roda", "http://94.76.165.97:9830/;stream.mp3", "http://94.76.165.97:9830/;stream.mp3", "https://www.radiolaroda.com/"));
        list.add(new RadioStation("Ràdio la Selva", "https://enacast.com/radiolaselva/streams/SD", "https://enacast.com/radiolaselva/streams/HD", "https://www.radiolaselva.cat/"));
        list.add(new RadioStation("Ràdio la Vall", "http://rlv.serverroom.us:6362/;", "http://rlv.serverroom.us:6362/;", "http://www.radiolavall.com/"));
        list.add(new RadioStation("Radio Laredo", "http://212.83.172.164:9960/", "http://212.83.172.164:9960/", "http://www.radiolaredo.com/"));
        // The low and high strings differ only by a number inside the file name, so each quality
        // choice names a different stream.
        list.add(new RadioStation("Radio Las Medianias", "https://streaming.enacast.com/lasmedianias56.mp3", "https://streaming.enacast.com/lasmedianias128.mp3", "https://www.radiolasmedianias.com/"));
        list.add(new RadioStation("Ràdio les Planes", "http://s1streamingradio.desafiohosting.com:8053/stream;", "http://s1streamingradio.desafiohosting.com:8053/stream;", "http://www.radiolesplanes.com/"));
        list.add(new RadioStation("Radio Levante", "https://play.cdn.enetres.net/C2F6CBB67E5B4D08A16CE5FE67ABCEC9025/0211/playlist.m3u8", "https://play.cdn.enetres.net/C2F6CBB67E5B4D08A16CE5FE67ABCEC9025/0211/playlist.m3u8", "http://www.la977.com/"));
        list.add(new RadioStation("Radio Libertad", "https://ice42.securenetsystems.net/KDAE2", "https://ice42.securenetsystems.net/KDAE2", "http://www.radiolibertad.net/"));
        list.add(new RadioStation("Radio Líder", "http://server9.emitironline.com:8200/stream", "http://server9.emitironline.com:8200/stream", "http://www.radiolider.com/inicio"));
        // The low and high strings differ in the final path segment, following the same pattern as
        // the other entries on this host.
        list.add(new RadioStation("Ràdio Llavaneres", "https://enacast.com/radiollavaneres/streams/SD", "https://enacast.com/radiollavaneres/streams/HD", "https://www.radiollavaneres.cat/"));
        list.add(new RadioStation("Radio Luna Ser Los Pedroches", "http://srv0625.lcinternet.com:8003/stream", "http://srv0625.lcinternet.com:8003/stream", "https://www.radiolunaser.com/"));
        list.add(new RadioStation("Radio Malva 104.9FM", "http://radiomalva.ddns.net:8000/rmbc.ogg", "http://radiomalva.ddns.net:8000/rmbc.ogg", "https://radiomalva.org/"));
        list.add(new RadioStation("Ràdio Manises", "http://62.43.201.68:1152/;stream.mp3", "http://62.43.201.68:1152/;stream.mp3", "http://www.radiomanises.es/"));
        list.add(new RadioStation("Ràdio Manlleu", "https://enacast.com/radiomanlleu/streams/HD", "https://enacast.com/radiomanlleu/streams/HD", "http://www.radiomanlleu.cat/"));
        list.add(new RadioStation("Radio Marbella - Vocal Deep House", "https://s4.radio.co/s66297da23/listen", "https://s4.radio.co/s66297da23/listen", "https://marbsradio.com/"));
        list.add(new RadioStation("Radio Marca", "https://radiomarca.streaming-pro.com:8031/radiomarca.mp3", "https://radiomarca.streaming-pro.com:8031/radiomarca.mp3", "https://www.marca.com/"));
        list.add(new RadioStation("Radio Marca Asturias", "https://streaming.enacast.com/radiomarcaasturiasHD.mp3", "https://streaming.enacast.com/radiomarcaasturiasHD.mp3", "https://www.marca.com/"));
        list.add(new RadioStation("Radio Marca Barcelona", "http://radioweb.radiomarcabarcelona.com:9000/stream", "http://radioweb.radiomarcabarcelona.com:9000/stream", "http://radiomarcabarcelona.com/"));
        // The website is empty. The stream strings include percent-escaped characters, which are
        // stored without decoding.
        list.add(new RadioStation("Radio Marca Cordoba", "http://str2.mediatelekom.net:9316/;#.mp3%22%20type=%22audio/mp3", "http://str2.mediatelekom.net:9316/;#.mp3%22%20type=%22audio/mp3", ""));
        list.add(new RadioStation("Radio Marca Coruña", "https://relay.stream.enacast-cloud.com:40221/radiomarcacoruna.mp3", "https://relay.stream.enacast-cloud.com:40221/radiomarcacoruna.mp3", "https://www.marca.com/"));
        list.add(new RadioStation("Radio Marca Donostia", "https://marca-sansebastian.streaming-pro.com:6101/live", "https://marca-sansebastian.streaming-pro.com:6101/live", "http://www.radiomarcadonostia.com/"));
        list.add(new RadioStation("Radio Marca Madrid", "https://18223.live.streamtheworld.com/RADIOMARCA_NACIONAL.mp3", "https://18223.live.streamtheworld.com/RADIOMARCA_NACIONAL.mp3", "https://www.marca.com/radio.html"));
        list.add(new RadioStation("Radio Marca Málaga", "http://malagafm.streaming-pro.com:8130/malagafmmobile", "http://malagafm.streaming-pro.com:8130/malagafmmobile", "http://radiomarcamalaga.com/"));
        list.add(new RadioStation("Radio Marca Tenerife", "https://cervera.eldialdigital.com:22131/stream", "https://cervera.eldialdigital.com:22131/stream", "https://radiomarcatenerife.com/"));
        list.add(new RadioStation("Radio Marca Valencia", "https://nodo08-cloud01.streaming-pro.com:8031/radiomarca.mp3", "https://nodo08-cloud01.streaming-pro.com:8031/radiomarca.mp3", "https://www.marca.com/"));
        // Same stream strings and website as an earlier entry, whose name lacks the leading word.
        // equals treats them as separate stations.
        list.add(new RadioStation("Radio Marca Valladolid", "https://radiomarcavalladolid.streaming-pro.com:6106/radiomarca.mp3", "https://radiomarcavalladolid.streaming-pro.com:6106/radiomarca.mp3", "http://www.radiomarcavalladolid.com/"));
        list.add(new RadioStation("Radio Marca Zaragoza", "http://91.121.155.204:8000/stream", "http://91.121.155.204:8000/stream", "http://www.radiomarcazaragoza.es/"));
        list.add(new RadioStation("RADIO MARÍA ESPAÑA", "http://dreamsiteradiocp2.com:8006/stream", "http://dreamsiteradiocp2.com:8006/stream", "https://www.radiomaria.es/"));
        list.add(new RadioStation("Radio Maria Spain Espana", "http://dreamsiteradiocp.com:8060/;stream.mp3", "http://dreamsiteradiocp.com:8060/;stream.mp3", "http://www.radiomaria.es/"));
        list.add(new RadioStation("Ràdio Marina", "http://streaming.enantena.com:8000/radiomarina128.mp3", "http://streaming.enantena.com:8000/radiomarina128.mp3", "http://www.radiomarina.com/2016/"));
        list.add(new RadioStation("Radio Mi Amigo", "http://kepler.shoutca.st:8117/;", "http://kepler.shoutca.st:8117/;", "http://www.radiomiamigo.international/"));
        list.add(new RadioStation("Radio Mi Amigo International", "https://lion.radioca.st/;", "https://lion.radioca.st/;", "http://www.radiomiamigo.international/"));
        list.add(new RadioStation("Ràdio Molins de Rei", "http://streaming.enantena.com:8000/radiomolins.mp3", "http://streaming.enantena.com:8000/radiomolins.mp3", "http://www.radiomolinsderei.cat/"));
        // The low and high strings differ by a number inside the file name, so the quality flag
        // picks between them.
        list.add(new RadioStation("Ràdio Mollet", "http://streaming.enantena.com:8000/radiomollet56.mp3", "http://streaming.enantena.com:8000/radiomollet128.mp3", "https://www.radiomollet.com/"));
        list.add(new RadioStation("Radio Monforte Cadena Ser", "http://srv0510.lcinternet.com:8007/stream", "http://srv0510.lcinternet.com:8007/stream", "https://cadenaser.com/"));
        list.add(new RadioStation("Radio Monóvar (Alicante) 108.0 FM", "http://s2streamingradio.desafiohosting.com:8140/;streamm", "http://s2streamingradio.desafiohosting.com:8140/;streamm", "https://www.monover.com/radio/"));
        // The stream strings differ from the entry above by one trailing letter, and the website
        // is empty.
        list.add(new RadioStation("Radio Monòver", "http://s2streamingradio.desafiohosting.com:8140/;stream", "http://s2streamingradio.desafiohosting.com:8140/;stream", ""));
        list.add(new RadioStation("Ràdio Montornès", "http://188.165.187.84:8008/;", "http://188.165.187.84:8008/;", "http://radio.montornes.cat/"));
        list.add(new RadioStation("Radio Murta", "http://91.121.156.27:8013/stream", "http://91.121.156.27:8013/stream", "http://grup4.com/radio-murta/"));
        // Same stream strings as a later entry whose name has an extra part. The strings carry a
        // long query part that is stored as given.
        list.add(new RadioStation("Radio Nacional de España - Andalucía", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/sev/mp3/high?_art=dj0yJmlwPTgzLjU1LjE3Ni45MCZpZD1pY3NjeGwtYTM0M3hzNG9iJnQ9MTYxNzE3NjEwNiZzPTc4NjZmMjljI2IyNDNkODExNDcxNzJiN", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/sev/mp3/high?_art=dj0yJmlwPTgzLjU1LjE3Ni45MCZpZD1pY3NjeGwtYTM0M3hzNG9iJnQ9MTYxNzE3NjEwNiZzPTc4NjZmMjljI2IyNDNkODExNDcxNzJiN", "https://www.rtve.es/radio/emisiones-territoriales/"));
        list.add(new RadioStation("Radio Nacional de España - Radio 1 - Andalucía", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne1/and/mp3/high?_art=dj0yJmlwPTgzLjU1LjE3Ni45MCZpZD1pY3NjeGwtZXEyM3hzNG9iJnQ9MTYxNzE3NzMzNSZzPTc4NjZmMjljI2E5NDRhMGI0YTlmZWQ4N", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne1/and/mp3/high?_art=dj0yJmlwPTgzLjU1LjE3Ni45MCZpZD1pY3NjeGwtZXEyM3hzNG9iJnQ9MTYxNzE3NzMzNSZzPTc4NjZmMjljI2E5NDRhMGI0YTlmZWQ4N", "https://www.rtve.es/radio/emisiones-territoriales/"));
        list.add(new RadioStation("Radio Nacional de España - Radio 1 - Asturias", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rne1/ast/mp3/high", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rne1/ast/mp3/high", "https://www.rtve.es/radio/emisiones-territoriales/"));
        // Repeats the stream strings of an earlier entry under a longer name. Both are kept, since
        // equals looks only at name and the isOwn flag.
        list.add(new RadioStation("Radio Nacional de España - Radio 5 - Andalucía", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/sev/mp3/high?_art=dj0yJmlwPTgzLjU1LjE3Ni45MCZpZD1pY3NjeGwtYTM0M3hzNG9iJnQ9MTYxNzE3NjEwNiZzPTc4NjZmMjljI2IyNDNkODExNDcxNzJiN", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/sev/mp3/high?_art=dj0yJmlwPTgzLjU1LjE3Ni45MCZpZD1pY3NjeGwtYTM0M3hzNG9iJnQ9MTYxNzE3NjEwNiZzPTc4NjZmMjljI2IyNDNkODExNDcxNzJiN", "https://www.rtve.es/radio/emisiones-territoriales/"));
        list.add(new RadioStation("Radio Nerja", "http://188.165.131.13:9974/live", "http://188.165.131.13:9974/live", "http://radionerja.com/"));
        list.add(new RadioStation("Radio Nervión", "https://radionervion.streaming-pro.com:6132/radionervion", "https://radionervion.streaming-pro.com:6132/radionervion", "https://www.radionervion.com/"));
        list.add(new RadioStation("Ràdio Nova", "http://radio.08-produccions.cat:8000/rvilanova.mp3", "http://radio.08-produccions.cat:8000/rvilanova.mp3", "https://www.vilanovainformacio.cat/radio-nova/"));
        list.add(new RadioStation("Ràdio Olot", "http://chrome.frilab.com:8000/radiolot", "http://chrome.frilab.com:8000/radiolot", "http://www.radiolot.cat/"));
        list.add(new RadioStation("Radio Ontinyent F.M. SER", "http://51.210.182.45:8000/serfm", "http://51.210.182.45:8000/serfm", "https://play.cadenaser.com/emisora/radio_ontinyent/"));
        list.add(new RadioStation("Radio Orihuela", "http://server9.emitironline.com:10957/stream", "http://server9.emitironline.com:10957/stream", ""));
        list.add(new RadioStation("Radio Oro", "http://185.23.192.118:8002/;stream.mp3", "http://185.23.192.118:8002/;stream.mp3", "http://www.radiooro.es/"));
        // The low and high strings differ in the final path segment, so the quality flag yields
        // distinct URIs.
        list.add(new RadioStation("Ràdio Palafolls", "https://enacast.com/radiopalafolls/streams/SD", "https://enacast.com/radiopalafolls/streams/HD", "http://www.radiopalafolls.cat/"));
        list.add(new RadioStation("Ràdio Palamós", "http://streaming.palamoscomunicacio.cat:8112/stream/1/", "http://streaming.palamoscomunicacio.cat:8112/stream/1/", "http://www.palamoscomunicacio.cat/web/"));
        list.add(new RadioStation("Ràdio Palau", "http://radioserver7.profesionalhosting.com:8573/stream", "http://radioserver7.profesionalhosting.com:8573/stream", "http://www.radiopalau.cat/"));
        list.add(new RadioStation("Ràdio Pego 107.8", "http://www.radiopego.com:8000/stream", "http://www.radiopego.com:8000/stream", "http://www.radiopego.com/"));
        list.add(new RadioStation("Ràdio Pineda", "http://streaming.enantena.com:8000/radiopineda56.mp3", "http://streaming.enantena.com:8000/radiopineda56.mp3", "http://www.radiopineda.cat/"));
        list.add(new RadioStation("Ràdio Pista", "http://streaming.enantena.com:8000/radiopista128.mp3", "http://streaming.enantena.com:8000/radiopista128.mp3", "http://www.radiopista.cat/"));
        list.add(new RadioStation("Radio Planeta Costa del Sol", "https://radioplaneta.emitironline.com/radio", "https://radioplaneta.emitironline.com/radio", "https://www.radioplaneta.com/"));
        list.add(new RadioStation("Ràdio Platja d'Aro", "http://stream.internetgirona.com:8008/onair", "http://stream.internetgirona.com:8008/onair", "http://www.rpa.cat/"));
        list.add(new RadioStation("Radio Pomar", "https://streaming.enacast.com/radiopomar128.mp3", "https://streaming.enacast.com/radiopomar128.mp3", "http://www.radiopomar.com/"));
        // The low and high strings differ in the final path segment, like the neighbouring entries
        // on this host.
        list.add(new RadioStation("Ràdio Ponts", "https://enacast.com/radioponts/streams/SD", "https://enacast.com/radioponts/streams/HD", "http://www.ccnoguera.cat/ponts/"));
        list.add(new RadioStation("Radio Pop", "http://host-f.example:8006/", "http://host-f.example:8006/", "http://host-f.example/"));
        list.add(new RadioStation("Radio Popular", "http://79.137.33.224:8000/radiopopular1", "http://79.137.33.224:8000/radiopopular1", "https://radiopopular.com/"));
        list.add(new RadioStation("Radio Popular Herri Irratia - Bilbao", "http://79.137.33.224/radiopopular2", "http://79.137.33.224/radiopopular2", "https://radiopopular.com/"));
        list.add(new RadioStation("Ràdio Premià de Mar", "http://streaming.enantena.com:8000/radiopremiademar128.mp3", "http://streaming.enantena.com:8000/radiopremiademar128.mp3", "http://radiopremiademar.org/"));
        list.add(new RadioStation("Radio Primavera Sound", "https://streamer.radio.co/s23e62020a/listen", "https://streamer.radio.co/s23e62020a/listen", "https://www.primaverasound.com/en/radio"));
        list.add(new RadioStation("Radio Puebla", "http://server10.emitironline.com:9321/", "http://server10.emitironline.com:9321/", "http://radiopuebla.com/"));
        list.add(new RadioStation("Ràdio Puig-reig", "https://enacast.com/puigreig/streams/SD", "https://enacast.com/puigreig/streams/SD", "http://www.radiopuig-reig.net/"));
        list.add(new RadioStation("Radio QK Cucaracha", "https://www.radioqk.org:8443/radioqk_master.mp3", "https://www.radioqk.org:8443/radioqk_master.mp3", "https://www.radioqk.org/"));
        list.add(new RadioStation("Radio QK. Radio Llibre d'Uviéu", "http://52.16.104.57:8000/radioqk_master.mp3", "http://52.16.104.57:8000/radioqk_master.mp3", "https://www.radioqk.org/"));
        list.add(new RadioStation("Radio Radio Network", "http://radioradio.es:8000/stream", "http://radioradio.es:8000/stream", "https://www.radioradio.es/"));
        // The low and high strings differ in the final path segment, so toMediaMetadata depends on
        // the quality flag here.
        list.add(new RadioStation("Ràdio Ràpita", "https://enacast.com/radiorapita/streams/SD", "https://enacast.com/radiorapita/streams/HD", "https://www.radiorapita.cat/"));
        list.add(new RadioStation("Radio Realejos", "https://radioserver9.profesionalhosting.com:38035/stream", "https://radioserver9.profesionalhosting.com:38035/stream", "https://www.radiorealejos.com/"));
        // The low string ends with a file extension and the high string does not, so each quality
        // choice names a different URI.
        list.add(new RadioStation("Radio Remix Cantabria", "https://node-16.zeno.fm/qay2bzn27qzuv.aac", "https://node-16.zeno.fm/qay2bzn27qzuv", "https://www.radioremixcantabria.com/"));
        // The low and high strings differ in the final path segment. The name contains a hyphen
        // and an accented letter.
        list.add(new RadioStation("Ràdio Riba-roja", "https://enacast.com/radioribarroja/streams/SD", "https://enacast.com/radioribarroja/streams/HD", "https://www.radioriba-roja.com/"));
        list.add(new RadioStation("Ràdio Ripoll Ona 90", "http://5.135.183.124:8151/stream", "http://5.135.183.124:8151/stream", "https://www.corisamediagrup.com/mitjans/r%C3%A0dio-ripoll-ona-90/"));
        list.add(new RadioStation("Radio Roncudo", "http://radioron.ddns.net:8000/emision.mp3", "http://radioron.ddns.net:8000/emision.mp3", "https://radioroncudo.wordpress.com/"));
        list.add(new RadioStation("Ràdio Rubí", "http://streaming.enantena.com:8000/radiorubi128.mp3", "http://streaming.enantena.com:8000/radiorubi128.mp3", "http://www.radiorubi.fm/"));
        list.add(new RadioStation("Ràdio Sabadell", "http://online.radiosabadell.fm:8013/stream", "http://online.radiosabadell.fm:8013/stream", "https://radiosabadell.fm/"));
        list.add(new RadioStation("Radio San Borondón", "http://srv0435.lcinternet.com:9516/stream", "http://srv0435.lcinternet.com:9516/stream", "http://www.sanborondon.info/"));
        list.add(new RadioStation("Ràdio Sant Andreu", "http://82.98.177.79:8000/online", "http://82.98.177.79:8000/online", "http://www.radiosantandreu.com/"));
        list.add(new RadioStation("Radio Sant Boi", "https://enacast.com/radiosantboi/streams/HD", "https://enacast.com/radiosantboi/streams/HD", "http://www.radiosantboi.cat/"));
        list.add(new RadioStation("Ràdio Sant Feliu", "http://151.236.53.8:8004/;", "http://151.236.53.8:8004/;", "https://www.rsf.cat/"));
        list.add(new RadioStation("Ràdio Sant Sadurní", "http://srv0410.radiostreaming.es:8038/stream", "http://srv0410.radiostreaming.es:8038/stream", "http://santsadurni.cat/radio"));
        list.add(new RadioStation("Radio Santec - ES", "https://onairport.live/radiosantec-es", "https://onairport.live/radiosantec-es", "https://www.radio-santec.com/es/"));
        list.add(new RadioStation("Radio Segovia", "https://20873.live.streamtheworld.com/SER_ASO_SEGOVIA.mp3", "https://20873.live.streamtheworld.com/SER_ASO_SEGOVIA.mp3", "https://cadenaser.com/"));
        list.add(new RadioStation("Radio Selenne", "https://sonic.sistemahost.es/8016/stream", "https://sonic.sistemahost.es/8016/stream", "https://www.radioselenne.com/"));
        list.add(new RadioStation("Ràdio Sentmenat", "https://enacast.com/radiosentmenat/streams/HD", "https://enacast.com/radiosentmenat/streams/HD", "http://www.radiosentmenat.com/"));
        list.add(new RadioStation("Ràdio Seu", "https://enacast.com/radioseu/streams/HD", "https://enacast.com/radioseu/streams/HD", "http://www.radioseu.cat/"));
        list.add(new RadioStation("Radio Sevillanas", "http://radio.wesped.com:8000/stream", "http://radio.wesped.com:8000/stream", "https://www.radiosevillanas.com/"));
        list.add(new RadioStation("Ràdio Silenci", "http://streaming.enacast.com:8000/radiosilenci56.mp3", "http://streaming.enacast.com:8000/radiosilenci56.mp3", "http://www.radiosilenci.cat/"));
        list.add(new RadioStation("Radio Solidaria", "http://www.rkmradio.com:8000/;", "http://www.rkmradio.com:8000/;", "https://radiosolidaria.com/"));
        list.add(new RadioStation("Radio Star Terrassa", "http://streaming2.elitecomunicacion.es:8202/;", "http://streaming2.elitecomunicacion.es:8202/;", "http://radiostarterrassa.com/news.php"));
        list.add(new RadioStation("Radio Surco Manzanares", "https://node-01.zeno.fm/v9k530trzwzuv", "https://node-01.zeno.fm/v9k530trzwzuv", "https://radiosurco.es/"));
        list.add(new RadioStation("Radio Surco Oldies", "https://node-21.zeno.fm/k7eg00hw78quv", "https://node-21.zeno.fm/k7eg00hw78quv", "https://radiosurco.es/"));
        list.add(new RadioStation("Radio Surco Tomelloso", "https://node-16.zeno.fm/52vdh1y07qzuv", "https://node-16.zeno.fm/52vdh1y07qzuv", "https://radiosurco.es/"));
        list.add(new RadioStation("Ràdio Tàrrega", "https://enacast.com/radiotarrega/streams/HD", "https://enacast.com/radiotarrega/streams/HD", "http://www.radiotarrega.cat/"));
        list.add(new RadioStation("Radio Teletaxi", "https://radiott-web.streaming-pro.com:6003/radiott.mp3", "https://radiott-web.streaming-pro.com:6003/radiott.mp3", "https://www.radioteletaxi.com/"));
        list.add(new RadioStation("Radio Tomares", "http://stream1.aljamir.com:8174/stream.mp3", "http://stream1.aljamir.com:8174/stream.mp3", "https://www.radio.tomares.es/"));
        // Has a similar name and stream to the next entry, differing only by a trailing semicolon.
        // Both are kept as separate stations.
        list.add(new RadioStation("Radio Torre del Mar", "http://s7.myradiostream.com:6222/", "http://s7.myradiostream.com:6222/", "http://www.radiotorredelmar.com/"));
        // The name extends the one above with a frequency, and the stream strings gain a trailing
        // semicolon.
        list.add(new RadioStation("Radio Torre del Mar 96.5 FM", "http://s7.myradiostream.com:6222/;", "http://s7.myradiostream.com:6222/;", "http://www.radiotorredelmar.com/"));
        list.add(new RadioStation("Radio Tres Mares", "https://server8.emitironline.com:18237/stream", "https://server8.emitironline.com:18237/stream", "https://www.radiotresmares.es/"));
        list.add(new RadioStation("Ràdio Ulldecona", "https://enacast.com/radioulldecona/streams/HD", "https://enacast.com/radioulldecona/streams/HD", "http://www.radioulldecona.net/"));
        list.add(new RadioStation("Radio Unión 107.9 FM", "https://server8.emitironline.com/ssl/radiounion/", "https://server8.emitironline.com/ssl/radiounion/", "https://radiounion.es/"));
        list.add(new RadioStation("Radio Universitaria de León", "http://radio.unileon.es:8000/", "http://radio.unileon.es:8000/", "https://servicios.unileon.es/radio-universitaria/"));
        list.add(new RadioStation("Radio Utopía", "http://streaming.radioutopia.org.es:8000/radio-utopia.mp3", "http://streaming.radioutopia.org.es:8000/radio-utopia.mp3", "http://www.radioutopia.org.es/"));
        list.add(new RadioStation("Ràdio Vic", "http://streaming.enantena.com:8000/radiovic56.mp3", "http://streaming.enantena.com:8000/radiovic56.mp3", "http://www.radiovic.cat/"));
        list.add(new RadioStation("Ràdio Vila", "https://enacast.com/radiovila/streams/HD", "https://enacast.com/radiovila/streams/HD", "http://www.radiovila.cat/"));
        list.add(new RadioStation("Ràdio Vilablareix", "https://enacast.com/radiovilablareix/streams/SD", "https://enacast.com/radiovilablareix/streams/SD", "http://www.radiovilablareix.cat/"));
        list.add(new RadioStation("Radio Villafranca", "http://emisoras.dip-badajoz.es:8072/stream", "http://emisoras.dip-badajoz.es:8072/stream", "http://www.villafrancadelosbarros.es/index.php/2016-02-23-16-41-54/radio-villafranca#"));
        list.add(new RadioStation("Ràdio Voltregà", "http://streaming.enantena.com:8000/radiovoltrega128.mp3", "http://streaming.enantena.com:8000/radiovoltrega128.mp3", "http://www.radiovoltrega.com/"));
        list.add(new RadioStation("Radio Voz", "http://live.radiovoz.es/mp3/stream_santiago.mp3", "http://live.radiovoz.es/mp3/stream_santiago.mp3", "http://radiovoz.es/"));
        list.add(new RadioStation("Radio Voz (A Coruña)", "https://live.radiovoz.es/mp3/stream_coruna.mp3", "https://live.radiovoz.es/mp3/stream_coruna.mp3", "http://www.radiovoz.com/"));
        list.add(new RadioStation("Radio Voz (Compostela)", "https://live.radiovoz.es/mp3/stream_santiago.mp3?source=web&JSESSIONID=B2F48ECDF937FC52DF9C6620C5562234&station=7&dial=Santiago_de_Compostela", "https://live.radiovoz.es/mp3/stream_santiago.mp3?source=web&JSESSIONID=B2F48ECDF937FC52DF9C6620C5562234&station=7&dial=Santiago_de_Compostela", "https://radiovoz.com/"));
        list.add(new RadioStation("Radio Xiuxiu", "http://live.radioxiuxiu.com:8040/", "http://live.radioxiuxiu.com:8040/", "http://www.radioxiuxiu.com/"));
        list.add(new RadioStation("Radio Zamora", "https://20723.live.streamtheworld.com/SER_ASO_ZAMORA.mp3", "https://20723.live.streamtheworld.com/SER_ASO_ZAMORA.mp3", "https://cadenaser.com/"));
        list.add(new RadioStation("Radio-Zazpi", "http://173.212.207.132:8000/radio.mp3", "http://173.212.207.132:8000/radio.mp3", "https://radiozazpi.com/"));
        list.add(new RadioStation("Radio4G", "https://r4g-mp3-live.flumotion.com/r4g/r4g-mp3-live.mp3", "https://r4g-mp3-live.flumotion.com/r4g/r4g-mp3-live.mp3", "https://www.radio4goficial.com/"));
        list.add(new RadioStation("RadioCadena Española", "https://via.vulstream.com/radio/8030/radio.mp3", "https://via.vulstream.com/radio/8030/radio.mp3", "https://www.xn--radiocadenaespaola-10b.com/"));
        list.add(new RadioStation("Radiolé", "https://21253.live.streamtheworld.com/RADIOLEAAC.aac", "https://21253.live.streamtheworld.com/RADIOLEAAC.aac", "https://www.radiole.com/"));
        list.add(new RadioStation("RadioLuz Dalías", "https://broadcast.radioponiente.org:8034/;", "https://broadcast.radioponiente.org:8034/;", "https://www.radioluzdalias.com/"));
        list.add(new RadioStation("RadioM7", "http://eu6.fastcast4u.com:5004/live", "http://eu6.fastcast4u.com:5004/live", "http://www.radiom7.es/"));
        // The name contains a vertical bar and parentheses. They stay part of the exact string
        // used by equals and toString.
        list.add(new RadioStation("RadioMv.com | Spanish (24Kbps)", "http://es-low.radiomv.co:3010/;", "http://es-low.radiomv.co:3010/;", "https://radiomv.com/de/"));
        list.add(new RadioStation("Radiópolis", "http://streaming.radiopolis.org:8000/stream.mp3", "http://streaming.radiopolis.org:8000/stream.mp3", "http://www.radiopolis.org/"));
        // A lower-case name with an empty website, stored as written.
        list.add(new RadioStation("radioRock", "http://host-f.example:8004/", "http://host-f.example:8004/", ""));
        list.add(new RadioStation("Radioteletaxi", "http://radiott-web.streaming-pro.com:6103/radiott.mp3", "http://radiott-web.streaming-pro.com:6103/radiott.mp3", "https://radioteletaxi.com/"));
        list.add(new RadioStation("RadioTop20", "http://sc1.ipip.cz:8012/;", "http://sc1.ipip.cz:8012/;", "http://www.radiotop20.com/"));
        // A lower-case name with an empty website. The stream strings use the same host as the
        // earlier entries on that host.
        list.add(new RadioStation("radioTrance casa", "http://host-f.example:8005/", "http://host-f.example:8005/", ""));
        list.add(new RadioStation("RadioVallekas", "http://cervera.eldialdigital.com:15111/stream", "http://cervera.eldialdigital.com:15111/stream", "http://www.radiovallekas.org/"));
        list.add(new RadioStation("RAI Radio Andalucía Información", "https://cdnlive.shooowit.net/rtvalive/smil:channel4.smil/playlist.m3u8", "https://cdnlive.shooowit.net/rtvalive/smil:channel4.smil/playlist.m3u8", "https://www.canalsur.es/"));
        list.add(new RadioStation("Rec Radio", "https://radioserver11.profesionalhosting.com/proxy/pkg91643?mp=/stream", "https://radioserver11.profesionalhosting.com/proxy/pkg91643?mp=/stream", "https://www.recradio.es/"));
        list.add(new RadioStation("Remember the music FM 96.6", "https://eu1.lhdserver.es:9041/stream", "https://eu1.lhdserver.es:9041/stream", "https://rememberthemusicfm.com/"));
        list.add(new RadioStation("RetroPop", "http://node-09.zeno.fm:80/aqr9g5q5pvduv", "http://node-09.zeno.fm:80/aqr9g5q5pvduv", "http://www.retropop.es/"));
        list.add(new RadioStation("Revoltosa FM", "http://5.135.183.124:9283/stream?type=.mp3", "http://5.135.183.124:9283/stream?type=.mp3", "http://revoltosafm.com/"));
        list.add(new RadioStation("RFC Radio", "http://lyra.shoutca.st:8151/rfcmp3", "http://lyra.shoutca.st:8151/rfcmp3", "http://www.rfcradio.es/"));
        // An all-capital name with an empty website. getTitle lowercases the whole name.
        list.add(new RadioStation("RIBA-ROJA RADIO by Tobel", "https://streaming.enacast.com/radioribarroja128.mp3", "https://streaming.enacast.com/radioribarroja128.mp3", ""));
        list.add(new RadioStation("RNE - Galicia", "https://crtve-rne1-gal.cast.addradio.de/crtve/rne1/gal/mp3/high", "https://crtve-rne1-gal.cast.addradio.de/crtve/rne1/gal/mp3/high", "http://www.rtve.es/radio/"));
        list.add(new RadioStation("RNE 1 Murcia", "https://crtve-rne1-mur.cast.addradio.de/crtve/rne1/mur/mp3/high", "https://crtve-rne1-mur.cast.addradio.de/crtve/rne1/mur/mp3/high", "https://www.rtve.es/play/audios/informativo-de-murcia/"));
        list.add(new RadioStation("RNE 1 Radio Nacional Madrid", "http://hlsliveamdgl0-lh.akamaihd.net/i/rnerne_1@586398/master.m3u8", "http://hlsliveamdgl0-lh.akamaihd.net/i/rnerne_1@586398/master.m3u8", "http://www.rtve.es/alacarta/live_radio_PopUp.shtml?id=1712404"));
        list.add(new RadioStation("RNE 2 Radio Clásica", "http://hlsliveamdgl0-lh.akamaihd.net/i/rnerc_1@586399/master.m3u8", "http://hlsliveamdgl0-lh.akamaihd.net/i/rnerc_1@586399/master.m3u8", "http://www.rtve.es/alacarta/live_radio_PopUp.shtml?id=1712404&v=undefined&vp=&lang=es"));
        list.add(new RadioStation("RNE 3 Radio 3 Madrid", "http://hlsliveamdgl0-lh.akamaihd.net/i/rnerne3_1@793568/master.m3u8", "http://hlsliveamdgl0-lh.akamaihd.net/i/rnerne3_1@793568/master.m3u8", "http://www.rtve.es/alacarta/live_radio_PopUp.shtml?id=1712404"));
        list.add(new RadioStation("RNE 5 Murcia", "https://crtve-rne5-mur.cast.addradio.de/crtve/rne5/mur/mp3/high", "https://crtve-rne5-mur.cast.addradio.de/crtve/rne5/mur/mp3/high", "https://www.rtve.es/play/audios/informativo-de-murcia/"));
        list.add(new RadioStation("RNE 5 Radio 5 Madrid", "http://hlsliveamdgl0-lh.akamaihd.net/i/rnerne5_1@793570/master.m3u8", "http://hlsliveamdgl0-lh.akamaihd.net/i/rnerne5_1@793570/master.m3u8", "http://www.rtve.es/alacarta/live_radio_PopUp.shtml?id=1712404"));
        list.add(new RadioStation("RNE 5 Todo Noticias", "http://hlsliveamdgl0-lh.akamaihd.net/i/rnerne5_1@793570/index_128_a-p.m3u8?sd=10&rebase=on", "http://hlsliveamdgl0-lh.akamaihd.net/i/rnerne5_1@793570/index_128_a-p.m3u8?sd=10&rebase=on", "http://www.rtve.es/radio/radio5/"));
        list.add(new RadioStation("RNE R1 - CyL", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne1/cyl/mp3/high?_art=dj0yJmlwPTkyLjU5LjQzLjYmaWQ9aWNzY3hsLTdmMzN4czRvYiZ0PTE2MTQ5MzYzMDQmcz03ODY2ZjI5YyMwNWU5MzZhMGNkMGI4NDljM", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne1/cyl/mp3/high?_art=dj0yJmlwPTkyLjU5LjQzLjYmaWQ9aWNzY3hsLTdmMzN4czRvYiZ0PTE2MTQ5MzYzMDQmcz03ODY2ZjI5YyMwNWU5MzZhMGNkMGI4NDljM", "https://www.rtve.es/radio/emisiones-territoriales/"));
        list.add(new RadioStation("RNE R1 - Val", "https://crtve-ice-edge-2003-fra-eco-cdn.cast.addradio.de/crtve/rne1/val/mp3/high?_art=dj0yJmlwPTkyLjU5LjQzLjYmaWQ9aWNzY3hsLWQyMzN4czRvYiZ0PTE2MTQ5MzY4MDEmcz03ODY2ZjI5YyM2YzFkYjhkZDY0OWJkMzMxM", "https://crtve-ice-edge-2003-fra-eco-cdn.cast.addradio.de/crtve/rne1/val/mp3/high?_art=dj0yJmlwPTkyLjU5LjQzLjYmaWQ9aWNzY3hsLWQyMzN4czRvYiZ0PTE2MTQ5MzY4MDEmcz03ODY2ZjI5YyM2YzFkYjhkZDY0OWJkMzMxM", "https://www.rtve.es/radio/emisiones-territoriales/"));
        list.add(new RadioStation("RNE R5 - CyL", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rne5/vll/mp3/high?_art=dj0yJmlwPTkyLjU5LjQzLjYmaWQ9aWNzY3hsLXRoNTN4czRvYiZ0PTE2MTQ5MzY1NjEmcz03ODY2ZjI5YyNmNWYwMjJiZWUwM2NlN2E2Y", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rne5/vll/mp3/high?_art=dj0yJmlwPTkyLjU5LjQzLjYmaWQ9aWNzY3hsLXRoNTN4czRvYiZ0PTE2MTQ5MzY1NjEmcz03ODY2ZjI5YyNmNWYwMjJiZWUwM2NlN2E2Y", "https://www.rtve.es/radio/emisiones-territoriales/"));
        list.add(new RadioStation("RNE R5 - Val", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/vlc/mp3/high?_art=dj0yJmlwPTkyLjU5LjQzLjYmaWQ9aWNzY3hsLXVlNTN4czRvYiZ0PTE2MTQ5MzY4NjAmcz03ODY2ZjI5YyMxNTQ4YjA2N2JiYzhlMGNiY", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/vlc/mp3/high?_art=dj0yJmlwPTkyLjU5LjQzLjYmaWQ9aWNzY3hsLXVlNTN4czRvYiZ0PTE2MTQ5MzY4NjAmcz03ODY2ZjI5YyMxNTQ4YjA2N2JiYzhlMGNiY", "https://www.rtve.es/radio/emisiones-territoriales/"));
        list.add(new RadioStation("RNE R5 Madrid", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/nav/mp3/high?_art=dj0yJmlwPTg1LjU0LjE3Ny4zOSZpZD1pY3NjeGwtaHQ0M3hzNG9iJnQ9MTYzNjM2NjE4MSZzPTc4NjZmMjljI2Q0YTdmYzA2Nzk4NWU1Z", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/nav/mp3/high?_art=dj0yJmlwPTg1LjU0LjE3Ny4zOSZpZD1pY3NjeGwtaHQ0M3hzNG9iJnQ9MTYzNjM2NjE4MSZzPTc4NjZmMjljI2Q0YTdmYzA2Nzk4NWU1Z", "https://www.rtve.es/radio/"));
        list.add(new RadioStation("RNE radio 1", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rne1/mad/mp3/high?_art=dj0yJmlwPTkyLjU5LjQzLjYmaWQ9aWNzY3hsLXluMzN4czRvYiZ0PTE2MTQ5MzY2NTgmcz03ODY2ZjI5YyMzMWJiMTNiMzhhODFmNzNhN", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rne1/mad/mp3/high?_art=dj0yJmlwPTkyLjU5LjQzLjYmaWQ9aWNzY3hsLXluMzN4czRvYiZ0PTE2MTQ5MzY2NTgmcz03ODY2ZjI5YyMzMWJiMTNiMzhhODFmNzNhN", "https://www.rtve.es/radio/emisiones-territoriales/"));
        list.add(new RadioStation("RNE radio 1 Asturias", "https://crtve-rne1-ast.cast.addradio.de/crtve/rne1/ast/mp3/high", "https://crtve-rne1-ast.cast.addradio.de/crtve/rne1/ast/mp3/high", "https://www.rtve.es/radio"));
        list.add(new RadioStation("RNE Radio 3", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rner3/main/mp3/high", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rner3/main/mp3/high", "https://www.rtve.es/"));
        list.add(new RadioStation("RNE Radio 5", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rne5/main/mp3/high", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rne5/main/mp3/high", "https://www.rtve.es/"));
        // The low and high strings differ in two path segments, so the quality flag switches
        // between two streams.
        list.add(new RadioStation("RNE Radio 5 Comunidad Valenciana", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/vlc/aac/low", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/vlc/mp3/high", "https://www.rtve.es/"));
        list.add(new RadioStation("RNE Radio 5 Murcia", "https://crtve-ice-edge-2003-fra-eco-cdn.cast.addradio.de/crtve/rne5/mur/mp3/high", "https://crtve-ice-edge-2003-fra-eco-cdn.cast.addradio.de/crtve/rne5/mur/mp3/high", "https://www.rtve.es/play/audios/informativo-de-murcia/"));
        list.add(new RadioStation("RNE Radio 5 Valencia", "https://crtve-rne5-vlc.cast.addradio.de/crtve/rne5/vlc/mp3/high", "https://crtve-rne5-vlc.cast.addradio.de/crtve/rne5/vlc/mp3/high", "https://www.rtve.es/radio/emisiones-territoriales/"));
        list.add(new RadioStation("RNE Radio Nacional", "http://rne.rtveradio.cires21.com/rne.mp3", "http://rne.rtveradio.cires21.com/rne.mp3", "https://www.rtve.es/"));
        // The low and high strings differ in the final path segment, so each quality choice gives
        // its own URI.
        list.add(new RadioStation("RNE Radio Nacional 855 AM Pontevedra", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne1/main/aac/low", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne1/main/aac/high", "https://www.rtve.es/radio/"));
        list.add(new RadioStation("RNE Radio Nacional Murcia", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rne1/mur/mp3/high", "https://crtve-ice-edge-2001-fra-eco-cdn.cast.addradio.de/crtve/rne1/mur/mp3/high", "https://www.rtve.es/play/audios/informativo-de-murcia/"));
        list.add(new RadioStation("RNE Radio5 País Vasco", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/vit/mp3/high", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rne5/vit/mp3/high", "https://www.rtve.es/alacarta/audios/programa/rne5_eus-live/3894782/"));
        list.add(new RadioStation("RNE Valencia", "https://crtve-rne1-val.cast.addradio.de/crtve/rne1/val/mp3/high", "https://crtve-rne1-val.cast.addradio.de/crtve/rne1/val/mp3/high", "https://www.rtve.es/radio/emisiones-territoriales/"));
        list.add(new RadioStation("RocaFM", "https://host-c.example/stream", "https://host-c.example/stream", "http://www.rocafm.eu/"));
        // The low and high strings point at different hosts. toMediaMetadata uses the second only
        // when highQuality is true.
        list.add(new RadioStation("Rock FM", "http://rockfm.cope.stream.flumotion.com/cope/rockfm/playlist.m3u8", "http://flucast-b02-01.flumotion.com/cope/rockfm-low.mp3", "https://www.rockfm.fm/"));
        list.add(new RadioStation("Rock Hitz FM", "https://stream.zeno.fm/zqfsfesfay8uv", "https://stream.zeno.fm/zqfsfesfay8uv", ""));
        list.add(new RadioStation("Rock Radio and More", "https://s1.radioforge.com:5858/stream", "https://s1.radioforge.com:5858/stream", "https://www.rockradioandmore.com/"));
        // The name lacks the space of an earlier similar entry, and the stream host differs.
        // equals keeps them distinct.
        list.add(new RadioStation("RockFM", "http://flucast-b01-02.flumotion.com/cope/rockfm.aac", "http://flucast-b01-02.flumotion.com/cope/rockfm.aac", "http://www.rockfm.fm/"));
        list.add(new RadioStation("RockFM 101.7", "http://flucast-b04-04.flumotion.com/cope/rockfm.aac", "http://flucast-b04-04.flumotion.com/cope/rockfm.aac", "http://www.rockfm.fm/"));
        list.add(new RadioStation("rockSateliteONE", "https://stream.tunerplay.com/radio/8000/rocksateliteradio.mp3", "https://stream.tunerplay.com/radio/8000/rocksateliteradio.mp3", "http://www.rocksatelite.es/"));
        list.add(new RadioStation("RPA", "https://cdnlive2.shooowit.net/rtpalive/smil:radio.smil/chunklist_b1000000.m3u8", "https://cdnlive2.shooowit.net/rtpalive/smil:radio.smil/chunklist_b1000000.m3u8", "https://www.rtpa.es/rpa-radio"));
        list.add(new RadioStation("RTPA", "https://cdnlive.shooowit.net/rtpalive/smil:radio.smil/playlist.m3u8", "https://cdnlive.shooowit.net/rtpalive/smil:radio.smil/playlist.m3u8", "https://www.rtpa.es/"));
        list.add(new RadioStation("RTV Vilafranca", "http://194.32.133.102:8000/;", "http://194.32.133.102:8000/;", "https://www.rtvvilafranca.cat/"));
        list.add(new RadioStation("RTVE Radio Cllásica", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rnerc/main/mp3/high", "https://crtve-ice-edge-2002-fra-eco-cdn.cast.addradio.de/crtve/rnerc/main/mp3/high", "https://www.rtve.es/radio/radio-clasica/directo/"));
        list.add(new RadioStation("Rumberos FM", "http://str1.mediatelekom.net:9952/live", "http://str1.mediatelekom.net:9952/live", "http://www.rumberosfm.es/"));
        list.add(new RadioStation("RusRadio Marbella", "http://streaming.enacast.com:8000/rusradiomarbellaHD.mp3", "http://streaming.enacast.com:8000/rusradiomarbellaHD.mp3", "http://rusradiomarbella.ru/"));
        list.add(new RadioStation("SAN VICENTE RADIO by Tobel", "https://eu1.fastcast4u.com/proxy/webmatix?mp=/1", "https://eu1.fastcast4u.com/proxy/webmatix?mp=/1", ""));
        list.add(new RadioStation("Sarroca Ràdio 107.5 FM", "https://enacast.com/santmartisarroca/streams/HD", "https://enacast.com/santmartisarroca/streams/HD", "https://www.santmartisarroca.cat/sarrocaradio/"));
        list.add(new RadioStation("Sax4Love Radio", "https://radio4.cdm-radio.com:18024/stream-mp3-Smooth", "https://radio4.cdm-radio.com:18024/stream-mp3-Smooth", "http://www.sax4love.com/"));
        list.add(new RadioStation("scannerFM", "https://eu10.fastcast4u.com/scannerfm", "https://eu10.fastcast4u.com/scannerfm", "https://www.scannerfm.com/"));
        // The stream strings carry a very long query part. It stays part of each stored string and
        // the metadata URI.
        list.add(new RadioStation("SER - Alcalá", "https://21263.live.streamtheworld.com/SER_HENARES.mp3?csegid=10000&gdpr=1&gdpr_consent=CPQcg5LPQcg5LAHABBENB3CsAP_AAAAAAAAAIZNf_X__b3_j-_59__t0eY1f9_7_v-0zjhfdt-8N2f_X_L8X_2M7vF36pq4KuR4Eu3LB", "https://21263.live.streamtheworld.com/SER_HENARES.mp3?csegid=10000&gdpr=1&gdpr_consent=CPQcg5LPQcg5LAHABBENB3CsAP_AAAAAAAAAIZNf_X__b3_j-_59__t0eY1f9_7_v-0zjhfdt-8N2f_X_L8X_2M7vF36pq4KuR4Eu3LB", "https://cadenaser.com/"));
        list.add(new RadioStation("SER - Segovia", "https://21273.live.streamtheworld.com/SER_ASO_SEGOVIAAAC.aac?csegid=10000&gdpr=1&gdpr_consent=CPQcg5LPQcg5LAHABBENB3CsAP_AAAAAAAAAIZNf_X__b3_j-_59__t0eY1f9_7_v-0zjhfdt-8N2f_X_L8X_2M7vF36pq4Ku", "https://21273.live.streamtheworld.com/SER_ASO_SEGOVIAAAC.aac?csegid=10000&gdpr=1&gdpr_consent=CPQcg5LPQcg5LAHABBENB3CsAP_AAAAAAAAAIZNf_X__b3_j-_59__t0eY1f9_7_v-0zjhfdt-8N2f_X_L8X_2M7vF36pq4Ku", "https://cadenaser.com/"));
        list.add(new RadioStation("SER Castellón", "http://stream.radiocastellon.com/ser", "http://stream.radiocastellon.com/ser", "http://www.radiocastellon.com/"));
        list.add(new RadioStation("Ser Gandia", "http://stream.radiogandia.com:8080/ser_high", "http://stream.radiogandia.com:8080/ser_high", "http://www.radiogandia.net/"));
        // The website is an empty string, and the stream strings are identical.
        list.add(new RadioStation("SER Zaragoza", "https://zaragoza-copesedes-rrcast.flumotion.com/copesedes/zaragoza-low.mp3", "https://zaragoza-copesedes-rrcast.flumotion.com/copesedes/zaragoza-low.mp3", ""));
        // The name ends with a plus sign, and the stream strings carry a long query part. Both are
        // kept as written.
        list.add(new RadioStation("SER+", "https://21293.live.streamtheworld.com/CADENASERAAC.aac?csegid=10000&gdpr=1&gdpr_consent=CPPTC1xPPTC1xAHABBENBzCsAP_AAAAAAAAAIUNf_X__b3_j-_59__t0eY1f9_7_v-0zjhfdt-8N2f_X_L8X_2M7vF36pq4KuR4Eu3L", "https://21293.live.streamtheworld.com/CADENASERAAC.aac?csegid=10000&gdpr=1&gdpr_consent=CPPTC1xPPTC1xAHABBENBzCsAP_AAAAAAAAAIUNf_X__b3_j-_59__t0eY1f9_7_v-0zjhfdt-8N2f_X_L8X_2M7vF36pq4KuR4Eu3L", "https://cadenaser.com/"));
        list.add(new RadioStation("SER+ Valladolid 101.9 FM", "https://23543.live.streamtheworld.com/SER_MAS_VALLADOLID.mp3", "https://23543.live.streamtheworld.com/SER_MAS_VALLADOLID.mp3", "https://cadenaser.com/emisora/radio_valladolid/"));
        list.add(new RadioStation("Sociedad Creativa FM", "https://live.allatra-radio.com/radio/8040/radio.mp3", "https://live.allatra-radio.com/radio/8040/radio.mp3", "https://allatraunites.com/es/creative_society_fm"));
        // An all-capital name with an empty website. The stream query part is stored unchanged.
        list.add(new RadioStation("SOL ALBAL RADIO by Tobel", "http://emisora.radiosol.albal.es:8000/;audio.mp3?hash=1639940300863", "http://emisora.radiosol.albal.es:8000/;audio.mp3?hash=1639940300863", ""));
        list.add(new RadioStation("Son Galiza Radio", "http://wecast-m02-01.flumotion.com/songalicia/live.mp3", "http://wecast-m02-01.flumotion.com/songalicia/live.mp3", "http://www.crtvg.es/rg/rg-en-directo/canle/son-galicia"));
        list.add(new RadioStation("Spectrum FM Costa Almeria", "https://eu8.fastcast4u.com/proxy/almeria2?mp=/1", "https://eu8.fastcast4u.com/proxy/almeria2?mp=/1", "https://costaalmeria.spectrumfm.net/"));
        list.add(new RadioStation("Spektra FM Valencia", "http://stm1.emiteonline.com:8008/spektrafm", "http://stm1.emiteonline.com:8008/spektrafm", "https://www.spektrafm.es/"));
        list.add(new RadioStation("Sputnik Radio", "http://sputnikradio.es:8009/live", "http://sputnikradio.es:8009/live", "http://www.sputnikradio.es/"));
        list.add(new RadioStation("Standfy FM", "https://standfy.stream/radio/8000/standfyradio", "https://standfy.stream/radio/8000/standfyradio", "https://standfy.es/"));
        list.add(new RadioStation("Star People", "http://2.139.144.101:8020/2?1508151505", "http://2.139.144.101:8020/2?1508151505", "http://www.starpeople.es/"));
        list.add(new RadioStation("Subway Classic Radio", "http://51.255.235.165:5266/", "http://51.255.235.165:5266/", "http://subwayradio.es/"));
        list.add(new RadioStation("SUR 20 Radio", "https://hoth.alonhosting.com:5435/stream", "https://hoth.alonhosting.com:5435/stream", "https://sur20radio.com/"));
        list.add(new RadioStation("SW-Radio Espanol", "http://segenswelle.de:8000/espanol", "http://segenswelle.de:8000/espanol", "https://www.sw-radio.com/empfang.html"));
        list.add(new RadioStation("Swing latinos FM", "https://eu1.lhdserver.es:9033/stream", "https://eu1.lhdserver.es:9033/stream", "https://www.swinglatinosfm.com/"));
        list.add(new RadioStation("Talk Radio Europe", "http://s3.yesstreaming.net:7014/stream", "http://s3.yesstreaming.net:7014/stream", "http://www.talkradioeurope.com/"));
        list.add(new RadioStation("Taroteame", "https://5b45171a7ade6.streamlock.net/taroteame/tarot_web/playlist.m3u8", "https://5b45171a7ade6.streamlock.net/taroteame/tarot_web/playlist.m3u8", "https://www.taroteame.com/"));
        // The low and high strings differ in the final path segment, so the quality flag selects a
        // different stream.
        list.add(new RadioStation("Tarragona Ràdio", "https://enacast.com/tarragonaradio/streams/SD", "https://enacast.com/tarragonaradio/streams/HD", "https://www.tarragonaradio.cat/"));
        list.add(new RadioStation("tdp", "https://rtvelivestream-lvlt.rtve.es/tdp_dvr.m3u8", "https://rtvelivestream-lvlt.rtve.es/tdp_dvr.m3u8", "https://www.rtve.es/directo/teledeporte/"));
        // The stream strings differ from the next entry only by the last path segment, while the
        // two entries share a website.
        list.add(new RadioStation("Te doy mi palabra", "https://server9.emitironline.com:19284/radio", "https://server9.emitironline.com:19284/radio", "https://www.tedoymipalabraradio.es/"));
        // The name extends the one above by one word, and the stream strings end one segment
        // earlier.
        list.add(new RadioStation("Te doy mi palabra radio", "https://server9.emitironline.com:19284/", "https://server9.emitironline.com:19284/", "https://www.tedoymipalabraradio.es/"));
        list.add(new RadioStation("TeleElx Radio", "https://cervera.eldialdigital.com:22161/start/;stream.mp3", "https://cervera.eldialdigital.com:22161/start/;stream.mp3", "https://teleelx.es/radio/"));
        list.add(new RadioStation("TeleMadrid TV", "https://telemadridhls2-live-hls.secure2.footprint.net/egress/chandler/telemadrid/telemadrid_1/index.m3u8", "https://telemadridhls2-live-hls.secure2.footprint.net/egress/chandler/telemadrid/telemadrid_1/index.m3u8", "https://www.google.com/url?sa=t&rct=j&q=&esrc=s&source=web&cd=&cad=rja&uact=8&ved=2ahUKEwj9-pjFv7LwAhUMgFwKHbt-DKkQjBAwAXoECAQQAQ&url=https%3A%2F%2Fwww.telemadrid.es%2Femision-en-directo%2F&u"));
        list.add(new RadioStation("Teleyecla Radio", "https://hls02.iptv.interfibra.es:5530/tyradio_r/tyradio_r.m3u8", "https://hls02.iptv.interfibra.es:5530/tyradio_r/tyradio_r.m3u8", "https://teleyecla.com/secciones/radio/radio.php"));
        list.add(new RadioStation("The Flow", "https://server8.emitironline.com:18738/stream", "https://server8.emitironline.com:18738/stream", "https://theflow.es/"));
        list.add(new RadioStation("Titoieta Ràdio", "http://195.154.33.95:8034/stream", "http://195.154.33.95:8034/stream", "http://www.titoieta.cat/index.php"));
        list.add(new RadioStation("TKO Radio Costa Blanca", "http://centauri.shoutca.st:8300/stream", "http://centauri.shoutca.st:8300/stream", "http://tko.fm/"));
        list.add(new RadioStation("Todoexitosradio", "http://178.32.62.163:9432/;", "http://178.32.62.163:9432/;", "http://www.todoexitosradio.net/"));
        list.add(new RadioStation("Top Radio 97.2 FM", "http://24493.live.streamtheworld.com:80/TOPRADIOAAC_SC", "http://24493.live.streamtheworld.com:80/TOPRADIOAAC_SC", "http://www.mmradio.com/top-radio.php"));
        list.add(new RadioStation("Topcat Radio", "https://radio.elsmussols.net/radio/8010/radio.mp3", "https://radio.elsmussols.net/radio/8010/radio.mp3", "https://topcatradio.eu/"));
        list.add(new RadioStation("TotRàdio", "http://www.totradio.com:8000/128kbps", "http://www.totradio.com:8000/128kbps", "http://www.totradio.com/"));
        list.add(new RadioStation("Tramuntana Menorca", "https://tramuntana.recasound.es/stream", "https://tramuntana.recasound.es/stream", "https://tramuntanamenorca.com/"));
        list.add(new RadioStation("Tropical FM", "http://usa1.usastreams.com:8000/tropical", "http://usa1.usastreams.com:8000/tropical", "http://www.tropicalmarbella.es/"));
        list.add(new RadioStation("TSHUVAfm.com", "https://tshuvafmdotcom.radioca.st/;/;stream.mp3", "https://tshuvafmdotcom.radioca.st/;/;stream.mp3", "https://www.tshuvafm.com/"));
        list.add(new RadioStation("Tu Nuevo El Sol Radio Latino", "https://servidor15-3.brlogic.com:7574/live", "https://servidor15-3.brlogic.com:7574/live", "https://laradiodelfuturoelsol.com/"));
        // An all-capital name with an empty website, stored as written.
        list.add(new RadioStation("TURIA RADIO by Tobel", "http://streaming.enacast.com:8000/radioturiaHD.mp3", "http://streaming.enacast.com:8000/radioturiaHD.mp3", ""));
        list.add(new RadioStation("UNIVERDANCE", "http://streaming.enantena.com:8000/univerdance128.mp3", "http://streaming.enantena.com:8000/univerdance128.mp3", "http://www.univerdance.es/"));
        list.add(new RadioStation("Urban con Ñ", "https://st1.urbanrevolution.es:8443/hispano", "https://st1.urbanrevolution.es:8443/hispano", "https://www.urbanrevolution.es/menu/radio_urban_con_"));
        list.add(new RadioStation("UTIEL RADIO by Tobel", "http://217.13.87.162:8000/;stream.mp3", "http://217.13.87.162:8000/;stream.mp3", ""));
        list.add(new RadioStation("Vacalloria Radio", "http://195.154.33.95:8015/live", "http://195.154.33.95:8015/live", "http://vacalloriaradio.es/"));
        list.add(new RadioStation("Valencia CF Radio", "http://radio-valencia.direct.flumotion.com/rvfc/shoutcast.mp3", "http://radio-valencia.direct.flumotion.com/rvfc/shoutcast.mp3", "https://www.valenciacf.com/"));
        list.add(new RadioStation("ValleyFM", "https://securestreams3.autopo.st:1365/;", "https://securestreams3.autopo.st:1365/;", "https://valleyfm.es/"));
        list.add(new RadioStation("Vaughan", "http://vaughanradioweb.streaming-pro.com:8057/;streamdemo_mp3.nsv", "http://vaughanradioweb.streaming-pro.com:8057/;streamdemo_mp3.nsv", "http://www.vaughanradio.com/"));
        list.add(new RadioStation("VEU D'ONDARA RADIO by Tobel", "https://relay.stream.enacast-cloud.com:40235/laveudondaraSD.mp3", "https://relay.stream.enacast-cloud.com:40235/laveudondaraSD.mp3", ""));
        list.add(new RadioStation("Vía Radio", "https://relay.stream.enacast-cloud.com:40242/viaradioHD.mp3", "https://relay.stream.enacast-cloud.com:40242/viaradioHD.mp3", "https://viaradio.es/"));
        list.add(new RadioStation("Vinilo FM", "http://server9.emitironline.com:10923/;", "http://server9.emitironline.com:10923/;", "http://vinilofm.es/player/"));
        list.add(new RadioStation("X-Trema FM Valencia", "https://node-21.zeno.fm/9k4n0kqd84zuv", "https://node-21.zeno.fm/9k4n0kqd84zuv", "https://radio90fmvalencia.wixsite.com/x-tremafm"));
        list.add(new RadioStation("XRCB On Air", "https://icecast.xrcb.cat/main.mp3", "https://icecast.xrcb.cat/main.mp3", "https://xrcb.cat/"));
        list.add(new RadioStation("Xtra FM", "http://stream.internetgirona.com:8000/;", "http://stream.internetgirona.com:8000/;", "https://www.xtrafm.cat/"));
        list.add(new RadioStation("Yumbo FM", "http://85.214.201.228:8400/yumbofm", "http://85.214.201.228:8400/yumbofm", "http://www.yumbofm.com/"));
        // The last add. At this point the list holds every entry in the order written, with
        // nothing removed yet.
        list.add(new RadioStation("Zona Electrónica Urban Revolution", "https://st1.urbanrevolution.es:8443/zonaelectronica", "https://st1.urbanrevolution.es:8443/zonaelectronica", "https://www.urbanrevolution.es/menu/radio_zona_electronica"));
        // The finished list is passed through the database helper's filterStations rather than
        // returned directly, so callers get whatever that filter keeps, not necessarily every
        // entry added above.
        return MyApplication.getDatabaseHelper().filterStations(list);
    }
}
