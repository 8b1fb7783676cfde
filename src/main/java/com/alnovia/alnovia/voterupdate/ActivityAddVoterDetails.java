/*
 * Shows one voter record, looked up by the table id passed in the launching intent, and lets the
 * user flag its details as incorrect with a replacement EPIC, star the voter, copy the EPIC and
 * print a voter slip. onCreate opens the shared DBAdapter, loads the record into a one-element
 * list through fetchData, and fills the header views and RecyclerView from it. It then hands the
 * intent extras to an AddVoterDetailsFragment placed in the container. Edits go to the database at
 * once: each non-empty change of the corrected EPIC field and each star tap writes a Countrybean
 * with the user's mobile numbers and the time of the action. The activity finishes with RESULT_OK
 * when the fragment posts a "voterDetailsUpdated" result or on back navigation.
 */
package com.alnovia.alnovia.voterupdate;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.Printer.PrintVoterSlipDialog;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;
import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.CopyAssemblyMaster;
import sec.maharashtra.appregistration.CopyElectionMaster;

/**
 * The class extends the Hilt base named in the annotation so it can receive injected members, and
 * it takes times from TimeVotingDialogFragment through onTimeSelected.
 */
@AndroidEntryPoint(AppCompatActivity.class) // Hilt annotation for Activity dependency injection
public class ActivityAddVoterDetails extends Hilt_ActivityAddVoterDetails implements AdapterView.OnItemClickListener, TimeVotingDialogFragment.OnTimeSelectedListener {
    /**
     * Table id from the TABLEID extra; fetchData looks the record up by it and back navigation
     * returns it as "id".
     */
    private String fname;
    TextView tv_section_address_id;
    TextView txt_ac_part_snpart;
    /**
     * Shows the record's EPIC number; the copy icon puts whatever this view currently shows on the
     * clipboard.
     */
    TextView idCardNoTextView;
    ImageView imgv_copy;

    private EditText edit_correct_epic;
    private AddVoterDetailsFragment fragment;
    /**
     * Holds exactly one element after fetchData, the loaded record. Every get(0) in this class
     * reads it, so fetchData must run before showDataOnListView, setVoterDetails or any listener
     * that uses the list.
     */
    private List<Beans> listSearchResultClasses;
    /**
     * Same object as element 0 of the list; the print action reads its fields directly.
     */
    private Beans searchResultClass;
    private DBAdapter dbAdapter;
    private RecyclerView showSearchResult_RecyclerView;
    /**
     * Registration row holding the user's and reference mobile numbers, which are stamped on each
     * change written to the database. It is loaded in both onCreate branches.
     */
    private AppRegistrationBeens registrationData;
    private String formattedDate;

    /**
     * Change row for this record as returned by getdataforsearch1, or null when there is none. It
     * drives both the incorrect-info widgets and the star icon.
     */
    private VoterliostbeanNew voterliostbeanNew;
    private CheckBox rdb_incorrect_info;
    /**
     * Menu kept from onCreateOptionsMenu; it stays null until the menu is created, which
     * changeFavoriteIcon checks before touching the star item.
     */
    private Menu menu_2;
    /**
     * List position from the POSITION extra, 0 when absent, sent back to the caller on back
     * navigation.
     */
    private int POSITION;
    private LinearLayout layout_epic;

    private int visibleFragmentCount = 0; // Track number of visible fragments
    /**
     * Written only by setFragmentOpen.
     */
    private boolean isFragmentOpen = false; // Track if fragment is open

    /**
     * True when the preferred mode is anything other than ELECTION_MANAGEMENT; it decides whether
     * the print item is hidden while child fragments are visible.
     */
    private boolean isOpenFormMode;


    /**
     * invalidateOptionsMenu makes the system call onPrepareOptionsMenu again, so the menu is
     * rebuilt after each change of this flag.
     */
    public void setFragmentOpen(boolean open) {
        isFragmentOpen = open;
        invalidateOptionsMenu(); // Recreate the options menu
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_add_voter_details_new);

        // Any mode other than election management opens the form mode
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference falls back to ELECTION_MANAGEMENT, so form mode is off by default.
        String selectedFormFunctionality = prefs.getString("user_preference_mode", "ELECTION_MANAGEMENT");
        isOpenFormMode = !selectedFormFunctionality.equals("ELECTION_MANAGEMENT");

        // This fragment and its empty arguments are replaced in the fresh-start branch. On a
        // restore, the field is pointed at the restored instance when the container holds one.
        Bundle args = new Bundle();
        fragment = new AddVoterDetailsFragment();

        // Set the arguments on the fragment
        fragment.setArguments(args);
        getWindow().setStatusBarColor(ContextCompat.getColor(ActivityAddVoterDetails.this, R.color.primary_color_btn));
        // With edge-to-edge drawing the root view must pad itself. With a 48 px navigation bar and
        // a 300 px keyboard open, the bottom padding is 300; with the keyboard closed it is 48.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Check for the IME (Input Method Editor) Insets.
            Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());

            Log.d("InsetsInfo", "System Bar Bottom: " + systemBars.bottom);
            Log.d("InsetsInfo", "IME Bottom: " + imeInsets.bottom);
            // Lift the layout by the larger of the system bar and keyboard heights.
            final int bottomPadding = Math.max(systemBars.bottom, imeInsets.bottom);

            // Apply the calculated padding to the view.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, bottomPadding);
            // Returning the insets unconsumed lets child views still receive them.
            return windowInsets;
        });

        // Opened before any query runs; fetchData also calls open each time it runs.
        dbAdapter = DBAdapter.getInstance(ActivityAddVoterDetails.this);
        dbAdapter.open();
        addActionBar();

        // POSITION for ListView and Search Result Adapter
        Intent intent = getIntent();
        POSITION = intent.getIntExtra("POSITION",0);

        // The block below runs only on a fresh start. When the activity is recreated from saved
        // state, the FragmentManager restores the fragment and only the record data is reloaded.
        if (bundle == null) {


            // Table id of the voter record
            fname = this.getIntent().getStringExtra("TABLEID");
            // Must run before the arguments are filled, because WARDNO is read from the loaded
            // record's allocated ward.
            fetchData();

            // For Display voter details
            args.putString("TABLEID", this.getIntent().getStringExtra("TABLEID"));
            args.putString("ACNO", this.getIntent().getStringExtra("ACNO"));
            args.putString("PARTNO", this.getIntent().getStringExtra("PARTNO"));
            args.putString("BOOTHNO", this.getIntent().getStringExtra("BOOTHNO"));
            args.putString("SRNO", this.getIntent().getStringExtra("SRNO"));
            args.putString("SECTION", this.getIntent().getStringExtra("SECTION"));
            args.putString("HOUSE", this.getIntent().getStringExtra("HOUSE"));
            args.putString("IDCARD", this.getIntent().getStringExtra("IDCARD"));
            Log.d("ID_CARD", "IDCARD = " + this.getIntent().getStringExtra("IDCARD"));
            args.putString("WARDNO", listSearchResultClasses.get(0).getAllocatedward());
            args.putString("intents", this.getIntent().getStringExtra("intents"));
            args.putInt("POSITION", this.getIntent().getIntExtra("POSITION",0));


            // The "intents" extra is passed on to both the fragment and the recycler adapter.
            String id = args.getString("intents");

            // Runs before the registration data and section address are read.
            copyELECTIONMASTER_DTLS();
            System.out.println("SRRRRRR" + this.getIntent().getStringExtra("SRNO"));
            // The EPIC watcher and the star action read mobile numbers from this data, so it must
            // be loaded before either can fire.
            registrationData = dbAdapter.getAppRegiData();

            //region *********** Connect Widget(View) Object With java object ********
            showSearchResult_RecyclerView = findViewById(R.id.showSearchResult_RecyclerView);
            imgv_copy = findViewById(R.id.imgv_copy);
            rdb_incorrect_info = findViewById(R.id.rdb_incorrect_info);
            idCardNoTextView = findViewById(R.id.idCardNo_TextView);
            txt_ac_part_snpart = findViewById(R.id.txt_ac_part_snpart);
            layout_epic = findViewById(R.id.layout_epic);
            edit_correct_epic = findViewById(R.id.edit_correct_epic);
            tv_section_address_id = findViewById(R.id.secaddress_TextView);

            //endregion

            //region ************ Set up RecyclerView *********************
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            showSearchResult_RecyclerView.setLayoutManager(mLayoutManager);
            showSearchResult_RecyclerView = findViewById(R.id.showSearchResult_RecyclerView);
            showSearchResult_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
            showSearchResult_RecyclerView.setHasFixedSize(true);
            // The corrected-EPIC row starts hidden; setVoterDetails shows it again when the stored
            // row marks the record incorrect.
            layout_epic.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = showSearchResult_RecyclerView.getLayoutParams();
            // WRAP_CONTENT makes the list only as tall as its rows.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // For dynamic height
            showSearchResult_RecyclerView.setLayoutParams(layoutParams);
            showSearchResult_RecyclerView.requestLayout();

            //endregion

            //region *********** Get Current date time and parse into string ***************
            Calendar c = Calendar.getInstance();
            // HH is the 24-hour clock. The time the screen opens; each EPIC change and star mark
            // stores its own time of the tap in the same form.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            formattedDate = format.format(c.getTime());
            //endregion
            showDataOnListView();

            // The adapter shows the one-element list and receives the "intents" and SRNO_IN_BOOTH
            // extras.
            CustomedisplayRecyclerAdapter recyclerAdapter = new CustomedisplayRecyclerAdapter(ActivityAddVoterDetails.this, R.layout.spinner_item, listSearchResultClasses, id, getIntent().getStringExtra("SRNO_IN_BOOTH") );
            showSearchResult_RecyclerView.setAdapter(recyclerAdapter);

            // A fresh fragment receives the filled arguments; the one made at the top of onCreate
            // is not used from here on.
            fragment = new AddVoterDetailsFragment();

            // Set the arguments on the fragment
            fragment.setArguments(args);

            FragmentManager ft = getSupportFragmentManager();
            FragmentTransaction ts = ft.beginTransaction();
            ts.replace(R.id.fragment_container, fragment);
            // commit is asynchronous, so the fragment is attached after onCreate returns, not at
            // this line.
            ts.commit();
            // The listener is tied to this activity's lifecycle and fires when the fragment sets a
            // voterDetailsUpdated result. It passes POSITION and id back to the caller and closes
            // the screen.
            getSupportFragmentManager().setFragmentResultListener("voterDetailsUpdated", this, (requestKey, result) -> {
                if (requestKey.equals("voterDetailsUpdated")) {

                    int updatedPosition = result.getInt("POSITION", -1); // -1 as default if not found
                    String uniqueId = result.getString("id"); // null as default if not found

                    Log.d("ActivityAddVoterDetails", "Fragment result received: Position = " + updatedPosition + ", ID = " + uniqueId);
                    // The launching intent is reused as the result, so it carries its original
                    // extras plus the updated POSITION and id.
                    setResult(Activity.RESULT_OK, getIntent().putExtra("POSITION", updatedPosition).putExtra("id", uniqueId));
                    finish();
                }
            });

            // Sets the checkbox and EPIC field from the stored change row. It runs before the text
            // watcher below is attached, so filling the field here does not trigger a write.
            setVoterDetails();
            // Ticking "Incorrect info" shows the corrected EPIC field; unticking hides it.
            rdb_incorrect_info.setOnCheckedChangeListener((box, checked) -> layout_epic.setVisibility(checked ? View.VISIBLE : View.GONE));
            // Every edit that leaves the field non-empty calls insertChangeEdpic, so typing a
            // ten-character EPIC makes up to ten calls; clearing the field makes none.
            edit_correct_epic.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    if (!s.toString().isEmpty()) {
                        Countrybean countrybean = new Countrybean();
                        countrybean.setACNOtext(listSearchResultClasses.get(0).getAcno());
                        countrybean.setPART_NO(listSearchResultClasses.get(0).getPartno());
                        countrybean.setSRNO(listSearchResultClasses.get(0).getSrno());
                        // A ticked box stores 0 and an unticked one stores 1, matching
                        // setVoterDetails, which treats getIsCorrect 0 as incorrect.
                        countrybean.setIsImformationCorrect(rdb_incorrect_info.isChecked() ? 0 : 1);
                        countrybean.setNewEpic(edit_correct_epic.getText().toString());
                        countrybean.setUesrmobno(registrationData.getMobileNumber());
                        countrybean.setRefrencemobno(registrationData.getRefMobileNumber());
                        countrybean.setVoterchangtmstmp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime()));
                        countrybean.setVoterchangmobno(registrationData.getMobileNumber());
                        countrybean.setBoothNo(listSearchResultClasses.get(0).getBooth());
                        countrybean.setIDCARD_ID(listSearchResultClasses.get(0).getIdcardno());
                        dbAdapter.insertChangeEdpic(countrybean);
                    }
                }
            });

            // Copies the EPIC view's current text as plain text and confirms with a toast.
            imgv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Get the ClipboardManager
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // Create a ClipData object containing the copied text
                    ClipData clip = ClipData.newPlainText("label", idCardNoTextView.getText().toString());

                    // Set the clipboard's primary clip
                    clipboard.setPrimaryClip(clip);

                    // Display a Toast message to confirm the copy
                    Toast.makeText(ActivityAddVoterDetails.this, "EPIC ID copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            fname = this.getIntent().getStringExtra("TABLEID");
            fetchData();
            registrationData = dbAdapter.getAppRegiData();
            // If the container holds the restored AddVoterDetailsFragment, the field points at it,
            // so onTimeSelected reaches the attached instance and not the unattached one created
            // at the top of onCreate.
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AddVoterDetailsFragment) {
                fragment = (AddVoterDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            }
        }
    }

    /**
     * Resets the incorrect-info widgets, then reloads this record's change row by AC, part and
     * serial number and applies it. isCorrect 0 ticks the box and shows the stored new EPIC; any
     * other value leaves the widgets cleared, and with no row they stay reset and
     * voterliostbeanNew becomes null. If this is called once the watcher is attached, loading a
     * stored EPIC makes the watcher write it again.
     */
    public void setVoterDetails() {
        rdb_incorrect_info.setChecked(false);
        layout_epic.setVisibility(View.GONE);
        edit_correct_epic.setText("");
        voterliostbeanNew = dbAdapter.getdataforsearch1(listSearchResultClasses.get(0).getAcno(),
                listSearchResultClasses.get(0).getPartno(), listSearchResultClasses.get(0).getSrno());

        if (voterliostbeanNew != null) {
            if (voterliostbeanNew.getIsCorrect() == 0) {
                rdb_incorrect_info.setChecked(true);
                layout_epic.setVisibility(View.VISIBLE);
                if (voterliostbeanNew == null) {
                    edit_correct_epic.setText("");
                } else {
                    edit_correct_epic.setText(voterliostbeanNew.getNewEpic());
                }
            } else {
                rdb_incorrect_info.setChecked(false);
                layout_epic.setVisibility(View.GONE);
                edit_correct_epic.setText("");
            }
        }
    }


    /**
     * The election master is copied only when its file is absent under the app's data directory
     * path. The assembly master copy runs on every fresh start.
     */
    private void copyELECTIONMASTER_DTLS() {

        File file1 = new File(Environment.getDataDirectory() + "/data/" + this.getPackageName() + "/database/ELECTIONMASTER_DTLS");
        if (!file1.exists()) {
            Log.i("in", "in");
            CopyElectionMaster copyDB1 = new CopyElectionMaster(getApplicationContext());
            copyDB1.copyFile();

        }
        // Copy the assembly master
        CopyAssemblyMaster copyDB = new CopyAssemblyMaster(getApplicationContext());
        copyDB.copyFile();
    }


    //region *************************** Add Action Bar *********************************
    private void addActionBar() {
        // Any failure, such as a missing action bar, is caught and logged so the screen still
        // opens.
        try {


            // The mask drops the alpha byte, so a colour like 0xFF1A2B3C becomes "#1A2B3C" for the
            // font tag.
            String hexColor = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(this, R.color.titlecolor)));
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + hexColor + "'>" + getString(R.string.voter_details) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }


    /**
     * Builds a new list holding just the record for fname, replacing any previous list, and
     * returns it. Whatever getVoterDetailsBeans returns, null included, becomes element 0, and
     * searchResultClass points at the same object.
     */
    public List<Beans> fetchData() {

        listSearchResultClasses = new ArrayList<Beans>();
        searchResultClass = new Beans();
        dbAdapter.open();
        searchResultClass = dbAdapter.getVoterDetailsBeans(fname);
        listSearchResultClasses.add(searchResultClass);

        return listSearchResultClasses;
    }

    /**
     * Shows the EPIC, then AC, part and serial joined with slashes, for example 12/145/678. When
     * getACNo returns 0, the address stored on the record is used; otherwise it is looked up by
     * section, part and AC.
     */
    public void showDataOnListView() {

        idCardNoTextView.setText(listSearchResultClasses.get(0).getIdcardno());
        txt_ac_part_snpart.setText(listSearchResultClasses.get(0).getAcno() + "/" + listSearchResultClasses.get(0).getPartno() + "/" + listSearchResultClasses.get(0).getSrno());

        String section_adress = listSearchResultClasses.get(0).getSectionadress();
        if (dbAdapter.getACNo() == 0) {
            section_adress = listSearchResultClasses.get(0).getSectionadress();
        } else {
            section_adress = dbAdapter.getSectionAddress(listSearchResultClasses.get(0).getSection(),
                    listSearchResultClasses.get(0).getPartno(), listSearchResultClasses.get(0).getAcno());
        }
        // The text always begins with the label plus " :", so setBoldSectionText finds it at index
        // 0.
        String text = getString(R.string.section_address) + " : " + section_adress;
        String sectionAddress = getString(R.string.section_address) + " :";

        // Show the section label in bold
        setBoldSectionText(tv_section_address_id, text, sectionAddress);
    }


    /**
     * Bolds the first occurrence of sectionToBold in text. For "Section address : Main Road" and
     * "Section address :", startIndex is 0 and endIndex 17, so those 17 characters become bold.
     * Without a match the plain text is shown.
     */
    public void setBoldSectionText(TextView textView, String text, String sectionToBold) {
        SpannableString spannableString = new SpannableString(text);

        // Find the position of the label in the text
        int startIndex = text.indexOf(sectionToBold);
        if (startIndex != -1) {
            int endIndex = startIndex + sectionToBold.length();

            // Apply bold style to the label
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Set the styled text to the TextView
            textView.setText(spannableString);
        } else {
            // If the label is not found, set the default text
            textView.setText(text);
        }
    }


    /**
     * Shows the filled star only when the loaded change row has a non-zero isVip. Without a menu
     * there is nothing to change, and without a row the empty star is shown.
     */
    public void changeFavoriteIcon() {
        if (menu_2 != null) {
            // Find the menu item with id "menu_star"
            MenuItem menuItem = menu_2.findItem(R.id.menu_star);

            if (voterliostbeanNew != null) {
                if (voterliostbeanNew.getIsVip() == 0) {
                    menuItem.setIcon(R.drawable.ic_not_star);
                } else {
                    menuItem.setIcon(R.drawable.ic_star);
                }
            } else {
                menuItem.setIcon(R.drawable.ic_not_star);
            }

        }
    }


    //region *************** Menus items in Action Bar *********************
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        // Kept so changeFavoriteIcon can reach the star item outside the menu callbacks.
        menu_2 = menu;

        inflater.inflate(R.menu.menu_update_voter, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Child fragments report shows and hides here. Each show adds one and each hide subtracts one,
     * never going below zero, so an extra hide is ignored. For example, show, show, hide leaves 1,
     * which keeps print hidden in form mode.
     */
    public void fragmentVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            visibleFragmentCount++;
        } else {
            visibleFragmentCount = Math.max(0, visibleFragmentCount - 1); // Ensure it doesn't go below 0
        }
        invalidateOptionsMenu();
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs on every menu preparation, including after invalidateOptionsMenu, so the star
        // follows voterliostbeanNew.
        changeFavoriteIcon();
        // Outside form mode the print item keeps its inflated visibility.
        if (isOpenFormMode) {
            // Get the menu item for printing
            MenuItem printItem = menu.findItem(R.id.menu_voter_print);
            // Hide the print button if there are visible fragments
            if (printItem != null) {
                printItem.setVisible(visibleFragmentCount == 0); // Hide if any fragment is visible
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_star) {
            Countrybean countrybean = new Countrybean();
            countrybean.setACNOtext(listSearchResultClasses.get(0).getAcno());
            countrybean.setPART_NO(listSearchResultClasses.get(0).getPartno());
            countrybean.setSRNO(listSearchResultClasses.get(0).getSrno());
            countrybean.setIsVIP(1);
            countrybean.setUesrmobno(registrationData.getMobileNumber());
            countrybean.setRefrencemobno(registrationData.getRefMobileNumber());
            countrybean.setVoterchangtmstmp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime()));
            countrybean.setVoterchangmobno(registrationData.getMobileNumber());
            countrybean.setBoothNo(listSearchResultClasses.get(0).getBooth());
            countrybean.setIDCARD_ID(listSearchResultClasses.get(0).getIdcardno());
            dbAdapter.markStartVoter(countrybean);
            // Updates the local copy so the icon turns to the filled star without reloading. With
            // no record loaded, a blank copy holds the mark (getdataforsearch1 does not read VIP).
            if (voterliostbeanNew == null) {
                voterliostbeanNew = new VoterliostbeanNew();
            }
            voterliostbeanNew.setIsVip(1);
            changeFavoriteIcon();
        } else if (itemId == R.id.menu_voter_print) {
            // Builds a one-item list from searchResultClass, the record shown on screen, passes
            // its booth value as the booth address, and opens the print dialog with false as its
            // second argument.
            ArrayList<Countrybean> countryBeanList = new ArrayList<>();

            Countrybean countrybean = new Countrybean();
            countrybean.setACNOtext(searchResultClass.getAcno());
            countrybean.setPART_NO(searchResultClass.getPartno());
            countrybean.setSRNO(searchResultClass.getSrno());
            countrybean.setTableid(searchResultClass.getId());
            countrybean.setAGE(searchResultClass.getAge());
            countrybean.setName(searchResultClass.getFname_m());
            countrybean.setSirname(searchResultClass.getLname_m());
            countrybean.setSEX(searchResultClass.getSex());
            countrybean.setFNAME_E(searchResultClass.getFname_e());
            countrybean.setLNAME_E(searchResultClass.getLname_e());
            countrybean.setIDCARD_ID(searchResultClass.getIdcardno());
            countrybean.setBoothaddress(searchResultClass.getBooth());

            countryBeanList.add(countrybean);
            PrintVoterSlipDialog printVotingDialog = PrintVoterSlipDialog.newInstance(countryBeanList, false);
            printVotingDialog.show(getSupportFragmentManager(), "PrintVoterSlipDialog");
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    @Override
    public void onBackPressed() {
        // Returns the table id under "id" and the list position under "Position" with RESULT_OK,
        // then closes; the home arrow routes here too.
        Intent intent = new Intent();
        intent.putExtra("id", this.fname);
        intent.putExtra("Position", POSITION);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTimeSelected(String selectedTime) {
        // Forwards to the fragment field, which holds the instance added to the container on a
        // fresh start, or the one the FragmentManager restored.
        fragment.onTimeSelected(selectedTime);
    }

    @Override
    protected void onDestroy() {
        // The printer and connection held in FragmentVoterList's static fields are each closed
        // when present, then set to null.
        super.onDestroy();
        if (FragmentVoterList.escprinter != null) {
            FragmentVoterList.escprinter.disconnectPrinter();
            FragmentVoterList.escprinter = null;
        }
        if (FragmentVoterList.connection != null) {
            FragmentVoterList.connection.disconnect();
            FragmentVoterList.connection = null;
        }
    }
}
