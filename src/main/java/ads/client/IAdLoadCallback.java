package ads.client;

import android.os.IInterface;

/**
 * Binder interface for the ad load callback.
 */
public interface IAdLoadCallback extends IInterface {
}
