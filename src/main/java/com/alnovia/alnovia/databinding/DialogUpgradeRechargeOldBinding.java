/*
 * Gives typed access to the older upgrade-recharge dialog layout. Its CardView root holds an
 * action button, a divider, a header icon, title, message, sub-message and support-label texts,
 * and five help-line text views. The inflate methods inflate the layout and hand its root to bind.
 * bind resolves all twelve children by ID in a fixed order and constructs the instance only when
 * every one is present. The first missing ID ends the search and is reported by name.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class DialogUpgradeRechargeOldBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Held as a plain View, so the lookup accepts whatever view class carries this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubMessage;

  @NonNull
  public final TextView tvSupportLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtHelpNoFive;

  @NonNull
  public final TextView txtHelpNoFour;

  @NonNull
  public final TextView txtHelpNoOne;

  @NonNull
  public final TextView txtHelpNoThree;

  @NonNull
  public final TextView txtHelpNoTwo;

  /**
   * Parameters follow the lookup order in bind, where the help lines come by name as five, four,
   * one, three, two. All nine text arguments are TextViews, so swapping two of them still compiles
   * but silently mixes up the fields.
   */
  private DialogUpgradeRechargeOldBinding(@NonNull CardView rootView, @NonNull Button btnAction,
      @NonNull View divider, @NonNull ImageView ivHeaderIcon, @NonNull TextView tvMessage,
      @NonNull TextView tvSubMessage, @NonNull TextView tvSupportLabel, @NonNull TextView tvTitle,
      @NonNull TextView txtHelpNoFive, @NonNull TextView txtHelpNoFour,
      @NonNull TextView txtHelpNoOne, @NonNull TextView txtHelpNoThree,
      @NonNull TextView txtHelpNoTwo) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.divider = divider;
    this.ivHeaderIcon = ivHeaderIcon;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
    this.tvSupportLabel = tvSupportLabel;
    this.tvTitle = tvTitle;
    this.txtHelpNoFive = txtHelpNoFive;
    this.txtHelpNoFour = txtHelpNoFour;
    this.txtHelpNoOne = txtHelpNoOne;
    this.txtHelpNoThree = txtHelpNoThree;
    this.txtHelpNoTwo = txtHelpNoTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeRechargeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller supplies the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeRechargeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The root is attached separately so that bind
    // receives the CardView root, not the parent.
    View root = inflater.inflate(R.layout.dialog_upgrade_recharge_old, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeRechargeOldBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run from the same root in the listed order. If txt_help_no_one and txt_help_no_four
    // are both missing, txt_help_no_four is checked first and is the one reported.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view class satisfies this lookup. The typed lookups below throw ClassCastException on
      // a class mismatch instead of breaking.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.tvSubMessage;
      TextView tvSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMessage == null) {
        break missingId;
      }

      id = R.id.tvSupportLabel;
      TextView tvSupportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_help_no_five;
      TextView txtHelpNoFive = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoFive == null) {
        break missingId;
      }

      id = R.id.txt_help_no_four;
      TextView txtHelpNoFour = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoFour == null) {
        break missingId;
      }

      id = R.id.txt_help_no_one;
      TextView txtHelpNoOne = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoOne == null) {
        break missingId;
      }

      id = R.id.txt_help_no_three;
      TextView txtHelpNoThree = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoThree == null) {
        break missingId;
      }

      id = R.id.txt_help_no_two;
      TextView txtHelpNoTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpNoTwo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast fails with ClassCastException if
      // the layout root is not a CardView.
      return new DialogUpgradeRechargeOldBinding((CardView) rootView, btnAction, divider,
          ivHeaderIcon, tvMessage, tvSubMessage, tvSupportLabel, tvTitle, txtHelpNoFive,
          txtHelpNoFour, txtHelpNoOne, txtHelpNoThree, txtHelpNoTwo);
    }
    // getResourceName yields the readable resource name, so the message points at the layout ID
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
