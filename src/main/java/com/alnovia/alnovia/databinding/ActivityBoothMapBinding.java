/*
 * Wraps the booth map layout's root view without looking up any children, so the binding only
 * carries the root for getRoot. inflate loads the layout and passes its root to bind, which
 * accepts a View of any class.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class ActivityBoothMapBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ActivityBoothMapBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBoothMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBoothMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booth_map, parent, false);
        // Requires a non-null parent when attaching, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBoothMapBinding bind(@NonNull View rootView) {
        // The only check bind makes; with no child lookups, a null root is the one failure it
        // reports.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityBoothMapBinding(rootView);
    }
}
