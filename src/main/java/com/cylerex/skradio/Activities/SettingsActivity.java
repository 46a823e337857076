/*
 * Runs the settings screen. onCreate inflates the binding, and setupViews copies each stored value
 * from the settings view model into its switch before attaching a handler that writes changes
 * back. The audio focus, ad provider, disclaimer and issue report dialogs are all built with
 * DialogBuilder and stored in the one dialog field, so dismissing through that field acts on
 * whichever dialog was built last. The ad consent controls start hidden and appear only once the
 * ad manager reports a "true" or "false" consent status. Leaving through finish returns the
 * current quality flag to the caller.
 */
package com.cylerex.skradio.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.esradio.R;
import com.cylerex.skradio.ViewModel.SettingsViewModel;

import androidx.appcompat.app.AppCompatActivity;

import utils.AlarmUtils;
import utils.AppThemeHelper;
import utils.WindowHelper;

import ads.AdController;
import ads.AdManager;

import analytics.Analytics;
import analytics.AnalyticsFactory;

import option.AudioFocusAction;

import ui.DialogBuilder;
import ui.radio.SettingsAdapter;

import app.binding.SettingsBinding;

import dialogs.AppDialog;
import dialogs.DialogAction;

public class SettingsActivity extends AppCompatActivity {
    private SettingsViewModel viewModel;
    /**
     * Holds the most recently built dialog; selectAudioFocus and dismissReportDialog dismiss
     * through it, so they close their own dialog only while it is still the latest one assigned
     * here.
     */
    private AppDialog dialog;
    private SettingsBinding binding;
    /**
     * Created lazily by getAdManager, so screens that never touch ads never build it; later
     * consent, reload and provider calls reuse the same instance.
     */
    private AdController adManager;
    private Analytics eventLogger;
    

    /**
     * Called from onConsentStatus once consent applies. It reveals both ad controls and seeds the
     * switch from the ad manager's stored consent. On the first call no listener is attached yet
     * when the default value is applied, so seeding does not go through onConsentToggled.
     */
    private void showConsentSettings()  {
        setAdControlsVisible(true);
        binding.consentSwitch.setDefaultValue(getAdManager().isConsentGiven(this));
        binding.consentSwitch.setCaption(getString(R.string.consent_go_to_settings));
        binding.consentSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onConsentToggled(compoundButton, isChecked));
        binding.sbAdProviders.setOnClickListener(view -> showProvidersDialog(view));
    }

    private AdController getAdManager() {
        if (adManager == null) {
            adManager = new AdManager().create(this);
        }
        return adManager;
    }

    private Analytics getEventLogger() {
        if (eventLogger == null) {
            eventLogger = new AnalyticsFactory().createService(this);
        }
        return eventLogger;
    }

    /**
     * Builds one listener per radio button, capturing the action that button stands for; for
     * example, the stop button's listener calls selectAudioFocus(Stop, view).
     */
    private View.OnClickListener createFocusClickListener(final AudioFocusAction buttonFocus) {
        return view -> {
            selectAudioFocus(buttonFocus, view);
        };
    }

    /**
     * The provider is scoped to this activity, so the same SettingsViewModel is returned across
     * configuration changes; the field only avoids repeating the lookup.
     */
    private SettingsViewModel getSettingsViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        }
        return viewModel;
    }

    private void setupViews() {
        // Wire high quality switch
        final boolean isHighQuality = getSettingsViewModel().isHighQuality();
        binding.qualitySwitch.setDefaultValue(isHighQuality);
        // The caption describes what toggling will do, not the current state: with high quality
        // on, it offers the change to low.
        binding.qualitySwitch.setCaption(getString(isHighQuality ? R.string.change_quality_to_low : R.string.change_quality_to_high));
        binding.qualitySwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onQualityToggled(compoundButton, isChecked));

        // Wire autoplay switch
        binding.sbAutoplay.setDefaultValue(getSettingsViewModel().isAutoplayEnabled());
        binding.sbAutoplay.setOnCheckedChangeListener((compoundButton, isChecked) -> onAutoplayToggled(compoundButton, isChecked));

        // Wire Wi-Fi only switch
        binding.sbWifiOnly.setDefaultValue(getSettingsViewModel().isWifiOnlyEnabled());
        binding.sbWifiOnly.setOnCheckedChangeListener((compoundButton, isChecked) -> onWifiOnlyToggled(compoundButton, isChecked));

        // Wire audio focus button
        binding.sbAudioFocusSetting.setOnClickListener(view -> showAudioFocusDialog(view));

        // Make the 'back' button finish the Activity
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));
        // Wire up links at the bottom of the screen
        binding.sbDisclaimer.setOnClickListener(view -> onClickDisclaimer(view));
        binding.sbPrivacyPolicy.setOnClickListener(view -> onClickPrivacyPolicy(view));
        binding.sbReportIssue.setOnClickListener(view -> onClickReportIssue(view));
        // Initialize beta testing button visibility
        binding.sbBetaTesting.setVisibility(TextUtils.isEmpty(getString(R.string.beta_testing_link)) ? View.GONE : View.VISIBLE);
        binding.sbBetaTesting.setOnClickListener(view -> onClickBetaTesting(view));

        // Ad controls stay hidden until the ad manager reports they apply
        setAdControlsVisible(false);
        // Hiding first means the controls stay gone when ads are off, or when the consent check
        // never answers "true" or "false".
        if (getSettingsViewModel().displayAds()) {
            getAdManager().checkConsentRequired(this, status -> onConsentStatus(status));
        }
    }

    /**
     * Stores the new consent, then reloads the ads in the ad layout with the same flag, so ads
     * shown after the toggle match the switch.
     */
    private void onConsentToggled(CompoundButton compoundButton, boolean isChecked) {
        getAdManager().setConsent(this, isChecked);
        getAdManager().reloadAds(this, binding.llAdLayout, isChecked);
    }

    private void showProvidersDialog(View v) {
        final LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent because the dialog supplies the container; the root of this
        // layout must be a RecyclerView or the cast fails.
        final RecyclerView providersListView = (RecyclerView) inflater.inflate(R.layout.dialog_providers, null);
        providersListView.setLayoutManager(new LinearLayoutManager(this));
        final SettingsAdapter adapter = new SettingsAdapter(this);
        adapter.setItems(getAdManager().getAdProviders(this));
        providersListView.setAdapter(adapter);

        dialog = new DialogBuilder(this)
                .setTitle(R.string.ad_providers)
                .setCustomView(providersListView, true)
                .setPositiveText(R.string.ok)
                .build();
        AlarmUtils.showDialog(dialog);
    }

    /**
     * Stores the chosen action and closes the dialog through the shared field, which still refers
     * to the audio focus dialog while its buttons are being clicked.
     */
    private void selectAudioFocus(AudioFocusAction buttonFocus, View v) {
        getSettingsViewModel().setAudioFocus(buttonFocus);
        this.dialog.dismiss();
    }

    private void onQualityToggled(CompoundButton button, boolean isChecked) {
        getSettingsViewModel().setHighQuality(isChecked);
        // Keeps the caption in step with the new state; for example, isChecked true shows the
        // "change to low" text.
        binding.qualitySwitch.setCaption(getString(isChecked ? R.string.change_quality_to_low : R.string.change_quality_to_high));
    }

    private void onAutoplayToggled(CompoundButton button, boolean isChecked) {
        getSettingsViewModel().setAutoplayEnabled(isChecked);
    }

    private void onWifiOnlyToggled(CompoundButton button, boolean isChecked) {
        getSettingsViewModel().setWifiOnlyEnabled(isChecked);
    }

    /**
     * Listeners are attached before the current value is checked. setChecked does not fire click
     * listeners, so preselecting a button neither saves the value nor dismisses anything.
     */
    private void showAudioFocusDialog(View v) {
        final LayoutInflater inflater = LayoutInflater.from(this);
        RadioGroup group = (RadioGroup) inflater.inflate(R.layout.dialog_focus, null);
        RadioButton rbStop = group.findViewById(R.id.rb_audio_focus_stop);
        RadioButton rbPause = group.findViewById(R.id.rb_audio_focus_pause);
        RadioButton rbContinue = group.findViewById(R.id.rb_audio_focus_nothing);

        // Wire up click actions for all buttons
        rbStop.setOnClickListener(createFocusClickListener(AudioFocusAction.Stop));
        rbPause.setOnClickListener(createFocusClickListener(AudioFocusAction.Pause));
        rbContinue.setOnClickListener(createFocusClickListener(AudioFocusAction.Nothing));

        // Now select actual button
        AudioFocusAction buttonFocus = getSettingsViewModel().getAudioFocus();
        switch (buttonFocus) {
            case Stop:
                rbStop.setChecked(true);
                break;
            case Pause:
                rbPause.setChecked(true);
                break;
            case Nothing:
                rbContinue.setChecked(true);
                break;
        }

        dialog = new DialogBuilder(this)
                .setTitle(R.string.audio_focus_caption)
                .setCustomView(group, true)
                .setPositiveText(R.string.close)
                .build();
        AlarmUtils.showDialog(dialog);
    }


    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Only the exact strings "true" or "false" count as a known status, and either one shows the
     * controls. The switch value itself comes from isConsentGiven. Any other object, or null,
     * leaves the controls hidden.
     */
    private void onConsentStatus(Object status) {
        if ("true".equals(status) || "false".equals(status)) {
            showConsentSettings();
        }
    }

    /**
     * Closes the disclaimer dialog regardless of which action was pressed.
     */
    private static void dismissDialog(final AppDialog dialog, final DialogAction which) {
        dialog.dismiss();
    }

    /**
     * Switches the report dialog from the chooser pane to the playback help pane; showIssueChooser
     * does the reverse.
     */
    private static void showPlaybackIssueForm(final LinearLayout llChooseIssue, final ConstraintLayout clPlaybackIssue, final View view) {
        llChooseIssue.setVisibility(View.GONE);
        clPlaybackIssue.setVisibility(View.VISIBLE);
    }

    private void sendIssueReport(final View view) {
        // Hands the app name with a fixed parenthesised suffix, plus two string resources, to
        // AlarmUtils.sendEmail.
        AlarmUtils.sendEmail(this, getString(R.string.app_name) + " (7.8.2.11)", getString(R.string.issue_description), getString(R.string.send_via_email));
    }

    private void dismissReportDialog(final View view) {
        this.dialog.dismiss();
    }

    private static void showIssueChooser(final LinearLayout llChooseIssue, final ConstraintLayout clPlaybackIssue, final View view) {
        llChooseIssue.setVisibility(View.VISIBLE);
        clPlaybackIssue.setVisibility(View.GONE);
    }

    private void openPlaybackSolution(final View view) {
        // The event is logged before the view intent starts, so it is recorded even though the
        // link opens outside this screen.
        getEventLogger().logEvent(this, "playback_solution");
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playback_solution_link)));
        startActivity(intent);
    }

    /**
     * One flag drives both ad controls, so the consent switch and the providers entry always
     * appear or disappear together.
     */
    private void setAdControlsVisible(boolean isVisible) {
        final int visibility = isVisible ? View.VISIBLE : View.GONE;
        binding.consentSwitch.setVisibility(visibility);
        binding.sbAdProviders.setVisibility(visibility);
    }

    @Override
    public void finish() {
        // When leaving settings - send the current settings in the result data
        final Intent data = new Intent();
        // Every exit through finish, including the back icon handler, carries the quality flag
        // under "extras_quality", so the caller can react to a changed quality without reading
        // settings itself.
        data.putExtra("extras_quality", getSettingsViewModel().isHighQuality());
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppThemeHelper.applyTheme(this);
        // First inflate binding
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Apply window preferences
        WindowHelper.setupWindow(getWindow(), getApplicationContext());
        setupViews();
        if (getSettingsViewModel().displayAds()) {
            // Ads load into the ad layout only when the view model says ads are displayed, the
            // same condition that gates the consent check in setupViews.
            getAdManager().loadAds(this, binding.llAdLayout);
        }

    }

    public void onClickBetaTesting(final View view) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.beta_testing_link)));
        startActivity(intent);
    }

    public void onClickDisclaimer(final View view) {
        // A simple text dialog whose single positive button closes it through dismissDialog.
        dialog = new DialogBuilder(this)
                .setTitle(R.string.disclaimer_title)
                .setContent(R.string.disclaimer)
                .setPositiveText(R.string.back)
                .onPositive((dialog, which) -> dismissDialog(dialog, which))
                .build();
        AlarmUtils.showDialog(dialog);
    }

    public void onClickPrivacyPolicy(final View view) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link)));
        startActivity(intent);
    }

    public void onClickReportIssue(final View view) {
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View container = inflater.inflate(R.layout.dialog_report_issue, null);
        final LinearLayout llChooseIssue = container.findViewById(R.id.ll_choose_issue);
        final ConstraintLayout clPlaybackIssue = container.findViewById(R.id.cl_playback_issue);

        // Each time the dialog is built it opens on the chooser pane with the playback pane
        // hidden.
        llChooseIssue.setVisibility(View.VISIBLE);
        clPlaybackIssue.setVisibility(View.GONE);

        final Button bPlaybackIssue = container.findViewById(R.id.b_playback_issue);
        final Button bOtherIssue = container.findViewById(R.id.b_other_issue);
        final Button bUnderstood = container.findViewById(R.id.b_understood);
        final TextView tvPlaybackLink = container.findViewById(R.id.tv_playback_link);
        final ImageView ivBack = container.findViewById(R.id.iv_back);

        // The playback button and the back icon swap the two panes inside the same dialog. The
        // other-issue button goes straight to email, the understood button closes the dialog, and
        // the link text opens the playback solution page.
        bPlaybackIssue.setOnClickListener(clickedView -> {
            showPlaybackIssueForm(llChooseIssue, clPlaybackIssue, clickedView);
        });
        bOtherIssue.setOnClickListener(clickedView -> {
            sendIssueReport(clickedView);
        });
        bUnderstood.setOnClickListener(clickedView -> {
            dismissReportDialog(clickedView);
        });
        ivBack.setOnClickListener(clickedView -> {
            showIssueChooser(llChooseIssue, clPlaybackIssue, clickedView);
        });
        tvPlaybackLink.setOnClickListener(clickedView -> {
            openPlaybackSolution(clickedView);
        });

        // Built without a title or buttons, so the only ways to close it from inside are the
        // understood button or dismissing the dialog itself.
        dialog = new DialogBuilder(this)
                .setCustomView(container, true)
                .build();
        AlarmUtils.showDialog(dialog);
    }
}
