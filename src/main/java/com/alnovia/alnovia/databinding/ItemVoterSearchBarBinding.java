/*
 * Binds the voter search-bar item, whose root is itself a CardView, to the one text view inside
 * it. inflate builds the tree and passes it to bind, which returns the binding or throws with the
 * missing ID's resource name.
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

public final class ItemVoterSearchBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because the card is the layout root.
   */
  @NonNull
  public final CardView searchCard;

  @NonNull
  public final TextView searchViewFirstName;

  private ItemVoterSearchBarBinding(@NonNull CardView rootView, @NonNull CardView searchCard,
      @NonNull TextView searchViewFirstName) {
    this.rootView = rootView;
    this.searchCard = searchCard;
    this.searchViewFirstName = searchViewFirstName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoterSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoterSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the card itself rather than the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_voter_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The card is taken by casting rootView, not by ID lookup, because findChildViewById only
   * searches below the root. A root that is not a CardView fails here with a ClassCastException.
   */
  @NonNull
  public static ItemVoterSearchBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView searchCard = (CardView) rootView;

    int id;
    // id is set before the lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.searchViewFirstName;
      TextView searchViewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (searchViewFirstName == null) {
        break missingId;
      }

      return new ItemVoterSearchBarBinding((CardView) rootView, searchCard, searchViewFirstName);
    }
    // Reports the ID by resource name, in the form package:id/entry, rather than as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
