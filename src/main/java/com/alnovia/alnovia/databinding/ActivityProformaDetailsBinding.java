/*
 * Binds the activity_proforma_details layout's LinearLayout root and three child views, a
 * RecyclerView and two TextViews, to fields that bind checks for null before any instance is
 * built. The inflate methods create the view tree and delegate to bind, which throws
 * NullPointerException naming the first id it cannot find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityProformaDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerProforma;

  @NonNull
  public final TextView textPageTitle;

  @NonNull
  public final TextView textTotalExpense;

  /**
   * Private, so only bind calls it, after all three lookups succeed.
   */
  private ActivityProformaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerProforma, @NonNull TextView textPageTitle,
      @NonNull TextView textTotalExpense) {
    this.rootView = rootView;
    this.recyclerProforma = recyclerProforma;
    this.textPageTitle = textPageTitle;
    this.textTotalExpense = textTotalExpense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProformaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProformaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. It receives the view through
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_proforma_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProformaDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if several views are absent the message names the first
    // missing one; for example, recyclerProforma is reported before textPageTitle.
    missingId: {
      id = R.id.recyclerProforma;
      RecyclerView recyclerProforma = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProforma == null) {
        break missingId;
      }

      id = R.id.textPageTitle;
      TextView textPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPageTitle == null) {
        break missingId;
      }

      id = R.id.textTotalExpense;
      TextView textTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (textTotalExpense == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityProformaDetailsBinding((LinearLayout) rootView, recyclerProforma,
          textPageTitle, textTotalExpense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
