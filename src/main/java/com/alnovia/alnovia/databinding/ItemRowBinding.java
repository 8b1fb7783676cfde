/*
 * Exposes the item_row layout through the data binding library rather than plain view binding,
 * with one CardView field. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin inflates or binds
 * item_row through ViewDataBinding's own helpers and casts the result to this type.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

public abstract class ItemRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView recyclerView;

  /**
   * The three leading arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields it tracks for this layout.
   */
  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal has DataBindingUtil inflate item_row with the given parent and attach flag
    // and returns the binding it creates for that layout.
    return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, R.layout.item_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, R.layout.item_row, null, false, component);
  }

  public static ItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_row; the layout id tells ViewDataBinding which
    // binding to create.
    return (ItemRowBinding)bind(component, view, R.layout.item_row);
  }
}
