/*
 * Lets the user enter child-count details, stores each entry in a local table and later sends the
 * stored rows to a remote service in one request. Submitting checks the two count fields, builds a
 * BeansChildren from the form plus user and registration data read through DBAdapter, and inserts
 * it with NominationAdapter. Uploading reads the rows that getChildrenDetail returns, posts them
 * as a JSON array with Ion, and marks each row the server's response names. The upload button
 * label comes from that same row list and is refreshed after a successful insert and after a 200
 * response.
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
import android.widget.DatePicker;
import android.widget.EditText;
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
import sec.maharashtra.Nomination.pojo.BeansChildren;
import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ChildrenDetails extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Singleton database helper that supplies the mobile number, UID, token and registration data
     * used when a record is built.
     */
    DBAdapter adapter;
    private Context context;
    EditText editdateofbirth,edittotalchild,edittotalchildafter;
    Button submitButton,uploadButton;
    AppRegistrationBeens appRegistrationBeens;
    Calendar calender;

    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private NominationAdapter nominationAdapter;
    /**
     * Reassigned from getChildrenDetail before each count and each upload, so it is replaced
     * rather than kept in sync with the table.
     */
    private ArrayList<BeansChildren> beansChildrenArrayList;
    private BeansChildren beansChildrendetail;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The order matters: addActionbar creates nominationAdapter and sets context, and getID
        // binds uploadButton; getNotUploadCount needs all three, so it has to run last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_details);
        addActionbar();
        getID();
        getNotUploadCount();
    }

    private void addActionbar() {

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Every Toast and the progress dialog use this field, so nothing that shows a message may
        // run before this line.
        context=this;
        calender = Calendar.getInstance();
        nominationAdapter = new NominationAdapter(this);
        adapter = DBAdapter.getInstance(context);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
        beansChildrenArrayList=new ArrayList<>();
    }

    private void getID() {
        editdateofbirth=findViewById(R.id.editdateofbirth);
        edittotalchild=findViewById(R.id.edittotalchild);
        edittotalchildafter=findViewById(R.id.edittotalchildafter);
        submitButton=findViewById(R.id.submitButton);
        uploadButton=findViewById(R.id.uploadButton);
        submitButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);

        editdateofbirth.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Making the field non-focusable means it does not take focus for typing, so the
                // date picker is the way it gets filled.
                editdateofbirth.setFocusable(false);
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, 0);
                // The dialog opens on the current date, and startDate1 receives the chosen value.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        ChildrenDetails .this, startDate1, c
                        .get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
    }
    // update label
    final DatePickerDialog.OnDateSetListener startDate1 = new DatePickerDialog.OnDateSetListener()
    {
        // Writes the picked date into the shared calender field; monthOfYear is zero-based, which
        // Calendar.MONTH expects.
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
            calender.set(Calendar.YEAR, year);
            calender.set(Calendar.MONTH, monthOfYear);
            calender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel3();
        }

    };
    private void updateLabel3() {

        // For example, monthOfYear 0 and dayOfMonth 5 give text ending in "/01/05", because MM is
        // the one-based month padded to two digits.
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        editdateofbirth.setText(sdf.format(calender.getTime()));
    }

    private void getNotUploadCount()
    {
        beansChildrenArrayList=nominationAdapter.getChildrenDetail();
        // For example, three stored rows give the label "upload (3)"; an empty list falls back to
        // the plain string resource.
        if(beansChildrenArrayList.size() >0){
            uploadButton.setText("upload"+" ("+beansChildrenArrayList.size()+")");
        }
        else
        {
            uploadButton.setText(getString(R.string.upload));
        }

    }

    @Override
    public void onClick(View v)
    {
        // The two ids are checked with separate ifs, and a click matches at most one of them.
        if (v.getId() == R.id.submitButton)
        {
            boolean isValid = validate();
            if (isValid)
            {
                submitData();
            }

        }
        if(v.getId() == R.id.uploadButton)
        {
            beansChildrenArrayList=nominationAdapter.getChildrenDetail();
            // The list is read again here, so an upload is only attempted when the table returns
            // at least one row.
            if(beansChildrenArrayList.size()>0)
            {
                uploadData();
            }
            else
            Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
        }

    }

    private boolean validate()
    {
        // Only emptiness is checked, and the first empty count field stops the check with its own
        // message; the date of birth is not required and the counts are not checked to be numeric.
        boolean check = false;
            if (edittotalchild.getText().toString().equals(""))
            {
                Toast.makeText(context, "Enter Total No. Of Child", Toast.LENGTH_SHORT).show();
            }
            else if (edittotalchildafter.getText().toString().equals(""))
            {
                Toast.makeText(context, "Enter Total No. Of Child After 2001", Toast.LENGTH_SHORT).show();
            }
        else
        {
                check = true;
        }
        return check;
    }

    private void setInit(){

        editdateofbirth.setText("");
        edittotalchild.setText("");
        edittotalchildafter.setText("");
    }
    private void submitData()
    {

        // The affidavit id is looked up by the user's mobile number stored in DBAdapter.
        String affid=nominationAdapter.getAffid(adapter.getUserMobileNumber());
        appRegistrationBeens=adapter.getAppRegiData();
        beansChildrendetail=new BeansChildren();
        // A new record gets an empty affChildId and status "1"; its local row id comes from the
        // insert and is later sent as localTableId.
        beansChildrendetail.setAffChildId("");
        beansChildrendetail.setuId(adapter.getUID());
        beansChildrendetail.setAffId(affid);
        beansChildrendetail.setTotalNoofChildren(edittotalchild.getText().toString());
        beansChildrendetail.setTotalNoofChildrenAfter(edittotalchildafter.getText().toString());
        beansChildrendetail.setBirthDate(editdateofbirth.getText().toString());
        beansChildrendetail.setToken(adapter.getToken());
        beansChildrendetail.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
        beansChildrendetail.setElectionProgram(appRegistrationBeens.getElectionProgramid());
        beansChildrendetail.setStatus("1");
        // A positive return from the insert is treated as success; only then is the form cleared
        // and the button count refreshed.
        if (nominationAdapter.insertChildrendetails(beansChildrendetail)>0)
        {
            setInit();
            getNotUploadCount();
            Toast.makeText(context, "success", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(context, "failed", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadData() {


        // With no connection, nothing is built or sent and noNetwork handles the message instead.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setTitle(getResources().getString(R.string.uploading));
            progressDialog.show();
            // Reloaded after the dialog is shown so that records submitted since the last refresh
            // are included in the request.
            beansChildrenArrayList=nominationAdapter.getChildrenDetail();


            JsonArray ja = new JsonArray();

            for (int i=0; i<beansChildrenArrayList.size(); i++)
            {
                JsonObject jsonObjectGson = new JsonObject();

                jsonObjectGson.addProperty("affChildId",beansChildrenArrayList.get(i).getAffChildId());
                jsonObjectGson.addProperty("uId",beansChildrenArrayList.get(i).getuId());
                jsonObjectGson.addProperty("affId",beansChildrenArrayList.get(i).getAffId());
                jsonObjectGson.addProperty("totalNoofChildren",beansChildrenArrayList.get(i).getTotalNoofChildren());
                jsonObjectGson.addProperty("totalNoofChildrenAfter",beansChildrenArrayList.get(i).getTotalNoofChildrenAfter());
                jsonObjectGson.addProperty("birthDate",beansChildrenArrayList.get(i).getBirthDate());
                jsonObjectGson.addProperty("token",beansChildrenArrayList.get(i).getToken());
                // StatusCode is always sent as an empty string; the status that matters comes back
                // in the response.
                jsonObjectGson.addProperty("StatusCode","");
                jsonObjectGson.addProperty("localBodyID",beansChildrenArrayList.get(i).getLocalBodyID());
                jsonObjectGson.addProperty("electionProgram",beansChildrenArrayList.get(i).getElectionProgram());
                // The local row id travels with each object so that the response can name which
                // local rows the server accepted.
                jsonObjectGson.addProperty("localTableId",beansChildrenArrayList.get(i).getId());
                ja.add(jsonObjectGson);
            }
            Ion.with(this)
                    .load("https://api.nomination.example/Nomination/addChildrenDetails").setJsonArrayBody(ja)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A null result (for example a network failure) is reported as
                            // "Failed"; the exception argument is not inspected.
                            if (result != null) {
                                try {
                                    JSONObject object = new JSONObject(result);
                                    // getString throws JSONException when StatusCode or message is
                                    // missing, which leads to the catch block and its "Failed"
                                    // toast.
                                    if (object.getString("StatusCode").equals("200"))
                                    {
                                        // Each entry in the "reponse" array carries a
                                        // localTableId, and updateChildrenDetails is called with
                                        // it so that the row can be marked as sent.
                                        JSONArray ja = object.getJSONArray("reponse");
                                        for (int i = 0; i < ja.length(); i++) {
                                            JSONObject ob = ja.getJSONObject(i);
                                            String localtableId = ob.getString("localTableId");
                                            nominationAdapter.updateChildrenDetails(localtableId);
                                        }
                                        // Recounts after marking, so rows the server did not echo
                                        // back still show in the label.
                                        getNotUploadCount();

                                        Toast.makeText(context, "" + object.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    else if (object.getString("StatusCode").equals("201"))
                                    {
                                        // For 201 and any other code the server's message is shown
                                        // and no local row is changed, so the same rows go out
                                        // again on the next upload.
                                        Toast.makeText(context, "" + object.getString("message"), Toast.LENGTH_SHORT).show();
                                    }
                                    else {
                                        Toast.makeText(context, "" + object.getString("message"), Toast.LENGTH_SHORT).show();
                                    }

                                    // Dismissed on every path: here after any parsed response, and
                                    // separately in the catch and null branches.
                                    progressDialog.dismiss();
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                    progressDialog.dismiss();
                                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }
}
