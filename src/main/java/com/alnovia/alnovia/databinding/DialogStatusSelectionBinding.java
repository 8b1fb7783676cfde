/*
 * Gives typed access to the status-selection dialog layout: four status buttons and a next button,
 * held as final fields. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up each button by ID in a fixed order and returns an instance only when all five exist;
 * otherwise it throws NullPointerException naming the first ID not found.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogStatusSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAvailable;

  @NonNull
  public final Button btnBogus;

  @NonNull
  public final Button btnDemolished;

  @NonNull
  public final Button btnDoubtful;

  @NonNull
  public final Button btnNext;

  private DialogStatusSelectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAvailable,
      @NonNull Button btnBogus, @NonNull Button btnDemolished, @NonNull Button btnDoubtful,
      @NonNull Button btnNext) {
    this.rootView = rootView;
    this.btnAvailable = btnAvailable;
    this.btnBogus = btnBogus;
    this.btnDemolished = btnDemolished;
    this.btnDoubtful = btnDoubtful;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached, so the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params. It
    // also keeps inflate's return value as the root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_status_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // The lookup order decides the report. If btn_bogus and btn_next are both missing, the break
    // at btn_bogus fires first and only that ID appears in the message.
    missingId: {
      id = R.id.btn_available;
      Button btnAvailable = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailable == null) {
        break missingId;
      }

      id = R.id.btn_bogus;
      Button btnBogus = ViewBindings.findChildViewById(rootView, id);
      if (btnBogus == null) {
        break missingId;
      }

      id = R.id.btn_demolished;
      Button btnDemolished = ViewBindings.findChildViewById(rootView, id);
      if (btnDemolished == null) {
        break missingId;
      }

      id = R.id.btn_doubtful;
      Button btnDoubtful = ViewBindings.findChildViewById(rootView, id);
      if (btnDoubtful == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogStatusSelectionBinding((LinearLayout) rootView, btnAvailable, btnBogus,
          btnDemolished, btnDoubtful, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
