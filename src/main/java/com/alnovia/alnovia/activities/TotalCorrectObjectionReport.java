/*
 * Builds a report screen for voter objections, either as a list or as a CSV export. The election
 * program spinner is filled from a server call, the district spinner from the local database, and
 * the local body type spinner from a string array. Choosing a program, a district and a type
 * downloads the local bodies into the database; a handler message then reloads the local body
 * names spinner. The button validates the spinner positions and fetches objections, which appear
 * in a RecyclerView and, in CSV mode, go to a file. Positions saved in shared preferences are
 * restored into the spinners as their data arrives.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.VoterObjectionReporAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WardWiseCandidateExpenseReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.alnovia.alnovia.support.OnRecyclerItemClick;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TotalCorrectObjectionReport extends BaseActivity implements OnRecyclerItemClick, BottomSheetDialogCallActions.BottomSheetListenerNumberActions {
    /**
     * District names and ids are filled in step, both starting with a placeholder, so a spinner
     * position indexes both lists.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    /**
     * Filled with the election program labels by RequestClass; the ids at the same positions go in
     * showprogramIdList, with 0 for the "Select Election Program" row.
     */
    private ArrayList<String> showprogramList;
    /**
     * Tracks whether linear_options is expanded, so the header click knows which way to toggle.
     */
    boolean show = false;
    private ArrayList<Integer> showprogramIdList;
    LinearLayout layout_Ward,linear_taluka, linear_language;
    EditText enter_ward_number;
    Spinner spinnerelectionProgram, selectdistrict_Spinner, selectLocalBody_Name_Spinner, localbodyWorkForSp;
    LinearLayout district_LinearLayout, localBody_Name_LinearLayout_id, localbodytype_LinearLayout;
    DBAdapter adapter;
    RecyclerView recyclerview_correct_obj_report;
    Button btn_show_data;
    List<WardWiseCandidateExpenseReportBeen> wardwisecandiexpereportList = new ArrayList<WardWiseCandidateExpenseReportBeen>();
    private ArrayList<String> typeList;
    /**
     * District id, set whenever the district or local body type spinner reports a selection; the
     * show button sends this value as distId.
     */
    String distid;
    String epid;
    String lbname;
    ImageView imgv_arrow;
    LinearLayout linear_show_hide, linear_options;
    VoterObjectionReporAdapter voterObjectionReporAdapterlist;
    /**
     * Saved spinner positions read from preferences, or "notavail" when none is stored; each is
     * parsed with Integer.parseInt before it is used.
     */
    String epidBind;
    String lbidBind;
    String distidbind;
    /**
     * Set only when a real local body row is picked, by splitting the "id-name" label.
     */
    String localbodyname;
    String localbodyid;
    /**
     * Number passed in by onMobileClicked and used by the call, SMS and WhatsApp actions chosen in
     * the bottom sheet.
     */
    private String blo_mobile;
    // The fetched list kept for the export that finishes after storage permission is granted
    private List<ComplaintBeens> csvComplaintList;
    // Refreshes the local body names once a download task reports back
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                setLocalBodySpinnerValues();
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });
    TextView title_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_correct_objection_report);
        // The title from the intent also selects the mode: when it equals "Download Objection
        // CSV", the ward field is hidden and the request type becomes "2".
        String title = getIntent().getStringExtra("TXT_TV_REPORT");
        title_name = findViewById(R.id.title_name);
        title_name.setText(title);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // The saved values are spinner positions, not server ids: each is passed to setSelection
        // once that spinner has its adapter.
        SharedPreferences sharedPreferences = this.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        epidBind = sharedPreferences.getString("epid", "notavail");
        lbidBind = sharedPreferences.getString("localbody", "notavail");
        distidbind = sharedPreferences.getString("district", "notavail");
        lbname = sharedPreferences.getString("lbname", "notavail");

        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        layout_Ward = findViewById(R.id.layout_Ward);
        linear_taluka = findViewById(R.id.linear_taluka);
        linear_language = findViewById(R.id.linear_language);

        adapter = DBAdapter.getInstance(this);
        enter_ward_number = findViewById(R.id.enter_ward_number);
        enter_ward_number.setText("");
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);
        recyclerview_correct_obj_report = findViewById(R.id.recyclerview_correct_obj_report);
        btn_show_data = findViewById(R.id.btn_show_data);
        // A fresh id list is created before showDistrictData adds its placeholder, so it lines up
        // with showDistrictList.
        showDistrictIdList = new ArrayList<>();
        // Runs asynchronously with state code 27, so the program spinner gets its adapter later,
        // in RequestClass.onCompleted; the district and type spinners below are filled at once.
        getLocalElectionProgram("27");
        showDistrictData();

        setLocalBOdyType();
        // Restores the saved local body type position; the type adapter has just been set, so the
        // position refers to the array from R.array.electionfor.
        if(!lbidBind.equals("notavail")){
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }


        // In CSV mode the ward number is not used, and the lenient IsValid check applies instead
        // of isValid.
        if (title.equals("Download Objection CSV")) {
            layout_Ward.setVisibility(View.GONE);
            btn_show_data.setText("Download Objection CSV");
        }

        // A local body download is started only when district and type are both past their
        // placeholders, so the request never carries the 0 placeholder id for either one.
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (selectdistrict_Spinner.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {
                    // Position maps to program id through the parallel list; for example, position
                    // 2 gives the id of the second server row.
                    int electionProgramId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner
                            .getSelectedItemPosition()));
                    epid = String.valueOf(electionProgramId);

                    // Uses the download task from WardWiseCandidateExpenseReport; the type
                    // position is sent as the local body type, and the handler reloads the names
                    // spinner when the task finishes.
                    new WardWiseCandidateExpenseReport.downloadLocalBodyTask(TotalCorrectObjectionReport.this, dist_id, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Toggles the options panel and swaps the arrow icon according to the show flag.
        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (show) {
                    linear_options.setVisibility(View.GONE);
                    show = false;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
                } else {
                    linear_options.setVisibility(View.VISIBLE);
                    show = true;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));
                }

            }
        });


        // A district change reloads the names spinner right away from the database, then downloads
        // fresh local bodies if a program and a type are also chosen.
        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Runs before the pos check, so picking the placeholder still sets distid to the
                // placeholder id 0.
                String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner
                        .getSelectedItemPosition()));
                distid = dist_id;
                if (pos != 0) {
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {
                        int electionProgramId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid = String.valueOf(electionProgramId);
                        new WardWiseCandidateExpenseReport.downloadLocalBodyTask(TotalCorrectObjectionReport.this, dist_id, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same flow as the district listener, with the program and district positions required
        // before a download starts.
        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner
                        .getSelectedItemPosition()));
                distid = dist_id;
                if (pos != 0) {
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                        int electionProgramId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid = String.valueOf(electionProgramId);
                        new WardWiseCandidateExpenseReport.downloadLocalBodyTask(TotalCorrectObjectionReport.this, dist_id, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Labels in this spinner are "id-name"; for example, "412-Ward Town" gives id "412" and
        // name "Ward Town". Only the text between the first and second hyphen becomes the name.
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 is the "Select LocalBody" placeholder, which has no hyphen, so it is
                // skipped before splitting.
                if (i != 0) {
                    String LocalBodyName = selectLocalBody_Name_Spinner.getSelectedItem().toString()
                            .split("-")[1];

                    String Id = selectLocalBody_Name_Spinner.getSelectedItem().toString()
                            .split("-")[0];

                    localbodyname = LocalBodyName;
                    localbodyid = Id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A negative position means the spinner has no selection yet, for example before
                // the program list has loaded; indexing the id lists would then fail.
                if (spinnerelectionProgram.getSelectedItemPosition() < 0 || selectdistrict_Spinner.getSelectedItemPosition() < 0) {
                    Toast.makeText(TotalCorrectObjectionReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                int epID = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner
                        .getSelectedItemPosition()));
                // The type position itself is the local body type code sent to the server.
                String LBType = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                // "0" is sent when no local body is chosen, which IsValid allows in CSV mode.
                String LBid = "0";
                if (selectLocalBody_Name_Spinner.getSelectedItemPosition() > 0) {
                    LBid = selectLocalBody_Name_Spinner.getSelectedItem().toString()
                            .split("-")[0];

                }
                // In CSV mode this field is hidden and not checked; the full-column export URL
                // built in getResult ignores the ward value.
                String ward_no = enter_ward_number.getText().toString();

                // "2" asks for the full CSV export and "1" for the approved-objections list;
                // getResult and loadData both branch on this value.
                if (title.equals("Download Objection CSV")) {
                    loadData(String.valueOf(epID), distid, LBid, LBType, ward_no, "2");
                } else {
                    loadData(String.valueOf(epID), distid, LBid, LBType, ward_no, "1");
                }
            }
        });
    }


    /**
     * Shows a modal progress dialog and resets both program lists, then starts the request;
     * RequestClass fills the lists and dismisses the dialog.
     */
    public void getLocalElectionProgram(String stateid) {
        final ProgressDialog dialog = new ProgressDialog(TotalCorrectObjectionReport.this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait");
        dialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        Ion.with(TotalCorrectObjectionReport.this)
                .load("https://api.election-portal.example/Election_Api/getelectionprogram?stateId=" + stateid)
                .asJsonObject()
                .setCallback(new RequestClass(TotalCorrectObjectionReport.this, dialog));
    }

    /**
     * Callback for the election program request; it fills the activity's parallel program lists
     * and sets the program spinner adapter.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        Context context;
        /**
         * Holds a parsed bean for each server row.
         */
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();


        ProgressDialog progressDialog;

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // A null result means the request failed; the dialog is dismissed and a toast is
            // shown, and the spinner is left without an adapter.
            if (result != null) {
                JsonArray jsonArray = result.getAsJsonArray("response");
                // The placeholder is added first so that server row i lands at position i + 1 in
                // both lists.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                ELECTIONPROGRAMIDS electionprogramids;
                for (int i = 0; i < jsonArray.size(); i++) {

                    JsonObject object = jsonArray.get(i).getAsJsonObject();
                    electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(object.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(object.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(object.get("id").getAsInt());
                    // The label starts with the id, as in "5-General Election", in the same
                    // "id-name" style used by the local body names.
                    showprogramList.add(object.get("id").getAsInt() + "-" + object.get("electionProgramName").getAsString());
                }
                ArrayAdapter<String> showprogramStringArrayAdapter = new ArrayAdapter<>(TotalCorrectObjectionReport.this, R.layout.spinner_item, showprogramList);
                showprogramStringArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(showprogramStringArrayAdapter);
                // The saved program position is applied only now, because the spinner has had no
                // adapter until this point.
                if(!epidBind.equals("notavail")){
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }


                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast.makeText(TotalCorrectObjectionReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();

            }

        }
    }

    @Override
    public void onItemClick(int itemPosition) {

    }

    @Override
    public void onLongClick(int position) {

    }

    @Override
    public void onUpdateClick(int position) {

    }

    /**
     * Keeps the tapped number and opens the action sheet; the choice made there arrives in
     * onButtonClicked.
     */
    @Override
    public void onMobileClicked(String mobile_no) {
        blo_mobile = mobile_no;
        BottomSheetDialogCallActions bottomSheet = new BottomSheetDialogCallActions();
        bottomSheet.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onButtonClicked(int view_id) {
        // An empty number shows the "no number" toast instead of starting an action.
        if (!blo_mobile.equals("")) {
            if (view_id == R.id.layout_call) {
                Utility.dial_a_call(this, blo_mobile);
            } else if (view_id == R.id.layout_message) {
                Utility.sendTextMessage(this, blo_mobile, "");
            } else if (view_id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, blo_mobile, "");
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUpdateStatusClicked(String result, int position) {

    }

    /**
     * The position in this array is used as the local body type code in downloads, database
     * lookups and report requests.
     */
    private void setLocalBOdyType() {
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.electionfor));
        ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        myAdapter.setDropDownViewResource(R.layout.spinner_layout);
        localbodyWorkForSp.setAdapter(myAdapter);
    }

    /**
     * Reads every district row from the local table into the parallel name and id lists, after the
     * placeholder at position 0.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        // Queries the district table through the shared DBAdapter; the cursor is closed at the end
        // in both branches.
        Cursor ntacursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (ntacursor.getCount() > 0) {
            if (ntacursor.moveToFirst()) {
                do {
                    showDistrictList.add(ntacursor.getString(ntacursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(ntacursor.getInt(ntacursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                }
                while (ntacursor.moveToNext());
                ArrayAdapter<String> sdate_adapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item, showDistrictList);
                sdate_adapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(sdate_adapter);
                // Restores the saved district position only after the adapter is set, so it
                // indexes the names just loaded.
                if(!distidbind.equals("notavail")){
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
            }

        } else {
            // With no rows, the spinner gets no adapter, and the name list ends up empty while the
            // id list keeps its placeholder.
            showDistrictList.clear();
        }
        ntacursor.close();
    }


    /**
     * Rebuilds the names spinner from the database for the selected district and type, with
     * "Select LocalBody" at position 0.
     */
    private void setLocalBodySpinnerValues() {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // The district id comes from a database lookup by the district name shown, not from
        // showDistrictIdList.
        int distId = Integer.parseInt(getDistrictid());
        // The type is the position selected in localbodyWorkForSp.
        int LBType = localbodyWorkForSp.getSelectedItemPosition();
        List<String> list1 = adapter.getLocalBodyNames(distId, LBType);
        for (int i = 0; i < list1.size(); i++)
            typeList.add(list1.get(i));


        ArrayAdapter<String> type_adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, typeList);
        type_adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(type_adapter);
        // lbname holds a saved spinner position, not a name, which belongs to the saved district
        // and type only. Integer.parseInt requires it to be numeric when present.
        if(!lbname.equals("notavail") && Integer.parseInt(lbname) < typeList.size()
                && distidbind.equals(String.valueOf(selectdistrict_Spinner.getSelectedItemPosition()))
                && lbidBind.equals(String.valueOf(localbodyWorkForSp.getSelectedItemPosition()))){
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

    }

    /**
     * Finds the district code by the name at the selected position; when the lookup throws
     * SQLException it returns "0".
     */
    private String getDistrictid() {
        int position = selectdistrict_Spinner.getSelectedItemPosition();
        String district = selectdistrict_Spinner.getItemAtPosition(position).toString();


        try {
            // Also replaces the shared adapter field with the instance obtained from the
            // application context.
            adapter = DBAdapter.getInstance(TotalCorrectObjectionReport.this.getApplicationContext());
            district = adapter.getDistrictCode(district);
        } catch (SQLException e1) {
            e1.printStackTrace();
            district = "0";
        }
        return district;
    }


    // type "1": approved objections, "0": correct objections, anything else: full CSV export
    public void getResult(final String epId, String distid, String lbId, String lbtType, String wardNo, String type) {
        // The isApproved parameter is left without a value; in the isCorrect URL the value is
        // fixed at 1. Type "2" from the CSV button takes the else branch, which sends only epId,
        // distId and localBodyId.
        String url = null;
        if (type.equals("1")) {
            url = "https://api.election-portal.example/Election_Api/downloadVtrObjAllCountGridViewIsApproved" + "?epId=" + epId + "&distId=" + distid + "&localBodyId=" + lbId + "&localBodyType=" + lbtType + "&currentWardNo=" + wardNo + "&isApproved=";
        } else if (type.equals("0")) {
            url = "https://api.election-portal.example/Election_Api/downloadVtrObjAllCountGridViewisCorrect" + "?epId=" + epId + "&distId=" + distid + "&localBodyId=" + lbId + "&localBodyType=" + lbtType + "&currentWardNo=" + wardNo + "&isCorrect=1";
        } else {
            url = "https://api.election-portal.example/Election_Api/dwldObjGridBForAllColumnsByEpDistnLb" + "?epId=" + epId + "&distId=" + distid + "&localBodyId=" + lbId;
        }
        System.out.println(url);
        final ProgressDialog progressDialog = new ProgressDialog(TotalCorrectObjectionReport.this);
        progressDialog.setMessage("Downloading Objection Details");
        progressDialog.setTitle("Downloading");
        progressDialog.show();
        System.out.println(url);
        Ion.with(TotalCorrectObjectionReport.this)
                .load(url)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        try {

                            System.out.println(result);
                            // Ion's Gson result is converted to org.json by its text. A null
                            // result becomes "null", which does not parse as an object, so the
                            // outer catch shows the failure dialog.
                            JSONObject jsonObject = new JSONObject(String.valueOf(result));
                            int statusCode = jsonObject.getInt("StatusCode");

                            // 200 carries rows, 204 means no matching objections, and any other
                            // code is a failed download.
                            if (statusCode == 200) {
                                ArrayList<ComplaintBeens> complaintBeensArrayList = new ArrayList<>();
                                JSONArray array = jsonObject.getJSONArray("response");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.getJSONObject(i);
                                    ComplaintBeens complaintBeens = new ComplaintBeens();

                                    // The server id is stored both as the photo id and as the
                                    // server id.
                                    complaintBeens.setPhotoId(object.getString("id"));
                                    complaintBeens.setSERVERID(object.getString("id"));
                                    complaintBeens.setLocalBodyType(object.getString("localBodyType"));
                                    complaintBeens.setElectionProgramId(object.getInt("epId"));
                                    complaintBeens.setPayUId(object.getString("uId"));
                                    complaintBeens.setLOCALBODYID(object.getString("localBodyId"));
                                    complaintBeens.setLOCALBODY(object.getString("localBodyName"));
                                    // Some rows name the district key "distId" and others
                                    // "districtId"; the second is tried when the first is missing.
                                    try {
                                        complaintBeens.setDISTRICTID(object.getString("distId"));
                                    } catch (JSONException e1) {
                                        complaintBeens.setDISTRICTID(object.getString("districtId"));
                                    }
                                    complaintBeens.setExpectedWardNo(object.getString("expectedWardNo"));
                                    complaintBeens.setCurrentWardNo(object.getString("currentWardNo"));
                                    complaintBeens.setMOBILENO(object.getString("mobileNo"));
                                    complaintBeens.setCOMPLAINTTYPE(object.getString("complaintType"));
                                    complaintBeens.setNAME(object.getString("voterName"));
                                    complaintBeens.setACNO(object.getString("acNo"));
                                    complaintBeens.setPARTNO(object.getString("partNo"));
                                    complaintBeens.setSRNO(object.getString("srNo"));
                                    complaintBeens.setDATE(object.getString("objectionDate"));
                                    complaintBeens.setVOTERNAME(object.getString("voterName"));
                                    complaintBeens.setVOTERMOBNO(object.getString("voterMobNo"));
                                    complaintBeens.setOBJECTIONTYPE(object.getString("objectionType"));
                                    complaintBeens.setREMARK(object.getString("remark"));
                                    complaintBeens.setLATTITUDE(object.getString("latitude"));
                                    complaintBeens.setLONGITUDE(object.getString("longitude"));
                                    complaintBeens.setIMEI(object.getString("imei"));
                                    // The document name is optional; when the key is missing, the
                                    // proof field is left unset.
                                    try {
                                        complaintBeens.setDocumentProofForAddress(object.getString("documentName"));
                                    } catch (JSONException e1) {
                                    }
                                    complaintBeens.setAddress(object.getString("address"));
                                    complaintBeens.setTxnId(object.getString("token"));
                                    // org.json returns the text "null" for a JSON null, so each
                                    // officer field turns that text into an empty string.
                                    complaintBeens.setOfficermobileNo(object.getString("officerMobNo").equals("null") ? "" : object.getString("officerMobNo"));
                                    complaintBeens.setOFFICERNAME(object.getString("officerName").equals("null") ? "" : object.getString("officerName"));
                                    complaintBeens.setOFFICERLAT(object.getString("officerLatitude").equals("null") ? "" : object.getString("officerLatitude"));
                                    complaintBeens.setOFFICERLONG(object.getString("officerLongitude").equals("null") ? "" : object.getString("officerLongitude"));
                                    // These fields share one try: the first missing key stops the
                                    // rest of the block, and the later approval and controller
                                    // fields stay unset for that row.
                                    try {
                                        complaintBeens.setOFFICERREMARK(object.getString("officerRemark").equals("null") ? "" : object.getString("officerRemark"));
                                        complaintBeens.setAPPROVALOFFICERNAME(object.getString("approval_officer_name").equals("null") ? "" : object.getString("approval_officer_name"));
                                        complaintBeens.setAPPROVALOFFICERMOBILE_NO(object.getString("approval_officer_mobileno").equals("null") ? "" : object.getString("approval_officer_mobileno"));
                                        complaintBeens.setAPPROVALOFFICERLAT(object.getString("approval_officer_lat").equals("null") ? "" : object.getString("approval_officer_lat"));
                                        complaintBeens.setAPPROVALOFFICERLONG(object.getString("approval_officer_long").equals("null") ? "" : object.getString("approval_officer_long"));
                                        complaintBeens.setAPPROVALOFFICERRAMRK(object.getString("approval_officer_remark").equals("null") ? "" : object.getString("approval_officer_remark"));
                                        complaintBeens.setCONTROLLEROFFICERNAME(object.getString("controller_officer_name").equals("null") ? "" : object.getString("controller_officer_name"));
                                        complaintBeens.setCONTROLLEROFFICERMOBILE_NO(object.getString("controller_officer_mobileno").equals("null") ? "" : object.getString("controller_officer_mobileno"));
                                        complaintBeens.setCONTROLLEROFFICERLAT(object.getString("controller_officer_lat").equals("null") ? "" : object.getString("controller_officer_lat"));
                                        complaintBeens.setCONTROLLEROFFICERLONG(object.getString("controller_officer_long").equals("null") ? "" : object.getString("controller_officer_long"));
                                        complaintBeens.setCONTROLLEROFFICERRAMRK(object.getString("controller_officer_remark").equals("null") ? "" : object.getString("controller_officer_remark"));
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                    // Each flag becomes "0" when it is missing or not an integer;
                                    // for example, "1" stays "1", "01" becomes "1", and "true"
                                    // becomes "0".
                                    try {
                                        complaintBeens.setField3("" + Integer.parseInt(object.getString("isCorrect")));
                                    } catch (JSONException | NumberFormatException e1) {
                                        complaintBeens.setField3("0");
                                    }
                                    try {
                                        complaintBeens.setField4("" + Integer.parseInt(object.getString("isApproved")));
                                    } catch (JSONException | NumberFormatException e1) {
                                        complaintBeens.setField4("0");
                                    }
                                    try {
                                        complaintBeens.setOFFICE6("" + Integer.parseInt(object.getString("isFinished")));
                                    } catch (JSONException | NumberFormatException e1) {
                                        complaintBeens.setOFFICE6("0");
                                    }

                                    complaintBeensArrayList.add(complaintBeens);
                                }
                                // The list is shown only after the user confirms, so the rows are
                                // held by the dialog listener until OK is pressed.
                                progressDialog.dismiss();
                                AlertDialog.Builder alert = new AlertDialog.Builder(TotalCorrectObjectionReport.this);
                                alert.setTitle(TotalCorrectObjectionReport.this.getString(R.string.app_name));
                                alert.setIcon(R.drawable.ic_success);
                                alert.setMessage("Show Downloaded Records ");
                                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        setReport(complaintBeensArrayList);
                                        // Only the CSV request also writes the file; that file
                                        // holds the same list just set on the RecyclerView.
                                        if (type.equals("2")) {
                                            generateCSV1(complaintBeensArrayList);
                                        }
                                        dialog.cancel();
                                    }
                                });
                                alert.create().show();

                            } else if (statusCode == 204) {
                                progressDialog.dismiss();
                                AlertDialog.Builder alert = new AlertDialog.Builder(TotalCorrectObjectionReport.this);
                                alert.setTitle(TotalCorrectObjectionReport.this.getString(R.string.app_name));
                                alert.setIcon(R.drawable.ic_alert);
                                alert.setMessage("No data...");
                                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                alert.create().show();
                            } else {
                                progressDialog.dismiss();
                                AlertDialog.Builder alert = new AlertDialog.Builder(TotalCorrectObjectionReport.this);
                                alert.setTitle(TotalCorrectObjectionReport.this.getString(R.string.app_name));
                                alert.setIcon(R.drawable.ic_alert);
                                alert.setMessage("Download Failed Try Again...");
                                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                alert.create().show();
                            }
                        } catch (Exception d) {
                            progressDialog.dismiss();
                            d.printStackTrace();
                            AlertDialog.Builder alert = new AlertDialog.Builder(TotalCorrectObjectionReport.this);
                            alert.setTitle(TotalCorrectObjectionReport.this.getString(R.string.app_name));
                            alert.setIcon(R.drawable.ic_alert);
                            alert.setMessage("Download Failed Try Again...");
                            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            alert.create().show();
                        }
                    }
                });
    }

    /**
     * Downloads the local bodies for a state, program, district and type, replaces the local body
     * table, and signals the handler with message 1.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;
        Context context;
        String dist_id, local_body_type, electionProgramId;
        DBAdapter adapter;
        Handler handler;

        /**
         * The dialog is created in the constructor and shown here on the UI thread, before the
         * background request starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String dist_id, String local_body_type, String electionProgramId, DBAdapter adapter, Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dist_id = dist_id;
            this.local_body_type = local_body_type;
            this.dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... params) {
            // The state is fixed at 27 in the query, the same code getLocalElectionProgram
            // receives in onCreate.
            String link = "https://api.election-portal.example/Election_Api/downloadlocalbodyaddedtoEPNew" + "?stateId=27" + "&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            StringBuilder builder = new StringBuilder();
            HttpURLConnection con = null;
            try {
                URL url = new URL(link);

                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setDoInput(true);
                con.setRequestProperty("Content-type", "application/json");
                con.setRequestProperty("Accept", "application/json");
                con.connect();
                InputStream input = con.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                String line;

                // Lines are joined without separators, which is enough for a single JSON document.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
                // "error" is not JSON, so onPostExecute fails to parse it, dismisses the dialog
                // and sends no handler message.
                return "error";
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
            return builder.toString();
        }

        @Override
        protected void onPostExecute(String hierarchy) {
            List<LocalBodyBeens> list = new ArrayList<>();
            try {
                if (!hierarchy.equals(null)) {
                    JSONObject obj = new JSONObject(hierarchy);
                    Integer StatusCode = obj.getInt("StatusCode");


                    // Codes other than 200 and 204 skip the database but still send message 1, so
                    // the names spinner reloads from what is already stored.
                    if (StatusCode == 200 || StatusCode == 204) {
                        String message = obj.getString("message");
                        if (StatusCode == 200) {
                            JSONArray array = obj.getJSONArray("response");
                            // Existing local bodies are deleted before the new rows are parsed; if
                            // parsing then throws, the table stays empty until the next successful
                            // download.
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject districtObj = array.getJSONObject(i);
                                LocalBodyBeens bodyBeens = new LocalBodyBeens();
                                bodyBeens.setName_E(districtObj.getString("localBodyName"));
                                bodyBeens.setName_M(districtObj.getString("lbname_LL"));
                                bodyBeens.setLocalBody_Id(districtObj.getInt("localBodyId"));
                                bodyBeens.setDist_id(districtObj.getInt("districtId"));
                                list.add(bodyBeens);
                            }
                            adapter.open();
                            adapter.insertLocalBody(list);
                            // Message 1 reaches the activity handler, which calls
                            // setLocalBodySpinnerValues now that the table is refreshed.
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            // For 204 the server message is shown, and the spinner is reloaded
                            // from whatever rows remain.
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                        }

                    } else {
                        handler.obtainMessage(1).sendToTarget();
                    }


                } else {
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // On a JSON error no handler message is sent, so the names spinner keeps its
                // earlier contents.
                dialog.dismiss();
                e.printStackTrace();
            }
            dialog.dismiss();
        }
    }

    /**
     * Writes the CSV only if storage permission is already granted; otherwise the list waits in
     * csvComplaintList for onRequestPermissionsResult with request code 1.
     */
    private void generateCSV1(List<ComplaintBeens> complaintBeensArrayList) {
        csvComplaintList = complaintBeensArrayList;
        boolean allow = Utility.isStoragePermissionGranted(TotalCorrectObjectionReport.this, 1);
        if (allow) {
            ShowDownloadedVoterListComplaintActivity.generateCSV("Objection_Report", TotalCorrectObjectionReport.this, complaintBeensArrayList);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the code generateCSV1 passes, leads to the deferred export.
        switch (requestCode) {
            case 1:
                // Permission is checked again through Utility, not read from grantResults.
                boolean allow = Utility.isStoragePermissionGranted(TotalCorrectObjectionReport.this, 1);
                if (allow && csvComplaintList != null) {
                    // After permission is granted, the CSV is built from the list just fetched.
                    ShowDownloadedVoterListComplaintActivity.generateCSV("Objection_Report", TotalCorrectObjectionReport.this, csvComplaintList);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new adapter for each result, so every fetch replaces the list shown instead of
     * adding to it.
     */
    private void setReport(ArrayList<ComplaintBeens> complaintBeensArrayList) {
        try {

            recyclerview_correct_obj_report.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // Passes this activity as the click listener, which routes mobile-number taps to
            // onMobileClicked.
            voterObjectionReporAdapterlist = new VoterObjectionReporAdapter(complaintBeensArrayList, TotalCorrectObjectionReport.this, "0", this);
            recyclerview_correct_obj_report.setLayoutManager(linearLayoutManager);
            recyclerview_correct_obj_report.setAdapter(voterObjectionReporAdapterlist);


        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Type "1" needs the full set of selections, including ward number; any other type needs only
     * program and district.
     */
    private void loadData(String epId, String distid, String lbid, String lbttyp, String wardno, String type) {

        boolean isOk;
        if (type.equals("1")) {
            isOk = isValid();
        } else {
            isOk = IsValid();
        }

        if (isOk) {
            getResult(epId, distid, lbid, lbttyp, wardno, type);
        }
    }

    /**
     * Lenient check used in CSV mode: only the program and district must be past their
     * placeholders.
     */
    private boolean IsValid() {
        boolean isOk = false;
        if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }

    /**
     * Strict check for the list report: program, district, type and local body must be past
     * position 0, and the ward number must be non-empty.
     */
    private boolean isValid() {
        boolean isOk = false;
        if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        } else if (localbodyWorkForSp.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select Local Body Type", Toast.LENGTH_SHORT).show();
        } else if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select Local Body Name", Toast.LENGTH_SHORT).show();
        } else if (enter_ward_number.getText().toString().equals("")) {
            Toast.makeText(this, "Enter Ward No", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }
}
