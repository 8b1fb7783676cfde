/*
 * Shows a paged list of voters read from the local database through DBAdapter, scoped by the
 * section, part and area extras the activity is started with, and narrowed live by two
 * letters-only search boxes for first name and surname. Every query replaces
 * voterListClassArrayList, and setAdapter then builds a new AdapterNewVoterList over it, with an
 * action level worked out from the candidate role and the stored representative role. The paging
 * offset lives in SharedClass under "offSet" and moves in steps of 100 through the arrow buttons.
 * A download button and a refresh menu item fetch records through one of three downloaders, and
 * the completion callback reloads the current page. onCreate must run first, because it opens the
 * database, resets the offset to 0 and wires every listener.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterNewVoterList;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.ShowVoterNameModelClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.model.ImageStoreAndRestore;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadBoothWiseSearchNew;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPartWiseDetails;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadWardWiseSearchDetails;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.SearchByVoterNameXmlPullParser;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.alnovia.alnovia.support.OnItemSelected;
import com.alnovia.alnovia.support.OnRecyclerItemClick;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * The activity is its own click listener, its own download-completion listener for three
 * downloaders and its own row listener for the list adapter, so every callback below acts on this
 * one activity's fields.
 */
public class ShowVoterListVoterNameActivity extends BaseActivity
        implements View.OnClickListener, DownloadWardWiseSearchDetails.OnDetailsDownloadComplete,
        DownloadBoothWiseSearchNew.OnDetailsDownloadComplete,
        DownloadPartWiseDetails.OnDetailsDownloadComplete,
        OnItemClickListener, OnItemSelected, OnRecyclerItemClick {

    /**
     * Built when the activity is created and used only by workOnpreffences; onClick creates its
     * own local checker instead.
     */
    CheckWifi_MobileConnectClass checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(this);
    /**
     * Both come from intent extras and stay null when the extra is absent. A null value decides
     * which count and which query type are used, and whether the AC and part labels are shown.
     */
    String acno, partno;
    List<SearchClass> listVoterNameModelClasses;
    int position;

    /*
     *create default handler to handler download and fail status
     */
    Handler handler = new Handler() {

        // Maps message codes to the result dialogs: 100 shows a toast and then the success dialog,
        // 200 and 500 show failure dialogs, and any other code is ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                Toast.makeText(getApplicationContext(), "Please scroll list to see total records... ", Toast.LENGTH_SHORT).show();
                checkDownloadAndFail(100);
            } else if (msg.what == 200) {
                checkDownloadAndFail(200);

            } else if (msg.what == 500) {
                checkDownloadAndFail(500);
            }


        }
    };
    EditText searchNameEditText, searchsurNameEditText;
    TextView txt_ac, txt_part_no, txt_section_address;
    Button btn_objection, btn_next_Record, btn_next_id;
    RecyclerView voterNameListView;
    /**
     * The rows currently on screen. Each query replaces this reference rather than appending to
     * it, and the positions reported by the list adapter index into it, so it must be the same
     * list the current adapter was built with.
     */
    ArrayList<Countrybean> voterListClassArrayList;
    private Voterlistadapter voterlistadapter;

    ShowVoterNameModelClass showVoterNameModelClass;
    TextView totalRecord_TextView;
    ImageView imgBackArrow, imageForwardArrow;
    SharedClass sharedClass;
    ImageView clearbtn;
    /**
     * All four are read from the intent in onCreate. boothNo is overwritten with the stored
     * "BoothNo" value whenever the download button is pressed.
     */
    String keyword, boothNo, localbodyid, wardnumber;
    String Section_no;
    String booth_no;
    String section_address;
    DBAdapter adapter;

    TextView localBodyNameTextView;
    ProgressDialog progressDialog;
    SharedPreferences.Editor edit;
    List<SearchClass> listVoterNameModelClassesTemp;
    SearchClass searchClass;

    // vars for bottom action
    androidx.cardview.widget.CardView bottomActionCard;
    LinearLayout action_set_color, action_update_mobile, action_show_map,
            action_more, action_cast, action_voter_slip, action_whatsapp,
            action_move_to_vote, action_reward, layout_more_actions;
    String color = null;
    /**
     * Set once in onCreate to the creation time in the form yyyy-MM-dd HH:mm:ss.
     */
    String formattedDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read before the layout is set. A missing extra leaves its field null, and
        // the later branches treat that as "not scoped by this value".
        try {
            keyword = getIntent().getStringExtra("Keyword");
            boothNo = getIntent().getStringExtra("boothno");
            partno = getIntent().getStringExtra("partno");
            localbodyid = getIntent().getStringExtra("localbodyid");
            acno = getIntent().getStringExtra("acno");
            wardnumber = getIntent().getStringExtra("wardnumber");
            Section_no = getIntent().getStringExtra("Section_no");
            section_address = getIntent().getStringExtra("section_address");
            booth_no = getIntent().getStringExtra("booth_no");

            System.out.println("acno" + acno + "partno" + partno);


        } catch (Exception e) {
            e.printStackTrace();
        }

        sharedClass = new SharedClass(getApplicationContext());
        setContentView(R.layout.activity_show_voter_list_name);
        addTopAppBar();
        progressDialog = new ProgressDialog(this);
        // The formatter uses the device's default time zone and locale, so the stored timestamp is
        // local time.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formattedDate = sdf.format(calendar.getTime());
        localBodyNameTextView = findViewById(R.id.localbodyName_TextView);
        voterNameListView = findViewById(R.id.voterName_ListView);
        totalRecord_TextView = findViewById(R.id.totalRecord_TextView);
        btn_next_id = findViewById(R.id.btn_next_id);
        txt_part_no = findViewById(R.id.txt_part_no);
        txt_section_address = findViewById(R.id.section_address);
        txt_ac = findViewById(R.id.txt_ac);
        btn_objection = findViewById(R.id.btn_objection);
        btn_next_Record = findViewById(R.id.btn_next_Record);
        imgBackArrow = findViewById(R.id.imageBackArrow);
        clearbtn = findViewById(R.id.clearButtonvotername);
        imageForwardArrow = findViewById(R.id.imageForwardArrow);
        bottomActionCard = findViewById(R.id.bottom_action_card);
        action_set_color = findViewById(R.id.action_set_color);
        action_update_mobile = findViewById(R.id.action_update_mobile);
        action_show_map = findViewById(R.id.action_show_map);
        action_more = findViewById(R.id.action_more);
        layout_more_actions = findViewById(R.id.layout_more_actions);
        action_cast = findViewById(R.id.action_cast);
        action_voter_slip = findViewById(R.id.action_voter_slip);
        action_whatsapp = findViewById(R.id.action_whatsapp);
        action_move_to_vote = findViewById(R.id.action_move_to_vote);
        action_reward = findViewById(R.id.action_reward);

        // The clear button starts hidden and is shown by the text watchers only while at least one
        // search box has text.
        clearbtn.setVisibility(View.GONE);
        txt_ac.setText("AC No : " + acno);
        txt_part_no.setText("Part No : " + partno);
        txt_section_address.setText("Section Address : " + section_address);
        // Every registration here sends taps to onClick below, which chooses what to do by
        // comparing the view id.
        btn_next_id.setOnClickListener(this);
        btn_objection.setOnClickListener(this);
        btn_next_Record.setOnClickListener(this);
        imgBackArrow.setOnClickListener(this);
        imageForwardArrow.setOnClickListener(this);

        action_set_color.setOnClickListener(this);
        action_update_mobile.setOnClickListener(this);
        action_show_map.setOnClickListener(this);
        action_more.setOnClickListener(this);
        layout_more_actions.setOnClickListener(this);
        action_cast.setOnClickListener(this);
        action_voter_slip.setOnClickListener(this);
        action_whatsapp.setOnClickListener(this);
        action_move_to_vote.setOnClickListener(this);
        action_reward.setOnClickListener(this);

        //create database instance
        adapter = DBAdapter.getInstance(getApplicationContext());
        // The database is opened here and closed in onDestroy. Every count and list query in this
        // activity relies on this call having already run.
        adapter.open();
        voterListClassArrayList = new ArrayList<>();
        searchNameEditText = findViewById(R.id.searchNameEditText);
        searchsurNameEditText = findViewById(R.id.searchsurNameEditText);
        voterNameListView.setLayoutManager(new LinearLayoutManager(this));
        // Both labels follow acno alone. With acno present and partno null, the part label is
        // still shown and reads "Part No : null".
        if (acno == null) {
            txt_ac.setVisibility(View.GONE);
            txt_part_no.setVisibility(View.GONE);
        } else {
            txt_ac.setVisibility(View.VISIBLE);
            txt_part_no.setVisibility(View.VISIBLE);
        }


        // Clearing a box that holds text fires that box's TextWatcher, so the list is queried
        // again through the watchers rather than through getListOfVoter. With both boxes filled,
        // the first clear runs query type 2 with an empty first name, and the second runs type 3
        // with both names empty. Both use offset 0.
        clearbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchNameEditText.getText().clear();
                searchsurNameEditText.getText().clear();
            }
        });


        listVoterNameModelClasses = new ArrayList<>();

        /*
         *show total voter count
         */

        if (Section_no != null) {
            int count = adapter.getNewVoterlistCount1(acno, Section_no, partno);
            totalRecord_TextView.setText("Total Voters : " + count);
        } else if (partno != null) {
            int count = adapter.getNewVoterlistCount(acno, localbodyid, partno, wardnumber, booth_no);
            totalRecord_TextView.setText("Total Voters : " + count);
        } else {
            totalRecord_TextView.setText("Total Voters : " + adapter.getTotalCount(DBAdapter.TABLE_NAME_VOTER_LIST));
        }

        //set default offset
        sharedClass.saveSharedPrefrences("offSet", "0");
        //get list of voter
        getListOfVoter(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));

        // An inserted chunk is kept only if all of it is letters or spaces. An empty source, as on
        // deletion, passes through. Typing "a" is accepted, but pasting "Ram1" drops the whole
        // paste, not just the digit, because the filter returns "" for the entire chunk.
        searchNameEditText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[a-zA-Z ]+")) {
                    return source;
                }
                return "";
            }
        }});
        searchNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Runs query type 1 when the surname box is empty and type 2 otherwise. The edited
            // text is passed as the first name and the surname box's text as the surname, with
            // newlines removed. The final argument is 0, so search results always start at the
            // beginning and ignore the paging offset.
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    voterListClassArrayList.clear();
                    // The clear button is shown when either box holds text and hidden only when
                    // both are empty.
                    if (searchsurNameEditText.getText().toString().equals("")) {
                        if (searchNameEditText.getText().toString().equals("")) {
                            clearbtn.setVisibility(View.GONE);
                        } else {
                            clearbtn.setVisibility(View.VISIBLE);
                        }
                        voterListClassArrayList = adapter.getVoterListByQueryType(1, editable.toString().replace("\n", ""), searchsurNameEditText.getText().toString().replace("\n", ""), Section_no, partno, acno, localbodyid, wardnumber, booth_no, 0);
                    } else {
                        clearbtn.setVisibility(View.VISIBLE);
                        voterListClassArrayList = adapter.getVoterListByQueryType(2, editable.toString().replace("\n", ""), searchsurNameEditText.getText().toString().replace("\n", ""), Section_no, partno, acno, localbodyid, wardnumber, booth_no, 0);
                    }
                    //show list of voter
                    setAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // This is the same letters-and-spaces filter as on the first-name box: a chunk containing
        // any other character is dropped whole.
        searchsurNameEditText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[a-zA-Z ]+")) {
                    return source;
                }
                return "";
            }
        }});
        searchsurNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Runs query type 3 when the first-name box is empty and type 4 when both boxes have
            // text. For type 3 the surname text is passed in both name arguments, since the
            // editable here belongs to the surname box.
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    voterListClassArrayList.clear();
                    if (searchNameEditText.getText().toString().equals("")) {
                        if (searchsurNameEditText.getText().toString().equals("")) {
                            clearbtn.setVisibility(View.GONE);
                        } else {
                            clearbtn.setVisibility(View.VISIBLE);
                        }
                        voterListClassArrayList = adapter.getVoterListByQueryType(3, editable.toString().replace("\n", ""), searchsurNameEditText.getText().toString().replace("\n", ""), Section_no, partno, acno, localbodyid, wardnumber, booth_no, 0);
                    } else {
                        clearbtn.setVisibility(View.VISIBLE);
                        // Type 4 reads both boxes directly, so the first-name argument holds the
                        // first-name box's text rather than the edited surname.
                        voterListClassArrayList = adapter.getVoterListByQueryType(4, searchNameEditText.getText().toString().replace("\n", ""), searchsurNameEditText.getText().toString().replace("\n", ""), Section_no, partno, acno, localbodyid, wardnumber, booth_no, 0);
                    }
                    //show list of voter
                    setAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Styles the support action bar. getSupportActionBar returns null when the theme has no action
     * bar; the resulting exception is caught, and the screen keeps its default bar.
     */
    private void addTopAppBar() {
        try {
            // The title is wrapped in an HTML font tag, which is the only thing giving it the
            // #333333 colour.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + "#333333" + "'>" + getString(R.string.app_name) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(
                    AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *call for set adapter
     */
    private void setAdapter() {
        // Picks the adapter's action level. A candidate role of "2", or a stored representative
        // role of "0" or "-1", gives 0. Representative roles "1" to "5" map to 2 to 6, and any
        // other value stays 0. For example, candidate "1" with representative role "3" gives 4. A
        // null from either source makes equals throw; every shown caller wraps setAdapter in a
        // try, and in that case the list is not refreshed.
        String candidateId = adapter.getCandidateRole();//role_id

        String roleId = new SharedClass(this).getRepRole();
        int action = 0;
        if (candidateId.equals("2") ||
                (roleId.equals("0") || roleId.equals("-1"))) {
            action = 0;
        } else if (roleId.equals("1")) {
            action = 2;
        } else if (roleId.equals("2")) {
            action = 3;
        } else if (roleId.equals("3")) {
            action = 4;
        } else if (roleId.equals("4")) {
            action = 5;
        } else if (roleId.equals("5")) {
            action = 6;
        }
        // A new adapter is built on every refresh instead of notifying the old one. It receives
        // the same list instance held in voterListClassArrayList, and this activity as both
        // listeners, so row taps, updates and selections come back to the methods below.
        AdapterNewVoterList adapterNewVoterList = new AdapterNewVoterList(ShowVoterListVoterNameActivity.this,
                voterListClassArrayList, this, action, roleId, 0, voterNameListView, this);
        voterNameListView.setAdapter(adapterNewVoterList);

    }

    /**
     * Loads one page using the text currently in both search boxes, so paging stays within any
     * search already typed. Exceptions from the query or from setAdapter are caught and printed,
     * and the screen then keeps whatever adapter it had.
     */
    private void getListOfVoter(int offset) {
        try {
            voterListClassArrayList.clear();
            // Query type 5, 6 or 7 matches the precedence of the total count in onCreate: section
            // first, then part, then everything. The final argument is the offset argument, so the
            // list follows the paging offset.
            if (Section_no != null) {
                voterListClassArrayList = adapter.getVoterListByQueryType(5, searchNameEditText.getText().toString().replace("\n", ""),
                        searchsurNameEditText.getText().toString().replace("\n", ""), Section_no, partno, acno, localbodyid, wardnumber, booth_no, offset);
            } else if (partno != null) {
                voterListClassArrayList = adapter.getVoterListByQueryType(6, searchNameEditText.getText().toString().replace("\n", ""),
                        searchsurNameEditText.getText().toString().replace("\n", ""), Section_no, partno, acno, localbodyid, wardnumber, booth_no, offset);
            } else {
                voterListClassArrayList = adapter.getVoterListByQueryType(7, searchNameEditText.getText().toString().replace("\n", ""),
                        searchsurNameEditText.getText().toString().replace("\n", ""), Section_no, partno, acno, localbodyid, wardnumber, booth_no, offset);
            }
            // Stores how many rows this page returned under "voterlistsize", replacing the
            // previous page's value.
            sharedClass.saveSharedPrefrences("voterlistsize", String.valueOf(voterListClassArrayList.size()));
            setAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Click method
     */
    @Override
    public void onClick(View view) {

        /*
         *Navigate to previous voter list
         */
        if (view.getId() == R.id.imageBackArrow) {
            // Moves back one page of 100 and reloads from the stored value. For example, at offset
            // 200 a tap stores 100 and loads from 100. A further tap stores 0, loads from 0 and
            // hides the arrow, so it can't be tapped again until forward is used.
            int mOffset = Integer.valueOf(sharedClass.loadSharedPrefrences("offSet"));
            mOffset = mOffset - 100;
            sharedClass.saveSharedPrefrences("offSet", String.valueOf(mOffset));
            getListOfVoter(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));
            if (mOffset <= 0) {
                imgBackArrow.setVisibility(View.GONE);
            }
        }


        /*
         *Click on download button to download list of voter from server
         */
        if (view.getId() == R.id.btn_next_Record) {

            // This local checker shadows the field of the same name; only this one is used for the
            // download button.
            CheckWifi_MobileConnectClass checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(this);
            if (checkWifi_MobileConnectClass.checkConnectivity()) {
                String wardno = sharedClass.loadSharedPrefrences("Wardno");
                boothNo = sharedClass.loadSharedPrefrences("BoothNo");
                String assemblyid = sharedClass.loadSharedPrefrences("Assembly_id");
                // Pads the stored assembly id to three digits: "7" becomes "007" and "42" becomes
                // "042", while longer values are unchanged. length() is called directly, so a null
                // stored value would throw here.
                if (assemblyid.length() == 1) {
                    assemblyid = "00" + assemblyid;
                } else if (assemblyid.length() == 2) {
                    assemblyid = "0" + assemblyid;
                }
                // The value from lastid is sent as the page number to whichever downloader is
                // chosen below.
                String pageno = adapter.lastid(assemblyid);
                adapter.lastmaxid(assemblyid, wardnumber);

                // candidate details from the registration table
                String accadidatemob = "" , refmono = "";
                AppRegistrationBeens appRegistrationBeens = adapter.getAppRegiData();
                if (appRegistrationBeens != null) {
                    accadidatemob = appRegistrationBeens.getMobileNumber();
                }
                // Here the reference mobile is always the candidate's own mobile number, and both
                // stay empty when no registration row exists. The refresh menu instead uses the
                // registration's separate reference number.
                refmono = accadidatemob;
                // The stored "KEYWORD" value, not the keyword field read from the intent, chooses
                // the downloader: "wardwise" downloads ward-wise, "boothwise" downloads booth-wise
                // and any other value downloads part-wise. A null stored value would make equals
                // throw.
                String keyword = sharedClass.loadSharedPrefrences("KEYWORD");

                if (keyword.equals("wardwise")) {
                    new DownloadWardWiseSearchDetails(this, this)
                            .downloadData(assemblyid, wardno, pageno,
                                    sharedClass.loadSharedPrefrences("vLocalBodyId_"),
                                    sharedClass.loadSharedPrefrences("vLocalBodyType_")
                                    , accadidatemob, refmono);
                } else if (keyword.equals("boothwise")) {
                    new DownloadBoothWiseSearchNew(this, this)
                            .downloadData(assemblyid, wardno, pageno, boothNo,
                                    sharedClass.loadSharedPrefrences("vLocalBodyId_"),
                                    sharedClass.loadSharedPrefrences("vLocalBodyType_")
                                    , accadidatemob  , refmono);
                } else {
                    // The part-wise download takes its part number from SharedClass.getPartNoValue
                    // rather than the partno field from the intent.
                    new DownloadPartWiseDetails(this, this)
                            .downloadData(assemblyid,
                                    sharedClass.getPartNoValue(), accadidatemob, refmono,
                                    pageno);
                }
            } else {
                // With no connection nothing is downloaded, and the checker reports the missing
                // network instead.
                checkWifi_MobileConnectClass.noNetwork();
            }
        }
        if (view.getId() == R.id.imageForwardArrow) {
            // Moves forward one page of 100, reloads from the stored value, and shows the back
            // arrow again because the offset is now above 0.
            int mOffset = Integer.valueOf(sharedClass.loadSharedPrefrences("offSet"));
            mOffset = mOffset + 100;
            sharedClass.saveSharedPrefrences("offSet", String.valueOf(mOffset));
            getListOfVoter(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));

            if (mOffset > 0) {
                imgBackArrow.setVisibility(View.VISIBLE);
            }
        }
        // Opens ObjectionForm on top of this screen; this activity stays on the back stack.
        if (view.getId() == R.id.btn_objection) {
            startActivity(new Intent(ShowVoterListVoterNameActivity.this, ObjectionForm.class));
        }


    }

    /**
     * Advances the page number stored in the separate "pageNumber" preferences file. For example,
     * a stored "4" becomes "5" and is saved only when a connection is available; offline, "4"
     * stays. getpreference returns null when nothing is stored, and isEmpty would then throw.
     */
    private void workOnpreffences() {
        String offSetValue = getpreference();
        if (!offSetValue.isEmpty()) {
            int nextOffSet = Integer.parseInt(offSetValue) + 1;
            offSetValue = String.valueOf(nextOffSet);
            if (checkWifi_MobileConnectClass.checkConnectivity()) {
                SearchByVoterNameXmlPullParser.listSearchClasses.clear();
                saveShaieredPreference(offSetValue);

            }
        }
    }

    /*
     * check downloading and failed
     */
    private void checkDownloadAndFail(int num) {
        // The label switches to "Total Records(n)", using the count of the whole voter table. This
        // replaces the scoped "Total Voters" text set in onCreate. Any code other than 100, 200 or
        // 500 only updates this label.
        totalRecord_TextView.setText("Total Records(" + adapter.getTotalCount(DBAdapter.TABLE_NAME_VOTER_LIST) + ")");
        if (num == 100) {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("Success");
            alertDialogBuilder.setIcon(R.drawable.ic_success);
            alertDialogBuilder.setMessage("Voter Name Search Successfully");
            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            alertDialogBuilder.create().show();
        } else if (num == 200) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("Failed");
            alertDialogBuilder.setIcon(R.drawable.ic_alert);
            alertDialogBuilder.setMessage("Voter list not found or End of list for this assembly");
            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            alertDialogBuilder.create().show();
        } else if (num == 500) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("Failed");
            alertDialogBuilder.setIcon(R.drawable.ic_alert);
            alertDialogBuilder.setMessage("please try after some time");
            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            alertDialogBuilder.create().show();
        }
    }

    private String getAssemblyId() {
        // Reads from a preferences file named "Assembly_id" and returns null when the key is
        // absent.
        return getSharedPreferences("Assembly_id", MODE_PRIVATE).getString("Assembly_id", null);
    }

    private String getpreference() {
        // Returns null when no page number has been stored yet.
        return getSharedPreferences("pageNumber", MODE_PRIVATE).getString("pageNumber", null);
    }

    private void saveShaieredPreference(String pageNo) {

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getpreference already sees the new value.
        edit = getSharedPreferences("pageNumber", MODE_PRIVATE).edit();
        edit.putString("pageNumber", pageNo);
        edit.apply();
    }


    /*
     * Clear preference and List of Search Class on backpress
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            String complete = getIntent().getStringExtra("back");
            // When the "back" extra is absent, the else branch runs and the search list is
            // cleared. super.onBackPressed() has already
            // run by then, so the activity is finishing in every case.
            if ("3".equals(complete)) {
                // This branch opens MapsKeyAddressActivity and clears the page preference, but
                // leaves the static search list in SearchByVoterNameXmlPullParser as it was.
                Intent intent = new Intent(ShowVoterListVoterNameActivity.this, MapsKeyAddressActivity.class);
                startActivity(intent);
                finish();
                clearpref();

            } else {
                SearchByVoterNameXmlPullParser.listSearchClasses.clear();
                clearpref();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when a page number is stored. In that case it removes the key and clears the whole
     * "pageNumber" file, and commit writes synchronously before returning.
     */
    private void clearpref() {
        SharedPreferences sharedPreferences = getSharedPreferences("pageNumber", MODE_PRIVATE);
        if (sharedPreferences.getString("pageNumber", null) != null) {
            sharedPreferences.edit().remove("pageNumber").clear().commit();
        }
    }


    /*
     * On download succsfully callback
     */
    @Override
    public void downloadDetailsComplete() {
        // Reloads the page at the stored offset, so newly downloaded rows appear without moving
        // the user back to the first page.
        getListOfVoter(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));
    }

    /**
     * This callback and the other empty download callbacks below leave the list and the count
     * label unchanged.
     */
    @Override
    public void downloadDetailsFailed() {

    }

    @Override
    public void downloadServerError() {

    }

    @Override
    public void downloadDetailsNoData() {

    }

    @Override
    public void downloadBoothDetailsComplete() {

    }

    @Override
    public void downloadBoothDetailsFailed() {

    }

    @Override
    public void downloadBoothDetailsNoData() {

    }

    @Override
    public void downloadBoothServerError() {

    }

    @Override
    public void downloadDetailsServerError() {

    }

    public void updateColor() {

    }



    /**
     * Binds VoterListClass rows to the votercustumer_list layout and reports taps by position
     * through the listener passed in. It looks up each row's extra record through the activity's
     * open DBAdapter, so it can only be used while the database is open.
     */
    private class Voterlistadapter extends RecyclerView.Adapter<Voterlistadapter.ViewHolder> {


        private final ArrayList<VoterListClass> voterListClasses;
        OnItemClickListener onItemClickListener;

        private Context mContext;

        private Voterlistadapter(Context context, int resourceId, ArrayList<VoterListClass> objects,
                                 OnItemClickListener onItemClickListener) {

            mContext = context;
            this.voterListClasses = objects;
            this.onItemClickListener = onItemClickListener;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.votercustumer_list, viewGroup, false);
            ViewHolder vh = new ViewHolder(view);

            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

            final VoterListClass searchClass1 = voterListClasses.get(position);

            viewHolder.srNo.setText(searchClass1.getSERIALNO_INWARD() + ". ");
            // Null name parts become empty strings before the display name is built. For example,
            // an English first name "Ram" with every other part null gives "Ram ( )".
            String fnmae_eng = searchClass1.getFNAME_E() == null ? "" : searchClass1.getFNAME_E().trim();
            String lnmae_eng = searchClass1.getLNAME_E() == null ? "" : searchClass1.getLNAME_E().trim();
            String fnmae_mar = searchClass1.getFNAME_M() == null ? "" : searchClass1.getFNAME_M().trim();
            String lnmae_mar = searchClass1.getLNAME_M() == null ? "" : searchClass1.getLNAME_M().trim();
            String name = fnmae_eng + " " + lnmae_eng + "(" + fnmae_mar + " " + lnmae_mar + ")";
            viewHolder.firstName.setText(name);
            viewHolder.lastName.setText(fnmae_mar + " " + lnmae_mar);
            viewHolder.acPart.setText(" SrNo:" + searchClass1.getSERIALNO_INWARD() + " Ward No:" + searchClass1.getALLOCATED_WARD());

            // Fetches the extra record by AC number, part number and inward serial number, each
            // turned into a string with + "". A null result means no extra record, which the
            // status dot handles below.
            VoterliostbeanNew vn = adapter.getdataforsearch1(searchClass1.getACNO() + "", searchClass1.getPART_NO() + "",
                    searchClass1.getSERIALNO_INWARD() + "");

            if (searchClass1.getImage() != null) {
                viewHolder.imgVoter.setVisibility(View.GONE);
                viewHolder.imgVoter.setImageBitmap(ImageStoreAndRestore.getImage(searchClass1.getImage()));
            } else {
                viewHolder.imgVoter.setVisibility(View.GONE);
            }


            viewHolder.imgVoter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ZoomImage receives the raw stored image and the composed display name.
                    ImageStoreAndRestore.ZoomImage(searchClass1.getImage(), ShowVoterListVoterNameActivity.this, name);
                }
            });
            // Chooses the status dot drawable from the house-lock value: 1 gives circle_blue and 0
            // gives circle_green. When there is no record, or any other value, no drawable is set.
            if (vn == null) {
                viewHolder.imgv_data.setVisibility(View.GONE);
            } else {
                if (vn.getHouse_lock() == 1) {
                    viewHolder.imgv_data.setVisibility(View.GONE);
                    viewHolder.imgv_data.setImageDrawable(getResources().getDrawable(R.drawable.circle_blue));
                } else {
                    if (vn.getHouse_lock() == 0) {
                        viewHolder.imgv_data.setVisibility(View.GONE);
                        viewHolder.imgv_data.setImageDrawable(getResources().getDrawable(R.drawable.circle_green));
                    } else {
                        viewHolder.imgv_data.setVisibility(View.GONE);
                    }
                }

            }
            // The listener is attached on every bind, so a recycled view reports the position it
            // was most recently bound to.
            viewHolder.bind(position);

        }

        @Override
        public int getItemCount() {
            return voterListClasses.size();
        }

 
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView srNo, firstName, lastName, acPart;
            public ImageView imgv_data, imgVoter;



            public ViewHolder(View v) {
                super(v);

                srNo = v.findViewById(R.id.txt_srno_id);
                firstName = v.findViewById(R.id.txt_fname_id);
                lastName = v.findViewById(R.id.txt_lastname);
                acPart = v.findViewById(R.id.ac_partno);
                imgv_data = v.findViewById(R.id.imgv_data);
                imgVoter = v.findViewById(R.id.imgVoter);


            }

            public void bind(final int position) {
                // The position captured here is the one passed to bind, and it is handed unchanged
                // to onItemClick.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(position);
                    }
                });
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        try {

            // The row's fields travel as extras. TABLEID, ACNO, PARTNO and SRNO are turned into
            // strings with + "", while the other values go in with the types their getters return.
            // An out-of-range position throws inside the try and is only printed, so nothing
            // opens.
            Intent i = new Intent(ShowVoterListVoterNameActivity.this, ActivityAddVoterDetails.class);
            i.putExtra("TABLEID", voterListClassArrayList.get(position).getTableid() + "");
            i.putExtra("ACNO", voterListClassArrayList.get(position).getACNOtext() + "");
            i.putExtra("PARTNO", voterListClassArrayList.get(position).getPART_NO() + "");
            i.putExtra("SRNO", voterListClassArrayList.get(position).getSRNO() + "");
            i.putExtra("IDCARD", voterListClassArrayList.get(position).getIDCARD_ID());
            i.putExtra("BOOTHNO", voterListClassArrayList.get(position).getBOOTH_NO());
            i.putExtra("SECTION", voterListClassArrayList.get(position).getSection_no());
            i.putExtra("HOUSE", voterListClassArrayList.get(position).getHouse());
            i.putExtra("POSITION", position);
            i.putExtra("SRNO_IN_BOOTH", voterListClassArrayList.get(position).getSrnoinbooth());
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
   
    }


    @Override
    public void onUpdateClick(int pos) {
        // Sends the same extras as onItemClick but without a try block, so an out-of-range
        // position throws from here.
        Intent i = new Intent(ShowVoterListVoterNameActivity.this, ActivityAddVoterDetails.class);
        i.putExtra("TABLEID", voterListClassArrayList.get(pos).getTableid() + "");
        i.putExtra("ACNO", voterListClassArrayList.get(pos).getACNOtext() + "");
        i.putExtra("PARTNO", voterListClassArrayList.get(pos).getPART_NO() + "");
        i.putExtra("SRNO", voterListClassArrayList.get(pos).getSRNO() + "");
        i.putExtra("IDCARD", voterListClassArrayList.get(pos).getIDCARD_ID());
        i.putExtra("BOOTHNO", voterListClassArrayList.get(pos).getBOOTH_NO());
        i.putExtra("SECTION", voterListClassArrayList.get(pos).getSection_no());
        i.putExtra("HOUSE", voterListClassArrayList.get(pos).getHouse());
        i.putExtra("POSITION", pos);
        i.putExtra("SRNO_IN_BOOTH", voterListClassArrayList.get(pos).getSrnoinbooth());
        startActivity(i);
    }

    @Override
    public void onMobileClicked(String mobileNumber) {

    }

    @Override
    public void onUpdateStatusClicked(String type, int pos) {

    }

    @Override
    public void onItemSelected(int position, boolean isChecked) {
        // Both parameters are ignored. The whole list is scanned on every change, and the bottom
        // action card is shown if any row has its box flag set. For example, with one checked row
        // out of 50 the card shows, and unchecking that last row hides it.
        for (int i = 0; i < voterListClassArrayList.size(); i++){
            if (voterListClassArrayList.get(i).isBox()){
                bottomActionCard.setVisibility(View.VISIBLE);
                return;
            }
        }
        bottomActionCard.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(@androidx.annotation.NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_refresh){
            // Both mobile numbers default to "0" when there is no registration row. When the
            // registration's reference number is "0", the candidate's own number is used in its
            // place. A null reference number would make equals throw.
            String acMobile = "0";
            String refMobile = "0";
            AppRegistrationBeens appRegistrationBeens = adapter.getAppRegiData();
            if (appRegistrationBeens != null){
                acMobile = appRegistrationBeens.getMobileNumber();
                refMobile = appRegistrationBeens.getRefMobileNumber();
                if(refMobile.equals("0")){
                    refMobile = acMobile;
                }
            }
            // The trimmed part number, or an empty string when partno is null, is sent as the
            // second argument. The page argument is always "0", and the section number goes last.
            String localBodyId = partno == null ? "" : partno.trim();
            new DownloadPartWiseDetails(this, this)
                    .downloadData(acno, localBodyId, acMobile, refMobile, "0",Section_no);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onCreate; adapter is null only if onCreate never reached
        // its assignment.
        if (adapter != null){
            adapter.close();
        }
    }

    @Override
    public void onLongClick(int position) {

    }

    @Override
    public void onLongClick(int position, Object b) {

    }
}
