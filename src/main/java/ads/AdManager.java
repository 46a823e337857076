package ads;

import android.app.Activity;

/**
 * Gives a screen its {@link AdController}.
 */
public class AdManager {

    /**
     * Each call returns a new controller; screens never share one.
     */
    public AdController create(Activity activity) {
        return new AdController();
    }
}
