/*
 * Binds the activity_notassign_responsibility layout to typed fields: two buttons, a ListView, two
 * TextViews and a search EditText, with the root LinearLayout exposed again as LinearLayout1. Both
 * inflate overloads end in bind. bind checks the six child ids in the order written and either
 * returns a binding whose fields are all non-null or throws, naming the first id it could not
 * find.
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

public final class ActivityNotassignResponsibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, so it is the same object as rootView and getRoot(); no id lookup fills
   * it.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button assignButton;

  @NonNull
  public final ListView boothVoterListListView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView localbodyNameTextView;

  @NonNull
  public final TextView notAssignedTextView;

  @NonNull
  public final EditText searchEditText;

  private ActivityNotassignResponsibilityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull Button assignButton,
      @NonNull ListView boothVoterListListView, @NonNull Button clearButton,
      @NonNull TextView localbodyNameTextView, @NonNull TextView notAssignedTextView,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.assignButton = assignButton;
    this.boothVoterListListView = boothVoterListListView;
    this.clearButton = clearButton;
    this.localbodyNameTextView = localbodyNameTextView;
    this.notAssignedTextView = notAssignedTextView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotassignResponsibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container and stays unattached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotassignResponsibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind sees the layout root and not parent. When
    // attachToParent is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notassign_responsibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotassignResponsibilityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes first, before any lookup. A root that is not a LinearLayout therefore fails
      // with ClassCastException and never reaches the missing-view message.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.assignButton;
      Button assignButton = ViewBindings.findChildViewById(rootView, id);
      if (assignButton == null) {
        break missingId;
      }

      id = R.id.boothVoterList_ListView;
      // Declared as ListView. A view with this id of another class, such as a RecyclerView, throws
      // ClassCastException here rather than taking the null branch.
      ListView boothVoterListListView = ViewBindings.findChildViewById(rootView, id);
      if (boothVoterListListView == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.localbodyName_TextView;
      TextView localbodyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (localbodyNameTextView == null) {
        break missingId;
      }

      id = R.id.notAssigned_TextView;
      TextView notAssignedTextView = ViewBindings.findChildViewById(rootView, id);
      if (notAssignedTextView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // All six lookups succeeded. rootView goes in twice: once as the private root and once as
      // LinearLayout1.
      return new ActivityNotassignResponsibilityBinding((LinearLayout) rootView, LinearLayout1,
          assignButton, boothVoterListListView, clearButton, localbodyNameTextView,
          notAssignedTextView, searchEditText);
    }
    // If assignButton and searchEditText are both missing, only assignButton is named, since the
    // first failed check ends the block before the later ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
