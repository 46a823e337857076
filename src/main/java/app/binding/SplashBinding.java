/*
 * Binds the splash layout, a ConstraintLayout holding two images and two text views, and keeps
 * only the root and the info text view. The inflate overloads create the root and call bind, which
 * checks that all four children exist before constructing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylerex.esradio.R;

public final class SplashBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSplashInfo;

  /**
   * ivCircle, ivSplashIcon and tvAppName are checked by bind but dropped here; only tvSplashInfo
   * and the root are kept.
   */
  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCircle,
      @NonNull ImageView ivSplashIcon, @NonNull TextView tvAppName, @NonNull TextView tvSplashInfo) {
    this.rootView = rootView;
    this.tvSplashInfo = tvSplashInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent is used only when attachToParent is true, so a null parent combined with true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_circle, iv_splash_icon, tv_app_name and tv_splash_info in that order; the first
   * absent id is named in the exception.
   */
  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_splash_icon;
      ImageView ivSplashIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_splash_info;
      TextView tvSplashInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSplashInfo == null) {
        break missingId;
      }

      return new SplashBinding((ConstraintLayout) rootView, ivCircle, ivSplashIcon, tvAppName,
          tvSplashInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
