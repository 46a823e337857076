/*
 * Binds the alarm list screen, which has an add icon, a back icon, the alarm ListView, an ad
 * container, a top layer image and a title. inflate creates the view tree from the layout and
 * passes its root to bind. bind looks up six ids in a fixed order and throws NullPointerException
 * naming the first one that is absent. The add and back icons, the ad container and the list are
 * public fields; the root is reached through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylerex.esradio.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_alarm_settings.xml
 */
public final class AlarmSettingsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final ImageView ivAdd;

  public final ImageView ivBack;

  public final LinearLayout llAdLayout;

  /**
   * List found under lv_alarms; bind ensures it is non-null for any binding it returns.
   */
  public final ListView lvAlarms;

  private AlarmSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopLayer, @NonNull LinearLayout llAdLayout,
      @NonNull ListView lvAlarms, @NonNull TextView tvAlarmTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llAdLayout = llAdLayout;
    this.lvAlarms = lvAlarms;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached, then added by addView when asked;
   * attachToParent true with a null parent fails there.
   */
  @NonNull
  public static AlarmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alarm_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup stores its id and breaks out; the rest are skipped. If lv_alarms is
    // missing, lv_alarms is the recorded id and tv_alarm_title is never looked up.
    missingId: {
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add);
      if (ivAdd == null) {
        id = R.id.iv_add;
        break missingId;
      }

      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView ivTopLayer = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_top_layer);
      if (ivTopLayer == null) {
        id = R.id.iv_top_layer;
        break missingId;
      }

      LinearLayout llAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.ll_ad_layout);
      if (llAdLayout == null) {
        id = R.id.ll_ad_layout;
        break missingId;
      }

      ListView lvAlarms = (ListView) ViewBindings.findChildViewById(rootView, R.id.lv_alarms);
      if (lvAlarms == null) {
        id = R.id.lv_alarms;
        break missingId;
      }

      TextView tvAlarmTitle = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_alarm_title);
      if (tvAlarmTitle == null) {
        id = R.id.tv_alarm_title;
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new AlarmSettingsBinding((ConstraintLayout) rootView, ivAdd, ivBack, ivTopLayer,
          llAdLayout, lvAlarms, tvAlarmTitle);
    }
    // Only reached after a break, so id always holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
