/*
 * Lets the user create or edit one election program and sends it to the server through
 * ElectionProgramAPI. A non-zero "server_id" extra switches on edit mode: onCreate loads that
 * record from DBAdapter and fills the form. Otherwise the form starts empty. Date pickers write
 * the chosen dates into the four date fields, and uploadData reads those fields together with the
 * radio buttons and text inputs. OnResponse then closes the screen on code 200, or re-enables
 * submit so the user can retry.
 */
package com.alnovia.alnovia.electionprogram;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityDefineElectionProgramBinding;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.DateUtils;

import java.util.Calendar;

public class ActivityDefineElectionProgram extends AppCompatActivity implements ElectionProgramAPI.OnResponseResult, TextWatcher {

    ActivityDefineElectionProgramBinding binding;
    /**
     * These hold dates in the yyyy-MM-dd form produced by getDate, not the displayed dd-MM-yyyy
     * text. For a new program, any date the user never picks stays null when it is uploaded.
     */
    String fromDate, toDate, electionDate, resultDate;
    /**
     * Zero means a new program. Any other value is the record's server id and selects update
     * instead of upload in uploadData.
     */
    Integer serverId = 0;
    DefineElectionProgramBean bean;
    DBAdapter dbAdapter;

    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.defineelectionprogram) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_define_election_program);
        dbAdapter = DBAdapter.getInstance(this);
        // With no extra, the default 0 keeps the screen in create mode.
        serverId = getIntent().getIntExtra("server_id", 0);
        addActionBar();
        if (serverId != 0) {

            bean = dbAdapter.getDefineElectionProgramsByServerId(serverId);
            binding.elctionProgramEdittext.setText(bean.elction_program);
            fromDate = DateUtils.getDateOnly(bean.from_date);
            toDate = DateUtils.getDateOnly(bean.to_date);
            electionDate = DateUtils.getDateOnly(bean.election_date);
            resultDate = DateUtils.getDateOnly(bean.result_date);
            binding.txtvResultDate.setText(DateUtils.parseddMMYToddMMMyyyy(resultDate));
            binding.txtvElectionDate.setText(DateUtils.parseddMMYToddMMMyyyy(electionDate));
            binding.txtvFromDate.setText(DateUtils.parseddMMYToddMMMyyyy(fromDate));
            binding.txtvToDate.setText(DateUtils.parseddMMYToddMMMyyyy(toDate));
            binding.localBodyNameEdittext.setText(String.valueOf(bean.getLocal_body_name()));
            binding.wardEdittext.setText(String.valueOf(bean.getWard()));
            // Election-for codes: 1 is president and 2 is member. uploadData writes back the same
            // codes, so both places must change together.
            if (bean.election_for == 1) {
                binding.radioButtonPresident.setChecked(true);
            } else if (bean.election_for == 2) {
                binding.radioButtonMember.setChecked(true);
            }
            binding.btnSubmit.setText(getString(R.string.update));
            // Codes 1 and 2 map to the PC and NPC buttons. Checking NPC here also fires the
            // election-type listener set further down only if that listener already exists, which
            // it does not yet.
            if (bean.e_Type.intValue() == 1) {
                binding.radioButtonPC.setChecked(true);
            } else if (bean.e_Type.intValue() == 2) {
                binding.radioButtonNPC.setChecked(true);
            }
            // This code table (6 GP, 7 MP, 8 MLA, 1 MCorp, 2 MC, 3 NP, 4 ZP, 5 PS) must match the
            // one in uploadData and the labels in AdapterElectionProgram.
            if (bean.election_Type == 6)
                binding.radioButtonGP.setChecked(true);
            else if (bean.election_Type == 7)
                binding.radioButtonMP.setChecked(true);
            else if (bean.election_Type == 8)
                binding.radioButtonMLA.setChecked(true);
            else if (bean.election_Type == 1)
                binding.radioButtonMCorp.setChecked(true);
            else if (bean.election_Type == 2)
                binding.radioButtonMC.setChecked(true);
            else if (bean.election_Type == 3)
                binding.radioButtonNP.setChecked(true);
            else if (bean.election_Type == 4)
                binding.radioButtonZP.setChecked(true);
            else if (bean.election_Type == 5)
                binding.radioButtonPS.setChecked(true);
        } else {
            // New programs show placeholder text as a hint, so the empty-name check on submit
            // fires until a name is typed.
            binding.elctionProgramEdittext.setHint("election program name");
        }


        binding.txtvFromDate.setOnClickListener(view -> {
            getDate((TextView) view);
        });
        binding.txtvElectionDate.setOnClickListener(view -> {
            getDate((TextView) view);
        });
        binding.txtvResultDate.setOnClickListener(view -> {
            getDate((TextView) view);
        });
        binding.txtvToDate.setOnClickListener(view -> {
            getDate((TextView) view);
        });

        // All three count fields share afterTextChanged, which recomputes the total whenever any
        // of them changes.
        binding.editTotalNoOfFemale.addTextChangedListener(this);
        binding.editTotalNoOfMale.addTextChangedListener(this);
        binding.editTotalNoOfOther.addTextChangedListener(this);

        // The two rows form one logical choice split across two RadioGroups. Each row's listener
        // clears the other row, so at most one button is checked across both.
        setRadioGroupListeners(binding.radioGroupRow1, binding.radioGroupRow2);
        setRadioGroupListeners(binding.radioGroupRow2, binding.radioGroupRow1);
        // Choosing NPC hides both type rows. Their checked state is kept, so uploadData can still
        // report a type while they are hidden.
        binding.radioGroupElectionType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.radioButtonNPC.isChecked()) {
                    binding.radioGroupRow1.setVisibility(View.GONE);
                    binding.radioGroupRow2.setVisibility(View.GONE);
                } else {
                    binding.radioGroupRow1.setVisibility(View.VISIBLE);
                    binding.radioGroupRow2.setVisibility(View.VISIBLE);
                }
            }
        });
        // President elections have no ward, so the ward label and input are hidden. uploadData
        // then sends "0" if the field is empty.
        binding.radioGroupElectionFor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (binding.radioButtonPresident.isChecked()) {
                    binding.wardText.setVisibility(View.GONE);
                    binding.wardEdittext.setVisibility(View.GONE);
                } else {
                    binding.wardText.setVisibility(View.VISIBLE);
                    binding.wardEdittext.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the program name is checked before sending. Disabling the button prevents duplicate
        // submissions until OnResponse re-enables it.
        binding.btnSubmit.setOnClickListener(view -> {
            if (binding.elctionProgramEdittext.getText().toString().equals("")) {
                binding.elctionProgramEdittext.setError("Enter Total no of Election Program");
            } else {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.btnSubmit.setEnabled(false);
                uploadData();
            }
        });
    }

    /**
     * Installs a listener on radioGroup1 that clears radioGroup2 when something in radioGroup1 is
     * picked. A checkedId of -1 comes from clearCheck itself and is ignored.
     */
    private void setRadioGroupListeners(final RadioGroup radioGroup1, final RadioGroup radioGroup2) {
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    // If a RadioButton in radioGroup1 is selected, clear checks in radioGroup2
                    radioGroup2.setOnCheckedChangeListener(null); // Remove listener to avoid triggering
                    radioGroup2.clearCheck(); // Clear the selection on radioGroup2
                    radioGroup2.setOnCheckedChangeListener(checkedChangeListener(radioGroup2, radioGroup1)); // Restore listener
                }
            }
        });
    }

    /**
     * Builds the same clearing listener for the reattach step, with the groups passed in swapped
     * order. Each reattach creates a new listener that points back at the other row.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener(final RadioGroup radioGroup1, final RadioGroup radioGroup2) {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    // If a RadioButton in radioGroup1 is selected, clear checks in radioGroup2
                    radioGroup2.setOnCheckedChangeListener(null); // Remove listener to avoid triggering
                    radioGroup2.clearCheck(); // Clear the selection on radioGroup2
                    radioGroup2.setOnCheckedChangeListener(checkedChangeListener(radioGroup2, radioGroup1));
                }
            }
        };
    }
    /**
     * Collects the form into an ElectionDetails and sends it. Unchecked radio groups produce code
     * 0.
     */
    private void uploadData() {
        ElectionDetails electionDetails = new ElectionDetails();
        electionDetails.setElectionProgram(binding.elctionProgramEdittext.getText().toString());
        int electionType = 0;
        int e_Type = 0;
        int election_for = 0;
        electionType = binding.radioButtonGP.isChecked() ? 6 : binding.radioButtonMP.isChecked() ? 7
                : binding.radioButtonMLA.isChecked() ? 8 : binding.radioButtonMCorp.isChecked() ? 1
                : binding.radioButtonMC.isChecked() ? 2 : binding.radioButtonNP.isChecked() ? 3
                : binding.radioButtonZP.isChecked() ? 4 : binding.radioButtonPS.isChecked() ? 5 : 0;
        electionDetails.setElectionType(electionType);
        e_Type = binding.radioButtonPC.isChecked() ? 1 : binding.radioButtonNPC.isChecked() ? 2 : 0;
        election_for = binding.radioButtonPresident.isChecked() ? 1 : binding.radioButtonMember.isChecked() ? 2 : 0;
        electionDetails.seteType(e_Type);
        electionDetails.setServerId(serverId);
        electionDetails.setFromDate(fromDate);
        electionDetails.setToDate(toDate);
        electionDetails.setElectionDate(electionDate);
        electionDetails.setResultDate(resultDate);
        electionDetails.setElection_for(election_for);
        electionDetails.setLocal_body_name(binding.localBodyNameEdittext.getText().toString());
        // An empty ward, for example when it is hidden for president, is sent as "0" instead of an
        // empty string.
        electionDetails.setWard(binding.wardEdittext.getText().toString().isEmpty() ? "0" : binding.wardEdittext.getText().toString());
        electionDetails.setClientId(Integer.parseInt("1"));
        // Edit mode also copies serverId into the program id, so the update call can identify the
        // record.
        if (serverId == 0) {
            new ElectionProgramAPI(this, this)
                    .uploadElectionProgram(electionDetails);
        } else {
            electionDetails.setProgramId(serverId);
            new ElectionProgramAPI(this, this)
                    .updateElectionProgram(electionDetails);
        }
    }

    /**
     * Opens a picker set to today. On selection it writes dd-MM-yyyy into the tapped view and
     * stores yyyy-MM-dd in the field matching that view's id. For example, month index 2 and day 5
     * become "03" and "05", so the view shows "05-03-<year>" and the field holds "<year>-03-05".
     */
    public void getDate(TextView txtv) {
        Calendar calendar = Calendar.getInstance();
        int Year = calendar.get(Calendar.YEAR);
        int Month = calendar.get(Calendar.MONTH);

        int Day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, day) -> {
                String months;
                // DatePickerDialog months are zero-based, hence the +1 before zero-padding.
                if (month + 1 <= 9) months = "0" + (month + 1);
                else months = String.valueOf(month + 1);
                String dayStr;
                if (day <= 9) dayStr = "0" + day;
                else dayStr = String.valueOf(day);

                txtv.setText(dayStr + "-" + months + "-" + year);
                if (txtv.getId() == R.id.txtv_from_date) {
                    fromDate = year + "-" + months + "-" + dayStr;
                } else if (txtv.getId() == R.id.txtv_to_date) {
                    toDate = year + "-" + months + "-" + dayStr;
                } else if (txtv.getId() == R.id.txtv_election_date) {
                    electionDate = year + "-" + months + "-" + dayStr;
                } else if (txtv.getId() == R.id.txtv_result_date) {
                    resultDate = year + "-" + months + "-" + dayStr;
                }


            }, Year, Month, Day);
        datePickerDialog.show();
    }

    @Override
    public void OnResponse(Object message, Object responsecode) {
        Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show();
        // responsecode is cast to int, so the callback must pass an Integer. On 200 the screen
        // closes. Otherwise the form stays open with submit enabled again.
        if ((int) responsecode == 200) {
            finish();
        }
        binding.btnSubmit.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The total is only recomputed when all three counts are non-empty. For example, 10, 12
        // and 3 give 25. Clearing any one field leaves the last total shown.
        if (!binding.editTotalNoOfFemale.getText().toString().equals("")
                && !binding.editTotalNoOfMale.getText().toString().equals("")
                && !binding.editTotalNoOfOther.getText().toString().equals("")
        ) {
            int t1 = Integer.parseInt(binding.editTotalNoOfFemale.getText().toString());
            int t2 = Integer.parseInt(binding.editTotalNoOfMale.getText().toString());
            int t3 = Integer.parseInt(binding.editTotalNoOfOther.getText().toString());
            int tt = t1 + t2 + t3;
            binding.editTotalNoOfTotal.setText(tt + "");
        }

    }
}
