/*
 * Declares the measurement operations reachable over binder: event logging, user properties,
 * conditional user properties, screen tracking, ad unit exposure, identifiers and consent. Their
 * arguments and results are strings, Bundles, object wrappers and primitives.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;
import java.util.Map;

/**
 * Binder interface of the measurement calls the ads code makes; AppMeasurementProxyStub gives the
 * transaction code of each.
 */
public interface IAppMeasurementProxy extends IInterface {
    void performAction(Bundle bundle);

    Bundle performActionWithResponse(Bundle bundle);

    void logEvent(String origin, String name, Bundle params);

    void setUserProperty(String origin, String name, IObjectWrapper value);

    /**
     * Returns a raw Map, so callers cast its entries themselves.
     */
    Map getUserProperties(String origin, String name, boolean includeInternal);

    int getMaxUserProperties(String origin);

    void setConditionalUserProperty(Bundle bundle);

    void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams);

    /**
     * Returns a raw List, as getUserProperties returns a raw Map.
     */
    List getConditionalUserProperties(String origin, String name);

    String getAppInstanceId();

    String getGmpAppId();

    /**
     * Returns a primitive long, so this call has no null result.
     */
    long generateEventId();

    void beginAdUnitExposure(String adUnitId);

    void endAdUnitExposure(String adUnitId);

    void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getAppIdOrigin();

    void setConsent(Bundle bundle);
}
