/*
 * Holds typed references to the root LinearLayout of the activity_define_local_body_list layout
 * and to four views inside it: a floating action button, a RecyclerView and two spinners. Both
 * inflate methods end in bind, which resolves all four views or throws, so a constructed instance
 * never holds a null view.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;

@SuppressWarnings("unchecked")
public final class ActivityDefineLocalBodyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView recyclerLocalbody;

  @NonNull
  public final Spinner spinnerDist;

  @NonNull
  public final Spinner spinnerLbtype;

  private ActivityDefineLocalBodyListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull RecyclerView recyclerLocalbody,
      @NonNull Spinner spinnerDist, @NonNull Spinner spinnerLbtype) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.recyclerLocalbody = recyclerLocalbody;
    this.spinnerDist = spinnerDist;
    this.spinnerLbtype = spinnerLbtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefineLocalBodyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefineLocalBodyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root and not the parent; the parent
    // only supplies LayoutParams, and attaching with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.activity_define_local_body_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefineLocalBodyListBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup to return null breaks out with id still set to that view's ID. For example,
    // a layout without recycler_localbody passes fab_add and then fails on
    // R.id.recycler_localbody.
    missingId: {
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.recycler_localbody;
      RecyclerView recyclerLocalbody = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocalbody == null) {
        break missingId;
      }

      id = R.id.spinner_dist;
      Spinner spinnerDist = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDist == null) {
        break missingId;
      }

      id = R.id.spinner_lbtype;
      Spinner spinnerLbtype = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLbtype == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityDefineLocalBodyListBinding((LinearLayout) rootView, fabAdd,
          recyclerLocalbody, spinnerDist, spinnerLbtype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
