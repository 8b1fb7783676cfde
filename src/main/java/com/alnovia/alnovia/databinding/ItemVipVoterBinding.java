/*
 * Gives typed access to the four TextViews of the item_vip_voter layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * existing view to bind. Every path reaches bind, the only place an instance is built, so a
 * returned binding always has all four views.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemVipVoterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipCreatorCount;

  @NonNull
  public final TextView tvVipCreators;

  @NonNull
  public final TextView tvVipVoterName;

  @NonNull
  public final TextView tvVipVoterNumber;

  /**
   * Private, so only bind constructs instances and every argument has already passed a null check.
   */
  private ItemVipVoterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVipCreatorCount, @NonNull TextView tvVipCreators,
      @NonNull TextView tvVipVoterName, @NonNull TextView tvVipVoterNumber) {
    this.rootView = rootView;
    this.tvVipCreatorCount = tvVipCreatorCount;
    this.tvVipCreators = tvVipCreators;
    this.tvVipVoterName = tvVipVoterName;
    this.tvVipVoterNumber = tvVipVoterNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipVoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipVoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under this method's control; a null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_vip_voter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipVoterBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order creator count, creators, voter name, voter number. The id
    // variable keeps the last one tried, so if the first three are found and tvVipVoterNumber is
    // not, the exception names tvVipVoterNumber.
    missingId: {
      id = R.id.tvVipCreatorCount;
      TextView tvVipCreatorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCreatorCount == null) {
        break missingId;
      }

      id = R.id.tvVipCreators;
      TextView tvVipCreators = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCreators == null) {
        break missingId;
      }

      id = R.id.tvVipVoterName;
      TextView tvVipVoterName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipVoterName == null) {
        break missingId;
      }

      id = R.id.tvVipVoterNumber;
      TextView tvVipVoterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVipVoterNumber == null) {
        break missingId;
      }

      return new ItemVipVoterBinding((LinearLayout) rootView, tvVipCreatorCount, tvVipCreators,
          tvVipVoterName, tvVipVoterNumber);
    }
    // getResourceName converts the failing id into its package:id/entry name so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
