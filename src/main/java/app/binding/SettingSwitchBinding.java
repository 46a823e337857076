/*
 * Binds an icon, a title, a caption and a SwitchButton toggle that a layout inflates into a given
 * parent view group. inflate attaches the layout's content to the parent and then runs bind on
 * that parent. bind checks five ids, including ll_switch_layout, which no field exposes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.cylerex.esradio.R;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Objects;

public final class SettingSwitchBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwitchButton sToggle;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and llSwitchLayout are taken but not stored; only the icon, the toggle and the two
   * text views stay reachable.
   */
  private SettingSwitchBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llSwitchLayout, @NonNull SwitchButton sToggle,
      @NonNull TextView tvCaption, @NonNull TextView tvTitle) {
    this.ivIcon = ivIcon;
    this.sToggle = sToggle;
    this.tvCaption = tvCaption;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException naming parent when no parent is given, since the content
    // has nowhere to attach.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_setting_switch, parent);
    // Because the search runs over the whole parent, an earlier child of parent that carries one
    // of these ids may be found instead of the newly inflated view.
    return bind(parent);
  }

  /**
   * Looks up iv_icon, ll_switch_layout, s_toggle, tv_caption and tv_title in that order and
   * reports the first absent id.
   */
  @NonNull
  public static SettingSwitchBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_switch_layout;
      LinearLayout llSwitchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSwitchLayout == null) {
        break missingId;
      }

      id = R.id.s_toggle;
      SwitchButton sToggle = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (sToggle == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SettingSwitchBinding(rootView, ivIcon, llSwitchLayout, sToggle, tvCaption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
