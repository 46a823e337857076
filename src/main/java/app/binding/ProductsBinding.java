/*
 * Binds the purchases screen. It has a back icon, an ad container, a RecyclerView and a
 * SwipeRefreshLayout for purchases, the tv_empty_view text, a title and a top layer view. The
 * inflate methods build the tree and call bind. bind requires all seven ids, checks them in a
 * fixed order and throws NullPointerException naming the first one that is absent. The back icon,
 * ad container, list, refresh layout and empty view text are public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylerex.esradio.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_products.xml
 */
public final class ProductsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final LinearLayout llAdLayout;

  /**
   * List found under rv_purchases; non-null in any binding built by bind.
   */
  public final RecyclerView rvPurchases;

  /**
   * Refresh layout found under srl_purchases, kept apart from the list so each can be reached
   * directly.
   */
  public final SwipeRefreshLayout srlPurchases;

  public final TextView tvEmptyView;

  private ProductsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAdLayout, @NonNull RecyclerView rvPurchases,
      @NonNull SwipeRefreshLayout srlPurchases, @NonNull TextView tvAlarmTitle,
      @NonNull TextView tvEmptyView, @NonNull View vTopLayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAdLayout = llAdLayout;
    this.rvPurchases = rvPurchases;
    this.srlPurchases = srlPurchases;
    this.tvEmptyView = tvEmptyView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation; attaching happens
   * afterwards through addView and needs a non-null parent.
   */
  @NonNull
  public static ProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup records its id and breaks out, skipping all later checks; a normal finish
    // returns from inside the block. With rv_purchases absent, the refresh layout, texts and top
    // layer are never looked up.
    missingId: {
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      LinearLayout llAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.ll_ad_layout);
      if (llAdLayout == null) {
        id = R.id.ll_ad_layout;
        break missingId;
      }

      RecyclerView rvPurchases = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.rv_purchases);
      if (rvPurchases == null) {
        id = R.id.rv_purchases;
        break missingId;
      }

      // If srl_purchases names a view of another type, this cast throws ClassCastException rather
      // than the missing-view error.
      SwipeRefreshLayout srlPurchases = (SwipeRefreshLayout) ViewBindings.findChildViewById(
          rootView, R.id.srl_purchases);
      if (srlPurchases == null) {
        id = R.id.srl_purchases;
        break missingId;
      }

      TextView tvAlarmTitle = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_alarm_title);
      if (tvAlarmTitle == null) {
        id = R.id.tv_alarm_title;
        break missingId;
      }

      TextView tvEmptyView = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_empty_view);
      if (tvEmptyView == null) {
        id = R.id.tv_empty_view;
        break missingId;
      }

      // Typed as a plain View, so any view class under v_top_layer satisfies this check; only its
      // absence fails.
      View vTopLayer = ViewBindings.findChildViewById(rootView, R.id.v_top_layer);
      if (vTopLayer == null) {
        id = R.id.v_top_layer;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ProductsBinding((ConstraintLayout) rootView, ivBack, llAdLayout, rvPurchases,
          srlPurchases, tvAlarmTitle, tvEmptyView, vTopLayer);
    }
    // Converts the first missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
