/*
 * Binds the activity_advance_facility_home_new layout, a LinearLayout root holding one
 * RecyclerView, into an object that exposes both. inflate loads the layout and passes it to bind.
 * bind throws a NullPointerException naming advance_recycler_view when that view cannot be found
 * under the root.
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

public final class ActivityAdvanceFacilityHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView advanceRecyclerView;

  /**
   * Only bind creates instances, after the RecyclerView lookup has succeeded.
   */
  private ActivityAdvanceFacilityHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView advanceRecyclerView) {
    this.rootView = rootView;
    this.advanceRecyclerView = advanceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceFacilityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is attached with parent.addView
   * after inflating rather than by the inflater.
   */
  @NonNull
  public static ActivityAdvanceFacilityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advance_facility_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceFacilityHomeNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.advance_recycler_view;
      RecyclerView advanceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (advanceRecyclerView == null) {
        break missingId;
      }

      return new ActivityAdvanceFacilityHomeNewBinding((LinearLayout) rootView,
          advanceRecyclerView);
    }
    // Reached only through the break, so id still holds R.id.advance_recycler_view and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
