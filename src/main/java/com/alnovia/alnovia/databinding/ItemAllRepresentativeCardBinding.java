/*
 * Gives typed access to the seven child views of the item_all_representative_card layout, two
 * ImageViews and five TextViews under a CardView root. Both inflate overloads end in bind, which
 * looks up each child in a fixed order and either returns a fully populated instance or throws for
 * the first id it cannot find. Every view field is final and set once in the private constructor,
 * so a binding never changes which views it points to.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemAllRepresentativeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgWhats;

  @NonNull
  public final ImageView imgvCall;

  @NonNull
  public final TextView tvMoveToVote;

  @NonNull
  public final TextView tvPendingVoter;

  @NonNull
  public final TextView tvRepId;

  @NonNull
  public final TextView tvRepLabel;

  @NonNull
  public final TextView tvVoted;

  /**
   * Private, and its only caller is bind, so every argument reaching it has already been checked
   * for null.
   */
  private ItemAllRepresentativeCardBinding(@NonNull CardView rootView, @NonNull ImageView imgWhats,
      @NonNull ImageView imgvCall, @NonNull TextView tvMoveToVote, @NonNull TextView tvPendingVoter,
      @NonNull TextView tvRepId, @NonNull TextView tvRepLabel, @NonNull TextView tvVoted) {
    this.rootView = rootView;
    this.imgWhats = imgWhats;
    this.imgvCall = imgvCall;
    this.tvMoveToVote = tvMoveToVote;
    this.tvPendingVoter = tvPendingVoter;
    this.tvRepId = tvRepId;
    this.tvRepLabel = tvRepLabel;
    this.tvVoted = tvVoted;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllRepresentativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllRepresentativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the card, and bind would
    // then search the wrong tree; adding the view by hand keeps the returned root correct. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_all_representative_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllRepresentativeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_whats;
      // findChildViewById searches the descendants of rootView and not rootView itself, so each of
      // these ids must sit on a view nested inside the card.
      ImageView imgWhats = ViewBindings.findChildViewById(rootView, id);
      if (imgWhats == null) {
        break missingId;
      }

      id = R.id.imgv_call;
      ImageView imgvCall = ViewBindings.findChildViewById(rootView, id);
      if (imgvCall == null) {
        break missingId;
      }

      id = R.id.tv_move_to_vote;
      TextView tvMoveToVote = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveToVote == null) {
        break missingId;
      }

      id = R.id.tv_pending_voter;
      TextView tvPendingVoter = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingVoter == null) {
        break missingId;
      }

      id = R.id.tv_rep_id;
      TextView tvRepId = ViewBindings.findChildViewById(rootView, id);
      if (tvRepId == null) {
        break missingId;
      }

      id = R.id.tv_rep_label;
      TextView tvRepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRepLabel == null) {
        break missingId;
      }

      id = R.id.tv_voted;
      TextView tvVoted = ViewBindings.findChildViewById(rootView, id);
      if (tvVoted == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the lookup order decides which id is reported
      // when several are absent, e.g. with both img_whats and tv_voted missing only img_whats is
      // named.
      return new ItemAllRepresentativeCardBinding((CardView) rootView, imgWhats, imgvCall,
          tvMoveToVote, tvPendingVoter, tvRepId, tvRepLabel, tvVoted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
