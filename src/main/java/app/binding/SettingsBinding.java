/*
 * Binds the settings screen layout, rooted in a ConstraintLayout, to typed fields. These are a
 * back icon, an ad container, and setting rows built from SettingBasic and SettingWithSwitchView.
 * Either inflate overload creates the root and hands it to bind, and bind can also be called on a
 * root inflated elsewhere. bind finds fourteen children and passes them to the private
 * constructor, and the root stays available through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylerex.esradio.R;
import com.cylerex.skradio.UI.CustomViews.SettingBasic;
import com.cylerex.skradio.UI.CustomViews.SettingWithSwitchView;

public final class SettingsBinding {
  /**
   * Kept so getRoot can return the same ConstraintLayout that bind received or inflate created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdLayout;

  @NonNull
  public final SettingBasic sbAdProviders;

  @NonNull
  public final SettingBasic sbAudioFocusSetting;

  @NonNull
  public final SettingWithSwitchView sbAutoplay;

  @NonNull
  public final SettingBasic sbBetaTesting;

  @NonNull
  public final SettingBasic sbDisclaimer;

  /**
   * consentSwitch is the row with id sb_personalized_ads.
   */
  @NonNull
  public final SettingWithSwitchView consentSwitch;

  @NonNull
  public final SettingBasic sbPrivacyPolicy;

  /**
   * qualitySwitch is the row with id sb_quality.
   */
  @NonNull
  public final SettingWithSwitchView qualitySwitch;

  @NonNull
  public final SettingBasic sbReportIssue;

  @NonNull
  public final SettingWithSwitchView sbWifiOnly;

  /**
   * tvAlarmTitle and vTopLayer are required by bind but not stored, so no field reaches them.
   */
  private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAdLayout, @NonNull SettingBasic sbAdProviders,
      @NonNull SettingBasic sbAudioFocusSetting, @NonNull SettingWithSwitchView sbAutoplay,
      @NonNull SettingBasic sbBetaTesting, @NonNull SettingBasic sbDisclaimer,
      @NonNull SettingWithSwitchView sbPersonalizedAds, @NonNull SettingBasic sbPrivacyPolicy,
      @NonNull SettingWithSwitchView sbQuality, @NonNull SettingBasic sbReportIssue,
      @NonNull SettingWithSwitchView sbWifiOnly, @NonNull TextView tvAlarmTitle,
      @NonNull View vTopLayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAdLayout = llAdLayout;
    this.sbAdProviders = sbAdProviders;
    this.sbAudioFocusSetting = sbAudioFocusSetting;
    this.sbAutoplay = sbAutoplay;
    this.sbBetaTesting = sbBetaTesting;
    this.sbDisclaimer = sbDisclaimer;
    this.consentSwitch = sbPersonalizedAds;
    this.sbPrivacyPolicy = sbPrivacyPolicy;
    this.qualitySwitch = sbQuality;
    this.sbReportIssue = sbReportIssue;
    this.sbWifiOnly = sbWifiOnly;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root: no parent supplies layout params and nothing is attached.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while returning the
    // layout's own root instead of parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root rather than on parent, so lookups stay inside this layout even
    // when it is attached.
    return bind(root);
  }

  /**
   * Casts each of the fourteen children to its custom or framework class, so a view of another
   * class under one of these ids fails with ClassCastException at that cast.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_ad_layout;
      LinearLayout llAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdLayout == null) {
        break missingId;
      }

      id = R.id.sb_ad_providers;
      SettingBasic sbAdProviders = (SettingBasic) ViewBindings.findChildViewById(rootView, id);
      if (sbAdProviders == null) {
        break missingId;
      }

      id = R.id.sb_audio_focus_setting;
      SettingBasic sbAudioFocusSetting = (SettingBasic) ViewBindings.findChildViewById(rootView, id);
      if (sbAudioFocusSetting == null) {
        break missingId;
      }

      id = R.id.sb_autoplay;
      SettingWithSwitchView sbAutoplay = (SettingWithSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (sbAutoplay == null) {
        break missingId;
      }

      id = R.id.sb_beta_testing;
      SettingBasic sbBetaTesting = (SettingBasic) ViewBindings.findChildViewById(rootView, id);
      if (sbBetaTesting == null) {
        break missingId;
      }

      id = R.id.sb_disclaimer;
      SettingBasic sbDisclaimer = (SettingBasic) ViewBindings.findChildViewById(rootView, id);
      if (sbDisclaimer == null) {
        break missingId;
      }

      id = R.id.sb_personalized_ads;
      SettingWithSwitchView sbPersonalizedAds = (SettingWithSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (sbPersonalizedAds == null) {
        break missingId;
      }

      id = R.id.sb_privacy_policy;
      SettingBasic sbPrivacyPolicy = (SettingBasic) ViewBindings.findChildViewById(rootView, id);
      if (sbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.sb_quality;
      SettingWithSwitchView sbQuality = (SettingWithSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (sbQuality == null) {
        break missingId;
      }

      id = R.id.sb_report_issue;
      SettingBasic sbReportIssue = (SettingBasic) ViewBindings.findChildViewById(rootView, id);
      if (sbReportIssue == null) {
        break missingId;
      }

      id = R.id.sb_wifi_only;
      SettingWithSwitchView sbWifiOnly = (SettingWithSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (sbWifiOnly == null) {
        break missingId;
      }

      id = R.id.tv_alarm_title;
      TextView tvAlarmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = R.id.v_top_layer;
      // v_top_layer is accepted as any View, with no cast.
      View vTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (vTopLayer == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SettingsBinding((ConstraintLayout) rootView, ivBack, llAdLayout, sbAdProviders,
          sbAudioFocusSetting, sbAutoplay, sbBetaTesting, sbDisclaimer, sbPersonalizedAds,
          sbPrivacyPolicy, sbQuality, sbReportIssue, sbWifiOnly, tvAlarmTitle, vTopLayer);
    }
    // Example: a layout lacking sb_quality but holding every id checked before it stops at that
    // lookup, and the message carries the full resource name of sb_quality.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
