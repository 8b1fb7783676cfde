/*
 * Binds a CardView item holding a call ImageView and four text views to final fields, exposing the
 * root card a second time as cardView. Both inflate overloads end in bind, which requires all five
 * children and throws naming the first one that is missing, so a built instance never holds a null
 * field.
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

public final class ItemTeamMemberNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPartNo;

  private ItemTeamMemberNewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgCall, @NonNull TextView txtInfo, @NonNull TextView txtMobile,
      @NonNull TextView txtName, @NonNull TextView txtPartNo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCall = imgCall;
    this.txtInfo = txtInfo;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtPartNo = txtPartNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; parent only provides layout params, and it must be
    // non-null when attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.item_team_member_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a CardView throws ClassCastException
      // before any child is checked.
      CardView cardView = (CardView) rootView;

      // The resource IDs use underscored names while the fields are camel-cased; for example,
      // R.id.txt_part_no is stored in txtPartNo, so an ID renamed in the layout no longer matches
      // the constant used here.
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_part_no;
      TextView txtPartNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPartNo == null) {
        break missingId;
      }

      return new ItemTeamMemberNewBinding((CardView) rootView, cardView, imgCall, txtInfo,
          txtMobile, txtName, txtPartNo);
    }
    // id is the constant of the lookup that returned null; for example, a layout without
    // txt_mobile ends here after img_call and txt_info were found, and txt_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
