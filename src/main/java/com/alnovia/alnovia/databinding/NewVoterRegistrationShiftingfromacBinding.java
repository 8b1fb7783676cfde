/*
 * Binds the new_voter_registration_shiftingfromac layout, a LinearLayout with a Button, a TextView
 * and a WebView. inflate builds the tree and passes its root to bind, which resolves the three
 * views by id and builds the binding through the private constructor. A missing id makes bind
 * throw a NullPointerException naming it.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class NewVoterRegistrationShiftingfromacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goToBoothButton;

  @NonNull
  public final TextView mywidget;

  @NonNull
  public final WebView webView;

  private NewVoterRegistrationShiftingfromacBinding(@NonNull LinearLayout rootView,
      @NonNull Button goToBoothButton, @NonNull TextView mywidget, @NonNull WebView webView) {
    this.rootView = rootView;
    this.goToBoothButton = goToBoothButton;
    this.mywidget = mywidget;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVoterRegistrationShiftingfromacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVoterRegistrationShiftingfromacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater only borrows the parent for layout params. The root is
    // attached by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_voter_registration_shiftingfromac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVoterRegistrationShiftingfromacBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run goToBoothButton, mywidget, webView. The first one that returns null breaks
    // out with id pointing at it, so a layout lacking both mywidget and webView reports only
    // mywidget.
    missingId: {
      id = R.id.goToBoothButton;
      Button goToBoothButton = ViewBindings.findChildViewById(rootView, id);
      if (goToBoothButton == null) {
        break missingId;
      }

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

      // Built only when all three views were found. The cast requires the root passed to bind to
      // be a LinearLayout.
      return new NewVoterRegistrationShiftingfromacBinding((LinearLayout) rootView, goToBoothButton,
          mywidget, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
