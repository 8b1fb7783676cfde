/*
 * Binds the layout_nomination_formfield layout, a LinearLayout root holding a CheckBox, a
 * HorizontalScrollView, a nested LinearLayout and eleven TextViews, to typed fields. The inflate
 * overloads create the view tree and pass it to bind, which resolves all fourteen ids in a fixed
 * order and calls the private constructor only when each view exists. A missing id stops bind with
 * an exception naming the first view it could not find. The binding holds references only, and
 * filling the text views or reading the checkbox is left to its callers.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutNominationFormfieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * hsv and innerLay are each found from the root by id; bind does not check which one contains
   * the other.
   */
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout innerLay;

  @NonNull
  public final TextView srNo;

  @NonNull
  public final TextView tvAppStatus;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvElctionProgramName;

  @NonNull
  public final TextView tvLbName;

  @NonNull
  public final TextView tvLbType;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNominationId;

  @NonNull
  public final TextView tvWardNo;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private LayoutNominationFormfieldBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull CheckBox cbSelect, @NonNull HorizontalScrollView hsv,
      @NonNull LinearLayout innerLay, @NonNull TextView srNo, @NonNull TextView tvAppStatus,
      @NonNull TextView tvCandidateName, @NonNull TextView tvDist,
      @NonNull TextView tvElctionProgramName, @NonNull TextView tvLbName,
      @NonNull TextView tvLbType, @NonNull TextView tvMobile, @NonNull TextView tvNominationId,
      @NonNull TextView tvWardNo) {
    this.rootView = rootView;
    this.age = age;
    this.cbSelect = cbSelect;
    this.hsv = hsv;
    this.innerLay = innerLay;
    this.srNo = srNo;
    this.tvAppStatus = tvAppStatus;
    this.tvCandidateName = tvCandidateName;
    this.tvDist = tvDist;
    this.tvElctionProgramName = tvElctionProgramName;
    this.tvLbName = tvLbName;
    this.tvLbType = tvLbType;
    this.tvMobile = tvMobile;
    this.tvNominationId = tvNominationId;
    this.tvWardNo = tvWardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNominationFormfieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNominationFormfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root comes back instead of parent;
    // attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nomination_formfield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNominationFormfieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return so that the throw
    // below runs with id still holding that view's resource.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and returns null for an id it cannot find there,
      // which triggers the break.
      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.innerLay;
      LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      id = R.id.sr_no;
      TextView srNo = ViewBindings.findChildViewById(rootView, id);
      if (srNo == null) {
        break missingId;
      }

      id = R.id.tv_app_status;
      TextView tvAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppStatus == null) {
        break missingId;
      }

      id = R.id.tv_candidate_name;
      TextView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateName == null) {
        break missingId;
      }

      id = R.id.tv_dist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      // The field name is the camel-case form of this id as written, so tv_elctionProgram_name
      // becomes tvElctionProgramName.
      id = R.id.tv_elctionProgram_name;
      TextView tvElctionProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvElctionProgramName == null) {
        break missingId;
      }

      id = R.id.tv_lb_name;
      TextView tvLbName = ViewBindings.findChildViewById(rootView, id);
      if (tvLbName == null) {
        break missingId;
      }

      id = R.id.tv_lbType;
      TextView tvLbType = ViewBindings.findChildViewById(rootView, id);
      if (tvLbType == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nomination_id;
      TextView tvNominationId = ViewBindings.findChildViewById(rootView, id);
      if (tvNominationId == null) {
        break missingId;
      }

      id = R.id.tv_ward_no;
      TextView tvWardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWardNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast; otherwise a ClassCastException is thrown
      // here instead of the missing-view error.
      return new LayoutNominationFormfieldBinding((LinearLayout) rootView, age, cbSelect, hsv,
          innerLay, srNo, tvAppStatus, tvCandidateName, tvDist, tvElctionProgramName, tvLbName,
          tvLbType, tvMobile, tvNominationId, tvWardNo);
    }
    // For example, if only tv_mobile is missing, the first eleven lookups succeed, id is left at
    // R.id.tv_mobile, and the message ends with id/tv_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
