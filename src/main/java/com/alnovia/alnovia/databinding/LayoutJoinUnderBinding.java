/*
 * Gives typed access to the views of the layout_join_under layout. Both inflate overloads end in
 * bind, which resolves eleven child views by ID, checks each one, and passes them with the
 * LinearLayout root to the private constructor, where they stay fixed in final fields. A tree
 * lacking any of those IDs makes bind throw rather than return a partly filled object.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class LayoutJoinUnderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonSelf;

  @NonNull
  public final TextView grantTxt;

  @NonNull
  public final LinearLayout layoutSelfJoin;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView txtvNoData;

  @NonNull
  public final TextView txtvOr;

  @NonNull
  public final TextView txtvRegisterAsCandidate;

  @NonNull
  public final TextView txtvRegisterAsCandidateOr;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor just stores the references.
   */
  private LayoutJoinUnderBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull Button buttonNext, @NonNull Button buttonSelf, @NonNull TextView grantTxt,
      @NonNull LinearLayout layoutSelfJoin, @NonNull RecyclerView recyclerview,
      @NonNull TextView subtitle, @NonNull TextView txtvNoData, @NonNull TextView txtvOr,
      @NonNull TextView txtvRegisterAsCandidate, @NonNull TextView txtvRegisterAsCandidateOr) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonNext = buttonNext;
    this.buttonSelf = buttonSelf;
    this.grantTxt = grantTxt;
    this.layoutSelfJoin = layoutSelfJoin;
    this.recyclerview = recyclerview;
    this.subtitle = subtitle;
    this.txtvNoData = txtvNoData;
    this.txtvOr = txtvOr;
    this.txtvRegisterAsCandidate = txtvRegisterAsCandidate;
    this.txtvRegisterAsCandidateOr = txtvRegisterAsCandidateOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinUnderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its layout
    // attributes; whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinUnderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return parent rather
    // than the layout root that bind needs; parent still serves to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_join_under, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinUnderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was not found,
    // skipping the return; falling past the block therefore means a view is missing.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first of them,
      // starting from backButton, is named in the error.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonSelf;
      Button buttonSelf = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelf == null) {
        break missingId;
      }

      id = R.id.grant_txt;
      TextView grantTxt = ViewBindings.findChildViewById(rootView, id);
      if (grantTxt == null) {
        break missingId;
      }

      id = R.id.layout_self_join;
      LinearLayout layoutSelfJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfJoin == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.txtv_noData;
      TextView txtvNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtvNoData == null) {
        break missingId;
      }

      id = R.id.txtv_or;
      TextView txtvOr = ViewBindings.findChildViewById(rootView, id);
      if (txtvOr == null) {
        break missingId;
      }

      id = R.id.txtv_register_as_candidate;
      TextView txtvRegisterAsCandidate = ViewBindings.findChildViewById(rootView, id);
      if (txtvRegisterAsCandidate == null) {
        break missingId;
      }

      id = R.id.txtv_register_as_candidate_or;
      TextView txtvRegisterAsCandidateOr = ViewBindings.findChildViewById(rootView, id);
      if (txtvRegisterAsCandidateOr == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; binding some other view
      // type throws ClassCastException even if all the IDs are found.
      return new LayoutJoinUnderBinding((LinearLayout) rootView, backButton, buttonNext, buttonSelf,
          grantTxt, layoutSelfJoin, recyclerview, subtitle, txtvNoData, txtvOr,
          txtvRegisterAsCandidate, txtvRegisterAsCandidateOr);
    }
    // Resolves the numeric ID to its package:id/name form for the message; an ID unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
