/*
 * Binds a report row, a CardView root with two text views, one for a count and one for a role
 * name, to final fields. inflate hands the inflated view to bind, which returns an instance only
 * when both children exist; otherwise it throws with the resource name of the first missing one.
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

public final class ItemTeamReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtRoleName;

  private ItemTeamReportBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView txtCount, @NonNull TextView txtRoleName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtCount = txtCount;
    this.txtRoleName = txtRoleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; passing attachToParent true requires
    // a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_team_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamReportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // cardView and rootView are the same object; the cast throws ClassCastException for a root
      // of another type before either text view is looked up.
      CardView cardView = (CardView) rootView;

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_role_name;
      TextView txtRoleName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoleName == null) {
        break missingId;
      }

      return new ItemTeamReportBinding((CardView) rootView, cardView, txtCount, txtRoleName);
    }
    // If txt_count is missing, txt_role_name is not searched, and the message names txt_count
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
