/*
 * Lets the user pick one of three working modes from a radio group. The choice is saved as a
 * string in the app's default SharedPreferences under user_preference_mode. When the view is
 * created, the saved mode, defaulting to election management, is checked in the group and copied
 * into selectedOption. Apply saves the selection, asks ActivityNewHome to refresh its heading menu
 * when that activity is the host, and then dismisses.
 */
package com.alnovia.alnovia.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;

public class PreferencesDialogFragment extends DialogFragment {

    public static final String TAG = "PreferencesDialog";

    private RadioGroup radioGroup;
    /**
     * -1 means no radio button is chosen. It only stays that way if the saved mode matches none of
     * the three known values and the user picks nothing.
     */
    private int selectedOption = -1;

    public static PreferencesDialogFragment newInstance() {
        return new PreferencesDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_preferences_dialog, container, false);

        radioGroup = view.findViewById(R.id.radioGroupPreferences);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        TextView btnApply = view.findViewById(R.id.btnApply);

        // Runs before the change listener is attached, so restorePreviousSelection has to set
        // selectedOption itself instead of relying on the listener.
        restorePreviousSelection();

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> selectedOption = checkedId);

        btnCancel.setOnClickListener(v -> dismiss());

        btnApply.setOnClickListener(v -> {

            if (selectedOption != -1) {

                handleSelection(selectedOption);

            }
            // The host refresh happens even when nothing was saved.
            if (getActivity() instanceof ActivityNewHome) {
                ((ActivityNewHome) getActivity()).updateHeadingMenuVisibility();
            }
            dismiss();
        });

        return view;
    }

    /**
     * Maps a radio button id to its mode string. An id outside the three leaves mode empty, and
     * that empty string is still saved.
     */
    private void handleSelection(int checkedId) {

        String mode = "";

        if (checkedId == R.id.rbElectionManagement) {
            mode = "ELECTION_MANAGEMENT";
        } else if (checkedId == R.id.rbConstituencyManagement) {
            mode = "CONSTITUENCY_MANAGEMENT";
        } else if (checkedId == R.id.rbRelationManagement) {
            mode = "RELATION_MANAGEMENT";
        }

        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(requireContext());

        prefs.edit()
                .putString("user_preference_mode", mode)
                .apply();
    }

    /*
     * 85% width dialog
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {

            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // A transparent window background lets the layout's own background and shape show
            // through.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));

            // For example, a screen 1080 pixels wide gives 918. The setLayout that follows
            // replaces the earlier full-width one.
            int width =
                    (int) (getResources().getDisplayMetrics().widthPixels * 0.85);

            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void restorePreviousSelection() {

        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(requireContext());

        String mode = prefs.getString(
                "user_preference_mode",
                "ELECTION_MANAGEMENT"
        );

        // An unknown saved value checks no button and leaves selectedOption at -1.
        switch (mode) {

            case "CONSTITUENCY_MANAGEMENT":
                radioGroup.check(R.id.rbConstituencyManagement);
                selectedOption = R.id.rbConstituencyManagement;
                break;

            case "RELATION_MANAGEMENT":
                radioGroup.check(R.id.rbRelationManagement);
                selectedOption = R.id.rbRelationManagement;
                break;

            case "ELECTION_MANAGEMENT":
                radioGroup.check(R.id.rbElectionManagement);
                selectedOption = R.id.rbElectionManagement;
                break;

            default:
                break;
        }
    }
}
