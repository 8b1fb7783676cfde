/*
 * Builds the app's home screen, a grid of image buttons that each start another screen; several go
 * through OTPVerificationForAll with a "jumbto" code that tells it which screen was asked for. On
 * creation it copies bundled database files, fills the local district table from the election
 * master data when that table is empty, and starts GCM registration. The updates button and the
 * options menu both start JsonDownloadNewsNotification, whose outcome arrives as a message on
 * handler. A language dialog stores a code under "LANG" and recreates the activity so resources
 * reload. Contact helpers, a ten-second wait dialog and a notification builder sit alongside as
 * separate utilities.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.common.api.GoogleApiClient;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.DistrictBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.TalukaBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonDownloadNewsNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sec.maharashtra.Nomination.activity.AffidavitActivity;
import sec.maharashtra.appregistration.AppRegistration;
import sec.maharashtra.appregistration.Ceo_Links_Activity;
import sec.maharashtra.appregistration.CopyAssemblyMaster;
import sec.maharashtra.appregistration.CopyElectionMaster;
import sec.maharashtra.appregistration.CopyVoterResult;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Implements View.OnClickListener for the two buttons that register `this`, the registration and
 * search buttons; every other button gets its own anonymous listener.
 */
public class NewMainActivity extends AppCompatActivity implements View.OnClickListener {

    Configuration config;
    Locale locale;
    String languageToLoad;

    ImageButton whoAmImageButton,ceoImageButton;
    DBAdapter adapter;
    ProgressDialog progressDialog;
    ElecionMasterAdepter elecionMasterAdepter;
    ImageButton searchImageBtn;
    private GoogleApiClient client;
    TextView versionTextView;
    Context context = null;
    DBAdapter dbAdapter;
    ImageView objection_ImageView, feedbackImg, video_ImageView, boothLocation_ImageView;

    /**
     * The download-news menu item sets rollid and localbodyid to "0" before passing them on, so
     * these starting values are replaced once that item has been chosen.
     */
    String rollid = "2", localbodyid = "14007", maxid = "0";

    ImageButton loginImageButton, helpImageButton, voterListObjectionImageBtn, contestingCandidatesImageBtn, resultbutton;
    ImageButton imgBtNewVoterRegistration, imgBtnTranspositionAssembly, imgBtnDeletionElectrolRole, imgBtnCorrectionOfEnteries, imgBtnTrackApplicationStatus, updates_img_button;

    Button button1;
    Spinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);

        // setDisplayOptions with only DISPLAY_SHOW_CUSTOM clears the other display flags, so the
        // standard title text is hidden and the custom title layout is shown in its place.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // adapter serves the local tables (district count and insert, the OTP record checked by
        // the updates button); elecionMasterAdepter supplies the source rows that get copied into
        // it.
        adapter = DBAdapter.getInstance(NewMainActivity.this);
        elecionMasterAdepter = new ElecionMasterAdepter(NewMainActivity.this);
        // One ProgressDialog instance is shared by waitTenSeconds and InsertTaluka, so whichever
        // shows it last decides its message and state.
        progressDialog = new ProgressDialog(NewMainActivity.this);

        versionTextView = findViewById(R.id.versionTextView);

        ceoImageButton = findViewById(R.id.ceoImageBtn);
        whoAmImageButton = findViewById(R.id.registrationImageBtn);
        updates_img_button = findViewById(R.id.updates_img_button);
        loginImageButton = findViewById(R.id.loginImageBtn);
        helpImageButton = findViewById(R.id.helpImageBtn);
        contestingCandidatesImageBtn = findViewById(R.id.contestingCandidatesImageBtn);
        voterListObjectionImageBtn = findViewById(R.id.voterListObjectionImageBtn);
        searchImageBtn = findViewById(R.id.searchImageBtn);
        resultbutton = findViewById(R.id.resultbutton);

        imgBtNewVoterRegistration = findViewById(R.id.img_btn_new_voter_registration);
        imgBtnTranspositionAssembly = findViewById(R.id.img_btn_transposition_within_assembly_click_here);
        imgBtnDeletionElectrolRole = findViewById(R.id.img_btn_deletion_electrolrole);
        imgBtnCorrectionOfEnteries = findViewById(R.id.img_btn_correction_of_enteries);
        imgBtnTrackApplicationStatus = findViewById(R.id.img_btn_track_application_status);

        objection_ImageView = findViewById(R.id.objection_ImageView);
        feedbackImg = findViewById(R.id.feedbackImg);
        video_ImageView = findViewById(R.id.video_ImageView);
        boothLocation_ImageView = findViewById(R.id.boothLocation_ImageView);

        String[] numbers_array = "5550000001,5550000002,5550000003,5550000004,5550000005".split(",");

        context = NewMainActivity.this;
        dbAdapter = DBAdapter.getInstance(NewMainActivity.this);

        // Reads this app's own package info; if that fails the exception is only printed and
        // versionTextView keeps whatever text the layout gave it.
        try {
            final PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            final String versionName = packageInfo.versionName;
            final int versionCode = packageInfo.versionCode;
            versionTextView.setText("Version: " + versionName);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs before any listener is attached or any table is read, and uses the application
        // context rather than the activity.
        CopyVoterResult result = new CopyVoterResult(getApplicationContext());
        result.copyFile();

        whoAmImageButton.setOnClickListener(this);

        // Finishing right after the launch removes this screen from the back stack, so Back from
        // the CEO links screen does not return here.
        ceoImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Ceo_Links_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        searchImageBtn.setOnClickListener(this);

        // The long toast appears while the target screen starts; the same toast-then-launch
        // pattern is used by the next three buttons and by the track-status button.
        imgBtNewVoterRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(NewMainActivity.this, NewVoterRegistrationDueToShiftingFromAC.class);
                startActivity(intent);
            }
        });
        imgBtnTranspositionAssembly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(NewMainActivity.this, TranspositionWithinAssemblyActivity.class);
                startActivity(intent);
            }
        });
        imgBtnDeletionElectrolRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(NewMainActivity.this, DeletionOrObjectionInElectoralRoll.class);
                startActivity(intent);

            }
        });
        imgBtnCorrectionOfEnteries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(NewMainActivity.this, ShowWebView.class);
                startActivity(intent);
            }
        });

        // If a complaint OTP record exists locally, news is downloaded at once with all three ids
        // "0" and the outcome routed to handler; otherwise the user first goes through
        // OTPVerificationForAll with jumbto "5".
        updates_img_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (adapter.getComplaintOTPBeen2() != null) {
                    new JsonDownloadNewsNotification(NewMainActivity.this, "0", "0", "0", handler).execute("");
                } else {
                    Intent showTab = new Intent(NewMainActivity.this, OTPVerificationForAll.class);
                    showTab.putExtra("jumbto", "5");
                    startActivity(showTab);

                }


            }
        });
        imgBtnTrackApplicationStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Please wait.. it take few seconds", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(NewMainActivity.this, TrackApplicationStatusActivity.class);
                startActivity(intent);
            }
        });
        // Each OTP-gated button differs only in its jumbto string: 3 voter list objection, 4
        // result, 5 updates, 6 booth location, 7 feedback, 8 objection, 9 video.
        objection_ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent showTab = new Intent(NewMainActivity.this, OTPVerificationForAll.class);
                showTab.putExtra("jumbto", "8");
                startActivity(showTab);


            }
        });
        feedbackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent showTab = new Intent(NewMainActivity.this, OTPVerificationForAll.class);
                showTab.putExtra("jumbto", "7");
                startActivity(showTab);

            }
        });

        video_ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent showTab = new Intent(NewMainActivity.this, OTPVerificationForAll.class);
                showTab.putExtra("jumbto", "9");
                startActivity(showTab);

            }
        });

        boothLocation_ImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent showTab = new Intent(NewMainActivity.this, OTPVerificationForAll.class);
                showTab.putExtra("jumbto", "6");
                startActivity(showTab);

            }
        });


        resultbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent showTab = new Intent(NewMainActivity.this, OTPVerificationForAll.class);
                showTab.putExtra("jumbto", "4");
                startActivity(showTab);


            }
        });

        // Unlike the menu's login item, this button leaves NewMainActivity on the back stack.
        loginImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMainActivity.this, UserLogin.class);
                startActivity(intent);
            }
        });

        helpImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

 /*Start Help activity */
                Intent intent = new Intent(NewMainActivity.this, HelpMain.class);
                startActivity(intent);

            }
        });
        voterListObjectionImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent showTab = new Intent(NewMainActivity.this, OTPVerificationForAll.class);
                showTab.putExtra("jumbto", "3");
                startActivity(showTab);
            }
        });

        contestingCandidatesImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewMainActivity.this, ContestingCandidates.class);
                startActivity(intent);
            }
        });

        // Runs after all listeners are set and before the two table reads below, which query
        // elecionMasterAdepter; getGcmRegId catches its own exceptions, so it cannot stop
        // onCreate.
        copyElectionMasterDatabase();
        getGcmRegId();

        // These reads only print the first row's ID and the row count to standard output; nothing
        // on screen depends on them. An empty table skips the print, and the cursor is closed
        // either way.
        Cursor cursor = elecionMasterAdepter.getTablesData(ElecionMasterAdepter.TABLE_NAME_Mst_ElectoralDivision);

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                String ID = cursor.getString(cursor.getColumnIndex("ID"));
                System.out.print("ID " + ID);

                int count = cursor.getCount();
                System.out.print("cursor.getCount() " + count);
            }
        }
        cursor.close();

        Cursor cursor2 = elecionMasterAdepter.getTablesData(ElecionMasterAdepter.TABLE_NAME_ElectoralCollegeMaster);

        if (cursor2.getCount() > 0) {
            if (cursor2.moveToFirst()) {
                String SrNo = cursor2.getString(cursor2.getColumnIndex(ElecionMasterAdepter.SrNo));
                System.out.print("SrNo " + SrNo);

                int count = cursor2.getCount();
                System.out.print("cursor.getCount() " + count);
            }
        }
        cursor2.close();


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Looks up contacts by phone number and deletes the first row whose display name equals name
     * ignoring case, returning true only when one was deleted. Each loop pass replaces contactUri,
     * so only the last element of phone is used for the lookup, and an empty array leaves the Uri
     * null. Any exception is printed and ends in false.
     */
    public static boolean deleteContact(Context ctx, String[] phone, String name) {
        try {

            Uri contactUri = null;

            for (int i = 0; i < phone.length; i++) {

                contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone[i]));
            }

            Cursor cur = ctx.getContentResolver().query(contactUri, null, null, null, null);
            try {
                if (cur.moveToFirst()) {
                    do {
                        // Deletion goes through the contact's lookup key, which removes the whole
                        // aggregated contact rather than only the matched number.
                        if (cur.getString(cur.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)).equalsIgnoreCase(name)) {
                            String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                            ctx.getContentResolver().delete(uri, null, null);
                            return true;
                        }

                    } while (cur.moveToNext());
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Inserts one contact with the given display name and one mobile number row per element of
     * pPhoneNumber, but only when the first number is not already found in the contacts. An empty
     * array throws ArrayIndexOutOfBoundsException at index 0, and applyBatch failures propagate to
     * the caller.
     */
    public void addToContactList(Context pContext, String pDisplayName, String[] pPhoneNumber) throws Exception {
        if (!checkAvailability(this, pPhoneNumber[0])) {
            ArrayList<ContentProviderOperation> op_list = new ArrayList<ContentProviderOperation>();
            // contactIndex is 0 here, the position of the raw-contact insert; the back-references
            // below resolve to the id that insert produces, so the name row and every phone row
            // attach to the new raw contact.
            int contactIndex = op_list.size();
            op_list.add(ContentProviderOperation
                    .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .build());

            op_list.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.Data.RAW_CONTACT_ID, contactIndex)
                    .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                            pDisplayName).build());
            for (int i = 0; i < pPhoneNumber.length; i++) {
                op_list.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(
                                ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                                contactIndex)
                        .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, pPhoneNumber[i])
                        .withValue(
                                ContactsContract.CommonDataKinds.Phone.TYPE,
                                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                        .build());
            }

            ContentResolver resolver = pContext.getContentResolver();
            // The whole list goes to the contacts provider in one applyBatch call; the returned
            // results are looped over but not read.
            ContentProviderResult[] cr = resolver.applyBatch(
                    ContactsContract.AUTHORITY, op_list);
            for (ContentProviderResult contentProviderResult : cr) {

            }
        }
    }


    /**
     * Uses the legacy Contacts.People API: inserts a person carrying the name and number, then
     * adds a mobile phone row under that person's phones directory unless checkAvailability
     * already finds the number, in which case only "Already Exit" is logged.
     */
    public void addContact(String newNumber, String newName) {
        ContentValues values = new ContentValues();

        values.put(Contacts.People.NUMBER, newNumber);
        values.put(Contacts.People.TYPE, Contacts.Phones.TYPE_CUSTOM);
        values.put(Contacts.People.LABEL, newName);
        values.put(Contacts.People.NAME, newName);


        Uri dataUri = getContentResolver().insert(Contacts.People.CONTENT_URI, values);


        Uri updateUri = Uri.withAppendedPath(dataUri, Contacts.People.Phones.CONTENT_DIRECTORY);
        values.clear();

        values.put(Contacts.People.Phones.TYPE, Contacts.People.TYPE_MOBILE);
        values.put(Contacts.People.NUMBER, newNumber);
        if (checkAvailability(NewMainActivity.this, newNumber)) {
            Log.d("New Contact", "Already Exit");
        } else {
            Log.d("New Contact", " Inserted ");
            getContentResolver().insert(updateUri, values);
        }
    }

    /**
     * Returns true when a PhoneLookup query finds at least one contact for number, and false for a
     * null number or no match; the finally block closes the cursor on every return path.
     * Uri.encode escapes characters such as '+' and '#' so they survive inside the filter path.
     */
    private boolean checkAvailability(NewMainActivity _activity, String number) {
        Cursor cursor = null;
        try {
            // If number is null, we return false
            if (number != null) {
                Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
                String[] mPhoneNumberProjection =
                        {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
                cursor = _activity.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null, null);
                if (cursor.moveToFirst()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * checkDevice and checkManifest throw when the device or manifest cannot use GCM; the catch
     * prints the error and skips registration. getRegistrationId gives an empty string when no id
     * is stored, which triggers register; registration completes asynchronously, so the regId
     * logged right after is still empty.
     */
    private void getGcmRegId() {
        try {
            GCMRegistrar.checkDevice(NewMainActivity.this);
            GCMRegistrar.checkManifest(NewMainActivity.this);

            final String regId = GCMRegistrar.getRegistrationId(NewMainActivity.this);

            if (regId.equals("")) {
                GCMRegistrar.register(NewMainActivity.this, "YOUR_GCM_SENDER_ID");
                Log.v("Gcm Device", " " + regId);
            } else
                Log.v("Already registered", "Yes");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the shared dialog as non-cancelable, then a plain thread sleeps 10000 ms and sends
     * message 0 to tHandler, whose handleMessage does the dismiss on tHandler's looper thread
     * because views may only be touched from the UI thread.
     */
    private void waitTenSeconds() {

        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // An interrupt ends the sleep early; the exception is printed and the message
                    // is still sent, so the dialog is dismissed in every case.
                    sleep(10000);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                tHandler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }

    /**
     * Created with the no-argument constructor during field initialization, so it binds to the
     * looper of the thread constructing the activity; it ignores the message contents and only
     * dismisses the dialog.
     */
    private Handler tHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressDialog.dismiss();

        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Both database copies run before getDistrictFromElectionmasterDb reads district rows through
     * elecionMasterAdepter.
     */
    private void copyElectionMasterDatabase() {
        CopyElectionMaster copyElectionMaster = new CopyElectionMaster(getApplicationContext());
        copyElectionMaster.copyFile();

        CopyAssemblyMaster copyAssemblyMaster = new CopyAssemblyMaster(getApplicationContext());
        copyAssemblyMaster.copyFile();

        //-----------------Getting District----------------------------------------
        getDistrictFromElectionmasterDb();
    }

    /**
     * Copies districts into the local table only when adapter reports zero or fewer existing rows,
     * so once rows exist later launches skip the work. Each source row becomes a DistrictBeens
     * with its id parsed from text; a non-numeric id throws NumberFormatException out of this
     * method, since only insertDistrict sits inside the try. An empty source leaves the local
     * table empty, and the cursor is closed either way.
     */
    public void getDistrictFromElectionmasterDb() {
        int count = adapter.isDisrtricTableDataAvilable();
        if (count <= 0) {
            Cursor cursor = elecionMasterAdepter.getDistrictTableData();
            if (cursor.getCount() > 0) {
                List<DistrictBeens> districtBeensList = new ArrayList<>();
                // The getCount check above means moveToFirst lands on a row, so the do-while reads
                // at least one.
                cursor.moveToFirst();
                do {
                    DistrictBeens districtBeens = new DistrictBeens();
                    districtBeens.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(BaseColumn.District.DIST_ID))));
                    districtBeens.setName_E(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    districtBeens.setName_M(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_MARATHI)));
                    districtBeensList.add(districtBeens);

                } while (cursor.moveToNext());
                try {
                    adapter.insertDistrict(districtBeensList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cursor.close();
        }
    }

    /**
     * Reads taluka rows from the election master data: onPreExecute shows the shared dialog on the
     * UI thread, doInBackground builds the list on a worker thread and dismisses the dialog, and
     * onPostExecute only calls super, so the list is kept nowhere in this class.
     */
    public class InsertTaluka extends AsyncTask<String, Void, List<TalukaBeens>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog.setMessage("Please wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected List<TalukaBeens> doInBackground(String... strings) {
            Cursor cursor = elecionMasterAdepter.getTalukaTableData();
            // Stays null when the source has no rows, so the task's result is null rather than an
            // empty list in that case.
            List<TalukaBeens> talukaBeenses = null;
            if (cursor.getCount() > 0) {
                talukaBeenses = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    TalukaBeens talukaBeens = new TalukaBeens();
                    talukaBeens.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(BaseColumn.Taluka.TALUKA_ID))));
                    talukaBeens.setName_E(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    talukaBeens.setName_M(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_MARATHI)));
                    // Each taluka keeps its district id, parsed like the taluka id; non-numeric
                    // text throws NumberFormatException inside doInBackground.
                    talukaBeens.setDistrictId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(BaseColumn.Taluka.DIST_ID))));

                    talukaBeenses.add(talukaBeens);
                } while (cursor.moveToNext());
            }

            cursor.close();
            progressDialog.dismiss();
            return talukaBeenses;
        }

        @Override
        protected void onPostExecute(List<TalukaBeens> talukaBeenses) {
            super.onPostExecute(talukaBeenses);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.changelanguage, menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each item id is tested with its own if rather than else-if; the ids are distinct, so at most
     * one branch runs, and the method always returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        if (item.getItemId() == R.id.action_change_language) {
            showChangeLangDialog();
        }

        if (item.getItemId() == R.id.action_download_news) {
            // The fields keep "0" afterwards, so any later read of them sees the overwritten
            // values.
            rollid = "0";
            localbodyid = "0";
            new JsonDownloadNewsNotification(this, rollid, localbodyid, "0", handler).execute("");

        }

        if (item.getItemId() == R.id.appsetting) {
            startActivity(new Intent(this, AppSetting.class));
        }

        if (item.getItemId() == R.id.Nomination) {
            startActivity(new Intent(this, AffidavitActivity.class));
        }

        // Registration and login both finish this activity after starting their screen, unlike the
        // settings, nomination and help items, which leave it open.
        if (item.getItemId() == R.id.action_registration) {
            startActivity(new Intent(this, AppRegistration.class)
                    .putExtra("userRole", "3"));
            finish();
        }

        if (item.getItemId() == R.id.action_login) {
            startActivity(new Intent(this, UserLogin.class));
            finish();

        }

        // HelpPage receives pageId "-1" and title "Help" as string extras.
        if (item.getItemId() == R.id.action_help) {
            Intent intent = new Intent(this, HelpPage.class);
            intent.putExtra("pageId", "-1");
            intent.putExtra("title", "Help");
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives the outcome passed back by JsonDownloadNewsNotification: what 0 shows a no-data
     * toast, what 1 opens CreateNewsNotificationActivity with ROLE "1", and any other value does
     * nothing. Exceptions thrown while handling are printed rather than propagated.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = msg.what;
            try {
                if (i == 0) {
                    Toast.makeText(NewMainActivity.this, "NO Data Found, " + "Please Try Later...", Toast.LENGTH_SHORT).show();
                } else if (i == 1) {
                    Intent showTab = new Intent(NewMainActivity.this, CreateNewsNotificationActivity.class);
                    showTab.putExtra("ROLE", "1");
                    startActivity(showTab);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Builds a non-cancelable dialog around the language_dialog layout, so only its Change or
     * Cancel button closes it; Cancel's listener is empty and just lets the dialog dismiss.
     */
    public void showChangeLangDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogView = layoutInflater.inflate(R.layout.language_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(false);

        final Spinner spinner1 = dialogView.findViewById(R.id.spinner1);

        alertDialogBuilder.setTitle(getResources().getString(R.string.lang_dialog_title));
        alertDialogBuilder.setMessage(getResources().getString(R.string.lang_dialog_message));

        alertDialogBuilder.setPositiveButton("Change", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                // Position maps to a code: 0 en, 1 hi, 2 mr, 3 gu; any other position, including
                // -1 when the spinner has no selection, falls back to en. commit() writes
                // synchronously, so the code is stored before setLangRecreate calls recreate.
                int selected = spinner1.getSelectedItemPosition();
                switch (selected) {
                    case 0:
                        PreferenceManager
                                .getDefaultSharedPreferences(getApplicationContext())
                                .edit()
                                .putString("LANG", "en").commit();
                        setLangRecreate("en");
                        break;

                    case 1:
                        PreferenceManager
                                .getDefaultSharedPreferences(getApplicationContext())
                                .edit()
                                .putString("LANG", "hi").commit();
                        setLangRecreate("hi");
                        break;
                    case 2:
                        PreferenceManager
                                .getDefaultSharedPreferences(getApplicationContext())
                                .edit()
                                .putString("LANG", "mr").commit();
                        setLangRecreate("mr");
                        break;
                    case 3:
                        PreferenceManager
                                .getDefaultSharedPreferences(getApplicationContext())
                                .edit()
                                .putString("LANG", "gu").commit();
                        setLangRecreate("gu");
                        break;
                    default:
                        PreferenceManager
                                .getDefaultSharedPreferences(getApplicationContext())
                                .edit()
                                .putString("LANG", "en").commit();
                        setLangRecreate("en");
                        break;
                }

            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }

    /**
     * Locale.setDefault changes the default for the whole process, and updateConfiguration applies
     * the locale to the base context's resources; recreate then rebuilds the activity so onCreate
     * inflates views with strings in the new language. Example: "mr" becomes new Locale("mr") and
     * Marathi resources are picked where they exist.
     */
    public void setLangRecreate(String str) {
        Configuration config = getBaseContext().getResources().getConfiguration();

        String langas = str;
        locale = new Locale(langas);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        recreate();
    }

    /**
     * Package-private fields; createNotification uses them as the notification's title and text.
     */
    String description, title;

    /**
     * Builds a notification that opens NewsNotificationReceiverActivity when tapped. The request
     * code is the current time in milliseconds cast to int, so successive calls produce separate
     * PendingIntents. FLAG_AUTO_CANCEL is set on the built Notification so a tap removes it, and
     * the fixed id 0 means each call replaces the previous notification instead of adding another.
     */
    public void createNotification() {


        Intent notificationIntent = new Intent(this, NewsNotificationReceiverActivity.class);

        PendingIntent intent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_MUTABLE);

        Notification notificationManager = new Notification.Builder(this)
                .setContentTitle(title)
                .setContentText(description)
                .setContentIntent(intent)
                .build();

        NotificationManager notificationManager2 = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        notificationManager.flags |= Notification.FLAG_AUTO_CANCEL;

        notificationManager2.notify(0, notificationManager);
    }

    /**
     * Handles only the two buttons that registered this activity as listener; any other id matches
     * no case and does nothing. Registration passes userRole "3" like the menu item, but this path
     * leaves the activity open.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.registrationImageBtn:
                startActivity(new Intent(this, AppRegistration.class)
                        .putExtra("userRole", "3"));
                break;
            case R.id.searchImageBtn:
                // The voters' guide comes first; its button opens Search_Activity with empty ids.
                startActivity(new Intent(this, VotersGuideActivity.class));
                break;
        }

    }
}
