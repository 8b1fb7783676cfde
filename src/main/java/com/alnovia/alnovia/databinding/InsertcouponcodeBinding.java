/*
 * Wraps the insertcouponcode layout, a LinearLayout holding two EditText fields, and gives typed
 * access to them. Either inflate overload builds the view tree and hands it to bind, which
 * resolves both children by ID and fails fast if one is absent. bind can also be called directly
 * on a view that was inflated elsewhere.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class InsertcouponcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText couponcode;

  @NonNull
  public final EditText srno;

  private InsertcouponcodeBinding(@NonNull LinearLayout rootView, @NonNull EditText couponcode,
      @NonNull EditText srno) {
    this.rootView = rootView;
    this.couponcode = couponcode;
    this.srno = srno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertcouponcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertcouponcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. Attachment is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.insertcouponcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertcouponcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found, and the
    // message below reports that resource name.
    missingId: {
      id = R.id.couponcode;
      EditText couponcode = ViewBindings.findChildViewById(rootView, id);
      if (couponcode == null) {
        break missingId;
      }

      id = R.id.srno;
      EditText srno = ViewBindings.findChildViewById(rootView, id);
      if (srno == null) {
        break missingId;
      }

      return new InsertcouponcodeBinding((LinearLayout) rootView, couponcode, srno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
