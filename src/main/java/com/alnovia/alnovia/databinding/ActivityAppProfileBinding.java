/*
 * Binds the views of layout activity_app_profile to typed fields. Either inflate overload inflates
 * the layout and hands its root to bind. bind first casts the root to LinearLayout as
 * LinearLayout1, then looks up six children by id in a fixed order. It then builds the instance
 * through the private constructor, or throws NullPointerException naming the first id it cannot
 * find. rootView and LinearLayout1 refer to the same root view, which getRoot returns.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAppProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root view here instead of looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button UploadButton;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final Spinner feedbackspinner;

  @NonNull
  public final EditText subjectEditText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout submitbuttonLinearLayout;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup returned a view.
   */
  private ActivityAppProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull Button UploadButton,
      @NonNull EditText feedbackEditText, @NonNull Spinner feedbackspinner,
      @NonNull EditText subjectEditText, @NonNull Button submitButton,
      @NonNull LinearLayout submitbuttonLinearLayout) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.UploadButton = UploadButton;
    this.feedbackEditText = feedbackEditText;
    this.feedbackspinner = feedbackspinner;
    this.subjectEditText = subjectEditText;
    this.submitButton = submitButton;
    this.submitbuttonLinearLayout = submitbuttonLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. A parent, if given, only
    // supplies the root's layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.activity_app_profile, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child lookup is tried.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.UploadButton;
      // findChildViewById is generic, so this assignment casts the found view to Button. A view of
      // another class under this id throws ClassCastException rather than yielding null.
      Button UploadButton = ViewBindings.findChildViewById(rootView, id);
      if (UploadButton == null) {
        break missingId;
      }

      id = R.id.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedbackspinner;
      Spinner feedbackspinner = ViewBindings.findChildViewById(rootView, id);
      if (feedbackspinner == null) {
        break missingId;
      }

      id = R.id.subjectEditText;
      EditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitbutton_LinearLayout;
      LinearLayout submitbuttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitbuttonLinearLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The root is cast again for rootView,
      // yielding the same object as LinearLayout1.
      return new ActivityAppProfileBinding((LinearLayout) rootView, LinearLayout1, UploadButton,
          feedbackEditText, feedbackspinner, subjectEditText, submitButton,
          submitbuttonLinearLayout);
    }
    // Example: if UploadButton and feedbackEditText are found but feedbackspinner is absent, id
    // holds R.id.feedbackspinner at the break. That resource name then goes into the message, and
    // subjectEditText onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
