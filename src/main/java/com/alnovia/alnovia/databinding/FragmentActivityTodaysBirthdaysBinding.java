/*
 * Typed holder for the fragment_activity_todays_birthdays layout. inflate builds it and calls
 * bind, which looks up the RecyclerView with id linear_voter and the Button with id sendmessage.
 * getRoot returns the outer LinearLayout. Both children must be present. If either is missing,
 * bind throws a NullPointerException carrying the resource name of the first missing one.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentActivityTodaysBirthdaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id linear_voter must be a RecyclerView; otherwise the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView linearVoter;

  @NonNull
  public final Button sendmessage;

  private FragmentActivityTodaysBirthdaysBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView linearVoter, @NonNull Button sendmessage) {
    this.rootView = rootView;
    this.linearVoter = linearVoter;
    this.sendmessage = sendmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityTodaysBirthdaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityTodaysBirthdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout parameters while
    // returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_activity_todays_birthdays, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityTodaysBirthdaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.linear_voter;
      RecyclerView linearVoter = ViewBindings.findChildViewById(rootView, id);
      if (linearVoter == null) {
        break missingId;
      }

      id = R.id.sendmessage;
      Button sendmessage = ViewBindings.findChildViewById(rootView, id);
      if (sendmessage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root passed to bind must be a LinearLayout
      // for this cast to hold.
      return new FragmentActivityTodaysBirthdaysBinding((LinearLayout) rootView, linearVoter,
          sendmessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
