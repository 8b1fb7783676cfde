/*
 * Binds the views of the activity_previous_contested_election2 layout to typed fields, so callers
 * reach two text fields, a nested LinearLayout, two spinners and two buttons without looking them
 * up. Callers get an instance from one of the inflate methods, which build the layout and pass it
 * to bind, or from bind with a view tree that already exists. Either way, bind checks every
 * required view before the private constructor runs, so each public field is set and non-null.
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

/**
 * Holds one reference per required view, and all of them are final, so they are fixed once the
 * instance is built.
 */
public final class ActivityPreviousContestedElection2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAssetValue;

  @NonNull
  public final EditText editElectionName;

  @NonNull
  public final LinearLayout linearPreviouselectionYes;

  @NonNull
  public final Spinner spinnerpreviousElection;

  @NonNull
  public final Spinner spinnerpreviousYear;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button uploadButton;

  /**
   * Private, so bind is the only path that creates an instance, and it runs only after bind has
   * found every view passed here.
   */
  private ActivityPreviousContestedElection2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText editAssetValue, @NonNull EditText editElectionName,
      @NonNull LinearLayout linearPreviouselectionYes, @NonNull Spinner spinnerpreviousElection,
      @NonNull Spinner spinnerpreviousYear, @NonNull Button submitButton,
      @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.editAssetValue = editAssetValue;
    this.editElectionName = editElectionName;
    this.linearPreviouselectionYes = linearPreviouselectionYes;
    this.spinnerpreviousElection = spinnerpreviousElection;
    this.spinnerpreviousYear = spinnerpreviousYear;
    this.submitButton = submitButton;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviousContestedElection2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousContestedElection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching, when asked for, is done by addView just below, and parent is touched
    // only in that case.
    View root = inflater.inflate(R.layout.activity_previous_contested_election2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousContestedElection2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below, with id still
    // holding the id that failed. For example, if edit_asset_value is found but edit_election_name
    // is absent, id equals R.id.edit_election_name and the five later lookups are skipped.
    missingId: {
      id = R.id.edit_asset_value;
      EditText editAssetValue = ViewBindings.findChildViewById(rootView, id);
      if (editAssetValue == null) {
        break missingId;
      }

      id = R.id.edit_election_name;
      EditText editElectionName = ViewBindings.findChildViewById(rootView, id);
      if (editElectionName == null) {
        break missingId;
      }

      id = R.id.linear_previouselection_yes;
      LinearLayout linearPreviouselectionYes = ViewBindings.findChildViewById(rootView, id);
      if (linearPreviouselectionYes == null) {
        break missingId;
      }

      id = R.id.spinnerprevious_election;
      Spinner spinnerpreviousElection = ViewBindings.findChildViewById(rootView, id);
      if (spinnerpreviousElection == null) {
        break missingId;
      }

      id = R.id.spinnerprevious_year;
      Spinner spinnerpreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerpreviousYear == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPreviousContestedElection2Binding((LinearLayout) rootView, editAssetValue,
          editElectionName, linearPreviouselectionYes, spinnerpreviousElection, spinnerpreviousYear,
          submitButton, uploadButton);
    }
    // Turns the numeric id into its resource name, so the message names the layout id rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
