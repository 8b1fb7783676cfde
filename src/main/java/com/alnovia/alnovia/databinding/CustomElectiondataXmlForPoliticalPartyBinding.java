/*
 * Builds a holder for the custom_electiondata_xml_for_political_party layout: its root
 * LinearLayout with one required check box and one required text view. The inflate overloads end
 * in bind, which looks up the check box first and the text view second. At the first failure, bind
 * throws a NullPointerException with the missing id's resource name, so every returned instance
 * has both views set.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class CustomElectiondataXmlForPoliticalPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox voterNameCheckBox;

  @NonNull
  public final TextView voterNameTextView;

  private CustomElectiondataXmlForPoliticalPartyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox voterNameCheckBox, @NonNull TextView voterNameTextView) {
    this.rootView = rootView;
    this.voterNameCheckBox = voterNameCheckBox;
    this.voterNameTextView = voterNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomElectiondataXmlForPoliticalPartyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomElectiondataXmlForPoliticalPartyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the addView call just below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_electiondata_xml_for_political_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomElectiondataXmlForPoliticalPartyBinding bind(@NonNull View rootView) {
    // id is reused for the second lookup. Each failure branch builds its message before id
    // changes, so the name in the message always matches the view that failed.
    int id = R.id.voterNameCheckBox;
    CheckBox voterNameCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (voterNameCheckBox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the check box was found, so a layout missing both views reports
    // voterNameCheckBox.
    id = R.id.voterNameTextView;
    TextView voterNameTextView = ViewBindings.findChildViewById(rootView, id);
    if (voterNameTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException results here if the root is not a LinearLayout.
    return new CustomElectiondataXmlForPoliticalPartyBinding((LinearLayout) rootView,
        voterNameCheckBox, voterNameTextView);
  }
}
