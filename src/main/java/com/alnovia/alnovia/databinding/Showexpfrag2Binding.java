/*
 * Binds the showexpfrag2 layout. The root is a RelativeLayout containing three Buttons, a
 * FrameLayout and a LinearLayout, each found by id. inflate creates the tree and hands it to bind.
 * bind resolves the five views in a set order and throws on the first one that is absent, so a
 * binding is returned only when every view exists.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * The root is typed as RelativeLayout, and bind casts to it, so the layout's outer element must be
 * a RelativeLayout.
 */
public final class Showexpfrag2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addexp;

  @NonNull
  public final Button apprexp;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button showexp;

  @NonNull
  public final LinearLayout tabLayout;

  private Showexpfrag2Binding(@NonNull RelativeLayout rootView, @NonNull Button addexp,
      @NonNull Button apprexp, @NonNull FrameLayout container, @NonNull Button showexp,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.addexp = addexp;
    this.apprexp = apprexp;
    this.container = container;
    this.showexp = showexp;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Showexpfrag2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a call with a null parent and no attach; the returned root is not in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Showexpfrag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params, and the view is added below when attachToParent
    // is true; a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.showexpfrag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Showexpfrag2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.addexp;
      // findChildViewById walks the children of rootView, not the root itself, and returns null
      // when rootView has no children to search.
      Button addexp = ViewBindings.findChildViewById(rootView, id);
      if (addexp == null) {
        break missingId;
      }

      id = R.id.apprexp;
      Button apprexp = ViewBindings.findChildViewById(rootView, id);
      if (apprexp == null) {
        break missingId;
      }

      id = R.id.container;
      // The container is bound as a FrameLayout; if the view with this id is of another type, the
      // assignment fails with ClassCastException rather than with the missing-view exception.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.showexp;
      Button showexp = ViewBindings.findChildViewById(rootView, id);
      if (showexp == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // All five lookups succeeded, so the views are passed to the constructor in the same order
      // as the fields.
      return new Showexpfrag2Binding((RelativeLayout) rootView, addexp, apprexp, container, showexp,
          tabLayout);
    }
    // For example, if addexp, apprexp and container are found but showexp is not, the message
    // names showexp and tab_layout is left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
