/*
 * Base class that registers the rewarded video listener descriptor with BinderStubBase. It also
 * provides asInterface, which turns a binder into an IRewardedVideoAdListener and returns null for
 * a null binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RewardedVideoListenerStub extends BinderStubBase implements IRewardedVideoAdListener {
    public static IRewardedVideoAdListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from this process already holds the listener object and is returned as it is; a
        // foreign binder gets a RewardedVideoAdListenerProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
        if (queryLocalInterface instanceof IRewardedVideoAdListener) {
            return (IRewardedVideoAdListener) queryLocalInterface;
        }
        return new RewardedVideoAdListenerProxy(iBinder);
    }

    protected RewardedVideoListenerStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }
}
