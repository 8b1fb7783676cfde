/*
 * Drives a registration screen whose layout depends on the "role" intent extra: role 3 shows the
 * personal-details form at once, while other roles first show a join-under step hosted in a
 * JoinUnderFragment. That fragment reports back through the JoinUser callbacks (OnJoin, NoData,
 * DataAvailable), which reveal the form, prefill the name and record the senior's number in
 * refmob. A sync button fetches earlier details through DownloadRegistrationDetails, whose
 * OnDataDownload callbacks fill the form and close the progress dialog. Register validates the
 * form, stores the record through DBAdapter, reads it back and submits it with
 * AppCandidateRegistration. Several buttons restart this same activity with role 3 and finish the
 * current one.
 */
package com.alnovia.alnovia.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.addrepresentative.beans.Response;
import com.alnovia.alnovia.addrepresentative.webServices.DownloadRegistrationDetails;
import com.alnovia.alnovia.databinding.ActivityEmregistrationBinding;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import sec.maharashtra.appregistration.AppCandidateRegistration;
import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.SharedValues;

public class ActivityEMRegistration extends AppCompatActivity implements JoinUnderFragment.JoinUser, DownloadRegistrationDetails.OnDataDownload, RadioGroup.OnCheckedChangeListener {
    ActivityEmregistrationBinding binding;
    /**
     * Mobile number passed in by the caller; it is null when the "mobileno" extra is absent, which
     * onCreate checks before using it.
     */
    String candidateMobileNumber = "";
    /**
     * Role from the "role" extra, 0 when absent; 3 shows the details form at once, and 3, 4 and 5
     * each change the role values sent on register.
     */
    int userRole;
    TextView msg;

    /**
     * Division and electoral-college values copied onto every registration; nothing in this class
     * changes them, so they keep their "0" defaults.
     */
    String divId = "0", divName = "0", eCollId = "0", eCollName = "0";

    private AppRegistrationBeens beens;
    private DBAdapter adapter;
    /**
     * Created by downloadRegistrationData and dismissed by both download callbacks, so those
     * callbacks depend on a download having been started from this screen.
     */
    private ProgressDialog progressDialog;
    private SharedValues sharedValues;
    /**
     * Senior's mobile number, set by OnJoin and sent as the reference number; it stays empty until
     * a join completes.
     */
    private String refmob = "";
    /**
     * Set by OnJoin; while it is false, a role 4 tap on the sync button opens the join fragment
     * instead of downloading details.
     */
    private boolean joinFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emregistration);
        userRole = getIntent().getIntExtra("role", 0);
        System.out.println(userRole + " user role11");
        candidateMobileNumber = getIntent().getStringExtra("mobileno");
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        adapter = DBAdapter.getInstance(ActivityEMRegistration.this);
        joinFlag = false;
        sharedValues = new SharedValues(this);
        // Both individual-server sections start hidden for every role; nothing else in this class
        // makes them visible.
        binding.layoutIndivisualServer.setVisibility(View.GONE);
        binding.layoutIndivisualData.setVisibility(View.GONE);
        // Role 3 arrives with the number already chosen, so the details form is shown and the join
        // controls and hint are hidden.
        if (userRole == 3)
        {
            if (candidateMobileNumber != null) {
                binding.mobileNumber.setText(candidateMobileNumber);
            }
            binding.layoutUserDetails.setVisibility(View.VISIBLE);
            binding.layoutJoinUnder.setVisibility(View.GONE);
            binding.layoutCondidateJoin.setVisibility(View.GONE);

            binding.imgvJoin.setVisibility(View.GONE);
            binding.msg.setVisibility(View.GONE);
            binding.imgHint.setVisibility(View.GONE);

        } else {
            // Any other role starts on the join-under panel with the registration sections and
            // sync button hidden; the sync button is relabelled for joining, and the candidate
            // text gets a 250 top margin that OnJoin later resets to 8.
            binding.layoutRegistration.setVisibility(View.GONE);
            binding.layoutRegistration2.setVisibility(View.GONE);
            binding.imgvSync.setVisibility(View.GONE);
            binding.layoutCondidateJoin.setVisibility(View.GONE);
            binding.imgvSync.setText(getString(R.string.join_under));
            binding.layoutUserDetails.setVisibility(View.GONE);
            binding.layoutJoinUnder.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 250, 8, 20);
            binding.candidateText.setLayoutParams(params);
        }

        // This listener only toggles the server hint; see onCheckedChanged.
        binding.rdbIndServer.setOnCheckedChangeListener(this);
        // Html.fromHtml renders the markup held in the hint string.
        binding.msg.setText(Html.fromHtml(getString(R.string.registration_hint)));
        binding.imgvSync.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Before a join has completed, role 4 uses this button to open the join fragment
                // for the typed number; after OnJoin sets joinFlag, or for any other role, it
                // downloads stored registration details.
                if (userRole == 4 && !joinFlag) {
                    JoinUnderFragment fragment = JoinUnderFragment.getInstance(binding.mobileNumber.getText().toString(), 0);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.fragment_join_under, fragment);
                    ft.commit();
                } else {
                    downloadRegistrationData();
                }

            }
        });
        binding.imgvJoin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                // Inputs shorter than 10 characters are rejected here; longer ones pass this
                // check.
                if (binding.mobileNumber.getText().toString().length() < 10) {
                    binding.mobileNumber.setError("Enter Valid Mobile Number");
                } else {
                    // This one number skips the join lookup and restarts the screen as role 3, the
                    // same as the register-for-candidate button.
                    if (binding.mobileNumber.getText().toString().equals("8080808080")) {
                        Intent intent = new Intent(ActivityEMRegistration.this, ActivityEMRegistration.class);
                        intent.putExtra("role", 3);
                        intent.putExtra("mobileno", binding.mobileNumber.getText().toString());
                        startActivity(intent);
                        finish();
                    } else {
                        // What appears next is decided by the fragment's callbacks; hiding the
                        // join button keeps the lookup from being opened a second time on this
                        // screen.
                        JoinUnderFragment fragment = JoinUnderFragment.getInstance(binding.mobileNumber.getText().toString(), 0);
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.fragment_join_under, fragment);
                        ft.commit();
                        binding.imgvJoin.setVisibility(View.GONE);
                    }
                }

            }
        });
        binding.imgvRegisterForCondidate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Restarting with role 3 rebuilds the screen in form mode with the typed number,
                // and finish removes this instance from the back stack.
                Intent intent = new Intent(ActivityEMRegistration.this, ActivityEMRegistration.class);
                intent.putExtra("role", 3);
                intent.putExtra("mobileno", binding.mobileNumber.getText().toString());
                startActivity(intent);
                finish();
            }
        });
        binding.imgvRegisterForOwnUse.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                // Same restart as the register-for-candidate button.
                Intent intent = new Intent(ActivityEMRegistration.this, ActivityEMRegistration.class);
                intent.putExtra("role", 3);
                intent.putExtra("mobileno", binding.mobileNumber.getText().toString());
                startActivity(intent);
                finish();

            }
        });


        binding.registerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View argo0) {
                try {
                    if (validate()) {
                        // Registration goes ahead only with the agreement box ticked; otherwise an
                        // error is shown on the box.
                        if (binding.checbox2.isChecked() != true) {
                            binding.checbox2.setError("Agree Conditions");
                        } else {

                            AppRegistrationBeens appRegistrationBeen = new AppRegistrationBeens();

                            // The screen role maps to the role code sent: 4 gives "3"
                            // (Representative), 5 gives "4" and 3 gives "2" with user role 3; any
                            // other role leaves these fields unset.
                            if (userRole == 4) {
                                appRegistrationBeen.setCROLE("3");
                                appRegistrationBeen.setUserRole(0);
                                appRegistrationBeen.setCROLENAME("Representative");
                            }
                            if (userRole == 5) {
                                appRegistrationBeen.setCROLE("4");
                                appRegistrationBeen.setUserRole(0);
                                appRegistrationBeen.setCROLENAME("Party Officer");
                            }
                            if (userRole == 3) {
                                appRegistrationBeen.setCROLE(String.valueOf(2));
                                appRegistrationBeen.setUserRole(3);
                                appRegistrationBeen.setCROLENAME("Party Officer/Party Representative");
                            }


                            // Location fields get fixed values; only the reference number and the
                            // division and electoral-college fields come from this screen's state.
                            appRegistrationBeen.setCDISTRICT("0");
                            appRegistrationBeen.setBlockname("0");
                            appRegistrationBeen.setBlockid("0");
                            appRegistrationBeen.setElectiontype(String.valueOf(1));
                            appRegistrationBeen.setCLOCALBODYTYPE("0");
                            appRegistrationBeen.setCLOCALBODYNAME("");
                            appRegistrationBeen.setCLOCALBODYNAME("");
                            appRegistrationBeen.setWARDNO("");
                            appRegistrationBeen.setRefMobileNumber(refmob);
                            appRegistrationBeen.setDivisionId(divId);
                            appRegistrationBeen.setDivisionName(divName);
                            appRegistrationBeen.setElectoralColId(eCollId);
                            appRegistrationBeen.setElectoralColName(eCollName);
                            appRegistrationBeen.setCLOCALBODYID("0");
                            appRegistrationBeen.setASSEMBLYID("0");
                            // Values are taken as typed; the email was trimmed only for
                            // validation, so the stored email is untrimmed.
                            String firstName = binding.firstName.getText().toString();
                            String lastName = binding.lastName.getText().toString();

                            String mobilenumber = binding.mobileNumber.getText().toString();
                            String cityaddress = binding.cityAddress.getText().toString();
                            String email = binding.emailId.getText().toString();
                            appRegistrationBeen.setFirstName(firstName);
                            appRegistrationBeen.setLastName(lastName);
                            appRegistrationBeen.setMobileNumber(mobilenumber);
                            appRegistrationBeen.setUserRoleId(3);
                            appRegistrationBeen.setState(27);
                            appRegistrationBeen.setAddress(cityaddress);
                            appRegistrationBeen.setEmailId(email);
                            appRegistrationBeen.setParty_code(binding.editCode.getText().toString());
                            appRegistrationBeen.setLatitude("");
                            appRegistrationBeen.setLogitude("");
                            // The record is written to the local database first, and the object
                            // submitted later is the one returned by getAppRegiData, not
                            // appRegistrationBeen.
                            adapter.insertAppRegister(appRegistrationBeen);
                            adapter.insertCandidateDetails(appRegistrationBeen);
                            beens = adapter.getAppRegiData();
                            // The local election program is set to 0 on the returned object before
                            // submission.
                            beens.setLocalelectionprogram(0);
                            String UniqueIMEI = Utility.getImei(ActivityEMRegistration.this);
                            SharedValues sharedValues = new SharedValues(ActivityEMRegistration.this);
                            // Whether the yes option is checked is saved under "Individual" before
                            // submitting.
                            sharedValues.saveSharedPreference("Individual", binding.rdbYes.isChecked());
                            // Submission passes this activity in two arguments, an empty string
                            // and "0", the saved short link and the screen role.
                            AppCandidateRegistration.AppRegistration(beens, UniqueIMEI, "", ActivityEMRegistration.this, "0", ActivityEMRegistration.this, sharedValues.loadSharedPreference_ShortLink(), userRole);
                        }

                    } else {
                        // Reached when validate returns false.
                        Toast.makeText(ActivityEMRegistration.this, getString(R.string.all_fiels_mandatory), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    // Any exception during registration is only printed, so the user stays on the
                    // form with no message.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Shows a progress dialog, then requests details for the typed mobile number;
     * OnDownloadSuccessfully or OnDownloadFailed dismisses it. Each call creates a new dialog and
     * overwrites the field.
     */
    private void downloadRegistrationData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.setTitle("Please wait");
        progressDialog.show();
        DownloadRegistrationDetails downloadRegistrationDetails = new DownloadRegistrationDetails(this);
        downloadRegistrationDetails.downloadRegistrationDetails(binding.mobileNumber.getText().toString());

    }


    /**
     * Checks run top to bottom and stop at the first branch taken, so at most one field shows an
     * error per call; a failing branch sets an error and focus and leaves the result false.
     */
    private boolean validate() {
        boolean valid = false;


        if (binding.firstName.getText().toString().length() == 0) {
            binding.firstName.setError("Enter First Name");
            binding.firstName.requestFocus();

        } else if (binding.lastName.getText().toString().length() == 0) {
            binding.lastName.setError("Enter Last Name");
            binding.lastName.requestFocus();

        } else if (binding.mobileNumber.getText().toString().length() < 10) {
            binding.mobileNumber.setError("Enter Mobile Number");
            binding.mobileNumber.requestFocus();

        } else if (binding.mobileNumber.getText().length() == 10) {
            // a 10-digit number is accepted unless it starts with zero
            if (binding.mobileNumber.getText().toString().charAt(0) == '0') {
                Toast.makeText(this, "Mobile number should not start with zero", Toast.LENGTH_SHORT).show();
            } else {
                valid = true;
            }

        } else if (binding.cityAddress.getText().length() == 0) {
            binding.cityAddress.setError("Enter Address");
            binding.cityAddress.requestFocus();

        } else if (binding.emailId.getText().length() == 0) {
            binding.emailId.setError("Enter EmailId");
            binding.emailId.requestFocus();

        } else if (!Utility.isEmailAddressValid(binding.emailId.getText().toString().trim())) {
            binding.emailId.setError("Enter valid Email Id");
            binding.emailId.requestFocus();
        } else if (binding.checbox2.isChecked() != true) {
            binding.checbox2.setError("Agree Conditions");
            binding.checbox2.requestFocus();
        } else {
            valid = true;

        }
        return valid;
    }


    /**
     * Called when the join fragment completes: switches the screen to form mode with the address
     * section hidden, labels who is being joined under, prefills the names, keeps seniorno as
     * refmob and turns the sync button into a details download.
     */
    @Override
    public void OnJoin(String addUnder, String addUnderName, String seniorno, String representativeno, String representativename, String relastname, int seniourLocalBodyMasterId, int wardNo) {
        joinFlag = true;
        binding.layoutUserDetails.setVisibility(View.VISIBLE);
        binding.layoutAddress.setVisibility(View.GONE);
        binding.registerButton.setVisibility(View.VISIBLE);
        binding.txtvJoinUnder.setVisibility(View.VISIBLE);
        binding.layoutJoinUnder.setVisibility(View.GONE);
        binding.layoutRegistration2.setVisibility(View.VISIBLE);
        binding.layoutRegistration.setVisibility(View.VISIBLE);
        binding.layoutCondidateJoin.setVisibility(View.GONE);
        binding.imgvJoin.setVisibility(View.GONE);
        binding.imgvSync.setVisibility(View.VISIBLE);
        binding.txtvJoinUnder.setText("Joining Under " + addUnderName);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 8, 8, 8);
        binding.candidateText.setLayoutParams(params);

        // Without a separate last name, the full name is split on runs of whitespace: the last
        // word becomes the last name and all earlier words form the first name, so "A B C" gives
        // "A B" and "C", and a one-word name leaves the last name empty.
        if (relastname == null || relastname.isEmpty()) {

            String[] nameParts = representativename.split("\\s+"); // Split by spaces
            String firstName = "";
            String lastName = "";

            if (nameParts.length > 0) {
                firstName = nameParts[0]; // First part is the first name
                if (nameParts.length > 2) {
                    // If there are middle names, combine them with the first name
                    for (int i = 1; i < nameParts.length - 1; i++) {
                        firstName += " " + nameParts[i];
                    }
                }
                if (nameParts.length > 1) {
                    lastName = nameParts[nameParts.length - 1]; // Last part is the last name
                }
            } else {
                System.out.println("Invalid representative name.");
            }
            System.out.println("First Name: " + firstName);
            System.out.println("Last Name: " + lastName);


            binding.firstName.setText(firstName);
            binding.lastName.setText(lastName);
        } else {
            binding.firstName.setText(representativename);
            binding.lastName.setText(relastname);
        }

        // Sent later as the reference number on register.
        refmob = seniorno;
        binding.imgvSync.setText(getString(R.string.sync));
    }


    @Override
    public void NoData(String mobileNo) {
        // The lookup found nothing for the number, so registering as a candidate is offered
        // instead.
        binding.imgvRegisterForCondidate.setVisibility(View.VISIBLE);
        binding.layoutCondidateJoin.setVisibility(View.GONE);
    }

    @Override
    public void DataAvailable() {
        // The lookup found data, so the candidate-join section is shown and the
        // register-for-candidate button is hidden.
        binding.imgvRegisterForCondidate.setVisibility(View.GONE);
        binding.layoutCondidateJoin.setVisibility(View.VISIBLE);

    }


    @Override
    public void addUnderDifferentSenior(String mobileNo) {

    }

    @Override
    public void OnDownloadSuccessfully(Response responseDownload) {
        // Fills the form from the download and stores its created date under "installationDate"
        // before closing the dialog.
        binding.firstName.setText(responseDownload.getFirstName());
        binding.lastName.setText(responseDownload.getLastName());
        binding.emailId.setText(responseDownload.getEmailId());
        binding.cityAddress.setText(responseDownload.getAddress());
        sharedValues.saveSharedPreference("installationDate", responseDownload.getCreatedDate());
        progressDialog.dismiss();
    }

    @Override
    public void OnDownloadFailed() {
        // On failure only the dialog closes; the form keeps whatever it held.
        progressDialog.dismiss();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The yes option shows the server hint and the no option hides it; any other id leaves it
        // unchanged.
        if (group.getCheckedRadioButtonId() == R.id.rdb_yes_server) {
            binding.txtvHintServer.setVisibility(View.VISIBLE);

        } else if (group.getCheckedRadioButtonId() == R.id.rdb_no_server) {
            binding.txtvHintServer.setVisibility(View.GONE);

        }
    }

    @Override
    public void OnSelfJoin(String addUnder, String addUnder_name, String seniorno, String representativeno, String representativefname, String representativelname, int seniourLocalBodyMasterId, int wardNo) {

    }
}
