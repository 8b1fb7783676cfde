/*
 * Gives typed access to the nine child views of the layout_member_home layout under its ScrollView
 * root. The two inflate overloads inflate the layout and pass its root to bind, which finds every
 * child by ID in a fixed order and either hands all of them to the private constructor or throws,
 * naming the first one missing. Fields are final and set once, so a binding keeps referring to the
 * views of the one tree it was built from.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutMemberHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Despite its name this field holds a RelativeLayout, matching the view that bind finds under
   * the ID LinearLayout1.
   */
  @NonNull
  public final RelativeLayout LinearLayout1;

  @NonNull
  public final ImageView imgAddref;

  @NonNull
  public final ImageView imgVshare;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final TextView txtAc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubRole;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after each view was found; it only stores
   * references.
   */
  private LayoutMemberHomeBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout LinearLayout1, @NonNull ImageView imgAddref,
      @NonNull ImageView imgVshare, @NonNull LinearLayout linearDetails,
      @NonNull RecyclerView recyclerMenu, @NonNull TextView txtAc, @NonNull TextView txtName,
      @NonNull TextView txtSubRole, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.imgAddref = imgAddref;
    this.imgVshare = imgVshare;
    this.linearDetails = linearDetails;
    this.recyclerMenu = recyclerMenu;
    this.txtAc = txtAc;
    this.txtName = txtName;
    this.txtSubRole = txtSubRole;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no parent to turn into
    // layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout root rather than parent; the view is
    // added to parent by hand just below when requested.
    View root = inflater.inflate(R.layout.layout_member_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still naming that view, so the return inside is reached
    // only when all nine were found.
    missingId: {
      id = R.id.LinearLayout1;
      RelativeLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.img_addref;
      ImageView imgAddref = ViewBindings.findChildViewById(rootView, id);
      if (imgAddref == null) {
        break missingId;
      }

      id = R.id.img_vshare;
      ImageView imgVshare = ViewBindings.findChildViewById(rootView, id);
      if (imgVshare == null) {
        break missingId;
      }

      id = R.id.linear_details;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.txt_ac;
      TextView txtAc = ViewBindings.findChildViewById(rootView, id);
      if (txtAc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_subRole;
      TextView txtSubRole = ViewBindings.findChildViewById(rootView, id);
      if (txtSubRole == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when every ID was
      // found beneath it.
      return new LayoutMemberHomeBinding((ScrollView) rootView, LinearLayout1, imgAddref, imgVshare,
          linearDetails, recyclerMenu, txtAc, txtName, txtSubRole, txtTitle);
    }
    // If only txt_subRole were absent, id would hold that ID and this would produce its full name,
    // ending in :id/txt_subRole, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
