/*
 * Looks up the views of the about screen layout by id and keeps the ones other code needs as final
 * fields. Callers either use one of the inflate methods, which build the view tree and then call
 * bind, or pass an already inflated root straight to bind. bind checks the required views in a
 * fixed order and throws on the first one that is absent. The guideline and the horizontal line
 * are optional and may be missing without error. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cylerex.esradio.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_about.xml
 */
public final class AboutBinding {
  /**
   * Top of the bound view tree, kept so getRoot can hand it back for attaching or showing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final ImageView ivIconEmail;

  public final ImageView ivIconFb;

  public final ImageView ivIconGplay;

  public final ImageView ivIconShare;

  public final TextView tvAppVersion;

  /**
   * Only bind calls this, and only after every required lookup has succeeded, so none of the
   * non-null fields can be null.
   */
  private AboutBinding(@NonNull ConstraintLayout rootView, @Nullable Guideline aboutGuideline,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconEmail, @NonNull ImageView ivIconFb,
      @NonNull ImageView ivIconGplay, @NonNull ImageView ivIconShare,
      @NonNull TextView tvAppName, @NonNull TextView tvAppVersion, @NonNull TextView tvCreatedBy,
      @Nullable View vHorizontalLine) {
    this.rootView = rootView;
    this.ivIconEmail = ivIconEmail;
    this.ivIconFb = ivIconFb;
    this.ivIconGplay = ivIconGplay;
    this.ivIconShare = ivIconShare;
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so the parent only supplies layout parameters; the
   * root is then added by hand. Passing attachToParent as true with a null parent fails at
   * addView.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this block. Because the block ends in a
    // return, the code after it runs only when a required view is missing. With both iv_icon and
    // tv_app_name absent, only iv_icon is reported, since it is checked first.
    missingId: {
      // Not required; may be absent
      Guideline aboutGuideline = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.about_guideline);

      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      ImageView ivIconEmail = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_icon_email);
      if (ivIconEmail == null) {
        id = R.id.iv_icon_email;
        break missingId;
      }

      ImageView ivIconFb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon_fb);
      if (ivIconFb == null) {
        id = R.id.iv_icon_fb;
        break missingId;
      }

      ImageView ivIconGplay = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_icon_gplay);
      if (ivIconGplay == null) {
        id = R.id.iv_icon_gplay;
        break missingId;
      }

      ImageView ivIconShare = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_icon_share);
      if (ivIconShare == null) {
        id = R.id.iv_icon_share;
        break missingId;
      }

      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
      if (tvAppName == null) {
        id = R.id.tv_app_name;
        break missingId;
      }

      TextView tvAppVersion = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_app_version);
      if (tvAppVersion == null) {
        id = R.id.tv_app_version;
        break missingId;
      }

      TextView tvCreatedBy = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_created_by);
      if (tvCreatedBy == null) {
        id = R.id.tv_created_by;
        break missingId;
      }

      // Not required; may be absent
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, R.id.v_horizontal_line);

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new AboutBinding((ConstraintLayout) rootView, aboutGuideline, ivIcon, ivIconEmail,
          ivIconFb, ivIconGplay, ivIconShare, tvAppName, tvAppVersion, tvCreatedBy,
          vHorizontalLine);
    }
    // Turns the numeric id into its full resource name so the exception names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
