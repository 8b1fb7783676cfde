/*
 * Wraps the item_voter_representative_wise layout, a LinearLayout root with four required
 * TextViews, in a binding with one public field per view. Either inflate overload creates the view
 * and passes it to bind, which is also usable on a view inflated elsewhere. bind finds every child
 * by id before building the instance, so a binding never exists with a view missing.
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

public final class ItemVoterRepresentativeWiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvAssignedRepName;

  @NonNull
  public final TextView txtvMobNo;

  @NonNull
  public final TextView txtvSrno;

  @NonNull
  public final TextView txtvVoterName;

  /**
   * Private constructor; only bind calls it, after all four views have passed their null checks.
   */
  private ItemVoterRepresentativeWiseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtvAssignedRepName, @NonNull TextView txtvMobNo, @NonNull TextView txtvSrno,
      @NonNull TextView txtvVoterName) {
    this.rootView = rootView;
    this.txtvAssignedRepName = txtvAssignedRepName;
    this.txtvMobNo = txtvMobNo;
    this.txtvSrno = txtvSrno;
    this.txtvVoterName = txtvVoterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoterRepresentativeWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoterRepresentativeWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is decided explicitly below. A non-null parent
    // still supplies layout parameters, and attaching needs one.
    View root = inflater.inflate(R.layout.item_voter_representative_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoterRepresentativeWiseBinding bind(@NonNull View rootView) {
    int id;
    // Order is rep name, mobile number, serial number, voter name. The id is set before each
    // search and is left at the first view not found, so missing txtv_srno and txtv_voter_name
    // reports only txtv_srno.
    missingId: {
      id = R.id.txtv_assigned_rep_name;
      TextView txtvAssignedRepName = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignedRepName == null) {
        break missingId;
      }

      id = R.id.txtv_mob_no;
      TextView txtvMobNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobNo == null) {
        break missingId;
      }

      id = R.id.txtv_srno;
      TextView txtvSrno = ViewBindings.findChildViewById(rootView, id);
      if (txtvSrno == null) {
        break missingId;
      }

      id = R.id.txtv_voter_name;
      TextView txtvVoterName = ViewBindings.findChildViewById(rootView, id);
      if (txtvVoterName == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all four lookups succeed and throws
      // ClassCastException for another root type.
      return new ItemVoterRepresentativeWiseBinding((LinearLayout) rootView, txtvAssignedRepName,
          txtvMobNo, txtvSrno, txtvVoterName);
    }
    // The failed id is turned into its package:id/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
