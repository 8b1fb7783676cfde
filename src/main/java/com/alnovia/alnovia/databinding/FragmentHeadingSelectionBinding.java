/*
 * Holds typed references to the seven views of the fragment_heading_selection layout under a
 * LinearLayout root. inflate builds the tree and hands its root to bind; bind looks up each view
 * by id in order and either returns a complete binding or throws on the first id it cannot find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentHeadingSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvHeadingCount;

  private FragmentHeadingSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageButton btnClose, @NonNull LinearLayout emptyState,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvHeadingCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvHeadingCount = tvHeadingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout; when it was inflated without attaching, the caller adds it to
    // a parent.
    return rootView;
  }

  @NonNull
  public static FragmentHeadingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters unless attachToParent is true, in which
   * case addView needs it non-null.
   */
  @NonNull
  public static FragmentHeadingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_heading_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only at the return, after all seven lookups, so a missing id
   * is reported before a wrong root type.
   */
  @NonNull
  public static FragmentHeadingSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById yields null when no view beneath the root has this id, which breaks out
      // of the block with id still set to it.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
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

      // The root is passed as the first argument and its seven children follow.
      return new FragmentHeadingSelectionBinding((LinearLayout) rootView, btnCancel, btnClose,
          emptyState, recyclerView, tvDialogTitle, tvEmptyMessage, tvHeadingCount);
    }
    // The failing id is turned into its package:type/entry resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
