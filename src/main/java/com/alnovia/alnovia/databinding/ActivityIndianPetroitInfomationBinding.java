/*
 * Binds the layout R.layout.activity_indian_petroit_infomation, whose LinearLayout root holds two
 * buttons and a TextView. inflate builds the tree and calls bind, which finds the three views by
 * id in field order. bind then returns them together or throws a NullPointerException naming the
 * first view that is absent.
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

public final class ActivityIndianPetroitInfomationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emergencyButton;

  @NonNull
  public final TextView petroitInfo;

  @NonNull
  public final Button questionButton;

  /**
   * Only bind calls this, after all three lookups succeed, so every field is non-null.
   */
  private ActivityIndianPetroitInfomationBinding(@NonNull LinearLayout rootView,
      @NonNull Button emergencyButton, @NonNull TextView petroitInfo,
      @NonNull Button questionButton) {
    this.rootView = rootView;
    this.emergencyButton = emergencyButton;
    this.petroitInfo = petroitInfo;
    this.questionButton = questionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndianPetroitInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndianPetroitInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_indian_petroit_infomation, parent, false);
    // Attaching happens here, not in the inflater, so the returned binding still wraps the layout
    // root; parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndianPetroitInfomationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the view that was not found; if petroitInfo is
    // missing, emergencyButton was found first and the message names petroitInfo.
    missingId: {
      id = R.id.emergencyButton;
      Button emergencyButton = ViewBindings.findChildViewById(rootView, id);
      if (emergencyButton == null) {
        break missingId;
      }

      id = R.id.petroitInfo;
      TextView petroitInfo = ViewBindings.findChildViewById(rootView, id);
      if (petroitInfo == null) {
        break missingId;
      }

      id = R.id.questionButton;
      Button questionButton = ViewBindings.findChildViewById(rootView, id);
      if (questionButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityIndianPetroitInfomationBinding((LinearLayout) rootView, emergencyButton,
          petroitInfo, questionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
