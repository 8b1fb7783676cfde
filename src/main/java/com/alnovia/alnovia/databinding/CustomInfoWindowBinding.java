/*
 * Builds a holder for the custom_info_window layout: its root LinearLayout and four required text
 * views. The inflate overloads pass their result to bind. bind searches for the ids in a fixed
 * order and throws a NullPointerException naming the first one that is missing. Callers therefore
 * get either a fully populated holder or an exception, never a partial one.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Holds references only; setting text on tvAddress, tvBuildingName, tvLocality and tvSectionNo is
 * left to whoever obtains the instance.
 */
public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvLocality;

  @NonNull
  public final TextView tvSectionNo;

  private CustomInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvBuildingName, @NonNull TextView tvLocality,
      @NonNull TextView tvSectionNo) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvBuildingName = tvBuildingName;
    this.tvLocality = tvLocality;
    this.tvSectionNo = tvSectionNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent is honoured by the addView call
    // instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tvLocality is absent, tvAddress and tvBuildingName are found first. The break
    // then leaves id at R.id.tvLocality, tvSectionNo is never searched, and the message names
    // tvLocality.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBuildingName;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      id = R.id.tvLocality;
      TextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tvSectionNo;
      TextView tvSectionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new CustomInfoWindowBinding((LinearLayout) rootView, tvAddress, tvBuildingName,
          tvLocality, tvSectionNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
