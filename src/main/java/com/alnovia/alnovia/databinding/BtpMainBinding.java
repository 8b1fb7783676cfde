/*
 * Binds the btp_main layout, whose root is a LinearLayout, to typed references for seven of its
 * descendant views. Both inflate overloads build the tree and pass its root to bind. bind looks
 * each view up by id in a fixed order and calls the private constructor only after every lookup
 * succeeds. A failed lookup makes bind throw a NullPointerException naming the first missing id,
 * so a returned binding has no null fields.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class BtpMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final RadioButton rdbBlueprintsprinter;

  @NonNull
  public final RadioButton rdbNxgprinter;

  @NonNull
  public final RadioButton rdbThermalPrinter;

  @NonNull
  public final RadioGroup rdgPrinter;

  @NonNull
  public final TextView tvStatus;

  private BtpMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout drawerLayout, @NonNull RadioButton rdbBlueprintsprinter,
      @NonNull RadioButton rdbNxgprinter, @NonNull RadioButton rdbThermalPrinter,
      @NonNull RadioGroup rdgPrinter, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.rdbBlueprintsprinter = rdbBlueprintsprinter;
    this.rdbNxgprinter = rdbNxgprinter;
    this.rdbThermalPrinter = rdbThermalPrinter;
    this.rdgPrinter = rdgPrinter;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater make LayoutParams for the
    // parent's class without attaching. It also makes inflate return the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.btp_main, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtpMainBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A break skips the constructor call and lands on the throw with id still set to the failed
    // lookup. If container is found but drawer_layout is not, the message ends with the
    // package:id/drawer_layout name, and the later views are never searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.rdb_blueprintsprinter;
      RadioButton rdbBlueprintsprinter = ViewBindings.findChildViewById(rootView, id);
      if (rdbBlueprintsprinter == null) {
        break missingId;
      }

      id = R.id.rdb_nxgprinter;
      RadioButton rdbNxgprinter = ViewBindings.findChildViewById(rootView, id);
      if (rdbNxgprinter == null) {
        break missingId;
      }

      id = R.id.rdb_thermal_printer;
      RadioButton rdbThermalPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rdbThermalPrinter == null) {
        break missingId;
      }

      id = R.id.rdg_printer;
      RadioGroup rdgPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rdgPrinter == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new BtpMainBinding((LinearLayout) rootView, container, drawerLayout,
          rdbBlueprintsprinter, rdbNxgprinter, rdbThermalPrinter, rdgPrinter, tvStatus);
    }
    // getResourceName turns the numeric id into package:type/entry text. This local may reuse the
    // label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
