/*
 * Binds two Buttons and one EditText from R.layout.activity_add_referal to final fields under a
 * ScrollView root. inflate builds the tree and calls bind. bind looks up the three children by id
 * in order, throws a NullPointerException naming the first missing one, and otherwise passes them
 * to the private constructor; getRoot returns the cast root.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAddReferalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addrefButton;

  @NonNull
  public final EditText refnoEditText;

  @NonNull
  public final Button uploadrefButton;

  /**
   * Private, so instances exist only after bind has found all three views. The two Button
   * parameters share a type, so swapping them in bind's call would compile yet bind each field to
   * the other button.
   */
  private ActivityAddReferalBinding(@NonNull ScrollView rootView, @NonNull Button addrefButton,
      @NonNull EditText refnoEditText, @NonNull Button uploadrefButton) {
    this.rootView = rootView;
    this.addrefButton = addrefButton;
    this.refnoEditText = refnoEditText;
    this.uploadrefButton = uploadrefButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReferalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back for bind. A true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_add_referal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReferalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups stop at the first null. For example, if addrefButton and refnoEditText are found but
    // uploadrefButton is not, id stays R.id.uploadrefButton and the exception names it.
    missingId: {
      id = R.id.addrefButton;
      Button addrefButton = ViewBindings.findChildViewById(rootView, id);
      if (addrefButton == null) {
        break missingId;
      }

      id = R.id.refnoEditText;
      EditText refnoEditText = ViewBindings.findChildViewById(rootView, id);
      if (refnoEditText == null) {
        break missingId;
      }

      id = R.id.uploadrefButton;
      Button uploadrefButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadrefButton == null) {
        break missingId;
      }

      // The root is cast here, so a root of another class fails with ClassCastException even after
      // all three lookups succeed.
      return new ActivityAddReferalBinding((ScrollView) rootView, addrefButton, refnoEditText,
          uploadrefButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
