/*
 * Records four kinds of candidate liabilities: bank loans, financial-institution loans, government
 * loans and income-tax dues. Each kind is stored locally first and uploaded later in a batch.
 * Tapping a section header expands that section's panel and collapses the other three. A submit
 * button validates its section, builds a bean from the form plus identity data taken from
 * DBAdapter and the app-registration record, inserts it through NominationAdapter, clears the form
 * and refreshes the pending count on the upload button. An upload button reads the stored rows for
 * its section, serialises them to a JSON array tagged with each row's local id, and posts it with
 * Ion. Each id the server echoes back on success is passed to the matching update method, and the
 * count is refreshed.
 */
package sec.maharashtra.Nomination.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.Nomination.adapter.NominationAdapter;
import sec.maharashtra.Nomination.pojo.BeanLoanLiability;
import sec.maharashtra.Nomination.pojo.FinanceBean;
import sec.maharashtra.Nomination.pojo.GovtLoanBean;
import sec.maharashtra.Nomination.pojo.IncomeTaxBean;
import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * One activity serves as the click listener for all four headers and all eight buttons. Sections
 * are numbered 1 to 4 throughout: bank loan, financial institution, government institution, income
 * tax. Each number has its own validate, submit, upload, count and reset method.
 */
public class LoanLiabilityActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Local store for the four record kinds. Its get, insert and update methods drive the pending
     * counts, the submits and the post-upload marking.
     */
    private NominationAdapter nominationAdapter;
    /**
     * The four header rows receive clicks. The four sub panels hold the forms and start hidden.
     */
    LinearLayout linearLoandetails,linearFinancedetails,linearGovtdetails,linearIncometaxdetails,linearSubFinanceLoan,linearSubLoandetails,linearincometax,linearGovttails;
    /**
     * Arrow icons, one per header, in section order. The open section shows the up arrow and the
     * rest show the down arrow.
     */
    ImageView imageView1,imageView2,imageView3,imageView4;
    EditText editLoanbankname,editLoanamt,editInstituteName,editInstituteAmount,editGovtinstituteName,editGovtAmount,editIncomeTaxAmount;
    Button submitButton1,uploadButton1,submitButton2,uploadButton2,submitButton3,uploadButton3,submitButton4,uploadButton4;
    /**
     * In every spinner, position 0 counts as "nothing chosen": the validate methods reject it and
     * the reset methods return to it.
     */
    Spinner spinnerloan_details,spinnerfinancial_details,spinnergovt_details,spinnerincometax_details,spinnerincometax_type,spinnerincometax_year;
    AppRegistrationBeens appRegistrationBeens;
    /**
     * Supplies the user's mobile number, UID, token and registration data that go into every new
     * bean.
     */
    DBAdapter adapter;
    BeanLoanLiability beanLoanLiability;
    /**
     * Each list field is overwritten by a fresh store query whenever a count, an upload check or
     * an upload runs. It holds the rows from the most recent query, not a running collection.
     */
    ArrayList<BeanLoanLiability> arrayListLoan;
    FinanceBean financeBean;
    ArrayList<FinanceBean> arrayListFinance;
    GovtLoanBean govtLoanBean;
    ArrayList<GovtLoanBean> arrayListGovt;
    IncomeTaxBean incomeTaxBean;
    ArrayList<IncomeTaxBean> arrayListIncometax;
    /**
     * Used before each upload to test connectivity and to show the no-network message.
     */
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    Calendar calender;
    /**
     * Assigned in addActionbar. Toasts, progress dialogs and the helpers built there all use it,
     * so it must be set before any click or count refresh.
     */
    private Context context;

    /**
     * The order of these calls matters. addActionbar creates nominationAdapter and context, and
     * getId binds the upload buttons. The four setUploadcount calls need both, so they run last
     * and label the buttons with any rows still pending from earlier sessions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_liability);
        addActionbar();
        getId();
        setUploadcount1();
        setUploadcount2();
        setUploadcount3();
        setUploadcount4();
    }

    /**
     * Beyond styling the action bar with a custom title view and a blue background, this also
     * creates the shared helpers: context, the calendar, both adapters and the connectivity
     * checker.
     */
    private void addActionbar() {

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        context = LoanLiabilityActivity.this;
        calender = Calendar.getInstance();
        nominationAdapter = new NominationAdapter(this);
        // DBAdapter is obtained through getInstance with the activity context, while
        // NominationAdapter is constructed directly with this activity.
        adapter = DBAdapter.getInstance(context);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
    }

    /**
     * Binds every view field, collapses all four sub panels and routes every clickable view to
     * onClick. It must run before anything touches these fields.
     */
    private void getId() {
        // Gives the loan list an empty value before setUploadcount1 replaces it with the stored
        // rows.
        arrayListLoan=new ArrayList<>();
        linearLoandetails = findViewById(R.id.linearLoandetails);
        linearFinancedetails = findViewById(R.id.linearFinancedetails);
        linearGovtdetails = findViewById(R.id.linearGovtdetails);
        linearIncometaxdetails = findViewById(R.id.linearIncometaxdetails);
        linearSubLoandetails = findViewById(R.id.linearSubLoandetails);
        linearSubFinanceLoan = findViewById(R.id.linearSubFinanceLoan);
        linearGovttails = findViewById(R.id.linearGovttails);
        linearincometax = findViewById(R.id.linearincometax);

        imageView1 =findViewById(R.id.imageView1);
        imageView2 =findViewById(R.id.imageView2);
        imageView3 =findViewById(R.id.imageView3);
        imageView4 =findViewById(R.id.imageView4);

        spinnerloan_details =findViewById(R.id.spinnerloan_details);
        spinnerfinancial_details =findViewById(R.id.spinnerfinancial_details);
        spinnergovt_details =findViewById(R.id.spinnergovt_details);
        spinnerincometax_details =findViewById(R.id.spinnerincometax_details);
        spinnerincometax_type =findViewById(R.id.spinnerincometax_type);
        spinnerincometax_year =findViewById(R.id.spinnerincometax_year);

        editLoanbankname = findViewById(R.id.editLoanbankname);
        editLoanamt = findViewById(R.id.editLoanamt);
        editInstituteName = findViewById(R.id.editInstituteName);
        editInstituteAmount = findViewById(R.id.editInstituteAmount);
        editGovtinstituteName = findViewById(R.id.editGovtinstituteName);
        editGovtAmount = findViewById(R.id.editGovtAmount);
        editIncomeTaxAmount = findViewById(R.id.editIncomeTaxAmount);

        submitButton1 = findViewById(R.id.submitButton1);
        uploadButton1 = findViewById(R.id.uploadButton1);
        submitButton2 = findViewById(R.id.submitButton2);
        uploadButton2 = findViewById(R.id.uploadButton2);
        submitButton3 = findViewById(R.id.submitButton3);
        uploadButton3 = findViewById(R.id.uploadButton3);
        submitButton4 = findViewById(R.id.submitButton4);
        uploadButton4 = findViewById(R.id.uploadButton4);

        // All panels start collapsed, so no form is visible until a header is tapped.
        linearSubLoandetails.setVisibility(View.GONE);
        linearSubFinanceLoan.setVisibility(View.GONE);
        linearGovttails.setVisibility(View.GONE);
        linearincometax.setVisibility(View.GONE);

        // Headers and buttons share this single listener, and onClick tells them apart by view id.
        linearLoandetails.setOnClickListener(this);
        linearFinancedetails.setOnClickListener(this);
        linearGovtdetails.setOnClickListener(this);
        linearIncometaxdetails.setOnClickListener(this);
        submitButton1.setOnClickListener(this);
        uploadButton1.setOnClickListener(this);
        submitButton2.setOnClickListener(this);
        uploadButton2.setOnClickListener(this);
        submitButton3.setOnClickListener(this);
        uploadButton3.setOnClickListener(this);
        submitButton4.setOnClickListener(this);
        uploadButton4.setOnClickListener(this);
    }

    /**
     * Dispatches on the id of the clicked view through a chain of independent checks. Because each
     * view has one id, exactly one branch runs per click. A header tap always opens its own panel;
     * tapping the header that is already open leaves it open rather than toggling it closed.
     */
    @Override
    public void onClick(View view) {
        // Accordion behaviour: this panel becomes visible, the other three are hidden, and the
        // arrows are set to match. The next three blocks repeat the pattern for sections 2, 3 and
        // 4.
        if (view.getId() == R.id.linearLoandetails) {
            linearSubLoandetails.setVisibility(View.VISIBLE);
            linearSubFinanceLoan.setVisibility(View.GONE);
            linearGovttails.setVisibility(View.GONE);
            linearincometax.setVisibility(View.GONE);

            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView3.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView4.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
        }
        if (view.getId() == R.id.linearFinancedetails) {
            linearSubLoandetails.setVisibility(View.GONE);
            linearSubFinanceLoan.setVisibility(View.VISIBLE);
            linearGovttails.setVisibility(View.GONE);
            linearincometax.setVisibility(View.GONE);

            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
            imageView3.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView4.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));

        }
        if (view.getId() == R.id.linearGovtdetails) {
            linearSubLoandetails.setVisibility(View.GONE);
            linearSubFinanceLoan.setVisibility(View.GONE);
            linearGovttails.setVisibility(View.VISIBLE);
            linearincometax.setVisibility(View.GONE);

            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView3.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
            imageView4.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
        }



        if (view.getId() == R.id.linearIncometaxdetails) {
            linearSubLoandetails.setVisibility(View.GONE);
            linearSubFinanceLoan.setVisibility(View.GONE);
            linearGovttails.setVisibility(View.GONE);
            linearincometax.setVisibility(View.VISIBLE);

            imageView1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView3.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
            imageView4.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
        }

        // The data is stored only when validation passes. On failure, validate1 has already shown
        // a toast naming the first missing field.
        if(view.getId()==R.id.submitButton1) {
            if(validate1()) {
                submitData1();
            }
        }
        if(view.getId()==R.id.uploadButton1) {
            // Re-queries the store instead of trusting the cached list, so the empty check
            // reflects the current pending rows. uploadData1 queries again itself before building
            // the request.
            arrayListLoan=nominationAdapter.getLoanLiability();
            if (arrayListLoan.size()>0) {
                uploadData1();
            }else {
                Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
            }
        }

        // Section 2 submit follows the same validate-then-store pattern.
        if (view.getId()==R.id.submitButton2) {
            if (validate2()) {
                submitData2();
            }
        }
        // Section 2 upload uses the same empty check against freshly read financial-institution
        // rows.
        if (view.getId()==R.id.uploadButton2) {
            arrayListFinance=nominationAdapter.getFINANCIALDetails();
            if (arrayListFinance.size()>0) {
                uploadData2();
            }else {
                Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
            }
        }

        // Section 3 submit for government-institution loans.
        if (view.getId()==R.id.submitButton3) {
            if (validate3()) {
                submitData3();
            }

        }
        // Section 3 upload, guarded by a fresh read of the government rows.
        if (view.getId()==R.id.uploadButton3) {
            arrayListGovt=nominationAdapter.getGovtDetails();
            if (arrayListGovt.size()>0) {
                uploadData3();
            }else {
                Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
            }
        }

        // Section 4 submit for income tax, which validates two extra spinners.
        if (view.getId()==R.id.submitButton4) {
            if (validate4()) {
                submitData4();
            }
        }
        // Section 4 upload, guarded by a fresh read of the income-tax rows.
        if (view.getId()==R.id.uploadButton4) {
            arrayListIncometax=nominationAdapter.getIncomeTaxDetails();
            if (arrayListIncometax.size()>0) {
                uploadData4();
            }else {
                Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds one bank-loan bean from the form and stores it locally; nothing is sent over the
     * network here. The affidavit id is looked up by the user's mobile number, and the local body
     * and election program come from the registration record read at this moment.
     */
    private void submitData1() {
        String AffId=nominationAdapter.getAffid(adapter.getUserMobileNumber());
        appRegistrationBeens=adapter.getAppRegiData();
        beanLoanLiability=new BeanLoanLiability();
        // The record id is left empty for every new row and is sent as an empty string when
        // uploaded.
        beanLoanLiability.setLbID("");
        beanLoanLiability.setuId(adapter.getUID());
        beanLoanLiability.setAffId(AffId);
        beanLoanLiability.setBankName(editLoanbankname.getText().toString());
        beanLoanLiability.setLoanAmount(editLoanamt.getText().toString());
        // Maps spinner position to a property-type code. Position 1 gives "25", 2 gives "26", 3
        // gives "27", 4 gives "28", and any other position gives "29". validate1 has already
        // rejected position 0, so for example picking the second entry stores "26". The same chain
        // is repeated in submitData2, submitData3 and submitData4.
        String propertytype = spinnerloan_details.getSelectedItemPosition() == 1 ? "25" : spinnerloan_details.getSelectedItemPosition() == 2 ? "26" : spinnerloan_details.getSelectedItemPosition() ==3 ? "27" :spinnerloan_details.getSelectedItemPosition() ==4 ? "28":"29";
        beanLoanLiability.setPropertyType(propertytype);
        beanLoanLiability.setToken(adapter.getToken());
        beanLoanLiability.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
        beanLoanLiability.setElectionProgram(appRegistrationBeens.getElectionProgramid());
        // Every newly inserted row gets status "1".
        beanLoanLiability.setStatus("1");
        // The insert result is tested for a positive value. On success the form is cleared and the
        // count refreshed; on failure the entered values stay in place so the user can retry.
        long i= nominationAdapter.insertLoanLiability(beanLoanLiability);
        if (i > 0) {
            setInit1();
            setUploadcount1();
            Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Uploads every stored bank-loan row in one request. It does nothing but show the no-network
     * message when connectivity fails. The progress dialog is dismissed on every callback path:
     * success, server error, parse error or null result.
     */
    private void uploadData1() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setTitle(getResources().getString(R.string.uploading));
            progressDialog.show();
            // Reads the rows again, so the request contains exactly what is stored at upload time.
            arrayListLoan=nominationAdapter.getLoanLiability();
            JsonArray jsonArray=new JsonArray();
            for (int i=0;i<arrayListLoan.size();i++) {
                JsonObject jsonObject=new JsonObject();
                jsonObject.addProperty("lbID",arrayListLoan.get(i).getLbID());
                jsonObject.addProperty("uId",arrayListLoan.get(i).getuId() );
                jsonObject.addProperty("affId",arrayListLoan.get(i).getAffId() );
                jsonObject.addProperty("bankName",arrayListLoan.get(i).getBankName());
                jsonObject.addProperty("loanAmount",arrayListLoan.get(i).getLoanAmount());
                jsonObject.addProperty("propertyType",arrayListLoan.get(i).getPropertyType());
                jsonObject.addProperty("token",arrayListLoan.get(i).getToken() );
                // Each request object carries an empty StatusCode field alongside the row data.
                jsonObject.addProperty("StatusCode","");
                jsonObject.addProperty("localBodyID",arrayListLoan.get(i).getLocalBodyID());
                jsonObject.addProperty("electionProgram",arrayListLoan.get(i).getElectionProgram());
                // The local row id is sent so the server can echo it back. Only echoed ids are
                // marked afterwards.
                jsonObject.addProperty("localTableId",arrayListLoan.get(i).getId());
                jsonArray.add(jsonObject);
            }
            // Posts the array as a JSON body and receives the reply as a plain string, which is
            // handed to the callback below.
            Ion.with(LoanLiabilityActivity.this).load("https://api.election.example/Nomination/addLoanBankDetails"
            )
                    .setJsonArrayBody(jsonArray).
                    asString().
                    setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {

                            // A null result leads straight to dismissal and a generic "Failed"
                            // toast; the exception argument is not inspected.
                            if (result != null){
                                try {
                                    JSONObject jsonObject=new JSONObject(result);
                                    // Success for this endpoint is "200" read from the
                                    // "StatusCode" key. Every other value, including "408", only
                                    // shows the server's message, and the local rows stay pending.
                                    if (jsonObject.getString("StatusCode").equals("200")) {
                                        // Each element of the "reponse" array supplies a
                                        // localTableId for updateLoanLiability. For example, if
                                        // rows 3, 5 and 7 were sent but only 3 and 5 come back,
                                        // row 7 is left untouched.
                                        JSONArray jsonArray1 = jsonObject.getJSONArray("reponse");
                                        for(int i=0;i<jsonArray1.length();i++) {
                                            JSONObject jsonObject1=jsonArray1.getJSONObject(i);
                                            String id=jsonObject1.getString("localTableId");
                                            nominationAdapter.updateLoanLiability(id);
                                        }
                                        // The button label is refreshed after the ids are marked,
                                        // so it reflects whatever the store now returns.
                                        setUploadcount1();
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }else if (jsonObject.getString("StatusCode").equals("408")){
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }else {
                                        Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    progressDialog.dismiss();
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                progressDialog.dismiss();
                                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }
    /**
     * Shows the number of stored bank-loan rows on the upload button. For example, three rows give
     * "Upload (3)", and zero rows fall back to the plain upload string resource.
     */
    private void setUploadcount1() {
        arrayListLoan=nominationAdapter.getLoanLiability();
        if(arrayListLoan.size()>0) {
            uploadButton1.setText("Upload (" + arrayListLoan.size() + ")");
        }else {
            uploadButton1.setText(getString(R.string.upload));
        }
    }


    /**
     * Same flow as submitData1 for a financial-institution loan, using institute name and amount.
     * The count is refreshed before the form is reset, but neither step depends on the other.
     */
    private void submitData2() {
        String AffId=nominationAdapter.getAffid(adapter.getUserMobileNumber());
        appRegistrationBeens=adapter.getAppRegiData();
        financeBean=new FinanceBean();
        financeBean.setFiId("");
        financeBean.setuId(adapter.getUID());
        financeBean.setToken(adapter.getToken());
        financeBean.setAffId(AffId);
        financeBean.setFiName(editInstituteName.getText().toString());
        financeBean.setFiLoanAmount(editInstituteAmount.getText().toString());
        // Uses the same position-to-code mapping as the bank-loan section: 1 to 4 give "25" to
        // "28", and anything else gives "29".
        String propertytype = spinnerfinancial_details.getSelectedItemPosition() == 1 ? "25" : spinnerfinancial_details.getSelectedItemPosition() == 2 ? "26" : spinnerfinancial_details.getSelectedItemPosition() ==3 ? "27" :spinnerfinancial_details.getSelectedItemPosition() ==4 ? "28":"29";
        financeBean.setPropertyType(propertytype);
        financeBean.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
        financeBean.setElectionProgram(appRegistrationBeens.getElectionProgramid());
        financeBean.setStatus("1");

        long i= nominationAdapter.insertFINANCIALDetails(financeBean);
        if (i > 0) {
            setUploadcount2();
            setInit2();
            Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Batch upload of financial-institution rows. Unlike sections 1 and 4, the request objects
     * carry no StatusCode field, and success is read from the "Status" key of the reply.
     */
    private void uploadData2() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setTitle(getResources().getString(R.string.uploading));
            progressDialog.show();
            // Fresh read of the pending rows at upload time.
            arrayListFinance=nominationAdapter.getFINANCIALDetails();
            JsonArray jsonArray=new JsonArray();
            for (int i=0;i<arrayListFinance.size();i++) {
                JsonObject jsonObject=new JsonObject();
                jsonObject.addProperty("fiId",arrayListFinance.get(i).getFiId());
                jsonObject.addProperty("uId",arrayListFinance.get(i).getuId() );
                jsonObject.addProperty("token",arrayListFinance.get(i).getToken());
                jsonObject.addProperty("affId",arrayListFinance.get(i).getAffId() );
                jsonObject.addProperty("fiName",arrayListFinance.get(i).getFiName());
                jsonObject.addProperty("fiLoanAmount",arrayListFinance.get(i).getFiLoanAmount() );
                jsonObject.addProperty("propertyType",arrayListFinance.get(i).getPropertyType());
                jsonObject.addProperty("localBodyID",arrayListFinance.get(i).getLocalBodyID());
                jsonObject.addProperty("electionProgram",arrayListFinance.get(i).getElectionProgram());
                // The local row id is sent so the echoed ids can be matched back to stored rows.
                jsonObject.addProperty("localTableId",arrayListFinance.get(i).getId());
                jsonArray.add(jsonObject);
            }
            Ion.with(LoanLiabilityActivity.this).load("https://api.election.example/Nomination/addLoanFIDetails"
            )
                    .setJsonArrayBody(jsonArray).
                    asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    if (result != null){
                        try {
                            JSONObject jsonObject=new JSONObject(result);
                            // "200" under "Status" is the only outcome that marks rows. A missing
                            // "Status" key throws a JSONException and ends in the "Failed" toast.
                            if (jsonObject.getString("Status").equals("200")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("reponse");
                                for(int i=0;i<jsonArray1.length();i++) {
                                    JSONObject jsonObject1=jsonArray1.getJSONObject(i);
                                    String id=jsonObject1.getString("localTableId");
                                    // Marks each echoed id through the financial-details update
                                    // method.
                                    nominationAdapter.updateFINANCIALDetails(id);
                                }
                                setUploadcount2();
                                Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }else if (jsonObject.getString("Status").equals("408")){
                                Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                            progressDialog.dismiss();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        progressDialog.dismiss();
                        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }
    /**
     * Upload label for section 2, built the same way as section 1: the count in parentheses when
     * positive, otherwise the plain string.
     */
    private void setUploadcount2() {
        arrayListFinance=nominationAdapter.getFINANCIALDetails();
        if(arrayListFinance.size()>0) {
            uploadButton2.setText("Upload (" + arrayListFinance.size() + ")");
        }else {
            uploadButton2.setText(getString(R.string.upload));
        }
    }

    /**
     * Stores a government-institution loan. Both the lbID and giId fields are set to empty
     * strings, and both are sent as-is on upload.
     */
    private void submitData3() {
        String AffId=nominationAdapter.getAffid(adapter.getUserMobileNumber());
        appRegistrationBeens=adapter.getAppRegiData();
        govtLoanBean=new GovtLoanBean();
        govtLoanBean.setLbID("");
        govtLoanBean.setuId(adapter.getUID());
        govtLoanBean.setAffId(AffId);
        govtLoanBean.setGiId("");
        govtLoanBean.setGiName(editGovtinstituteName.getText().toString());
        govtLoanBean.setGiLoanAmount(editGovtAmount.getText().toString());
        // The property type comes from the government spinner using the same position-to-code
        // chain.
        String propertytype = spinnergovt_details.getSelectedItemPosition() == 1 ? "25" : spinnergovt_details.getSelectedItemPosition() == 2 ? "26" : spinnergovt_details.getSelectedItemPosition() ==3 ? "27" :spinnergovt_details.getSelectedItemPosition() ==4 ? "28":"29";
        govtLoanBean.setPropertyType(propertytype);
        govtLoanBean.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
        govtLoanBean.setElectionProgram(appRegistrationBeens.getElectionProgramid());
        govtLoanBean.setToken(adapter.getToken());
        govtLoanBean.setStatus("1");

        long i= nominationAdapter.insertGovtDetails(govtLoanBean);
        if (i > 0) {
            setInit3();
            setUploadcount3();
            Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Batch upload of government rows, reading success from the "Status" key like section 2.
     */
    private void uploadData3() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setTitle(getResources().getString(R.string.uploading));
            progressDialog.show();
            // Re-reads the government rows rather than reusing the list from onClick.
            arrayListGovt=nominationAdapter.getGovtDetails();
            JsonArray jsonArray=new JsonArray();
            for (int i=0;i<arrayListGovt.size();i++) {
                JsonObject jsonObject=new JsonObject();
                jsonObject.addProperty("lbID",arrayListGovt.get(i).getLbID());
                jsonObject.addProperty("uId",arrayListGovt.get(i).getuId() );
                jsonObject.addProperty("affId",arrayListGovt.get(i).getAffId() );
                jsonObject.addProperty("giId",arrayListGovt.get(i).getGiId());
                jsonObject.addProperty("giName",arrayListGovt.get(i).getGiName());
                jsonObject.addProperty("giLoanAmount",arrayListGovt.get(i).getGiLoanAmount() );
                jsonObject.addProperty("propertyType",arrayListGovt.get(i).getPropertyType());
                jsonObject.addProperty("localBodyID",arrayListGovt.get(i).getLocalBodyID());
                jsonObject.addProperty("electionProgram",arrayListGovt.get(i).getElectionProgram());
                jsonObject.addProperty("token",arrayListGovt.get(i).getToken() );
                jsonObject.addProperty("localTableId",arrayListGovt.get(i).getId());
                jsonArray.add(jsonObject);
            }
            Ion.with(LoanLiabilityActivity.this).load("https://api.election.example/Nomination/addLoanGIDetails"
            )
                    .setJsonArrayBody(jsonArray).
                    asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    if (result != null){
                        try {
                            JSONObject jsonObject=new JSONObject(result);
                            // Only "200" marks rows; other values just show the server's message
                            // and leave the rows pending.
                            if (jsonObject.getString("Status").equals("200")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("reponse");
                                for(int i=0;i<jsonArray1.length();i++) {
                                    JSONObject jsonObject1=jsonArray1.getJSONObject(i);
                                    String id=jsonObject1.getString("localTableId");
                                    // Each echoed localTableId is passed to updateGovtDetails.
                                    nominationAdapter.updateGovtDetails(id);
                                }
                                setUploadcount3();
                                Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }else if (jsonObject.getString("Status").equals("408")){
                                Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                            progressDialog.dismiss();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        progressDialog.dismiss();
                        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }
    /**
     * Upload label for section 3, with the same count-or-plain-text rule.
     */
    private void setUploadcount3() {
        arrayListGovt=nominationAdapter.getGovtDetails();
        if(arrayListGovt.size()>0) {
            uploadButton3.setText("Upload (" + arrayListGovt.size() + ")");
        }else {
            uploadButton3.setText(getString(R.string.upload));
        }
    }

    /**
     * Stores an income-tax entry. Besides the shared property-type mapping, it maps the tax-type
     * spinner to a code and stores the assessment year as the selected item's text.
     */
    private void submitData4() {
        String AffId=nominationAdapter.getAffid(adapter.getUserMobileNumber());
        appRegistrationBeens=adapter.getAppRegiData();
        incomeTaxBean =new IncomeTaxBean();
        incomeTaxBean.setIncomeTaxId("");
        incomeTaxBean.setuId(adapter.getUID());
        incomeTaxBean.setAffId(AffId);
        String propertytype = spinnerincometax_details.getSelectedItemPosition() == 1 ? "25" : spinnerincometax_details.getSelectedItemPosition() == 2 ? "26" : spinnerincometax_details.getSelectedItemPosition() ==3 ? "27" :spinnerincometax_details.getSelectedItemPosition() ==4 ? "28":"29";
        // Tax-type mapping: positions 1 to 4 give "11" to "14", position 5 gives "30", and any
        // other position gives "31". For example, selecting the fifth entry stores "30". validate4
        // has already rejected position 0.
        String taxtype=spinnerincometax_type.getSelectedItemPosition() == 1 ? "11" : spinnerincometax_type.getSelectedItemPosition() == 2 ? "12" : spinnerincometax_type.getSelectedItemPosition() ==3 ? "13" :spinnerincometax_type.getSelectedItemPosition() ==4 ? "14":spinnerincometax_type.getSelectedItemPosition() ==5 ? "30":"31";
        incomeTaxBean.setTaxType(taxtype);
        // String.valueOf on the selected item stores its text rather than its position. validate4
        // guarantees the position is not 0.
        incomeTaxBean.setIncomeTaxAssessmentYear(String.valueOf(spinnerincometax_year.getSelectedItem()));
        incomeTaxBean.setTaxAmount(editIncomeTaxAmount.getText().toString());
        incomeTaxBean.setPropertyType(propertytype);
        incomeTaxBean.setToken(adapter.getToken());
        incomeTaxBean.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
        incomeTaxBean.setElectionProgram(appRegistrationBeens.getElectionProgramid());
        incomeTaxBean.setStatus("1");

        // Success is a positive insert result, as in the other submits. On failure the form keeps
        // its values.
        long i=nominationAdapter.insertIncomeTaxDetails(incomeTaxBean);
        if (i > 0) {
            setUploadcount4();
            setInit4();
            Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Batch upload of income-tax rows. Like section 1, it adds an empty StatusCode field to each
     * object and reads success from the "StatusCode" key of the reply.
     */
    private void uploadData4() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setTitle(getResources().getString(R.string.uploading));
            progressDialog.show();
            // Fresh read of the pending income-tax rows.
            arrayListIncometax=nominationAdapter.getIncomeTaxDetails();
            JsonArray jsonArray= new JsonArray();
            for (int i=0;i<arrayListIncometax.size();i++) {
                JsonObject jsonObject=new JsonObject();
                jsonObject.addProperty("incomeTaxId",arrayListIncometax.get(i).getIncomeTaxId());
                jsonObject.addProperty("uId",arrayListIncometax.get(i).getuId() );
                jsonObject.addProperty("affId",arrayListIncometax.get(i).getAffId() );
                jsonObject.addProperty("taxType",arrayListIncometax.get(i).getTaxType());
                // The assessment year goes out as the same text that was stored from the spinner.
                jsonObject.addProperty("incomeTaxAssessmentYear",arrayListIncometax.get(i).getIncomeTaxAssessmentYear());
                jsonObject.addProperty("taxAmount",arrayListIncometax.get(i).getTaxAmount() );
                jsonObject.addProperty("propertyType",arrayListIncometax.get(i).getPropertyType());
                jsonObject.addProperty("token",arrayListIncometax.get(i).getToken() );
                jsonObject.addProperty("StatusCode","");
                jsonObject.addProperty("localBodyID",arrayListIncometax.get(i).getLocalBodyID());
                jsonObject.addProperty("electionProgram",arrayListIncometax.get(i).getElectionProgram());
                jsonObject.addProperty("localTableId",arrayListIncometax.get(i).getId());
                jsonArray.add(jsonObject);
            }
            Ion.with(LoanLiabilityActivity.this).load("https://api.election.example/Nomination/addIncomeTaxDetails"
            )
                    .setJsonArrayBody(jsonArray).
                    asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    if (result != null){
                        try {
                            JSONObject jsonObject=new JSONObject(result);
                            // Only "200" under "StatusCode" marks rows and refreshes the count;
                            // any other value shows the message and leaves the rows pending.
                            if (jsonObject.getString("StatusCode").equals("200")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("reponse");
                                for(int i=0;i<jsonArray1.length();i++) {
                                    JSONObject jsonObject1=jsonArray1.getJSONObject(i);
                                    String id=jsonObject1.getString("localTableId");
                                    // Marks each echoed id through updateIncomeTaxDetails.
                                    nominationAdapter.updateIncomeTaxDetails(id);
                                }
                                setUploadcount4();
                                Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }else if (jsonObject.getString("StatusCode").equals("408")){
                                Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(context, ""+jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                            progressDialog.dismiss();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            progressDialog.dismiss();
                            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        progressDialog.dismiss();
                        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }
    /**
     * Upload label for section 4, built the same way as the other three.
     */
    private void setUploadcount4() {
        arrayListIncometax=nominationAdapter.getIncomeTaxDetails();
        if(arrayListIncometax.size()>0) {
            uploadButton4.setText("Upload (" + arrayListIncometax.size() + ")");
        }else {
            uploadButton4.setText(getString(R.string.upload));
        }
    }
    /**
     * Checks run in a fixed order, and only the first failure is reported, as a single toast. The
     * method returns true only when the spinner is past position 0 and both text fields are
     * non-empty. A field containing only spaces passes, because the test is an exact comparison
     * with the empty string.
     */
    private boolean validate1() {
        boolean flag=false;
        if (spinnerloan_details.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select Loan Details Value", Toast.LENGTH_SHORT).show();
        }else if (editLoanbankname.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Bank Name", Toast.LENGTH_SHORT).show();
        }else if (editLoanamt.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Loan Amount", Toast.LENGTH_SHORT).show();
        }else {
            flag=true;
        }
        return flag;
    }
    /**
     * The same three-step check for section 2: spinner position, then institute name, then amount.
     */
    private boolean validate2() {
        boolean flag=false;
        if (spinnerfinancial_details.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select Loan Details Value", Toast.LENGTH_SHORT).show();
        }else if (editInstituteName.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Institute Name", Toast.LENGTH_SHORT).show();
        }else if (editInstituteAmount.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Loan Amount", Toast.LENGTH_SHORT).show();
        }else {
            flag=true;
        }
        return flag;
    }
    /**
     * The same three-step check for section 3 on the government fields.
     */
    private boolean validate3() {
        boolean flag=false;
        if (spinnergovt_details.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select Loan Details Value", Toast.LENGTH_SHORT).show();
        }else if (editGovtinstituteName.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Institute Name", Toast.LENGTH_SHORT).show();
        }else if (editGovtAmount.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Loan Amount", Toast.LENGTH_SHORT).show();
        }else {
            flag=true;
        }
        return flag;
    }
    /**
     * Section 4 adds two extra steps. The order is property type, tax type, tax year, then amount,
     * and any spinner still at position 0 stops the check at that step.
     */
    private boolean validate4() {
        boolean flag=false;
        if (spinnerincometax_details.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select Loan Details Value", Toast.LENGTH_SHORT).show();
        } else if (spinnerincometax_type.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select Tax Type", Toast.LENGTH_SHORT).show();
        }else if (spinnerincometax_year.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select Tax Year", Toast.LENGTH_SHORT).show();
        }else if (editIncomeTaxAmount.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Tax Amount", Toast.LENGTH_SHORT).show();
        }else {
            flag=true;
        }
        return flag;
    }

    /**
     * Returns the form to its unset state after a successful insert. Position 0 is the value the
     * validator rejects, so the next submit needs a fresh choice.
     */
    private void setInit1(){
        spinnerloan_details.setSelection(0);
        editLoanbankname.setText("");
        editLoanamt.setText("");
    }
    /**
     * Resets section 2's spinner and both text fields.
     */
    private void setInit2(){
        spinnerfinancial_details.setSelection(0);
        editInstituteName.setText("");
        editInstituteAmount.setText("");
    }
    /**
     * Resets section 3's spinner and both text fields.
     */
    private void setInit3(){
        spinnergovt_details.setSelection(0);
        editGovtinstituteName.setText("");
        editGovtAmount.setText("");
    }
    /**
     * Resets all three income-tax spinners to position 0 and clears the amount.
     */
    private void setInit4(){
        spinnerincometax_details.setSelection(0);
        spinnerincometax_type.setSelection(0);
        spinnerincometax_year.setSelection(0);
        editIncomeTaxAmount.setText("");
    }
}
