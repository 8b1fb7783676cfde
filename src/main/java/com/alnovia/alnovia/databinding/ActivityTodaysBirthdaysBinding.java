/*
 * Binds the activity_todays_birthdays layout, whose root is a CoordinatorLayout, to four typed
 * children: a FloatingActionButton, a TabLayout, a TextView and a ViewPager. inflate builds the
 * tree from the resource and hands the root to bind. bind looks up the four ids in a fixed order
 * and throws on the first one that is absent. Only a complete set reaches the private constructor,
 * so each field is non-null for the life of the object.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.alnovia.alnovia.R;

public final class ActivityTodaysBirthdaysBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTodaysBirthdaysBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull TabLayout tabs, @NonNull TextView title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fab = fab;
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodaysBirthdaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. If attachToParent is true, parent must be non-null,
   * and the root is added before bind checks its children.
   */
  @NonNull
  public static ActivityTodaysBirthdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_todays_birthdays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodaysBirthdaysBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order is fab, tabs, title, view_pager. If both tabs and title are missing, the
    // exception names tabs only, and the title lookup never runs.
    missingId: {
      id = R.id.fab;
      // findChildViewById looks only below rootView, so the root's own id cannot satisfy any of
      // these lookups.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException when all four ids are found but the root is not a
      // CoordinatorLayout.
      return new ActivityTodaysBirthdaysBinding((CoordinatorLayout) rootView, fab, tabs, title,
          viewPager);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/view_pager when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
