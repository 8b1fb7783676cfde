/*
 * Gives typed access to a Button and a RecyclerView inside one inflated layout, and exposes its
 * LinearLayout root both through getRoot and as the field main. The inflate overloads build the
 * tree from one layout resource and pass it to bind. bind looks the two children up by id, throws
 * naming the first one absent, and otherwise builds the binding.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityRepresentativeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fabAddMember;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerViewTeam;

  private ActivityRepresentativeListBinding(@NonNull LinearLayout rootView,
      @NonNull Button fabAddMember, @NonNull LinearLayout main,
      @NonNull RecyclerView recyclerViewTeam) {
    this.rootView = rootView;
    this.fabAddMember = fabAddMember;
    this.main = main;
    this.recyclerViewTeam = recyclerViewTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepresentativeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepresentativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind checks the tree first; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_representative_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepresentativeListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fabAddMember;
      Button fabAddMember = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMember == null) {
        break missingId;
      }

      // No lookup: main is the root itself, so it cannot be missing, and a root that is not a
      // LinearLayout throws ClassCastException here once fabAddMember has been found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerViewTeam;
      RecyclerView recyclerViewTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeam == null) {
        break missingId;
      }

      return new ActivityRepresentativeListBinding((LinearLayout) rootView, fabAddMember, main,
          recyclerViewTeam);
    }
    // id is fabAddMember or recyclerViewTeam, whichever check failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
