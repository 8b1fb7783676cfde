/*
 * Holds the three views of the fragment_voted_search layout, two buttons and a RecyclerView, under
 * a FrameLayout root. inflate builds the layout and passes its root to bind. bind looks up each
 * child by id and either returns a complete binding or throws an exception naming the first id it
 * could not find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentVotedSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnExcel;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentVotedSearchBinding(@NonNull FrameLayout rootView, @NonNull Button btnExcel,
      @NonNull Button btnReport, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnExcel = btnExcel;
    this.btnReport = btnReport;
    this.recyclerview = recyclerview;
  }

  /**
   * Returns the FrameLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVotedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVotedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout parameters here, and any
    // adding happens just below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_voted_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVotedSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnExcel;
      // findChildViewById is generic, so a view of the wrong class fails with ClassCastException
      // at this assignment instead of coming back as null.
      Button btnExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentVotedSearchBinding((FrameLayout) rootView, btnExcel, btnReport,
          recyclerview);
    }
    // getResourceName turns the stored id into its full resource name, for example one ending in
    // id/btnReport when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
