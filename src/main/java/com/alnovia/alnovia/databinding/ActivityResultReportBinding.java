/*
 * Binds the activity_result_report layout, exposing an inner LinearLayout, a RecyclerView, a
 * Spinner and a TextView. The inflate overloads create the tree and always end in bind. bind looks
 * up the four views in a fixed order and builds an instance only when all are found, so the public
 * fields are never null. A missing view makes bind throw with that view's resource name, and
 * getRoot gives the LinearLayout at the top of the tree.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityResultReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout localBodyElectionProgram;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final Spinner selectElectionProgramSpinner;

  @NonNull
  public final TextView txtvElectionName;

  private ActivityResultReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout localBodyElectionProgram, @NonNull RecyclerView recyclerResult,
      @NonNull Spinner selectElectionProgramSpinner, @NonNull TextView txtvElectionName) {
    this.rootView = rootView;
    this.localBodyElectionProgram = localBodyElectionProgram;
    this.recyclerResult = recyclerResult;
    this.selectElectionProgramSpinner = selectElectionProgramSpinner;
    this.txtvElectionName = txtvElectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params that
    // match parent without adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.activity_result_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup is cast to the type of the variable it is assigned to, so a view with
      // this id of another type fails here with ClassCastException rather than later.
      id = R.id.localBody_ElectionProgram;
      LinearLayout localBodyElectionProgram = ViewBindings.findChildViewById(rootView, id);
      if (localBodyElectionProgram == null) {
        break missingId;
      }

      id = R.id.recycler_result;
      RecyclerView recyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.selectElectionProgram_Spinner;
      Spinner selectElectionProgramSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectElectionProgramSpinner == null) {
        break missingId;
      }

      id = R.id.txtv_election_name;
      TextView txtvElectionName = ViewBindings.findChildViewById(rootView, id);
      if (txtvElectionName == null) {
        break missingId;
      }

      return new ActivityResultReportBinding((LinearLayout) rootView, localBodyElectionProgram,
          recyclerResult, selectElectionProgramSpinner, txtvElectionName);
    }
    // id still holds whichever of the four lookups failed, since each assignment comes before its
    // search; if only the Spinner is absent, the message ends in selectElectionProgram_Spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
