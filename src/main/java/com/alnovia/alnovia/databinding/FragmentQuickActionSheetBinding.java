/*
 * Binds fragment_quick_action_sheet, a LinearLayout root holding five action entries and a close
 * image, to typed fields. Each action entry is found as a plain View and then wrapped by
 * ItemQuickActionBinding.bind, so callers reach it through a nested binding rather than a widget.
 * inflate builds the tree and calls bind. bind either returns a complete instance or throws naming
 * the first missing ID.
 */
package com.alnovia.alnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovia.alnovia.R;

public final class FragmentQuickActionSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five action fields hold nested bindings built from the found child views, not the views
     * themselves.
     */
    @NonNull
    public final ItemQuickActionBinding actionBulkSurvey;

    @NonNull
    public final ItemQuickActionBinding actionMoveVote;

    @NonNull
    public final ItemQuickActionBinding actionShareTemplate;

    @NonNull
    public final ItemQuickActionBinding actionSlip;

    @NonNull
    public final ItemQuickActionBinding actionWhatsapp;

    @NonNull
    public final ImageView btnCloseActions;

    /**
     * Receives the nested bindings already built by bind, in the order the fields are declared.
     */
    private FragmentQuickActionSheetBinding(
            @NonNull LinearLayout rootView,
            @NonNull ItemQuickActionBinding actionBulkSurvey,
            @NonNull ItemQuickActionBinding actionMoveVote,
            @NonNull ItemQuickActionBinding actionShareTemplate,
            @NonNull ItemQuickActionBinding actionSlip,
            @NonNull ItemQuickActionBinding actionWhatsapp,
            @NonNull ImageView btnCloseActions
    ) {
        this.rootView = rootView;
        this.actionBulkSurvey = actionBulkSurvey;
        this.actionMoveVote = actionMoveVote;
        this.actionShareTemplate = actionShareTemplate;
        this.actionSlip = actionSlip;
        this.actionWhatsapp = actionWhatsapp;
        this.btnCloseActions = btnCloseActions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuickActionSheetBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuickActionSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the inflater returns the LinearLayout root for bind; parent
        // still supplies layout parameters and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_quick_action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuickActionSheetBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // Declared as View rather than a widget type because this method only checks that it
            // exists before passing it on to the nested bind call.
            View actionBulkSurvey;
            id = R.id.action_bulk_survey;
            actionBulkSurvey = ViewBindings.findChildViewById(rootView, id);
            if (actionBulkSurvey == null) {
                break missingId;
            }
            // The nested binding is built before the next lookup, so an exception from
            // ItemQuickActionBinding.bind leaves this method at once, before later IDs are checked
            // and without reaching the missing-ID message below.
            ItemQuickActionBinding binding_actionBulkSurvey_ = ItemQuickActionBinding.bind(actionBulkSurvey);

            View actionMoveVote;
            id = R.id.action_move_vote;
            actionMoveVote = ViewBindings.findChildViewById(rootView, id);
            if (actionMoveVote == null) {
                break missingId;
            }
            ItemQuickActionBinding binding_actionMoveVote = ItemQuickActionBinding.bind(actionMoveVote);

            View actionShareTemplate;
            id = R.id.action_share_template;
            actionShareTemplate = ViewBindings.findChildViewById(rootView, id);
            if (actionShareTemplate == null) {
                break missingId;
            }
            ItemQuickActionBinding binding_actionShareTemplate = ItemQuickActionBinding.bind(actionShareTemplate);

            View actionSlip;
            id = R.id.action_slip;
            actionSlip = ViewBindings.findChildViewById(rootView, id);
            if (actionSlip == null) {
                break missingId;
            }
            ItemQuickActionBinding binding_actionSlip = ItemQuickActionBinding.bind(actionSlip);

            View actionWhatsapp;
            id = R.id.action_whatsapp;
            actionWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (actionWhatsapp == null) {
                break missingId;
            }
            ItemQuickActionBinding binding_actionWhatsapp = ItemQuickActionBinding.bind(actionWhatsapp);

            ImageView btnCloseActions;
            id = R.id.btn_close_actions;
            btnCloseActions = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseActions == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; the five nested bindings share one type, so
            // they must follow the constructor's parameter order, since a swapped argument would
            // still compile.
            return new FragmentQuickActionSheetBinding((LinearLayout) rootView,
                    binding_actionBulkSurvey_, binding_actionMoveVote, binding_actionShareTemplate,
                    binding_actionSlip, binding_actionWhatsapp, btnCloseActions);
        }
        // Reached only through a break; id names the entry or button whose lookup returned null,
        // for example action_slip when the first three entries exist but that one does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
