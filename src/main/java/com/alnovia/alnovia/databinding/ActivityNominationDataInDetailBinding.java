/*
 * Binds the activity_nomination_data_in_detail layout's listLayout and tableLayout views under its
 * LinearLayout root. inflate creates the tree and calls bind, which looks both up by id, throws
 * naming the first one absent, and otherwise builds the binding.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityNominationDataInDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView although both are LinearLayouts: this one comes from R.id.listLayout
   * below the root, while rootView is the view given to bind.
   */
  @NonNull
  public final LinearLayout listLayout;

  /**
   * Only the table itself is bound; any rows it holds are reached through this reference, not
   * through fields of their own.
   */
  @NonNull
  public final TableLayout tableLayout;

  private ActivityNominationDataInDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listLayout, @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNominationDataInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNominationDataInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nomination_data_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNominationDataInDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      return new ActivityNominationDataInDetailBinding((LinearLayout) rootView, listLayout,
          tableLayout);
    }
    // getResourceName yields the full package:id/name string for whichever of the two ids failed,
    // and the NullPointerException below carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
