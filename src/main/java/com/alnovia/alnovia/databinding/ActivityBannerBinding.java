/*
 * Gives typed, non-null handles to the views of the activity_banner layout, built on the
 * data-binding base class ViewDataBinding. A concrete subclass finds the views and passes them to
 * the protected constructor, which only stores them in public final fields that are never
 * reassigned. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and the
 * bind overloads pass it to ViewDataBinding.bind. Each overload uses DataBindingUtil's default
 * binding component unless one is given explicitly.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

/**
 * Abstract with a protected constructor, so code outside the package and its subclasses gets
 * instances through inflate or bind.
 */
public abstract class ActivityBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChooseImage;

  @NonNull
  public final Button btnPickImg;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView deleteChit;

  @NonNull
  public final TextView descChit;

  @NonNull
  public final EditText editBannerDescription;

  @NonNull
  public final EditText editBannerName;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgDeleteOldBanner;

  @NonNull
  public final ImageView imgDeleteVoterSlipBanner;

  @NonNull
  public final ImageView imgPlaceholder;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgVoterbanner;

  @NonNull
  public final LinearLayout layoutBannerDescription;

  @NonNull
  public final LinearLayout layoutBannerName;

  @NonNull
  public final LinearLayout layoutChits;

  @NonNull
  public final LinearLayout layoutChooseBanner;

  @NonNull
  public final LinearLayout layoutImgUpload;

  @NonNull
  public final LinearLayout layoutOldBanner;

  @NonNull
  public final LinearLayout layoutVoterbanner;

  /**
   * Not the layout root: the implementation class maps this as slot 1 and keeps the root
   * ScrollView separately in slot 0.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioButton rdbPollChit;

  @NonNull
  public final RadioButton rdbUploadAppBanner;

  @NonNull
  public final RadioButton rdbUploadSlipBanner;

  @NonNull
  public final RadioGroup rdgType;

  @NonNull
  public final TextView titleChit;

  @NonNull
  public final TextView txtvBannerDescription;

  @NonNull
  public final TextView txtvBannerTitle;

  @NonNull
  public final TextView txtvFile;

  @NonNull
  public final TextView txtvOldBanner;

  @NonNull
  public final TextView txtvTitle;

  @NonNull
  public final TextView txtvVoterbanner;

  @NonNull
  public final TextView txtvVoterbannerDescription;

  @NonNull
  public final TextView txtvVoterbannerTitle;

  @NonNull
  public final TextView txvChooseImage;

  /**
   * Parameter order matters because the subclass passes views by position. If a parameter is added
   * or moved without the matching change to the subclass's casts, views land in the wrong fields
   * or construction fails with ClassCastException.
   */
  protected ActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChooseImage, Button btnPickImg, Button btnSubmit, ImageView deleteChit,
      TextView descChit, EditText editBannerDescription, EditText editBannerName,
      ImageView imgBanner, ImageView imgDeleteOldBanner, ImageView imgDeleteVoterSlipBanner,
      ImageView imgPlaceholder, ImageView imgPreview, ImageView imgVoterbanner,
      LinearLayout layoutBannerDescription, LinearLayout layoutBannerName, LinearLayout layoutChits,
      LinearLayout layoutChooseBanner, LinearLayout layoutImgUpload, LinearLayout layoutOldBanner,
      LinearLayout layoutVoterbanner, ConstraintLayout main, RadioButton rdbPollChit,
      RadioButton rdbUploadAppBanner, RadioButton rdbUploadSlipBanner, RadioGroup rdgType,
      TextView titleChit, TextView txtvBannerDescription, TextView txtvBannerTitle,
      TextView txtvFile, TextView txtvOldBanner, TextView txtvTitle, TextView txtvVoterbanner,
      TextView txtvVoterbannerDescription, TextView txtvVoterbannerTitle, TextView txvChooseImage) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseImage = btnChooseImage;
    this.btnPickImg = btnPickImg;
    this.btnSubmit = btnSubmit;
    this.deleteChit = deleteChit;
    this.descChit = descChit;
    this.editBannerDescription = editBannerDescription;
    this.editBannerName = editBannerName;
    this.imgBanner = imgBanner;
    this.imgDeleteOldBanner = imgDeleteOldBanner;
    this.imgDeleteVoterSlipBanner = imgDeleteVoterSlipBanner;
    this.imgPlaceholder = imgPlaceholder;
    this.imgPreview = imgPreview;
    this.imgVoterbanner = imgVoterbanner;
    this.layoutBannerDescription = layoutBannerDescription;
    this.layoutBannerName = layoutBannerName;
    this.layoutChits = layoutChits;
    this.layoutChooseBanner = layoutChooseBanner;
    this.layoutImgUpload = layoutImgUpload;
    this.layoutOldBanner = layoutOldBanner;
    this.layoutVoterbanner = layoutVoterbanner;
    this.main = main;
    this.rdbPollChit = rdbPollChit;
    this.rdbUploadAppBanner = rdbUploadAppBanner;
    this.rdbUploadSlipBanner = rdbUploadSlipBanner;
    this.rdgType = rdgType;
    this.titleChit = titleChit;
    this.txtvBannerDescription = txtvBannerDescription;
    this.txtvBannerTitle = txtvBannerTitle;
    this.txtvFile = txtvFile;
    this.txtvOldBanner = txtvOldBanner;
    this.txtvTitle = txtvTitle;
    this.txtvVoterbanner = txtvVoterbanner;
    this.txtvVoterbannerDescription = txtvVoterbannerDescription;
    this.txtvVoterbannerTitle = txtvVoterbannerTitle;
    this.txvChooseImage = txvChooseImage;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so it
    // behaves the same as passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike plain view binding, attachToRoot goes straight to the runtime, which inflates
    // R.layout.activity_banner into root and returns the binding for that layout. The explicit
    // type argument sets the return type.
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, by way of the deprecated overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated tree gets no layout params from a container and is not
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, null, false, component);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View view) {
    // For a view already inflated from activity_banner, this returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime matches the view against R.layout.activity_banner; the cast assumes the binding
    // it returns was made for that layout.
    return (ActivityBannerBinding)bind(component, view, R.layout.activity_banner);
  }
}
