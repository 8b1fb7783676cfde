/*
 * View binding for the activity_about_us layout, whose ConstraintLayout root is also exposed as
 * the field main and which holds one required TextView. bind casts the root, looks up that single
 * child, and throws a NullPointerException naming its id if it is absent, so no labeled block is
 * needed.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView, since bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView textView) {
    this.rootView = rootView;
    this.main = main;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The root view carries the main id, so it is cast and used directly instead of being searched
    // for among its children; another root type throws ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id = R.id.textView;
    // This is the only lookup, so a single check is enough to report the one view that can be
    // missing.
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityAboutUsBinding((ConstraintLayout) rootView, main, textView);
  }
}
