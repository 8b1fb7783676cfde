/*
 * Gives code typed access to the field_rdogrp layout, which pairs a RadioGroup of choices with a
 * title TextView under a LinearLayout root. inflate builds the tree, bind finds both children by
 * id, and the resulting object keeps them in public final fields.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FieldRdogrpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rdogrpChoices;

  @NonNull
  public final TextView txtvTitle;

  private FieldRdogrpBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rdogrpChoices,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.rdogrpChoices = rdogrpChoices;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldRdogrpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without a container's layout parameters; the caller adds
    // getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldRdogrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_rdogrp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldRdogrpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each search, so when a search returns null the break carries that id to the
    // error message below.
    missingId: {
      id = R.id.rdogrp_choices;
      RadioGroup rdogrpChoices = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpChoices == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a LinearLayout root.
      return new FieldRdogrpBinding((LinearLayout) rootView, rdogrpChoices, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
