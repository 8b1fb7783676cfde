/*
 * Gives typed access to the item_booth_member layout, a ConstraintLayout root containing six
 * TextViews. inflate builds the view tree and delegates to bind, which finds each TextView by id
 * in field order. The first lookup that returns null stops bind with a NullPointerException; only
 * when all six succeed is an instance built.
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

public final class ItemBoothMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtsrno;

  @NonNull
  public final TextView txtvAssignCount;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvNotSurveyCount;

  @NonNull
  public final TextView txtvNumber;

  @NonNull
  public final TextView txtvSurveyCount;

  /**
   * Six TextViews plus the root; all are non-null because bind calls this only after every lookup
   * has succeeded.
   */
  private ItemBoothMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtsrno,
      @NonNull TextView txtvAssignCount, @NonNull TextView txtvName,
      @NonNull TextView txtvNotSurveyCount, @NonNull TextView txtvNumber,
      @NonNull TextView txtvSurveyCount) {
    this.rootView = rootView;
    this.txtsrno = txtsrno;
    this.txtvAssignCount = txtvAssignCount;
    this.txtvName = txtvName;
    this.txtvNotSurveyCount = txtvNotSurveyCount;
    this.txtvNumber = txtvNumber;
    this.txtvSurveyCount = txtvSurveyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoothMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout width and height attributes are not applied and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoothMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout rather than parent, which
    // bind needs as its search root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_booth_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoothMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id holds the id of the check
      // that was being made.
      id = R.id.txtsrno;
      TextView txtsrno = ViewBindings.findChildViewById(rootView, id);
      if (txtsrno == null) {
        break missingId;
      }

      id = R.id.txtv_assign_count;
      TextView txtvAssignCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignCount == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_not_survey_count;
      TextView txtvNotSurveyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvNotSurveyCount == null) {
        break missingId;
      }

      id = R.id.txtv_number;
      TextView txtvNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtvNumber == null) {
        break missingId;
      }

      id = R.id.txtv_survey_count;
      TextView txtvSurveyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvSurveyCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemBoothMemberBinding((ConstraintLayout) rootView, txtsrno, txtvAssignCount,
          txtvName, txtvNotSurveyCount, txtvNumber, txtvSurveyCount);
    }
    // id holds the failed lookup, and the message reads e.g. "Missing required view with ID:
    // com.alnovia.alnovia:id/txtv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
