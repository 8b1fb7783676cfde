/*
 * Binds the views of the item_booth_member_survey layout. Either inflate overload builds the view
 * tree and ends in bind, which looks up each of six TextViews by id under the root. The private
 * constructor then stores them as final fields, so callers reach them without repeated lookups.
 * The root must be a ConstraintLayout, since bind casts it before building the object. A layout
 * missing any of the six ids fails with an exception naming that id, never with a half-filled
 * binding.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemBoothMemberSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtsrno;

  @NonNull
  public final TextView txtvMemberName;

  @NonNull
  public final TextView txtvMemberNumber;

  @NonNull
  public final TextView txtvNotSurveyed;

  @NonNull
  public final TextView txtvSurveyed;

  @NonNull
  public final TextView txtvTotalVoters;

  private ItemBoothMemberSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtsrno, @NonNull TextView txtvMemberName,
      @NonNull TextView txtvMemberNumber, @NonNull TextView txtvNotSurveyed,
      @NonNull TextView txtvSurveyed, @NonNull TextView txtvTotalVoters) {
    this.rootView = rootView;
    this.txtsrno = txtsrno;
    this.txtvMemberName = txtvMemberName;
    this.txtvMemberNumber = txtvMemberNumber;
    this.txtvNotSurveyed = txtvNotSurveyed;
    this.txtvSurveyed = txtvSurveyed;
    this.txtvTotalVoters = txtvTotalVoters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoothMemberSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoothMemberSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it can supply layout params for the root's
    // attributes while attaching is left to the explicit addView below. Parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_booth_member_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoothMemberSurveyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent the exception names the first
    // one, for example txtsrno before txtv_member_name.
    missingId: {
      id = R.id.txtsrno;
      TextView txtsrno = ViewBindings.findChildViewById(rootView, id);
      if (txtsrno == null) {
        break missingId;
      }

      id = R.id.txtv_member_name;
      TextView txtvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtvMemberName == null) {
        break missingId;
      }

      id = R.id.txtv_member_number;
      TextView txtvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtvMemberNumber == null) {
        break missingId;
      }

      id = R.id.txtv_not_surveyed;
      TextView txtvNotSurveyed = ViewBindings.findChildViewById(rootView, id);
      if (txtvNotSurveyed == null) {
        break missingId;
      }

      id = R.id.txtv_surveyed;
      TextView txtvSurveyed = ViewBindings.findChildViewById(rootView, id);
      if (txtvSurveyed == null) {
        break missingId;
      }

      id = R.id.txtv_total_voters;
      TextView txtvTotalVoters = ViewBindings.findChildViewById(rootView, id);
      if (txtvTotalVoters == null) {
        break missingId;
      }

      return new ItemBoothMemberSurveyBinding((ConstraintLayout) rootView, txtsrno, txtvMemberName,
          txtvMemberNumber, txtvNotSurveyed, txtvSurveyed, txtvTotalVoters);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
