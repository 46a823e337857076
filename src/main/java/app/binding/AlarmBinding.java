/*
 * Binds the alarm screen layout: finds its two buttons, texts, clock, frequency icon and ad
 * container by id and exposes them as final fields. The two inflate methods create the view tree
 * and pass it to bind. bind walks the required ids in order and throws on the first one that is
 * absent. Unlike the about screen binding, every view looked up here is required, so one missing
 * id stops the whole bind. The root is cast to ConstraintLayout, so the layout must have one at
 * its top.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylerex.esradio.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_alarm.xml
 */
public final class AlarmBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final Button bCancel;

  public final Button bPostpone;

  public final ImageView ivFrequency;

  public final LinearLayout llAdLayout;

  public final TextView tvAlarmName;

  public final TextView tvRadioName;

  public final TextView tvStatusInfo;

  /**
   * Reached only from bind after all eight lookups succeeded, so every field stored here is
   * non-null.
   */
  private AlarmBinding(@NonNull ConstraintLayout rootView, @NonNull Button bCancel,
      @NonNull Button bPostpone, @NonNull ImageView ivFrequency, @NonNull LinearLayout llAdLayout,
      @NonNull TextClock tcAlarmTime, @NonNull TextView tvAlarmName,
      @NonNull TextView tvRadioName, @NonNull TextView tvStatusInfo) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bPostpone = bPostpone;
    this.ivFrequency = ivFrequency;
    this.llAdLayout = llAdLayout;
    this.tvAlarmName = tvAlarmName;
    this.tvRadioName = tvRadioName;
    this.tvStatusInfo = tvStatusInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets matching layout parameters; attaching is
   * done afterwards with addView, so bind receives the same root either way. A true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static AlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup records its id and leaves this block early; reaching the end means every view
    // exists, and the method returns from inside. For example, if tc_alarm_time is absent, the
    // three text views after it are never looked up.
    missingId: {
      Button bCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.b_cancel);
      if (bCancel == null) {
        id = R.id.b_cancel;
        break missingId;
      }

      Button bPostpone = (Button) ViewBindings.findChildViewById(rootView, R.id.b_postpone);
      if (bPostpone == null) {
        id = R.id.b_postpone;
        break missingId;
      }

      ImageView ivFrequency = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_frequency);
      if (ivFrequency == null) {
        id = R.id.iv_frequency;
        break missingId;
      }

      LinearLayout llAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.ll_ad_layout);
      if (llAdLayout == null) {
        id = R.id.ll_ad_layout;
        break missingId;
      }

      TextClock tcAlarmTime = (TextClock) ViewBindings.findChildViewById(rootView,
          R.id.tc_alarm_time);
      if (tcAlarmTime == null) {
        id = R.id.tc_alarm_time;
        break missingId;
      }

      TextView tvAlarmName = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_alarm_name);
      if (tvAlarmName == null) {
        id = R.id.tv_alarm_name;
        break missingId;
      }

      TextView tvRadioName = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_radio_name);
      if (tvRadioName == null) {
        id = R.id.tv_radio_name;
        break missingId;
      }

      TextView tvStatusInfo = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_status_info);
      if (tvStatusInfo == null) {
        id = R.id.tv_status_info;
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException.
      return new AlarmBinding((ConstraintLayout) rootView, bCancel, bPostpone, ivFrequency,
          llAdLayout, tcAlarmTime, tvAlarmName, tvRadioName, tvStatusInfo);
    }
    // Reached only through a break. The message carries the resource name in package:type/entry
    // form, naming b_postpone when that button is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
