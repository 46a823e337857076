/*
 * Serves the measurement binder interface from an in-process AppMeasurementSdk.
 * AppMeasurementProxyStub decodes each incoming transaction and calls one of these overrides,
 * which hands the arguments to the SDK and returns the SDK's value for the stub to write into the
 * reply. The only conversions happen in the two methods that receive IObjectWrapper arguments. The
 * object holds no state besides the SDK reference.
 */
package ads.client;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Forwards every measurement call to the wrapped AppMeasurementSdk and returns its results
 * unchanged.
 */
public final class AppMeasurementProxyImpl extends AppMeasurementProxyStub {
    /**
     * Set once in the constructor and used by every override except setConsent.
     */
    private final AppMeasurementSdk measurement;

    AppMeasurementProxyImpl(AppMeasurementSdk appMeasurementApi) {
        this.measurement = appMeasurementApi;
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.measurement.getMaxUserProperties(origin);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.measurement.setConditionalUserProperty(bundle);
    }

    @Override
    public final Bundle performActionWithResponse(Bundle bundle) {
        return this.measurement.performActionWithResponse(bundle);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        this.measurement.endAdUnitExposure(adUnitId);
    }

    @Override
    public final void performAction(Bundle bundle) {
        this.measurement.performAction(bundle);
    }

    @Override
    public final void setUserProperty(String origin, String name, IObjectWrapper objectWrapper) {
        // A null wrapper becomes a null value; otherwise the wrapped object is unwrapped and
        // passed on as it is, so the SDK receives whatever type the calling side wrapped.
        this.measurement.setUserProperty(origin, name, objectWrapper != null ? ObjectWrapper.unwrap(objectWrapper) : null);
    }

    @Override
    public final String getAppInstanceId() {
        return this.measurement.getAppInstanceId();
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.measurement.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final String getGmpAppId() {
        return this.measurement.getGmpAppId();
    }

    @Override
    public final void setCurrentScreen(IObjectWrapper objectWrapper, String screenName, String screenClass) {
        // The unwrapped object is cast to Activity, so a wrapper holding anything else throws
        // ClassCastException here; a null wrapper yields a null activity.
        this.measurement.setCurrentScreen(objectWrapper != null ? (Activity) ObjectWrapper.unwrap(objectWrapper) : null, screenName, screenClass);
    }

    @Override
    public final long generateEventId() {
        return this.measurement.generateEventId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.measurement.getCurrentScreenClass();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.measurement.getCurrentScreenName();
    }

    @Override
    public final String getAppIdOrigin() {
        return this.measurement.getAppIdOrigin();
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        // The list is returned unchanged and the stub serialises it with Parcel.writeList, so its
        // elements must be types a Parcel can write.
        return this.measurement.getConditionalUserProperties(origin, name);
    }

    @Override
    public final void setConsent(Bundle bundle) {
        // The served measurement API (AppMeasurementSdk 17.1.0) has no consent call to pass this to.
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        this.measurement.logEvent(origin, name, params);
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        this.measurement.clearConditionalUserProperty(origin, name, bundle);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        // The stub writes the returned map with Parcel.writeMap, so the same Parcel type limits
        // apply to its values.
        return this.measurement.getUserProperties(origin, name, includeInternal);
    }
}
