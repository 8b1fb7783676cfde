/*
 * Holds a smart_material_spinner_item_layout view whose root is an AppCompatTextView, exposed both
 * as the root and as tvSpinnerItem. The inflate overloads end in bind, which only checks and casts
 * the view.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class GardaBexItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvSpinnerItem;

  private GardaBexItemLayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvSpinnerItem) {
    this.rootView = rootView;
    this.tvSpinnerItem = tvSpinnerItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaBexItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaBexItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the same root returned here
    // is always what bind receives.
    View root = inflater.inflate(R.layout.smart_material_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaBexItemLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here rather than at the cast, since the annotation is not checked at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single field and the root are one object; a view that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView tvSpinnerItem = (AppCompatTextView) rootView;

    return new GardaBexItemLayoutBinding((AppCompatTextView) rootView, tvSpinnerItem);
  }
}
