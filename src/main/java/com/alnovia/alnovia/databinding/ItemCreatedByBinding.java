/*
 * Binds the created-by item layout to three text views, for a count, a name and a number, under a
 * LinearLayout root. Creation goes from inflate to bind. bind checks the three children in field
 * order and builds the object only when all of them exist; otherwise it throws with the missing
 * view's resource name.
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

public final class ItemCreatedByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatedByCount;

  @NonNull
  public final TextView tvCreatedByName;

  @NonNull
  public final TextView tvCreatedByNumber;

  private ItemCreatedByBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreatedByCount, @NonNull TextView tvCreatedByName,
      @NonNull TextView tvCreatedByNumber) {
    this.rootView = rootView;
    this.tvCreatedByCount = tvCreatedByCount;
    this.tvCreatedByName = tvCreatedByName;
    this.tvCreatedByNumber = tvCreatedByNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that was passed to the constructor, the view to place in a
    // container.
    return rootView;
  }

  @NonNull
  public static ItemCreatedByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root and not the parent. Attaching, when
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_created_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatedByBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is count, name, number. If both name and number are absent, id stops at
    // tvCreatedByName, and that is the name reported.
    missingId: {
      id = R.id.tvCreatedByCount;
      TextView tvCreatedByCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedByCount == null) {
        break missingId;
      }

      id = R.id.tvCreatedByName;
      TextView tvCreatedByName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedByName == null) {
        break missingId;
      }

      id = R.id.tvCreatedByNumber;
      TextView tvCreatedByNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedByNumber == null) {
        break missingId;
      }

      return new ItemCreatedByBinding((LinearLayout) rootView, tvCreatedByCount, tvCreatedByName,
          tvCreatedByNumber);
    }
    // This point is reached only through a break, so id always holds an ID that was looked up.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
