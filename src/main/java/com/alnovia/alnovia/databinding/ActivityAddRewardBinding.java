/*
 * Turns the activity_add_reward layout into an object holding typed references to its views. Both
 * inflate overloads build the tree and hand the root to bind, which finds each required child by
 * ID and returns an instance, or throws naming the first view it could not find.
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

public final class ActivityAddRewardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etRewardName;

  @NonNull
  public final ScrollView main;

  private ActivityAddRewardBinding(@NonNull ScrollView rootView, @NonNull Button btnSave,
      @NonNull EditText etDescription, @NonNull EditText etRewardName,
      @NonNull ScrollView main) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDescription = etDescription;
    this.etRewardName = etRewardName;
    this.main = main;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without attaching the
    // tree; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view. Example: if
    // btn_save is found but et_description is not, id is left as R.id.et_description, the break
    // skips et_reward_name, and the message ends with that view's resource name.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_reward_name;
      EditText etRewardName = ViewBindings.findChildViewById(rootView, id);
      if (etRewardName == null) {
        break missingId;
      }

      // No lookup here: the root itself is the main view, so main and rootView hold the same
      // object, and a layout whose root is not a ScrollView throws ClassCastException instead.
      ScrollView main = (ScrollView) rootView;

      return new ActivityAddRewardBinding((ScrollView) rootView, btnSave, etDescription,
          etRewardName, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
