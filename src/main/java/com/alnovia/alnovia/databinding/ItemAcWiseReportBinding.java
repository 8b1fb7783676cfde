/*
 * Binds the item_ac_wise_report layout, whose root is a CardView holding seven TextViews. The
 * class keeps only final references to the root and those views, and getRoot hands back the card
 * for placement in a container. Both inflate overloads funnel into bind. bind may also wrap a card
 * inflated by other code, as long as every required ID is present beneath it.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemAcWiseReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtvAcNo;

  @NonNull
  public final TextView txtvBloMobile;

  @NonNull
  public final TextView txtvBloName;

  @NonNull
  public final TextView txtvPartNo;

  @NonNull
  public final TextView txtvSurveyNo;

  @NonNull
  public final TextView txtvVoterCount;

  @NonNull
  public final TextView txtvVoterCountMobile;

  /**
   * Only reached from bind after every lookup succeeded, so all fields are non-null once an
   * instance exists.
   */
  private ItemAcWiseReportBinding(@NonNull CardView rootView, @NonNull TextView txtvAcNo,
      @NonNull TextView txtvBloMobile, @NonNull TextView txtvBloName, @NonNull TextView txtvPartNo,
      @NonNull TextView txtvSurveyNo, @NonNull TextView txtvVoterCount,
      @NonNull TextView txtvVoterCountMobile) {
    this.rootView = rootView;
    this.txtvAcNo = txtvAcNo;
    this.txtvBloMobile = txtvBloMobile;
    this.txtvBloName = txtvBloName;
    this.txtvPartNo = txtvPartNo;
    this.txtvSurveyNo = txtvSurveyNo;
    this.txtvVoterCount = txtvVoterCount;
    this.txtvVoterCountMobile = txtvVoterCountMobile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcWiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ac_wise_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcWiseReportBinding bind(@NonNull View rootView) {
    // Seven lookups run in field order inside the labeled block. A break on any of them skips the
    // constructor, and because id was set just before that lookup, the thrown NullPointerException
    // carries that view's resource name.
    int id;
    missingId: {
      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      id = R.id.txtv_blo_mobile;
      TextView txtvBloMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvBloMobile == null) {
        break missingId;
      }

      id = R.id.txtv_blo_name;
      TextView txtvBloName = ViewBindings.findChildViewById(rootView, id);
      if (txtvBloName == null) {
        break missingId;
      }

      id = R.id.txtv_part_no;
      TextView txtvPartNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvPartNo == null) {
        break missingId;
      }

      id = R.id.txtv_survey_no;
      TextView txtvSurveyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvSurveyNo == null) {
        break missingId;
      }

      id = R.id.txtv_voter_count;
      TextView txtvVoterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvVoterCount == null) {
        break missingId;
      }

      id = R.id.txtv_voter_count_mobile;
      TextView txtvVoterCountMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvVoterCountMobile == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. A different root type here would raise
      // ClassCastException rather than the missing-view error.
      return new ItemAcWiseReportBinding((CardView) rootView, txtvAcNo, txtvBloMobile, txtvBloName,
          txtvPartNo, txtvSurveyNo, txtvVoterCount, txtvVoterCountMobile);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
