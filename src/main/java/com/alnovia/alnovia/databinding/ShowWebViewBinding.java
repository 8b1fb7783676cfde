/*
 * Binds the show_web_view layout. The root is a LinearLayout holding a TextView, a ProgressBar and
 * a WebView, each found by id. inflate builds the tree and passes it to bind, which either returns
 * a binding with all three views or throws a NullPointerException naming the first id it did not
 * find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ShowWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mywidget;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView1;

  private ShowWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mywidget,
      @NonNull ProgressBar progressBar, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.mywidget = mywidget;
    this.progressBar = progressBar;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; the branch below adds it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order mywidget, progressBar, webView1, and a break stops at the first
    // null, so views after a missing one are not looked up.
    missingId: {
      id = R.id.mywidget;
      // Only descendants of rootView are searched; if rootView is not a ViewGroup, the result is
      // null and the method throws with this id.
      TextView mywidget = ViewBindings.findChildViewById(rootView, id);
      if (mywidget == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // All three views were found, so the binding is built; the root must also be a LinearLayout
      // or the cast fails.
      return new ShowWebViewBinding((LinearLayout) rootView, mywidget, progressBar, webView1);
    }
    // The id left in place by the break is turned into its resource name; for example, a missing
    // webView1 with the other two present yields a message naming webView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
