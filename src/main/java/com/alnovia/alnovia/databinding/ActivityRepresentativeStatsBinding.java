/*
 * Holds direct references to the views of the activity_representative_stats layout, so callers can
 * read and set them without repeated id lookups. Both inflate paths build the view tree and hand
 * it to bind. bind resolves all fourteen TextViews by id and only then calls the private
 * constructor, so every public field is non-null once an instance exists. A layout that lacks any
 * of those ids makes bind throw instead of returning a partial object, and getRoot returns the
 * LinearLayout at the top of the tree.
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

public final class ActivityRepresentativeStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvAddress;

  @NonNull
  public final TextView txtvDob;

  @NonNull
  public final TextView txtvDom;

  @NonNull
  public final TextView txtvGreen;

  @NonNull
  public final TextView txtvLocation;

  @NonNull
  public final TextView txtvMobile;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvNotVoted;

  @NonNull
  public final TextView txtvOccupation;

  @NonNull
  public final TextView txtvOrange;

  @NonNull
  public final TextView txtvQualification;

  @NonNull
  public final TextView txtvRed;

  @NonNull
  public final TextView txtvVoted;

  @NonNull
  public final TextView txtvWhite;

  /**
   * Private so that bind, which has already null-checked every argument, is the only way in; the
   * constructor just stores them.
   */
  private ActivityRepresentativeStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtvAddress, @NonNull TextView txtvDob, @NonNull TextView txtvDom,
      @NonNull TextView txtvGreen, @NonNull TextView txtvLocation, @NonNull TextView txtvMobile,
      @NonNull TextView txtvName, @NonNull TextView txtvNotVoted, @NonNull TextView txtvOccupation,
      @NonNull TextView txtvOrange, @NonNull TextView txtvQualification, @NonNull TextView txtvRed,
      @NonNull TextView txtvVoted, @NonNull TextView txtvWhite) {
    this.rootView = rootView;
    this.txtvAddress = txtvAddress;
    this.txtvDob = txtvDob;
    this.txtvDom = txtvDom;
    this.txtvGreen = txtvGreen;
    this.txtvLocation = txtvLocation;
    this.txtvMobile = txtvMobile;
    this.txtvName = txtvName;
    this.txtvNotVoted = txtvNotVoted;
    this.txtvOccupation = txtvOccupation;
    this.txtvOrange = txtvOrange;
    this.txtvQualification = txtvQualification;
    this.txtvRed = txtvRed;
    this.txtvVoted = txtvVoted;
    this.txtvWhite = txtvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepresentativeStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativeStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed even when attachToParent is true: parent only supplies fitting layout
    // params for the root, and the add is done by hand below so the inflated view, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_representative_stats, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepresentativeStatsBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so when a break leaves the block this
    // variable names the first view that was not found.
    int id;
    // The labelled block lets any failed lookup skip past the return to the shared error code
    // below.
    missingId: {
      id = R.id.txtv_address;
      // Null means no view with this id sits under rootView; checks run in a fixed order, so if
      // txtv_dob and txtv_red are both missing only txtv_dob is reported.
      TextView txtvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddress == null) {
        break missingId;
      }

      id = R.id.txtv_dob;
      TextView txtvDob = ViewBindings.findChildViewById(rootView, id);
      if (txtvDob == null) {
        break missingId;
      }

      id = R.id.txtv_dom;
      TextView txtvDom = ViewBindings.findChildViewById(rootView, id);
      if (txtvDom == null) {
        break missingId;
      }

      id = R.id.txtv_green;
      TextView txtvGreen = ViewBindings.findChildViewById(rootView, id);
      if (txtvGreen == null) {
        break missingId;
      }

      id = R.id.txtv_location;
      TextView txtvLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtvLocation == null) {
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

      id = R.id.txtv_not_voted;
      TextView txtvNotVoted = ViewBindings.findChildViewById(rootView, id);
      if (txtvNotVoted == null) {
        break missingId;
      }

      id = R.id.txtv_occupation;
      TextView txtvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (txtvOccupation == null) {
        break missingId;
      }

      id = R.id.txtv_orange;
      TextView txtvOrange = ViewBindings.findChildViewById(rootView, id);
      if (txtvOrange == null) {
        break missingId;
      }

      id = R.id.txtv_qualification;
      TextView txtvQualification = ViewBindings.findChildViewById(rootView, id);
      if (txtvQualification == null) {
        break missingId;
      }

      id = R.id.txtv_red;
      TextView txtvRed = ViewBindings.findChildViewById(rootView, id);
      if (txtvRed == null) {
        break missingId;
      }

      id = R.id.txtv_voted;
      TextView txtvVoted = ViewBindings.findChildViewById(rootView, id);
      if (txtvVoted == null) {
        break missingId;
      }

      id = R.id.txtv_white;
      TextView txtvWhite = ViewBindings.findChildViewById(rootView, id);
      if (txtvWhite == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityRepresentativeStatsBinding((LinearLayout) rootView, txtvAddress, txtvDob,
          txtvDom, txtvGreen, txtvLocation, txtvMobile, txtvName, txtvNotVoted, txtvOccupation,
          txtvOrange, txtvQualification, txtvRed, txtvVoted, txtvWhite);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
