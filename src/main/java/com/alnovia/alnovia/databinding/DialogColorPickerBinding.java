/*
 * Binds the two views of the dialog_color_picker layout, a GridLayout and a CardView, under a
 * ScrollView root. inflate builds the layout and hands its root to bind. bind finds both views by
 * id, grid first, then returns the binding or throws naming the first one that is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GridLayout colorGrid;

  @NonNull
  public final CardView removeColorCard;

  private DialogColorPickerBinding(@NonNull ScrollView rootView, @NonNull GridLayout colorGrid,
      @NonNull CardView removeColorCard) {
    this.rootView = rootView;
    this.colorGrid = colorGrid;
    this.removeColorCard = removeColorCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind needs; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id behind.
    int id;
    missingId: {
      id = R.id.colorGrid;
      GridLayout colorGrid = ViewBindings.findChildViewById(rootView, id);
      if (colorGrid == null) {
        break missingId;
      }

      id = R.id.removeColorCard;
      CardView removeColorCard = ViewBindings.findChildViewById(rootView, id);
      if (removeColorCard == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if
      // rootView is not a ScrollView.
      return new DialogColorPickerBinding((ScrollView) rootView, colorGrid, removeColorCard);
    }
    // getResourceName returns the package:type/name form, for example
    // com.alnovia.alnovia:id/colorGrid when the grid is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
