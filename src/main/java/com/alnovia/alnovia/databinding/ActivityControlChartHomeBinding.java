/*
 * Wraps the view tree of R.layout.activity_control_chart_home and exposes seven of its sections as
 * typed final fields: four LinearLayouts and three CardViews. Instances are built by bind, either
 * directly or through an inflate overload. bind checks all seven ids and throws, naming the first
 * one that is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityControlChartHomeBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts it to LinearLayout, so it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named as a card, this is a LinearLayout, as are cardSectionAddress,
   * cardSectionAddressReport and cardVoterReport; only the three fields typed CardView are cards.
   */
  @NonNull
  public final LinearLayout cardControlChartEntry;

  @NonNull
  public final LinearLayout cardSectionAddress;

  @NonNull
  public final LinearLayout cardSectionAddressReport;

  @NonNull
  public final CardView cardViewDataOnMap;

  @NonNull
  public final LinearLayout cardVoterReport;

  @NonNull
  public final CardView controlChartReport;

  @NonNull
  public final CardView voterListObjection;

  /**
   * Private, so a binding can only be created by bind after every view has been found.
   */
  private ActivityControlChartHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardControlChartEntry, @NonNull LinearLayout cardSectionAddress,
      @NonNull LinearLayout cardSectionAddressReport, @NonNull CardView cardViewDataOnMap,
      @NonNull LinearLayout cardVoterReport, @NonNull CardView controlChartReport,
      @NonNull CardView voterListObjection) {
    this.rootView = rootView;
    this.cardControlChartEntry = cardControlChartEntry;
    this.cardSectionAddress = cardSectionAddress;
    this.cardSectionAddressReport = cardSectionAddressReport;
    this.cardViewDataOnMap = cardViewDataOnMap;
    this.cardVoterReport = cardVoterReport;
    this.controlChartReport = controlChartReport;
    this.voterListObjection = voterListObjection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlChartHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlChartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's layout params. Attaching, if
    // requested, is done below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_control_chart_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlChartHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out of the block leaves it holding the missing
    // view's id. Only the first absent view is reported; for example, if card_section_address is
    // missing, lookups stop there and the later five are never searched.
    missingId: {
      id = R.id.card_control_chart_entry;
      // Looks among the root's descendants only. A view with this id but a different class fails
      // the cast to LinearLayout.
      LinearLayout cardControlChartEntry = ViewBindings.findChildViewById(rootView, id);
      if (cardControlChartEntry == null) {
        break missingId;
      }

      id = R.id.card_section_address;
      LinearLayout cardSectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardSectionAddress == null) {
        break missingId;
      }

      id = R.id.card_section_address_report;
      LinearLayout cardSectionAddressReport = ViewBindings.findChildViewById(rootView, id);
      if (cardSectionAddressReport == null) {
        break missingId;
      }

      id = R.id.card_view_data_on_map;
      CardView cardViewDataOnMap = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDataOnMap == null) {
        break missingId;
      }

      id = R.id.card_voterReport;
      LinearLayout cardVoterReport = ViewBindings.findChildViewById(rootView, id);
      if (cardVoterReport == null) {
        break missingId;
      }

      id = R.id.control_chart_report;
      CardView controlChartReport = ViewBindings.findChildViewById(rootView, id);
      if (controlChartReport == null) {
        break missingId;
      }

      id = R.id.voter_list_objection;
      CardView voterListObjection = ViewBindings.findChildViewById(rootView, id);
      if (voterListObjection == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point. The root cast fails if the layout's top
      // element is not a LinearLayout.
      return new ActivityControlChartHomeBinding((LinearLayout) rootView, cardControlChartEntry,
          cardSectionAddress, cardSectionAddressReport, cardViewDataOnMap, cardVoterReport,
          controlChartReport, voterListObjection);
    }
    // Converts the id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
