/*
 * Gives typed access to the two CardViews and two TextViews of layout_from_to_date under its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. If all are present it builds the holder; otherwise it throws, naming the first id
 * it could not find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutFromToDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvFromDate;

  @NonNull
  public final CardView cardvToDate;

  @NonNull
  public final TextView txtvFromDt;

  @NonNull
  public final TextView txtvToDt;

  /**
   * Private, so every instance comes from bind after all four lookups returned non-null views.
   */
  private LayoutFromToDateBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvFromDate, @NonNull CardView cardvToDate,
      @NonNull TextView txtvFromDt, @NonNull TextView txtvToDt) {
    this.rootView = rootView;
    this.cardvFromDate = cardvFromDate;
    this.cardvToDate = cardvToDate;
    this.txtvFromDt = txtvFromDt;
    this.txtvToDt = txtvToDt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFromToDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no layout parameters from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFromToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off and adds the view afterwards; passing parent still lets the
    // inflater build layout parameters for the root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_from_to_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFromToDateBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that after a break it still holds the failing id. For
    // example, if cardv_fromDate resolves but cardv_toDate does not, the message names
    // cardv_toDate and the text views are never searched.
    int id;
    missingId: {
      id = R.id.cardv_fromDate;
      CardView cardvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (cardvFromDate == null) {
        break missingId;
      }

      id = R.id.cardv_toDate;
      CardView cardvToDate = ViewBindings.findChildViewById(rootView, id);
      if (cardvToDate == null) {
        break missingId;
      }

      id = R.id.txtv_fromDt;
      TextView txtvFromDt = ViewBindings.findChildViewById(rootView, id);
      if (txtvFromDt == null) {
        break missingId;
      }

      id = R.id.txtv_toDt;
      TextView txtvToDt = ViewBindings.findChildViewById(rootView, id);
      if (txtvToDt == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root fails here with a
      // ClassCastException instead of the missing-view message.
      return new LayoutFromToDateBinding((LinearLayout) rootView, cardvFromDate, cardvToDate,
          txtvFromDt, txtvToDt);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
