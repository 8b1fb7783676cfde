/*
 * Binds the activity_gps layout, whose LinearLayout root holds one required TextView, txtLatLog.
 * inflate builds the tree and passes its root to bind, which returns a binding or throws an
 * exception naming the missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLatLog;

  private ActivityGpsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLatLog) {
    this.rootView = rootView;
    this.txtLatLog = txtLatLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params because attachToRoot is false. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the labelled block can only be left through the txtLatLog check, so
    // any exception here names txtLatLog.
    missingId: {
      id = R.id.txtLatLog;
      TextView txtLatLog = ViewBindings.findChildViewById(rootView, id);
      if (txtLatLog == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityGpsBinding((LinearLayout) rootView, txtLatLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
