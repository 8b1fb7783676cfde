/*
 * Binds the item_represenatative_dashboard layout, so a dashboard row can reach its edit icon and
 * eight text views through fields instead of lookups. inflate builds the layout and delegates to
 * bind, which can also wrap an existing tree. bind checks the views in a fixed order and throws on
 * the first one missing. The constructor is private and reached only from bind. The root
 * LinearLayout is exposed twice, as getRoot and as linearReport.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemRepresenatativeDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvEdit;

  /**
   * Same object as the root. bind assigns rootView here instead of searching for it, because the
   * child search never examines the root itself.
   */
  @NonNull
  public final LinearLayout linearReport;

  @NonNull
  public final TextView txtsrno;

  @NonNull
  public final TextView txtvAcNo;

  @NonNull
  public final TextView txtvAssignedMember;

  @NonNull
  public final TextView txtvAssignedPartno;

  @NonNull
  public final TextView txtvAssignedPollingAgent;

  @NonNull
  public final TextView txtvGrouphead;

  @NonNull
  public final TextView txtvLanguageKnown;

  @NonNull
  public final TextView txtvPartNo;

  private ItemRepresenatativeDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvEdit, @NonNull LinearLayout linearReport, @NonNull TextView txtsrno,
      @NonNull TextView txtvAcNo, @NonNull TextView txtvAssignedMember,
      @NonNull TextView txtvAssignedPartno, @NonNull TextView txtvAssignedPollingAgent,
      @NonNull TextView txtvGrouphead, @NonNull TextView txtvLanguageKnown,
      @NonNull TextView txtvPartNo) {
    this.rootView = rootView;
    this.imgvEdit = imgvEdit;
    this.linearReport = linearReport;
    this.txtsrno = txtsrno;
    this.txtvAcNo = txtvAcNo;
    this.txtvAssignedMember = txtvAssignedMember;
    this.txtvAssignedPartno = txtvAssignedPartno;
    this.txtvAssignedPollingAgent = txtvAssignedPollingAgent;
    this.txtvGrouphead = txtvGrouphead;
    this.txtvLanguageKnown = txtvLanguageKnown;
    this.txtvPartNo = txtvPartNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepresenatativeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container. The row comes back unattached, with its
    // layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepresenatativeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the parent here
    // only shapes the LayoutParams. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_represenatative_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepresenatativeDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the return to the throw, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.imgv_edit;
      ImageView imgvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvEdit == null) {
        break missingId;
      }

      // No null check is needed here. A root that is not a LinearLayout throws ClassCastException
      // at this point, before any text view is looked up.
      LinearLayout linearReport = (LinearLayout) rootView;

      id = R.id.txtsrno;
      TextView txtsrno = ViewBindings.findChildViewById(rootView, id);
      if (txtsrno == null) {
        break missingId;
      }

      id = R.id.txtv_ac_no;
      TextView txtvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvAcNo == null) {
        break missingId;
      }

      id = R.id.txtv_assigned_member;
      TextView txtvAssignedMember = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignedMember == null) {
        break missingId;
      }

      id = R.id.txtv_assigned_partno;
      TextView txtvAssignedPartno = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignedPartno == null) {
        break missingId;
      }

      id = R.id.txtv_assigned_polling_agent;
      TextView txtvAssignedPollingAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtvAssignedPollingAgent == null) {
        break missingId;
      }

      id = R.id.txtv_grouphead;
      TextView txtvGrouphead = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrouphead == null) {
        break missingId;
      }

      id = R.id.txtv_language_known;
      TextView txtvLanguageKnown = ViewBindings.findChildViewById(rootView, id);
      if (txtvLanguageKnown == null) {
        break missingId;
      }

      id = R.id.txtv_part_no;
      TextView txtvPartNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvPartNo == null) {
        break missingId;
      }

      // The edit icon and all eight text views were found, so every constructor argument is
      // non-null.
      return new ItemRepresenatativeDashboardBinding((LinearLayout) rootView, imgvEdit,
          linearReport, txtsrno, txtvAcNo, txtvAssignedMember, txtvAssignedPartno,
          txtvAssignedPollingAgent, txtvGrouphead, txtvLanguageKnown, txtvPartNo);
    }
    // Converts the failing ID into its resource name, such as com.alnovia.alnovia:id/txtv_part_no,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
