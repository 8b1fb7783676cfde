/*
 * Gives typed, non-null references to the views of the place picker layout so callers avoid
 * repeated lookups by ID. Either inflate overload builds the view tree and hands it to bind, which
 * looks up every child by ID and only then calls the private constructor; bind can also be called
 * on a tree that was inflated elsewhere. A missing child stops binding with an exception naming
 * that ID, so a returned binding always has every field set. The root view, fixed at construction,
 * is exposed through getRoot.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.R;

public final class ActivityPlacePickerBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as the layout's top-level ConstraintLayout; bind
   * casts the view it receives to this type, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final ImageView markerShadowImageView;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final FloatingActionButton placeChosenButton;

  @NonNull
  public final ProgressBar progressBarPlace;

  @NonNull
  public final CardView searchBarCardView;

  @NonNull
  public final TextView textViewPlaceAddress;

  @NonNull
  public final TextView textViewPlaceCoordinates;

  @NonNull
  public final TextView textViewPlaceName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references as given and does no checking of its own.
   */
  private ActivityPlacePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout infoLayout, @NonNull ImageView markerImageView,
      @NonNull ImageView markerShadowImageView, @NonNull FloatingActionButton myLocationButton,
      @NonNull FloatingActionButton placeChosenButton, @NonNull ProgressBar progressBarPlace,
      @NonNull CardView searchBarCardView, @NonNull TextView textViewPlaceAddress,
      @NonNull TextView textViewPlaceCoordinates, @NonNull TextView textViewPlaceName) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.markerImageView = markerImageView;
    this.markerShadowImageView = markerShadowImageView;
    this.myLocationButton = myLocationButton;
    this.placeChosenButton = placeChosenButton;
    this.progressBarPlace = progressBarPlace;
    this.searchBarCardView = searchBarCardView;
    this.textViewPlaceAddress = textViewPlaceAddress;
    this.textViewPlaceCoordinates = textViewPlaceCoordinates;
    this.textViewPlaceName = textViewPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, so whichever
   * container later adds it has to supply them.
   */
  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to that container, but attaching
   * is done by hand so that LayoutInflater.inflate returns the layout's own root rather than
   * parent, which is what bind needs. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_place_picker, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the view remains attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacePickerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this labelled block
    // leaves id naming the view that was not found; reaching the return means all ten lookups
    // succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; with both info_layout and text_view_place_name absent, only info_layout appears
      // in the message.
      id = R.id.info_layout;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.marker_image_view;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      id = R.id.marker_shadow_image_view;
      ImageView markerShadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerShadowImageView == null) {
        break missingId;
      }

      id = R.id.my_location_button;
      FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.place_chosen_button;
      FloatingActionButton placeChosenButton = ViewBindings.findChildViewById(rootView, id);
      if (placeChosenButton == null) {
        break missingId;
      }

      id = R.id.progress_bar_place;
      ProgressBar progressBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlace == null) {
        break missingId;
      }

      id = R.id.search_bar_card_view;
      CardView searchBarCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarCardView == null) {
        break missingId;
      }

      id = R.id.text_view_place_address;
      TextView textViewPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceAddress == null) {
        break missingId;
      }

      id = R.id.text_view_place_coordinates;
      TextView textViewPlaceCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceCoordinates == null) {
        break missingId;
      }

      id = R.id.text_view_place_name;
      TextView textViewPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityPlacePickerBinding((ConstraintLayout) rootView, infoLayout,
          markerImageView, markerShadowImageView, myLocationButton, placeChosenButton,
          progressBarPlace, searchBarCardView, textViewPlaceAddress, textViewPlaceCoordinates,
          textViewPlaceName);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads, for
    // example, Missing required view with ID: <package>:id/marker_image_view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets this exception and no instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
