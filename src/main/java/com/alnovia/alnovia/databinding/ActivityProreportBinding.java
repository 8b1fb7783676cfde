/*
 * Declares the data-binding class for the activity_proreport layout. It has public fields for two
 * EditTexts, three Spinners and a SearchableSpinner, a RecyclerView, a Button, several
 * LinearLayouts and many TextViews. It also has one bindable String, mState, which is read through
 * getState and written through the abstract setState. Unlike the view-binding classes, it is
 * abstract and does no lookups itself. The inflate and bind methods hand the layout id and a
 * binding component to ViewDataBinding, which builds or binds the view tree and returns the
 * instance as this type. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import searchablespinnerlibrary.SearchableSpinner;

/**
 * Abstract, so setState is left to a concrete subclass, and the protected constructor can only be
 * reached from subclasses.
 */
public abstract class ActivityProreportBinding extends ViewDataBinding {
  @NonNull
  public final EditText editBoothNo;

  @NonNull
  public final EditText editWardNo;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout linearDistrict;

  @NonNull
  public final LinearLayout linearElectionProgram;

  @NonNull
  public final LinearLayout linearLocalbody;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final Spinner spElectionProgram;

  @NonNull
  public final Spinner spSBDDistrictID;

  @NonNull
  public final SearchableSpinner spSBDLocalBodyNameID;

  @NonNull
  public final Spinner spSBDLocalbodyType;

  @NonNull
  public final LinearLayout spinnerLinearLayout;

  @NonNull
  public final TextView tvBVlocalBodyTV;

  @NonNull
  public final TextView tvlocalBodyTV;

  @NonNull
  public final TextView txtv730To1130;

  @NonNull
  public final TextView txtv730To330;

  @NonNull
  public final TextView txtv730To530;

  @NonNull
  public final TextView txtv730To930;

  @NonNull
  public final TextView txtvAvailableTotalVoter;

  @NonNull
  public final TextView txtvBoothNo;

  @NonNull
  public final TextView txtvDistrict;

  @NonNull
  public final Button txtvDownload;

  @NonNull
  public final TextView txtvLb;

  @NonNull
  public final TextView txtvProMobileNo;

  @NonNull
  public final TextView txtvProName;

  @NonNull
  public final TextView txtvSrNo;

  @NonNull
  public final TextView txtvTaluka;

  @NonNull
  public final TextView txtvWardNo;

  @Bindable
  protected String mState;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores each view reference in its final field.
   */
  protected ActivityProreportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editBoothNo, EditText editWardNo, ImageView imgDropdown, LinearLayout layoutFilter,
      LinearLayout linearDistrict, LinearLayout linearElectionProgram,
      LinearLayout linearLocalbody, RecyclerView recyclerResult, Spinner spElectionProgram,
      Spinner spSBDDistrictID, SearchableSpinner spSBDLocalBodyNameID, Spinner spSBDLocalbodyType,
      LinearLayout spinnerLinearLayout, TextView tvBVlocalBodyTV, TextView tvlocalBodyTV,
      TextView txtv730To1130, TextView txtv730To330, TextView txtv730To530, TextView txtv730To930,
      TextView txtvAvailableTotalVoter, TextView txtvBoothNo, TextView txtvDistrict,
      Button txtvDownload, TextView txtvLb, TextView txtvProMobileNo, TextView txtvProName,
      TextView txtvSrNo, TextView txtvTaluka, TextView txtvWardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBoothNo = editBoothNo;
    this.editWardNo = editWardNo;
    this.imgDropdown = imgDropdown;
    this.layoutFilter = layoutFilter;
    this.linearDistrict = linearDistrict;
    this.linearElectionProgram = linearElectionProgram;
    this.linearLocalbody = linearLocalbody;
    this.recyclerResult = recyclerResult;
    this.spElectionProgram = spElectionProgram;
    this.spSBDDistrictID = spSBDDistrictID;
    this.spSBDLocalBodyNameID = spSBDLocalBodyNameID;
    this.spSBDLocalbodyType = spSBDLocalbodyType;
    this.spinnerLinearLayout = spinnerLinearLayout;
    this.tvBVlocalBodyTV = tvBVlocalBodyTV;
    this.tvlocalBodyTV = tvlocalBodyTV;
    this.txtv730To1130 = txtv730To1130;
    this.txtv730To330 = txtv730To330;
    this.txtv730To530 = txtv730To530;
    this.txtv730To930 = txtv730To930;
    this.txtvAvailableTotalVoter = txtvAvailableTotalVoter;
    this.txtvBoothNo = txtvBoothNo;
    this.txtvDistrict = txtvDistrict;
    this.txtvDownload = txtvDownload;
    this.txtvLb = txtvLb;
    this.txtvProMobileNo = txtvProMobileNo;
    this.txtvProName = txtvProName;
    this.txtvSrNo = txtvSrNo;
    this.txtvTaluka = txtvTaluka;
    this.txtvWardNo = txtvWardNo;
  }

  /**
   * Abstract here; how a new value is applied, including whether it reaches mState, is decided by
   * the concrete subclass.
   */
  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  @NonNull
  public static ActivityProreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_proreport and binds it. Unlike the view-binding
    // classes, root and attachToRoot are passed through rather than handled here.
    return ViewDataBinding.<ActivityProreportBinding>inflateInternal(inflater, R.layout.activity_proreport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProreportBinding>inflateInternal(inflater, R.layout.activity_proreport, null, false, component);
  }

  public static ActivityProreportBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProreportBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and returns a general binding, hence the cast
    // to this class.
    return (ActivityProreportBinding)bind(component, view, R.layout.activity_proreport);
  }
}
