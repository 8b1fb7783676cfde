/*
 * Wraps the view tree of R.layout.activity_copy_db and gives typed access to a copy button, a
 * status text view and the root layout. bind finds the two children by id, reuses the root itself
 * for main, and throws on the first child it cannot find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityCopyDbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyButton;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root without any lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView statusTextView;

  private ActivityCopyDbBinding(@NonNull LinearLayout rootView, @NonNull Button copyButton,
      @NonNull LinearLayout main, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.main = main;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static ActivityCopyDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below does it only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_copy_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyDbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.copyButton;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      // The root is taken as is, because findChildViewById looks only among descendants and would
      // not find the root itself. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new ActivityCopyDbBinding((LinearLayout) rootView, copyButton, main, statusTextView);
    }
    // Reached only when copyButton or statusTextView is missing; id then holds whichever of the
    // two was searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
