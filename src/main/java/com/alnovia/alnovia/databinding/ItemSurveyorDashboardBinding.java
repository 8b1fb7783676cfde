/*
 * Binds the surveyor dashboard item, a LinearLayout root with six LinearLayout children, to typed
 * fields. inflate builds the view tree from the layout resource and hands the root to bind. bind
 * finds each child by id in declaration order and builds the binding only if all six exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemSurveyorDashboardBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; it is separate from the six child containers below.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout menuSearch;
    @NonNull
    public final LinearLayout pollingDayActivity;
    @NonNull
    public final LinearLayout voterList;
    @NonNull
    public final LinearLayout voterSearch;
    @NonNull
    public final LinearLayout voterSurvey;
    @NonNull
    public final LinearLayout warRoom;

    private ItemSurveyorDashboardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuSearch, @NonNull LinearLayout pollingDayActivity, @NonNull LinearLayout voterList, @NonNull LinearLayout voterSearch, @NonNull LinearLayout voterSurvey, @NonNull LinearLayout warRoom) {
        this.rootView = rootView;
        this.menuSearch = menuSearch;
        this.pollingDayActivity = pollingDayActivity;
        this.voterList = voterList;
        this.voterSearch = voterSearch;
        this.voterSurvey = voterSurvey;
        this.warRoom = warRoom;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSurveyorDashboardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a container, so the result is detached and has no parent-derived layout
        // parameters.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSurveyorDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that attaching happens only through addView below, and only
        // when attachToParent is true; a null parent in that case throws.
        View root = inflater.inflate(R.layout.item_surveyor_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSurveyorDashboardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and never after a failure, so it identifies the
        // missing view. For example, if menu_Search is found but polling_day_activity is not, the
        // exception names polling_day_activity and the remaining four are not checked.
        int id = R.id.menu_Search;
        LinearLayout menuSearch = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if (menuSearch != null) {
            id = R.id.polling_day_activity;
            LinearLayout pollingDayActivity = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (pollingDayActivity != null) {
                id = R.id.voter_list;
                LinearLayout voterList = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                if (voterList != null) {
                    id = R.id.voter_search;
                    LinearLayout voterSearch = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                    if (voterSearch != null) {
                        id = R.id.voter_survey;
                        LinearLayout voterSurvey = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (voterSurvey != null) {
                            id = R.id.war_room;
                            LinearLayout warRoom = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                            if (warRoom != null) {
                                // The root is cast to LinearLayout only at this point, so a root
                                // of another type fails with ClassCastException after every id has
                                // been found.
                                return new ItemSurveyorDashboardBinding((LinearLayout)rootView, menuSearch, pollingDayActivity, voterList, voterSearch, voterSurvey, warRoom);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the numeric id is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
