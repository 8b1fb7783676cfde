package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentWrongOrRejectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button nextRecordButton;

  @NonNull
  public final Button previousRecordButton;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ListView showDataListView;

  /**
   * Holds the same FrameLayout as rootView, because bind assigns the root to both. This field
   * therefore needs no lookup and can never be the missing view.
   */
  @NonNull
  public final FrameLayout wrongorrejectedLinearLayout;

  private FragmentWrongOrRejectedBinding(@NonNull FrameLayout rootView,
      @NonNull Button nextRecordButton, @NonNull Button previousRecordButton,
      @NonNull Button refreshButton, @NonNull ListView showDataListView,
      @NonNull FrameLayout wrongorrejectedLinearLayout) {
    this.rootView = rootView;
    this.nextRecordButton = nextRecordButton;
    this.previousRecordButton = previousRecordButton;
    this.refreshButton = refreshButton;
    this.showDataListView = showDataListView;
    this.wrongorrejectedLinearLayout = wrongorrejectedLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongOrRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongOrRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not parent.
    // Attaching happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wrong_or_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongOrRejectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id keeps that view's id for the message after the block.
    // For example, if showData_ListView is absent, it alone is reported once the three buttons are
    // found.
    missingId: {
      id = R.id.nextRecordButton;
      Button nextRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (nextRecordButton == null) {
        break missingId;
      }

      id = R.id.previousRecordButton;
      Button previousRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (previousRecordButton == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.showData_ListView;
      ListView showDataListView = ViewBindings.findChildViewById(rootView, id);
      if (showDataListView == null) {
        break missingId;
      }

      // Casting the root rather than searching for it means a root of another class fails here
      // with a ClassCastException, not with the missing-view message.
      FrameLayout wrongorrejectedLinearLayout = (FrameLayout) rootView;

      return new FragmentWrongOrRejectedBinding((FrameLayout) rootView, nextRecordButton,
          previousRecordButton, refreshButton, showDataListView, wrongorrejectedLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
