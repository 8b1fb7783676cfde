/*
 * Declares the data-binding form of the activity_define_role_new layout as an abstract
 * ViewDataBinding with references to a button, a text field, a RecyclerView, two spinners and two
 * text views. It follows the same pattern as the activity_define_role binding: each inflate and
 * bind overload funnels into ViewDataBinding with R.layout.activity_define_role_new, and supplies
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

public abstract class ActivityDefineRoleNewBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddRole;

  @NonNull
  public final EditText editTextRoleName;

  @NonNull
  public final RecyclerView recyclerViewRoles;

  @NonNull
  public final Spinner spinnerAddUnder;

  @NonNull
  public final Spinner spinnerBranch;

  @NonNull
  public final TextView textViewAddAs;

  @NonNull
  public final TextView txtvAddUnder;

  /**
   * Only subclasses call this. _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding before the seven views are stored, and none of the views is checked for null
   * here.
   */
  protected ActivityDefineRoleNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAddRole, EditText editTextRoleName,
      RecyclerView recyclerViewRoles, Spinner spinnerAddUnder, Spinner spinnerBranch,
      TextView textViewAddAs, TextView txtvAddUnder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddRole = buttonAddRole;
    this.editTextRoleName = editTextRoleName;
    this.recyclerViewRoles = recyclerViewRoles;
    this.spinnerAddUnder = spinnerAddUnder;
    this.spinnerBranch = spinnerBranch;
    this.textViewAddAs = textViewAddAs;
    this.txtvAddUnder = txtvAddUnder;
  }

  @NonNull
  public static ActivityDefineRoleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefineRoleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefineRoleNewBinding>inflateInternal(inflater, R.layout.activity_define_role_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefineRoleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefineRoleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument path lands here with a null root and attach set to false, so the
    // inflated view gets no parent and no LayoutParams from one.
    return ViewDataBinding.<ActivityDefineRoleNewBinding>inflateInternal(inflater, R.layout.activity_define_role_new, null, false, component);
  }

  public static ActivityDefineRoleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefineRoleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which holds only if the binding produced for that view
    // came from the activity_define_role_new layout.
    return (ActivityDefineRoleNewBinding)bind(component, view, R.layout.activity_define_role_new);
  }
}
