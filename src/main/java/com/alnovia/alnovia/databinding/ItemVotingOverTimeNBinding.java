/*
 * Binds a voting-over-time card whose time slots sit in a GridLayout under a title text view,
 * inside a CardView root. inflate builds the tree and passes it to bind. bind finds the grid, then
 * the title, and returns the binding or throws with the first missing ID's name. It shares the
 * tv_voting_over_time_title ID with the other voting-over-time bindings.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemVotingOverTimeNBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A GridLayout container, not a chart or adapter view, so any slot views inside it are added to
   * it directly.
   */
  @NonNull
  public final GridLayout gridTimeSlots;

  @NonNull
  public final TextView tvVotingOverTimeTitle;

  private ItemVotingOverTimeNBinding(@NonNull CardView rootView,
      @NonNull GridLayout gridTimeSlots, @NonNull TextView tvVotingOverTimeTitle) {
    this.rootView = rootView;
    this.gridTimeSlots = gridTimeSlots;
    this.tvVotingOverTimeTitle = tvVotingOverTimeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotingOverTimeNBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotingOverTimeNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card itself, which bind needs. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_voting_over_time_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotingOverTimeNBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The grid is looked up first. If both views are missing, the reported ID is grid_time_slots.
    missingId: {
      id = R.id.grid_time_slots;
      // Searches only below the root.
      GridLayout gridTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (gridTimeSlots == null) {
        break missingId;
      }

      id = R.id.tv_voting_over_time_title;
      TextView tvVotingOverTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVotingOverTimeTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a CardView.
      return new ItemVotingOverTimeNBinding((CardView) rootView, gridTimeSlots,
          tvVotingOverTimeTitle);
    }
    // Names the missing view by resource name, not by int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
