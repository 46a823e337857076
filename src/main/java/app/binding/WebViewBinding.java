/*
 * Binds a ConstraintLayout screen made of a WebView, a title text view, previous, play-or-stop and
 * next icons, and an ad container, and exposes each as a field along with the root. inflate
 * creates the layout, optionally attaches it to a parent, and passes the new root to bind. bind
 * resolves all six children before calling the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylerex.esradio.R;

public final class WebViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  /**
   * playPauseButton is the view with id iv_playstop.
   */
  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llAdLayout;

  /**
   * titleText is the view with id tv_radio_name, and webView below is wv_site.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * All six children and the root are stored, so every argument stays reachable.
   */
  private WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlaystop, @NonNull ImageView ivPrevious,
      @NonNull LinearLayout llAdLayout, @NonNull TextView tvRadioName, @NonNull WebView wvSite) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.playPauseButton = ivPlaystop;
    this.ivPrevious = ivPrevious;
    this.llAdLayout = llAdLayout;
    this.titleText = tvRadioName;
    this.webView = wvSite;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root carrying parent's layout
    // params rather than parent itself.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the lookup.
    int id;
    // Example: if only wv_site is missing, five lookups succeed, the break leaves id set to
    // wv_site, and the message names that id.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_playstop;
      ImageView ivPlaystop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaystop == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll_ad_layout;
      LinearLayout llAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdLayout == null) {
        break missingId;
      }

      id = R.id.tv_radio_name;
      TextView tvRadioName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRadioName == null) {
        break missingId;
      }

      id = R.id.wv_site;
      WebView wvSite = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvSite == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all six children are found, so a
      // different root type throws ClassCastException at this point.
      return new WebViewBinding((ConstraintLayout) rootView, ivNext, ivPlaystop, ivPrevious,
          llAdLayout, tvRadioName, wvSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
