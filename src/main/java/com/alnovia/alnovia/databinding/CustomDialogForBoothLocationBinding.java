/*
 * Builds a holder for the custom_dialog_for_booth_location layout: its root LinearLayout and one
 * required nested LinearLayout. Both inflate overloads end in bind, which performs a single lookup
 * and throws a NullPointerException naming that id when the view is absent.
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

public final class CustomDialogForBoothLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Obtained by an id lookup in bind rather than taken from the root parameter, so it is a
   * separate reference from rootView.
   */
  @NonNull
  public final LinearLayout linParent;

  private CustomDialogForBoothLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linParent) {
    this.rootView = rootView;
    this.linParent = linParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogForBoothLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogForBoothLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attachToParent is honoured by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_for_booth_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogForBoothLocationBinding bind(@NonNull View rootView) {
    // With only one required view, the check and the throw sit inline instead of inside a labeled
    // block.
    int id = R.id.linParent;
    LinearLayout linParent = ViewBindings.findChildViewById(rootView, id);
    if (linParent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomDialogForBoothLocationBinding((LinearLayout) rootView, linParent);
  }
}
