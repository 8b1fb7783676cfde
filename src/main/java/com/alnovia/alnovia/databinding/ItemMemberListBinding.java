/*
 * Binds the item_member_list layout, a LinearLayout root containing a card view and six text
 * views, to typed final fields. Instances are built only by bind, reached either directly with an
 * existing tree or through inflate after the layout is created. bind requires all seven children
 * and otherwise throws, so a returned binding has every field set.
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

public final class ItemMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvMain;

  @NonNull
  public final TextView txtvDist;

  @NonNull
  public final TextView txtvLastDate;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvRetDate;

  @NonNull
  public final TextView txtvTaluka;

  @NonNull
  public final TextView txtvTotalSeats;

  /**
   * Takes the views in the same order as the fields. Only bind calls it, after every lookup has
   * succeeded.
   */
  private ItemMemberListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardvMain,
      @NonNull TextView txtvDist, @NonNull TextView txtvLastDate, @NonNull TextView txtvName,
      @NonNull TextView txtvRetDate, @NonNull TextView txtvTaluka,
      @NonNull TextView txtvTotalSeats) {
    this.rootView = rootView;
    this.cardvMain = cardvMain;
    this.txtvDist = txtvDist;
    this.txtvLastDate = txtvLastDate;
    this.txtvName = txtvName;
    this.txtvRetDate = txtvRetDate;
    this.txtvTaluka = txtvTaluka;
    this.txtvTotalSeats = txtvTotalSeats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout parameters here. The addView below handles
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven lookups, from cardv_main to txtv_total_seats, stores its id first, and the
    // first null result breaks out with that id. For example, if txtv_ret_date is absent, the two
    // lookups after it are skipped and the exception names txtv_ret_date.
    missingId: {
      id = R.id.cardv_main;
      CardView cardvMain = ViewBindings.findChildViewById(rootView, id);
      if (cardvMain == null) {
        break missingId;
      }

      id = R.id.txtv_dist;
      TextView txtvDist = ViewBindings.findChildViewById(rootView, id);
      if (txtvDist == null) {
        break missingId;
      }

      id = R.id.txtv_last_date;
      TextView txtvLastDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvLastDate == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_ret_date;
      TextView txtvRetDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvRetDate == null) {
        break missingId;
      }

      id = R.id.txtv_taluka;
      TextView txtvTaluka = ViewBindings.findChildViewById(rootView, id);
      if (txtvTaluka == null) {
        break missingId;
      }

      id = R.id.txtv_total_seats;
      TextView txtvTotalSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtvTotalSeats == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The cast requires the root to be a
      // LinearLayout.
      return new ItemMemberListBinding((LinearLayout) rootView, cardvMain, txtvDist, txtvLastDate,
          txtvName, txtvRetDate, txtvTaluka, txtvTotalSeats);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
