/*
 * Gives typed access to the time-selection dialog layout, whose ConstraintLayout root holds a
 * RecyclerView, a title and an upload button. Both inflate methods delegate to bind. bind resolves
 * the three children by ID in turn and constructs the instance only when all are found.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogTimeSelectionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot hands callers the constraint layout without a cast.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerSetTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button txtvUpload;

  private DialogTimeSelectionBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull RecyclerView recyclerSetTime, @NonNull TextView tvTitle, @NonNull Button txtvUpload) {
    this.rootView = rootView;
    this.recyclerSetTime = recyclerSetTime;
    this.tvTitle = tvTitle;
    this.txtvUpload = txtvUpload;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment happens afterwards so that
    // bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // With recycler_set_time present but tvTitle missing, the break leaves id equal to
    // R.id.tvTitle, and that name goes into the exception.
    missingId: {
      id = R.id.recycler_set_time;
      RecyclerView recyclerSetTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSetTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtv_upload;
      Button txtvUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtvUpload == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // lookup has passed.
      return new DialogTimeSelectionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerSetTime, tvTitle, txtvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
