/*
 * Binds the tree of R.layout.activity_voter_turner, whose root must be a LinearLayout, to one
 * RecyclerView field. Inflate builds the tree and passes it to bind. bind finds the recycler by id
 * and throws a NullPointerException naming that id if it is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVoterTurnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerVoterTurner;

  private ActivityVoterTurnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerVoterTurner) {
    this.rootView = rootView;
    this.recyclerVoterTurner = recyclerVoterTurner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoterTurnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterTurnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching, when asked, happens on the next
    // lines so bind still gets the layout root rather than the parent, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_voter_turner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterTurnerBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_voter_turner;
      RecyclerView recyclerVoterTurner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoterTurner == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActivityVoterTurnerBinding((LinearLayout) rootView, recyclerVoterTurner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
