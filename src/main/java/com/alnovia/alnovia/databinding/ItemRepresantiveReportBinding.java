/*
 * Keeps direct references to every view in the item_represantive_report layout, so a report row
 * can be filled without repeated lookups. A caller either calls inflate, which builds the layout
 * and passes its root to bind, or calls bind on a tree it already has. bind looks up a progress
 * bar, a nested recycler view and twelve text views by ID. It calls the private constructor only
 * when all of them are found, and otherwise it throws. The fields are final, so a binding always
 * describes the single tree it was created from.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemRepresantiveReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerJuniorRep;

  @NonNull
  public final TextView txtvAgent;

  @NonNull
  public final TextView txtvBooths;

  @NonNull
  public final TextView txtvGreen;

  @NonNull
  public final TextView txtvGroup;

  @NonNull
  public final TextView txtvMembers;

  @NonNull
  public final TextView txtvMob;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvOrange;

  @NonNull
  public final TextView txtvRed;

  @NonNull
  public final TextView txtvRole;

  @NonNull
  public final TextView txtvVoters;

  @NonNull
  public final TextView txtvWhite;

  /**
   * Private so that instances come only through bind, which has already checked that every
   * argument was found.
   */
  private ItemRepresantiveReportBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerJuniorRep,
      @NonNull TextView txtvAgent, @NonNull TextView txtvBooths, @NonNull TextView txtvGreen,
      @NonNull TextView txtvGroup, @NonNull TextView txtvMembers, @NonNull TextView txtvMob,
      @NonNull TextView txtvName, @NonNull TextView txtvOrange, @NonNull TextView txtvRed,
      @NonNull TextView txtvRole, @NonNull TextView txtvVoters, @NonNull TextView txtvWhite) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerJuniorRep = recyclerJuniorRep;
    this.txtvAgent = txtvAgent;
    this.txtvBooths = txtvBooths;
    this.txtvGreen = txtvGreen;
    this.txtvGroup = txtvGroup;
    this.txtvMembers = txtvMembers;
    this.txtvMob = txtvMob;
    this.txtvName = txtvName;
    this.txtvOrange = txtvOrange;
    this.txtvRed = txtvRed;
    this.txtvRole = txtvRole;
    this.txtvVoters = txtvVoters;
    this.txtvWhite = txtvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepresantiveReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to resolve against, and
    // the new view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepresantiveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so that the root's layout_ attributes produce
    // LayoutParams of the parent's type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_represantive_report, parent, false);
    // Passing true with a null parent throws here, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepresantiveReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id naming the view
    // that was not found. Because the lookups run in this order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.progressBar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has the ID.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_junior_rep;
      RecyclerView recyclerJuniorRep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJuniorRep == null) {
        break missingId;
      }

      id = R.id.txtv_agent;
      TextView txtvAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtvAgent == null) {
        break missingId;
      }

      id = R.id.txtv_booths;
      TextView txtvBooths = ViewBindings.findChildViewById(rootView, id);
      if (txtvBooths == null) {
        break missingId;
      }

      id = R.id.txtv_green;
      TextView txtvGreen = ViewBindings.findChildViewById(rootView, id);
      if (txtvGreen == null) {
        break missingId;
      }

      id = R.id.txtv_group;
      TextView txtvGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtvGroup == null) {
        break missingId;
      }

      id = R.id.txtv_members;
      TextView txtvMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtvMembers == null) {
        break missingId;
      }

      id = R.id.txtv_mob;
      TextView txtvMob = ViewBindings.findChildViewById(rootView, id);
      if (txtvMob == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_orange;
      TextView txtvOrange = ViewBindings.findChildViewById(rootView, id);
      if (txtvOrange == null) {
        break missingId;
      }

      id = R.id.txtv_red;
      TextView txtvRed = ViewBindings.findChildViewById(rootView, id);
      if (txtvRed == null) {
        break missingId;
      }

      id = R.id.txtv_role;
      TextView txtvRole = ViewBindings.findChildViewById(rootView, id);
      if (txtvRole == null) {
        break missingId;
      }

      id = R.id.txtv_voters;
      TextView txtvVoters = ViewBindings.findChildViewById(rootView, id);
      if (txtvVoters == null) {
        break missingId;
      }

      id = R.id.txtv_white;
      TextView txtvWhite = ViewBindings.findChildViewById(rootView, id);
      if (txtvWhite == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded.
      return new ItemRepresantiveReportBinding((LinearLayout) rootView, progressBar,
          recyclerJuniorRep, txtvAgent, txtvBooths, txtvGreen, txtvGroup, txtvMembers, txtvMob,
          txtvName, txtvOrange, txtvRed, txtvRole, txtvVoters, txtvWhite);
    }
    // getResourceName gives the full name, for example com.alnovia.alnovia:id/txtv_white, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
