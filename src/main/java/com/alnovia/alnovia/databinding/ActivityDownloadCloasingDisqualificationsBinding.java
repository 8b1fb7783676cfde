/*
 * Holds three views of one layout (a RecyclerView, a Spinner and a TextView) plus a bindable
 * String named state whose setter subclasses supply. The static inflate overloads build the
 * binding from the layout resource with a LayoutInflater. The bind overloads attach a binding to a
 * view that is already inflated. Both paths go through ViewDataBinding and use the default
 * component unless one is passed.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Data-binding base for activity_download_cloasing_disqualifications. The state variable fills the
 * election-program spinner.
 */
public abstract class ActivityDownloadCloasingDisqualificationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appealDisqualification;

  @NonNull
  public final Spinner spinnerElectionPogram;

  @NonNull
  public final TextView txtvDownload;

  /**
   * Written by the subclass setter; getState returns it unchanged and is null until the first set.
   */
  @Bindable
  protected String mState;

  protected ActivityDownloadCloasingDisqualificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appealDisqualification,
      Spinner spinnerElectionPogram,
      TextView txtvDownload) {
    // The local field count comes from the subclass and fixes how many observables it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appealDisqualification = appealDisqualification;
    this.spinnerElectionPogram = spinnerElectionPogram;
    this.txtvDownload = txtvDownload;
  }

  /**
   * The shown implementation stores the value in mState, raises dirty bit 0 and requests a rebind.
   */
  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  @NonNull
  public static ActivityDownloadCloasingDisqualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadCloasingDisqualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through unchanged; with attachToRoot false the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityDownloadCloasingDisqualificationsBinding>inflateInternal(inflater, R.layout.activity_download_cloasing_disqualifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadCloasingDisqualificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadCloasingDisqualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<ActivityDownloadCloasingDisqualificationsBinding>inflateInternal(inflater, R.layout.activity_download_cloasing_disqualifications, null, false, component);
  }

  public static ActivityDownloadCloasingDisqualificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadCloasingDisqualificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast relies on that layout id.
    return (ActivityDownloadCloasingDisqualificationsBinding)bind(component, view, R.layout.activity_download_cloasing_disqualifications);
  }
}
