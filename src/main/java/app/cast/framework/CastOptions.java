/*
 * Immutable holder of eleven cast settings, all set once by a package-private constructor. Only
 * code in app.cast.framework, such as CastOptionsCreator, can build one. The class defines no
 * getters, so its values cannot be read from outside it.
 */
package app.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

/**
 * Cast options as CastOptionsCreator reads them from a parcel, one value for each field id 2 to
 * 12 in that order. (The app's options provider returns play-services-cast-framework's
 * CastOptions.)
 */
public final class CastOptions {
    private final String receiverApplicationId;
    /**
     * The list reference is kept as passed and not copied, so later changes the caller makes to it
     * show through.
     */
    private final List<String> supportedNamespaces;
    private final boolean stopReceiverApplicationWhenEndingSession;
    private final LaunchOptions launchOptions;
    private final boolean resumeSavedSession;
    private final CastMediaOptions castMediaOptions;
    private final boolean enableReconnectionService;
    private final double volumeDeltaBeforeIceCreamSandwich;
    private final boolean enableIpv6Support;
    private final boolean supportNotificationUpdate;
    private final boolean useLargeSessionLayout;

    /**
     * The arguments follow the field order that the creator reads, field ids 2 through 12.
     * Swapping two boolean arguments here would therefore silently swap two settings.
     */
    CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
            LaunchOptions launchOptions, boolean resumeSavedSession, CastMediaOptions castMediaOptions,
            boolean enableReconnectionService, double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support,
            boolean supportNotificationUpdate, boolean useLargeSessionLayout) {
        // Each parameter is stored unchanged, with no validation and no defaults for nulls.
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces;
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        this.launchOptions = launchOptions;
        this.resumeSavedSession = resumeSavedSession;
        this.castMediaOptions = castMediaOptions;
        this.enableReconnectionService = enableReconnectionService;
        this.volumeDeltaBeforeIceCreamSandwich = volumeDeltaBeforeIceCreamSandwich;
        this.enableIpv6Support = enableIpv6Support;
        this.supportNotificationUpdate = supportNotificationUpdate;
        this.useLargeSessionLayout = useLargeSessionLayout;
    }
}
