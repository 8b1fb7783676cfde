/*
 * Wraps the inflated voter-result item, a LinearLayout root holding a card and five text views,
 * and keeps each view in a final field so callers reach them without further searches. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each child by ID in a
 * fixed order and either returns a fully populated binding or throws with the name of the first ID
 * it could not find. bind can also wrap a view inflated elsewhere, as long as its root is a
 * LinearLayout that contains every listed ID.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemVoterResultBinding implements ViewBinding {
  /**
   * The same object getRoot returns. It is typed LinearLayout, so a layout whose root has another
   * type fails at the cast in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvMain;

  @NonNull
  public final TextView txtDistNm;

  @NonNull
  public final TextView txtLocalBodyname;

  @NonNull
  public final TextView txtLocalBodytype;

  @NonNull
  public final TextView txtTalukaNm;

  @NonNull
  public final TextView txtWardNo;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ItemVoterResultBinding(@NonNull LinearLayout rootView, @NonNull CardView cardvMain,
      @NonNull TextView txtDistNm, @NonNull TextView txtLocalBodyname,
      @NonNull TextView txtLocalBodytype, @NonNull TextView txtTalukaNm,
      @NonNull TextView txtWardNo) {
    this.rootView = rootView;
    this.cardvMain = cardvMain;
    this.txtDistNm = txtDistNm;
    this.txtLocalBodyname = txtLocalBodyname;
    this.txtLocalBodytype = txtLocalBodytype;
    this.txtTalukaNm = txtTalukaNm;
    this.txtWardNo = txtWardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item view itself rather than the parent, which bind
    // needs. The parent still supplies layout params, and attaching is done by hand below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_voter_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoterResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first missing ID.
    // The views found before the break are then dropped.
    missingId: {
      id = R.id.cardv_main;
      // findChildViewById searches below the root and never matches the root view itself.
      CardView cardvMain = ViewBindings.findChildViewById(rootView, id);
      if (cardvMain == null) {
        break missingId;
      }

      id = R.id.txt_distNm;
      TextView txtDistNm = ViewBindings.findChildViewById(rootView, id);
      if (txtDistNm == null) {
        break missingId;
      }

      id = R.id.txt_local_bodyname;
      TextView txtLocalBodyname = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalBodyname == null) {
        break missingId;
      }

      id = R.id.txt_local_bodytype;
      TextView txtLocalBodytype = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalBodytype == null) {
        break missingId;
      }

      id = R.id.txt_talukaNm;
      TextView txtTalukaNm = ViewBindings.findChildViewById(rootView, id);
      if (txtTalukaNm == null) {
        break missingId;
      }

      id = R.id.txt_wardNo;
      TextView txtWardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtWardNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemVoterResultBinding((LinearLayout) rootView, cardvMain, txtDistNm,
          txtLocalBodyname, txtLocalBodytype, txtTalukaNm, txtWardNo);
    }
    // Turns the int ID into its resource name. For example, if txt_talukaNm is absent, the message
    // ends with ":id/txt_talukaNm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
