/*
 * Shows a bottom sheet with three tappable rows, for call, message and WhatsApp message, and hands
 * the tapped row's view id to the hosting context. That context must implement
 * BottomSheetListenerNumberActions. onAttach stores it as the listener before onCreateView runs,
 * so each click handler can call it and then dismiss the sheet.
 */
package com.alnovia.alnovia.support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alnovia.alnovia.R;

public class BottomSheetDialogCallActions extends BottomSheetDialogFragment {
    private BottomSheetListenerNumberActions mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.bottom_sheet_number_actions_layout, container, false);

        LinearLayout layout_call=v.findViewById(R.id.layout_call);
        LinearLayout layout_message=v.findViewById(R.id.layout_message);
        LinearLayout layout_whatsapp_msg=v.findViewById(R.id.layout_whatsapp_msg);

        layout_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here v is the clicked row, not the inflated root, so the listener receives
                // R.id.layout_call; the other two handlers likewise pass their own row id, and in
                // each the listener runs before dismiss closes the sheet.
                mListener.onButtonClicked(v.getId());
                dismiss();
            }
        });

        layout_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onButtonClicked(v.getId());
                dismiss();
            }
        });

        layout_whatsapp_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onButtonClicked(v.getId());
                dismiss();
            }
        });

        return v;
    }

    public interface BottomSheetListenerNumberActions{
        /**
         * Called once per tap with the view id of the row that was tapped.
         */
        void onButtonClicked(int id);
    }
    @Override
    public void onAttach(@NonNull Context context1) {
        super.onAttach(context1);
        try {
            // The host context must implement the listener; otherwise the cast fails and is
            // rethrown with the context's toString in the message.
            mListener=(BottomSheetListenerNumberActions) context1;
        } catch (ClassCastException e) {
            throw new ClassCastException(context1.toString()+"must implement bottom sheet listener");
        }
    }
}
