/*
 * Wraps the activity_vission_show_details layout, whose ScrollView root holds three ImageViews,
 * three TextViews and a ViewFlipper, as typed final fields. Both inflate methods inflate the
 * layout and pass the root to bind, and bind can also wrap a root inflated elsewhere. bind
 * resolves the seven children in alphabetical id order and builds an instance only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVissionShowDetailsBinding implements ViewBinding {
  /**
   * The root is a ScrollView. getRoot returns that type and bind casts the passed view to it, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnvedio;

  @NonNull
  public final TextView candidatename;

  @NonNull
  public final ViewFlipper flipper1;

  @NonNull
  public final ImageView vissionimage1;

  @NonNull
  public final TextView vissionimage1detailstextview;

  @NonNull
  public final TextView vissionimage1subjecttextview;

  @NonNull
  public final ImageView vissionimage2;

  private ActivityVissionShowDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView btnvedio, @NonNull TextView candidatename, @NonNull ViewFlipper flipper1,
      @NonNull ImageView vissionimage1, @NonNull TextView vissionimage1detailstextview,
      @NonNull TextView vissionimage1subjecttextview, @NonNull ImageView vissionimage2) {
    this.rootView = rootView;
    this.btnvedio = btnvedio;
    this.candidatename = candidatename;
    this.flipper1 = flipper1;
    this.vissionimage1 = vissionimage1;
    this.vissionimage1detailstextview = vissionimage1detailstextview;
    this.vissionimage1subjecttextview = vissionimage1subjecttextview;
    this.vissionimage2 = vissionimage2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVissionShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not resolved against a container, and
    // the root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVissionShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView only when asked. In that
    // case the parent must not be null.
    View root = inflater.inflate(R.layout.activity_vission_show_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVissionShowDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnvedio;
      ImageView btnvedio = ViewBindings.findChildViewById(rootView, id);
      if (btnvedio == null) {
        break missingId;
      }

      id = R.id.candidatename;
      TextView candidatename = ViewBindings.findChildViewById(rootView, id);
      if (candidatename == null) {
        break missingId;
      }

      id = R.id.flipper1;
      // Each local's type fixes the cast of the found view, so an id that holds a view of another
      // type fails with a ClassCastException instead of a null.
      ViewFlipper flipper1 = ViewBindings.findChildViewById(rootView, id);
      if (flipper1 == null) {
        break missingId;
      }

      id = R.id.vissionimage1;
      ImageView vissionimage1 = ViewBindings.findChildViewById(rootView, id);
      if (vissionimage1 == null) {
        break missingId;
      }

      id = R.id.vissionimage1detailstextview;
      TextView vissionimage1detailstextview = ViewBindings.findChildViewById(rootView, id);
      if (vissionimage1detailstextview == null) {
        break missingId;
      }

      id = R.id.vissionimage1subjecttextview;
      TextView vissionimage1subjecttextview = ViewBindings.findChildViewById(rootView, id);
      if (vissionimage1subjecttextview == null) {
        break missingId;
      }

      id = R.id.vissionimage2;
      ImageView vissionimage2 = ViewBindings.findChildViewById(rootView, id);
      if (vissionimage2 == null) {
        break missingId;
      }

      return new ActivityVissionShowDetailsBinding((ScrollView) rootView, btnvedio, candidatename,
          flipper1, vissionimage1, vissionimage1detailstextview, vissionimage1subjecttextview,
          vissionimage2);
    }
    // Example: with flipper1 absent, btnvedio and candidatename are found first, the third lookup
    // returns null, and the message carries flipper1's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
