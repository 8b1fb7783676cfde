/*
 * Binds the activity_fcm_cardview layout to five TextView fields on a LinearLayout root. The
 * inflate methods inflate it unattached, add it to the parent only on request, and call bind. bind
 * looks up candidatename, date, fcmid, message and mobileno in that order. If any is absent, it
 * throws and names the first, so a returned binding has all five set.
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

public final class ActivityFcmCardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView candidatename;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fcmid;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mobileno;

  /**
   * All five parameters are TextViews, so swapping two here or in bind's call would compile and
   * silently show text in the wrong view.
   */
  private ActivityFcmCardviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView candidatename, @NonNull TextView date, @NonNull TextView fcmid,
      @NonNull TextView message, @NonNull TextView mobileno) {
    this.rootView = rootView;
    this.candidatename = candidatename;
    this.date = date;
    this.fcmid = fcmid;
    this.message = message;
    this.mobileno = mobileno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFcmCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true with a null parent fails at addView after inflation.
   */
  @NonNull
  public static ActivityFcmCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_fcm_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; the cast in the return runs only after
   * all five lookups pass.
   */
  @NonNull
  public static ActivityFcmCardviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A view that carries one of these ids but is not a TextView throws a ClassCastException at
      // its assignment, not the missing-view error.
      id = R.id.candidatename;
      TextView candidatename = ViewBindings.findChildViewById(rootView, id);
      if (candidatename == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fcmid;
      TextView fcmid = ViewBindings.findChildViewById(rootView, id);
      if (fcmid == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mobileno;
      TextView mobileno = ViewBindings.findChildViewById(rootView, id);
      if (mobileno == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which every TextView must keep.
      return new ActivityFcmCardviewBinding((LinearLayout) rootView, candidatename, date, fcmid,
          message, mobileno);
    }
    // id holds the first failing id, e.g. date when candidatename exists but date does not;
    // getResourceName gives its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
