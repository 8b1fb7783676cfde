/*
 * Binds a voting-over-time card that shows its data in a GridView under a title text view, inside
 * a CardView root. inflate builds the tree and passes it to bind. bind finds the grid view, then
 * the title, and returns the binding or throws with the first missing ID's resource name.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemVotingOverTimeNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A GridView, so it is an adapter-backed view, unlike the GridLayout in
   * ItemVotingOverTimeNBinding. Its cells come from an adapter set on it.
   */
  @NonNull
  public final GridView gridViewVotingTime;

  @NonNull
  public final TextView tvVotingOverTimeTitle;

  private ItemVotingOverTimeNewBinding(@NonNull CardView rootView,
      @NonNull GridView gridViewVotingTime, @NonNull TextView tvVotingOverTimeTitle) {
    this.rootView = rootView;
    this.gridViewVotingTime = gridViewVotingTime;
    this.tvVotingOverTimeTitle = tvVotingOverTimeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotingOverTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotingOverTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the card rather than the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_voting_over_time_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotingOverTimeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // gridViewVotingTime is checked before the title. A layout lacking both reports the grid ID.
    missingId: {
      id = R.id.gridViewVotingTime;
      // findChildViewById matches descendants only, never the root itself.
      GridView gridViewVotingTime = ViewBindings.findChildViewById(rootView, id);
      if (gridViewVotingTime == null) {
        break missingId;
      }

      id = R.id.tv_voting_over_time_title;
      TextView tvVotingOverTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVotingOverTimeTitle == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast.
      return new ItemVotingOverTimeNewBinding((CardView) rootView, gridViewVotingTime,
          tvVotingOverTimeTitle);
    }
    // Converts the missing int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
