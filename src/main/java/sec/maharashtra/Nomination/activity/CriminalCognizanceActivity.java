/*
 * Lets the user enter one criminal cognizance case (case number, court, act, six act sections and
 * a date), or tick a checkbox to declare none, and stores each entry locally through
 * NominationAdapter before uploading stored rows to a server. onCreate wires the views, styles the
 * action bar and shows the stored-row count on the upload button. Submit runs validate, then
 * pojoset fills the shared bean field, which submitdata inserts right away. Upload sends every row
 * from nomination.getCriminalcognizance() as one JSON array through Ion, marks each row the server
 * echoes back via updateCriminalCognizance, then refreshes the count.
 */
package sec.maharashtra.Nomination.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.Nomination.adapter.NominationAdapter;
import sec.maharashtra.Nomination.pojo.BeanCriminalCognizance;
import sec.maharashtra.appregistration.AppRegistrationBeens;

public class CriminalCognizanceActivity extends AppCompatActivity implements View.OnClickListener {
    EditText editCaseNumber,editCourtName,editActname,editSectionact1,editSectionact2,
            editSectionact3,editSectionact4,editSectionact5,editSectionact6,editCrimecogzinance_date;
    /**
     * Receives the date chosen in the picker; only year, month and day are overwritten on each
     * pick, and only those parts are formatted into the date field.
     */
    Calendar calender;
    Button submitButton,uploadButton;
    private Context context;
    DBAdapter adapter;
    private NominationAdapter nomination;
    LinearLayout linearMain;
    CheckBox checkBox1;
    /**
     * Rebuilt by pojoset on every valid submit and read by submitdata right after, so it never
     * carries data between two submits.
     */
    private BeanCriminalCognizance bean ;
    ProgressDialog progressdialog;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    AppRegistrationBeens appRegistrationBeens;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_criminal_cognizance);
        setId();
        addActionBar();
        // Must run after setId, because it writes to uploadButton, which setId looks up.
        getNotUploadCOunt();


    }

    /**
     * context is assigned first because DBAdapter, NominationAdapter and the connectivity helper
     * are all built from it, and every later method uses those objects.
     */
    private void setId() {
        context=this;
        adapter=DBAdapter.getInstance(context);
        nomination=new NominationAdapter(context);
        calender=Calendar.getInstance();
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(context);
        linearMain=findViewById(R.id.linearMain);
        checkBox1=findViewById(R.id.checkBox_criminal1);
        submitButton=findViewById(R.id.submitButton);
        uploadButton=findViewById(R.id.uploadButton);
        submitButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        editCaseNumber=findViewById(R.id.editCaseNumber);
        editCourtName=findViewById(R.id.editCourtName);
        editActname=findViewById(R.id.editActname);
        editSectionact1=findViewById(R.id.editSectionact1);
        editSectionact2=findViewById(R.id.editSectionact2);
        editSectionact3=findViewById(R.id.editSectionact3);
        editSectionact4=findViewById(R.id.editSectionact4);
        editSectionact5=findViewById(R.id.editSectionact5);
        editSectionact6=findViewById(R.id.editSectionact6);
        editCrimecogzinance_date=findViewById(R.id.editCrimecogzinance_date);
        editCrimecogzinance_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the field is not focusable it stops taking typed text, so the date can only
                // come from the picker and always has the yyyy/MM/dd form.
                editCrimecogzinance_date.setFocusable(false);
                final Calendar calendar = Calendar.getInstance();
                // Adding zero days leaves the calendar at today, so the picker always opens on the
                // current date rather than on an earlier pick.
                calendar.add(Calendar.DATE, 0);
                DatePickerDialog d = new DatePickerDialog(CriminalCognizanceActivity.this, startDate12,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)) ;
                d.show();

            }
        });

        // Ticked means the candidate declares no case, so the detail form is hidden and validate
        // skips it; unticking shows the form again and empties it, so every field starts blank.
        checkBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox1.isChecked()) {
                    linearMain.setVisibility(View.GONE);

                } else {
                    linearMain.setVisibility(View.VISIBLE);
                    cleardata();
                }
            }
        });

    }


    private void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }
    /**
     * Copies the picked date into the shared calender field and then formats it into the date
     * field.
     */
    final DatePickerDialog.OnDateSetListener startDate12 = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
            calender.set(Calendar.YEAR, year);
            calender.set(Calendar.MONTH, monthOfYear);
            calender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel32();

        }
    };
    private void updateLabel32() {
        // The picker's month is zero-based and Calendar.MONTH uses the same base, so month index 2
        // with day 5 is written as "03" and "05", giving a text such as year/03/05.
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        editCrimecogzinance_date.setText(sdf.format(calender.getTime()));
    }

    @Override
    public void onClick(View v) {
        // Submit needs no network; it only saves to the local database.
        if(v.getId()==R.id.submitButton){
            nomination.getCriminalcognizance();
            submitdata();

        }
        else if(v.getId()==R.id.uploadButton){
            try
            {
                // Upload is attempted only when there is at least one stored row and a connection;
                // any exception from reading the rows or starting the upload is printed and
                // swallowed here.
                if(nomination.getCriminalcognizance().size()>0) {
                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        uploaddata();
                    } else {
                        checkWifi_mobileConnectClass.noNetwork();
                    }
                }else{
                    Toast.makeText(this ,"No Record Available to Upload",Toast.LENGTH_SHORT).show();
                }
            }
            catch (Exception r)
            {
                r.printStackTrace();
            }

        }
    }

    /**
     * Builds one JSON object per stored row, posts them all in a single request and handles the
     * reply asynchronously; the progress dialog shown here is dismissed in both branches of the
     * callback.
     */
    private void uploaddata() {
        progressdialog = new ProgressDialog(this);
        progressdialog.setIndeterminate(true);
        progressdialog.setMessage("Please Wait");
        progressdialog.show();
        ArrayList<BeanCriminalCognizance> getCriminalcognizance=nomination.getCriminalcognizance();
        JsonArray jsArray = new JsonArray();
        for (int i = 0; i < getCriminalcognizance.size(); i++) {
            JsonObject jsObject = new JsonObject();
            getCriminalcognizance.get(i).getId();

            // The server-side id and status are sent as empty strings, while the fields below
            // carry the stored values.
            jsObject.addProperty("affCognizanceId", "");
            jsObject.addProperty("caseNumber",getCriminalcognizance.get(i).getCourtCaseNumber());
            jsObject.addProperty("nameCourt",getCriminalcognizance.get(i).getCourtName());
            jsObject.addProperty("nameAct",getCriminalcognizance.get(i).getActName());
            jsObject.addProperty("sectionsAct1",getCriminalcognizance.get(i).getActSection1());
            jsObject.addProperty("sectionsAct2",getCriminalcognizance.get(i).getActSection2());
            jsObject.addProperty("sectionsAct3",getCriminalcognizance.get(i).getActSection3());
            jsObject.addProperty("sectionsAct4",getCriminalcognizance.get(i).getActSection4());
            jsObject.addProperty("sectionsAct5",getCriminalcognizance.get(i).getActSection5());
            jsObject.addProperty("sectionsAct6",getCriminalcognizance.get(i).getActSection6());
            jsObject.addProperty("dateCognizance",getCriminalcognizance.get(i).getDateOfConviction());
            jsObject.addProperty("affId",getCriminalcognizance.get(i).getAffId());
            // pojoset stores noCriminal as "1" or "0", so it is sent as the number 1 or 0; a
            // non-numeric stored value would throw and end up in the catch in onClick.
            jsObject.addProperty("noCriminal",Integer.parseInt(getCriminalcognizance.get(i).getNoCriminal()));
            jsObject.addProperty("token",getCriminalcognizance.get(i).getToken());
            jsObject.addProperty("electionProgram",getCriminalcognizance.get(i).getElectionProgram());
            jsObject.addProperty("localBodyID",getCriminalcognizance.get(i).getLocalBodyID());
            // The uId comes from DBAdapter for every object rather than from the row itself.
            jsObject.addProperty("uId",adapter.getUID());
            jsObject.addProperty("StatusCode", "");
            // The local row id travels with the data so that the server can echo it back and the
            // callback can tell which rows were accepted.
            jsObject.addProperty("localTableId", getCriminalcognizance.get(i).getId());

            jsArray.add(jsObject);

        }
        Ion.with(this)
                .load("https://api.election.example/Nomination/addAffCongnizanceDetails")
                .setJsonArrayBody(jsArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // A null result means the request produced no body, for example on a
                        // network error, and is treated as a failed upload.
                        if(result!=null) {

                            try {
                                JSONObject jobj = new JSONObject(result);
                                // Only StatusCode "200" changes local data: each entry of the
                                // "reponse" array names a localTableId, and that row is marked
                                // through updateCriminalCognizance before the button count is
                                // refreshed.
                                if (jobj.getString("StatusCode").equals("200")) {
                                    JSONArray jarry = jobj.getJSONArray("reponse");
                                    for (int l = 0; l < jarry.length(); l++) {
                                        JSONObject obj = jarry.getJSONObject(l);
                                        String tableLocalId = obj.getString("localTableId");
                                        nomination.updateCriminalCognizance(tableLocalId);

                                    }
                                    getNotUploadCOunt();
                                    Toast.makeText(context, "" + jobj.getString("message"), Toast.LENGTH_SHORT).show();
                                }else if(jobj.getString("StatusCode").equals("408"))
                                    Toast.makeText(context, "" + jobj.getString("message"), Toast.LENGTH_SHORT).show();
                                else{
                                    Toast.makeText(context, "Upload failed", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException a) {
                                a.printStackTrace();
                                Toast.makeText(context, "Upload failed", Toast.LENGTH_SHORT).show();
                            }
                            progressdialog.dismiss();

                        }else{
                            progressdialog.dismiss();
                            Toast.makeText(context, "Upload failed", Toast.LENGTH_SHORT).show();
                        }




                    }
                });
    }

    /**
     * validate guards pojoset, so the bean is only built and inserted for a complete form or for a
     * ticked checkbox.
     */
    private void submitdata() {
        if(validate()){
            pojoset();
            // The insert returns a row id; any value above zero counts as saved, after which the
            // count is refreshed and the form is emptied for the next entry.
            Long value=nomination.insertCriminalcognizance(bean);
            if(value>0){
                Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show();
                getNotUploadCOunt();
                cleardata();
            }else{
                Toast.makeText(this, "Error to Save", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only the text fields are reset; the checkbox state and the calender field are left as they
     * are.
     */
    private void cleardata() {
        editCaseNumber.setText("");
        editCourtName.setText("");
        editActname.setText("");
        editSectionact1.setText("");
        editSectionact2.setText("");
        editSectionact3.setText("");
        editSectionact4.setText("");
        editSectionact5.setText("");
        editSectionact6.setText("");
        editCrimecogzinance_date.setText("");
    }

    /**
     * Reads the affidavit id for the user's mobile number and the app registration data, so both
     * must already be stored before any submit.
     */
    private void pojoset() {
        bean = new BeanCriminalCognizance();
        String affId=nomination.getAffid(adapter.getUserMobileNumber());
        appRegistrationBeens=adapter.getAppRegiData();
        // With the checkbox ticked every detail field is stored as the literal string "null" and
        // noCriminal as "1"; otherwise the typed values are stored with noCriminal "0". Both
        // branches set the same token, local body, election program, affId and status "1".
        if(checkBox1.isChecked()){
            bean.setCourtCaseNumber("null");
            bean.setCourtName("null");
            bean.setActName("null");
            bean.setActSection1("null");
            bean.setActSection2("null");
            bean.setActSection3("null");
            bean.setActSection4("null");
            bean.setActSection5("null");
            bean.setActSection6("null");
            bean.setDateOfConviction("null");
            bean.setNoCriminal("1");
            bean.setToken(adapter.getToken());
            bean.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
            bean.setElectionProgram(appRegistrationBeens.getElectionProgramid());
            bean.setAffId(affId);
            bean.setStatus("1");

        }else {
            bean.setCourtCaseNumber(editCaseNumber.getText().toString());
            bean.setCourtName(editCourtName.getText().toString());
            bean.setActName(editActname.getText().toString());
            bean.setActSection1(editSectionact1.getText().toString());
            bean.setActSection2(editSectionact2.getText().toString());
            bean.setActSection3(editSectionact3.getText().toString());
            bean.setActSection4(editSectionact4.getText().toString());
            bean.setActSection5(editSectionact5.getText().toString());
            bean.setActSection6(editSectionact6.getText().toString());
            bean.setDateOfConviction(editCrimecogzinance_date.getText().toString());
            bean.setNoCriminal("0");
            bean.setToken(adapter.getToken());
            bean.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
            bean.setElectionProgram(appRegistrationBeens.getElectionProgramid());
            bean.setAffId(affId);
            bean.setStatus("1");
        }
    }
    /**
     * Shows how many rows getCriminalcognizance returns: with three rows the button reads the
     * upload string followed by "(3)", and with none it shows the plain upload string.
     */
    private void getNotUploadCOunt(){
        ArrayList<BeanCriminalCognizance> getCriminalcognizance=nomination.getCriminalcognizance();
        if(getCriminalcognizance.size()>0){
            uploadButton.setText(getString(R.string.upload)+"("+getCriminalcognizance.size()+")");

        }else
            uploadButton.setText(getString(R.string.upload));

    }
    /**
     * When the checkbox is clear, every field must be non-empty, checked in form order, and the
     * first empty field gets its own toast and makes the method return false. Text of only spaces
     * passes because nothing is trimmed. A ticked checkbox returns true without checking any
     * field.
     */
    private boolean validate(){
        if(!checkBox1.isChecked()) {
            if (editCaseNumber.getText().toString().equals("")) {
                Toast.makeText(context, "Enter Case Number", Toast.LENGTH_SHORT).show();
                return false;
            } else if (editCourtName.getText().toString().equals("")) {
                Toast.makeText(context, "Enter Court Name", Toast.LENGTH_SHORT).show();
                return false;
            } else if (editActname.getText().toString().equals("")) {
                Toast.makeText(context, "Enter Act Name", Toast.LENGTH_SHORT).show();
                return false;
            } else if (editSectionact1.getText().toString().equals("")) {
                Toast.makeText(context, "Enter Section Act 1", Toast.LENGTH_SHORT).show();
                return false;
            } else if (editSectionact2.getText().toString().equals("")) {
                Toast.makeText(context, "Enter Section Act 2", Toast.LENGTH_SHORT).show();
                return false;
            } else if (editSectionact3.getText().toString().equals("")) {
                Toast.makeText(context, "Enter Section Act 3", Toast.LENGTH_SHORT).show();
                return false;
            } else if (editSectionact4.getText().toString().equals("")) {
                Toast.makeText(context, "Enter Section Act 4", Toast.LENGTH_SHORT).show();
                return false;
            } else if (editSectionact5.getText().toString().equals("")) {
                Toast.makeText(context, "Enter Section Act 5", Toast.LENGTH_SHORT).show();
                return false;
            } else if (editSectionact6.getText().toString().equals("")) {
                Toast.makeText(context, "Enter Section Act 6", Toast.LENGTH_SHORT).show();
                return false;
            } else if (editCrimecogzinance_date.getText().toString().equals("")) {
                Toast.makeText(context, "Select date", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        }
        else
            return  true;
    }
}
