/*
 * Gives typed access to the views of the item_representative_new layout: a call icon, two inner
 * LinearLayouts and three text views under a CardView root. inflate creates the tree and passes it
 * to bind, and bind can also be called on a tree made elsewhere. bind resolves the six views in
 * declaration order and builds the binding only when all are present. Otherwise it throws, naming
 * the first absent view.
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

public final class ItemRepresentativeNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtdescription;

  private ItemRepresentativeNewBinding(@NonNull CardView rootView, @NonNull ImageView imgCall,
      @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
      @NonNull TextView txtName, @NonNull TextView txtNumber, @NonNull TextView txtdescription) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtdescription = txtdescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepresentativeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepresentativeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_representative_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepresentativeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The IDs in this layout mix camelCase and snake_case, and the lookups use them exactly as
      // declared. Renaming one in the XML therefore changes the R.id constant referenced here.
      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.layout_first;
      // findChildViewById is generic, so the result is typed by the variable. A view with this ID
      // that is not a LinearLayout would fail with ClassCastException.
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtdescription;
      TextView txtdescription = ViewBindings.findChildViewById(rootView, id);
      if (txtdescription == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a CardView for this cast to pass.
      return new ItemRepresentativeNewBinding((CardView) rootView, imgCall, layoutFirst,
          layoutSecond, txtName, txtNumber, txtdescription);
    }
    // For example, a missing txtNumber yields com.alnovia.alnovia:id/txtNumber in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
