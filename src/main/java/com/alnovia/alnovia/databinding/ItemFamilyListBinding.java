/*
 * Holds typed references to the root LinearLayout of item_family_list and to its three required
 * children, so callers reach those views without searching again. The inflate overloads build the
 * view tree and then hand it to bind. Callers may also call bind directly on a tree they already
 * have. The private constructor is reached only from bind, so every instance has all references
 * resolved and non-null.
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

public final class ItemFamilyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardviewFamilyList;

  @NonNull
  public final TextView txtFnameId;

  @NonNull
  public final TextView txtLastname;

  private ItemFamilyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardviewFamilyList, @NonNull TextView txtFnameId,
      @NonNull TextView txtLastname) {
    this.rootView = rootView;
    this.cardviewFamilyList = cardviewFamilyList;
    this.txtFnameId = txtFnameId;
    this.txtLastname = txtLastname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout parameters without
    // adding the view. The view is then added by hand when asked. If attachToParent is true and
    // parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // absent view. For example, if txt_fname_id is missing, the message reports that id and
    // txt_lastname is never searched.
    missingId: {
      id = R.id.cardviewFamilyList;
      LinearLayout cardviewFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (cardviewFamilyList == null) {
        break missingId;
      }

      id = R.id.txt_fname_id;
      TextView txtFnameId = ViewBindings.findChildViewById(rootView, id);
      if (txtFnameId == null) {
        break missingId;
      }

      id = R.id.txt_lastname;
      TextView txtLastname = ViewBindings.findChildViewById(rootView, id);
      if (txtLastname == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemFamilyListBinding((LinearLayout) rootView, cardviewFamilyList, txtFnameId,
          txtLastname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
