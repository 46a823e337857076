/*
 * Opens the settings screen through the main screen's menu and checks what its choices change:
 * stored preferences, the result sent back to the main screen, and playback by the music service
 * from a local StreamServer. beforeLaunch gives the API one station whose low and high quality
 * streams are separate paths, so hit counts show which quality played. openSettings must run first
 * in each test, because it sets opened and settings, which the other helpers read.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.esradio.R;
import com.cylerex.skradio.StreamServer;
import com.cylerex.skradio.TestEnv;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import ads.banner.BannerView;
import api.stub.RadioApiServer;
import app.radio.Preference;
import dialogs.AppDialog;
import media.MediaManager;
import utils.Preferences;

/** The settings screen as the main screen opens it, and what its choices do in the app. */
public class SettingsTest extends MainScreenBase {
    /**
     * The rule runs a local stream server for each test; its per-path hit counts are what the
     * playback assertions read.
     */
    @Rule
    public final StreamServer streams = new StreamServer();
    /**
     * Kept so the settings result can be delivered to the main screen for the same intent it was
     * started with.
     */
    private ShadowActivity.IntentForResult opened;
    private SettingsActivity settings;

    @Override
    void beforeLaunch() {
        // One station only, with /lq.wav and /hq.wav on the local server as its two stream urls.
        api.setStations(Collections.singletonList(new RadioApiServer.Station("Test FM", streams.url("/lq.wav"),
                streams.url("/hq.wav"), "", true, 1)));
    }

    /** Opens Settings with the main screen's menu item, as the app starts it. */
    private void openSettings() {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // Settings is started for a result, so the test reads it with
        // getNextStartedActivityForResult and builds the activity from that intent itself.
        opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.class.getName(), opened.intent.getComponent().getClassName());
        settings = Robolectric.buildActivity(SettingsActivity.class, opened.intent).setup().get();
        TestEnv.idle(200);
    }

    private void click(int id) {
        settings.findViewById(id).performClick();
        TestEnv.idle(200);
    }

    private static String pref(String key) {
        return new Preference(key).getValue();
    }

    private static boolean playing(MediaManager client) {
        PlaybackStateCompat state = client.getMediaController().getPlaybackState();
        // A controller with no playback state yet counts as not playing.
        return state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
    }

    @Test
    public void qualitySwitchReachesTheMainScreenAndTheService() {
        openSettings();
        SwitchButton toggle = settings.findViewById(R.id.sb_quality).findViewById(R.id.s_toggle);
        // High quality starts on, so one click turns it off and the caption then offers switching
        // back to high.
        assertTrue(toggle.isChecked());
        click(R.id.sb_quality);
        assertFalse(Preferences.isHighQuality(settings));
        assertEquals(settings.getString(R.string.change_quality_to_high),
                ((TextView) settings.findViewById(R.id.sb_quality).findViewById(R.id.tv_caption)).getText().toString());

        // Back finishes settings with RESULT_OK and an extras_quality flag; the test then delivers
        // that result to the main screen itself.
        click(R.id.iv_back);
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        Intent data = shadowOf(settings).getResultIntent();
        assertFalse(data.getBooleanExtra("extras_quality", true));
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, data);
        TestEnv.idle(300);

        main.findViewById(R.id.iv_play_control).performClick();
        // Playing must fetch the low-quality path within 8 seconds and never the high one.
        assertTrue(TestEnv.waitUntil(() -> streams.hits("/lq.wav") > 0, 8000));
        assertEquals(0, streams.hits("/hq.wav"));
    }

    @Test
    public void autoplayAndWifiOnlyAreReadByTheService() {
        openSettings();
        // Autoplay is stored as "1", which the service reads when it next starts.
        click(R.id.sb_autoplay);
        assertEquals("1", pref("key_is_autoplay_enabled"));

        // The next start of the service plays on its own.
        TestEnv.bindMusicService();
        MediaManager client = TestEnv.connectClient();
        assertTrue(TestEnv.waitUntil(() -> playing(client), 8000));
        // The high-quality hit count is kept so the Wi-Fi-only check can show that no new request
        // was made.
        int hits = streams.hits("/hq.wav");
        assertTrue(hits > 0);

        // Robolectric's network is mobile: with Wi-Fi only the service refuses to play and says why.
        click(R.id.sb_wifi_only);
        assertEquals("1", pref("key_is_wifi_only_enabled"));
        // Stop then play: with Wi-Fi only stored, play must fail without fetching the stream and
        // leave its error message in the session extras.
        client.getTransportControls().stop();
        TestEnv.idle(200);
        client.getTransportControls().play();
        TestEnv.idle(1000);
        assertFalse(playing(client));
        assertEquals(hits, streams.hits("/hq.wav"));
        assertEquals(settings.getString(R.string.no_connection_wifi, settings.getString(R.string.wifi_only)),
                client.getMediaController().getExtras().getString("com.cylerex.radio.EXTRA.TOAST_ERROR"));
    }

    @Test
    public void audioFocusChoiceIsKeptAndPlaybackFollowsIt() {
        openSettings();
        click(R.id.sb_audio_focus_setting);
        AppDialog dialog = dialog();
        // Pause is the default choice; choosing do-nothing closes the dialog and stores "2".
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_audio_focus_pause)).isChecked());
        dialog.findViewById(R.id.rb_audio_focus_nothing).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("2", pref("key_audio_focus_action"));
        // Reopening the dialog shows the stored choice checked.
        click(R.id.sb_audio_focus_setting);
        assertTrue(((RadioButton) dialog().findViewById(R.id.rb_audio_focus_nothing)).isChecked());

        // With "do nothing", another app taking the audio focus leaves the station playing.
        MediaManager client = TestEnv.connectClient();
        main.findViewById(R.id.iv_play_control).performClick();
        assertTrue(TestEnv.waitUntil(() -> playing(client), 8000));
        AudioManager audio = settings.getSystemService(AudioManager.class);
        // The focus loss is sent straight to the listener of the last focus request, as happens
        // when another app takes the focus.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        TestEnv.idle(100);
        assertTrue(playing(client));
    }

    @Test
    public void consentOnAndOffWithTheProviders() {
        // A stored consent of "1" makes the consent switch visible and on.
        new Preference("key_ads_consent", "1").save();
        openSettings();
        View consent = settings.findViewById(R.id.sb_personalized_ads);
        assertEquals(View.VISIBLE, consent.getVisibility());
        assertTrue(((SwitchButton) consent.findViewById(R.id.s_toggle)).isChecked());
        LinearLayout ads = settings.findViewById(R.id.ll_ad_layout);
        View banner = ads.getChildAt(0);
        assertTrue(banner instanceof BannerView);
        click(R.id.sb_personalized_ads);
        assertEquals("0", pref("key_ads_consent"));
        // Turning consent off replaces the banner in the ad layout with a different child view.
        assertNotSame(banner, ads.getChildAt(0));

        // Next time the switch is there, off, to give the consent again.
        settings.finish();
        openSettings();
        consent = settings.findViewById(R.id.sb_personalized_ads);
        assertEquals(View.VISIBLE, consent.getVisibility());
        assertFalse(((SwitchButton) consent.findViewById(R.id.s_toggle)).isChecked());
        click(R.id.sb_personalized_ads);
        assertEquals("1", pref("key_ads_consent"));

        click(R.id.sb_ad_providers);
        RecyclerView list = (RecyclerView) dialog().getCustomView();
        // The provider list is measured and laid out at 480 by up to 800 pixels, so its first view
        // holder exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        String[] names = settings.getResources().getStringArray(R.array.ad_provider_names);
        // One row per provider name; tapping the first row opens the matching entry of
        // ad_provider_links with ACTION_VIEW.
        assertEquals(names.length, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(names[0], ((TextView) row.findViewById(R.id.tv_item_title)).getText().toString());
        row.performClick();
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(settings.getResources().getStringArray(R.array.ad_provider_links)[0], page.getDataString());
    }

    @Test
    public void consentControlsOnlyOnceAskedAndNoAdsOnceRemoved() {
        openSettings();
        // With no consent stored, both consent controls are hidden while the ad layout still
        // shows.
        assertEquals(View.GONE, settings.findViewById(R.id.sb_personalized_ads).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.sb_ad_providers).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_ad_layout).getVisibility());
        settings.finish();

        new Preference("key_ads_consent", "1").save();
        // With the ads removal purchase saved, the consent switch stays hidden even with consent
        // given, and the ad layout has no children.
        new Preference("key_inapp_ads_removal", "1").save();
        openSettings();
        assertEquals(View.GONE, settings.findViewById(R.id.sb_personalized_ads).getVisibility());
        assertEquals(0, ((LinearLayout) settings.findViewById(R.id.ll_ad_layout)).getChildCount());
    }

    @Test
    public void disclaimerShowsAndCloses() {
        openSettings();
        click(R.id.sb_disclaimer);
        AppDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertEquals(settings.getString(R.string.disclaimer_title), shadowOf(dialog).getTitle().toString());
        assertEquals(settings.getString(R.string.disclaimer),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AppDialog.BUTTON_POSITIVE).performClick();
        TestEnv.idle(100);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reportAnIssueByEmail() {
        openSettings();
        click(R.id.sb_report_issue);
        AppDialog dialog = dialog();
        View choose = dialog.findViewById(R.id.ll_choose_issue);
        View playback = dialog.findViewById(R.id.cl_playback_issue);
        // Choosing the playback issue swaps the chooser for the playback help; back brings the
        // chooser back.
        dialog.findViewById(R.id.b_playback_issue).performClick();
        assertEquals(View.GONE, choose.getVisibility());
        assertEquals(View.VISIBLE, playback.getVisibility());
        dialog.findViewById(R.id.tv_playback_link).performClick();
        assertEquals(settings.getString(R.string.playback_solution_link),
                shadowOf(settings).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.iv_back).performClick();
        assertEquals(View.VISIBLE, choose.getVisibility());

        dialog.findViewById(R.id.b_other_issue).performClick();
        // The other-issue button must send a mailto SENDTO intent to the contact address, with a
        // subject starting with the app name and a fixed body.
        Intent email = chosen(settings);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertEquals(settings.getString(R.string.contact_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(settings.getString(R.string.app_name)));
        assertEquals("Please describe the issue:\n\n", email.getStringExtra(Intent.EXTRA_TEXT));

        dialog.findViewById(R.id.b_playback_issue).performClick();
        // Understood on the playback help closes the whole dialog.
        dialog.findViewById(R.id.b_understood).performClick();
        assertFalse(dialog.isShowing());
    }
}
