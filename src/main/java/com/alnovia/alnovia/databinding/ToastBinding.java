/*
 * Binds the toast layout: a LinearLayout root holding a Button and a ListView. bind looks up
 * btnClose, then listview11, and stops at the first one absent, reporting its resource name in a
 * NullPointerException. If both are found it builds the binding, where toastLayoutRoot is the root
 * itself. inflate creates the tree detached and attaches it only when asked.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ListView listview11;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  private ToastBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ListView listview11, @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.listview11 = listview11;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so the parent gives only layout params; addView below attaches when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the message names btnClose, since
      // id still holds it at the break.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.listview11;
      ListView listview11 = ViewBindings.findChildViewById(rootView, id);
      if (listview11 == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, this view cannot be missing; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new ToastBinding((LinearLayout) rootView, btnClose, listview11, toastLayoutRoot);
    }
    // Reached only through a break, with id on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
