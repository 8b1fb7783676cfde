/*
 * Gives typed, non-null access to the thermal printer screen's views: the RelativeLayout root, a
 * message EditText, a label TextView and a print Button. Instances come only from bind. The
 * inflate overloads build the tree from the layout resource and then call bind. bind confirms that
 * each required child exists before the private constructor runs.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAndroidThermalPrinterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView. bind casts the root to RelativeLayout before any
   * lookup, so a root of another type fails with ClassCastException first.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView msgtextlbl;

  @NonNull
  public final Button printButton;

  private ActivityAndroidThermalPrinterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull EditText message,
      @NonNull TextView msgtextlbl, @NonNull Button printButton) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.message = message;
    this.msgtextlbl = msgtextlbl;
    this.printButton = printButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAndroidThermalPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAndroidThermalPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params.
    // Attaching is done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_android_thermal_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAndroidThermalPrinterBinding bind(@NonNull View rootView) {
    RelativeLayout activityMain = (RelativeLayout) rootView;

    int id;
    // Each step stores its id before the search. The first miss breaks out with that id still set,
    // so a layout lacking msgtextlbl throws naming msgtextlbl's resource, not printButton's.
    missingId: {
      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msgtextlbl;
      TextView msgtextlbl = ViewBindings.findChildViewById(rootView, id);
      if (msgtextlbl == null) {
        break missingId;
      }

      id = R.id.printButton;
      Button printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      return new ActivityAndroidThermalPrinterBinding((RelativeLayout) rootView, activityMain,
          message, msgtextlbl, printButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
