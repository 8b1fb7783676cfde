/*
 * Binds the item_pie_legend layout: a LinearLayout root with a plain View and three TextViews.
 * inflate produces the tree and hands it to bind. bind confirms each child exists in a fixed order
 * and otherwise throws, naming the first one absent. Each instance keeps the same views for its
 * whole life.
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

public final class ItemPieLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type with this id passes the check in bind, and callers
   * get only View methods such as setBackgroundColor unless they cast it.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtValue;

  /**
   * The three TextView arguments must stay in the same order as the lookups in bind, since the
   * compiler cannot tell them apart.
   */
  private ItemPieLegendBinding(@NonNull LinearLayout rootView, @NonNull View colorView,
      @NonNull TextView txtLabel, @NonNull TextView txtPercent, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.txtLabel = txtLabel;
    this.txtPercent = txtPercent;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPieLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent params apply; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPieLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, and only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pie_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPieLegendBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // Because the target type is View, this lookup fails only when the id is absent, not because
      // of the view's type.
      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, which getRoot returns with that type.
      return new ItemPieLegendBinding((LinearLayout) rootView, colorView, txtLabel, txtPercent,
          txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
