/*
 * Binds the spinner1 layout, whose root is a TextView exposed both by getRoot and as text1;
 * inflate builds the view and bind checks and casts it.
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

public final class Spinner1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private Spinner1Binding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Spinner1Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so nothing is attached and no container-derived layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Spinner1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false here and done below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.spinner1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Spinner1Binding bind(@NonNull View rootView) {
    // Since the annotation is not checked at run time, this explicit check turns a null view into
    // a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made because the root is the text view; a root of another type throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new Spinner1Binding((TextView) rootView, text1);
  }
}
