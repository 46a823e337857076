/*
 * Holds display data for one station in a list: name, URL, image URL, description and the related
 * RadioStation. All fields are fixed at construction except favorite, which setFavorite changes in
 * this object only.
 */
package app.radio;

import station.RadioStation;

public class RadioEntry {

    private final String name;
    private final String url;
    private final String imageUrl;
    private final String description;
    private final RadioStation station;
    private boolean favorite;

    public RadioEntry(String name, String url, String imageUrl, String description, String extra, boolean favorite, RadioStation station) {
        this.name = name;
        this.url = url;
        this.imageUrl = imageUrl;
        this.description = description;
        this.favorite = favorite;
        this.station = station;
    }

    public RadioStation getStation() {
        return station;
    }

    public String getImageUrl() {

        return imageUrl;

    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
