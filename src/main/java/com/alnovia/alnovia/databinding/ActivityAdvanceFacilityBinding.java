/*
 * Binds the activity_advance_facility layout into one object: a LinearLayout root with filter and
 * send buttons, previous and next images, a select-all CheckBox and a voter-list LinearLayout.
 * inflate loads the layout and defers to bind. bind requires all six child views and throws a
 * NullPointerException naming the first missing id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAdvanceFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button filter;

  @NonNull
  public final LinearLayout linearVoterList;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final CheckBox selectAllCHK;

  @NonNull
  public final Button send;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private ActivityAdvanceFacilityBinding(@NonNull LinearLayout rootView, @NonNull Button filter,
      @NonNull LinearLayout linearVoterList, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull CheckBox selectAllCHK, @NonNull Button send) {
    this.rootView = rootView;
    this.filter = filter;
    this.linearVoterList = linearVoterList;
    this.next = next;
    this.previous = previous;
    this.selectAllCHK = selectAllCHK;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. Attaching happens through addView only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityAdvanceFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advance_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceFacilityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Search order is filter, linear_voter_list, next, previous, selectAllCHK, send. If a layout
    // lacks both next and send, id is left at R.id.next and only that name is reported.
    missingId: {
      id = R.id.filter;
      Button filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.linear_voter_list;
      LinearLayout linearVoterList = ViewBindings.findChildViewById(rootView, id);
      if (linearVoterList == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.selectAllCHK;
      CheckBox selectAllCHK = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCHK == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityAdvanceFacilityBinding((LinearLayout) rootView, filter, linearVoterList,
          next, previous, selectAllCHK, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
