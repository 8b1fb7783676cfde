/*
 * Binds the activity_voter_objection_tabbed_view layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the tree and hands its root to bind. bind looks up four required child
 * views, appbar, container, tabs and toolbar, and fills mainContent from the root itself. A
 * missing child ends binding with an exception that names its id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alnovia.alnovia.R;

public final class ActivityVoterObjectionTabbedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  /**
   * Refers to the same object as rootView, so the root is reachable through both getRoot and this
   * field.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ActivityVoterObjectionTabbedViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager container, @NonNull LinearLayout mainContent,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.mainContent = mainContent;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoterObjectionTabbedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterObjectionTabbedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root, not the parent. Attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_voter_objection_tabbed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterObjectionTabbedViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // mainContent gets no id lookup, because findChildViewById never matches the root. If the
      // root is not a LinearLayout, a ClassCastException is thrown here, before tabs and toolbar
      // are checked.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityVoterObjectionTabbedViewBinding((LinearLayout) rootView, appbar, container,
          mainContent, tabs, toolbar);
    }
    // For example, a missing toolbar leaves id at R.id.toolbar. The message then ends with that
    // id's package:id/toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
