/*
 * Collects voter serial numbers typed into twelve entry boxes at one polling booth, stores them
 * through DBAdapter, and uploads pending entries. onCreate reads the local body, ward, booth and
 * total voter count from SharedClass, then fills the voted and not-voted number lists and the
 * pending upload count. The submit button turns every non-empty box into a Voting record stamped
 * with those booth fields, the device id, the user number and today's date, then inserts the
 * batch; the text that comes back drives an already-voted alert and a success dialog. The upload
 * button sends a star-separated string to ElectionDataWebService, and the result comes back
 * through handler as message 0 or 1. listVotings is the scratch buffer shared by these steps and
 * is cleared before and after each insert.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.ShowQuestionAndAnswerDeatilsBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.Voting;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.ElectionDataWebService;
import com.alnovia.alnovia.support.EncDecArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

/**
 * Acts as its own click listener, so onClick branches on the view id to tell submit from upload.
 */
public class ElectionPolling extends AppCompatActivity implements View.OnClickListener {
    /**
     * Twelve entry boxes, each giving at most one serial number per submit; each pairs with the
     * dataN field of the same number.
     */
    EditText txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txt11, txt12;
    DBAdapter adapter;
    /**
     * Batch of records built by one submit; cleared at the start of onClick and again after
     * insertVoting so no batch is inserted twice.
     */
    List<Voting> listVotings;
    /**
     * vote holds the raw text returned by insertVoting, which onClick splits on '#'.
     */
    String localBody, wardNumber, boothNumber, vote;
    /**
     * Number before the first dash of the saved local body name; a saved value like "12-Town"
     * yields 12.
     */
    int localBody_Id;
    /**
     * Snapshots of the twelve boxes taken by getData at the start of every click; an empty string
     * marks an unused box.
     */
    String data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12;
    TextView localBodyTv, wardNumberTv, boothNumberTv, votedSrNumber, nonVotedSrNumber;
    Button submitButton, uploadButton;
    GetImeiClass imeiClass;
    Intent intent;
    /**
     * Kept as text from shared preferences; setVotedAndNotVotedSrNo parses it, so it must hold a
     * whole number.
     */
    String totalVoters;
    public static List<ShowQuestionAndAnswerDeatilsBeens> listShowQuestionDeatilsBeens = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_polling);
        // The adapter is fetched first because onCreateOptionsMenu, the refresh calls below and
        // both button branches all query it.
        adapter = DBAdapter.getInstance(this);
        listVotings = new ArrayList<>();
        imeiClass = new GetImeiClass(getApplicationContext());

        // Views must be bound before the text views below are filled.
        getId();
        SharedClass sc = new SharedClass(getApplicationContext());
        localBodyTv.setText(sc.loadSharedPrefrences(SharedKeys.electionLocalbodyName));
        wardNumberTv.setText(sc.loadSharedPrefrences(SharedKeys.electionWardNo));
        boothNumberTv.setText(sc.loadSharedPrefrences(SharedKeys.electionBoothNo));
        // The same ward and booth values shown above are kept as fields so each Voting record and
        // the upload string reuse them.
        wardNumber = sc.loadSharedPrefrences(SharedKeys.electionWardNo);
        boothNumber = sc.loadSharedPrefrences(SharedKeys.electionBoothNo);
        totalVoters = sc.loadSharedPrefrences(SharedKeys.totalvoters);


        adapter.open();
        // split("-")[0] takes the text before the first dash; with no dash the whole name is
        // parsed, and any non-numeric text throws NumberFormatException, ending onCreate.
        localBody_Id = Integer.parseInt(sc.loadSharedPrefrences(SharedKeys.electionLocalbodyName).split("-")[0]);
        adapter.close();
        // Replaces the standard title with the custome_show_title layout on a fixed blue
        // background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Both refreshes run last, once totalVoters and the views are set, since they read those
        // fields and write to votedSrNumber, nonVotedSrNumber and uploadButton.
        setVotedAndNotVotedSrNo();
        setUploadButtonCount();

    }

    private void getId() {
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);
        txt5 = findViewById(R.id.txt5);
        txt6 = findViewById(R.id.txt6);
        txt7 = findViewById(R.id.txt7);
        txt8 = findViewById(R.id.txt8);
        txt9 = findViewById(R.id.txt9);
        txt10 = findViewById(R.id.txt10);
        txt11 = findViewById(R.id.txt11);
        txt12 = findViewById(R.id.txt12);

        localBodyTv = findViewById(R.id.localBodyTv);
        wardNumberTv = findViewById(R.id.wardNumberTv);
        boothNumberTv = findViewById(R.id.boothNumberTv);
        votedSrNumber = findViewById(R.id.votedSrNumber);
        nonVotedSrNumber = findViewById(R.id.nonVotedSrNumber);

        submitButton = findViewById(R.id.submitButton);
        uploadButton = findViewById(R.id.uploadButton);
        // Both buttons route to onClick on this activity.
        uploadButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.election_data, menu);
        // The search item is hidden for a leader login and shown for a government user login;
        // leader is checked first, and any other login keeps the visibility set in the menu
        // resource.
        if(adapter.isLeaderLogin()){
            menu.findItem(R.id.action_search).setVisible(false);
        }else if(adapter.isGovrenmentUserLogin()){
            menu.findItem(R.id.action_search).setVisible(true);
        }

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Search opens QuestionAnswerDetails and finishes this screen, so going back from there
        // does not return here.
        if(item.getItemId()==R.id.action_search){
            Intent intent=new Intent(ElectionPolling.this,QuestionAnswerDetails.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onClick(final View v) {
        // All twelve boxes are read before branching, so the upload branch also refreshes the
        // dataN snapshots without using them.
        getData();
        listVotings.clear();

        // Each non-empty box below becomes its own Voting with the same booth fields and date, and
        // the box is cleared as soon as its record is queued, so typed numbers are cleared even if
        // the insert later reports them as already voted.
        if (v.getId() == R.id.submitButton) {
            try {
                // Boxes are checked independently; filling only boxes 2 and 5 queues two records
                // in that order.
                if (!(data1.equals(""))) {
                    final Voting bean1 = new Voting();
                    bean1.setVoters(data1);
                    bean1.setLocalbody_Id(localBody_Id);
                    bean1.setWardNo(wardNumber);
                    bean1.setBoothNo(boothNumber);
                    bean1.setDeviceId(imeiClass.deviceId);
                    bean1.setCreatedBy(adapter.getUserNumber());
                    bean1.setCreatedDate(getDate());
                    bean1.setTotalvoters(totalVoters);
                    listVotings.add(bean1);
                    Log.i("setVoters(data1)", " " + bean1.getVoters());
                    txt1.setText("");
                }
                if (!(data2.equals(""))) {
                    final Voting bean2 = new Voting();
                    bean2.setVoters(data2);
                    bean2.setLocalbody_Id(localBody_Id);
                    bean2.setWardNo(wardNumber);
                    bean2.setBoothNo(boothNumber);
                    bean2.setDeviceId(imeiClass.deviceId);
                    bean2.setCreatedBy(adapter.getUserNumber());
                    bean2.setCreatedDate(getDate());
                    bean2.setTotalvoters(totalVoters);
                    listVotings.add(bean2);
                    Log.i("setVoters(data2)", " " + bean2.getVoters());
                    txt2.setText("");

                }
                if (!(data3.equals(""))) {
                    final Voting bean3 = new Voting();
                    bean3.setVoters(data3);
                    bean3.setLocalbody_Id(localBody_Id);
                    bean3.setWardNo(wardNumber);
                    bean3.setBoothNo(boothNumber);
                    bean3.setDeviceId(imeiClass.deviceId);
                    bean3.setCreatedBy(adapter.getUserNumber());
                    bean3.setCreatedDate(getDate());
                    bean3.setTotalvoters(totalVoters);
                    listVotings.add(bean3);
                    Log.i("setVoters(data3)", " " + bean3.getVoters());
                    txt3.setText("");

                }
                if (!(data4.equals(""))) {
                    final Voting bean4 = new Voting();
                    bean4.setVoters(data4);
                    bean4.setLocalbody_Id(localBody_Id);
                    bean4.setWardNo(wardNumber);
                    bean4.setBoothNo(boothNumber);
                    bean4.setDeviceId(imeiClass.deviceId);
                    bean4.setCreatedBy(adapter.getUserNumber());
                    bean4.setCreatedDate(getDate());
                    bean4.setTotalvoters(totalVoters);
                    listVotings.add(bean4);
                    Log.i("setVoters(data4)", " " + bean4.getVoters());
                    txt4.setText("");

                }
                if (!(data5.equals(""))) {
                    final Voting bean5 = new Voting();
                    bean5.setVoters(data5);
                    bean5.setLocalbody_Id(localBody_Id);
                    bean5.setWardNo(wardNumber);
                    bean5.setBoothNo(boothNumber);
                    bean5.setDeviceId(imeiClass.deviceId);
                    bean5.setCreatedBy(adapter.getUserNumber());
                    bean5.setCreatedDate(getDate());
                    bean5.setTotalvoters(totalVoters);
                    listVotings.add(bean5);
                    Log.i("setVoters(data5)", " " + bean5.getVoters());
                    txt5.setText("");

                }
                if (!(data6.equals(""))) {
                    final Voting bean6 = new Voting();
                    bean6.setVoters(data6);
                    bean6.setLocalbody_Id(localBody_Id);
                    bean6.setWardNo(wardNumber);
                    bean6.setBoothNo(boothNumber);
                    bean6.setDeviceId(imeiClass.deviceId);
                    bean6.setCreatedBy(adapter.getUserNumber());
                    bean6.setCreatedDate(getDate());
                    bean6.setTotalvoters(totalVoters);
                    listVotings.add(bean6);
                    Log.i("setVoters(data6)", " " + bean6.getVoters());
                    txt6.setText("");

                }
                if (!(data7.equals(""))) {
                    final Voting bean7 = new Voting();
                    bean7.setVoters(data7);
                    bean7.setLocalbody_Id(localBody_Id);
                    bean7.setWardNo(wardNumber);
                    bean7.setBoothNo(boothNumber);
                    bean7.setDeviceId(imeiClass.deviceId);
                    bean7.setCreatedBy(adapter.getUserNumber());
                    bean7.setCreatedDate(getDate());
                    bean7.setTotalvoters(totalVoters);
                    listVotings.add(bean7);
                    Log.i("setVoters(data7)", " " + bean7.getVoters());
                    txt7.setText("");

                }
                if (!(data8.equals(""))) {
                    final Voting bean8 = new Voting();
                    bean8.setVoters(data8);
                    bean8.setLocalbody_Id(localBody_Id);
                    bean8.setWardNo(wardNumber);
                    bean8.setBoothNo(boothNumber);
                    bean8.setDeviceId(imeiClass.deviceId);
                    bean8.setCreatedBy(adapter.getUserNumber());
                    bean8.setCreatedDate(getDate());
                    bean8.setTotalvoters(totalVoters);
                    listVotings.add(bean8);
                    Log.i("setVoters(data8)", " " + bean8.getVoters());
                    txt8.setText("");

                }
                if (!(data9.equals(""))) {
                    final Voting bean9 = new Voting();
                    bean9.setVoters(data9);
                    bean9.setLocalbody_Id(localBody_Id);
                    bean9.setWardNo(wardNumber);
                    bean9.setBoothNo(boothNumber);
                    bean9.setDeviceId(imeiClass.deviceId);
                    bean9.setCreatedBy(adapter.getUserNumber());
                    bean9.setCreatedDate(getDate());
                    bean9.setTotalvoters(totalVoters);
                    listVotings.add(bean9);
                    Log.i("setVoters(data9)", " " + bean9.getVoters());
                    txt9.setText("");

                }
                if (!(data10.equals(""))) {
                    final Voting bean10 = new Voting();
                    bean10.setVoters(data10);
                    bean10.setLocalbody_Id(localBody_Id);
                    bean10.setWardNo(wardNumber);
                    bean10.setBoothNo(boothNumber);
                    bean10.setDeviceId(imeiClass.deviceId);
                    bean10.setCreatedBy(adapter.getUserNumber());
                    bean10.setCreatedDate(getDate());
                    bean10.setTotalvoters(totalVoters);
                    listVotings.add(bean10);
                    Log.i("setVoters(data10)", " " + bean10.getVoters());
                    txt10.setText("");

                }
                if (!(data11.equals(""))) {
                    final Voting bean11 = new Voting();
                    bean11.setVoters(data11);
                    bean11.setLocalbody_Id(localBody_Id);
                    bean11.setWardNo(wardNumber);
                    bean11.setBoothNo(boothNumber);
                    bean11.setDeviceId(imeiClass.deviceId);
                    bean11.setCreatedBy(adapter.getUserNumber());
                    bean11.setCreatedDate(getDate());
                    bean11.setTotalvoters(totalVoters);
                    listVotings.add(bean11);
                    Log.i("setVoters(data11)", " " + bean11.getVoters());
                    txt11.setText("");

                }
                if (!(data12.equals(""))) {
                    final Voting bean12 = new Voting();
                    bean12.setVoters(data12);
                    bean12.setLocalbody_Id(localBody_Id);
                    bean12.setWardNo(wardNumber);
                    bean12.setBoothNo(boothNumber);
                    bean12.setDeviceId(imeiClass.deviceId);
                    bean12.setCreatedBy(adapter.getUserNumber());
                    bean12.setCreatedDate(getDate());
                    bean12.setTotalvoters(totalVoters);
                    listVotings.add(bean12);
                    Log.i("setVoters(data12)", " " + bean12.getVoters());
                    txt12.setText("");

                }
                // Nothing is inserted and no dialog appears when every box was empty.
                if (listVotings.size() > 0) {
                    vote = adapter.insertVoting(listVotings);
                    // The result is split on a literal '#': the part before it is shown as already
                    // voted, the part after as newly recorded. For "4#9" both dialogs show; for
                    // "#9" only success; for "4#" split drops the trailing empty part, leaving one
                    // element and only the alert.
                    String [] stringArray = vote.split(Pattern.quote("#"));
                    // The alert's OK only dismisses it; the lists refresh only through the success
                    // dialog.
                    if (stringArray.length > 0 && stringArray[0].length() != 0 && !stringArray[0].equals("") && stringArray[0] != null) {
                        Log.i("Already Vote", " " + stringArray[0]);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setTitle("Alert");
                        builder.setIcon(R.drawable.ic_alert);
                        builder.setMessage(stringArray[0]+" Already Vote");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    // Cleared right after the insert so the queued records are not sent again by a
                    // later click.
                    listVotings.clear();
                    if (stringArray.length > 1) {
                        if (stringArray[1].length() != 0 && !stringArray[1].equals("") && stringArray[1] != null) {

                            Log.i("Votesss###", " " + stringArray[1]);
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setCancelable(false);
                            builder.setTitle("Success");
                            builder.setIcon(R.drawable.ic_success);
                            builder.setMessage(stringArray[1]+" Vote");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Voted and not-voted lists and the upload count refresh only
                                    // when the user confirms the success dialog.
                                    setVotedAndNotVotedSrNo();
                                    setUploadButtonCount();
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            // Reached when the second part is empty, as with "4##9", and only logs
                            // without showing a dialog.
                            Log.i("Failedddd####", "Yes");
                        }
                    }
                }

            } catch (Exception e) {
                // Any exception in the submit path, including one from insertVoting or the split,
                // is printed and the screen stays as it is, with the boxes already cleared.
                e.printStackTrace();
            }

        } else if (v.getId() == R.id.uploadButton) {
            // Upload needs a connection; without one noNetwork is called and nothing is sent.
            CheckWifi_MobileConnectClass mobileconnet = new CheckWifi_MobileConnectClass(this);
            // This local GetImeiClass shadows the field and supplies getIMEINumber for the upload
            // string.
            GetImeiClass imeiClass = new GetImeiClass(getApplicationContext());
            if (mobileconnet.checkConnectivity()) {
                // Counts pending rows by the voting table and its STATUS column; the cursor is
                // closed at once since only its count is used, and a count of zero sends nothing.
                Cursor cursor = adapter.chkIsUploadOneForVoting(DBAdapter.TABLE_NAME_VOTING, BaseColumn.Voting.STATUS);
                int cursorCount = cursor.getCount();
                cursor.close();
                if (cursorCount > 0) {

                    Log.i("cursorCount@@@@@", " " + cursorCount);

                    String Data = adapter.getVotingDataForUploadServer();
                    Log.i("Dataaaaaaaa", " " + Data);

                    adapter.open();
                    adapter.getLeaderUserData();
                    // Fields are joined with '*' in this order: encrypted user number, ward,
                    // booth, pending count, the voting data, local body id, the getIMEINumber
                    // value, candidate role and date. getLeaderUserData runs first on the opened
                    // adapter, before getUserNumber and getCandidateRole are read.
                    String finalString = EncDecArray.encrypt(adapter.getUserNumber()) +  "*" + wardNumber + "*" + boothNumber + "*" + cursorCount + "*" + Data + "*" + localBody_Id + "*" + imeiClass.getIMEINumber()+ "*" + adapter.getCandidateRole() + "*" + getDate();

                    Log.i("finalString", " " + finalString);
                    // Mode 1 and handler are passed so the result comes back as message 0 or 1 to
                    // handleMessage; adapter.close follows the execute call directly.
                    new ElectionDataWebService(this, ElectionPolling.this, finalString, 1,handler).execute("");
                    adapter.close();
                }

            } else {
                mobileconnet.noNetwork();
            }

        }
    }

    public static long i;

    public static  StringBuffer stringBuffer = new StringBuffer();
    /**
     * Copies each box's text into its dataN field; an empty box gives "", which onClick treats as
     * unused.
     */
    private void getData() {
        data1 = txt1.getText().toString();
        data2 = txt2.getText().toString();
        data3 = txt3.getText().toString();
        data4 = txt4.getText().toString();
        data5 = txt5.getText().toString();
        data6 = txt6.getText().toString();
        data7 = txt7.getText().toString();
        data8 = txt8.getText().toString();
        data9 = txt9.getText().toString();
        data10 = txt10.getText().toString();
        data11 = txt11.getText().toString();
        data12 = txt12.getText().toString();


    }

    @Override
    public void onBackPressed() {
        // Opens BoothSelection after the default back handling and finishes this screen, so back
        // leads to booth choice.
        super.onBackPressed();
        startActivity(new Intent(ElectionPolling.this, BoothSelection.class));
        finish();
    }

    private void clearViews() {
        txt1.setText("");
        txt2.setText("");
        txt3.setText("");
        txt4.setText("");
        txt5.setText("");
        txt6.setText("");
        txt7.setText("");
        txt8.setText("");
        txt9.setText("");
        txt10.setText("");
        txt11.setText("");
        txt12.setText("");
    }

    /**
     * Formats the current moment in the device's default time zone as a four-digit year, two-digit
     * month and two-digit day joined by dashes; used for createdDate on each Voting and as the
     * last upload field.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        Date cal = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(cal);
        return date;
    }


    /**
     * Fills votedSrNumber with the getVotingData entries, each followed by a comma, and
     * nonVotedSrNumber with every number from 1 to totalVoters not in that list. With totalVoters
     * "5" and entries "3" and "7", the texts become "3,7," and "1,2,4,5,".
     */
    public void setVotedAndNotVotedSrNo() {
        ArrayList<String> votedNumberList;
        votedNumberList = adapter.getVotingData();
        StringBuilder votedString = new StringBuilder();
        for (String element : votedNumberList) {
            votedString.append(element + ",");
        }
        votedSrNumber.setText(votedString);

        StringBuilder nonVotedstring = new StringBuilder();

        // Matching is by exact string, so an entry stored as "03" does not mark 3 as voted; a
        // totalVoters of "0" leaves the list empty, and non-numeric text throws
        // NumberFormatException.
        for (int i = 1; i <= Integer.parseInt(totalVoters); i++) {
            if (!votedNumberList.contains(String.valueOf(i)))
                nonVotedstring.append(i + ",");

        }

// setting up text to textview
        nonVotedSrNumber.setText(nonVotedstring);

    }

    public void setUploadButtonCount() {
        // A pending count of 4 shows the upload label followed by "(4)"; zero or less shows the
        // plain label.
        int count = adapter.UploadOneForVotingCount();
        if (count > 0) {
            uploadButton.setText(getString(R.string.upload) + "(" + count + ")");
        } else {
            uploadButton.setText(getString(R.string.upload));
        }

    }

    /**
     * Created with the no-argument constructor while the activity is built, so it binds to that
     * thread's looper and shows its dialogs there. Message 0 reports failure and 1 success; other
     * values are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
                if (msg.what == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ElectionPolling.this);
                    // Failure only closes the dialog and leaves the upload count as it was.
                    builder.setTitle("Failed..");
                    builder.setMessage("Data Upload Failed.Please Try Again....");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                dialog.cancel();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                if (msg.what == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ElectionPolling.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Data Upload Successfully...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                // Success refreshes the count so the button shows the rows still
                                // pending after the upload.
                                setUploadButtonCount();
                                dialog.cancel();

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
        }
    };

}
