/*
 * Wraps the activity_voter_details3 layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, in one object with a field for each view. inflate builds the tree and passes it to
 * bind. bind casts the root, looks up rvMappings, tvContactName and tvContactNumber in that order,
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Only bind calls the private constructor, so main and rootView are the same LinearLayout and
 * every field is non-null.
 */
public final class ActivityVoterDetails3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout main;

    /**
     * Found by R.id.rvMappings; this binding only locates the view and sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView rvMappings;

    @NonNull
    public final TextView tvContactName;

    @NonNull
    public final TextView tvContactNumber;

    private ActivityVoterDetails3Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout main, @NonNull RecyclerView rvMappings,
            @NonNull TextView tvContactName, @NonNull TextView tvContactNumber) {
        this.rootView = rootView;
        this.main = main;
        this.rvMappings = rvMappings;
        this.tvContactName = tvContactName;
        this.tvContactNumber = tvContactNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoterDetails3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoterDetails3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout parameters. Attaching is done by the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_voter_details3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoterDetails3Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException first.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.rvMappings;
            RecyclerView rvMappings = ViewBindings.findChildViewById(rootView, id);
            if (rvMappings == null) {
                break missingId;
            }

            id = R.id.tvContactName;
            TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactName == null) {
                break missingId;
            }

            id = R.id.tvContactNumber;
            TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvContactNumber == null) {
                break missingId;
            }

            return new ActivityVoterDetails3Binding((LinearLayout) rootView, main, rvMappings,
                    tvContactName, tvContactNumber);
        }
        // Reached only through a break, so id is the first of the three ids that was not found;
        // for example, it is R.id.tvContactName when rvMappings exists but tvContactName does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
