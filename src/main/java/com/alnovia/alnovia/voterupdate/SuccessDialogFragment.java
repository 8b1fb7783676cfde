/*
 * newInstance puts the message in the arguments Bundle. onCreateDialog builds an AlertDialog
 * around the inflated layout and shows that message. The OK button calls the optional listener
 * first, then dismisses.
 */
package com.alnovia.alnovia.voterupdate;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.databinding.DialogSuccessBinding;

/**
 * The "saved" dialog of the voter survey: shows the message and runs the OK action once.
 */
public class SuccessDialogFragment extends DialogFragment {

    public interface OnOkClickListener {
        void onOkClick();
    }

    /**
     * This is the Bundle key that is shared by newInstance and onCreateDialog.
     */
    private static final String ARG_MESSAGE = "message";
    /**
     * The listener lives only in this instance and is not stored in the arguments. When it is
     * null, OK just closes the dialog.
     */
    private OnOkClickListener onOkClickListener;

    public static SuccessDialogFragment newInstance(String message) {
        SuccessDialogFragment f = new SuccessDialogFragment();
        Bundle b = new Bundle();
        b.putString(ARG_MESSAGE, message);
        f.setArguments(b);
        return f;
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.onOkClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogSuccessBinding binding = DialogSuccessBinding.inflate(getLayoutInflater());
        // If there are no arguments, the text is empty.
        binding.dialogSuccessMessage.setText(getArguments() != null ? getArguments().getString(ARG_MESSAGE) : "");
        binding.dialogOkButton.setOnClickListener(v -> {
            if (onOkClickListener != null) {
                // The listener runs before dismiss(), while the dialog still exists.
                onOkClickListener.onOkClick();
            }
            dismiss();
        });
        // The builder adds no buttons of its own, so the layout's OK button is the only action
        // button.
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }
}
