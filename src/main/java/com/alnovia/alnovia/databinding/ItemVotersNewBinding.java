/*
 * Binds a voter list item variant: a CardView root with a selection checkbox and five text views,
 * one of them for a name. inflate builds the tree and passes it to bind. bind finds each child by
 * ID in a fixed order and returns the binding only when every view is present, otherwise it throws
 * with the first missing ID's resource name. It shares the chbx_select, txtv_ac_no,
 * txtv_lacal_body_id, txtv_partno and txtv_wardno IDs with ItemVotersBinding, but has no image,
 * booth or count views.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemVotersNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox chbxSelect;

  @NonNull
  public final TextView txtvAcNo;

  @NonNull
  public final TextView txtvLacalBodyId;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvPartno;

  @NonNull
  public final TextView txtvWardno;

  /**
   * Private, so every binding comes from bind with all views non-null.
   */
  private ItemVotersNewBinding(@NonNull CardView rootView, @NonNull CheckBox chbxSelect,
      @NonNull TextView txtvAcNo, @NonNull TextView txtvLacalBodyId, @NonNull TextView txtvName,
      @NonNull TextView txtvPartno, @NonNull TextView txtvWardno) {
    this.rootView = rootView;
    this.chbxSelect = chbxSelect;
    this.txtvAcNo = txtvAcNo;
    this.txtvLacalBodyId = txtvLacalBodyId;
    this.txtvName = txtvName;
    this.txtvPartno = txtvPartno;
    this.txtvWardno = txtvWardno;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotersNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card, not the parent, so bind can search it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_voters_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotersNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the six lookups, so a break leaves it holding the view that
    // was not found. The views already found are dropped.
    missingId: {
      id = R.id.chbx_select;
      // Searches the root's descendants only.
      CheckBox chbxSelect = ViewBindings.findChildViewById(rootView, id);
      if (chbxSelect == null) {
        break missingId;
      }

      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      id = R.id.txtv_lacal_body_id;
      TextView txtvLacalBodyId = ViewBindings.findChildViewById(rootView, id);
      if (txtvLacalBodyId == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_partno;
      TextView txtvPartno = ViewBindings.findChildViewById(rootView, id);
      if (txtvPartno == null) {
        break missingId;
      }

      id = R.id.txtv_wardno;
      TextView txtvWardno = ViewBindings.findChildViewById(rootView, id);
      if (txtvWardno == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws.
      return new ItemVotersNewBinding((CardView) rootView, chbxSelect, txtvAcNo, txtvLacalBodyId,
          txtvName, txtvPartno, txtvWardno);
    }
    // Gives the exception message a resource name, such as one ending in ":id/txtv_name", instead
    // of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
