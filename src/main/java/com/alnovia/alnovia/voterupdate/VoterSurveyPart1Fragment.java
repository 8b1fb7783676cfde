/*
 * Runs the first step of a voter survey. It loads the voter's saved survey row by assembly, part
 * and serial number, and uses that row's status to set a yes/no radio choice and a status spinner.
 * "Yes" saves status 5 and hands over to AddVoterDetailsFragment. "No" with status code 2 requires
 * a location cascade: state loads districts, a district loads talukas, and a taluka starts an
 * asynchronous village download. It then stores the address and GPS position before moving on.
 * Other status codes are saved and uploaded, and the activity finishes with RESULT_OK. The saved
 * row in voterliostbeanNew is read by every picker to preselect the stored location, so it must be
 * loaded before any of them runs.
 */
package com.alnovia.alnovia.voterupdate;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.needly.GPSTracker;
import com.alnovia.alnovia.payment.RechargeNowDialog;
import com.alnovia.alnovia.services.DownloadVillage;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyUploadResponseData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCityAdaptor;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Acts as the selection listener for the location spinners, dispatching by view id, and as the
 * receiver of village lists from DownloadVillage.
 */
public class VoterSurveyPart1Fragment extends Fragment implements  AdapterView.OnItemSelectedListener, DownloadVillage.OnVillageDownload {

    /**
     * epicId and idCard are both read from the "IDCARD" argument; epicId is what gets forwarded to
     * the next fragment, while idCard goes into every saved row.
     */
    private String epicId, houseNo;


    private RadioGroup rdgrp_address;

    private RadioButton rdb_yes, rdb_no;
    private LinearLayout layout_voter_status;
    private Spinner statusSpinner;

    private Button submit_button;

    /**
     * All of these come from the fragment arguments and stay null when no arguments were supplied;
     * position defaults to 0.
     */
    private String tableId, acNo, partNo, srNo, boothNo, idCard, intents, section;
    EditText edit_local_address;
    private int position;
    private LinearLayout layout_sdt;
    Spinner selectstate_Spinner, selectdistrict_Spinner, selecttaluka_Spinner;
    SearchableSpinner selectvillage_Spinner;
    private String userMno;
    private String refMno;
    AppRegistrationBeens appRegistrationBeens;


    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBCityAdaptor dbCity;
    DBAdapter dbAdapter;
    ElecionMasterAdepter masterAdepter;

    /**
     * The district list always starts with a "Select District" header at index 0, which is why
     * district index 0 counts as no selection elsewhere; showDistrictIdList gets the matching 0 in
     * the same step.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    ArrayList<String> showBlockList = new ArrayList<>();
    /**
     * Maps status spinner position to stored status code: positions 0..4 give codes 0, 2, 1, 3, 4.
     * Code 0 means nothing chosen, and code 5 ("yes") is deliberately absent.
     */
    ArrayList<Integer> idStatus = new ArrayList<>();

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * requireActivity/requireContext in it throw if a message arrives after the fragment has
     * detached.
     */
    Handler haldler_assembly = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what 300 finishes the activity with Activity.RESULT_OK and
            // the same extras as the other exits. msg.what 100 only shows a message.
            if (msg.what == 300) {
                Toast.makeText(requireActivity(), "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                Toast.makeText(requireContext(), "Save Successfully", Toast.LENGTH_LONG).show();
                // Both "POSITION" and "Position" carry the same index, plus "id" with the table
                // id; every exit of this screen sets these same three extras before finishing.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("POSITION", position);
                returnIntent.putExtra("id", tableId);
                returnIntent.putExtra("Position", position);
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            } else if (msg.what == 100) {
                Toast.makeText(requireContext(), "data Not upload", Toast.LENGTH_SHORT).show();
            }
        }
    };


    private VoterliostbeanNew voterliostbeanNew;


    public VoterSurveyPart1Fragment() {

    }

    /**
     * The bundle is expected to hold the keys read in onCreate; none are checked here.
     */
    public static VoterSurveyPart1Fragment newInstance(Bundle bundle) {
        VoterSurveyPart1Fragment fragment = new VoterSurveyPart1Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading only here means a fragment recreated without arguments keeps null keys, which
        // later flow into the saved-row lookup and the database writes.
        if (getArguments() != null) {
            epicId = getArguments().getString("IDCARD");
            houseNo = getArguments().getString("HOUSE_NO");
            tableId = getArguments().getString("TABLEID");
            acNo = getArguments().getString("ACNO");
            partNo = getArguments().getString("PARTNO");
            srNo = getArguments().getString("SRNO");
            boothNo = getArguments().getString("BOOTHNO");
            idCard = getArguments().getString("IDCARD");
            intents = getArguments().getString("intents");
            section = getArguments().getString("SECTION");
            position = getArguments().getInt("POSITION", 0);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_voter_survey_part1, container, false);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(requireContext());
        dbCity = new DBCityAdaptor(requireContext());
        dbAdapter = DBAdapter.getInstance(requireContext());
        masterAdepter = new ElecionMasterAdepter(requireContext());


        rdgrp_address = root.findViewById(R.id.rdgrp_address);
        rdb_yes = root.findViewById(R.id.rdb_yes);
        rdb_no = root.findViewById(R.id.rdb_no);
        statusSpinner = root.findViewById(R.id.status_spinner);
        submit_button = root.findViewById(R.id.submit_button);
        edit_local_address = root.findViewById(R.id.edit_local_address);


        appRegistrationBeens = new AppRegistrationBeens();
        // The freshly constructed bean is replaced by the stored registration record, so the
        // mobile numbers always come from the database.
        appRegistrationBeens = dbAdapter.getAppRegiData();
        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();
        // A reference number of "0" means there is none, so the user's own number is used as the
        // reference in uploads and address records.
        if (refMno.equals("0"))
            refMno = userMno;


        selectstate_Spinner = root.findViewById(R.id.selectstate_Spinner);
        selectdistrict_Spinner = root.findViewById(R.id.selectdistrict_Spinner);
        selecttaluka_Spinner = root.findViewById(R.id.selecttaluka_Spinner);
        selectvillage_Spinner = root.findViewById(R.id.selectvillage_Spinner);

        // The order must match the entries of the status spinner; for example, picking the second
        // entry yields code 2, which opens the location block.
        idStatus.add(0);
        idStatus.add(2);
        idStatus.add(1);
        idStatus.add(3);
        idStatus.add(4);


        // Must run before the radio and spinner initialisation and before setStateData, because
        // all of them read voterliostbeanNew to restore the saved choices.
        setVoterDetails();

        layout_voter_status = root.findViewById(R.id.layout_voter_status);

        layout_sdt = root.findViewById(R.id.layout_sdt);
        layout_sdt.setVisibility(View.GONE);
        // Stored status 5 (filled via "yes") or 0 (untouched) selects "yes"; any other code
        // selects "no". For example, status 3 checks "no" and puts the spinner at index 3.
        if (voterliostbeanNew != null) {
            if (voterliostbeanNew.getVoter_status() == 5) {
                rdb_yes.setChecked(true);
            } else if (voterliostbeanNew.getVoter_status() == 0) {
                rdb_yes.setChecked(true);
            } else {
                rdb_no.setChecked(true);
            }

            // Set the status spinner selection using idStatus list
            int statusIndex = idStatus.indexOf(voterliostbeanNew.getVoter_status());
            if (statusIndex != -1) {
                statusSpinner.setSelection(statusIndex);
            }

            edit_local_address.setText(voterliostbeanNew.getAddress());
        }

        // The radio group listener is not registered yet, so the setChecked calls above did not
        // trigger it; the initial visibility and button label are therefore set here by hand.
        if (rdb_yes.isChecked()) {
            layout_voter_status.setVisibility(View.GONE);
            layout_sdt.setVisibility(View.GONE);
            submit_button.setText(getString(R.string.fill_next_info));
        } else {
            layout_voter_status.setVisibility(View.VISIBLE);
            layout_sdt.setVisibility(View.GONE);
            submit_button.setText(getString(R.string.submit));
        }

        // Filling the state spinner and then registering the shared listener starts the cascade: a
        // state selection loads districts, a district loads talukas, and a taluka triggers the
        // village download.
        setStateData();
        selectstate_Spinner.setOnItemSelectedListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selecttaluka_Spinner.setOnItemSelectedListener(this);
        selectvillage_Spinner.setOnItemSelectedListener(this);


        // Dispatches on the radio choice. "No" with code 0 only prompts, code 2 goes through
        // saveSDT, and any other code is stored and uploaded. "Yes" stores status 5 and continues
        // to the details screen.
        submit_button.setOnClickListener(v -> {
            if (rdb_no.isChecked()) {
                if (idStatus.get(statusSpinner.getSelectedItemPosition()) == 0) {
                    Toast.makeText(requireContext(), getString(R.string.select_status), Toast.LENGTH_SHORT).show();
                } else if (idStatus.get(statusSpinner.getSelectedItemPosition()) == 2) {
                    saveSDT();

                } else {
                    // Without a saved row, every location field is written as "0" alongside the
                    // chosen status.
                    if (null == voterliostbeanNew) {
                        dbAdapter.insertUpdateSDT("0", "0", "0", "0", "0", "0", acNo, partNo, srNo, idCard, idStatus.get(statusSpinner.getSelectedItemPosition()), "", "");
                        upload();
                    } else {
                        // With a saved row, its state, district, taluka, village and coordinates
                        // are written back unchanged, so changing only the status keeps the stored
                        // location.
                        dbAdapter.insertUpdateSDT(voterliostbeanNew.getState() + "", voterliostbeanNew.getDistrict() + "", voterliostbeanNew.getTaluka() + "", voterliostbeanNew.getVillage() + "", voterliostbeanNew.getLatitude(), voterliostbeanNew.getLongitude(), acNo, partNo, srNo, idCard, idStatus.get(statusSpinner.getSelectedItemPosition()), "", "");

                        upload();
                    }
                }

            } else if (rdb_yes.isChecked()) {
                // The "yes" path also preserves any saved location, but it does not upload; the
                // upload is left to the following screen's flow.
                if (null == voterliostbeanNew) {
                    dbAdapter.insertUpdateSDT("0", "0", "0", "0", "0", "0", acNo, partNo, srNo, idCard, 5, "", "");
                } else
                    dbAdapter.insertUpdateSDT(voterliostbeanNew.getState() + "", voterliostbeanNew.getDistrict() + "", voterliostbeanNew.getTaluka() + "", voterliostbeanNew.getVillage() + "", voterliostbeanNew.getLatitude(), voterliostbeanNew.getLongitude(), acNo, partNo, srNo, idCard, 5, "", "");

                navigateToSecondFragment();

            }
        });

        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedPosition = parent.getItemAtPosition(position).toString();

                Toast.makeText(getContext(), "Status selected: " + selectedPosition, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

// Radio buttons ke changes handle karein
        rdgrp_address.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Mirrors the initial setup in onCreateView: "yes" hides both blocks, while "no"
                // shows the status block and shows the location block only when the current
                // spinner code is 2.
                if (checkedId == R.id.rdb_yes) {
                    layout_voter_status.setVisibility(View.GONE);
                    layout_sdt.setVisibility(View.GONE);
                    submit_button.setText(getString(R.string.fill_next_info));
                } else {
                    layout_voter_status.setVisibility(View.VISIBLE);
                    boolean showSdt = idStatus.get(statusSpinner.getSelectedItemPosition()) == 2;
                    layout_sdt.setVisibility(showSdt ? View.VISIBLE : View.GONE);
                    submit_button.setText(getString(showSdt ? R.string.fill_next_info : R.string.submit));
                }
            }
        });

// Spinner ke selection changes handle karein
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the spinner's current position and maps it through idStatus, so only code
                // 2 (spinner index 1) shows the location block and the "fill next" label.
                if (idStatus.get(statusSpinner.getSelectedItemPosition()) == 2) {
                    layout_sdt.setVisibility(View.VISIBLE);
                    submit_button.setText(getString(R.string.fill_next_info));
                } else {
                    layout_sdt.setVisibility(View.GONE);
                    submit_button.setText(getString(R.string.submit));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        return root;
    }

    /**
     * No state selection, or spinner index 0 on district, counts as no selection and stops the
     * save with a message.
     */
    private void saveSDT() {
        // The address is trimmed but not required; an empty string is saved as is.
        String local_address = edit_local_address.getText().toString().trim();
        // getSelectedItemPosition returns -1 when the state list is empty, which is the only case
        // treated as no state.
        if (selectstate_Spinner.getSelectedItemPosition() < 0) {
            Toast.makeText(requireContext(), getString(R.string.select_state), Toast.LENGTH_SHORT).show();

        } else if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(requireContext(), getString(R.string.select_district), Toast.LENGTH_SHORT).show();

        } else {


            // Any level the user has not reached stays "0", and the coordinates are always
            // overwritten below with the GPS reading.
            String count_state = "0";
            String count_district = "0";
            String count_taluka = "0";
            String count_village = "0";
            String latitude = "";
            String longitude = "";
            if (rdb_no.isChecked()) {
                // Spinner entries have the form "id- name" or "id-name", so the text before the
                // first dash is the id; for example "12- Name" gives "12".
                count_state = selectstate_Spinner.getSelectedItem().toString().split("-")[0];

                if (selectstate_Spinner.getSelectedItem() == null || selectstate_Spinner.getSelectedItemPosition() < 0)
                    count_district = "0";
                else
                    count_district = selectdistrict_Spinner.getSelectedItem().toString().split("-")[0];
                if (selecttaluka_Spinner.getSelectedItem() == null)
                    count_taluka = "0";
                else {
                    count_taluka = selecttaluka_Spinner.getSelectedItem().toString().split("-")[0];
                }

                // The village spinner stays empty until the download callback fills it, in which
                // case the village is saved as "0".
                if (selectvillage_Spinner.getSelectedItem() != null)
                    count_village = selectvillage_Spinner.getSelectedItem().toString().split("-")[0];

            }


            // The coordinates are read once at save time and stored as their String.valueOf text.
            GPSTracker gps = new GPSTracker(requireActivity());

            // Getting Current Location

            latitude = String.valueOf(gps.getLatitude());
            longitude = String.valueOf(gps.getLongitude());

            Calendar cal = Calendar.getInstance();
            System.out.println("Current time => " + cal.getTime());

            // Locale.US keeps the timestamp digits and separators in this fixed pattern whatever
            // the device locale is.
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.US);
            String currentDate = sdf.format(cal.getTime());

            // The insert method takes a list, so a one-element list wraps the address change, with
            // the current user recorded as the one who changed it and the time of the change.
            ArrayList<Countrybean> list_countrybeans = new ArrayList<Countrybean>();
            Countrybean countrybean = new Countrybean();
            countrybean.setACNOtext(acNo);
            countrybean.setPART_NO(partNo);
            countrybean.setSRNO(srNo);

            countrybean.setAddress(local_address);
            countrybean.setUesrmobno(userMno);
            countrybean.setRefrencemobno(refMno);
            countrybean.setAddresschngetmstmp(currentDate);
            countrybean.setAddresschngemobno(userMno);
            countrybean.setBoothNo(boothNo);
            countrybean.setIDCARD_ID(idCard);

            list_countrybeans.add(countrybean);


            dbAdapter.open();
            dbAdapter.insertaddressforsearch1(list_countrybeans);
            dbAdapter.close();

            // The status passed here is always 2, because saveSDT is only reached from the code-2
            // branch of the submit handler.
            dbAdapter.insertUpdateSDT(count_state, count_district, count_taluka, count_village, latitude, longitude, acNo, partNo, srNo, idCard, idStatus.get(statusSpinner.getSelectedItemPosition()), "", "");
            navigateToSecondFragment();
        }
    }


    /**
     * Dispatches by spinner id. Any state position reloads districts. District index 0 is the
     * header and is skipped. Any taluka with an item starts the village download. The village
     * spinner has no branch, so its selections change nothing here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.selectstate_Spinner) {
            if (position >= 0) {
                showDistrictData();

            }
        } else if (parent.getId() == R.id.selectdistrict_Spinner) {
            if (position > 0) {
                String dist1;
                // Index 1 of the split is the district name, meaning the text between the first
                // and second dash, and it is what the block lookup is keyed on.
                dist1 = selectdistrict_Spinner.getSelectedItem().toString().split("-")[1];
                showBlockData(dist1);
            }
        } else if (parent.getId() == R.id.selecttaluka_Spinner) {
            if (selecttaluka_Spinner.getSelectedItem() != null) {
                downloadVillage();
            }
        }
    }

    /**
     * The taluka id is the prefix before the first dash; the result arrives later through
     * OnVillageDownloaded instead of being returned here.
     */
    private void downloadVillage() {
        String talukaId = selecttaluka_Spinner.getSelectedItem() == null ? "" : selecttaluka_Spinner.getSelectedItem().toString().split("-")[0];
        DownloadVillage downloadVillage = new DownloadVillage(getContext(), this);
        downloadVillage.getDivisionName(talukaId);
    }

    /**
     * The index defaults to 20 and is replaced by the cursor row whose state_id equals the saved
     * state; for example, a match on the fourth row selects index 3.
     */
    private void setStateData() {
        int position = 20;
        ArrayList<String> stateList = new ArrayList<>();
        dbCity.open();
        Cursor state = dbCity.getState();
        if (state.moveToFirst()) {
            int pos = 0;
            do {
                String state_id = state.getString(state.getColumnIndex("state_id"));
                String state_name = state.getString(state.getColumnIndex("state_name"));
                if (voterliostbeanNew != null && Integer.parseInt(state_id) == voterliostbeanNew.getState()) {
                    position = pos;
                }
                pos++;
                // Entries are built as "id- name", which the saving and district code split on the
                // first dash to recover the id.
                stateList.add(state_id + "- " + state_name);

            } while (state.moveToNext());
        }
        state.close();
        dbCity.close();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, stateList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectstate_Spinner.setAdapter(adapter);
        selectstate_Spinner.setSelection(position);
    }

    /**
     * Rebuilds the district list with the header first, so a saved district found on cursor row n
     * lands at spinner index n; pos is incremented before each add to account for the header.
     */
    private void showDistrictData() {

        // Nothing is loaded while no state is selected.
        if (selectstate_Spinner.getSelectedItem() == null || selectstate_Spinner.getSelectedItemPosition() < 0)

            return;


        String stateId = selectstate_Spinner.getSelectedItem().toString().split("-")[0];

        int pos = 0;
        showDistrictList.clear();
        int postion = 0;
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);

        dbCity.open();
        // The state id comes from the "id- name" text, so the entry must start with a numeric id
        // for parseInt to succeed.
        Cursor dist = dbCity.getDist(Integer.parseInt(stateId));
        if (dist.getCount() > 0) {
            if (dist.moveToFirst()) {
                do {
                    pos++;
                    showDistrictList.add(dist.getInt(dist.getColumnIndex("dist_id")) + "-" + dist.getString(dist.getColumnIndex("dist_name")));
                    showDistrictIdList.add(dist.getInt(dist.getColumnIndex("dist_id")));
                    if (voterliostbeanNew != null && dist.getInt(dist.getColumnIndex("dist_id")) == voterliostbeanNew.getDistrict()) {
                        postion = pos;
                    }
                } while (dist.moveToNext());
                ArrayAdapter<String> districtAdapterissue = new ArrayAdapter<String>(requireContext(), R.layout.spinner_item, showDistrictList);
                districtAdapterissue.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(districtAdapterissue);
                selectdistrict_Spinner.setSelection(postion);
            }
        } else {
            // With no districts for the state, the list is emptied and no new adapter is set.
            showDistrictList.clear();

        }
        dist.close();
        dbCity.close();
    }

    /**
     * Loads talukas by district name and preselects the first one whose id prefix equals the saved
     * taluka, falling back to index 0.
     */
    private void showBlockData(String distname) {
        showBlockList.clear();

        dbAdapter.open();
        showBlockList = masterAdepter.getBlocklist1(distname);
        dbAdapter.close();
        int postion = 0;
        // An empty result leaves the taluka spinner untouched, so no village download is started
        // for it.
        if (showBlockList.size() > 0) {
            for (int i = 0; i < showBlockList.size(); i++) {
                String block_id = showBlockList.get(i).split("-")[0];
                if (voterliostbeanNew != null && Integer.parseInt(block_id) == voterliostbeanNew.getTaluka()) {
                    postion = i;
                    break;
                }
            }

            ArrayAdapter<String> districtAdapterissue = new ArrayAdapter<String>(requireContext(), R.layout.spinner_item, showBlockList);
            districtAdapterissue.setDropDownViewResource(R.layout.spinner_layout);
            selecttaluka_Spinner.setAdapter(districtAdapterissue);
            selecttaluka_Spinner.setSelection(postion);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Replaces this fragment in fragment_container without adding to the back stack, so Back does
     * not return to this step. The received "HOUSE_NO" value is forwarded under the key "HOUSE".
     */
    private void navigateToSecondFragment() {
        AddVoterDetailsFragment fragment = new AddVoterDetailsFragment();

        Bundle args = new Bundle();
        args.putString("TABLEID", tableId);
        args.putString("ACNO", acNo);
        args.putString("PARTNO", partNo);
        args.putString("BOOTHNO", boothNo);
        args.putString("SRNO", srNo);
        args.putString("SECTION", section);
        args.putString("HOUSE", houseNo);
        args.putString("IDCARD", epicId);
        Log.d("IDCARD", epicId);
        args.putString("intents", intents);
        args.putInt("POSITION", position);
        fragment.setArguments(args);

        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    /**
     * A null result means no saved row exists for this assembly, part and serial number, and every
     * later reader checks for that case.
     */
    public void setVoterDetails() {
        voterliostbeanNew = dbAdapter.getdataforsearch1(acNo, partNo, srNo);
    }

    /**
     * Village entries are "id-name"; the last entry whose trimmed id equals the saved village is
     * selected, with index 0 as the default.
     */
    @Override
    public void OnVillageDownloaded(ArrayList<String> divisionList) {
        int pos = 0;
        for (int i = 0; i < divisionList.size(); i++) {
            if (voterliostbeanNew != null && Integer.parseInt(divisionList.get(i).split("-")[0].trim()) == voterliostbeanNew.getVillage())
                pos = i;
        }
        // The download can complete after the fragment has detached, so the adapter is only set
        // while a context is still available.
        if (getContext() != null) {
            selectvillage_Spinner.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.spinner_item, divisionList));
            selectvillage_Spinner.setSelection(pos);
        }
    }


    /**
     * When connected, an unpaid account gets the recharge dialog, and the upload runs only through
     * its free-trial choice, while the recharge button does nothing here. When offline, the
     * activity finishes with RESULT_OK anyway, after the status has already been written locally
     * by the caller.
     */
    public void upload() {


        if (checkWifi_mobileConnectClass.checkConnectivity()) {



            if (!Utility.isPaid(requireContext(), true, "2")) {
                new RechargeNowDialog(
                        requireActivity(),
                        requireContext().getString(R.string.team_management),
                        new RechargeNowDialog.RechargeDialogListener() {
                            @Override
                            public void onViewPlansClicked(boolean isFromFreeTrial) {


                                if (isFromFreeTrial)
                                    uploadData();
                            }

                            @Override
                            public void onRechargeClicked() {
                            }
                        }
                ).show(getChildFragmentManager(), "Show");
            } else {
                uploadData();
            }


        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("POSITION", position);
            returnIntent.putExtra("id", tableId);
            returnIntent.putExtra("Position", position);
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
            checkWifi_mobileConnectClass.noNetwork();

        }

    }

    /**
     * On success the confirmation dialog decides when the activity closes; on failure the error is
     * shown as a toast and the screen stays open, so the user can submit again.
     */
    private void uploadData() {

        VoterSurveySubmissionManager submissionManager = new VoterSurveySubmissionManager(requireContext(), requireActivity());

        submissionManager.submitVoterSurveyData(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
            @Override
            public void onSuccess(String message, VoterSurveyUploadResponseData responseData) {
                Log.i("MAIN_APP", "Voter survey submission successful: " + message);
                Log.i("MAIN_APP", "Total Submitted: " + responseData.getTotalSubmitted());

                successDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.e("MAIN_APP", "Voter survey submission failed: " + errorMessage);

                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * The dialog is shown on the activity's fragment manager, and its OK button finishes the
     * activity with the same result extras as the other exits.
     */
    private void successDialog() {
        SuccessDialogFragment dialog = SuccessDialogFragment.newInstance(getString(R.string.voter_information_updated_successfully));
        dialog.setOnOkClickListener(new SuccessDialogFragment.OnOkClickListener() {
            @Override
            public void onOkClick() {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("POSITION", position);
                returnIntent.putExtra("id", tableId);
                returnIntent.putExtra("Position", position);

                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            }
        });
        dialog.show(requireActivity().getSupportFragmentManager(), "success_dialog");

    }
}
