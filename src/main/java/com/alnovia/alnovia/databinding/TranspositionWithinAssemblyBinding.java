/*
 * Binds the transposition_within_assembly layout: a LinearLayout root holding a TextView mywidget
 * and a WebView. The inflate overloads create the tree detached, attach it to parent on request
 * and pass it to bind. bind resolves the two children by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class TranspositionWithinAssemblyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mywidget;

  /**
   * Only found by ID; loading pages or settings are left to the caller.
   */
  @NonNull
  public final WebView webView;

  private TranspositionWithinAssemblyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mywidget, @NonNull WebView webView) {
    this.rootView = rootView;
    this.mywidget = mywidget;
    this.webView = webView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranspositionWithinAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranspositionWithinAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params are used without adding the view;
    // attaching is done by addView only when requested.
    View root = inflater.inflate(R.layout.transposition_within_assembly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranspositionWithinAssemblyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // mywidget is searched first, so if both views are absent the error names mywidget.
      id = R.id.mywidget;
      TextView mywidget = ViewBindings.findChildViewById(rootView, id);
      if (mywidget == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; a non-LinearLayout root fails this cast with
      // ClassCastException.
      return new TranspositionWithinAssemblyBinding((LinearLayout) rootView, mywidget, webView);
    }
    // id was last set to the failing lookup before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
