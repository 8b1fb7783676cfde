/*
 * Lets the user merge a section into another section of the same assembly and part, or leave for
 * the address-update screen. The section, assembly and part numbers come from shared preferences
 * and fill read-only fields. Typing a target section number looks up that section's address in the
 * local database and shows it. Pressing Merge checks both sections' statuses, writes a local merge
 * row, then posts the request to a web service. On success it updates local upload statuses and
 * lists the returned address.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.SharedValues;

public class MergeSectionAddressActivity extends AppCompatActivity {
    /**
     * Created in onCreate before getId runs, because getId reads the section, assembly and part
     * numbers through it.
     */
    SharedValues sharedValues;
    EditText edtAcNo,edtPartNo,edtSectionNo,edtSectionAddress,edtMergeToSecNo,edtSocietyName,edtDisplaySecAddress,edtImprovesectionAddress;
    DBAdapter adapter;
    Button btnMerge,btnUpdateSectionAddress;
    /**
     * Shared scratch bean that is reassigned by the target lookup, by getData, by
     * getNewSessionAddress and for each item of the server response, so its contents depend on
     * which of these ran last.
     */
    SectionAddressBeens sectionAddressBeens;
    String sectionNo,sectionAddress,acNo,partNo,ToSectionSddress,improveSectionAddress;
    /**
     * Target section number, copied from the merge field on every edit; getData and the status
     * lookup read it rather than the field itself.
     */
    private String ToSection;
    List<SectionAddressBeens> sectionAddressBeensArrayList;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
     String flag,serverId,localTableId,serverId1,localTableId1;

     ArrayAdapter<String>arrayAdapter1;
     /**
      * Rows shown in the list view; entries accumulate across successful merges for as long as
      * this activity instance lives.
      */
     private ArrayList<String> mergeDetails;
    private SectionAddressBeens sectionAddressBeens1;
    ListView listView;
    ArrayList<SectionAddressBeens>sectionAddressBeenses;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_section_address);
        addTopAppBar();
        // The shared database helper instance; getId and getNewSessionAddress both need it, so it
        // must be set before they run.
        adapter= DBAdapter.getInstance(this);
        sharedValues = new SharedValues(this);
        mergeDetails=new ArrayList<>();

        // Must run before getNewSessionAddress, which queries with the acNo, partNo and sectionNo
        // that getId loads.
        getId();
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);

        btnUpdateSectionAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(MergeSectionAddressActivity.this, UpdateSectionAddressActivity.class);

                startActivity(intent);

                // Closes this screen so that going back from the update screen does not return
                // here.
                finish();
            }
        });

        getNewSessionAddress();
    }

    private void addTopAppBar() {

        // The title is wrapped in an HTML font tag so the action bar shows it in a dark gray
        // instead of the theme's text color.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }




    /**
     * Binds every view and loads the current section's identifiers into the fields. It then
     * attaches the target-lookup watcher and the merge handler, which both read the fields set
     * here.
     */
    private void getId() {
        edtAcNo=findViewById(R.id.edt_acNo);
        edtPartNo=findViewById(R.id.edt_partNo);
        edtSectionNo=findViewById(R.id.edt_sectionNo);
        edtSectionAddress=findViewById(R.id.edt_sectionAddress);
        edtMergeToSecNo=findViewById(R.id.edt_mergeNo);
        edtSocietyName=findViewById(R.id.edt_societyName);
        edtDisplaySecAddress=findViewById(R.id.edt_displaySecAddress);
        edtImprovesectionAddress=findViewById(R.id.edt_improvesectionAddress);
        btnMerge=findViewById(R.id.btn_Merge);
        btnUpdateSectionAddress=findViewById(R.id.btn_UpdateAddress);
        listView=findViewById(R.id.listView);





        // Each value is stored in shared preferences under a fixed key and read here once per
        // screen creation.
        sectionNo=sharedValues.loadSharedPreference_No("SectionNo");
        sectionAddress=sharedValues.loadSharedPreference_No("SectionAddress");
        acNo=sharedValues.loadSharedPreference_No("acNumber");
        partNo=sharedValues.loadSharedPreference_No("partNumber");




        edtSectionNo.setText(sectionNo);
        edtSectionAddress.setText(sectionAddress);
        edtAcNo.setText(acNo);
        edtPartNo.setText(partNo);


        edtMergeToSecNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Stored on every edit so the later status check and getData use the number as
                // last typed.
                ToSection=edtMergeToSecNo.getText().toString();

                // Clearing the field also clears the shown address, so the Merge button's
                // non-empty check fails until a target is entered again.
                if(edtMergeToSecNo.getText().toString().equals("")){
                    edtDisplaySecAddress.setText("");
                }else
                {
                    // Runs a database lookup on each keystroke, so typing "12" queries section "1"
                    // and then section "12".
                    sectionAddressBeens=adapter.getSectionAddressFromACPS1(acNo,partNo,ToSection);
                    String  BName=sectionAddressBeens.getBuildingName();
                    String  SName=sectionAddressBeens.getStreetName();
                    String  Locality=sectionAddressBeens.getLocality();
                    String  Society=sectionAddressBeens.getSocietyName();
                    String  Landmark=sectionAddressBeens.getLandmark();
                    String  Pincode=sectionAddressBeens.getPincode();

                    improveSectionAddress=getIntent().getStringExtra("improveSectionAddress");

                    // The address parts are joined in the order building, society, locality,
                    // street, landmark, pincode with commas. Java string concatenation turns any
                    // null part into the text "null".
                    edtDisplaySecAddress.setText(BName+","+Society+","+Locality+","+SName+","+Landmark+","+Pincode);

                }
            }
        });







        btnMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both the target number and its looked-up address must be non-empty, so a target
                // with no address shown cannot be merged.
                if(!TextUtils.isEmpty(edtMergeToSecNo.getText().toString()) && !TextUtils.isEmpty(edtDisplaySecAddress.getText().toString())) {

                    // The local merge record is written only when the rules below allow the merge.

                    String status =adapter.getSectionAddressStatus(acNo, partNo, ToSection);

                    // Status passed in by the launching screen, compared with the target's stored
                    // status in the rules below.
                    String Status =getIntent().getStringExtra("status");



                    // A section cannot be merged into itself; the two numbers are compared as
                    // text, so "5" and "05" count as different.
                    if(edtSectionNo.getText().toString().equals(edtMergeToSecNo.getText().toString())){
                        Toast.makeText(MergeSectionAddressActivity.this,"Cannot Merge the data",Toast.LENGTH_SHORT).show();

                    }else if(status==null || status.equals("0") ){
                        Toast.makeText(MergeSectionAddressActivity.this,"Cannot Merge",Toast.LENGTH_SHORT).show();


                    }else if(status.equals("1")&& Status.equals("1")){

                        // Merge is allowed only when the target's local status is "1" and the
                        // passed-in status is "1" or "3". For example, a target with status "3"
                        // and a passed-in "1" is refused. getData writes the local row before
                        // MergeSectionAddress contacts the server.
                        getData();
                        MergeSectionAddress();


                    }else if(status.equals("1")&& Status.equals("3")) {

                        getData();
                        MergeSectionAddress();


                    }else if(status.equals("3") && Status.equals("1")){

                        Toast.makeText(MergeSectionAddressActivity.this,"Cannot Merge",Toast.LENGTH_SHORT).show();;


                    }else
                    {
                        Toast.makeText(MergeSectionAddressActivity.this,"Cannot Merge",Toast.LENGTH_SHORT).show();;

                    }

                }else {
                    Toast.makeText(MergeSectionAddressActivity.this, "Please fill the data", Toast.LENGTH_SHORT).show();
                }
            }
        });



    }

    /**
     * Builds a merge row from the screen fields and stores it through insertSectionAddress with
     * status 5. The update-address flag is set to "0", and the new section is taken from ToSection
     * with its address from the displayed target address.
     */
    private void getData() {
        sectionAddressBeens=new SectionAddressBeens();
        String  Section_Master_Address1=edtAcNo.getText().toString();
        String  PartNo=edtPartNo.getText().toString();
        String  SectionNo=edtSectionNo.getText().toString();
        String  mergeToSecNo=edtMergeToSecNo.getText().toString();
        String  SectionAddress=edtSectionAddress.getText().toString();
        String  newSectionAddress=edtDisplaySecAddress.getText().toString();

        sectionAddressBeens.setAcNo(Section_Master_Address1);
        sectionAddressBeens.setPartNo(PartNo);
        sectionAddressBeens.setSectionNo(SectionNo);
        sectionAddressBeens.setSectionAddress(SectionAddress);
        sectionAddressBeens.setNewSectionNo(ToSection);
        sectionAddressBeens.setNewSectionAddress(newSectionAddress);
        sectionAddressBeens.setIsUpdateAddress("0");
        sectionAddressBeens.setStatus(String.valueOf(5));

        adapter.insertSectionAddress(sectionAddressBeens,5);

    }

    /**
     * Fills the lower address field with the current section's address, formatted in the same
     * comma-joined order as the target lookup. It depends on getId having loaded acNo, partNo and
     * sectionNo.
     */
    public void getNewSessionAddress() {

        String BName, SName, Locality, Society, Landmark, Pincode;
        sectionAddressBeens=new SectionAddressBeens();



        sectionAddressBeens=adapter.getSectionAddressFromACPS1(acNo,partNo,sectionNo);

        BName=sectionAddressBeens.getBuildingName();
        SName=sectionAddressBeens.getStreetName();
        Locality=sectionAddressBeens.getLocality();
        Society=sectionAddressBeens.getSocietyName();
        Landmark=sectionAddressBeens.getLandmark();
        Pincode=sectionAddressBeens.getPincode();

        improveSectionAddress=getIntent().getStringExtra("improveSectionAddress");

        edtImprovesectionAddress.setText(BName+","+Society+","+Locality+","+SName+","+Landmark+","+Pincode);

    }

    private void MergeSectionAddress() {

        // When there is no connection, the connectivity class's no-network handling runs instead
        // and nothing is sent.
        if(checkWifi_mobileConnectClass.checkConnectivity()){

            // The merge is held back while any events for this assembly and part are still waiting
            // to upload; the user is asked to upload them first.
            if (adapter.getNotuploadedEvents1(acNo,partNo) > 0) {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(MergeSectionAddressActivity.this);
                builder2.setTitle("Alert");
                builder2.setIcon(R.drawable.ic_alert);
                builder2.setMessage("Upload Record First...");
                builder2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder2.create().show();

            } else {
                final ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("Please wait..");
                progressDialog.setMessage("Uploading...");
                progressDialog.setIndeterminate(false);
                // Not cancelable, so the user cannot dismiss it; every branch of the response
                // callback dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();


                sectionAddressBeens = new SectionAddressBeens();

                // The service body is a JSON array holding a single object with the section, the
                // target, and the user id and token from the local database.
                JsonArray rootArray = new JsonArray();
                JsonObject rootObject = new JsonObject();

                rootObject.addProperty("acNo",acNo );
                rootObject.addProperty("partNo",partNo);
                rootObject.addProperty("sectionNo", sectionNo);
                rootObject.addProperty("mergeSection",edtMergeToSecNo.getText().toString());
                rootObject.addProperty("uId", adapter.getUID());
                rootObject.addProperty("token", adapter.getToken());



                String base = "https://webapi.registry.example/api/NewSection/MergeNewSection";


                System.out.println(base);
                rootArray.add(rootObject);

        // Ion posts the array asynchronously and delivers the response body as a string to the
        // callback.
        Ion.with(this)
                .load(base)
                .setJsonArrayBody(rootArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {

                // request failed without a response body
                if (e != null || result == null) {
                    progressDialog.dismiss();
                    Toast.makeText(MergeSectionAddressActivity.this,"Failed to merge",Toast.LENGTH_SHORT).show();
                    return;
                }

                try {


                    // Parse failures here, including a missing StatusCode, fall to the outer
                    // catch, which dismisses the dialog and shows the failure toast.
                    JSONObject object = new JSONObject(result);

                    sectionAddressBeenses = new ArrayList<>();

                    // StatusCode 200 means success, 301 means the update period has ended, and any
                    // other code is reported as a failure.
                    if (object.getInt("StatusCode") == 200) {

                        try {
                            JSONArray releaseArray = object.getJSONArray("response");

                            // Each returned record's address becomes a bean, and the local row
                            // matching its server id and local table id gets upload status 3. A
                            // success toast is shown once per record.
                            for (int i = 0; i < releaseArray.length(); i++) {
                                sectionAddressBeens = new SectionAddressBeens();
                                JSONObject releaseObject = releaseArray.getJSONObject(i);


                                sectionAddressBeens.setBuildingName(releaseObject.getString("buildingName"));
                                sectionAddressBeens.setStreetName(releaseObject.getString("streetName"));
                                sectionAddressBeens.setSocietyName((releaseObject.getString("societyName")));
                                sectionAddressBeens.setLocality(releaseObject.getString("locality"));
                                sectionAddressBeens.setLandmark(releaseObject.getString("landmark"));
                                sectionAddressBeens.setPincode(releaseObject.getString("pinCode"));
                                sectionAddressBeens.setVoterCount(releaseObject.getString("voterCount"));

                                String t_ServerId = releaseObject.getString("id");
                                String t_LocalTableId = releaseObject.getString("localTableId");
                                String SectionAddressId = releaseObject.getString("sectionMasterId");




                                adapter.changeUploadStatus2(t_ServerId, t_LocalTableId, 3);
                                sectionAddressBeenses.add(sectionAddressBeens);
                                Toast.makeText(MergeSectionAddressActivity.this, "Section Merge Successfully", Toast.LENGTH_SHORT).show();



                            }
                            // After the loop, the row identified by the server and local ids from
                            // the launching intent is set to status "5".
                            progressDialog.dismiss();
                            serverId = getIntent().getStringExtra("serverID");
                            localTableId = getIntent().getStringExtra("localTableID");
                            flag = getIntent().getStringExtra("StatusFlag");

                            adapter.changeUploadStatus1(localTableId, serverId, "5");


                            // Only the first returned record is shown; an empty response array
                            // updates statuses but adds nothing to the list.
                            if (!sectionAddressBeenses.isEmpty()) {
                            String str = "Building Name : " + sectionAddressBeenses.get(0).getBuildingName() + "\n Society Name : " + sectionAddressBeenses.get(0).getSocietyName() +
                                   "\n Locality : " + sectionAddressBeenses.get(0).getLocality() +    "\n Street Name : " + sectionAddressBeenses.get(0).getStreetName() +
                                    "\n LandMark : " + sectionAddressBeenses.get(0).getLandmark() +  "\n PinCode : " + sectionAddressBeenses.get(0).getPincode() + "\n";



                            mergeDetails.add(str);
                            // A new adapter is built over the whole accumulated list each time, so
                            // earlier merges stay visible.
                            arrayAdapter1 = new ArrayAdapter<String>(MergeSectionAddressActivity.this,android.R.layout.simple_list_item_1,mergeDetails);
                            listView.setAdapter(arrayAdapter1);
                            }





                        } catch (JSONException e1) {
                            // A malformed success payload only dismisses the dialog and logs; no
                            // message is shown to the user.
                            progressDialog.dismiss();

                            e1.printStackTrace();
                        }


                    }
                    else if (object.getInt("StatusCode")==301) {
                        progressDialog.dismiss();

                        // Uses the platform AlertDialog builder, unlike the AndroidX builder used
                        // for the upload reminder; it is not cancelable, so only OK closes it.
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MergeSectionAddressActivity.this);
                        builder.setTitle("Failed..");
                        builder.setMessage("Timeline For Updating Section Address  Has Been Expired");
                        builder.setCancelable(false);
                        builder.setIcon(R.drawable.ic_alert);
                        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    dialog.cancel();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }


                            }
                        });


                        android.app.AlertDialog alert = builder.create();
                        builder.show();

                    } else {

                        // Any status code other than 200 or 301 gets the same generic failure
                        // toast as a network error.
                        progressDialog.dismiss();
                        Toast.makeText(MergeSectionAddressActivity.this,"Failed to merge",Toast.LENGTH_SHORT).show();

                    }


                } catch (JSONException e1) {
                    progressDialog.dismiss();

                    e1.printStackTrace();
                    Toast.makeText(MergeSectionAddressActivity.this,"Failed to merge",Toast.LENGTH_SHORT).show();
                }

            }
        });




            }
        }else {
            checkWifi_mobileConnectClass.noNetwork();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
