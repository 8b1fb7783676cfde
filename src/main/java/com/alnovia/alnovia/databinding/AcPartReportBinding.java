/*
 * View binding for the ac_part_report layout, whose LinearLayout root holds a card, a checkbox and
 * five text views. inflate builds the tree unattached and adds it to a parent only on request,
 * then calls bind. bind looks up each of the seven children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * field.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class AcPartReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the resource id cardv_main; the snake-case ids in this layout map to camel-case
   * field names, so renaming an id in the layout renames the field here.
   */
  @NonNull
  public final CardView cardvMain;

  @NonNull
  public final CheckBox checkboxAC;

  @NonNull
  public final TextView txtvAcNo;

  @NonNull
  public final TextView txtvAddedBy;

  @NonNull
  public final TextView txtvAppStatus;

  @NonNull
  public final TextView txtvBloName;

  @NonNull
  public final TextView txtvPartNo;

  private AcPartReportBinding(@NonNull LinearLayout rootView, @NonNull CardView cardvMain,
      @NonNull CheckBox checkboxAC, @NonNull TextView txtvAcNo, @NonNull TextView txtvAddedBy,
      @NonNull TextView txtvAppStatus, @NonNull TextView txtvBloName, @NonNull TextView txtvPartNo) {
    this.rootView = rootView;
    this.cardvMain = cardvMain;
    this.checkboxAC = checkboxAC;
    this.txtvAcNo = txtvAcNo;
    this.txtvAddedBy = txtvAddedBy;
    this.txtvAppStatus = txtvAppStatus;
    this.txtvBloName = txtvBloName;
    this.txtvPartNo = txtvPartNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPartReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately below,
    // so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.ac_part_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPartReportBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so once the block is left by a break it still names the view
    // that was missing.
    int id;
    // The first null lookup breaks out of this block and skips every later lookup, so only one
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.cardv_main;
      CardView cardvMain = ViewBindings.findChildViewById(rootView, id);
      if (cardvMain == null) {
        break missingId;
      }

      id = R.id.checkboxAC;
      CheckBox checkboxAC = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAC == null) {
        break missingId;
      }

      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      id = R.id.txtv_added_by;
      TextView txtvAddedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddedBy == null) {
        break missingId;
      }

      id = R.id.txtv_app_status;
      TextView txtvAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtvAppStatus == null) {
        break missingId;
      }

      id = R.id.txtv_blo_name;
      TextView txtvBloName = ViewBindings.findChildViewById(rootView, id);
      if (txtvBloName == null) {
        break missingId;
      }

      id = R.id.txtv_part_no;
      TextView txtvPartNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvPartNo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root
      // element is another type.
      return new AcPartReportBinding((LinearLayout) rootView, cardvMain, checkboxAC, txtvAcNo,
          txtvAddedBy, txtvAppStatus, txtvBloName, txtvPartNo);
    }
    // getResourceName turns the int id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
