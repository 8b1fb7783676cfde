/*
 * Binds the item_voter_number layout to typed fields for its CardView root and its one required
 * TextView. Both inflate overloads end in bind, which reuses the root as the card and looks up
 * only tvVoterNumber by id.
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

public final class ItemVoterNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardVoter;

  @NonNull
  public final TextView tvVoterNumber;

  private ItemVoterNumberBinding(@NonNull CardView rootView, @NonNull CardView cardVoter,
      @NonNull TextView tvVoterNumber) {
    this.rootView = rootView;
    this.cardVoter = cardVoter;
    this.tvVoterNumber = tvVoterNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoterNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoterNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout parameters; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_voter_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoterNumberBinding bind(@NonNull View rootView) {
    // The root view itself is the cardVoter card.
    CardView cardVoter = (CardView) rootView;

    // The cast above runs before the lookup, so a root that is not a CardView throws
    // ClassCastException instead of the missing-view exception.
    int id;
    missingId: {
      id = R.id.tvVoterNumber;
      TextView tvVoterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVoterNumber == null) {
        break missingId;
      }

      // rootView and cardVoter receive the same object, so getRoot() and cardVoter refer to one
      // view.
      return new ItemVoterNumberBinding((CardView) rootView, cardVoter, tvVoterNumber);
    }
    // With only one lookup, id here is always tvVoterNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
