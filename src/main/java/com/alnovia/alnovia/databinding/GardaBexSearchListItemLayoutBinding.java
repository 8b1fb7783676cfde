/*
 * Binds a smart_material_spinner_search_list_item_layout view whose root is an
 * AppCompatCheckedTextView and keeps it under both getRoot and tvSearchListItem. inflate creates
 * the view, optionally adds it to a parent, and then calls bind, which holds the only check on the
 * view.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class GardaBexSearchListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView tvSearchListItem;

  private GardaBexSearchListItemLayoutBinding(
      @NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView tvSearchListItem) {
    this.rootView = rootView;
    this.tvSearchListItem = tvSearchListItem;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaBexSearchListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaBexSearchListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added only in the branch
    // below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.smart_material_spinner_search_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaBexSearchListItemLayoutBinding bind(@NonNull View rootView) {
    // The null check stands in for the annotation, which nothing enforces when the method runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be an AppCompatCheckedTextView or this cast throws ClassCastException.
    AppCompatCheckedTextView tvSearchListItem = (AppCompatCheckedTextView) rootView;

    return new GardaBexSearchListItemLayoutBinding((AppCompatCheckedTextView) rootView, tvSearchListItem);
  }
}
