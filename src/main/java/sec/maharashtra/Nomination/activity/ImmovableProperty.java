/*
 * Collects one immovable-property entry at a time from a form, checks it, stores it locally
 * through NominationAdapter with status "1", and later sends every record that getImmovableDetails
 * returns to a web service as one JSON array. onCreate wires the views in getIds and shows the
 * pending count on the upload button. submitdata builds a BeanImmovableProperty from the form plus
 * values read from DBAdapter. uploadData serialises the pending list, posts it with Ion, calls
 * updateImmovableDetails for each localTableId the server echoes back, and then refreshes the
 * count. beanImmovablePropertyArrayList is shared by these paths, and each path reloads it from
 * the local store before reading it.
 */
package sec.maharashtra.Nomination.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.Nomination.adapter.NominationAdapter;
import sec.maharashtra.Nomination.pojo.BeanImmovableProperty;
import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Registers itself as the click listener for both buttons and as the selection listener for the
 * self-acquired spinner, so onClick and onItemSelected dispatch on the view id.
 */
public class ImmovableProperty extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Position 0 of each spinner counts as "nothing chosen" in validate; submitdata turns the
     * other positions into codes.
     */
    Spinner spinnerproperty_details, spinnerproperty_type, spinnerproperty_selfacquired;
    /**
     * editpurchasedate is filled by the date picker through updateLabel3, while the other fields
     * take typed text.
     */
    EditText editPropertyCurrentval, editPropertyArea, editPropertySurveyNumber, editPropertyPlace, editPropertyCost, editpurchasedate;

    Button submitButton, uploadButton;
    DBAdapter adapter;
    /**
     * Shared by onDateSet, which writes into it, and updateLabel3, which formats it, so it keeps
     * the last picked date between picks.
     */
    Calendar calender;
    private Context context;
    /**
     * Reloaded from NominationAdapter before every use, so it reflects the local store at that
     * moment rather than acting as a cache.
     */
    private ArrayList<BeanImmovableProperty> beanImmovablePropertyArrayList;
    AppRegistrationBeens appRegistrationBeens;
    private BeanImmovableProperty beanImmovableProperty;
    private NominationAdapter nominationAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Shown only while the self-acquired spinner is at position 1; it starts hidden.
     */
    LinearLayout linearSelfpurchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immovable_property);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // getIds must run first because getNotUploadedRecordCount uses nominationAdapter and
        // uploadButton, which getIds assigns.
        getIds();
        getNotUploadedRecordCount();
    }

    private void getIds() {
        // Assigned before DBAdapter, NominationAdapter's neighbours and the toasts use it.
        context = this;
        calender = Calendar.getInstance();
        nominationAdapter = new NominationAdapter(this);
        beanImmovablePropertyArrayList = new ArrayList<>();

        adapter = DBAdapter.getInstance(context);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
        spinnerproperty_details = findViewById(R.id.spinnerproperty_details);
        spinnerproperty_type = findViewById(R.id.spinnerproperty_type);
        spinnerproperty_selfacquired = findViewById(R.id.spinnerproperty_selfacquired);

        editpurchasedate = findViewById(R.id.editpurchasedate);
        editPropertyCost = findViewById(R.id.editPropertyCost);

        editPropertyPlace = findViewById(R.id.editPropertyPlace);
        editPropertySurveyNumber = findViewById(R.id.editPropertySurveyNumber);
        editPropertyArea = findViewById(R.id.editPropertyArea);
        editPropertyCurrentval = findViewById(R.id.editPropertyCurrentval);

        linearSelfpurchase = findViewById(R.id.linearSelfpurchase);
        // Hidden until onItemSelected sees position 1 on the self-acquired spinner.
        linearSelfpurchase.setVisibility(View.GONE);
        submitButton = findViewById(R.id.submitButton);
        uploadButton = findViewById(R.id.uploadButton);

        spinnerproperty_selfacquired.setOnItemSelectedListener(this);
        submitButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        editpurchasedate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once the field is tapped it becomes unfocusable, so later taps reach this click
                // handler instead of starting text entry.
                editpurchasedate.setFocusable(false);
                final Calendar c = Calendar.getInstance();
                // Adding zero days leaves the calendar at today, which becomes the picker's
                // starting date.
                c.add(Calendar.DATE, 0);
                new DatePickerDialog(ImmovableProperty.this, startdate, c
                        .get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH)).show();

            }
        });
    }

    /**
     * Copies the picked date into the shared calender field and then formats it. The picker's
     * monthOfYear is zero-based like Calendar.MONTH, so it is passed through unchanged.
     */
    final DatePickerDialog.OnDateSetListener startdate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calender.set(Calendar.YEAR, year);
            calender.set(Calendar.MONTH, monthOfYear);
            calender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel3();
        }
    };

    /**
     * Writes a four-digit year, then a two-digit month and day, separated by slashes. Locale.US
     * keeps the digits in ASCII whatever the device locale.
     */
    private void updateLabel3() {
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        editpurchasedate.setText(sdf.format(calender.getTime()));
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id because one listener serves both buttons.
        if (view.getId() == R.id.submitButton) {
            submitdata();
        } else if (view.getId() == R.id.uploadButton) {
            // Reloads the pending list so the empty check sees records saved since the count was
            // last shown.
            beanImmovablePropertyArrayList = nominationAdapter.getImmovableDetails();
            if (beanImmovablePropertyArrayList.size() > 0) {
                uploadData();
            } else {
                Toast.makeText(context, "No Records Available To Upload", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Does nothing unless validate passes. It then combines the form fields with values from
     * DBAdapter (uid, token, registration data), inserts the bean through NominationAdapter, and
     * refreshes the upload count.
     */
    private void submitdata() {
        if (validate()) {
            // Looks up aff_id by the mobile number that DBAdapter stores for the user.
            String aff_id = nominationAdapter.getAffid(adapter.getUserMobileNumber());
            appRegistrationBeens = adapter.getAppRegiData();

            beanImmovableProperty = new BeanImmovableProperty();
            // These identifiers are stored as empty strings, not null, so the JSON built in
            // uploadData carries them as "".
            beanImmovableProperty.setImmovablePropertyId("");
            beanImmovableProperty.setuId(adapter.getUID());
            beanImmovableProperty.setAffId(aff_id);
            beanImmovableProperty.setPropId("");
            beanImmovableProperty.setcId("");
            beanImmovableProperty.setCandidateId("");
            beanImmovableProperty.setVillage(editPropertyPlace.getText().toString());
            beanImmovableProperty.setSurveyNumber(editPropertySurveyNumber.getText().toString());
            beanImmovableProperty.setArea(editPropertyArea.getText().toString());
            beanImmovableProperty.setCurrentMarketValue(editPropertyCurrentval.getText().toString());
            // Map the selected spinner positions to the server's type codes
            String propertyType = spinnerproperty_details.getSelectedItemPosition() == 1 ? "25" :
                    spinnerproperty_details.getSelectedItemPosition() == 2 ? "26" :
                            spinnerproperty_details.getSelectedItemPosition() == 3 ? "27" :
                                    spinnerproperty_details.getSelectedItemPosition() == 4 ? "28" : "29";

            // Traced by position: 1 gives "8", 4 gives "15", 5 gives "16", and any other position
            // gives "17". The propertyType chain above works the same way, mapping 1 to 4 onto
            // "25" to "28" and anything else onto "29". Position 0 never reaches here because
            // validate rejects it.
            String areaUnit = spinnerproperty_type.getSelectedItemPosition() == 1 ? "8" :
                    spinnerproperty_type.getSelectedItemPosition() == 2 ? "9" :
                            spinnerproperty_type.getSelectedItemPosition() == 3 ? "10" :
                                    spinnerproperty_type.getSelectedItemPosition() == 4 ? "15" :
                                            spinnerproperty_type.getSelectedItemPosition() == 5 ? "16" : "17";

            // The area-unit code is stored through setImmovablePropertyType and the
            // property-detail code through setPropertyType. uploadData sends them under keys with
            // those same names.
            beanImmovableProperty.setImmovablePropertyType(areaUnit);
            beanImmovableProperty.setPropertyType(propertyType);
            // Purchase date and cost are kept only for position 1. Otherwise they are blanked, so
            // text left in the hidden fields is never stored.
            if (spinnerproperty_selfacquired.getSelectedItemPosition() == 1) {
                beanImmovableProperty.setCostDate(editpurchasedate.getText().toString());
                beanImmovableProperty.setCost(editPropertyCost.getText().toString());
                beanImmovableProperty.setSelfAcquiredProperty("Yes");
            } else {
                beanImmovableProperty.setCostDate("");
                beanImmovableProperty.setCost("");
                beanImmovableProperty.setSelfAcquiredProperty("No");
            }

            // Token, local body and election program are read at save time, so each row keeps the
            // values current when it was entered.
            beanImmovableProperty.setToken(adapter.getToken());
            beanImmovableProperty.setLocalBodyID(appRegistrationBeens.getCLOCALBODYID());
            beanImmovableProperty.setElectionProgram(appRegistrationBeens.getElectionProgramid());
            beanImmovableProperty.setStatus("1");
            // A positive row id refreshes the upload count and resets the form. Any other value
            // leaves the entered values on screen.
            long rowid = nominationAdapter.insertImmovableProperty(beanImmovableProperty);
            Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
            if (rowid > 0) {
                getNotUploadedRecordCount();
                clearData();
            } else {
                Toast.makeText(context, "Error to Save", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Setting the self-acquired spinner back to position 0 lets onItemSelected hide the purchase
     * section again.
     */
    private void clearData() {
        spinnerproperty_details.setSelection(0);
        spinnerproperty_type.setSelection(0);
        spinnerproperty_selfacquired.setSelection(0);
        editpurchasedate.setText("");
        editPropertyCost.setText("");
        editPropertyPlace.setText("");
        editPropertySurveyNumber.setText("");
        editPropertyArea.setText("");
        editPropertyCurrentval.setText("");
    }

    /**
     * With three pending records, for example, the button reads the upload string followed by
     * "(3)". With none it shows the plain string.
     */
    private void getNotUploadedRecordCount() {
        beanImmovablePropertyArrayList = nominationAdapter.getImmovableDetails();
        if (beanImmovablePropertyArrayList.size() > 0) {
            uploadButton.setText(getString(R.string.upload) + "(" + beanImmovablePropertyArrayList.size() + ")");
        } else {
            uploadButton.setText(getString(R.string.upload));
        }

    }


    /**
     * Checks connectivity first; otherwise it only calls noNetwork. The progress dialog stays up
     * until a branch of the callback dismisses it.
     */
    private void uploadData() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            progressDialog.setMessage("Please wait");
            progressDialog.setTitle("Uploading");

            // Reloads the list so the payload includes every record pending at the moment of
            // upload.
            beanImmovablePropertyArrayList = nominationAdapter.getImmovableDetails();
            JsonArray data = new JsonArray();
            for (int i = 0; i < beanImmovablePropertyArrayList.size(); i++) {
                JsonObject dataObject = new JsonObject();
                dataObject.addProperty("immovablePropertyId", beanImmovablePropertyArrayList.get(i).getImmovablePropertyId());
                dataObject.addProperty("uId", beanImmovablePropertyArrayList.get(i).getuId());
                dataObject.addProperty("affId", beanImmovablePropertyArrayList.get(i).getAffId());
                dataObject.addProperty("propId", beanImmovablePropertyArrayList.get(i).getPropId());
                dataObject.addProperty("cId", beanImmovablePropertyArrayList.get(i).getcId());
                dataObject.addProperty("candidateId", beanImmovablePropertyArrayList.get(i).getCandidateId());
                dataObject.addProperty("village", beanImmovablePropertyArrayList.get(i).getVillage());
                dataObject.addProperty("surveyNumber", beanImmovablePropertyArrayList.get(i).getSurveyNumber());
                dataObject.addProperty("area", beanImmovablePropertyArrayList.get(i).getArea());
                dataObject.addProperty("currentMarketValue", beanImmovablePropertyArrayList.get(i).getCurrentMarketValue());
                dataObject.addProperty("immovablePropertyType", beanImmovablePropertyArrayList.get(i).getImmovablePropertyType());
                dataObject.addProperty("propertyType", beanImmovablePropertyArrayList.get(i).getPropertyType());
                dataObject.addProperty("costDate", beanImmovablePropertyArrayList.get(i).getCostDate());
                dataObject.addProperty("cost", beanImmovablePropertyArrayList.get(i).getCost());
                dataObject.addProperty("selfAcquiredProperty", beanImmovablePropertyArrayList.get(i).getSelfAcquiredProperty());
                dataObject.addProperty("token", beanImmovablePropertyArrayList.get(i).getToken());
                // StatusCode is always sent as an empty string.
                dataObject.addProperty("StatusCode", "");
                dataObject.addProperty("localBodyID", beanImmovablePropertyArrayList.get(i).getLocalBodyID());
                dataObject.addProperty("electionProgram", beanImmovablePropertyArrayList.get(i).getElectionProgram());
                // Sends the local row id so the server can echo it back and the callback can mark
                // exactly those rows.
                dataObject.addProperty("localTableId", beanImmovablePropertyArrayList.get(i).getId());
                data.add(dataObject);

            }
            // The request runs asynchronously, and onCompleted is invoked later with either the
            // response body or null.
            Ion.with(ImmovableProperty.this)
                    .load("https://api.service.example/Nomination/addImmovablePropertyDetails")
                    .setJsonArrayBody(data)
                    .asString()
                    .setCallback(
                            new FutureCallback<String>() {
                                @Override
                                public void onCompleted(Exception e, String dataObject) {
                                    // A null body is treated as failure; the exception argument is
                                    // not inspected.
                                    if (dataObject != null) {
                                        JSONObject resultObject = null;
                                        try {
                                            resultObject = new JSONObject(dataObject);
                                            // On "200", each element of the "reponse" array names
                                            // a localTableId that is passed to
                                            // updateImmovableDetails. Rows the server does not
                                            // list stay pending and are counted again by
                                            // getNotUploadedRecordCount.
                                            if (resultObject.getString("StatusCode").equals("200")) {
                                                JSONArray reponse = resultObject.getJSONArray("reponse");
                                                for (int i = 0; i < reponse.length(); i++) {
                                                    JSONObject jsonObject = reponse.getJSONObject(i);
                                                    String id = jsonObject.getString("localTableId");
                                                    nominationAdapter.updateImmovableDetails(id);
                                                }
                                                getNotUploadedRecordCount();
                                            } else if (resultObject.getString("StatusCode").equals("408")) {
                                                Toast.makeText(context, "" + resultObject.getString("message"), Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(context, "" + resultObject.getString("message"), Toast.LENGTH_SHORT).show();
                                            }
                                            // Reached only if every getString call succeeded. A
                                            // missing key throws JSONException and ends in the
                                            // catch block instead.
                                            progressDialog.dismiss();
                                        } catch (JSONException e1) {
                                            // Covers a body that is not a JSON object or lacks an
                                            // expected key. Rows already marked in the loop before
                                            // the failure stay marked, and the count is not
                                            // refreshed.
                                            e1.printStackTrace();
                                            progressDialog.dismiss();
                                            Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                            // error, data is not a JSON Object
                                        }

                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
        } else {
            // Without connectivity nothing is built or sent.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }


    /**
     * Runs the checks in form order and stops at the first failure, so only one toast appears.
     * Text checks compare with "" only, so a field holding just spaces passes.
     */
    private boolean validate() {
        if (spinnerproperty_details.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select Property Details", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (spinnerproperty_type.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select Property Type", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (spinnerproperty_selfacquired.getSelectedItemPosition() == 0) {
            Toast.makeText(context, "Select Acquired By", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Purchase date and cost are required only when the self-acquired spinner is at position
        // 1, matching what submitdata stores.
        if (spinnerproperty_selfacquired.getSelectedItemPosition() == 1 && editpurchasedate.getText().toString().equals("")) {
            Toast.makeText(context, "Select Purchase Date", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (spinnerproperty_selfacquired.getSelectedItemPosition() == 1 && editPropertyCost.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Property Cost At Time of Purchase", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ((editPropertyPlace.getText().toString()).equals("")) {
            Toast.makeText(context, "Enter Place", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ((editPropertySurveyNumber.getText().toString()).equals("")) {
            Toast.makeText(context, "Enter Survey Number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (editPropertyArea.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Area in sqft.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (editPropertyCurrentval.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Current Market Value", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Only the self-acquired spinner has this listener, but the id check keeps other views from
     * toggling the purchase section.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spinnerproperty_selfacquired) {
            if (i == 1) {
                linearSelfpurchase.setVisibility(View.VISIBLE);
            } else {
                linearSelfpurchase.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Leaves the purchase section's visibility as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
