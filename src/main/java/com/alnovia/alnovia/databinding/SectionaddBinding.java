/*
 * Binds the sectionadd layout, a LinearLayout root with two EditText children, sectionaddress and
 * sectionno. inflate builds the view tree and hands it to bind, which looks up each child by id
 * and builds the binding only once both are found.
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

public final class SectionaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText sectionaddress;

  @NonNull
  public final EditText sectionno;

  private SectionaddBinding(@NonNull LinearLayout rootView, @NonNull EditText sectionaddress,
      @NonNull EditText sectionno) {
    this.rootView = rootView;
    this.sectionaddress = sectionaddress;
    this.sectionno = sectionno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned root is always the layout's own root; when
    // attachToParent is true the view is added with addView afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.sectionadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionaddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.sectionaddress;
      EditText sectionaddress = ViewBindings.findChildViewById(rootView, id);
      if (sectionaddress == null) {
        break missingId;
      }

      id = R.id.sectionno;
      EditText sectionno = ViewBindings.findChildViewById(rootView, id);
      if (sectionno == null) {
        break missingId;
      }

      // Casting rootView requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SectionaddBinding((LinearLayout) rootView, sectionaddress, sectionno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
