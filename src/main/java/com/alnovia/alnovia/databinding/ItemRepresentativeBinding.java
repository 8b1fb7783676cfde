/*
 * Binds the item_representative layout, a CardView holding one text view, so a row's role name can
 * be set through txtvRoleName. inflate creates the view tree and bind wraps it, throwing if the
 * text view is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemRepresentativeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtvRoleName;

  /**
   * Only bind calls this, after confirming the text view exists.
   */
  private ItemRepresentativeBinding(@NonNull CardView rootView, @NonNull TextView txtvRoleName) {
    this.rootView = rootView;
    this.txtvRoleName = txtvRoleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepresentativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepresentativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_representative, parent, false);
    if (attachToParent) {
      // Attaches only on request, and requires a non-null parent when it does.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepresentativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txtv_role_name;
      TextView txtvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (txtvRoleName == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a CardView. Any other root type throws
      // ClassCastException.
      return new ItemRepresentativeBinding((CardView) rootView, txtvRoleName);
    }
    // Reached only when txtv_role_name was not found, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
