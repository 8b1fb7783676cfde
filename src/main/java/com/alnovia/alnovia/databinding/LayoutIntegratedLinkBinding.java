package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutIntegratedLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so callers use TextView and View methods on it, such as
   * setOnClickListener, without a cast.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView linkRefresh;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llLink;

  /**
   * The two radio buttons are kept as separate fields; nothing here links them, so any exclusive
   * selection between them comes from the layout or from callers.
   */
  @NonNull
  public final RadioButton rdbNo;

  @NonNull
  public final RadioButton rdbYes;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerHeading;

  @NonNull
  public final Spinner spinnerShortLink;

  @NonNull
  public final TextView txtHeadingName;

  /**
   * Private, so instances exist only after bind has found all eleven children; fields are final
   * and set once here.
   */
  private LayoutIntegratedLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView imgShare, @NonNull ImageView linkRefresh,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llLink, @NonNull RadioButton rdbNo,
      @NonNull RadioButton rdbYes, @NonNull Spinner spinnerCategory, @NonNull Spinner spinnerHeading,
      @NonNull Spinner spinnerShortLink, @NonNull TextView txtHeadingName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgShare = imgShare;
    this.linkRefresh = linkRefresh;
    this.llCategory = llCategory;
    this.llLink = llLink;
    this.rdbNo = rdbNo;
    this.rdbYes = rdbYes;
    this.spinnerCategory = spinnerCategory;
    this.spinnerHeading = spinnerHeading;
    this.spinnerShortLink = spinnerShortLink;
    this.txtHeadingName = txtHeadingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntegratedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attaching off; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegratedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards when asked; attachToParent true with
    // a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.layout_integrated_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntegratedLinkBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.linkRefresh;
      ImageView linkRefresh = ViewBindings.findChildViewById(rootView, id);
      if (linkRefresh == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llLink;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      // Both radio buttons are required, so a layout lacking either one makes bind throw.
      id = R.id.rdbNo;
      RadioButton rdbNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbNo == null) {
        break missingId;
      }

      id = R.id.rdbYes;
      RadioButton rdbYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbYes == null) {
        break missingId;
      }

      // The three spinners are resolved in turn; if spinnerCategory is missing, the heading and
      // short-link spinners are never searched.
      id = R.id.spinnerCategory;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinnerHeading;
      Spinner spinnerHeading = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeading == null) {
        break missingId;
      }

      id = R.id.spinnerShortLink;
      Spinner spinnerShortLink = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShortLink == null) {
        break missingId;
      }

      id = R.id.txtHeadingName;
      TextView txtHeadingName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingName == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; other root types throw a ClassCastException here.
      return new LayoutIntegratedLinkBinding((LinearLayout) rootView, btnSave, imgShare, linkRefresh,
          llCategory, llLink, rdbNo, rdbYes, spinnerCategory, spinnerHeading, spinnerShortLink,
          txtHeadingName);
    }
    // Only a break reaches here. For example, a layout missing llLink but containing the earlier
    // children yields a message naming llLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
