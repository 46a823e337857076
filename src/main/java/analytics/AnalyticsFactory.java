package analytics;

import android.content.Context;

/**
 * Makes the {@link Analytics} the screens log their events with.
 */
public class AnalyticsFactory {

    public Analytics createService(Context context) {
        // Returns a new Analytics each call; it holds no state.
        return new Analytics();
    }
}
