/*
 * Binds the item_move_to_vote_status layout, a CardView holding four LinearLayouts and four
 * TextViews. inflate builds the tree and hands it to bind, which resolves all eight views by id in
 * a fixed order and calls the private constructor. The first id that cannot be found aborts with a
 * NullPointerException naming that id, so no partly filled binding is ever returned. All fields
 * are public and final, so callers read the views directly once the binding exists.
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

public final class ItemMoveToVoteStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The four LinearLayout fields are resolved before any TextView, so a missing container is
   * reported even when text views are also missing.
   */
  @NonNull
  public final LinearLayout llMoveToVote;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llPercentage;

  @NonNull
  public final LinearLayout llTotalVoters;

  @NonNull
  public final TextView tvMovedToVote;

  @NonNull
  public final TextView tvPendingVoters;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTotalVoters;

  private ItemMoveToVoteStatusBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llMoveToVote, @NonNull LinearLayout llPending,
      @NonNull LinearLayout llPercentage, @NonNull LinearLayout llTotalVoters,
      @NonNull TextView tvMovedToVote, @NonNull TextView tvPendingVoters,
      @NonNull TextView tvPercentage, @NonNull TextView tvTotalVoters) {
    this.rootView = rootView;
    this.llMoveToVote = llMoveToVote;
    this.llPending = llPending;
    this.llPercentage = llPercentage;
    this.llTotalVoters = llTotalVoters;
    this.tvMovedToVote = tvMovedToVote;
    this.tvPendingVoters = tvPendingVoters;
    this.tvPercentage = tvPercentage;
    this.tvTotalVoters = tvTotalVoters;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveToVoteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CardView is inflated detached and its layout attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveToVoteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attachToRoot is false. Adding the root
    // is done below when attachToParent is true, and a null parent on that path fails at addView.
    View root = inflater.inflate(R.layout.item_move_to_vote_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveToVoteStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eight views to resolve, the labeled block keeps a single failure exit. Each step first
    // records its id, then breaks on a null result, so code after the block always knows which
    // view was absent. For example, if tv_percentage is missing, the lookups for the four
    // LinearLayouts, tv_moved_to_vote and tv_pending_voters succeed, id becomes
    // R.id.tv_percentage, and the exception names that resource.
    missingId: {
      id = R.id.ll_move_to_vote;
      LinearLayout llMoveToVote = ViewBindings.findChildViewById(rootView, id);
      if (llMoveToVote == null) {
        break missingId;
      }

      id = R.id.ll_pending;
      LinearLayout llPending = ViewBindings.findChildViewById(rootView, id);
      if (llPending == null) {
        break missingId;
      }

      id = R.id.ll_percentage;
      LinearLayout llPercentage = ViewBindings.findChildViewById(rootView, id);
      if (llPercentage == null) {
        break missingId;
      }

      id = R.id.ll_total_voters;
      LinearLayout llTotalVoters = ViewBindings.findChildViewById(rootView, id);
      if (llTotalVoters == null) {
        break missingId;
      }

      id = R.id.tv_moved_to_vote;
      TextView tvMovedToVote = ViewBindings.findChildViewById(rootView, id);
      if (tvMovedToVote == null) {
        break missingId;
      }

      id = R.id.tv_pending_voters;
      TextView tvPendingVoters = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingVoters == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_total_voters;
      TextView tvTotalVoters = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVoters == null) {
        break missingId;
      }

      // The CardView cast checks the layout's root type last, after every child has been found.
      return new ItemMoveToVoteStatusBinding((CardView) rootView, llMoveToVote, llPending,
          llPercentage, llTotalVoters, tvMovedToVote, tvPendingVoters, tvPercentage, tvTotalVoters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
