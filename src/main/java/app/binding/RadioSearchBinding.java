/*
 * Binds a ConstraintLayout-rooted search layout whose input field, clear icon and RecyclerView
 * list are exposed as fields once bind has located them by id. A fourth child, iv_magnify, is
 * required by bind but kept by no field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.esradio.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class RadioSearchBinding {
  /**
   * clearButton is the view with id iv_clear, searchInput is met_radio_search and radioList is
   * rv_radios.
   */
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final MaterialEditText searchInput;

  @NonNull
  public final RecyclerView radioList;

  /**
   * Stores three of the five arguments; rootView and ivMagnify are checked by bind and then
   * dropped.
   */
  private RadioSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClear,
      @NonNull ImageView ivMagnify, @NonNull MaterialEditText metRadioSearch,
      @NonNull RecyclerView rvRadios) {
    this.clearButton = ivClear;
    this.searchInput = metRadioSearch;
    this.radioList = rvRadios;
  }

  @NonNull
  public static RadioSearchBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_magnify;
      ImageView ivMagnify = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMagnify == null) {
        break missingId;
      }

      id = R.id.met_radio_search;
      MaterialEditText metRadioSearch = (MaterialEditText) ViewBindings.findChildViewById(rootView, id);
      if (metRadioSearch == null) {
        break missingId;
      }

      id = R.id.rv_radios;
      RecyclerView rvRadios = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRadios == null) {
        break missingId;
      }

      return new RadioSearchBinding((ConstraintLayout) rootView, ivClear, ivMagnify, metRadioSearch,
          rvRadios);
    }
    // id still holds the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
