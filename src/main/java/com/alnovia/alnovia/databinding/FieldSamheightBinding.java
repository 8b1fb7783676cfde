/*
 * Gives code typed access to the field_samheight layout. It holds an input box, an indicator image
 * with its container, a height row, a hint image, and text views for height-for-age, range and
 * title. inflate builds the tree and passes the root to bind, which finds all nine children by id
 * or throws naming the first one absent. The object returned holds them in public final fields for
 * callers to read and update.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FieldSamheightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView editInput;

  @NonNull
  public final ImageView imgIndicator;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout linearHeight;

  @NonNull
  public final LinearLayout linearIndicator;

  @NonNull
  public final TextView txtvHeightAge;

  @NonNull
  public final TextView txtvSamRange;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Only bind reaches this constructor, after all nine lookups returned views, so none of these
   * fields is null.
   */
  private FieldSamheightBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editInput, @NonNull ImageView imgIndicator,
      @NonNull ImageView imgvHint, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout linearHeight, @NonNull LinearLayout linearIndicator,
      @NonNull TextView txtvHeightAge, @NonNull TextView txtvSamRange, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.imgIndicator = imgIndicator;
    this.imgvHint = imgvHint;
    this.layoutMain = layoutMain;
    this.linearHeight = linearHeight;
    this.linearIndicator = linearIndicator;
    this.txtvHeightAge = txtvHeightAge;
    this.txtvSamRange = txtvSamRange;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldSamheightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldSamheightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, when given, only supplies layout
    // parameters, and addView runs only for attachToParent true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.field_samheight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldSamheightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in declaration order and the first null breaks out with id naming that view.
    // If linearHeight and txtv_sam_range were both absent, the message would name linearHeight,
    // since it is checked first. Reaching the return means every child was found.
    missingId: {
      id = R.id.edit_input;
      AutoCompleteTextView editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.img_indicator;
      ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.linearHeight;
      LinearLayout linearHeight = ViewBindings.findChildViewById(rootView, id);
      if (linearHeight == null) {
        break missingId;
      }

      id = R.id.linearIndicator;
      LinearLayout linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.txtv_height_age;
      TextView txtvHeightAge = ViewBindings.findChildViewById(rootView, id);
      if (txtvHeightAge == null) {
        break missingId;
      }

      id = R.id.txtv_sam_range;
      TextView txtvSamRange = ViewBindings.findChildViewById(rootView, id);
      if (txtvSamRange == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here
      // rather than the missing-view error.
      return new FieldSamheightBinding((LinearLayout) rootView, editInput, imgIndicator, imgvHint,
          layoutMain, linearHeight, linearIndicator, txtvHeightAge, txtvSamRange, txtvTitle);
    }
    // getResourceName gives the id's full package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
