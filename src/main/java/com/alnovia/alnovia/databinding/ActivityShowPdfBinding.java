/*
 * Binds the activity_show_pdf layout to typed references for its four TextViews. Callers either
 * inflate, which builds the view tree and passes it to bind, or call bind on a tree they already
 * hold. bind looks up each view by id in a fixed order and either returns a complete binding or
 * throws. The fields are final and set once, so a binding keeps pointing at the same views for its
 * whole life.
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

public final class ActivityShowPdfBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it must be a LinearLayout, or the cast in
   * bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CandidateExpencesProcess;

  @NonNull
  public final TextView ElectionExpencesOrder;

  @NonNull
  public final TextView ElectionExpencesProcedure;

  @NonNull
  public final TextView ExpencesFormatOrder;

  private ActivityShowPdfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CandidateExpencesProcess, @NonNull TextView ElectionExpencesOrder,
      @NonNull TextView ElectionExpencesProcedure, @NonNull TextView ExpencesFormatOrder) {
    this.rootView = rootView;
    this.CandidateExpencesProcess = CandidateExpencesProcess;
    this.ElectionExpencesOrder = ElectionExpencesOrder;
    this.ElectionExpencesProcedure = ElectionExpencesProcedure;
    this.ExpencesFormatOrder = ExpencesFormatOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build layout params for
    // the root. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.CandidateExpencesProcess;
      // A lookup runs only if every earlier one succeeded. With ElectionExpencesOrder absent, id
      // holds R.id.ElectionExpencesOrder at the break, and the last two views are never searched.
      TextView CandidateExpencesProcess = ViewBindings.findChildViewById(rootView, id);
      if (CandidateExpencesProcess == null) {
        break missingId;
      }

      id = R.id.ElectionExpencesOrder;
      TextView ElectionExpencesOrder = ViewBindings.findChildViewById(rootView, id);
      if (ElectionExpencesOrder == null) {
        break missingId;
      }

      id = R.id.ElectionExpencesProcedure;
      TextView ElectionExpencesProcedure = ViewBindings.findChildViewById(rootView, id);
      if (ElectionExpencesProcedure == null) {
        break missingId;
      }

      id = R.id.ExpencesFormatOrder;
      TextView ExpencesFormatOrder = ViewBindings.findChildViewById(rootView, id);
      if (ExpencesFormatOrder == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout ends in ClassCastException
      // instead of the missing-view message.
      return new ActivityShowPdfBinding((LinearLayout) rootView, CandidateExpencesProcess,
          ElectionExpencesOrder, ElectionExpencesProcedure, ExpencesFormatOrder);
    }
    // The full resource name goes into the message, e.g. "Missing required view with ID:
    // com.alnovia.alnovia:id/ExpencesFormatOrder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
