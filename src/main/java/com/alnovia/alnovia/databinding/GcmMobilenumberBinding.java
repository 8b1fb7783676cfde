package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class GcmMobilenumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGcmMobileRefresh;

  @NonNull
  public final EditText edGcmMobileNumber;

  private GcmMobilenumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGcmMobileRefresh, @NonNull EditText edGcmMobileNumber) {
    this.rootView = rootView;
    this.btnGcmMobileRefresh = btnGcmMobileRefresh;
    this.edGcmMobileNumber = edGcmMobileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GcmMobilenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GcmMobilenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind. A true attachToParent
    // adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.gcm_mobilenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GcmMobilenumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides what is reported: if neither view is present, the break happens at
    // btn_gcm_mobile_refresh and only that id is named.
    missingId: {
      id = R.id.btn_gcm_mobile_refresh;
      Button btnGcmMobileRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnGcmMobileRefresh == null) {
        break missingId;
      }

      id = R.id.ed_gcm_mobile_number;
      EditText edGcmMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edGcmMobileNumber == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayout ends in a
      // ClassCastException rather than the missing-view message.
      return new GcmMobilenumberBinding((LinearLayout) rootView, btnGcmMobileRefresh,
          edGcmMobileNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
