/*
 * Binds the views of layout activity_app_referal, whose root is a ConstraintLayout, to typed
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind looks up
 * twenty children by id in a fixed order, casts the root midway as main, and passes everything to
 * the private constructor. A missing child stops the lookups and raises a NullPointerException
 * naming that id, so every field of a returned instance is non-null. The instance keeps these
 * references unchanged, and getRoot returns the same object as main.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;

public final class ActivityAppReferalBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. The same object is also exposed as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, as is btnSubmit, while btnSendMsg is a Button. Code using these fields
   * gets only the declared type's methods.
   */
  @NonNull
  public final TextView btnRefSubmit;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editCustomerName;

  @NonNull
  public final EditText editReferMobile;

  @NonNull
  public final EditText editReportReferMobile;

  /**
   * FloatingActionButton from the Material components library. The lookup fails with
   * ClassCastException if the view under fab_share is of another class.
   */
  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final ImageView imgvRefPickContact;

  @NonNull
  public final LinearLayout linearReferAdd;

  /**
   * Not looked up by id: bind assigns the cast root, so main and rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioButton rdoAll;

  /**
   * The RadioGroup itself. rdoAll, rdoInstall and rdoNotInstall are each looked up from the root
   * by their own ids, independently of this field.
   */
  @NonNull
  public final RadioGroup rdoFilter;

  @NonNull
  public final RadioButton rdoInstall;

  @NonNull
  public final RadioButton rdoNotInstall;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvReferal;

  /**
   * Private: only bind calls it, after all twenty lookups succeeded, so no argument arrives null.
   */
  private ActivityAppReferalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRefSubmit, @NonNull Button btnSendMsg, @NonNull TextView btnSubmit,
      @NonNull EditText editCustomerName, @NonNull EditText editReferMobile,
      @NonNull EditText editReportReferMobile, @NonNull FloatingActionButton fabShare,
      @NonNull LinearLayout filter, @NonNull ImageView imgvPickContact,
      @NonNull ImageView imgvRefPickContact, @NonNull LinearLayout linearReferAdd,
      @NonNull ConstraintLayout main, @NonNull RadioButton rdoAll, @NonNull RadioGroup rdoFilter,
      @NonNull RadioButton rdoInstall, @NonNull RadioButton rdoNotInstall,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout reportLayout,
      @NonNull CheckBox selectAllCheckbox, @NonNull TextView txtvCount,
      @NonNull TextView txtvReferal) {
    this.rootView = rootView;
    this.btnRefSubmit = btnRefSubmit;
    this.btnSendMsg = btnSendMsg;
    this.btnSubmit = btnSubmit;
    this.editCustomerName = editCustomerName;
    this.editReferMobile = editReferMobile;
    this.editReportReferMobile = editReportReferMobile;
    this.fabShare = fabShare;
    this.filter = filter;
    this.imgvPickContact = imgvPickContact;
    this.imgvRefPickContact = imgvRefPickContact;
    this.linearReferAdd = linearReferAdd;
    this.main = main;
    this.rdoAll = rdoAll;
    this.rdoFilter = rdoFilter;
    this.rdoInstall = rdoInstall;
    this.rdoNotInstall = rdoNotInstall;
    this.recyclerview = recyclerview;
    this.reportLayout = reportLayout;
    this.selectAllCheckbox = selectAllCheckbox;
    this.txtvCount = txtvCount;
    this.txtvReferal = txtvReferal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppReferalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. A given
    // parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_app_referal, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppReferalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_ref_submit;
      // findChildViewById is generic, so this assignment casts the found view to TextView. A view
      // of another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      TextView btnRefSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRefSubmit == null) {
        break missingId;
      }

      id = R.id.btnSendMsg;
      Button btnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_customer_name;
      EditText editCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (editCustomerName == null) {
        break missingId;
      }

      id = R.id.edit_refer_mobile;
      EditText editReferMobile = ViewBindings.findChildViewById(rootView, id);
      if (editReferMobile == null) {
        break missingId;
      }

      id = R.id.edit_report_refer_mobile;
      EditText editReportReferMobile = ViewBindings.findChildViewById(rootView, id);
      if (editReportReferMobile == null) {
        break missingId;
      }

      id = R.id.fab_share;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.imgv_pick_contact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.imgv_ref_pick_contact;
      ImageView imgvRefPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefPickContact == null) {
        break missingId;
      }

      id = R.id.linear_refer_add;
      LinearLayout linearReferAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearReferAdd == null) {
        break missingId;
      }

      // This cast sits after eleven lookups. A root that is not a ConstraintLayout raises
      // ClassCastException only once btn_ref_submit through linear_refer_add have all been found;
      // a missing one among them raises the NullPointerException first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The remaining nine lookups run after main is set. A failure here still ends in the same
      // missing-id exception, and main is discarded with the other locals.
      id = R.id.rdo_all;
      RadioButton rdoAll = ViewBindings.findChildViewById(rootView, id);
      if (rdoAll == null) {
        break missingId;
      }

      id = R.id.rdo_filter;
      RadioGroup rdoFilter = ViewBindings.findChildViewById(rootView, id);
      if (rdoFilter == null) {
        break missingId;
      }

      id = R.id.rdo_install;
      RadioButton rdoInstall = ViewBindings.findChildViewById(rootView, id);
      if (rdoInstall == null) {
        break missingId;
      }

      id = R.id.rdo_not_install;
      RadioButton rdoNotInstall = ViewBindings.findChildViewById(rootView, id);
      if (rdoNotInstall == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reportLayout;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.selectAllCheckbox;
      CheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_referal;
      TextView txtvReferal = ViewBindings.findChildViewById(rootView, id);
      if (txtvReferal == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views. The root is cast again here for
      // rootView, giving the same object as main.
      return new ActivityAppReferalBinding((ConstraintLayout) rootView, btnRefSubmit, btnSendMsg,
          btnSubmit, editCustomerName, editReferMobile, editReportReferMobile, fabShare, filter,
          imgvPickContact, imgvRefPickContact, linearReferAdd, main, rdoAll, rdoFilter, rdoInstall,
          rdoNotInstall, recyclerview, reportLayout, selectAllCheckbox, txtvCount, txtvReferal);
    }
    // Example: if every view up to rdo_filter is found but rdo_install is absent, id holds
    // R.id.rdo_install at the break. The thrown message carries that resource's full name, and
    // later ids such as recyclerview are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
