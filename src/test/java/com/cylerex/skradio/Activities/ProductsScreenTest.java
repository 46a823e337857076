/*
 * Drives the products screen from the main screen's menu: first with no store service bound, where
 * the screen shows its empty view, then after installStore binds a proxy billing service, where
 * the screen lists the products it offers. installStore must run before the second launch, because
 * the binding it registers with the shadow package manager and application is what the screen's
 * connection finds. The proxy answers every int-returning call with 0 and every other call with a
 * bundle of offers built from the ids it is asked for.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.esradio.R;
import com.cylerex.skradio.TestEnv;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import app.radio.Preference;

public class ProductsScreenTest extends MainScreenBase {

    /**
     * Installs a store whose billing service offers every product asked for (title "<id> (Radio)",
     * price "0,99 €"), bound as the system binds the store's service.
     */
    private void installStore() throws ClassNotFoundException {
        // The service interface is loaded by name so the proxy can implement it; a
        // ClassNotFoundException is thrown out of the test.
        Class<?> billing = Class.forName("com.google.android.gms.internal.play_billing.zzd");
        Object service = Proxy.newProxyInstance(billing.getClassLoader(), new Class<?>[] {billing}, (proxy, method, args) -> {
            // Every int result becomes 0, the billing response code for OK.
            if (method.getReturnType() == int.class) {
                return 0;
            }
            Bundle answer = new Bundle();
            ArrayList<String> offers = new ArrayList<>();
            // args is null when the called method takes no parameters; the empty array then gives
            // an empty offer list.
            for (Object arg : args == null ? new Object[0] : args) {
                if (arg instanceof Bundle && ((Bundle) arg).containsKey("ITEM_ID_LIST")) {
                    for (String id : ((Bundle) arg).getStringArrayList("ITEM_ID_LIST")) {
                        // Each requested id becomes one JSON offer; for light_theme the title is
                        // "light_theme (Radio)" and the price "0,99 €".
                        offers.add("{\"productId\":\"" + id + "\",\"type\":\"inapp\",\"title\":\"" + id
                                + " (Radio)\",\"price\":\"0,99 €\",\"description\":\"d\"}");
                    }
                }
            }
            answer.putStringArrayList("DETAILS_LIST", offers);
            return answer;
        });
        Binder binder = new Binder();
        // With the proxy attached under this descriptor, queryLocalInterface returns it directly,
        // so calls reach it without a real IPC transaction.
        binder.attachInterface((android.os.IInterface) service, "com.android.vending.billing.IInAppBillingService");
        ComponentName store = new ComponentName("com.android.vending", "Billing");
        // The package manager must resolve the bind intent to the store component and the
        // application must hand back the binder, or the bind finds no service.
        shadowOf(main.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(main.getPackageManager()).addIntentFilterForService(store, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(main.getApplication()).setComponentNameAndServiceForBindService(store, binder);
    }

    private ProductsActivity open(Intent intent) {
        // Fails early if the started intent targets another activity, then creates, starts and
        // resumes the products screen with it.
        assertEquals(ProductsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
    }

    @Test
    public void productsFromTheStoreOrTheEmptyView() throws Exception {
        // No store is bound yet, so the products query gets no service and the empty view must
        // show.
        shadowOf(main).clickMenuItem(R.id.action_enhancements);
        ProductsActivity screen = open(shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_empty_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_purchases).getVisibility());

        installStore();
        // The themes menu opens a dialog; tapping the daylight theme starts the products screen
        // for it.
        shadowOf(main).clickMenuItem(R.id.action_themes);
        idle();
        dialog().getCustomView().findViewById(R.id.tv_daylight).performClick();
        ProductsActivity store = open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = store.findViewById(R.id.rv_purchases);
        // Products load asynchronously, so the test polls for up to 5 seconds until six are
        // listed.
        assertTrue(TestEnv.waitUntil(() -> list.getAdapter().getItemCount() == 6, 5000));
        assertEquals(View.GONE, store.findViewById(R.id.tv_empty_view).getVisibility());
        // An explicit measure and layout at 480 by 5000 pixels creates the view holders, so
        // position 0 has a bound view to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 5000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("light_theme", ((TextView) first.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("0,99 €", ((TextView) first.findViewById(R.id.tv_product_price)).getText().toString());
        // Showing an offer does not buy it: the light theme preference stays "0".
        assertEquals("0", new Preference("key_inapp_light_theme").getValue());
    }
}
