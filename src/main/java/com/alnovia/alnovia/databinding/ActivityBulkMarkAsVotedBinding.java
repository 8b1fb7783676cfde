/*
 * Holds typed references to the views of the bulk mark-as-voted screen: a voter number field, a
 * booth spinner inside its own container, a list of voter numbers and three buttons. inflate
 * produces the layout and routes its root through bind, while bind alone wraps a view that already
 * carries this layout. Every reference is resolved during bind, so an instance never holds a null
 * view, and a layout missing any required id is rejected there with its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityBulkMarkAsVotedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomClearMarkAsVoted;

  @NonNull
  public final Button btnBottomMarkAsVoted;

  @NonNull
  public final Button btnMarkAsVoted;

  @NonNull
  public final EditText etVoterNumber;

  @NonNull
  public final LinearLayout layoutBooth;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvVoterNumbers;

  @NonNull
  public final Spinner spinnerBooth;

  private ActivityBulkMarkAsVotedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottomClearMarkAsVoted, @NonNull Button btnBottomMarkAsVoted,
      @NonNull Button btnMarkAsVoted, @NonNull EditText etVoterNumber,
      @NonNull LinearLayout layoutBooth, @NonNull LinearLayout main,
      @NonNull RecyclerView rvVoterNumbers, @NonNull Spinner spinnerBooth) {
    this.rootView = rootView;
    this.btnBottomClearMarkAsVoted = btnBottomClearMarkAsVoted;
    this.btnBottomMarkAsVoted = btnBottomMarkAsVoted;
    this.btnMarkAsVoted = btnMarkAsVoted;
    this.etVoterNumber = etVoterNumber;
    this.layoutBooth = layoutBooth;
    this.main = main;
    this.rvVoterNumbers = rvVoterNumbers;
    this.spinnerBooth = spinnerBooth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulkMarkAsVotedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkMarkAsVotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; passing parent
    // still lets the inflater size the root for that container.
    View root = inflater.inflate(R.layout.activity_bulk_mark_as_voted, parent, false);
    // attachToParent true with a null parent throws here, so callers must supply a parent in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulkMarkAsVotedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and store id first, so the first absent view leaves its id for the
    // message after the block; later views are not searched.
    missingId: {
      id = R.id.btnBottomClearMarkAsVoted;
      Button btnBottomClearMarkAsVoted = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomClearMarkAsVoted == null) {
        break missingId;
      }

      id = R.id.btnBottomMarkAsVoted;
      Button btnBottomMarkAsVoted = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMarkAsVoted == null) {
        break missingId;
      }

      id = R.id.btnMarkAsVoted;
      Button btnMarkAsVoted = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAsVoted == null) {
        break missingId;
      }

      id = R.id.etVoterNumber;
      EditText etVoterNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVoterNumber == null) {
        break missingId;
      }

      // The resource ids layout_booth and spinner_booth use underscores while their fields are
      // camel case; a rename in the layout must keep these ids in step.
      id = R.id.layout_booth;
      LinearLayout layoutBooth = ViewBindings.findChildViewById(rootView, id);
      if (layoutBooth == null) {
        break missingId;
      }

      // main needs no search because it is the root; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvVoterNumbers;
      RecyclerView rvVoterNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvVoterNumbers == null) {
        break missingId;
      }

      id = R.id.spinner_booth;
      Spinner spinnerBooth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBooth == null) {
        break missingId;
      }

      // Only reached after all seven searches returned a view.
      return new ActivityBulkMarkAsVotedBinding((LinearLayout) rootView, btnBottomClearMarkAsVoted,
          btnBottomMarkAsVoted, btnMarkAsVoted, etVoterNumber, layoutBooth, main, rvVoterNumbers,
          spinnerBooth);
    }
    // Turns the failing numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
