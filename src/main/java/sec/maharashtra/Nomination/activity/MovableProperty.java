/*
 * Collects one movable-property entry per save. Radio buttons pick whose property it is, and edit
 * texts and spinners hold the asset details. submitdata turns these into a BeanMovableProperty
 * through setPojo and inserts it through NominationAdapter. The owner label is kept in
 * MovablePropertydetail between a radio click and the save. After a successful insert, the upload
 * button shows the count returned by getAllActiveFieldUnUploadedRecordCount("7"); that label is
 * not refreshed at start-up.
 */
package sec.maharashtra.Nomination.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

import java.util.ArrayList;

import sec.maharashtra.Nomination.adapter.NominationAdapter;
import sec.maharashtra.Nomination.pojo.BeanMovableProperty;

/**
 * Handles only the save and upload button clicks itself; the five radio buttons get their own
 * listeners in getId.
 */
public class MovableProperty extends AppCompatActivity implements View.OnClickListener{
    private Context context;
    private RadioGroup rdgrp;
    private RadioButton rdbtncandidate, rdbtncandidatespouse, rdbtncandidate1, rdbtncandidate2, rdbtncandidate3;
    private NominationAdapter nominationAdapter;
    /**
     * Set only by the five radio button click handlers and null until one is clicked. setPojo
     * leaves the owner label unset while it is null.
     */
    private String MovablePropertydetail;
    private  Spinner spinShareDebenture, spinSaving, spinVehicletype, spinJewelleryType, spinPolicytype;
    private Button btnaddDeposit, btnAddInstitution,  btnAddVehicle, btnAddjewellery, btnAddPolicies, btnSave, btnUpload;
    private EditText edtSurname, edtFirstName, edtmName,edtCash, edtBankNm, edtAmount, edtCompanyNm, edtValue, edtInstitution,
            edtAmountinstitution, edtRegNo, edtmanufacturer, edtValuepurchase, edtJewellryWeight, edtValueJewellery,
            edtSum, edtOtherProperty;
    private BeanMovableProperty beanMovableProperty;
    private ArrayList<BeanMovableProperty> beanMovablePropertyArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movable_property);
        context = this;
        getId();
        // Created after getId wires the listeners, which reach the adapter only on a click, by
        // which time it exists.
        nominationAdapter = new NominationAdapter(this);
        beanMovablePropertyArrayList = new ArrayList<>();
    }

    /**
     * Binds every view. Only btnSave and btnUpload go to onClick, and each radio button sets the
     * owner label directly rather than through the radio group.
     */
    private void getId() {
        rdbtncandidate = findViewById(R.id.rdbtn_candidateproperty);
        rdbtncandidatespouse = findViewById(R.id.rdbtn_Spouseproperty);
        rdbtncandidate1 = findViewById(R.id.rdbtn_Dependent1property);
        rdbtncandidate2 = findViewById(R.id.rdbtn_Dependent2property);
        rdbtncandidate3 = findViewById(R.id.rdbtn_Dependent3property);
        rdgrp = findViewById(R.id.selectgrp);
        edtSurname = findViewById(R.id.edtSurname);
        edtFirstName = findViewById(R.id.edtFirstnm);
        edtmName = findViewById(R.id.edtfathersname);
        edtCash = findViewById(R.id.edtcashhand);
        edtBankNm = findViewById(R.id.edtbnknameproperty);
        edtAmount = findViewById(R.id.edtAmountproperty);
        edtCompanyNm = findViewById(R.id.edtCompnynmproperty);
        edtValue = findViewById(R.id.edtvalue);
        edtInstitution = findViewById(R.id.edinstitution);
        edtAmountinstitution = findViewById(R.id.edtamount);
        edtRegNo = findViewById(R.id.edtRegNo);
        edtmanufacturer = findViewById(R.id.edtManufacture);
        edtValuepurchase = findViewById(R.id.edtpurchase);
        edtJewellryWeight = findViewById(R.id.edtweight);
        edtValueJewellery = findViewById(R.id.edtvaluejewellery);
        edtSum = findViewById(R.id.edtsumassured);
        edtOtherProperty = findViewById(R.id.edtotherproperty);
           spinShareDebenture = findViewById(R.id.spinshare);
        spinSaving = findViewById(R.id.spinsaving);
        spinVehicletype = findViewById(R.id.spinvehicletype);
        spinJewelleryType = findViewById(R.id.spinjewellery);
        spinPolicytype = findViewById(R.id.spinnerpolicytype);
        btnaddDeposit = findViewById(R.id.btnaddbank);
        btnAddInstitution = findViewById(R.id.buttonaddinsti);
        btnAddVehicle = findViewById(R.id.buttonaddvehicle);
        btnAddjewellery = findViewById(R.id.btnaddjewellery);
        btnAddPolicies = findViewById(R.id.btnaddLifeinsurabnce);
        btnSave = findViewById(R.id.btnsavedata);
        btnUpload = findViewById(R.id.btnuploaddata);
        btnSave.setOnClickListener(this);
        btnUpload.setOnClickListener(this);

        // Each handler stores a fixed label, and setPojo compares against these exact strings, so
        // a label changed here must also change there.
        rdbtncandidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MovablePropertydetail = "Candidate";
            }
        });
        rdbtncandidatespouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MovablePropertydetail = "Candidate's Spouse(Husband/Wife)";
            }
        });
        rdbtncandidate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MovablePropertydetail = "Candidate's Dependent1";
            }
        });
        rdbtncandidate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MovablePropertydetail = "Candidate's Dependent2";
            }
        });
        rdbtncandidate3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MovablePropertydetail = "Candidate's Dependent3";
            }
        });
    }
    @Override
    public void onClick(View view) {
        // Save runs submitdata, which builds and inserts a new record on every tap.
        if (view.getId() == R.id.btnsavedata) {
            submitdata();
        }
        if (view.getId() == R.id.btnuploaddata) {
        }
    }

        private void getNotUploadedRecordCount() {
            // Appends the count to the upload label with no space, so a count of 2 gives the
            // upload string followed by "(2)".
            int count = nominationAdapter.getAllActiveFieldUnUploadedRecordCount("7");
            if (count > 0) {
                btnUpload.setText(getString(R.string.upload) + "(" + count + ")");
            } else {
                btnUpload.setText(getString(R.string.upload));
            }
        }
        /**
         * No validation runs first, so empty fields are saved as empty strings and untouched
         * spinners as "0". A positive insert result only updates the upload count, and the form
         * keeps its values; any other result shows the error toast.
         */
        private void submitdata() {
            setPojo();
            long output = nominationAdapter.insertmovableProperty(beanMovableProperty);
            if (output > 0) {
                getNotUploadedRecordCount();
            } else {
                Toast.makeText(context, "Error to Save", Toast.LENGTH_SHORT).show();
            }
        }
        /**
         * Builds a fresh bean on each save. The five ifs copy the owner label only when it equals
         * one of the radio handlers' strings.
         */
        private void setPojo() {
            beanMovableProperty = new BeanMovableProperty();
            if ("Candidate".equals(MovablePropertydetail)) {
                beanMovableProperty.setMovablePropertydetail("Candidate");
            }
            if ("Candidate's Spouse(Husband/Wife)".equals(MovablePropertydetail)) {
                beanMovableProperty.setMovablePropertydetail("Candidate's Spouse(Husband/Wife)");
            }
            if ("Candidate's Dependent1".equals(MovablePropertydetail)) {
                beanMovableProperty.setMovablePropertydetail("Candidate's Dependent1");
            }
            if ("Candidate's Dependent2".equals(MovablePropertydetail)) {
                beanMovableProperty.setMovablePropertydetail("Candidate's Dependent2");
            }
            if ("Candidate's Dependent3".equals(MovablePropertydetail)) {
                beanMovableProperty.setMovablePropertydetail("Candidate's Dependent3");
            }
            // Names, amounts, weights and registration details are copied as raw text without
            // trimming or number checks.
            beanMovableProperty.setFirstname(edtFirstName.getText().toString());
            beanMovableProperty.setLastname(edtSurname.getText().toString());
            beanMovableProperty.setFatherName(edtmName.getText().toString());
            beanMovableProperty.setCash(edtCash.getText().toString());
            beanMovableProperty.setBankName(edtBankNm.getText().toString());
            beanMovableProperty.setAmount(edtAmount.getText().toString());
            // Spinners are stored by position, not by item text, so the third entry of the share
            // spinner becomes "2" and position 0 becomes "0".
            beanMovableProperty.setShare(String.valueOf(spinShareDebenture.getSelectedItemPosition()));
            beanMovableProperty.setCompanyName(edtCompanyNm.getText().toString());
            beanMovableProperty.setValue(edtValue.getText().toString());
            beanMovableProperty.setSaving(String.valueOf(spinSaving.getSelectedItemPosition()));
            beanMovableProperty.setInstitution(edtInstitution.getText().toString());
            beanMovableProperty.setAmountInsti(edtAmountinstitution.getText().toString());
            beanMovableProperty.setVehicleType(String.valueOf(spinVehicletype.getSelectedItemPosition()));
            beanMovableProperty.setRegNo(edtRegNo.getText().toString());
            beanMovableProperty.setManufacturer(edtmanufacturer.getText().toString());
            beanMovableProperty.setValuePurchase(edtValuepurchase.getText().toString());
            beanMovableProperty.setJewellerytype(String.valueOf(spinJewelleryType.getSelectedItemPosition()));
            beanMovableProperty.setWeight(edtJewellryWeight.getText().toString());
            beanMovableProperty.setJewelleryvalue(edtValueJewellery.getText().toString());
            beanMovableProperty.setPolicyType(String.valueOf(spinPolicytype.getSelectedItemPosition()));
            beanMovableProperty.setSum(edtSum.getText().toString());
            beanMovableProperty.setOtherproperty(edtOtherProperty.getText().toString());
        }
    }
