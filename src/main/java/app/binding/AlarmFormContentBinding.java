/*
 * Wraps an already inflated layout whose root must be a ScrollView and exposes its form controls
 * as final fields. The controls are two MaterialEditText inputs, a volume Slider, two SwitchButton
 * toggles, an ImageView, and TextViews for labels, the time and seven weekdays. The static bind
 * method is the only way to build an instance: it resolves every required child by id, then hands
 * them all to the private constructor, which keeps only the ones exposed as fields. Callers
 * inflate the layout themselves and pass its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;

import com.cylerex.esradio.R;
import com.google.android.material.slider.Slider;
import com.kyleduo.switchbutton.SwitchButton;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Instances are fixed holders: every field is final and set once by the constructor, and an
 * instance cannot be pointed at a different view tree afterwards.
 */
public final class AlarmFormContentBinding {
  @NonNull
  public final ImageView ivRadioList;

  @NonNull
  public final MaterialEditText metAlarmName;

  @NonNull
  public final MaterialEditText metAlarmPostpone;

  @NonNull
  public final Slider sAlarmVolume;

  @NonNull
  public final SwitchButton sbAlarmSwitch;

  @NonNull
  public final SwitchButton sbIncreaseVolume;

  @NonNull
  public final TextView tvAlarmNameLabel;

  @NonNull
  public final TextView tvAlarmPostponeLabel;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvAlarmVolumeLabel;

  /**
   * Fields are in alphabetical order by name, so the weekday views are not in calendar order; code
   * that walks the days must list them explicitly, Monday to Sunday.
   */
  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvPostponeMinutesPlaceholder;

  @NonNull
  public final TextView tvRadioName;

  @NonNull
  public final TextView tvRadioNameLabel;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Receives the root and 25 looked-up views but keeps only the 20 declared as fields. rootView,
   * fDays, leftBarrier, tvAlarmDaysLabel, tvAlarmIncreasingVolumeLabel and vDivider must still
   * exist for bind to succeed, yet no field reaches them afterwards.
   */
  private AlarmFormContentBinding(@NonNull ScrollView rootView, @NonNull Flow fDays,
      @NonNull ImageView ivRadioList, @NonNull Barrier leftBarrier,
      @NonNull MaterialEditText metAlarmName, @NonNull MaterialEditText metAlarmPostpone,
      @NonNull Slider sAlarmVolume, @NonNull SwitchButton sbAlarmSwitch,
      @NonNull SwitchButton sbIncreaseVolume, @NonNull TextView tvAlarmDaysLabel,
      @NonNull TextView tvAlarmIncreasingVolumeLabel, @NonNull TextView tvAlarmNameLabel,
      @NonNull TextView tvAlarmPostponeLabel, @NonNull TextView tvAlarmTime,
      @NonNull TextView tvAlarmVolumeLabel, @NonNull TextView tvFriday, @NonNull TextView tvMonday,
      @NonNull TextView tvPostponeMinutesPlaceholder, @NonNull TextView tvRadioName,
      @NonNull TextView tvRadioNameLabel, @NonNull TextView tvSaturday, @NonNull TextView tvSunday,
      @NonNull TextView tvThursday, @NonNull TextView tvTuesday, @NonNull TextView tvWednesday,
      @NonNull View vDivider) {
    this.ivRadioList = ivRadioList;
    this.metAlarmName = metAlarmName;
    this.metAlarmPostpone = metAlarmPostpone;
    this.sAlarmVolume = sAlarmVolume;
    this.sbAlarmSwitch = sbAlarmSwitch;
    this.sbIncreaseVolume = sbIncreaseVolume;
    this.tvAlarmNameLabel = tvAlarmNameLabel;
    this.tvAlarmPostponeLabel = tvAlarmPostponeLabel;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmVolumeLabel = tvAlarmVolumeLabel;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvPostponeMinutesPlaceholder = tvPostponeMinutesPlaceholder;
    this.tvRadioName = tvRadioName;
    this.tvRadioNameLabel = tvRadioNameLabel;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Resolves 25 children of rootView in a fixed order and casts each to its expected widget class,
   * so a child of another class under a known id throws ClassCastException at that cast. The root
   * itself is cast to ScrollView only after every lookup passes, so a different root type also
   * fails with ClassCastException. A missing child never yields null; an exception is thrown
   * instead.
   */
  @NonNull
  public static AlarmFormContentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the lookup.
    int id;
    // The labelled block lets each null check skip the constructor call with a single break. id is
    // assigned before each lookup so that, after a break, it still holds the id that was not
    // found. Example: if tv_monday and tv_sunday are both absent, the break happens at tv_monday
    // and only that id appears in the message.
    missingId: {
      id = R.id.f_days;
      Flow fDays = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (fDays == null) {
        break missingId;
      }

      id = R.id.iv_radio_list;
      ImageView ivRadioList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRadioList == null) {
        break missingId;
      }

      id = R.id.left_barrier;
      Barrier leftBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.met_alarm_name;
      MaterialEditText metAlarmName = (MaterialEditText) ViewBindings.findChildViewById(rootView, id);
      if (metAlarmName == null) {
        break missingId;
      }

      id = R.id.met_alarm_postpone;
      MaterialEditText metAlarmPostpone = (MaterialEditText) ViewBindings.findChildViewById(rootView, id);
      if (metAlarmPostpone == null) {
        break missingId;
      }

      id = R.id.s_alarm_volume;
      Slider sAlarmVolume = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sAlarmVolume == null) {
        break missingId;
      }

      id = R.id.sb_alarm_switch;
      SwitchButton sbAlarmSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbAlarmSwitch == null) {
        break missingId;
      }

      id = R.id.sb_increase_volume;
      SwitchButton sbIncreaseVolume = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sbIncreaseVolume == null) {
        break missingId;
      }

      id = R.id.tv_alarm_days_label;
      TextView tvAlarmDaysLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDaysLabel == null) {
        break missingId;
      }

      id = R.id.tv_alarm_increasing_volume_label;
      TextView tvAlarmIncreasingVolumeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmIncreasingVolumeLabel == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name_label;
      TextView tvAlarmNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_alarm_postpone_label;
      TextView tvAlarmPostponeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPostponeLabel == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_volume_label;
      TextView tvAlarmVolumeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmVolumeLabel == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      TextView tvFriday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_postpone_minutes_placeholder;
      TextView tvPostponeMinutesPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostponeMinutesPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_radio_name;
      TextView tvRadioName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRadioName == null) {
        break missingId;
      }

      id = R.id.tv_radio_name_label;
      TextView tvRadioNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRadioNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // v_divider is fetched as a plain View with no cast, so a view of any class with that id
      // satisfies it; it is the last check before construction.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have returned a view.
      return new AlarmFormContentBinding((ScrollView) rootView, fDays, ivRadioList, leftBarrier, metAlarmName,
          metAlarmPostpone, sAlarmVolume, sbAlarmSwitch, sbIncreaseVolume, tvAlarmDaysLabel,
          tvAlarmIncreasingVolumeLabel, tvAlarmNameLabel, tvAlarmPostponeLabel, tvAlarmTime,
          tvAlarmVolumeLabel, tvFriday, tvMonday, tvPostponeMinutesPlaceholder, tvRadioName,
          tvRadioNameLabel, tvSaturday, tvSunday, tvThursday, tvTuesday, tvWednesday, vDivider);
    }
    // getResourceName turns the int id into its full package:type/entry resource name for a
    // readable message. The local String can reuse the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
