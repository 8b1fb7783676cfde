/*
 * Binds the popup_recycler layout: a root LinearLayout with three header TextViews and a
 * RecyclerView. The inflate overloads inflate the layout and give the root to bind, which looks up
 * ac_no, part_no, recyclerView_popup and sr_no in that order. The first missing id stops bind with
 * a NullPointerException naming it. Field names follow the ids in camel case, so
 * recyclerView_popup becomes recyclerViewPopup.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class PopupRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acNo;

  @NonNull
  public final TextView partNo;

  @NonNull
  public final RecyclerView recyclerViewPopup;

  @NonNull
  public final TextView srNo;

  private PopupRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView acNo,
      @NonNull TextView partNo, @NonNull RecyclerView recyclerViewPopup, @NonNull TextView srNo) {
    this.rootView = rootView;
    this.acNo = acNo;
    this.partNo = partNo;
    this.recyclerViewPopup = recyclerViewPopup;
    this.srNo = srNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break reports it. For example, if part_no is absent,
    // the error names part_no and recyclerView_popup and sr_no are not searched.
    missingId: {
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

      id = R.id.recyclerView_popup;
      // bind leaves this RecyclerView's adapter and layout manager unset.
      RecyclerView recyclerViewPopup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopup == null) {
        break missingId;
      }

      id = R.id.sr_no;
      TextView srNo = ViewBindings.findChildViewById(rootView, id);
      if (srNo == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new PopupRecyclerBinding((LinearLayout) rootView, acNo, partNo, recyclerViewPopup,
          srNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
