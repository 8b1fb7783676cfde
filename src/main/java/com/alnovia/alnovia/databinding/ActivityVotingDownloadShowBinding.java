/*
 * Wraps the activity_voting_download_show layout. inflate builds its tree and passes it to bind.
 * bind finds a TableLayout, a Button, an inner LinearLayout, a Spinner and two TextViews by id
 * under the LinearLayout root. The root is also exposed as activityDisplayAddNumData, so that
 * field and getRoot give the same view. An instance exists only after bind has found every
 * looked-up view.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVotingDownloadShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout acAndpartNoTable1;

  /**
   * This field is not looked up by id: bind assigns the root itself to it, so it is never missing
   * and always equals getRoot().
   */
  @NonNull
  public final LinearLayout activityDisplayAddNumData;

  @NonNull
  public final Button resultAnlysis;

  @NonNull
  public final LinearLayout seatnumberLinearLayout;

  @NonNull
  public final Spinner seatnumberSpinner;

  @NonNull
  public final TextView texttoshow;

  @NonNull
  public final TextView tv;

  private ActivityVotingDownloadShowBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout acAndpartNoTable1, @NonNull LinearLayout activityDisplayAddNumData,
      @NonNull Button resultAnlysis, @NonNull LinearLayout seatnumberLinearLayout,
      @NonNull Spinner seatnumberSpinner, @NonNull TextView texttoshow, @NonNull TextView tv) {
    this.rootView = rootView;
    this.acAndpartNoTable1 = acAndpartNoTable1;
    this.activityDisplayAddNumData = activityDisplayAddNumData;
    this.resultAnlysis = resultAnlysis;
    this.seatnumberLinearLayout = seatnumberLinearLayout;
    this.seatnumberSpinner = seatnumberSpinner;
    this.texttoshow = texttoshow;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotingDownloadShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotingDownloadShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout's own root comes back for bind. parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_voting_download_show, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotingDownloadShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // This is the first lookup, so if several ids are missing, this one is reported first.
      id = R.id.acAndpartNoTable1;
      TableLayout acAndpartNoTable1 = ViewBindings.findChildViewById(rootView, id);
      if (acAndpartNoTable1 == null) {
        break missingId;
      }

      // The root is cast here, after only the first lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException before the later ids are checked.
      LinearLayout activityDisplayAddNumData = (LinearLayout) rootView;

      id = R.id.result_anlysis;
      // A view found under this id but of another type fails the typed assignment with
      // ClassCastException, not with the missing-view error.
      Button resultAnlysis = ViewBindings.findChildViewById(rootView, id);
      if (resultAnlysis == null) {
        break missingId;
      }

      id = R.id.seatnumber_LinearLayout;
      LinearLayout seatnumberLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatnumberLinearLayout == null) {
        break missingId;
      }

      id = R.id.seatnumber_Spinner;
      Spinner seatnumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (seatnumberSpinner == null) {
        break missingId;
      }

      id = R.id.texttoshow;
      TextView texttoshow = ViewBindings.findChildViewById(rootView, id);
      if (texttoshow == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as activityDisplayAddNumData.
      return new ActivityVotingDownloadShowBinding((LinearLayout) rootView, acAndpartNoTable1,
          activityDisplayAddNumData, resultAnlysis, seatnumberLinearLayout, seatnumberSpinner,
          texttoshow, tv);
    }
    // Example: if tv is absent, id holds R.id.tv, and the message ends with the name in
    // package:id/tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
