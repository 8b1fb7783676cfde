/*
 * Binds the survey list item layout to typed fields. inflate creates the view tree from the layout
 * resource and passes its root to bind, which looks up each required child by id and builds the
 * binding only when every lookup succeeds. The root LinearLayout also serves as layoutSurveyItem.
 * If any child is missing, bind throws a NullPointerException that names the first id that failed,
 * so the layout and these lookups must be changed together.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class ItemSurveyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout layoutDetails;
    @NonNull
    public final LinearLayout layoutStatus;
    /**
     * Refers to the root view itself, not a child, so it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutSurveyItem;
    @NonNull
    public final TextView txtvDaysLeft;
    @NonNull
    public final TextView txtvRepeatCycle;
    @NonNull
    public final TextView txtvStatus;
    @NonNull
    public final TextView txtvSurveyName;
    @NonNull
    public final TextView txtvSurveyOwner;
    /**
     * Typed as plain View, so a widget of any type with this id satisfies the lookup.
     */
    @NonNull
    public final View viewStatBar;

    private ItemSurveyListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDetails, @NonNull LinearLayout layoutStatus, @NonNull LinearLayout layoutSurveyItem, @NonNull TextView txtvDaysLeft, @NonNull TextView txtvRepeatCycle, @NonNull TextView txtvStatus, @NonNull TextView txtvSurveyName, @NonNull TextView txtvSurveyOwner, @NonNull View viewStatBar) {
        this.rootView = rootView;
        this.layoutDetails = layoutDetails;
        this.layoutStatus = layoutStatus;
        this.layoutSurveyItem = layoutSurveyItem;
        this.txtvDaysLeft = txtvDaysLeft;
        this.txtvRepeatCycle = txtvRepeatCycle;
        this.txtvStatus = txtvStatus;
        this.txtvSurveyName = txtvSurveyName;
        this.txtvSurveyOwner = txtvSurveyOwner;
        this.viewStatBar = viewStatBar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSurveyListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root is not attached and gets no layout parameters from a container.
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater uses parent only for layout parameters;
        // when attachToParent is true the view is added explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_survey_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemSurveyListBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so a null lookup falls through to the throw below
        // with that id. For example, if layout_details is found but layout_status is not, id is
        // R.id.layout_status and the message names it; only the first missing view is reported.
        int id = R.id.layout_details;
        LinearLayout layoutDetails = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if (layoutDetails != null) {
            id = R.id.layout_status;
            LinearLayout layoutStatus = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus != null) {
                // The root needs no lookup; the cast throws ClassCastException if the root is not
                // a LinearLayout.
                LinearLayout layoutSurveyItem = (LinearLayout)rootView;
                id = R.id.txtv_daysLeft;
                TextView txtvDaysLeft = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (txtvDaysLeft != null) {
                    id = R.id.txtv_repeatCycle;
                    TextView txtvRepeatCycle = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (txtvRepeatCycle != null) {
                        id = R.id.txtv_status;
                        TextView txtvStatus = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (txtvStatus != null) {
                            id = R.id.txtv_surveyName;
                            TextView txtvSurveyName = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (txtvSurveyName != null) {
                                id = R.id.txtv_surveyOwner;
                                TextView txtvSurveyOwner = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (txtvSurveyOwner != null) {
                                    id = R.id.view_statBar;
                                    View viewStatBar = ViewBindings.findChildViewById(rootView, id);
                                    if (viewStatBar != null) {
                                        return new ItemSurveyListBinding((LinearLayout)rootView, layoutDetails, layoutStatus, layoutSurveyItem, txtvDaysLeft, txtvRepeatCycle, txtvStatus, txtvSurveyName, txtvSurveyOwner, viewStatBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
