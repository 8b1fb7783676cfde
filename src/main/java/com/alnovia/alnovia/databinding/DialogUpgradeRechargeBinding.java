/*
 * Gives typed access to the upgrade-recharge dialog layout, whose CardView root holds two buttons,
 * a LinearLayout container, a header icon, a message and a title. Either inflate method inflates
 * the layout and passes its root to bind. bind resolves the six children by ID in a fixed order
 * and constructs the instance only when all are present; otherwise it throws with the name of the
 * first missing ID.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogUpgradeRechargeBinding implements ViewBinding {
  /**
   * CardView root. bind casts the passed view to this type, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnViewPlans;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogUpgradeRechargeBinding(@NonNull CardView rootView, @NonNull Button btnAction,
      @NonNull Button btnViewPlans, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView ivHeaderIcon, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnViewPlans = btnViewPlans;
    this.buttonContainer = buttonContainer;
    this.ivHeaderIcon = ivHeaderIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment, so the result carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the CardView root that bind
    // casts; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_upgrade_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeRechargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnViewPlans;
      Button btnViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPlans == null) {
        break missingId;
      }

      // Every lookup starts at the same root, so the order of these blocks only decides which
      // missing ID gets reported.
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.ivHeaderIcon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpgradeRechargeBinding((CardView) rootView, btnAction, btnViewPlans,
          buttonContainer, ivHeaderIcon, tvMessage, tvTitle);
    }
    // The exception names the resource, e.g. package:id/buttonContainer when that container was
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
