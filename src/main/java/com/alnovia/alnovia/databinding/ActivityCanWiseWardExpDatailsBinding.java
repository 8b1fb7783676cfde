/*
 * Holds typed references to the views of a ward-wise details screen: a list plus six text labels.
 * inflate builds the layout and passes its root through bind, while bind alone wraps a view
 * already holding this layout. Each of the seven views is found during bind before the instance
 * exists, so no field is null afterwards, and the first id missing from the layout ends bind with
 * an exception carrying its resource name.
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

public final class ActivityCanWiseWardExpDatailsBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; no other field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerWardwiseshowdata;

  @NonNull
  public final TextView txtMobileno;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtWardno;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvId;

  @NonNull
  public final TextView txtvLbname;

  private ActivityCanWiseWardExpDatailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerWardwiseshowdata, @NonNull TextView txtMobileno,
      @NonNull TextView txtName, @NonNull TextView txtWardno, @NonNull TextView txtvCount,
      @NonNull TextView txtvId, @NonNull TextView txtvLbname) {
    this.rootView = rootView;
    this.recyclerWardwiseshowdata = recyclerWardwiseshowdata;
    this.txtMobileno = txtMobileno;
    this.txtName = txtName;
    this.txtWardno = txtWardno;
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
  public static ActivityCanWiseWardExpDatailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no container layout params, left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanWiseWardExpDatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the returned view is the layout root; the parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_can_wise_ward_exp_datails, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanWiseWardExpDatailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search records its id first, so if, say, txt_name is missing after
    // recycler_wardwiseshowdata and txt_mobileno were found, id holds txt_name's id on leaving the
    // block and the remaining four are never searched.
    missingId: {
      id = R.id.recycler_wardwiseshowdata;
      RecyclerView recyclerWardwiseshowdata = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWardwiseshowdata == null) {
        break missingId;
      }

      id = R.id.txt_mobileno;
      TextView txtMobileno = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileno == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_wardno;
      TextView txtWardno = ViewBindings.findChildViewById(rootView, id);
      if (txtWardno == null) {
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

      // Reached only after all seven searches succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCanWiseWardExpDatailsBinding((LinearLayout) rootView,
          recyclerWardwiseshowdata, txtMobileno, txtName, txtWardno, txtvCount, txtvId, txtvLbname);
    }
    // Converts the failing id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
