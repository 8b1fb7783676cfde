/*
 * Binds the election_program layout: a LinearLayout root with two TextViews, two EditTexts and one
 * ImageButton, all required. inflate creates the tree and passes it to bind, which finds each
 * child in a fixed order and stores them in final fields. The first child that cannot be found
 * makes bind throw, so a returned binding always has all five views.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ElectionProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView electiondate;

  @NonNull
  public final EditText electiondescription;

  @NonNull
  public final TextView electiontime;

  @NonNull
  public final ImageButton imgvPickContact;

  @NonNull
  public final EditText refnoEditText;

  private ElectionProgramBinding(@NonNull LinearLayout rootView, @NonNull TextView electiondate,
      @NonNull EditText electiondescription, @NonNull TextView electiontime,
      @NonNull ImageButton imgvPickContact, @NonNull EditText refnoEditText) {
    this.rootView = rootView;
    this.electiondate = electiondate;
    this.electiondescription = electiondescription;
    this.electiontime = electiontime;
    this.imgvPickContact = imgvPickContact;
    this.refnoEditText = refnoEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only supplies layout params; addView then
    // attaches it, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.election_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a failed lookup breaks out with id naming that view. The
    // order is electiondate, electiondescription, electiontime, imgv_pick_contact, refnoEditText;
    // for example, if electiontime is absent, the first two are found, the third returns null, and
    // the last two are never looked up.
    missingId: {
      id = R.id.electiondate;
      TextView electiondate = ViewBindings.findChildViewById(rootView, id);
      if (electiondate == null) {
        break missingId;
      }

      id = R.id.electiondescription;
      EditText electiondescription = ViewBindings.findChildViewById(rootView, id);
      if (electiondescription == null) {
        break missingId;
      }

      id = R.id.electiontime;
      TextView electiontime = ViewBindings.findChildViewById(rootView, id);
      if (electiontime == null) {
        break missingId;
      }

      id = R.id.imgv_pick_contact;
      ImageButton imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.refnoEditText;
      EditText refnoEditText = ViewBindings.findChildViewById(rootView, id);
      if (refnoEditText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the unchecked cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ElectionProgramBinding((LinearLayout) rootView, electiondate, electiondescription,
          electiontime, imgvPickContact, refnoEditText);
    }
    // The numeric id is turned into its resource name so the NullPointerException says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
