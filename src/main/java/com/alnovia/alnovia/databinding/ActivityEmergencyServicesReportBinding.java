/*
 * Binds the report layout, whose only required child is a ListView. inflate turns
 * R.layout.activity_emergency_services_report into a view tree, and bind fetches the list or
 * throws NullPointerException naming the missing id. The root must be a LinearLayout for the cast
 * in bind to succeed.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityEmergencyServicesReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView serviceslist;

  private ActivityEmergencyServicesReportBinding(@NonNull LinearLayout rootView,
      @NonNull ListView serviceslist) {
    this.rootView = rootView;
    this.serviceslist = serviceslist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyServicesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyServicesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a non-null parent supplies layout params
    // only. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_emergency_services_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyServicesReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.serviceslist;
      ListView serviceslist = ViewBindings.findChildViewById(rootView, id);
      if (serviceslist == null) {
        break missingId;
      }

      return new ActivityEmergencyServicesReportBinding((LinearLayout) rootView, serviceslist);
    }
    // Reached only when the list was not found, so id here is always R.id.serviceslist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
