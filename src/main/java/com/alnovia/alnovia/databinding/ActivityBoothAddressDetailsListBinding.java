/*
 * Connects the booth address details list layout to typed references for a showMap button and a
 * textview1 text view. Its LinearLayout root is also exposed as the
 * activityBoothAddressDetailsList field. inflate loads the layout and delegates to bind. bind
 * requires both children and throws, naming the first id it cannot find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityBoothAddressDetailsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as the private rootView; bind fills both from one cast of the root.
     */
    @NonNull
    public final LinearLayout activityBoothAddressDetailsList;

    @NonNull
    public final Button showMap;

    @NonNull
    public final TextView textview1;

    private ActivityBoothAddressDetailsListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityBoothAddressDetailsList, @NonNull Button showMap,
            @NonNull TextView textview1) {
        this.rootView = rootView;
        this.activityBoothAddressDetailsList = activityBoothAddressDetailsList;
        this.showMap = showMap;
        this.textview1 = textview1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBoothAddressDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBoothAddressDetailsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below, so the inflated root,
        // not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_booth_address_details_list, parent, false);
        // Needs a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBoothAddressDetailsListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The root is taken by cast, not looked up, so a root that is not a LinearLayout
            // throws ClassCastException before any child is checked.
            LinearLayout activityBoothAddressDetailsList = (LinearLayout) rootView;
            id = R.id.showMap;
            Button showMap = ViewBindings.findChildViewById(rootView, id);
            if (showMap == null) {
                break missingId;
            }

            id = R.id.textview1;
            TextView textview1 = ViewBindings.findChildViewById(rootView, id);
            if (textview1 == null) {
                break missingId;
            }

            return new ActivityBoothAddressDetailsListBinding((LinearLayout) rootView,
                    activityBoothAddressDetailsList, showMap, textview1);
        }
        // Reached only through a break; id holds whichever of showMap or textview1 failed, and
        // they are checked in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
