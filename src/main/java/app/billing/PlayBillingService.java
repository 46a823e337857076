/*
 * Implements BillingService on the Play Billing client for one-time "inapp" products. A single
 * BillingClient is built lazily by runWhenConnected, which connects it when needed and then runs
 * the requested action; disconnect ends and drops it so the next call rebuilds it. Product details
 * become RadioEntry items whose selection launches the purchase flow, and purchase updates from
 * that flow reach the client's listener, which collects purchased SKUs and acknowledges
 * unacknowledged ones. Restoring saves each purchased SKU as a Preference.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.radio.Preference;
import app.radio.RadioEntry;

import app.common.RestoreTracker;

import analytics.AnalyticsFactory;

import app.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class PlayBillingService extends BillingService {
    /**
     * Built by initClient and reset to null by disconnect; every private helper that uses it is
     * reached through runWhenConnected, which ensures it exists first.
     */
    private BillingClient billingClient;

    private void queryInAppPurchases(Callback callback) {
        // The result goes to collectPurchasedSkus, which reports nothing on a non-OK response.
        billingClient.queryPurchasesAsync("inapp", (result, list) -> collectPurchasedSkus(callback, result, list));
    }

    private void querySkuDetails(List list, SkuDetailsResponseListener listener) {
        // Uses the same "inapp" type as the purchase queries.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(list).setType("inapp").build();
        billingClient.querySkuDetailsAsync(params, (result, skuDetails) -> deliverSkuDetails(listener, result, skuDetails));
    }

    private static void deliverSkuDetails(SkuDetailsResponseListener listener, BillingResult result, List list) {
        listener.onSkuDetailsResponse(result, list);
    }

    private void handleRestoredPurchases(Context context,
                                         Callback callback,
                                         BillingResult result,
                                         List list) {

        // 0 is the library's OK code; on any other code nothing is recorded or saved, yet the
        // callback below still fires.
        if (result.getResponseCode() == 0) {
            RestoreTracker.record();

            // A purchase state of 1 means purchased, so pending purchases are skipped.
            for (Purchase purchase : (List<Purchase>) list) {

                if (purchase.getPurchaseState() == 1) {
                    for (String sku : purchase.getSkus()) {
                        // Each purchased SKU is persisted under "key_inapp_" plus the SKU with
                        // value "1"; SKU "pro" gives key "key_inapp_pro".
                        new Preference("key_inapp_" + sku, "1").save();
                    }
                    // Acknowledged through its own connected call with no callback, so the restore
                    // does not wait for it.
                    if (!purchase.isAcknowledged())
                        consumeWhenConnected(context, purchase, null);
                }
            }
        }
        // Always reports null, so the caller learns only that the query finished, not what it
        // found.
        callback.onResult(null);
    }

    private void queryRestoredPurchases(Context context, Callback callback) {
        var service = this;
        billingClient.queryPurchasesAsync("inapp", (result, list) -> service.handleRestoredPurchases(context, callback, result, list));
    }

    private void launchBillingFlow(SkuDetails details,
                                   Activity activity) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(details)
                .build();
        billingClient.launchBillingFlow(activity, flowParams);
    }

    private void initClient(Context context, Callback callback) {
        var service = this;
        // The listener receives every purchase update, including those started by
        // launchBillingFlow; the callback captured here stays fixed until disconnect rebuilds the
        // client, so later calls' purchaseCallback values are ignored.
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener((result, list) -> service.collectConsumedSkus(context, callback, result, list))
                .build();
    }

    private void querySkuDetailsWhenReady(Context context,
                                          List<String> skuList,
                                          Callback purchaseCallback,
                                          SkuDetailsResponseListener listener) {
        var service = this;
        runWhenConnected(context, () -> service.querySkuDetails(skuList, listener), null, purchaseCallback);
    }

    private void launchPurchaseWhenReady(Activity activity,
                                         SkuDetails details,
                                         Callback callback) {
        var service = this;
        runWhenConnected(activity, () -> service.launchBillingFlow(details, activity), null, callback);
    }

    // Creates the client if needed and runs the action once it is connected.
    private void runWhenConnected(Context context,
                                  Runnable action,
                                  Callback failureCallback,
                                  Callback purchaseCallback) {

        // restorePurchases passes a null purchaseCallback, so a client first built there reports
        // purchase updates to no one.
        if (billingClient == null)
            initClient(context, purchaseCallback);

        // When already connected the action runs at once on the calling thread; otherwise it waits
        // for setup.
        if (billingClient.isReady()) {
            action.run();
        } else {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult result) {
                    // With a null failureCallback a failed setup runs nothing and reports nothing;
                    // restorePurchases is the only caller that passes one.
                    if (result.getResponseCode() == 0)
                        action.run();
                    else if (failureCallback != null)
                        failureCallback.onResult(null);
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Every disconnect is logged as an analytics event before any failure report.
                    new AnalyticsFactory()
                            .createService(context)
                            .logEvent(context, "billing_service_disconnected");

                    if (failureCallback != null)
                        failureCallback.onResult(null);
                }
            });
        }
    }

    // Drops everything from the first "(" on.
    private static String stripTitleSuffix(String title) {
        // "Pro Pack (Radio)" gives index 9, so substring plus trim returns "Pro Pack"; a title
        // with no "(" comes back untrimmed.
        int bracketIndex = title.indexOf("(");
        if (bracketIndex >= 0)
            return title.substring(0, bracketIndex).trim();
        else
            return title;
    }

    // The response is not used.
    private static void onConsumeResponse(BillingResult result) {
    }

    private void consumeWhenConnected(Context context, Purchase purchase, Callback callback) {
        var service = this;
        // Waits for a connection like the other wrappers; callback only matters if this call has
        // to build the client.
        runWhenConnected(context, () -> service.consumePurchase(purchase), null, callback);
    }

    private void consumePurchase(Purchase purchase) {
        // Sends an acknowledgement, not a consumption, for the purchase token.
        AcknowledgePurchaseParams request = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        billingClient.acknowledgePurchase(request,
                (result) -> onConsumeResponse(result)
        );
    }

    private void collectConsumedSkus(Context context,
                                     Callback callback,
                                     BillingResult result,
                                     List list) {

        // Errors, cancellations and null lists are dropped without calling back.
        if (result.getResponseCode() != 0 || list == null)
            return;

        List<String> skuIds = new ArrayList<>();

        for (Purchase purchase : (List<Purchase>) list) {

            if (purchase.getPurchaseState() == 1) {

                // Purchased SKUs are collected whether acknowledged or not; pending ones are left
                // out.
                skuIds.addAll(purchase.getSkus());

                if (!purchase.isAcknowledged())
                    consumeWhenConnected(context, purchase, callback);
            }
        }

        // Skipped when the client was built with a null callback, as by restorePurchases.
        if (callback != null)
            callback.onResult(skuIds);
    }

    @Override
    public void disconnect() {
        if (billingClient != null) {
            // Nulling the field makes the next runWhenConnected build a fresh client with that
            // call's purchaseCallback.
            billingClient.endConnection();
            billingClient = null;
        }
    }

    @Override
    public void checkSubscriptionSupport(Activity activity, Callback callback) {
        // Reports the string "true" without asking the client.
        callback.onResult("true");
    }

    @Override
    public void isPriceChangeSupported(ActivityResult launcher, Callback callback) {
        // Likewise reports "true" unconditionally; launcher is not used.
        callback.onResult("true");
    }

    private void onPurchaseSelected(Activity activity,
                                    SkuDetails details,
                                    Callback callback,
                                    Object selection) {
        // The selection value is ignored; the captured SkuDetails decides what is bought.
        launchPurchaseWhenReady(activity, details, callback);
    }

    private void buildProductList(Activity activity,
                                  Callback purchaseCallback,
                                  Callback resultCallback,
                                  BillingResult result,
                                  List list) {

        // Starts empty so a failed or null response still delivers an empty list instead of
        // nothing.
        List<RadioEntry> products = new ArrayList<>();

        if (result.getResponseCode() == 0 && list != null) {

            for (SkuDetails details : (List<SkuDetails>) list) {

                // Each entry's lambda captures its own SkuDetails, so choosing it buys that exact
                // product.
                RadioEntry item = new RadioEntry(
                        details.getSku(),
                        stripTitleSuffix(details.getTitle()),
                        details.getPrice(),
                        details.getDescription(),
                        "inapp",
                        false,
                        (selection) -> onPurchaseSelected(activity, details, purchaseCallback, selection)
                );

                products.add(item);
            }
        }

        // Called on every response, unlike collectPurchasedSkus.
        resultCallback.onResult(products);
    }

    @Override
    public void queryProductDetails(Activity activity,
                                    List<String> skuList,
                                    Callback purchaseCallback,
                                    Callback resultCallback) {
        var service = this;

        // No failure callback reaches runWhenConnected here, so a failed connection delivers no
        // product list.
        querySkuDetailsWhenReady(activity, skuList, resultCallback, (result, list) -> service.buildProductList(
                activity,
                resultCallback,
                purchaseCallback,
                result,
                list));
    }

    private static void collectPurchasedSkus(Callback callback, BillingResult result, List list) {
        // On a non-OK code the callback is never called.
        if (result.getResponseCode() == 0) {
            List<String> skuIds = new ArrayList<>();

            for (Purchase purchase : (List<Purchase>) list) {
                if (purchase.getPurchaseState() == 1)
                    skuIds.addAll(purchase.getSkus());
            }

            callback.onResult(skuIds);
        }
    }

    @Override
    public void queryPurchases(Context context,
                               Callback callback,
                               Callback purchaseCallback) {
        var service = this;
        // callback receives the purchased SKU list; purchaseCallback only counts if this call
        // builds the client.
        runWhenConnected(context, () -> service.queryInAppPurchases(callback), null, purchaseCallback);
    }

    @Override
    public void restorePurchases(Context context, Callback callback) {
        var service = this;
        // callback doubles as the failure callback, so it also gets null on a failed setup or a
        // disconnect.
        runWhenConnected(context, () -> service.queryRestoredPurchases(context, callback), callback, null);
    }

    /**
     * Does nothing here; none of the arguments are used.
     */
    @Override
    public void registerResultLauncher(Activity activity,
                                       ActivityResult launcher,
                                       Callback callback) {
    }
}
