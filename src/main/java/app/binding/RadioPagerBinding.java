/*
 * Binds a ConstraintLayout-rooted layout holding a ViewPager, two arrow ImageViews and a status
 * TextView, and exposes those four as fields. bind finds the children by id and passes them to the
 * private constructor, throwing when any is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.cylerex.esradio.R;

public final class RadioPagerBinding {
  /**
   * Field names differ from the layout ids: ivLeftArrow holds iv_arrow_left, ivRightArrow holds
   * iv_arrow_right and tvArtist holds tv_status_info.
   */
  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final ViewPager vpRadios;

  private RadioPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvStatusInfo,
      @NonNull ViewPager vpRadios) {
    this.ivLeftArrow = ivArrowLeft;
    this.ivRightArrow = ivArrowRight;
    this.tvArtist = tvStatusInfo;
    this.vpRadios = vpRadios;
  }

  @NonNull
  public static RadioPagerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the lookup.
    int id;
    // Order decides the error message: with iv_arrow_left and vp_radios both absent, only
    // iv_arrow_left is reported.
    missingId: {
      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.vp_radios;
      ViewPager vpRadios = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRadios == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after every child check, so a wrong root type
      // surfaces as ClassCastException only when all four children are present.
      return new RadioPagerBinding((ConstraintLayout) rootView, ivArrowLeft, ivArrowRight,
          tvStatusInfo, vpRadios);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
