/*
 * Binds the voter list item: a CardView root holding a selection checkbox, an image view and six
 * text views. inflate creates the tree and hands it to bind. bind looks up the eight children in a
 * fixed order and builds the binding only when all are present, otherwise it throws with the name
 * of the first missing ID. Callers then read the public final fields directly, with no further
 * view searches for the life of the binding.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemVotersBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a CardView, because bind casts the root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox chbxSelect;

  @NonNull
  public final ImageView imgAvailable;

  @NonNull
  public final TextView txtvAcNo;

  @NonNull
  public final TextView txtvBooth;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvLacalBodyId;

  @NonNull
  public final TextView txtvPartno;

  @NonNull
  public final TextView txtvWardno;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private ItemVotersBinding(@NonNull CardView rootView, @NonNull CheckBox chbxSelect,
      @NonNull ImageView imgAvailable, @NonNull TextView txtvAcNo, @NonNull TextView txtvBooth,
      @NonNull TextView txtvCount, @NonNull TextView txtvLacalBodyId, @NonNull TextView txtvPartno,
      @NonNull TextView txtvWardno) {
    this.rootView = rootView;
    this.chbxSelect = chbxSelect;
    this.imgAvailable = imgAvailable;
    this.txtvAcNo = txtvAcNo;
    this.txtvBooth = txtvBooth;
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
  public static ItemVotersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the card. Prefer the three-argument overload
    // inside a RecyclerView or other ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the card itself, which bind requires. The parent
    // is used only for layout params, and adding to it is done below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_voters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in this order, and each assigns id first. The first absent view breaks out
    // with id still naming it. For example, if img_available is missing, the check for chbx_select
    // has passed and no later ID is tried.
    missingId: {
      id = R.id.chbx_select;
      // Matches descendants of the root only, never the root itself.
      CheckBox chbxSelect = ViewBindings.findChildViewById(rootView, id);
      if (chbxSelect == null) {
        break missingId;
      }

      id = R.id.img_available;
      ImageView imgAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imgAvailable == null) {
        break missingId;
      }

      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      id = R.id.txtv_booth;
      TextView txtvBooth = ViewBindings.findChildViewById(rootView, id);
      if (txtvBooth == null) {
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

      // Reached only when all eight lookups found a view. The cast fails if the layout root is not
      // a CardView.
      return new ItemVotersBinding((CardView) rootView, chbxSelect, imgAvailable, txtvAcNo,
          txtvBooth, txtvCount, txtvLacalBodyId, txtvPartno, txtvWardno);
    }
    // Converts the int ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
