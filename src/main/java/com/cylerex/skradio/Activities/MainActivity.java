/*
 * Runs the main screen of a radio player: a pager of stations, a searchable station list on a
 * sliding pane, play and stop, favourites, alarm, shutdown timer, volume, themes, ads consent and
 * purchases. Playback goes through a MediaManager subclass, RadioBrowser, which connects to
 * MusicService in onStart and disconnects in onStop. Commands go out as transport controls or
 * custom actions such as "select_radio", and MediaCallback feeds playback state, metadata and
 * error extras back into the views. Screen state lives in RadioViewModel, whose LiveData for the
 * current station, remaining timer time, volume and ads consent is observed from onCreate. Many
 * actions open an AppDialog held in the shared dialog field, whose button callbacks read the
 * dialog's custom view and call the view model. finish() and Back only move the task to the back,
 * so a theme change really ends this instance through super.finish() and restarts at
 * SplashActivity.
 */
package com.cylerex.skradio.Activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ads.AdController;
import ads.AdManager;

import analytics.Analytics;
import analytics.AnalyticsFactory;

import app.billing.BillingService;
import app.billing.BillingServiceFactory;

import app.callback.Callback;

import com.cylerex.esradio.R;
import com.cylerex.skradio.Activities.Alarm.AlarmSettingsActivity;
import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.Services.MusicService;
import com.cylerex.skradio.UI.CustomViews.SettingBasic;
import com.cylerex.skradio.UI.ThemeColor;
import com.cylerex.skradio.ViewModel.RadioViewModel;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.material.slider.Slider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.binding.MainBinding;

import media.MediaManager;

import app.radio.Alarm;
import app.radio.Preference;
import app.radio.RadioEntry;
import app.radio.RadioStation;

import dialogs.AppDialog;
import dialogs.DialogAction;

import toast.ToastFactory;

import ui.DialogBuilder;
import ui.radio.RadioListAdapter;
import ui.radio.RateMeDialog;
import ui.radio.ReorderAdapter;
import ui.radio.ReorderCallback;
import ui.radio.SettingsAdapter;

import utils.AlarmUtils;
import utils.AppThemeHelper;
import utils.CastManager;
import utils.Preferences;
import utils.AudioHelper;
import utils.WindowHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Connection to MusicService. Calls through its transport controls catch
     * IllegalStateException, and then either drop the command or, in changeQuality, retry it
     * later.
     */
    private MediaManager mediaBrowser;
    /**
     * Null until getViewModel first runs, so read it through getViewModel. That method takes it
     * from ViewModelProvider scoped to this activity.
     */
    private RadioViewModel viewModel;
    /**
     * Created lazily by getBillingService. registerLaunchers and showConsentDialog treat a null
     * result as no billing being available.
     */
    private BillingService billingService;
    /**
     * Registered only when a billing service exists. onProductsResult launches the purchase Intent
     * the billing service returns, and the result comes back in onPurchaseResult.
     */
    private ActivityResultLauncher<Intent> purchaseLauncher;
    /**
     * Its result goes to onSettingsResult, which checks whether the stream quality setting
     * changed.
     */
    private ActivityResultLauncher<Intent> settingsLauncher;
    /**
     * Its result goes to onAlarmResult, which refreshes the alarm row.
     */
    private ActivityResultLauncher<Intent> alarmLauncher;
    /**
     * Built once by setupPager. Its constructor adds a page listener to the pager, so a second
     * adapter would add a second listener.
     */
    private RadioPagerAdapter pagerAdapter;
    /**
     * Set on every playback state from MediaCallback and read by onClickPlayOrStop to choose
     * between pause and play. A null state counts as not playing.
     */
    private boolean isPlaying;
    /**
     * Non-null only between registerVolumeObserver in onResume and unregisterVolumeObserver in
     * onPause.
     */
    private ContentObserver volumeObserver;
    private MainBinding binding;
    /**
     * The dialog built most recently. Callbacks such as onConsentAcceptClicked, openWebView and
     * unlockProducts dismiss whatever this field holds at that moment, not the dialog they were
     * built for.
     */
    private AppDialog dialog;
    /**
     * The last toast shown. showInfoToast and showErrorToast cancel it before showing a new one,
     * so messages replace each other instead of queuing.
     */
    private Toast toast;
    /**
     * List adapter built by setupRadioList. The search watcher filters it, and the own-radio and
     * favourite handlers change its rows in place before calling notifyDataSetChanged.
     */
    private RadioListAdapter radioAdapter;
    /**
     * Created lazily by getConsentManager through an AdManager.
     */
    private AdController consentManager;
    private Analytics analytics;
    private RateMeDialog rateMeDialog;

    /**
     * Adds the permission to the list only when it is not granted, then returns whether the system
     * advises showing a rationale. A granted permission adds nothing and returns false.
     * requestStoragePermission uses the list to know whether to ask, and the flag to choose
     * between explaining first and asking at once.
     */
    private boolean addMissingPermission(List<String> permissions, final String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            return ActivityCompat
                    .shouldShowRequestPermissionRationale(this, permission);
        }
        return false;
    }

    /**
     * Click handler for the website row when the station has no website: it shows a toast instead
     * of opening anything.
     */
    private void onWebsiteUnavailableClicked(View v) {
        ToastFactory.createToast(this, getString(R.string.website_not_available)).show();
    }

    /**
     * The icon and the text of one theme row restart with the same number; for this row both use
     * 3.
     */
    private void onAmoledIconClicked(final View view) {
        restartWithTheme(3);
    }

    /**
     * Tapping the toolbar closes the sliding pane through onToolbarClicked, which shows the
     * station list. The title is hidden only after setSupportActionBar, because
     * getSupportActionBar returns the bar installed by that call.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.t_main_toolbar);
        toolbar.setOnClickListener(this::onToolbarClicked);
        toolbar.setLogo(R.drawable.ic_menu);
        toolbar.setFocusable(true);
        toolbar.setContentDescription(getString(R.string.accessibility_show_radios));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        WindowHelper.setupWindow(getWindow(), getApplicationContext());
    }

    /**
     * Opens the address in whatever app handles ACTION_VIEW. Any exception, for example when no
     * app can handle the URI, is swallowed, so the info dialog stays as it was.
     */
    private void openUrl(String url, View v) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {}
    }

    private void onLcdTextClicked(final View view) {
        restartWithTheme(4);
    }

    /**
     * Long-click handler: copies the address as plain text and returns true, so the long click
     * counts as handled and no normal click follows.
     */
    private boolean copyUrlToClipboard(String url, View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", url);
        clipboard.setPrimaryClip(clip);
        showInfoToast(getString(R.string.value_copied));
        return true;
    }

    private void onDaylightTextClicked(final View view) {
        restartWithTheme(5);
    }

    /**
     * INVISIBLE rather than GONE keeps the arrow's space, so the pager does not shift when an
     * arrow hides.
     */
    private void setLeftArrowVisible(boolean visible) {
        binding.radioPager.ivLeftArrow.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The station name is formatted into the mail subject; the body is the fixed email_message
     * text. AlarmUtils.sendEmail uses the last string as the chooser title.
     */
    private void sendRadioInfoRequest(String radioName, View v) {
        String subject = getString(R.string.radio_info_request_subject, radioName);
        AlarmUtils.sendEmail(
                this,
                subject,
                getString(R.string.email_message),
                getString(R.string.send_via_email)
        );
    }

    /**
     * Sends the new quality flag to the service as the custom action "change_quality". If the call
     * throws IllegalStateException, a retry is posted 100 ms later through retryChangeQuality, and
     * each further failure posts another. The command is therefore delivered by the first attempt
     * that succeeds.
     */
    private void changeQuality(final boolean quality) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean("quality", quality);
            mediaBrowser.getTransportControls().sendCustomAction("change_quality", bundle);
        } catch (IllegalStateException exception) {
            new Handler().postDelayed(() -> retryChangeQuality(quality), 100);
        }
    }

    /**
     * The text is share_radio_text formatted with the station object, which means its string form,
     * then a blank line and the share link from AlarmUtils. The chooser lets the user pick the
     * target app, and the event is logged once the chooser has been started.
     */
    private void shareRadio(RadioStation radio, View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        String shareContent = getString(R.string.share_radio_text, radio) + "\n\n" + AlarmUtils.getShareLink(this);
        share.putExtra(Intent.EXTRA_TEXT, shareContent);
        startActivity(Intent.createChooser(share, getString(R.string.share_via)));
        getAnalytics().logEvent(this, "shared_radio");
    }

    private void onDaylightIconClicked(final View view) {
        restartWithTheme(5);
    }

    /**
     * Puts the alarm row back into its no-alarm state. refreshAlarmText reaches the same state
     * when there is no next alarm.
     */
    private void resetAlarmText() {
        binding.alarmIcon.setIconEnabled(false);
        binding.alarmText.setText(getString(R.string.no_time));
        binding.alarmText.setContentDescription(getString(R.string.accessibility_set_radio_alarm));
    }

    private static void dismissThemesDialog(final AppDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }

    private static void dismissAddRadioDialog(final AppDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }

    /**
     * Reached from onClickShowAlarmTimePicker when an alarm is already set. Confirming cancels the
     * alarm; Back only dismisses the dialog.
     */
    private void showCancelAlarmDialog() {
        dialog = new DialogBuilder(this)
                .setTitle(R.string.cancel_alarm_question)
                .setContent(R.string.cancel_alarm_confirmation)
                .setPositiveText(R.string.cancel_alarm)
                .setNegativeText(R.string.back)
                .onPositive((d, a) -> onCancelAlarmConfirmed(d, a))
                .onNegative((d, a) -> dismissCancelAlarmDialog(d, a))
                .build();
        AlarmUtils.showDialog(dialog);
    }

    private static void dismissEditRadioDialog(final AppDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }

    /**
     * The theme is stored before the splash screen starts, so the splash screen and activities
     * created after it can read the new value. This instance really finishes (finish() here only
     * moves the task back), so the main screen is created again with the new theme.
     */
    private void restartWithTheme(final int theme) {
        AppThemeHelper.setTheme(theme);
        super.finish();
        startActivity(new Intent(this, SplashActivity.class));
    }

    private void showAlarmTimePicker() {
        // The stored time is an hour and a minute separated by a colon. Null means nothing was
        // saved, and the {"0","0"} default covers that case.
        String alarmTime = Preferences.getAlarmTime();
        String[] alarm = { "0", "0" };
        if (alarmTime != null) {
            alarm = alarmTime.split(":");
        }
        // The test compares text, so only the exact pair "0","0" falls back to the current time.
        // For example, at 14:05 the fields become "14" and "05" and parse to 14 and 5, while a
        // stored "07:30" opens the picker at 7:30.
        if (alarm[0].equals("0") && alarm[1].equals("0")) {
            Calendar c = Calendar.getInstance();
            alarm[0] = String.format("%02d", c.get(Calendar.HOUR_OF_DAY));
            alarm[1] = String.format("%02d", c.get(Calendar.MINUTE));
        }
        // The final true asks for 24-hour mode. The tag passed to show() is the one
        // attachTimePickerListener looks up after recreation, so the two strings must stay equal.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(getTimePickerCallback(), Integer.parseInt(alarm[0]), Integer.parseInt(alarm[1]),
                true);
        // Dark styling follows the system dark mode. The accent uses the current theme's primary
        // color, and OK and Cancel use the day/night text color.
        if (WindowHelper.isDarkMode(this)) {
            timePickerDialog.setThemeDark(true);
        }
        timePickerDialog.setAccentColor(ContextCompat.getColor(this, AppThemeHelper.getColorResId(ThemeColor.primary_regular_color.toString())));
        timePickerDialog.setOkColor(ContextCompat.getColor(this, R.color.daynight_text));
        timePickerDialog.setCancelColor(ContextCompat.getColor(this, R.color.daynight_text));
        timePickerDialog.setTitle(getString(R.string.alarm));
        timePickerDialog.show(getSupportFragmentManager(), "RadioStartTimepicker");
    }

    private void showEditRadioDialog(View v) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View viewDialog = layoutInflater.inflate(R.layout.dialog_own_stream, null);
        // The clicked list row carries its view holder as its tag, and the holder gives the
        // station being edited.
        RadioListAdapter.RadioItemViewHolder holder = (RadioListAdapter.RadioItemViewHolder) v.getTag();
        ((MaterialEditText) viewDialog.findViewById(R.id.met_radio_name)).setText(holder.getRadio().getName());
        // The station is stored as the name field's tag. onAddRadioConfirmed reads it to choose
        // editing over adding, and onRadioDeleteConfirmed reads it to know which station to
        // delete. The add dialog inflates the same layout without a tag.
        viewDialog.findViewById(R.id.met_radio_name).setTag(holder.getRadio());
        ((MaterialEditText) viewDialog.findViewById(R.id.met_url)).setText(holder.getRadio().getUrlHq());
        // Auto-dismiss is off, so a failed validation keeps the dialog open. The save and delete
        // callbacks dismiss it themselves once they succeed.
        dialog = new DialogBuilder(this)
                .setTitle(R.string.edit_radio)
                .setCustomView(viewDialog, true)
                .setPositiveText(R.string.ok)
                .onPositive(getSaveRadioCallback())
                .setNegativeText(R.string.back)
                .onNegative((d, a) -> dismissEditRadioDialog(d, a))
                .setNeutralText(R.string.delete)
                .onNeutral(getDeleteCallback())
                .setAutoDismiss(false)
                .build();
        AlarmUtils.showDialog(dialog);
    }

    /**
     * Wraps onProductsResult, because a billing answer can be either a list of unlocked product
     * ids or a purchase Intent.
     */
    private Callback getProductCallback() {
        return (o -> onProductsResult(o));
    }

    private void showRadioInfoDialog(View v) {
        RadioStation radio = getViewModel().getCurrentRadio().getValue() != null
                ? getViewModel().getCurrentRadio().getValue() : null;
        // With no current station the info dialog is not shown at all.
        if (radio == null) {
            return;
        }
        // Auto-dismiss is off, so only the Close callback and the row handlers that call
        // dialog.dismiss() close the dialog.
        dialog = new DialogBuilder(this)
                .setTitle(radio.getName())
                .setCustomView(R.layout.dialog_radio_info, true)
                .setPositiveText(R.string.close)
                .onPositive((d, a) -> dismissRadioInfoDialog(d, a))
                .setAutoDismiss(false).build();
        SettingBasic website = dialog.getCustomView().findViewById(R.id.sb_website);
        SettingBasic url = dialog.getCustomView().findViewById(R.id.sb_url);
        SettingBasic song = dialog.getCustomView().findViewById(R.id.sb_song);
        SettingBasic contactUs = dialog.getCustomView().findViewById(R.id.sb_contact_us);
        SettingBasic share = dialog.getCustomView().findViewById(R.id.sb_share);
        // The address shown follows the current quality setting: the high-quality URL when it is
        // on, the low-quality URL otherwise.
        String urlString = getViewModel().isHighQuality() ? radio.getUrlHq() : radio.getUrlLq();
        // Show the stream's own address instead of the redirect wrapper
        String redirectPrefix = "http://proxy.example/radio?url=";
        if (urlString.startsWith(redirectPrefix)) {
            urlString = urlString.substring(redirectPrefix.length());
        }
        final String name = radio.getName();
        // Without a website the row shows not_available, a tap only shows a toast, and a long
        // press does nothing.
        if (radio.getWebsite() == null || radio.getWebsite().isEmpty()) {
            website.setCaption(getString(R.string.not_available));
            website.setOnClickListener(this::onWebsiteUnavailableClicked);
            website.setOnLongClickListener(null);
        } else {
            // With a website, a tap opens it inside WebViewActivity and a long press copies it to
            // the clipboard.
            String websiteValue = radio.getWebsite();
            website.setCaption(websiteValue);
            website.setOnClickListener(v1 -> openWebView(websiteValue, name, v1));
            website.setOnLongClickListener(v1 -> copyWebsiteToClipboard(websiteValue, v1));
        }
        final String urlValue = urlString;
        url.setCaption(urlString);
        url.setOnClickListener(v1 -> openUrl(urlValue, v1));
        url.setOnLongClickListener(v1 -> copyUrlToClipboard(urlValue, v1));
        // The song row takes whatever the pager's artist line shows right now, and is hidden when
        // that line is empty.
        final String songName = binding.radioPager.tvArtist.getText().toString();
        if (!TextUtils.isEmpty(songName)) {
            song.setVisibility(View.VISIBLE);
            song.setCaption(songName);
            song.setOnLongClickListener(v1 -> copySongToClipboard(songName, v1));
        } else {
            song.setVisibility(View.GONE);
        }
        // Own stations get no contact row. For other stations a tap mails an info request that
        // names the station.
        if (radio.isOwn()) {
            contactUs.setVisibility(View.GONE);
        } else {
            contactUs.setOnClickListener(v1 -> sendRadioInfoRequest(name, v1));
        }
        share.setOnClickListener(createShareListener(radio));
        AlarmUtils.showDialog(dialog);
    }

    /**
     * The lambda captures the station the dialog was built for, so sharing uses it even if the
     * current station changes while the dialog is open.
     */
    private View.OnClickListener createShareListener(RadioStation radio) {
        return v -> shareRadio(radio, v);
    }

    /**
     * Passes the site and the station name as the extras "extra_url" and "extra_radio_name", then
     * closes the info dialog through the shared dialog field.
     */
    private void openWebView(String website, String radioName, View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("extra_url", website);
        intent.putExtra("extra_radio_name", radioName);
        startActivity(intent);
        dialog.dismiss();
    }

    private boolean copyWebsiteToClipboard(String website, View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", website);
        clipboard.setPrimaryClip(clip);
        showInfoToast(getString(R.string.value_copied));
        return true;
    }

    private void saveShutdownTimer(View dialogView) {
        MaterialEditText minutesView = dialogView.findViewById(R.id.met_shutdown_min);
        try {
            // For example, "15" logs the value and sets a 15-minute timer. "0" or "-5" parse but
            // are ignored. "" or "abc" throw NumberFormatException, which is reported to
            // Crashlytics and leaves the timer unchanged.
            int minutes = Integer.parseInt(minutesView.getText().toString());
            if (minutes > 0) {
                getAnalytics().logEventWithNumber(this, "timer_minutes", "minutes", minutes);
                getViewModel().setTimer(minutes);
            }
        } catch (NumberFormatException e) {
            FirebaseCrashlytics
                    .getInstance()
                    .recordException(e);
        }
    }

    /**
     * Only the edit dialog wires this handler, and its name field carries the station as its tag.
     * The deletion goes through the view model first; then the list adapter drops the row and the
     * dialog is closed.
     */
    private void onRadioDeleteConfirmed(AppDialog d, DialogAction a) {
        MaterialEditText name = d.getCustomView().findViewById(R.id.met_radio_name);
        final RadioStation station = (RadioStation) name.getTag();
        getViewModel().deleteOwnRadio(station);
        removeOwnRadioUi(station);
        d.dismiss();
    }

    public AppDialog.SingleButtonCallback getDeleteCallback() {
        return (d, a) -> onRadioDeleteConfirmed(d, a);
    }

    /**
     * The billing service is created on the first call. The factory may return null, and a null
     * result is not cached, so every later call asks the factory again.
     */
    private BillingService getBillingService() {
        if (billingService == null) {
            BillingServiceFactory factory = new BillingServiceFactory();
            billingService = factory.createService(this);
        }
        return billingService;
    }

    /**
     * A List holds product ids that are already owned, and each one is unlocked. An Intent is a
     * purchase flow, started through purchaseLauncher. Any other object is ignored.
     */
    private void onProductsResult(Object o) {
        if (o instanceof List) {
            unlockProducts((List<String>) o);
        } else if (o instanceof Intent) {
            purchaseLauncher.launch((Intent) o);
        }
    }

    /**
     * Activity result launchers must be registered before the activity reaches STARTED, so this
     * runs from onCreate. The purchase launcher is created only when billing exists and stays null
     * otherwise.
     */
    private void registerLaunchers() {
        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onSettingsResult);
        alarmLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onAlarmResult);
        if (getBillingService() != null) {
            purchaseLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), this::onPurchaseResult
            );
        }
    }

    /**
     * Hands the activity result back to the billing service, which reports unlocked ids to
     * handlePurchaseUpdate.
     */
    private void onPurchaseResult(ActivityResult result) {
        getBillingService().registerResultLauncher(this, result, this::handlePurchaseUpdate);
    }

    /**
     * The keyboard's Done key saves and closes the dialog just as OK does. Returning false lets
     * the editor carry on with its default handling.
     */
    private boolean onShutdownEditorAction(View dialogView, TextView tv, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            saveShutdownTimer(dialogView);
            dialog.dismiss();
        }
        return false;
    }

    private void setupPager() {
        // The adapter is made only once, because its constructor adds a page listener to the
        // pager.
        if (pagerAdapter == null) {
            pagerAdapter = new RadioPagerAdapter(getViewModel().getPagerRadios());
        }
        binding.radioPager.vpRadios.setAdapter(pagerAdapter);
        // Jumps to the stored station without animation.
        int currentRadio = getViewModel().getCurrentRadioPosition();
        binding.radioPager.vpRadios.setCurrentItem(currentRadio, false);
        // Selecting item 0 on a pager that is already at 0 reports no page selection, so
        // onPageSelected does not run for the first station. The arrows and the service's station
        // are therefore set here; for other positions the page listener handles both.
        if (currentRadio == 0) {
            updateArrows(currentRadio, getViewModel().getPagerRadios().size());
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("id_radio", pagerAdapter.getRadios().get(0).getId());
                // Swallowed when the service is not connected. onCreate reaches this before
                // onStart has connected the browser.
                mediaBrowser.getTransportControls().sendCustomAction("select_radio", bundle);
            } catch (IllegalStateException exception) {}
        }
    }

    private void requestPermissionsFromDialog(List<String> permissions, AppDialog d, DialogAction a) {
        // Positive button of the rationale dialog. It uses request code 2, the code
        // onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 2);
    }

    private void sendAddRadioRequest(MaterialEditText name, MaterialEditText website) {
        // The body has two lines: the station name, and the website or "-" when that field is
        // empty. For example, the name Jazz with no site gives "<radio>: Jazz" and "<website>: -".
        String body = getString(R.string.radio) + ": " + name.getText()
                .toString() + "\n" + getString(R.string.website) + ": " + (TextUtils.isEmpty(website.getText()) ? "-" : website.getText()
                .toString());
        AlarmUtils.sendEmail(this, getString(R.string.add_radio_request), body, getString(R.string.send_via_email));
    }

    /**
     * The play, alarm and timer controls each share one handler between icon and text, so either
     * one is a tap target.
     */
    private void setupClickListeners() {
        binding.radioPager.ivLeftArrow.setOnClickListener(this::onClickLeftArrow);
        binding.radioPager.ivRightArrow.setOnClickListener(this::onClickRightArrow);
        binding.playStopButton.setOnClickListener(this::onClickPlayOrStop);
        binding.playStopIcon.setOnClickListener(this::onClickPlayOrStop);
        binding.ivInfo.setOnClickListener(this::showRadioInfoDialog);
        binding.alarmIcon.setOnClickListener(this::onClickShowAlarmTimePicker);
        binding.alarmText.setOnClickListener(this::onClickShowAlarmTimePicker);
        binding.timerIcon.setOnClickListener(this::onClickTimerPicker);
        binding.timerText.setOnClickListener(this::onClickTimerPicker);
    }

    /**
     * Marks a product as owned by saving the preference "key_inapp_" + id with the value "1". For
     * example, "green_theme" becomes key_inapp_green_theme, which showThemesDialog parses and
     * compares with 1. For "ads_removal" the ad area is also hidden at once and the list loses its
     * margins.
     */
    private void unlockInApp(String id) {
        Preference preferenceManager = new Preference("key_inapp_" + id, "1");
        preferenceManager.save();
        getViewModel().refreshPurchases();
        if ("ads_removal".equals(id)) {
            binding.adContainer.setVisibility(View.GONE);
            removeCardMargins(binding.radioSearch.radioList);
        }
    }

    private void onOceanTextClicked(final View view) {
        restartWithTheme(1);
    }

    /**
     * Sets all four margins to zero when the list's layout params support margins, and does
     * nothing otherwise. requestLayout makes the change take effect.
     */
    private void removeCardMargins(RecyclerView rv) {
        if (rv.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int margin = 0;
            ((ViewGroup.MarginLayoutParams) rv.getLayoutParams()).setMargins(margin, margin, margin, margin);
            rv.requestLayout();
        }
    }

    /**
     * Observer of the view model's volume. Setting the value also fires the slider listener
     * registered in setupVolumeSlider.
     */
    private void setVolumeSlider(int volume) {
        binding.volumeSlider.setValue(volume);
    }

    /**
     * The slider's float is rounded, so 7.6 becomes 8. fromUser is not checked, so values set by
     * setVolumeSlider are passed back to the view model too.
     */
    private void onVolumeChanged(Slider slider, float value, boolean fromUser) {
        getViewModel().setVolume(Math.round(value));
    }

    private void onCancelAlarmConfirmed(AppDialog d, DialogAction a) {
        cancelAlarm();
    }

    private void onSuggestFinishClicked(MaterialEditText name, MaterialEditText website, View view) {
        dialog.dismiss();
        sendAddRadioRequest(name, website);
    }

    /**
     * Maps the consent manager's answer. "true" and "false" set the consent LiveData, which
     * updateAdVisibility observes in order to reload ads. "showConsentDialog" asks the user. Any
     * other value changes nothing.
     */
    private void onConsentStatus(final Object status) {
        if (status.equals("true")) {
            getViewModel().getAdsConsent().setValue(true);
        } else if (status.equals("false")) {
            getViewModel().getAdsConsent().setValue(false);
        } else if (status.equals("showConsentDialog")) {
            showConsentDialog();
        }
    }

    private void cancelAlarm() {
        // The alarm row is reset before the view model cancels the alarm.
        resetAlarmText();
        getViewModel().cancelAlarm();
    }

    /**
     * Used by the themes dialog's purchase entries. It closes that dialog, when one exists, and
     * opens the products screen on the given product id.
     */
    private void dismissAndOpenProducts(String id) {
        if (dialog != null) {
            dialog.dismiss();
        }
        openProducts(id);
    }

    private AdController getConsentManager() {
        if (consentManager == null) {
            AdManager factory = new AdManager();
            consentManager = factory.create(this);
        }
        return consentManager;
    }

    /**
     * Observer of the consent LiveData, registered in onCreate only when ads are displayed. Each
     * change reloads the ad container with the new consent.
     */
    private void updateAdVisibility(Boolean consentAccepted) {
        getConsentManager().reloadAds(this, binding.adContainer, consentAccepted);
    }

    /**
     * Consent is stored in the consent manager and mirrored in the LiveData, whose observer
     * reloads the ads.
     */
    private void onConsentAcceptClicked(View option) {
        dialog.dismiss();
        getConsentManager().setConsent(this, true);
        getViewModel().getAdsConsent().setValue(true);
        getAnalytics().logEvent(this, "consent_given");
    }

    /**
     * Purchases are refreshed before the screen opens. A non-empty item is passed under the key
     * named by key_first_inapp_item. Null, as sent from the menu, or an empty item passes no
     * extra.
     */
    private void openProducts(String item) {
        getViewModel().refreshPurchases();
        getViewModel().onProductsOpened();
        Intent intent = new Intent(this, ProductsActivity.class);
        if (item != null && !item.isEmpty()) {
            String key = getString(R.string.key_first_inapp_item);
            intent.putExtra(key, item);
        }
        startActivity(intent);
        getAnalytics().logEvent(this, "screen_enhancements");
    }

    private void onConsentDeclineClicked(View option) {
        dialog.dismiss();
        getConsentManager().setConsent(this, false);
        getViewModel().getAdsConsent().setValue(false);
        getAnalytics().logEvent(this, "consent_not_given");
    }

    private Analytics getAnalytics() {
        if (analytics == null) {
            AnalyticsFactory factory = new AnalyticsFactory();
            analytics = factory.createService(this);
        }
        return analytics;
    }

    /**
     * The consent pane and the privacy pane share one dialog. This switches to the privacy pane,
     * and onPrivacyBackClicked switches back.
     */
    private void onPrivacyClicked(
            final LinearLayout ll_consent,
            final LinearLayout ll_privacy,
            final View option
    ) {
        ll_consent.setVisibility(View.GONE);
        ll_privacy.setVisibility(View.VISIBLE);
        getAnalytics().logEvent(this, "cd_privacy");
    }

    private static void onPrivacyBackClicked(
            final LinearLayout ll_consent,
            final LinearLayout ll_privacy,
            final View option
    ) {
        ll_consent.setVisibility(View.VISIBLE);
        ll_privacy.setVisibility(View.GONE);
    }

    private void openPrivacyPolicy(View option) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))));
    }

    /**
     * A picker fragment restored after recreation is found by the tag used in showAlarmTimePicker
     * and given a listener bound to this instance. When no picker is open, nothing happens.
     */
    private void attachTimePickerListener() {
        final TimePickerDialog picker = (TimePickerDialog) getSupportFragmentManager().findFragmentByTag("RadioStartTimepicker");
        if (picker != null) {
            picker.setOnTimeSetListener(getTimePickerCallback());
        }
    }

    private void retryChangeQuality(boolean quality) {
        changeQuality(quality);
    }

    /**
     * Cancels the previous toast first, so only the newest message is visible.
     */
    public void showErrorToast(final String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = ToastFactory.createToast(this, msg);
        toast.show();
    }

    private void onForestIconClicked(final View view) {
        restartWithTheme(2);
    }

    /**
     * Uses the same cancel-and-replace handling as showErrorToast and shares the toast field with
     * it.
     */
    public void showInfoToast(final String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = ToastFactory.createToast(this, msg);
        toast.show();
    }

    private static void dismissCancelAlarmDialog(final AppDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }

    private void onAmoledTextClicked(final View view) {
        restartWithTheme(3);
    }

    /**
     * The dialog has only a positive button; the callback passed in performs the permission
     * request.
     */
    private void showPermissionDialog(final String message, final AppDialog.SingleButtonCallback positiveButtonCallback) {
        dialog = new DialogBuilder(this)
                .setContent(message)
                .setTitle(R.string.permission_request_title)
                .setPositiveText(R.string.ok)
                .onPositive(positiveButtonCallback)
                .build();
        AlarmUtils.showDialog(dialog);
    }

    private static void dismissRadioInfoDialog(final AppDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }

    public void showConsentDialog() {
        // The flag is set before the dialog is built, so any later call returns here even if the
        // dialog was skipped because the activity was finishing.
        if (getViewModel().isConsentDialogShown()) {
            return;
        }
        getViewModel().setConsentDialogShown(true);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View viewDialog = layoutInflater.inflate(R.layout.dialog_consent, null);
        final LinearLayout ll_consent = viewDialog.findViewById(R.id.ll_consent);
        final LinearLayout ll_privacy = viewDialog.findViewById(R.id.ll_privacy);
        ll_consent.setVisibility(View.VISIBLE);
        ll_privacy.setVisibility(View.GONE);
        TextView privacyAndSecurity = viewDialog.findViewById(R.id.tv_privacy_and_security);
        Button btn_action_personalized = viewDialog.findViewById(R.id.b_action_personalized);
        TextView tv_action_non_personalized = viewDialog.findViewById(R.id.tv_action_non_personalized);
        TextView tv_or = viewDialog.findViewById(R.id.tv_or);
        Button btn_action_no_ads = viewDialog.findViewById(R.id.b_action_remove_ads);
        TextView tv_back = viewDialog.findViewById(R.id.tv_back);
        TextView tv_data_usage = viewDialog.findViewById(R.id.tv_data_usage);
        RecyclerView rvPartners = viewDialog.findViewById(R.id.rv_partners);

        btn_action_personalized.setOnClickListener(this::onConsentAcceptClicked);
        tv_action_non_personalized.setOnClickListener(this::onConsentDeclineClicked);

        // With billing, the ads-removal product is queried. The first callback binds its button;
        // the second handles owned ids or a purchase Intent. Without billing, the "or" label and
        // the button are hidden.
        if (getBillingService() != null) {
            List<String> items = new ArrayList<>();
            items.add("ads_removal");
            getBillingService().queryProductDetails(this, items, (o -> bindAdsRemovalButton(btn_action_no_ads, o)), getProductCallback());
        } else {
            tv_or.setVisibility(View.GONE);
            btn_action_no_ads.setVisibility(View.GONE);
        }
        privacyAndSecurity.setOnClickListener(e -> onPrivacyClicked(ll_consent, ll_privacy, e));
        tv_back.setOnClickListener(e -> onPrivacyBackClicked(ll_consent, ll_privacy, e));
        tv_data_usage.setOnClickListener(this::openPrivacyPolicy);
        rvPartners.setLayoutManager(new LinearLayoutManager(this));
        SettingsAdapter adapter = new SettingsAdapter(this);
        adapter.setItems(getConsentManager().getAdProviders(this));

        rvPartners.setAdapter(adapter);
        // The dialog cannot be cancelled by Back or by an outside touch, and its buttons do not
        // auto-dismiss. The accept and decline handlers dismiss it themselves.
        DialogBuilder builder = new DialogBuilder(this)
                .setCustomView(viewDialog, true)
                .setCancelable(false)
                .setAutoDismiss(false)
                .setCanceledOnTouchOutside(false);
        // An activity that is already finishing gets no dialog.
        if (!isFinishing()) {
            dialog = builder.build();
            AlarmUtils.showDialog(dialog);
        }
    }

    /**
     * Binds the button to the first product only; the loop breaks after one item. An empty list or
     * a non-list result leaves the button without a click handler.
     */
    private void bindAdsRemovalButton(Button button, Object result) {
        if (result instanceof List) {
            for (Object item : (List) result) {
                final RadioEntry product = (RadioEntry) item;
                button.setOnClickListener(v -> onAdsRemovalClicked(product, v));
                break;
            }
        }
    }

    /**
     * Starts the purchase through the product's station with a null argument and logs the click.
     * The purchase result comes back through the billing callbacks.
     */
    private void onAdsRemovalClicked(RadioEntry entry, View v) {
        entry.getStation().launchPurchase(null);
        getAnalytics().logEvent(this, "cd_ads_removal");
    }

    private void refreshAlarmText() {
        // An empty or null text means no alarm is pending, which shows no_time with a disabled
        // icon. Otherwise the row shows the text, and the accessibility description is built from
        // it.
        String alarmText = Alarm.getNextAlarmText();
        boolean alarmOn = !TextUtils.isEmpty(alarmText);
        binding.alarmText.setText(alarmOn ? alarmText : getString(R.string.no_time));
        binding.alarmText.setContentDescription(
                alarmOn ? getString(R.string.accessibility_alarm_after_days, alarmText) : getString(R.string.accessibility_set_radio_alarm)
        );
        binding.alarmIcon.setIconEnabled(alarmOn);
    }

    private void addOwnRadioUi(RadioStation station) {
        // Clearing the search first resets the filter through the watcher, so the new row is
        // visible.
        binding.radioSearch.searchInput.setText("");
        radioAdapter.addOwnRadio(this, station);
        radioAdapter.notifyDataSetChanged();
        showInfoToast(station.getName() + " " + getString(R.string.own_add));
    }

    public AppDialog.SingleButtonCallback getShutdownCallback() {
        return (d, a) -> onShutdownConfirmed(d, a);
    }

    /**
     * The view model has already edited the station, so the adapter only needs a refresh.
     */
    private void updateOwnRadioUi(RadioStation station) {
        binding.radioSearch.searchInput.setText("");
        radioAdapter.notifyDataSetChanged();
        showInfoToast(station.getName() + " " + getString(R.string.own_edit));
    }

    /**
     * Whatever AlarmSettingsActivity returns, the alarm row is read again.
     */
    private void onAlarmResult(ActivityResult result) {
        refreshAlarmText();
    }

    private boolean showReorderDialog(View v) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        RecyclerView viewDialog = (RecyclerView) layoutInflater.inflate(R.layout.dialog_reorder, null);
        // Only favourites are offered for reordering.
        List<RadioStation> stations = new ArrayList<>();
        for (RadioStation radio : getViewModel().getAllRadios()) {
            if (radio.isFavourite()) {
                stations.add(radio);
            }
        }
        // The favourites are shown in their saved order, and saving writes the displayed order back
        // as the new order.
        if (stations.size() > 1) {
            Collections.sort(stations, RadioStation.favouriteOrderComparator());
        }
        ReorderAdapter adapter = new ReorderAdapter(stations);
        viewDialog.setNestedScrollingEnabled(true);
        viewDialog.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        viewDialog.setLayoutManager(lm);
        viewDialog.setAdapter(adapter);
        // ItemTouchHelper with ReorderCallback moves items inside the adapter. The order is read
        // back from the adapter when OK is pressed.
        ReorderCallback callback = new ReorderCallback(adapter);
        new ItemTouchHelper(callback).attachToRecyclerView(viewDialog);
        dialog = new DialogBuilder(this)
                .setCustomView(viewDialog, true)
                .setPositiveText(R.string.ok)
                .onPositive((d, a) -> saveReorderedRadios(adapter, d, a))
                .setTitle(getString(R.string.reorder_favourite_radios))
                .build();
        AlarmUtils.showDialog(dialog);
        // Returning true consumes the long click.
        return true;
    }

    private void saveReorderedRadios(
            final ReorderAdapter adapter,
            final AppDialog dialog,
            final DialogAction which
    ) {
        // Order numbers start at 1 and follow the displayed order. For example, A, B, C dragged
        // into C, A, B store C=1, A=2, B=3, and each station is saved to the database.
        int index = 1;
        for (RadioStation station : adapter.getItems()) {
            station.setFavouriteOrder(index);
            MyApplication.getDatabaseHelper().saveRecord(station);
            index++;
        }
        // The list, the view model's radios and the pager are rebuilt in that order, then the
        // service is told to reorder. A disconnected service misses the notice.
        setupRadioList();
        getViewModel().reloadRadios();
        setupPager();
        try {
            mediaBrowser.getTransportControls().sendCustomAction("reorder_radios", null);
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Unlocks each id, then dismisses the dialog held in the shared field, for example the consent
     * dialog after ads removal is bought.
     */
    private void unlockProducts(List<String> ids) {
        for (String id : ids) {
            unlockInApp(id);
        }
        dialog.dismiss();
    }

    private void handlePurchaseUpdate(Object o) {
        // Only a list of ids unlocks anything; other purchase results are ignored.
        if (o instanceof List) {
            unlockProducts((List<String>) o);
        }
    }

    /**
     * "No" to the did-you-mean question moves the suggest dialog on to the website step.
     */
    private static void onSuggestNoClicked(
            final LinearLayout ll_suggest_radio_name,
            final LinearLayout ll_suggest_question,
            final LinearLayout ll_suggest_website,
            final View option
    ) {
        ll_suggest_radio_name.setVisibility(View.GONE);
        ll_suggest_question.setVisibility(View.GONE);
        ll_suggest_website.setVisibility(View.VISIBLE);
    }

    private void onShowKeyboardClicked(MaterialEditText met, View viewClicked) {
        WindowHelper.showKeyboard(met, this);
    }

    /**
     * Advances the suggest dialog from the name step.
     */
    private void updateSuggestionState(
            final LinearLayout ll_suggest_radio_name,
            final LinearLayout ll_suggest_question,
            final LinearLayout ll_suggest_website,
            MaterialEditText met,
            TextView tv_did_you_mean
    ) {
        String text = met.getText().toString();
        // A text shorter than 3 characters leaves the panes unchanged. Otherwise a similar station
        // found with threshold 3 shows the did-you-mean question, and no match moves on to the
        // website step.
        if (!text.isEmpty() && text.length() >= 3) {
            RadioStation station = getViewModel().findSimilarRadio(text, 3);
            if (station != null) {
                tv_did_you_mean.setText(getString(R.string.did_you_mean, station.getName()));
                ll_suggest_radio_name.setVisibility(View.GONE);
                ll_suggest_question.setVisibility(View.VISIBLE);
                ll_suggest_website.setVisibility(View.GONE);
            } else {
                ll_suggest_radio_name.setVisibility(View.GONE);
                ll_suggest_question.setVisibility(View.GONE);
                ll_suggest_website.setVisibility(View.VISIBLE);
            }
        }
        // The keyboard is hidden in every case.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(met.getWindowToken(), 0);
    }

    /**
     * Done on the keyboard acts like Next. Returning false keeps the editor's default handling.
     */
    private boolean onSuggestEditorAction(
            final LinearLayout ll_suggest_radio_name,
            final LinearLayout ll_suggest_question,
            final LinearLayout ll_suggest_website,
            MaterialEditText met,
            TextView tv_did_you_mean,
            final TextView unused,
            final int actionId,
            final KeyEvent event
    ) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            updateSuggestionState(ll_suggest_radio_name, ll_suggest_question, ll_suggest_website, met, tv_did_you_mean);
        }
        return false;
    }

    private void onSuggestNextClicked(
            MaterialEditText met,
            final LinearLayout ll_suggest_radio_name,
            final LinearLayout ll_suggest_question,
            final LinearLayout ll_suggest_website,
            TextView tv_did_you_mean,
            final View option
    ) {
        // An empty name gets an error mark, but the state update still runs. With fewer than 3
        // characters, that update only hides the keyboard.
        if ((met.getText() == null) || TextUtils.isEmpty(met.getText().toString())) {
            met.setError(getString(R.string.field_required));
        }
        updateSuggestionState(ll_suggest_radio_name, ll_suggest_question, ll_suggest_website, met, tv_did_you_mean);
    }

    private void showShutdownTimerDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View viewDialog = layoutInflater.inflate(R.layout.shutdown_time_picker, null);
        MaterialEditText etMinutes = viewDialog.findViewById(R.id.met_shutdown_min);
        // A running timer's minutes prefill the field; a value of 0 leaves the field empty.
        int currentTimer = getViewModel().getTimerMinutes();
        if (currentTimer > 0) {
            etMinutes.setText(String.valueOf(currentTimer));
        }
        etMinutes.setOnEditorActionListener((v, actionId, event) ->
                onShutdownEditorAction(viewDialog, v, actionId, event)
        );
        TextView tvShutdownLabel = viewDialog.findViewById(R.id.tv_shutdown_label);
        TextView tvShutdownMin = viewDialog.findViewById(R.id.tv_shutdown_min);
        // Tapping either label focuses the minutes field and opens the keyboard.
        final View.OnClickListener onShowKeyboardClickedListener = v -> onShowKeyboardClicked(etMinutes, v);
        tvShutdownMin.setOnClickListener(onShowKeyboardClickedListener);
        tvShutdownLabel.setOnClickListener(onShowKeyboardClickedListener);
        // The OK callback reads the minutes from the dialog's custom view through
        // saveShutdownTimer.
        dialog = new DialogBuilder(this)
                .setTitle(R.string.shutdown_dialog_title)
                .setCustomView(viewDialog, true)
                .setPositiveText(R.string.ok)
                .setNegativeText(R.string.cancel)
                .onPositive(getShutdownCallback())
                .onNegative((d, a) -> dismissShutdownDialog(d, a))
                .setOnShowListener(shownDialog -> onShutdownDialogShown(etMinutes, shownDialog))
                .build();
        AlarmUtils.showDialog(dialog);
    }

    /**
     * The keyboard opens once the dialog is on screen.
     */
    private void onShutdownDialogShown(MaterialEditText minutesView, DialogInterface shownDialog) {
        WindowHelper.showKeyboard(minutesView, this);
    }

    private void onForestPurchaseClicked(final View view) {
        dismissAndOpenProducts("green_theme");
    }

    private void onShutdownConfirmed(final AppDialog dialog, final DialogAction which) {
        saveShutdownTimer(dialog.getCustomView());
    }

    /**
     * The seconds are ignored. A null result from setAlarm means no alarm was set, so the row and
     * the toast are skipped. Otherwise the row is refreshed and the remaining time is shown.
     */
    private void onAlarmTimeSet(final TimePickerDialog dialog, final int hour, final int minute, final int second) {
        Alarm alarm = getViewModel().setAlarm(hour, minute);
        if (alarm != null) {
            refreshAlarmText();
            showInfoToast(alarm.getRemainingTimeText(this));
        }
    }

    private static void dismissShutdownDialog(final AppDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }

    private void onOceanIconClicked(final View view) {
        restartWithTheme(1);
    }

    /**
     * Save handler shared by the add and edit dialogs.
     */
    private void onAddRadioConfirmed(final AppDialog dialog, final DialogAction which) {
        MaterialEditText name = dialog.getCustomView().findViewById(R.id.met_radio_name);
        String nameString = name.getText().toString();
        // Both fields are checked before anything returns, so both errors can show at the same
        // time.
        if (nameString.isEmpty()) {
            name.setError(getString(R.string.field_required));
        }
        MaterialEditText url = dialog.getCustomView().findViewById(R.id.met_url);
        String urlString = url.getText().toString();
        if (urlString.isEmpty()) {
            url.setError(getString(R.string.field_required));
        }
        if (!nameString.isEmpty() && !urlString.isEmpty()) {
            // The tag is the edited station, or absent for a new one. It is passed to
            // radioNameExists together with the name.
            Object tag = name.getTag();
            if (getViewModel().radioNameExists(nameString, tag)) {
                name.setError(getString(R.string.already_exists));
                return;
            }
            // An edit keeps the same station object and only refreshes the list; an add inserts a
            // new row.
            if (tag instanceof RadioStation) {
                RadioStation edited = (RadioStation) tag;
                updateOwnRadioUi(getViewModel().editOwnRadio(edited, nameString, urlString));
            } else {
                RadioStation radio = getViewModel().addOwnRadio(nameString, urlString);
                addOwnRadioUi(radio);
            }
            // Dismissed only after a successful save. Validation failures keep the dialog open,
            // because auto-dismiss is off.
            dialog.dismiss();
        }
    }

    private void removeOwnRadioUi(RadioStation station) {
        binding.radioSearch.searchInput.setText("");
        radioAdapter.removeOwnRadio(station);
        radioAdapter.notifyDataSetChanged();
        showInfoToast(station.getName() + " " + getString(R.string.own_remove));
    }

    /**
     * Only an OK result carrying data is considered.
     */
    private void onSettingsResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                boolean quality = data.getBooleanExtra("extras_quality", false);
                // With no quality value yet, nothing changes. For example, stored true and extra
                // false differ, so queueChanged is raised and the quality is toggled and sent.
                if (getViewModel().getQuality().getValue() != null
                        && getViewModel().getQuality().getValue().booleanValue() != quality) {
                    // RadioBrowser.onChildrenLoaded reads this flag to keep changed queue items as
                    // they are, and clears it afterwards.
                    MusicService.queueChanged = true;
                    // The value sent to the service comes from toggleQuality, not from the
                    // extra; the extra is used only to detect that the setting changed.
                    changeQuality(getViewModel().toggleQuality());
                }
            }
        }
    }

    private AppDialog.SingleButtonCallback getSaveRadioCallback() {
        return (d, a) -> onAddRadioConfirmed(d, a);
    }

    /**
     * Focuses the search field and opens the keyboard.
     */
    public void onClickFocusRadioSearch(final View v) {
        WindowHelper.showKeyboard(binding.radioSearch.searchInput, this);
    }

    private View.OnLongClickListener createReorderListener() {
        return v -> showReorderDialog(v);
    }

    /**
     * Clearing the text also refilters the list through the search watcher.
     */
    public void onClickClearRadioSearch(final View v) {
        binding.radioSearch.searchInput.setText("");
        binding.radioSearch.clearButton.setVisibility(View.GONE);
    }

    /**
     * Example with 5 stations: position 0 shows only the right arrow, position 4 only the left,
     * position 2 both. With 0 or 1 station, neither arrow shows.
     */
    private void updateArrows(int position, int size) {
        if (size <= 1) {
            setLeftArrowVisible(false);
            setRightArrowVisible(false);
        } else if (position == 0) {
            setLeftArrowVisible(false);
            setRightArrowVisible(true);
        } else if (position == size - 1) {
            setLeftArrowVisible(true);
            setRightArrowVisible(false);
        } else {
            setLeftArrowVisible(true);
            setRightArrowVisible(true);
        }
    }

    /**
     * When the list is shown it is hidden and then shown again. (SlidingPaneLayout 1.2 "opens"
     * the sliding pane, the main content, over the list; "closed" shows the list.)
     */
    private void reopenPanel() {
        if (!binding.slidingPanel.isOpen()) {
            binding.slidingPanel.openPane();
            binding.slidingPanel.closePane();
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so a recreated activity gets the same
     * instance.
     */
    private RadioViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RadioViewModel.class);
        }
        return viewModel;
    }

    private SlidingPaneLayout.PanelSlideListener createPanelListener() {
        return new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Any slide hides the keyboard.
                hideKeyboard();
            }

            @Override
            public void onPanelOpened(View panel) {
                // Opening the main content clears the search, which through the watcher resets the
                // list filter and hides the clear button.
                binding.radioSearch.searchInput.getText().clear();
            }

            @Override
            public void onPanelClosed(View panel) {}
        };
    }

    /**
     * With nothing focused, a new View is used so the calls below have an object to act on.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(this);
        }
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        currentFocus.clearFocus();
    }

    private void setupRadioList() {
        // reopenPanel runs 300 ms later, after this setup has finished.
        new Handler()
                .postDelayed(this::reopenPanel, 300);
        binding.slidingPanel.setPanelSlideListener(createPanelListener());
        // Each row action gets its own listener: select, suggest, add, edit, and long-press to
        // reorder.
        radioAdapter = new RadioListAdapter(
                this,
                getViewModel().getAllRadios(),
                createSelectRadioListener(),
                createSuggestListener(),
                createAddRadioListener(),
                createEditRadioListener(),
                createReorderListener(),
                false
        );
        WindowHelper.setupRecyclerView(
                binding.radioSearch.radioList,
                radioAdapter,
                this
        );
    }

    public void onClickLeftArrow(final View view) {
        // arrowScroll moves one page, and onPageSelected then updates the arrows and the selected
        // station.
        binding.radioPager.vpRadios.arrowScroll(View.FOCUS_LEFT);
    }

    public void onClickShowAlarmTimePicker(final View view) {
        // From API 23 the alarm needs read access to external storage. Without it the permission
        // is requested and this method returns; once access is granted, onRequestPermissionsResult
        // calls it again.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
                (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            requestStoragePermission();
            return;
        }
        // The view model chooses between the full alarm settings screen and the quick picker. On
        // the quick path, an existing alarm is offered for cancellation instead.
        if (getViewModel().useAlarmSettingsScreen()) {
            if (alarmLauncher != null) {
                alarmLauncher.launch(new Intent(this, AlarmSettingsActivity.class));
            }
        } else {
            if (getViewModel().isAlarmSet()) {
                showCancelAlarmDialog();
            } else {
                showAlarmTimePicker();
            }
        }
    }

    private void requestStoragePermission() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        boolean rationale = addMissingPermission(listPermissionsNeeded, "android.permission.READ_EXTERNAL_STORAGE");
        if (listPermissionsNeeded.size() > 0) {
            // When the system suggests a rationale, an explanation dialog comes first and its OK
            // makes the request. Otherwise the request is made at once. Both paths use request
            // code 2.
            if (rationale) {
                showPermissionDialog(
                        getString(R.string.permission_external_storage_info),
                        (d, a) -> requestPermissionsFromDialog(listPermissionsNeeded, d, a)
                );
            } else {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 2);
            }
        }
    }

    public void onClickTimerPicker(View view) {
        // A running timer is offered for cancellation; otherwise the minutes dialog opens.
        if (getViewModel().isTimerSet()) {
            showCancelTimerDialog();
        } else {
            showShutdownTimerDialog();
        }
    }

    private View.OnClickListener createAddRadioListener() {
        return v -> showAddRadioDialog(v);
    }

    private void setupSearchWatcher() {
        binding.radioSearch.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // Each change filters the whole list adapter, and the clear button shows only
                // while there is text.
                radioAdapter.getFilter().filter(text);
                binding.radioSearch.clearButton.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private View.OnClickListener createSuggestListener() {
        return v -> showSuggestDialog(v);
    }

    private void showCancelTimerDialog() {
        dialog = new DialogBuilder(this)
                .setTitle(R.string.cancel_timer_question)
                .setContent(R.string.cancel_timer_confirmation)
                .setPositiveText(R.string.cancel_timer)
                .setNegativeText(R.string.back)
                .onPositive((d, a) -> cancelTimer(d, a))
                .onNegative((d, a) -> dismissCancelTimerDialog(d, a))
                .build();
        AlarmUtils.showDialog(dialog);
    }

    private static void dismissCancelTimerDialog(final AppDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }

    private View.OnClickListener createSelectRadioListener() {
        return v -> onRadioListItemClicked(v);
    }

    private void onRadioListItemClicked(View v) {
        // Sets the row's station as current, whose observer updates the pager, then opens the pane
        // so the main content shows.
        RadioListAdapter.RadioItemViewHolder holder = (RadioListAdapter.RadioItemViewHolder) v.getTag();
        getViewModel().setCurrentRadio(holder.getRadio());
        binding.slidingPanel.openPane();
    }

    private void showSuggestDialog(View v) {
        // The pane is opened first, so the main content is behind the dialog.
        binding.slidingPanel.openPane();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View viewDialog = layoutInflater.inflate(R.layout.dialog_suggest_radio, null);
        LinearLayout nameLayout = viewDialog.findViewById(R.id.ll_suggest_radio_name);
        LinearLayout questionLayout = viewDialog.findViewById(R.id.ll_suggest_question);
        LinearLayout websiteLayout = viewDialog.findViewById(R.id.ll_suggest_website);
        // The dialog starts on the name step. The question and website steps are revealed by
        // updateSuggestionState or the No button.
        nameLayout.setVisibility(View.VISIBLE);
        questionLayout.setVisibility(View.GONE);
        websiteLayout.setVisibility(View.GONE);
        MaterialEditText met = viewDialog.findViewById(R.id.met_radio_name);
        MaterialEditText website = viewDialog.findViewById(R.id.met_website);
        TextView didyoumean = viewDialog.findViewById(R.id.tv_did_you_mean);
        Button next = viewDialog.findViewById(R.id.b_next);
        Button yes = viewDialog.findViewById(R.id.b_yes);
        Button no = viewDialog.findViewById(R.id.b_no);
        Button finish = viewDialog.findViewById(R.id.b_finish);
        met.setOnEditorActionListener((tv, actionId, event) -> onSuggestEditorAction(nameLayout, questionLayout,
                websiteLayout,
                met,
                didyoumean,
                tv,
                actionId,
                event));
        finish.setOnClickListener((v1 -> onSuggestFinishClicked(met, website, v1)));
        next.setOnClickListener(v1 -> onSuggestNextClicked(met, nameLayout, questionLayout,
                websiteLayout,
                didyoumean,
                v1));
        yes.setOnClickListener((v1 -> onSuggestYesClicked(met, v1)));
        no.setOnClickListener(v1 -> onSuggestNoClicked(nameLayout, questionLayout, websiteLayout,
                v1));
        // The dialog has no buttons of its own; the Finish and Yes handlers dismiss it.
        dialog = new DialogBuilder(this)
                .setCustomView(viewDialog, true)
                .build();
        AlarmUtils.showDialog(dialog);
    }

    public void onClickPlayOrStop(final View view) {
        // Offline, only an error toast is shown. Online, pause or play depends on the last state
        // reported in isPlaying, and the command is dropped if the service is not connected.
        if (AlarmUtils.isOnline(this)) {
            try {
                if (isPlaying) {
                    mediaBrowser.getTransportControls().pause();
                } else {
                    mediaBrowser.getTransportControls().play();
                }
            } catch (IllegalStateException ignored) {}
        } else {
            showErrorToast(getString(R.string.no_connection));
        }
    }

    private void onSuggestYesClicked(MaterialEditText met, View v) {
        // Repeats the similar-station lookup with the typed name and threshold 3, the same call
        // that raised the question, and makes the result current.
        dialog.dismiss();
        String nameString = met.getText().toString();
        RadioStation suggested = getViewModel().findSimilarRadio(nameString, 3);
        getViewModel().setCurrentRadio(suggested);
        showInfoToast(getString(R.string.radio_selected));
        getAnalytics().logEventWithText(this, "search_approved", "suggestion", nameString);
    }

    private void showAddRadioDialog(final View view) {
        // Uses the same layout as the edit dialog, but its name field has no tag, so saving adds a
        // new station.
        dialog = new DialogBuilder(this)
                .setTitle(R.string.add_radio)
                .setCustomView(R.layout.dialog_own_stream, true)
                .setPositiveText(R.string.ok)
                .onPositive(getSaveRadioCallback())
                .setNegativeText(R.string.back)
                .onNegative((d, a) -> dismissAddRadioDialog(d, a))
                .setAutoDismiss(false)
                .build();
        AlarmUtils.showDialog(dialog);
    }

    private View.OnClickListener createEditRadioListener() {
        return v -> showEditRadioDialog(v);
    }

    private void onToolbarClicked(View v) {
        binding.slidingPanel.closePane();
    }

    /**
     * Observer of the current station. It rebuilds the pager position and the favourite icon, and
     * wires the favourite button only while a station exists.
     */
    private void onCurrentStationChanged(RadioStation radio) {
        if (radio != null) {
            setupPager();
            updateFavouriteIcon(radio.isFavourite());
            binding.favouriteButton.setOnClickListener(this::onClickLikeRadio);
            getViewModel().onCurrentRadioDisplayed();
        } else {
            binding.favouriteButton.setOnClickListener(null);
        }
    }

    private void updateFavouriteIcon(boolean isFavourite) {
        binding.favouriteButton.setImageDrawable(ResourcesCompat.getDrawable(
                getResources(),
                isFavourite ? R.drawable.ic_heart : R.drawable.ic_heart_o,
                getApplicationContext().getTheme()
        ));
        binding.favouriteButton.setContentDescription(
                getString(isFavourite ? R.string.accessibility_remove_favourite_radio : R.string.accessibility_add_favourite_radio));
    }

    private void updateTimerText(final Long millis) {
        // Zero or negative remaining time shows no_time and a disabled icon. Otherwise the
        // formatted countdown is shown and also used in the accessibility description.
        if (millis <= 0) {
            binding.timerText.setText(getString(R.string.no_time));
            binding.timerText.setContentDescription(getString(R.string.accessibility_set_timer));
            binding.timerIcon.setIconEnabled(false);
        }
        else {
            String countdown = AlarmUtils.formatDuration(millis);
            binding.timerText.setText(AlarmUtils.formatDuration(millis));
            binding.timerText.setContentDescription(
                    getString(R.string.accessibility_shutdown_after, countdown)
            );
            binding.timerIcon.setIconEnabled(true);
        }
    }

    private void observeRemainingTime() {
        getViewModel().getRemainingTime()
                .observe(this, this::updateTimerText);
    }

    private boolean copySongToClipboard(String songName, View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", songName);
        clipboard.setPrimaryClip(clip);
        showInfoToast(getString(R.string.value_copied));
        return true;
    }

    private void updatePlayIcon(boolean isPlaying) {
        // The icon's tag holds the id of the animation last set. Only a change of state swaps the
        // drawable and starts it, so repeated updates with the same state do not replay the
        // animation. setInitialPlayIcon sets the tag first, which the int cast relies on.
        final int resourceId = isPlaying ? R.drawable.animation_play_to_stop : R.drawable.animation_stop_to_play;
        if ((int) binding.playStopIcon.getTag() != resourceId) {
            binding.playStopIcon.setImageResource(resourceId);
            binding.playStopIcon.setTag(resourceId);
            Drawable drawable = binding.playStopIcon.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
    }

    public void onClickRightArrow(final View view) {
        binding.radioPager.vpRadios.arrowScroll(View.FOCUS_RIGHT);
    }

    private void setRightArrowVisible(boolean visible) {
        binding.radioPager.ivRightArrow.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void setInitialPlayIcon(boolean isPlaying) {
        // Runs only while the tag is still null. The image is the animation for the opposite
        // change, but the tag records the one matching the state. For example, playing sets the
        // image to stop_to_play and the tag to play_to_stop, so the next updatePlayIcon(true)
        // leaves the image alone.
        if (binding.playStopIcon.getTag() == null) {
            binding.playStopIcon.setImageResource(isPlaying ? R.drawable.animation_stop_to_play : R.drawable.animation_play_to_stop);
            binding.playStopIcon.setTag(isPlaying ? R.drawable.animation_play_to_stop : R.drawable.animation_stop_to_play);
        }
    }

    private void onAmoledPurchaseClicked(final View view) {
        dismissAndOpenProducts("black_theme");
    }

    private void cancelTimer(AppDialog d, DialogAction a) {
        getViewModel().cancelTimer();
    }

    private void onLcdPurchaseClicked(final View view) {
        dismissAndOpenProducts("black_theme");
    }

    public void onClickLikeRadio(final View view) {
        // toggleFavourite returns the affected station, or null, in which case nothing changes.
        // Otherwise the list adapter gains or loses the favourite row, and the toast names the
        // change.
        RadioStation radio = getViewModel().toggleFavourite();
        if (radio != null) {
            updateFavouriteIcon(radio.isFavourite());
            if (radio.isFavourite()) {
                radioAdapter.addFavourite(this, radio);
            } else {
                radioAdapter.removeFavourite(radio);
            }
            radioAdapter.notifyDataSetChanged();
            showInfoToast(radio.getName() + " " + (getString(radio.isFavourite() ? R.string.favourites_add : R.string.favourites_remove)));
        }
    }

    private void showThemesDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View viewDialog = layoutInflater.inflate(R.layout.dialog_themes, null);
        TextView forestText = viewDialog.findViewById(R.id.tv_forest);
        TextView amoledText = viewDialog.findViewById(R.id.tv_night_amoled);
        TextView lcdText = viewDialog.findViewById(R.id.tv_night_lcd);
        TextView daylightText = viewDialog.findViewById(R.id.tv_daylight);
        // The rows for theme 1 need no purchase.
        viewDialog.findViewById(R.id.iv_ocean).setOnClickListener((this::onOceanIconClicked));
        viewDialog.findViewById(R.id.tv_ocean).setOnClickListener((this::onOceanTextClicked));
        // The unlock state is the preference unlockInApp writes, parsed as an int, where 1 means
        // owned. Owned themes restart with their number; the others open the products screen on
        // the matching product id.
        if (Integer.parseInt(new Preference("key_inapp_green_theme").getValue()) == 1) {
            forestText.setText(getString(R.string.theme_forest));
            forestText.setOnClickListener((this::onForestTextClicked));
            viewDialog.findViewById(R.id.iv_forest).setOnClickListener((this::onForestIconClicked));
        } else {
            forestText.setText(getString(R.string.theme_for_purchase, getString(R.string.theme_forest), getString(R.string.more)));
            forestText.setOnClickListener((this::onForestPurchaseClicked));
            viewDialog.findViewById(R.id.iv_forest).setOnClickListener((this::onForestIconPurchaseClicked));
        }
        // The single product black_theme unlocks both the theme 3 and the theme 4 rows.
        if (Integer.parseInt(new Preference("key_inapp_black_theme").getValue()) == 1) {
            amoledText.setText(getString(R.string.theme_night_amoled));
            amoledText.setOnClickListener((this::onAmoledTextClicked));
            viewDialog.findViewById(R.id.iv_night_amoled).setOnClickListener((this::onAmoledIconClicked));
            lcdText.setText(getString(R.string.theme_night_lcd));
            lcdText.setOnClickListener((this::onLcdTextClicked));
            viewDialog.findViewById(R.id.iv_night_lcd).setOnClickListener((this::onLcdIconClicked));
        } else {
            amoledText.setText(getString(R.string.theme_for_purchase, getString(R.string.theme_night_amoled), getString(R.string.more)));
            amoledText.setOnClickListener((this::onAmoledPurchaseClicked));
            viewDialog.findViewById(R.id.iv_night_amoled).setOnClickListener((this::onAmoledIconPurchaseClicked));
            lcdText.setText(getString(R.string.theme_for_purchase, getString(R.string.theme_night_lcd), getString(R.string.more)));
            lcdText.setOnClickListener((this::onLcdPurchaseClicked));
            viewDialog.findViewById(R.id.iv_night_lcd).setOnClickListener((this::onLcdIconPurchaseClicked));
        }
        if (Integer.parseInt(new Preference("key_inapp_light_theme").getValue()) == 1) {
            daylightText.setText(getString(R.string.theme_daylight));
            daylightText.setOnClickListener((this::onDaylightTextClicked));
            viewDialog.findViewById(R.id.iv_daylight).setOnClickListener((this::onDaylightIconClicked));
        } else {
            daylightText.setText(getString(R.string.theme_for_purchase, getString(R.string.theme_daylight), getString(R.string.more)));
            daylightText.setOnClickListener((this::onDaylightPurchaseClicked));
            viewDialog.findViewById(R.id.iv_daylight).setOnClickListener((this::onDaylightIconPurchaseClicked));
        }
        dialog = new DialogBuilder(this)
                .setTitle(R.string.themes)
                .setCustomView(viewDialog, true)
                .setNegativeText(R.string.back)
                .onNegative((d, a) -> dismissThemesDialog(d, a))
                .build();
        AlarmUtils.showDialog(dialog);
    }

    public TimePickerDialog.OnTimeSetListener getTimePickerCallback() {
        return this::onAlarmTimeSet;
    }

    private void onDaylightIconPurchaseClicked(final View view) {
        dismissAndOpenProducts("light_theme");
    }

    private void onAmoledIconPurchaseClicked(final View view) {
        dismissAndOpenProducts("black_theme");
    }

    private void onLcdIconPurchaseClicked(final View view) {
        dismissAndOpenProducts("black_theme");
    }

    private void onDaylightPurchaseClicked(final View view) {
        dismissAndOpenProducts("light_theme");
    }

    private void onForestIconPurchaseClicked(final View view) {
        dismissAndOpenProducts("green_theme");
    }

    private void onForestTextClicked(final View view) {
        restartWithTheme(2);
    }

    private void onLcdIconClicked(final View view) {
        restartWithTheme(4);
    }

    private void setupVolumeSlider() {
        binding.volumeSlider.addOnChangeListener(this::onVolumeChanged);
    }

    private void observeCurrentStation() {
        getViewModel().getCurrentRadio().observe(this, this::onCurrentStationChanged);
    }

    private void observeVolume() {
        // The slider listener is attached before observing, so observed values also reach
        // onVolumeChanged.
        setupVolumeSlider();
        getViewModel().getVolume()
                .observe(this, this::setVolumeSlider);
    }

    private void registerVolumeObserver() {
        volumeObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // While RadioViewModel.sleepTimerActive is set, system volume changes are not
                // forwarded.
                if (!RadioViewModel.sleepTimerActive) {
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // The STREAM_MUSIC level is converted by AudioHelper.normalizeVolume before it
                    // reaches the view model.
                    currentVolume = AudioHelper.normalizeVolume(audioManager, currentVolume, AudioManager.STREAM_MUSIC);
                    getViewModel().onSystemVolumeChanged(currentVolume);
                }
            }
        };
        // The true argument also reports changes to URIs below Settings.System.
        getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    private void unregisterVolumeObserver() {
        // Nulling the field makes a second call, or a call before registration, do nothing.
        if (volumeObserver != null) {
            getContentResolver().unregisterContentObserver(volumeObserver);
            volumeObserver = null;
        }
    }

    private void showRateMeDialog() {
        // Close-forever logs the choice and disables future prompts; close logs and dismisses. The
        // dialog is built only while the activity is not finishing.
        rateMeDialog = new RateMeDialog(this);
        DialogBuilder dialogBuilder = rateMeDialog
                .create()
                .setOnCloseForever(this::onRateMeCloseForever)
                .setOnClose(this::onRateMeClose)
                .getBuilder();
        if (!isFinishing()) {
            dialog = dialogBuilder.build();
            AlarmUtils.showDialog(dialog);
        }
    }

    private void onRateMeCloseForever(AppDialog d, DialogAction a) {
        getAnalytics().logEvent(this, "rateme_close_forever");
        getViewModel().disableRateMe();
    }

    private void onRateMeClose(AppDialog d, DialogAction a) {
        getAnalytics().logEvent(this, "rateme_close");
        d.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing this screen.
        moveTaskToBack(true);
    }

    /**
     * finish is overridden to move the task back instead of closing, so every finish() call in
     * this class leaves this instance alive.
     */
    @Override
    public void finish() {
        moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cast context is obtained before super.onCreate.
        CastManager.getCastContext(this);
        super.onCreate(savedInstanceState);
        // The theme is applied before inflating, so the inflated views use it.
        AppThemeHelper.applyTheme(this);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The browser and its callback exist before setupPager, which may send a command through
        // them.
        mediaBrowser = new RadioBrowser(this);
        mediaBrowser.registerCallback(new MediaCallback());
        binding.ivFrequency.setVisibility(AppThemeHelper.isFrequencyVisible() ? View.VISIBLE : View.INVISIBLE);
        // Initialize views, activity and UI
        setupToolbar();
        setupPager();
        setupRadioList();
        // Observe live data
        observeCurrentStation();
        refreshAlarmText();
        observeRemainingTime();
        observeVolume();
        // Set Listeners
        setupClickListeners();
        // The launchers are registered here, before the activity starts, as
        // registerForActivityResult requires.
        registerLaunchers();
        attachTimePickerListener();
        setupSearchWatcher();
        if (getViewModel().shouldShowRateMe()) {
            showRateMeDialog();
        }
        // Without ads the container is hidden now. With ads, consent changes drive
        // updateAdVisibility.
        if (!getViewModel().displayAds()) {
            binding.adContainer.setVisibility(View.GONE);
            removeCardMargins(binding.radioSearch.radioList);
        } else {
            getViewModel().getAdsConsent().observe(this, this::updateAdVisibility);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // The cast button is set up only when a cast context is available.
        if (CastManager.getCastContext(this) != null) {
            CastButtonFactory.setUpMediaRouteButton(
                    getApplicationContext(),
                    menu,
                    R.id.media_route_menu_item
            );
        }
        MenuItem actionLikeUs = menu.findItem(R.id.action_like_us);
        // The like-us and get-pro items are hidden when their link strings are empty.
        actionLikeUs.setVisible(!TextUtils.isEmpty(getString(R.string.fb_link)));
        MenuItem getPro = menu.findItem(R.id.action_get_pro);
        getPro.setVisible(!TextUtils.isEmpty(getString(R.string.store_pro_location)));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home toggles the sliding pane between the list and the main content.
        if (id == android.R.id.home) {
            if (binding.slidingPanel.isOpen()) {
                binding.slidingPanel.closePane();
            } else {
                binding.slidingPanel.openPane();
            }
            return true;
        }
        if (id == R.id.action_enhancements) {
            openProducts(null);
            return true;
        }
        if (id == R.id.action_get_pro) {
            getAnalytics().logEvent(this, "get_pro");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.store_pro_location))));
            return true;
        } else if (id == R.id.action_themes) {
            showThemesDialog();
            return true;
        } else if (id == R.id.action_like_us) {
            getAnalytics().logEvent(this, "go_to_fb_page");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.fb_link))));
            return true;
        } else if (id == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        } else if (id == R.id.action_settings) {
            // Settings results come back through onSettingsResult.
            if (settingsLauncher != null) {
                settingsLauncher.launch(new Intent(this, SettingsActivity.class));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with registerVolumeObserver in onResume.
        unregisterVolumeObserver();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is the storage request. Only the first result is checked; a grant runs the alarm
        // click again with a null view.
        if (requestCode == 2 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onClickShowAlarmTimePicker(null);
            } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showErrorToast(getString(R.string.permission_missing));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!getViewModel().displayAds()) {
            binding.adContainer.setVisibility(View.GONE);
            removeCardMargins(binding.radioSearch.radioList);
        } else {
            // With no consent known yet, the consent manager decides and answers in
            // onConsentStatus. Otherwise the LiveData is synced with the stored consent when the
            // two differ, and that triggers updateAdVisibility.
            if (getViewModel().getAdsConsent().getValue() == null) {
                getConsentManager().checkConsentRequired(this, this::onConsentStatus);
            } else {
                boolean status = getConsentManager().isConsentGiven(this);
                if (getViewModel().getAdsConsent().getValue().booleanValue() != status) {
                    getViewModel().getAdsConsent().setValue(status);
                }
            }
        }
        // Registered here and removed in onPause, so volume changes are tracked only while the
        // screen is in the foreground.
        registerVolumeObserver();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connects the browser to MusicService; onStop disconnects it.
        mediaBrowser.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        mediaBrowser.disconnect();
    }

    private class MediaCallback extends MediaControllerCompat.Callback {
        @Override
        public void onExtrasChanged(Bundle extras) {
            super.onExtrasChanged(extras);
            // A non-empty error string in the extras is shown as a toast.
            if (!extras.getString("com.cylerex.radio.EXTRA.TOAST_ERROR", "").isEmpty()) {
                showErrorToast(extras.getString("com.cylerex.radio.EXTRA.TOAST_ERROR"));
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (metadata == null || binding == null) {
                return;
            }
            // The media id is the station id as decimal text. The matching station becomes
            // current, and the artist line shows the ARTIST metadata.
            RadioStation radio = getViewModel().getRadioById(Integer.parseInt(metadata.getDescription()
                    .getMediaId()));
            getViewModel().setCurrentRadio(radio);
            // Selecting the TextView lets a marquee ellipsize scroll.
            binding.radioPager.tvArtist.setSelected(true);
            binding.radioPager.tvArtist.setText(metadata.getString("android.media.metadata.ARTIST"));
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            isPlaying = state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
            // autoPlayPending raises one toast the first time playback is reported, then it is
            // cleared.
            if (isPlaying && MusicService.autoPlayPending) {
                showInfoToast(getString(R.string.autoplay_toast));
                MusicService.autoPlayPending = false;
            }
            setInitialPlayIcon(isPlaying);
            // STATE_NONE only sets the initial icon; the descriptions and the stop handling are
            // skipped.
            if ((state != null) && (state.getState() == PlaybackStateCompat.STATE_NONE)) {
                return;
            }
            if (isPlaying) {
                updatePlayIcon(true);
                binding.playStopIcon.setContentDescription(getString(R.string.accessibility_stop));
                binding.playStopButton.setContentDescription(getString(R.string.accessibility_stop));
            } else {
                updatePlayIcon(false);
                binding.playStopIcon.setContentDescription(getString(R.string.accessibility_play));
                binding.playStopButton.setContentDescription(getString(R.string.accessibility_play));
                // The view model hears of every non-playing state, null included, except
                // STATE_NONE.
                getViewModel().onPlaybackStopped();
            }
        }
    }

    private class RadioBrowser extends MediaManager {
        @Override
        protected void onConnected(MediaControllerCompat mediaController) {}

        @Override
        protected void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
            // Reconciles the session queue with the loaded children. Example: queue 1, 2, 3 and
            // children 1 unchanged, 2 renamed and 4. Item 1 is kept, 2 is removed and re-added
            // with the new description unless queueChanged is set, 3 is removed, and 4 is
            // appended.
            super.onChildrenLoaded(parentId, children);
            MediaControllerCompat mediaController;
            try {
                // Without a controller the update ends here.
                mediaController = getMediaController();
            } catch (IllegalStateException e) {
                return;
            }
            // Queue items whose id is gone are removed; items with changed title or subtitle are replaced
            if ((mediaController.getQueue() != null)) {
                for (final MediaSessionCompat.QueueItem item : mediaController.getQueue()) {
                    MediaBrowserCompat.MediaItem match = null;
                    boolean similar = false;
                    for (final MediaBrowserCompat.MediaItem child : children) {
                        if (item.getDescription().getMediaId()
                                .equals(child.getMediaId())) {
                            // The title is compared with equals; the subtitle uses
                            // TextUtils.equals, so two null subtitles match.
                            if (item.getDescription().getTitle()
                                    .equals(child.getDescription()
                                            .getTitle()) && TextUtils.equals(item.getDescription()
                                    .getSubtitle(), child.getDescription().getSubtitle())) {
                                similar = true;
                            } else {
                                match = child;
                            }
                            break;
                        }
                    }

                    if (match != null) {
                        // While queueChanged is set, changed items are left as they are instead of
                        // being replaced.
                        if (!MusicService.queueChanged) {
                            mediaController.removeQueueItem(item.getDescription());
                            mediaController.addQueueItem(match.getDescription());
                        }
                    } else if (!similar) {
                        mediaController.removeQueueItem(item.getDescription());
                    }
                }
            }
            // Children not yet in the queue are appended
            for (final MediaBrowserCompat.MediaItem child : children) {
                // The queue is read again for each child, so children added earlier in this loop
                // count as found.
                boolean found = mediaController.getQueue() != null;
                if (found) {
                    found = false;
                    for (MediaSessionCompat.QueueItem item : mediaController.getQueue()) {
                        if (item.getDescription()
                                .getMediaId()
                                .equals(child.getMediaId())) {
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    mediaController.addQueueItem(child.getDescription());
                }
            }
            // The flag covers only a single load.
            if (MusicService.queueChanged) {
                MusicService.queueChanged = false;
            }
        }

        private RadioBrowser(final Context context) {
            // Binds the manager to MusicService.
            super(context, MusicService.class);
        }
    }

    public class RadioPagerAdapter extends PagerAdapter {
        private final List<RadioStation> radios;

        public RadioPagerAdapter(final List<RadioStation> radios) {
            this.radios = radios;
            // Each adapter registers its own page listener on the pager; setupPager builds only
            // one adapter.
            binding.radioPager.vpRadios.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageScrollStateChanged(int state) {}

                @Override
                public void onPageSelected(int position) {
                    // The arrows, the view model and the service follow the selected page. Service
                    // errors while disconnected are swallowed.
                    updateArrows(position, radios.size());
                    getViewModel().selectRadio(getRadios().get(position));
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id_radio", getRadios().get(position).getId());
                        mediaBrowser.getTransportControls().sendCustomAction("select_radio", bundle);
                    } catch (IllegalStateException exception) {}
                }
            });
        }

        @Override
        public int getCount() {
            return radios.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the LinearLayouts returned by instantiateItem, so a view matches its key only by
            // identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The modulo keeps the index inside the list even if the pager asks for a position
            // past its size; with an empty list it would divide by zero, though getCount() then
            // reports zero pages.
            LinearLayout itemView = createItemView(radios.get(position % radios.size()).getName());
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added to the container.
            container.removeView((LinearLayout) object);
        }

        /**
         * Builds one page: a centred, single-line TextView in the theme's foreground color, inside
         * a vertical LinearLayout.
         */
        private LinearLayout createItemView(String name) {
            TextView textView = new TextView(MainActivity.this);
            textView.setTextColor(ContextCompat.getColor(
                    getApplicationContext(),
                    AppThemeHelper.getColorResId(ThemeColor.main_foreground_color.toString())
                    ));
            textView.setTextSize(getResources().getInteger(R.integer.radio_slider_item_text_size));
            textView.setPadding(
                    getResources().getDimensionPixelSize(R.dimen.padding_lr_radio_slider_item),
                    0,
                    getResources().getDimensionPixelSize(R.dimen.padding_lr_radio_slider_item),
                    0
            );
            textView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setText(name);
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A repeat limit of -1 makes the marquee repeat indefinitely, and setSelected starts
            // it.
            textView.setMarqueeRepeatLimit(-1);
            textView.setSingleLine();
            textView.setSelected(true);
            LinearLayout linearLayout = new LinearLayout(MainActivity.this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.addView(textView);
            return linearLayout;
        }

        /**
         * Returns the same list that was given to the constructor.
         */
        public List<RadioStation> getRadios() {
            return radios;
        }
    }
}
