/*
 * Wraps the report-menu layout, a LinearLayout root holding six CardViews, and exposes each card
 * as a final field. Both inflate methods end in bind, which looks up every card by id in a fixed
 * order and builds the binding only when all six are present. The search stops at the first card
 * not found, and that card's resource name goes into the NullPointerException.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Instances come only from bind, so every card field is non-null once an instance exists.
 */
public final class ActivityDashboardReportNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCandidate;

  @NonNull
  public final CardView cardSymbolAlloted;

  @NonNull
  public final CardView cardViewExpenses;

  @NonNull
  public final CardView cardVoterReport;

  @NonNull
  public final CardView cardWithdraw;

  @NonNull
  public final CardView cardvAppInstall;

  private ActivityDashboardReportNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardCandidate, @NonNull CardView cardSymbolAlloted,
      @NonNull CardView cardViewExpenses, @NonNull CardView cardVoterReport,
      @NonNull CardView cardWithdraw, @NonNull CardView cardvAppInstall) {
    this.rootView = rootView;
    this.cardCandidate = cardCandidate;
    this.cardSymbolAlloted = cardSymbolAlloted;
    this.cardViewExpenses = cardViewExpenses;
    this.cardVoterReport = cardVoterReport;
    this.cardWithdraw = cardWithdraw;
    this.cardvAppInstall = cardvAppInstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by hand
    // afterward, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_dashboard_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardReportNewBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before searching, so a break leaves id naming the card that failed; if
    // card_view_expenses is absent, for example, the first two lookups succeed, the third breaks,
    // the message names card_view_expenses, and the later cards are never searched.
    missingId: {
      id = R.id.card_candidate;
      CardView cardCandidate = ViewBindings.findChildViewById(rootView, id);
      if (cardCandidate == null) {
        break missingId;
      }

      id = R.id.card_symbol_alloted;
      CardView cardSymbolAlloted = ViewBindings.findChildViewById(rootView, id);
      if (cardSymbolAlloted == null) {
        break missingId;
      }

      id = R.id.card_view_expenses;
      CardView cardViewExpenses = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExpenses == null) {
        break missingId;
      }

      id = R.id.card_voter_report;
      CardView cardVoterReport = ViewBindings.findChildViewById(rootView, id);
      if (cardVoterReport == null) {
        break missingId;
      }

      id = R.id.card_withdraw;
      CardView cardWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (cardWithdraw == null) {
        break missingId;
      }

      id = R.id.cardv_app_install;
      CardView cardvAppInstall = ViewBindings.findChildViewById(rootView, id);
      if (cardvAppInstall == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDashboardReportNewBinding((LinearLayout) rootView, cardCandidate,
          cardSymbolAlloted, cardViewExpenses, cardVoterReport, cardWithdraw, cardvAppInstall);
    }
    // This local String named missingId does not clash with the block label of the same name,
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
