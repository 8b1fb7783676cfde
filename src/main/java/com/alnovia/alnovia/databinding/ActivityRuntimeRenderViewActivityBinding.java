/*
 * Gives typed access to the activity_runtime_render_view_activity layout, a ScrollView root
 * holding one LinearLayout, dynamicFieldsLayout. inflate always inflates without attaching, then
 * adds the root to parent itself when asked. bind checks for the single required child before
 * building the object and otherwise throws a NullPointerException that names the ID.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRuntimeRenderViewActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A container that callers can add child views to at run time. The binding never adds or removes
   * children itself.
   */
  @NonNull
  public final LinearLayout dynamicFieldsLayout;

  private ActivityRuntimeRenderViewActivityBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout dynamicFieldsLayout) {
    this.rootView = rootView;
    this.dynamicFieldsLayout = dynamicFieldsLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuntimeRenderViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuntimeRenderViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView itself, which bind needs; a
    // non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_runtime_render_view_activity, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuntimeRenderViewActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.dynamic_fields_layout;
      LinearLayout dynamicFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFieldsLayout == null) {
        break missingId;
      }

      // rootView must itself be a ScrollView. Any other root type fails this cast with
      // ClassCastException even when dynamic_fields_layout was found.
      return new ActivityRuntimeRenderViewActivityBinding((ScrollView) rootView,
          dynamicFieldsLayout);
    }
    // getResourceName turns the integer ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
