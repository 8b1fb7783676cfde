/*
 * Binds the app install report screen: a LinearLayout root with four Spinners, six LinearLayout
 * sections plus an inner one, a HorizontalScrollView, a RecyclerView, three ImageViews, a Button
 * and two TextViews. The inflate overloads build the tree from the layout resource and pass it to
 * bind, the only caller of the private constructor. bind looks up nineteen child ids in sorted
 * name order and throws on the first one it cannot find. Each returned binding therefore holds
 * only non-null views.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityAppInstallAndNotInstallRepportBinding implements ViewBinding {
  /**
   * The only field not located by id: it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appregistrationRecyclerview;

  @NonNull
  public final Button btnShowData;

  /**
   * Resolved by the id hsv; the view there must be a HorizontalScrollView, or the cast at
   * assignment fails.
   */
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView imgvArrow;

  @NonNull
  public final LinearLayout innerLay;

  @NonNull
  public final LinearLayout linearDist;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final LinearLayout linearOptions;

  @NonNull
  public final LinearLayout linearShowHide;

  @NonNull
  public final LinearLayout linearState;

  @NonNull
  public final LinearLayout linearTaluka;

  @NonNull
  public final Spinner localbodyWorkForSp;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  /**
   * Each Spinner field must match a Spinner in the layout. A different class under one of these
   * ids makes bind throw ClassCastException.
   */
  @NonNull
  public final Spinner selectLocalBodyNameSpinner;

  @NonNull
  public final Spinner selectdistrictSpinner;

  @NonNull
  public final Spinner spinnerelectionProgram;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView txtvCount;

  /**
   * Private and reached only from bind, with arguments in field order. Reordering one side without
   * the other would silently swap views that share a type, such as the LinearLayouts or Spinners.
   */
  private ActivityAppInstallAndNotInstallRepportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appregistrationRecyclerview, @NonNull Button btnShowData,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imgvArrow,
      @NonNull LinearLayout innerLay, @NonNull LinearLayout linearDist,
      @NonNull LinearLayout linearLanguage, @NonNull LinearLayout linearOptions,
      @NonNull LinearLayout linearShowHide, @NonNull LinearLayout linearState,
      @NonNull LinearLayout linearTaluka, @NonNull Spinner localbodyWorkForSp,
      @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull Spinner selectLocalBodyNameSpinner, @NonNull Spinner selectdistrictSpinner,
      @NonNull Spinner spinnerelectionProgram, @NonNull TextView titleName,
      @NonNull TextView txtvCount) {
    this.rootView = rootView;
    this.appregistrationRecyclerview = appregistrationRecyclerview;
    this.btnShowData = btnShowData;
    this.hsv = hsv;
    this.imgvArrow = imgvArrow;
    this.innerLay = innerLay;
    this.linearDist = linearDist;
    this.linearLanguage = linearLanguage;
    this.linearOptions = linearOptions;
    this.linearShowHide = linearShowHide;
    this.linearState = linearState;
    this.linearTaluka = linearTaluka;
    this.localbodyWorkForSp = localbodyWorkForSp;
    this.next = next;
    this.previous = previous;
    this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
    this.selectdistrictSpinner = selectdistrictSpinner;
    this.spinnerelectionProgram = spinnerelectionProgram;
    this.titleName = titleName;
    this.txtvCount = txtvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored by the constructor; unlike the other screens' bindings, no public
    // field aliases it here.
    return rootView;
  }

  @NonNull
  public static ActivityAppInstallAndNotInstallRepportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInstallAndNotInstallRepportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params. addView below
    // does the attaching, so true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_install_and_not_install_repport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInstallAndNotInstallRepportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds all lookups: any miss leaves id at the failing constant and skips to
    // the throw. Here the root type is checked only at the return, after all nineteen searches.
    missingId: {
      id = R.id.appregistration_recyclerview;
      RecyclerView appregistrationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (appregistrationRecyclerview == null) {
        break missingId;
      }

      id = R.id.btn_show_data;
      Button btnShowData = ViewBindings.findChildViewById(rootView, id);
      if (btnShowData == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.imgv_arrow;
      ImageView imgvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgvArrow == null) {
        break missingId;
      }

      id = R.id.innerLay;
      LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      // The six linear_* ids run from linear_dist to linear_taluka in sorted order, so if
      // linear_state and linear_dist are both absent, linear_dist is reported.
      id = R.id.linear_dist;
      LinearLayout linearDist = ViewBindings.findChildViewById(rootView, id);
      if (linearDist == null) {
        break missingId;
      }

      id = R.id.linear_language;
      LinearLayout linearLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguage == null) {
        break missingId;
      }

      id = R.id.linear_options;
      LinearLayout linearOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearOptions == null) {
        break missingId;
      }

      id = R.id.linear_show_hide;
      LinearLayout linearShowHide = ViewBindings.findChildViewById(rootView, id);
      if (linearShowHide == null) {
        break missingId;
      }

      id = R.id.linear_state;
      LinearLayout linearState = ViewBindings.findChildViewById(rootView, id);
      if (linearState == null) {
        break missingId;
      }

      id = R.id.linear_taluka;
      LinearLayout linearTaluka = ViewBindings.findChildViewById(rootView, id);
      if (linearTaluka == null) {
        break missingId;
      }

      id = R.id.localbodyWorkForSp;
      Spinner localbodyWorkForSp = ViewBindings.findChildViewById(rootView, id);
      if (localbodyWorkForSp == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // Sorting puts selectLocalBody_Name_Spinner before selectdistrict_Spinner because uppercase
      // L sorts ahead of lowercase d.
      id = R.id.selectLocalBody_Name_Spinner;
      Spinner selectLocalBodyNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBodyNameSpinner == null) {
        break missingId;
      }

      id = R.id.selectdistrict_Spinner;
      Spinner selectdistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectdistrictSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerelectionProgram;
      Spinner spinnerelectionProgram = ViewBindings.findChildViewById(rootView, id);
      if (spinnerelectionProgram == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      // The LinearLayout cast here is the first type check on the root. A root of another class
      // fails with ClassCastException even when every child was found.
      return new ActivityAppInstallAndNotInstallRepportBinding((LinearLayout) rootView,
          appregistrationRecyclerview, btnShowData, hsv, imgvArrow, innerLay, linearDist,
          linearLanguage, linearOptions, linearShowHide, linearState, linearTaluka,
          localbodyWorkForSp, next, previous, selectLocalBodyNameSpinner, selectdistrictSpinner,
          spinnerelectionProgram, titleName, txtvCount);
    }
    // getResourceName gives the failed id's package:type/name form. NullPointerException is the
    // type used to report the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
