/*
 * Binds the modules_new layout, whose root is a CardView. It looks up the same three ids as the
 * modules layout: imgv_logo, main and txtv_name. inflate builds the tree and passes it to bind,
 * which resolves each child by id and builds the binding through the private constructor. bind
 * throws if any id is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ModulesNewBinding implements ViewBinding {
  /**
   * A CardView root, so getRoot returns a CardView and bind's cast requires the inflated root to
   * be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgvLogo;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView txtvName;

  private ModulesNewBinding(@NonNull CardView rootView, @NonNull ImageView imgvLogo,
      @NonNull LinearLayout main, @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.imgvLogo = imgvLogo;
    this.main = main;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modules_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulesNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw with id holding that view. With imgv_logo and
    // txtv_name both missing, only imgv_logo is reported.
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

      // Throws ClassCastException if bind is handed a root that is not a CardView, for example one
      // from the modules layout.
      return new ModulesNewBinding((CardView) rootView, imgvLogo, main, txtvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
