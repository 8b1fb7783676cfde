/*
 * Binds the showdetails layout. Its LinearLayout root holds a CardView and eight TextViews, all
 * required and found by id. bind checks the nine ids in a fixed order and builds the binding only
 * when every one resolves; otherwise it throws with the name of the first one missing. inflate
 * creates the view tree and then defers to bind, so both routes apply the same checks.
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

/**
 * The nine public view fields are final and point into the tree under rootView; they are set only
 * by the private constructor, which bind calls after every lookup succeeds.
 */
public final class ShowdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewAcNo;

  @NonNull
  public final TextView textViewMark;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewObjectiontype;

  @NonNull
  public final TextView textViewPartNo;

  @NonNull
  public final TextView textViewSrtNo;

  @NonNull
  public final TextView textViewdate;

  @NonNull
  public final TextView textvarificationMark;

  private ShowdetailsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView textViewAcNo, @NonNull TextView textViewMark, @NonNull TextView textViewName,
      @NonNull TextView textViewObjectiontype, @NonNull TextView textViewPartNo,
      @NonNull TextView textViewSrtNo, @NonNull TextView textViewdate,
      @NonNull TextView textvarificationMark) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textViewAcNo = textViewAcNo;
    this.textViewMark = textViewMark;
    this.textViewName = textViewName;
    this.textViewObjectiontype = textViewObjectiontype;
    this.textViewPartNo = textViewPartNo;
    this.textViewSrtNo = textViewSrtNo;
    this.textViewdate = textViewdate;
    this.textvarificationMark = textvarificationMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to set layout params and placement.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only borrows parent for layout params; adding the view, if
    // requested, is done next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.showdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowdetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run in order from card_view to textvarificationMark, and each null exits
    // through the break carrying that lookup's id.
    missingId: {
      id = R.id.card_view;
      // The search covers rootView's descendants only, so an id placed on the root itself would
      // count as missing.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textViewAcNo;
      TextView textViewAcNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAcNo == null) {
        break missingId;
      }

      // Each step overwrites id before the lookup, which keeps the reported name tied to the view
      // that actually failed rather than an earlier one.
      id = R.id.textViewMark;
      TextView textViewMark = ViewBindings.findChildViewById(rootView, id);
      if (textViewMark == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewObjectiontype;
      TextView textViewObjectiontype = ViewBindings.findChildViewById(rootView, id);
      if (textViewObjectiontype == null) {
        break missingId;
      }

      id = R.id.textViewPartNo;
      TextView textViewPartNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartNo == null) {
        break missingId;
      }

      id = R.id.textViewSrtNo;
      TextView textViewSrtNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSrtNo == null) {
        break missingId;
      }

      id = R.id.textViewdate;
      TextView textViewdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewdate == null) {
        break missingId;
      }

      id = R.id.textvarificationMark;
      TextView textvarificationMark = ViewBindings.findChildViewById(rootView, id);
      if (textvarificationMark == null) {
        break missingId;
      }

      // This is reached only after all nine views are found; the root cast throws
      // ClassCastException if showdetails is rooted in anything but a LinearLayout.
      return new ShowdetailsBinding((LinearLayout) rootView, cardView, textViewAcNo, textViewMark,
          textViewName, textViewObjectiontype, textViewPartNo, textViewSrtNo, textViewdate,
          textvarificationMark);
    }
    // For example, if card_view and textViewAcNo resolve but textViewMark does not, the break
    // leaves id as R.id.textViewMark and the message ends with that resource name; the six later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
