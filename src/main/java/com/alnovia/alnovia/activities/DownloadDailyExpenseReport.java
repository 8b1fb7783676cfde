/*
 * Lets a user pick an election program, a district and a local body type, plus a specific local
 * body when the type is at position 1. It then downloads standard expense rates for that choice
 * from a web service, stores them in the local database and opens a report screen with the chosen
 * ids. On start, the program list comes from the server when the device is online and the local
 * program table is empty; otherwise it comes from the cached table. Setting the program, district
 * or type to position 1 while the other two are chosen starts a background task that downloads
 * local bodies and reports back to a Handler through message codes. The id and label lists for
 * programs are kept parallel, so a spinner position maps straight to a program id.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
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
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.Ac_Masteradapter;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Acts as the item listener for the program and district spinners, which it tells apart by view
 * id. The local body type spinner gets its own anonymous listener in onCreate.
 */
public class DownloadDailyExpenseReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener{
    DBAdapter adapter;
    /**
     * Read from DBAdapter once in onCreate.
     */
    String epId, distId, localbodyId;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    Button downloadButton;
    private Spinner selectelectionprogram_Spinner;
    Spinner selectdistrict_Spinner, selectlocalBody_Spinner, selectLocalBody_Name_Spinner;
    /**
     * showprogramList is parallel to showprogramIdList. Index 0 of each is the placeholder, and
     * the id at index i belongs to the label at spinner position i. Both lists are rebuilt
     * together by setElectionProgramSpinner and by RequestClass.
     */
    private ArrayList<String> showprogramList, typeList;
    private ArrayList<Integer> showprogramIdList;
    /**
     * Program records from the database or the server response. They are used to build the two
     * lists above and, after a download, to save the programs.
     */
    private ArrayList<ELECTIONPROGRAMIDS> arrayList;
     LinearLayout localBody_Name_LinearLayout_id;
    Ac_Masteradapter ac_masteradapter;
    /**
     * Names shown in the district spinner; getDistrictid maps a selected name back to its id
     * through ac_masteradapter.
     */
    List<String> showDistrictList;
    List<Integer> showDistrictIdList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_expense_report);
        // The shared database instance is also handed to the background task and to the program
        // request callback.
        adapter = DBAdapter.getInstance(this);
        ac_masteradapter=new Ac_Masteradapter(this);
        showDistrictList = new ArrayList<>();
        showDistrictIdList = new ArrayList<>();

        downloadButton = findViewById(R.id.submitButton);
        selectdistrict_Spinner=findViewById(R.id.selectdistrict_Spinner);
        selectlocalBody_Spinner=findViewById(R.id.selectlocalBody_Spinner);
        selectLocalBody_Name_Spinner=findViewById(R.id.selectLocalBody_Name_Spinner);
        selectelectionprogram_Spinner=findViewById(R.id.selectelectionprogram_Spinner);
        localBody_Name_LinearLayout_id=findViewById(R.id.localBody_Name_LinearLayout_id);
        // The local body name row starts hidden and is shown only while the type spinner is at
        // position 1.
        localBody_Name_LinearLayout_id.setVisibility(View.GONE);


        // The name spinner also routes to onItemSelected, but its id matches neither branch there,
        // so choosing a name triggers nothing.
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        selectelectionprogram_Spinner.setOnItemSelectedListener(this);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        epId = adapter.getEpid();
        distId = adapter.getOFFICERDISTRICTID();
        localbodyId = adapter.getlocalbodyId();
        // Online with no cached programs, the list is fetched and RequestClass fills the spinner;
        // online with a cache, the cache is used. Offline, the cached list is shown and the
        // no-network message follows.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            if (!adapter.isElectionProgramrecordavailable()) {
                getLocalElectionProgram("27",adapter);
            } else {
                setElectionProgramSpinner();
            }
        } else {
            setElectionProgramSpinner();
            checkWifi_mobileConnectClass.noNetwork();
        }
        // Districts and the fixed types are filled right after the program request starts, so
        // these spinners are ready while that download is still running.
        showDistrictData(0);
        setLocalBodySpinnerValues();

        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        mActionBar.setCustomView(R.layout.custome_show_title);

        mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // This local connectivity checker is the one captured by the click listener below.
        CheckWifi_MobileConnectClass checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is downloaded until validate passes. The connectivity check comes
                // second, so the offline message appears only for a complete selection.
                if (validate()) {
                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        DownloadStandardRate();
                    } else {
                        checkWifi_mobileConnectClass.noNetwork();
                    }
                }
            }


        });
        // Type position 1 shows the name row and fills names from the local database at once. If a
        // district and a program are also chosen, it then starts a local body download whose
        // handler message 21 refills the names again. Any other type hides the row.
        selectlocalBody_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                    localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
                    setLocalBodySpinnerValuess(selectdistrict_Spinner.getSelectedItemPosition());
                } else {
                    localBody_Name_LinearLayout_id.setVisibility(View.GONE);
                }
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                    if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                        if (selectelectionprogram_Spinner.getSelectedItemPosition() > 0) {
                            String dist_id = getDistrictid();
                            // The type goes out as its spinner position in text, for example "1".
                            // The program id is read from showprogramIdList at the program
                            // spinner's position.
                            downloadLocalBodyTask task=new downloadLocalBodyTask(DownloadDailyExpenseReport.this,dist_id,String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()),showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()),adapter,handler);
                            task.execute();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Acts on Message.what: 10 and 40 show success, 20 a download failure, 30 an empty result, and
     * 21 refills local body names. downloadLocalBodyTask sends 20 and 21. Because the Handler is
     * built as a field during construction, it is bound to the main thread's looper, and dialogs
     * can be shown from it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);


            // On OK, code 10 opens ShowDailyExpenseReport and finishes this activity, so pressing
            // back from there does not return here.
            if (msg.what == 10) {

                AlertDialog.Builder build = new AlertDialog.Builder(DownloadDailyExpenseReport.this);
                build.setTitle("Success");
                build.setIcon(R.drawable.ic_success);
                build.setMessage("Download Successfully..");
                build.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        Intent intent = new Intent(DownloadDailyExpenseReport.this, ShowDailyExpenseReport.class);
                        startActivity(intent);
                        finish();
                    }
                });

                AlertDialog alertDialog = build.create();
                alertDialog.show();

            } else if (msg.what == 30) {
                AlertDialog.Builder build = new AlertDialog.Builder(DownloadDailyExpenseReport.this);
                build.setTitle("Failed");
                build.setIcon(R.drawable.ic_alert);
                build.setMessage("No new record found please try again later..");
                build.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = build.create();
                alertDialog.show();

            } else if (msg.what == 20) {

                AlertDialog.Builder build = new AlertDialog.Builder(DownloadDailyExpenseReport.this);
                build.setTitle("Failed");
                build.setIcon(R.drawable.ic_alert);
                build.setMessage("Unable To Download Data..");
                build.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = build.create();
                alertDialog.show();

            }
            // This is a separate if rather than part of the chain above. The codes do not overlap,
            // so at most one branch runs for any message.
            if (msg.what == 21) {
                setLocalBodySpinnerValuess(selectdistrict_Spinner.getSelectedItemPosition());
            } else if (msg.what == 40) {

                // On OK, code 40 opens the district-wise report with the district id and the type
                // position as text, and this activity stays on the back stack.
                AlertDialog.Builder build = new AlertDialog.Builder(DownloadDailyExpenseReport.this);
                build.setTitle("Success");
                build.setIcon(R.drawable.ic_success);
                build.setMessage("Download Successfully..");
                build.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String local_body_id;
                        local_body_id = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                        Intent intent = new Intent(DownloadDailyExpenseReport.this, Showdistricwisedailyrepotrt.class)
                                .putExtra("distId",getDistrictid())
                                .putExtra("Localbodyname",String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                        startActivity(intent);
                    }
                });
                AlertDialog alertDialog = build.create();
                alertDialog.show();

            }
        }
    };

    /**
     * Checks the spinners in screen order and shows a toast only for the first missing choice. A
     * local body name is required only when the type is at position 1; every other type passes
     * without one.
     */
    private boolean validate() {
        boolean flag = true;
        // The program is tested by position; a null item covers an empty spinner.
        if (selectelectionprogram_Spinner.getSelectedItem() == null || selectelectionprogram_Spinner.getSelectedItemPosition() == 0) {
            flag = false;
            Toast.makeText(DownloadDailyExpenseReport.this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition()==0) {
            flag = false;
            Toast.makeText(DownloadDailyExpenseReport.this, "Select District ", Toast.LENGTH_SHORT).show();
        } else if (selectlocalBody_Spinner.getSelectedItemPosition()==0) {
            flag = false;
            Toast.makeText(DownloadDailyExpenseReport.this, "Select Local Body ", Toast.LENGTH_SHORT).show();
        } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
            if (selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0) {
                flag = false;
                Toast.makeText(DownloadDailyExpenseReport.this, "Select Local Body Name", Toast.LENGTH_SHORT).show();
            }
        }
        return flag;
    }

    /**
     * Fetches standard rates for the chosen program, district and local body, stores them, and
     * opens the district-wise report with the same ids. The non-cancelable progress dialog is
     * dismissed in each branch of the callback: success, 204, other status, JSON error and null
     * result.
     */
    private void DownloadStandardRate() {


        // Any type other than position 1 sends "0" as localBodyId.
        String local_body_id="0";
        if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
            // The id is the label text before the first hyphen, so "12-Name" sends 12. A label
            // with no hyphen is sent whole.
            local_body_id = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
        }


        final ProgressDialog dialog = new ProgressDialog(DownloadDailyExpenseReport.this);
        dialog.setMessage("Please Wait...");
        dialog.setCancelable(false);
        dialog.show();
        // Example: with program labels ["Select Election Program", "5-A", "8-B"] and position 2
        // selected, showprogramIdList gives 8 for electionProgramId.
        String url = "https://api.election-service.example/service/downloadstandradrate?" +
                "electionProgramId=" + showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition())
                + "&districtId=" + getDistrictid() + "&localBodyId=" + local_body_id;

        // Copied into a final local so the anonymous callback can capture it.
        final String finalLocal_body_id = local_body_id;
        // Ion performs the request asynchronously with a 60000 ms timeout. onCompleted receives
        // either the body text or a null result with an exception.
        Ion.with(DownloadDailyExpenseReport.this).load(url).setTimeout(60000).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String message = jsonObject.getString("message");
                        // The body carries its own StatusCode: 200 has rows, 204 means none, and
                        // anything else counts as failure. A body without message or StatusCode
                        // throws JSONException and ends in the failure toast.
                        int status = jsonObject.getInt("StatusCode");
                        if (status == 200) {
                            JSONArray responceArray = jsonObject.getJSONArray("response");
                            List<ExpenseMasterBeen> list = new ArrayList<>();
                            for (int i = 0; i < responceArray.length(); i++) {
                                JSONObject object = responceArray.getJSONObject(i);
                                ExpenseMasterBeen expenseMasterBeen = new ExpenseMasterBeen();
                                expenseMasterBeen.setLocalbodyId(object.getString("localBodyId"));
                                expenseMasterBeen.setExpensetype(object.getString("expenseType"));
                                expenseMasterBeen.setSubexpensetype(object.getString("subExpenseType"));
                                expenseMasterBeen.setMeasuringunit(object.getString("measuringUnit"));
                                expenseMasterBeen.setStandardrate(object.getString("standardRate"));

                                // The text "null" is stored as an empty description; any other
                                // text is kept as is.
                                if (object.getString("description").equals("null")) {
                                    expenseMasterBeen.setDescription("");
                                } else {
                                    expenseMasterBeen.setDescription(object.getString("description"));
                                }

                                expenseMasterBeen.setLocalbodyId(object.getString("localBodyId"));
                                // The server's districtId is stored in the applicablefor field and
                                // electionProgramId in the electiontype field. Anything reading
                                // these rows must look for the ids in those fields.
                                expenseMasterBeen.setApplicablefor(object.getString("districtId"));
                                expenseMasterBeen.setElectiontype(object.getString("electionProgramId"));
                                expenseMasterBeen.setLocalbodyName(object.getString("localBodyName"));
                                expenseMasterBeen.setServerid(object.getString("standardRateId"));
                                // Rows that come from the server carry an empty insertedby.
                                expenseMasterBeen.setInsertedby("");
                                list.add(expenseMasterBeen);
                            }
                            // All parsed rows are written in one call after the loop, so a JSON
                            // error partway through the array writes none of them.
                            adapter.insertFromServerExpenseMasterFORALL(list);
                            dialog.dismiss();
                            // The report receives the district id, the local body id (or "0") and
                            // the program id as text. This activity is not finished, so back
                            // returns here.
                            startActivity(new Intent(DownloadDailyExpenseReport.this,Showdistricwisedailyrepotrt.class)
                                    .putExtra("distId",getDistrictid())
                                    .putExtra("Localbodyid", finalLocal_body_id)
                                    .putExtra("epids", ""+ showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition())));

                        } else if (status == 204) {
                            dialog.dismiss();
                            Toast.makeText(DownloadDailyExpenseReport.this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                        } else {
                            dialog.dismiss();
                            Toast.makeText(DownloadDailyExpenseReport.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        dialog.dismiss();
                        Toast.makeText(DownloadDailyExpenseReport.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    dialog.dismiss();
                    Toast.makeText(DownloadDailyExpenseReport.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    //this used to fetch the local body name from election master when you select
    // the district name and select the name of the local body
    private void listOfElectionName(String distId, String local) {
        // Looks up names for a district id and a type code given as text, removes repeats, and
        // sets the result on the name spinner. Any exception is printed and leaves the spinner as
        // it was.
        ArrayList<String> elctionNameList = new ArrayList<>();
        try {
            elctionNameList.clear();
            ElecionMasterAdepter elecionMasterAdepter = new ElecionMasterAdepter(getApplicationContext());
            elctionNameList = elecionMasterAdepter.listofelectionName(distId, local);
            if (elctionNameList.size() > 0) {
                // A LinkedHashSet drops repeats but keeps first-seen order, so [A, B, A] becomes
                // [A, B].
                elctionNameList = new ArrayList<>(new LinkedHashSet<String>(elctionNameList));
                ArrayAdapter arrayAdapter = new ArrayAdapter(DownloadDailyExpenseReport.this, R.layout.spinner_item, elctionNameList);
                selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
            } else {
                // With no names, the spinner gets an adapter over an empty list, which clears
                // whatever entries it showed before.
                ArrayAdapter arrayAdapter = new ArrayAdapter(DownloadDailyExpenseReport.this, R.layout.spinner_item, elctionNameList);
                elctionNameList.clear();
                arrayAdapter.notifyDataSetChanged();
                selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Positions carry meaning. Index 0 is the placeholder that validate rejects. Index 1 is the
     * only type that needs a local body name and triggers the local body download. The position
     * number itself is sent to the server as localBodyType.
     */
    public void setLocalBodySpinnerValues() {
        ArrayList<String> arrayList;
        arrayList = new ArrayList<>();
        arrayList.add("Select Localbody");
        arrayList.add("Municipal Corporation");
        arrayList.add("Municipal Council");
        arrayList.add("Nagar Panchayat");
        arrayList.add("Zilla Parishad");
        arrayList.add("Panchayat Samiti");
        arrayList.add("Gram Panchayat");
        ArrayAdapter arrayAdapter = new ArrayAdapter(DownloadDailyExpenseReport.this, R.layout.spinner_item, arrayList);

        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(arrayAdapter);
    }
    /**
     * Fills the district spinner from ac_masteradapter. With an empty list the spinner is left
     * without an adapter.
     */
    private void showDistrictData(int distId) {
        showDistrictList = ac_masteradapter.getDistrictList();
        if (showDistrictList.size() > 0) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(DownloadDailyExpenseReport.this, R.layout.spinner_item, showDistrictList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            selectdistrict_Spinner.setAdapter(arrayAdapter);
        }
    }

    private void setLocalBodySpinnerValuess(int userlocalType1) {
        typeList = new ArrayList<>();
        // Name position 0 is this placeholder, which is why validate and the menu treat position 0
        // as no choice.
        typeList.add("Select LocalBody Name");
        // Names are read for the selected district and type position; the method's argument is
        // not used. getDistrictid() returning non-numeric text would throw NumberFormatException
        // here.
        List<String> stringList = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectlocalBody_Spinner.getSelectedItemPosition());
        for (int i = 0; i < stringList.size(); i++) {
            typeList.add(stringList.get(i));
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, typeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
    }
    /**
     * This fills the spinner from the cached program table after a placeholder entry. Each label
     * is "id-name", e.g. program 5 named "X" shows as "5-X".
     */
    private void setElectionProgramSpinner() {
        showprogramIdList = new ArrayList<>();
        showprogramList = new ArrayList<>();
        arrayList = new ArrayList<>();
        arrayList = adapter.getElectionProgramIds();
        // The placeholder id 0 shifts every real id to the same index as its spinner position.
        showprogramIdList.add(0);
        showprogramList.add("Select Election Program");
        for (int j = 0; j < arrayList.size(); j++) {
            showprogramIdList.add(arrayList.get(j).getServerid());
            showprogramList.add(arrayList.get(j).getServerid() + "-" + arrayList.get(j).getElectionProgramName());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, showprogramList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectelectionprogram_Spinner.setAdapter(arrayAdapter);
    }

    /**
     * Maps the selected district name back to its id through ac_masteradapter and returns "0" if
     * that lookup throws. At the placeholder position, the placeholder text itself is looked up.
     */
    private String getDistrictid() {
        String distid = "0";
        int distPosition = selectdistrict_Spinner.getSelectedItemPosition();
        String selectdistrictName = selectdistrict_Spinner.getItemAtPosition(distPosition).toString();
        try {
            distid = ac_masteradapter.getDistrictId(selectdistrictName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return distid;
    }

    /**
     * Shows a blocking progress dialog and requests programs for the given state id. The lists are
     * reset here and refilled by RequestClass on success, or by setElectionProgramSpinner from the
     * cache on a null result.
     */
    public void getLocalElectionProgram(String stateid, DBAdapter adapter) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For loading election program");
        progressDialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        String url = "https://api.election-service.example/service/getelectionprogram" + "?stateId=" + stateid;
        // No timeout is set here, unlike DownloadStandardRate, so Ion's default timeout applies.
        Ion.with(DownloadDailyExpenseReport.this).load(url).asJsonObject().setCallback(new RequestClass(DownloadDailyExpenseReport.this, progressDialog, adapter));

    }

    private void setAssemblyList() {
        int commitenId = selectlocalBody_Spinner.getSelectedItemPosition();
        // Passes the type spinner's position as the type argument.
        setLocalBodyNameSpinner(commitenId);
    }

    // maps the local body type position to its election type code
    public void setLocalBodyNameSpinner(int localbodytype) {
        int localtype = 0;
        String local = "";
        // Positions map to type codes as follows: 1→7, 2→8, 3→9, 4 and 5→10, and 0, 6 or any other
        // value→0. Each case then lists names for the selected district with that code as text;
        // for example, position 2 calls listOfElectionName(districtId, "8").
        switch (localbodytype) {
            case 0:
                localtype = 0;
                local = String.valueOf(localtype);
                listOfElectionName(getDistrictid(), local);
                break;
            case 1:
                localtype = 7;
                local = String.valueOf(localtype);
                listOfElectionName(getDistrictid(), local);
                break;
            case 2:
                localtype = 8;
                local = String.valueOf(localtype);
                listOfElectionName(getDistrictid(), local);
                break;
            case 3:
                localtype = 9;
                local = String.valueOf(localtype);
                listOfElectionName(getDistrictid(), local);
                break;
            case 4:
                localtype = 10;
                local = String.valueOf(localtype);
                listOfElectionName(getDistrictid(), local);
                break;
            case 5:
                localtype = 10;
                local = String.valueOf(localtype);
                listOfElectionName(getDistrictid(), local);
                break;
            case 6:
                localtype = 0;
                local = String.valueOf(localtype);
                listOfElectionName(getDistrictid(), local);
                break;
            default:
                localtype = 0;
                local = String.valueOf(localtype);
                listOfElectionName(getDistrictid(), local);
                break;
        }
    }

    /**
     * Starts the local body download when the program or district changes to a real item, the
     * other is chosen, and the type is at position 1. Offline, any selection on these two spinners
     * shows the no-network message, including the position-0 selection a spinner reports after it
     * gets an adapter.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();
        if (viewId == R.id.selectelectionprogram_Spinner) {
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    if (position != 0) {
                        if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                            if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                                String dist_id = getDistrictid();
                                // The program id is read at the same index as the program
                                // spinner's selected position.
                                downloadLocalBodyTask task = new downloadLocalBodyTask(this, dist_id, String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()), showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()), adapter, handler);
                                task.execute();
                            }
                        }
                    }
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
        } else if (viewId == R.id.selectdistrict_Spinner) {
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    if (position != 0) {
                        if (selectelectionprogram_Spinner.getSelectedItemPosition() > 0) {
                            if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                                    String dist_id = getDistrictid();
                                    downloadLocalBodyTask task = new downloadLocalBodyTask(this, dist_id, String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()), showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()), adapter, handler);
                                    task.execute();
                            }
                        }
                    }
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * After the default back handling, opens a screen chosen by the login kind stored in the
     * database, checked in order: regular login, leader, then government user. If none matches,
     * only the default behaviour happens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (adapter.isLogin()) {
            startActivity(new Intent(DownloadDailyExpenseReport.this, HomePage.class));
            finish();
        } else if (adapter.isLeaderLogin()) {
            startActivity(new Intent(DownloadDailyExpenseReport.this, CandidateUserActivity.class));
            finish();
        } else if (adapter.isGovrenmentUserLogin()) {
            startActivity(new Intent(DownloadDailyExpenseReport.this, GovernmentUserActivity.class));
            finish();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.show_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Opens the report from rates already stored, without downloading, once the same choices
        // that validate checks have been made.
        if (item.getItemId() == R.id.action_showdata) {

            // The check receives only the table name, not the chosen program, district or local
            // body.
            if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_EXPENSEMASTERFORALL)) {

                if (selectelectionprogram_Spinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(this, "Please select Election Program for show data", Toast.LENGTH_SHORT).show();
                } else if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(this, "Please select district for show data", Toast.LENGTH_SHORT).show();
                } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(this, "Please select Local Body Type", Toast.LENGTH_SHORT).show();
                } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 1
                        && (selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0 || selectLocalBody_Name_Spinner.getSelectedItem() == null)) {
                    Toast.makeText(this, "Please select Local Body Name", Toast.LENGTH_SHORT).show();
                } else {
                    // Uses the same local body id rule as DownloadStandardRate: "0" unless the
                    // type is at position 1, otherwise the name label's text before the first
                    // hyphen.
                    String findlocalbody="0";
                    if(selectlocalBody_Spinner.getSelectedItemPosition() == 1){
                        String local = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                        findlocalbody=local.split("-")[0];
                    }
                    Intent in = new Intent(this, Showdistricwisedailyrepotrt.class)
                            .putExtra("distId",getDistrictid())
                            .putExtra("Localbodyid", findlocalbody)
                            .putExtra("epids", ""+ showprogramIdList.get(selectelectionprogram_Spinner.getSelectedItemPosition()));
                    startActivity(in);
                }
            } else {
                Toast.makeText(this, "Please first download standard rate", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Callback for the program request. It is an inner class so it can rebuild the activity's
     * parallel lists and set its spinner directly, then save the programs through the adapter it
     * was given.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        Context context;
        DBAdapter dbAdapter;

        public RequestClass(Context context, ProgressDialog progressDialog, DBAdapter adapter) {
            this.progressDialog = progressDialog;
            this.context = context;
            this.dbAdapter = adapter;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // On a null result, the spinner is filled from the cached programs, so it still gets
            // its placeholder entry before the dialog closes.
            if (result == null) {
                if (e != null) {
                    e.printStackTrace();
                }
                setElectionProgramSpinner();
                progressDialog.dismiss();
                Toast.makeText(DownloadDailyExpenseReport.this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            arrayList = new ArrayList<>();
            ELECTIONPROGRAMIDS electionprogramids;
            JsonArray electionprogramArray = result.getAsJsonArray("response");
            showprogramIdList = new ArrayList<>();
            showprogramList = new ArrayList<>();
            showprogramIdList.add(0);
            showprogramList.add("Select Election Program");

            for (int i = 0; i < electionprogramArray.size(); i++) {
                // Each entry must carry an integer id and a string electionProgramName.
                JsonObject object = electionprogramArray.get(i).getAsJsonObject();

                electionprogramids = new ELECTIONPROGRAMIDS();
                electionprogramids.setServerid(object.get(("id")).getAsInt());
                electionprogramids.setElectionProgramName(object.get(("electionProgramName")).getAsString());
                arrayList.add(electionprogramids);

                showprogramIdList.add(object.get(("id")).getAsInt());
                // Labels use the same format as setElectionProgramSpinner, so the spinner text is
                // the same whether it comes from the server or the cache.
                String pID = object.get("id").getAsInt() + "-" + object.get(("electionProgramName")).getAsString();
                showprogramList.add(pID);
            }
            // Programs are saved before the spinner is set. A later onCreate can then fill the
            // spinner through setElectionProgramSpinner when isElectionProgramrecordavailable
            // reports records.
            dbAdapter.InsertfromserverElectionprogramidslist(arrayList);

            ArrayAdapter arrayAdapter = new ArrayAdapter(DownloadDailyExpenseReport.this, R.layout.spinner_item, showprogramList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            selectelectionprogram_Spinner.setAdapter(arrayAdapter);
            progressDialog.dismiss();
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity and reports back only through the
     * Handler it is given. The constructor uses the context only to build the progress dialog.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        int electionProgramId;
        String dist_id, local_body_type;
        DBAdapter dbAdapter;
        ProgressDialog dialog;
        Context context;
        Handler handler;

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the non-cancelable dialog stays up
            // for the whole request.
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Wait For Download ");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String dist_id, String local_body_type, int electionProgramId, DBAdapter adapter, Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dist_id = dist_id;
            this.local_body_type = local_body_type;
            this.dbAdapter = adapter;
            dialog = new ProgressDialog(context);
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... voids) {
            String apiurl = "https://api.election-service.example/service/downloadlocalbodyaddedtoEPNew";
            // The state id 27 is hard-coded here, the same value onCreate passes for the program
            // request.
            String url = apiurl + "?stateId=" + 27 +
                    "&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            String msg = "";
            BufferedReader reader = null;
            HttpURLConnection connection = null;
            try {
                URL url1 = new URL(url);
                connection = (HttpURLConnection) url1.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();

                // getInputStream throws for HTTP error statuses, and the catch below turns that
                // into "error".
                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));
                StringBuilder buffer = new StringBuilder();
                String line = "";
                // Line breaks are dropped while joining, which keeps JSON text intact.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                msg = buffer.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // onPostExecute treats the text "error" as the failure marker.
                msg = "error";
            } finally {
                // The reader and the connection are released whether or not the read succeeded.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return msg;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread. On "error" it sends 20. On StatusCode 200 it replaces the
            // stored local bodies with the response and sends 21. On 204 or any other code it only
            // closes the dialog.
            int responceCode = 0;
            String message;
            List<LocalBodyBeens> list = new ArrayList<>();
            try {
                if (!result.equals("error")) {
                    JSONObject jsonObject = new JSONObject(result);
                    responceCode = jsonObject.getInt("StatusCode");
                    if (responceCode == 200 || responceCode == 204) {
                        message = jsonObject.getString("message");
                        if (responceCode == 200) {
                            JSONArray array = jsonObject.getJSONArray("response");
                            // Old local bodies are deleted before the loop. A JSON error in the
                            // middle of the array therefore leaves the table without them and
                            // sends 20.
                            dbAdapter.deleteLocalBodyId();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(object.getString("localBodyName"));
                                localBodyBeens.setName_M(object.getString("lbname_LL"));
                                localBodyBeens.setLocalBody_Id(object.getInt("localBodyId"));
                                localBodyBeens.setDist_id(object.getInt("districtId"));

                                list.add(localBodyBeens);
                            }
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(list);
                            // Message 21 makes the activity refill the name spinner from the rows
                            // just stored.
                            handler.obtainMessage(21).sendToTarget();
                        }
                    }
                } else {
                    handler.obtainMessage(20).sendToTarget();
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
                handler.obtainMessage(20).sendToTarget();
            }
            dialog.dismiss();

        }
    }


}
