/*
 * Binds a question-preview card: a CardView root holding delete and edit image views plus four
 * text views for hint, title, type and sequence. inflate creates the tree from the layout
 * resource, and bind pulls each child out by id in the order img_delete, img_edit,
 * tv_question_hint, tv_question_title, tv_question_type, tv_sequence. A complete set yields an
 * instance with every public field set. A missing view causes a NullPointerException naming the
 * first missing id.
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

public final class ItemQuestionPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView tvQuestionHint;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvSequence;

  /**
   * Private, so instances come only from bind, which guarantees all six children are non-null.
   */
  private ItemQuestionPreviewBinding(@NonNull CardView rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull TextView tvQuestionHint,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvQuestionType,
      @NonNull TextView tvSequence) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.tvQuestionHint = tvQuestionHint;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionType = tvQuestionType;
    this.tvSequence = tvSequence;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached even when a parent is passed, so the root, not the parent, is
    // what gets bound.
    View root = inflater.inflate(R.layout.item_question_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPreviewBinding bind(@NonNull View rootView) {
    // Holds whichever id was tried last; the exception path reads it.
    int id;
    missingId: {
      id = R.id.img_delete;
      // Lookups cover the card's descendants only, never the card itself.
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.tv_question_hint;
      TextView tvQuestionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHint == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_sequence;
      TextView tvSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a CardView.
      return new ItemQuestionPreviewBinding((CardView) rootView, imgDelete, imgEdit, tvQuestionHint,
          tvQuestionTitle, tvQuestionType, tvSequence);
    }
    // Example: a layout lacking tv_question_type passes the first four lookups, and this line
    // reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
