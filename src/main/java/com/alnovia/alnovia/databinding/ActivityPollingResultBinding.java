/*
 * Abstract holder for the views of activity_polling_result plus one bindable String, mState. A
 * subclass passes every view in through the protected constructor, which stores them in public
 * final fields for callers to use directly. setState is left to the subclass so it can flag the
 * change and schedule a rebind. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_polling_result.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

/**
 * Data-binding base for activity_polling_result. The state variable fills the district and
 * election-program spinners, as in activity_proreport.
 */
public abstract class ActivityPollingResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final Spinner spElectionProgram;

  @NonNull
  public final Spinner spSBDDistrictID;

  @NonNull
  public final Spinner spSBDLocalBodyNameID;

  @NonNull
  public final Spinner spSBDLocalbodyType;

  @NonNull
  public final TextView txtvInstalledAppCount;

  @NonNull
  public final TextView txtvNotInstalledAppCount;

  /**
   * Only the subclass's setState writes this field, and getState reads it back without any lock.
   */
  @Bindable
  protected String mState;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of watched observable fields.
   * The view arguments are assigned by position, so a caller must pass them in exactly this order.
   */
  protected ActivityPollingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload,
      ImageView imgDropdown,
      LinearLayout layoutFilter,
      RecyclerView recyclerResult,
      Spinner spElectionProgram,
      Spinner spSBDDistrictID,
      Spinner spSBDLocalBodyNameID,
      Spinner spSBDLocalbodyType,
      TextView txtvInstalledAppCount,
      TextView txtvNotInstalledAppCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.imgDropdown = imgDropdown;
    this.layoutFilter = layoutFilter;
    this.recyclerResult = recyclerResult;
    this.spElectionProgram = spElectionProgram;
    this.spSBDDistrictID = spSBDDistrictID;
    this.spSBDLocalBodyNameID = spSBDLocalBodyNameID;
    this.spSBDLocalbodyType = spSBDLocalbodyType;
    this.txtvInstalledAppCount = txtvInstalledAppCount;
    this.txtvNotInstalledAppCount = txtvNotInstalledAppCount;
  }

  /**
   * The subclass implementation stores the value in mState, raises a dirty bit and requests a
   * rebind. getState only returns the field.
   */
  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  @NonNull
  public static ActivityPollingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new tree is added to root, and with
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPollingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated route lets the caller pick the DataBindingComponent. inflateInternal
    // inflates R.layout.activity_polling_result and returns the binding built for it.
    return ViewDataBinding.<ActivityPollingResultBinding>inflateInternal(inflater, R.layout.activity_polling_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPollingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPollingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It passes a null parent and false, so the tree is created detached and the XML layout params
    // of its root are not applied.
    return ViewDataBinding.<ActivityPollingResultBinding>inflateInternal(inflater, R.layout.activity_polling_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_polling_result.
   */
  public static ActivityPollingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPollingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the view up by this layout id. The result is then cast, so view
    // must be the root of that layout.
    return (ActivityPollingResultBinding)bind(component, view, R.layout.activity_polling_result);
  }
}
