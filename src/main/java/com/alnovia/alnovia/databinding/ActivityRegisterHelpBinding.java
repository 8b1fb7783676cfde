/*
 * Binds the activity_register_help layout, a LinearLayout root with four buttons, into public
 * final fields. The inflate overloads build the tree and pass it to bind. bind looks up the
 * buttons in a fixed order and builds the binding only if all four exist; otherwise it throws with
 * the resource name of the first one missing.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRegisterHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCandReg;

  @NonNull
  public final Button btnExpenseVid;

  @NonNull
  public final Button btnExpenseWebVid;

  @NonNull
  public final Button btnOfficeReg;

  /**
   * Private, so instances come only from bind, which passes the four buttons in declaration order.
   */
  private ActivityRegisterHelpBinding(@NonNull LinearLayout rootView, @NonNull Button btnCandReg,
      @NonNull Button btnExpenseVid, @NonNull Button btnExpenseWebVid,
      @NonNull Button btnOfficeReg) {
    this.rootView = rootView;
    this.btnCandReg = btnCandReg;
    this.btnExpenseVid = btnExpenseVid;
    this.btnExpenseWebVid = btnExpenseWebVid;
    this.btnOfficeReg = btnOfficeReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params without attaching it. addView below attaches the root
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order btn_cand_reg, btn_expense_vid, btn_expense_web_vid, btn_office_reg.
    // If the second and fourth are both missing, the break after the second means the error names
    // btn_expense_vid.
    missingId: {
      id = R.id.btn_cand_reg;
      Button btnCandReg = ViewBindings.findChildViewById(rootView, id);
      if (btnCandReg == null) {
        break missingId;
      }

      id = R.id.btn_expense_vid;
      Button btnExpenseVid = ViewBindings.findChildViewById(rootView, id);
      if (btnExpenseVid == null) {
        break missingId;
      }

      id = R.id.btn_expense_web_vid;
      Button btnExpenseWebVid = ViewBindings.findChildViewById(rootView, id);
      if (btnExpenseWebVid == null) {
        break missingId;
      }

      id = R.id.btn_office_reg;
      Button btnOfficeReg = ViewBindings.findChildViewById(rootView, id);
      if (btnOfficeReg == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityRegisterHelpBinding((LinearLayout) rootView, btnCandReg, btnExpenseVid,
          btnExpenseWebVid, btnOfficeReg);
    }
    // Resolves the failed id to its full resource name for the message, so the exception
    // identifies the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
