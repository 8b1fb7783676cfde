/*
 * Wraps a layout whose root is itself a single TextView and gives typed access to it; inflate
 * builds the view from the layout resource and passes it to bind, which wraps it.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnovia.alnovia.R;

public final class ItemSpinnerSelectedBinding implements ViewBinding {
    /**
     * Holds the same TextView object as text1, because the layout has no children to look up.
     */
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView text1;

    private ItemSpinnerSelectedBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSpinnerSelectedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSpinnerSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters, with attach set
        // to false; the view is added by hand below, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_spinner_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSpinnerSelectedBinding bind(@NonNull View rootView) {
        // An explicit check, so a null root fails here with the message "rootView" rather than at
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root is cast directly; a root that is not a TextView throws ClassCastException
            // here.
            TextView text1 = (TextView)rootView;
            return new ItemSpinnerSelectedBinding((TextView)rootView, text1);
        }
    }
}
