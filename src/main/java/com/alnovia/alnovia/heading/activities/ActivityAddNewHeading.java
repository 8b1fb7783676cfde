/*
 * Drives a form screen that creates a heading or, when an existing one is passed in, edits it.
 * onCreate fills the department spinner from the local body's divisions and reads the "server_id",
 * "task_id" and "type" extras. It then shows or hides sections for the chosen type and, in edit
 * mode, loads the stored heading from the view model and prefills every control. The save button
 * validates the input, then encodes the form as numeric codes and sends them to the view model,
 * either through insertHeading or through the department branch. LiveData from the view model
 * drives the progress dialog and closes the screen after upload; for type 7 it also seeds a fixed
 * field list once the server returns the new heading id.
 */
package com.alnovia.alnovia.heading.activities;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityAddNewHeadingBinding;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.electionprogram.WardMaster;
import com.alnovia.alnovia.heading.DynamicReportViewModel;
import com.alnovia.alnovia.heading.adapter.AdapterPlaces;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.bean.PermissionDetailsBean;
import com.alnovia.alnovia.heading.bean.PlacesBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Hilt generates the Hilt_ActivityAddNewHeading superclass. The class is also registered below as
 * the item listener for the project, tower and phase spinners.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class ActivityAddNewHeading extends Hilt_ActivityAddNewHeading implements AdapterView.OnItemSelectedListener {

    /**
     * Opened in onCreate; in this class it is only used to read the app registration record into
     * regBean.
     */
    private DBAdapter databaseHelper;

    private ActivityAddNewHeadingBinding binding;
    /**
     * Shown and hidden only by the view model's progress flag, through showProgressBar and
     * hideProgressBar.
     */
    private ProgressDialog bar;
    /**
     * Registered in onCreate with a callback that does nothing with the result.
     */
    private ActivityResultLauncher<Intent> laounch;
    /**
     * Supplies the stored heading for edit mode and receives every insert. Its LiveData reports
     * progress, upload completion and the uploaded heading id.
     */
    private DynamicReportViewModel dynamicReportViewModel;

    private SharedClass sharedClass;
    private PermissionDetailsBean permissionDetailsBean;
    /**
     * serverId comes from the "server_id" extra, and 0 means a new heading. position holds the
     * "type" extra, which is both the spinnerType index and the key for the initial layout.
     */
    int position, serverId = 0;
    Heading heading;
    /**
     * type is set from the spinner at save time and read later by the isUploadedID observer, where
     * only 7 triggers field seeding. task_id is forwarded unchanged on every insert.
     */
    int type, task_id = 0, projectId = 0, phaseId = 0, toweId = 0, project_id, phase_id, tower_id;

    private AppRegistrationBeens regBean;
    /**
     * Department spinner items. Index 0 is a placeholder with id "0", and every other entry
     * carries a division number as its id string, which the save path parses back to an int.
     */
    private ArrayList<PlacesBean> al_div;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNewHeadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets so the form is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        addActionBar();

        al_div = new ArrayList<PlacesBean>();
        databaseHelper = new DBAdapter(this);

        regBean = databaseHelper.getAppRegiData();
        // Adding the placeholder first means spinner position 0 means "no department", and the
        // save path rejects that position.
        al_div.add(new PlacesBean("0", "Select Department"));
        // The local body preference is parsed with Integer.parseInt, so a stored value that is not
        // a number throws NumberFormatException here and onCreate fails. Each division becomes one
        // spinner entry, in the order the adapter returns them.
        for (WardMaster division : new ElectionBodyAdapter(this).getDivisionsByLocalBody(Integer.parseInt(new PreferenceHelper(this).getLocalBody()))) {
            al_div.add(new PlacesBean(String.valueOf(division.getDivision_number()), division.getDivision_name_en()));
        }
        binding.spinnerDepartment.setAdapter(new AdapterPlaces(this, al_div, false));
        // The ViewModelProvider is scoped to this activity, so every observer registered below
        // attaches to the same instance, which survives configuration changes.
        dynamicReportViewModel = new ViewModelProvider(this).get(DynamicReportViewModel.class);

        sharedClass = new SharedClass(this);
        bar = new ProgressDialog(this);

        // Both extras default to 0 when absent; only a nonzero server id switches the form into
        // edit mode further down.
        serverId = getIntent().getIntExtra("server_id", 0);
        task_id = getIntent().getIntExtra("task_id", 0);

        System.out.println(serverId + "serverId Heading");
        // The caller's type preselects the type spinner, and disabling it fixes that choice. Types
        // 11 to 14 re-enable it in the next block.
        position = getIntent().getIntExtra("type", 0);
        binding.spinnerType.setSelection(position);
        binding.spinnerType.setEnabled(false);

        // For types 11 to 14, the llP block is shown and the department, set and add-item controls
        // are hidden. Every other type, 16 included, leaves llP hidden.
        if (position == 11 || position == 12 || position == 13 || position == 14) {
            binding.llP.setVisibility(View.VISIBLE);
            binding.txtvDepartment.setVisibility(View.GONE);
            binding.cardviewdepartment.setVisibility(View.GONE);
            binding.cardviewdepartment.setVisibility(View.GONE);
            binding.imgAddItem.setVisibility(View.GONE);
            binding.txtvSet.setVisibility(View.GONE);
            binding.cardviewset.setVisibility(View.GONE);
            binding.spinnerType.setEnabled(true);
        } else {
            binding.llP.setVisibility(View.GONE);
        }

        // Chooses which location rows start visible: 11 shows project and tower, 12 and 13 show
        // project, phase and tower, and 14 shows project only. Type 16 shows project plus the
        // question-for spinner and the complaint radio group, and hides department and set.
        if (position == 11) {
            binding.llPhase.setVisibility(View.GONE);
            binding.llOtp.setVisibility(View.GONE);
            binding.txtvSelectQuestionFor.setVisibility(View.GONE);
            binding.spinnerType.setVisibility(View.GONE);
            binding.llTower.setVisibility(View.VISIBLE);
            binding.llProject.setVisibility(View.VISIBLE);
        } else if (position == 12) {
            binding.llPhase.setVisibility(View.VISIBLE);
            binding.llTower.setVisibility(View.VISIBLE);
            binding.llOtp.setVisibility(View.GONE);
            binding.txtvSelectQuestionFor.setVisibility(View.GONE);
            binding.spinnerType.setVisibility(View.GONE);
            binding.llProject.setVisibility(View.VISIBLE);
        } else if (position == 13) {
            binding.llPhase.setVisibility(View.VISIBLE);
            binding.llTower.setVisibility(View.VISIBLE);
            binding.txtvSelectQuestionFor.setVisibility(View.GONE);
            binding.spinnerType.setVisibility(View.GONE);
            binding.llProject.setVisibility(View.VISIBLE);
            binding.llOtp.setVisibility(View.GONE);
        } else if (position == 14) {
            binding.llPhase.setVisibility(View.GONE);
            binding.llTower.setVisibility(View.GONE);
            binding.llOtp.setVisibility(View.GONE);
            binding.txtvSelectQuestionFor.setVisibility(View.GONE);
            binding.spinnerType.setVisibility(View.GONE);
            binding.llProject.setVisibility(View.VISIBLE);
        } else if (position == 16) {
            binding.llPhase.setVisibility(View.GONE);
            binding.llTower.setVisibility(View.GONE);
            binding.llOtp.setVisibility(View.GONE);
            binding.txtvSelectQuestionFor.setVisibility(View.VISIBLE);
            binding.spinnerType.setVisibility(View.VISIBLE);
            binding.llProject.setVisibility(View.VISIBLE);
            binding.txtComp.setVisibility(View.VISIBLE);
            binding.rdgComplaint.setVisibility(View.VISIBLE);
            binding.llComplaint.setVisibility(View.GONE);
            binding.txtvDepartment.setVisibility(View.GONE);
            binding.cardviewdepartment.setVisibility(View.GONE);
            binding.imgAddItem.setVisibility(View.GONE);
            binding.txtvSet.setVisibility(View.GONE);
            binding.cardviewset.setVisibility(View.GONE);
        }

        binding.spinnerProjects.setOnItemSelectedListener(this);
        binding.spinnerTower.setOnItemSelectedListener(this);
        binding.spinnerPhase.setOnItemSelectedListener(this);

        // Without a nonzero server id, heading stays null, the whole prefill block is skipped and
        // the button keeps its add label.
        if (serverId != 0)
            heading = dynamicReportViewModel.getHeadings(serverId);
        if (heading != null) {
            binding.editHeading.setText(heading.getHeading());
            // Sub type 2 is a quiz, so the quiz block is shown and its marks are filled; any other
            // value selects poll. These are the same codes the save path writes (1 poll, 2 quiz).
            if (heading.getSub_type() == 2) {
                binding.llQuiz.setVisibility(View.VISIBLE);
                binding.rdbQuiz.setChecked(true);
                binding.editMarks.setText(heading.getMark());
                binding.minQualifiedMarks.setText(heading.getQualified_min_marks());
                binding.editNegativeMark.setText(heading.getNegative_marks());
                // Stored flags use 1 for yes; any other value selects the no button.
                if (heading.is_negative_mark() == 1) {
                    binding.rdbYes.setChecked(true);
                } else {
                    binding.rdbNo.setChecked(true);
                }
            } else {
                binding.rdbPoll.setChecked(true);
            }
            if (heading.is_otp_required() == 1) {
                binding.rdbOtpYes.setChecked(true);
            } else {
                binding.rdbOtpNo.setChecked(true);
            }
            if (heading != null) {
                // The complaint type is stored as a spinner position, which mirrors the save path
                // that sends getSelectedItemPosition, so the value maps straight back to an index.
                binding.spinnerComplaints.setSelection(heading.getComplaint_type());
            } else {
                binding.spinnerComplaints.setSelection(0);
            }
            // In edit mode the save handler passes this heading's server id instead of 0.
            binding.btnAddHeading.setText(getString(R.string.update));
            // Linear search for the entry whose id string equals the heading's department. For
            // example, department 5 selects the entry with id "5". If nothing matches, the index
            // stays 0 and the placeholder is shown.
            int index = 0;
            for (int i = 0; i < al_div.size(); i++) {
                if (al_div.get(i).getPlace_id().equals(String.valueOf(heading.getDepartment()))) {
                    index = i;
                    System.out.println("POSITION OF SPINNER" + index);
                    break;
                }
            }
            binding.spinnerDepartment.setSelection(index);
            // Certificate codes: 1 means yes, 3 means with approval, and anything else, including
            // null, selects no, which is saved as 2. The null check comes first because the getter
            // returns a boxed value that is compared to null, and unboxing null would throw.
            if (heading != null && heading.getCertificate_required() != null &&
                    heading.getCertificate_required() == 1) {
                binding.rdbCertificateYes.setChecked(true);
            } else if (heading != null && heading.getCertificate_required() != null &&
                    heading.getCertificate_required() == 3) {
                binding.rdbCerWithApprove.setChecked(true);
            } else {
                binding.rdbCertificateNo.setChecked(true);
            }
            // Each checkbox is checked only when its flag is exactly 1; the save paths write these
            // flags back as 1 or 0 in the same order.
            binding.cbMobileNo.setChecked(heading.getMobileno() == 1);
            binding.cbVoterInsights.setChecked(heading.getVoter_insights() == 1);
            binding.cbRepresentative.setChecked(heading.getRepresentative() == 1);
            binding.cbResidentialInfo.setChecked(heading.getResidential_information() == 1);
            binding.cbRewards.setChecked(heading.getRewards() == 1);
            binding.cbDob.setChecked(heading.getDob() == 1);
            binding.cbDom.setChecked(heading.getDom() == 1);
            binding.cbLanguage.setChecked(heading.getLanguage() == 1);
            binding.cbCategory.setChecked(heading.getCategory() == 1);
            binding.cbCaste.setChecked(heading.getCaste() == 1);
            binding.cbReligion.setChecked(heading.getReligion() == 1);
            binding.cbLocation.setChecked(heading.getLocation() == 1);
            binding.cbOccupation.setChecked(heading.getOccupation() == 1);
            binding.cbQualification.setChecked(heading.getQualification() == 1);
            binding.cbAddFamily.setChecked(heading.getAdd_family() == 1);
        }
        // Reacts to selections the type spinner reports after this point. The parameter position
        // shadows the field of the same name, so only the reported index is used here.
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Types 5 and 7 to 10 hide department and set, and 6 does the same while showing
                // the certificate section. Types 11 to 14 and 16 repeat the initial layout, 15
                // also hides certificate and OTP, and 4 shows the sub type and certificate. Any
                // other type shows the department and set controls, which the save handler's last
                // branch requires.
                if (position == 5 || position == 7 || position == 8 || position == 9 || position == 10) {
                    binding.txtvDepartment.setVisibility(View.GONE);
                    binding.cardviewdepartment.setVisibility(View.GONE);
                    binding.imgAddItem.setVisibility(View.GONE);
                    binding.txtvSet.setVisibility(View.GONE);
                    binding.cardviewset.setVisibility(View.GONE);
                } else if (position == 6) {
                    binding.txtvDepartment.setVisibility(View.GONE);
                    binding.cardviewdepartment.setVisibility(View.GONE);
                    binding.imgAddItem.setVisibility(View.GONE);
                    binding.txtvSet.setVisibility(View.GONE);
                    binding.cardviewset.setVisibility(View.GONE);
                    binding.llCertificate.setVisibility(View.VISIBLE);
                } else if (position == 15) {
                    binding.txtvDepartment.setVisibility(View.GONE);
                    binding.cardviewdepartment.setVisibility(View.GONE);
                    binding.imgAddItem.setVisibility(View.GONE);
                    binding.txtvSet.setVisibility(View.GONE);
                    binding.cardviewset.setVisibility(View.GONE);
                    binding.llCertificate.setVisibility(View.GONE);
                    binding.llOtp.setVisibility(View.GONE);
                } else if (position == 16) {
                    binding.llPhase.setVisibility(View.GONE);
                    binding.llTower.setVisibility(View.GONE);
                    binding.llOtp.setVisibility(View.GONE);
                    binding.txtvSelectQuestionFor.setVisibility(View.VISIBLE);
                    binding.spinnerType.setVisibility(View.VISIBLE);
                    binding.llProject.setVisibility(View.VISIBLE);
                    binding.llComplaint.setVisibility(View.GONE);
                    binding.txtvDepartment.setVisibility(View.GONE);
                    binding.cardviewdepartment.setVisibility(View.GONE);
                    binding.imgAddItem.setVisibility(View.GONE);
                    binding.txtvSet.setVisibility(View.GONE);
                    binding.cardviewset.setVisibility(View.GONE);
                } else if (position == 11) {
                    binding.txtvDepartment.setVisibility(View.GONE);
                    binding.cardviewdepartment.setVisibility(View.GONE);
                    binding.imgAddItem.setVisibility(View.GONE);
                    binding.txtvSet.setVisibility(View.GONE);
                    binding.cardviewset.setVisibility(View.GONE);
                    binding.llPhase.setVisibility(View.GONE);
                    binding.llTower.setVisibility(View.VISIBLE);
                    binding.llProject.setVisibility(View.VISIBLE);
                    binding.llOtp.setVisibility(View.GONE);
                    binding.llCertificate.setVisibility(View.GONE);
                    binding.txtvSelectQuestionFor.setVisibility(View.GONE);
                    binding.spinnerType.setVisibility(View.GONE);
                } else if (position == 12) {
                    binding.txtvDepartment.setVisibility(View.GONE);
                    binding.cardviewdepartment.setVisibility(View.GONE);
                    binding.imgAddItem.setVisibility(View.GONE);
                    binding.txtvSet.setVisibility(View.GONE);
                    binding.cardviewset.setVisibility(View.GONE);
                    binding.llPhase.setVisibility(View.VISIBLE);
                    binding.llTower.setVisibility(View.VISIBLE);
                    binding.llProject.setVisibility(View.VISIBLE);
                    binding.llOtp.setVisibility(View.GONE);
                    binding.llCertificate.setVisibility(View.GONE);
                    binding.txtvSelectQuestionFor.setVisibility(View.GONE);
                    binding.spinnerType.setVisibility(View.GONE);
                } else if (position == 13) {
                    binding.txtvDepartment.setVisibility(View.GONE);
                    binding.cardviewdepartment.setVisibility(View.GONE);
                    binding.imgAddItem.setVisibility(View.GONE);
                    binding.txtvSet.setVisibility(View.GONE);
                    binding.cardviewset.setVisibility(View.GONE);
                    binding.llPhase.setVisibility(View.VISIBLE);
                    binding.llTower.setVisibility(View.VISIBLE);
                    binding.llProject.setVisibility(View.VISIBLE);
                    binding.llOtp.setVisibility(View.GONE);
                    binding.llCertificate.setVisibility(View.GONE);
                    binding.txtvSelectQuestionFor.setVisibility(View.GONE);
                    binding.spinnerType.setVisibility(View.GONE);
                } else if (position == 14) {
                    binding.txtvDepartment.setVisibility(View.GONE);
                    binding.cardviewdepartment.setVisibility(View.GONE);
                    binding.imgAddItem.setVisibility(View.GONE);
                    binding.txtvSet.setVisibility(View.GONE);
                    binding.cardviewset.setVisibility(View.GONE);
                    binding.llPhase.setVisibility(View.GONE);
                    binding.llTower.setVisibility(View.GONE);
                    binding.llProject.setVisibility(View.VISIBLE);
                    binding.llOtp.setVisibility(View.GONE);
                    binding.llCertificate.setVisibility(View.GONE);
                    binding.txtvSelectQuestionFor.setVisibility(View.GONE);
                    binding.spinnerType.setVisibility(View.GONE);
                } else if (position == 4) {
                    binding.txtvSubType.setVisibility(View.VISIBLE);
                    binding.rdgSubType.setVisibility(View.VISIBLE);
                    binding.llCertificate.setVisibility(View.VISIBLE);
                    binding.txtvDepartment.setVisibility(View.GONE);
                    binding.cardviewdepartment.setVisibility(View.GONE);
                    binding.imgAddItem.setVisibility(View.GONE);
                    binding.txtvSet.setVisibility(View.GONE);
                    binding.cardviewset.setVisibility(View.GONE);
                } else {
                    binding.txtvDepartment.setVisibility(View.VISIBLE);
                    binding.cardviewdepartment.setVisibility(View.VISIBLE);
                    binding.txtvSet.setVisibility(View.VISIBLE);
                    binding.cardviewset.setVisibility(View.VISIBLE);
                    binding.imgAddItem.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Toggling quiz and poll shows or hides the quiz block, and validate uses that visibility
        // to decide whether marks are required.
        binding.rdgSubType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rdb_quiz) {
                binding.llQuiz.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rdb_poll) {
                binding.llQuiz.setVisibility(View.GONE);
            }
        });

        // The negative-mark input is visible only while yes is checked; the saved is_negative flag
        // is 1 for yes and 0 otherwise.
        binding.rdgMark.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rdb_yes) {
                binding.txtvNegativeMark.setVisibility(View.VISIBLE);
                binding.editNegativeMark.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rdb_no) {
                binding.txtvNegativeMark.setVisibility(View.GONE);
                binding.editNegativeMark.setVisibility(View.GONE);
            }
        });


        // On upload completion the activity returns RESULT_OK with an empty intent and closes, so
        // the caller learns about success only through the result code.
        dynamicReportViewModel.isUploaded().observe(this, aBoolean -> {
            if (aBoolean) {
                // Handle Heading upload completion
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });

        // Ignores an empty id. Only when the last save was type 7 is the id parsed with
        // Integer.parseInt and used to seed fields, so an id that is not numeric throws here.
        dynamicReportViewModel.isUploadedID().observe(this, s -> {
            if (!s.isEmpty()) {
                if(type==7)
                    insertAndUpdateData(Integer.parseInt(s));
            }
        });

        // registerForActivityResult must be called before the activity is started, which is why
        // registration happens in onCreate.
        laounch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

            }
        });


        // Nothing is saved unless validate passes. The server id is the loaded heading's id in
        // edit mode and 0 otherwise.
        binding.btnAddHeading.setOnClickListener(view -> {
            if (validate()) {
                int serverid = heading == null ? 0 : heading.getServerID();
                int selectedItemPosition = binding.spinnerType.getSelectedItemPosition();
                // Types 4 to 6 and 8 to 16 go through insertHeading, which sends department and
                // set as 0. Type 7 is saved only if the view model reports no existing type-7
                // heading. Every other type (0 to 3, for example) falls to the last branch and
                // needs a department.
                if (selectedItemPosition == 4 || selectedItemPosition == 5 || selectedItemPosition == 6 || selectedItemPosition == 8 || selectedItemPosition == 9 || selectedItemPosition == 10||selectedItemPosition == 11 || selectedItemPosition == 12 || selectedItemPosition == 13 || selectedItemPosition == 14||selectedItemPosition==15||selectedItemPosition==16) {

                    insertHeading(serverid);

                }else if (selectedItemPosition == 7) {
                    boolean isExist = dynamicReportViewModel.isHeadingTypeExists(7);
                    if (isExist) {
                        Toast.makeText(this, "1 Heading Allow", Toast.LENGTH_SHORT).show();
                    } else {
                        insertHeading(serverid);

                    }

                }
                else {
                    // Position 0 is the placeholder added in onCreate, so it means no department
                    // was chosen.
                    if (binding.spinnerDepartment.getSelectedItemPosition() == 0) {
                        Toast.makeText(this, "Select Department", Toast.LENGTH_SHORT).show();
                    } else {
                        // Reads the department from al_div at the same position the spinner shows.
                        // The id is parsed as an int, for example "12" becomes 12.
                        int department = Integer.parseInt(al_div.get(binding.spinnerDepartment.getSelectedItemPosition()).getPlace_id());

                        int complaintType = binding.spinnerComplaints.getSelectedItemPosition();
                        // The set is sent as the raw spinner index, not as an id.
                        int set = binding.spinnerSet.getSelectedItemPosition() ;
                        // Encodings: sub type is 1 for poll and 2 for quiz, OTP is 1 for yes and 2
                        // otherwise, and complaint clarification is the string "1" or "2".
                        int subType = binding.rdbPoll.isChecked() ? 1 : 2;
                        int otpRequired = binding.rdbOtpYes.isChecked() ? 1 : 2;
                        String ComplaintClarification = binding.rdbComplaintYes.isChecked() ? "1" : "2";
                        int certificateRequired;
                        certificateRequired=binding.rdbYes.isChecked()?1:3;
                        // This chain decides the certificate code that is sent: 1 for yes, 3 with
                        // approval, 2 otherwise, the same codes the prefill reads back.
                        if (binding.rdbCertificateYes.isChecked()) {
                            certificateRequired = 1;
                        } else if (binding.rdbCerWithApprove.isChecked()) {
                            certificateRequired = 3;
                        } else {
                            certificateRequired = 2;
                        }
                        // Stored in the field so the isUploadedID observer can tell whether this
                        // save was type 7.
                        type = binding.spinnerType.getSelectedItemPosition();
                        // Argument order: server id, department, set, type, heading text, sub
                        // type, marks, negative flag, negative marks, minimum marks, certificate,
                        // task id, project, phase, tower (0 here), OTP, complaint type,
                        // clarification, three fixed values, then the fifteen checkbox flags.
                        dynamicReportViewModel.insertHeadingData(
                                serverid, department, set, type,
                                binding.editHeading.getText().toString(),
                                subType,
                                binding.editMarks.getText().toString(),
                                binding.rdbYes.isChecked() ? 1 : 0,
                                binding.editNegativeMark.getText().toString(),
                                binding.minQualifiedMarks.getText().toString(),
                                certificateRequired,
                                task_id,
                                0, 0, 0,
                                otpRequired,
                                complaintType,
                                ComplaintClarification,"0",
                                0,"0",
                                binding.cbMobileNo.isChecked() ? 1 : 0,
                                binding.cbVoterInsights.isChecked() ? 1 : 0,
                                binding.cbRepresentative.isChecked() ? 1 : 0,
                                binding.cbResidentialInfo.isChecked() ? 1 : 0,
                                binding.cbRewards.isChecked() ? 1 : 0,
                                binding.cbDob.isChecked() ? 1 : 0,
                                binding.cbDom.isChecked() ? 1 : 0,
                                binding.cbLanguage.isChecked() ? 1 : 0,
                                binding.cbCategory.isChecked() ? 1 : 0,
                                binding.cbCaste.isChecked() ? 1 : 0,
                                binding.cbReligion.isChecked() ? 1 : 0,
                                binding.cbLocation.isChecked() ? 1 : 0,
                                binding.cbOccupation.isChecked() ? 1 : 0,
                                binding.cbQualification.isChecked() ? 1 : 0,
                                binding.cbAddFamily.isChecked() ? 1 : 0
                        );
                    }
                }

            }
        });
        // Mirrors the view model's progress flag. The message is the same for add and update.
        dynamicReportViewModel.getShowProgressDialog().observe(this, show -> {
            if (show) {
                showProgressBar("Adding Report");
            } else {
                hideProgressBar();
            }
        });
    }


    /**
     * Encodes the form exactly like the department branch, but always sends department and set as
     * 0 and project, phase and tower as 0. It also stores the selected type for the isUploadedID
     * observer.
     */
    private void insertHeading(int serverid) {
        int complaintType = binding.spinnerComplaints.getSelectedItemPosition();
        int subType = binding.rdbPoll.isChecked() ? 1 : 2;
        int otpRequired = binding.rdbOtpYes.isChecked() ? 1 : 2;
        String ComplaintClarification = binding.rdbComplaintYes.isChecked() ? "1" : "2";
        int certificateRequired;
        if (binding.rdbCertificateYes.isChecked()) {
            certificateRequired = 1;
        } else if (binding.rdbCerWithApprove.isChecked()) {
            certificateRequired = 3;
        } else {
            certificateRequired = 2;
        }
        // The negative-mark flag: 1 when yes is checked, 0 otherwise.
        int min = binding.rdbYes.isChecked() ? 1 : 0;

        type = binding.spinnerType.getSelectedItemPosition();


        // Reset on every call, so these fields always hold 0 when sent.
        project_id = 0;
        phase_id = 0;
        tower_id = 0;

        // Writes a hand-built JSON view of the request to logcat under the tag API_JSON. The keys
        // follow the order of the insertHeadingData arguments below.
        Log.d("API_JSON",
                "{\"server_id\":" + serverid + "," +
                        "\"department\":" + 0 + "," +
                        "\"set\":" + 0 + "," +
                        "\"type\":" + type + "," +
                        "\"heading\":\"" + binding.editHeading.getText().toString() + "\"," +
                        "\"sub_type\":" + subType + "," +
                        "\"marks\":\"" + binding.editMarks.getText().toString() + "\"," +
                        "\"is_negative\":" + min + "," +
                        "\"negative_marks\":\"" + binding.editNegativeMark.getText().toString() + "\"," +
                        "\"min_qualified_marks\":\"" + binding.minQualifiedMarks.getText().toString() + "\"," +
                        "\"certificate_required\":" + certificateRequired + "," +
                        "\"task_id\":" + task_id + "," +
                        "\"project_id\":" + project_id + "," +
                        "\"phase_id\":" + phase_id + "," +
                        "\"tower_id\":" + tower_id + "," +
                        "\"otp\":" + otpRequired + "," +
                        "\"complaint_type\":" + complaintType + "," +
                        "\"complaint_clarification\":\"" + ComplaintClarification + "\"," +
                        "\"field_1\":\"" + "0" + "\"," +
                        "\"field_2\":" + 0 + "," +
                        "\"field_3\":\"" + "0" + "\"," +
                        "\"cbMobileNo\":" + (binding.cbMobileNo.isChecked() ? 1 : 0) + "," +
                        "\"cbVoterInsights\":" + (binding.cbVoterInsights.isChecked() ? 1 : 0) + "," +
                        "\"cbRepresentative\":" + (binding.cbRepresentative.isChecked() ? 1 : 0) + "," +
                        "\"cbResidentialInfo\":" + (binding.cbResidentialInfo.isChecked() ? 1 : 0) + "," +
                        "\"cbRewards\":" + (binding.cbRewards.isChecked() ? 1 : 0) + "," +
                        "\"cbDob\":" + (binding.cbDob.isChecked() ? 1 : 0) + "," +
                        "\"cbDom\":" + (binding.cbDom.isChecked() ? 1 : 0) + "," +
                        "\"cbLanguage\":" + (binding.cbLanguage.isChecked() ? 1 : 0) + "," +
                        "\"cbCategory\":" + (binding.cbCategory.isChecked() ? 1 : 0) + "," +
                        "\"cbCaste\":" + (binding.cbCaste.isChecked() ? 1 : 0) + "," +
                        "\"cbReligion\":" + (binding.cbReligion.isChecked() ? 1 : 0) + "," +
                        "\"cbLocation\":" + (binding.cbLocation.isChecked() ? 1 : 0) + "," +
                        "\"cbOccupation\":" + (binding.cbOccupation.isChecked() ? 1 : 0) + "," +
                        "\"cbQualification\":" + (binding.cbQualification.isChecked() ? 1 : 0) + "," +
                        "\"cbAddFamily\":" + (binding.cbAddFamily.isChecked() ? 1 : 0) +
                        "}");

        // Same argument order as the department branch in onCreate, with department and set fixed
        // at 0.
        dynamicReportViewModel.insertHeadingData(
                serverid, 0, 0, type,
                binding.editHeading.getText().toString(),
                subType,
                binding.editMarks.getText().toString(),
                min,
                binding.editNegativeMark.getText().toString(),
                binding.minQualifiedMarks.getText().toString(),
                certificateRequired,
                task_id,
                project_id, phase_id, tower_id,
                otpRequired,
                complaintType,
                ComplaintClarification, "0",
                0, "0",
                binding.cbMobileNo.isChecked() ? 1 : 0,
                binding.cbVoterInsights.isChecked() ? 1 : 0,
                binding.cbRepresentative.isChecked() ? 1 : 0,
                binding.cbResidentialInfo.isChecked() ? 1 : 0,
                binding.cbRewards.isChecked() ? 1 : 0,
                binding.cbDob.isChecked() ? 1 : 0,
                binding.cbDom.isChecked() ? 1 : 0,
                binding.cbLanguage.isChecked() ? 1 : 0,
                binding.cbCategory.isChecked() ? 1 : 0,
                binding.cbCaste.isChecked() ? 1 : 0,
                binding.cbReligion.isChecked() ? 1 : 0,
                binding.cbLocation.isChecked() ? 1 : 0,
                binding.cbOccupation.isChecked() ? 1 : 0,
                binding.cbQualification.isChecked() ? 1 : 0,
                binding.cbAddFamily.isChecked() ? 1 : 0
        );

    }


    /**
     * Dismisses only when the dialog is showing, so a false emission before any true one does
     * nothing.
     */
    private void hideProgressBar() {
        if (bar.isShowing()) {
            bar.dismiss();
        }
    }

    /**
     * Not cancelable, so the user cannot dismiss it while work is in progress. show is skipped
     * when the dialog is already up, so repeated true emissions only update the text.
     */
    private void showProgressBar(String msg) {
        bar.setCancelable(false);
        bar.setTitle("Please wait....");
        bar.setMessage(msg);
        if (!bar.isShowing()) {
            bar.show();
        }
    }


    /**
     * Sets a white action bar with a black title. getSupportActionBar can return null when the
     * theme has no action bar, and the try block catches the resulting exception and only prints
     * it.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            SpannableString s = new SpannableString(getString(R.string.str_form_heading));
            s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button; the item is still passed on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The project, tower and phase spinners report selections here, and the selection is not used.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Seeds a new type-7 heading with fourteen fixed fields. For index i, the name comes from
     * fieldList, the code from codeList and the number is i + 1 as a string; for example "Pincode"
     * at index 4 gets code 3 and number "5". Both lists must stay the same length and order.
     */
    private void insertAndUpdateData(int headingId) {
        List<String> fieldList = List.of("Number", "Prefix", "Name", "Address", "Pincode", "Category", "BD", "MD", "DOB", "DOM", "Gender", "Ward", "Both", "Voted");
        List<Integer> codeList = List.of(21, 1, 1, 1, 3, 1, 28, 28, 28, 28, 20, 3, 3, 3);
        // List.of returns an immutable list, and here both lists are copied into ArrayLists before
        // being read by index.
        ArrayList<String> fields = new ArrayList<>(fieldList);
        ArrayList<Integer> code = new ArrayList<>(codeList);
        System.out.println(fields);

        for (int i = 0; i < fields.size(); i++) {
            String value = fields.get(i);
            String number = String.valueOf(i + 1);
            Integer field = code.get(i);
            // Every field is inserted under the returned heading id; all the remaining arguments
            // are the same fixed values.
            dynamicReportViewModel.insertQuestionNEW(headingId, field, value, "", number, 0, 0, 0, "", 0, 0);

        }

        // Runs once, after all fourteen inserts have been queued, so the upload covers the whole
        // set.
        dynamicReportViewModel.uploadFields();
    }

    /**
     * The heading text must not be empty, and marks are required only while the quiz block is
     * visible. Only the first failure is shown as a toast, and otherwise the method returns true.
     */
    private boolean validate() {
        boolean isValidate = false;
        if (binding.editHeading.getText().toString().equals("")) {
            Toast.makeText(this, "Enter Heading", Toast.LENGTH_SHORT).show();
        } else if (binding.llQuiz.getVisibility() == View.VISIBLE) {
            if (binding.editMarks.getText().toString().equals("")) {
                Toast.makeText(this, "Enter marks", Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        } else {
            return true;
        }
        return isValidate;
    }


}
