/*
 * Binds the four child views of the activity_show_voter_list_new layout. Either inflate overload
 * builds the tree and passes its root to bind, which looks up each id in turn. bind builds the
 * object only when all four are present and otherwise throws a NullPointerException naming the
 * first missing id. Unlike ActivityShowVoterListNameBinding, it keeps no public field for the root
 * itself, so the root is reached only through getRoot.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityShowVoterListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearButtonvotername;

  /**
   * This is bound to recycler_voters, not the voterName_ListView id used for the list in the other
   * two bindings.
   */
  @NonNull
  public final RecyclerView recyclerVoters;

  @NonNull
  public final EditText searchNameEditText;

  @NonNull
  public final EditText searchsurNameEditText;

  private ActivityShowVoterListNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearButtonvotername, @NonNull RecyclerView recyclerVoters,
      @NonNull EditText searchNameEditText, @NonNull EditText searchsurNameEditText) {
    this.rootView = rootView;
    this.clearButtonvotername = clearButtonvotername;
    this.recyclerVoters = recyclerVoters;
    this.searchNameEditText = searchNameEditText;
    this.searchsurNameEditText = searchsurNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVoterListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowVoterListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent only supplies layout parameters until the addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_voter_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVoterListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if clearButtonvotername and
    // recycler_voters are found but searchNameEditText is not, the message names
    // searchNameEditText.
    missingId: {
      id = R.id.clearButtonvotername;
      ImageView clearButtonvotername = ViewBindings.findChildViewById(rootView, id);
      if (clearButtonvotername == null) {
        break missingId;
      }

      id = R.id.recycler_voters;
      RecyclerView recyclerVoters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoters == null) {
        break missingId;
      }

      id = R.id.searchNameEditText;
      EditText searchNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchNameEditText == null) {
        break missingId;
      }

      id = R.id.searchsurNameEditText;
      EditText searchsurNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchsurNameEditText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout but has
      // every id therefore fails with a ClassCastException rather than the missing-view exception.
      return new ActivityShowVoterListNewBinding((LinearLayout) rootView, clearButtonvotername,
          recyclerVoters, searchNameEditText, searchsurNameEditText);
    }
    // Resolves the failed numeric id into its resource name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
