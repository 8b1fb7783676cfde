/*
 * Ties one inflated layout tree to an object whose public final fields point at its child views,
 * so callers get typed views without their own findViewById calls. Both inflate methods build the
 * tree from R.layout.activity_voter_slip and pass it to bind, which can also take a tree inflated
 * elsewhere. bind looks up ten ids in a fixed order, casts the root to ScrollView, and only then
 * calls the private constructor. A tree lacking any of the ids yields a NullPointerException
 * naming the first missing one, never a partly filled binding.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityVoterSlipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is set once in the constructor, and bind reaches the constructor only
   * after every lookup returned non-null, so none of them is null.
   */
  @NonNull
  public final EditText caption;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Button loadimage1;

  @NonNull
  public final Button print;

  @NonNull
  public final Button printVoterlist;

  @NonNull
  public final Button processing;

  @NonNull
  public final ImageView result;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView sourceuri1;

  /**
   * Private, so bind is the only caller and its non-null checks cannot be skipped.
   */
  private ActivityVoterSlipBinding(@NonNull ScrollView rootView, @NonNull EditText caption,
      @NonNull ImageView img, @NonNull Button loadimage1, @NonNull Button print,
      @NonNull Button printVoterlist, @NonNull Button processing, @NonNull ImageView result,
      @NonNull CardView resultCard, @NonNull Button share, @NonNull TextView sourceuri1) {
    this.rootView = rootView;
    this.caption = caption;
    this.img = img;
    this.loadimage1 = loadimage1;
    this.print = print;
    this.printVoterlist = printVoterlist;
    this.processing = processing;
    this.result = result;
    this.resultCard = resultCard;
    this.share = share;
    this.sourceuri1 = sourceuri1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoterSlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's XML layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoterSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type for
    // the root. Attach stays false because a true flag would make inflate return the parent, and
    // bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_voter_slip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoterSlipBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest in this
      // list is named; with both caption and share absent, the message names caption.
      id = R.id.caption;
      EditText caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loadimage1;
      Button loadimage1 = ViewBindings.findChildViewById(rootView, id);
      if (loadimage1 == null) {
        break missingId;
      }

      id = R.id.print;
      Button print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.printVoterlist;
      Button printVoterlist = ViewBindings.findChildViewById(rootView, id);
      if (printVoterlist == null) {
        break missingId;
      }

      id = R.id.processing;
      Button processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.result;
      ImageView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.resultCard;
      CardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sourceuri1;
      TextView sourceuri1 = ViewBindings.findChildViewById(rootView, id);
      if (sourceuri1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ScrollView.
      return new ActivityVoterSlipBinding((ScrollView) rootView, caption, img, loadimage1, print,
          printVoterlist, processing, result, resultCard, share, sourceuri1);
    }
    // Reached only by a break, with id holding the failed lookup's id; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
