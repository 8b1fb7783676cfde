/*
 * Gives typed access to the eight id-bearing views of the fragment_user_discailer layout through
 * the data binding library. Callers get an instance from inflate, which builds the layout and its
 * binding in one step, or from bind, which attaches a binding to a view already inflated from that
 * layout. The concrete subclass FragmentUserDiscailerBindingImpl fills the fields from the view
 * slots it maps. Each view field is final and set once in the constructor, so it stays fixed for
 * the binding's life.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnovia.alnovia.R;

public abstract class FragmentUserDiscailerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final CardView cardv1;

  @NonNull
  public final CheckBox checbox2;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final TextView txtvDetails;

  @NonNull
  public final TextView txtvTitle;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * FragmentUserDiscailerBindingImpl passes 0.
   */
  protected FragmentUserDiscailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDetails, TextView btnSkip, CardView cardv1,
      CheckBox checbox2, ImageView imgvClose, TextView txtvDetails, TextView txtvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDetails = btnDetails;
    this.btnSkip = btnSkip;
    this.cardv1 = cardv1;
    this.checbox2 = checbox2;
    this.imgvClose = imgvClose;
    this.txtvDetails = txtvDetails;
    this.txtvTitle = txtvTitle;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, and the inflated
   * view is not added to it.
   */
  @NonNull
  public static FragmentUserDiscailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the library's default component, so callers never have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDiscailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDiscailerBinding>inflateInternal(inflater, R.layout.fragment_user_discailer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserDiscailerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container at
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserDiscailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDiscailerBinding>inflateInternal(inflater, R.layout.fragment_user_discailer, null, false, component);
  }

  public static FragmentUserDiscailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDiscailerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // back to this abstract type.
    return (FragmentUserDiscailerBinding)bind(component, view, R.layout.fragment_user_discailer);
  }
}
