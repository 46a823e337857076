package nativead;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * The assets of a native ad as the app reads them; a getter returns null for a missing asset.
 */
public abstract class NativeAdMapper {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    /**
     * May be null when the ad has no icon.
     */
    public abstract NativeAdImageBase getIcon();

    /**
     * A missing image set may come back as null rather than as an empty list.
     */
    public abstract List<NativeAdImageBase> getImages();

    public abstract String getPrice();

    /**
     * Boxed, so a missing rating is null rather than a number.
     */
    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract VideoController getVideoController();

    public abstract Object getExtras();
}
