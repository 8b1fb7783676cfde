/*
 * Binds the fragment_junior layout into a holder for eight child views under a FrameLayout root: a
 * floating action button, two linear layouts, a RecyclerView, two buttons, a checkbox and a count
 * text. inflate creates the view tree and hands it to bind. bind resolves each id in a fixed order
 * and builds the holder only when every one is found. A missing id aborts with a
 * NullPointerException naming that id, so a layout edit that drops or renames an id fails at bind
 * time rather than later.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;

public final class FragmentJuniorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * The field name differs from its id: bind fills it from R.id.layout, so searching for an id
   * called layout_2 finds nothing.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout llSendmessage;

  @NonNull
  public final RecyclerView recyclerJunior;

  @NonNull
  public final Button selectAll;

  @NonNull
  public final CheckBox selectAllCHK;

  @NonNull
  public final Button sendmessage;

  @NonNull
  public final TextView txtvCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentJuniorBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull LinearLayout layout2,
      @NonNull LinearLayout llSendmessage, @NonNull RecyclerView recyclerJunior,
      @NonNull Button selectAll, @NonNull CheckBox selectAllCHK, @NonNull Button sendmessage,
      @NonNull TextView txtvCount) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.layout_2 = layout2;
    this.llSendmessage = llSendmessage;
    this.recyclerJunior = recyclerJunior;
    this.selectAll = selectAll;
    this.selectAllCHK = selectAllCHK;
    this.sendmessage = sendmessage;
    this.txtvCount = txtvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJuniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJuniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout params. Attaching is left to the
    // addView below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_junior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJuniorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is reassigned
    // before each lookup, so when a break happens it holds the id that just failed.
    missingId: {
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_sendmessage;
      LinearLayout llSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (llSendmessage == null) {
        break missingId;
      }

      id = R.id.recycler_junior;
      RecyclerView recyclerJunior = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJunior == null) {
        break missingId;
      }

      id = R.id.selectAll;
      Button selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectAllCHK;
      CheckBox selectAllCHK = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCHK == null) {
        break missingId;
      }

      id = R.id.sendmessage;
      Button sendmessage = ViewBindings.findChildViewById(rootView, id);
      if (sendmessage == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. If both fab_add and txtv_count were
      // missing, the first check would already have broken out, the message would name fab_add,
      // and txtv_count would never be examined.
      return new FragmentJuniorBinding((FrameLayout) rootView, fabAdd, layout2, llSendmessage,
          recyclerJunior, selectAll, selectAllCHK, sendmessage, txtvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
