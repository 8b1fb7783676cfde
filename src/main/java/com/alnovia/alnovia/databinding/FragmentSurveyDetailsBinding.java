/*
 * Declares the views and bindable values of fragment_survey_details. The constructor takes each
 * view in a fixed parameter order and stores it in a public final field, and three @Bindable
 * fields hold the cast list, the presenter and the voter record. The setters are abstract, so the
 * concrete subclass decides how a new value leads to a rebind, while the getters return whatever
 * was last stored. Static inflate and bind methods create or attach the binding for this layout id
 * and pass the default component when none is given.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterDataUpdate;

import java.util.ArrayList;

/**
 * Data-binding base for fragment_survey_details: the voter's survey fields, filled from
 * voterdetails and castlist, with clicks sent to the presenter.
 */
public abstract class FragmentSurveyDetailsBinding extends ViewDataBinding {
  /**
   * Final, so each view field is set once, in the constructor, and cannot be swapped later.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView editAddress;

  @NonNull
  public final ImageView editDob;

  @NonNull
  public final ImageView editEmailid;

  @NonNull
  public final ImageView editExtra1;

  @NonNull
  public final ImageView edtMobile1;

  @NonNull
  public final ImageView edtMobile2;

  @NonNull
  public final ImageView imgAddFamily;

  @NonNull
  public final ImageView imgAddFamilyColour;

  @NonNull
  public final ImageView imgColorCode;

  @NonNull
  public final ImageView imgEditFlag;

  @NonNull
  public final ImageView imgEditSociety;

  @NonNull
  public final ImageView imgExtra2;

  @NonNull
  public final ImageView imgExtra3;

  @NonNull
  public final ImageView imgExtra4;

  @NonNull
  public final ImageView imgFamilyAddress;

  @NonNull
  public final ImageView imgPersonal;

  @NonNull
  public final ImageView imgPersonalFamily;

  @NonNull
  public final ImageView imgProfesion;

  @NonNull
  public final LinearLayout layoutlocation;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView mobileCall1;

  @NonNull
  public final ImageView mobileCall2;

  @NonNull
  public final RadioButton rdoDeadN;

  /**
   * No RadioGroup is exposed here, so code reading one of these choices has to check each
   * RadioButton's isChecked.
   */
  @NonNull
  public final RadioButton rdoDeadY;

  @NonNull
  public final RadioButton rdoVotedNo;

  @NonNull
  public final RadioButton rdoVotedYes;

  @NonNull
  public final TextView txtSetMobileNo;

  @NonNull
  public final TextView txtvAddress;

  @NonNull
  public final TextView txtvColourCode;

  @NonNull
  public final TextView txtvDead;

  @NonNull
  public final TextView txtvDob;

  @NonNull
  public final TextView txtvEmailid;

  /**
   * txtvExtra1 is a Spinner despite its prefix, so TextView methods such as setText do not apply
   * to it.
   */
  @NonNull
  public final Spinner txtvExtra1;

  @NonNull
  public final TextView txtvExtra2;

  @NonNull
  public final TextView txtvExtra3;

  @NonNull
  public final TextView txtvExtra4;

  /**
   * Typed as ImageView, not TextView; the same holds for txtvFamilySociety and txtvGetLocation.
   */
  @NonNull
  public final ImageView txtvFamilyFlat;

  @NonNull
  public final ImageView txtvFamilySociety;

  @NonNull
  public final TextView txtvFlat;

  @NonNull
  public final ImageView txtvGetLocation;

  @NonNull
  public final TextView txtvPersonal;

  @NonNull
  public final TextView txtvProfesion;

  @NonNull
  public final TextView txtvSociety;

  @NonNull
  public final TextView txtvViewLocation;

  @NonNull
  public final TextView txtvVoted;

  @Bindable
  protected ArrayList<HappyPainPointsBean> mCastlist;

  /**
   * getPresenter returns this field as it is, null until a value is stored.
   */
  @Bindable
  protected VoterDataUpdate mPresenter;

  /**
   * getVoterdetails returns this field as it is, null until a subclass stores a value.
   */
  @Bindable
  protected VoterliostbeanNew mVoterdetails;

  /**
   * This parameter order is the contract with the subclass's super call. Swapping two arguments of
   * the same type, such as two ImageViews, still compiles but binds the wrong views.
   */
  protected FragmentSurveyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      ImageView editAddress,
      ImageView editDob,
      ImageView editEmailid,
      ImageView editExtra1,
      ImageView edtMobile1,
      ImageView edtMobile2,
      ImageView imgAddFamily,
      ImageView imgAddFamilyColour,
      ImageView imgColorCode,
      ImageView imgEditFlag,
      ImageView imgEditSociety,
      ImageView imgExtra2,
      ImageView imgExtra3,
      ImageView imgExtra4,
      ImageView imgFamilyAddress,
      ImageView imgPersonal,
      ImageView imgPersonalFamily,
      ImageView imgProfesion,
      LinearLayout layoutlocation,
      TextView location,
      ImageView locationImage,
      ImageView mobileCall1,
      ImageView mobileCall2,
      RadioButton rdoDeadN,
      RadioButton rdoDeadY,
      RadioButton rdoVotedNo,
      RadioButton rdoVotedYes,
      TextView txtSetMobileNo,
      TextView txtvAddress,
      TextView txtvColourCode,
      TextView txtvDead,
      TextView txtvDob,
      TextView txtvEmailid,
      Spinner txtvExtra1,
      TextView txtvExtra2,
      TextView txtvExtra3,
      TextView txtvExtra4,
      ImageView txtvFamilyFlat,
      ImageView txtvFamilySociety,
      TextView txtvFlat,
      ImageView txtvGetLocation,
      TextView txtvPersonal,
      TextView txtvProfesion,
      TextView txtvSociety,
      TextView txtvViewLocation,
      TextView txtvVoted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editAddress = editAddress;
    this.editDob = editDob;
    this.editEmailid = editEmailid;
    this.editExtra1 = editExtra1;
    this.edtMobile1 = edtMobile1;
    this.edtMobile2 = edtMobile2;
    this.imgAddFamily = imgAddFamily;
    this.imgAddFamilyColour = imgAddFamilyColour;
    this.imgColorCode = imgColorCode;
    this.imgEditFlag = imgEditFlag;
    this.imgEditSociety = imgEditSociety;
    this.imgExtra2 = imgExtra2;
    this.imgExtra3 = imgExtra3;
    this.imgExtra4 = imgExtra4;
    this.imgFamilyAddress = imgFamilyAddress;
    this.imgPersonal = imgPersonal;
    this.imgPersonalFamily = imgPersonalFamily;
    this.imgProfesion = imgProfesion;
    this.layoutlocation = layoutlocation;
    this.location = location;
    this.locationImage = locationImage;
    this.mobileCall1 = mobileCall1;
    this.mobileCall2 = mobileCall2;
    this.rdoDeadN = rdoDeadN;
    this.rdoDeadY = rdoDeadY;
    this.rdoVotedNo = rdoVotedNo;
    this.rdoVotedYes = rdoVotedYes;
    this.txtSetMobileNo = txtSetMobileNo;
    this.txtvAddress = txtvAddress;
    this.txtvColourCode = txtvColourCode;
    this.txtvDead = txtvDead;
    this.txtvDob = txtvDob;
    this.txtvEmailid = txtvEmailid;
    this.txtvExtra1 = txtvExtra1;
    this.txtvExtra2 = txtvExtra2;
    this.txtvExtra3 = txtvExtra3;
    this.txtvExtra4 = txtvExtra4;
    this.txtvFamilyFlat = txtvFamilyFlat;
    this.txtvFamilySociety = txtvFamilySociety;
    this.txtvFlat = txtvFlat;
    this.txtvGetLocation = txtvGetLocation;
    this.txtvPersonal = txtvPersonal;
    this.txtvProfesion = txtvProfesion;
    this.txtvSociety = txtvSociety;
    this.txtvViewLocation = txtvViewLocation;
    this.txtvVoted = txtvVoted;
  }

  /**
   * Abstract, so the subclass decides how storing castlist affects rebinding; getCastlist reads
   * mCastlist directly and returns null until a value is stored.
   */
  public abstract void setCastlist(@Nullable ArrayList<HappyPainPointsBean> castlist);

  @Nullable
  public ArrayList<HappyPainPointsBean> getCastlist() {
    return mCastlist;
  }

  /**
   * Accepts null, which getPresenter then returns.
   */
  public abstract void setPresenter(@Nullable VoterDataUpdate presenter);

  @Nullable
  public VoterDataUpdate getPresenter() {
    return mPresenter;
  }

  /**
   * Follows the same pattern as setCastlist: an abstract setter here and a plain field read in
   * getVoterdetails.
   */
  public abstract void setVoterdetails(@Nullable VoterliostbeanNew voterdetails);

  @Nullable
  public VoterliostbeanNew getVoterdetails() {
    return mVoterdetails;
  }

  /**
   * The preferred entry point, because the four-argument overload that takes an explicit component
   * is deprecated.
   */
  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the deprecated overload, which names
    // R.layout.fragment_survey_details.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; attachToRoot decides whether the
    // new root is added to root or only takes layout params from it.
    return ViewDataBinding.<FragmentSurveyDetailsBinding>inflateInternal(inflater, R.layout.fragment_survey_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSurveyDetailsBinding>inflateInternal(inflater, R.layout.fragment_survey_details, null, false, component);
  }

  public static FragmentSurveyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id through ViewDataBinding.bind, then narrows it to this
    // type.
    return (FragmentSurveyDetailsBinding)bind(component, view, R.layout.fragment_survey_details);
  }
}
