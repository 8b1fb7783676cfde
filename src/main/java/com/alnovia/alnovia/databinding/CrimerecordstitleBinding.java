/*
 * Binds the crimerecordstitle layout, which exposes no child views: the binding only wraps the
 * LinearLayout root. inflate creates the tree and passes it to bind, which performs just a null
 * check and a cast.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class CrimerecordstitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CrimerecordstitleBinding(@NonNull LinearLayout rootView) {
    // Only field; nothing else is looked up, so getRoot is the sole access to the layout.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrimerecordstitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrimerecordstitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.crimerecordstitle, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrimerecordstitleBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only explicit validation; the exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new CrimerecordstitleBinding((LinearLayout) rootView);
  }
}
