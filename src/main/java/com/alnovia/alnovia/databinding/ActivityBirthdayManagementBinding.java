/*
 * Binds the birthday management layout, rooted in a LinearLayout, to typed fields for three
 * images, a RecyclerView, a button and three text views. inflate creates the tree without
 * attaching it, attaches it on request and calls bind. bind looks up eight children by id in a
 * fixed order. It throws a NullPointerException naming the first missing one, or otherwise builds
 * the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityBirthdayManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final ImageView imgvNextDate;

  @NonNull
  public final ImageView imgvPrevDate;

  @NonNull
  public final RecyclerView linearVoter;

  /**
   * Same object that getRoot returns; bind takes it from the root itself instead of searching the
   * children.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button sendmessage;

  @NonNull
  public final TextView txtvBirthdayCount;

  @NonNull
  public final TextView txtvSelectedDate;

  @NonNull
  public final TextView txtvTitle;

  /**
   * bind passes the same view as rootView and main, so these two fields always refer to one
   * LinearLayout.
   */
  private ActivityBirthdayManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvClose, @NonNull ImageView imgvNextDate,
      @NonNull ImageView imgvPrevDate, @NonNull RecyclerView linearVoter,
      @NonNull LinearLayout main, @NonNull Button sendmessage,
      @NonNull TextView txtvBirthdayCount, @NonNull TextView txtvSelectedDate,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvClose = imgvClose;
    this.imgvNextDate = imgvNextDate;
    this.imgvPrevDate = imgvPrevDate;
    this.linearVoter = linearVoter;
    this.main = main;
    this.sendmessage = sendmessage;
    this.txtvBirthdayCount = txtvBirthdayCount;
    this.txtvSelectedDate = txtvSelectedDate;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params; the add happens below, so bind always receives
    // the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_birthday_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayManagementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path after the block can name whichever view was
    // not found.
    missingId: {
      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.imgv_next_date;
      ImageView imgvNextDate = ViewBindings.findChildViewById(rootView, id);
      if (imgvNextDate == null) {
        break missingId;
      }

      id = R.id.imgv_prev_date;
      ImageView imgvPrevDate = ViewBindings.findChildViewById(rootView, id);
      if (imgvPrevDate == null) {
        break missingId;
      }

      id = R.id.linear_voter;
      RecyclerView linearVoter = ViewBindings.findChildViewById(rootView, id);
      if (linearVoter == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is the main view, so this step cannot break
      // out of the block. A root that is not a LinearLayout fails here with ClassCastException
      // before the remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.sendmessage;
      Button sendmessage = ViewBindings.findChildViewById(rootView, id);
      if (sendmessage == null) {
        break missingId;
      }

      id = R.id.txtv_birthday_count;
      TextView txtvBirthdayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvBirthdayCount == null) {
        break missingId;
      }

      id = R.id.txtv_selected_date;
      TextView txtvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelectedDate == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups have found their views.
      return new ActivityBirthdayManagementBinding((LinearLayout) rootView, imgvClose,
          imgvNextDate, imgvPrevDate, linearVoter, main, sendmessage, txtvBirthdayCount,
          txtvSelectedDate, txtvTitle);
    }
    // For example, if txtv_selected_date is absent, id still holds R.id.txtv_selected_date, and
    // the message ends with id/txtv_selected_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
