package ads.client;

import android.os.IInterface;

/**
 * Binder interface for the rewarded video ad listener.
 */
public interface IRewardedVideoAdListener extends IInterface {
}
