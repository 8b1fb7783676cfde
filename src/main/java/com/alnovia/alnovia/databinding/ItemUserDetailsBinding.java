/*
 * Gives typed access to the views of the item_user_details layout, whose root must be a CardView.
 * Both inflate overloads create the view and then hand it to bind, which can also be called
 * directly on a view that is already inflated. bind looks up four required children by id and is
 * the only path that builds an instance, so a binding exists only when every view was found.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemUserDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final RelativeLayout rlProfileRoot;

  @NonNull
  public final TextView tvProfileLocation;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Private, so every instance comes from bind and each field holds a view that bind has already
   * checked for null.
   */
  private ItemUserDetailsBinding(@NonNull CardView rootView, @NonNull ImageView ivProfileImage,
      @NonNull RelativeLayout rlProfileRoot, @NonNull TextView tvProfileLocation,
      @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.rlProfileRoot = rlProfileRoot;
    this.tvProfileLocation = tvProfileLocation;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if iv_profile_image is found but rl_profile_root is not, the second check
    // breaks, the exception names rl_profile_root, and the last two ids are never tried.
    missingId: {
      id = R.id.iv_profile_image;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.rl_profile_root;
      RelativeLayout rlProfileRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileRoot == null) {
        break missingId;
      }

      id = R.id.tv_profile_location;
      TextView tvProfileLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLocation == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      return new ItemUserDetailsBinding((CardView) rootView, ivProfileImage, rlProfileRoot,
          tvProfileLocation, tvProfileName);
    }
    // getResourceName turns the numeric id into its readable package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
