/*
 * Shows survey members counted over a date range for a chosen AC number and part number, and lets
 * the user call, text or WhatsApp a representative linked to a row. onCreate opens the local
 * database, fills the AC spinner and then the part spinner, sets the range to today, picks the
 * mobile number the requests are sent under from the role, and fetches once. Afterwards a part
 * selection or the count button calls downloadCount with the shared from_date and to_date fields,
 * and DownloadDateWiseMember answers through DateWiseMemberDownload or
 * DateWiseMemberDownloadNoData, which show or hide the list. A representative row opens a dialog
 * whose chosen number is kept in rep_mobile, and the bottom sheet it opens routes its buttons back
 * to onButtonClicked.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.AdapterDateWiseMemberReport;
import com.alnovia.alnovia.adapter.AdapterRepresentativeDashboard;
import com.alnovia.alnovia.adapter.RepresentativeCallAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BoothMemberSurveyBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeMembers;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadDateWiseMember;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * One instance takes the download callbacks, the list and row clicks, the view clicks and the
 * bottom-sheet actions, so every result and tap comes back to the fields below.
 */
public class ActivityDateWiseMemberReport extends BaseActivity
        implements OnRecyclerButtonClicked, View.OnClickListener, DownloadDateWiseMember.OnDateWiseMemberDownload, AdapterRepresentativeDashboard.OnRecyclerItemClick, BottomSheetDialogCallActions.BottomSheetListenerNumberActions {
    Spinner spinner_daySpan;
    Button btn_getCount;
    TextView txtv_fromDt, txtv_toDt;
    androidx.cardview.widget.CardView cardv_fromDate, cardv_toDate;
    /**
     * from_date and to_date hold the range of the next fetch; a part selection reuses whatever
     * they were last set to, so after a custom range a part change fetches that same range.
     */
    String from_date, to_date, today_date;
    /**
     * Gates the to-date picker; set once a from date is chosen and never cleared afterwards.
     */
    boolean is_from_date_picked = false;
    RecyclerView recyclerview;
    AdapterDateWiseMemberReport adapter;
    LinearLayout layout_daySpan;
    /**
     * The spinners show these lists, and downloadCount reads them by the spinner's selected
     * position, so each list must stay the one its spinner's adapter was built from.
     */
    List<String> listPartNo, listAcNo;
    SearchableSpinner spinner_partno, spinner_acno;
    DBAdapter dbAdapter;
    AppRegistrationBeens appRegistrationBeens;
    String cRoleId;
    LinearLayout representativeContainer;
    SharedClass sharedClass;
    /**
     * mob is the number the requests are sent under; representativeNo comes from the intent extra
     * "mobileno" and is sent only when flag is true.
     */
    String mob, representativeNo;
    /**
     * Read from the "edit" intent extra; decides which download call downloadCount makes.
     */
    boolean flag = false;
    ProgressBar progressBar;
    String custom_message = "";
    /**
     * Number picked in the representative dialog, read by onButtonClicked; set to an empty string
     * when the picked row does not split into exactly two parts.
     */
    String rep_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_wise_member_report);
        addActionBar();
        // initView opens dbAdapter, so it has to run before the registration and role reads just
        // below.
        initView();
        appRegistrationBeens = dbAdapter.getAppRegiData();
        cRoleId = dbAdapter.getCandidateRole();
        representativeNo = getIntent().getStringExtra("mobileno");
        flag = getIntent().getBooleanExtra("edit", false);
        System.out.println("MOBILE" + representativeNo);
        // AC values are filled first because setPartNovalues does nothing unless the AC spinner
        // has a selected item.
        setAcNovalues();
        setPartNovalues();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        today_date = Utility.getZeroAppendedDate(day, month, year);
        from_date = today_date;
        to_date = today_date;
        // Role "2" sends the registration's own mobile; any other role, or no role at all, sends
        // the reference mobile.
        if (cRoleId != null) {
            if (cRoleId.equals("2"))
                mob = (appRegistrationBeens.getMobileNumber());
            else
                mob = (appRegistrationBeens.getRefMobileNumber());
        } else
            mob = (appRegistrationBeens.getRefMobileNumber());
        // Position 4 is the custom range, the only one that shows the from and to date cards.
        spinner_daySpan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 4) {
                    layout_daySpan.setVisibility(View.VISIBLE);
                } else
                    layout_daySpan.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A new AC selection rebuilds the part list and the part spinner's adapter.
        spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {

                if (spinner_acno.getSelectedItem() != null) {
                    setPartNovalues();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A part selection fetches at once with the current from_date and to_date, without waiting
        // for the count button.
        spinner_partno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {

                if (spinner_partno.getSelectedItem() != null) {
                    downloadCount(from_date, to_date);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Initial fetch with today's dates. Nothing is fetched if either spinner is empty.
        downloadCount(from_date, to_date);
    }

    /**
     * Sets a white title through an HTML font tag plus a back arrow; any exception, such as one
     * from a missing support action bar, is swallowed and the screen opens without these.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.date_wise_survey_count) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0.0f);
        } catch (Exception e) {

        }
    }

    /**
     * Also opens the database that onDestroy closes, and creates the empty lists that the spinner
     * setup fills.
     */
    private void initView() {
        spinner_daySpan = findViewById(R.id.spinner_daySpan);
        btn_getCount = findViewById(R.id.btn_getCount);
        txtv_fromDt = findViewById(R.id.txtv_fromDt);
        txtv_toDt = findViewById(R.id.txtv_toDt);
        layout_daySpan = findViewById(R.id.layout_daySpan);
        recyclerview = findViewById(R.id.recyclerview);
        cardv_fromDate = findViewById(R.id.cardv_fromDate);
        cardv_toDate = findViewById(R.id.cardv_toDate);
        spinner_partno = findViewById(R.id.spinner_partno);
        spinner_acno = findViewById(R.id.spinner_acno);
        representativeContainer = findViewById(R.id.representativeContainer);
        btn_getCount.setOnClickListener(this);
        cardv_fromDate.setOnClickListener(this);
        cardv_toDate.setOnClickListener(this);
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        listPartNo = new ArrayList<>();
        listAcNo = new ArrayList<>();
        sharedClass = new SharedClass(this);
    }

    /**
     * Opens on today and cannot go past today; the chosen date is written as year-month-day with
     * two-digit month and day, for example month index 2 and day 5 give "-03-05" after the year.
     */
    public void showDatePickerFromDate() {

        Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // DatePicker months count from 0, so 1 is added before zero-padding.
                month = month + 1;
                String dt = String.valueOf(dayOfMonth);
                String mnth = String.valueOf(month);
                if (month < 10)
                    mnth = "0" + mnth;

                if (dayOfMonth < 10) {
                    dt = "0" + dt;
                }
                String date = year + "-" + mnth + "-" + dt;
                txtv_fromDt.setText(date);
                is_from_date_picked = true;
            }
        }, yy, mm, dd);

        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Same format and the same upper limit of today as the from-date picker; nothing stops a to
     * date earlier than the from date.
     */
    public void showDatePickerToDate() {
        Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                month = month + 1;
                String dt = String.valueOf(dayOfMonth);
                String mnth = String.valueOf(month);
                if (month < 10)
                    mnth = "0" + mnth;

                if (dayOfMonth < 10) {
                    dt = "0" + dt;
                }
                String date = year + "-" + mnth + "-" + dt;
                txtv_toDt.setText(date);
            }
        }, yy, mm, dd);

        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * The three checks are separate ifs, and each id matches only one of them.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cardv_fromDate) {
            showDatePickerFromDate();
        }
        if (id == R.id.cardv_toDate) {
            // The to-date picker opens only after a from date has been picked; until then a toast
            // asks for it.
            if (is_from_date_picked) {
                showDatePickerToDate();
            } else
                Toast.makeText(ActivityDateWiseMemberReport.this, getResources().getString(R.string.select_from_date), Toast.LENGTH_SHORT).show();
        }
        if (id == R.id.btn_getCount) {
            // Span positions: 0 today, 1 to 3 the last 7, 15 or 30 days, 4 the custom range read
            // from the two date texts.
            int pos = spinner_daySpan.getSelectedItemPosition();
            // Positions 0 to 3 end at today, and position 0 also starts at today.
            to_date = today_date;
            if (pos == 0) {
                from_date = today_date;
                downloadCount(from_date, to_date);
            } else if (pos == 1) {
                // Positions 1 to 3 move from_date back 7, 15 or 30 days from today.
                layout_daySpan.setVisibility(View.GONE);
                from_date = Utility.addOrSubtractDaysToDate(today_date, -7);
                downloadCount(from_date, to_date);
            } else if (pos == 2) {
                layout_daySpan.setVisibility(View.GONE);
                from_date = Utility.addOrSubtractDaysToDate(today_date, -15);
                downloadCount(from_date, to_date);
            } else if (pos == 3) {
                layout_daySpan.setVisibility(View.GONE);
                from_date = Utility.addOrSubtractDaysToDate(today_date, -30);
                downloadCount(from_date, to_date);
            } else if (pos == 4) {
                // Both dates come from the picker texts, so a custom fetch needs both to be
                // filled; an empty one gives a toast and no fetch.
                from_date = txtv_fromDt.getText().toString().trim();
                to_date = txtv_toDt.getText().toString().trim();
                if (from_date.trim().equals("") || to_date.trim().equals(""))
                    Toast.makeText(ActivityDateWiseMemberReport.this, getResources().getString(R.string.plz_pick_both_dates), Toast.LENGTH_SHORT).show();
                else
                    downloadCount(from_date, to_date);
            }
        }
    }

    /**
     * The AC entry is sent exactly as listed; only the part entry is cut down to its number.
     */
    private void downloadCount(String fromDt, String toDt) {
        // Part entries may read "number - name", so only the text before the first "-" is sent:
        // "12 - School" sends "12". Nothing is fetched while either spinner is empty, as it then
        // reports position -1.
        if (spinner_partno.getSelectedItemPosition() < 0 || spinner_acno.getSelectedItemPosition() < 0)
            return;
        String partNo = listPartNo.get(spinner_partno.getSelectedItemPosition());
        partNo = partNo.split("-")[0].trim();

        String AcNo = listAcNo.get(spinner_acno.getSelectedItemPosition());
        DownloadDateWiseMember member = new DownloadDateWiseMember(this, this);
        // With the edit flag, the call also carries the representative number from the intent;
        // otherwise only the sender mobile is sent.
        if (flag == true) {
            member.downloadMemberReportCount(fromDt, toDt, mob, representativeNo, AcNo, partNo);
        } else {
            member.downloadMemberReportCount1(fromDt, toDt, mob, AcNo, partNo);
        }
    }


    /**
     * Builds a new adapter for each result, with this activity as its click listener, and shows
     * the list again in case a no-data reply had hidden it.
     */
    private void setAdapter(ArrayList<BoothMemberSurveyBean> formModels) {
        recyclerview.setVisibility(View.VISIBLE);
        adapter = new AdapterDateWiseMemberReport(this, formModels, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }


    /**
     * Each entry reads "name - mobile". A tap splits it on " - " and keeps the second part only
     * when there are exactly two parts, so "A - B - C" gives three parts and leaves rep_mobile
     * empty.
     */
    private void showRepresentativeDetailsDialog(List<String> representativeList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Member Details");
        ListView listView = new ListView(this);
        RepresentativeCallAdapter adapter = new RepresentativeCallAdapter(this, representativeList);
        listView.setAdapter(adapter);
        builder.setView(listView);
        AlertDialog dialog = builder.create();
        dialog.show();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String value = representativeList.get(position);
            String[] separate = value.split(" - ");
            if (separate.length == 2) {
                rep_mobile = separate[1].trim();
            } else {
                rep_mobile = "";
            }
            // The sheet's buttons come back through onButtonClicked, which uses the rep_mobile
            // just set; the list dialog is closed once the sheet is shown.
            BottomSheetDialogCallActions bottomSheetDialog = new BottomSheetDialogCallActions();
            bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
            dialog.dismiss();
        });
    }

    /**
     * An empty number shows a toast instead of acting; otherwise the layout id picks a call, an
     * SMS or a WhatsApp message, both messages with an empty body.
     */
    @Override
    public void onButtonClicked(int view_id) {
        if (!rep_mobile.equals("")) {
            if (view_id == R.id.layout_call)
                Utility.dial_a_call(ActivityDateWiseMemberReport.this, rep_mobile);
            else if (view_id == R.id.layout_message) {
                Utility.sendTextMessage(ActivityDateWiseMemberReport.this, rep_mobile, "");
            } else if (view_id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(ActivityDateWiseMemberReport.this, rep_mobile, "");
            }
        } else
            Toast.makeText(ActivityDateWiseMemberReport.this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
    }

    /**
     * Multiplies by the screen density and rounds, so 16 dp at density 2.0 gives 32 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int px = Math.round(dp * displayMetrics.density);
        return px;
    }

    /**
     * Success callback from DownloadDateWiseMember; the list is replaced with the new rows.
     */
    @Override
    public void DateWiseMemberDownload(ArrayList<BoothMemberSurveyBean> al_form) {
        setAdapter(al_form);
    }

    /**
     * On failure the list already shown stays as it is.
     */
    @Override
    public void DateWiseMemberDownloadFailed() {
    }

    /**
     * A reply with no rows hides the list until the next successful fetch.
     */
    @Override
    public void DateWiseMemberDownloadNoData() {
        recyclerview.setVisibility(View.GONE);
    }

    @Override
    public void onRecyclerButtonClicked(int recycler_id, Object item, int position) {

    }

    /**
     * Only recycler id 1 is handled, and its item must be a list of RepresentativeMembers, which
     * is turned into "name - mobile" strings for the dialog.
     */
    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        if (recycler_id == 1) {
            List<RepresentativeMembers> repMembers = (List<RepresentativeMembers>) item;
            List<String> representativeList = new ArrayList<>();
            for (RepresentativeMembers member : repMembers) {
                representativeList.add(member.getRepresentativeName() + " - " + member.getRepresentativeMobileNo());
            }
            showRepresentativeDetailsDialog(representativeList);
        }
    }

    /**
     * The list is the stored AC from dbAdapter.getACNo() when it is not 0, followed by each unique
     * AC, so that value can appear twice. The saved AC value is searched first and the
     * representative's AC second, for example ["12","12","15"] with a saved "15" selects index 2.
     */
    public void setAcNovalues() {
        listAcNo.clear();
        ArrayList<CandidateAcPartBean> candidateAcPartBeans = dbAdapter.getUniqueAcNo();
        String getAcNoCandidate = sharedClass.getRepAc();
        sharedClass.getRepPart();
        if (dbAdapter.getACNo() != 0) {
            listAcNo.add(dbAdapter.getACNo() + "");
        }
        for (int i = 0; i < candidateAcPartBeans.size(); i++) {
            listAcNo.add(candidateAcPartBeans.get(i).getAc_no());
        }
        ArrayAdapter<String> acNoAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_txt, listAcNo);
        acNoAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(acNoAdapter);
        int acSelected = 0;
        String getAcNoVal = sharedClass.getAcNoVal();
        System.out.println("getAcNoVal" + getAcNoVal);

        for (int i = 0; i < listAcNo.size(); i++) {
            if (getAcNoVal.equals(listAcNo.get(i))) {
                acSelected = i;
                break;
            }
        }

        // A 0 from the first search, whether it means no match or a match on the first entry, lets
        // the representative's AC decide.
        if (acSelected == 0) {
            for (int i = 0; i < listAcNo.size(); i++) {
                if (getAcNoCandidate.equals(listAcNo.get(i))) {
                    acSelected = i;
                    break;
                }
            }
        }
        // Index 0 is the spinner's default, so the selection is set only for later entries.
        if (acSelected > 0) {
            spinner_acno.setSelection(acSelected);
        }
    }

    /**
     * Runs only while an AC is selected. Role "2" first gets "number - name" entries from the
     * location query. A representative part value that is set and not "0" is split on commas and
     * replaces the whole list; otherwise the candidate part numbers are appended.
     */
    public void setPartNovalues() {
        listPartNo.clear();
        if (spinner_acno.getSelectedItem() != null) {
            listPartNo = new ArrayList<String>();
            ArrayList<CandidateAcPartBean> candidateAcPartBeans = dbAdapter.getPartNoByAc();
            String repPartNo = sharedClass.getRepPart();
            boolean isPartNo = repPartNo != null && !repPartNo.equals("") && !repPartNo.equals("0");
            int partSelected = 0;
            if ("2".equals(cRoleId)) {
                Cursor cursor = dbAdapter.getPartNamesByLocation();
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // The do-while reads the first row before moving on, and the count check above
                    // keeps it away from an empty cursor.
                    do {
                        listPartNo.add(cursor.getString(cursor.getColumnIndex("partNumber")) + " - " + cursor.getString(cursor.getColumnIndex("partName")));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            if (isPartNo) {
                String[] partNo = sharedClass.getRepPart().split(",");
                // Splitting a value made only of commas, such as ",", gives no elements, and then
                // the candidate part numbers are used instead.
                if (partNo.length > 0) {
                    listPartNo.clear();
                    listPartNo = new ArrayList<String>(Arrays.asList(partNo));
                } else {
                    for (int i = 0; i < candidateAcPartBeans.size(); i++) {
                        listPartNo.add(candidateAcPartBeans.get(i).getPart_no());
                    }
                }
            } else {
                for (int i = 0; i < candidateAcPartBeans.size(); i++) {
                    listPartNo.add(candidateAcPartBeans.get(i).getPart_no());
                }
            }
            ArrayAdapter<String> partNoAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_txt, listPartNo);
            partNoAdapter.setDropDownViewResource(R.layout.spinner_layout);
            spinner_partno.setAdapter(partNoAdapter);
            // The saved value is compared with whole entries, so "12" matches the entry "12" but
            // not "12 - School", and a comma list such as "3,5" matches no entry and leaves the
            // first part selected.
            if (repPartNo != null) {
                for (int i = 0; i < listPartNo.size(); i++) {
                    if (repPartNo.equals(listPartNo.get(i))) {
                        partSelected = i;
                        break;
                    }
                }
            }
            if (partSelected > 0) {
                spinner_partno.setSelection(partSelected);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the database that initView opened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.dbAdapter.close();
    }
}
