/*
 * Binds the views of the activity_add_candidate_result layout, whose root is a LinearLayout, to
 * nine typed fields. The inflate methods create the view tree and pass it to bind. bind finds each
 * required child by id, throws on the first one missing, and otherwise builds a holder of final
 * references to the found views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAddCandidateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editBoothNo;

  @NonNull
  public final EditText editBuNo;

  @NonNull
  public final EditText editCuNo;

  @NonNull
  public final EditText editMemory;

  @NonNull
  public final LinearLayout linearCandidateName;

  @NonNull
  public final TextView txtvDist;

  @NonNull
  public final TextView txtvLocalBodyName;

  @NonNull
  public final TextView txtvWardNo;

  /**
   * Called only from bind once all nine views are found, so no field is ever null in an instance
   * that bind returns.
   */
  private ActivityAddCandidateResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText editBoothNo, @NonNull EditText editBuNo,
      @NonNull EditText editCuNo, @NonNull EditText editMemory,
      @NonNull LinearLayout linearCandidateName, @NonNull TextView txtvDist,
      @NonNull TextView txtvLocalBodyName, @NonNull TextView txtvWardNo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editBoothNo = editBoothNo;
    this.editBuNo = editBuNo;
    this.editCuNo = editCuNo;
    this.editMemory = editMemory;
    this.linearCandidateName = linearCandidateName;
    this.txtvDist = txtvDist;
    this.txtvLocalBodyName = txtvLocalBodyName;
    this.txtvWardNo = txtvWardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCandidateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCandidateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call yields the layout's own root; attaching, when asked
    // for, is a separate addView that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_candidate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view fails with the root already in the parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast in the final return to succeed.
   */
  @NonNull
  public static ActivityAddCandidateResultBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing view; for
    // instance, a missing edit_cu_no stops the sequence after btn_submit, edit_booth_no and
    // edit_bu_no were found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_booth_no;
      EditText editBoothNo = ViewBindings.findChildViewById(rootView, id);
      if (editBoothNo == null) {
        break missingId;
      }

      id = R.id.edit_bu_no;
      EditText editBuNo = ViewBindings.findChildViewById(rootView, id);
      if (editBuNo == null) {
        break missingId;
      }

      id = R.id.edit_cu_no;
      EditText editCuNo = ViewBindings.findChildViewById(rootView, id);
      if (editCuNo == null) {
        break missingId;
      }

      id = R.id.edit_memory;
      EditText editMemory = ViewBindings.findChildViewById(rootView, id);
      if (editMemory == null) {
        break missingId;
      }

      id = R.id.linear_candidate_name;
      LinearLayout linearCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (linearCandidateName == null) {
        break missingId;
      }

      id = R.id.txtv_dist;
      TextView txtvDist = ViewBindings.findChildViewById(rootView, id);
      if (txtvDist == null) {
        break missingId;
      }

      id = R.id.txtv_local_body_name;
      TextView txtvLocalBodyName = ViewBindings.findChildViewById(rootView, id);
      if (txtvLocalBodyName == null) {
        break missingId;
      }

      id = R.id.txtv_ward_no;
      TextView txtvWardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvWardNo == null) {
        break missingId;
      }

      // Only reached when none of the nine lookups broke out of the block.
      return new ActivityAddCandidateResultBinding((LinearLayout) rootView, btnSubmit, editBoothNo,
          editBuNo, editCuNo, editMemory, linearCandidateName, txtvDist, txtvLocalBodyName,
          txtvWardNo);
    }
    // The message carries the resource name rather than the integer id, and the method never
    // returns normally on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
