package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class GetLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView placeDetails;

  private GetLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView placeDetails) {
    this.rootView = rootView;
    this.placeDetails = placeDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Adding to parent happens by
    // hand and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.get_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetLocationBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is a plain if rather than a labeled block, and the
    // message always names placeDetails.
    int id = R.id.placeDetails;
    TextView placeDetails = ViewBindings.findChildViewById(rootView, id);
    if (placeDetails == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new GetLocationBinding((ConstraintLayout) rootView, placeDetails);
  }
}
