package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Instances can only come out of bind, so every public field refers to a view found under the same
 * root.
 */
public final class FundDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearFundtype;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDescrip;

  @NonNull
  public final TextView textDistrict;

  @NonNull
  public final TextView textExpense;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textLocalbody;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNomination;

  @NonNull
  public final TextView textSubExp;

  @NonNull
  public final TextView textWard;

  /**
   * Stores references only; all null checks happen in bind before this is called.
   */
  private FundDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearFundtype, @NonNull LinearLayout linearMain,
      @NonNull TextView textAmount, @NonNull TextView textDescrip, @NonNull TextView textDistrict,
      @NonNull TextView textExpense, @NonNull TextView textId, @NonNull TextView textLocalbody,
      @NonNull TextView textName, @NonNull TextView textNomination, @NonNull TextView textSubExp,
      @NonNull TextView textWard) {
    this.rootView = rootView;
    this.linearFundtype = linearFundtype;
    this.linearMain = linearMain;
    this.textAmount = textAmount;
    this.textDescrip = textDescrip;
    this.textDistrict = textDistrict;
    this.textExpense = textExpense;
    this.textId = textId;
    this.textLocalbody = textLocalbody;
    this.textName = textName;
    this.textNomination = textNomination;
    this.textSubExp = textSubExp;
    this.textWard = textWard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. The root then gets no parent layout
    // params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent while still
    // returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.fund_download, parent, false);
    // Adding by hand keeps the return value the layout root. This branch calls addView on parent,
    // so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a break leaves this block it still holds the id
    // that was not found.
    missingId: {
      id = R.id.linearFundtype;
      LinearLayout linearFundtype = ViewBindings.findChildViewById(rootView, id);
      if (linearFundtype == null) {
        break missingId;
      }

      id = R.id.linearMain;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDescrip;
      TextView textDescrip = ViewBindings.findChildViewById(rootView, id);
      if (textDescrip == null) {
        break missingId;
      }

      id = R.id.textDistrict;
      TextView textDistrict = ViewBindings.findChildViewById(rootView, id);
      if (textDistrict == null) {
        break missingId;
      }

      id = R.id.textExpense;
      TextView textExpense = ViewBindings.findChildViewById(rootView, id);
      if (textExpense == null) {
        break missingId;
      }

      id = R.id.textId;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.textLocalbody;
      TextView textLocalbody = ViewBindings.findChildViewById(rootView, id);
      if (textLocalbody == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNomination;
      TextView textNomination = ViewBindings.findChildViewById(rootView, id);
      if (textNomination == null) {
        break missingId;
      }

      id = R.id.textSubExp;
      TextView textSubExp = ViewBindings.findChildViewById(rootView, id);
      if (textSubExp == null) {
        break missingId;
      }

      id = R.id.textWard;
      TextView textWard = ViewBindings.findChildViewById(rootView, id);
      if (textWard == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The root itself is cast, so a root
      // that is not a LinearLayout throws a ClassCastException here.
      return new FundDownloadBinding((LinearLayout) rootView, linearFundtype, linearMain,
          textAmount, textDescrip, textDistrict, textExpense, textId, textLocalbody, textName,
          textNomination, textSubExp, textWard);
    }
    // The resource name turns the numeric id into a readable name such as
    // com.alnovia.alnovia:id/textWard for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
