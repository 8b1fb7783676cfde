/*
 * View binding for the action_connect layout, whose root is a single TextView, so no child lookup
 * is done and both the root and connectActionView refer to that same view.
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

public final class ActionConnectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView connectActionView;

  private ActionConnectBinding(@NonNull TextView rootView, @NonNull TextView connectActionView) {
    this.rootView = rootView;
    this.connectActionView = connectActionView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.action_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionConnectBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only early error when a
    // null view is passed in.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the bound TextView; a root of another type throws ClassCastException
    // here.
    TextView connectActionView = (TextView) rootView;

    return new ActionConnectBinding((TextView) rootView, connectActionView);
  }
}
