/*
 * Binds the tree_report layout: a LinearLayout root with six TextViews, found by the IDs txt_mob,
 * txt_name, txt_post, txt_role, txt_spMob and txt_status. bind looks them up in that fixed order
 * and stops at the first miss, throwing a NullPointerException with that ID's resource name. Only
 * when all six are found does it build the binding. inflate creates the tree detached and attaches
 * it on request.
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

public final class TreeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMob;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final TextView txtRole;

  /**
   * Field name comes from the ID txt_spMob with the underscore dropped and the next letter
   * upper-cased.
   */
  @NonNull
  public final TextView txtSpMob;

  @NonNull
  public final TextView txtStatus;

  /**
   * Six arguments share the TextView type, so swapping two of them would still compile; their
   * order must match the fields they fill.
   */
  private TreeReportBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMob,
      @NonNull TextView txtName, @NonNull TextView txtPost, @NonNull TextView txtRole,
      @NonNull TextView txtSpMob, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtMob = txtMob;
    this.txtName = txtName;
    this.txtPost = txtPost;
    this.txtRole = txtRole;
    this.txtSpMob = txtSpMob;
    this.txtStatus = txtStatus;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent provides layout params only; addView attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.tree_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits by break with id still set to the ID just searched for. Example: if txt_post
    // and txt_status are both absent, id is R.id.txt_post at the break, so only txt_post appears
    // in the message and txt_status is never checked.
    missingId: {
      id = R.id.txt_mob;
      TextView txtMob = ViewBindings.findChildViewById(rootView, id);
      if (txtMob == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_post;
      TextView txtPost = ViewBindings.findChildViewById(rootView, id);
      if (txtPost == null) {
        break missingId;
      }

      id = R.id.txt_role;
      TextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txt_spMob;
      TextView txtSpMob = ViewBindings.findChildViewById(rootView, id);
      if (txtSpMob == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException even
      // after all six lookups pass.
      return new TreeReportBinding((LinearLayout) rootView, txtMob, txtName, txtPost, txtRole,
          txtSpMob, txtStatus);
    }
    // Turns the failing int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
