/*
 * Binds the fragment_local_body layout to a holder for eighteen child views under a
 * ConstraintLayout root. These are four image views, four text views, four linear layouts, a
 * progress bar, a RecyclerView, a button, an edit text and two spinners. inflate creates the tree
 * and passes it to bind. bind resolves the ids one by one and constructs the holder only after all
 * eighteen are found. The first id that cannot be resolved ends binding with a
 * NullPointerException carrying that id's resource name. Once constructed, every field refers to a
 * live child of the root.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentLocalBodyBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout and LinearLayout roots of the other bindings here, this root is a
   * ConstraintLayout, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgChangeLanguge;

  @NonNull
  public final TextView instructionMarathi;

  @NonNull
  public final LinearLayout layoutLocalbody;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as ProgressBar, while spinnerLocalbodyType and spinnerState are Spinner widgets. The
   * declared types, not the names, tell which views accept adapters.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView localBodyRecyclerview;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView selectLabelEnglish;

  @NonNull
  public final Spinner spinnerLocalbodyType;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView txtvAcNo;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Argument order must match the call in bind. Several parameters share a type (four ImageViews,
   * four TextViews, four LinearLayouts, two Spinners), so swapping two of the same type still
   * compiles but binds the wrong view to a field.
   */
  private FragmentLocalBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearchButton, @NonNull ImageView imgBackButton,
      @NonNull ImageView imgChangeLanguge, @NonNull TextView instructionMarathi,
      @NonNull LinearLayout layoutLocalbody, @NonNull LinearLayout layoutState,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar loadingSpinner,
      @NonNull RecyclerView localBodyRecyclerview, @NonNull Button nextButton,
      @NonNull EditText searchEdittext, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchLayout, @NonNull TextView selectLabelEnglish,
      @NonNull Spinner spinnerLocalbodyType, @NonNull Spinner spinnerState,
      @NonNull TextView txtvAcNo, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.imgBackButton = imgBackButton;
    this.imgChangeLanguge = imgChangeLanguge;
    this.instructionMarathi = instructionMarathi;
    this.layoutLocalbody = layoutLocalbody;
    this.layoutState = layoutState;
    this.linearLayout = linearLayout;
    this.loadingSpinner = loadingSpinner;
    this.localBodyRecyclerview = localBodyRecyclerview;
    this.nextButton = nextButton;
    this.searchEdittext = searchEdittext;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.selectLabelEnglish = selectLabelEnglish;
    this.spinnerLocalbodyType = spinnerLocalbodyType;
    this.spinnerState = spinnerState;
    this.txtvAcNo = txtvAcNo;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent supplied but not attached. The addView below attaches it exactly once
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_local_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBodyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the alphabetical order of the field names, each setting id first. With
    // eighteen checks in a row, a missing txtv_title is found only after the other seventeen
    // succeed, and the message then names txtv_title.
    missingId: {
      id = R.id.clear_search_button;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.img_change_languge;
      ImageView imgChangeLanguge = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeLanguge == null) {
        break missingId;
      }

      id = R.id.instruction_marathi;
      TextView instructionMarathi = ViewBindings.findChildViewById(rootView, id);
      if (instructionMarathi == null) {
        break missingId;
      }

      id = R.id.layout_localbody;
      LinearLayout layoutLocalbody = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalbody == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.local_body_recyclerview;
      RecyclerView localBodyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (localBodyRecyclerview == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_label_english;
      TextView selectLabelEnglish = ViewBindings.findChildViewById(rootView, id);
      if (selectLabelEnglish == null) {
        break missingId;
      }

      id = R.id.spinner_localbody_type;
      Spinner spinnerLocalbodyType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLocalbodyType == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Every local here has passed its null check. The cast requires the inflated root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentLocalBodyBinding((ConstraintLayout) rootView, clearSearchButton,
          imgBackButton, imgChangeLanguge, instructionMarathi, layoutLocalbody, layoutState,
          linearLayout, loadingSpinner, localBodyRecyclerview, nextButton, searchEdittext,
          searchIcon, searchLayout, selectLabelEnglish, spinnerLocalbodyType, spinnerState,
          txtvAcNo, txtvTitle);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName turns it into a
    // name such as package:id/search_edittext for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
