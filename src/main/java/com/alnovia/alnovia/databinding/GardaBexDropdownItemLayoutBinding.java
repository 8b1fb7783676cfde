/*
 * Wraps a smart_material_spinner_dropdown_item_layout view whose root is itself an
 * AppCompatCheckedTextView, so getRoot and tvSpinnerDropdown hold the same object. Callers either
 * inflate, which builds the view and passes it to bind, or call bind on a view they already have.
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

public final class GardaBexDropdownItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView tvSpinnerDropdown;

  private GardaBexDropdownItemLayoutBinding(
      @NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView tvSpinnerDropdown) {
    this.rootView = rootView;
    this.tvSpinnerDropdown = tvSpinnerDropdown;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaBexDropdownItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaBexDropdownItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it without adding the view; when attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.smart_material_spinner_dropdown_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaBexDropdownItemLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view; a root of any other type fails
    // this cast with ClassCastException.
    AppCompatCheckedTextView tvSpinnerDropdown = (AppCompatCheckedTextView) rootView;

    return new GardaBexDropdownItemLayoutBinding((AppCompatCheckedTextView) rootView, tvSpinnerDropdown);
  }
}
