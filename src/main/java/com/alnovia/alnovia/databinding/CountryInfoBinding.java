/*
 * Binds the country_info layout, whose root is a CardView, to fifteen typed child references.
 * These are one CheckBox, three TextViews, nine ImageViews and two LinearLayouts. inflate creates
 * the tree and delegates to bind. bind checks each child id in turn and either throws naming the
 * first absent view or builds the object through the private constructor. Because the constructor
 * is reachable only that way, every public field of an instance refers to a real view beneath the
 * root.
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

public final class CountryInfoBinding implements ViewBinding {
  /**
   * Root of this layout is a CardView, not a LinearLayout, so getRoot and the cast in bind use
   * that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final ImageView imgUpdateMob;

  @NonNull
  public final ImageView imgVoter;

  @NonNull
  public final ImageView imgvData;

  @NonNull
  public final ImageView imgvDob;

  @NonNull
  public final ImageView imgvLatLong;

  @NonNull
  public final ImageView imgvMob;

  @NonNull
  public final ImageView imgvRepresentative;

  @NonNull
  public final ImageView isvoted;

  @NonNull
  public final LinearLayout layoutMobile;

  @NonNull
  public final LinearLayout layoutUpdate;

  @NonNull
  public final TextView repMobile;

  @NonNull
  public final TextView txtvMob;

  /**
   * Private; bind is the only caller and passes arguments in exactly this order. Nine neighbouring
   * parameters share the ImageView type, so a reordering would compile and silently mix up fields.
   */
  private CountryInfoBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox1,
      @NonNull TextView code, @NonNull ImageView imgUpdate, @NonNull ImageView imgUpdateMob,
      @NonNull ImageView imgVoter, @NonNull ImageView imgvData, @NonNull ImageView imgvDob,
      @NonNull ImageView imgvLatLong, @NonNull ImageView imgvMob,
      @NonNull ImageView imgvRepresentative, @NonNull ImageView isvoted,
      @NonNull LinearLayout layoutMobile, @NonNull LinearLayout layoutUpdate,
      @NonNull TextView repMobile, @NonNull TextView txtvMob) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.code = code;
    this.imgUpdate = imgUpdate;
    this.imgUpdateMob = imgUpdateMob;
    this.imgVoter = imgVoter;
    this.imgvData = imgvData;
    this.imgvDob = imgvDob;
    this.imgvLatLong = imgvLatLong;
    this.imgvMob = imgvMob;
    this.imgvRepresentative = imgvRepresentative;
    this.isvoted = isvoted;
    this.layoutMobile = layoutMobile;
    this.layoutUpdate = layoutUpdate;
    this.repMobile = repMobile;
    this.txtvMob = txtvMob;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received; all public fields are descendants of it.
    return rootView;
  }

  @NonNull
  public static CountryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so that inflate returns the CardView root rather than the
    // parent. A supplied parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.country_info, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order; the first null breaks to the throw after the block with id
    // set to the missing view's id. Later views are not checked once one is absent.
    missingId: {
      id = R.id.checkBox1;
      // The result is assigned to CheckBox, so a view with this id that is not a CheckBox causes
      // ClassCastException rather than the missing-view error.
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.img_update_mob;
      ImageView imgUpdateMob = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdateMob == null) {
        break missingId;
      }

      id = R.id.img_voter;
      ImageView imgVoter = ViewBindings.findChildViewById(rootView, id);
      if (imgVoter == null) {
        break missingId;
      }

      id = R.id.imgv_data;
      ImageView imgvData = ViewBindings.findChildViewById(rootView, id);
      if (imgvData == null) {
        break missingId;
      }

      id = R.id.imgv_dob;
      ImageView imgvDob = ViewBindings.findChildViewById(rootView, id);
      if (imgvDob == null) {
        break missingId;
      }

      id = R.id.imgv_lat_long;
      ImageView imgvLatLong = ViewBindings.findChildViewById(rootView, id);
      if (imgvLatLong == null) {
        break missingId;
      }

      id = R.id.imgv_mob;
      ImageView imgvMob = ViewBindings.findChildViewById(rootView, id);
      if (imgvMob == null) {
        break missingId;
      }

      id = R.id.imgv_representative;
      ImageView imgvRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (imgvRepresentative == null) {
        break missingId;
      }

      id = R.id.isvoted;
      // Assigned as an ImageView like the other image fields; the layout must declare isvoted on
      // an ImageView.
      ImageView isvoted = ViewBindings.findChildViewById(rootView, id);
      if (isvoted == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      LinearLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_update;
      LinearLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.rep_mobile;
      TextView repMobile = ViewBindings.findChildViewById(rootView, id);
      if (repMobile == null) {
        break missingId;
      }

      id = R.id.txtv_mob;
      TextView txtvMob = ViewBindings.findChildViewById(rootView, id);
      if (txtvMob == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view. The cast requires the root passed
      // to bind to be a CardView.
      return new CountryInfoBinding((CardView) rootView, checkBox1, code, imgUpdate, imgUpdateMob,
          imgVoter, imgvData, imgvDob, imgvLatLong, imgvMob, imgvRepresentative, isvoted,
          layoutMobile, layoutUpdate, repMobile, txtvMob);
    }
    // Example: if img_voter cannot be found, id still holds img_voter's id from the assignment
    // before that lookup. The message then ends with a name of the form package:id/img_voter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
