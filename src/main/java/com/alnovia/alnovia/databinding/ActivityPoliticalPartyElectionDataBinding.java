/*
 * Gives typed, non-null access to the input, list and label views of the election data layout,
 * which sit under a LinearLayout root. inflate builds the tree from the layout resource and passes
 * it to bind; bind resolves every child by ID and constructs the binding only when none is
 * missing, and otherwise throws an exception naming the first missing ID. No listeners or data are
 * attached here, only view references.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityPoliticalPartyElectionDataBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView notVotedTextView;

  @NonNull
  public final ListView politicalpartyListView;

  @NonNull
  public final EditText searchVoterNameEditText;

  @NonNull
  public final TextView totalVotersTextView;

  @NonNull
  public final Button votedButton;

  @NonNull
  public final TextView voterFoundTextView;

  private ActivityPoliticalPartyElectionDataBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearButton, @NonNull TextView notVotedTextView,
      @NonNull ListView politicalpartyListView, @NonNull EditText searchVoterNameEditText,
      @NonNull TextView totalVotersTextView, @NonNull Button votedButton,
      @NonNull TextView voterFoundTextView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.notVotedTextView = notVotedTextView;
    this.politicalpartyListView = politicalpartyListView;
    this.searchVoterNameEditText = searchVoterNameEditText;
    this.totalVotersTextView = totalVotersTextView;
    this.votedButton = votedButton;
    this.voterFoundTextView = voterFoundTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes have no container to turn them into layout
   * params until the view is added somewhere.
   */
  @NonNull
  public static ActivityPoliticalPartyElectionDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliticalPartyElectionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the inflated root and not parent, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_political_party__election_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliticalPartyElectionDataBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups follow the constructor's parameter order; this order only decides which ID is
    // reported when more than one view is missing.
    missingId: {
      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.notVoted_TextView;
      TextView notVotedTextView = ViewBindings.findChildViewById(rootView, id);
      if (notVotedTextView == null) {
        break missingId;
      }

      id = R.id.politicalparty_ListView;
      ListView politicalpartyListView = ViewBindings.findChildViewById(rootView, id);
      if (politicalpartyListView == null) {
        break missingId;
      }

      // The lookup's generic return type is inferred from the EditText variable, so a view with
      // this ID of some other type causes a ClassCastException at this assignment rather than a
      // null result.
      id = R.id.searchVoterName_EditText;
      EditText searchVoterNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchVoterNameEditText == null) {
        break missingId;
      }

      id = R.id.totalVoters_TextView;
      TextView totalVotersTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalVotersTextView == null) {
        break missingId;
      }

      id = R.id.votedButton;
      Button votedButton = ViewBindings.findChildViewById(rootView, id);
      if (votedButton == null) {
        break missingId;
      }

      id = R.id.voterFound_TextView;
      TextView voterFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (voterFoundTextView == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded, so no field of the new binding is null.
      return new ActivityPoliticalPartyElectionDataBinding((LinearLayout) rootView, clearButton,
          notVotedTextView, politicalpartyListView, searchVoterNameEditText, totalVotersTextView,
          votedButton, voterFoundTextView);
    }
    // At this point id still holds the ID whose lookup returned null; its resource name, such as
    // <package>:id/votedButton, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
