/*
 * Binds the country_sec_info layout: a LinearLayout root with six TextViews found beneath it by
 * id. inflate creates the view tree and passes the root to bind. bind either returns an instance
 * with all six references set or throws naming the first absent view.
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

public final class CountrySecInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgeGender;

  @NonNull
  public final TextView tvElectorId;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvSrNo;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvWardNo;

  /**
   * Called only from bind once all six TextViews were found. All parameters share one type, so the
   * argument order in bind is the only thing keeping each view in its field.
   */
  private CountrySecInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgeGender,
      @NonNull TextView tvElectorId, @NonNull TextView tvFullName, @NonNull TextView tvSrNo,
      @NonNull TextView tvSurname, @NonNull TextView tvWardNo) {
    this.rootView = rootView;
    this.tvAgeGender = tvAgeGender;
    this.tvElectorId = tvElectorId;
    this.tvFullName = tvFullName;
    this.tvSrNo = tvSrNo;
    this.tvSurname = tvSurname;
    this.tvWardNo = tvWardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySecInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root receives no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySecInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here so the result is the layout's root; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.country_sec_info, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySecInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // First null lookup breaks to the throw with id still set to that view's id; views after it
    // are not searched.
    missingId: {
      id = R.id.tv_age_gender;
      TextView tvAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGender == null) {
        break missingId;
      }

      id = R.id.tv_elector_id;
      TextView tvElectorId = ViewBindings.findChildViewById(rootView, id);
      if (tvElectorId == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_sr_no;
      TextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNo == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tv_ward_no;
      TextView tvWardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWardNo == null) {
        break missingId;
      }

      // Requires the view given to bind to be a LinearLayout; otherwise ClassCastException.
      return new CountrySecInfoBinding((LinearLayout) rootView, tvAgeGender, tvElectorId,
          tvFullName, tvSrNo, tvSurname, tvWardNo);
    }
    // Example: if tv_surname is absent, the message ends with a name of the form
    // package:id/tv_surname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
