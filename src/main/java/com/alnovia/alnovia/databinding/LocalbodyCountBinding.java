/*
 * Binds the localbody_count layout to typed fields. inflate builds the view tree from the layout
 * resource, adds it to a parent only when asked, and hands the root to bind. bind looks up each of
 * the twelve child views by id and passes them to the private constructor. The constructor is
 * called only from bind, so every public field holds a view found under the root. If any id is
 * missing, bind throws rather than returning a partly filled binding.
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

public final class LocalbodyCountBinding implements ViewBinding {
  /**
   * The root of the inflated tree is private and handed out only through getRoot. Its LinearLayout
   * type is why bind casts the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approApproved;

  @NonNull
  public final TextView approPending;

  @NonNull
  public final TextView approReject;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout innerLay;

  @NonNull
  public final TextView lbID;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView totalObjCount;

  @NonNull
  public final TextView veCorrect;

  @NonNull
  public final TextView vePending;

  @NonNull
  public final TextView veWrong;

  @NonNull
  public final TextView wardNo;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null.
   */
  private LocalbodyCountBinding(@NonNull LinearLayout rootView, @NonNull TextView approApproved,
      @NonNull TextView approPending, @NonNull TextView approReject, @NonNull TextView count,
      @NonNull LinearLayout innerLay, @NonNull TextView lbID,
      @NonNull LinearLayout relativeLayout1, @NonNull TextView totalObjCount,
      @NonNull TextView veCorrect, @NonNull TextView vePending, @NonNull TextView veWrong,
      @NonNull TextView wardNo) {
    this.rootView = rootView;
    this.approApproved = approApproved;
    this.approPending = approPending;
    this.approReject = approReject;
    this.count = count;
    this.innerLay = innerLay;
    this.lbID = lbID;
    this.relativeLayout1 = relativeLayout1;
    this.totalObjCount = totalObjCount;
    this.veCorrect = veCorrect;
    this.vePending = vePending;
    this.veWrong = veWrong;
    this.wardNo = wardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalbodyCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalbodyCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but a non-null parent still
    // supplies layout params. The root is added by hand below, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.localbody_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalbodyCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, skipping the return
    // and reaching the throw. Lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.appro_approved;
      TextView approApproved = ViewBindings.findChildViewById(rootView, id);
      if (approApproved == null) {
        break missingId;
      }

      id = R.id.appro_pending;
      TextView approPending = ViewBindings.findChildViewById(rootView, id);
      if (approPending == null) {
        break missingId;
      }

      id = R.id.appro_reject;
      TextView approReject = ViewBindings.findChildViewById(rootView, id);
      if (approReject == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.innerLay;
      LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      id = R.id.lbID;
      TextView lbID = ViewBindings.findChildViewById(rootView, id);
      if (lbID == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.total_obj_count;
      TextView totalObjCount = ViewBindings.findChildViewById(rootView, id);
      if (totalObjCount == null) {
        break missingId;
      }

      id = R.id.ve_correct;
      TextView veCorrect = ViewBindings.findChildViewById(rootView, id);
      if (veCorrect == null) {
        break missingId;
      }

      id = R.id.ve_pending;
      TextView vePending = ViewBindings.findChildViewById(rootView, id);
      if (vePending == null) {
        break missingId;
      }

      id = R.id.ve_wrong;
      TextView veWrong = ViewBindings.findChildViewById(rootView, id);
      if (veWrong == null) {
        break missingId;
      }

      id = R.id.wardNo;
      TextView wardNo = ViewBindings.findChildViewById(rootView, id);
      if (wardNo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LocalbodyCountBinding((LinearLayout) rootView, approApproved, approPending,
          approReject, count, innerLay, lbID, relativeLayout1, totalObjCount, veCorrect,
          vePending, veWrong, wardNo);
    }
    // For example, if ve_correct is missing, id still holds R.id.ve_correct here, and the message
    // ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
