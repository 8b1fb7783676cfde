/*
 * Binds the activity_ward_wise_can_exp_report_show layout: a LinearLayout root, one RecyclerView
 * and five TextViews found by id. inflate builds the tree and passes it to bind, which looks up
 * the six ids in order. It either returns a complete instance or throws NullPointerException
 * naming the first id that is missing. The root has no public field of its own and is reached
 * through getRoot.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityWardWiseCanExpReportShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerWardwiseshowdata;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNominationid;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvId;

  @NonNull
  public final TextView txtvLbname;

  /**
   * Private; bind calls it only after all six lookups have passed their null checks, and the
   * argument order must match.
   */
  private ActivityWardWiseCanExpReportShowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerWardwiseshowdata, @NonNull TextView txtName,
      @NonNull TextView txtNominationid, @NonNull TextView txtvCount, @NonNull TextView txtvId,
      @NonNull TextView txtvLbname) {
    this.rootView = rootView;
    this.recyclerWardwiseshowdata = recyclerWardwiseshowdata;
    this.txtName = txtName;
    this.txtNominationid = txtNominationid;
    this.txtvCount = txtvCount;
    this.txtvId = txtvId;
    this.txtvLbname = txtvLbname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWardWiseCanExpReportShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and its XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWardWiseCanExpReportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching happens below, and only
    // when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ward_wise_can_exp_report_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWardWiseCanExpReportShowBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves it naming the view that was not found.
    int id;
    // Any break skips the return and falls to the error path after the block.
    missingId: {
      id = R.id.recycler_wardwiseshowdata;
      // A view under this id that is not a RecyclerView throws ClassCastException at this
      // assignment instead of returning null.
      RecyclerView recyclerWardwiseshowdata = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWardwiseshowdata == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_nominationid;
      TextView txtNominationid = ViewBindings.findChildViewById(rootView, id);
      if (txtNominationid == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      id = R.id.txtv_lbname;
      TextView txtvLbname = ViewBindings.findChildViewById(rootView, id);
      if (txtvLbname == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing id is reported before a wrong
      // root type would surface as ClassCastException.
      return new ActivityWardWiseCanExpReportShowBinding((LinearLayout) rootView,
          recyclerWardwiseshowdata, txtName, txtNominationid, txtvCount, txtvId, txtvLbname);
    }
    // Example: if txtv_count is absent, the three checks before it pass, id equals R.id.txtv_count
    // at the break, and the message ends with its package:id/txtv_count name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
