/*
 * Holds typed references to the views of a report screen: a list, a horizontal scroll view, an
 * inner layout and a ward number label. inflate builds the layout and passes its root to bind, and
 * bind can also wrap an existing view with this layout. All four views are found during bind, so a
 * returned binding has no null field, and a layout missing any of them fails there with the id
 * named.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityCanWiseExpReportShowBinding implements ViewBinding {
  /**
   * The root has no public field of its own here; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView canWiseshowreportRecy;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout innerLay;

  @NonNull
  public final TextView txtWardno;

  private ActivityCanWiseExpReportShowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView canWiseshowreportRecy, @NonNull HorizontalScrollView hsv,
      @NonNull LinearLayout innerLay, @NonNull TextView txtWardno) {
    this.rootView = rootView;
    this.canWiseshowreportRecy = canWiseshowreportRecy;
    this.hsv = hsv;
    this.innerLay = innerLay;
    this.txtWardno = txtWardno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanWiseExpReportShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanWiseExpReportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.activity_can_wise_exp_report_show, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanWiseExpReportShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches stop at the first absent view, and since id is assigned before each search it then
    // holds that view's id for the message.
    missingId: {
      id = R.id.can_wiseshowreport_recy;
      RecyclerView canWiseshowreportRecy = ViewBindings.findChildViewById(rootView, id);
      if (canWiseshowreportRecy == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.innerLay;
      LinearLayout innerLay = ViewBindings.findChildViewById(rootView, id);
      if (innerLay == null) {
        break missingId;
      }

      id = R.id.txt_wardno;
      TextView txtWardno = ViewBindings.findChildViewById(rootView, id);
      if (txtWardno == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root passes all four searches and then
      // fails with ClassCastException.
      return new ActivityCanWiseExpReportShowBinding((LinearLayout) rootView,
          canWiseshowreportRecy, hsv, innerLay, txtWardno);
    }
    // Maps the numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
