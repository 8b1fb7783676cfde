/*
 * Collects the details of a voter-list objection on one form and passes them on to ComplaintPhoto.
 * onCreate reads a serialized complaint bean and several string extras from the launching intent,
 * fills the form with them and locks each identifying field that ends up holding text. A tap on
 * the next button runs validate, which checks the fields in a fixed order and shows a toast for
 * the first problem it finds. On success the form values are copied into the same bean, which is
 * sent as the "Complaint" extra to ComplaintPhoto before this screen finishes; for complaint type
 * "2" the copy waits for a confirmation dialog. The contact-picker icon starts a pick through
 * ContactNumberUtils, and onActivityResult puts the cleaned number into the mobile field.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.support.ContactNumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and spinner-selection listener. Both selection callbacks are
 * empty, so the spinners are read only when the form is submitted.
 */
public class ComplaintActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    // Request code for the contact picker
    private static final int CONTACT_PICK_REQUEST = 21041;

    /**
     * Each spinner's selected position is stored in the bean as a string code. Position 0 is the
     * "Select" placeholder, which validate rejects; choosing "Ration Card", for example, stores
     * "2".
     */
    Spinner objectionType_Spinner, documentProofForAddress_Spinner;
    EditText srNo_EditText, acNo_EditText, partNo_EditText, voterName_EditText, voterMobNo_EditText, addressEditText, expectedWardNoEditText, lbid_EditText, currentWardNo_EditText;
    Button nextbutton;
    ImageView imgContactPicker;
    /**
     * Bean taken from the launching intent and passed on, updated, to ComplaintPhoto. onCreate and
     * onClick read its complaint type with no null check, so both the extra and its type are
     * expected to be present.
     */
    ComplaintBeens Complaint;
    private ContactNumberUtils contactNumberUtils;
    /**
     * Raw string extras from the launching intent. Any of them may be null when the caller did not
     * supply it.
     */
    private String voterName, voterMobile, srno, wardno, ac_no, part_no, LocalBodyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);

        // Must run before setComplaintSpinner, because that method uses the spinner fields bound
        // here.
        getViewById();
        setComplaintSpinner();

        // Shared by the picker click and by onActivityResult, so it is created before either can
        // run.
        contactNumberUtils = new ContactNumberUtils(this);

        Complaint = (ComplaintBeens) getIntent().getSerializableExtra("Complaint");
        ac_no = getIntent().getStringExtra("ac_no");
        part_no = getIntent().getStringExtra("part_no");
        try {
            voterName = getIntent().getStringExtra("voterName");
        } catch (Exception e) {
            e.printStackTrace();
        }
        voterMobile = getIntent().getStringExtra("voterMobile");
        LocalBodyId = getIntent().getStringExtra("LocalBodyId");
        srno = getIntent().getStringExtra("srno");
        wardno = getIntent().getStringExtra("wardno");

        // For type "1" the name and mobile come from the bean and are locked. The name is then
        // replaced by the voterName extra in the block below while the field stays disabled; the
        // mobile keeps the bean's value.
        if (Complaint.getCOMPLAINTTYPE().equals("1")) {
            voterName_EditText.setText(Complaint.getNAME());
            voterMobNo_EditText.setText(Complaint.getMOBILENO());
            voterName_EditText.setEnabled(false);
            voterMobNo_EditText.setEnabled(false);
        }
        // A missing LocalBodyId extra is treated like an empty one, so the serial and ward
        // values below are still filled in.
        try {
            voterName_EditText.setText(voterName);
            acNo_EditText.setText(ac_no);
            partNo_EditText.setText(part_no);
            // An empty or missing id from the intent falls back to the id already held in the bean.
            if (LocalBodyId == null || LocalBodyId.equals("")) {
                lbid_EditText.setText(Complaint.getLOCALBODYID());
            } else {
                lbid_EditText.setText(LocalBodyId);
            }
            srNo_EditText.setText(srno);
            currentWardNo_EditText.setText(wardno);

            // A field is locked only when it holds text after the extras are applied. If part_no
            // arrives as "12", for example, the part field is disabled; if it is missing, the
            // field stays empty and editable for manual entry.
            if (!lbid_EditText.getText().toString().equals("")) {
                lbid_EditText.setEnabled(false);
            }

            if (!partNo_EditText.getText().toString().equals("")) {
                partNo_EditText.setEnabled(false);
            }

            if (!currentWardNo_EditText.getText().toString().equals("")) {
                currentWardNo_EditText.setEnabled(false);
            }

            if (!acNo_EditText.getText().toString().equals("")) {
                acNo_EditText.setEnabled(false);
            }

            if (!srNo_EditText.getText().toString().equals("")) {
                srNo_EditText.setEnabled(false);
            }


        } catch (Exception e) {
            e.printStackTrace();

        }


        // Diagnostic output of bean values to standard output; it does not affect the form.
        System.out.println("tester distId " + Complaint.getDISTRICTID());
        System.out.println("Election program id " + Complaint.getElectionProgramId());

        System.out.println("tester LocalBody type " + Complaint.getLOCALBODY());
        System.out.println("tester LocalBodyId " + Complaint.getLOCALBODYID());
        // Shows the custom title layout in place of the default action bar title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


    }

    public void getViewById() {
        objectionType_Spinner = findViewById(R.id.objectionType_Spinner);
        documentProofForAddress_Spinner = findViewById(R.id.documentProofForAddress_Spinner);
        documentProofForAddress_Spinner.setOnItemSelectedListener(this);
        acNo_EditText = findViewById(R.id.acNo_EditText);
        partNo_EditText = findViewById(R.id.partNo_EditText);
        srNo_EditText = findViewById(R.id.srNo_EditText);
        voterName_EditText = findViewById(R.id.voterName_EditText);
        voterMobNo_EditText = findViewById(R.id.voterMobNo_EditText);
        lbid_EditText = findViewById(R.id.lbid_EditText);
        // The address field is bound to the layout's remark view, and onClick stores its text as
        // both the address and the remark.
        addressEditText = findViewById(R.id.remark_EditText);
        expectedWardNoEditText = findViewById(R.id.expectedWardNo_EditText);
        currentWardNo_EditText = findViewById(R.id.currentWardNo_EditText);
        lbid_EditText = findViewById(R.id.lbid_EditText);
        imgContactPicker = findViewById(R.id.imgContactPicker);
        nextbutton = findViewById(R.id.nextbutton);
        // Both the button and the picker icon route to this activity's onClick, which tells them
        // apart by comparing views.
        nextbutton.setOnClickListener(this);

        imgContactPicker.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compares view identity against the button looked up again by id; the picker is compared
        // against its stored field.
        if (view == findViewById(R.id.nextbutton)) {

            if (validate()) {
                // For type "2" the values are written only after the user confirms the dialog,
                // whose message names the entered voter and mobile number.
                if (Complaint.getCOMPLAINTTYPE().equals("2")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Alert!");
                    builder.setMessage("Dear " + Complaint.getNAME() + " are you sure, you have to take objection on voter list on be half of " + voterName_EditText.getText().toString() + ". One SMS will be sent on " + voterMobNo_EditText.getText().toString() + " to inform him about it. Are you sure to continue");

                    // Blocks dismissal by back press or an outside tap, so the user has to choose
                    // Yes or Cancel.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                            Complaint.setACNO(acNo_EditText.getText().toString());

                            Complaint.setPARTNO(partNo_EditText.getText().toString());

                            Complaint.setSRNO(srNo_EditText.getText().toString());

                            Complaint.setVOTERNAME(voterName_EditText.getText().toString());

                            Complaint.setVOTERMOBNO(voterMobNo_EditText.getText().toString());
                            // Stores the position rather than the label, so "Allocated to wrong
                            // ward" becomes "2".
                            Complaint.setOBJECTIONTYPE(String.valueOf(objectionType_Spinner.getSelectedItemPosition()));
                            Complaint.setAddress(addressEditText.getText().toString());


                            Complaint.setExpectedWardNo(expectedWardNoEditText.getText().toString());
                            Complaint.setCurrentWardNo(currentWardNo_EditText.getText().toString());

                            Complaint.setDocumentProofForAddress(String.valueOf(documentProofForAddress_Spinner.getSelectedItemPosition()));
                            Complaint.setLOCALBODYID(lbid_EditText.getText().toString());
                            // The remark is the same text as the address, because both come from
                            // addressEditText.
                            Complaint.setREMARK(addressEditText.getText().toString());


                            Intent intent = new Intent(ComplaintActivity.this, ComplaintPhoto.class);
                            intent.putExtra("Complaint", Complaint);
                            startActivity(intent);
                            // Finishing removes this form from the back stack, so going back from
                            // ComplaintPhoto does not return here.
                            finish();
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Cancel closes the dialog without writing to the bean, and the form
                            // keeps what was entered.
                            dialogInterface.dismiss();
                        }
                    });

                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    // Every type other than "2", including "1", copies the same values straight
                    // away with no confirmation.
                    Complaint.setACNO(acNo_EditText.getText().toString());

                    Complaint.setPARTNO(partNo_EditText.getText().toString());

                    Complaint.setSRNO(srNo_EditText.getText().toString());

                    Complaint.setVOTERNAME(voterName_EditText.getText().toString());

                    Complaint.setVOTERMOBNO(voterMobNo_EditText.getText().toString());
                    Complaint.setOBJECTIONTYPE(String.valueOf(objectionType_Spinner.getSelectedItemPosition()));
                    Complaint.setAddress(addressEditText.getText().toString());
                    Complaint.setREMARK(addressEditText.getText().toString());

                    Complaint.setExpectedWardNo(expectedWardNoEditText.getText().toString());
                    Complaint.setCurrentWardNo(currentWardNo_EditText.getText().toString());

                    Complaint.setDocumentProofForAddress(String.valueOf(documentProofForAddress_Spinner.getSelectedItemPosition()));
                    Complaint.setLOCALBODYID(lbid_EditText.getText().toString());


                    Intent intent = new Intent(ComplaintActivity.this, ComplaintPhoto.class);
                    intent.putExtra("Complaint", Complaint);
                    startActivity(intent);
                    finish();
                }

            } else {
                // validate has already shown a toast for the failing field, so this branch only
                // logs.
                Log.i("pls enter data", "");
            }
        } else if (view == imgContactPicker) {
            // The pick result comes back through onActivityResult with CONTACT_PICK_REQUEST as its
            // request code.
            contactNumberUtils.getContact(ComplaintActivity.this, CONTACT_PICK_REQUEST);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Other request codes are left to super. A non-OK result, such as the user backing out of
        // the picker, leaves the mobile field unchanged.
        if (requestCode == CONTACT_PICK_REQUEST) {
            if (resultCode == RESULT_OK) {
                Uri contactData = intent.getData();
                // Reads the display name from the first row of the picked contact. The name stays
                // "" when the cursor has no row.
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                String name = "";
                if (cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    Log.d(getClass().getName(), "Selected " + name);
                }
                // The number is looked up through the utility from the same contact URI.
                String num = contactNumberUtils.getSelectedContact(contactData);
                showSelectedNumber(num, name);
            }
        }
    }

    private void showSelectedNumber(String number, String name) {
        // The cleaned value goes straight into the mobile field. validate later demands exactly 10
        // characters after trimming, so a longer cleaned number blocks submission until it is
        // edited.
        number = contactNumberUtils.removeCharInMobile(number);
        voterMobNo_EditText.setText(number);
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Both lists begin with the "Select" placeholder at position 0. Positions are saved as codes,
     * so inserting or reordering entries changes the stored values.
     */
    private void setComplaintSpinner() {
        ArrayList<String> complaintType = new ArrayList<String>();
        complaintType.add("Select");
        complaintType.add("Name Not Found In VoterList");
        complaintType.add("Allocated to wrong ward");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, (List<String>) complaintType);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        objectionType_Spinner.setAdapter(dataAdapter);

        ArrayList<String> proofType = new ArrayList<String>();
        proofType.add("Select");
        proofType.add("Bank / Kisan / Post Office current Pass Book");
        proofType.add("Ration Card");
        proofType.add("Passport");
        proofType.add("Driving License");
        proofType.add("Income Tax Assessment Order");
        proofType.add("Latest rent agreement");
        proofType.add("Latest Water / Telephone / Electricity / Gas Connection Bill for that address, either in the name of the applicant or that of his / her immediate relation like parents etc");
        proofType.add("Any post / letter / mail delivered through Indian Postal Department in the applicant?s name at the address of ordinary residence");
        proofType.add("Aadhar Card");
        proofType.add("Voter ID Card");

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item, (List<String>) proofType);
        dataAdapter1.setDropDownViewResource(R.layout.spinner_layout);
        documentProofForAddress_Spinner.setAdapter(dataAdapter1);

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast and
     * returning false; true is returned only when every check passes. The leading-zero checks come
     * after each field's blank check, so charAt(0) always has a character to read. They test the
     * untrimmed text, so "012" is rejected while " 012" gets past this test.
     */
    public boolean validate() {
        boolean flag = false;
        // The current ward is checked first, so its message appears even when the other fields are
        // empty too.
        if (currentWardNo_EditText.getText().toString().trim().equals("")) {
            flag = false;
            Toast.makeText(this, "Please enter Assigned WardNo", Toast.LENGTH_SHORT).show();


        } else if (acNo_EditText.getText().toString().trim().equals("")) {
            flag = false;
            Toast.makeText(this, "Please enter ac number", Toast.LENGTH_SHORT).show();
        } else if (acNo_EditText.getText().toString().charAt(0) == '0') {
            flag = false;
            Toast.makeText(this, "Don't start number with zero", Toast.LENGTH_SHORT).show();
        } else if (partNo_EditText.getText().toString().trim().equals("")) {
            flag = false;
            Toast.makeText(this, "Please enter part number", Toast.LENGTH_SHORT).show();
        } else if (partNo_EditText.getText().toString().charAt(0) == '0') {
            flag = false;
            Toast.makeText(this, "Don't start number with zero", Toast.LENGTH_SHORT).show();
        } else if (srNo_EditText.getText().toString().trim().equals("")) {
            flag = false;
            Toast.makeText(this, "Please enter sr number", Toast.LENGTH_SHORT).show();
        } else if (srNo_EditText.getText().toString().charAt(0) == '0') {
            flag = false;
            Toast.makeText(this, "Don't start number with zero", Toast.LENGTH_SHORT).show();
        } else if (voterName_EditText.getText().toString().trim().equals("")) {
            flag = false;
            Toast.makeText(this, "Please enter voter name", Toast.LENGTH_SHORT).show();
        } else if (voterMobNo_EditText.getText().toString().trim().equals("")) {
            flag = false;
            Toast.makeText(this, "Please enter voter mobile number", Toast.LENGTH_SHORT).show();
        } else if (voterMobNo_EditText.getText().toString().trim().length() != 10) {
            flag = false;
            Toast.makeText(this, "Please enter voter mobile number", Toast.LENGTH_SHORT).show();
        } else if (addressEditText.getText().toString().trim().equals("")) {
            flag = false;
            Toast.makeText(this, "Please enter address", Toast.LENGTH_SHORT).show();
        } else if (expectedWardNoEditText.getText().toString().trim().equals("")) {
            flag = false;
            Toast.makeText(this, "Please enter expected WardNo", Toast.LENGTH_SHORT).show();
        } else if (expectedWardNoEditText.getText().toString().charAt(0) == '0') {
            flag = false;
            Toast.makeText(this, "Don't start number with zero", Toast.LENGTH_SHORT).show();
        } else if (lbid_EditText.getText().toString().trim().equals("")) {
            flag = false;
            Toast.makeText(this, "Please enter Local Body Id", Toast.LENGTH_SHORT).show();
        }else if (objectionType_Spinner.getSelectedItemPosition() == 0) {
            flag = false;
            Toast.makeText(this, "Please select objection type", Toast.LENGTH_SHORT).show();
        } else if (documentProofForAddress_Spinner.getSelectedItemPosition() == 0) {
            flag = false;
            Toast.makeText(this, "Please select document proof", Toast.LENGTH_SHORT).show();
        } else {
            // The only path that returns true, after every text field and both spinners have
            // passed.
            flag = true;
        }
        return flag;
    }
}
