/*
 * Binds the item_call layout, whose root view is itself a single TextView, so no child lookup is
 * needed and the one public field refers to the same object as the root.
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

public final class ItemCallBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtvLanguageKnown;

  private ItemCallBinding(@NonNull TextView rootView, @NonNull TextView txtvLanguageKnown) {
    this.rootView = rootView;
    this.txtvLanguageKnown = txtvLanguageKnown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallBinding bind(@NonNull View rootView) {
    // A null root throws at once with the parameter name as the message, instead of failing later
    // in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtvLanguageKnown and the root are the same TextView, so a change made through one is seen
    // through getRoot as well.
    TextView textView = (TextView) rootView;

    return new ItemCallBinding((TextView) rootView, textView);
  }
}
