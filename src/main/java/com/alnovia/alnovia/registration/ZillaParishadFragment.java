/*
 * Lets the user pick a division (gat) for a local body and, when the second radio option is
 * checked, an electoral college (gan) inside that division. The choice is then saved locally and
 * on the server before the next screen opens. onViewCreated reads the arguments, wires the
 * listeners and starts a ward request whose result fills allWardsFromApi. The gat spinner shows
 * one entry per distinct division number, and the gan spinner is rebuilt from the same list for
 * the chosen division. Pressing next inserts the chosen ward through ElectionBodyAdapter off the
 * main thread and sends an update with the stored access token. Only a successful update saves
 * preferences and picks the next activity from changeSetting, the database version and the
 * approval status.
 */
package com.alnovia.alnovia.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.electionprogram.WardMaster;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.bean.LocalBodyMaster;
import com.alnovia.alnovia.registration.bean.UpdateUserRequest;
import com.alnovia.alnovia.registration.bean.UpdateUserResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import searchablespinnerlibrary.SearchableSpinner;

public class ZillaParishadFragment extends Fragment {

    private SearchableSpinner spinnerGat, spinnerGan;
    private RadioGroup radioGroupSelection;
    private LinearLayout layoutGanContainer;
    private Button btnNext;

    private RadioButton rb_zilla_parishad, rb_panchayat_samiti;
    /**
     * Read from the arguments: 1 sends the user straight to ActivityCopyDb after saving, and any
     * other value goes through the database version check instead.
     */
    private int changeSetting = 0;

    /**
     * Comes only from the local_body argument and is read without a null check in
     * fetchDataAndPopulate and updateUserOnServer, so it must be supplied.
     */
    private LocalBodyMaster localbody;
    private ElectionBodyAdapter adapter; // Database Adapter

    /**
     * The whole ward list from the last successful fetch; it is replaced, never merged, and both
     * spinners are derived from it.
     */
    private List<WardMaster> allWardsFromApi = new ArrayList<>();
    /**
     * Holds one representative ward per distinct division number, in first-seen order; gat spinner
     * positions index straight into this list.
     */
    private List<WardMaster> gatList = new ArrayList<>();
    /**
     * Holds the wards sharing the selected division number; gan spinner positions index into it,
     * so it must be rebuilt whenever the gan adapter is.
     */
    private List<WardMaster> ganList = new ArrayList<>();
    /**
     * Starts true before any radio change is seen. While true, the gan row is hidden, the gat ward
     * itself is the selection and the electoral college sent is 0.
     */
    private boolean isZillaParishadSelected = true;

    private DBAdapter dbadapter;
    private PreferenceHelper preferenceHelper;
    /**
     * Packs the local body and changeSetting into arguments under the keys that onViewCreated
     * reads back. LocalBodyMaster must be Serializable for putSerializable to accept it.
     */
    public static ZillaParishadFragment getInstance(LocalBodyMaster localbody, int changeSetting) {
        ZillaParishadFragment fragment = new ZillaParishadFragment();
        Bundle args = new Bundle();
        args.putSerializable("local_body", localbody);
        args.putInt("changeSetting", changeSetting);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zilla_parishad, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, changeSetting stays 0 and localbody stays null.
        if (getArguments() != null) {
            changeSetting = getArguments().getInt("changeSetting", 0);
            localbody = (LocalBodyMaster) getArguments().getSerializable("local_body");
        }

        // UI Initialization
        spinnerGat = view.findViewById(R.id.spinner_gat);
        spinnerGan = view.findViewById(R.id.spinner_gan);
        radioGroupSelection = view.findViewById(R.id.radioGroup_zp_ps);
        layoutGanContainer = view.findViewById(R.id.layout_gan_container);
        btnNext = view.findViewById(R.id.btn_next);
        rb_zilla_parishad=view.findViewById(R.id.rb_zilla_parishad);
        rb_panchayat_samiti=view.findViewById(R.id.rb_panchayat_samiti);
        preferenceHelper=new PreferenceHelper(requireContext());
        // DB Initialization
        adapter = new ElectionBodyAdapter(requireContext());
        dbadapter = DBAdapter.getInstance(requireContext());
        // Opened here because nextStep later queries dbadapter; savePreferencesAndNavigate opens
        // it again before comparing versions.
        dbadapter.open();


        setupListeners();
        fetchDataAndPopulate();
        // Paints both buttons once for their initial checked state; the group listener repaints
        // both on every later change.
        setRadioBackGroound(rb_zilla_parishad);
        setRadioBackGroound(rb_panchayat_samiti);

    }

    private void setupListeners() {
        btnNext.setOnClickListener(v -> handleNextButtonClick());

        // Choosing the first option hides the gan row; choosing the other shows it and rebuilds
        // the gan choices for the gat already selected.
        radioGroupSelection.setOnCheckedChangeListener((group, checkedId) -> {
            isZillaParishadSelected = (checkedId == R.id.rb_zilla_parishad);
            layoutGanContainer.setVisibility(isZillaParishadSelected ? View.GONE : View.VISIBLE);
            if (!isZillaParishadSelected) updateGanSpinnerLogic();
            setRadioBackGroound(rb_zilla_parishad);
            setRadioBackGroound(rb_panchayat_samiti);

        });

        spinnerGat.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Each new gat pick refreshes the gan choices only while the gan row is in use; in
                // the first mode the gan list is left as it was until the mode changes.
                if (!isZillaParishadSelected) updateGanSpinnerLogic();
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {}
        });
    }

    /**
     * Requests all wards for the local body id. A 2xx reply with a body replaces allWardsFromApi
     * and rebuilds the gat spinner, a non-2xx reply does nothing visible, and a transport failure
     * shows a toast.
     */
    private void fetchDataAndPopulate() {
        int bodyId = localbody.getLocalBodyMasterId();

        APIClientNew.getClient(requireContext()).getWardMasters(bodyId).enqueue(new Callback<WardMasterApiResponse>() {
            @Override
            public void onResponse(Call<WardMasterApiResponse> call, Response<WardMasterApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    allWardsFromApi = response.body().getData();
                    processGatSpinner();
                }
            }
            @Override
            public void onFailure(Call<WardMasterApiResponse> call, Throwable t) {
                Toast.makeText(getContext(), "Network Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void processGatSpinner() {
        gatList.clear();
        // For example, wards with division numbers 3, 3 and 5 give two gat entries, and the first
        // ward seen for 3 supplies that label's division name.
        java.util.Set<Integer> addedDivNumbers = new java.util.HashSet<>();

        for (WardMaster ward : allWardsFromApi) {
            if (!addedDivNumbers.contains(ward.getDivision_number())) {
                gatList.add(ward);
                addedDivNumbers.add(ward.getDivision_number());
            }
        }

        String[] items = new String[gatList.size()];
        for (int i = 0; i < gatList.size(); i++) {
            items[i] = gatList.get(i).getDivision_number() + " " + gatList.get(i).getDivision_name_v1();
        }
        ArrayAdapter<String> gatAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items);
        spinnerGat.setAdapter(gatAdapter);
    }

    /**
     * Lists every ward whose division number equals the selected gat's, labelled as electoral
     * college number then name. It returns early when the gat spinner has no selection.
     */
    private void updateGanSpinnerLogic() {
        if (spinnerGat.getSelectedItemPosition() == -1) return;

        WardMaster selectedGat = gatList.get(spinnerGat.getSelectedItemPosition());

        ganList.clear();
        for (WardMaster ward : allWardsFromApi) {
            if (ward.getDivision_number() == selectedGat.getDivision_number()) {
                ganList.add(ward);
            }
        }

        String[] items = new String[ganList.size()];
        for (int i = 0; i < ganList.size(); i++) {
            items[i] = ganList.get(i).getElectoral_college_number() + " " + ganList.get(i).getElectoral_college_name_v1();
        }
        ArrayAdapter<String> ganAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, items);
        spinnerGan.setAdapter(ganAdapter);
    }

    /**
     * In the first mode the representative gat ward is the selection; otherwise the ward at the
     * gan position replaces it, and nothing happens while no gan is selected.
     */
    private void handleNextButtonClick() {
        if (spinnerGat.getSelectedItemPosition() == -1) return;

        WardMaster selectedWard = gatList.get(spinnerGat.getSelectedItemPosition());

        if (!isZillaParishadSelected) {
            if (spinnerGan.getSelectedItemPosition() == -1) return;
            selectedWard = ganList.get(spinnerGan.getSelectedItemPosition());
        }

        // Copied into a final local because selectedWard may be reassigned above, and the lambda
        // needs a final value.
        final WardMaster finalWard = selectedWard;

        // 1. Local Database Mein Save karein (Background Thread)
        java.util.concurrent.Executors.newSingleThreadExecutor().execute(() -> {
            // The insert is not awaited; the server update below starts at once, whether or not
            // this write has finished.
            adapter.insertSingleWard(finalWard);
        });

        // 2. Server Pe Update karein aur Preferences Save karein
        updateUserOnServer(finalWard);
    }

    /**
     * Builds the update from the local body id, the ward's division number, the first ac number, a
     * literal 0 and the electoral college, which is 0 in the first mode.
     */
    private void updateUserOnServer(WardMaster selectedWard) {
        int selectedEC = isZillaParishadSelected ? 0 : selectedWard.getElectoral_college_number();

        String ac_no;
        // Only the first comma-separated ac number is used: acNos "12, 15" gives ac_no "12" and
        // the request gets 12. A null acNos puts 0 in the request but passes null on to
        // preferences.
        if (localbody.getAcNos() != null && localbody.getAcNos().contains(",")) {
            ac_no = localbody.getAcNos().split(",")[0].trim();
        } else {
            ac_no = localbody.getAcNos();
        }

        UpdateUserRequest request = new UpdateUserRequest(
                                localbody.getLocalBodyMasterId(),
                selectedWard.getDivision_number(),
                Integer.parseInt(ac_no==null?"0":ac_no),
                0,
                selectedEC
        );
        int finalSelectedEC = selectedEC;
        String finalAc_no = ac_no;
        // The access token is read at call time and sent as a Bearer Authorization header.
        APIClientNew.getClient(requireContext()).updateUserSelections("Bearer " + getAccessToken(), request)
                .enqueue(new Callback<UpdateUserResponse>() {
                    @Override
                    public void onResponse(Call<UpdateUserResponse> call, Response<UpdateUserResponse> response) {
                        // A non-2xx reply or an empty body does nothing visible; only a successful
                        // reply saves the selections and moves on.
                        if (response.isSuccessful() && response.body() != null) {
                            savePreferencesAndNavigate(localbody, selectedWard, finalSelectedEC, finalAc_no);
                        }
                    }
                    @Override
                    public void onFailure(Call<UpdateUserResponse> call, Throwable t) {
                        Toast.makeText(getContext(), "Update Failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Tints a checked button with the stored primary button color and an unchecked one white. Each
     * call looks only at its own button, so both must be painted after every change.
     */
    private void setRadioBackGroound(RadioButton radioButton){
        SharedPrefColor prefColor=new SharedPrefColor(getActivity());
        int color = radioButton.isChecked() ? prefColor.getPrimaryColorBtn() : ContextCompat.getColor(requireContext(), R.color.white);
        radioButton.setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
    }

    /**
     * Saves the ward, college, ac number and local body details, then navigates. Change-setting
     * mode always goes to ActivityCopyDb; otherwise the version check below decides.
     */
    private void savePreferencesAndNavigate(LocalBodyMaster local, WardMaster gat, int ec, String ac) {
        // 1. Preferences mein save karein


        preferenceHelper.saveSelections(
                String.valueOf(local.getLocalBodyMasterId()),
                local.getDbType(),
                String.valueOf(gat.getDivision_number()),
                gat.getDivision_number(),
                ac,
                local.getLocalBodyMasterNameEn(),
                local.getType(),
                ec,
                gat.getDivision_name_en(),
                gat.getElectoral_college_name_v1()
                );

        // 2. Setting mode ya agla Activity
        if (changeSetting == 1) {
            // A changeSetting of 1 skips the version check, and finishing the host activity keeps
            // back navigation from returning here.
            Intent in=new Intent(requireContext(),ActivityCopyDb.class);
            startActivity(in);
            requireActivity().finish();
        } else {
            PreferenceHelper pfhHelper =new PreferenceHelper(requireContext());
            dbadapter.open();
            // Equal database and preference versions lead to nextStep; any difference sends the
            // user to ActivityCopyDb.
            if(dbadapter.getDatabaseVersion()==pfhHelper.getCurrentVersion()){
                nextStep();
            }else{
                startActivity(new Intent(requireContext(),ActivityCopyDb.class));
                requireActivity().finish();
            }

        }
    }
    /**
     * Picks the destination. The local body setting screen opens when preferences report no local
     * body selected, home opens when the approval status is 1, and the approval status screen
     * opens otherwise. Each branch finishes the host activity.
     */
    private void nextStep() {

        PreferenceHelper pfhHelper =new PreferenceHelper(requireActivity());

        if(dbadapter.getReferanceNumber().equals(dbadapter.getReferanceNumber()) && !pfhHelper.isLocalBodySelected()){
            startActivity(new Intent(requireActivity(),ActivityLocalBodySetting.class));
            requireActivity().finish();

        }else if (dbadapter.getUserApprovalStatus()==1){
            Log.d(MainActivity.class.getName(),"approved");
            startActivity(new Intent(requireActivity(), ActivityNewHome.class));
            requireActivity().finish();
        }else
        {
            Log.d(MainActivity.class.getName(),"not approved");
            startActivity(new Intent(requireActivity(), ActivityApprovalStatus.class));
            requireActivity().finish();
        }


    }


    /**
     * Reads access_token from the private AuthPrefs file, falling back to an empty string when the
     * key is absent.
     */
    private String getAccessToken() {
        return requireContext().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", "");
    }

    // API Response Models
    public class WardMasterApiResponse {
        /**
         * Only data is read by the fragment, in the ward fetch callback; success is exposed but
         * not checked there.
         */
        private boolean success;
        private List<WardMaster> data;
        public List<WardMaster> getData() { return data; }
        public boolean isSuccess() { return success; }
    }

    public interface WardApi {
        /**
         * Sends the local body id as the localBodyMasterId query parameter of a GET request.
         */
        @GET("api/Auth/get-all-wardMaster")
        Call<WardMasterApiResponse> getWardMasters(@Query("localBodyMasterId") int localBodyMasterId);
    }
}
