/*
 * Shows one stored daily expense record as a read-only form, lets the user approve it in the local
 * database, and uploads all approved but not yet uploaded records. onCreate first starts
 * background downloads for the expense-type and expense-master tables when the local copies are
 * missing; those tasks report back through handler by message code. It then loads the record named
 * by the "ID" extra into the spinners, text fields and radio groups. The submit button marks the
 * record approved and refreshes the pending count on the upload button. The upload button joins
 * the pending records' server ids and hands them to an upload task that also answers through
 * handler.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.SubExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadExpenseMasterWS;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadSubExpenseWS;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.JavaDailyExpenceWebServices;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadApprovedRepresentativeDataWS;

import java.util.ArrayList;
import java.util.Calendar;

import sharedprefrences.SharedClass;

/**
 * The activity is its own click and checked-change listener. It is registered on both buttons and
 * on all three radio groups, so onClick tells the buttons apart by comparing the clicked view with
 * each looked-up view.
 */
public class ApproveDailyExpenses extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    Spinner expensTypeSpnr,subExpenseTypeSpnr;
    EditText vendor_person,vendor_mobNo,amount,area,cheque,invoice,balancePayment,partyName,partyMobNo,otherPersonMobNo_EditText;
    TextView unit,standRate,dateText;
    RadioButton selectedradioBtnpaymentType,cash_RadioButton,Cheque_RadioButton,self_RadioButton,party_RadioButton;
    RadioGroup paymentTypegrp,paymentModegrp,sourcesOfExpensesgrp;
    Button subBtn;
    LinearLayout cheque_LinearLayout,EntryNoLayout;
    EditText yourRate,totalExpenses;
    RadioButton selectedSourceExpenseButon;
    SharedClass sc;
    DBAdapter dbAdapter;
    String strDevId,strSimSerialNo;
    Context context;
    Activity activity;
    int dd,mm,yy;
    /**
     * Both values come from the starting Intent's extras. ID selects the local record to show, and
     * both are passed on again when the activity restarts after a successful download.
     */
    String ID,serverId;
    TextView entryNo;
    RadioButton selectedRadioBtnPaymentMode,full_RadioButton,partiial_RadioButton,other_RadioButton;
    /**
     * Holds the record loaded for ID, or null when no row matches. In that case the form stays
     * empty and the submit button does nothing.
     */
    DailyExpenseMasterBeans dailyExpenseMasterBeans;
    /**
     * Kept in the same order as the expense-type spinner, so spinner position p corresponds to
     * element p and to type id p+1.
     */
    ArrayList<ExpenseBeen> expenseBeensList;
    /**
     * Kept in the same order as the sub-expense spinner. setStandRateAndUnit relies on that to map
     * a spinner position to a sub-expense id.
     */
    ArrayList<SubExpenseBeen> subexpenseBeensList;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * localBodyID holds the value of getCLOCALBODYNAME. Its text before the first "-" is what the
     * expense-master download receives.
     */
    String localBodyID,abc;
    LinearLayout otherpersonname_LinearLayout,otherpersonmobno_LinearLayout;
    String cLocalBodyType;
    EditText paert_otherPerson_EditText;
    Button uploadButton;
    boolean Flag = false;
    Calendar myCalendar = Calendar.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_daily_expenses);

        activity = this;
        context  = this;

        // getInstance returns the adapter that every query in this class uses. It is opened here,
        // before any of the reads below.
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);


        // Displaying only the custom view replaces the default title with the custom_show_title
        // layout, shown on a fixed blue background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Views must be bound before anything below writes to them. That includes
        // getNotUploadedRecordCount, which sets the upload button's label.
        getAllView();

        ID = getIntent().getStringExtra("ID");
        serverId = getIntent().getStringExtra("serverId");

        cLocalBodyType = dbAdapter.getCLOCALBODYTYPE();
        localBodyID = dbAdapter.getCLOCALBODYNAME();

        boolean expenseType_available = dbAdapter.isExpenseTypeAvailable();
        // The expense-type download starts only when isExpenseTypeAvailable reports no local data.
        // Its result arrives as a message on handler.
        if (!expenseType_available){
            new JavaDailyExpenceWebServices.downloadExpenceTypeTask(context,27,dbAdapter,handler).execute();
        }

        boolean expense_master_available = dbAdapter.isExpenseMasterAvailable();
        if (!expense_master_available){
            // split keeps the text before the first "-" in element 0; for example "12-North" gives
            // "12". A value without "-" is passed unchanged as element 0.
            String[] localbodyname = localBodyID.split("-");
            new DownloadExpenseMasterWS(this,this,dbAdapter.getCDISTRICT(),cLocalBodyType,localbodyname[0],handler).execute("");
        }

        getNotUploadedRecordCount();

        // From here the form is filled only when a record exists for ID. It is also filled only
        // when expense types are already stored locally, so right after a first download only the
        // date is shown until the restart triggered by message 5.
        dailyExpenseMasterBeans = dbAdapter.getRepresentativeDailyExpenseMasterBeen(ID);
        if (dailyExpenseMasterBeans != null)
        {

            dateText.setText(dailyExpenseMasterBeans.getDate());

            expenseBeensList = dbAdapter.getAllExpenseTypes();
            if (expenseBeensList.size() > 0) {
                ArrayList<String> strArray = new ArrayList<>();
                for (ExpenseBeen expenseBeen : expenseBeensList) {

                    strArray.add(expenseBeen.getName());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, strArray);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                expensTypeSpnr.setAdapter(adapter);
                int selection = 0;
                // Expense-type ids are treated as one-based spinner positions. A stored type "3"
                // selects position 2. A non-numeric value makes parseInt throw
                // NumberFormatException.
                selection = Integer.parseInt(dailyExpenseMasterBeans.getExpensestype()) - 1;
                expensTypeSpnr.setSelection(selection);

                // Sub-expense types are queried by the selected position plus one, which is the
                // same id used for the selection above.
                subexpenseBeensList = dbAdapter.getAllSubExpenseTypes(expensTypeSpnr.getSelectedItemPosition() + 1);
                if (subexpenseBeensList.size() > 0) {

                    ArrayList<String> sstrArray = new ArrayList<>();
                    for (SubExpenseBeen subexpenseBeen : subexpenseBeensList) {

                        sstrArray.add(subexpenseBeen.getSubexpensename());
                    }

                    ArrayAdapter<String> sadapter = new ArrayAdapter<String>(context, R.layout.spinner_item, sstrArray);
                    sadapter.setDropDownViewResource(R.layout.spinner_layout);
                    subExpenseTypeSpnr.setAdapter(sadapter);
                }

                // The stored sub-expense type is matched against each entry's getExpenseid. The
                // index of the match becomes the spinner selection, and if several entries match,
                // the last one wins.
                for (SubExpenseBeen subexpenseBeen : subexpenseBeensList) {
                    if (subexpenseBeen.getExpenseid().equals(dailyExpenseMasterBeans.getSubexpensestype())) {
                        int indexs = subexpenseBeensList.indexOf(subexpenseBeen);
                        subExpenseTypeSpnr.setSelection(indexs);
                    }
                }

                standRate.setText(dailyExpenseMasterBeans.getSTANDARDRATE());
                unit.setText(dailyExpenseMasterBeans.getUnit());
                area.setText(dailyExpenseMasterBeans.getArea());
                yourRate.setText(dailyExpenseMasterBeans.getYOURRATE());
                totalExpenses.setText(dailyExpenseMasterBeans.getTotalexpenses());
                amount.setText(dailyExpenseMasterBeans.getAMOUNT());
                balancePayment.setText(dailyExpenseMasterBeans.getBALANCEPAYMENT());

                vendor_person.setText(dailyExpenseMasterBeans.getFirm());
                vendor_mobNo.setText(dailyExpenseMasterBeans.getFirm_owner_mob_no());
                invoice.setText(dailyExpenseMasterBeans.getINVOICE_NO());

                partyName.setText(dailyExpenseMasterBeans.getPAERTNAME());
                partyMobNo.setText(dailyExpenseMasterBeans.getPARTYNO());

                //Payment Type
                if (dailyExpenseMasterBeans.getPayment_type().contains("Full Payment")){
                    // Any payment type text containing "Full Payment" checks the full button.
                    // Every other value, including an empty string, checks the partial button.
                    full_RadioButton.setChecked(true);
                }else {
                    partiial_RadioButton.setChecked(true);
                }

                //Payment Mode
                if (dailyExpenseMasterBeans.getPayment_mode().contains("Cash")){
                    // Text containing "Cash" checks cash. Anything else checks cheque, but the
                    // cheque layout stays hidden because getAllView set it to GONE.
                    cash_RadioButton.setChecked(true);
                }else {
                    Cheque_RadioButton.setChecked(true);
                }

                //Source of Expense
                if (dailyExpenseMasterBeans.getSOURCESOFEXPENSE().contains("Self")){
                    // "Self" is tested first, so a value containing both "Self" and "By Party"
                    // counts as Self. Only this branch hides the other-person name and mobile
                    // rows.
                    self_RadioButton.setChecked(true);
                    otherpersonname_LinearLayout.setVisibility(View.GONE);
                    otherpersonmobno_LinearLayout.setVisibility(View.GONE);
                }else if (dailyExpenseMasterBeans.getSOURCESOFEXPENSE().contains("By Party")){
                    party_RadioButton.setChecked(true);
                }else {
                    // Any source that matches neither "Self" nor "By Party" checks the other
                    // button.
                    other_RadioButton.setChecked(true);
                }

            }
        }


        // Focus is removed from every displayed field. The record can then only be viewed and
        // approved here; the EditTexts accept no typing.
        expensTypeSpnr.setFocusable(false);
        subExpenseTypeSpnr.setFocusable(false);
        standRate.setFocusable(false);
        unit.setFocusable(false);
        area.setFocusable(false);
        yourRate.setFocusable(false);
        totalExpenses.setFocusable(false);
        amount.setFocusable(false);
        balancePayment.setFocusable(false);
        vendor_person.setFocusable(false);
        vendor_mobNo.setFocusable(false);
        invoice.setFocusable(false);
        partyName.setFocusable(false);
        partyMobNo.setFocusable(false);


    }



    /**
     * Binds every view the activity uses and registers this instance as the listener for the three
     * radio groups and the two buttons. It must run before any field is read or written.
     */
    public void getAllView()

    {
        entryNo = findViewById(R.id.entryNo_textView);

        dateText = findViewById(R.id.systemDate_Textview);

        expensTypeSpnr = findViewById(R.id.expensetypeSpinner);
        subExpenseTypeSpnr = findViewById(R.id.subexpensetypeSpinner);

        area = findViewById(R.id.area_EditText);
        standRate = findViewById(R.id.satanderate_textView);
        unit =findViewById(R.id.unit_Textview);
        yourRate = findViewById(R.id.yourRate_EditText);
        totalExpenses = findViewById(R.id.total_EditText);
        totalExpenses.setFocusable(false);

        vendor_person = findViewById(R.id.vender_serviceprovider_EditText);
        vendor_mobNo = findViewById(R.id.serviceProviderMobNo);
        cheque = findViewById(R.id.cheque_EditText);
        invoice = findViewById(R.id.billNo_EditText);
        balancePayment =findViewById(R.id.balancePaymeny_editText);
        balancePayment.setFocusable(false);

        //paert_otherPerson_EditText otherPersonMobNo_EditText
        partyName = findViewById(R.id.paert_otherPerson_EditText);
        partyMobNo = findViewById(R.id.otherPersonMobNo_EditText);

        paymentTypegrp = findViewById(R.id.paymentType_RadioGroup);
        paymentModegrp = findViewById(R.id.paymentMode);
        sourcesOfExpensesgrp = findViewById(R.id.sourcesOfExpenses_RadioGroup);
        paymentTypegrp.setOnCheckedChangeListener(this);
        paymentModegrp.setOnCheckedChangeListener(this);
        sourcesOfExpensesgrp.setOnCheckedChangeListener(this);

        // These hold whichever buttons are checked at bind time. When a group has nothing checked,
        // getCheckedRadioButtonId returns -1 and findViewById returns null.
        selectedradioBtnpaymentType = findViewById(paymentTypegrp.getCheckedRadioButtonId());
        selectedSourceExpenseButon = findViewById(sourcesOfExpensesgrp.getCheckedRadioButtonId());
        selectedRadioBtnPaymentMode = findViewById(paymentModegrp.getCheckedRadioButtonId());

        amount = findViewById(R.id.Amount_EditText);

        subBtn = findViewById(R.id.submitButton);

        uploadButton = findViewById(R.id.UploadDailyExpensesButton);

        cheque_LinearLayout = findViewById(R.id.cheque_LinearLayout);
        // The cheque row and the entry-number row start hidden. Nothing shown in this class makes
        // them visible again.
        cheque_LinearLayout.setVisibility(View.GONE);

        EntryNoLayout = findViewById(R.id.EntryNoLayout);
        EntryNoLayout.setVisibility(View.GONE);

        full_RadioButton = findViewById(R.id.full_RadioButton);
        partiial_RadioButton =findViewById(R.id.partiial_RadioButton);

        cash_RadioButton = findViewById(R.id.cash_RadioButton);
        Cheque_RadioButton = findViewById(R.id.Cheque_RadioButton);

        self_RadioButton = findViewById(R.id.self_RadioButton);
        party_RadioButton = findViewById(R.id.party_RadioButton);
        other_RadioButton = findViewById(R.id.other_RadioButton);

        otherpersonname_LinearLayout  = findViewById(R.id.otherpersonname_LinearLayout);
        otherpersonmobno_LinearLayout  = findViewById(R.id.otherpersonmobno_LinearLayout);

        subBtn.setOnClickListener(this);
        uploadButton.setOnClickListener(this);

        sourcesOfExpensesgrp.setOnCheckedChangeListener(this);

    }



    @Override
    public void onClick(View v)
    {

        // Approving a record only updates the local row through
        // updateDownloadedRepresentativeRecords; nothing is sent to the server at this step. The
        // pending count is refreshed before the result dialog, so the button label changes whether
        // or not the update succeeded.
        if(v == findViewById(R.id.submitButton)){
            if (dailyExpenseMasterBeans == null) {
                return;
            }
            String id = dailyExpenseMasterBeans.getId();
            long approvalRecord =  dbAdapter.updateDownloadedRepresentativeRecords(id);
            getNotUploadedRecordCount();
            // A positive return from the update counts as success, and zero or less shows the
            // failure dialog.
            if(approvalRecord> 0)
            {


                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Approved...");

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();

                    }
                });
                builder.create().show();

            }
            else
            {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Failed to Approve...");

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();

            }

        }

        if (v == findViewById(R.id.UploadDailyExpensesButton)){

            // Every approved record still waiting for upload is collected here, not only the one
            // on screen.
            ArrayList<DailyExpenseMasterBeans> uploadDailyExpenseBeen_list = dbAdapter.getAllNotUploadedRepresentativeDailyExpenseMasterBeen();
            String Serverid = "";
            if (uploadDailyExpenseBeen_list.size() > 0){
                for (DailyExpenseMasterBeans uploadDailyExpenseBeen : uploadDailyExpenseBeen_list){
                    // Each server id is appended with a trailing comma, and the substring below
                    // removes the last one. For example, ids 12 and 15 give "12,15," and then
                    // "12,15". The string stays empty when the list is empty.
                    Serverid = Serverid+uploadDailyExpenseBeen.getServerid()+",";
                }

                Serverid = Serverid.substring(0,Serverid.length()-1);
                System.out.println("Serverid : "+Serverid);
            }

            // The upload task starts only when a connection exists and there is at least one
            // pending record. Its outcome arrives on handler as message 30 or 40.
            if (checkWifi_mobileConnectClass.checkConnectivity()){
                UploadApprovedRepresentativeDataWS uploadApprovedRepresentativeDataWS;
                if (uploadDailyExpenseBeen_list.size() > 0){
                    uploadApprovedRepresentativeDataWS = new UploadApprovedRepresentativeDataWS(this,this,Serverid,handler);
                    uploadApprovedRepresentativeDataWS.execute("");
                }else {
                    checkWifi_mobileConnectClass.dataNotAvailable();
                }
            }else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
    }


    /**
     * Reloads the sub-expense spinner for the expense type at the given position, querying with
     * Position+1 as the type id. subexpenseBeensList is always replaced, but the spinner adapter
     * is replaced only when at least one row comes back.
     */
    public void setSubExpenseTypeSpinner(int Position){

        subexpenseBeensList = dbAdapter.getAllSubExpenseTypes(Position+1);
        if (subexpenseBeensList.size() > 0) {

            ArrayList<String> strArray = new ArrayList<>();
            for (SubExpenseBeen subexpenseBeen : subexpenseBeensList) {

                strArray.add(subexpenseBeen.getSubexpensename());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_item, strArray);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            subExpenseTypeSpnr.setAdapter(adapter);
        }
    }

    /**
     * Fills the expense-type spinner from the local table in the order getAllExpenseTypes returns.
     * When the table is empty, the existing adapter is left as it is.
     */
    public void setExpensTypeSpnrValues(){

        expenseBeensList = dbAdapter.getAllExpenseTypes();
        if (expenseBeensList.size() > 0) {
            ArrayList<String> strArray = new ArrayList<>();
            for (ExpenseBeen expenseBeen : expenseBeensList) {

                strArray.add(expenseBeen.getName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, strArray);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            expensTypeSpnr.setAdapter(adapter);
        }
    }


    /**
     * Looks up the master record for the selected expense type (spinner position plus one) and for
     * the sub-expense at Pos in subexpenseBeensList. Pos must therefore be a valid index into that
     * list. Unit and rate are cleared when no master record exists. When a record exists but
     * either value is null, the previous text stays.
     */
    public void setStandRateAndUnit(int Pos){

        int expenseTypeID = expensTypeSpnr.getSelectedItemPosition()+1;
        String subExpenseTypeID = subexpenseBeensList.get(Pos).getExpenseid();
        ExpenseMasterBeen expenseMasterBeen = dbAdapter.getExpenseMasterBeenServerRecord(String.valueOf(expenseTypeID),subExpenseTypeID);
        if (expenseMasterBeen != null){
            if (expenseMasterBeen.getMeasuringunit() != null && expenseMasterBeen.getStandardrate() != null){
                String measuringUnit = getMeasuringUnit(expenseMasterBeen.getMeasuringunit());
                unit.setText(measuringUnit);
                standRate.setText(expenseMasterBeen.getStandardrate());
            }
        }else{
            unit.setText("");
            standRate.setText("");
        }

    }

    /**
     * Maps a measuring-unit code from the master table to its label, for example "6" to "Per Sqft"
     * and "14" to "Per 10 Seconds". Any code outside "1" to "15" returns an empty string. str must
     * not be null, because equals is called on it.
     */
    public String getMeasuringUnit(String str){

        String measuringUnit ="";
        if (str.equals("1"))
            measuringUnit = "Per Unit";
        if (str.equals("2"))
            measuringUnit = "Per Item";
        if (str.equals("3"))
            measuringUnit = "Per Day";
        if (str.equals("4"))
            measuringUnit = "Per Person";
        if (str.equals("5"))
            measuringUnit = "Per Page";
        if (str.equals("6"))
            measuringUnit = "Per Sqft";
        if (str.equals("7"))
            measuringUnit = "Per Sqcm";
        if (str.equals("8"))
            measuringUnit = "Per Second";
        if (str.equals("9"))
            measuringUnit = "Rs";
        if (str.equals("10"))
            measuringUnit = "No Unit";
        if (str.equals("11"))
            measuringUnit = "Per Sq Meter";
        if (str.equals("12"))
            measuringUnit = "Per Km";
        if (str.equals("13"))
            measuringUnit = "Per Day Per SqMtr";
        if (str.equals("14"))
            measuringUnit = "Per 10 Seconds";
        if (str.equals("15"))
            measuringUnit = "Per Hour";

        return measuringUnit;

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so these
     * dialogs and restarts run on the UI thread. Each message carries one code, so at most one
     * branch below acts on it.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            if(msg.what == 0)////Download Failed////
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Download Failed Try Again...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        dialogInterface.cancel();
                    }
                });
                builder.create().show();
            }
            // Code 1 chains the sub-expense download after an earlier step. It reuses this handler
            // so that its own result comes back here too.
            if(msg.what == 1)////Start SubExpense Download////
            {
                DownloadSubExpenseWS downloadSubExpenseWS = new DownloadSubExpenseWS(activity,context,handler,dbAdapter.getCDISTRICT());
                downloadSubExpenseWS.execute();
            }

            if ( msg.what == 30 ) ////Upload Failure////
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Upload Failed Try Again...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        dialogInterface.cancel();
                    }
                });
                builder.create().show();
            }

            // Code 40 shows success, and the pending count is refreshed only when the user presses
            // OK.
            if ( msg.what == 40 ) ////Upload Success////
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Uploaded...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                       getNotUploadedRecordCount();
                        dialogInterface.cancel();
                    }
                });
                builder.create().show();


            }

            // Code 5 replaces this screen with a fresh instance once the user confirms.
            if ( msg.what == 5) ////Download Success////
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Downloaded");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        dialogInterface.cancel();
                        // The activity restarts so onCreate re-reads the newly downloaded tables.
                        // This Intent carries the same "ID" and "serverId" extras, so the new
                        // instance loads the same record.
                        Intent intent = new Intent(ApproveDailyExpenses.this,ApproveDailyExpenses.class);
                        intent.putExtra("ID", ID);
                        intent.putExtra("serverId", serverId);
                        startActivity(intent);
                        finish();

                    }
                });
                builder.create().show();
            }

            // Codes 10 and 20 form their own if/else chain. Code 20 uses a Cancel button that
            // dismisses the dialog instead of cancelling it.
            if(msg.what == 10) //// Empty ////
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Data not available...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        dialogInterface.cancel();
                    }
                });
                builder.create().show();
            }
            else if(msg.what == 20) ////Download Failure
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Unable To Download Data Try Again...");
                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();

                    }
                });
                builder.create().show();
            }

        }
    };


    /**
     * Shows the number of approved records awaiting upload on the upload button, for example
     * "Upload (3)". When none are pending it shows "Upload ". It runs at start, after each
     * approval and after a confirmed upload.
     */
    public void getNotUploadedRecordCount(){

        int notUploadedCount = dbAdapter.getAllNotuploadedRepresentativeRecords();
        if (notUploadedCount>0){
            uploadButton.setText("Upload ("+notUploadedCount+")");
        }else {
            uploadButton.setText("Upload ");
        }
    }


    /**
     * Leaving this screen explicitly opens DownloadRepresentativeData and finishes this activity.
     * Back therefore always lands on that screen, whatever started this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this,DownloadRepresentativeData.class);
        startActivity(intent);
        finish();
    }

    /**
     * The body is empty, so the setChecked calls in onCreate trigger this callback without effect.
     * That is why onCreate hides the other-person rows itself.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {


    }



}
