/*
 * Binds the activity_add_volunteer layout, a LinearLayout root holding one required
 * RelativeLayout. bind treats the root itself as activityAddVolunteer and looks up only
 * fragmant_fragmant by ID, returning a binding when it is found and otherwise throwing a
 * NullPointerException with its resource name.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAddVolunteerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityAddVolunteer;

  @NonNull
  public final RelativeLayout fragmantFragmant;

  private ActivityAddVolunteerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAddVolunteer, @NonNull RelativeLayout fragmantFragmant) {
    this.rootView = rootView;
    this.activityAddVolunteer = activityAddVolunteer;
    this.fragmantFragmant = fragmantFragmant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_volunteer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVolunteerBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before any lookup; the field and rootView then hold the same object.
    LinearLayout activityAddVolunteer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.fragmant_fragmant;
      RelativeLayout fragmantFragmant = ViewBindings.findChildViewById(rootView, id);
      if (fragmantFragmant == null) {
        break missingId;
      }

      return new ActivityAddVolunteerBinding((LinearLayout) rootView, activityAddVolunteer,
          fragmantFragmant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
