/*
 * Shows a panel of quick actions and reports each tap to a QuickActionListener by the tapped
 * view's id, followed by a close request. onAttach takes the listener from the parent fragment or,
 * when there is none, from the host context, and setQuickActionListener can replace it.
 * onViewCreated sets each item's label and icon, hides some items according to the representative
 * role from SharedClass, and wires up the clicks.
 */
package com.alnovia.alnovia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.R;

import sharedprefrences.SharedClass;

public class QuickActionBottomSheet extends Fragment implements View.OnClickListener {
    /**
     * Created in onViewCreated before any item is set up, because setupActionItem reads the role
     * from it.
     */
    private SharedClass sharedClass;

    public interface QuickActionListener {
        /**
         * Receives the view id of the tapped action item.
         */
        void onActionSelected(int itemTitle);

        void onCloseSheet();
    }

    private QuickActionListener listener;

    public void setQuickActionListener(QuickActionListener listener) {
        this.listener = listener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quick_action_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedClass = new SharedClass(requireContext());

        View btnClose = view.findViewById(R.id.btn_close_actions);
        if (btnClose == null) btnClose = view.findViewById(R.id.btn_close_actions);

        // The close button only reports onCloseSheet, leaving the actual dismissal to the
        // listener.
        if (btnClose != null) {
            btnClose.setOnClickListener(v -> {
                if (listener != null)
                    listener.onCloseSheet();
            });
        }

        // Each call sets one item's label, icon and visibility and makes this fragment its click
        // handler.
        setupActionItem(view, R.id.action_whatsapp, "WhatsApp", R.drawable.wp_new_icon, R.color.green_light);
        setupActionItem(view, R.id.action_slip, "Voter Slip", R.drawable.img_print, R.color.green_light);
        setupActionItem(view, R.id.action_move_vote, "Move to Vote", R.drawable.img_moved_to_vote, R.color.red_light);
        setupActionItem(view, R.id.action_share_template, "Share Template", R.drawable.ic_needly, R.color.red_light);

        setupActionItem(view, R.id.action_bulk_survey, "Bulk Survey", R.drawable.support_icon, R.color.purple_light);


        // Attaches this fragment as the click handler again, skipping any id that isn't in the
        // layout.
        setClick(view, R.id.action_whatsapp);
        setClick(view, R.id.action_slip);
        setClick(view, R.id.action_move_to_vote);
        setClick(view, R.id.action_bulk_survey);
        setClick(view, R.id.action_share_template);
    }

    private void setClick(View view, int id) {
        View item = view.findViewById(id);
        if (item != null) {
            item.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored when there is no listener. Otherwise the action is reported before the
        // close request, so the handler sees the selection first.
        if (listener != null) {
            listener.onActionSelected(v.getId());
            listener.onCloseSheet();
        }
    }

    private void setupActionItem(View view, int itemId, String title, int iconResId, int colorResId) {
        View item = view.findViewById(itemId);
        // Role "10" hides the move-to-vote item, and any other role shows it.
        if (sharedClass.getRepRole().equals("10") && itemId == R.id.action_move_vote) {
            item.setVisibility(View.GONE);
        } else {
            item.setVisibility(View.VISIBLE);
        }
        // Always hides the share-template item, whatever the role check above decided.
        if (itemId == R.id.action_share_template) {
            item.setVisibility(View.GONE);
        }
        if (item != null) {
            TextView txtTitle = item.findViewById(R.id.txt_label);
            if (txtTitle != null) txtTitle.setText(title);

            ImageView imgIcon = item.findViewById(R.id.img_icon);
            if (imgIcon != null) {
                // Icons come from the drawable ids passed in. The colour resource argument isn't
                // applied here.
                imgIcon.setImageResource(iconResId);

                // Clear any image tint
                imgIcon.setImageTintList(null);

            }


            item.setOnClickListener(this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A null parent fragment falls back to the context. If the parent fragment exists but
        // doesn't implement the interface, the cast fails without the context being tried, and any
        // such cast failure is rethrown with its own message.
        try {
            // 1. Koshish karein parent Fragment se listener lene ki
            listener = (QuickActionBottomSheet.QuickActionListener) getParentFragment();

            if (listener == null) {
                // 2. Agar parent fragment uplabdh nahi hai, toh parent Activity se listener len
                listener = (QuickActionBottomSheet.QuickActionListener) context;
            }

        } catch (ClassCastException e) {
            // Agar koi bhi implement nahi hai toh error dein
            throw new ClassCastException("Calling Fragment or Activity must implement OnLocationSelectedListener");
        }
    }
}
