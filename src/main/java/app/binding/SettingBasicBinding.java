/*
 * Binds a small layout made of an icon, a title and a caption for use inside a parent view group.
 * inflate adds the layout's children directly into the given parent and then binds against that
 * parent, so the fields refer to views the parent now owns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.cylerex.esradio.R;

import java.util.Objects;

public final class SettingBasicBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvTitle;

  private SettingBasicBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCaption, @NonNull TextView tvTitle) {
    this.ivIcon = ivIcon;
    this.tvCaption = tvCaption;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SettingBasicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated children are attached to it directly; a null
    // parent fails here with the message parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_setting_basic, parent);
    // Binding runs on parent rather than on a new root, because the two-argument inflate attaches
    // the content to parent and returns parent.
    return bind(parent);
  }

  @NonNull
  public static SettingBasicBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      return new SettingBasicBinding(rootView, ivIcon, tvCaption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
