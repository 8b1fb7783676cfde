/*
 * Binds the item_admin layout, a LinearLayout root holding one Button and two TextViews, and hands
 * them out as final typed fields. The inflate overloads create the tree and pass it to bind. bind
 * looks up joinButton, managerName and profileInitial in that order and either builds the binding
 * or throws for the first ID it cannot find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final TextView profileInitial;

  private ItemAdminBinding(@NonNull LinearLayout rootView, @NonNull Button joinButton,
      @NonNull TextView managerName, @NonNull TextView profileInitial) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.managerName = managerName;
    this.profileInitial = profileInitial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search is what lets the error message below name the exact missing
      // view. If profileInitial alone were absent, id would hold R.id.profileInitial.
      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.managerName;
      TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      id = R.id.profileInitial;
      TextView profileInitial = ViewBindings.findChildViewById(rootView, id);
      if (profileInitial == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemAdminBinding((LinearLayout) rootView, joinButton, managerName, profileInitial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
