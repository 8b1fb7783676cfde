/*
 * Shows a radio group of four share choices. Proceed reads the checked radio, calls the one
 * matching listener method and closes the dialog. If nothing is checked, it shows a toast and
 * stays open, so the user can still pick.
 */
package com.alnovia.alnovia.voterupdate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.databinding.DialogShareOptionsBinding;

/**
 * Asks how the selected voters are shared: poll chit, custom description, one message to the staff
 * or the WhatsApp voter slip. "Proceed" tells the listener the option picked and closes.
 */
public class ShareOptionsDialogFragment extends DialogFragment {

    public interface ShareOptionListener {
        void onPollChitSelected();

        void onCustomDescriptionSelected();

        void onShareToStaff();

        void onWhatsAppVoterSlip();
    }

    /**
     * The listener only arrives through the constructor and is called without a null check, so it
     * must be non-null when Proceed is pressed.
     */
    private final ShareOptionListener listener;

    public ShareOptionsDialogFragment(ShareOptionListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogShareOptionsBinding binding = DialogShareOptionsBinding.inflate(inflater, container, false);
        binding.buttonProceed.setOnClickListener(v -> {
            // The value is -1 when no radio is checked, which matches none of the four ids and
            // falls through to the toast.
            int checked = binding.radioGroupShareOptions.getCheckedRadioButtonId();
            if (checked == binding.radioPollChit.getId()) {
                listener.onPollChitSelected();
            } else if (checked == binding.radioCustomDescription.getId()) {
                listener.onCustomDescriptionSelected();
            } else if (checked == binding.radiotoStaff.getId()) {
                listener.onShareToStaff();
            } else if (checked == binding.whatsappVoterSlip.getId()) {
                listener.onWhatsAppVoterSlip();
            } else {
                Toast.makeText(requireContext(), "Please select an option", Toast.LENGTH_SHORT).show();
                // Returning here skips dismiss(), so the dialog stays up for a choice.
                return;
            }
            // The dialog closes only after the listener call, so the callback still runs while the
            // fragment is attached.
            dismiss();
        });
        return binding.getRoot();
    }
}
