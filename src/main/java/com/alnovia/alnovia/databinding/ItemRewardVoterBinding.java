/*
 * Wraps the item_reward_voter layout, whose LinearLayout root holds two ImageViews and four
 * TextViews, so callers reach each view through a final field instead of repeated id lookups.
 * Inflation always goes through bind, which checks all six ids in a fixed order and builds the
 * binding only once every one resolves. Otherwise it throws a NullPointerException naming the id
 * that failed.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemRewardVoterBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoveStatus;

  @NonNull
  public final ImageView ivVotedStatus;

  @NonNull
  public final TextView tvGivenBy;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvVoterName;

  private ItemRewardVoterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoveStatus,
      @NonNull ImageView ivVotedStatus, @NonNull TextView tvGivenBy, @NonNull TextView tvReward,
      @NonNull TextView tvSerialNo, @NonNull TextView tvVoterName) {
    this.rootView = rootView;
    this.ivMoveStatus = ivMoveStatus;
    this.ivVotedStatus = ivVotedStatus;
    this.tvGivenBy = tvGivenBy;
    this.tvReward = tvReward;
    this.tvSerialNo = tvSerialNo;
    this.tvVoterName = tvVoterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardVoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardVoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false gives the root layout params suited to
    // the parent while still returning the root itself, not the parent.
    View root = inflater.inflate(R.layout.item_reward_voter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardVoterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and falls to the throw below, with id still holding
    // the lookup that failed; for example, if ivMoveStatus and ivVotedStatus are found but
    // tvGivenBy is not, id is R.id.tvGivenBy when the exception is built.
    missingId: {
      id = R.id.ivMoveStatus;
      ImageView ivMoveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveStatus == null) {
        break missingId;
      }

      id = R.id.ivVotedStatus;
      ImageView ivVotedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVotedStatus == null) {
        break missingId;
      }

      id = R.id.tvGivenBy;
      TextView tvGivenBy = ViewBindings.findChildViewById(rootView, id);
      if (tvGivenBy == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSerialNo;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tvVoterName;
      TextView tvVoterName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterName == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the view passed in is the root of item_reward_voter; another
      // root type fails with ClassCastException.
      return new ItemRewardVoterBinding((LinearLayout) rootView, ivMoveStatus, ivVotedStatus,
          tvGivenBy, tvReward, tvSerialNo, tvVoterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
