/*
 * Lets the user choose an election program, district, local body type and local body name, then
 * opens SelectReport with the district id, local body id and program id. onCreate wires the views,
 * requests election programs from the web service, fills districts from the local database and
 * fills the fixed list of local body types. Picking a district downloads that district's local
 * bodies into the database, and the handler then refreshes the name spinner; picking a type
 * re-reads names from the database. Listeners write shared fields such as divId, eCollId, wardNo
 * and electionIdValue, which the submit click reads later.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

public class NominationReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Each of these spinners uses position 0 as a header prompt, so listeners and validation treat
     * position 0 as "nothing chosen".
     */
    Spinner selectdistrict_Spinner, selectlocalBody_Spinner, selectLocalBody_Name_Spinner,
            selectElection_Spinner;
    LinearLayout district_LinearLayout, localBody_LinearLayout, localBody_Name_LinearLayout_id, warno_LinearLayout, electroalDivName_LinearLayout,
            electoralCollegeName_LinearLayout;
    Button changelocalbodyButton;
    DBAdapter dbAdapter;
    String mail, possibleEmail;
    ElecionMasterAdepter masterAdepter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBAdapter adapter;
    List<String> showDistrictList;
    List<Integer> showDistrictIdList;
    ArrayList<String> typeList;
    /**
     * Holds the id from the last local body name parsed by getElectionId; a later header selection
     * keeps this old value rather than clearing it.
     */
    String electionIdValue = "";
    String electionNameValue;
    /**
     * Numeric code set from the type spinner position in onItemSelected: position 1 gives "5", 2
     * gives "4", 3 gives "2" and 4 gives "3". Positions 5 and 6 leave the previous value.
     */
    String localBodyType = "0";
    String localBodyId = "0";
    String Lbtype, Electoraldivision, Electoralcollegeno;
    /**
     * Division id, taken from the part before "#" in the selected division entry, or reset to "0"
     * on submit for types 1 and 2.
     */
    String divId = "0";
    /**
     * Electoral college id, set from the college spinner and reset to "0" on submit for types 1 to
     * 3.
     */
    String eCollId = "0";
    String wardNo = "0";
    Spinner electroalDivName_Spinner, electoralCollegeName_Spinner;
    EditText wardnumber_EditText;
    Button searchButton;
    boolean Flag = false;
    boolean DCLFlag = false;
    /**
     * Parallel to showprogramList index for index, with 0 at index 0 for the header, so a spinner
     * position maps straight to a server program id.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;
    SharedClass sharedClass;
    /**
     * getAllView must run before the program request and the district fill, because both of them
     * set adapters on spinners it looks up. Setting those adapters also fires onItemSelected for
     * position 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nomination_report);
        dbAdapter = DBAdapter.getInstance(this);
        masterAdepter = new ElecionMasterAdepter(getApplicationContext());
        adapter = DBAdapter.getInstance(getApplicationContext());
        sharedClass= new SharedClass(getApplicationContext());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        getAllView();
        showDistrictList = new ArrayList<>();
        showDistrictIdList = new ArrayList<>();
        // Passes a fixed state id; the program spinner stays empty until the asynchronous callback
        // fills it.
        getLocalElectionProgram("27");
        showDistrictData();
        setLocalBodySpinnerValues();
    }

    /**
     * Shows a non-cancelable dialog and starts an Ion request; RequestClass dismisses the dialog
     * on both success and failure. The two program lists are recreated here, so a repeated call
     * starts them empty.
     */
    public void getLocalElectionProgram(String stateid) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        Ion.with(this)
                .load("https://api.voter-service.example/Voter_Api/getelectionprogram?stateId=" + stateid).asJsonObject().setCallback(new RequestClass(this, progressDialog));

    }

    /**
     * Ion callback that turns the "response" array into ELECTIONPROGRAMIDS beans for the local
     * database and into the parallel id and name lists for the program spinner.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<ELECTIONPROGRAMIDS>();
        ProgressDialog progressDialog;
        Context context;

        public RequestClass(Context context1, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context1;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // Ion hands a null result when the request or JSON parse fails, so this branch only
            // toasts and dismisses.
            if (result != null) {
                JsonArray jsonArray = result.getAsJsonArray("response");
                // The header entry goes in before the loop so that index 0 in both lists is the
                // placeholder and server entries start at index 1.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jsonObject.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jsonObject.get("id").getAsInt());
                    showprogramList.add(jsonObject.get("electionProgramName").getAsString());
                }
                // Stores the whole downloaded batch locally before the spinner is populated.
                adapter.InsertfromserverElectionprogramidslist(arrayList);

                ArrayAdapter dataAdapter = new ArrayAdapter(NominationReport.this, R.layout.spinner_item, showprogramList);
                selectElection_Spinner.setAdapter(dataAdapter);
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(NominationReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Looks up every widget and registers this activity as the listener for all six spinners and
     * the submit button, so onItemSelected and onClick dispatch by view id.
     */
    public void getAllView() {
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout);
        warno_LinearLayout = findViewById(R.id.warno_LinearLayout);
        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
        selectdistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectlocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        selectElection_Spinner = findViewById(R.id.selectElection_Spinner);
        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);
        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);
        searchButton = findViewById(R.id.submitButton);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        selectElection_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);
        searchButton.setOnClickListener(this);
    }

    /**
     * Builds the district list with the header at index 0, while showDistrictIdList holds only
     * real ids, so for the same district the id list index is one less than the spinner position.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor districtCursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // With no district rows the header is removed too, and no adapter is set on the district
        // spinner.
        if (districtCursor.getCount() > 0) {
            if (districtCursor.moveToFirst()) {
                do {
                    // The name is what later goes to getDistrictid, which looks the code up by
                    // this English name.
                    String districtName = districtCursor.getString(districtCursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    int districtId = districtCursor.getInt(districtCursor.getColumnIndex(BaseColumn.District.DIST_ID));
                    showDistrictList.add(districtName);
                    showDistrictIdList.add(districtId);
                } while (districtCursor.moveToNext());
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, showDistrictList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(arrayAdapter);

            }
        } else {
            showDistrictList.clear();
        }
        districtCursor.close();
        // Runs only for designation values "5" or "6" and reads the officer's district name into a
        // local list.
        if(adapter.getdesignatiion()!=null)
        {
            if (adapter.getdesignatiion().equals("5") || adapter.getdesignatiion().equals("6"))
            {
                ArrayList<String> stringArrayList2 = new ArrayList<>();
                String OFFICERDISTRICTID = adapter.getOFFICERDISTRICTID();
                String districtName = adapter.getDistrictName(OFFICERDISTRICTID);
                stringArrayList2.add(0, "Select District");
                stringArrayList2.add(1, districtName);

            }
        }

    }

    /**
     * Fills the type spinner with a fixed list whose positions matter elsewhere: onItemSelected
     * maps positions 1 to 4 to localBodyType codes, and onClick uses the same positions to decide
     * which ids to reset.
     */
    public void setLocalBodySpinnerValues() {
        ArrayList<String> lbTypeList= new ArrayList<>();
        ArrayList<String> showLocalBodyTypeList= new ArrayList<>();
        showLocalBodyTypeList.add("Select Localbody");
        showLocalBodyTypeList.add("Municipal Corporation");
        showLocalBodyTypeList.add("Municipal Council");
        showLocalBodyTypeList.add("Nagar Panchayat");
        showLocalBodyTypeList.add("Zilla Parishad");
        showLocalBodyTypeList.add("Panchayat Samiti");
        showLocalBodyTypeList.add("Gram Panchayat");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showLocalBodyTypeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(arrayAdapter);
    }

    /**
     * Called by the handler after a download; it re-reads names for the current district and the
     * type spinner position from the database and replaces the name spinner's adapter.
     */
    public void setLocalBodyValues() {
        ArrayList<String> lbTypeList= new ArrayList<>();
        ArrayList<String> showLocalBodyTypeList= new ArrayList<>();
        showLocalBodyTypeList.add("Select LocalBody Type");
        // The type argument is the spinner position, not the localBodyType code.
        List<String> lb=adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()),selectlocalBody_Spinner.getSelectedItemPosition());
        for(int f=0;f<lb.size();f++)
        {
            showLocalBodyTypeList.add(lb.get(f));
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showLocalBodyTypeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.submitButton)
        {
            if(checkWifi_mobileConnectClass.checkConnectivity())
            {
               if(selectdistrict_Spinner.getSelectedItemPosition()==0)
               {
                Toast.makeText(this,"Please select district",Toast.LENGTH_SHORT).show();
               }
               else  if(selectlocalBody_Spinner.getSelectedItemPosition()==0)
               {
                   Toast.makeText(this,"Please select local body",Toast.LENGTH_SHORT).show();
               }
               else if(selectLocalBody_Name_Spinner.getSelectedItemPosition()<=0 || selectLocalBody_Name_Spinner.getSelectedItem()==null )
               {
                Toast.makeText(this,"Please select local body name",Toast.LENGTH_SHORT).show();
               }
                else
               {
                   // Clears division and college ids for the type positions that do not use them:
                   // positions 1 and 2 clear both, position 3 clears only the college id, and
                   // position 4 keeps both.
                   if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                       eCollId = "0";
                       divId = "0";
                       wardNo = wardnumber_EditText.getText().toString().trim();
                   } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 2) {
                       eCollId = "0";
                       divId = "0";
                       wardNo = wardnumber_EditText.getText().toString().trim();
                   } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 3) {
                       eCollId = "0";
                       wardNo = wardnumber_EditText.getText().toString().trim();
                   } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                       wardNo = wardnumber_EditText.getText().toString().trim();
                   }
                   wardNo = wardnumber_EditText.getText().toString().trim();
                   // getElectionId returns the id parsed from the "id-name" local body entry, and
                   // that id is sent as LocalBodyID.
                   String election_id = getElectionId();
                   String dist_id = getDistrictid();
                   int epPos = selectElection_Spinner.getSelectedItemPosition();
                   // A spinner with no selection returns a negative position, so "0" is used
                   // instead of indexing the list; with the header selected, index 0 also yields
                   // "0".
                   String epid = epPos >= 0 ? String.valueOf(showprogramIdList.get(epPos)) : "0";
                   Intent intent = new Intent(this, SelectReport.class);
                   intent.putExtra("DistrictID", dist_id);
                   intent.putExtra("LocalBodyID", election_id);
                   intent.putExtra("epid", epid);
                   startActivity(intent);
               }
            }
            else
            {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.selectLocalBody_Spinner:
                // Refreshes names for the new type before the visibility and code updates below;
                // position 0 gives an empty name list.
                setLocalBodyNameSpinner(position);
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    localBodyType="5";
                } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 2) {
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    localBodyType="4";
                } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 3) {
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    wardnumber_EditText.setEnabled(true);
                    localBodyType="2";
                } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    wardnumber_EditText.setEnabled(true);
                    localBodyType="3";
                }
                // Any real type choice empties and re-enables the ward field, so a ward filled in
                // by an earlier division or college choice does not carry over.
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 1 ||
                        selectlocalBody_Spinner.getSelectedItemPosition() == 2 ||
                        selectlocalBody_Spinner.getSelectedItemPosition() == 3 ||
                        selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                    wardnumber_EditText.setText("");
                    wardnumber_EditText.setEnabled(true);
                }

                break;
            case R.id.selectDistrict_Spinner:
                // Recomputes names from the local database at once, then downloads fresh ones when
                // online; the handler replaces the list again after the download completes.
                DCLFlag=true;
                setAssemblyList();
                if(checkWifi_mobileConnectClass.checkConnectivity())
                {
                    // Position 0 is the header, so no download runs for it, including the call
                    // fired when the adapter is first set.
                    if (position!=0)
                    {
                        new downloadLocalBodyTask(NominationReport.this,getDistrictid(),adapter,handler).execute();
                    }
                }
                else
                {
                    checkWifi_mobileConnectClass.noNetwork();
                }
                break;
            case R.id.selectLocalBody_Name_Spinner:
                try {
                    // Loads electoral division entries for the parsed local body id; any failure
                    // hides both division and college rows and clears the ward field.
                    ArrayList<String> equipmentArrayList = masterAdepter.listOfZpElectrolDivName(getElectionId());
                    ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, equipmentArrayList);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    electroalDivName_Spinner.setAdapter(arrayAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    wardnumber_EditText.setText("");
                }
                break;
            case R.id.electroalDivName_Spinner:
                try {
                    if (electroalDivName_Spinner != null) {
                        // Entries are expected as "id#name", for example "7#Alpha" gives divId
                        // "7"; a missing "#" throws at items[1] and is caught below without
                        // changing the remaining fields.
                        String[] items = electroalDivName_Spinner.getSelectedItem().toString().split("#");
                        String edId = items[0];
                        String edName = items[1];
                        divId = edId;
                        // For type position 3 the division id becomes the ward number and the
                        // field is locked; for position 4 the id and name are resolved to another
                        // id that selects the electoral colleges.
                        if (selectlocalBody_Spinner.getSelectedItemPosition() == 3) {
                            wardnumber_EditText.setText(edId);
                            wardnumber_EditText.setEnabled(false);
                        } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                            String[] items1 = electroalDivName_Spinner.getSelectedItem().toString().split("#");
                            String zpEId = items1[0];
                            String zpName = items1[1];
                            String Id = masterAdepter.getEdId(zpEId, zpName);
                            ArrayList<String> equipmentArrayList = masterAdepter.listOfPsElectrolCollegeName(Id);
                            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, equipmentArrayList);
                            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                            electoralCollegeName_Spinner.setAdapter(arrayAdapter);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.electoralCollegeName_Spinner:
                try {
                    if (electroalDivName_Spinner != null) {
                        // The college id before "#" fills the locked ward field and is kept as
                        // eCollId for submit.
                        String[] items2 = electoralCollegeName_Spinner.getSelectedItem().toString().split("#");
                        String edId = items2[0];
                        wardnumber_EditText.setText(edId);
                        wardnumber_EditText.setEnabled(false);
                        eCollId = edId;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Rebuilds the local body name list for the currently chosen type, used when the district
     * changes.
     */
    private void setAssemblyList() {
        setLocalBodyNameSpinner(selectlocalBody_Spinner.getSelectedItemPosition());
    }

    /**
     * A real type position loads names from the database; position 0 or a negative position sets
     * an empty adapter on the name spinner.
     */
    public void setLocalBodyNameSpinner(int pos) {
        if (pos > 0) {
            setLocalBodySpinnerValuess(selectdistrict_Spinner.getSelectedItemPosition());
        } else {
            List<String> equipmentArrayList = new ArrayList<>();
            equipmentArrayList.clear();
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, equipmentArrayList);
            arrayAdapter.notifyDataSetChanged();
            arrayAdapter.clear();
            selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
        }


    }
    /**
     * Downloads local bodies for one district on a background thread, replaces the stored rows and
     * reports back through the handler with 21 for success or 11 for a fetch failure.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        Context context;
        ProgressDialog dialog;
        String dist;
        DBAdapter dbAdapter;
        Handler handler;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }
        /**
         * The dialog is built here from the caller's context so that onPreExecute, on the main
         * thread, can show it before the background work starts.
         */
        public downloadLocalBodyTask(Context context, String district, DBAdapter dbAdapter,Handler handler) {
            this.dist = district;
            this.dbAdapter = dbAdapter;
            dialog = new ProgressDialog(context);
            this.handler=handler;
        }

        /**
         * Any network or read failure returns the literal "error". onPostExecute then reports it
         * to the handler as message 11.
         */
        @Override
        protected String doInBackground(String... strings) {
            // The district id is appended as given; getDistrictid supplies it from the database
            // lookup.
            String builtURL = "https://api.voter-service.example/Voter_Api/getlocalbodyforEP?districtId=" + dist;
            StringBuilder response = new StringBuilder();
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            try {
                URL url = new URL(builtURL);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Content-type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.connect();
                InputStream inputStream = urlConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                // Lines are concatenated without separators, which still gives valid JSON text for
                // parsing.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "error";
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // An empty body returns an empty string here, which then fails JSON parsing in
            // onPostExecute.
            return response.toString();
        }
        @Override
        protected void onPostExecute(String s) {
            List<LocalBodyBeens> localBodyBeensList = new ArrayList<>();
            try {
                // Parsing happens on the main thread here, after the background fetch.
                if (!s.equals("error")) {
                    JSONObject jsonObject = new JSONObject(s);
                    Integer statusCode = jsonObject.getInt("StatusCode");
                    // 204 is accepted but changes nothing and sends no message; status codes other
                    // than 200 and 204 also send nothing.
                    if (statusCode == 200 || statusCode == 204) {
                        jsonObject.getString("message");
                        if (statusCode == 200) {
                            JSONArray officerArray = jsonObject.getJSONArray("response");
                            // Existing local body rows are cleared only after a 200 response has
                            // been parsed this far, so a failed fetch keeps the previous data.
                            dbAdapter.deleteLocalBodyId();
                            for (int j = 0; j < officerArray.length(); j++) {
                                JSONObject catJsonObject = officerArray.getJSONObject(j);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(catJsonObject.getString("localBodyName"));
                                localBodyBeens.setLocalBody_Id(catJsonObject.getInt("localBodyId"));
                                localBodyBeens.setDist_id(catJsonObject.getInt("districtId"));

                                localBodyBeensList.add(localBodyBeens);
                            }
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(localBodyBeensList);
                            // Message 21 makes the handler rebuild the name spinner from the rows
                            // just inserted.
                            handler.obtainMessage(21).sendToTarget();
                        }
                    }
                } else
                {
                    handler.obtainMessage(11).sendToTarget();
                }
            }
            catch (JSONException e) {
                // A malformed response only dismisses the dialog, so neither 21 nor 11 reaches the
                // handler.
                dialog.dismiss();
                e.printStackTrace();
            }
            dialog.dismiss();
        }
    }
    /**
     * Created during activity construction on the main thread, so handleMessage runs where
     * spinners may be touched. 11 tells the user the download failed. Codes other than 21 and 11
     * are ignored.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what==21)
            {
                setLocalBodyValues();
            }
            if(msg.what==11)
            {
                Toast.makeText(NominationReport.this, "" + getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Reads names for the current district and type spinner position and sets them on the name
     * spinner under a header row.
     */
    private void setLocalBodySpinnerValuess(int pos) {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody Name");
        // Integer.parseInt needs getDistrictid to return a numeric string such as "0" or a stored
        // code.
        List<String> lb=adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()),selectlocalBody_Spinner.getSelectedItemPosition());
        for(int f=0;f<lb.size();f++)
        {
            typeList.add(lb.get(f));
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Maps the selected district's display name to its code through the database rather than using
     * showDistrictIdList; an SQLException yields "0".
     */
    private String getDistrictid() {
        String district_id = "";
        int dt_id = selectdistrict_Spinner.getSelectedItemPosition();
        String dt_name = selectdistrict_Spinner.getItemAtPosition(dt_id).toString();
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            district_id = adapter.getDistrictCode(dt_name);
        } catch (SQLException e) {
            e.printStackTrace();
            district_id = "0";
        }
        return district_id;
    }

    /**
     * Parses the selected "id-name" entry, for example "12-Alpha" gives id "12" and name "Alpha";
     * at position 0 or below the previous electionIdValue is returned.
     */
    private String getElectionId() {
        if (selectLocalBody_Name_Spinner.getSelectedItemPosition() > 0) {
            String[] items2 = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
            electionIdValue = items2[0];
            electionNameValue = items2[1];
        }
        return electionIdValue;
    }

    /**
     * Fills the name spinner with election names for a district and type, dropping duplicates
     * while keeping their first-seen order through LinkedHashSet.
     */
    private void listOfElectionName(String districtId, String lb) {
        ArrayList<String> equipmentArrayList = new ArrayList<>();
        try {
            equipmentArrayList.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            equipmentArrayList = masterAdepter.listOfElectionNames(districtId, lb);
            // Both branches build the same adapter; an empty list gives an empty name spinner.
            if (equipmentArrayList.size() > 0) {
                Set<String> set = new LinkedHashSet<>(equipmentArrayList);
                ArrayList<String> lb_type = new ArrayList<String>(set);
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, lb_type);
                selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
            } else {
                Set<String> set = new LinkedHashSet<>(equipmentArrayList);
                ArrayList<String> lb_type = new ArrayList<String>(set);
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, lb_type);
                selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (adapter.isLogin()) {
            startActivity(new Intent(this, HomePage.class));
            finish();

        } else {
            if (adapter.isLeaderLogin()) {
                startActivity(new Intent(this, CandidateUserActivity.class));
                finish();

            } else {
                if (adapter.isGovrenmentUserLogin()) {
                    startActivity(new Intent(this, GovernmentUserActivity.class));
                    finish();
                }
            }
        }
    }
}
