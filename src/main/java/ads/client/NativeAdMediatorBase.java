package ads.client;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Exposes a mediated ad object across the binder.
 */
public abstract class NativeAdMediatorBase {
    /**
     * Wrapped as IObjectWrapper so the ad object can cross the binder.
     */
    public abstract IObjectWrapper getAdObject();

    public abstract boolean shouldDelegateInterscrollerEffect();
}
