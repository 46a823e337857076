/*
 * Presents a MediationBannerAd through NativeAdMediatorBase. getAdObject wraps the ad's current
 * view in an ObjectWrapper on each call, and the interscroller flag is read straight from the ad.
 */
package ads.client;

import mediation.MediationBannerAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class MediationNativeAdWrapper extends NativeAdMediatorBase {
    private final MediationBannerAd mediationAd;

    public MediationNativeAdWrapper(MediationBannerAd bannerAd) {
        this.mediationAd = bannerAd;
    }

    @Override
    public final IObjectWrapper getAdObject() {
        return ObjectWrapper.wrap(this.mediationAd.getView());
    }

    @Override
    public final boolean shouldDelegateInterscrollerEffect() {
        return this.mediationAd.shouldDelegateInterscrollerEffect();
    }
}
