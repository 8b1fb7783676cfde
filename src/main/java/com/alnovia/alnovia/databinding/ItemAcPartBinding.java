/*
 * Binds the item_ac_part layout, a LinearLayout root with three TextViews, so callers get typed
 * fields instead of repeated findViewById calls. The inflate methods create the tree and delegate
 * to bind, which looks the children up in a fixed order and throws on the first one missing.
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

public final class ItemAcPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acNo;

  @NonNull
  public final TextView partNo;

  @NonNull
  public final TextView srNo;

  private ItemAcPartBinding(@NonNull LinearLayout rootView, @NonNull TextView acNo,
      @NonNull TextView partNo, @NonNull TextView srNo) {
    this.rootView = rootView;
    this.acNo = acNo;
    this.partNo = partNo;
    this.srNo = srNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. attachToRoot stays false so addView below is the
    // single place the view gets attached, and it is added at most once.
    View root = inflater.inflate(R.layout.item_ac_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run ac_no, part_no, sr_no. If, for example, part_no is missing, id still
      // holds R.id.part_no at the break and the exception names it.
      id = R.id.ac_no;
      TextView acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
        break missingId;
      }

      id = R.id.part_no;
      TextView partNo = ViewBindings.findChildViewById(rootView, id);
      if (partNo == null) {
        break missingId;
      }

      id = R.id.sr_no;
      TextView srNo = ViewBindings.findChildViewById(rootView, id);
      if (srNo == null) {
        break missingId;
      }

      return new ItemAcPartBinding((LinearLayout) rootView, acNo, partNo, srNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
