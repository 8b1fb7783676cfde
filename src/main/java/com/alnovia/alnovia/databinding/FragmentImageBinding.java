/*
 * Binds the fragment_image layout to a typed holder that exposes its FrameLayout root and one
 * RecyclerView. The inflate methods build the layout and then pass it to bind. Callers with an
 * existing view tree can call bind directly. bind throws a NullPointerException naming the id if
 * the RecyclerView cannot be found.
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

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewNewsAndTestimonial;

  private FragmentImageBinding(@NonNull FrameLayout rootView,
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
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching happens on the next line only when asked, so the view is added to parent
    // at most once.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recyclerviewNewsAndTestimonial;
      RecyclerView recyclerviewNewsAndTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNewsAndTestimonial == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after the child lookup has already succeeded.
      return new FragmentImageBinding((FrameLayout) rootView, recyclerviewNewsAndTestimonial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
