/*
 * inflate builds the cyrenex_sheet_grid tree and passes its root to bind, which looks up
 * fakeShadow and recyclerView by id and returns a binding only when both exist.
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

/**
 * Binds R.layout.cyrenex_sheet_grid: a shadow view above the RecyclerView that holds
 * the grid items.
 */
public final class CyrenexSheetGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeShadow;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind passes the root cast to LinearLayout and the two children it found.
   */
  private CyrenexSheetGridBinding(@NonNull LinearLayout rootView,
      @NonNull View fakeShadow, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fakeShadow = fakeShadow;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyrenexSheetGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrenexSheetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the layout root, which bind needs; setting
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cyrenex_sheet_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrenexSheetGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id holds the lookup in progress, so a break leaves it at the first absent view; fakeShadow
      // is checked before recyclerView.
      id = R.id.fakeShadow;
      View fakeShadow = ViewBindings.findChildViewById(rootView, id);
      if (fakeShadow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CyrenexSheetGridBinding((LinearLayout) rootView, fakeShadow,
          recyclerView);
    }
    // Reached only after a break; the message carries the full name, e.g.
    // "com.alnovia.alnovia:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
