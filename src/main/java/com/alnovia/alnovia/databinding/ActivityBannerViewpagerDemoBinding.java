/*
 * Binds the banner view-pager demo layout, rooted in a LinearLayout, to typed fields for a
 * CardView, a ViewPager and a PageIndicatorView. inflate creates the tree without attaching it,
 * adds the root to the parent on request, and then calls bind. bind looks up each child by id and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnovia.alnovia.R;

import rd.PageIndicatorView;

public final class ActivityBannerViewpagerDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewBanner;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBannerViewpagerDemoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewBanner, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cardviewBanner = cardviewBanner;
    this.pageIndicatorView = pageIndicatorView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerViewpagerDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerViewpagerDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still gives the root the parent's layout params.
    // The separate addView keeps the root handed to bind as the inflated view rather than the
    // parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_banner_viewpager_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerViewpagerDemoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single error exit. Each step stores its id before the lookup, so a
    // break leaves id naming the missing view and skips the later lookups.
    missingId: {
      id = R.id.cardview_banner;
      CardView cardviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBanner == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type fails
      // with ClassCastException.
      return new ActivityBannerViewpagerDemoBinding((LinearLayout) rootView, cardviewBanner,
          pageIndicatorView, viewpager);
    }
    // getResourceName turns the id into its package:type/entry form, for example ending in
    // id/viewpager, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
