/*
 * Inflates or wraps the activity_war_room layout and gives typed, non-null references to its root
 * LinearLayout and fourteen of its descendants. A binding comes either from inflate, which builds
 * the view tree and then hands it to bind, or from bind called on a tree that is already inflated.
 * bind looks up each required id in a fixed order. It then either returns a fully filled instance
 * or throws NullPointerException naming the first id it could not find, so a partly filled binding
 * never exists.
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

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivityWarRoomBinding implements ViewBinding {
  /**
   * Holds the same object as activityWarRoom, because bind passes the root for both; kept
   * separately so getRoot can return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityWarRoom;

  @NonNull
  public final TextView btnNotVoted;

  @NonNull
  public final TextView btnVoted;

  @NonNull
  public final LinearLayout linearAcNo;

  @NonNull
  public final LinearLayout linearPartNo;

  @NonNull
  public final LinearLayout llNotVoted;

  @NonNull
  public final LinearLayout llVoted;

  @NonNull
  public final LinearLayout nonVoted;

  @NonNull
  public final TextView nonvotedcount;

  @NonNull
  public final SearchableSpinner spinnerAcno;

  @NonNull
  public final SearchableSpinner spinnerPartno;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final LinearLayout voted;

  @NonNull
  public final TextView votedcount;

  @NonNull
  public final LinearLayout warLayout;

  /**
   * Private, so the only caller is bind, which has already checked every argument for null; the
   * parameter order must match the argument list in bind's return.
   */
  private ActivityWarRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWarRoom, @NonNull TextView btnNotVoted,
      @NonNull TextView btnVoted, @NonNull LinearLayout linearAcNo,
      @NonNull LinearLayout linearPartNo, @NonNull LinearLayout llNotVoted,
      @NonNull LinearLayout llVoted, @NonNull LinearLayout nonVoted,
      @NonNull TextView nonvotedcount, @NonNull SearchableSpinner spinnerAcno,
      @NonNull SearchableSpinner spinnerPartno, @NonNull TextView txtvTitle,
      @NonNull LinearLayout voted, @NonNull TextView votedcount,
      @NonNull LinearLayout warLayout) {
    this.rootView = rootView;
    this.activityWarRoom = activityWarRoom;
    this.btnNotVoted = btnNotVoted;
    this.btnVoted = btnVoted;
    this.linearAcNo = linearAcNo;
    this.linearPartNo = linearPartNo;
    this.llNotVoted = llNotVoted;
    this.llVoted = llVoted;
    this.nonVoted = nonVoted;
    this.nonvotedcount = nonvotedcount;
    this.spinnerAcno = spinnerAcno;
    this.spinnerPartno = spinnerPartno;
    this.txtvTitle = txtvTitle;
    this.voted = voted;
    this.votedcount = votedcount;
    this.warLayout = warLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is attached nowhere and its XML layout parameters have no
   * container to be resolved against.
   */
  @NonNull
  public static ActivityWarRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs; a given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_war_room, parent, false);
    // Adding the view by hand gives the same result as attachToRoot true; passing true requires a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarRoomBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // A break leaves this labeled block, skips the return and reaches the error path below; the
    // block itself always ends in a return.
    missingId: {
      // The root doubles as activityWarRoom and is taken by a cast, not a lookup; a root of
      // another type fails here with ClassCastException before any id is checked.
      LinearLayout activityWarRoom = (LinearLayout) rootView;

      id = R.id.btn_not_voted;
      // findChildViewById is generic, so a view found under this id but of another type fails with
      // ClassCastException at this assignment instead of giving null.
      TextView btnNotVoted = ViewBindings.findChildViewById(rootView, id);
      if (btnNotVoted == null) {
        break missingId;
      }

      id = R.id.btn_voted;
      TextView btnVoted = ViewBindings.findChildViewById(rootView, id);
      if (btnVoted == null) {
        break missingId;
      }

      id = R.id.linear_ac_no;
      LinearLayout linearAcNo = ViewBindings.findChildViewById(rootView, id);
      if (linearAcNo == null) {
        break missingId;
      }

      id = R.id.linear_part_no;
      LinearLayout linearPartNo = ViewBindings.findChildViewById(rootView, id);
      if (linearPartNo == null) {
        break missingId;
      }

      id = R.id.ll_not_voted;
      LinearLayout llNotVoted = ViewBindings.findChildViewById(rootView, id);
      if (llNotVoted == null) {
        break missingId;
      }

      id = R.id.ll_voted;
      LinearLayout llVoted = ViewBindings.findChildViewById(rootView, id);
      if (llVoted == null) {
        break missingId;
      }

      id = R.id.non_voted;
      LinearLayout nonVoted = ViewBindings.findChildViewById(rootView, id);
      if (nonVoted == null) {
        break missingId;
      }

      id = R.id.nonvotedcount;
      TextView nonvotedcount = ViewBindings.findChildViewById(rootView, id);
      if (nonvotedcount == null) {
        break missingId;
      }

      id = R.id.spinner_acno;
      SearchableSpinner spinnerAcno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAcno == null) {
        break missingId;
      }

      id = R.id.spinner_partno;
      SearchableSpinner spinnerPartno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartno == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      id = R.id.voted;
      LinearLayout voted = ViewBindings.findChildViewById(rootView, id);
      if (voted == null) {
        break missingId;
      }

      id = R.id.votedcount;
      TextView votedcount = ViewBindings.findChildViewById(rootView, id);
      if (votedcount == null) {
        break missingId;
      }

      id = R.id.warLayout;
      LinearLayout warLayout = ViewBindings.findChildViewById(rootView, id);
      if (warLayout == null) {
        break missingId;
      }

      return new ActivityWarRoomBinding((LinearLayout) rootView, activityWarRoom, btnNotVoted,
          btnVoted, linearAcNo, linearPartNo, llNotVoted, llVoted, nonVoted, nonvotedcount,
          spinnerAcno, spinnerPartno, txtvTitle, voted, votedcount, warLayout);
    }
    // Example: if btn_voted is absent, the btn_not_voted check passes, the next one breaks with id
    // equal to R.id.btn_voted, and getResourceName gives its full package:id/btn_voted name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException instead of returning null, which keeps the
    // @NonNull contract of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
