/*
 * Binds the showvoter_name_customexml layout, whose LinearLayout root is exposed both through
 * getRoot and as the field LinearLayout1, plus one TextView found by id. bind casts the root and
 * then performs a single lookup, either returning the binding or throwing with the missing id's
 * name. inflate creates the view and passes it to bind.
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

/**
 * LinearLayout1 and rootView refer to the same object, so changes made through either one affect
 * the same view.
 */
public final class ShowvoterNameCustomexmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView voterNameTextView;

  private ShowvoterNameCustomexmlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull TextView voterNameTextView) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.voterNameTextView = voterNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowvoterNameCustomexmlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowvoterNameCustomexmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the view is added below on request, and that
    // step throws if parent is null.
    View root = inflater.inflate(R.layout.showvoter_name_customexml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowvoterNameCustomexmlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root needs no lookup because it is the view itself; this cast fails with
      // ClassCastException before any id check if the root is not a LinearLayout.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.voterName_TextView;
      // Only descendants of the root are searched. If voterName_TextView is absent, id holds that
      // value when the break runs.
      TextView voterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (voterNameTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as LinearLayout1, since both name the
      // same view.
      return new ShowvoterNameCustomexmlBinding((LinearLayout) rootView, LinearLayout1,
          voterNameTextView);
    }
    // Only one lookup can fail, so the message, when thrown, always names voterName_TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
