/*
 * Gives code typed access to the field_spinner_new layout. It holds a SearchableSpinner of values,
 * lock and refresh images, a progress bar, a text showing the selected id, and a title, all inside
 * a layout_main container. inflate builds the tree and bind finds all seven children by id,
 * returning an object with public final references. A missing child makes bind throw rather than
 * return a partial object.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.searchablespinnerlibrary.SearchableSpinner;

public final class FieldSpinnerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvLock;

  @NonNull
  public final ImageView imgvRefresh;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SearchableSpinner spinnerValues;

  @NonNull
  public final TextView txtvSelectedId;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private, so bind is its only caller, and it runs only after all seven views were found.
   */
  private FieldSpinnerNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvLock,
      @NonNull ImageView imgvRefresh, @NonNull LinearLayout layoutMain,
      @NonNull ProgressBar progressbar, @NonNull SearchableSpinner spinnerValues,
      @NonNull TextView txtvSelectedId, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvLock = imgvLock;
    this.imgvRefresh = imgvRefresh;
    this.layoutMain = layoutMain;
    this.progressbar = progressbar;
    this.spinnerValues = spinnerValues;
    this.txtvSelectedId = txtvSelectedId;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldSpinnerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldSpinnerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. addView attaches the
    // root only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.field_spinner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldSpinnerNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go in a fixed order and stop at the first null, leaving id on that view. If
    // imgv_refresh and progressbar were both missing, the message would name imgv_refresh, and
    // progressbar would never be searched.
    missingId: {
      id = R.id.imgv_lock;
      ImageView imgvLock = ViewBindings.findChildViewById(rootView, id);
      if (imgvLock == null) {
        break missingId;
      }

      id = R.id.imgv_refresh;
      ImageView imgvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefresh == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.spinner_values;
      SearchableSpinner spinnerValues = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValues == null) {
        break missingId;
      }

      id = R.id.txtv_selected_id;
      TextView txtvSelectedId = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelectedId == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new FieldSpinnerNewBinding((LinearLayout) rootView, imgvLock, imgvRefresh, layoutMain,
          progressbar, spinnerValues, txtvSelectedId, txtvTitle);
    }
    // The numeric id is expanded to its package:type/name form so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
