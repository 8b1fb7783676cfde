/*
 * Exposes the views of the item_section_address_new layout: two image buttons, a button, three
 * text views, a plain View and the CardView root. bind is the single place where references are
 * resolved, and the inflate overloads create the layout and delegate to it. Any required child
 * that is absent produces a NullPointerException naming its ID. The root CardView is stored twice,
 * as rootView for getRoot and as the public field cardvMain, so both refer to the same object.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemSectionAddressNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnPending;

  @NonNull
  public final Button btnStatus;

  /**
   * Not a child: bind assigns the root view itself here, so changes made through cardvMain and
   * through getRoot affect the same card.
   */
  @NonNull
  public final CardView cardvMain;

  @NonNull
  public final TextView textSectionAddress;

  @NonNull
  public final TextView textSectionTitle;

  @NonNull
  public final TextView txtvSurveyedBy;

  /**
   * Typed as plain View, so callers can use only View methods such as visibility or background
   * unless they cast.
   */
  @NonNull
  public final View verticalIndicator;

  private ItemSectionAddressNewBinding(@NonNull CardView rootView, @NonNull ImageButton btnEdit,
      @NonNull ImageButton btnPending, @NonNull Button btnStatus, @NonNull CardView cardvMain,
      @NonNull TextView textSectionAddress, @NonNull TextView textSectionTitle,
      @NonNull TextView txtvSurveyedBy, @NonNull View verticalIndicator) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnPending = btnPending;
    this.btnStatus = btnStatus;
    this.cardvMain = cardvMain;
    this.textSectionAddress = textSectionAddress;
    this.textSectionTitle = textSectionTitle;
    this.txtvSurveyedBy = txtvSurveyedBy;
    this.verticalIndicator = verticalIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the value handed to bind is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_section_address_new, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionAddressNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_pending;
      ImageButton btnPending = ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.btn_status;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      // No ID lookup here: cardvMain is the root view itself, cast to CardView. A root of another
      // type throws ClassCastException at this point, before the remaining lookups run.
      CardView cardvMain = (CardView) rootView;

      id = R.id.text_section_address;
      TextView textSectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (textSectionAddress == null) {
        break missingId;
      }

      id = R.id.text_section_title;
      TextView textSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      id = R.id.txtv_surveyed_by;
      TextView txtvSurveyedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtvSurveyedBy == null) {
        break missingId;
      }

      id = R.id.vertical_indicator;
      View verticalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (verticalIndicator == null) {
        break missingId;
      }

      // rootView is cast again for the private field; it is the same object already held in
      // cardvMain.
      return new ItemSectionAddressNewBinding((CardView) rootView, btnEdit, btnPending, btnStatus,
          cardvMain, textSectionAddress, textSectionTitle, txtvSurveyedBy, verticalIndicator);
    }
    // Example: if txtv_surveyed_by is missing, the first five lookups pass, id holds
    // R.id.txtv_surveyed_by, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
