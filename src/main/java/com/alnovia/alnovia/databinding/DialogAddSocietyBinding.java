/*
 * Inflates and binds the dialog_add_society layout, exposing three EditText fields, two ImageView
 * fields and one Button as typed, non-null public fields. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and pass the root to bind. bind looks up each required
 * view in a fixed order and either builds the instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogAddSocietyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etSocietyName;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView txtvGetLocation;

  @NonNull
  public final Button txtvViewLocation;

  private DialogAddSocietyBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etLocation, @NonNull EditText etSocietyName,
      @NonNull ImageView locationImage, @NonNull ImageView txtvGetLocation,
      @NonNull Button txtvViewLocation) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etLocation = etLocation;
    this.etSocietyName = etSocietyName;
    this.locationImage = locationImage;
    this.txtvGetLocation = txtvGetLocation;
    this.txtvViewLocation = txtvViewLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; any attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_add_society, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSocietyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // The lookups run in this order, so if both et_address and et_society_name are missing, only
      // et_address is named in the exception.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_society_name;
      EditText etSocietyName = ViewBindings.findChildViewById(rootView, id);
      if (etSocietyName == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.txtv_get_location;
      ImageView txtvGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtvGetLocation == null) {
        break missingId;
      }

      id = R.id.txtv_view_location;
      // The declared local type must match the inflated view's class; findChildViewById's generic
      // return is cast at assignment, so a mismatch throws ClassCastException rather than reaching
      // the missing-view path.
      Button txtvViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtvViewLocation == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout.
      return new DialogAddSocietyBinding((LinearLayout) rootView, etAddress, etLocation,
          etSocietyName, locationImage, txtvGetLocation, txtvViewLocation);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
