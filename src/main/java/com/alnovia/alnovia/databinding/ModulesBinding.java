/*
 * Binds the modules layout. inflate builds the tree and calls bind, which looks up an ImageView,
 * an inner LinearLayout and a TextView by id and builds the binding through the private
 * constructor. A missing id makes bind throw with that id's resource name, and a root that is not
 * a LinearLayout fails the cast.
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

public final class ModulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvLogo;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView txtvName;

  private ModulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvLogo,
      @NonNull LinearLayout main, @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.imgvLogo = imgvLogo;
    this.main = main;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order imgv_logo, main, txtv_name. The first null result breaks out
    // with id set to that view, so only it is named.
    missingId: {
      id = R.id.imgv_logo;
      ImageView imgvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgvLogo == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The ids modules_new uses are the same, but its root is a
      // CardView, so the two bindings cannot share a root type.
      return new ModulesBinding((LinearLayout) rootView, imgvLogo, main, txtvName);
    }
    // Only reached after a break, so id is always the view that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
