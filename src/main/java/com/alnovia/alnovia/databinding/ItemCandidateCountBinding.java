/*
 * Binds the item_candidate_count layout, a LinearLayout root with two TextViews found by id.
 * inflate creates the tree and delegates to bind. bind takes layout_2 straight from the root and
 * looks up only the two text views. If either is absent it throws with that view's resource name.
 * The resulting fields stay fixed for the binding's lifetime.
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

public final class ItemCandidateCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the cast root rather than from
   * a lookup.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView txtvCandidateCount;

  @NonNull
  public final TextView txtvLocalBodyId;

  private ItemCandidateCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout2, @NonNull TextView txtvCandidateCount,
      @NonNull TextView txtvLocalBodyId) {
    this.rootView = rootView;
    this.layout_2 = layout2;
    this.txtvCandidateCount = txtvCandidateCount;
    this.txtvLocalBodyId = txtvLocalBodyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCandidateCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCandidateCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if given, only shapes layout params. addView attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_candidate_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCandidateCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before a missing id could be reported.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.txtv_candidate_Count;
      TextView txtvCandidateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCandidateCount == null) {
        break missingId;
      }

      id = R.id.txtv_localBodyId;
      TextView txtvLocalBodyId = ViewBindings.findChildViewById(rootView, id);
      if (txtvLocalBodyId == null) {
        break missingId;
      }

      return new ItemCandidateCountBinding((LinearLayout) rootView, layout2, txtvCandidateCount,
          txtvLocalBodyId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
