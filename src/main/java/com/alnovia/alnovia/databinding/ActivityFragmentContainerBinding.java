/*
 * Binds the activity_fragment_container layout, whose root is a LinearLayout, and keeps five child
 * views found by ID. These are a FrameLayout container, an ImageView, an inner LinearLayout, a
 * SearchableSpinner and a TextView. inflate always inflates without attaching, adds the root by
 * hand when asked and then calls bind. bind returns a binding only when all five views are found;
 * the first missing ID is reported in a NullPointerException.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from the linearLayout field, which is found as a child by
   * ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgChangeLanguge;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SearchableSpinner spinnerCommonLocalbody;

  @NonNull
  public final TextView txtvAcNo;

  /**
   * Private, so bind is the only creator and every field it passes is non-null.
   */
  private ActivityFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgChangeLanguge,
      @NonNull LinearLayout linearLayout, @NonNull SearchableSpinner spinnerCommonLocalbody,
      @NonNull TextView txtvAcNo) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imgChangeLanguge = imgChangeLanguge;
    this.linearLayout = linearLayout;
    this.spinnerCommonLocalbody = spinnerCommonLocalbody;
    this.txtvAcNo = txtvAcNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the message names the view that was missing.
    int id;
    missingId: {
      // The lookup searches the children of rootView, so an ID on the root itself would not match
      // here.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_change_languge;
      ImageView imgChangeLanguge = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeLanguge == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.spinner_common_localbody;
      // A SearchableSpinner from the searchablespinnerlibrary package; a plain Spinner under this
      // ID would fail the typed assignment.
      SearchableSpinner spinnerCommonLocalbody = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCommonLocalbody == null) {
        break missingId;
      }

      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFragmentContainerBinding((LinearLayout) rootView, fragmentContainer,
          imgChangeLanguge, linearLayout, spinnerCommonLocalbody, txtvAcNo);
    }
    // Builds the full resource name, ending in id/ and the entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
