/*
 * Binds the activity_refference layout, a LinearLayout root with one ListView, into typed fields.
 * inflate creates the tree and calls bind, which finds the list by id or throws
 * NullPointerException naming the missing resource.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRefferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView voterList;

  private ActivityRefferenceBinding(@NonNull LinearLayout rootView, @NonNull ListView voterList) {
    this.rootView = rootView;
    this.voterList = voterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment happens through addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.voterList;
      // A null result means no view under rootView has this id, and control jumps to the error
      // path after the block.
      ListView voterList = ViewBindings.findChildViewById(rootView, id);
      if (voterList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. voterList is non-null here because the null case
      // already broke out above.
      return new ActivityRefferenceBinding((LinearLayout) rootView, voterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
