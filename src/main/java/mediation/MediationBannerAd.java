package mediation;

/**
 * A mediated banner whose view may take over the scrolling effect of its container.
 */
public interface MediationBannerAd extends com.google.android.gms.ads.mediation.MediationBannerAd {
    /**
     * True hands the container's interscroller effect to the banner's view.
     */
    boolean shouldDelegateInterscrollerEffect();
}
