/*
 * Shows a form for entering daily expense records, saves them to the local database and hands
 * records not yet uploaded to an upload task. onCreate reads the registration row and wires the
 * views. When an "ID" extra is present, it fills the form from a stored record and switches to
 * update mode through Flag. The expense-type and sub-expense spinners drive each other: choosing a
 * head reloads its sub heads, and choosing a sub head looks up its standard rate and unit.
 * Background download and upload tasks report back by sending integer codes to handler, which
 * shows dialogs or starts the next download.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.NominationIds;
import com.alnovia.alnovia.managementnew.truevoter.beens.SubExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.JavaDailyExpenceWebServices;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * The listeners below share state through fields. Flag marks edit mode, the parallel nomination
 * lists map spinner positions to stored values, and subexpenseBeensList must always match the
 * sub-expense spinner's adapter.
 */
public class DailyExpenses extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both flags are set in onCreate from the registration role. Roles "1" and "2" set the first
     * flag and keep the own mobile number; roles "3" and "4" set the second and keep the reference
     * number. The role holds one value, so at most one flag is true, and neither is set for any
     * other role. Upload and GenerateXML read these flags to choose which number to send.
     */
    boolean statusForRoleOneAndTwo = false;
    boolean statusForRoleThreeAndFour = false;
    String appMobileNo;
    String refMobileNo;
    String abc;
    Activity activity;
    TextView entryNo;
    Context context;
    private String electionProgramId;
    TextView dateText;
    Spinner expensTypeSpnr, subExpenseTypeSpnr;
    EditText area, yourRate, totalExpenses, vendor_person, vendor_mobNo, cheque, invoice, partyName;
    TextView Description_Textview, standRate, unit;
    EditText partyMobNo, balancePayment, amount;
    RadioGroup paymentTypegrp, paymentModegrp, sourcesOfExpensesgrp;
    RadioButton selectedradioBtnpaymentType, selectedSourceExpenseButon;
    RadioButton selectedRadioBtnPaymentMode;
    Button uploadButton, subBtn;
    DailyExpenseMasterBeans dailyExpenseMasterBeans;
    DBAdapter dbAdapter;
    RadioButton full_RadioButton, partiial_RadioButton, cash_RadioButton, Cheque_RadioButton, self_RadioButton,
            party_RadioButton, other_RadioButton;
    LinearLayout cheque_LinearLayout, EntryNoLayout, otherpersonname_LinearLayout, otherpersonmobno_LinearLayout;
    EditText paert_otherPerson_EditText, otherPersonMobNo_EditText;
    /**
     * True while an existing record is being edited. It makes setExpensTypeSpnrValues do nothing
     * and changes how setSubExpenseTypeSpinner rebuilds the sub list. It also makes submit write
     * the stored ids back. Submit resets it to false, so the next entry is a new one.
     */
    boolean Flag = false;
    /**
     * Holds the row key from the "ID" intent extra; null means a new entry. It keeps its value
     * after an update, and setSubExpenseTypeSpinner reloads this record whenever Flag is true.
     */
    String ID = "";
    /**
     * Copied from the edited record in onCreate and written back on update, so the saved row keeps
     * its original local id and server id.
     */
    String serverid = "";
    String tableid;
    int dd, yy, mm;
    /**
     * Holds the last date picked in the dialog. It starts at the current moment and is never moved
     * to a stored record's date, so the picker opens there even when editing.
     */
    Calendar myCalendar = Calendar.getInstance();
    String candidateRole, candidateRoleName, cDistrict, cLocalBodytype, cLocalBodyId, token, uid, wardNo;
    /**
     * Expense heads in the order shown by expensTypeSpnr. Code elsewhere takes the head id as
     * spinner position plus one instead of reading ids from this list.
     */
    ArrayList<ExpenseBeen> expenseBeensList;
    /**
     * Sub heads in the order of the current subExpenseTypeSpnr adapter. Submit and
     * setStandRateAndUnit index it by spinner position, so it must be replaced together with the
     * adapter, as setSubExpenseTypeSpinner does.
     */
    ArrayList<SubExpenseBeen> subexpenseBeensList;
    ExpenseMasterBeen expenseMasterBeen;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    String strDevId;
    String strSimSerialNo;
    SharedClass sc;
    TextView txtwordno;
    /**
     * Filled by setNominationIdsSpinner as parallel lists. The same index gives the shown
     * registration number, its ward id and its nomination id, and index 0 is a placeholder, so
     * spinner positions map directly onto all three.
     */
    private ArrayList<NominationIds> nominationIds;
    private ArrayList<String> nominationidStrings, nominationid;
    private ArrayList<Integer> nominationwordidStrings;
    Spinner spinnerNominationid;
    /**
     * Nomination value of the record being edited; setNominationIdsSpinner uses it to preselect
     * the spinner entry.
     */
    private String nid;
    InterstitialAd mInterstitialAd;

    /**
     * Set-up order matters here. The database comes first, then views, then the edit-mode fill,
     * then spinner contents, and listeners last. Because of that order, the listeners do not run
     * while the saved record is being copied into the form.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_expenses);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        activity = this;
        context = this;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        sc = new SharedClass(this);
        // One shared adapter instance is opened before the registration row is read. Every later
        // query in this screen goes through it.
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        // The registration row supplies the role, area and identity values. They are kept in
        // fields because submit, upload and GenerateXML read them later, not just onCreate.
        AppRegistrationBeens appRegiData = dbAdapter.getAppRegiData();
        candidateRole = appRegiData.getCROLE();
        candidateRoleName = appRegiData.getCROLENAME();
        cDistrict = appRegiData.getCDISTRICT();
        cLocalBodyId = appRegiData.getCLOCALBODYID();
        cLocalBodytype = appRegiData.getCLOCALBODYTYPE();
        wardNo = appRegiData.getWARDNO();
        token = appRegiData.getToken();
        uid = appRegiData.getUid();
        electionProgramId=appRegiData.getElectionProgramid();

        // The role decides which mobile number identifies uploads: roles 1 and 2 use the
        // registered number, roles 3 and 4 the reference number.
        if(candidateRole.equals("1") || candidateRole.equals("2")){
            appMobileNo = appRegiData.getMobileNumber();
            statusForRoleOneAndTwo = true;
        }

        if(candidateRole.equals("3") || candidateRole.equals("4")){
            refMobileNo = appRegiData.getRefMobileNumber();
            statusForRoleThreeAndFour = true;
        }

        // Views must be looked up before anything below touches them, and
        // getNotUploadedRecordCount needs uploadButton to set its label.
        getAllView();
        getNotUploadedRecordCount();
        // An "ID" extra puts the screen in edit mode. Without one, ID is null and the form starts
        // empty with today's date from getAllView.
        ID = getIntent().getStringExtra("ID");
        if (ID != null) {
            subBtn.setText("Update");
            Flag = true;
            DailyExpenseMasterBeans dailyExpenseMasterBeen = dbAdapter.getDailyExpenseMasterBeen(ID);
            serverid = dailyExpenseMasterBeen.getServerid();
            tableid = dailyExpenseMasterBeen.getId();
            dateText.setText(dailyExpenseMasterBeen.getDate());

            nid = dailyExpenseMasterBeen.getNominationId();

            expenseBeensList = dbAdapter.getAllExpenseTypes();

            if (expenseBeensList.size() > 0) {
                ArrayList<String> expensesHeadList = new ArrayList<String>();
                for (ExpenseBeen pu : expenseBeensList) {
                    expensesHeadList.add(pu.getName());
                }
                ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, expensesHeadList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                expensTypeSpnr.setAdapter(dataAdapter);
                // Expense type is stored as a position-based number, so the stored value minus one
                // is the spinner position; for example, stored "3" selects the third head. A
                // non-numeric stored value would make parseInt throw here.
                expensTypeSpnr.setSelection(Integer.parseInt(dailyExpenseMasterBeen.getExpensestype()) - 1);

                // Sub heads are fetched for head id position + 1, the same rule submit uses to
                // save the type.
                subexpenseBeensList = dbAdapter.getAllSubExpenseTypes(expensTypeSpnr.getSelectedItemPosition() + 1);

                if (subexpenseBeensList.size() > 0) {
                    ArrayList<String> subexpensesHeadList = new ArrayList<String>();
                    for (SubExpenseBeen pu : subexpenseBeensList) {
                        subexpensesHeadList.add(pu.getSubexpensename());
                    }

                    ArrayAdapter sadapter = new ArrayAdapter(context, R.layout.spinner_item, subexpensesHeadList);
                    sadapter.setDropDownViewResource(R.layout.spinner_layout);
                    subExpenseTypeSpnr.setAdapter(sadapter);
                }
                // Every sub head whose id equals the stored one gets selected, so if several match
                // the last one wins. If none match, the spinner keeps its first item.
                for (SubExpenseBeen d : subexpenseBeensList) {
                    if (d.getExpenseid().equals(dailyExpenseMasterBeen.getSubexpensestype())) {
                        int index = subexpenseBeensList.indexOf(d);
                        subExpenseTypeSpnr.setSelection(index);
                    }
                }
                // Saved texts are written back as stored. Rate, unit and description may later be
                // replaced from the master table when the spinner listeners attached below report
                // their selection.
                standRate.setText(dailyExpenseMasterBeen.getSTANDARDRATE());
                unit.setText(dailyExpenseMasterBeen.getUnit());
                area.setText(dailyExpenseMasterBeen.getArea());
                yourRate.setText(dailyExpenseMasterBeen.getYOURRATE());
                totalExpenses.setText(dailyExpenseMasterBeen.getTotalexpenses());
                amount.setText(dailyExpenseMasterBeen.getAMOUNT());
                balancePayment.setText(dailyExpenseMasterBeen.getBALANCEPAYMENT());
                vendor_person.setText(dailyExpenseMasterBeen.getFirm());
                vendor_mobNo.setText(dailyExpenseMasterBeen.getFirm_owner_mob_no());
                invoice.setText(dailyExpenseMasterBeen.getINVOICE_NO());
                cheque.setText(dailyExpenseMasterBeen.getCheque());
                partyName.setText(dailyExpenseMasterBeen.getPAERTNAME());
                partyMobNo.setText(dailyExpenseMasterBeen.getPARTYNO());
                // Radio states are chosen by substring of the saved label text. Anything not
                // containing "Full Payment" shows as partial, and anything not containing "Cash"
                // shows as cheque.
                if (dailyExpenseMasterBeen.getPayment_type().contains("Full Payment")) {
                    full_RadioButton.setChecked(true);
                } else {
                    partiial_RadioButton.setChecked(true);
                }

                if (dailyExpenseMasterBeen.getPayment_mode().contains("Cash")) {
                    cash_RadioButton.setChecked(true);
                } else {
                    Cheque_RadioButton.setChecked(true);
                }
                // The group listeners are attached further down, so checking these buttons here
                // does not run them. The cheque row stays as getAllView left it, and only "Self"
                // hides the other-person rows; for the other two choices the rows keep their
                // layout visibility.
                if (dailyExpenseMasterBeen.getSOURCESOFEXPENSE().contains("Self")) {
                    self_RadioButton.setChecked(true);
                    otherpersonname_LinearLayout.setVisibility(View.GONE);
                    otherpersonmobno_LinearLayout.setVisibility(View.GONE);
                } else if (dailyExpenseMasterBeen.getSOURCESOFEXPENSE().contains("By Party")) {
                    party_RadioButton.setChecked(true);
                } else {
                    other_RadioButton.setChecked(true);
                }
            }
        }

        // Runs after the edit block so nid is already known when the nomination spinner picks its
        // saved entry. setExpensTypeSpnrValues only fills the head spinner for new entries,
        // because the edit block has already filled it.
        setNominationIdsSpinner();
        setExpensTypeSpnrValues();

        try {
            // Nominations are downloaded only when none are stored and a connection exists. Role
            // "3" sends the reference number, and every other role, "4" included, sends its own
            // mobile number. The task reports through handler, whose codes may start further
            // downloads; any exception here is only printed.
            if (!dbAdapter.isNominationidAvailable()) {
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    if(dbAdapter.getCandidateRole().equals("3")){
                        AppRegistrationBeens appRegiData1 = dbAdapter.getAppRegiData();
                        String refmobileNo = appRegiData1.getRefMobileNumber();
                        String electionProgramId = appRegiData1.getElectionProgramid();
                        new JavaDailyExpenceWebServices.downloadNominationTask(context, refmobileNo, electionProgramId, dbAdapter, handler).execute();
                    }else{
                        AppRegistrationBeens appRegiData1 = dbAdapter.getAppRegiData();
                        String refmobileNo = appRegiData1.getMobileNumber();
                        String electionProgramId = appRegiData1.getElectionProgramid();
                        new JavaDailyExpenceWebServices.downloadNominationTask(context, refmobileNo, electionProgramId, dbAdapter, handler).execute();
                    }
                } else checkWifi_mobileConnectClass.noNetwork();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Device identifier stored in the Imei field of every record saved from this screen.
        strDevId = Utility.getImei(DailyExpenses.this);

        // Choosing a head first clears rate, unit and description, then reloads the sub list; the
        // sub spinner's own listener then fills them for its selected item. A Spinner normally
        // reports its initial selection once laid out, so this chain also runs at startup,
        // including in edit mode.
        expensTypeSpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                setStandRateAndUnit(-1);
                setSubExpenseTypeSpinner(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Fills rate, unit and description for the chosen sub head; the position indexes
        // subexpenseBeensList, which was replaced together with this spinner's adapter.
        subExpenseTypeSpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int expensePosition, long id) {

                setStandRateAndUnit(expensePosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        dateText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The maximum date is set to now, so future days cannot be picked. The chosen day
                // reaches the field through the date listener and updateLabel.
                DatePickerDialog dialog = new DatePickerDialog(activity, date,
                        myCalendar.get(Calendar.YEAR), myCalendar
                        .get(Calendar.MONTH), myCalendar
                        .get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });

        // The field is not focusable, so a tap recomputes it instead of opening a keyboard. Total
        // is quantity times rate rounded half-up to three decimals: 1.1 × 3 gives
        // 3.3000000000000003 and is shown as 3.3. A toast appears only when both inputs are empty.
        // If just one is empty or not a number, parseDouble throws, the catch prints it and the
        // field keeps its old text. Returning true consumes the touch.
        totalExpenses.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                try {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (area.getText().toString().equals("") && yourRate.getText().toString().equals("")) {

                            Toast.makeText(getApplicationContext(), "You Must Enter Quantity and Rate", Toast.LENGTH_SHORT).show();

                        } else {
                            Double area1 = Double.parseDouble(area.getText().toString());
                            Double yourrate1 = Double.parseDouble(yourRate.getText().toString());

                            Double total1 = area1 * yourrate1;

                            BigDecimal bd = BigDecimal.valueOf(total1);
                            bd = bd.setScale(3, RoundingMode.HALF_UP);
                            Double total2 = bd.doubleValue();

                            totalExpenses.setText(String.valueOf(total2));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }
        });

        // Balance is total minus amount, rounded the same way: total 100 and amount 40 give 60.0.
        // A negative result, such as amount 120, shows a dialog, clears amount and moves focus
        // there, leaving the balance as it was. As with the total, the toast needs both inputs
        // empty, and other bad input is swallowed by the catch.
        balancePayment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                try {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (totalExpenses.getText().toString().equals("") && amount.getText().toString().equals("")) {

                            Toast.makeText(getApplicationContext(), "You Must Enter Total and Amount", Toast.LENGTH_LONG).show();

                        } else {
                            Double total1 = Double.parseDouble(totalExpenses.getText().toString());
                            Double amount1 = Double.parseDouble(amount.getText().toString());

                            Double balacepay1 = total1 - amount1;
                            BigDecimal bd = BigDecimal.valueOf(balacepay1);
                            bd = bd.setScale(3, RoundingMode.HALF_UP);
                            balacepay1 = bd.doubleValue();


                            if (balacepay1 < 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("Balance Payment");
                                builder.setIcon(R.drawable.ic_alert);
                                builder.setMessage("Enter Correct Amount...");
                                builder.setPositiveButton("OK",
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                AlertDialog alert = (AlertDialog) dialog;
                                                alert.cancel();

                                            }
                                        });

                                AlertDialog ald = builder.create();
                                ald.show();

                            }

                            if (balacepay1 >= 0) {

                                balancePayment.setText(String.valueOf(balacepay1));
                            } else {
                                amount.setText("");
                                amount.requestFocus();
                            }


                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }
        });


        // Looks up the same group as paymentModegrp. Only the cheque choice shows the
        // cheque-number row; choosing cash hides it again.
        final RadioGroup paymentmodeGrp = findViewById(R.id.paymentMode);
        paymentmodeGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.Cheque_RadioButton)
                    cheque_LinearLayout.setVisibility(View.VISIBLE);
                if (checkedId == R.id.cash_RadioButton)
                    cheque_LinearLayout.setVisibility(View.GONE);
            }
        });

        // Self hides the other-person name and number rows, and by party or by other shows them.
        // Hidden fields keep any text typed earlier, and the new-entry submit still stores that
        // text.
        sourcesOfExpensesgrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.self_RadioButton)
                    if(self_RadioButton.isChecked()){
                    otherpersonname_LinearLayout.setVisibility(View.GONE);
                    otherpersonmobno_LinearLayout.setVisibility(View.GONE);
                }
                if (checkedId == R.id.party_RadioButton) {
                    otherpersonname_LinearLayout.setVisibility(View.VISIBLE);
                    otherpersonmobno_LinearLayout.setVisibility(View.VISIBLE);
                }
                if (checkedId == R.id.other_RadioButton) {
                    otherpersonname_LinearLayout.setVisibility(View.VISIBLE);
                    otherpersonmobno_LinearLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Builds the three parallel lists with a placeholder at index 0 (id "0", ward 0), so
     * validateSubmit can reject position 0. Ward ids go through Integer.valueOf, so each stored
     * ward id must be numeric. The adapter is only set when at least one nomination exists.
     */
    private void setNominationIdsSpinner() {
        nominationIds = dbAdapter.getNominationIds();
        nominationidStrings = new ArrayList<String>();
        nominationwordidStrings = new ArrayList<Integer>();

        nominationid = new ArrayList<String>();

        nominationidStrings.add("Select Nomination Ids");
        nominationwordidStrings.add(0);
        nominationid.add("0");

        if (nominationIds.size() > 0) {

            for (int i = 0; i < nominationIds.size(); i++) {

                NominationIds nominationIds = this.nominationIds.get(i);

                nominationidStrings.add(nominationIds.getNominationRegNo());
                nominationwordidStrings.add(Integer.valueOf(nominationIds.getWordid()));
                nominationid.add(nominationIds.getNominationId());
            }

            ArrayAdapter dataAdapter = new ArrayAdapter(context, R.layout.spinner_item, nominationidStrings);
            dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
            spinnerNominationid.setAdapter(dataAdapter);

            // In edit mode the saved nomination is matched against the shown registration numbers,
            // the same values submit stores as NominationId. The last equal entry wins. With no
            // match, index stays 0, so neither the selection nor the ward label changes.
            if (Flag) {
                int index=0;
                for(int k=0; k<nominationid.size(); k++){
                    String nid = this.nid;
                    if(nominationidStrings.get(k).equals(nid)){
                        index=k;
                    }
                }
                if(index!=0) {
                    spinnerNominationid.setSelection(index);
                    txtwordno.setVisibility(View.VISIBLE);
                    // The ward label uses the same index; for example, index 2 shows the ward id
                    // of the second real nomination.
                    txtwordno.setText(getString(R.string.ward_no) + String.valueOf(nominationwordidStrings.get(index)));
                }
            }
        }
    }


    /**
     * Receives the picker's year, zero-based month and day and stores them in myCalendar. Calendar
     * uses the same zero-based months, so no adjustment is needed before reformatting the field.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }
    };

    /**
     * Formats with Locale.US so digits stay ASCII whatever the device locale. getAllView and
     * setInit use the same yyyy-MM-dd pattern for today's date, so saved dates keep one format.
     */
    private void updateLabel() {

        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        dateText.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Looks up every view and sets the starting state: today's date, non-focusable total and
     * balance fields, and hidden cheque and entry-number rows. It also registers this activity as
     * the click listener for the submit and upload buttons, which onClick tells apart.
     */
    public void getAllView() {
        entryNo = findViewById(R.id.entryNo_textView);
        dateText = findViewById(R.id.systemDate_Textview);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String formattedDate = df.format(new Date());
        dateText.setText(formattedDate);

        expensTypeSpnr = findViewById(R.id.expensetypeSpinner);
        subExpenseTypeSpnr = findViewById(R.id.subexpensetypeSpinner);

        area = findViewById(R.id.area_EditText);
        standRate = findViewById(R.id.satanderate_textView);
        Description_Textview = findViewById(R.id.Description_Textview);
        unit = findViewById(R.id.unit_Textview);
        yourRate = findViewById(R.id.yourRate_EditText);
        totalExpenses = findViewById(R.id.total_EditText);
        totalExpenses.setFocusable(false);
        vendor_person = findViewById(R.id.vender_serviceprovider_EditText);
        vendor_mobNo = findViewById(R.id.serviceProviderMobNo);

        cheque = findViewById(R.id.cheque_EditText);
        invoice = findViewById(R.id.billNo_EditText);
        balancePayment = findViewById(R.id.balancePaymeny_editText);
        balancePayment.setFocusable(false);
        partyName = findViewById(R.id.paert_otherPerson_EditText);
        partyMobNo = findViewById(R.id.otherPersonMobNo_EditText);

        paymentTypegrp = findViewById(R.id.paymentType_RadioGroup);
        paymentModegrp = findViewById(R.id.paymentMode);
        sourcesOfExpensesgrp = findViewById(R.id.sourcesOfExpenses_RadioGroup);

        // These captures only reflect the layout's initial checks. Submit looks the checked
        // buttons up again because the user may have changed them.
        selectedradioBtnpaymentType = findViewById(paymentTypegrp.getCheckedRadioButtonId());
        selectedSourceExpenseButon = findViewById(sourcesOfExpensesgrp.getCheckedRadioButtonId());
        selectedRadioBtnPaymentMode = findViewById(paymentModegrp.getCheckedRadioButtonId());

        amount = findViewById(R.id.Amount_EditText);
        subBtn = findViewById(R.id.submitButton);
        uploadButton = findViewById(R.id.UploadDailyExpensesButton);
        cheque_LinearLayout = findViewById(R.id.cheque_LinearLayout);
        cheque_LinearLayout.setVisibility(View.GONE);
        EntryNoLayout = findViewById(R.id.EntryNoLayout);
        EntryNoLayout.setVisibility(View.GONE);
        full_RadioButton = findViewById(R.id.full_RadioButton);
        partiial_RadioButton = findViewById(R.id.partiial_RadioButton);
        cash_RadioButton = findViewById(R.id.cash_RadioButton);
        Cheque_RadioButton = findViewById(R.id.Cheque_RadioButton);
        self_RadioButton = findViewById(R.id.self_RadioButton);
        party_RadioButton = findViewById(R.id.party_RadioButton);
        other_RadioButton = findViewById(R.id.other_RadioButton);

        otherpersonname_LinearLayout = findViewById(R.id.otherpersonname_LinearLayout);
        otherpersonmobno_LinearLayout = findViewById(R.id.otherpersonmobno_LinearLayout);

        spinnerNominationid = findViewById(R.id.spinnerNominationid);
        txtwordno = findViewById(R.id.txtwordno);

        subBtn.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
    }

    /**
     * Fills the head spinner only for new entries; in edit mode onCreate has already set the
     * adapter and selected the saved head, and reinstalling it here would reset that selection.
     */
    public void setExpensTypeSpnrValues() {
        if (!Flag) {
            expenseBeensList = dbAdapter.getAllExpenseTypes();

            if (expenseBeensList.size() > 0) {
                ArrayList<String> expensesHeadList = new ArrayList<String>();
                for (ExpenseBeen pu : expenseBeensList) {
                    expensesHeadList.add(pu.getName());
                }
                ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, expensesHeadList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                expensTypeSpnr.setAdapter(dataAdapter);
            }
        }
    }

    /**
     * Runs every check and returns false if any rule fails. It does not stop at the first failure,
     * so the zero-start toast can appear alongside the general message from onClick. Area and
     * total are only checked for emptiness and are not parsed.
     */
    public boolean validateSubmit() {
        boolean flag = true;

        if (area.getText().toString().equals("")) {
            flag = false;
        }
        if (yourRate.getText().toString().equals("")) {
            flag = false;
        }
        if (totalExpenses.getText().toString().equals("")) {
            flag = false;
        }
        if (amount.getText().toString().equals("")) {
            flag = false;
        }
        if (balancePayment.getText().toString().equals("")) {
            flag = false;
        }
        if (vendor_person.getText().toString().equals("")) {
            flag = false;
        }
        if (spinnerNominationid.getSelectedItemPosition() == 0) {
            flag = false;
        }

        if (invoice.getText().toString().equals("")) {
            flag = false;
        }
        // Party name and mobile are required when the expense is paid by a party or another person
        if (party_RadioButton.isChecked() || other_RadioButton.isChecked()) {

            if (partyName.getText().toString().equals("")) {
                flag = false;
            }
            // The party mobile must have at least 10 characters. When it has exactly 10, it also
            // must not start with '0', so "0123456789" fails with a toast, while an 11-character
            // number skips the zero check.
            if (partyMobNo.getText().toString().length() < 10) {
                flag = false;
            }
            if (partyMobNo.getText().length() == 10) {
                if (partyMobNo.getText().toString().charAt(0) == '0') {
                    Toast.makeText(this, "Mobile number should not start with zero", Toast.LENGTH_SHORT).show();
                    flag = false;
                }
            }
        }

        // Rate and amount must parse as doubles: "12.5" passes, but "12a" or an empty field fails.
        // The parsed values are thrown away.
        try {
            Double.valueOf(Double.parseDouble(yourRate.getText().toString()));
            Double.valueOf(Double.parseDouble(amount.getText().toString()));
        } catch (Exception e) {
            flag = false;
        }

        return flag;
    }

    @Override
    public void onClick(View v) {

        // The clicked view is compared with each button found by id. The two ifs are independent,
        // but a view can match at most one of them.
        if (v == findViewById(R.id.submitButton)) {

            if (validateSubmit()) {

                // Update path: the bean carries the original table id and server id. Status and
                // record type are set to "0", the same as for new entries, before
                // insertDailyExpenseMaster is called.
                if (Flag) {
                    dailyExpenseMasterBeans = new DailyExpenseMasterBeans();

                    dailyExpenseMasterBeans.setId(tableid);
                    dailyExpenseMasterBeans.setDate(dateText.getText().toString());
                    dailyExpenseMasterBeans.setExpensestype(String
                            .valueOf(expensTypeSpnr.getSelectedItemPosition() + 1));
                    // The sub head id comes from subexpenseBeensList at the sub spinner position,
                    // so the list and the adapter must be in step. An empty sub list would make
                    // get throw.
                    dailyExpenseMasterBeans.setSubexpensestype(subexpenseBeensList.get(
                            subExpenseTypeSpnr.getSelectedItemPosition())
                            .getExpenseid());
                    dailyExpenseMasterBeans.setSTANDARDRATE(standRate.getText()
                            .toString());
                    dailyExpenseMasterBeans.setUnit(unit.getText().toString());
                    dailyExpenseMasterBeans.setArea(area.getText().toString());
                    dailyExpenseMasterBeans.setYOURRATE(yourRate.getText().toString());
                    dailyExpenseMasterBeans.setTotalexpenses(totalExpenses.getText()
                            .toString());
                    // Checked buttons are looked up afresh, and their label text is what gets
                    // stored. onCreate later matches that text by substring when the record is
                    // edited.
                    selectedradioBtnpaymentType = findViewById(paymentTypegrp.getCheckedRadioButtonId());
                    dailyExpenseMasterBeans.setPayment_type(selectedradioBtnpaymentType.getText().toString());

                    selectedRadioBtnPaymentMode = findViewById(paymentModegrp.getCheckedRadioButtonId());
                    dailyExpenseMasterBeans.setPayment_mode(selectedRadioBtnPaymentMode.getText().toString());

                    dailyExpenseMasterBeans.setAMOUNT(amount.getText().toString());
                    dailyExpenseMasterBeans.setCheque(cheque.getText().toString());
                    dailyExpenseMasterBeans.setBALANCEPAYMENT(balancePayment
                            .getText().toString());
                    dailyExpenseMasterBeans.setFirm(vendor_person.getText().toString());
                    dailyExpenseMasterBeans.setFirm_owner_mob_no(vendor_mobNo.getText().toString());
                    dailyExpenseMasterBeans.setINVOICE_NO(invoice.getText().toString());

                    selectedSourceExpenseButon = findViewById(sourcesOfExpensesgrp.getCheckedRadioButtonId());
                    dailyExpenseMasterBeans.setSOURCESOFEXPENSE(selectedSourceExpenseButon.getText().toString());

                    dailyExpenseMasterBeans.setImei(strDevId);
                    dailyExpenseMasterBeans.setServerid(serverid);
                    dailyExpenseMasterBeans.setStatus("0");
                    dailyExpenseMasterBeans.setRecordtype("0");
                    dailyExpenseMasterBeans.setInserted_BY(dbAdapter.getUserNumber());
                    // The stored nomination value is the shown registration number at the chosen
                    // position. The ward id comes from the parallel list at the same position.
                    dailyExpenseMasterBeans.setNominationId(nominationidStrings.get(spinnerNominationid.getSelectedItemPosition()));
                    dailyExpenseMasterBeans.setWordid("" + String.valueOf(nominationwordidStrings.get(spinnerNominationid.getSelectedItemPosition())));

                    // On updates, party name and number are set only when the source label
                    // contains "By Party" or "By Other"; otherwise they are left unset on the
                    // bean.
                    if (selectedSourceExpenseButon.getText().toString().contains("By Party") || selectedSourceExpenseButon.getText().toString().contains("By Other")) {
                        dailyExpenseMasterBeans.setPAERTNAME(partyName.getText()
                                .toString());
                        dailyExpenseMasterBeans.setPARTYNO(partyMobNo.getText()
                                .toString());
                    }

                    dailyExpenseMasterBeans.setDevation(getDevation());
                    dbAdapter.insertDailyExpenseMaster(dailyExpenseMasterBeans);
                    getNotUploadedRecordCount();
                    // Flag is cleared before setInit, so setSubExpenseTypeSpinner(0) takes the
                    // new-entry branch instead of reselecting the edited record's sub head, and
                    // the next submit creates a new record.
                    Flag = false;
                    setInit();

                    subBtn.setText("SUBMIT");

                } else {
                    // New entries need both heads and sub heads to be downloaded first; otherwise
                    // a toast asks for the download and nothing is saved.
                    boolean expenseHeadStatus = dbAdapter.isExpenseTypeAvailable();

                    if(expenseHeadStatus && dbAdapter.isSubExpenseTypeAvailable()) {
                        dailyExpenseMasterBeans = new DailyExpenseMasterBeans();
                        dailyExpenseMasterBeans.setDate(dateText.getText().toString());
                        dailyExpenseMasterBeans.setExpensestype(String
                                .valueOf(expensTypeSpnr.getSelectedItemPosition() + 1));
                        dailyExpenseMasterBeans.setSubexpensestype(subexpenseBeensList.get(
                                subExpenseTypeSpnr.getSelectedItemPosition())
                                .getExpenseid());
                        dailyExpenseMasterBeans.setSTANDARDRATE(standRate.getText()
                                .toString());
                        dailyExpenseMasterBeans.setUnit(unit.getText().toString());
                        dailyExpenseMasterBeans.setArea(area.getText().toString());
                        dailyExpenseMasterBeans.setYOURRATE(yourRate.getText().toString());
                        dailyExpenseMasterBeans.setTotalexpenses(totalExpenses.getText()
                                .toString());
                        selectedradioBtnpaymentType = findViewById(paymentTypegrp.getCheckedRadioButtonId());
                        dailyExpenseMasterBeans.setPayment_type(selectedradioBtnpaymentType.getText().toString());

                        selectedRadioBtnPaymentMode = findViewById(paymentModegrp.getCheckedRadioButtonId());
                        dailyExpenseMasterBeans.setPayment_mode(selectedRadioBtnPaymentMode.getText().toString());

                        dailyExpenseMasterBeans.setAMOUNT(amount.getText().toString());
                        dailyExpenseMasterBeans.setCheque(cheque.getText().toString());
                        dailyExpenseMasterBeans.setBALANCEPAYMENT(balancePayment
                                .getText().toString());
                        dailyExpenseMasterBeans.setFirm(vendor_person.getText().toString());
                        dailyExpenseMasterBeans.setFirm_owner_mob_no(vendor_mobNo.getText().toString());
                        dailyExpenseMasterBeans.setINVOICE_NO(invoice.getText().toString());

                        selectedSourceExpenseButon = findViewById(sourcesOfExpensesgrp.getCheckedRadioButtonId());
                        dailyExpenseMasterBeans.setSOURCESOFEXPENSE(selectedSourceExpenseButon.getText().toString());

                        // Unlike the update path, party fields are stored as typed whatever source
                        // is chosen.
                        dailyExpenseMasterBeans.setPAERTNAME(partyName.getText()
                                .toString());
                        dailyExpenseMasterBeans.setPARTYNO(partyMobNo.getText()
                                .toString());

                        dailyExpenseMasterBeans.setImei(strDevId);
                        dailyExpenseMasterBeans.setStatus("0");
                        dailyExpenseMasterBeans.setRecordtype("0");
                        dailyExpenseMasterBeans.setInserted_BY(dbAdapter.getUserNumber());
                        dailyExpenseMasterBeans.setDevation(getDevation());
                         dailyExpenseMasterBeans.setNominationId(nominationidStrings.get(spinnerNominationid.getSelectedItemPosition()));
                        dailyExpenseMasterBeans.setWordid("" + String.valueOf(nominationwordidStrings.get(spinnerNominationid.getSelectedItemPosition())));
                        dbAdapter.insertDailyExpenseMaster(dailyExpenseMasterBeans);
                        // The upload button label is refreshed before the form is cleared, so it
                        // shows the new pending count right away.
                        getNotUploadedRecordCount();
                        setInit();

                    }
                    else{
                            Toast.makeText(DailyExpenses.this, "Please download expense head and sub expense head", Toast.LENGTH_SHORT).show();
                        }
                }
            } else {

                Toast.makeText(DailyExpenses.this, "All Fields are Mandatory", Toast.LENGTH_SHORT).show();
            }

        }

        if (v == findViewById(R.id.UploadDailyExpensesButton)) {

            // Upload needs a connection. Pending records are fetched with the role and area values
            // plus the number chosen by role, which stays empty for roles outside 1–4. They are
            // turned into JSON only for the log and then handed to the upload task, which reports
            // through handler codes.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                int count = dbAdapter.getAllNotuploadedDailyExpenseMasterBeenCount();
                String regno= "";
                if(statusForRoleOneAndTwo){
                    regno = appMobileNo;
                }
                if(statusForRoleThreeAndFour){
                    regno = refMobileNo;
                }

                ArrayList<DailyExpenseMasterBeans> dailyExpenseMasterBeen = dbAdapter.getAllNotuploadedDailyExpenseMasterBeen(count, candidateRole, candidateRoleName, cDistrict, cLocalBodytype,cLocalBodyId,wardNo,regno);
                Gson g=new Gson();
                String json = g.toJson(dailyExpenseMasterBeen);
                Log.e("Dailyexpense json response", "==>\n" + json + "\n");

                if (dailyExpenseMasterBeen.size() > 0) {

                    new JavaDailyExpenceWebServices.downloadUploadExpenceTask(context, this, dailyExpenseMasterBeen, uid, electionProgramId, dbAdapter, handler).execute();
                } else {
                    checkWifi_mobileConnectClass.dataNotAvailable();
                }

            } else {
                Toast.makeText(DailyExpenses.this, "No Internet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the percentage by which your rate is below the standard rate, rounded half-up to
     * three decimals: standard 50 and rate 40 give 20.0, and rate 60 gives -20.0. An empty
     * standard rate returns "NULL". A standard rate of 0 gives Infinity or NaN, which
     * BigDecimal.valueOf rejects, so the catch also leaves "NULL", as it does for text that does
     * not parse.
     */
    private String getDevation() {
        String dev = "NULL";
        try {
            String punitRate = standRate.getText().toString().trim();
            if (punitRate != null && !punitRate.equals("")) {
                String pexpense = standRate.getText().toString();
                String actualexpense = yourRate.getText().toString();

                Double std = Double.parseDouble(pexpense);
                Double ordBal = Double.parseDouble(actualexpense);
                Double deviation = ((std - ordBal) / std) * 100;
                deviation = BigDecimal.valueOf(deviation).setScale(3, RoundingMode.HALF_UP).doubleValue();
                dev = String.valueOf(deviation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dev;
    }

    /**
     * Maps measuring-unit codes "1" to "15" to labels; for example, "6" gives "Per Sqft". Any
     * other code gives an empty string. A null code would throw, so setStandRateAndUnit checks for
     * null first.
     */
    public String getMeasuringUnit(String measure) {
        String measuringunit = "";

        if (measure.equals("1")) {
            measuringunit = "Per Unit";
        }
        if (measure.equals("2")) {
            measuringunit = "Per Item";
        }
        if (measure.equals("3")) {
            measuringunit = "Per Day";
        }
        if (measure.equals("4")) {
            measuringunit = "Per Person";
        }
        if (measure.equals("5")) {
            measuringunit = "Per Page";
        }
        if (measure.equals("6")) {
            measuringunit = "Per Sqft";
        }
        if (measure.equals("7")) {
            measuringunit = "Per Sqcm";
        }
        if (measure.equals("8")) {
            measuringunit = "Per Second";
        }
        if (measure.equals("9")) {
            measuringunit = "Rs";
        }
        if (measure.equals("10")) {
            measuringunit = "No Unit";
        }
        if (measure.equals("11")) {
            measuringunit = "Per Sq Meter";
        }
        if (measure.equals("12")) {
            measuringunit = "Per Km";
        }
        if (measure.equals("13")) {
            measuringunit = "Per Day Per SqMtr";
        }
        if (measure.equals("14")) {
            measuringunit = "Per 10 Seconds";
        }
        if (measure.equals("15")) {
            measuringunit = "Per Hour";
        }

        return measuringunit;
    }

    /**
     * Resets the form after a save. setSelection(0) does not fire the head listener when head 0 is
     * already selected, so sub heads are reloaded directly. The radio buttons go back to full,
     * cash and self, and the date returns to today.
     */
    public void setInit() {
        expensTypeSpnr.setSelection(0);
        setSubExpenseTypeSpinner(0);
        spinnerNominationid.setSelection(0);
        standRate.setText("");
        Description_Textview.setText("");
        unit.setText("");
        area.setText("");
        yourRate.setText("");
        totalExpenses.setText("");
        full_RadioButton.setChecked(true);
        cash_RadioButton.setChecked(true);
        amount.setText("");
        cheque.setText("");
        balancePayment.setText("");
        vendor_person.setText("");
        vendor_mobNo.setText("");
        invoice.setText("");
        partyName.setText("");
        partyMobNo.setText("");
        self_RadioButton.setChecked(true);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String formattedDate = df.format(new Date());
        dateText.setText(formattedDate);
    }

    /**
     * Puts the pending-record count in the upload button label, for example "Upload (3)"; a count
     * of zero shows no number.
     */
    public void getNotUploadedRecordCount() {
        int count = dbAdapter.getAllNotuploadedDailyExpenseMasterBeenCount();
        if (count > 0)
            uploadButton.setText("Upload (" + count + ")");
        else
            uploadButton.setText("Upload ");
    }

    /**
     * Builds an XML string with one Table element per record inside DailyExpenseMasters. Most
     * fields write 0 when null or empty, while Deviation writes NULL instead. Candidate role, area
     * and reference values come from this activity's fields, not from the records, so every Table
     * repeats them.
     */
    public String GenerateXML(ArrayList<DailyExpenseMasterBeans> dailyexpense) {
        String expense = "";
        expense = expense
                + ("\n<DailyExpenseMasters>\n");
        for (DailyExpenseMasterBeans p : dailyexpense) {
            expense = expense + ("<Table>\n");

            if (p.getId() != null)
                expense = expense + ("<Id>" + p.getId() + "</Id>\n");
            if (p.getDate() != null) {
                if (p.getDate().equals(""))
                    expense = expense + ("<Date>0</Date>\n");
                else
                    expense = expense
                            + ("<Date>" + p.getDate() + "</Date>\n");
            } else {
                expense = expense + ("<Date>0</Date>\n");
            }
            if (p.getExpensestype() != null) {
                expense = expense
                        + ("<ExpenseType>" + p.getExpensestype() + "</ExpenseType>\n");
            } else {
                expense = expense + ("<ExpenseType>0</ExpenseType>\n");
            }
            if (p.getSubexpensestype() != null) {
                expense = expense
                        + ("<SubExpenseType>" + p.getSubexpensestype() + "</SubExpenseType>\n");
            } else {
                expense = expense + ("<SubExpenseType>0</SubExpenseType>\n");
            }

            // The standard rate keeps only letters, digits and dots, so "1,200.50" becomes
            // "1200.50".
            if (p.getSTANDARDRATE() != null) {
                if (p.getSTANDARDRATE().equals(""))
                    expense = expense + ("<StandardRate>0</StandardRate>\n");
                else
                    expense = expense
                            + ("<StandardRate>" + p.getSTANDARDRATE().replaceAll("[^a-zA-Z0-9.]", "") + "</StandardRate>\n");
            } else {
                expense = expense + ("<StandardRate>0</StandardRate>\n");
            }

            if (p.getUnit() != null) {
                if (p.getUnit().equals(""))
                    expense = expense + ("<Unit>0</Unit>\n");
                else
                    expense = expense
                            + ("<Unit>" + p.getUnit() + "</Unit>\n");
            } else {
                expense = expense + ("<Unit>0</Unit>\n");
            }

            if (p.getQty_Size_Area() != null) {
                if (p.getQty_Size_Area().equals(""))
                    expense = expense + ("<Area>0</Area>\n");
                else
                    expense = expense
                            + ("<Area>" + p.getQty_Size_Area() + "</Area>\n");
            } else {
                expense = expense + ("<Area>0</Area>\n");
            }
            if (p.getRate() != null) {
                if (p.getRate().equals(""))
                    expense = expense + ("<YourRate>0</YourRate>\n");
                else
                    expense = expense
                            + ("<YourRate>" + p.getRate() + "</YourRate>\n");
            } else {
                expense = expense + ("<YourRate>0</YourRate>\n");
            }
            if (p.getTotalExpense() != null) {
                if (p.getTotalExpense().equals(""))
                    expense = expense + ("<TotalExpenses>0</TotalExpenses>\n");
                else
                    expense = expense
                            + ("<TotalExpenses>" + p.getTotalExpense() + "</TotalExpenses>\n");
            } else {
                expense = expense + ("<TotalExpenses>0</TotalExpenses>\n");
            }

            if (p.getPayment_type() != null) {
                String payment_type = p.getPayment_type();
                // Drops the last two characters before trimming, so "ABCDE" becomes "ABC". A value
                // shorter than two characters makes substring throw; payment mode below is cut the
                // same way.
                payment_type = payment_type.substring(0, payment_type.length() - 2).trim();
                if (payment_type.equals(""))
                    expense = expense + ("<PaymentType>0</PaymentType>\n");
                else
                    expense = expense
                            + ("<PaymentType>" + payment_type + "</PaymentType>\n");
            } else {
                expense = expense + ("<PaymentType>0</PaymentType>\n");
            }
            if (p.getPayment_mode() != null) {
                String payment_mode = p.getPayment_mode();
                payment_mode = payment_mode.substring(0, payment_mode.length() - 2).trim();
                if (payment_mode.equals(""))
                    expense = expense + ("<PaymentMode>0</PaymentMode>\n");
                else
                    expense = expense
                            + ("<PaymentMode>" + payment_mode + "</PaymentMode>\n");
            } else {
                expense = expense + ("<PaymentMode>0</PaymentMode>\n");
            }
            if (p.getCheque() != null) {
                if (p.getCheque().equals(""))
                    expense = expense + ("<Cheque>0</Cheque>\n");
                else
                    expense = expense
                            + ("<Cheque>" + p.getCheque() + "</Cheque>\n");
            } else {
                expense = expense + ("<Cheque>0</Cheque>\n");
            }

            if (p.getPaidAmount() != null) {
                if (p.getPaidAmount().equals(""))
                    expense = expense + ("<Ammount>0</Ammount>\n");
                else
                    expense = expense
                            + ("<Ammount>" + p.getPaidAmount() + "</Ammount>\n");
            } else {
                expense = expense + ("<Ammount>0</Ammount>\n");
            }
            if (p.getBALANCEPAYMENT() != null) {
                if (p.getBALANCEPAYMENT().equals(""))
                    expense = expense + ("<BalancePayment>0</BalancePayment>\n");
                else
                    expense = expense
                            + ("<BalancePayment>" + p.getBALANCEPAYMENT() + "</BalancePayment>\n");
            } else {
                expense = expense + ("<BalancePayment>0</BalancePayment>\n");
            }
            if (p.getFirm() != null) {
                if (p.getFirm().equals(""))
                    expense = expense + ("<FirmName>0</FirmName>\n");
                else {
                    // Every character that is not a letter or digit becomes a comma, so "A & B"
                    // becomes "A,,,B". Invoice and party name below are handled the same way.
                    String firm = p.getFirm().replaceAll("[^a-zA-Z0-9]", ",");
                    System.out.println(firm);
                    expense = expense + ("<FirmName>" + firm + "</FirmName>\n");
                }
            } else {
                expense = expense + ("<FirmName>0</FirmName>\n");
            }

            if (p.getFirmOwnerMobNo() != null) {
                if (p.getFirmOwnerMobNo().equals(""))
                    expense = expense + ("<FirmOwnerNumber>0</FirmOwnerNumber>\n");
                else {
                    expense = expense + ("<FirmOwnerNumber>" + p.getFirmOwnerMobNo() + "</FirmOwnerNumber>\n");
                }
            } else {
                expense = expense + ("<FirmOwnerNumber>0</FirmOwnerNumber>\n");
            }

            if (p.getInvoiceNo() != null) {
                if (p.getInvoiceNo().equals(""))
                    expense = expense + ("<Invoice>0</Invoice>\n");
                else
                    expense = expense
                            + ("<Invoice>" + p.getInvoiceNo().replaceAll("[^a-zA-Z0-9]", ",") + "</Invoice>\n");
            } else {
                expense = expense + ("<Invoice>0</Invoice>\n");
            }

            if (p.getSOURCESOFEXPENSE() != null) {
                if (p.getSOURCESOFEXPENSE().equals(""))
                    expense = expense + ("<SourceOfExpense>0</SourceOfExpense>\n");
                else
                    expense = expense
                            + ("<SourceOfExpense>" + p.getSOURCESOFEXPENSE() + "</SourceOfExpense>\n");
            } else {
                expense = expense + ("<SourceOfExpense>0</SourceOfExpense>\n");
            }
            if (p.getPAERTNAME() != null) {
                if (p.getPAERTNAME().equals(""))
                    expense = expense + ("<PartyName>0</PartyName>\n");
                else
                    expense = expense
                            + ("<PartyName>" + p.getPAERTNAME().replaceAll("[^a-zA-Z0-9]", ",") + "</PartyName>\n");
            } else {
                expense = expense + ("<PartyName>0</PartyName>\n");
            }

            if (p.getPARTYNO() != null) {
                if (p.getPARTYNO().equals(""))
                    expense = expense + ("<PartyNo>0</PartyNo>\n");
                else
                    expense = expense
                            + ("<PartyNo>" + p.getPARTYNO() + "</PartyNo>\n");
            } else {
                expense = expense + ("<PartyNo>0</PartyNo>\n");
            }

            if (p.getInsertBy() != null) {
                if (p.getInsertBy().equals(""))
                    expense = expense + ("<InsertedBy>0</InsertedBy>\n");
                else
                    expense = expense
                            + ("<InsertedBy>" + p.getInsertBy() + "</InsertedBy>\n");
            } else {
                expense = expense + ("<InsertedBy>0</InsertedBy>\n");
            }

            if (p.getIMEINumber() != null)
                expense = expense + ("<IMEI>" + p.getIMEINumber()
                        + "</IMEI>\n");
            else
                expense = expense + ("<IMEI>0</IMEI>\n");

            if (candidateRole != null) {
                if (candidateRole.equals(""))
                    expense = expense + ("<CandidateRole>0</CandidateRole>\n");
                else
                    expense = expense
                            + ("<CandidateRole>" + candidateRole + "</CandidateRole>\n");
            } else {
                expense = expense + ("<CandidateRole>0</CandidateRole>\n");
            }

            if (candidateRoleName != null) {
                if (candidateRoleName.equals(""))
                    expense = expense + ("<CandidateRoleName>0</CandidateRoleName>\n");
                else
                    expense = expense
                            + ("<CandidateRoleName>" + candidateRoleName + "</CandidateRoleName>\n");
            } else {
                expense = expense + ("<CandidateRoleName>0</CandidateRoleName>\n");
            }

            if (cDistrict != null) {
                if (cDistrict.equals(""))
                    expense = expense + ("<CandidateDistrict>0</CandidateDistrict>\n");
                else
                    expense = expense
                            + ("<CandidateDistrict>" + cDistrict + "</CandidateDistrict>\n");
            } else {
                expense = expense + ("<CandidateDistrict>0</CandidateDistrict>\n");
            }

            if (cLocalBodytype != null) {
                if (cLocalBodytype.equals(""))
                    expense = expense + ("<CandidateLocalBodyType>0</CandidateLocalBodyType>\n");
                else
                    expense = expense
                            + ("<CandidateLocalBodyType>" + cLocalBodytype + "</CandidateLocalBodyType>\n");
            } else {
                expense = expense + ("<CandidateLocalBodyType>0</CandidateLocalBodyType>\n");
            }
            if (cLocalBodyId != null) {
                if (cLocalBodyId.equals(""))
                    expense = expense + ("<CandidateLocalBodyId>0</CandidateLocalBodyId>\n");
                else
                    expense = expense
                            + ("<CandidateLocalBodyId>" + cLocalBodyId + "</CandidateLocalBodyId>\n");
            } else {
                expense = expense + ("<CandidateLocalBodyId>0</CandidateLocalBodyId>\n");
            }

            if (wardNo != null) {
                if (wardNo.equals(""))
                    expense = expense + ("<WardNo>0</WardNo>\n");
                else
                    expense = expense
                            + ("<WardNo>" + wardNo + "</WardNo>\n");
            } else {
                expense = expense + ("<WardNo>0</WardNo>\n");
            }
            // REFNO is written only for roles 1–4, using the number that matches the role flag;
            // for any other role the element is left out.
            if(statusForRoleOneAndTwo) {
                expense = expense + ("<REFNO>" + appMobileNo + "</REFNO>\n");
            }
            if(statusForRoleThreeAndFour) {
                expense = expense + ("<REFNO>" + refMobileNo + "</REFNO>\n");
            }
            if (p.getServerid() != null) {
                if (p.getServerid().equals(""))
                    expense = expense + ("<serverId>0</serverId>\n");
                else
                    expense = expense
                            + ("<serverId>" + p.getServerid() + "</serverId>\n");
            } else {
                expense = expense + ("<serverId>0</serverId>\n");
            }
            if (p.getDevation() != null) {
                if (p.getDevation().equals(""))
                    expense = expense + ("<Deviation>NULL</Deviation>\n");
                else
                    expense = expense
                            + ("<Deviation>" + p.getDevation() + "</Deviation>\n");
            } else {
                expense = expense + ("<Deviation>NULL</Deviation>\n");
            }

            expense = expense + ("</Table>\n");
        }

        expense = expense
                + ("</DailyExpenseMasters>");


        return expense;
    }

    /**
     * Loads sub heads for head id position + 1 and installs a fresh adapter. When there are none,
     * the adapter is empty, so the previous head's items do not remain. The list field is replaced
     * at the same time, keeping it in step with the adapter.
     */
    public void setSubExpenseTypeSpinner(int position) {

        subexpenseBeensList = new ArrayList<SubExpenseBeen>();
        if (!Flag) {

            subexpenseBeensList = dbAdapter.getAllSubExpenseTypes(position + 1);

            if (subexpenseBeensList.size() > 0) {
                ArrayList<String> subexpensesHeadList = new ArrayList<String>();
                for (SubExpenseBeen pu : subexpenseBeensList) {
                    subexpensesHeadList.add(pu.getSubexpensename());
                }

                ArrayAdapter sadapter = new ArrayAdapter(context, R.layout.spinner_item, subexpensesHeadList);
                sadapter.setDropDownViewResource(R.layout.spinner_layout);
                subExpenseTypeSpnr.setAdapter(sadapter);
            } else {
                ArrayList<String> subexpensesHeadList = new ArrayList<String>();
                for (SubExpenseBeen pu : subexpenseBeensList) {
                    subexpensesHeadList.add(pu.getSubexpensename());
                }

                ArrayAdapter sadapter = new ArrayAdapter(context, R.layout.spinner_item, subexpensesHeadList);
                sadapter.setDropDownViewResource(R.layout.spinner_layout);
                subExpenseTypeSpnr.setAdapter(sadapter);

            }
        } else {

            // In edit mode the stored record is read again by ID, and its sub head is reselected
            // if it belongs to this head. For any other head, the first item stays selected.
            subexpenseBeensList = dbAdapter.getAllSubExpenseTypes(position + 1);

            if (subexpenseBeensList.size() > 0) {
                ArrayList<String> subexpensesHeadList = new ArrayList<String>();
                for (SubExpenseBeen pu : subexpenseBeensList) {
                    subexpensesHeadList.add(pu.getSubexpensename());
                }

                ArrayAdapter sadapter = new ArrayAdapter(context, R.layout.spinner_item, subexpensesHeadList);
                sadapter.setDropDownViewResource(R.layout.spinner_layout);
                subExpenseTypeSpnr.setAdapter(sadapter);
                DailyExpenseMasterBeans dailyExpenseMasterBeen = dbAdapter.getDailyExpenseMasterBeen(ID);
                for (SubExpenseBeen d : subexpenseBeensList) {
                    if (d.getExpenseid().equals(dailyExpenseMasterBeen.getSubexpensestype())) {
                        int index = subexpenseBeensList.indexOf(d);
                        subExpenseTypeSpnr.setSelection(index);
                    }
                }


            } else {
                ArrayList<String> subexpensesHeadList = new ArrayList<String>();
                for (SubExpenseBeen pu : subexpenseBeensList) {
                    subexpensesHeadList.add(pu.getSubexpensename());
                }

                ArrayAdapter sadapter = new ArrayAdapter(context, R.layout.spinner_item, subexpensesHeadList);
                sadapter.setDropDownViewResource(R.layout.spinner_layout);
                subExpenseTypeSpnr.setAdapter(sadapter);

            }
        }
    }

    /**
     * Position -1 clears rate, unit and description. Otherwise the master record is looked up by
     * head id (spinner position + 1) and the selected sub head's id. If it is found and both unit
     * and rate are non-null, the three views are filled; if it is found with either one null, the
     * views keep their current text. Both Flag branches do the same work.
     */
    public void setStandRateAndUnit(int expensePosition) {
        if (expensePosition == -1) {
            unit.setText("");
            standRate.setText("");
            Description_Textview.setText("");
        } else {
            if (!Flag) {
                int headId = expensTypeSpnr.getSelectedItemPosition() + 1;
                String SubExpenseId = subexpenseBeensList.get(expensePosition).getExpenseid();
                    ExpenseMasterBeen expenseMasterBeen = dbAdapter.getExpenseMasterBeenServerRecord(String.valueOf(headId), SubExpenseId);
                    if (expenseMasterBeen != null) {
                        if(expenseMasterBeen.getMeasuringunit()!= null && expenseMasterBeen.getStandardrate() != null) {
                            unit.setText(getMeasuringUnit(expenseMasterBeen.getMeasuringunit()));
                            standRate.setText(expenseMasterBeen.getStandardrate());
                            Description_Textview.setText(expenseMasterBeen.getDescription());
                        }
                    } else {
                        unit.setText("");
                        standRate.setText("");
                        Description_Textview.setText("");
                    }
            } else {
                int headId = expensTypeSpnr.getSelectedItemPosition() + 1;
                String SubExpenseId = subexpenseBeensList.get(expensePosition).getExpenseid();
                    ExpenseMasterBeen expenseMasterBeen = dbAdapter.getExpenseMasterBeenServerRecord(String.valueOf(headId), SubExpenseId);
                    if (expenseMasterBeen != null) {
                        if(expenseMasterBeen.getMeasuringunit()!= null && expenseMasterBeen.getStandardrate() != null) {
                            unit.setText(getMeasuringUnit(expenseMasterBeen.getMeasuringunit()));
                            standRate.setText(expenseMasterBeen.getStandardrate());
                            Description_Textview.setText(expenseMasterBeen.getDescription());
                        }
                    } else {
                        unit.setText("");
                        standRate.setText("");
                        Description_Textview.setText("");
                    }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the candidate screen is started and this activity
        // finished, so back always leads there.
        super.onBackPressed();

        Intent in = new Intent(this, CandidateUserActivity.class);
        startActivity(in);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dailyexpensemenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_report) {

            startActivity(new Intent(this, DailyExpenseMasterReport.class));
        }

         if (id == R.id.action_expense_analysis) {

            // Analysis opens only when the list has two or more entries. One entry or none shows a
            // toast explaining why.
            ArrayList<String> expensefilledDate = dbAdapter.getListOfExpenseFilledDays("H");
            if (expensefilledDate.size() >= 2) {
                startActivity(new Intent(this, DailyExpensesAnalysis.class));
            } else if (expensefilledDate.size() == 1) {
                Toast.makeText(this, "This Feature will be made available if you fill the daily expenses for more than one Day", Toast.LENGTH_LONG).show();
            } else if(expensefilledDate.size() == 0){
                Toast.makeText(this, "You Have Not Filled the Daiy Expenses Yet", Toast.LENGTH_SHORT).show();
            }
        }

         if (id == R.id.action_DownloadRepresentativeData) {

            // Representative data and fund details are open only to roles "1" and "2"; those
            // screens replace this one through finish.
            if (dbAdapter.getCandidateRole().equals("1") || dbAdapter.getCandidateRole().equals("2")){
                startActivity(new Intent(this, DownloadRepresentativeData.class));
                finish();
            }else{
                Toast.makeText(this, "Sorry, you can not access this feature", Toast.LENGTH_SHORT).show();
            }

        }


         if (id == R.id.action_DownloadExpenseMaster) {

            // This item only reacts when offline, by showing the no-network notice; when
            // connected, nothing happens here.
            if (!checkWifi_mobileConnectClass.checkConnectivity()) checkWifi_mobileConnectClass.noNetwork();
        }

        if (id == R.id.action_standardRateReport){
            // Opens the standard-rate report with backId "1" and finishes this screen.
            Intent standardRateReport = new Intent(DailyExpenses.this, ExpenseMasterReport.class).putExtra("backId", "1");
            startActivity(standardRateReport);
            finish();
        }

         if(id == R.id.action_DownloadExpenseSubExpense) {

             // Starts the same nomination download as onCreate, with the same number choice by
             // role, and results flow through handler.
             if (checkWifi_mobileConnectClass.checkConnectivity()) {
                 if(dbAdapter.getCandidateRole().equals("3")){
                     AppRegistrationBeens appRegiData = dbAdapter.getAppRegiData();
                     String refmobileNo = appRegiData.getRefMobileNumber();
                     String electionProgramId = appRegiData.getElectionProgramid();
                     new JavaDailyExpenceWebServices.downloadNominationTask(context, refmobileNo, electionProgramId, dbAdapter, handler).execute();
                 }else{
                     AppRegistrationBeens appRegiData = dbAdapter.getAppRegiData();
                     String refmobileNo = appRegiData.getMobileNumber();
                     String electionProgramId = appRegiData.getElectionProgramid();
                     new JavaDailyExpenceWebServices.downloadNominationTask(context, refmobileNo, electionProgramId, dbAdapter, handler).execute();
                 }
             }else checkWifi_mobileConnectClass.noNetwork();
         }

        if (id == R.id.action_FundDetails) {

            if (dbAdapter.getCandidateRole().equals("1") || dbAdapter.getCandidateRole().equals("2")){
                startActivity(new Intent(this, FundCollection.class));
                finish();
            }else{
                Toast.makeText(this, "Sorry, you can not access this feature", Toast.LENGTH_SHORT).show();
            }

        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Created while the activity is being built, so messages are handled on that thread's looper
     * and dialogs can be shown directly. Every background task here gets this handler and reports
     * by message code. Each code is checked with its own if, so one message runs at most one
     * block.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int pos = msg.what;
            // Code 0 shows a download-failure dialog that only closes itself.
            if (pos == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Download Failed Try Again...");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AlertDialog alert = (AlertDialog) dialog;
                                alert.cancel();

                            }
                        });

                AlertDialog ald = builder.create();
                ald.show();
            }

            // Codes 2 and 1 start the next download, standard rates or expense types, and pass the
            // same handler so their results also return here. Code 1 passes the literal 27 to the
            // expense-type task.
            if(pos == 2){
                new JavaDailyExpenceWebServices.downloadStandardRateTask(context, electionProgramId, cDistrict, cLocalBodyId, dbAdapter, handler).execute();
            }

            if(pos == 1){
                new JavaDailyExpenceWebServices.downloadExpenceTypeTask(context, 27, dbAdapter, handler).execute();
            }


            // On success, OK restarts this activity and finishes the current one, so spinners and
            // nominations are rebuilt from the newly stored data.
            if (pos == 5) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Downloaded");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AlertDialog alert = (AlertDialog) dialog;
                                alert.cancel();
                                Intent si = new Intent(DailyExpenses.this, DailyExpenses.class);
                                startActivity(si);
                                finish();
                            }
                        });
                AlertDialog ald = builder.create();
                ald.show();
                System.out.println("sub expense head download successfully");
            }

            // Codes 3 and 6 both show an upload-failure dialog without changing any state.
            if (pos == 3) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Upload  Failed Try Again...");
                builder.setPositiveButton("OK",

                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AlertDialog alert = (AlertDialog) dialog;
                                alert.cancel();

                            }
                        });

                AlertDialog ald = builder.create();
                ald.show();
            }

            if (pos == 6) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Failed To upload");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AlertDialog alert = (AlertDialog) dialog;
                                alert.cancel();
                            }

                        });
                AlertDialog ald = builder.create();
                ald.show();
            }

            if (pos == 7) {
                // The pending count is refreshed before the success dialog, so the button label
                // already reflects the uploaded records.
                getNotUploadedRecordCount();

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Records uploaded successfully");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AlertDialog alert = (AlertDialog) dialog;
                                alert.cancel();
                            }
                        });
                AlertDialog ald = builder.create();
                ald.show();
            }

            // Code 10 only informs the user. Codes 11 and 12 also leave for the candidate screen
            // once OK is pressed.
            if (pos == 10) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Data not available...");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AlertDialog alert = (AlertDialog) dialog;
                                alert.cancel();

                            }
                        });

                AlertDialog ald = builder.create();
                ald.show();
            }

            if (pos == 11) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Data not available...");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AlertDialog alert = (AlertDialog) dialog;
                                alert.cancel();
                                Intent intent = new Intent(context, CandidateUserActivity.class);
                                context.startActivity(intent);
                                finish();
                            }
                        });

                AlertDialog ald = builder.create();
                ald.show();
            }

            if (pos == 12) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Unauthorised Access...");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AlertDialog alert = (AlertDialog) dialog;
                                alert.cancel();
                                Intent intent = new Intent(context, CandidateUserActivity.class);
                                context.startActivity(intent);
                                finish();
                            }
                        });

                AlertDialog ald = builder.create();
                ald.show();
            }

            // Codes 20 and 25 show failure dialogs whose single button just dismisses them.
            if (pos == 20) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Unable To Download Data Try Again...");

                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog ald = builder.create();
                ald.show();
            }

            if (pos == 25) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Can not upload records as  last date of expense filling is expired");

                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog ald = builder.create();
                ald.show();
            }

        }
    };
}
