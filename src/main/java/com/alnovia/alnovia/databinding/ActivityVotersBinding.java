/*
 * Binds the tree of R.layout.activity_voters, whose root must be a RelativeLayout, to four fields:
 * a BottomNavigationView, a FragmentContainerView, an ImageView and the root itself. Inflate
 * builds the tree and hands it to bind, which looks up three ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alnovia.alnovia.R;

public final class ActivityVotersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Same object that getRoot returns; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ImageView topCorner;

  private ActivityVotersBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull RelativeLayout layoutMain,
      @NonNull ImageView topCorner) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainerView = fragmentContainerView;
    this.layoutMain = layoutMain;
    this.topCorner = topCorner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done next so bind receives the layout root,
    // and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_voters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotersBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below the root, so this view can
      // never be reported missing. id keeps its last value until the next assignment.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.top_corner;
      ImageView topCorner = ViewBindings.findChildViewById(rootView, id);
      if (topCorner == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout has already thrown ClassCastException at the earlier
      // cast, before the top_corner lookup ran.
      return new ActivityVotersBinding((RelativeLayout) rootView, bottomNavigation,
          fragmentContainerView, layoutMain, topCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
