/*
 * Binds the two required children of the activity_representative_report layout, a RecyclerView and
 * a TextView, to final fields on an object tied to its LinearLayout root. Both inflate overloads
 * end in bind, which finds the children by ID in order and throws NullPointerException naming the
 * first one absent.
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

public final class ActivityRepresentativeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerRepresentative;

  @NonNull
  public final TextView txtvName;

  private ActivityRepresentativeReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerRepresentative, @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.recyclerRepresentative = recyclerRepresentative;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepresentativeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_representative_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepresentativeReportBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error can name the ID that failed. If
    // recycler_representative is missing, txtv_name is never looked up.
    int id;
    missingId: {
      id = R.id.recycler_representative;
      RecyclerView recyclerRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRepresentative == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRepresentativeReportBinding((LinearLayout) rootView,
          recyclerRepresentative, txtvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
