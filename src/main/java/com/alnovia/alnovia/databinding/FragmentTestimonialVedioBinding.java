/*
 * Wraps the testimonial layout, a FrameLayout root holding one RecyclerView, and exposes both as
 * fields. The inflate overloads build the view tree and then go through bind, which looks up the
 * RecyclerView by id and throws if it is absent.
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

public final class FragmentTestimonialVedioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewNewsAndTestimonial;

  /**
   * Private so instances come only from bind, which has already checked the child.
   */
  private FragmentTestimonialVedioBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTestimonialVedioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestimonialVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand if requested, so the inflated root
    // itself is what bind receives.
    View root = inflater.inflate(R.layout.fragment_testimonial_vedio, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestimonialVedioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path while id still holds
    // the missing resource.
    missingId: {
      id = R.id.recyclerviewNewsAndTestimonial;
      RecyclerView recyclerviewNewsAndTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNewsAndTestimonial == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentTestimonialVedioBinding((FrameLayout) rootView,
          recyclerviewNewsAndTestimonial);
    }
    // Puts the resource name of the missing id into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
