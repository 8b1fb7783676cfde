/*
 * Binds the play-video layout, a LinearLayout root holding seven TextViews, into one object with a
 * public final field for each view. inflate creates the tree and delegates to bind, which resolves
 * every TextView by ID in a fixed order and builds the instance only if all of them are present;
 * otherwise it throws an exception naming the first absent one. Fields are assigned once in the
 * private constructor and never change afterwards.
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

public final class ActivityPlayVideoBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fifthVideoTextView;

  @NonNull
  public final TextView firstVideoTextView;

  @NonNull
  public final TextView forthVideoTextView;

  @NonNull
  public final TextView playFromServerTextView;

  @NonNull
  public final TextView secondVideoTextView;

  @NonNull
  public final TextView sixVideoTextView;

  @NonNull
  public final TextView thirdVideoTextView;

  /**
   * Arguments arrive in the alphabetical order that bind uses, not by video number, and every one
   * of them is a TextView, so the compiler cannot catch two being swapped when this list or the
   * call in bind is edited.
   */
  private ActivityPlayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fifthVideoTextView, @NonNull TextView firstVideoTextView,
      @NonNull TextView forthVideoTextView, @NonNull TextView playFromServerTextView,
      @NonNull TextView secondVideoTextView, @NonNull TextView sixVideoTextView,
      @NonNull TextView thirdVideoTextView) {
    this.rootView = rootView;
    this.fifthVideoTextView = fifthVideoTextView;
    this.firstVideoTextView = firstVideoTextView;
    this.forthVideoTextView = forthVideoTextView;
    this.playFromServerTextView = playFromServerTextView;
    this.secondVideoTextView = secondVideoTextView;
    this.sixVideoTextView = sixVideoTextView;
    this.thirdVideoTextView = thirdVideoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the layout root itself; attaching, if
   * requested, is done afterwards with addView on parent, which then must be non-null.
   */
  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so at a break it holds the ID of the failed lookup; if
    // only secondVideoTextView is missing, the first four lookups succeed and id equals
    // R.id.secondVideoTextView when the exception is built.
    missingId: {
      id = R.id.fifthVideoTextView;
      TextView fifthVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthVideoTextView == null) {
        break missingId;
      }

      id = R.id.firstVideoTextView;
      TextView firstVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoTextView == null) {
        break missingId;
      }

      id = R.id.forthVideoTextView;
      TextView forthVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (forthVideoTextView == null) {
        break missingId;
      }

      id = R.id.playFromServerTextView;
      TextView playFromServerTextView = ViewBindings.findChildViewById(rootView, id);
      if (playFromServerTextView == null) {
        break missingId;
      }

      id = R.id.secondVideoTextView;
      TextView secondVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondVideoTextView == null) {
        break missingId;
      }

      id = R.id.sixVideoTextView;
      TextView sixVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixVideoTextView == null) {
        break missingId;
      }

      id = R.id.thirdVideoTextView;
      TextView thirdVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdVideoTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPlayVideoBinding((LinearLayout) rootView, fifthVideoTextView,
          firstVideoTextView, forthVideoTextView, playFromServerTextView, secondVideoTextView,
          sixVideoTextView, thirdVideoTextView);
    }
    // Turns the integer ID back into its resource name so that the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
