/*
 * Binds the item_material_avail layout, a LinearLayout root with a card view and six text views,
 * to typed final fields. inflate builds the tree and passes it to bind. bind checks all seven
 * child ids in turn and builds the binding only when every one is present; otherwise it throws,
 * naming the first absent id. Callers can also pass an existing tree straight to bind.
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

public final class ItemMaterialAvailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvMain;

  @NonNull
  public final TextView txtvBalletUnit;

  @NonNull
  public final TextView txtvBrassSeal;

  @NonNull
  public final TextView txtvControlUnit;

  @NonNull
  public final TextView txtvMarkerPen;

  @NonNull
  public final TextView txtvPaperSeal;

  @NonNull
  public final TextView txtvSpecialTag;

  /**
   * The private constructor only stores the views bind found. Since bind is the one place that
   * creates instances and it rejects any null lookup, none of these fields is null.
   */
  private ItemMaterialAvailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardvMain,
      @NonNull TextView txtvBalletUnit, @NonNull TextView txtvBrassSeal,
      @NonNull TextView txtvControlUnit, @NonNull TextView txtvMarkerPen,
      @NonNull TextView txtvPaperSeal, @NonNull TextView txtvSpecialTag) {
    this.rootView = rootView;
    this.cardvMain = cardvMain;
    this.txtvBalletUnit = txtvBalletUnit;
    this.txtvBrassSeal = txtvBrassSeal;
    this.txtvControlUnit = txtvControlUnit;
    this.txtvMarkerPen = txtvMarkerPen;
    this.txtvPaperSeal = txtvPaperSeal;
    this.txtvSpecialTag = txtvSpecialTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialAvailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialAvailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters without attaching it. When attachToParent is
    // true, addView below attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.item_material_avail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialAvailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, cardv_main first and txtv_special_tag
    // last. id is reassigned before each lookup, so a break carries the id that failed. For
    // instance, a layout without txtv_marker_pen reaches the throw with id equal to
    // R.id.txtv_marker_pen, and the paper seal and special tag views are not searched.
    missingId: {
      id = R.id.cardv_main;
      CardView cardvMain = ViewBindings.findChildViewById(rootView, id);
      if (cardvMain == null) {
        break missingId;
      }

      id = R.id.txtv_ballet_unit;
      TextView txtvBalletUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtvBalletUnit == null) {
        break missingId;
      }

      id = R.id.txtv_brass_seal;
      TextView txtvBrassSeal = ViewBindings.findChildViewById(rootView, id);
      if (txtvBrassSeal == null) {
        break missingId;
      }

      id = R.id.txtv_control_unit;
      TextView txtvControlUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtvControlUnit == null) {
        break missingId;
      }

      id = R.id.txtv_marker_pen;
      TextView txtvMarkerPen = ViewBindings.findChildViewById(rootView, id);
      if (txtvMarkerPen == null) {
        break missingId;
      }

      id = R.id.txtv_paper_seal;
      TextView txtvPaperSeal = ViewBindings.findChildViewById(rootView, id);
      if (txtvPaperSeal == null) {
        break missingId;
      }

      id = R.id.txtv_special_tag;
      TextView txtvSpecialTag = ViewBindings.findChildViewById(rootView, id);
      if (txtvSpecialTag == null) {
        break missingId;
      }

      return new ItemMaterialAvailBinding((LinearLayout) rootView, cardvMain, txtvBalletUnit,
          txtvBrassSeal, txtvControlUnit, txtvMarkerPen, txtvPaperSeal, txtvSpecialTag);
    }
    // getResourceName maps that id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
