/*
 * Binds the views of the activity_representative_part_no_report layout to typed final fields on an
 * object tied to one LinearLayout root. Both inflate overloads build the view tree from that
 * layout and pass it to bind. bind looks up each required child by ID and builds the object only
 * when every lookup succeeds. The fields are set once in the private constructor, and getRoot()
 * returns the root that bind was given.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class ActivityRepresentativePartNoReportBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(). It is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAgent;

  @NonNull
  public final LinearLayout linearGrpHead;

  @NonNull
  public final LinearLayout linearLanguageKnown;

  @NonNull
  public final LinearLayout linearMember;

  @NonNull
  public final LinearLayout linearPartHead;

  /**
   * Typed as SearchableSpinner, so the layout element with this ID must be that class or a
   * subclass. The generic findChildViewById result is cast on assignment in bind, so any other
   * class fails there with ClassCastException.
   */
  @NonNull
  public final SearchableSpinner partNoSpinner;

  @NonNull
  public final RecyclerView recyclerPartNo;

  @NonNull
  public final TextView txtvGrp;

  @NonNull
  public final TextView txtvLka;

  @NonNull
  public final TextView txtvMembers;

  @NonNull
  public final TextView txtvPart;

  @NonNull
  public final TextView txtvPolling;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityRepresentativePartNoReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAgent, @NonNull LinearLayout linearGrpHead,
      @NonNull LinearLayout linearLanguageKnown, @NonNull LinearLayout linearMember,
      @NonNull LinearLayout linearPartHead, @NonNull SearchableSpinner partNoSpinner,
      @NonNull RecyclerView recyclerPartNo, @NonNull TextView txtvGrp, @NonNull TextView txtvLka,
      @NonNull TextView txtvMembers, @NonNull TextView txtvPart, @NonNull TextView txtvPolling) {
    this.rootView = rootView;
    this.linearAgent = linearAgent;
    this.linearGrpHead = linearGrpHead;
    this.linearLanguageKnown = linearLanguageKnown;
    this.linearMember = linearMember;
    this.linearPartHead = linearPartHead;
    this.partNoSpinner = partNoSpinner;
    this.recyclerPartNo = recyclerPartNo;
    this.txtvGrp = txtvGrp;
    this.txtvLka = txtvLka;
    this.txtvMembers = txtvMembers;
    this.txtvPart = txtvPart;
    this.txtvPolling = txtvPolling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. Layout params from the XML root are therefore
   * not resolved against any container.
   */
  @NonNull
  public static ActivityRepresentativePartNoReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativePartNoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the inflated root, not
    // the parent, is what gets bound. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_representative_part_no_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve children in declaration order, and a null from any lookup breaks out of
   * the labeled block. Example: if linear_agent and linear_grp_head are found but
   * linear_language_known is not, id holds R.id.linear_language_known. The exception names only
   * that view, even if later views are missing too, because they are never looked up.
   */
  @NonNull
  public static ActivityRepresentativePartNoReportBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still identifies the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.linear_agent;
      LinearLayout linearAgent = ViewBindings.findChildViewById(rootView, id);
      if (linearAgent == null) {
        break missingId;
      }

      id = R.id.linear_grp_head;
      LinearLayout linearGrpHead = ViewBindings.findChildViewById(rootView, id);
      if (linearGrpHead == null) {
        break missingId;
      }

      id = R.id.linear_language_known;
      LinearLayout linearLanguageKnown = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguageKnown == null) {
        break missingId;
      }

      id = R.id.linear_member;
      LinearLayout linearMember = ViewBindings.findChildViewById(rootView, id);
      if (linearMember == null) {
        break missingId;
      }

      id = R.id.linear_part_head;
      LinearLayout linearPartHead = ViewBindings.findChildViewById(rootView, id);
      if (linearPartHead == null) {
        break missingId;
      }

      id = R.id.part_no_Spinner;
      SearchableSpinner partNoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (partNoSpinner == null) {
        break missingId;
      }

      id = R.id.recycler_part_no;
      RecyclerView recyclerPartNo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPartNo == null) {
        break missingId;
      }

      id = R.id.txtv_grp;
      TextView txtvGrp = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrp == null) {
        break missingId;
      }

      id = R.id.txtv_lka;
      TextView txtvLka = ViewBindings.findChildViewById(rootView, id);
      if (txtvLka == null) {
        break missingId;
      }

      id = R.id.txtv_members;
      TextView txtvMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtvMembers == null) {
        break missingId;
      }

      id = R.id.txtv_part;
      TextView txtvPart = ViewBindings.findChildViewById(rootView, id);
      if (txtvPart == null) {
        break missingId;
      }

      id = R.id.txtv_polling;
      TextView txtvPolling = ViewBindings.findChildViewById(rootView, id);
      if (txtvPolling == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a LinearLayout,
      // otherwise ClassCastException is thrown here instead of the missing-view error.
      return new ActivityRepresentativePartNoReportBinding((LinearLayout) rootView, linearAgent,
          linearGrpHead, linearLanguageKnown, linearMember, linearPartHead, partNoSpinner,
          recyclerPartNo, txtvGrp, txtvLka, txtvMembers, txtvPart, txtvPolling);
    }
    // Turns the numeric id back into its full resource name so the error message can be read. This
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
