/*
 * Activity screen that looks up booth locations for one ward of a chosen local body, lists them in
 * a four-column table built in code, and hands the chosen coordinates to MapsActivity. The user
 * picks district, local body type and local body name through linked spinners, or reuses a local
 * body saved in shared preferences, then enters or derives a ward number and presses search. A
 * search first reads the booth report cached through DBAdapter. Only when nothing is cached does
 * it log the search and fetch rows from the web service, store them in the database and redraw the
 * table from there. Background work reports back through the handler field, and chosen booths
 * collect in three parallel lists (latitude, longitude, address) that go to the map as intent
 * extras.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationReportBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadNewLocalBodyIds;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.GetAuthToken;
import com.alnovia.alnovia.support.GPSTracker;
import com.alnovia.alnovia.support.GeneralData;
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
import sec.maharashtra.appregistration.AppRegistration;
import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * One instance receives every click and spinner event it registers in onCreate, the
 * location-listener callbacks, and the local-body download and token callbacks. Most state lives
 * in package-private fields that several handlers read and write, so the order in which the user
 * touches the spinners affects what a later search sends.
 */
public class LocateBoothMenu extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener ,LocationListener,DownloadNewLocalBodyIds.OnLocalBodyIdDownloadComplete,GetAuthToken.onTokenSuccess{
    TextView profilelocalbody;

    /**
     * Database helper taken from DBAdapter.getInstance in onCreate. It serves the cached booth
     * report, login-role checks, the stored token and UID, and the local body tables that feed the
     * spinners.
     */
    DBAdapter adapter;
    EditText boothNoEditText, boothDetailAddressEditText,wardNoEditText;
    ArrayList<String> slist;
    Context context;
    Button searchButton,showMapButton;
    GPSTracker gpsTracker;
    SharedClass sharedClass;
    double longitude;
    double latitude;
    /**
     * Receives results from the booth search and from the local body download task. It is created
     * while the activity is constructed on the main thread, so its messages run there and may
     * touch views directly. Message codes: 1 redraws the table, 0 reports no record, 9 refills the
     * names spinner, 10 reports a failed local body download, and 20 and 21 rebuild the names
     * spinner for the current type.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AlertDialog.Builder alertDialog=new AlertDialog.Builder(LocateBoothMenu.this);

            switch (msg.what){
                // DownloadLocateBooth posts 1 after it inserts the fetched rows, so the table is
                // redrawn from the database rather than from the response itself.
                case 1:
                    progressDialog.dismiss();
                    hideKeyBoard();
                    showDataOnTableLayout();
                    break;
                // Shows a dialog whose only button closes it. Nothing else happens here.
                case 0:
                    alertDialog.setTitle(R.string.failed);
                    alertDialog.setIcon(R.drawable.ic_alert);
                    alertDialog.setMessage(R.string.no_new_record_found_try_again);
                    alertDialog.setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();
                    break;
                case 2:

                    alertDialog.setTitle(R.string.failed);
                    alertDialog.setIcon(R.drawable.ic_alert);
                    alertDialog.setMessage(R.string.error_occured_try_again);
                    alertDialog.setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    break;
                // downloadLocalBodyTask posts 9 after it has replaced the local body table. The
                // names spinner is then refilled for the district chosen at that moment.
                case 9:
                    setLocalBodySpinnerValues(districtSpinner.getSelectedItemPosition());
                    break;
                // downloadLocalBodyTask posts 10 when its request returned "error". sendGcmRegId
                // only logs the stored messaging id. The dialog's button then leaves this screen
                // for AppRegistration with userRole "3".
                case 10:

                    sendGcmRegId();
                    AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(LocateBoothMenu.this);
                    alertDialogBuilder.setTitle(R.string.failed);
                    alertDialogBuilder.setIcon(R.drawable.ic_success);
                    alertDialogBuilder.setMessage(R.string.local_body_down_failed);
                    alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Toast.makeText(LocateBoothMenu.this,R.string.download_failed,Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(LocateBoothMenu.this,AppRegistration.class).putExtra("userRole","3"));
                        }
                    });
                    alertDialogBuilder.create().show();
                    break;
                // Codes 20 and 21 both rebuild the local body name spinner from the district and
                // type positions selected right now.
                case 21:
                    setLocalBodySpinnerValuess();
                    break;
                case 20:
                    setLocalBodySpinnerValuess();
                    break;
            }
        }
    };
    private ProgressDialog progressDialog;
    TextView latitudeTextView;
    TextView longitudeTextView;
    Spinner electroalDivName_Spinner;
    Spinner electoralCollegeName_Spinner;
    ElecionMasterAdepter elecionMasterAdepter;
    ListView listview;
    LinearLayout boothLoactionReportTable;
    ArrayList<String>addAddWardList;
    ArrayList<String>addCheckbox;
    ArrayList<String>addLocalbody;
    ArrayList<String>addSubBoothList;
    ArrayList<String>addAddressList;
    ArrayList<String>addServerList;
    ArrayList<String>tableIsList;
    /**
     * lngDoubleList, latDoubleList and boothLocationAddressDetails are kept in step: the same
     * index in each belongs to one booth. They are cleared only in onCreate, so selections build
     * up across searches while the activity lives.
     */
    ArrayList<String>lngDoubleList;
    ArrayList<String>latDoubleList;
    List<BoothLocationReportBeens> boothLocationReportBeensList;
    /**
     * Rows now shown in the table. A row's position in this list equals the view id that fillTable
     * gives to that row's widgets, and every click handler looks up its booth by that id.
     */
    ArrayList<BoothLocationReportBeens>boothLocationReportBeenses;
    ArrayList<String>boothLocationAddressDetails;
    private BoothLocationReportBeens boothLocationReportBeens;
    BoothAddressDetailsList boothAddressDetailsList;
    private ElecionMasterAdepter masterAdepter;
    ArrayList<String> address;
    ListView list;
    BoothLocationBeens boothLocationBeens;
    ArrayList<BoothLocationBeens> boothLocationBeensArrayList;
    Spinner districtSpinner;
    LinearLayout district_LinearLayout;
    AppRegistrationBeens appRegistrationBeens;

    LinearLayout assembly_LinearLayout;
    LinearLayout electroalDivName_LinearLayout;
    LinearLayout electoralCollegeName_LinearLayout;
    Button changelocalbodyButton;
    Spinner spassembly;
    Spinner splocalbody;
    Spinner splocabodyName;
    /**
     * lcalbodynameDigitNo holds the part of the saved local body string before the first "-". For
     * "123-Name" it is "123", and it is sent to the server and used for the cache lookup.
     */
    String str,lcalbodynameDigitNo,lcalbodynameDigitNofromSharepreferance,setlocalbodylockflag ="";
    /**
     * Becomes true after the first failed local body download has asked for a new token. A second
     * failure then shows an error instead of asking again.
     */
    boolean status =false;
    /**
     * True while the district and local body selectors are open after the change button was
     * pressed. validate requires a district and a type only in that state.
     */
    boolean changelocalbody=false;
    /**
     * wardNo is shared: a search sets it from the edit text or from the electoral division name,
     * boothDetails4 replaces it with the clicked row's ward, and DownloadLocateBooth puts it in
     * the request URL.
     */
    String uid,wardNo,localbodyNO,localBodyId,lat,lng,boothaddress,token;
    String strSimSerialNo, strDevId;
    LinearLayout localBody_LinearLayout;
    LinearLayout localBody_Name_LinearLayout_id;

    String localBodyType;
    Ac_Masteradapter ac_masteradapter;
    List<String> showDistrictList = new ArrayList<String>();
    List<Integer> showDistrictIdList = new ArrayList<Integer>();
    List<String> showAssemblyList = new ArrayList<String>();
    int localbodyid;
    Handler haldler_assembly = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    private GeneralData generalData = null;
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> typeList;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    boolean Flag;

    /**
     * Logs the messaging registration id kept in the "firebase" preferences and reloads the
     * selected local body preference. Any exception, such as a missing preference, is printed and
     * ignored.
     */
    private void sendGcmRegId() {
        try {
            String regId = getApplicationContext().getSharedPreferences("firebase", MODE_PRIVATE).getString("regId", null);
            Log.e("fcm Id", " " + regId);
            lcalbodynameDigitNofromSharepreferance = sharedClass.getSelectedLocalbodySharedPreference();
            lcalbodynameDigitNofromSharepreferance.split("-");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds every view and registers this activity as listener, then fills the district spinner.
     * If a local body was saved earlier, the selectors are collapsed behind the change button. If
     * a ward was saved earlier, the cached report is drawn at once. Ads are then initialised and
     * the banner requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locate_booth_menu);

        context=this;
        elecionMasterAdepter=new ElecionMasterAdepter(LocateBoothMenu.this);
        boothLoactionReportTable=findViewById(R.id.boothLocationReportTable);
        latDoubleList=new ArrayList<String>();
        lngDoubleList=new ArrayList<String>();
        showAssemblyList = new ArrayList<String>();
        boothLocationAddressDetails=new ArrayList<String>();
        ac_masteradapter =new Ac_Masteradapter(LocateBoothMenu.this);
        lngDoubleList.clear();
        latDoubleList.clear();
        // The device identifier comes from Utility.getImei and is kept for later requests.
        strDevId = Utility.getImei(LocateBoothMenu.this);
        adapter=DBAdapter.getInstance(this);
        sharedClass = new SharedClass(LocateBoothMenu.this);
        gpsTracker =new GPSTracker(LocateBoothMenu.this);
        masterAdepter=new ElecionMasterAdepter(getApplicationContext());
        wardNoEditText=findViewById(R.id.wardNo_EditText);
        wardNo= wardNoEditText.getText().toString();
        searchButton=findViewById(R.id.searchButton);
        showMapButton=findViewById(R.id.showMapBtn);
        profilelocalbody =findViewById(R.id.profilelocalbody);
        // The map button stays hidden until a row's check box, booth number or address is tapped.
        showMapButton.setVisibility(View.GONE);
        listview = findViewById(R.id.listview);
        districtSpinner=findViewById(R.id.district_Spinner);
        spassembly = findViewById(R.id.spBLaassembly_Spinner);
        splocalbody = findViewById(R.id.spBLocalbody);
        splocabodyName = findViewById(R.id.spBLlocalBodyName_Spinner);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);
        electroalDivName_LinearLayout =findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
        district_LinearLayout =findViewById(R.id.district_LinearLayout);
        assembly_LinearLayout = findViewById(R.id.assembly_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
        // Every listener is this activity. onClick and onItemSelected tell the sources apart by
        // view id, so any new view sent here needs its own case there.
        changelocalbodyButton.setOnClickListener(this);
        spassembly.setOnItemSelectedListener(this);
        splocalbody.setOnItemSelectedListener(this);
        splocabodyName.setOnItemSelectedListener(this);
        districtSpinner.setOnItemSelectedListener(this);
        electroalDivName_Spinner .setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        adapter.getdesignatiion();

        // Start with all selectors visible except the assembly row. onItemSelected later hides or
        // shows the electoral rows by local body type.
        changelocalbodyButton.setVisibility(View.VISIBLE);
        district_LinearLayout.setVisibility(View.VISIBLE);
        assembly_LinearLayout.setVisibility(View.GONE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
        electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
        districtSpinner.setVisibility(View.VISIBLE);
        splocalbody.setVisibility(View.VISIBLE);
        splocabodyName.setVisibility(View.VISIBLE);
        electroalDivName_Spinner .setVisibility(View.VISIBLE);
        electoralCollegeName_Spinner.setVisibility(View.VISIBLE);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(LocateBoothMenu.this);

        // The district spinner must hold its adapter before the first layout, because the spinner
        // reports its first item as a selection and that starts the local body cascade.
        showDistrictData();
        if(profilelocalbody.getText().toString().equals("")){
            profilelocalbody.setVisibility(View.GONE);
        }

        adapter.open();
        ArrayList<String> bunchDistrict = new ArrayList<String>();
        bunchDistrict.clear();

        try {
            generalData = new GeneralData();
            bunchDistrict = generalData.bindDistrict(getApplicationContext());
            bunchDistrict.add(0, "-select-");
            ArrayAdapter<String> spinnerArrayDistrict = new ArrayAdapter<String>(
                    this, android.R.layout.simple_spinner_item, bunchDistrict);
        } catch (Exception e){
            e.printStackTrace();
        }

        if(adapter.getdesignatiion() != null ){
            if (adapter.getdesignatiion().equals("5") ||adapter.getdesignatiion().equals("6")
                    || adapter.getdesignatiion().equals("9") || adapter.getdesignatiion().equals("10")){
                ArrayList<String> bunchDistrict1 = new ArrayList<String>();
                String distId = adapter.getOFFICERDISTRICTID();
                String districtName = adapter.getDistrictName(distId);
                bunchDistrict1.add(0, "-select-");
                bunchDistrict1.add(1,districtName);
                ArrayAdapter<String> spinnerArrayDistrict1 = new ArrayAdapter<String>(
                        this, android.R.layout.simple_spinner_item, bunchDistrict1);
            }
        }

        // A saved "localbody" value such as "123-Name" means a local body was already chosen. An
        // empty string or "0- " counts as none, and then the selectors stay open.
        String localboady = sharedClass.loadSharedPrefrences("localbody");

        if(!localboady.equals("") && !localboady.equals("0- ")){
            changelocalbodyButton.setText("Change LocalBody" +"  \n"  + sharedClass.loadSharedPrefrences("localbody"));
            hideViewsForLocalBody();
            Flag = true;

        }

        boothLocationReportBeenses=new ArrayList<BoothLocationReportBeens>();
        boothLocationReportBeenses.clear();
        searchButton.setOnClickListener(this);
        showMapButton.setOnClickListener(this);
        try{
            // A saved ward number means a report may already be cached. Drawing it here lets the
            // screen show the last search without any network call.
            if(sharedClass.loadSharedPrefrences("vwardNumber_") != null ){


                if(sharedClass.loadSharedPrefrences("vwardNumber_").equals("")){
                    Log.i("no", "data");
                }else{
                    hideKeyBoard();
                    showDataOnTableLayout();
                }
            }else{
                Log.i("no", "data");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The Mobile Ads SDK is initialised with an empty callback, and the banner request is sent
        // right away without waiting for it.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        AdView mAdView = findViewById(R.id.adViewlocatebooth);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Reads the saved ward and picks the local body id in this order: the saved "bLocalBodyId_",
     * then the id from the registration data for government or leader logins, else "0". It then
     * loads the matching cached rows. When no rows match, the table is left as it was and not
     * cleared.
     */
    private void showDataOnTableLayout() {
        String  ward = sharedClass.loadSharedPrefrences("vwardNumber_");
        String localBodyId;
        if(sharedClass.loadSharedPrefrences("bLocalBodyId_").equals("")){

            if(adapter.isGovrenmentUserLogin() || adapter.isLeaderLogin()){
                adapter.getAppRegiRoleData();
                localBodyId  = adapter.getLocalBodyID();
            }else{
                localBodyId  = "0";
            }

        }else{
            localBodyId = sharedClass.loadSharedPrefrences("bLocalBodyId_");
        }
        // This replaces the list that click handlers index into, so it must happen before
        // fillTable assigns view ids from the same order.
        boothLocationReportBeenses = adapter.getBoothLocationReport(ward,localBodyId);
        if(boothLocationReportBeenses.size() > 0){
            addLocalbody=new ArrayList<String>();
            addAddWardList=new ArrayList<String>();
            addSubBoothList=new ArrayList<String>();
            addAddressList=new ArrayList<>();
            addCheckbox=new ArrayList<>();
            addServerList = new ArrayList<>();
            tableIsList = new ArrayList<>();

            // The columns are split into parallel lists. FIELD_2 holds the server record id and
            // FIELD_1 the server local body id, both set by DownloadLocateBooth.
            for (BoothLocationReportBeens item : boothLocationReportBeenses){
                addLocalbody.add(item.getFIELD_2());
                addAddWardList.add(item.getWARDNO());
                addSubBoothList.add(item.getBOOTHNO());
                addAddressList.add(item.getBOOTHDETAILADDRESS());
                addCheckbox.add(item.getFIELD_5());
                addServerList.add(item.getFIELD_1());
                tableIsList.add(item.getTableId());

            }

            fillTable(addLocalbody, addAddWardList, addSubBoothList, addAddressList, addCheckbox,tableIsList);
        }
    }


    /**
     * Hides the soft keyboard with the focused view's window token. With no focused view nothing
     * happens, and any exception is printed and ignored.
     */
    private void hideKeyBoard() {
        try{
            View view = LocateBoothMenu.this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the table: it removes all rows, adds the header, then adds one row per index of the
     * last list argument. Each row shows check box, ward, booth number and address. The lists must
     * all be at least as long as the last one, or get(i) throws.
     */
    public void fillTable(ArrayList<String> addLocalbody, ArrayList<String> addAddWardList, ArrayList<String> addSubBoothList, ArrayList<String> addAddressList, ArrayList<String> addCheckbox, ArrayList<String> addServerList) {

        boothLoactionReportTable.removeAllViews();
        setHeader();
        Log.i("AcAndPartNoData.size()", "" + addServerList.size());
        for (int i = 0; i < addServerList.size(); i++) {
            int[] color = new int[2];
            TextView addWard, subbooth, acNo;
            CheckBox addcheckbox;

            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // A weight sum of 4 with four children of width 0 and weight 1 gives each column
            // exactly a quarter of the row width.
            layout.setWeightSum(4);

            addWard = new TextView(this);
            addcheckbox = new CheckBox(this);
            subbooth = new TextView(this);
            acNo = new TextView(this);


            // One density-independent pixel in real pixels. On a screen with density 2.0 this is
            // 2, so the vertical padding below, 8*sizeRight, becomes 16 px.
            int sizeRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    getResources().getDisplayMetrics());

            try{
                // Rows alternate two background colours: even indexes get the first and odd
                // indexes the second, starting with row 0 under the header.
                if (i % 2 == 0) {
                    color[0] = Color.parseColor("#efe1a9");
                    layout.setBackgroundColor(color[0]);

                } else {
                    color[1] = Color.parseColor("#FFFFFF");
                    layout.setBackgroundColor(color[1]);
                }
            }catch(Exception e){
                e.printStackTrace();
            }


            addWard.setText(" " + addAddWardList.get(i));
            // The check box label starts as the row's FIELD_5 value. active changes it to "Show"
            // when checked and clears it when unchecked.
            addcheckbox.setText("" + addCheckbox.get(i));
            subbooth.setText("" + addSubBoothList.get(i));
            acNo.setText("" + addAddressList.get(i));

            addcheckbox.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            subbooth.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            acNo.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            addWard.setLayoutParams(new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

            addWard.setGravity(Gravity.CENTER);
            // All four widgets in row i get id i. That id is the only link from a clicked widget
            // back to boothLocationReportBeenses, so ids repeat across columns by design of this
            // lookup.
            addcheckbox.setId(i);
            addWard.setId(i);
            subbooth.setId(i);
            acNo.setId(i);
            addWard.setPadding(15, 8*sizeRight, 0, 8*sizeRight);
            addcheckbox.setPadding(10, (9*sizeRight), 0, (9*sizeRight));
            subbooth.setPadding(10, (9*sizeRight), 0, (9*sizeRight));
            acNo.setPadding(10, (9*sizeRight), 0, (9*sizeRight));

            addWard.setTextColor(ColorStateList.valueOf(Color.BLACK));

            subbooth.setTextColor(ColorStateList.valueOf(Color.BLACK));
            acNo.setTextColor(ColorStateList.valueOf(Color.BLACK));



            // The add order must match the header order in setHeader: select, ward, booth number,
            // address.
            layout.addView(addcheckbox);
            layout.addView(addWard);
            layout.addView(subbooth);
            layout.addView(acNo);



            // The check box toggles map selection, the booth number opens a dialog that goes
            // straight to the map, and the address opens the same dialog after adding the booth to
            // the selection. The ward cell has no listener.
            addcheckbox.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    active(v);

                }
            });

            subbooth.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            boothDetails4(v);

                        }
                    }
            );

            acNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boothDetails5(v);
                }
            });

            boothLoactionReportTable.addView(layout);

        }

    }

    /**
     * Adds the first, bold header row with four equal-weight columns. Because it is child 0 of the
     * table, the table's child count is always one more than the number of data rows.
     */
    public void setHeader() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setWeightSum(4);

        layout.setBackgroundColor(Color.parseColor("#8cd0aa"));

        TextView check, wardNo, boothNo, boothAddresss;
        check = new TextView(this);
        wardNo = new TextView(this);
        boothNo = new TextView(this);
        boothAddresss = new TextView(this);


        wardNo.setText(" WardNo");
        check.setText("Select");

        check.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        boothNo.setText("Booth No");

        boothNo.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        boothAddresss.setText("BoothAddress");

        boothAddresss.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        wardNo.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        wardNo.setTextSize((float) 20.0);
        check.setTextSize((float) 17.0);
        boothAddresss.setTextSize((float) 17.0);
        boothNo.setTextSize((float) 17);

        wardNo.setTypeface(null, Typeface.BOLD);
        check.setTypeface(null, Typeface.BOLD);
        boothAddresss.setTypeface(null, Typeface.BOLD);
        boothNo.setTypeface(null, Typeface.BOLD);

        int sizeRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());

        // Left padding scales with density (15 dp), while top and bottom use 15 raw pixels.
        wardNo.setPadding((15 * sizeRight), 15, 0, 15);

        check.setPadding((15 * sizeRight), 15, 0, 15);

        boothNo.setPadding((15 * sizeRight), 15, 0, 15);

        boothAddresss.setPadding((15 * sizeRight), 15, 0, 15);


        wardNo.setTextColor(ColorStateList.valueOf(Color.BLUE));

        check.setTextColor(ColorStateList.valueOf(Color.BLUE));
        boothNo.setTextColor(ColorStateList.valueOf(Color.BLUE));
        boothAddresss.setTextColor(ColorStateList.valueOf(Color.BLUE));


        layout.addView(check);
        layout.addView(wardNo);
        layout.addView(boothNo);
        layout.addView(boothAddresss);


        boothLoactionReportTable.addView(layout);

    }


    /**
     * Handles a check box click in the booth table and updates the selected booth lists.
     *
     * @param view
     */

    public void active(View view) {
        // Callers pass the check box from fillTable, whose id is its row index into
        // boothLocationReportBeenses.
        CheckBox checkBox;

        try{

            checkBox= (CheckBox)view;
            int isCheck=checkBox.getId();
            Geocoder geocoder = new Geocoder(this);
            showMapButton.setVisibility(View.VISIBLE);
            int i=0;
            // The loop only finds index i equal to the id. The child count includes the header, so
            // every data-row id from 0 to n-1 is reached.
            while ( i < boothLoactionReportTable.getChildCount()) {
                if (isCheck== i) {

                    // Checking appends the booth's latitude, longitude and address to the three
                    // selection lists, keeping them at the same length.
                    if(checkBox.isChecked()) {
                        checkBox.setText("Show");
                        latDoubleList.add(boothLocationReportBeenses.get(isCheck).getLAT());
                        lngDoubleList.add(boothLocationReportBeenses.get(isCheck).getLONG());
                        boothLocationAddressDetails.add(boothLocationReportBeenses.get(isCheck).getBOOTHDETAILADDRESS());
                    }
                    else if(!checkBox.isChecked()){
                        // Unchecking removes by value, so each list loses its first string equal
                        // to this booth's value. When two booths share a coordinate string, the
                        // first matching entry is the one removed.
                        checkBox.setText("");
                        latDoubleList.remove(boothLocationReportBeenses.get(isCheck).getLAT());
                        lngDoubleList.remove(boothLocationReportBeenses.get(isCheck).getLONG());
                        boothLocationAddressDetails.remove(boothLocationReportBeenses.get(isCheck).getBOOTHDETAILADDRESS());
                    }
                }   i++;

            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Runs when a booth number cell is tapped. It stores the row's record id, ward, coordinates
     * and address in fields and shows a dialog with the local body, ward, booth number and
     * address. "Go to Map Location" adds this booth to the selection and opens MapsActivity, and
     * Cancel only closes the dialog.
     */
    public void boothDetails4(View view) {
        final TextView textView;

        try{

            textView= (TextView)view;
            int isTextView=textView.getId();

            int ii=0;
            while ( ii < boothLoactionReportTable.getChildCount()) {
                showMapButton.setVisibility(View.VISIBLE);
                if (isTextView== ii) {
                    if(textView.hasOnClickListeners())
                    {

                            // These fields are read again inside the dialog callback, after this
                            // method has returned, so the ward and id sent to the map are the ones
                            // current when the button is pressed.
                            localbodyNO = boothLocationReportBeenses.get(isTextView).getFIELD_2();
                            String boothNo = boothLocationReportBeenses.get(isTextView).getBOOTHNO();
                            lat = boothLocationReportBeenses.get(isTextView).getLAT();
                            lng = boothLocationReportBeenses.get(isTextView).getLONG();
                             boothaddress = boothLocationReportBeenses.get(isTextView).getBOOTHDETAILADDRESS();
                             wardNo = boothLocationReportBeenses.get(isTextView).getWARDNO();
                        // The local body shown is the saved preference string, not a value from
                        // the row.
                        String msg="LocalBody : " + sharedClass.loadSharedPrefrences("localbody")
                                + "\nward NO. : " + wardNo
                                + "\nBooth No. : " + boothNo
                                + "\nBoothAddress : " + boothaddress;

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                        // set dialog message
                        alertDialogBuilder
                                .setMessage(msg)
                                .setTitle("YOUR BOOTH ADDRESS")
                                .setCancelable(false)
                                .setPositiveButton("Go to Map Location",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        dialog.dismiss();

                                        // Both coordinates must parse as doubles. A non-numeric
                                        // value throws inside the button callback, which the
                                        // surrounding try does not cover, before the map is
                                        // opened.
                                        Double lt = Double.parseDouble(boothLocationReportBeenses
                                                .get(isTextView).getLAT());

                                        Double lg = Double.parseDouble(boothLocationReportBeenses
                                                .get(isTextView).getLONG());

                                        // The booth is added to the lists that already hold any
                                        // checked booths, so the map receives all of them plus
                                        // this one.
                                        latDoubleList.add(boothLocationReportBeenses.get(isTextView).getLAT());
                                        lngDoubleList.add(boothLocationReportBeenses.get(isTextView).getLONG());
                                        boothLocationAddressDetails.add(boothLocationReportBeenses.get(isTextView).getBOOTHDETAILADDRESS());
                                        System.out.println("active id " +isTextView );
                                        Intent intent = new Intent(LocateBoothMenu.this, MapsActivity.class);
                                        intent.putExtra("lat",latDoubleList);
                                        intent.putExtra("lng", lngDoubleList);
                                        intent.putExtra("address", boothLocationAddressDetails);
                                        // Unlike the other map launches, this one also passes the
                                        // ward and the row's FIELD_2 value under "localBodyId".
                                        intent.putExtra("wardNo", wardNo);
                                        intent.putExtra("localBodyId", localbodyNO);
                                        intent.putExtra("eId", "1");
                                        startActivity(intent);
                                        // The activity finishes after opening the map, so going
                                        // back from the map does not return to this screen.
                                        finish();
                                }
                                })
                                .setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        dialog.cancel();

                                    }
                                });


                        // create alert dialog
                        AlertDialog alertDialog = alertDialogBuilder.create();

                        // show it
                        alertDialog.show();


                    }

                }   ii++;

            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Formats a coordinate pair as hemisphere letter plus degrees, minutes and seconds. For
     * latitude -18.5 it writes "S ", then Location.convert(18.5, FORMAT_SECONDS) returns
     * "18:30:0", which splits into "18", "30" and "0" with the separators between them. Longitude
     * follows after a space with "W " or "E ".
     */
    private String convert(double latitude, double longitude) {
        StringBuilder builder = new StringBuilder();

        if (latitude < 0) {
            builder.append("S ");
        } else {
            builder.append("N ");
        }

        // The absolute value is converted, since the sign has already become the hemisphere
        // letter. The three parts come from splitting on ":".
        String[] latitudeDegrees = Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS).split(":");
        builder.append(latitudeDegrees[0]);
        builder.append("\uFFFD");
        builder.append(latitudeDegrees[1]);
        builder.append("'");
        builder.append(latitudeDegrees[2]);
        builder.append("\"");

         builder.append(" ");


        if (longitude < 0) {
            builder.append("W ");
        } else {
            builder.append("E ");
        }

        String[] longitudeDegrees = Location.convert(Math.abs(longitude), Location.FORMAT_SECONDS).split(":");
        builder.append(longitudeDegrees[0]);
        builder.append("\uFFFD");
        builder.append(longitudeDegrees[1]);
        builder.append("'");
        builder.append(longitudeDegrees[2]);
        builder.append("\"");

        return builder.toString();
    }
    /**
     * Runs when an address cell is tapped. It shows the same booth dialog as boothDetails4, but
     * "Go to Map Location" sends only the selection lists and "eId", without ward or local body
     * id.
     */
    public void boothDetails5(View view) {
        final TextView textView;

        try{

            textView= (TextView)view;
            int isTextView=textView.getId();

            int ii=0;
            while ( ii < boothLoactionReportTable.getChildCount()) {
                showMapButton.setVisibility(View.VISIBLE);
                if (isTextView== ii) {
                    if(textView.hasOnClickListeners())
                    {

                        String localBody = boothLocationReportBeenses.get(isTextView).getFIELD_2();
                        String boothNo = boothLocationReportBeenses.get(isTextView).getBOOTHNO();
                        boothaddress = boothLocationReportBeenses.get(isTextView).getBOOTHDETAILADDRESS();
                        String wardNO = boothLocationReportBeenses.get(isTextView).getWARDNO();

                        // The booth joins the selection when the dialog opens. It therefore stays
                        // selected for the Show Map button whichever dialog button is pressed, and
                        // each opening adds another copy.
                        latDoubleList.add(boothLocationReportBeenses.get(isTextView).getLAT());
                        lngDoubleList.add(boothLocationReportBeenses.get(isTextView).getLONG());
                        boothLocationAddressDetails.add(boothLocationReportBeenses.get(isTextView).getBOOTHDETAILADDRESS());

                        String msg="LocalBody : " + sharedClass.loadSharedPrefrences("localbody")
                                + "\nward NO. : " + wardNO
                                + "\nBooth No. : " + boothNo
                                + "\nBoothAddress : " + boothaddress;

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                        // set dialog message
                        alertDialogBuilder
                                .setMessage(msg)
                                .setTitle("YOUR BOOTH ADDRESS")
                                .setCancelable(false)
                                .setPositiveButton("Go to Map Location",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                        // finish only marks the activity to close, so the intent
                                        // below is still built and started.
                                        finish();
                                        Intent intent = new Intent(LocateBoothMenu.this, MapsActivity.class);
                                        intent.putExtra("lat",latDoubleList);
                                        intent.putExtra("lng", lngDoubleList);
                                        intent.putExtra("address", boothLocationAddressDetails);
                                        intent.putExtra("eId", "1");
                                        startActivity(intent);
                                        finish();
                                    }
                                })
                                .setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        dialog.cancel();

                                    }
                                });


                        // create alert dialog
                        AlertDialog alertDialog = alertDialogBuilder.create();

                        // show it
                        alertDialog.show();


                    }

                }   ii++;

            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }

    private void saveSharedValues() {
        // The ward is always written. If either spinner has no selection, nothing else is written
        // and the search goes on with the local body saved earlier.
        sharedClass.saveSharedPrefrences("vwardNumber_",wardNoEditText.getText().toString());
        // Both spinners must have a selection. The names spinner item has the form "id-name", and
        // only the part before the first "-" is saved as "bLocalBodyId_". For "123-Name" that
        // gives "123".
        try{if(splocabodyName.getSelectedItem() != null && splocalbody.getSelectedItem() != null){
                String lBodyIdddd = splocabodyName.getSelectedItem().toString();
                String[] id = lBodyIdddd.split("-");
                String localBodyid = id[0];
                sharedClass.saveSharedPrefrences("localbody",lBodyIdddd);
                sharedClass.saveSharedPrefrences("vDistId_",getDistrictid());
                // The local body type is saved as the spinner position, for example "4", not as a
                // label. DownloadLocateBooth sends it as localBodyType.
                sharedClass.saveSharedPrefrences("vLocalBodyType_",""+ splocalbody.getSelectedItemPosition());
                sharedClass.saveSharedPrefrences("bLocalBodyId_",localBodyid);

                changelocalbodyButton.setText("Change Local Body" + " \n " + lBodyIdddd);
            }

        }catch (Exception e){
                e.printStackTrace();
            }


    }

    /**
     * Collapses every selector row, leaving only the change button, which shows the saved local
     * body.
     */
    private void hideViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.GONE);
        assembly_LinearLayout.setVisibility(View.GONE);
        localBody_LinearLayout.setVisibility(View.GONE);
        localBody_Name_LinearLayout_id.setVisibility(View.GONE);
        electroalDivName_LinearLayout.setVisibility(View.GONE);
        electoralCollegeName_LinearLayout.setVisibility(View.GONE);
    }
    /**
     * Reopens district, local body type and local body name. The electoral rows stay hidden until
     * onItemSelected shows them for the type chosen.
     */
    private void showViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.VISIBLE);
        assembly_LinearLayout.setVisibility(View.GONE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
        electroalDivName_LinearLayout.setVisibility(View.GONE);
        electoralCollegeName_LinearLayout.setVisibility(View.GONE);

    }

    /**
     * Leaves for the screen that matches the login: GovernmentUserActivity for a government user,
     * HomePage for another logged-in user. A leader login adds nothing after the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(adapter.isGovrenmentUserLogin()){
            startActivity(new Intent(this,GovernmentUserActivity.class));
            finish();
        }else if(adapter.isLeaderLogin()) {

        }else{
            if(adapter.isLogin()){
                startActivity(new Intent(LocateBoothMenu.this,HomePage.class));
                finish();
            }else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The take-booth-location item is made visible only for government logins. Otherwise it keeps
     * whatever visibility the menu resource gives it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.locatebooth, menu);
        if(adapter.isGovrenmentUserLogin()){
            menu.findItem(R.id.action_TakeBoothLocation).setVisible(true);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_TakeBoothLocation){
            if(adapter.getUserDesignation() != null){
                // Only designations "19" and "1" may open BoothLocation_Activity. Other
                // designations get a toast, and a null designation gets a different toast.
                if(adapter.getUserDesignation().equals("19") || adapter.getUserDesignation().equals("1")){
                    Intent intent = new Intent(this,BoothLocation_Activity.class);
                    startActivity(intent);
                }else {
                    Toast.makeText(this, "Sorry,You don't have access to this feature", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Sorry,you don't have permission", Toast.LENGTH_SHORT).show();

            }
            return true;

        }else if (id == R.id.action_ClearData){
            // The confirmation appears only if the booth report table has rows. Confirming deletes
            // the whole table, not only the current ward, and empties the on-screen table. The
            // selection lists are left as they are.
            if(adapter.isDataAvailable(DBAdapter.TABLE_NAME_BOOTH_LOCATION_REPORT)){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getString(R.string.app_name));
                alertDialog.setMessage("Are you sure you want to clear this data?");
                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        adapter.open();
                        adapter.deleteTable(DBAdapter.TABLE_NAME_BOOTH_LOCATION_REPORT);
                        try{
                            Toast.makeText(LocateBoothMenu.this, "Data cleared successfully", Toast.LENGTH_SHORT).show();
                            boothLoactionReportTable.removeAllViews();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }else{
                Toast.makeText(this, "Data not available", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Two separate switches on the view id: the first handles the map button, the second handles
     * search and the change button. A click reaches at most one case in total.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.showMapBtn:
                // The map opens only when at least one booth has been added through a check box or
                // an address dialog.
                if(latDoubleList.size() >0 && lngDoubleList.size() >0){
                    Intent intent = new Intent(LocateBoothMenu.this, MapsActivity.class);
                    intent.putExtra("lat",latDoubleList);
                    intent.putExtra("lng", lngDoubleList);
                    intent.putExtra("address", boothLocationAddressDetails);
                    intent.putExtra("eId", "1");
                    startActivity(intent);

                }else{
                    Toast.makeText(this, "Please select  check box ", Toast.LENGTH_SHORT).show();
                }
                break;
        }

        switch (view.getId()) {


            case R.id.searchButton:
                try{
                    // validate must pass and a network connection must exist before anything is
                    // saved or fetched. Without a network, the connectivity helper reports it and
                    // nothing else happens.
                    if (validate()) {
                        CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(LocateBoothMenu.this);
                        if(cwmcc.checkConnectivity()) {


                            // The spinner values are written to preferences first, because the
                            // next lines and DownloadLocateBooth read the local body back from
                            // preferences rather than from the spinners.
                            saveSharedValues();

                            lcalbodynameDigitNofromSharepreferance = sharedClass.getSelectedLocalbodySharedPreference();
                            String localBodyTypee = sharedClass.getSelectedLocalBodyTypeSharedPreference();
                            String distId = sharedClass.getSelectedDistrictSharedPreference();

                            // The saved value has the form "id-name". Index 0 is the id, and it is
                            // used with the ward to look for a cached report.
                            String[] idd= lcalbodynameDigitNofromSharepreferance.split("-");
                            lcalbodynameDigitNo =  idd[0];
                            wardNo= wardNoEditText.getText().toString();

                            // A cached report for this local body and ward is shown at once, and
                            // no server request or search log is sent.
                            if (adapter.isBoothDataReportAvailableforUpdate(lcalbodynameDigitNo,wardNo))
                            {
                                showDataOnTableLayout();
                                hideKeyBoard();
                            }
                            else
                            {
                                // For type positions 4 and 5 the ward sent to the server is the
                                // electoral division name, the text before the first "#" of the
                                // selected division. For "12#Division" the ward becomes "12".
                                if(splocalbody.getSelectedItemPosition() == 4 || splocalbody.getSelectedItemPosition() == 5) {
                                    String mergeStringOne = electroalDivName_Spinner.getSelectedItem().toString();

                                    String[] mergeList = mergeStringOne.split("#");
                                   String divName = mergeList[0];
                                   wardNo = divName;
                                    ElectoralDivAndElectoralCollClass electoralDivAndElectoralCollClass = masterAdepter.getElectoralCollegeId( divName,"30");
                                    ArrayList<String> electoralCollegeId = masterAdepter.listOfElectrolCollegeName("30", electoralDivAndElectoralCollClass.getElectoralCollegeId_One(), electoralDivAndElectoralCollClass.getElectoralCollegeId_Two());
                                    String mergeStringTwo = electoralCollegeId.get(0);
                                    String mergeStringThree =  electoralCollegeId.get(1);
                                    String[] mergeListWardOne = mergeStringTwo.split("#");
                                    String mergeListWardThree = mergeStringThree.split("#")[0];
                                    String mergeListWardTwo = mergeListWardOne[0];
                                }
                                String usermobile = "";
                                String uid = "";
                                // The search log needs the user id and mobile number from the
                                // stored OTP record. Without one, both are sent as empty strings.
                                ComplaintOTPBeen complaintOTPBeen = adapter.getComplaintOTPBeen2();
                                if(complaintOTPBeen !=null){
                                    usermobile = complaintOTPBeen.getUSERMOBILE();
                                    uid = complaintOTPBeen.getUID();
                                }else {
                                    usermobile = "";
                                    uid = "";
                                }
                                // The log is posted only if this user, local body and page are not
                                // already in the local search log. A "200" status then records it
                                // locally, so later searches for the same local body skip the
                                // post.
                                if(!adapter.getAllSearchLog(uid,lcalbodynameDigitNo,"locateBooth")){
                                    JsonArray jsonArray = new JsonArray();
                                    JsonObject jsonObject1 = new JsonObject();
                                    jsonObject1.addProperty("uId",uid);
                                    jsonObject1.addProperty("localBodyId",lcalbodynameDigitNo);
                                    jsonObject1.addProperty("localBodyType",localBodyTypee);
                                    jsonObject1.addProperty("wardNo",wardNo);
                                    jsonObject1.addProperty("distId",distId);
                                    jsonObject1.addProperty("mobileNo",usermobile);
                                    jsonObject1.addProperty("searchedPage","locateBooth");
                                    jsonObject1.addProperty("localTableId",1);
                                    jsonArray.add(jsonObject1);
                                    System.out.println(jsonArray);
                                    System.out.println("https://api.boothfinder.example/service/addUserSearchLog");
                                    String finalUid = uid;
                                    String finalMob = usermobile;
                                    // Posts a one-element JSON array through Ion. The callback
                                    // only records success or shows "Failed", and it does not hold
                                    // up the booth download below.
                                    Ion.with(LocateBoothMenu.this)
                                            .load("https://api.boothfinder.example/service/addUserSearchLog")
                                            .setJsonArrayBody(jsonArray)
                                            .asString()
                                            .setCallback(new FutureCallback<String>() {
                                                @Override
                                                public void onCompleted(Exception e, String result) {
                                                    if (result != null) {
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(result);
                                                            String status = jsonObject.getString("StatusCode");
                                                            if (status.equals("200")) {
                                                                adapter.insertSearchLog(finalUid,lcalbodynameDigitNo,finalMob,"locateBooth",distId);
                                                            }
                                                        } catch (JSONException e1) {
                                                            e1.printStackTrace();
                                                        }
                                                    } else {
                                                        Toast.makeText(LocateBoothMenu.this,"Failed", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                }

                                // Starts the booth fetch whether or not the log post has finished
                                // or succeeded.
                                DownloadLocateBooth();


                            }
                        }else{
                            cwmcc.noNetwork();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }



                break;

            // Toggles the selector rows: a first press opens them, the next press collapses them
            // again. After this case the switch falls into default, which does nothing.
            case R.id.changelocalbodyButton:
                if(changelocalbody){
                    changelocalbody = false;
                    hideViewsForLocalBody();
                }
                else{
                    changelocalbody=true;
                    showViewsForLocalBody();
                }

                Flag =true;
            default:
                break;



        }
    }

    /**
     * Shows a non-cancellable progress dialog, picks local body type and id, then requests the
     * booth list for that local body and wardNo along with the stored token and UID. Rows from a
     * "200" reply go into the database, and message 1 redraws the table. A "204" reply shows the
     * server's message, and any other result shows a generic error.
     */
    private void DownloadLocateBooth() {

        progressDialog = new ProgressDialog(LocateBoothMenu.this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        localBodyType =sharedClass.loadSharedPrefrences("vLocalBodyType_");
        localBodyId=sharedClass.loadSharedPrefrences("bLocalBodyId_");


        // With no saved local body id, government and leader logins fall back to their
        // registration data, where an empty type becomes "0". Other logins keep the saved, empty
        // values.
        if(sharedClass.loadSharedPrefrences("bLocalBodyId_").equals("")){
            if(adapter.isGovrenmentUserLogin() || adapter.isLeaderLogin()){
                AppRegistrationBeens appRegiRoleData = adapter.getAppRegiRoleData();

                if ( appRegiRoleData.getCLOCALBODYTYPE().equals("")){

                    localBodyType = "0";

                } else {
                    localBodyType = appRegiRoleData.getCLOCALBODYTYPE();
                }
                localBodyId  = adapter.getLocalBodyID();
            }
        }else{
            localBodyType =sharedClass.loadSharedPrefrences("vLocalBodyType_");
            localBodyId = sharedClass.loadSharedPrefrences("bLocalBodyId_");

        }

        // Every value goes into the query string without encoding, so a ward or id that contains
        // spaces or "&" changes the request.
        String url = "https://api.boothfinder.example/service/locateboothsearch?localBodyType=" + localBodyType +"&localBodyId="+localBodyId +"&wardNo="+ wardNo+"&token="+ adapter.getToken()+"&uid="+ adapter.getUID();

        // The request is sent only when a connection is available.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            Ion.with(this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            if(result !=null){
                                try{
                                    boothLocationReportBeensList = new ArrayList<>();
                                    JSONObject jsonObject= new JSONObject(result);
                                    String status = jsonObject.getString("StatusCode");
                                    // The reply must be a JSON object with a string "StatusCode".
                                    // A missing key or malformed JSON ends in the JSONException
                                    // branch, which closes the progress dialog.
                                    if(status.equals("200")){
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        if(jsonArray.length() > 0){
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject jsonObject2 =jsonArray.getJSONObject(i);
                                                boothLocationReportBeens = new BoothLocationReportBeens();
                                                // The server's "id" is stored as FIELD_2 and its
                                                // "localBodyId" as FIELD_1. showDataOnTableLayout
                                                // later reads them back under those names.
                                                boothLocationReportBeens.setFIELD_2(jsonObject2.getString("id"));
                                                boothLocationReportBeens.setLOCALBODY(jsonObject2.getString("localBodyType"));
                                                String bunchWardNo = jsonObject2.getString("wardNo");
                                                boothLocationReportBeens.setWARDNO(bunchWardNo);
                                                boothLocationReportBeens.setBOOTHNO(jsonObject2.getString("boothNo"));
                                                boothLocationReportBeens.setBOOTHDETAILADDRESS(jsonObject2.getString("boothAddress"));
                                                boothLocationReportBeens.setLAT(jsonObject2.getString("latitude"));
                                                boothLocationReportBeens.setLONG(jsonObject2.getString("longitude"));
                                                boothLocationReportBeens.setFIELD_1(jsonObject2.getString("localBodyId"));
                                                boothLocationReportBeensList.add(boothLocationReportBeens);
                                            }
                                            // Rows are inserted only when the array is non-empty,
                                            // but message 1 is still sent below. An empty "200"
                                            // reply therefore redraws from whatever is already
                                            // cached.
                                            adapter.insertBoothLocationReport(boothLocationReportBeensList);

                                        }

                                        progressDialog.dismiss();
                                        handler.obtainMessage(1).sendToTarget();
                                    }else if(status.equals("204")){
                                        progressDialog.dismiss();
                                        String nodata = jsonObject.getString("message");
                                        Toast.makeText(LocateBoothMenu.this, "" + nodata, Toast.LENGTH_SHORT).show();

                                    }else{
                                        progressDialog.dismiss();
                                        Toast.makeText(LocateBoothMenu.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e1) {
                                    progressDialog.dismiss();
                                    e1.printStackTrace();
                                }
                            }else {
                                progressDialog.dismiss();
                                Toast.makeText(LocateBoothMenu.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Returns true when the form may be searched. If all three login checks hold, only a non-empty
     * ward is needed. Otherwise, while the selectors are open, district and local body type must
     * be past position 0, and then the ward must be non-empty. Government logins repeat those
     * checks and return false at the first gap. For example, with the selectors open and district
     * at position 0, the toast "Select District" appears and the result is false.
     */
    private boolean validate() {
        boolean ok = false;
        boolean valid = false;
        // All three login checks must be true together to take this branch.
        if(adapter.isLogin() && adapter.isLeaderLogin() && adapter.isGovrenmentUserLogin()){
            if (wardNoEditText.length() != 0) {
                valid = true;
            } else {
                valid = false;
                wardNoEditText.setError("Please enter ward number");
            }
         }else if(changelocalbody && districtSpinner.getSelectedItemPosition() == 0){
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
            valid = false;
        }else if(changelocalbody && splocalbody.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select LocalBody", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        else if (wardNoEditText.length() != 0) {
            valid = true;
        } else {
            valid = false;
            wardNoEditText.setError("Please enter ward number");
        }
        if(adapter.isGovrenmentUserLogin()){
            if(changelocalbody && districtSpinner.getSelectedItemPosition() == 0){
                Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
                return ok;
            }else if(changelocalbody && splocalbody.getSelectedItemPosition() == 0){
                Toast.makeText(this, "Select LocalBody", Toast.LENGTH_SHORT).show();
                return ok;
            }else if (wardNoEditText.length() == 0) {
                wardNoEditText.setError("Please enter ward number");
                return ok;
            }

        }
        // Reached only when the government checks did not return early, so the result is the value
        // from the first chain.
        ok = valid;
        return ok;

    }

    /**
     * Drives the selector cascade: local body type fills the names spinner and shows or hides the
     * electoral rows, the name fills the divisions, the division fills the ward or the colleges,
     * and a college fills the ward. Android also reports an item when a spinner first gets an
     * adapter, so refilling one spinner can set off the next step without a user tap.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {

            case R.id.spBLocalbody:
                // A new local body list is downloaded only when both a type and a district are
                // chosen.
                if(i != 0){
                    if(districtSpinner.getSelectedItemPosition() >0 ){
                        downloadLocalBodyIds();
                    }
                }

                // Position 0 empties the names spinner and clears the ward. Any other position
                // rebuilds the names spinner for that type.
                if(splocalbody.getSelectedItemPosition() == 0){
                    ArrayList<String> bunchWardName = new ArrayList<String>();
                    ArrayList<String> distListwithoutDuplicateComplaint = new ArrayList<String>(
                            new LinkedHashSet<String>(bunchWardName));
                    ArrayAdapter<String> a1 = new ArrayAdapter<String>(LocateBoothMenu.this,R.layout.spinner_item, distListwithoutDuplicateComplaint);
                    splocabodyName.setAdapter(a1);
                    wardNoEditText.setText("");
                }else{

                    setLocalBodyNameSpinner(i);
                }


               // Position 4 shows only the electoral division row, and position 5 shows division
               // and college rows. Any other type hides both, clears the ward and lets it be typed
               // again.
               if(splocalbody.getSelectedItemPosition() == 4){
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                }else if(splocalbody.getSelectedItemPosition() == 5){
                   electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                   electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
               }else {
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    wardNoEditText.setText("");
                    wardNoEditText.setEnabled(true);
                }

                if(splocalbody.getSelectedItemPosition() == 1 || splocalbody.getSelectedItemPosition() == 2
                        || splocalbody.getSelectedItemPosition() == 3 || splocalbody.getSelectedItemPosition() == 6){

                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    wardNoEditText.setText("");
                    wardNoEditText.setEnabled(true);
                }

                break;

            // A name change refills the division spinner for the id before "-" in the chosen name.
            // If no name is selected, getElectionId throws, and the catch hides the electoral rows
            // and resets the ward field.
            case R.id.spBLlocalBodyName_Spinner:
                try{
                    ArrayList<String> bunchElectionName = masterAdepter.listOfElectrolDivName(getElectionId());
                    ArrayAdapter<String> a = new ArrayAdapter<String>(LocateBoothMenu.this,R.layout.spinner_item, bunchElectionName);
                    a.setDropDownViewResource(R.layout.spinner_layout);
                    electroalDivName_Spinner.setAdapter(a);
                }catch (Exception e){
                    e.printStackTrace();
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    wardNoEditText.setText("");
                    wardNoEditText.setEnabled(true);
                }

                break;

            // The assembly spinner also triggers the local body download, but only when type and
            // district are both chosen.
            case R.id.spBLaassembly_Spinner:

                if(splocalbody.getSelectedItemPosition()>0 && districtSpinner.getSelectedItemPosition() >0){

                    downloadLocalBodyIds();
                }
                break;
            // Choosing a real district downloads local bodies if a type is already chosen, and
            // always refills the assembly spinner from the district name.
            case R.id.district_Spinner:

                if(i != 0){

                    if(splocalbody.getSelectedItemPosition()>0){
                                downloadLocalBodyIds();
                            }
                        setAssemblyList(0);
                        String Districtid = getDistrictid();
                }
                break;
            case R.id.electroalDivName_Spinner:

                try{
                    if(electroalDivName_Spinner != null){
                        // For type 4 the ward is the division name before "#" and cannot be
                        // edited. For "12#Division" the ward field shows "12".
                        if(splocalbody.getSelectedItemPosition() == 4){
                            String mergeStringOne = electroalDivName_Spinner.getSelectedItem().toString();
                            String[] mergeList = mergeStringOne.split("#");
                            String divName = mergeList[0];
                            wardNoEditText.setText(divName);
                            wardNoEditText.setEnabled(false);
                        }else if(splocalbody.getSelectedItemPosition() == 5){
                            String mergeStringOne = electroalDivName_Spinner.getSelectedItem().toString();

                            String[] mergeList = mergeStringOne.split("#");
                            String divName = mergeList[0];
                            ElectoralDivAndElectoralCollClass electoralDivAndElectoralCollClass = masterAdepter.getElectoralCollegeId( divName,getElectionId());
                            ArrayList<String> electoralCollegeId = masterAdepter.listOfElectrolCollegeName(getElectionId(), electoralDivAndElectoralCollClass.getElectoralCollegeId_One(), electoralDivAndElectoralCollClass.getElectoralCollegeId_Two());
                            ArrayAdapter<String> a2 = new ArrayAdapter<String>(LocateBoothMenu.this,R.layout.spinner_item, electoralCollegeId);
                            a2.setDropDownViewResource(R.layout.spinner_layout);
                            electoralCollegeName_Spinner.setAdapter(a2);
                        }

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

                break;

            // The ward becomes the chosen college text before "#" and cannot be edited. Any
            // exception, such as an empty spinner, is printed and the ward left as it was.
            case R.id.electoralCollegeName_Spinner:

                try{
                    if(electroalDivName_Spinner != null){
                        String mergeStringOne = electoralCollegeName_Spinner.getSelectedItem().toString();

                        String[] mergeList = mergeStringOne.split("#");
                        String divName = mergeList[0];
                        wardNoEditText.setText(divName);
                        wardNoEditText.setEnabled(false);

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

                break;

        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Writes the new latitude and longitude into the two label views. Any exception while writing
     * them is caught and ignored.
     */
    @Override
    public void onLocationChanged(Location location) {
        try{
            latitudeTextView.setText("Latitude:" + location.getLatitude());	// setting latitude in TextView
            longitudeTextView.setText("Longitude:" + location.getLongitude());

        }
        catch(Exception e){

        }

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Runs the local body download task nested in AddJuniorActivity for the district chosen now.
     * It is given this activity's handler, so it can post the message codes handled above.
     */
    public void downloadLocalBodyIds() {

        AddJuniorActivity.downloadLocalBodyTask dltask=new AddJuniorActivity.downloadLocalBodyTask(this,getDistrictid(),adapter,handler);
        dltask.execute();
    }
    /**
     * Fills the names spinner with deduplicated election names for the district and type reported,
     * then shows a success toast.
     */
    @Override
    public void downloadLocalBodyIdComplete(String dist_id,int localBodyTyppe) {
        listOfElectionName(dist_id, String.valueOf(localBodyTyppe));
        String message = getString(R.string.download_success);

        Toast.makeText(this, ""+ message, Toast.LENGTH_SHORT).show();

    }
    /**
     * Removes the names spinner's adapter so no old names stay on screen, and reports that no data
     * was found.
     */
    @Override
    public void downloadLocalBodyIdNoData() {
        splocabodyName.setAdapter(null);
        String message = getString(R.string.no_data_found);

        Toast.makeText(this, ""+message, Toast.LENGTH_SHORT).show();

    }
    /**
     * The first failure asks GetAuthToken for a new token using the device id and marks status so
     * this happens once per activity instance. Later failures show a toast and empty the names
     * spinner.
     */
    @Override
    public void downloadLocalBodyIdFailed() {
        if(!status){
            status = true;
            GetAuthToken getAuthToken = new GetAuthToken(this,this);
            getAuthToken.getToken(Utility.getImei(this));
        }else {
            String message = getString(R.string.download_failed);

            Toast.makeText(this, ""+ message, Toast.LENGTH_SHORT).show();
            splocabodyName.setAdapter(null);
        }

    }

    /**
     * Keeps the new token in the database. DownloadLocateBooth reads it from there for its request
     * URL.
     */
    @Override
    public void onGetTokenSucess(String response) {
        adapter.insertToken(response);
    }

    @Override
    public void onGetTokenFailed() {

    }

    /**
     * Fetches all local bodies of one district over HTTP GET, replaces the local body table with
     * them, and posts message 9 to the handler it was given, or 10 when the request failed. The
     * progress dialog is created in the constructor, so the task must be built on a thread that
     * can create views.
     */
    static public class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

        String dist;
        DBAdapter dbAdapter;
        ProgressDialog dialog;
        Handler handler;
        private Context context;

        /**
         * Shows the dialog made in the constructor. AsyncTask calls this on the main thread before
         * doInBackground.
         */
        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String dist, DBAdapter adapter, Handler handler){

            this.dist=dist;
            this.dbAdapter=adapter;
            dialog = new ProgressDialog(context);
            this.handler=handler;
        }

        /**
         * Returns the whole response body joined without line breaks, or "error" on any exception.
         * HttpURLConnection throws from getInputStream for error status codes, so those also
         * become "error".
         */
        @Override
        protected String doInBackground(String... params) {
            String url = "https://api.boothfinder.example/service/getlocalbodyforEP?districtId="+ dist;

            InputStream inputStream = null;
            String result = "";
            try {

                URL UrL=new URL(url);
                HttpURLConnection conn=(HttpURLConnection) UrL.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);

                conn.setRequestProperty("Content-type", "application/json");
                conn.setRequestProperty("Accept", "application/json");
                conn.connect();

                // receive response as inputStream
                inputStream = conn.getInputStream();

                // convert inputstream to string
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                StringBuilder builder = new StringBuilder();
                String line;

                // readLine drops line endings. JSON does not depend on them, so the joined text
                // still parses.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                result = builder.toString();

            } catch (Exception e) {
                e.printStackTrace();
                result = "error";
            }
            return result;

        }

        @Override
        protected void onPostExecute(String result) {
            JSONObject jsonObj;

            try
            {
                List<LocalBodyBeens> bunchlocalbodyList = new ArrayList<LocalBodyBeens>();
                // "error" posts message 10. Any other text must be a JSON object with an integer
                // "StatusCode". A 204 changes nothing, and only 200 reaches the insert.
                if(!result.equals("error")){
                    jsonObj = new JSONObject(result);
                    Integer statuscode = jsonObj.getInt("StatusCode");

                    if (statuscode == 200 || statuscode == 204) {
                        jsonObj.getString("message");
                        if (statuscode == 200) {



                            JSONArray ja = jsonObj.getJSONArray("response");
                            // Old local body rows are deleted before the new ones are parsed. A
                            // JSON failure part-way through therefore leaves the table empty.
                            dbAdapter.deleteLocalBodyId();
                            for (int i = 0; i < ja.length(); i++) {
                                JSONObject jsonObject = ja.getJSONObject(i);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(jsonObject.getString("localBodyName"));
                                localBodyBeens.setLocalBody_Id(jsonObject.getInt("localBodyId"));
                                localBodyBeens.setDist_id(jsonObject.getInt("districtId"));
                                bunchlocalbodyList.add(localBodyBeens);
                            }
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(bunchlocalbodyList);
                            // Message 9 makes the handler refill the names spinner from the rows
                            // just stored.
                            Message msg = handler.obtainMessage(9);
                            msg.sendToTarget();

                        }
                    }
                }else {
                    Message msg = handler.obtainMessage(10);
                    msg.sendToTarget();
                }

            } catch (JSONException e) {
                // A parse failure closes the dialog and posts no message, so the handler sees
                // neither 9 nor 10.
                dialog.dismiss();
                e.printStackTrace();
            }
            // The dialog is closed on every path that does not throw, including 204 and other
            // status codes.
            dialog.dismiss();
        }

    }
    /**
     * Fills the district spinner with the list from the master adapter. The list built first is
     * replaced by that result. When the master list is empty, the spinner keeps whatever adapter
     * it had, and other code treats position 0 as no district chosen.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");

        showDistrictList = ac_masteradapter.getDistrictList();
        if (showDistrictList.size() > 0) {
            ArrayAdapter<String> a = new ArrayAdapter<String>(LocateBoothMenu.this,
                    R.layout.spinner_item, showDistrictList);
            a.setDropDownViewResource(R.layout.spinner_layout);
            districtSpinner.setAdapter(a);
        }
    }
    /**
     * Takes the text before the first "-" of the chosen local body name, for "345-Name" that is
     * "345". It stores it in localBodyId and under "LBID", then returns it. With no name selected
     * it throws, and callers catch that.
     */
    private String getElectionId() {
        String localbody = splocabodyName.getSelectedItem().toString();
        String[] local = localbody.split("-");
        localBodyId = local[0];
        sharedClass.saveSharedPrefrences("LBID",localBodyId);	return localBodyId;

    }
    /**
     * Reads the chosen district and rebuilds the names spinner for the chosen local body type.
     */
    private void setAssemblyList(){
        int position = districtSpinner.getSelectedItemPosition();
        String strdistrict = districtSpinner.getItemAtPosition(position).toString();
        setLocalBodyNameSpinner(splocalbody.getSelectedItemPosition());
    }
    /**
     * Fills the assembly spinner with the assemblies of the chosen district name. The list is
     * applied only when non-empty. A stored assembly position is restored only while the district
     * is still at position 0 and the requested position is not 0.
     */
    private void setAssemblyList(int assem_id) {
        int position = districtSpinner.getSelectedItemPosition();
        String strdistrict = districtSpinner.getItemAtPosition(position).toString();
        showAssemblyList = ac_masteradapter.getAssemblyList(strdistrict);
        if (showAssemblyList.size() >0) {
            ArrayAdapter<String> a = new ArrayAdapter<String>(LocateBoothMenu.this,
                    R.layout.spinner_item, showAssemblyList);
            a.setDropDownViewResource(R.layout.spinner_layout);
            spassembly.setAdapter(a);
        }
        if(position == 0 && assem_id != 0){
            spassembly.setSelection(assem_id);
        }
    }
    /**
     * Replaces the assembly spinner's items with an empty list, after looking up the district code
     * for the chosen district name. If that code is not a number, the exception is printed and the
     * spinner keeps its items. It also reassigns the shared adapter field from
     * DBAdapter.getInstance.
     */
    private void setAssembly() {
        int position_district = districtSpinner.getSelectedItemPosition();
        String strid = districtSpinner.getItemAtPosition(position_district)
                .toString();
        adapter = DBAdapter.getInstance(LocateBoothMenu.this);
        ArrayList<String> bunchassembly = new ArrayList<String>();
        try {
            int distId = Integer.parseInt(adapter.getDistrictCode(strid));
            ArrayAdapter<String> dataAdapter_Assembly = new ArrayAdapter<String>(
                    LocateBoothMenu.this, R.layout.spinner_item, bunchassembly);
            spassembly.setAdapter(dataAdapter_Assembly);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Sets the names spinner to the district's local body names, with duplicates removed. The
     * return value is null on every path, so callers cannot use it.
     */
    public ArrayAdapter<String> listOfElectionName(String distId) {

        ArrayList<String> electionNames = new ArrayList<String>();
        try{
            electionNames.clear();
            ArrayList<String> bunchlocalBodyName = generalData.bindLocalBobyNames(distId,getApplicationContext());
            // Passing the names through a LinkedHashSet drops repeats but keeps first-seen order,
            // so ["A","B","A"] becomes ["A","B"].
            ArrayList<String> distListwithoutDuplicateComplaint = new ArrayList<String>(
                    new LinkedHashSet<String>(bunchlocalBodyName));
            ArrayAdapter<String> a1 = new ArrayAdapter<String>(LocateBoothMenu.this,
                    R.layout.spinner_item, distListwithoutDuplicateComplaint);
            splocabodyName.setAdapter(a1);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the chosen district name to its id through the master adapter. It returns "0" if the
     * lookup throws, and setLocalBodySpinnerValuess can still parse that.
     */
    private String getDistrictid() {
        int pos = districtSpinner.getSelectedItemPosition();
        String district_name = districtSpinner.getItemAtPosition(pos).toString();
        String district_id = "0";
        try{
            district_id = ac_masteradapter.getDistrictId(district_name);
        }catch (Exception e){
            e.printStackTrace();
        }
        return district_id;
    }
    /**
     * Fills the list field's ListView with four fixed labels using the platform's one-line item
     * layout.
     */
    public void setList() {
        slist = new ArrayList<String>();
        slist.add("nominationId");
        slist.add("pqr");
        slist.add("stu");
        slist.add("xyz");
        ArrayAdapter<String> a = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, slist);
        list.setAdapter(a);

    }
    /**
     * A positive type position loads that type's names. Position 0 gives the names spinner an
     * empty adapter, so no names from an earlier type stay selectable.
     */
    public void setLocalBodyNameSpinner(int i){
        if(i> 0){
            setLocalBodySpinnerValuess();
        }else {

            List<String> bunchElectionName = new ArrayList<>();
            bunchElectionName.clear();
            ArrayAdapter<String> a = new ArrayAdapter<String>(LocateBoothMenu.this,  R.layout.spinner_item, bunchElectionName);
            a.notifyDataSetChanged();
            a.clear();
            splocabodyName.setAdapter(a);

        }

    }
    /**
     * Builds the names spinner with "Select LocalBody Name" at position 0, followed by the names
     * stored for the chosen district and type position. getDistrictid must return a numeric
     * string, or parseInt throws.
     */
    private void setLocalBodySpinnerValuess() {
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody Name");
        List<String> arrOfLocalBodyType = adapter.getJuniorLocalBodyNames(Integer.parseInt(getDistrictid()),"",String.valueOf(splocalbody.getSelectedItemPosition()));
        for (int k = 0; k < arrOfLocalBodyType.size(); k++) {
            typeList.add(arrOfLocalBodyType.get(k));
        }
        ArrayAdapter<String> a = new ArrayAdapter<String>(LocateBoothMenu.this, R.layout.spinner_item, typeList);
        a.setDropDownViewResource(R.layout.spinner_layout);
        splocabodyName.setAdapter(a);
    }


    /**
     * Replaces masterAdepter with a new instance and sets the names spinner to the deduplicated
     * election names for the district and type. Both branches set an adapter, an empty one when
     * nothing is found. It returns null.
     */
    private ArrayAdapter<String> listOfElectionName(String districtId, String localBodyId) {
        ArrayList<String> bunchlocalBodyName = new ArrayList<String>();
        try{
            bunchlocalBodyName.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            bunchlocalBodyName = masterAdepter.listOfElectionNames(districtId, localBodyId);
            ArrayAdapter<String> a1;
            if(bunchlocalBodyName.size() >0){
                ArrayList<String> distListwithoutDuplicateComplaint = new ArrayList<String>(
                        new LinkedHashSet<String>(bunchlocalBodyName));
                a1 = new ArrayAdapter<String>(LocateBoothMenu.this,
                        R.layout.spinner_item, distListwithoutDuplicateComplaint);
                splocabodyName.setAdapter(a1);
            }else{
                ArrayList<String> distListwithoutDuplicateComplaint = new ArrayList<String>(
                        new LinkedHashSet<String>(bunchlocalBodyName));
                a1 = new ArrayAdapter<String>(LocateBoothMenu.this,
                        R.layout.spinner_item, distListwithoutDuplicateComplaint);
                splocabodyName.setAdapter(a1);
            }


        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the names spinner with "Select LocalBody Type" at position 0, followed by the local
     * body names of type 3 for the district chosen in the district spinner.
     */
    public void setLocalBodySpinnerValues(int i) {
        ArrayList<String> bunchLocationType = new ArrayList<String>();
        bunchLocationType.clear();
        bunchLocationType.add("Select LocalBody Type");
        List<String> arrOfLocalBodyType = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), 3);
        for (int k = 0; k < arrOfLocalBodyType.size(); k++) {
            bunchLocationType.add(arrOfLocalBodyType.get(k));
        }
        ArrayAdapter<String> a = new ArrayAdapter<String>(LocateBoothMenu.this, R.layout.spinner_item, bunchLocationType);
        a.setDropDownViewResource(R.layout.spinner_layout);
        splocabodyName.setAdapter(a);
    }

    private void saveSharedValuesoffixloacalbodylock() {

    }
}
