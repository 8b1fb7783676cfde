package com.alnovia.alnovia.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.R;

/**
 * Lets the user choose the candidate or volunteer role, then passes the mobile number back to the
 * host activity.
 */
public class RoleSelectionFragment extends Fragment {

    private String mobileNo;
    private RadioButton rbCandidate, rbVolunteer;
    private Button btnRegister;
    private ImageView btnBack;
    private View cardContainerCandidate, cardContainerVolunteer;
    private FragmentMobileLogin.OnMobileSubmit selfListener;

    /**
     * Static method to create a new instance of the fragment with the mobile number as an argument.
     *
     * @param mobileno The user's mobile number.
     * @return A new instance of RoleSelectionFragment.
     */
    public static RoleSelectionFragment getInstance(String mobileno) {
        RoleSelectionFragment roleSelectionFragment = new RoleSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mobileno", mobileno);
        roleSelectionFragment.setArguments(bundle);
        return roleSelectionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration, container, false);

        // Retrieve arguments from the fragment.
        Bundle bundle = getArguments();
        // The arguments are set only by getInstance, so creating the fragment any other way leaves
        // the bundle null.
        mobileNo = bundle.getString("mobileno");

        // Initialize UI components.
        cardContainerCandidate = view.findViewById(R.id.cardCandidate);
        cardContainerVolunteer = view.findViewById(R.id.cardVolunteer);
        btnBack = view.findViewById(R.id.btnBack);
        rbCandidate = view.findViewById(R.id.rbCandidate);
        rbVolunteer = view.findViewById(R.id.rbVolunteer);
        btnRegister = view.findViewById(R.id.btnRegister);

        // Set up click listeners to toggle the visual selection state.
        cardContainerCandidate.setOnClickListener(v -> handleSelection(true));
        cardContainerVolunteer.setOnClickListener(v -> handleSelection(false));

        // Set up the register button click listener.
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the candidate role is selected, notify the listener with candidate-specific data.
                if (rbCandidate.isChecked()) {
                    // A candidate passes its own number as the second value. A volunteer passes
                    // "0" in that position.
                    selfListener.OnMobile(mobileNo, mobileNo, 0, null, "", "");
                } else {
                    // Otherwise, assume the volunteer role is selected.
                    selfListener.OnMobile(mobileNo, "0", 0, null, "", "");
                }
            }
        });

        // Set up the back button click listener.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackPress();
            }
        });

        return view;
    }

    /**
     * Handles the back press action by calling the activity's onBackPressed() method.
     */
    private void handleBackPress() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Updates the visual selection state of the role cards.
     *
     * @param isCandidateSelected True if the candidate role is selected, false for volunteer.
     */
    private void handleSelection(boolean isCandidateSelected) {
        // Update the selected state of the card containers.
        cardContainerCandidate.setSelected(isCandidateSelected);
        cardContainerVolunteer.setSelected(!isCandidateSelected);

        // Update the checked state of the radio buttons.
        rbCandidate.setChecked(isCandidateSelected);
        rbVolunteer.setChecked(!isCandidateSelected);

        // Ensure the register button is always enabled.
        btnRegister.setEnabled(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Cast the context to the required listener interface.
            selfListener = (FragmentMobileLogin.OnMobileSubmit) context;
        } catch (ClassCastException e) {
            // Attaching to a host that does not implement OnMobileSubmit fails right away instead
            // of on the first register tap.
            throw new ClassCastException(context.toString() + "must implement bottom sheet listener");
        }
    }
}
