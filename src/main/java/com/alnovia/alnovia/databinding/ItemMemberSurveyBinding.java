/*
 * Binds the item_member_survey layout, rooted in a ConstraintLayout, to one LinearLayout container
 * and three TextViews. Both inflate overloads end in bind, which resolves every view by id once
 * and hands them to the private constructor. A binding object therefore only exists when all four
 * views are present, and its public final fields are read directly afterwards.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemMemberSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout representativeContainer;

  @NonNull
  public final TextView txtsrno;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvTotal;

  private ItemMemberSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout representativeContainer, @NonNull TextView txtsrno,
      @NonNull TextView txtvDate, @NonNull TextView txtvTotal) {
    this.rootView = rootView;
    this.representativeContainer = representativeContainer;
    this.txtsrno = txtsrno;
    this.txtvDate = txtvDate;
    this.txtvTotal = txtvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the ConstraintLayout take layout params
    // suited to that parent. The check below decides whether it is actually added, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first absent id ends the block and is reported through its
    // resource name in a NullPointerException, so a layout missing several views reports only the
    // first.
    missingId: {
      id = R.id.representativeContainer;
      LinearLayout representativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (representativeContainer == null) {
        break missingId;
      }

      id = R.id.txtsrno;
      TextView txtsrno = ViewBindings.findChildViewById(rootView, id);
      if (txtsrno == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_total;
      TextView txtvTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtvTotal == null) {
        break missingId;
      }

      // The root cast expects the top element of item_member_survey to be a ConstraintLayout. Any
      // other type fails here with a ClassCastException instead of the missing-id path.
      return new ItemMemberSurveyBinding((ConstraintLayout) rootView, representativeContainer,
          txtsrno, txtvDate, txtvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
