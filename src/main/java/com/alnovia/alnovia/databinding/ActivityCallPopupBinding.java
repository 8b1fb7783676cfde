/*
 * Holds typed references to the views of the call popup: a close image, a radio group with three
 * message-type buttons, clickable rows and a set of text labels about the contact. inflate creates
 * the layout and passes its root to bind; bind can also wrap a view already holding this layout.
 * bind searches for each of the seventeen views in field order before building the instance, so a
 * returned binding holds no null view, and the first id missing from the layout ends bind with an
 * exception naming it.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityCallPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioButton rdoBtnTextMsg;

  @NonNull
  public final RadioButton rdoBtnWb;

  @NonNull
  public final RadioButton rdoBtnWhatsappMsg;

  @NonNull
  public final RadioGroup rdoTemplateType;

  /**
   * Typed LinearLayout despite the name, as are txtCall, txtCut and txtSendMsg, so TextView
   * methods such as setText are not available on these four.
   */
  @NonNull
  public final LinearLayout txtAddCall;

  @NonNull
  public final LinearLayout txtCall;

  @NonNull
  public final TextView txtCallType;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final LinearLayout txtCut;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtResidingStatus;

  @NonNull
  public final LinearLayout txtSendMsg;

  @NonNull
  public final TextView txtUsername;

  private ActivityCallPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RadioButton rdoBtnTextMsg, @NonNull RadioButton rdoBtnWb,
      @NonNull RadioButton rdoBtnWhatsappMsg, @NonNull RadioGroup rdoTemplateType,
      @NonNull LinearLayout txtAddCall, @NonNull LinearLayout txtCall, @NonNull TextView txtCallType,
      @NonNull TextView txtColor, @NonNull LinearLayout txtCut, @NonNull TextView txtDes,
      @NonNull TextView txtMobile, @NonNull TextView txtNew, @NonNull TextView txtReport,
      @NonNull TextView txtResidingStatus, @NonNull LinearLayout txtSendMsg,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rdoBtnTextMsg = rdoBtnTextMsg;
    this.rdoBtnWb = rdoBtnWb;
    this.rdoBtnWhatsappMsg = rdoBtnWhatsappMsg;
    this.rdoTemplateType = rdoTemplateType;
    this.txtAddCall = txtAddCall;
    this.txtCall = txtCall;
    this.txtCallType = txtCallType;
    this.txtColor = txtColor;
    this.txtCut = txtCut;
    this.txtDes = txtDes;
    this.txtMobile = txtMobile;
    this.txtNew = txtNew;
    this.txtReport = txtReport;
    this.txtResidingStatus = txtResidingStatus;
    this.txtSendMsg = txtSendMsg;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the popup root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_call_popup, parent, false);
    // parent is dereferenced when attachToParent is true, so it must not be null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search so a break carries the id of the missing view out of the
    // block; since searches stop at the first gap, only one missing id is ever reported even if
    // several are absent.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The three radio buttons are looked up individually as well as their group, so the layout
      // must give each its own id.
      id = R.id.rdo_btn_text_msg;
      RadioButton rdoBtnTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnTextMsg == null) {
        break missingId;
      }

      id = R.id.rdo_btn_wb;
      RadioButton rdoBtnWb = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnWb == null) {
        break missingId;
      }

      id = R.id.rdo_btn_whatsapp_msg;
      RadioButton rdoBtnWhatsappMsg = ViewBindings.findChildViewById(rootView, id);
      if (rdoBtnWhatsappMsg == null) {
        break missingId;
      }

      id = R.id.rdo_template_type;
      RadioGroup rdoTemplateType = ViewBindings.findChildViewById(rootView, id);
      if (rdoTemplateType == null) {
        break missingId;
      }

      // Declared LinearLayout here, so the view with this id must be a LinearLayout or subclass
      // for the assignment to hold.
      id = R.id.txt_add_call;
      LinearLayout txtAddCall = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCall == null) {
        break missingId;
      }

      id = R.id.txt_call;
      LinearLayout txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txt_call_type;
      TextView txtCallType = ViewBindings.findChildViewById(rootView, id);
      if (txtCallType == null) {
        break missingId;
      }

      id = R.id.txt_color;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txt_cut;
      LinearLayout txtCut = ViewBindings.findChildViewById(rootView, id);
      if (txtCut == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_new;
      TextView txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txt_report;
      TextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txt_residing_status;
      TextView txtResidingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtResidingStatus == null) {
        break missingId;
      }

      id = R.id.txt_send_msg;
      LinearLayout txtSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSendMsg == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the popup layout root is not a LinearLayout.
      return new ActivityCallPopupBinding((LinearLayout) rootView, imgClose, rdoBtnTextMsg,
          rdoBtnWb, rdoBtnWhatsappMsg, rdoTemplateType, txtAddCall, txtCall, txtCallType, txtColor,
          txtCut, txtDes, txtMobile, txtNew, txtReport, txtResidingStatus, txtSendMsg, txtUsername);
    }
    // Converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
