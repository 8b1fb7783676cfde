/*
 * Binds a question row laid out as a CardView with two image views and six text views. inflate
 * builds the tree and calls bind, which resolves the children by id and builds the instance only
 * when all are found; otherwise it throws, naming the first missing id. cardView is not looked up:
 * it is the root itself, so the cardView field and getRoot return the same object.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemQuestionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final TextView addMaxOption;

  /**
   * Same object as rootView, exposed as a public field; bind assigns it from the root without any
   * id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView headingid;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final ImageView imgvEdit;

  @NonNull
  public final TextView textViewMandatory;

  @NonNull
  public final TextView textViewNo;

  @NonNull
  public final TextView textViewQuestion;

  private ItemQuestionsBinding(@NonNull CardView rootView, @NonNull TextView addItem,
      @NonNull TextView addMaxOption, @NonNull CardView cardView, @NonNull TextView headingid,
      @NonNull ImageView imgvDelete, @NonNull ImageView imgvEdit,
      @NonNull TextView textViewMandatory, @NonNull TextView textViewNo,
      @NonNull TextView textViewQuestion) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.addMaxOption = addMaxOption;
    this.cardView = cardView;
    this.headingid = headingid;
    this.imgvDelete = imgvDelete;
    this.imgvEdit = imgvEdit;
    this.textViewMandatory = textViewMandatory;
    this.textViewNo = textViewNo;
    this.textViewQuestion = textViewQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step so that bind always receives the inflated card rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure message names the exact view that was absent.
    int id;
    missingId: {
      id = R.id.add_item;
      TextView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.add_max_option;
      TextView addMaxOption = ViewBindings.findChildViewById(rootView, id);
      if (addMaxOption == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a CardView throws
      // ClassCastException before any check from headingid onward runs.
      CardView cardView = (CardView) rootView;

      id = R.id.headingid;
      TextView headingid = ViewBindings.findChildViewById(rootView, id);
      if (headingid == null) {
        break missingId;
      }

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.imgv_edit;
      ImageView imgvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvEdit == null) {
        break missingId;
      }

      id = R.id.textView_mandatory;
      TextView textViewMandatory = ViewBindings.findChildViewById(rootView, id);
      if (textViewMandatory == null) {
        break missingId;
      }

      id = R.id.textView_no;
      TextView textViewNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewNo == null) {
        break missingId;
      }

      id = R.id.textView_question;
      TextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      // cardView and the cast rootView are the same view, so the constructor receives the root
      // twice.
      return new ItemQuestionsBinding((CardView) rootView, addItem, addMaxOption, cardView,
          headingid, imgvDelete, imgvEdit, textViewMandatory, textViewNo, textViewQuestion);
    }
    // Example: with add_item and add_max_option present but imgv_edit absent, the headingid and
    // imgv_delete checks pass and this line reports imgv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
