/*
 * Holds typed references to the views of one polling-report row: a check box and nine text views
 * under a LinearLayout root. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up each child by id in a fixed order and either returns a
 * fully populated instance or throws at the first id it cannot find. Callers read the public
 * fields to fill or query the row, and getRoot gives the top view to place in a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemPollingReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtvAppInstallationStatus;

  @NonNull
  public final TextView txtvBoothNo;

  @NonNull
  public final TextView txtvDistrict;

  @NonNull
  public final TextView txtvLb;

  @NonNull
  public final TextView txtvProMobileNo;

  @NonNull
  public final TextView txtvProName;

  @NonNull
  public final TextView txtvSrNo;

  @NonNull
  public final TextView txtvTaluka;

  @NonNull
  public final TextView txtvWardNo;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null
   * from construction on.
   */
  private ItemPollingReportBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView txtvAppInstallationStatus, @NonNull TextView txtvBoothNo,
      @NonNull TextView txtvDistrict, @NonNull TextView txtvLb, @NonNull TextView txtvProMobileNo,
      @NonNull TextView txtvProName, @NonNull TextView txtvSrNo, @NonNull TextView txtvTaluka,
      @NonNull TextView txtvWardNo) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.txtvAppInstallationStatus = txtvAppInstallationStatus;
    this.txtvBoothNo = txtvBoothNo;
    this.txtvDistrict = txtvDistrict;
    this.txtvLb = txtvLb;
    this.txtvProMobileNo = txtvProMobileNo;
    this.txtvProName = txtvProName;
    this.txtvSrNo = txtvSrNo;
    this.txtvTaluka = txtvTaluka;
    this.txtvWardNo = txtvWardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollingReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout_ attributes on the root are not turned into layout
    // params; a caller attaching the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent while still
    // returning the inflated root rather than the parent; attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_polling_report, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollingReportBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches only the descendants of rootView, and returns null when
      // rootView is not a ViewGroup or no descendant has the id.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        // Leaving the labeled block skips the constructor and falls through to the exception
        // below; the ids after this one are not checked.
        break missingId;
      }

      id = R.id.txtv_app_installation_status;
      TextView txtvAppInstallationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtvAppInstallationStatus == null) {
        break missingId;
      }

      id = R.id.txtv_booth_no;
      TextView txtvBoothNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvBoothNo == null) {
        break missingId;
      }

      id = R.id.txtv_district;
      TextView txtvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtvDistrict == null) {
        break missingId;
      }

      id = R.id.txtv_lb;
      TextView txtvLb = ViewBindings.findChildViewById(rootView, id);
      if (txtvLb == null) {
        break missingId;
      }

      id = R.id.txtv_pro_mobile_no;
      TextView txtvProMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvProMobileNo == null) {
        break missingId;
      }

      id = R.id.txtv_pro_name;
      TextView txtvProName = ViewBindings.findChildViewById(rootView, id);
      if (txtvProName == null) {
        break missingId;
      }

      id = R.id.txtv_sr_no;
      TextView txtvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvSrNo == null) {
        break missingId;
      }

      id = R.id.txtv_taluka;
      TextView txtvTaluka = ViewBindings.findChildViewById(rootView, id);
      if (txtvTaluka == null) {
        break missingId;
      }

      id = R.id.txtv_ward_no;
      TextView txtvWardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvWardNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all ten
      // child views were found.
      return new ItemPollingReportBinding((LinearLayout) rootView, checkbox,
          txtvAppInstallationStatus, txtvBoothNo, txtvDistrict, txtvLb, txtvProMobileNo,
          txtvProName, txtvSrNo, txtvTaluka, txtvWardNo);
    }
    // Example: if txtv_lb is absent but the four ids before it exist, id equals R.id.txtv_lb here
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
