package app.radio;
import android.os.Parcel;
import android.os.Parcelable;

import com.cylerex.skradio.MyApplication;

import settings.Preferences;

import ui.radio.DatabaseRecord;
import serialization.ColumnName;
import serialization.Persisted;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RadioStation extends DbEntity implements Parcelable, DatabaseRecord {
    public static final Creator<RadioStation> CREATOR = new Creator<RadioStation>() {
        @Override
        public RadioStation createFromParcel(Parcel in) {
            return new RadioStation(in);
        }

        @Override
        public RadioStation[] newArray(int size) {
            return new RadioStation[size];
        }
    };

    @Persisted @ColumnName("r") private boolean recommended;
    @Persisted @ColumnName("p") private int recommendedPosition;
    @Persisted @ColumnName("h") private String urlHq;
    @Persisted @ColumnName("l") private String urlLq;
    @Persisted @ColumnName("n") private String name;
    @Persisted @ColumnName("w") private String website;

    private int sourceId;
    private boolean favourite;
    private String info;
    private boolean isOwn;
    private int favouriteOrder;

    /**
     * Subtraction compares correctly only while both orders are small enough that the difference
     * cannot overflow int.
     */
    private static int compareByFavouriteOrder(RadioStation radioStation, RadioStation radioStation2) {
        return radioStation.getFavouriteOrder() - radioStation2.getFavouriteOrder();
    }

    private static int compareByRecommendedPosition(RadioStation radioStation, RadioStation radioStation2) {
        return radioStation.getRecommendedPosition() - radioStation2.getRecommendedPosition();
    }

    /**
     * Reads fields in a fixed order: sourceId, three boolean ints, name, urlLq, urlHq, website,
     * info, then favouriteOrder. The writing side must use this same order and types, or every
     * later field is shifted.
     */
    public RadioStation(Parcel in) {
        sourceId = in.readInt();
        // Booleans travel as ints; any nonzero value reads as true.
        favourite = in.readInt() != 0;
        recommended = in.readInt() != 0;
        recommendedPosition = in.readInt();
        isOwn = in.readInt() != 0;

        name = in.readString();
        urlLq = in.readString();
        urlHq = in.readString();
        website = in.readString();
        info = in.readString();

        favouriteOrder = in.readInt();
    }

    /**
     * A null selection and null args select every row, ordered by name.
     */
    public static List<RadioStation> getAll() {
        return queryStations(null, null, "name");
    }

    public static List<RadioStation> getFavourites() {
        // Favourites also include every station whose source id equals the stored own-source id,
        // even when its favourite flag is 0.
        String selection = "favourite = ? OR id_radio_source = ?";
        String selectionArg[] = new String[2];
        selectionArg[0] = "1";
        selectionArg[1] = String.valueOf(Preferences.getOwnSourceId());
        return queryStations(selection, selectionArg, "favourite_order");
    }

    /**
     * Stations stored with is_own = 0 only.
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
     * Returns an empty list when no rows match; rows keep the database order given by orderBy.
     */
    private static List<RadioStation> queryStations(String selection, String[] selectionArgs, String orderBy) {
        List<HashMap<String, String>> radioStationsData = MyApplication.getDatabase().query("radio_sources", selection, selectionArgs, orderBy);
        List<RadioStation> radioStations = new ArrayList<>();

        RadioStation station;
        for (HashMap<String, String> radioStationData: radioStationsData) {
            // Each row must have every listed column holding a parseable integer where one is
            // parsed; a null or non-numeric value throws NumberFormatException and aborts the
            // whole query. Flags count as true only when exactly 1.
            station = new RadioStation(Integer.parseInt(radioStationData.get("id_radio_source")), radioStationData.get("name"), radioStationData.get("url_lq"), radioStationData.get("url_hq"), radioStationData.get("website"), radioStationData.get("info"), 1 == Integer.parseInt(radioStationData.get("favourite")), 1 == Integer.parseInt(radioStationData.get("recommended")), Integer.parseInt(radioStationData.get("recommended_position")), 1 == Integer.parseInt(radioStationData.get("is_own")), Integer.parseInt(radioStationData.get("favourite_order")));

            radioStations.add(station);
        }

        return radioStations;
    }

    /**
     * Stations with recommended = 1, sorted by name rather than recommended_position.
     */
    public static List<RadioStation> getRecommended() {
        String selection = "recommended = ?";
        String selectionArg[] = new String[1];
        selectionArg[0] = "1";

        return queryStations(selection, selectionArg, "name");
    }
}
