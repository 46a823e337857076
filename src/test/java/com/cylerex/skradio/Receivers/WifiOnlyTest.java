/*
 * Checks that, with the Wi-Fi only setting saved, a favourite station started on Wi-Fi stops once
 * the active network turns to mobile data and Wi-Fi is reported lost. setUp keeps the shadow
 * connectivity manager so the test can swap the active network and call every network callback the
 * app registered. The active network is switched to mobile before onLost is called, so anything
 * read during the callback sees mobile data.
 */
package com.cylerex.skradio.Receivers;

import static com.cylerex.skradio.Services.PlaybackSupport.connect;
import static com.cylerex.skradio.Services.PlaybackSupport.favourite;
import static com.cylerex.skradio.Services.PlaybackSupport.waitState;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.cylerex.skradio.Services.PlaybackSupport;
import com.cylerex.skradio.StreamServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.radio.Preference;

/** With Wi-Fi only on, playback stops when the Wi-Fi goes (Settings' test shows it does not start without it). */
@RunWith(RobolectricTestRunner.class)
public class WifiOnlyTest {

    @Rule
    public final StreamServer streams = StreamServer.live();
    /**
     * Kept from setUp so the test can change the active network and reach the registered
     * callbacks.
     */
    private ShadowConnectivityManager connectivity;

    @Before
    public void setUp() {
        connectivity = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        new Preference("key_is_wifi_only_enabled", "1").save();
        favourite("Alpha FM", streams.url("/a.wav"));
    }

    /**
     * Makes a connected NetworkInfo of the given type the active network.
     */
    private void activeNetwork(int type) {
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void losingWifiStopsPlayback() {
        // The test starts on Wi-Fi, so the Wi-Fi only setting lets playback start.
        activeNetwork(ConnectivityManager.TYPE_WIFI);
        MediaControllerCompat c = connect();
        c.getTransportControls().play();
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PLAYING));

        activeNetwork(ConnectivityManager.TYPE_MOBILE);
        // Every callback the app registered hears of the loss, whatever kind of network it asked
        // about.
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        assertTrue(waitState(c, PlaybackStateCompat.STATE_STOPPED));
        // The service stopped itself, not only the player.
        assertTrue(shadowOf(PlaybackSupport.service).isStoppedBySelf());
    }
}
