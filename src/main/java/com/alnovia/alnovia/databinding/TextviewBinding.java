/*
 * Holds a layout whose root view is a single TextView and hands it out through getRoot. Both
 * inflate overloads end in bind, which looks up no children, so the only failures are a null view
 * or a root that is not a TextView.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class TextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses the parent only for layout params and does not
    // add the view; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this explicit test fails fast with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class makes this cast throw ClassCastException.
    return new TextviewBinding((TextView) rootView);
  }
}
