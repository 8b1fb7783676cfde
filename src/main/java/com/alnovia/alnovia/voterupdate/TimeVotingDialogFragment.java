package com.alnovia.alnovia.voterupdate;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alnovia.alnovia.databinding.DialogTimeSelectionBinding;
import com.alnovia.alnovia.managementnew.truevoter.adapter.TimeOffVottingAdapter;

/**
 * Picks the hour slot in which a voter expects to vote. The slots are the ones the voter survey
 * offers (TimeOffVottingAdapter, which marks the current value); the choice - the slot's position
 * as a string, as the adapter reports it - is handed to the listener when Upload is pressed.
 */
public class TimeVotingDialogFragment extends DialogFragment {

    public interface OnTimeSelectedListener {
        void onTimeSelected(String time);
    }

    private static final String ARG_CURRENT = "current_time";
    static final String[] SLOTS = {"7 AM - 8 AM", "8 AM - 9 AM", "9 AM - 10 AM", "10 AM - 11 AM", "11 AM - 12 PM",
            "12 PM - 1 PM", "1 PM - 2 PM", "2 PM - 3 PM", "3 PM - 4 PM", "4 PM - 6 PM", "Not Specific"};

    private OnTimeSelectedListener listener;
    private String selected;

    public static TimeVotingDialogFragment newInstance(String currentTime) {
        TimeVotingDialogFragment f = new TimeVotingDialogFragment();
        Bundle b = new Bundle();
        b.putString(ARG_CURRENT, currentTime);
        f.setArguments(b);
        return f;
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String current = getArguments() != null ? getArguments().getString(ARG_CURRENT, "") : "";
        selected = current;
        DialogTimeSelectionBinding binding = DialogTimeSelectionBinding.inflate(getLayoutInflater());
        binding.recyclerSetTime.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerSetTime.setAdapter(new TimeOffVottingAdapter(current, requireContext(), SLOTS, pos -> selected = pos));
        binding.txtvUpload.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTimeSelected(selected);
            }
            dismiss();
        });
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }
}
