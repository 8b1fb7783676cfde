/*
 * Wraps the partycheckbox layout, whose root RelativeLayout holds a CheckBox and a TextView named
 * code. The inflate overloads inflate the layout and pass the root to bind. bind looks up only the
 * two children; the linear field is the root itself, so it cannot be missing. A missing child ends
 * in a NullPointerException naming its id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class PartycheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final TextView code;

  @NonNull
  public final RelativeLayout linear;

  private PartycheckboxBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull TextView code, @NonNull RelativeLayout linear) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.code = code;
    this.linear = linear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartycheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartycheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, addView attaches
    // the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.partycheckbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartycheckboxBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id, so a break reports it. If checkBox1 is missing, code is
    // never searched.
    missingId: {
      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // No lookup here: linear and getRoot() return the same RelativeLayout. A root of another
      // type throws ClassCastException at this cast.
      RelativeLayout linear = (RelativeLayout) rootView;

      return new PartycheckboxBinding((RelativeLayout) rootView, checkBox1, code, linear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
