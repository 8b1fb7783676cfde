/*
 * Binds the item_groups_list layout: a LinearLayout root, an ImageView, a nested LinearLayout and
 * two TextViews. The inflate overloads inflate the layout and call bind. bind looks up each child
 * by id and throws naming the first one absent. The layoutSurveyItem field holds the root itself,
 * so it and getRoot() return the same view.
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

public final class ItemGroupsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvGreenDot;

  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvName;

  private ItemGroupsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvGreenDot,
      @NonNull LinearLayout layoutSurveyItem, @NonNull LinearLayout listItem,
      @NonNull TextView txtvGrpCode, @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.imgvGreenDot = imgvGreenDot;
    this.layoutSurveyItem = layoutSurveyItem;
    this.listItem = listItem;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters during inflation. attachToParent true adds the
    // view afterwards and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_groups_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break reports the view that failed. For example, if
    // imgv_greenDot is absent, nothing else is searched and that id is named.
    missingId: {
      id = R.id.imgv_greenDot;
      ImageView imgvGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (imgvGreenDot == null) {
        break missingId;
      }

      // Assigned from the root by cast instead of searched for. It leaves id unchanged, and
      // because the next lookup sets id again before any break, error reporting stays correct.
      LinearLayout layoutSurveyItem = (LinearLayout) rootView;

      id = R.id.list_item;
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.txtv_grp_code;
      TextView txtvGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      // Both rootView and layoutSurveyItem receive the same object. listItem is a separate child
      // LinearLayout found by id.
      return new ItemGroupsListBinding((LinearLayout) rootView, imgvGreenDot, layoutSurveyItem,
          listItem, txtvGrpCode, txtvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
