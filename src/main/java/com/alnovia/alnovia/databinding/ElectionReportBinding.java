/*
 * Binds the election_report layout: a LinearLayout root holding a nested LinearLayout and ten
 * TextViews, eleven required children in all. inflate builds the tree and passes it to bind, which
 * finds every child in a fixed order and keeps each in a final field. If any child is missing,
 * bind throws and no partial binding is returned. Callers therefore never need to null-check these
 * fields.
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

public final class ElectionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * innerLay is found by its own id like the TextViews, so it only has to be somewhere below the
   * root, not necessarily a direct child.
   */
  @NonNull
  public final LinearLayout innerLay;

  @NonNull
  public final TextView txtBoothNo;

  @NonNull
  public final TextView txtChallangedVoterCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNoBu;

  @NonNull
  public final TextView txtNoCu;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTenderVoterCount;

  @NonNull
  public final TextView txtVoteOfMockCleared;

  @NonNull
  public final TextView txtWardNo;

  private ElectionReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerLay,
      @NonNull TextView txtBoothNo, @NonNull TextView txtChallangedVoterCount,
      @NonNull TextView txtDate, @NonNull TextView txtNoBu, @NonNull TextView txtNoCu,
      @NonNull TextView txtRemark, @NonNull TextView txtStatus,
      @NonNull TextView txtTenderVoterCount, @NonNull TextView txtVoteOfMockCleared,
      @NonNull TextView txtWardNo) {
    this.rootView = rootView;
    this.innerLay = innerLay;
    this.txtBoothNo = txtBoothNo;
    this.txtChallangedVoterCount = txtChallangedVoterCount;
    this.txtDate = txtDate;
    this.txtNoBu = txtNoBu;
    this.txtNoCu = txtNoCu;
    this.txtRemark = txtRemark;
    this.txtStatus = txtStatus;
    this.txtTenderVoterCount = txtTenderVoterCount;
    this.txtVoteOfMockCleared = txtVoteOfMockCleared;
    this.txtWardNo = txtWardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given to the inflater only for layout params; attaching is done by
    // addView afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.election_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each storing its id first, so a null result breaks out with id
    // naming the missing view. For example, if txt_date is absent, innerLay, txt_boothNo and
    // txt_challanged_voter_count are found, the fourth lookup returns null, the break skips the
    // remaining seven, and the message names txt_date.
    missingId: {
      id = R.id.innerLay;
      LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      id = R.id.txt_boothNo;
      TextView txtBoothNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBoothNo == null) {
        break missingId;
      }

      id = R.id.txt_challanged_voter_count;
      TextView txtChallangedVoterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChallangedVoterCount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_no_bu;
      TextView txtNoBu = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBu == null) {
        break missingId;
      }

      id = R.id.txt_no_cu;
      TextView txtNoCu = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCu == null) {
        break missingId;
      }

      id = R.id.txt_remark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      // This id has a capital S, unlike the other txt_ ids; it must match the layout exactly or
      // this lookup fails.
      id = R.id.txt_Status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_tender_voter_count;
      TextView txtTenderVoterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTenderVoterCount == null) {
        break missingId;
      }

      id = R.id.txt_vote_of_mock_cleared;
      TextView txtVoteOfMockCleared = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteOfMockCleared == null) {
        break missingId;
      }

      id = R.id.txt_wardNo;
      TextView txtWardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtWardNo == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast unchecked, so a root that
      // is not a LinearLayout throws ClassCastException here.
      return new ElectionReportBinding((LinearLayout) rootView, innerLay, txtBoothNo,
          txtChallangedVoterCount, txtDate, txtNoBu, txtNoCu, txtRemark, txtStatus,
          txtTenderVoterCount, txtVoteOfMockCleared, txtWardNo);
    }
    // getResourceName turns the numeric id into its resource name, so the error reports a readable
    // view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
