/*
 * Binds the activity_reupload_control_chart layout, giving typed access to two TextViews, a
 * ListView and a Button under a LinearLayout root. Callers either inflate it or hand an existing
 * view to bind, and both routes end in bind. bind checks each id in turn and constructs the object
 * only after all four are found. Any absent id stops the checks and throws, naming that id.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityReuploadControlChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acNoTextView;

  @NonNull
  public final ListView acPartNoListView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView partNoTextView;

  /**
   * Only bind calls this, after its null checks, so the fields it sets are guaranteed non-null.
   */
  private ActivityReuploadControlChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acNoTextView, @NonNull ListView acPartNoListView,
      @NonNull Button nextButton, @NonNull TextView partNoTextView) {
    this.rootView = rootView;
    this.acNoTextView = acNoTextView;
    this.acPartNoListView = acPartNoListView;
    this.nextButton = nextButton;
    this.partNoTextView = partNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReuploadControlChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent-based layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReuploadControlChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reupload_control_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReuploadControlChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acNoTextView;
      TextView acNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (acNoTextView == null) {
        break missingId;
      }

      // The ListView is matched by id like the TextViews; if it is absent but acNoTextView was
      // found, the error names acPartNoListView.
      id = R.id.acPartNoListView;
      ListView acPartNoListView = ViewBindings.findChildViewById(rootView, id);
      if (acPartNoListView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.partNoTextView;
      TextView partNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (partNoTextView == null) {
        break missingId;
      }

      // All four lookups passed; the cast assumes the layout's top element is a LinearLayout and
      // throws ClassCastException otherwise.
      return new ActivityReuploadControlChartBinding((LinearLayout) rootView, acNoTextView,
          acPartNoListView, nextButton, partNoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
