/*
 * Holds typed references into the item_rewarded_records layout: a CardView root with four
 * LinearLayouts and five TextViews. Callers get an instance from inflate, which creates the views
 * and passes the root on, or from bind when the views already exist; both end in the same nine id
 * lookups. The instance keeps no other state, and its final fields keep pointing at the views
 * found when the binding was made.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemRewardedRecordsBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llRewardedMoved;

  @NonNull
  public final LinearLayout llRewardedNotVoted;

  @NonNull
  public final LinearLayout llRewardedVoted;

  @NonNull
  public final LinearLayout llTotalRewarded;

  @NonNull
  public final TextView tvRewardedMoved;

  @NonNull
  public final TextView tvRewardedNotVoted;

  @NonNull
  public final TextView tvRewardedTitle;

  @NonNull
  public final TextView tvRewardedVoted;

  @NonNull
  public final TextView tvTotalRewarded;

  private ItemRewardedRecordsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llRewardedMoved, @NonNull LinearLayout llRewardedNotVoted,
      @NonNull LinearLayout llRewardedVoted, @NonNull LinearLayout llTotalRewarded,
      @NonNull TextView tvRewardedMoved, @NonNull TextView tvRewardedNotVoted,
      @NonNull TextView tvRewardedTitle, @NonNull TextView tvRewardedVoted,
      @NonNull TextView tvTotalRewarded) {
    this.rootView = rootView;
    this.llRewardedMoved = llRewardedMoved;
    this.llRewardedNotVoted = llRewardedNotVoted;
    this.llRewardedVoted = llRewardedVoted;
    this.llTotalRewarded = llTotalRewarded;
    this.tvRewardedMoved = tvRewardedMoved;
    this.tvRewardedNotVoted = tvRewardedNotVoted;
    this.tvRewardedTitle = tvRewardedTitle;
    this.tvRewardedVoted = tvRewardedVoted;
    this.tvTotalRewarded = tvTotalRewarded;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardedRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardedRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching and from returning the parent, so root is
    // the inflated layout itself; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_rewarded_records, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardedRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookups run in the order written and stop at the first absent view; later views are
    // never searched, so the error names a single id even when several are missing.
    missingId: {
      id = R.id.ll_rewarded_moved;
      LinearLayout llRewardedMoved = ViewBindings.findChildViewById(rootView, id);
      if (llRewardedMoved == null) {
        break missingId;
      }

      id = R.id.ll_rewarded_not_voted;
      LinearLayout llRewardedNotVoted = ViewBindings.findChildViewById(rootView, id);
      if (llRewardedNotVoted == null) {
        break missingId;
      }

      id = R.id.ll_rewarded_voted;
      LinearLayout llRewardedVoted = ViewBindings.findChildViewById(rootView, id);
      if (llRewardedVoted == null) {
        break missingId;
      }

      id = R.id.ll_total_rewarded;
      LinearLayout llTotalRewarded = ViewBindings.findChildViewById(rootView, id);
      if (llTotalRewarded == null) {
        break missingId;
      }

      id = R.id.tv_rewarded_moved;
      TextView tvRewardedMoved = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardedMoved == null) {
        break missingId;
      }

      id = R.id.tv_rewarded_not_voted;
      TextView tvRewardedNotVoted = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardedNotVoted == null) {
        break missingId;
      }

      id = R.id.tv_rewarded_title;
      TextView tvRewardedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardedTitle == null) {
        break missingId;
      }

      id = R.id.tv_rewarded_voted;
      TextView tvRewardedVoted = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardedVoted == null) {
        break missingId;
      }

      id = R.id.tv_total_rewarded;
      TextView tvTotalRewarded = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewarded == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point; the CardView cast assumes rootView is the
      // root of item_rewarded_records and throws ClassCastException for any other type.
      return new ItemRewardedRecordsBinding((CardView) rootView, llRewardedMoved, llRewardedNotVoted,
          llRewardedVoted, llTotalRewarded, tvRewardedMoved, tvRewardedNotVoted, tvRewardedTitle,
          tvRewardedVoted, tvTotalRewarded);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing first
    // view gives "com.alnovia.alnovia:id/ll_rewarded_moved".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
