/*
 * Binds the views of the activity_representative_records layout to typed final fields on an object
 * tied to one LinearLayout root. The inflate overloads build the view tree and pass it to bind,
 * which finds each required child by ID in a fixed order and throws, naming the first one that is
 * absent. Unlike the other fields, main is not searched for: it is the root view itself, so main
 * and getRoot() refer to the same LinearLayout.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRepresentativeRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acPart;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Same object as rootView and as the result of getRoot(). bind fills it by casting the root, not
   * by an ID lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerRepresentative;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView txtvBoothMemberCount;

  @NonNull
  public final TextView txtvCampCount;

  @NonNull
  public final TextView txtvGHCount;

  @NonNull
  public final TextView txtvPHCount;

  @NonNull
  public final TextView txtvPollingCount;

  /**
   * Private, so only bind calls it, after confirming the ten ID-based children are non-null.
   */
  private ActivityRepresentativeRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acPart, @NonNull FrameLayout frame, @NonNull LinearLayout llMain,
      @NonNull LinearLayout main, @NonNull RecyclerView recyclerRepresentative,
      @NonNull TextView role, @NonNull TextView txtvBoothMemberCount,
      @NonNull TextView txtvCampCount, @NonNull TextView txtvGHCount, @NonNull TextView txtvPHCount,
      @NonNull TextView txtvPollingCount) {
    this.rootView = rootView;
    this.acPart = acPart;
    this.frame = frame;
    this.llMain = llMain;
    this.main = main;
    this.recyclerRepresentative = recyclerRepresentative;
    this.role = role;
    this.txtvBoothMemberCount = txtvBoothMemberCount;
    this.txtvCampCount = txtvCampCount;
    this.txtvGHCount = txtvGHCount;
    this.txtvPHCount = txtvPHCount;
    this.txtvPollingCount = txtvPollingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityRepresentativeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_representative_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ID-based children in field order and stops at the first null, so the error
   * names only the earliest missing view. For example, if frame is absent, ll_main and every later
   * ID are never looked up.
   */
  @NonNull
  public static ActivityRepresentativeRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ac_part;
      TextView acPart = ViewBindings.findChildViewById(rootView, id);
      if (acPart == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // throws ClassCastException even when later children are missing. id is left unchanged
      // because no lookup happens.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycler_representative;
      RecyclerView recyclerRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRepresentative == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.txtv_booth_member_count;
      TextView txtvBoothMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvBoothMemberCount == null) {
        break missingId;
      }

      id = R.id.txtv_camp_count;
      TextView txtvCampCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCampCount == null) {
        break missingId;
      }

      id = R.id.txtv_GH_count;
      TextView txtvGHCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvGHCount == null) {
        break missingId;
      }

      id = R.id.txtv_PH_count;
      TextView txtvPHCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvPHCount == null) {
        break missingId;
      }

      id = R.id.txtv_polling_count;
      TextView txtvPollingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvPollingCount == null) {
        break missingId;
      }

      return new ActivityRepresentativeRecordsBinding((LinearLayout) rootView, acPart, frame,
          llMain, main, recyclerRepresentative, role, txtvBoothMemberCount, txtvCampCount,
          txtvGHCount, txtvPHCount, txtvPollingCount);
    }
    // Reached only through a break. id still holds the ID of the failed lookup, which becomes the
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
