/*
 * Binds the count_listview layout to typed fields. The fields are ten TextViews and two
 * LinearLayouts, innerLay and relativeLayout1, all found beneath a LinearLayout root. inflate
 * creates the view tree and hands the root to bind. bind resolves the twelve children in a fixed
 * order and throws on the first absent one; otherwise it builds the instance through the private
 * constructor. Every public field of a constructed instance is therefore non-null.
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

public final class CountListviewBinding implements ViewBinding {
  /**
   * Inflated root; getRoot returns it and every public field was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acNotext;

  @NonNull
  public final TextView approApproved;

  @NonNull
  public final TextView approPending;

  @NonNull
  public final TextView approReject;

  @NonNull
  public final TextView counttext;

  @NonNull
  public final LinearLayout innerLay;

  @NonNull
  public final TextView partNotext;

  /**
   * Typed as LinearLayout whatever its name suggests; the lookup in bind assigns it to a
   * LinearLayout, so the layout must declare this id on a LinearLayout.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final TextView totalObjCount;

  @NonNull
  public final TextView veCorrect;

  @NonNull
  public final TextView vePending;

  @NonNull
  public final TextView veWrong;

  /**
   * Only bind calls this, after every argument has been checked for null; argument order in that
   * call must follow this parameter order.
   */
  private CountListviewBinding(@NonNull LinearLayout rootView, @NonNull TextView acNotext,
      @NonNull TextView approApproved, @NonNull TextView approPending,
      @NonNull TextView approReject, @NonNull TextView counttext, @NonNull LinearLayout innerLay,
      @NonNull TextView partNotext, @NonNull LinearLayout relativeLayout1,
      @NonNull TextView totalObjCount, @NonNull TextView veCorrect, @NonNull TextView vePending,
      @NonNull TextView veWrong) {
    this.rootView = rootView;
    this.acNotext = acNotext;
    this.approApproved = approApproved;
    this.approPending = approPending;
    this.approReject = approReject;
    this.counttext = counttext;
    this.innerLay = innerLay;
    this.partNotext = partNotext;
    this.relativeLayout1 = relativeLayout1;
    this.totalObjCount = totalObjCount;
    this.veCorrect = veCorrect;
    this.vePending = vePending;
    this.veWrong = veWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters come from no container and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, not the parent. The
    // parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.count_listview, parent, false);
    // Attaching requires a non-null parent; true with null fails in addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block, with id holding the id that failed. Only
    // the first missing view in lookup order is named.
    missingId: {
      id = R.id.acNotext;
      TextView acNotext = ViewBindings.findChildViewById(rootView, id);
      if (acNotext == null) {
        break missingId;
      }

      id = R.id.appro_approved;
      TextView approApproved = ViewBindings.findChildViewById(rootView, id);
      if (approApproved == null) {
        break missingId;
      }

      id = R.id.appro_pending;
      TextView approPending = ViewBindings.findChildViewById(rootView, id);
      if (approPending == null) {
        break missingId;
      }

      id = R.id.appro_reject;
      TextView approReject = ViewBindings.findChildViewById(rootView, id);
      if (approReject == null) {
        break missingId;
      }

      id = R.id.counttext;
      TextView counttext = ViewBindings.findChildViewById(rootView, id);
      if (counttext == null) {
        break missingId;
      }

      id = R.id.innerLay;
      // findChildViewById returns null when nothing beneath rootView has this id. A match of a
      // type other than LinearLayout fails the assignment with ClassCastException.
      LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      id = R.id.partNotext;
      TextView partNotext = ViewBindings.findChildViewById(rootView, id);
      if (partNotext == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.total_obj_count;
      TextView totalObjCount = ViewBindings.findChildViewById(rootView, id);
      if (totalObjCount == null) {
        break missingId;
      }

      id = R.id.ve_correct;
      TextView veCorrect = ViewBindings.findChildViewById(rootView, id);
      if (veCorrect == null) {
        break missingId;
      }

      id = R.id.ve_pending;
      TextView vePending = ViewBindings.findChildViewById(rootView, id);
      if (vePending == null) {
        break missingId;
      }

      id = R.id.ve_wrong;
      TextView veWrong = ViewBindings.findChildViewById(rootView, id);
      if (veWrong == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded. The cast makes bind reject a root that is
      // not a LinearLayout with ClassCastException.
      return new CountListviewBinding((LinearLayout) rootView, acNotext, approApproved,
          approPending, approReject, counttext, innerLay, partNotext, relativeLayout1,
          totalObjCount, veCorrect, vePending, veWrong);
    }
    // Example: if every lookup succeeds up to ve_pending but ve_wrong is absent, id is ve_wrong's
    // id. The message names it in package:id/ve_wrong form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
