/*
 * Wraps the item_lowest_surveyed_parts layout, exposing partsContainer, a LinearLayout found by id
 * inside the LinearLayout root. inflate produces the tree and calls bind, which confirms
 * partsContainer exists before building the binding. A caller holding an inflated tree can call
 * bind directly.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemLowestSurveyedPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout partsContainer;

  private ItemLowestSurveyedPartsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout partsContainer) {
    this.rootView = rootView;
    this.partsContainer = partsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLowestSurveyedPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLowestSurveyedPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout parameters come from parent when it is non-null. Attaching happens
    // separately below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lowest_surveyed_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowestSurveyedPartsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing partsContainer breaks out to the throw, whose message names partsContainer.
      id = R.id.partsContainer;
      LinearLayout partsContainer = ViewBindings.findChildViewById(rootView, id);
      if (partsContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ItemLowestSurveyedPartsBinding((LinearLayout) rootView, partsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
