/*
 * Binds the fcmvissionmission layout, a LinearLayout root holding four TextViews, to final fields
 * that callers read directly. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by ID and then calls the private constructor. bind can also be called on
 * a tree inflated elsewhere. Fields are assigned once, so a binding always refers to the tree it
 * was built from.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FcmvissionmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView voterDate;

  @NonNull
  public final TextView voterMobile;

  @NonNull
  public final TextView voterName;

  @NonNull
  public final TextView voterType;

  private FcmvissionmissionBinding(@NonNull LinearLayout rootView, @NonNull TextView voterDate,
      @NonNull TextView voterMobile, @NonNull TextView voterName, @NonNull TextView voterType) {
    this.rootView = rootView;
    this.voterDate = voterDate;
    this.voterMobile = voterMobile;
    this.voterName = voterName;
    this.voterType = voterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcmvissionmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcmvissionmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params,
    // and the result is the layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fcmvissionmission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcmvissionmissionBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. If voterDate is found but voterMobile
    // is not, the block is left with id equal to R.id.voterMobile, and the exception names that
    // ID.
    missingId: {
      id = R.id.voterDate;
      TextView voterDate = ViewBindings.findChildViewById(rootView, id);
      if (voterDate == null) {
        break missingId;
      }

      id = R.id.voterMobile;
      TextView voterMobile = ViewBindings.findChildViewById(rootView, id);
      if (voterMobile == null) {
        break missingId;
      }

      id = R.id.voterName;
      TextView voterName = ViewBindings.findChildViewById(rootView, id);
      if (voterName == null) {
        break missingId;
      }

      id = R.id.voterType;
      TextView voterType = ViewBindings.findChildViewById(rootView, id);
      if (voterType == null) {
        break missingId;
      }

      return new FcmvissionmissionBinding((LinearLayout) rootView, voterDate, voterMobile,
          voterName, voterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
