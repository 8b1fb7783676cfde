/*
 * Wraps the update-voter layout, whose root is a LinearLayout holding one required
 * FragmentContainerView. The inflate overloads build the view tree and hand it to bind, which
 * looks up that child, checks it exists and keeps typed references to it and to the root.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityUpdateVoterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout layoutMain;

  private ActivityUpdateVoterBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LinearLayout layoutMain) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateVoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateVoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params, and attaching
    // is done separately below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_voter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateVoterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      // findChildViewById searches the root's descendants, not the root itself, so the container
      // must sit below the root.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // layoutMain is the root view itself cast, so it and rootView are the same object; a root of
      // another type throws ClassCastException.
      LinearLayout layoutMain = (LinearLayout) rootView;

      return new ActivityUpdateVoterBinding((LinearLayout) rootView, fragmentContainerView,
          layoutMain);
    }
    // Only reached through the break; getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
