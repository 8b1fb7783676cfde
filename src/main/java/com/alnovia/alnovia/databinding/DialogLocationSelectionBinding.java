/*
 * Binds dialog_location_selection, a ConstraintLayout root, to ten child views: a FrameLayout, two
 * ImageViews, two Material Components FloatingActionButtons, a ProgressBar, an AndroidX CardView
 * and three TextViews. inflate builds the tree and passes its root to bind. bind finds each child
 * by id and builds the object only when all ten are found; otherwise it throws, naming the first
 * missing id. The class holds no state beyond these final references, set once by the private
 * constructor.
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

public final class DialogLocationSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout infoLayout;

    @NonNull
    public final ImageView markerImageView;

    @NonNull
    public final ImageView markerShadowImageView;

    /**
     * Typed as Material Components FloatingActionButton, so the view with this id must be that
     * class or a subclass; any other class makes the lookup in bind throw ClassCastException.
     */
    @NonNull
    public final FloatingActionButton myLocationButton;

    @NonNull
    public final FloatingActionButton placeChosenButton;

    @NonNull
    public final ProgressBar progressBarPlace;

    /**
     * Typed as the AndroidX CardView, so the view with this id must be that class or a subclass,
     * or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final CardView searchBarCardView;

    /**
     * The three TextView fields share one type, so each is told apart only by the id it was found
     * under.
     */
    @NonNull
    public final TextView textViewPlaceAddress;

    @NonNull
    public final TextView textViewPlaceCoordinates;

    @NonNull
    public final TextView textViewPlaceName;

    /**
     * Parameters follow the order of the lookups in bind. Adding a view means adding a field, a
     * parameter here, a lookup in bind and an argument in the final new call, all at matching
     * positions. Since several share a type, a misplaced argument would compile and bind the wrong
     * view.
     */
    private DialogLocationSelectionBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull FrameLayout infoLayout, @NonNull ImageView markerImageView,
                                           @NonNull ImageView markerShadowImageView,
                                           @NonNull FloatingActionButton myLocationButton,
                                           @NonNull FloatingActionButton placeChosenButton,
                                           @NonNull ProgressBar progressBarPlace,
                                           @NonNull CardView searchBarCardView,
                                           @NonNull TextView textViewPlaceAddress,
                                           @NonNull TextView textViewPlaceCoordinates,
                                           @NonNull TextView textViewPlaceName) {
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

    /**
     * Returns the root passed to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached from parent. If attachToParent is true, addView attaches it,
     * and parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static DialogLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_location_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order the fields are declared. If both marker_shadow_image_view and
        // text_view_place_name are missing, the third check fails first, so the message names
        // marker_shadow_image_view and the tenth is never reached.
        missingId: {
            id = R.id.info_layout;
            // ViewBindings.findChildViewById searches the children of the root and their
            // descendants, so a view nested inside another container in this layout is still
            // found.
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

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new DialogLocationSelectionBinding((ConstraintLayout) rootView, infoLayout,
                    markerImageView, markerShadowImageView, myLocationButton, placeChosenButton,
                    progressBarPlace, searchBarCardView, textViewPlaceAddress,
                    textViewPlaceCoordinates, textViewPlaceName);
        }
        // Reached only through a break, so id names the lookup that returned null; getResourceName
        // gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
