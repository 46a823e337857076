package ads.client;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import measurement.AppMeasurementApi;
import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperUtil;

/**
 * Forwards every measurement call to the wrapped AppMeasurementApi and returns its results
 * unchanged.
 */
public final class AppMeasurementProxyImpl extends AppMeasurementProxyStub {
    private final AppMeasurementApi measurement;

    AppMeasurementProxyImpl(AppMeasurementApi appMeasurementApi) {
        this.measurement = appMeasurementApi;
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.measurement.getMaxUserProperties(origin);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.measurement.setDefaultEventParameters(bundle);
    }

    @Override
    public final Bundle getSessionParameters(Bundle bundle) {
        return this.measurement.getSessionParameters(bundle);
    }

    @Override
    public final void resetAnalyticsData(String value) {
        this.measurement.resetAnalyticsData(value);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.measurement.setConditionalUserProperty(bundle);
    }

    @Override
    public final void registerEventListener(String origin, String name, ObjectWrapper objectWrapper) {
        // Wrappers are unwrapped before the call is passed on, and a null wrapper is passed on as
        // null.
        this.measurement.registerEventListener(origin, name, objectWrapper != null ? ObjectWrapperUtil.unwrap(objectWrapper) : null);
    }

    @Override
    public final String getCurrentScreenName() {
        return this.measurement.getCurrentScreenName();
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        this.measurement.endAdUnitExposure(adUnitId);
    }

    @Override
    public final String getGmpAppId() {
        return this.measurement.getGmpAppId();
    }

    @Override
    public final void setCurrentScreen(ObjectWrapper objectWrapper, String screenName, String screenClass) {
        // The unwrapped object is cast to Activity; any other type throws ClassCastException.
        this.measurement.setCurrentScreen(objectWrapper != null ? (Activity) ObjectWrapperUtil.unwrap(objectWrapper) : null, screenName, screenClass);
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
    public final String getAppName() {
        return this.measurement.getAppName();
    }

    @Override
    public final String getCachedAppInstanceId() {
        return this.measurement.getCachedAppInstanceId();
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return this.measurement.getConditionalUserProperties(origin, name);
    }

    @Override
    public final void setConsentDefaults(Bundle bundle) {
        this.measurement.setConsentDefaults(bundle);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        this.measurement.logEvent(origin, name, params);
    }

    @Override
    public final void setUserProperty(String origin, String name, Bundle bundle) {
        this.measurement.setUserProperty(origin, name, bundle);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return this.measurement.getUserProperties(origin, name, includeInternal);
    }
}
