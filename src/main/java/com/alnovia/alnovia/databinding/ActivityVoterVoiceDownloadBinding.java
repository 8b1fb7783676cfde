/*
 * Binds the tree of R.layout.activity_voter_voice_download, whose root must be a LinearLayout, to
 * seven typed fields: three TextViews, a Button, a RecyclerView, a LinearLayout and an EditText.
 * Inflate builds the tree and hands it to bind, which checks each id in turn. bind either throws a
 * NullPointerException naming the first absent id or calls the private constructor with all of the
 * views.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVoterVoiceDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView districtTextView;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final TextView localBodyNameTextView;

  @NonNull
  public final TextView localBodyTypeTextView;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final LinearLayout submitbuttonLinearLayout;

  /**
   * Named from the id wordno_edit_text_View by dropping underscores and upper-casing the letter
   * after each, giving wordnoEditTextView.
   */
  @NonNull
  public final EditText wordnoEditTextView;

  /**
   * Parameters are positional and three are TextViews, so their order must stay aligned with
   * bind's call or a field will point at the wrong TextView.
   */
  private ActivityVoterVoiceDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView districtTextView, @NonNull Button downloadButton,
      @NonNull TextView localBodyNameTextView, @NonNull TextView localBodyTypeTextView,
      @NonNull RecyclerView myRecyclerView, @NonNull LinearLayout submitbuttonLinearLayout,
      @NonNull EditText wordnoEditTextView) {
    this.rootView = rootView;
    this.districtTextView = districtTextView;
    this.downloadButton = downloadButton;
    this.localBodyNameTextView = localBodyNameTextView;
    this.localBodyTypeTextView = localBodyTypeTextView;
    this.myRecyclerView = myRecyclerView;
    this.submitbuttonLinearLayout = submitbuttonLinearLayout;
    this.wordnoEditTextView = wordnoEditTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoterVoiceDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterVoiceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attaching happens next so bind gets the
    // layout root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_voter_voice_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterVoiceDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.districtTextView;
      TextView districtTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtTextView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.localBodyNameTextView;
      TextView localBodyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (localBodyNameTextView == null) {
        break missingId;
      }

      id = R.id.localBodyTypeTextView;
      TextView localBodyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (localBodyTypeTextView == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // R.id.submitbutton_LinearLayout is the same constant ActivityVoterVoiceBinding uses; the
      // lookup only searches this tree, so each binding gets the view from its own layout.
      id = R.id.submitbutton_LinearLayout;
      LinearLayout submitbuttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitbuttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.wordno_edit_text_View;
      EditText wordnoEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordnoEditTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a view that is not a LinearLayout.
      return new ActivityVoterVoiceDownloadBinding((LinearLayout) rootView, districtTextView,
          downloadButton, localBodyNameTextView, localBodyTypeTextView, myRecyclerView,
          submitbuttonLinearLayout, wordnoEditTextView);
    }
    // Only reached by a break; id names the first view not found, turned into a package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
