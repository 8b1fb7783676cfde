/*
 * Binds activity_help2, a LinearLayout root with three required TextViews. inflate builds the view
 * tree and hands its root to bind. bind looks up multipleobjectionmethod, singleobjectionmethod
 * and singlevideo in that order and throws an exception naming the first absent one.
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

public final class ActivityHelp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView multipleobjectionmethod;

  @NonNull
  public final TextView singleobjectionmethod;

  @NonNull
  public final TextView singlevideo;

  /**
   * Called only by bind; stores the references unchanged.
   */
  private ActivityHelp2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView multipleobjectionmethod, @NonNull TextView singleobjectionmethod,
      @NonNull TextView singlevideo) {
    this.rootView = rootView;
    this.multipleobjectionmethod = multipleobjectionmethod;
    this.singleobjectionmethod = singleobjectionmethod;
    this.singlevideo = singlevideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here because attachToRoot is false. addView does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelp2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If multipleobjectionmethod is found but singleobjectionmethod is not, id holds
    // R.id.singleobjectionmethod at the break, and singlevideo is never looked up.
    missingId: {
      id = R.id.multipleobjectionmethod;
      TextView multipleobjectionmethod = ViewBindings.findChildViewById(rootView, id);
      if (multipleobjectionmethod == null) {
        break missingId;
      }

      id = R.id.singleobjectionmethod;
      TextView singleobjectionmethod = ViewBindings.findChildViewById(rootView, id);
      if (singleobjectionmethod == null) {
        break missingId;
      }

      id = R.id.singlevideo;
      TextView singlevideo = ViewBindings.findChildViewById(rootView, id);
      if (singlevideo == null) {
        break missingId;
      }

      // Every lookup succeeded here. The root cast fails with ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ActivityHelp2Binding((LinearLayout) rootView, multipleobjectionmethod,
          singleobjectionmethod, singlevideo);
    }
    // getResourceName gives the package:type/entry form of the id, so the message reads as a
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
