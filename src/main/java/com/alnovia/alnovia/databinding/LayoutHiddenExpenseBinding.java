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

public final class LayoutHiddenExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView candidateName;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView srNo;

  @NonNull
  public final TextView wardNo;

  /**
   * Private, and reached only from bind after every lookup succeeded; each field is set once here.
   */
  private LayoutHiddenExpenseBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView candidateName, @NonNull TextView count, @NonNull TextView mobileNo,
      @NonNull TextView srNo, @NonNull TextView wardNo) {
    this.rootView = rootView;
    this.amount = amount;
    this.candidateName = candidateName;
    this.count = count;
    this.mobileNo = mobileNo;
    this.srNo = srNo;
    this.wardNo = wardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHiddenExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching; the result must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHiddenExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root by hand;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_hidden_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHiddenExpenseBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so a break leaves it pointing at the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.candidate_name;
      TextView candidateName = ViewBindings.findChildViewById(rootView, id);
      if (candidateName == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.sr_no;
      TextView srNo = ViewBindings.findChildViewById(rootView, id);
      if (srNo == null) {
        break missingId;
      }

      id = R.id.ward_no;
      TextView wardNo = ViewBindings.findChildViewById(rootView, id);
      if (wardNo == null) {
        break missingId;
      }

      // Succeeds only when the bound view is a LinearLayout; other root types throw a
      // ClassCastException here.
      return new LayoutHiddenExpenseBinding((LinearLayout) rootView, amount, candidateName, count,
          mobileNo, srNo, wardNo);
    }
    // If amount, candidate_name and count resolve but mobile_no does not, id still holds mobile_no
    // and the message names that resource. The sr_no and ward_no lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
