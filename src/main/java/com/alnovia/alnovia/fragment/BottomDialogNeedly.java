/*
 * Shows a bottom sheet with a close button and two share rows, and passes taps to a
 * QuickActionListener. onAttach finds that listener on the parent fragment first, then on the host
 * context, and throws if neither implements it. Tapping a row reports the row's view id, then
 * onCloseSheet, then dismisses. The close button reports only onCloseSheet.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alnovia.alnovia.R;

public class BottomDialogNeedly extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Reset to null in onDetach, so each callback checks it before use.
     */
    private QuickActionBottomSheet.QuickActionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quick_needly_action_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View btnClose = view.findViewById(R.id.btn_close_actions);
        if (btnClose != null) {
            btnClose.setOnClickListener(v -> {
                if (listener != null) listener.onCloseSheet();
                dismiss();
            });
        }

        // Clicks are attached to these include views, so onActionSelected receives
        // action_share_message or action_share_needly_template as the id.
        setupActionItem(view, R.id.action_share_message, "Share Message", R.drawable.ic_needly);
        setupActionItem(view, R.id.action_share_needly_template, "Share Template", R.drawable.ic_needly);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The row id is reported before onCloseSheet, so the listener sees the choice before
            // the close notice.
            listener.onActionSelected(v.getId());
            listener.onCloseSheet();
        }
        dismiss();
    }

    /**
     * If the include, label or icon view is not found, that part is skipped instead of failing.
     * The sheet itself is the click handler for the row.
     */
    private void setupActionItem(View parent, int includeId, String title, int iconRes) {
        View item = parent.findViewById(includeId);
        if (item != null) {
            TextView txt = item.findViewById(R.id.txt_label);
            if (txt != null) txt.setText(title);

            ImageView img = item.findViewById(R.id.img_icon);
            if (img != null) {
                img.setImageResource(iconRes);
                // Clear the tint list so the color in the XML/Drawable is used
                img.setImageTintList(null);
            }
            item.setOnClickListener(this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence, so a sheet shown from a fragment reports to that
        // fragment even when the activity also implements the interface.
        if (getParentFragment() instanceof QuickActionBottomSheet.QuickActionListener) {
            listener = (QuickActionBottomSheet.QuickActionListener) getParentFragment();
        } else if (context instanceof QuickActionBottomSheet.QuickActionListener) {
            listener = (QuickActionBottomSheet.QuickActionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement QuickActionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
