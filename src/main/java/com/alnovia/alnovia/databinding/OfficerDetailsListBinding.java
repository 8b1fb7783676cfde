/*
 * Wraps the officer_details_list layout so callers reach its root LinearLayout, the inner
 * LinearLayout linearType1 and five TextViews through final fields instead of repeated lookups.
 * Both inflate overloads inflate the layout and pass its root to bind, which finds each child by
 * id in a fixed order and builds the instance through the private constructor. A missing child
 * makes bind throw a NullPointerException naming the first absent id, so a returned binding has
 * every field set.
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

public final class OfficerDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearType1;

  @NonNull
  public final TextView textMobile;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPost;

  @NonNull
  public final TextView textSerial;

  @NonNull
  public final TextView textWard;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private OfficerDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearType1, @NonNull TextView textMobile, @NonNull TextView textName,
      @NonNull TextView textPost, @NonNull TextView textSerial, @NonNull TextView textWard) {
    this.rootView = rootView;
    this.linearType1 = linearType1;
    this.textMobile = textMobile;
    this.textName = textName;
    this.textPost = textPost;
    this.textSerial = textSerial;
    this.textWard = textWard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficerDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficerDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it can supply the root's layout
    // parameters while attaching is left to addView below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.officer_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficerDetailsListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break reports that id. For example, if textName
    // is absent, the message names textName, and textPost, textSerial and textWard are never
    // searched.
    missingId: {
      id = R.id.linearType1;
      LinearLayout linearType1 = ViewBindings.findChildViewById(rootView, id);
      if (linearType1 == null) {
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

      id = R.id.textPost;
      TextView textPost = ViewBindings.findChildViewById(rootView, id);
      if (textPost == null) {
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

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OfficerDetailsListBinding((LinearLayout) rootView, linearType1, textMobile,
          textName, textPost, textSerial, textWard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
