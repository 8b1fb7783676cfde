/*
 * Binds the item_representative_spinner layout, a LinearLayout row with a checkbox and a role-name
 * text view. inflate produces the tree, and bind looks up both views, throwing if either is
 * missing. Callers can then read or set the checkbox state and the label without their own
 * lookups.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemRepresentativeSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtvRoleName;

  private ItemRepresentativeSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView txtvRoleName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.txtvRoleName = txtvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepresentativeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepresentativeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_representative_spinner, parent, false);
    if (attachToParent) {
      // Only done when requested, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepresentativeSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // checkbox is looked up first, so when both views are absent the error names checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.txtv_role_name;
      TextView txtvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (txtvRoleName == null) {
        break missingId;
      }

      // The lookups above do not search the root view itself, so it is cast directly and must be a
      // LinearLayout.
      return new ItemRepresentativeSpinnerBinding((LinearLayout) rootView, checkbox, txtvRoleName);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
