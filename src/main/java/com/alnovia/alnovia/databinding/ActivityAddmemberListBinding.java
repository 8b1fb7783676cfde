/*
 * Binds the activity_addmember_list layout: a LinearLayout root with three Spinners, three
 * LinearLayouts, a member RecyclerView and a floating action button. Both inflate methods load the
 * layout and delegate to bind. bind searches for the eight child views by id in a fixed order and
 * builds the object only if all are present. Any absent view ends the search, and its resource
 * name is put into a thrown NullPointerException.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;

public final class ActivityAddmemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assemblyLinearLayout;

  @NonNull
  public final LinearLayout districtLinearLayout;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout localBodyNameLinearLayout;

  @NonNull
  public final RecyclerView recyclerMember;

  @NonNull
  public final Spinner selectAssemblySpinner;

  @NonNull
  public final Spinner selectDistrictSpinner;

  @NonNull
  public final Spinner selectLocalBodyNameSpinner;

  /**
   * Private; bind is the only caller, and the arguments follow the field order one to one.
   */
  private ActivityAddmemberListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assemblyLinearLayout, @NonNull LinearLayout districtLinearLayout,
      @NonNull FloatingActionButton fabAdd, @NonNull LinearLayout localBodyNameLinearLayout,
      @NonNull RecyclerView recyclerMember, @NonNull Spinner selectAssemblySpinner,
      @NonNull Spinner selectDistrictSpinner, @NonNull Spinner selectLocalBodyNameSpinner) {
    this.rootView = rootView;
    this.assemblyLinearLayout = assemblyLinearLayout;
    this.districtLinearLayout = districtLinearLayout;
    this.fabAdd = fabAdd;
    this.localBodyNameLinearLayout = localBodyNameLinearLayout;
    this.recyclerMember = recyclerMember;
    this.selectAssemblySpinner = selectAssemblySpinner;
    this.selectDistrictSpinner = selectDistrictSpinner;
    this.selectLocalBodyNameSpinner = selectLocalBodyNameSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither given layout params from a parent
   * nor attached.
   */
  @NonNull
  public static ActivityAddmemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false whatever the flag says, then adds the root to parent
   * itself. A true flag with a null parent throws from addView.
   */
  @NonNull
  public static ActivityAddmemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addmember_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddmemberListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order also decides which id is reported when several are missing. For example, if
    // both selectAssembly_Spinner and selectDistrict_Spinner are absent, only
    // selectAssembly_Spinner is named, because the break happens at the first null and the later
    // spinner is never searched.
    missingId: {
      id = R.id.assembly_LinearLayout;
      LinearLayout assemblyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (assemblyLinearLayout == null) {
        break missingId;
      }

      id = R.id.district_LinearLayout;
      LinearLayout districtLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLinearLayout == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.localBody_Name_LinearLayout;
      LinearLayout localBodyNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (localBodyNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_member;
      RecyclerView recyclerMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMember == null) {
        break missingId;
      }

      id = R.id.selectAssembly_Spinner;
      Spinner selectAssemblySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectAssemblySpinner == null) {
        break missingId;
      }

      id = R.id.selectDistrict_Spinner;
      Spinner selectDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.selectLocalBody_Name_Spinner;
      Spinner selectLocalBodyNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectLocalBodyNameSpinner == null) {
        break missingId;
      }

      return new ActivityAddmemberListBinding((LinearLayout) rootView, assemblyLinearLayout,
          districtLinearLayout, fabAdd, localBodyNameLinearLayout, recyclerMember,
          selectAssemblySpinner, selectDistrictSpinner, selectLocalBodyNameSpinner);
    }
    // The message carries the resource name, such as package:id/fab_add, rather than the raw
    // integer, so the missing view can be matched to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
