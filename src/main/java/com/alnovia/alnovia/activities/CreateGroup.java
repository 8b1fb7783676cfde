/*
 * Lets the user create a group in two steps. First, a GET request asks the server whether the
 * typed group code is free. If it is and the user agrees in a dialog, the code field and the
 * availability button are locked and the rest of the form appears. Submitting then checks the name
 * and purpose fields and sends the group as a one-element JSON array through CommonAsync. A
 * positive server id closes the screen. The contact name and mobile fields are prefilled from the
 * app registration data that the database holds.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class CreateGroup extends AppCompatActivity implements View.OnClickListener{

    EditText edit_grpCode,edit_grpName,edit_usedFor,edit_contactPersonName,edit_contactPersonMob;
    Button btn_availability,btn_submit;
    LinearLayout layout_otherDetails;
    DBAdapter  db;
    /**
     * Holds the registered mobile number; it is sent as CreatedBy and also prefilled into the
     * contact mobile field.
     */
    String created_by ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);


        db = DBAdapter.getInstance(this);
        // The database is opened before initViews because initViews reads the registration data
        // from it.
        db.open();

        addActionBar();
        initViews();
    }



    public void addActionBar(){

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public void initViews(){

        AppRegistrationBeens beens = new AppRegistrationBeens();
        // The registration record from the database replaces the empty bean. Only its first name
        // goes into the contact name field, and its mobile number fills both created_by and the
        // contact mobile field.
        beens =  db.getAppRegiData();
        String createdBy_fname = beens.getFirstName();
        String createdBy_lname = beens.getLastName();
        created_by = beens.getMobileNumber();


        edit_grpCode            = findViewById(R.id.edit_grpCode);
        edit_grpName            = findViewById(R.id.edit_grpName);
        edit_usedFor            = findViewById(R.id.edit_usedFor);
        edit_contactPersonName  = findViewById(R.id.edit_contactPersonName);
        edit_contactPersonName.setText(createdBy_fname);
        edit_contactPersonMob   = findViewById(R.id.edit_contactPersonMob);
        edit_contactPersonMob.setText(created_by);
        btn_availability        = findViewById(R.id.btn_availability);
        btn_availability.setOnClickListener(this);
        btn_submit              = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        layout_otherDetails     = findViewById(R.id.layout_otherDetails);
        // The extra details stay hidden until an availability check succeeds and the user answers
        // Yes in showPopUp.
        layout_otherDetails.setVisibility(View.GONE);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button is treated as a back press, and the event is still passed
        // on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_availability){
            // The empty check looks at the untrimmed text while the request gets the trimmed text,
            // so a code made only of spaces passes this check and is sent as an empty string.
            if(edit_grpCode.getText().toString().equals("")) {
                Toast.makeText(CreateGroup.this,"Enter Group Code",Toast.LENGTH_SHORT).show();
            } else {
                checkAvailability(edit_grpCode.getText().toString().trim());
            }
        }

        if(v.getId()==R.id.btn_submit){
            // createGroup runs only when validate returns true; otherwise the failing field
            // already shows its error.
            if(validate())
            createGroup();
        }
    }

    /**
     * When the code is available, Yes disables the code field and the availability button, so the
     * checked code cannot be edited before it is submitted, and shows the other details. No leaves
     * everything as it was so another code can be tried. When the code is not available, there is
     * only an Okay button, which changes nothing.
     */
    public void showPopUp(Boolean isAvailable){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Message");
        if(isAvailable){

            builder.setIcon(R.drawable.ic_success);
            builder.setMessage("Group code is available for use.\nDo you want to create the group?");

            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    edit_grpCode.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.button_cancel,0);
                    edit_grpCode.setEnabled(false);
                    btn_availability.setEnabled(false);
                    layout_otherDetails.setVisibility(View.VISIBLE);
                }
            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }

        if(!isAvailable){
            builder.setTitle("Message");
            builder.setIcon(R.drawable.button_cancel);
            builder.setMessage("Group code isn't available for use.\nPlease try with different code.");
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

        }


        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Checks the fields in order and stops at the first failure, which gets an error message and
     * focus. The group name is checked after trimming, the purpose without trimming, so a purpose
     * of only spaces passes. The code and contact fields are not checked here.
     */
    private boolean validate() {

        boolean isAllFine = false;

        if (edit_grpName.getText().toString().trim().equals("")) {
            edit_grpName.setError("Enter group name");
            edit_grpName.requestFocus();
        } else if (edit_usedFor.getText().toString().equals("")) {
            edit_usedFor.setError("Enter purpose");
            edit_usedFor.requestFocus();
        } else {
            isAllFine = true;
        }

        return isAllFine;
    }

    private void checkAvailability(String grp_code){
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Checking...");
        pd.show();

        // Uri.encode keeps characters such as spaces or & inside the GroupCode parameter instead
        // of breaking the query string.
        String URL =  "http://api.example/AppService.svc/Downloadgroup?GroupCode="+Uri.encode(grp_code);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // The progress dialog is dismissed on both the success path and the error path, so
                // it never stays on screen after the reply.
                pd.dismiss();
                try {

                    JSONObject jsonObject = new JSONObject(response);


                    // The reply must be an object whose "DownloadgroupResult" array has at least
                    // one element holding "NoData" and "Available_Status". Otherwise a
                    // JSONException is thrown, only printed, and no dialog appears.
                    JSONArray jsonArray_result = jsonObject.getJSONArray("DownloadgroupResult");
                    JSONObject jsonObject_inner = jsonArray_result.getJSONObject(0);
                    String NoData = jsonObject_inner.getString("NoData");
                    String Available_Status = jsonObject_inner.getString("Available_Status");

                    // Only a NoData value of exactly "107" counts as available; any other value
                    // shows the not-available dialog.
                    if(NoData.equals("107"))
                        showPopUp(true);
                    else
                    showPopUp(false);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>"+error);
                pd.dismiss();
            }
        });

        // A new request queue is created for each check.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    public void createGroup(){

        // The server gets a JSON array holding a single group object. The code and contact name
        // are trimmed; the group name and mobile are sent as typed.
        JsonArray jsonArray = new JsonArray();

        JsonObject jsonObject_parent = new JsonObject();

        jsonObject_parent.addProperty("CreatedBy",created_by);
        jsonObject_parent.addProperty("Id","0");
        jsonObject_parent.addProperty("fName",edit_contactPersonName.getText().toString().trim());
        jsonObject_parent.addProperty("groupCode",edit_grpCode.getText().toString().trim());
        jsonObject_parent.addProperty("meaning",edit_grpName.getText().toString());
        jsonObject_parent.addProperty("mobileNo",edit_contactPersonMob.getText().toString());
        jsonObject_parent.addProperty("usedFor",edit_usedFor.getText().toString().trim());

        jsonArray.add(jsonObject_parent);

        final ProgressDialog progressDialog = new ProgressDialog(CreateGroup.this);
        progressDialog.setMessage("Creating group");
        progressDialog.show();

        // CommonAsync receives the URL, the array and a callback; after execute(), the text it
        // returns arrives in processFinish.
        new CommonAsync("http://api.example/AppService.svc/Uploadgroup/UploadgroupData",
                jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {

                try{
                    JSONObject object = new JSONObject(output);

                    JSONArray uploadgroupResult = object.getJSONArray("UploadgroupResult");
                    JSONObject object_inner = uploadgroupResult.getJSONObject(0);

                    // The first element of "UploadgroupResult" carries the new "ServerId" as a
                    // string, which is parsed to an int.
                    int groupIdFromServer = Integer.parseInt(object_inner.getString("ServerId"));

                    // Only a positive id counts as success, which shows a toast and closes the
                    // screen. Zero or a negative id leaves the form open with no message.
                    if(groupIdFromServer > 0){
                        Toast.makeText(CreateGroup.this, "Group created", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                    Toast.makeText(CreateGroup.this, "parse error", Toast.LENGTH_SHORT).show();
                }

                // Reached after both success and a parse error, so the progress dialog closes in
                // either case.
                progressDialog.dismiss();
            }
        }).execute();
    }
}
