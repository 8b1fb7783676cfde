/*
 * Binds an item_represantive_jun_report layout into final fields: a LinearLayout root, two nested
 * LinearLayouts and nine text views. The inflate overloads create the view and pass it to bind.
 * bind performs eleven lookups in order and either constructs the binding with all of them or
 * throws on the first missing ID. Every lookup result is checked before the constructor runs, so
 * none of the fields can be null once bind returns.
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

public final class ItemRepresantiveJunReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * linearMain is a child found by ID, so it is a different view from the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearPartNo;

  @NonNull
  public final TextView txtvBooth;

  @NonNull
  public final TextView txtvGreen;

  @NonNull
  public final TextView txtvMembers;

  @NonNull
  public final TextView txtvMob;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvOrange;

  @NonNull
  public final TextView txtvRed;

  @NonNull
  public final TextView txtvVoters;

  @NonNull
  public final TextView txtvWhite;

  private ItemRepresantiveJunReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMain, @NonNull LinearLayout linearPartNo,
      @NonNull TextView txtvBooth, @NonNull TextView txtvGreen, @NonNull TextView txtvMembers,
      @NonNull TextView txtvMob, @NonNull TextView txtvName, @NonNull TextView txtvOrange,
      @NonNull TextView txtvRed, @NonNull TextView txtvVoters, @NonNull TextView txtvWhite) {
    this.rootView = rootView;
    this.linearMain = linearMain;
    this.linearPartNo = linearPartNo;
    this.txtvBooth = txtvBooth;
    this.txtvGreen = txtvGreen;
    this.txtvMembers = txtvMembers;
    this.txtvMob = txtvMob;
    this.txtvName = txtvName;
    this.txtvOrange = txtvOrange;
    this.txtvRed = txtvRed;
    this.txtvVoters = txtvVoters;
    this.txtvWhite = txtvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepresantiveJunReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller receives a standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepresantiveJunReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops inflation from attaching the view. The check below attaches it only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_represantive_jun_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepresantiveJunReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id at the resource of the lookup that failed. For example, if txtv_booth
    // is missing, the later lookups from txtv_green to txtv_white never run.
    missingId: {
      id = R.id.linear_main;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linear_part_no;
      LinearLayout linearPartNo = ViewBindings.findChildViewById(rootView, id);
      if (linearPartNo == null) {
        break missingId;
      }

      id = R.id.txtv_booth;
      TextView txtvBooth = ViewBindings.findChildViewById(rootView, id);
      if (txtvBooth == null) {
        break missingId;
      }

      id = R.id.txtv_green;
      TextView txtvGreen = ViewBindings.findChildViewById(rootView, id);
      if (txtvGreen == null) {
        break missingId;
      }

      id = R.id.txtv_members;
      TextView txtvMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtvMembers == null) {
        break missingId;
      }

      id = R.id.txtv_mob;
      TextView txtvMob = ViewBindings.findChildViewById(rootView, id);
      if (txtvMob == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_orange;
      TextView txtvOrange = ViewBindings.findChildViewById(rootView, id);
      if (txtvOrange == null) {
        break missingId;
      }

      id = R.id.txtv_red;
      TextView txtvRed = ViewBindings.findChildViewById(rootView, id);
      if (txtvRed == null) {
        break missingId;
      }

      id = R.id.txtv_voters;
      TextView txtvVoters = ViewBindings.findChildViewById(rootView, id);
      if (txtvVoters == null) {
        break missingId;
      }

      id = R.id.txtv_white;
      TextView txtvWhite = ViewBindings.findChildViewById(rootView, id);
      if (txtvWhite == null) {
        break missingId;
      }

      // Runs only after all eleven lookups pass. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemRepresantiveJunReportBinding((LinearLayout) rootView, linearMain, linearPartNo,
          txtvBooth, txtvGreen, txtvMembers, txtvMob, txtvName, txtvOrange, txtvRed, txtvVoters,
          txtvWhite);
    }
    // getResourceName turns the int ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
