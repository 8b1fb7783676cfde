/*
 * Runs the user profile screen, where a registered user picks a state, district and assembly,
 * checks an EPIC id against the voter list and submits the profile. onCreate fills the form from
 * the stored registration row, asks for an auth token if none is stored, and loads the state
 * spinner. Choosing a state loads its districts, and choosing a district loads its assemblies.
 * Each spinner is backed by parallel lists that share its positions, with a placeholder at index
 * 0. The validate button stores the AC and part numbers, saves and uploads an AC/part row, and
 * opens CandidateUserActivity after a popup. The submit button saves the choices locally and posts
 * the online status to the server.
 */
package com.alnovia.alnovia.registration;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.addBooth.AddCandidateRequest;
import com.alnovia.alnovia.addrepresentative.beans.ResponseX;
import com.alnovia.alnovia.databinding.ActivityUserProfile2Binding;
import com.alnovia.alnovia.electionprogram.ActivityElectionProgramList;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnlineStatusUpdate;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadCandidateAcPart;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPartWiseDetails;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.GetAuthToken;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadCandidateAcPart;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * Acts as its own listener for the state and district spinners and as the callback target for the
 * token fetch, the AC/part upload and the AC/part download. Of those callbacks, only
 * onGetTokenSucess does any work.
 */
public class ActivityUserProfile extends AppCompatActivity implements AdapterView.OnItemSelectedListener, GetAuthToken.onTokenSuccess, UploadCandidateAcPart.OnAcPartUploadComplete, DownloadCandidateAcPart.OnDownloadComplete {
    private ActivityUserProfile2Binding binding;
    SharedClass sharedClass;
    ElecionMasterAdepter elecionMasterAdepter;
    /**
     * Parallel state lists: spinner labels, stateCd codes and stateId values. An entry at index n
     * belongs to spinner position n, and index 0 holds the placeholder.
     */
    private List<String> showStateList = new ArrayList<>();
    private List<String> showStateIdList = new ArrayList<>();
    private List<String> showfStateIdList = new ArrayList<>();
    /**
     * Parallel district lists: labels, districtCd codes as strings and districtNo values as
     * integers, all indexed by spinner position.
     */
    List<String> showDistrictList;
    List<String> showDistrictIdList;
    List<Integer> fshowDistrictIdList;
    /**
     * Assembly labels and their asmblyNo ids, with the placeholder at index 0.
     */
    List<String> showAssemblyList;
    List<String> showAssemplyIdList;
    DBAdapter dbAdapter;
    /**
     * Loaded in onCreate and changed by the submit handler before it is written back with
     * insertAppRegister.
     */
    AppRegistrationBeens registrationBeens;
    /**
     * Candidate role read from the database. In downloadAcPartDownload, roles "3" and "4" download
     * by the reference mobile number instead of the user's own.
     */
    String cRoleId;

    /**
     * Any exception, including one from a null action bar, is printed and ignored, so the screen
     * still opens without a styled title.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.user_profile) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before any binding field is used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile2);
        sharedClass = new SharedClass(this);

        String text4 = "Hint :\n1. Free means single use\n2. Offline means only Survey and download once only and of the previous date\n3. Online means complete election team management activity with\u00A0poll\u00A0day\u00A0work";
        HtmlCompat.fromHtml(text4, HtmlCompat.FROM_HTML_MODE_LEGACY);
        binding.txtvHint.setText(text4);
        dbAdapter = DBAdapter.getInstance(this);
        addActionBar();
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        // onCreate reads fields from this row without a null check, so a registration row must
        // already exist when this screen opens.
        registrationBeens = dbAdapter.getAppRegiData();
        // These lists must exist before a spinner selection reaches showAssemplyData, which clears
        // and refills them.
        showAssemblyList = new ArrayList<>();
        showAssemplyIdList = new ArrayList<>();


        binding.mobileNumber.setText(registrationBeens.getMobileNumber());
        binding.firstName.setText(registrationBeens.getFirstName());
        binding.lastName.setText(registrationBeens.getLastName());
        binding.emailId.setText(registrationBeens.getEmailId());
        binding.cityAddress.setText(registrationBeens.getAddress());
        // Restores the own-server choice from shared preferences, where 1 means the user's own
        // server and shows the server details box.
        if (sharedClass.getUseYourOwnServer() == 1) {
            binding.rdbYesServer.setChecked(true);
            binding.layoutServerDetails.setVisibility(View.VISIBLE);
        } else {
            binding.rdbNoServer.setChecked(true);
            binding.layoutServerDetails.setVisibility(View.GONE);
        }


        String token = dbAdapter.getJWTToken();
        cRoleId = dbAdapter.getCandidateRole();
        // With no stored token, GetAuthToken fetches one and hands it to onGetTokenSucess, which
        // stores it. Any exception thrown while starting the request, such as one from reading the
        // device id, is printed and ignored.
        if (token.equals("")) {
            try {
                new GetAuthToken(ActivityUserProfile.this, this).getToken(Utility.getImei(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The validate link runs downloadData, which checks the EPIC id against the voter data for
        // the chosen assembly.
        binding.txtvValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadData();
            }
        });


        // Applies the same visibility rule as in onCreate each time the server choice changes.
        binding.rdbIndServer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (group.getCheckedRadioButtonId() == R.id.rdb_yes_server) {
                    binding.layoutServerDetails.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutServerDetails.setVisibility(View.GONE);
                }


            }
        });


        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String epicText = binding.epicIdEdit.getText().toString();
                // validate1 checks only the three spinners and not the EPIC id, so a profile can
                // be submitted without running validation first.
                if (validate1()) {

                    // Each spinner position indexes its parallel lists. For example, district
                    // position 3 gives the districtCd and districtNo of the third cursor row.
                    // validate1 ensures no position is 0, so the placeholder is never stored. The
                    // profile keeps the numeric stateId and districtNo, while downloadData uses
                    // the code lists.
                    String DISTRICT = showDistrictIdList.get(binding.spinnerDistrict.getSelectedItemPosition());
                    String fDestrict = "" + String.valueOf(fshowDistrictIdList.get(binding.spinnerDistrict.getSelectedItemPosition()));
                    String sSate = showStateIdList.get(binding.spinnerState.getSelectedItemPosition());
                    String fSate = "" + showfStateIdList.get(binding.spinnerState.getSelectedItemPosition());
                    String sACId = showAssemplyIdList.get(binding.spinnerAssemply.getSelectedItemPosition());
                    // If setting the state or district throws, both fields are stored as empty
                    // strings.
                    try {
                        registrationBeens.setCSTATE(fSate);
                        registrationBeens.setCDISTRICT(fDestrict);
                    } catch (Exception e) {
                        registrationBeens.setCSTATE("");
                        registrationBeens.setCDISTRICT("");
                    }
                    // Maps the radio choice to a mode number: free is 2, online is 1 and offline
                    // is 0. If nothing is checked, the mode stays 0.
                    int onlineMode = 0;

                    if (binding.btnFree.isChecked()) {
                        onlineMode = 2;
                    } else if (binding.btnOnlineMode.isChecked()) {
                        onlineMode = 1;
                    } else if (binding.btnOfflineMode.isChecked()) {
                        onlineMode = 0;
                    }
                    registrationBeens.setOnlineMode(onlineMode);
                    registrationBeens.setASSEMBLYID(sACId);
                    // The part number shown here is the one filled in by a successful EPIC check,
                    // and it is stored in the post field.
                    registrationBeens.setPost(binding.txtvPartNoOne.getText().toString());
                    registrationBeens.setRefMob(binding.editReference.getText().toString());
                    // The EPIC text box is saved as the election program id, and uploadProfile
                    // sends it as epicid.
                    registrationBeens.setElectionProgramid(binding.epicIdEdit.getText().toString());
                    registrationBeens.setUseYourOwnServer(binding.rdbYesServer.isChecked() ? 1 : 0);
                    registrationBeens.setParty_code(binding.editCode.getText().toString());
                    // Shared preferences must be updated here because uploadProfile reads
                    // serveruse from them, not from the bean.
                    sharedClass.setUseYourOwnServer(binding.rdbYesServer.isChecked() ? 1 : 0);
                    // The row is inserted before uploading because uploadProfile reads the
                    // registration back from the database.
                    dbAdapter.insertAppRegister(registrationBeens);
                    uploadProfile();
                }
            }
        });
        // Created before setStateData so that a state selection can reach showDistrictData, which
        // clears and refills these lists.
        showDistrictList = new ArrayList<String>();
        showDistrictIdList = new ArrayList<String>();
        fshowDistrictIdList = new ArrayList<Integer>();
        setStateData();
        binding.spinnerState.setOnItemSelectedListener(this);
        binding.spinnerDistrict.setOnItemSelectedListener(this);
    }

    /**
     * Builds the JSON body from a fresh database read of the registration plus the current form
     * state, and posts it through UpdateOnlineStatus. Its only callers are the submit handler,
     * after insertAppRegister, and nothing else.
     */
    public void uploadProfile() {
        APIInterface apii = APIClient.getClient6().create(APIInterface.class);
        AppRegistrationBeens registrationBeens = dbAdapter.getAppRegiData();
        JsonObject jsonObject = new JsonObject();
        // The online mode goes out as a string ("0", "1" or "2"), while serveruse and usepurpose
        // go out as numbers.
        jsonObject.addProperty("onlineStatus", String.valueOf(registrationBeens.getOnlineMode()));
        jsonObject.addProperty("state", registrationBeens.getCSTATE());
        jsonObject.addProperty("district", registrationBeens.getCDISTRICT());
        // This sends the assembly id selected in the spinner, the same value the submit handler
        // stores with setASSEMBLYID().
        jsonObject.addProperty("assembly", showAssemplyIdList.get(binding.spinnerAssemply.getSelectedItemPosition()));
        jsonObject.addProperty("refMobileNo", registrationBeens.getRefMob());
        jsonObject.addProperty("epicid", registrationBeens.getElectionProgramid());
        jsonObject.addProperty("candidateMobileNo", registrationBeens.getMobileNumber());
        jsonObject.addProperty("serveruse", sharedClass.getUseYourOwnServer());
        // Sends 1 when the political purpose option is checked and 0 otherwise. The server details
        // text is sent even when the user chose not to use their own server.
        jsonObject.addProperty("usepurpose", binding.rbdPoliticalPurpose.isChecked() ? 1 : 0);
        jsonObject.addProperty("serverdetails", binding.editServerDetails.getText().toString());
        apii.UpdateOnlineStatus(jsonObject).enqueue(new Callback<OnlineStatusUpdate>() {
            @Override
            public void onResponse(Call<OnlineStatusUpdate> call, Response<OnlineStatusUpdate> response) {
                // Only a successful HTTP response moves on to CandidateUserActivity. On error
                // codes or onFailure, the user stays on this screen and a failure message is shown.
                if (response.isSuccessful()) {
                    // Shows the server's message from the response body before leaving the screen.
                    Toast.makeText(com.alnovia.alnovia.registration.ActivityUserProfile.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(com.alnovia.alnovia.registration.ActivityUserProfile.this, CandidateUserActivity.class);
                    startActivityForResult(intent, 7454);
                    finish();
                } else {
                    Toast.makeText(com.alnovia.alnovia.registration.ActivityUserProfile.this, "Profile upload failed, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OnlineStatusUpdate> call, Throwable t) {
                Toast.makeText(com.alnovia.alnovia.registration.ActivityUserProfile.this, "Profile upload failed, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rebuilds the assembly spinner from master data filtered by the state and district codes, and
     * preselects the assembly saved in preferences. For example, with a saved value "12" and rows
     * giving ids "10" and "12", the id list becomes ["0","10","12"] and position 2 is selected.
     * With no match, the placeholder stays selected.
     */
    private void showAssemplyData(String state, String district) {
        showAssemblyList.clear();
        showAssemplyIdList.clear();
        showAssemblyList.add("Select Assemply");
        showAssemplyIdList.add("0");
        int sLocation = 0;
        String vSAsp = sharedClass.getAcVal();
        int i = 0;
        Cursor assemplaycursor = elecionMasterAdepter.getAllAssemblyData(state, district);
        // Checking the count first keeps the do-while from reading an empty cursor.
        if (assemplaycursor.getCount() > 0) {
            assemplaycursor.moveToFirst();
            do {
                i = i + 1;
                showAssemplyIdList.add(assemplaycursor.getString(assemplaycursor.getColumnIndex("asmblyNo")));
                showAssemblyList.add(assemplaycursor.getString(assemplaycursor.getColumnIndex("asmblyNo")) + " " + assemplaycursor.getString(assemplaycursor.getColumnIndex("asmblyName")));

                // The comparison uses index i, which is the id just added, because index 0 is
                // taken by the placeholder.
                if (vSAsp.equals(showAssemplyIdList.get(i))) {
                    sLocation = i;
                }

            } while (assemplaycursor.moveToNext());

        }
        assemplaycursor.close();

        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, showAssemblyList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.spinnerAssemply.setAdapter(dataAdapter);
        binding.spinnerAssemply.setSelection(sLocation);
    }


    /**
     * Runs the EPIC check only when validate passes, which requires all three spinners and an EPIC
     * id of at least 10 characters after trimming.
     */
    private void downloadData() {
        ProgressDialog progressDialogDownload = new ProgressDialog(this);
        progressDialogDownload.setTitle("Please wait");
        progressDialogDownload.setMessage("Please wait");
        DownloadPartWiseDetails downloadPartWiseDetails = new DownloadPartWiseDetails(this);
        String epicText = binding.epicIdEdit.getText().toString();
        if (validate()) {

            // State and district are sent as codes (stateCd and districtCd), unlike the numeric
            // ids that submit and submitData store.
            String state = "" + showStateIdList.get(binding.spinnerState.getSelectedItemPosition());
            String acNo = "" + showAssemplyIdList.get(binding.spinnerAssemply.getSelectedItemPosition());
            String district = "" + showDistrictIdList.get(binding.spinnerDistrict.getSelectedItemPosition());
            String stateCd = "" + showStateIdList.get(binding.spinnerState.getSelectedItemPosition());
            String eType = sharedClass.getEtype();
            // The voter lookup is keyed by state code, the selected AC number and the typed EPIC
            // id, and its result comes back through the callbacks below.
            downloadPartWiseDetails.downloadDataNew(state, acNo, binding.epicIdEdit.getText().toString(), new DownloadPartWiseDetails.OnVoterData() {
                @Override
                public void OnVoterDataSuccess(ResponseX responseX) {
                    // The part number from the response fills the field that the submit handler
                    // later saves as post.
                    binding.txtvPartNoOne.setText(responseX.getParT_NO());
                    if (responseX.getAC_NO() != null) {
                        // Saves the returned AC number both on its own and together with the
                        // selected district code, state code and election type from preferences. A
                        // null AC number leaves the saved values unchanged.
                        sharedClass.saveAcNoVal(responseX.getAC_NO());
                        sharedClass.saveAcNoVal(responseX.getAC_NO(), district, stateCd, eType);
                        System.out.println(" AC Number" + responseX.getAC_NO());
                    }
                    if (responseX.getParT_NO() != null) {
                        sharedClass.savePartNoValue(responseX.getParT_NO());
                        System.out.println(" PART Number" + responseX.getParT_NO());
                    }


                    // Starts the AC/part download, saves and uploads a local AC/part row from the
                    // response, then shows the popup. The popup's OK button leaves this screen.
                    downloadAcPartDownload();
                    submitData(acNo, responseX.getAC_NO(), responseX.getParT_NO());
                    showPopUp("आपला EPIC (" + binding.epicIdEdit.getText().toString() + ") मतदार यादी मध्ये आहे");

                    progressDialogDownload.dismiss();
                }

                @Override
                public void OnVoterDataFailed() {
                    // When the EPIC is not found, the selected AC number and its district, state
                    // and election type are still saved to preferences before the not-found popup
                    // is shown.
                    sharedClass.saveAcNoVal(acNo, district, stateCd, eType);
                    showPopUp("\uD83D\uDE4F माफ करा,\nआपला EPIC (" + binding.epicIdEdit.getText().toString() + ") मतदार यादी मध्ये नाही");

                    progressDialogDownload.dismiss();
                }
            });

        }
    }

    /**
     * Writes one CandidateAcPartBean using the AC and part numbers from the voter response and the
     * numeric district and state ids from the selected spinner positions. It is marked not
     * updated, with server id "0" and election type "8". A positive insert result triggers
     * uploadData, which sends every row not yet uploaded, not only this one.
     */
    private void submitData(String acNo, String ACNo, String PartNo) {
        String district = "" + String.valueOf(fshowDistrictIdList.get(binding.spinnerDistrict.getSelectedItemPosition()));
        String stateCd = "" + showfStateIdList.get(binding.spinnerState.getSelectedItemPosition());
        CandidateAcPartBean acPartBean = new CandidateAcPartBean();
        acPartBean.setAc_no(ACNo);
        acPartBean.setPart_no(PartNo);
        acPartBean.setCandidate_mobile(registrationBeens.getMobileNumber());
        acPartBean.setCreated_by(dbAdapter.getUID());
        acPartBean.setCreated_date(Utility.getCurrentDate());
        acPartBean.setModified_by(dbAdapter.getUID());
        acPartBean.setModified_date("");
        acPartBean.setIs_update("0");
        acPartBean.setServer_id("0");
        acPartBean.setDistrict(district);
        acPartBean.setState(stateCd);
        acPartBean.setElection_type("8");
        long result = dbAdapter.insertAcPartNos(acPartBean);
        if (result > 0) {
            uploadData();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one menu item with id 1 and order 1. onOptionsItemSelected matches on that id.
        menu.add(0, 1, 1, "Define Election Program");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow behaves like the back button, and item 1 opens the election program list.
        // Both cases still fall through to the superclass call.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case 1:
                startActivity(new Intent(this, ActivityElectionProgramList.class));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the master-data adapter, which showDistrictData and showAssemplyData later query, and
     * fills the three state lists. It then preselects the row whose stateCd matches the state
     * saved in preferences. For example, if the saved code equals the third row's code, i is 3 and
     * position 3 is selected.
     */
    private void setStateData() {
        showStateList.clear();
        showStateIdList.clear();
        showfStateIdList.clear();
        ArrayList<String> tempStateData = new ArrayList<>();
        elecionMasterAdepter.open();
        Cursor statecursor = elecionMasterAdepter.getAllStateData();
        showStateList.add("Select State");
        showStateIdList.add("0");
        showfStateIdList.add("0");

        int sLocation = 20;
        int i = 0;
        String sAsp = sharedClass.getstateVal();
        // If the cursor is empty, moveToFirst returns false and only the placeholder is added.
        if (statecursor.moveToFirst()) {
            do {
                i = i + 1;
                String sDCD = statecursor.getString(statecursor.getColumnIndex("stateCd"));
                String sDNAME = statecursor.getString(statecursor.getColumnIndex("stateName"));
                String sfStateId = statecursor.getString(statecursor.getColumnIndex("stateId"));

                showStateList.add(sDCD + " " + sDNAME);
                showStateIdList.add(sDCD);
                showfStateIdList.add(sfStateId);

                if (sAsp.equals(sDCD)) {
                    sLocation = i;
                }
                tempStateData.add(sDCD + "- " + sDNAME);
            }

            while (statecursor.moveToNext());

        }
        statecursor.close();
        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, showStateList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        binding.spinnerState.setAdapter(dataAdapter);
        binding.spinnerState.setSelection(sLocation);
    }

    /**
     * Fills the three district lists for one state code and preselects the row whose districtCd
     * equals the district saved in preferences. Without a match, position 0 is selected. When the
     * index reaches i, the comparison checks the code that was just appended.
     */
    private void showDistrictData(String state) {
        showDistrictList.clear();
        showDistrictIdList.clear();
        fshowDistrictIdList.clear();
        int sLocation = 0;
        String sDistvalL = "";
        sDistvalL = sharedClass.getDistNoval();
        int i = 0;
        Cursor districtcursor = elecionMasterAdepter.getAllDistrictData("" + state);
        showDistrictList.add("Select District");
        showDistrictIdList.add("0");
        fshowDistrictIdList.add(0);

        String vspo = sharedClass.getdistrictVal();
        if (districtcursor.getCount() > 0) {

            districtcursor.moveToFirst();
            do {
                i = i + 1;
                showDistrictIdList.add(districtcursor.getString(districtcursor.getColumnIndex("districtCd")));
                fshowDistrictIdList.add(districtcursor.getInt(districtcursor.getColumnIndex("districtNo")));
                showDistrictList.add(districtcursor.getString(districtcursor.getColumnIndex("districtCd")) + " " + districtcursor.getString(districtcursor.getColumnIndex("districtValue")));

                if (vspo.equals(showDistrictIdList.get(i))) {
                    sLocation = i;
                }
            } while (districtcursor.moveToNext());

        }
        if (showDistrictList.size() > 0) {
            ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, showDistrictList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
            binding.spinnerDistrict.setAdapter(dataAdapter);
        }
        // Any exception from setting the selection is printed and ignored.
        try {
            binding.spinnerDistrict.setSelection(sLocation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        districtcursor.close();
    }

    /**
     * Cascades selections downward: a state change reloads districts, and a district change
     * reloads assemblies for the current state code. Choosing a placeholder at position 0 reloads
     * nothing, so lists loaded earlier stay as they are.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == binding.spinnerState.getId()) {
            if (position != 0) {
                String state = "" + showStateIdList.get(binding.spinnerState.getSelectedItemPosition());
                showDistrictData(state);
            }
        } else if (parent.getId() == binding.spinnerDistrict.getId()) {
            if (position != 0) {
                String state = "" + showStateIdList.get(binding.spinnerState.getSelectedItemPosition());
                String district = "" + showDistrictIdList.get(binding.spinnerDistrict.getSelectedItemPosition());
                showAssemplyData(state, district);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Checks every rule instead of stopping at the first failure, showing one toast per failure,
     * and returns false if any rule fails. For example, " ABC12345 " trims to 8 characters and
     * fails, while "ABC1234567" has 10 and passes.
     */
    private boolean validate() {
        boolean isValidate = true;
        if (binding.spinnerState.getSelectedItemPosition() == 0) {
            isValidate = false;
            Toast.makeText(this, "Select state", Toast.LENGTH_SHORT).show();
        }
        if (binding.spinnerDistrict.getSelectedItemPosition() == 0) {
            isValidate = false;
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        }
        if (binding.spinnerAssemply.getSelectedItemPosition() == 0) {
            isValidate = false;
            Toast.makeText(this, "Select Assembly", Toast.LENGTH_SHORT).show();
        }
        if (binding.epicIdEdit.getText().toString().trim().isEmpty() || (binding.epicIdEdit.getText().toString().trim().length()) < 10) {
            isValidate = false;
            Toast.makeText(this, "Please Enter Correct EPIC ID ", Toast.LENGTH_SHORT).show();
        }

        return isValidate;
    }

    /**
     * Same spinner checks as validate without the EPIC rule. It is used by the submit button.
     */
    private boolean validate1() {
        boolean isValidate = true;
        if (binding.spinnerState.getSelectedItemPosition() == 0) {
            isValidate = false;
            Toast.makeText(this, "Select state", Toast.LENGTH_SHORT).show();
        }
        if (binding.spinnerDistrict.getSelectedItemPosition() == 0) {
            isValidate = false;
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        }
        if (binding.spinnerAssemply.getSelectedItemPosition() == 0) {
            isValidate = false;
            Toast.makeText(this, "Select Assembly", Toast.LENGTH_SHORT).show();
        }

        return isValidate;
    }

    /**
     * Used for both the found and the not-found result. Pressing OK opens CandidateUserActivity,
     * closes the dialog and finishes this screen.
     */
    private void showPopUp(String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent = new Intent(com.alnovia.alnovia.registration.ActivityUserProfile.this, CandidateUserActivity.class);
                startActivityForResult(intent, 7454);
                arg0.dismiss();
                finish();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onGetTokenSucess(String token) {
        dbAdapter.insertToken(token);
    }

    @Override
    public void onGetTokenFailed() {

    }

    /**
     * Turns each row from getNotUploadAcPartNo into an AddCandidateRequest, carrying the local row
     * id so the upload can be matched to its row, and sends them all in one call.
     */
    public void uploadData() {
        ArrayList<CandidateAcPartBean> acPartList = dbAdapter.getNotUploadAcPartNo();
        ArrayList<AddCandidateRequest> addCandidateList = new ArrayList<>();
        for (int i = 0; i < acPartList.size(); i++) {
            AddCandidateRequest candidateRequest = new AddCandidateRequest();
            candidateRequest.setAcNo(acPartList.get(i).getAc_no());
            candidateRequest.setPartNo(acPartList.get(i).getPart_no());
            candidateRequest.setCandidateMobile(acPartList.get(i).getCandidate_mobile());
            candidateRequest.setLocalId(acPartList.get(i).getId());
            candidateRequest.setDistrict(acPartList.get(i).getDistrict());
            candidateRequest.setState(acPartList.get(i).getState());
            candidateRequest.setElectionType(acPartList.get(i).getElection_type());
            candidateRequest.setElectionProgramId(acPartList.get(i).getElection_program());


            addCandidateList.add(candidateRequest);
        }
        new UploadCandidateAcPart(com.alnovia.alnovia.registration.ActivityUserProfile.this, com.alnovia.alnovia.registration.ActivityUserProfile.this).uploadMemberDetails(addCandidateList);
    }

    @Override
    public void uploadAcPartFailed() {
    }

    @Override
    public void uploadAcPartComplete() {
    }

    /**
     * Re-reads the registration and skips the download when no row exists. The try block catches
     * the exception thrown when cRoleId is null, and in that case the user's own mobile number is
     * used.
     */
    public void downloadAcPartDownload() {
        AppRegistrationBeens registrationBeens = dbAdapter.getAppRegiData();
        if (registrationBeens != null) {
            String candidateMob = registrationBeens.getMobileNumber();

            try {
                if (cRoleId.equals("3")|| cRoleId.equals("4")) {

                    candidateMob = registrationBeens.getRefMobileNumber();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            new DownloadCandidateAcPart(ActivityUserProfile.this, this).downloadDetails(candidateMob);
        }
    }

    @Override
    public void downloadDataComplete() {
    }

    @Override
    public void downloadDataFailed() {
    }

    @Override
    public void downloadDataNoData() {

    }
}
