/*
 * Shows a ward-scope choice for one local body passed in as arguments. On Next it checks the
 * choice, sends it to the server, and on success stores it locally and moves to the next screen.
 * onViewCreated reads the arguments, opens the DBAdapter and binds the views, then setupListeners
 * wires the Next button and the radio group and may preselect the single-ward option by body type.
 * handleNextButtonClick builds an UpdateUserRequest and posts it through APIClientNew; only a
 * successful reply whose success flag is true reaches PreferenceHelper.saveSelections and
 * moveTonextpage. moveTonextpage then picks ActivityCopyDb or nextStep by comparing database
 * versions, and every route finishes the host activity.
 */
package com.alnovia.alnovia.registration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.bean.LocalBodyMaster;
import com.alnovia.alnovia.registration.bean.UpdateUserRequest;
import com.alnovia.alnovia.registration.bean.UpdateUserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocalBodySettingFragment extends Fragment {

    private RadioGroup radioGroupWard;
    private TextView textView_ward_selection_label;
    private TextInputLayout textInputLayoutWardNo;
    private Button buttonNext;

    private RadioButton radioButtonSingleWard, radioButtonFullWard;
    private PreferenceHelper preferenceHelper;
    /**
     * The local body to configure, taken from the arguments; its type, ids, name, AC numbers and
     * DB type feed both the UI choice and the request sent on Next.
     */
    private LocalBodyMaster localbody;
    private ElectionBodyAdapter electionBodyAdapter;
    private DBAdapter adapter;
    /**
     * A value of 1 makes moveTonextpage go straight to ActivityCopyDb after a successful save; any
     * other value runs the database version check instead.
     */
    private int changeSetting = 0;
    /**
     * changeSetting is autoboxed to an Integer here and read back with getInt in onViewCreated,
     * where a missing key gives 0.
     */
    public static LocalBodySettingFragment getInstance(LocalBodyMaster localbody, int changeSetting) {
        LocalBodySettingFragment fragment = new LocalBodySettingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("local_body", localbody);
        bundle.putSerializable("changeSetting", changeSetting);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_local_body_setting, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            changeSetting = getArguments().getInt("changeSetting", 0);
        }
        localbody = (LocalBodyMaster) getArguments().getSerializable("local_body");
        // The adapter opened here is closed in onDestroyView and is opened again in moveTonextpage
        // before its version is read.
        adapter = DBAdapter.getInstance(requireContext());
        adapter.open();
        electionBodyAdapter = new ElectionBodyAdapter(requireContext());
        preferenceHelper = new PreferenceHelper(requireContext());

        radioGroupWard = view.findViewById(R.id.radioGroup_ward);
        radioButtonFullWard = view.findViewById(R.id.radioButton_full_ward);
        radioButtonSingleWard = view.findViewById(R.id.radioButton_single_ward);
        textInputLayoutWardNo = view.findViewById(R.id.textInputLayout_ward_no);
        textView_ward_selection_label = view.findViewById(R.id.textView_ward_selection_label);
        buttonNext = view.findViewById(R.id.button_next);

        // setRadioButtonText splits each label string at its first newline into a larger bold
        // title and a smaller second line.
        radioButtonFullWard.setText(setRadioButtonText(getString(R.string.all_wards_for_president_seat)));
        radioButtonSingleWard.setText(setRadioButtonText(getString(R.string.single_ward_nfor_member)));

        // Listeners are set before the tints are applied, so when setupListeners forces the
        // single-ward option, the tint below already reflects that check.
        setupListeners();

        setRadioBackGroound(radioButtonFullWard);
        setRadioBackGroound(radioButtonSingleWard);
    }

    /**
     * For "Title\nDetail", the span from 0 to 5 gets 1.2x size and bold, and the span from 6 to
     * the end gets 0.8x; the newline itself stays unstyled. A string with no newline is returned
     * with no spans.
     */
    private SpannableString setRadioButtonText(String string) {
        SpannableString spannableString = new SpannableString(string);
        int firstLineEndExclusive = string.indexOf("\n");
        if (firstLineEndExclusive != -1) {
            spannableString.setSpan(new RelativeSizeSpan(1.2f),
                    0,
                    firstLineEndExclusive,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    0,
                    firstLineEndExclusive,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new RelativeSizeSpan(0.8f),
                    firstLineEndExclusive + 1,
                    string.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * A checked button gets the primary button colour from SharedPrefColor and an unchecked one
     * gets white; isChecked is read at call time, so this must run again after every check change.
     */
    private void setRadioBackGroound(RadioButton radioButton) {
        SharedPrefColor pref = new SharedPrefColor(getActivity());
        if (radioButton.isChecked()) {
            radioButton.setBackgroundTintList(ColorStateList.valueOf(pref.getPrimaryColorBtn()));
        } else {
            radioButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(radioButton.getContext(), R.color.white)));
        }
    }


    /**
     * Reads the token from the AuthPrefs file, not from PreferenceHelper's AppSelectionPrefs file;
     * returns null when none was stored.
     */
    private String getAccessToken() {
        SharedPreferences sharedPref = getActivity().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return sharedPref.getString("access_token", null);
    }

    private void setupListeners() {
        buttonNext.setOnClickListener(v -> handleNextButtonClick());

        // The ward-number field and its label show only for the single-ward choice; both buttons
        // are retinted so the one that lost its check goes back to white.
        radioGroupWard.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton_single_ward) {
                textInputLayoutWardNo.setVisibility(View.VISIBLE);
                getView().findViewById(R.id.textView_ward_no_label).setVisibility(View.VISIBLE);
            } else {
                textInputLayoutWardNo.setVisibility(View.GONE);
                getView().findViewById(R.id.textView_ward_no_label).setVisibility(View.GONE);
            }
            setRadioBackGroound(radioButtonSingleWard);
            setRadioBackGroound(radioButtonFullWard);
        });
        // Types 1 and 4 get no ward-scope choice: the group is hidden and single ward is checked.
        // That check fires the listener above, which shows the ward-number field, so the listener
        // must be registered before this setChecked.
        int bodyType = localbody.getType();
        if ((bodyType == 1 || bodyType == 4)) {
            textView_ward_selection_label.setVisibility(View.GONE);
            radioGroupWard.setVisibility(View.GONE);
            radioButtonSingleWard.setChecked(true);
        } else {
            textView_ward_selection_label.setVisibility(View.VISIBLE);
            radioGroupWard.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Every early return below shows a Toast and sends nothing to the server.
     */
    private void handleNextButtonClick() {
        if (localbody == null) {
            Toast.makeText(requireContext(), "No local bodies available.", Toast.LENGTH_SHORT).show();
            return;
        }

        PreferenceHelper preferenceHelper = new PreferenceHelper(requireContext());
        final int[] selectedWardSelectionType = new int[1];
        LocalBodyMaster localBodyMaster = localbody;

        final int localBodyType = localBodyMaster.getType();
        final String selectedLocalBody = localBodyMaster.getLocalBodyMasterId() + "";
        final String selectedLocalBodyName = localBodyMaster.getLocalBodyMasterNameEn() + "";
        final String selectedDbType = localBodyMaster.getDbType() + "";

        String acNoStr = "0";
        // Only the first entry of a comma-separated AC list is used, e.g. "12, 15" gives "12"; a
        // null or empty list leaves "0".
        String acNosString = localBodyMaster.getAcNos();
        if (acNosString != null && !acNosString.isEmpty()) {
            String[] acParts = acNosString.split(",");
            if (acParts.length > 0) {
                acNoStr = acParts[0].trim();
            }
        }

        final String finalAcNo = acNoStr;
        String selectedWardType;
        String wardNoStr = "0";

        // Full ward sends selection type 1 and ward 0. Single ward sends type 0 and the typed
        // ward, which must parse to an integer above 0: "0" or "-2" is rejected here and "abc"
        // lands in the inner catch.
        if (radioButtonFullWard.isChecked()) {
            selectedWardType = "Full Ward";
            selectedWardSelectionType[0] = 1;
        } else if (radioButtonSingleWard.isChecked()) {
            selectedWardType = "Single Ward";
            selectedWardSelectionType[0] = 0;
            wardNoStr = textInputLayoutWardNo.getEditText().getText().toString().trim();
            if (wardNoStr.isEmpty()) {
                Toast.makeText(requireContext(), "Please enter the Ward No for Single Ward selection.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                if (Integer.parseInt(wardNoStr) <= 0) {
                    Toast.makeText(requireContext(), "Ward number must be greater than 0.", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (NumberFormatException e) {
                Toast.makeText(requireContext(), "Please enter a valid ward number.", Toast.LENGTH_SHORT).show();
                return;
            }

        } else {
            Toast.makeText(requireContext(), "Please select a ward type.", Toast.LENGTH_SHORT).show();
            return;
        }

        if (selectedLocalBodyName.isEmpty()) {
            Toast.makeText(requireContext(), "Please select a Local Body.", Toast.LENGTH_SHORT).show();
            return;
        }

        // This catch covers only the parsing in this block; an AC entry such as "12A" fails
        // parseInt and ends in the Toast at the bottom with no request sent. Errors inside the
        // callback are not caught by it.
        try {
            int wardNo = Integer.parseInt(wardNoStr);
            int acNo = Integer.parseInt(acNoStr);

            int localBodyId = Integer.parseInt(selectedLocalBody);

            // We send the extracted IDs and the integer type to the API
            UpdateUserRequest request = new UpdateUserRequest(localBodyId, wardNo, acNo, selectedWardSelectionType[0]);
            String authToken = "Bearer " + getAccessToken();

            Context context = requireContext();
            // Copied into final locals so the anonymous callback can capture them.
            final String finalWardType = selectedWardType;
            final String finalWardNo = wardNoStr;

            APIClientNew.getClient(context).updateUserSelections(authToken, request).enqueue(new Callback<UpdateUserResponse>() {
                @Override
                public void onResponse(@NonNull Call<UpdateUserResponse> call, @NonNull Response<UpdateUserResponse> response) {
                    // The reply can arrive after the fragment is detached; without this guard,
                    // requireContext would throw.
                    if (!isAdded()) return;

                    if (response.isSuccessful() && response.body() != null) {

                        if (response.body().isSuccess()) {

                            // Stores the id, ward type and ward with division 0 and eCollegeId 0;
                            // this overload also sets the local-body-selected flag, so
                            // isLocalBodySelected returns true from here on.
                            preferenceHelper.saveSelections(selectedLocalBody, finalWardType, finalWardNo, 0, finalAcNo, selectedLocalBodyName, localBodyType, 0);
                            preferenceHelper.saveDBType(selectedDbType);
                            moveTonextpage();
                        } else {
                            Toast.makeText(LocalBodySettingFragment.this.requireContext(), "Ward not found in local body.", Toast.LENGTH_LONG).show();
                        }
                    } else {

                        // A 500 shows the same message as a false success flag; other codes show
                        // the code and reason, e.g. "Server Error: 404 - Not Found".
                        if (response.code() == 500) {
                            String serverMsg = "Ward not found in local body.";
                            Toast.makeText(LocalBodySettingFragment.this.requireContext(), serverMsg, Toast.LENGTH_LONG).show();
                        }
                        // Any other HTTP error
                        else {
                            // Include HTTP code and message in the failure message for debugging
                            String failureMessage = response.code() + " - " + (response.message() != null ? response.message() : "Unknown Error");
                            Toast.makeText(LocalBodySettingFragment.this.requireContext(), "Server Error: " + failureMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UpdateUserResponse> call, @NonNull Throwable t) {
                    if (!isAdded()) return;
                    // A network failure leaves the preferences untouched and keeps the user on
                    // this screen to retry.
                    Toast.makeText(requireContext(), "Network error. Check connection.", Toast.LENGTH_LONG).show();
                    t.printStackTrace();
                }
            });

        } catch (NumberFormatException e) {
            Toast.makeText(requireContext(), "Invalid data format. Please try again.", Toast.LENGTH_SHORT).show();
            Log.e("LocalBodySetting", "NumberFormatException: " + e.getMessage());
        }
    }

    /**
     * Runs only after a successful save; each route finishes the host activity so this screen
     * leaves the back stack.
     */
    private void moveTonextpage() {
        if (changeSetting == 1) {
            startActivity(new Intent(requireContext(),ActivityCopyDb.class));
            requireActivity().finish();
        } else {
            PreferenceHelper preferenceHelper = new PreferenceHelper(requireContext());
            adapter.open();
            // A mismatch between the database's version and the one saved with
            // PreferenceHelper.saveCurrentVersion (1 when never saved) opens ActivityCopyDb; e.g.
            // database at 1 and stored 2 goes to the copy screen.
            int currentDb = adapter.getDatabaseVersion();
            int newDb = preferenceHelper.getCurrentVersion();
            if (currentDb == newDb) {
                nextStep();
            } else {
                startActivity(new Intent(requireContext(), ActivityCopyDb.class));
                requireActivity().finish();
            }
        }
    }

    /**
     * The first branch depends on isLocalBodySelected, which the save in handleNextButtonClick has
     * already set to true. Otherwise an approval status of 1 opens ActivityNewHome and any other
     * value opens ActivityApprovalStatus.
     */
    private void nextStep() {
        PreferenceHelper preferenceHelper = new PreferenceHelper(requireActivity());
        if (adapter.getReferanceNumber().equals(adapter.getReferanceNumber()) && (!preferenceHelper.isLocalBodySelected())) {
            startActivity(new Intent(requireActivity(), ActivityLocalBodySetting.class));
            requireActivity().finish();
        } else {
            if (adapter.getUserApprovalStatus() == 1) {
                Log.d(MainActivity.class.getName(), "approved");
                startActivity(new Intent(requireActivity(), ActivityNewHome.class));
                requireActivity().finish();

            } else {
                Log.d(MainActivity.class.getName(), "not approved");
                startActivity(new Intent(requireActivity(), ActivityApprovalStatus.class));
                requireActivity().finish();

            }
        }
    }

    private void stayornextStep() {
        PreferenceHelper preferenceHelper = new PreferenceHelper(requireActivity());
        if (adapter.getReferanceNumber().equals(adapter.getReferanceNumber()) && (!preferenceHelper.isLocalBodySelected())) {

        } else {
            if (changeSetting == 0) {
                moveTonextpage();
            }
        }
    }

    /**
     * Releases both adapters together with the view; adapter was opened in onViewCreated and
     * possibly again in moveTonextpage.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            adapter.close();
        }
        if (electionBodyAdapter != null) {
            electionBodyAdapter.close();
        }
    }
}
