/*
 * Shows voters whose birthday or marriage anniversary falls on a chosen day, and lets the user
 * greet them by WhatsApp, SMS, call or bulk message through other apps. A tab picks the event type
 * and arrow buttons move the date one day at a time; each change calls loadEventList, which
 * queries DBAdapter on a worker thread and rebuilds the list on the UI thread. Rows checked
 * through onLongClick feed the bulk paths chosen in the bottom sheet. WhatsApp sends go through
 * startActivityForResult, and onActivityResult with onResume steps currentMsgIndex through the
 * parallel selectedNames and selectedNumbers lists.
 */
package com.alnovia.alnovia.managementnew.truevoter.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.BasicActivity;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.fragment.BottomDialogNeedly;
import com.alnovia.alnovia.fragment.QuickActionBottomSheet;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AnniversaryAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BirthdayWishBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dialog.VoterDetailsDialog;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Acts as the listener for list rows, row buttons, the voter details dialog and the quick action
 * bottom sheet, so every callback lands here and works on currentList and currentEventType.
 */
public class ActivityBirthdayManagement extends BasicActivity implements
        OnItemClickListener, VoterDetailsDialog.UpdateMobileNumberDetailsInterface,
        OnRecyclerButtonClicked, QuickActionBottomSheet.QuickActionListener {

    // Constants
    private static final int REQ_WHATSAPP = 556;

    // Enum for event type
    private enum EventType {
        /**
         * typeCode is what saveSentMessages stores, as text, in each wish record.
         */
        BIRTHDAY("Birthday", 1),
        ANNIVERSARY("Marriage Anniversary", 2);

        final String displayName;
        final int typeCode;

        EventType(String displayName, int typeCode) {
            this.displayName = displayName;
            this.typeCode = typeCode;
        }
    }

    // Views
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private ImageView imgv_close, imgv_prev_date, imgv_next_date;
    private Button btnSendMessage;
    private TextView txtv_selected_date, txtv_event_count;
    private ProgressBar progressBar;
    private BottomDialogNeedly bottomDialogNeedly;

    // Database
    private DBAdapter dbAdapter;

    // State variables
    private Calendar selectedCalendar;
    /**
     * Starts as BIRTHDAY to match tab 0, which TabLayout selects when the first tab is added.
     */
    private EventType currentEventType = EventType.BIRTHDAY;
    /**
     * Replaced by each finished load and null until the first load returns; row callbacks index
     * into it by adapter position.
     */
    private ArrayList<Countrybean> currentList;
    /**
     * Parallel lists where index i of selectedNames belongs to index i of selectedNumbers; only
     * startShareTemplateLoop fills them.
     */
    private ArrayList<String> selectedNames, selectedNumbers;
    /**
     * Holds an empty string when no registration record exists, and that value is then stored as
     * the creator of each wish record.
     */
    private String userMobileNo;

    // WhatsApp sending variables
    private int currentMsgIndex = 0;
    /**
     * Works with currentMsgIndex to drive the WhatsApp step-through in onResume; an index of -1
     * marks the loop as stopped.
     */
    private boolean isSendingMode = true;

    // Date formatters
    private SimpleDateFormat displayDateFormat, dbDateFormat1, dbDateFormat2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content draws behind the system bars, so the listener pads the root view by the bar
        // sizes to keep controls out from under them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_anniversary_management);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The formats and selectedCalendar must exist before initViews, which calls
        // updateDateDisplay and reads both. setupDatabase must run before loadEventList, which
        // uses dbAdapter.
        initializeDateFormats();
        selectedCalendar = Calendar.getInstance();

        addActionBar();
        initViews();
        setupDatabase();
        setupTabLayout();
        loadEventList();
    }

    private void initializeDateFormats() {
        displayDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        // Each date gives two database keys: for 5 March the first format yields "03-05" and the
        // second "05-03", and both go to each query. Locale.ENGLISH keeps the digits ASCII
        // whatever the device locale.
        dbDateFormat1 = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
        dbDateFormat2 = new SimpleDateFormat("dd-MM", Locale.ENGLISH);
    }

    private void addActionBar() {
        try {
            int color = ContextCompat.getColor(this, R.color.titlecolor);
            // Masking drops the alpha byte so the HTML font tag gets a six-digit RGB value; for
            // example 0xFF1A2B3C becomes "#1A2B3C".
            String hexColor = String.format("#%06X", (0xFFFFFF & color));
            String title = "Events Calendar";
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + hexColor + "'>" + title
                    + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception ex) {
            // Any failure here, such as a missing support action bar, is only printed, and the
            // default title stays.
            ex.printStackTrace();
        }
    }

    private void initViews() {
        tabLayout = findViewById(R.id.tabLayout);
        recyclerView = findViewById(R.id.recyclerView);
        imgv_close = findViewById(R.id.imgv_close);
        imgv_prev_date = findViewById(R.id.imgv_prev_date);
        imgv_next_date = findViewById(R.id.imgv_next_date);
        btnSendMessage = findViewById(R.id.btnSendMessage);
        txtv_selected_date = findViewById(R.id.txtv_selected_date);
        txtv_event_count = findViewById(R.id.txtv_event_count);
        progressBar = findViewById(R.id.progressBar);

        selectedNames = new ArrayList<>();
        selectedNumbers = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Listeners
        imgv_close.setOnClickListener(view -> finish());
        btnSendMessage.setOnClickListener(view -> startMessagingLoop());
        imgv_prev_date.setOnClickListener(view -> navigateDate(-1));
        imgv_next_date.setOnClickListener(view -> navigateDate(1));

        // Sets the label for the starting date, which is today, before any data loads.
        updateDateDisplay();
    }

    private void setupDatabase() {
        dbAdapter = DBAdapter.getInstance(this);
        AppRegistrationBeens appRegiData = dbAdapter.getAppRegiData();
        userMobileNo = appRegiData != null ? appRegiData.getMobileNumber() : "";
    }

    private void setupTabLayout() {
        tabLayout.addTab(tabLayout.newTab().setText("\ud83c\udf82 Birthdays"));
        tabLayout.addTab(tabLayout.newTab().setText("\ud83d\udc8d Anniversaries"));

        // Registered after both tabs are added, so the automatic selection of the first tab does
        // not start a load; onCreate starts the first one itself.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the birthday tab and any other position means anniversaries;
                // switching tabs keeps the selected date.
                currentEventType = (tab.getPosition() == 0) ? EventType.BIRTHDAY : EventType.ANNIVERSARY;
                loadEventList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void navigateDate(int days) {
        // Calendar.add rolls across month and year boundaries, so 31 December plus one day gives 1
        // January of the next year.
        selectedCalendar.add(Calendar.DATE, days);
        updateDateDisplay();
        loadEventList();
    }

    private void updateDateDisplay() {
        Date date = selectedCalendar.getTime();
        String formattedDate = displayDateFormat.format(date);

        Calendar today = Calendar.getInstance();
        // The relative labels are checked against fresh Calendar instances on every call; any
        // other date shows only the formatted text.
        if (isSameDay(selectedCalendar, today)) {
            txtv_selected_date.setText("Today - " + formattedDate);
        } else if (isSameDay(selectedCalendar, getYesterday())) {
            txtv_selected_date.setText("Yesterday - " + formattedDate);
        } else if (isSameDay(selectedCalendar, getTomorrow())) {
            txtv_selected_date.setText("Tomorrow - " + formattedDate);
        } else {
            txtv_selected_date.setText(formattedDate);
        }
    }

    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Comparing year and day of year ignores the time of day, so two instants on the same
        // calendar day match even when their hours differ.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    private Calendar getYesterday() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        return yesterday;
    }

    private Calendar getTomorrow() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        return tomorrow;
    }

    private void loadEventList() {
        showLoading(true);

        // The keys are formatted on the UI thread before the worker starts, so the query uses the
        // date that was selected when the load began.
        Date date = selectedCalendar.getTime();
        String dateFormat1 = dbDateFormat1.format(date);
        String dateFormat2 = dbDateFormat2.format(date);

        new Thread(() -> {
            try {
                dbAdapter.open();
                final ArrayList<Countrybean> loadedList;
                // currentEventType is read on the worker thread when it runs, and it picks the
                // birthday or the anniversary query.
                if (currentEventType == EventType.BIRTHDAY) {
                    loadedList = dbAdapter.getTodaysBirthday(dateFormat1, dateFormat2);
                } else {
                    loadedList = dbAdapter.getTodaysMerrage(dateFormat1, dateFormat2);
                }

                // Views and the adapter must be touched on the UI thread, so the result is handed
                // back through runOnUiThread before it replaces currentList.
                runOnUiThread(() -> {
                    currentList = loadedList;
                    updateUIWithLoadedData();
                    showLoading(false);
                });
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    showLoading(false);
                    Toast.makeText(this, "Error loading events", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    private void updateUIWithLoadedData() {
        // A null result counts as zero events.
        int count = currentList != null ? currentList.size() : 0;
        String eventType = (currentEventType == EventType.BIRTHDAY) ? "Birthday" : "Anniversary";

        // The plural suffix is added only when count differs from 1: 1 gives "1 Birthday", while 0
        // and 3 give "0 Birthdays" and "3 Birthdays".
        txtv_event_count.setText(count + " " + eventType + (count != 1 ? "s" : ""));
        AnniversaryAdapter adapter;
        // A new adapter is built on every load. This activity is passed as each listener, and the
        // last flag tells the adapter whether the rows are anniversaries.
        adapter = new AnniversaryAdapter(currentList, this,
                this, this, this, currentEventType == EventType.ANNIVERSARY);

        recyclerView.setAdapter(adapter);

        // The bulk-send button is hidden when the day has no events.
        btnSendMessage.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Disables every control that could start another load or send while a query or save runs, and
     * enables them again when show is false; each view is null-checked first.
     */
    private void showLoading(boolean show) {
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (btnSendMessage != null) {
            btnSendMessage.setEnabled(!show);
        }
        if (imgv_prev_date != null) {
            imgv_prev_date.setEnabled(!show);
        }
        if (imgv_next_date != null) {
            imgv_next_date.setEnabled(!show);
        }
        if (tabLayout != null) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && tab.view != null) {
                    tab.view.setEnabled(!show);
                }
            }
        }
    }

    private void startMessagingLoop() {
        // The sheet's choice comes back through onActionSelected, and onCloseSheet dismisses it.
        bottomDialogNeedly = new BottomDialogNeedly();
        bottomDialogNeedly.show(getSupportFragmentManager(), "Choice Needly");
    }

    private void startShareTemplateLoop() {
        // Cleared first so a repeated share does not add to the previous selection.
        selectedNames.clear();
        selectedNumbers.clear();

        // Filter selected voters
        for (Countrybean bean : currentList) {
            if (bean.isChecked()) {
                // Each checked row is looked up again by assembly number, part, serial and ID card
                // to get the stored mobile number. Rows whose record or number is null are
                // skipped, so the two lists can be shorter than the number of checked rows.
                VoterliostbeanNew vBean = dbAdapter.getdataforsearch1(bean.getACNOtext(), bean.getPART_NO(), bean.getSRNO(), bean.getIDCARD_ID());
                if (vBean != null && vBean.getVoterMobileNo() != null) {
                    selectedNames.add(bean.getName().trim() + " " + bean.getSirname().trim());
                    selectedNumbers.add(vBean.getVoterMobileNo());
                }
            }
        }

        try {
            // An implicit intent to an external app. Request code 10 is matched in
            // onActivityResult to record the sends, and if no app handles the action only a toast
            // is shown.
            Intent intent = new Intent("ezee.abhinav.needly.VOTER");
            intent.putExtra("selectedNames", selectedNames);
            intent.putExtra("selectedNumbers", selectedNumbers);
            intent.putExtra("is_edit_alnovia_birthday", true);

            startActivityForResult(intent, 10);
        } catch (android.content.ActivityNotFoundException anfe) {
            Toast.makeText(this, "Needly app not installed", Toast.LENGTH_SHORT).show();
        }
    }


    private void saveSentMessages() {
        showLoading(true);

        new Thread(() -> {
            try {
                // Records use the month-day form only, for example "03-05" for 5 March, whichever
                // form matched in the query.
                String dateStr = new SimpleDateFormat("MM-dd", Locale.ENGLISH).format(selectedCalendar.getTime());
                ArrayList<BirthdayWishBean> list = new ArrayList<>();

                for (int i = 0; i < selectedNames.size(); i++) {
                    // Names are mapped back to rows by their full-name text. With duplicate names
                    // the first matching row supplies the AC, part and serial numbers, and a name
                    // with no match is skipped.
                    Countrybean mainBean = findVoterByName(selectedNames.get(i));
                    if (mainBean != null) {
                        BirthdayWishBean bBean = new BirthdayWishBean();
                        bBean.setName(selectedNames.get(i));
                        bBean.setNumber(selectedNumbers.get(i));
                        bBean.setDate(dateStr);
                        bBean.setAc_no(mainBean.getACNOtext());
                        bBean.setPart_no(mainBean.getPART_NO());
                        bBean.setSr_no(mainBean.getSRNO());
                        bBean.setType(String.valueOf(currentEventType.typeCode));
                        bBean.setCreate_by(userMobileNo);
                        bBean.setImei(Utility.getImei(this));
                        // Status "0" marks the record as not yet uploaded.
                        bBean.setUpload_status("0");
                        list.add(bBean);
                    }
                }

                dbAdapter.insertBirthdayWishDetails(list);

                runOnUiThread(() -> {
                    showLoading(false);
                });

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    showLoading(false);
                    Toast.makeText(this, "Error saving messages", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    private Countrybean findVoterByName(String name) {
        // Builds the same trimmed "name surname" string used when filling selectedNames, so a
        // match is exact string equality.
        for (Countrybean bean : currentList) {
            String beanName = bean.getName().trim() + " " + bean.getSirname().trim();
            if (beanName.equals(name)) return bean;
        }
        return null;
    }

    private void sendWhatsAppMessage(String mobile, String name) {
        String messageText;
        if (currentEventType == EventType.BIRTHDAY) {
            messageText = "Happy Birthday " + name + "! \ud83c\udf82\ud83c\udf89";
        } else {
            messageText = "Happy Marriage Anniversary " + name + "! \ud83d\udc8d\u2764\ufe0f";
        }

        try {
            String encodedMessage = URLEncoder.encode(messageText, "UTF-8");
            // Non-digits are stripped and 91 is put in front, so "98765-43210" becomes
            // phone=919876543210. The text is URL-encoded as UTF-8 so its spaces and emoji survive
            // in the query string.
            String url = "https://api.whatsapp.com/send?phone=91" +
                    mobile.replaceAll("[^0-9]", "") +
                    "&text=" + encodedMessage;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(android.net.Uri.parse(url));
            intent.setPackage("com.whatsapp");

            // Tries the regular WhatsApp package first and falls back to the business package; if
            // both fail, the step-through loop is switched off.
            try {
                startActivityForResult(intent, REQ_WHATSAPP);
            } catch (Exception e1) {
                intent.setPackage("com.whatsapp.w4b");
                try {
                    startActivityForResult(intent, REQ_WHATSAPP);
                } catch (Exception e2) {
                    Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                    isSendingMode = false;
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onForUpdateMobileNumberDetailsButtonClicked(int i, int i1) {
        // Reloads so an edited mobile number shows in the list.
        loadEventList();
    }

    @Override
    public void onItemClick(int itemPosition) {
        // The position comes from the adapter, which was built from currentList, so the two share
        // indexes.
        VoterDetailsDialog voterDetailsDialog = VoterDetailsDialog.getInstance(currentList.get(itemPosition));
        voterDetailsDialog.setListener(this);
        voterDetailsDialog.show(getSupportFragmentManager(), "VOTER_DETAILS");
    }

    @Override
    public void onLongClick(int position, Object isChecked) {
        // The adapter passes the new checkbox state as an Object. It is stored on the bean so the
        // bulk paths can read isChecked later.
        currentList.get(position).setChecked(((Boolean) isChecked));
    }

    @Override
    public void onRecyclerButtonClicked(int id, Object object, int callBackIdentification) {
        // All three buttons check the stored voter mobile number first, and show a toast instead
        // when it is not valid.
        Countrybean bean = (Countrybean) object;
        if (id == R.id.btn_whatsapp) {
            if (Utility.isValidMobileNo(bean.getVotermobno())) {
                sendWhatsAppMessage(bean.getVotermobno(), bean.getName().trim() + " " + bean.getSirname().trim());
            } else {
                Toast.makeText(this, R.string.enter_voter_mobile_no, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btn_call) {
            if (Utility.isValidMobileNo(bean.getVotermobno())) {
                Utility.dial_a_call(this, bean.getVotermobno());
            } else {
                Toast.makeText(this, R.string.enter_voter_mobile_no, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btn_sms) {
            if (Utility.isValidMobileNo(bean.getVotermobno())) {
                String smsText = currentEventType == EventType.BIRTHDAY ? "Happy Birthday " +
                        bean.getName().trim() + " " + bean.getSirname().trim() + "! \ud83c\udf82\ud83c\udf89" :
                        "Happy Marriage Anniversary " + bean.getName().trim() + " " +
                                bean.getSirname().trim() + "! \ud83d\udc8d\u2764\ufe0f";
                Utility.sendTextMessage(this, bean.getVotermobno(), smsText);
            } else {
                Toast.makeText(this, R.string.enter_voter_mobile_no, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like back, and super is still called afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActionSelected(int id) {
        if (id == R.id.action_share_template) {
            startShareTemplateLoop();
        } else if (id == R.id.action_share_needly_template) {
            // #Name# is a placeholder inside the template passed to Utilities.sendMesssages.
            String messageTemplate = "";
            if (currentEventType == EventType.BIRTHDAY) {
                messageTemplate = "Hello #Name#\n" +
                        "Happy Birthday to You.....";
            } else {
                messageTemplate = "Hello #Name#\n" +
                        "Happy Marriage Anniversary.....";
            }

            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> mobNos = new ArrayList<>();
            // Unlike startShareTemplateLoop, names come from the FNAME_E and LNAME_E fields and
            // numbers come straight from the row, with no database lookup and no null filter.
            for (int i = 0; i < currentList.size(); i++) {
                if (currentList.get(i).isChecked()) {
                    names.add(currentList.get(i).getFNAME_E() + " " + currentList.get(i).getLNAME_E());
                    mobNos.add(currentList.get(i).getVotermobno());
                }
            }

            String messageToBeSent = messageTemplate;

            // Passes the candidate role and the negated paid check as flags.
            Utilities.sendMesssages(this, names, mobNos, dbAdapter.getCandidateRole(), !Utility.isPaid(this, false, "1"), messageToBeSent);
        }
    }

    @Override
    public void onCloseSheet() {
        if (bottomDialogNeedly != null) {
            bottomDialogNeedly.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_WHATSAPP) {
            // Each return from WhatsApp moves to the next entry; onResume, which runs after this,
            // decides whether to offer it.
            currentMsgIndex++;
        } else if (requestCode == 10) {
            // A return from the external share activity records one wish entry for each selected
            // name that matches a row.
            saveSentMessages();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. When the index is below the list size it asks before sending to
        // that entry; otherwise it ends the loop with index -1 and reloads. With empty lists, as
        // on the first resume, the else branch runs.
        if (isSendingMode && currentMsgIndex != -1) {
            if (currentMsgIndex < selectedNumbers.size()) {
                new AlertDialog.Builder(this)
                        .setTitle("Send Next?")
                        .setMessage("Sending to: " + selectedNames.get(currentMsgIndex))
                        .setPositiveButton("Send", (di, i) ->
                                sendWhatsAppMessage(selectedNumbers.get(currentMsgIndex),
                                        selectedNames.get(currentMsgIndex)))
                        .setNegativeButton("Stop", (di, i) -> {
                            // Stop sets both markers, so later resumes skip the prompt.
                            isSendingMode = false;
                            currentMsgIndex = -1;
                        })
                        .show();
            } else {
                isSendingMode = false;
                currentMsgIndex = -1;
                loadEventList();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
