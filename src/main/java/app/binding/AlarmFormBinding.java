/*
 * Binds the alarm form screen, which nests a separately bound content layout beside its own header
 * icons, title and ad container. bind first finds the include root and builds the nested binding
 * from it, then checks the remaining required views in order, throwing on the first one missing.
 * Views of the form content are reached through includedForm rather than through this class.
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

import com.cylerex.esradio.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for activity_alarm_form.xml
 */
public final class AlarmFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under included_form.
   */
  @NonNull
  public final AlarmFormContentBinding includedForm;

  public final ImageView ivBack;

  public final ImageView ivSave;

  public final LinearLayout llAdLayout;

  private AlarmFormBinding(@NonNull ConstraintLayout rootView, @NonNull AlarmFormContentBinding includedForm,
      @NonNull ImageView ivBack, @NonNull ImageView ivSave, @NonNull ImageView ivTopLayer,
      @NonNull LinearLayout llAdLayout, @NonNull TextView tvAlarmTitle) {
    this.rootView = rootView;
    this.includedForm = includedForm;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.llAdLayout = llAdLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, addView is called on the
    // parent, so it must not be null.
    View root = inflater.inflate(R.layout.activity_alarm_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is looked up by its id on the outer layout. When it is absent, the failure is
      // reported before any nested binding is attempted.
      View includedForm = ViewBindings.findChildViewById(rootView, R.id.included_form);
      if (includedForm == null) {
        id = R.id.included_form;
        break missingId;
      }
      // The nested binding is made right away, so its own lookups run before the outer back, save,
      // top layer, ad and title views are checked.
      AlarmFormContentBinding includedFormBinding = AlarmFormContentBinding.bind(includedForm);

      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView ivSave = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_save);
      if (ivSave == null) {
        id = R.id.iv_save;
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

      TextView tvAlarmTitle = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_alarm_title);
      if (tvAlarmTitle == null) {
        id = R.id.tv_alarm_title;
        break missingId;
      }

      // Reached only when every required lookup found a view; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new AlarmFormBinding((ConstraintLayout) rootView, includedFormBinding, ivBack, ivSave, ivTopLayer,
          llAdLayout, tvAlarmTitle);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
