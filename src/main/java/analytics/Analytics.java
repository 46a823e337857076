/*
 * Thin wrapper over the FirebaseAnalytics instance for the given context. It logs events with no
 * parameters, or with one named int or one named string parameter.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's events to the analytics service.
 */
public class Analytics {

    public void logEvent(Context context, String event) {
        // A null bundle logs the event with no parameters.
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }

    public void logEventWithNumber(Context context, String event, String param, int value) {
        // Each call builds its own one-entry Bundle, and nothing is reused between events.
        Bundle params = new Bundle();
        params.putInt(param, value);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    public void logEventWithText(Context context, String event, String param, String value) {
        Bundle params = new Bundle();
        params.putString(param, value);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
