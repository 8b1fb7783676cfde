/*
 * Binds the field_date_time layout, a LinearLayout root holding an EditText, an ImageView and
 * three TextViews. bind looks up those five children by ID, reuses the root as layoutDatetime
 * instead of searching for it, and passes everything to the private constructor. The inflate
 * overloads only create the tree and optionally attach it.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FieldDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editReminderNote;

  @NonNull
  public final ImageView imgvDatetime;

  /**
   * Holds the same object that getRoot() returns, so changes through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout layoutDatetime;

  @NonNull
  public final TextView txtvDateTime;

  @NonNull
  public final TextView txtvDateTimeDesc;

  @NonNull
  public final TextView txtvTitle;

  private FieldDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editReminderNote, @NonNull ImageView imgvDatetime,
      @NonNull LinearLayout layoutDatetime, @NonNull TextView txtvDateTime,
      @NonNull TextView txtvDateTimeDesc, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editReminderNote = editReminderNote;
    this.imgvDatetime = imgvDatetime;
    this.layoutDatetime = layoutDatetime;
    this.txtvDateTime = txtvDateTime;
    this.txtvDateTimeDesc = txtvDateTimeDesc;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_date_time, parent, false);
    // Adding the root by hand after a non-attaching inflate keeps root pointing at the layout's
    // own LinearLayout. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldDateTimeBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break leaves the rest of the block unrun, so later children are never searched once one
    // is missing.
    missingId: {
      id = R.id.edit_reminder_note;
      EditText editReminderNote = ViewBindings.findChildViewById(rootView, id);
      if (editReminderNote == null) {
        break missingId;
      }

      id = R.id.imgv_datetime;
      ImageView imgvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (imgvDatetime == null) {
        break missingId;
      }

      // The date-time layout is the root view itself.
      LinearLayout layoutDatetime = (LinearLayout) rootView;

      // The root needs no lookup, so the checks skip from imgv_datetime straight to this ID, and a
      // failure can only ever name one of the five child IDs.
      id = R.id.txtv_dateTime;
      TextView txtvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvDateTime == null) {
        break missingId;
      }

      id = R.id.txtv_date_time_desc;
      TextView txtvDateTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDateTimeDesc == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutDatetime, and both casts need
      // it to be a LinearLayout.
      return new FieldDateTimeBinding((LinearLayout) rootView, editReminderNote, imgvDatetime,
          layoutDatetime, txtvDateTime, txtvDateTimeDesc, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
