/*
 * Binds the tree of R.layout.activity_voter_voice_report to a single ListView field, with the
 * root, which must be a LinearLayout, returned by getRoot. Inflate builds the tree and passes it
 * to bind, which throws a NullPointerException naming votervoice_ListView if that view is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVoterVoiceReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView votervoiceListView;

  private ActivityVoterVoiceReportBinding(@NonNull LinearLayout rootView,
      @NonNull ListView votervoiceListView) {
    this.rootView = rootView;
    this.votervoiceListView = votervoiceListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoterVoiceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterVoiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by hand so bind receives the layout
    // root, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_voter_voice_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterVoiceReportBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.votervoice_ListView;
      ListView votervoiceListView = ViewBindings.findChildViewById(rootView, id);
      if (votervoiceListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityVoterVoiceReportBinding((LinearLayout) rootView, votervoiceListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
