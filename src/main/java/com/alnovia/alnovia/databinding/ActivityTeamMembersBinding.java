/*
 * Binds the activity_team_members layout, whose root is a LinearLayout, to five typed child
 * fields. inflate creates the layout and passes its root to bind, which finds each child by id in
 * order. bind throws a NullPointerException naming the first absent id, so a returned instance
 * always has all fields set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

/**
 * Team Members screen - View binding.
 */
public final class ActivityTeamMembersBinding implements ViewBinding {
    /**
     * Root returned by getRoot; unlike the other team bindings there is no separate public field
     * for it.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final LinearLayout emptyView;
    @NonNull public final RecyclerView membersRecyclerView;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull public final TextView txtCount;
    @NonNull public final TextView txtTitle;

    /**
     * Private: only bind, after all five lookups succeed, creates instances.
     */
    private ActivityTeamMembersBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyView,
            @NonNull RecyclerView membersRecyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView txtCount,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.membersRecyclerView = membersRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtCount = txtCount;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamMembersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never done during inflation; it is done by addView only when requested, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_team_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamMembersBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, on a break, it identifies the missing view.
        int id;
        // A null from any lookup leaves the block early and falls through to the throw;
        // construction happens only after all five succeed.
        missingId: {
            id = R.id.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null)
                break missingId;
            id = R.id.membersRecyclerView;
            RecyclerView membersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (membersRecyclerView == null)
                break missingId;
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null)
                break missingId;
            id = R.id.txt_count;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null)
                break missingId;
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null)
                break missingId;

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityTeamMembersBinding(
                    (LinearLayout) rootView,
                    emptyView,
                    membersRecyclerView,
                    swipeRefreshLayout,
                    txtCount,
                    txtTitle);
        }
        // Example: with swipeRefreshLayout absent, emptyView and membersRecyclerView are already
        // found but dropped, and the message names package:id/swipeRefreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
