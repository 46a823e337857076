/*
 * Picks the billing implementation: a PlayBillingService when AlarmUtils.isSupported passes,
 * otherwise null, which callers must check.
 */
package app.billing;

import android.content.Context;

import utils.AlarmUtils;

public class BillingServiceFactory {
    public BillingService createService(Context context) {
        if (AlarmUtils.isSupported(context))
            return new PlayBillingService();
        else
            return null;
    }
}
