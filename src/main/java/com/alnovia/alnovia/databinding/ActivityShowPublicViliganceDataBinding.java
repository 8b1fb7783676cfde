/*
 * Binds the activity_show_public_viligance_data layout to typed references for three TextViews and
 * one ListView. inflate builds the tree under an optional parent and hands it to bind; bind can
 * also be called on a tree built elsewhere. bind checks the four ids in declaration order, and any
 * missing view stops it with an exception. The public final fields are set once by the private
 * constructor, which only bind calls.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityShowPublicViliganceDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ViliganceTextView;

  @NonNull
  public final ListView dataListView;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final TextView remarkTextView;

  /**
   * Reached only from bind, after all four lookups returned non-null views, so no field is ever
   * null.
   */
  private ActivityShowPublicViliganceDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ViliganceTextView, @NonNull ListView dataListView,
      @NonNull TextView idTextView, @NonNull TextView remarkTextView) {
    this.rootView = rootView;
    this.ViliganceTextView = ViliganceTextView;
    this.dataListView = dataListView;
    this.idTextView = idTextView;
    this.remarkTextView = remarkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPublicViliganceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPublicViliganceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, which only uses parent for the root's
    // layout params. The root is added by hand afterwards, so attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_public_viligance_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPublicViliganceDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Viligance_TextView;
      // The lookups run in a fixed order and stop at the first miss. With id_TextView absent, for
      // example, remark_TextView is never searched.
      TextView ViliganceTextView = ViewBindings.findChildViewById(rootView, id);
      if (ViliganceTextView == null) {
        break missingId;
      }

      id = R.id.data_ListView;
      // The generic result is cast to ListView at this assignment. A view of another class under
      // this id raises ClassCastException, not the missing-view message.
      ListView dataListView = ViewBindings.findChildViewById(rootView, id);
      if (dataListView == null) {
        break missingId;
      }

      id = R.id.id_TextView;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.remark_TextView;
      TextView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported first.
      return new ActivityShowPublicViliganceDataBinding((LinearLayout) rootView, ViliganceTextView,
          dataListView, idTextView, remarkTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so no caller ever holds a partly bound
    // object. A missing list gives e.g. "Missing required view with ID:
    // com.alnovia.alnovia:id/data_ListView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
