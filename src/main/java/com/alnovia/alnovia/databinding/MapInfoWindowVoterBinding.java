/*
 * Binds the map_info_window_voter layout, a LinearLayout holding one Button and eight TextViews,
 * to public final fields. The two inflate overloads build the tree from the layout resource and
 * funnel into bind. bind resolves each view by id in a fixed order and then calls the private
 * constructor. A layout lacking any of the nine ids makes bind throw a NullPointerException
 * carrying that id's resource name, so a returned binding has every field set.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class MapInfoWindowVoterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvBooth;

  @NonNull
  public final TextView tvBoothAddress;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelative;

  @NonNull
  public final TextView tvWard;

  /**
   * Reached only from bind once all nine lookups are non-null. It just stores the references, and
   * each field stays fixed for the life of the binding.
   */
  private MapInfoWindowVoterBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
      @NonNull TextView tvAc, @NonNull TextView tvBooth, @NonNull TextView tvBoothAddress,
      @NonNull TextView tvGenderAge, @NonNull TextView tvHouse, @NonNull TextView tvName,
      @NonNull TextView tvRelative, @NonNull TextView tvWard) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.tvAc = tvAc;
    this.tvBooth = tvBooth;
    this.tvBoothAddress = tvBoothAddress;
    this.tvGenderAge = tvGenderAge;
    this.tvHouse = tvHouse;
    this.tvName = tvName;
    this.tvRelative = tvRelative;
    this.tvWard = tvWard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoWindowVoterBinding inflate(@NonNull LayoutInflater inflater) {
    // This leaves the root without a parent or parent-derived layout params; the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoWindowVoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a given parent shape the root's layout params
    // without adding it. The explicit addView below does the adding, and it dereferences parent,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.map_info_window_voter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoWindowVoterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go btnEdit, tvAc, tvBooth and on to tvWard, and the first null one breaks here. With
    // both tvHouse and tvWard missing, id is left at R.id.tvHouse.
    missingId: {
      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tvAc;
      TextView tvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvAc == null) {
        break missingId;
      }

      id = R.id.tvBooth;
      TextView tvBooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBooth == null) {
        break missingId;
      }

      id = R.id.tvBoothAddress;
      TextView tvBoothAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBoothAddress == null) {
        break missingId;
      }

      id = R.id.tvGenderAge;
      TextView tvGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelative;
      TextView tvRelative = ViewBindings.findChildViewById(rootView, id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tvWard;
      TextView tvWard = ViewBindings.findChildViewById(rootView, id);
      if (tvWard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout,
      // even when every child was found.
      return new MapInfoWindowVoterBinding((LinearLayout) rootView, btnEdit, tvAc, tvBooth,
          tvBoothAddress, tvGenderAge, tvHouse, tvName, tvRelative, tvWard);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
