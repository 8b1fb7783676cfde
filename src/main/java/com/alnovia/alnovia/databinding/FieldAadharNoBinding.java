/*
 * Binds the field_aadhar_no layout, a LinearLayout root with an EditText, an ImageView, two nested
 * LinearLayouts and a title TextView. The inflate overloads feed their new tree to bind, which
 * checks the five children in field order. It either returns a fully populated binding or throws
 * on the first missing one.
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

public final class FieldAadharNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAadharNo;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final LinearLayout layoutAadharNo;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  private FieldAadharNoBinding(@NonNull LinearLayout rootView, @NonNull EditText editAadharNo,
      @NonNull ImageView imgvHint, @NonNull LinearLayout layoutAadharNo,
      @NonNull LinearLayout layoutMain, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editAadharNo = editAadharNo;
    this.imgvHint = imgvHint;
    this.layoutAadharNo = layoutAadharNo;
    this.layoutMain = layoutMain;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldAadharNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldAadharNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Passing true would return the parent
    // instead, and bind would then treat the parent as the root.
    View root = inflater.inflate(R.layout.field_aadhar_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldAadharNoBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // With five lookups, the exception names whichever ID failed first. If both layout_aadhar_no
    // and layout_main were missing, only R.id.layout_aadhar_no would be reported, because it is
    // checked first.
    missingId: {
      id = R.id.edit_aadhar_no;
      EditText editAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (editAadharNo == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.layout_aadhar_no;
      LinearLayout layoutAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAadharNo == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Both nested LinearLayouts come from child lookups, so they are distinct from the root
      // returned by getRoot(). The root itself is cast and stored unchanged.
      return new FieldAadharNoBinding((LinearLayout) rootView, editAadharNo, imgvHint,
          layoutAadharNo, layoutMain, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
