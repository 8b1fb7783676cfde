package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutHomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddref;

  @NonNull
  public final ImageView imgVshare;

  @NonNull
  public final LinearLayout layoutBoothNumber;

  @NonNull
  public final LinearLayout layoutHeading;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final RecyclerView recyclerMenuDashboard;

  @NonNull
  public final Spinner spinnerBoothNumber;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubRole;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUName;

  @NonNull
  public final TextView txtURole;

  /**
   * Private, so the fifteen references can only come from bind after each lookup succeeded; they
   * are assigned once and never changed.
   */
  private LayoutHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAddref,
      @NonNull ImageView imgVshare, @NonNull LinearLayout layoutBoothNumber,
      @NonNull LinearLayout layoutHeading, @NonNull LinearLayout linearDetails,
      @NonNull RecyclerView recyclerMenu, @NonNull RecyclerView recyclerMenuDashboard,
      @NonNull Spinner spinnerBoothNumber, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtAc, @NonNull TextView txtName, @NonNull TextView txtSubRole,
      @NonNull TextView txtTitle, @NonNull TextView txtUName, @NonNull TextView txtURole) {
    this.rootView = rootView;
    this.imgAddref = imgAddref;
    this.imgVshare = imgVshare;
    this.layoutBoothNumber = layoutBoothNumber;
    this.layoutHeading = layoutHeading;
    this.linearDetails = linearDetails;
    this.recyclerMenu = recyclerMenu;
    this.recyclerMenuDashboard = recyclerMenuDashboard;
    this.spinnerBoothNumber = spinnerBoothNumber;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAc = txtAc;
    this.txtName = txtName;
    this.txtSubRole = txtSubRole;
    this.txtTitle = txtTitle;
    this.txtUName = txtUName;
    this.txtURole = txtURole;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which bind ensures by casting the bound
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates against no parent and leaves the root detached, so the caller must place it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is passed so the inflater can create matching layout
    // parameters for the root. Attaching is done below with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, when a break leaves the block, it identifies the
    // child that was missing.
    int id;
    missingId: {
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

      id = R.id.layout_booth_number;
      LinearLayout layoutBoothNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoothNumber == null) {
        break missingId;
      }

      id = R.id.layout_heading;
      LinearLayout layoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeading == null) {
        break missingId;
      }

      id = R.id.linear_details;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      // The two RecyclerViews are resolved separately by distinct ids; a layout carrying only one
      // of them fails at the other.
      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.recycler_menu_dashboard;
      RecyclerView recyclerMenuDashboard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenuDashboard == null) {
        break missingId;
      }

      id = R.id.spinner_booth_number;
      Spinner spinnerBoothNumber = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBoothNumber == null) {
        break missingId;
      }

      // Searched below the root like every other child. If it is missing, the lookups after it are
      // skipped, and the TextViews are not checked.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.txt_u_name;
      TextView txtUName = ViewBindings.findChildViewById(rootView, id);
      if (txtUName == null) {
        break missingId;
      }

      id = R.id.txt_u_role;
      TextView txtURole = ViewBindings.findChildViewById(rootView, id);
      if (txtURole == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; a different root type throws a
      // ClassCastException here rather than the missing-view error.
      return new LayoutHomeBinding((RelativeLayout) rootView, imgAddref, imgVshare,
          layoutBoothNumber, layoutHeading, linearDetails, recyclerMenu, recyclerMenuDashboard,
          spinnerBoothNumber, swipeRefreshLayout, txtAc, txtName, txtSubRole, txtTitle, txtUName,
          txtURole);
    }
    // Only reached via a break. For example, if everything through txt_subRole resolves but
    // txt_title does not, id holds txt_title and the NullPointerException message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
