/*
 * Shows one booth's voters as a five-column grid of tick boxes and lets the user tick them by
 * hand, by the typed serial number, or from a photographed polling sheet, then saves the ticked
 * rows as voted or as cleared. The booth spinner drives loadVoterData, which refetches voterList
 * from DBAdapter and hands it to VoterAdapter. The grid, the sheet import and both save paths all
 * read and set the isBox flag on the rows in voterList. Saving writes rows through DBAdapter and,
 * when any were written, starts the UploadVoterAnalysis uploads, whose callbacks reload the list.
 * onCreate must run initializeViews before setBoothvalues and loadVoterData, because those use
 * sharedClass, dbAdapter and the spinner that it sets up.
 */
package com.alnovia.alnovia.voterupdate;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadVoterAnalysis;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Acts as the adapter's click listener, so a tap on a grid cell reaches onVoterClick and flips
 * that voter's tick.
 */
public class ActivityBulkMarkAsVoted extends AppCompatActivity implements
        VoterAdapter.OnVoterClickListener {



    private RecyclerView rvVoterNumbers;
    private EditText etVoterNumber;
    private Button btnMarkAsVoted , btnBottomMarkAsVoted,btnBottomClearMarkAsVoted;

    private VoterAdapter voterAdapter;
    /**
     * Rows on screen; replaced by the list that each loadVoterData call fetches, and read by both
     * save paths and by markAsVoted.
     */
    private List<Countrybean> voterList;

/**
 * booth holds the spinner's chosen booth text, or "0" when the prompt row is chosen; refMno falls
 * back to userMno when the registration record holds "0".
 */
private String localBodyMasterId, wardNo, userMno, refMno,booth;

private AppRegistrationBeens appRegistrationBeens;
private PreferenceHelper preferenceHelper ;
DBAdapter dbAdapter; private Spinner spinner_booth;
/**
 * Index 0 is the select-booth prompt, so spinner positions map straight onto this list and
 * position 0 means no booth is chosen.
 */
private List<String> listBooth;
SharedClass sharedClass ;
    /** Pages of the chosen booth's polling sheet uploaded so far; a new booth starts again at page 1. */
    private int sheetPage;
    /**
     * Created as a field initializer so the launcher is registered before the activity starts, as
     * registerForActivityResult requires; GetContent hands the picked Uri, or null on cancel, to
     * uploadPollingSheet.
     */
    private final ActivityResultLauncher<String> pickPollingSheet =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::uploadPollingSheet);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_bulk_mark_as_voted);
        // Pads the root view by the system bar insets so content drawn edge to edge stays clear of
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
// initializeViews must run before the later steps, because it creates sharedClass and dbAdapter
// and finds spinner_booth, which setBoothvalues and loadVoterData use.
addActionBar();
        initializeViews();
        setupRecyclerView();
        setupListeners();

        setBoothvalues();
        loadVoterData(false);
    }


    public void setBoothvalues() {
        listBooth = new ArrayList<>();
        // The stored booths are comma separated: for example, "12,13" gives two entries. They are
        // used only for role "4".
        String[] booths = sharedClass.getRepBooth().split(",");


        listBooth.add(getString(R.string.select_booth));


        // Role "4" users see only the booths stored for them; every other role gets each booth
        // number from dbAdapter.getBoothGroupList.
        if (!(sharedClass.getRepRole().equals("4"))) {
            ArrayList<Countrybean> countrybeen = dbAdapter.getBoothGroupList();

            for (int i = 0; i < countrybeen.size(); i++) {
                listBooth.add(countrybeen.get(i).getBoothNo());

            }
        } else {
            if (booths.length > 0) {
                for (int i = 0; i < booths.length; i++) {
                    listBooth.add(booths[i]);

                }

            }
        }


        // Binds listBooth to the spinner, with one layout for the closed view and another for the
        // drop-down rows.
        ArrayAdapter<String>
                languageAdapter
                = new ArrayAdapter<>(
                this, R.layout.spinner_item_txt,
                listBooth);
        languageAdapter.setDropDownViewResource(
                R.layout.spinner_layout);
        spinner_booth.setAdapter(languageAdapter);




        spinner_booth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Page numbering restarts for the new booth: with sheetPage at 0, the next
                // uploadPollingSheet names its file and sends page sheetPage + 1 = 1.
                sheetPage = 0;

               // Reloads the grid for the new booth without ticking anything.
               loadVoterData(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    private void addActionBar() {
        // Any failure here, such as a null support action bar, is caught and only printed, so the
        // screen still opens without the styled bar.
        try {

            getSupportActionBar().setBackgroundDrawable(
                    new ColorDrawable(Color.WHITE));
            SpannableString s = new SpannableString(getString(R.string.poll_day_activity));
            // Colours the whole title black so it shows on the white bar.
            s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(s);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bulk_mark_as_voted, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The photo of the sheet is taken or picked for the chosen booth only.
        if (item.getItemId() == R.id.action_upload_polling_sheet) {
            // Position 0 is the prompt row, so no picker opens until a real booth is chosen and
            // booth names a real booth when the file is built.
            if (spinner_booth.getSelectedItemPosition() == 0) {
                Toast.makeText(this, R.string.select_booth, Toast.LENGTH_SHORT).show();
            } else {
                // The MIME filter limits the picker to images; the result arrives in
                // uploadPollingSheet.
                pickPollingSheet.launch("image/*");
            }
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void initializeViews() {
        // This starting value is overwritten on the first loadVoterData, which takes booth from
        // the spinner position.
        booth = getIntent().getStringExtra("booth_no");

        sharedClass =new SharedClass(this);
        dbAdapter = DBAdapter.getInstance(ActivityBulkMarkAsVoted.this);
        // The database is opened here, before any query in setBoothvalues or loadVoterData.
        dbAdapter.open();

        rvVoterNumbers = findViewById(R.id.rvVoterNumbers);
        etVoterNumber = findViewById(R.id.etVoterNumber);
        btnMarkAsVoted = findViewById(R.id.btnMarkAsVoted);
        btnBottomMarkAsVoted = findViewById(R.id.btnBottomMarkAsVoted);
        btnBottomClearMarkAsVoted = findViewById(R.id.btnBottomClearMarkAsVoted);
        spinner_booth = findViewById(R.id.spinner_booth);
preferenceHelper = new PreferenceHelper(ActivityBulkMarkAsVoted.this);
        localBodyMasterId = preferenceHelper.getLocalBody();
        wardNo = preferenceHelper.getWardNo();

        appRegistrationBeens = dbAdapter.getAppRegiData();

        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();

        // A reference number of "0" is replaced by the user's own number, so every record this
        // screen writes carries that number as reference.
        if (refMno.equals(String.valueOf("0")))
            refMno = userMno;

    }

    private void setupRecyclerView() {
        voterList = new ArrayList<>();
        // The adapter starts with an empty list; loadVoterData supplies the rows through
        // updateVoterList, and this activity receives the cell clicks.
        voterAdapter = new VoterAdapter(this, voterList, this);

        // Grid layout with 5 columns
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        rvVoterNumbers.setLayoutManager(layoutManager);
        rvVoterNumbers.setAdapter(voterAdapter);
    }

    private void setupListeners() {
        btnMarkAsVoted.setOnClickListener(v -> {
            // Bulk ticking needs a typed serial number; with text present, loadVoterData(true)
            // reloads the rows matching it and ticks each one.
            if(etVoterNumber.getText().toString().isEmpty()){
                etVoterNumber.setError(getString(R.string.enter_serial_no));
            }else
            loadVoterData(true);
        });

        btnBottomMarkAsVoted.setOnClickListener(v -> {
            // Saves the ticked rows as voted.
            markVotersFromInput();
        });

        btnBottomClearMarkAsVoted.setOnClickListener(v -> {
            // Saves the ticked rows as cleared.
            clearMarkVotersFromInput();
        });
    }

    private void loadVoterData(boolean setBox) {
        // Booth "0" means no booth is chosen; any other entry must be a numeric string, because
        // Integer.parseInt below throws NumberFormatException otherwise.
        if (spinner_booth.getSelectedItemPosition() == 0) {
            booth = "0";
        } else {
            booth = listBooth.get(spinner_booth.getSelectedItemPosition());

        }

        // Passes the typed text, the booth number and the ward from preferences as filters; the
        // remaining arguments are fixed values.
        voterList =dbAdapter.getVoterListByACPartNo("0",
                "",
                "0",
                "",
                0,
                "All",
                etVoterNumber.getText().toString(),
                0,"",  Integer.parseInt(booth),
                preferenceHelper.getWardNo(),0,0
               );

        // When setBox is true, every fetched row is ticked: for example, a filter matching 3 rows
        // leaves 3 ticked cells ready for the save buttons.
        if (setBox) {
            for (int i = 0; i < voterList.size(); i++) {
                voterList.get(i).setBox(true);
            }
        }
        Log.d(ActivityBulkMarkAsVoted.class.getName(), "voter list " + voterList.size());
        // The adapter is handed the new list object, because voterList no longer points at the
        // list given to it at construction.
        voterAdapter.updateVoterList(voterList);
    }

    private void clearMarkVotersFromInput() {
        Calendar cal = Calendar.getInstance();
        System.out.println("Current time => "+cal.getTime());
        // A single timestamp, formatted with Locale.US so the digits stay ASCII, is stamped on
        // every row of this batch.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formatted = format1.format(cal.getTime());
        try {
            ArrayList<Countrybean> clearisvotedUpdatevoterlist = new ArrayList<>();
            for (int i = 0; i < voterList.size(); i++) {
                // Only ticked rows are copied into new beans that carry their identifying fields
                // plus who made the change and when; with nothing ticked, the batch is empty.
                if (voterList.get(i).isBox()) {
                    Countrybean countrybean = new Countrybean();
                    countrybean.setACNOtext(voterList.get(i).getACNOtext());
                    countrybean.setPART_NO(voterList.get(i).getPART_NO());
                    countrybean.setSRNO(voterList.get(i).getSRNO());
                    countrybean.setTableid(voterList.get(i).getTableid());
                    countrybean.setUesrmobno(userMno);
                    countrybean.setRefrencemobno(refMno);
                    countrybean.setLocalBodyMasterId(localBodyMasterId);
                    // The ward comes from preferences here, whereas markVotersFromInput takes each
                    // row's ALLOCATED_WARD.
                    countrybean.setWardNo(wardNo);
                    countrybean.setIsvotedcgetmstmp(formatted);
                    countrybean.setIsvotedcgemobno(userMno);
                    countrybean.setBoothNo(voterList.get(i).getBoothNo());
                    countrybean.setIDCARD_ID(voterList.get(i).getIDCARD_ID());
                    clearisvotedUpdatevoterlist.add(countrybean);
                }
            }

            // The "3" argument is passed straight to DBAdapter; uploads start only when the
            // returned count is above zero.
            long count = dbAdapter.insertClearisvotedUpdatevoterlist(clearisvotedUpdatevoterlist, "3");
            if(count > 0){
                // false makes OnUploadVerfiedSuccessfully show the cleared message.
                uploadDataAnalysis(false);
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid format. Use comma-separated numbers", Toast.LENGTH_SHORT).show();
        }
    }
    private void markVotersFromInput() {
        Calendar cal = Calendar.getInstance();
        System.out.println("Current time => "+cal.getTime());
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formatted = format1.format(cal.getTime());
        try {
            ArrayList<Countrybean> isvotedUpdatevoterlist = new ArrayList<>();
            for (int i = 0; i < voterList.size(); i++) {
                if (voterList.get(i).isBox()) {
                    Countrybean countrybean = new Countrybean();
                    countrybean.setACNOtext(voterList.get(i).getACNOtext());
                    countrybean.setPART_NO(voterList.get(i).getPART_NO());
                    countrybean.setSRNO(voterList.get(i).getSRNO());
                    countrybean.setTableid(voterList.get(i).getTableid());
                    countrybean.setUesrmobno(userMno);
                    countrybean.setRefrencemobno(refMno);
                    countrybean.setLocalBodyMasterId(localBodyMasterId);
                    // The ward comes from the row's own ALLOCATED_WARD rather than from the
                    // preference value.
                    countrybean.setWardNo(voterList.get(i).getALLOCATED_WARD());
                    countrybean.setIsvotedcgetmstmp(formatted);
                    countrybean.setIsvotedcgemobno(userMno);
                    countrybean.setBoothNo(voterList.get(i).getBoothNo());
                    countrybean.setIDCARD_ID(voterList.get(i).getIDCARD_ID());
                    isvotedUpdatevoterlist.add(countrybean);
                }
            }

            // As in the clear path, uploads start only when the insert reports a count above zero;
            // true selects the voted message.
            long count = dbAdapter.insertisvotedUpdatevoterlist(isvotedUpdatevoterlist, "3");
            if(count > 0){
                uploadDataAnalysis(true);
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid format. Use comma-separated numbers", Toast.LENGTH_SHORT).show();
        }
    }

    private void uploadDataAnalysis(boolean markvoted) {
        // Every callback ends with loadVoterData(false), so the grid is refetched after each
        // success or failure; markvoted only chooses the toast text.
        UploadVoterAnalysis uploadVoterAnalysis = new UploadVoterAnalysis(ActivityBulkMarkAsVoted.this, new UploadVoterAnalysis.OnUploadData() {
            @Override
            public void OnUploadDataSuccessfully() {
                Toast.makeText(ActivityBulkMarkAsVoted.this, "Voter has been converted to Move to voting", Toast.LENGTH_SHORT).show();
                loadVoterData(false);
            }

            @Override
            public void OnUploadVerfiedSuccessfully() {
                if (markvoted) {
                    Toast.makeText(ActivityBulkMarkAsVoted.this, " Marked Voted", Toast.LENGTH_SHORT).show();

                }else {
                    Toast.makeText(ActivityBulkMarkAsVoted.this, "Voted Cleared ", Toast.LENGTH_SHORT).show();

                }

                loadVoterData(false);

            }

            @Override
            public void OnUploadMoveToVoteSuccessfully() {
                Toast.makeText(ActivityBulkMarkAsVoted.this, " Marked Move To Vote", Toast.LENGTH_SHORT).show();

                loadVoterData(false);

            }

            @Override
            public void OnUploadDataFailed() {

         loadVoterData(false);

            }
        });
        // Starts the three upload calls in this order on the same UploadVoterAnalysis, whose
        // listener above handles their results.
        uploadVoterAnalysis.uploadDataIsVoted();
        uploadVoterAnalysis.uploadDataMoved();
        uploadVoterAnalysis.uploadVotedData();



    }

    /**
     * Uploads the photo as the next page of the chosen booth's polling sheet; the numbers the
     * analysis reads off it are ticked in the grid (markAsVoted), ready to mark as voted.
     */
    private void uploadPollingSheet(Uri uri) {
        // A null Uri means the picker was closed without a choice, so nothing is copied or
        // counted.
        if (uri == null) {
            return;
        }
        // The cache file name joins booth and the page about to be sent: for example, booth 12
        // with sheetPage 0 gives polling_sheet_12_1.jpg. Sending the same page for the same booth
        // again overwrites that file.
        File sheet = new File(getCacheDir(), "polling_sheet_" + booth + "_" + (sheetPage + 1) + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(sheet)) {
            byte[] buffer = new byte[8192];
            // Copies the picked image into the cache file in 8192-byte chunks, stopping once read
            // returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A failed copy returns before sheetPage is raised, so the next try reuses the same
            // page number.
            Toast.makeText(this, R.string.failed_to_upload_try_again, Toast.LENGTH_SHORT).show();
            return;
        }
        // Raised only after the copy succeeds; the same number is sent as the page argument.
        sheetPage++;
        // Remembers the booth this page belongs to: if the user has switched booth before the
        // result returns, the numbers are dropped instead of ticking another booth's rows.
        final String sheetBooth = booth;
        new UploadPollingSheet(new UploadPollingSheet.OnPollingSheetUpload() {
            @Override
            public void OnSuccess(List<Integer> data) {
                if (sheetBooth.equals(booth)) {
                    markAsVoted(data);
                }
            }

            @Override
            public void OnFailed(String data) {
                Toast.makeText(ActivityBulkMarkAsVoted.this,
                        data == null ? getString(R.string.failed_to_upload_try_again) : data, Toast.LENGTH_SHORT).show();
            }
        }, this).uploadPollingSheet(sheet, wardNo, booth, userMno, sheetPage);
    }

    private void markAsVoted(List<Integer> voterNumbers) {
        for (int number : voterNumbers) {
            // Each number is used as a 1-based position in voterList: for example, 3 ticks the
            // third row, while 0, negatives and numbers above the list size are skipped. Ticks are
            // only added here, never removed.
            if (number > 0 && number <= voterList.size()) {
                voterList.get(number-1).setBox(true);
            }
        }

        // Redraws the whole grid, since any number of cells may have changed.
        voterAdapter.notifyDataSetChanged();
    }

    private int getVotedCount() {
        // Counts the ticked rows in voterList.
        int count = 0;
        for (Countrybean voter : voterList) {
            if (voter.isBox()) {
                count++;
            }
        }
        return count;
    }

    private List<Integer> getSelectedVoters() {
        List<Integer> selectedVoters = new ArrayList<>();
        for (Countrybean voter : voterList) {
            if (voter.isBox()) {
                // Collects the SERIALNO_INWARD of each ticked row, in list order.
                selectedVoters.add(Integer.valueOf(voter.getSERIALNO_INWARD()));
            }
        }
        return selectedVoters;
    }

    // Implement the VoterAdapter.OnVoterClickListener interface
    @Override
    public void onVoterClick(Countrybean voter, int position) {
        // Toggle selection
        voter.setBox(!voter.isBox());
        // Redraws only the tapped cell after its tick flips.
        voterAdapter.notifyItemChanged(position);
    }
}
