/*
 * Collects a district, a local body type, a local body and then an electoral division, college or
 * ward number, downloads candidate details for that choice and opens NewKycDetails2 to show them.
 * Districts come from the local DBAdapter table. Local body names come from ElecionMasterAdepter,
 * and are downloaded through DownloadNewLocalBodyIds only when none are stored for the chosen
 * district and type. Spinner callbacks write the shared fields divId, eCollId, wardNo and
 * localBodyType, which onClick and the Handler later read. getAllView must run before the lists
 * are filled, because every fill writes to the views it binds.
 */
package com.alnovia.alnovia.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadCandidateInfo;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadLocalBodyIds;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadNewLocalBodyIds;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * Acts as its own spinner, click and download-callback listener, so every selection and download
 * result is routed back into the methods of this one class.
 */
public class NewKycDeatils1 extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadLocalBodyIds.OnDownloadComplete, DownloadNewLocalBodyIds.OnLocalBodyIdDownloadComplete {
    AppRegistrationBeens appRegistrationBeens;
    EditText wardnumber_EditText;
    Spinner electoralCollegeName_Spinner;
    Spinner electroalDivName_Spinner;
    Button changelocalbodyButton;
    Spinner selectlocalBody_Spinner;
    Spinner selectLocalBody_Name_Spinner;
    LinearLayout district_LinearLayout;
    LinearLayout localBody_LinearLayout;
    LinearLayout localBody_Name_LinearLayout_id;
    LinearLayout warno_LinearLayout;
    LinearLayout electroalDivName_LinearLayout;
    LinearLayout electoralCollegeName_LinearLayout;
    LinearLayout setlocalbodylock;
    TextView setlocalbodylocktxt;
    Spinner selectdistrict_Spinner;
    /**
     * Type code sent with the candidate download; it stays "0" until onItemSelected maps a local
     * body type to it.
     */
    String localBodyType = "0";
    String localBodyId = "0";
    String sendlocalbodyvaluesforallrole;
    /**
     * Reassigned to a new instance by listOfElectionName and downloadLocalBodyIds, so it always
     * points at the most recently created master adapter.
     */
    ElecionMasterAdepter masterAdepter;
    ElecionMasterAdepter elecionMasterAdepter;
    String possibleEmail, mail;
    /**
     * Display names for the district spinner; index 0 is the "Select District" placeholder.
     */
    List<String> showDistrictList;
    /**
     * District ids with no placeholder, so id index i pairs with name index i + 1 in
     * showDistrictList.
     */
    List<Integer> showDistrictIdList;
    DBAdapter adapter;
    Button searchButton;
    /**
     * Ids sent with the candidate search; the spinner callbacks set them, and onClick resets some
     * of them to "0" depending on the local body type.
     */
    String divId="0", eCollId="0", Flag="0", wardNo="0";
    SharedClass sharedClass;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Created while the activity is being constructed on the main thread, so the default
     * constructor binds it to the main looper and its dialogs are shown on the UI thread; onClick
     * passes it to DownloadCandidateInfo, which reports its result here as msg.what.
     */
    Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            try {
                // Code 500 shows a generic error dialog and goes nowhere else.
                if (what==500) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewKycDeatils1.this);
                    builder.setTitle(NewKycDeatils1.this.getString(R.string.failed));
                    builder.setMessage(NewKycDeatils1.this.getString(R.string.error_occured_try_again));
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton(NewKycDeatils1.this.getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }
                // Code 200 shows a failure dialog saying the final list is not yet published.
                if (what==200) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewKycDeatils1.this);
                    builder.setTitle(NewKycDeatils1.this.getString(R.string.failed));
                    builder.setMessage(R.string.final_list_not_published);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton(NewKycDeatils1.this.getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }
                // Code 100 reports success; only when the user presses OK does the screen move on,
                // so the next screen opens after the dialog is confirmed.
                if (what==100) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewKycDeatils1.this);
                    builder.setTitle(NewKycDeatils1.this.getString(R.string.success));
                    builder.setMessage(NewKycDeatils1.this.getString(R.string.down_success));
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton(NewKycDeatils1.this.getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.cancel();

                                // Each local body position sends its own set of extras and "key"
                                // value: position 2 sends division and college ids with key "1",
                                // position 1 sends the division with key "2", and position 3 sends
                                // neither with key "3". Positions 4 to 6 only close the dialog.
                                if (selectlocalBody_Spinner.getSelectedItemPosition() == 2) {

                                    startActivity(new Intent(NewKycDeatils1.this, NewKycDetails2.class)
                                            .putExtra("divId", divId)
                                            .putExtra("collId", eCollId)
                                            .putExtra("localBodyType", localBodyType)
                                            .putExtra("localBodyId", getElectionId())
                                            .putExtra("distId", getDistrictid())
                                            .putExtra("wardNo", wardnumber_EditText.getText().toString())
                                            .putExtra("key", "1"));
                                } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {

                                    startActivity(new Intent(NewKycDeatils1.this, NewKycDetails2.class)
                                            .putExtra("localBodyType", localBodyType)
                                            .putExtra("localBodyId", getElectionId())
                                            .putExtra("distId", getDistrictid())
                                            .putExtra("divId", divId)
                                            .putExtra("wardNo", wardnumber_EditText.getText().toString())
                                            .putExtra("key", "2"));
                                } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 3) {

                                    startActivity(new Intent(NewKycDeatils1.this, NewKycDetails2.class)
                                            .putExtra("localBodyType", localBodyType)
                                            .putExtra("localBodyId", getElectionId())
                                            .putExtra("distId", getDistrictid())
                                            .putExtra("wardNo", wardnumber_EditText.getText().toString())
                                            .putExtra("key", "3"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_kyc_deatils1);

        // The DB adapter must be set before showDistrictData runs, because that method reads the
        // district table through it.
        masterAdepter = new ElecionMasterAdepter(this.getApplicationContext());
        adapter = DBAdapter.getInstance(NewKycDeatils1.this);
        sharedClass = new SharedClass(getApplicationContext());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        elecionMasterAdepter = new ElecionMasterAdepter(this.getApplicationContext());

        addActionBar();

        appRegistrationBeens = new AppRegistrationBeens();
        // Binds the views and registers listeners; the district and local body fills below, and
        // notlogin, all touch these views, so this call has to come first.
        getAllView();


        showDistrictList = new ArrayList<>();
        showDistrictIdList = new ArrayList<>();
        showDistrictData();

        setLocalBodySpinnerValues();
        // The initialisation callback is empty, so the ad request below is sent without waiting
        // for it to finish.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView adViewKYC = findViewById(R.id.adViewKYC);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewKYC.loadAd(adRequest);

        // Runs after the spinners are filled so that the first visible state shows every selection
        // row.
        notlogin();

        // An empty lock label is removed from the layout entirely rather than left as blank space.
        if (setlocalbodylocktxt.getText().toString().equals("")) {
            setlocalbodylocktxt.setVisibility(View.GONE);
        }
    }

    public void addActionBar() {
        // The title is wrapped in a font tag so the action bar shows it in a fixed dark grey.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(
                AppCompatResources.getDrawable
                        (NewKycDeatils1.this,
                                R.drawable.rounded_search_background));
        // for setting back button icon
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }

    /**
     * Shows every selection row and hides the lock panel without any condition, so the form always
     * opens fully editable.
     */
    private void notlogin() {
        district_LinearLayout.setVisibility(View.VISIBLE);

        electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
        electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
        setlocalbodylock.setVisibility(View.GONE);
        warno_LinearLayout.setVisibility(View.VISIBLE);

        if (adapter.isGovrenmentUserLogin()){
            if (adapter.isLogin()) {
                adapter.isLeaderLogin();
            }
        }
    }

    /**
     * Walks the accounts twice: the first loop keeps the name of the last Google-type account in
     * mail and appends each account to possibleEmail; the second loop only adds every account to
     * possibleEmail. It returns mail unchanged when there are no Google accounts, and any
     * exception is only logged.
     */
    private String getEmailId() {
        try {
            Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
            for (Account account : accounts) {

                possibleEmail += " --> " + account.name + " : " + account.type + " , \n";

                //Take your emails
                mail = account.name;
                possibleEmail += " \n\n";
            }
        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }
        try {
            Account[] accounts = AccountManager.get(this).getAccounts();
            for (Account account : accounts) {
                possibleEmail += " --> " + account.name + " : " + account.type + " , \n";
                possibleEmail += " \n";
            }
        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }
        return mail;
    }

    /**
     * Saves the chosen local body and its district and type to shared preferences, and labels the
     * change button with that body.
     */
    private void saveSharedValues() {
        try {
            if (selectLocalBody_Name_Spinner.getSelectedItem() != null) {
                String localBody = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                // The local body code is the text before the first "-"; for an entry "45-Name" the
                // saved vLocalBodyId_ is "45".
                String aPCode = localBody.split("-")[0];
                sharedClass.saveSharedPrefrences("localbody", localBody);
                sharedClass.saveSharedPrefrences("vDistId_", getDistrictid());
                // Stores the spinner position rather than the mapped type code, so a reader gets 1
                // to 6, not values such as "5" or "10".
                sharedClass.saveSharedPrefrences("vLocalBodyType_", String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                sharedClass.saveSharedPrefrences("vLocalBodyId_", aPCode);

                changelocalbodyButton.setText("Change Local Body \n " + localBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Please Insert Correct Data", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Hides the district, local body type and local body name rows together; showViewsForLocalBody
     * is its exact counterpart.
     */
    private void hideViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.GONE);
        localBody_LinearLayout.setVisibility(View.GONE);
        localBody_Name_LinearLayout_id.setVisibility(View.GONE);
    }

    private void showViewsForLocalBody() {

        district_LinearLayout.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
    }


    public void getAllView() {
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout);

        warno_LinearLayout = findViewById(R.id.warno_LinearLayout);

        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
        selectdistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectlocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);


        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
        setlocalbodylock = findViewById(R.id.setlocalbodylock);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);
        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);

        setlocalbodylocktxt = findViewById(R.id.setlocalbodylocktxt);

        // Every spinner shares this activity as its listener, and onItemSelected tells them apart
        // by view id.
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);
        searchButton = findViewById(R.id.searchButton);
        searchButton.setOnClickListener(this);
    }


    /**
     * Fills the district spinner from the local district table, with a "Select District"
     * placeholder at position 0.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        String table_name;
        table_name = DBAdapter.TABLE_NAME_DISTRICT;
        Cursor cursor = adapter.getTablesData(table_name);
        // With no rows, the spinner is never given an adapter, so it stays empty and Validate
        // cannot get past the district check.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Name and id are read from the same row and appended in step, which keeps the
                    // two lists aligned with a one-item offset.
                    String distName = cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    int distId = cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID));
                    showDistrictList.add(distName);
                    showDistrictIdList.add(distId);

                } while (cursor.moveToNext());

                ArrayAdapter<String> showDistrictAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                showDistrictAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(showDistrictAdapter);
            }
        } else {
            showDistrictList.clear();
        }
        cursor.close();
    }

    /**
     * Loads the fixed list of local body types. The positions are significant: 1 to 6 are the
     * values that onItemSelected, setLocalBodyNameSpinner, downloadLocalBodyIds, downloadComplete
     * and onClick switch on, so reordering this list changes every one of those mappings.
     */
    public void setLocalBodySpinnerValues() {

        ArrayList<String> listOflocalBody_Identyfications = new ArrayList<String>();
        ArrayAdapter<String> localbybodyArrayAdapter = null;
        listOflocalBody_Identyfications = new ArrayList<String>();
        listOflocalBody_Identyfications.add("Select Localbody");
        listOflocalBody_Identyfications.add("Municipal Corporation");
        listOflocalBody_Identyfications.add("Municipal Council");
        listOflocalBody_Identyfications.add("Nagar Panchayat");
        listOflocalBody_Identyfications.add("Zilla Parishad");
        listOflocalBody_Identyfications.add("Panchayat Samiti");
        listOflocalBody_Identyfications.add("Gram Panchayat");

        localbybodyArrayAdapter = new ArrayAdapter<String>(NewKycDeatils1.this, R.layout.spinner_item, listOflocalBody_Identyfications);
        localbybodyArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        this.selectlocalBody_Spinner.setAdapter(localbybodyArrayAdapter);


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.searchButton) {
            // Validate shows its own toast on failure, so a failed check simply ends the click
            // with no download.
            if (Validate()) {

                // Without a network, noNetwork is called and no download or message is sent.
                if (checkWifi_mobileConnectClass.checkConnectivity()) {

                    // Ids are adjusted for the type: Municipal Corporation (1) clears the college
                    // and sends the typed ward, Municipal Council (2) sends ward "0" with the
                    // division and college from the spinners, and Nagar Panchayat (3) and
                    // Panchayat Samiti (5) clear both ids. Positions 4 and 6 send whatever the
                    // spinner callbacks last stored.
                    if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                        eCollId = "0";
                        // The ward is trimmed here, so a typed value of " 12 " is sent as "12".
                        wardNo = wardnumber_EditText.getText().toString().trim();
                    } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 2) {
                        wardNo = "0";
                    } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 3) {
                        eCollId = "0";
                        divId = "0";
                        wardNo = wardnumber_EditText.getText().toString().trim();
                    }else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5) {
                        eCollId = "0";
                        divId = "0";
                        wardNo = wardnumber_EditText.getText().toString().trim();
                    }

                    // The download runs in the background and its result comes back as a message
                    // to handler, which decides what to show and where to navigate.
                    new DownloadCandidateInfo(this, handler, eCollId, wardNo, divId, getElectionId(), localBodyType, getDistrictid(),"").execute("");


                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }

            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        int spinnerId = parent.getId();

        if (spinnerId == R.id.selectLocalBody_Spinner) {
            // The local body name list is refilled at once with setLocalBodyNameSpinner's codes;
            // when a district is already chosen, downloadLocalBodyIds below fills it again with
            // its own codes, so that second fill decides the final list.
            setLocalBodyNameSpinner(position);
            // Maps the spinner position to localBodyType: 1 gives "5", 2 gives "3", 3 gives "10",
            // 4 gives "3", 5 gives "2" and 6 gives "1". Position 0 leaves the previous value in place.
            if (selectlocalBody_Spinner.getSelectedItemPosition() == 5) {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                localBodyType = "2";
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 2) {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                localBodyType = "3";
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 3) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                wardnumber_EditText.setEnabled(true);
                localBodyType = "10";
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                localBodyType = "5";
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                localBodyType = "3";
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 6) {
                localBodyType = "1";
            }
            // Only positions 1, 2, 3 and 6 unlock the ward field; positions 4 and 5 keep whatever
            // state the division or college callback left.
            if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                wardnumber_EditText.setEnabled(true);
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 2) {
                wardnumber_EditText.setEnabled(true);
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 3) {
                wardnumber_EditText.setEnabled(true);
            } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 6) {
                wardnumber_EditText.setEnabled(true);
            }

            // Position 0 is the district placeholder, so names are only fetched once a real
            // district is chosen.
            if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                downloadLocalBodyIds();
            }
        } else if (spinnerId == R.id.selectDistrict_Spinner) {
            // Choosing a district refreshes the name list only when a local body type is already
            // chosen, so the two spinners can be set in either order.
            if (selectlocalBody_Spinner.getSelectedItemPosition() != 0) {
                downloadLocalBodyIds();
            }
        } else if (spinnerId == R.id.selectLocalBody_Name_Spinner) {

            try {
                // The divisions are looked up by the prefix of the chosen local body name, as
                // returned by getElectionId.
                ArrayList zilaPanchayat = masterAdepter.
                        listOfZpElectrolDivName(getElectionId());
                ArrayAdapter tvElectrolDivNameAdapter = new ArrayAdapter<String>(NewKycDeatils1.this, R.layout.spinner_item, zilaPanchayat);
                tvElectrolDivNameAdapter.setDropDownViewResource(R.layout.spinner_layout);
                electroalDivName_Spinner.setAdapter(tvElectrolDivNameAdapter);
            } catch (Exception e) {
                e.printStackTrace();
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                wardnumber_EditText.setText("");
            }
        } else if (spinnerId == R.id.electroalDivName_Spinner) {
            try {
                if (electroalDivName_Spinner != null) {
                    String ElectrolDivName;
                    ElectrolDivName = electroalDivName_Spinner.getSelectedItem().toString();

                    // Division entries are read as "id#name"; for "7#Name", divId becomes "7". An
                    // entry without "#" throws on separatedED[1] before divId is set, and the
                    // catch below leaves divId as it was.
                    String[] separatedED = ElectrolDivName.split("#");
                    String ED_id = separatedED[0];
                    String ED_name = separatedED[1];

                    divId = ED_id;

                    // For Municipal Corporation the division id itself becomes the ward number and
                    // the field is locked, so the user cannot type a different ward.
                    if (selectlocalBody_Spinner.getSelectedItemPosition() == 1) {
                        wardnumber_EditText.setText(ED_id);
                        wardnumber_EditText.setEnabled(false);
                    } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 2) {

                        String ElectrolDevisionName = electroalDivName_Spinner.getSelectedItem().toString();

                        // Both parts of the same "#"-split entry are passed to getEdId, and the id
                        // it returns selects the college list for Municipal Council.
                        String[] separated = ElectrolDevisionName.split("#");
                        String name = separated[0];
                        String sepId = separated[1];

                        String electoralDivId = masterAdepter.getEdId
                                (name, sepId);
                        ArrayList electoralCollegaList = masterAdepter.listOfPsElectrolCollegeName(electoralDivId);

                        ArrayAdapter<String> electoralCollegaAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, electoralCollegaList);
                        electoralCollegaAdapter.setDropDownViewResource(R.layout.spinner_layout);

                        electoralCollegeName_Spinner.setAdapter(electoralCollegaAdapter);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (spinnerId == R.id.electoralCollegeName_Spinner) {
            try {
                String ElectoralCollege;
                if (electroalDivName_Spinner != null) {
                    ElectoralCollege = electoralCollegeName_Spinner.getSelectedItem().toString();
                    // College entries follow the same "id#name" form; the id is used both as the
                    // ward number and as eCollId, and the ward field is locked.
                    String[] separatedEC = ElectoralCollege.split("#");
                    String EC_id = separatedEC[0];
                    String EC_name = separatedEC[1];

                    wardnumber_EditText.setText(EC_id);
                    wardnumber_EditText.setEnabled(false);

                    eCollId = EC_id;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Runs the checks in order and shows a toast only for the first one that fails, returning true
     * only when a district, a type and a local body name are chosen and the ward field is not
     * empty.
     */
    private boolean Validate() {
        boolean flag = false;
        if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, getString(R.string.please_select_dist), Toast.LENGTH_SHORT).show();
        } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, getString(R.string.please_select_local_body), Toast.LENGTH_SHORT).show();
        } else if (selectLocalBody_Name_Spinner.getSelectedItemPosition() >= 0 && selectLocalBody_Name_Spinner.getSelectedItem() != null) {
            // The ward can pass this check by being filled by a division or college selection
            // rather than typed.
            if (wardnumber_EditText.getText().toString().equals("")) {
                Toast.makeText(this, getString(R.string.please_enter_ward_no), Toast.LENGTH_SHORT).show();
            } else
                flag = true;
        } else {
            Toast.makeText(this, getString(R.string.please_select_localbody_name), Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    private void setAssemblyList() {
        setLocalBodyNameSpinner(selectlocalBody_Spinner.getSelectedItemPosition());
    }


    /**
     * Maps a type position to the code used to query local body names: 1 gives "5", 2 gives "3", 3
     * gives "2", 4 gives "10" and 5 gives "2". Position 0 and anything above 5, including Gram
     * Panchayat at 6, query with an empty district and "0".
     */
    public void setLocalBodyNameSpinner(int position) {

        switch (position) {

            case 0:
                listOfElectionName("", String.valueOf(0));
                break;
            case 1:
                listOfElectionName(getDistrictid(), String.valueOf(5));
                break;
            case 2:
                listOfElectionName(getDistrictid(), String.valueOf(3));
                break;
            case 3:
                listOfElectionName(getDistrictid(), String.valueOf(2));
                break;
            case 4:
                listOfElectionName(getDistrictid(), String.valueOf(10));
                break;
            case 5:
                listOfElectionName(getDistrictid(), String.valueOf(2));
                break;
            default:
                listOfElectionName("", String.valueOf(0));
                break;
        }
    }

    /**
     * Turns the selected district name into its code through DBAdapter. At position 0 the lookup
     * uses the placeholder text "Select District", and on SQLException the result is "0".
     */
    private String getDistrictid() {
        String position = "";
        int distId_Spinner_position = selectdistrict_Spinner.getSelectedItemPosition();
        String dist_position = selectdistrict_Spinner.getItemAtPosition(distId_Spinner_position).toString();
        try {
            // Fetches the adapter singleton again and stores it in the shared field, so other
            // methods then use this same instance.
            adapter = DBAdapter.getInstance(NewKycDeatils1.this);
            position = adapter.getDistrictCode(dist_position);

        } catch (SQLException e) {
            e.printStackTrace();
            position = "0";
        }
        return position;

    }


    /**
     * Queries local body names for a district and type code and sets them on the name spinner.
     */
    private void listOfElectionName(String districtId, String localbodyid) {

        ArrayList listOfElectionNames = new ArrayList();
        try {

            listOfElectionNames.clear();
            masterAdepter = new ElecionMasterAdepter(this.getApplicationContext());

            listOfElectionNames = masterAdepter.listOfElectionNames(districtId, localbodyid);

            // Either way the names go through a LinkedHashSet, which drops repeats but keeps the
            // first-seen order; for example ["A","B","A"] becomes ["A","B"], and an empty result
            // leaves the spinner with an empty adapter.
            if (!(listOfElectionNames.size() > 0)) {

                Set<String> test;
                test = new LinkedHashSet<>(listOfElectionNames);
                ArrayList<String> removeDups = new ArrayList<>();
                removeDups.addAll(test);
                ArrayAdapter electionAssemblyAdepter = new ArrayAdapter<String>(NewKycDeatils1.this, R.layout.spinner_item, removeDups);
                selectLocalBody_Name_Spinner.setAdapter(electionAssemblyAdepter);

            } else {

                Set<String> test;
                test = new LinkedHashSet<>(listOfElectionNames);
                ArrayList<String> removeDups = new ArrayList<>();
                removeDups.addAll(test);
                ArrayAdapter electionAssemblyAdepter = new ArrayAdapter<String>(NewKycDeatils1.this, R.layout.spinner_item, removeDups);
                selectLocalBody_Name_Spinner.setAdapter(electionAssemblyAdepter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the text before the first "-" of the chosen local body name, for example "123" from
     * "123-Name"; with nothing selected, getSelectedItem returns null and the toString call
     * throws.
     */
    private String getElectionId() {
        String electionAssemblyName = selectLocalBody_Name_Spinner.getSelectedItem().toString();
        return electionAssemblyName != null ? electionAssemblyName.split("-")[0] : null;
    }


    /**
     * Picks the home screen by role, with leader first, then government user, then plain login.
     * When none of these holds, the back press does nothing and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        if (adapter.isLeaderLogin()) {
            super.onBackPressed();
            Intent intent = new Intent(NewKycDeatils1.this, CandidateUserActivity.class);
            startActivity(intent);
            finish();
        } else if (adapter.isGovrenmentUserLogin()) {
            super.onBackPressed();
            Intent intent = new Intent(NewKycDeatils1.this, GovernmentUserActivity.class);
            startActivity(intent);
            finish();
        } else if (adapter.isLogin()) {
            super.onBackPressed();
            Intent intent = new Intent(NewKycDeatils1.this, HomePage.class);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.show_nomination, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_ShowData) {
            // Opens the details screen with only key "4" and no selection extras, so it can show
            // data without a new search.
            startActivity(new Intent(NewKycDeatils1.this, NewKycDetails2.class)
                    .putExtra("key", "4"));

        } else if (item.getItemId() == R.id.action_ClearData) {

            AlertDialog.Builder builder = new AlertDialog.Builder(NewKycDeatils1.this);
            builder.setTitle(getString(R.string.alert));
            builder.setIcon(R.drawable.ic_alert);
            builder.setMessage(getString(R.string.are_you_sure_want_clear_data));
            builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                    // Runs only after the user confirms, and it empties the stored nomination
                    // candidates table, not the district or local body data.
                    adapter.deleteTable(DBAdapter.TABLE_NAME_NOMINATION_CANDIDATES);
                    Toast.makeText(NewKycDeatils1.this, getString(R.string.data_cleared_success), Toast.LENGTH_SHORT).show();

                }
            });

            builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the type position to a download code (1 to 5, 2 to 4, 3 to 2, 4 to 3, 5 to 6, 6 to 1,
     * and 0 left as 0). It then uses the names stored locally for that code, or downloads them
     * when there are none. For example, position 2 queries with code "4", and an empty result
     * starts DownloadNewLocalBodyIds, whose callbacks below refill the spinner.
     */
    public void downloadLocalBodyIds() {
        int localBodyTypeSpinnerPosition = selectlocalBody_Spinner.getSelectedItemPosition();
        String districtId = getDistrictid();
        int voterAssType = 0;
        if (localBodyTypeSpinnerPosition > 0) {
            switch (localBodyTypeSpinnerPosition) {
                case 1:
                    voterAssType = 5;
                    break;
                case 2:
                    voterAssType = 4;
                    break;
                case 3:
                    voterAssType = 2;
                    break;
                case 4:
                    voterAssType = 3;
                    break;
                case 5:
                    voterAssType = 6;
                    break;
                case 6:
                    voterAssType = 1;
                    break;
            }
        }

        ArrayList listOfDownloadCandidateNames = new ArrayList();
        listOfDownloadCandidateNames.clear();

        masterAdepter = new ElecionMasterAdepter(this.getApplicationContext());

        // Checks only whether stored names exist; the spinner itself is filled by
        // listOfElectionName, which runs the same query again.
        listOfDownloadCandidateNames = masterAdepter.listOfElectionNames(districtId, String.valueOf(voterAssType));


        if (listOfDownloadCandidateNames.size() > 0) {

            listOfElectionName(districtId, String.valueOf(voterAssType));
        } else {
            DownloadNewLocalBodyIds downloadMobileDeviceIdsNewApk = new DownloadNewLocalBodyIds(this, this);

            // The activity is passed as the listener, so the result arrives in
            // downloadLocalBodyIdComplete, downloadLocalBodyIdNoData or downloadLocalBodyIdFailed.
            downloadMobileDeviceIdsNewApk.downloadData(districtId, voterAssType, "");

        }


    }

    /**
     * Callback from DownloadLocalBodyIds. It refills the names using setLocalBodyNameSpinner's
     * codes rather than downloadLocalBodyIds' codes; position 6 matches no case and queries with
     * code "0", and position 0 skips the refill but still shows the success toast.
     */
    @Override
    public void downloadComplete() {
        int localBodyTypeSpinnerPosition = selectlocalBody_Spinner.getSelectedItemPosition();
        int voterAssType = 0;
        if (localBodyTypeSpinnerPosition > 0) {
            switch (localBodyTypeSpinnerPosition) {

                case 1:
                    voterAssType = 5;
                    break;
                case 2:
                    voterAssType = 3;
                    break;
                case 3:
                    voterAssType = 2;
                    break;
                case 4:
                    voterAssType = 10;
                    break;
                case 5:
                    voterAssType = 2;
                    break;
            }

            listOfElectionName(getDistrictid(), String.valueOf(voterAssType));
        }
        Toast.makeText(this, R.string.down_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadFailed() {
        Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void downloadLocalBodyIdComplete(String distId, int voterAssType) {
        // Refills the spinner with the district and type reported by the download, not by reading
        // the spinners again, so the list matches what was fetched.
        listOfElectionName(distId, String.valueOf(voterAssType));
        Toast.makeText(this, "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadLocalBodyIdNoData() {
        // Removing the adapter leaves no selected local body, so Validate asks the user to choose
        // one instead of searching with an old entry.
        selectLocalBody_Name_Spinner.setAdapter(null);
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void downloadLocalBodyIdFailed() {
        // The same reset as on no-data, so a failed download cannot leave names from an earlier
        // district or type selectable.
        selectLocalBody_Name_Spinner.setAdapter(null);
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

    }
}
