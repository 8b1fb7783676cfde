/*
 * Binds activity_heading_selection: a LinearLayout root with a cancel button, a RecyclerView, an
 * empty-state container and two text views. inflate produces the tree and passes its root to bind.
 * bind looks up the five children in declaration order and throws an exception naming the first
 * absent one. The class only holds references and sets no visibility, adapter or text on any view.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityHeadingSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout emptyState;

  /**
   * bind sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvHeadingCount;

  /**
   * Reached only from bind, after every lookup succeeded.
   */
  private ActivityHeadingSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull LinearLayout emptyState,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvHeadingCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvHeadingCount = tvHeadingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The explicit addView attaches,
    // and it throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_heading_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadingSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The breaks carry control to the throw. For example, if btnCancel and emptyState exist but
    // recyclerView does not, the exception names the recyclerView resource and the last two
    // lookups never run.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvHeadingCount;
      TextView tvHeadingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingCount == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityHeadingSelectionBinding((LinearLayout) rootView, btnCancel, emptyState,
          recyclerView, tvEmptyMessage, tvHeadingCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
