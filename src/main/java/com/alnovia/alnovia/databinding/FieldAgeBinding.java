/*
 * Binds the field_age layout: a LinearLayout root with three EditTexts, three TextViews (one of
 * them held in editMonths), an ImageView and a nested LinearLayout. inflate creates the tree, and
 * bind resolves all eight children by ID in field order. The private constructor then stores them
 * in final fields, so a returned binding holds no null child.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FieldAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDays;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final EditText editMonth;

  @NonNull
  public final TextView editMonths;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvInMonth;

  @NonNull
  public final TextView txtvTitle;

  private FieldAgeBinding(@NonNull LinearLayout rootView, @NonNull EditText editDays,
      @NonNull EditText editInput, @NonNull EditText editMonth, @NonNull TextView editMonths,
      @NonNull ImageView imgvHint, @NonNull LinearLayout layoutMain, @NonNull TextView txtvInMonth,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editDays = editDays;
    this.editInput = editInput;
    this.editMonth = editMonth;
    this.editMonths = editMonths;
    this.imgvHint = imgvHint;
    this.layoutMain = layoutMain;
    this.txtvInMonth = txtvInMonth;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller receives a detached
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching, if requested, happens in
    // the next step, so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.field_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldAgeBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Eight lookups run in the order edit_days, edit_input, edit_month, edit_months, imgv_hint,
    // layout_main, txtv_in_month, txtv_title. The first null leaves id on that entry, so a tree
    // missing only txtv_in_month reports that ID after the first six succeed.
    missingId: {
      id = R.id.edit_days;
      EditText editDays = ViewBindings.findChildViewById(rootView, id);
      if (editDays == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.edit_month;
      EditText editMonth = ViewBindings.findChildViewById(rootView, id);
      if (editMonth == null) {
        break missingId;
      }

      id = R.id.edit_months;
      // This lookup is typed as TextView, so the view with this ID may be any TextView, including
      // an EditText. A view of an unrelated type fails with ClassCastException on assignment.
      TextView editMonths = ViewBindings.findChildViewById(rootView, id);
      if (editMonths == null) {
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

      id = R.id.txtv_in_month;
      TextView txtvInMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtvInMonth == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new FieldAgeBinding((LinearLayout) rootView, editDays, editInput, editMonth, editMonths,
          imgvHint, layoutMain, txtvInMonth, txtvTitle);
    }
    // getResourceName converts the numeric ID to its package:type/entry form for the message. It
    // would itself throw if the ID had no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
