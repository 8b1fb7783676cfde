/*
 * Provides typed references to the activity_taluka_wise_expense layout: two CardViews, a
 * RecyclerView and two Spinners under a root LinearLayout. Both inflate overloads inflate the
 * layout unattached and pass it to bind. bind looks up the five children in order, returns a
 * complete binding only when all exist, and otherwise throws NullPointerException naming the first
 * missing id. Callers hold the instance and use its public final fields.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityTalukaWiseExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvOne;

  @NonNull
  public final CardView cardvTwo;

  @NonNull
  public final RecyclerView recyclerExpenseList;

  @NonNull
  public final Spinner spinnerExpenseType;

  @NonNull
  public final Spinner spinnerOrderBy;

  private ActivityTalukaWiseExpenseBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvOne, @NonNull CardView cardvTwo,
      @NonNull RecyclerView recyclerExpenseList, @NonNull Spinner spinnerExpenseType,
      @NonNull Spinner spinnerOrderBy) {
    this.rootView = rootView;
    this.cardvOne = cardvOne;
    this.cardvTwo = cardvTwo;
    this.recyclerExpenseList = recyclerExpenseList;
    this.spinnerExpenseType = spinnerExpenseType;
    this.spinnerOrderBy = spinnerOrderBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalukaWiseExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine only while attachToParent is false; the one-argument overload always
   * takes that path.
   */
  @NonNull
  public static ActivityTalukaWiseExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_taluka_wise_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalukaWiseExpenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return, leaving id at the failing lookup for
    // the exception below.
    missingId: {
      // Order matters for error reporting: cardv_one, cardv_two, recycler_expense_list,
      // spinner_expense_type, spinner_order_by; if the last two are both absent,
      // spinner_expense_type is named.
      id = R.id.cardv_one;
      CardView cardvOne = ViewBindings.findChildViewById(rootView, id);
      if (cardvOne == null) {
        break missingId;
      }

      id = R.id.cardv_two;
      CardView cardvTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardvTwo == null) {
        break missingId;
      }

      id = R.id.recycler_expense_list;
      RecyclerView recyclerExpenseList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpenseList == null) {
        break missingId;
      }

      id = R.id.spinner_expense_type;
      Spinner spinnerExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpenseType == null) {
        break missingId;
      }

      id = R.id.spinner_order_by;
      Spinner spinnerOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrderBy == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all five lookups succeed; another root
      // type throws ClassCastException.
      return new ActivityTalukaWiseExpenseBinding((LinearLayout) rootView, cardvOne, cardvTwo,
          recyclerExpenseList, spinnerExpenseType, spinnerOrderBy);
    }
    // getResourceName maps the numeric id to its full name, so the message points at the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
