/*
 * Binds the set_reprentative layout, holding a RecyclerView Rspinner1, a Button
 * btnAddRepresentative and an ImageView imgAdd under a LinearLayout root. inflate produces the
 * view tree and bind resolves the three children in that order, throwing for the first absent one,
 * so a returned binding holds all three.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class SetReprentativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so the view under R.id.Rspinner1 must be a RecyclerView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView Rspinner1;

  @NonNull
  public final Button btnAddRepresentative;

  @NonNull
  public final ImageView imgAdd;

  private SetReprentativeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView Rspinner1, @NonNull Button btnAddRepresentative,
      @NonNull ImageView imgAdd) {
    this.rootView = rootView;
    this.Rspinner1 = Rspinner1;
    this.btnAddRepresentative = btnAddRepresentative;
    this.imgAdd = imgAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetReprentativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetReprentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind; attachToParent true then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.set_reprentative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetReprentativeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.Rspinner1;
      RecyclerView Rspinner1 = ViewBindings.findChildViewById(rootView, id);
      if (Rspinner1 == null) {
        break missingId;
      }

      id = R.id.btn_add_representative;
      Button btnAddRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRepresentative == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; this line is reached only once all three lookups
      // succeeded.
      return new SetReprentativeBinding((LinearLayout) rootView, Rspinner1, btnAddRepresentative,
          imgAdd);
    }
    // id names the failed lookup; if only img_add is missing, the message carries the resource
    // name of R.id.img_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
