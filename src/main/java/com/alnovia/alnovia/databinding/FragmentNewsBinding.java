/*
 * Binds the fragment_news layout to a holder exposing its FrameLayout root and a single
 * RecyclerView. The field matches the image binding's, but this class reads
 * R.layout.fragment_news. inflate builds the layout and passes it to bind. bind throws a
 * NullPointerException naming the id when the RecyclerView is missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.recyclerviewNewsAndTestimonial. Because bind throws before reaching the
   * constructor when this view is missing, the field is non-null in every constructed instance.
   */
  @NonNull
  public final RecyclerView recyclerviewNewsAndTestimonial;

  private FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerviewNewsAndTestimonial) {
    this.rootView = rootView;
    this.recyclerviewNewsAndTestimonial = recyclerviewNewsAndTestimonial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // rather than through the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recyclerviewNewsAndTestimonial;
      RecyclerView recyclerviewNewsAndTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNewsAndTestimonial == null) {
        break missingId;
      }

      return new FragmentNewsBinding((FrameLayout) rootView, recyclerviewNewsAndTestimonial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
