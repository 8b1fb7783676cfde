/*
 * Gives typed access to the layout_dashboard resource, whose root is a SwipeRefreshLayout. The
 * tree holds two RecyclerViews, a SearchableSpinner, a Button, two LinearLayouts and three
 * TextViews. inflate creates the tree and hands it to bind. bind resolves the children in a fixed
 * order and also exposes the root itself under a second field. When a child lookup fails, it
 * throws a NullPointerException naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

import searchablespinnerlibrary.SearchableSpinner;

public final class LayoutDashboardBinding implements ViewBinding {
    /**
     * Holds the same object as swipeRefreshLayout below; bind assigns both from the one root view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * The field name starts with a capital letter because it is spelled exactly as its
     * R.id.LayoutPartno entry is.
     */
    @NonNull
    public final LinearLayout LayoutPartno;

    @NonNull
    public final RecyclerView dashboardRecyclerView;

    @NonNull
    public final RecyclerView dashboardSurveySummary;

    @NonNull
    public final Button download;

    @NonNull
    public final LinearLayout layoutHeading;

    /**
     * A SearchableSpinner from searchablespinnerlibrary, so the ID must refer to that class in the
     * layout for the lookup to return it.
     */
    @NonNull
    public final SearchableSpinner spinnerPartno;

    /**
     * Not a separate child. bind casts the root to fill this field, so it is identical to
     * getRoot().
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView txtAc;

    @NonNull
    public final TextView txtUName;

    @NonNull
    public final TextView txtURole;

    private LayoutDashboardBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull LinearLayout LayoutPartno, @NonNull RecyclerView dashboardRecyclerView,
            @NonNull RecyclerView dashboardSurveySummary, @NonNull Button download,
            @NonNull LinearLayout layoutHeading, @NonNull SearchableSpinner spinnerPartno,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtAc,
            @NonNull TextView txtUName, @NonNull TextView txtURole) {
        this.rootView = rootView;
        this.LayoutPartno = LayoutPartno;
        this.dashboardRecyclerView = dashboardRecyclerView;
        this.dashboardSurveySummary = dashboardSurveySummary;
        this.download = download;
        this.layoutHeading = layoutHeading;
        this.spinnerPartno = spinnerPartno;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtAc = txtAc;
        this.txtUName = txtUName;
        this.txtURole = txtURole;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent for layout params. The caller adds getRoot() to
        // a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so layout params can be built; attachToRoot is false and attaching is
        // done below. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDashboardBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the lookup that just returned null, which the code after the
        // block turns into the error message.
        missingId: {
            id = R.id.LayoutPartno;
            LinearLayout LayoutPartno = ViewBindings.findChildViewById(rootView, id);
            if (LayoutPartno == null) {
                break missingId;
            }

            id = R.id.dashboardRecyclerView;
            RecyclerView dashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardRecyclerView == null) {
                break missingId;
            }

            id = R.id.dashboardSurveySummary;
            RecyclerView dashboardSurveySummary = ViewBindings.findChildViewById(rootView, id);
            if (dashboardSurveySummary == null) {
                break missingId;
            }

            id = R.id.download;
            Button download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.layout_heading;
            LinearLayout layoutHeading = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeading == null) {
                break missingId;
            }

            id = R.id.spinner_partno;
            SearchableSpinner spinnerPartno = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPartno == null) {
                break missingId;
            }

            // No lookup is made here: the root itself fills swipeRefreshLayout. The cast runs
            // before txt_ac, txt_u_name and txt_u_role are searched. A root of another type throws
            // a ClassCastException at this point, even if one of those three IDs is also missing.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.txt_ac;
            TextView txtAc = ViewBindings.findChildViewById(rootView, id);
            if (txtAc == null) {
                break missingId;
            }

            id = R.id.txt_u_name;
            TextView txtUName = ViewBindings.findChildViewById(rootView, id);
            if (txtUName == null) {
                break missingId;
            }

            id = R.id.txt_u_role;
            TextView txtURole = ViewBindings.findChildViewById(rootView, id);
            if (txtURole == null) {
                break missingId;
            }

            // The root is cast again here for the rootView field; this repeats the earlier cast on
            // the same object.
            return new LayoutDashboardBinding((SwipeRefreshLayout) rootView, LayoutPartno,
                    dashboardRecyclerView, dashboardSurveySummary, download, layoutHeading,
                    spinnerPartno, swipeRefreshLayout, txtAc, txtUName, txtURole);
        }
        // Only reachable by a break. For example, an absent txt_u_role leaves id as
        // R.id.txt_u_role, and the message ends with its package:id/txt_u_role name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
