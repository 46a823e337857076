/*
 * Declares the billing operations the app uses, none of which return a value: each reports through
 * its Callback arguments, possibly later, and queryPurchases and queryProductDetails each take two
 * callbacks. disconnect is the only method without a callback.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;

import java.util.List;

import app.callback.Callback;

public abstract class BillingService {
    public abstract void checkSubscriptionSupport(Activity activity, Callback callback);

    public abstract void isPriceChangeSupported(ActivityResult launcher, Callback callback);

    public abstract void queryPurchases(Context context, Callback callback, Callback purchaseCallback);

    public abstract void queryProductDetails(Activity activity, List<String> skuList, Callback purchaseCallback, Callback resultCallback);

    public abstract void disconnect();

    public abstract void registerResultLauncher(Activity activity, ActivityResult launcher, Callback callback);

    public abstract void restorePurchases(Context context, Callback callback);
}
