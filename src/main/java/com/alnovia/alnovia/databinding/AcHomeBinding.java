/*
 * View binding for the ac_home layout, whose RelativeLayout root holds a fragment container, a
 * ViewPager, a page indicator and a Toolbar. inflate builds the tree unattached, adds it to a
 * parent only on request, and then calls bind. bind finds the four required children by id,
 * stopping at the first one that is missing and throwing a NullPointerException that names its
 * resource.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnovia.alnovia.R;

import rd.PageIndicatorView;

public final class AcHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private AcHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fragmentHolder,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
    this.pageIndicatorView = pageIndicatorView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false builds layout params for that container without attaching; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.ac_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHomeBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup in turn, so after a break the error below names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.fragmentHolder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a layout with a different root type fails
      // here with ClassCastException.
      return new AcHomeBinding((RelativeLayout) rootView, fragmentHolder, pageIndicatorView,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
