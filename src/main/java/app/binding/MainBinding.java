/*
 * Binds the main player screen. Its layout holds playback controls, a volume slider, alarm and
 * timer switches with texts, an ad container, a custom sliding pane and two included sub-layouts.
 * bind resolves each id in order and throws on the first required view that is absent. For the two
 * includes it builds nested bindings from the include roots it finds. Several public fields are
 * named by role rather than layout id: favouriteButton holds iv_heart, playStopButton holds
 * iv_play_control, and radioSearch wraps the layout_nested_scroll_view_radios include. The
 * guideline is the only optional view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cylerex.esradio.R;
import com.cylerex.skradio.UI.MySlidingPaneLayout;
import com.github.zagum.switchicon.SwitchIconView;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_main.xml
 */
public final class MainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final ImageView ivFrequency;

  /**
   * Holds the view with id iv_heart.
   */
  public final ImageView favouriteButton;

  public final ImageView ivInfo;

  /**
   * Holds iv_play_control; the separate iv_play_control_icon view is kept in playStopIcon.
   */
  public final ImageView playStopButton;

  public final ImageView playStopIcon;

  /**
   * Nested binding for the include whose id is layout_nested_scroll_view_radios.
   */
  @NonNull
  public final RadioSearchBinding radioSearch;

  /**
   * Nested binding for the include whose id is layout_play_controls.
   */
  @NonNull
  public final RadioPagerBinding radioPager;

  public final LinearLayout adContainer;

  /**
   * Holds mspl_sliding_panel, cast to the app's own pane class, so the layout must declare that
   * class or a subclass of it.
   */
  public final MySlidingPaneLayout slidingPanel;

  public final Slider volumeSlider;

  public final SwitchIconView alarmIcon;

  public final SwitchIconView timerIcon;

  public final TextView alarmText;

  public final TextView timerText;

  /**
   * Parameter names follow the layout ids, while the fields carry role names, so the mapping
   * happens here: sivAlarm becomes alarmIcon and tvTimerText becomes timerText.
   */
  private MainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFrequency,
      @NonNull ImageView ivHeart, @NonNull ImageView ivInfo,
      @NonNull ImageView ivMainControlsBackground, @NonNull ImageView ivPlayControl,
      @NonNull ImageView ivPlayControlIcon,
      @NonNull RadioSearchBinding layoutNestedScrollViewRadios,
      @NonNull RadioPagerBinding layoutPlayControls, @NonNull LinearLayout llAdLayout,
      @Nullable Guideline mainGuideline, @NonNull MySlidingPaneLayout msplSlidingPanel,
      @NonNull Slider sVolumeComponent, @NonNull SwitchIconView sivAlarm,
      @NonNull SwitchIconView sivTimer, @NonNull TextView tvAlarmText,
      @NonNull TextView tvTimerText) {
    this.rootView = rootView;
    this.ivFrequency = ivFrequency;
    this.favouriteButton = ivHeart;
    this.ivInfo = ivInfo;
    this.playStopButton = ivPlayControl;
    this.playStopIcon = ivPlayControlIcon;
    this.radioSearch = layoutNestedScrollViewRadios;
    this.radioPager = layoutPlayControls;
    this.adContainer = llAdLayout;
    this.slidingPanel = msplSlidingPanel;
    this.volumeSlider = sVolumeComponent;
    this.alarmIcon = sivAlarm;
    this.timerIcon = sivTimer;
    this.alarmText = tvAlarmText;
    this.timerText = tvTimerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand; a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen required lookups run in the order below, with the guideline as the only optional
    // one. The first null lookup stores its id and breaks out, so with both iv_info and siv_timer
    // absent, only iv_info is reported.
    missingId: {
      ImageView ivFrequency = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_frequency);
      if (ivFrequency == null) {
        id = R.id.iv_frequency;
        break missingId;
      }

      ImageView ivHeart = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_heart);
      if (ivHeart == null) {
        id = R.id.iv_heart;
        break missingId;
      }

      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_info);
      if (ivInfo == null) {
        id = R.id.iv_info;
        break missingId;
      }

      ImageView ivMainControlsBackground = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_main_controls_background);
      if (ivMainControlsBackground == null) {
        id = R.id.iv_main_controls_background;
        break missingId;
      }

      ImageView ivPlayControl = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_play_control);
      if (ivPlayControl == null) {
        id = R.id.iv_play_control;
        break missingId;
      }

      ImageView ivPlayControlIcon = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_play_control_icon);
      if (ivPlayControlIcon == null) {
        id = R.id.iv_play_control_icon;
        break missingId;
      }

      // The include root is found by its include id and checked before any nested binding is built
      // from it.
      View layoutNestedScrollViewRadiosView = ViewBindings.findChildViewById(rootView,
          R.id.layout_nested_scroll_view_radios);
      if (layoutNestedScrollViewRadiosView == null) {
        id = R.id.layout_nested_scroll_view_radios;
        break missingId;
      }
      // Built as soon as the include is found, so its lookups run before the second include, the
      // ad container and the later views are checked.
      RadioSearchBinding nestedScrollViewRadios =
          RadioSearchBinding.bind(layoutNestedScrollViewRadiosView);

      View layoutPlayControlsView = ViewBindings.findChildViewById(rootView,
          R.id.layout_play_controls);
      if (layoutPlayControlsView == null) {
        id = R.id.layout_play_controls;
        break missingId;
      }
      RadioPagerBinding playControls =
          RadioPagerBinding.bind(layoutPlayControlsView);

      LinearLayout llAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.ll_ad_layout);
      if (llAdLayout == null) {
        id = R.id.ll_ad_layout;
        break missingId;
      }

      // Not required; may be absent
      Guideline mainGuideline = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.main_guideline);

      // Casts like this throw ClassCastException, not the missing-view NullPointerException, when
      // the id exists but belongs to a different view type.
      MySlidingPaneLayout msplSlidingPanel = (MySlidingPaneLayout) ViewBindings.findChildViewById(
          rootView, R.id.mspl_sliding_panel);
      if (msplSlidingPanel == null) {
        id = R.id.mspl_sliding_panel;
        break missingId;
      }

      Slider sVolumeComponent = (Slider) ViewBindings.findChildViewById(rootView,
          R.id.s_volume_component);
      if (sVolumeComponent == null) {
        id = R.id.s_volume_component;
        break missingId;
      }

      SwitchIconView sivAlarm = (SwitchIconView) ViewBindings.findChildViewById(rootView,
          R.id.siv_alarm);
      if (sivAlarm == null) {
        id = R.id.siv_alarm;
        break missingId;
      }

      SwitchIconView sivTimer = (SwitchIconView) ViewBindings.findChildViewById(rootView,
          R.id.siv_timer);
      if (sivTimer == null) {
        id = R.id.siv_timer;
        break missingId;
      }

      TextView tvAlarmText = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_alarm_text);
      if (tvAlarmText == null) {
        id = R.id.tv_alarm_text;
        break missingId;
      }

      TextView tvTimerText = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_timer_text);
      if (tvTimerText == null) {
        id = R.id.tv_timer_text;
        break missingId;
      }

      // The optional guideline is passed through even when null. The cast requires a
      // ConstraintLayout root.
      return new MainBinding((ConstraintLayout) rootView, ivFrequency, ivHeart, ivInfo,
          ivMainControlsBackground, ivPlayControl, ivPlayControlIcon, nestedScrollViewRadios,
          playControls, llAdLayout, mainGuideline, msplSlidingPanel, sVolumeComponent, sivAlarm,
          sivTimer, tvAlarmText, tvTimerText);
    }
    // Maps the recorded id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
