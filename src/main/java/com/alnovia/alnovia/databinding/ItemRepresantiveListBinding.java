/*
 * Binds an item_represantive_list layout into sixteen final fields. Its LinearLayout root contains
 * a CardView, a checkbox, three image views, another LinearLayout and ten text views. Both inflate
 * overloads create the view and delegate to bind, which performs sixteen ID lookups in a fixed
 * order and throws on the first one that comes back null. The private constructor is called only
 * after every lookup succeeds, so a returned binding never holds a null field. getRoot returns the
 * same root that was passed to bind.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemRepresantiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardvMain is a CardView found below the root, while the root itself is a LinearLayout, so
   * getRoot and cardvMain return different views.
   */
  @NonNull
  public final CardView cardvMain;

  /**
   * checkAppInstall is an ImageView, not a CheckBox; only checkBox below has the CheckBox type.
   * The views under these IDs must match the declared types, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView checkAppInstall;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final ImageView imgvEdit;

  @NonNull
  public final LinearLayout linearReport;

  @NonNull
  public final TextView txtvAcNo;

  @NonNull
  public final TextView txtvAddUnder;

  @NonNull
  public final TextView txtvAddUnderName;

  @NonNull
  public final TextView txtvAppInstalled;

  @NonNull
  public final TextView txtvBoothNo;

  @NonNull
  public final TextView txtvDesignation;

  @NonNull
  public final TextView txtvMobile;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvPartNo;

  @NonNull
  public final TextView txtvRole;

  private ItemRepresantiveListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvMain, @NonNull ImageView checkAppInstall, @NonNull CheckBox checkBox,
      @NonNull ImageView imgvDelete, @NonNull ImageView imgvEdit,
      @NonNull LinearLayout linearReport, @NonNull TextView txtvAcNo,
      @NonNull TextView txtvAddUnder, @NonNull TextView txtvAddUnderName,
      @NonNull TextView txtvAppInstalled, @NonNull TextView txtvBoothNo,
      @NonNull TextView txtvDesignation, @NonNull TextView txtvMobile, @NonNull TextView txtvName,
      @NonNull TextView txtvPartNo, @NonNull TextView txtvRole) {
    this.rootView = rootView;
    this.cardvMain = cardvMain;
    this.checkAppInstall = checkAppInstall;
    this.checkBox = checkBox;
    this.imgvDelete = imgvDelete;
    this.imgvEdit = imgvEdit;
    this.linearReport = linearReport;
    this.txtvAcNo = txtvAcNo;
    this.txtvAddUnder = txtvAddUnder;
    this.txtvAddUnderName = txtvAddUnderName;
    this.txtvAppInstalled = txtvAppInstalled;
    this.txtvBoothNo = txtvBoothNo;
    this.txtvDesignation = txtvDesignation;
    this.txtvMobile = txtvMobile;
    this.txtvName = txtvName;
    this.txtvPartNo = txtvPartNo;
    this.txtvRole = txtvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepresantiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepresantiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent, if any, only supplies layout params.
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_represantive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepresantiveListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The sixteen lookups follow field order. When several views are absent, only the first one in
    // this sequence is reported; for example, cardv_main is reported before check_box.
    missingId: {
      id = R.id.cardv_main;
      CardView cardvMain = ViewBindings.findChildViewById(rootView, id);
      if (cardvMain == null) {
        break missingId;
      }

      id = R.id.check_app_install;
      ImageView checkAppInstall = ViewBindings.findChildViewById(rootView, id);
      if (checkAppInstall == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.imgv_edit;
      ImageView imgvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvEdit == null) {
        break missingId;
      }

      id = R.id.linear_report;
      LinearLayout linearReport = ViewBindings.findChildViewById(rootView, id);
      if (linearReport == null) {
        break missingId;
      }

      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      id = R.id.txtv_add_under;
      TextView txtvAddUnder = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddUnder == null) {
        break missingId;
      }

      id = R.id.txtv_add_under_name;
      TextView txtvAddUnderName = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddUnderName == null) {
        break missingId;
      }

      id = R.id.txtv_app_installed;
      TextView txtvAppInstalled = ViewBindings.findChildViewById(rootView, id);
      if (txtvAppInstalled == null) {
        break missingId;
      }

      id = R.id.txtv_booth_no;
      TextView txtvBoothNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvBoothNo == null) {
        break missingId;
      }

      id = R.id.txtv_designation;
      TextView txtvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesignation == null) {
        break missingId;
      }

      id = R.id.txtv_mobile;
      TextView txtvMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobile == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_part_no;
      TextView txtvPartNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvPartNo == null) {
        break missingId;
      }

      id = R.id.txtv_role;
      TextView txtvRole = ViewBindings.findChildViewById(rootView, id);
      if (txtvRole == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast requires the layout's
      // root to be a LinearLayout.
      return new ItemRepresantiveListBinding((LinearLayout) rootView, cardvMain, checkAppInstall,
          checkBox, imgvDelete, imgvEdit, linearReport, txtvAcNo, txtvAddUnder, txtvAddUnderName,
          txtvAppInstalled, txtvBoothNo, txtvDesignation, txtvMobile, txtvName, txtvPartNo,
          txtvRole);
    }
    // id holds the resource of the lookup that broke out. For a layout lacking only txtv_role,
    // fifteen lookups pass and the message names txtv_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
