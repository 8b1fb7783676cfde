/*
 * Binds a selectable row: a CardView root with a checkbox and two text views, exposing the root
 * again as cardView. Both inflate overloads end in bind, which looks up checkbox, txtName and
 * txtNumber in that order and throws on the first one absent, so every field of a built instance
 * is non-null.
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

public final class ItemTeamMemberSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  private ItemTeamMemberSelectBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkbox, @NonNull TextView txtName, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; passing attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_team_member_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root itself serves as cardView; if it is not a CardView, this cast throws before the
      // checkbox lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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

      return new ItemTeamMemberSelectBinding((CardView) rootView, cardView, checkbox, txtName,
          txtNumber);
    }
    // For example, a layout with a checkbox but no txtName throws with the resource name of
    // txtName, and txtNumber is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
