/*
 * Declares the data-binding layer for R.layout.activity_report: seven views located by the
 * framework plus six bindable properties, among them a ReportSearch presenter, a ward number, text
 * values and a string list for the election program. The class is abstract. inflate and bind
 * obtain an instance through ViewDataBinding, which supplies the concrete subclass registered for
 * this layout, and the abstract setters dispatch to it. The getters just return the protected
 * fields.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidatePrintedDailyExpensesReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.interfaces.ReportSearch;

import java.util.ArrayList;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNominationId;

  @NonNull
  public final EditText edittextMobile;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final Spinner spinnerelectionProgram;

  @NonNull
  public final TextView textMobile;

  @NonNull
  public final TextView textNominationId;

  @NonNull
  public final TextView textWardNo;

  @Bindable
  protected ReportSearch mPresenter;

  /**
   * Integer rather than int, so the ward number may be null as well as any numeric value.
   */
  @Bindable
  protected Integer mWardno;

  @Bindable
  protected String mMobile;

  @Bindable
  protected String mNominationId;

  @Bindable
  protected CandidatePrintedDailyExpensesReportBeen mNominationIdArray;

  @Bindable
  protected ArrayList<String> mElectionProgram;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the view arguments are stored as given.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNominationId, EditText edittextMobile, LinearLayout linearlayout,
      Spinner spinnerelectionProgram, TextView textMobile, TextView textNominationId,
      TextView textWardNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNominationId = editNominationId;
    this.edittextMobile = edittextMobile;
    this.linearlayout = linearlayout;
    this.spinnerelectionProgram = spinnerelectionProgram;
    this.textMobile = textMobile;
    this.textNominationId = textNominationId;
    this.textWardNo = textWardNo;
  }

  /**
   * Abstract: the instance returned by inflate or bind provides the body, while getPresenter reads
   * mPresenter directly.
   */
  public abstract void setPresenter(@Nullable ReportSearch presenter);

  @Nullable
  public ReportSearch getPresenter() {
    return mPresenter;
  }

  public abstract void setWardno(@Nullable Integer wardno);

  @Nullable
  public Integer getWardno() {
    return mWardno;
  }

  public abstract void setMobile(@Nullable String mobile);

  @Nullable
  public String getMobile() {
    return mMobile;
  }

  public abstract void setNominationId(@Nullable String nominationId);

  @Nullable
  public String getNominationId() {
    return mNominationId;
  }

  public abstract void setNominationIdArray(
      @Nullable CandidatePrintedDailyExpensesReportBeen nominationIdArray);

  @Nullable
  public CandidatePrintedDailyExpensesReportBeen getNominationIdArray() {
    return mNominationIdArray;
  }

  public abstract void setElectionProgram(@Nullable ArrayList<String> electionProgram);

  @Nullable
  public ArrayList<String> getElectionProgram() {
    return mElectionProgram;
  }

  /**
   * Uses DataBindingUtil's default component; the overload that takes an explicit component is
   * deprecated, so this is the one to call.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding; when attachToRoot is
    // true the tree is added to root.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this view and
    // R.layout.activity_report, so the result is cast to this class.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
