/*
 * Binds the CSV column item layout: the CheckBox cbSelected, the ImageView ivDragHandle and the
 * TextView tvColumnName inside a LinearLayout root. inflate produces the view and hands it to
 * bind. bind resolves each child by ID in a fixed order and stops at the first absent one with an
 * exception. The public fields then give direct access without further lookups.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemCsvColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final TextView tvColumnName;

  private ItemCsvColumnBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelected,
      @NonNull ImageView ivDragHandle, @NonNull TextView tvColumnName) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.ivDragHandle = ivDragHandle;
    this.tvColumnName = tvColumnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsvColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent; the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsvColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the item root for bind. When attachToParent is
    // true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_csv_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsvColumnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Reaching the constructor call proves all three lookups returned non-null, which is what lets
    // the fields be marked NonNull.
    missingId: {
      id = R.id.cbSelected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.ivDragHandle;
      ImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.tvColumnName;
      TextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      return new ItemCsvColumnBinding((LinearLayout) rootView, cbSelected, ivDragHandle,
          tvColumnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name of the first missing child, for example
    // com.alnovia.alnovia:id/ivDragHandle when the checkbox exists but the image does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
