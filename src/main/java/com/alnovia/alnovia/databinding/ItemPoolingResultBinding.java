/*
 * Binds the five text views of a result row whose root is a LinearLayout. inflate turns the layout
 * resource into views and passes the root to bind. bind fetches each child by id, from txtv_female
 * through txtv_total, and builds the instance only if all are present; otherwise it throws with
 * the name of the first absent id.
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

public final class ItemPoolingResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvFemale;

  @NonNull
  public final TextView txtvMale;

  @NonNull
  public final TextView txtvOther;

  @NonNull
  public final TextView txtvTime;

  @NonNull
  public final TextView txtvTotal;

  private ItemPoolingResultBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvFemale,
      @NonNull TextView txtvMale, @NonNull TextView txtvOther, @NonNull TextView txtvTime,
      @NonNull TextView txtvTotal) {
    this.rootView = rootView;
    this.txtvFemale = txtvFemale;
    this.txtvMale = txtvMale;
    this.txtvOther = txtvOther;
    this.txtvTime = txtvTime;
    this.txtvTotal = txtvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoolingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoolingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachment happens in the next step, so the
    // root passed to bind is the row and not the parent.
    View root = inflater.inflate(R.layout.item_pooling_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoolingResultBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the exception can name the view that failed.
    int id;
    missingId: {
      id = R.id.txtv_female;
      TextView txtvFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtvFemale == null) {
        break missingId;
      }

      id = R.id.txtv_male;
      TextView txtvMale = ViewBindings.findChildViewById(rootView, id);
      if (txtvMale == null) {
        break missingId;
      }

      id = R.id.txtv_other;
      TextView txtvOther = ViewBindings.findChildViewById(rootView, id);
      if (txtvOther == null) {
        break missingId;
      }

      id = R.id.txtv_time;
      TextView txtvTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvTime == null) {
        break missingId;
      }

      id = R.id.txtv_total;
      TextView txtvTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw.
      return new ItemPoolingResultBinding((LinearLayout) rootView, txtvFemale, txtvMale, txtvOther,
          txtvTime, txtvTotal);
    }
    // getResourceName returns the full package:type/entry form of the id, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
