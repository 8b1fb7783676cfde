/*
 * Binds the anniversary management screen: a LinearLayout root holding three ImageViews, a
 * TabLayout, a RecyclerView, a nested LinearLayout, a ProgressBar, three TextViews and a Button.
 * The inflate overloads build the tree from the layout resource and pass it to bind, which is the
 * only route to the private constructor. bind looks up eleven child ids in turn and aborts on the
 * first missing one, so any returned binding has every field set.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.alnovia.alnovia.R;

public final class ActivityAnniversaryManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final ImageView imgvNextDate;

  @NonNull
  public final ImageView imgvPrevDate;

  /**
   * Not looked up: bind casts the root itself, so main and rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtvEventCount;

  @NonNull
  public final TextView txtvSelectedDate;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Reached only from bind after all lookups succeed, which is what backs the NonNull marks on the
   * fields.
   */
  private ActivityAnniversaryManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendMessage, @NonNull LinearLayout emptyStateLayout,
      @NonNull ImageView imgvClose, @NonNull ImageView imgvNextDate, @NonNull ImageView imgvPrevDate,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull TextView txtvEventCount, @NonNull TextView txtvSelectedDate,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.emptyStateLayout = emptyStateLayout;
    this.imgvClose = imgvClose;
    this.imgvNextDate = imgvNextDate;
    this.imgvPrevDate = imgvPrevDate;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.txtvEventCount = txtvEventCount;
    this.txtvSelectedDate = txtvSelectedDate;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnniversaryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnniversaryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so true must be paired with a real parent.
    View root = inflater.inflate(R.layout.activity_anniversary_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnniversaryManagementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: every miss jumps past the constructor call
    // to the throw, carrying the id being checked. Ids are checked in sorted name order, so if
    // both tabLayout and txtv_title are missing, tabLayout is the one reported.
    missingId: {
      id = R.id.btnSendMessage;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.imgv_next_date;
      ImageView imgvNextDate = ViewBindings.findChildViewById(rootView, id);
      if (imgvNextDate == null) {
        break missingId;
      }

      id = R.id.imgv_prev_date;
      ImageView imgvPrevDate = ViewBindings.findChildViewById(rootView, id);
      if (imgvPrevDate == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first five children were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The search result is cast to the declared type at assignment, so a view with this id of
      // another class throws ClassCastException rather than giving null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtv_event_count;
      TextView txtvEventCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvEventCount == null) {
        break missingId;
      }

      id = R.id.txtv_selected_date;
      TextView txtvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelectedDate == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new ActivityAnniversaryManagementBinding((LinearLayout) rootView, btnSendMessage,
          emptyStateLayout, imgvClose, imgvNextDate, imgvPrevDate, main, progressBar, recyclerView,
          tabLayout, txtvEventCount, txtvSelectedDate, txtvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
