/*
 * Binds the nav_header_main layout, a LinearLayout with an ImageView, a CircleImageView and five
 * TextViews. inflate builds the tree and passes the root to bind. bind resolves each of the seven
 * children by id in field order and hands them to the private constructor. A missing id stops the
 * lookups at that view and throws a NullPointerException with its resource name, so a returned
 * binding has every field filled.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPremium;

  /**
   * A CircleImageView from the hdodenhof library. bind's lookup gives this type, so the view with
   * that id must be one.
   */
  @NonNull
  public final CircleImageView imgvProfilePic;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final TextView txtRef;

  @NonNull
  public final TextView txtvFullName;

  @NonNull
  public final TextView txtvNumber;

  @NonNull
  public final TextView txtvRole;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPremium,
      @NonNull CircleImageView imgvProfilePic, @NonNull TextView managerName,
      @NonNull TextView txtRef, @NonNull TextView txtvFullName, @NonNull TextView txtvNumber,
      @NonNull TextView txtvRole) {
    this.rootView = rootView;
    this.imgPremium = imgPremium;
    this.imgvProfilePic = imgvProfilePic;
    this.managerName = managerName;
    this.txtRef = txtRef;
    this.txtvFullName = txtvFullName;
    this.txtvNumber = txtvNumber;
    this.txtvRole = txtvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with a non-null parent only supplying its layout params.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if managerName is missing, img_premium and imgv_profilePic are found, then the
    // managerName lookup returns null and breaks with id at R.id.managerName. The four later views
    // are not checked.
    missingId: {
      id = R.id.img_premium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgv_profilePic;
      CircleImageView imgvProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgvProfilePic == null) {
        break missingId;
      }

      id = R.id.managerName;
      TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      id = R.id.txt_ref;
      TextView txtRef = ViewBindings.findChildViewById(rootView, id);
      if (txtRef == null) {
        break missingId;
      }

      id = R.id.txtv_fullName;
      TextView txtvFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFullName == null) {
        break missingId;
      }

      id = R.id.txtv_number;
      TextView txtvNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtvNumber == null) {
        break missingId;
      }

      id = R.id.txtv_role;
      TextView txtvRole = ViewBindings.findChildViewById(rootView, id);
      if (txtvRole == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The cast fails if the root is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, imgPremium, imgvProfilePic,
          managerName, txtRef, txtvFullName, txtvNumber, txtvRole);
    }
    // The resource name of the first missing view is joined onto the fixed message, giving one
    // error that names exactly one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
