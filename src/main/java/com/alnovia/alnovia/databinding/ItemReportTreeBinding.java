/*
 * Binds an item_report_tree layout: a LinearLayout root holding a text view and a plain View, both
 * required. bind resolves them in the order txtv1, then view1, and throws with the first missing
 * ID. The inflate overloads differ only in whether and where the new view is attached.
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

public final class ItemReportTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtv1;

  /**
   * Typed as View, so any widget carrying the view1 ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ItemReportTreeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtv1,
      @NonNull View view1) {
    this.rootView = rootView;
    this.txtv1 = txtv1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attachment happens below only when requested, and then it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_report_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTreeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.txtv1;
      TextView txtv1 = ViewBindings.findChildViewById(rootView, id);
      if (txtv1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast requires the root to be a
      // LinearLayout.
      return new ItemReportTreeBinding((LinearLayout) rootView, txtv1, view1);
    }
    // id is whatever the last lookup set before breaking out. For example, it is R.id.txtv1 when
    // that view is absent, because view1 is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
