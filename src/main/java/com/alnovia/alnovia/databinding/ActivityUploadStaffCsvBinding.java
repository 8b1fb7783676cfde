/*
 * Declares typed view fields and two bindable string properties, note and state, for the staff CSV
 * upload layout, and leaves their setters to the concrete subclass that refreshes the views. The
 * static inflate and bind methods go through ViewDataBinding with this layout's resource id, using
 * the default binding component unless one is passed in, and return the binding the library maps
 * to that layout.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

public abstract class ActivityUploadStaffCsvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final ImageView imgvHintDistrict;

  @NonNull
  public final ImageView imgvHintEpid;

  @NonNull
  public final LinearLayout layoutBrowse;

  @NonNull
  public final LinearLayout layoutDistrict;

  @NonNull
  public final LinearLayout layoutEpid;

  @NonNull
  public final LinearLayout layoutfinish;

  @NonNull
  public final LinearLayout layoutnote;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerEpid;

  @NonNull
  public final TextView txtvDistrict;

  @NonNull
  public final TextView txtvEpid;

  @NonNull
  public final TextView txtvFilePath;

  @NonNull
  public final TextView txtvFinish;

  @NonNull
  public final TextView txtvNote;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Holds the last value given to setNote; the subclass writes it before scheduling a rebind, and
   * getNote reads it back.
   */
  @Bindable
  protected String mNote;

  /**
   * Holds the last value given to setState, returned unchanged by getState.
   */
  @Bindable
  protected String mState;

  protected ActivityUploadStaffCsvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgvHint, ImageView imgvHintDistrict, ImageView imgvHintEpid,
      LinearLayout layoutBrowse, LinearLayout layoutDistrict, LinearLayout layoutEpid,
      LinearLayout layoutfinish, LinearLayout layoutnote, Spinner spinnerDistrict,
      Spinner spinnerEpid, TextView txtvDistrict, TextView txtvEpid, TextView txtvFilePath,
      TextView txtvFinish, TextView txtvNote, TextView txtvTitle) {
    // The superclass gets the component, the root and the count of observed local fields, which
    // the subclass passes as zero; the views are then stored as final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvHint = imgvHint;
    this.imgvHintDistrict = imgvHintDistrict;
    this.imgvHintEpid = imgvHintEpid;
    this.layoutBrowse = layoutBrowse;
    this.layoutDistrict = layoutDistrict;
    this.layoutEpid = layoutEpid;
    this.layoutfinish = layoutfinish;
    this.layoutnote = layoutnote;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerEpid = spinnerEpid;
    this.txtvDistrict = txtvDistrict;
    this.txtvEpid = txtvEpid;
    this.txtvFilePath = txtvFilePath;
    this.txtvFinish = txtvFinish;
    this.txtvNote = txtvNote;
    this.txtvTitle = txtvTitle;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind, so the
   * spinners change at the next binding pass rather than during this call.
   */
  public abstract void setState(@Nullable String State);

  /**
   * Returns the stored field only; nothing is read back from the spinners.
   */
  @Nullable
  public String getState() {
    return mState;
  }

  public abstract void setNote(@Nullable String Note);

  @Nullable
  public String getNote() {
    return mNote;
  }

  @NonNull
  public static ActivityUploadStaffCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStaffCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, honours attachToRoot and binds the result to this
    // type.
    return ViewDataBinding.<ActivityUploadStaffCsvBinding>inflateInternal(inflater, R.layout.activity_upload_staff_csv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadStaffCsvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStaffCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityUploadStaffCsvBinding>inflateInternal(inflater, R.layout.activity_upload_staff_csv, null, false, component);
  }

  public static ActivityUploadStaffCsvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadStaffCsvBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the given view, and the
    // result is cast to this abstract type.
    return (ActivityUploadStaffCsvBinding)bind(component, view, R.layout.activity_upload_staff_csv);
  }
}
