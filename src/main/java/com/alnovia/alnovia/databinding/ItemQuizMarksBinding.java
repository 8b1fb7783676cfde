/*
 * Wraps one inflated item_quiz_marks layout and exposes its root and two text views as typed
 * fields. Both inflate overloads lead into bind. bind looks up each child by ID and either builds
 * the binding or throws, naming the first ID it could not find. The layout's root is also used as
 * the llMain field, so the root must be a LinearLayout.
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

public final class ItemQuizMarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtMarks;

  private ItemQuizMarksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView txtCount, @NonNull TextView txtMarks) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtCount = txtCount;
    this.txtMarks = txtMarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizMarksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without layout params supplied by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the attach
    // step below stays explicit. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_quiz_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizMarksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    LinearLayout llMain = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtMarks;
      TextView txtMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtMarks == null) {
        break missingId;
      }

      return new ItemQuizMarksBinding((LinearLayout) rootView, llMain, txtCount, txtMarks);
    }
    // id still holds the lookup that failed. For example, if txtMarks is absent, the message names
    // R.id.txtMarks, which getResourceName renders in its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
