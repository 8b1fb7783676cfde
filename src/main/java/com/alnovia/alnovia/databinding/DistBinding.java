/*
 * Binds the dist layout, a LinearLayout root holding one required ListView, so callers can reach
 * the list through listView1 without looking it up themselves. inflate builds the tree and passes
 * it to bind, and bind can also wrap a tree built elsewhere.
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

public final class DistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView1;

  private DistBinding(@NonNull LinearLayout rootView, @NonNull ListView listView1) {
    this.rootView = rootView;
    this.listView1 = listView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistBinding bind(@NonNull View rootView) {
    int id;
    // If listView1 is not found, the block is left early and id still holds its id, which becomes
    // the resource name in the thrown NullPointerException.
    missingId: {
      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      // The unchecked cast means a root other than LinearLayout fails here with
      // ClassCastException.
      return new DistBinding((LinearLayout) rootView, listView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
