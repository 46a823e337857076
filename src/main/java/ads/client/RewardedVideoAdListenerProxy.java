package ads.client;

import android.os.IBinder;

/**
 * Client side of the rewarded video listener binder.
 */
final class RewardedVideoAdListenerProxy extends BinderProxyBase implements IRewardedVideoAdListener {
    RewardedVideoAdListenerProxy(IBinder iBinder) {
        // This descriptor becomes each call's token, so it must match the remote interface.
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }
}
