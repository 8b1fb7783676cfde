/*
 * Binds a ScrollView layout that holds three buttons, an EditText, a CircleImageView, two
 * ImageViews, a LinearLayout, a RadioGroup with two RadioButtons, and a TextView. The inflate
 * overloads inflate the layout and pass it to bind, and bind can also be called on a view inflated
 * elsewhere. bind finds all twelve children before it creates the instance and throws naming the
 * first one missing, so every public field is non-null once construction succeeds. Unlike the
 * card-based bindings, no field repeats the root; it is reachable only through getRoot.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTemplateListBinding implements ViewBinding {
  /**
   * A ScrollView root; bind casts the passed view to it only when building the result, so a wrong
   * root type surfaces after all child lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSendMedia;

  @NonNull
  public final Button btnSendSms;

  @NonNull
  public final Button btnSendTextSms;

  @NonNull
  public final EditText editText;

  /**
   * A CircleImageView from the de.hdodenhof library; the layout must declare this class or a
   * subclass under image_attacthed, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imageAttacthed;

  @NonNull
  public final ImageView imgvClear;

  @NonNull
  public final ImageView imgvRefresh;

  @NonNull
  public final LinearLayout linearTemplates;

  @NonNull
  public final RadioButton rdobtnWhatsapp;

  @NonNull
  public final RadioButton rdobtnWhatsappBussiness;

  /**
   * Looked up independently of the two radio buttons; bind checks only that each ID exists
   * somewhere below the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rdogrp;

  @NonNull
  public final TextView txtCharsCount;

  private ItemTemplateListBinding(@NonNull ScrollView rootView, @NonNull Button btnSendMedia,
      @NonNull Button btnSendSms, @NonNull Button btnSendTextSms, @NonNull EditText editText,
      @NonNull CircleImageView imageAttacthed, @NonNull ImageView imgvClear,
      @NonNull ImageView imgvRefresh, @NonNull LinearLayout linearTemplates,
      @NonNull RadioButton rdobtnWhatsapp, @NonNull RadioButton rdobtnWhatsappBussiness,
      @NonNull RadioGroup rdogrp, @NonNull TextView txtCharsCount) {
    this.rootView = rootView;
    this.btnSendMedia = btnSendMedia;
    this.btnSendSms = btnSendSms;
    this.btnSendTextSms = btnSendTextSms;
    this.editText = editText;
    this.imageAttacthed = imageAttacthed;
    this.imgvClear = imgvClear;
    this.imgvRefresh = imgvRefresh;
    this.linearTemplates = linearTemplates;
    this.rdobtnWhatsapp = rdobtnWhatsapp;
    this.rdobtnWhatsappBussiness = rdobtnWhatsappBussiness;
    this.rdogrp = rdogrp;
    this.txtCharsCount = txtCharsCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the ScrollView itself; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The order of these steps decides which ID the error names: a layout lacking both edit_text
      // and rdogrp fails on edit_text, the earlier lookup.
      id = R.id.btn_send_media;
      Button btnSendMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMedia == null) {
        break missingId;
      }

      id = R.id.btn_send_sms;
      Button btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.btn_send_text_sms;
      Button btnSendTextSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTextSms == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_attacthed;
      CircleImageView imageAttacthed = ViewBindings.findChildViewById(rootView, id);
      if (imageAttacthed == null) {
        break missingId;
      }

      id = R.id.imgv_clear;
      ImageView imgvClear = ViewBindings.findChildViewById(rootView, id);
      if (imgvClear == null) {
        break missingId;
      }

      id = R.id.imgv_refresh;
      ImageView imgvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefresh == null) {
        break missingId;
      }

      id = R.id.linear_templates;
      LinearLayout linearTemplates = ViewBindings.findChildViewById(rootView, id);
      if (linearTemplates == null) {
        break missingId;
      }

      id = R.id.rdobtn_whatsapp;
      RadioButton rdobtnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnWhatsapp == null) {
        break missingId;
      }

      id = R.id.rdobtn_whatsapp_bussiness;
      RadioButton rdobtnWhatsappBussiness = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnWhatsappBussiness == null) {
        break missingId;
      }

      id = R.id.rdogrp;
      RadioGroup rdogrp = ViewBindings.findChildViewById(rootView, id);
      if (rdogrp == null) {
        break missingId;
      }

      id = R.id.txt_charsCount;
      TextView txtCharsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCharsCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned a view, which is the precondition for
      // the non-null fields.
      return new ItemTemplateListBinding((ScrollView) rootView, btnSendMedia, btnSendSms,
          btnSendTextSms, editText, imageAttacthed, imgvClear, imgvRefresh, linearTemplates,
          rdobtnWhatsapp, rdobtnWhatsappBussiness, rdogrp, txtCharsCount);
    }
    // The missing view was never found and cannot report its own name, so the name comes from the
    // ID constant through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
