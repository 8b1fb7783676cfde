/*
 * Holds the views of the officer_ro_list layout: the root LinearLayout, the inner LinearLayout
 * linearType2 and four TextViews, each as a final field. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks up the five ids in order and stops at the first one that
 * is missing, throwing NullPointerException with that id's resource name. Unlike the officer
 * details row, this layout binds no textPost view.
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

public final class OfficerRoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearType2;

  @NonNull
  public final TextView textMobile;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSerial;

  @NonNull
  public final TextView textWard;

  /**
   * Only bind calls this, after checking each argument is non-null.
   */
  private OfficerRoListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearType2,
      @NonNull TextView textMobile, @NonNull TextView textName, @NonNull TextView textSerial,
      @NonNull TextView textWard) {
    this.rootView = rootView;
    this.linearType2 = linearType2;
    this.textMobile = textMobile;
    this.textName = textName;
    this.textSerial = textSerial;
    this.textWard = textWard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficerRoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficerRoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below does the attaching only when asked. Passing true
    // for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.officer_ro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficerRoListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the throw after the block names the view that stopped it. If
    // linearType2 is absent, none of the four TextViews is searched.
    missingId: {
      id = R.id.linearType2;
      LinearLayout linearType2 = ViewBindings.findChildViewById(rootView, id);
      if (linearType2 == null) {
        break missingId;
      }

      id = R.id.textMobile;
      TextView textMobile = ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSerial;
      TextView textSerial = ViewBindings.findChildViewById(rootView, id);
      if (textSerial == null) {
        break missingId;
      }

      id = R.id.textWard;
      TextView textWard = ViewBindings.findChildViewById(rootView, id);
      if (textWard == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OfficerRoListBinding((LinearLayout) rootView, linearType2, textMobile, textName,
          textSerial, textWard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
