/*
 * Wraps the item_vacant_count layout, a LinearLayout holding four required TextViews, in a binding
 * with one public field per view. The inflate overloads and bind all end at the same id checks,
 * and those checks are the only way an instance is built. After that it does no further lookups;
 * callers read and write the TextViews through the fields.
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

public final class ItemVacantCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtPart;

  @NonNull
  public final TextView txtSrNo;

  @NonNull
  public final TextView txtView;

  private ItemVacantCountBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCount,
      @NonNull TextView txtPart, @NonNull TextView txtSrNo, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtPart = txtPart;
    this.txtSrNo = txtSrNo;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVacantCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVacantCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for its layout parameters; attachment happens afterwards
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vacant_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVacantCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order count, part, sr_no, view, and the first one that returns null ends
    // the block with id still set to it. A layout missing both txt_part and txt_view therefore
    // reports only txt_part.
    missingId: {
      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_part;
      TextView txtPart = ViewBindings.findChildViewById(rootView, id);
      if (txtPart == null) {
        break missingId;
      }

      id = R.id.txt_sr_no;
      TextView txtSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSrNo == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException here, after all four
      // children were found.
      return new ItemVacantCountBinding((LinearLayout) rootView, txtCount, txtPart, txtSrNo,
          txtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
