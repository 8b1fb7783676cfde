/*
 * Connects the booth committee member report layout to its single RecyclerView. The LinearLayout
 * root is exposed both through getRoot and as the public main field. bind casts the root, looks up
 * recyclerview among its descendants, and throws naming that id if it is absent. The inflate
 * overloads load the layout and pass its root to bind.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ActivityBoothCommitteMemeberReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView, not to a child view.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView recyclerview;

    private ActivityBoothCommitteMemeberReportBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout main, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.main = main;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBoothCommitteMemeberReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBoothCommitteMemeberReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root; parent, if given, only shapes
        // its layout params.
        View root = inflater.inflate(R.layout.activity_booth_committe_memeber_report, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBoothCommitteMemeberReportBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout main = (LinearLayout) rootView;
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            return new ActivityBoothCommitteMemeberReportBinding((LinearLayout) rootView, main,
                    recyclerview);
        }
        // With a single lookup, id here can only be R.id.recyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
