package app.billing;

import android.content.Context;

import app.common.AlarmUtils;

public class BillingServiceFactory {
    public BillingService createService(Context context) {
        if (AlarmUtils.isSupported(context))
            return new PlayBillingService();
        else
            return null;
    }
}
