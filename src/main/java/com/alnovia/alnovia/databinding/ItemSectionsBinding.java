/*
 * Holds the checkbox and five text views of the item_sections layout under its CardView root.
 * Callers get an instance through inflate, which inflates item_sections and passes the root to
 * bind, or by calling bind on an existing view. bind resolves the six children in a fixed order
 * and throws a NullPointerException naming the first missing ID. The fields are final, so a
 * binding always points at the views it was built with.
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

public final class ItemSectionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The check state lives in the view; this binding keeps no copy, so callers reading or restoring
   * the selection must go through the CheckBox itself.
   */
  @NonNull
  public final CheckBox chbxSelect;

  @NonNull
  public final TextView txtvAcNo;

  @NonNull
  public final TextView txtvCount;

  /**
   * Its name follows the layout ID txtv_lacal_body_id as spelled there; the lookup in bind depends
   * on that exact ID.
   */
  @NonNull
  public final TextView txtvLacalBodyId;

  @NonNull
  public final TextView txtvPartno;

  @NonNull
  public final TextView txtvWardno;

  /**
   * Private: instances come only from bind, after every argument has been checked non-null.
   */
  private ItemSectionsBinding(@NonNull CardView rootView, @NonNull CheckBox chbxSelect,
      @NonNull TextView txtvAcNo, @NonNull TextView txtvCount, @NonNull TextView txtvLacalBodyId,
      @NonNull TextView txtvPartno, @NonNull TextView txtvWardno) {
    this.rootView = rootView;
    this.chbxSelect = chbxSelect;
    this.txtvAcNo = txtvAcNo;
    this.txtvCount = txtvCount;
    this.txtvLacalBodyId = txtvLacalBodyId;
    this.txtvPartno = txtvPartno;
    this.txtvWardno = txtvWardno;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; attaching happens only below, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_sections, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the error path after the block can name the view that
    // was missing.
    missingId: {
      id = R.id.chbx_select;
      CheckBox chbxSelect = ViewBindings.findChildViewById(rootView, id);
      if (chbxSelect == null) {
        break missingId;
      }

      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_lacal_body_id;
      TextView txtvLacalBodyId = ViewBindings.findChildViewById(rootView, id);
      if (txtvLacalBodyId == null) {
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

      // The cast assumes a CardView root.
      return new ItemSectionsBinding((CardView) rootView, chbxSelect, txtvAcNo, txtvCount,
          txtvLacalBodyId, txtvPartno, txtvWardno);
    }
    // For example, with chbx_select absent, the very first lookup breaks out and the message names
    // chbx_select's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
