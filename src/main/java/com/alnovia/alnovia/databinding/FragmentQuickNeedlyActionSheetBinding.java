/*
 * Binds fragment_quick_needly_action_sheet to typed fields: a LinearLayout root, two action
 * entries wrapped as ItemQuickActionBinding instances and a close ImageView. inflate builds the
 * tree and calls bind. bind looks up the two entries and then the close button, and either returns
 * a full instance or throws naming the first missing ID.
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

public final class FragmentQuickNeedlyActionSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemQuickActionBinding actionShareMessage;

    @NonNull
    public final ItemQuickActionBinding actionShareNeedlyTemplate;

    @NonNull
    public final ImageView btnCloseActions;

    /**
     * Only bind constructs instances, so each nested binding passed here was built from a view
     * that was found.
     */
    private FragmentQuickNeedlyActionSheetBinding(
            @NonNull LinearLayout rootView,
            @NonNull ItemQuickActionBinding actionShareMessage,
            @NonNull ItemQuickActionBinding actionShareNeedlyTemplate,
            @NonNull ImageView btnCloseActions
    ) {
        this.rootView = rootView;
        this.actionShareMessage = actionShareMessage;
        this.actionShareNeedlyTemplate = actionShareNeedlyTemplate;
        this.btnCloseActions = btnCloseActions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuickNeedlyActionSheetBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuickNeedlyActionSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so the returned view is the layout root; parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_quick_needly_action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuickNeedlyActionSheetBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            View actionShareMessage;
            id = R.id.action_share_message;
            actionShareMessage = ViewBindings.findChildViewById(rootView, id);
            if (actionShareMessage == null) {
                break missingId;
            }
            // Binding the entry right away means an exception from ItemQuickActionBinding.bind
            // stops the method before action_share_needly_template is looked up.
            ItemQuickActionBinding binding_actionShareMessage_ = ItemQuickActionBinding.bind(actionShareMessage);

            View actionShareNeedlyTemplate;
            id = R.id.action_share_needly_template;
            actionShareNeedlyTemplate = ViewBindings.findChildViewById(rootView, id);
            if (actionShareNeedlyTemplate == null) {
                break missingId;
            }
            ItemQuickActionBinding binding_actionShareNeedlyTemplate = ItemQuickActionBinding.bind(actionShareNeedlyTemplate);

            ImageView btnCloseActions;
            id = R.id.btn_close_actions;
            btnCloseActions = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseActions == null) {
                break missingId;
            }

            return new FragmentQuickNeedlyActionSheetBinding((LinearLayout) rootView,
                    binding_actionShareMessage_, binding_actionShareNeedlyTemplate, btnCloseActions);
        }
        // id is the first ID whose lookup returned null, for example btn_close_actions when both
        // entries exist; its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
