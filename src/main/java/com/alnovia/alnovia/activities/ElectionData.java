/*
 * Runs the polling-day turnout screen for one ward and booth. The registered male, female and
 * other totals arrive as Intent extras. The user enters cumulative male, female and other counts
 * for five time slots in a 25-cell grid, where the last two cells of each row show the row total
 * and its share of the registered sum. Text watchers, touch, focus and editor-action listeners
 * bound each count by its registered total and by the previous slot's count, and row helpers
 * recompute the derived cells. Submit stores each complete row through DBAdapter and, when online,
 * posts the rows the adapter reports as not updated to the server as JSON. The reply updates local
 * rows and reaches the UI as a Handler message that refreshes the upload count and reloads the
 * grid.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.ShowQuestionAndAnswerDeatilsBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.Voting;
import com.alnovia.alnovia.managementnew.truevoter.beens.VotingDetailsBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

/**
 * Implements three listener interfaces so that one instance can serve several views. It handles
 * clicks on the submit and upload buttons and on the five total cells, touches on the later-row
 * input cells through setCHeckData, and focus loss on txt6 to txt25 through onFocusChange.
 */
public class ElectionData extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, View.OnFocusChangeListener {
    /**
     * Record-type tags written into each saved row and sent as recordType on upload. RECORD marks
     * a per-slot cumulative count row. TOTAL marks the row that holds the registered male, female
     * and other counts written by saveRecords.
     */
    public static final String RECORD = "RECORD";
    public static final String TOTAL = "TOTAL";
    /**
     * Labels stored in the time column of each RECORD row, one per grid row in order.
     * setAllRecords finds each row's saved data by passing these same strings to getVotersDetails,
     * so the stored text and these constants must stay identical for saved rows to reload into the
     * grid.
     */
    public static final String TIME1 = "7:30 to 9:30";
    public static final String TIME2 = "7:30 to 11:30";
    public static final String TIME3 = "7:30 to 1:30";
    public static final String TIME4 = "7:30 to 3:30";
    public static final String TIME5 = "7:30 to 5:30";
    public static long i;
    public static StringBuffer string_2 = new StringBuffer();
    public static List<ShowQuestionAndAnswerDeatilsBeens> listShowQuestionDeatilsBeens = new ArrayList<>();
    List<Voting> listVotings;
    VotingDetailsBeens votingDetailsBeens;
    Context context;
    /**
     * The entry grid has five rows, one per TIME constant, and each row has five cells in the
     * order male, female, other, total, percentage. Row n uses txt(5n-4) through txt(5n); for
     * example, the third row (TIME3) is txt11 to txt15. Note that txt7 is declared before txt6
     * here, but the layout ids bind them by name. getId makes the total and percentage cells
     * non-focusable so they only display results.
     */
    EditText txt1, txt2, txt3, txt4, txt5,
            txt7, txt6, txt8, txt9, txt10,
            txt11, txt12, txt13, txt14, txt15,
            txt16, txt17, txt18, txt19, txt20,
            txt21, txt22, txt23, txt24, txt25;
    TextView localBodyTv;
    TextView wardNumberTv;
    TextView boothNumberTv;
    Button submitButton;
    Button uploadButton;
    /**
     * data1 to data25 are snapshots of the 25 grid cells, taken by getData in the same order as
     * the txt fields. onClick checks these strings for emptiness and parses them for the
     * upper-bound test. It still reads the live EditTexts for the sums.
     */
    String wardNumber, boothNumber, data1, data2, data3, data4, data5, data6, data7, data8, data9, data10,
            data11, data12, data13, data14, data15, data16, data17, data18, data19, data20,
            data21, data22, data23, data24, data25;
    int localBody_Id;
    DBAdapter adapter;
    String localBody;
    String strDevId;
    Intent intent;
    /**
     * Male, Female and Other are the registered counts from the Intent. They are parsed with
     * Integer.parseInt in onCreate, the watchers, setCHeckData and onClick, so they must hold
     * integer text. Each one is the ceiling for its column in every row. The remaining extras
     * identify the district, taluka and local body, and they key every database call here.
     */
    String Male, Female, Other, DistrictId, TalukaId, distName, localBodyTypName, localBodyName,
            LocalbodyId, Localbody, localbodyName, token, epid, uid, imei;
    TextView maleEditText, femaleEditText, otherEditText;
    SharedClass sharedClass;
    GetImeiClass getImeiClass;
    String Total;
    /**
     * Holds the registered sum as a double and serves as the divisor for every percentage on this
     * screen. For example, Male 200, Female 180 and Other 20 give tot 400.0 and Total "400.0".
     * Because the division is floating-point, a zero sum does not throw: the percentage comes out
     * as NaN for a zero row total and Infinity otherwise.
     */
    double tot;
    GetImeiClass imeiClass;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    AppRegistrationBeens appRegistrationBeens;
    String vote;
    /**
     * Receives the outcome of UploadVotingData as a message code. The no-argument Handler binds to
     * the looper of the thread that builds the activity, so handleMessage runs there. Code 0 shows
     * a failure dialog. Codes 1 and 2 show the uploaded or updated toast. Both then refresh the
     * upload button count and reload the grid from the database.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int what = msg.what;
            if (what == 0) {
                AlertDialog.Builder al = new AlertDialog.Builder(ElectionData.this);
                al.setTitle(getString(R.string.app_name));
                al.setIcon(R.drawable.ic_alert);
                al.setMessage("Upload  Failed Try Again...");
                al.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing OK on the failure dialog closes the dialog and ends this
                        // activity. The user then returns through the previous screen to try
                        // again.
                        dialog.cancel();
                        finish();
                    }
                });

                AlertDialog a1 = al.create();
                a1.show();
            }
            if (what == 1) {
                Toast.makeText(ElectionData.this, "" + getString(R.string.uploaded_success), Toast.LENGTH_SHORT).show();
                // The count refresh and the grid reload read the database after the response
                // handling has written its updates, so both reflect the changed rows.
                getNotUploadedRecordCount();
                setAllRecords();
            }
            else if (what == 2) {

                Toast.makeText(ElectionData.this, "" + getString(R.string.updated_success), Toast.LENGTH_SHORT).show();
                getNotUploadedRecordCount();
                setAllRecords();
            }
        }
    };
    String MaleTotal;
    String FemaleTotal;
    String OtherTotal;

    /**
     * Serializes the given rows into a VoterTimeDeatils document with one Table element per row,
     * in list order. Most elements are written only when their value is non-null. TALUKAID is
     * always written as 0, and CreatedBy takes adapter.getUserNumber() for every row. idMob and
     * sevIDMob are appended unconditionally, so a null value there would appear as the text null.
     * Values are concatenated as they are, and an empty list yields only the root open and close
     * tags.
     */
    public String GenerateXML(ArrayList<VotingDetailsBeens> dataGet) {

        StringBuilder builder = new StringBuilder();
        builder.append("<VoterTimeDeatils>");
        builder.append("\n");

        for (VotingDetailsBeens beanObj : dataGet) {

            builder.append("<Table>" + "\n");

            if (beanObj.getRecordType() != null) {
                builder.append("<RECORDTYPE>" + beanObj.getRecordType() + "</RECORDTYPE>" + "\n");
            }
            if (beanObj.getMale() != null) {
                builder.append("<MALE>" + beanObj.getMale() + "</MALE>" + "\n");
            }
            if (beanObj.getFemale() != null) {
                builder.append("<FEMALE>" + beanObj.getFemale() + "</FEMALE>" + "\n");
            }
            if (beanObj.getOther() != null) {
                builder.append("<OTHER>" + beanObj.getOther() + "</OTHER>" + "\n");
            }
            if (beanObj.getWardNo() != null) {
                builder.append("<WARDNO>" + beanObj.getWardNo() + "</WARDNO>" + "\n");
            }
            if (beanObj.getBoothNo() != null) {
                builder.append("<BOOTHNO>" + beanObj.getBoothNo() + "</BOOTHNO>" + "\n");
            }
            if (beanObj.getDistID() != null) {
                builder.append("<DISTID>" + beanObj.getDistID() + "</DISTID>" + "\n");
            }
            builder.append("<TALUKAID>0</TALUKAID>" + "\n");
            if (beanObj.getLocalbodyId() != null) {
                builder.append("<LOCALBODYID>" + beanObj.getLocalbodyId() + "</LOCALBODYID>" + "\n");
            }
            if (beanObj.getLocalboby() != null) {
                builder.append("<LOCALBODY>" + beanObj.getLocalboby() + "</LOCALBODY>" + "\n");
            }

            //the below line is used to set the deviceID
            if (beanObj.getDeviceId() != null) {
                builder.append("<IMEI>" + beanObj.getDeviceId() + "</IMEI>" + "\n");
            }
            if (beanObj.getTime() != null) {
                builder.append("<TIME>" + beanObj.getTime() + "</TIME>" + "\n");
            }
            // The creator number comes from the adapter on each iteration, not from the row, so
            // every Table in one document carries the same CreatedBy value.
            builder.append("<CreatedBy>" + adapter.getUserNumber() + "</CreatedBy>" + "\n");
            if (beanObj.getTotalVoters() != null) {
                builder.append("<totalVoters>" + beanObj.getTotalVoters() + "</totalVoters>" + "\n");
            }
            if (beanObj.getPersentage() != null) {
                builder.append("<percentage>" + beanObj.getPersentage() + "</percentage>" + "\n");
            }
            builder.append("<idMob>" + beanObj.getId() + "</idMob>" + "\n");
            builder.append("<sevIDMob>" + beanObj.getServerId() + "</sevIDMob>" + "\n");

            builder.append("</Table>" + "\n");
        }

        builder.append("</VoterTimeDeatils>");
        // Logs the full document at error level before returning it, which makes the payload
        // visible in logcat.
        Log.e("Generated XML is: ===> ", " " + builder.toString());

        return builder.toString();
    }

    /**
     * Order matters here. getId must bind the views before the shared-preference labels and
     * setAllRecords write into them. The registered totals must be parsed into tot before
     * setAllRecords and any watcher compute a percentage. The listeners are attached only after
     * setAllRecords has filled the grid, so the initial load does not pass through the watchers
     * set up below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_data);

        // Gets the shared adapter instance. The adapter is opened and closed explicitly around the
        // database work in this method.
        adapter = DBAdapter.getInstance(this);

        listVotings = new ArrayList<>();

        context = this;
        getImeiClass = new GetImeiClass(this);

        imeiClass = new GetImeiClass(getApplicationContext());
        sharedClass = new SharedClass(this);

        // Binds all views and registers the click listeners. Nothing above this line may touch a
        // view field, because each one is null until this call.
        getId();

        //this lines used for time
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss");
        String formattedDate = df.format(c.getTime());

        Male = getIntent().getStringExtra("Male");
        Female = getIntent().getStringExtra("Female");
        Other = getIntent().getStringExtra("Other");
        DistrictId = getIntent().getStringExtra("DistrictId");
        TalukaId = getIntent().getStringExtra("TalukaId");
        LocalbodyId = getIntent().getStringExtra("LocalbodyId");
        Localbody = getIntent().getStringExtra("Localbody");
        distName = getIntent().getStringExtra("distName");
        localBodyTypName = getIntent().getStringExtra("localBodyTypName");
        localBodyName = getIntent().getStringExtra("localBodyName");

        // Sums the three registered counts. Any extra that is missing or not an integer throws
        // here and stops onCreate. For example, "200", "180" and "20" give 400, which is stored as
        // tot 400.0 and Total "400.0".
        int total = Integer.parseInt(Male) + Integer.parseInt(Female) + Integer.parseInt(Other);
        tot = total;
        Total = String.valueOf(tot);

        // A non-empty LocalbodyId is expected in the form id-name. For example, "12-North" becomes
        // LocalbodyId "12" and localbodyName "North". Only the first two hyphen-separated pieces
        // are kept, so any text after a second hyphen is dropped.
        if (!LocalbodyId.equals("")) {
            String split[] = LocalbodyId.split("-");
            LocalbodyId = split[0];

            localbodyName = split[1];
        }
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        // getting the imei number
        strDevId = Utility.getImei(this);
        //loading the local body ,ward number ,booth number from shared prefrence
        SharedClass sharedClass = new SharedClass(getApplicationContext());
        // The header labels come from shared preferences, not from the Intent. This is why
        // wardNumber and boothNumber are read from the same keys just below.
        String strLocalbodyName = sharedClass.loadSharedPrefrences(SharedKeys.newelectionLocalbodyName);
        localBodyTv.setText(strLocalbodyName);

        String strWardNumber = sharedClass.loadSharedPrefrences(SharedKeys.newelectionWardNo);
        wardNumberTv.setText(strWardNumber);
        String strBoothNumber = sharedClass.loadSharedPrefrences(SharedKeys.newelectionBoothNo);
        boothNumberTv.setText(strBoothNumber);

        // wardNumber and boothNumber key every lookup, insert and delete that this activity makes
        // for RECORD and TOTAL rows.
        wardNumber = sharedClass.loadSharedPrefrences(SharedKeys.newelectionWardNo);
        boothNumber = sharedClass.loadSharedPrefrences(SharedKeys.newelectionBoothNo);



        adapter.open();

        // A parse failure in one stored slot stops setAllRecords at that slot, leaving later slots
        // empty. The catch keeps onCreate running so that the rest of the screen still
        // initializes.
        try{
            setAllRecords();
        }
        catch(Exception e){
            e.printStackTrace();
        }
        // Inserts a TOTAL row with the registered counts on each creation unless Male is a single
        // space. onClick also inserts one when isTotalVotingAvailable reports none for the current
        // counts.
        if(!Male.equals(" ")){
            saveRecords();
        }
        localBody_Id = adapter.getLocalbodyId(localBodyTv.getText().toString());

        adapter.close();

        //setting the custome view
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#3F80C4"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        Cursor cursor = null;
        adapter.open();
        //getting the value from table
       cursor = adapter.isTotalVotingDetailsAvailable(wardNumber, boothNumber,
               DistrictId,Localbody,LocalbodyId);

        if (cursor.getCount() > 0) {

            cursor.moveToFirst();

            MaleTotal = cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.MALE));
            FemaleTotal = cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.FEMALE));
            OtherTotal = cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.OTHER));

            maleEditText.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.MALE)));
            femaleEditText.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.FEMALE)));
            otherEditText.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.OTHER)));



        }

        // The cursor is closed whether or not a row was read. The upload label is then set from
        // the pending-row count.
        cursor.close();
        getNotUploadedRecordCount();

        // Row one, male column. Every keystroke is checked against the registered Male. A value
        // above it triggers a toast and clears the field, and that setText("") re-enters this
        // watcher with empty text, which recomputes through setFirstRowPercentage. For example,
        // with Male 200, typing 250 clears the cell, while 150 keeps it and updates the total and
        // percentage.
        txt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {

                    if (Integer.parseInt(txt1.getText().toString()) > Integer.parseInt(Male)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt1.setText("");
                    } else {

                        setFirstRowPercentage();
                    }

                } else {

                    setFirstRowPercentage();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Row one, female column. This uses the same rule as txt1, with Female as the ceiling and
        // setFirstRowPercentage recomputing the row.
        txt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {

                    if (Integer.parseInt(txt2.getText().toString()) > Integer.parseInt(Female)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt2.setText("");
                    } else {

                        setFirstRowPercentage();
                    }
                } else {

                    setFirstRowPercentage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Row one, other column. Unlike txt1 and txt2, this one validates in afterTextChanged. A
        // value above Other is cleared. If both male and female are empty, the user is told to
        // enter them first. Otherwise the three cells are summed directly. Clearing txt3 takes
        // none of these branches.
        txt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {

                    if (txt3.getText().length() > 0) {
                        if (Integer.parseInt(txt3.getText().toString()) > Integer.parseInt(Other)) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt3.setText("");
                        } else {
                            if (txt1.getText().toString().equals("") && txt2.getText().toString().equals("")) {
                                Toast.makeText(getApplicationContext(), "Must Enter Male and Female", Toast.LENGTH_SHORT).show();
                            } else if (!txt1.getText().toString().equals("") || !txt2.getText().toString().equals("") || !txt3.getText().toString().equals("")) {
                                // parseDouble throws on an empty cell, so a row with male set and
                                // female empty lands in the catch below instead. For example, male
                                // 80, female 60 and other 10 sum to 150.0.
                                Double total = Double.parseDouble(txt1.getText().toString()) + Double.parseDouble(txt2.getText().toString()) + Double.parseDouble(txt3.getText().toString());
                                // With tot 400.0, a total of 150.0 gives 150 × 100 / 400 = 37.5.
                                // This path writes "37.50" without the % suffix that the row
                                // helpers append.
                                float average = (float) (total * 100 / tot);
                                int integerPart = total.intValue();
                                // String.valueOf(150.0) is "150.0", so splitting on the dot and
                                // keeping the first piece shows "150" in the total cell.
                                String splittedFloat[] = String.valueOf(total).split("\\.");

                                String p = splittedFloat[0];
                                txt4.setText(p);

                                String persntage = String.format("%.02f", average);

                                txt5.setText(persntage);
                            }
                        }
                    }
                } catch (Exception e) {
                    setFirstRowPercentage();
                }
            }
        });

        // Touching txt6 runs setCHeckData. That method refuses the cell while txt1 is empty and
        // copies txt1 forward when txt1 already equals the registered Male.
        txt6.setOnTouchListener(this);

        // All twenty cells of rows two to five report focus changes. onFocusChange acts only on
        // the twelve input cells, and the total and percentage cells fall through its if-chain.
        txt6.setOnFocusChangeListener(this);
        txt7.setOnFocusChangeListener(this);
        txt8.setOnFocusChangeListener(this);
        txt9.setOnFocusChangeListener(this);
        txt10.setOnFocusChangeListener(this);
        txt11.setOnFocusChangeListener(this);
        txt12.setOnFocusChangeListener(this);
        txt13.setOnFocusChangeListener(this);
        txt14.setOnFocusChangeListener(this);
        txt15.setOnFocusChangeListener(this);
        txt16.setOnFocusChangeListener(this);
        txt17.setOnFocusChangeListener(this);
        txt18.setOnFocusChangeListener(this);
        txt19.setOnFocusChangeListener(this);
        txt20.setOnFocusChangeListener(this);
        txt21.setOnFocusChangeListener(this);
        txt22.setOnFocusChangeListener(this);
        txt23.setOnFocusChangeListener(this);
        txt24.setOnFocusChangeListener(this);
        txt25.setOnFocusChangeListener(this);

        // These checks run on Done, Search, a null event or the Enter key. The event == null test
        // is placed before getKeyCode so that the short-circuit avoids dereferencing a null event.
        // A slot-two male count below slot one's is cleared. An empty or non-numeric cell makes
        // parseInt throw, and that is swallowed. Returning true consumes the action so the default
        // editor behaviour does not follow.
        txt6.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEARCH
                ) || event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    try {
                        if (Integer.parseInt(txt1.getText().toString()) > Integer.parseInt(txt6.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt6.setText("");
                        }
                    } catch (Exception e) {

                    }
                    return true;
                } else {
                    return false;
                }
            }
        });


        // Row two, male column. Values above the registered Male are cleared, and any other change
        // recomputes row two through setSecondRowPercentage, including the empty case produced by
        // clearing.
        txt6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {

                    if (Integer.parseInt(txt6.getText().toString()) > Integer.parseInt(Male)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt6.setText("");
                    } else {
                        setSecondRowPercentage();
                    }

                } else {

                    setSecondRowPercentage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The txt7 editor listener has no action filter. Every editor action compares txt7 with
        // txt2, clears a lower value and returns true, which consumes the action.
        txt7.setOnTouchListener(this);
        txt7.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    if (Integer.parseInt(txt7.getText().toString()) < Integer.parseInt(txt2.getText().toString())) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt7.setText("");
                    }
                } catch (Exception e) {

                }
                return true;
            }
        });
        // Row two, female column. The ceiling is Female, and the recompute goes through
        // setSecondRowPercentage.
        txt7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {

                    if (Integer.parseInt(txt7.getText().toString()) > Integer.parseInt(Female)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt7.setText("");
                    } else {
                        setSecondRowPercentage();
                    }
                } else {

                    setSecondRowPercentage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clears a slot-two other count that is below slot one's, on the same trigger set as txt6.
        // A non-numeric or empty cell is skipped silently.
        txt8.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEARCH
                ) || event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    try {
                        if (Integer.parseInt(txt8.getText().toString()) < Integer.parseInt(txt3.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt8.setText("");
                        }
                    } catch (Exception e) {

                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        txt8.setOnTouchListener(this);
        // Row two, other column. This works like txt3, but an emptied cell recomputes the row, and
        // exceptions are ignored instead of falling back. If male or female is empty, parseDouble
        // throws, and the total and percentage cells keep whatever the male or female watcher last
        // wrote.
        txt8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    if (txt8.getText().length() > 0) {
                        if (Integer.parseInt(txt8.getText().toString()) > Integer.parseInt(Other)) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt8.setText("");
                        } else {
                            if (txt6.getText().toString().equals("") && txt7.getText().toString().equals("")) {
                                Toast.makeText(getApplicationContext(), "Must Enter Male and Female", Toast.LENGTH_SHORT).show();
                            } else if (!txt6.getText().toString().equals("") || !txt7.getText().toString().equals("") || !txt8.getText().toString().equals("")) {
                                Double total = Double.parseDouble(txt6.getText().toString()) + Double.parseDouble(txt7.getText().toString()) + Double.parseDouble(txt8.getText().toString());
                                float average = (float) (total * 100 / tot);
                                int integerPart = total.intValue();
                                String splittedFloat[] = String.valueOf(total).split("\\.");

                                String p = splittedFloat[0];
                                txt9.setText(p);

                                String persntage = String.format("%.02f", average);

                                txt10.setText(persntage);
                            }
                        }
                    } else {
                        setSecondRowPercentage();
                    }
                } catch (Exception e) {
                }
            }
        });
        // Slot three male must not be below slot two male when the editor action fires. As in the
        // other rows, the check fires only on Done, Search, Enter or a null event.
        txt11.setOnTouchListener(this);
        txt11.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEARCH
                ) || event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    try {
                        if (Integer.parseInt(txt11.getText().toString()) < Integer.parseInt(txt6.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt11.setText("");
                        }
                    } catch (Exception e) {

                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Row three, male column. This enforces the Male ceiling and recomputes through
        // setThirdRowPercentage.
        txt11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {

                    if (Integer.parseInt(txt11.getText().toString()) > Integer.parseInt(Male)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt11.setText("");
                    } else {
                        setThirdRowPercentage();
                    }
                } else {

                    setThirdRowPercentage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Row three, female column. This enforces the Female ceiling and recomputes through
        // setThirdRowPercentage.
        txt12.setOnTouchListener(this);
        txt12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {

                    if (Integer.parseInt(txt12.getText().toString()) > Integer.parseInt(Female)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt12.setText("");
                    } else {
                        setThirdRowPercentage();
                    }
                } else {

                    setThirdRowPercentage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clears a slot-three female count below slot two's when the editor action fires.
        txt12.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEARCH
                ) || event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    try {
                        if (Integer.parseInt(txt12.getText().toString()) < Integer.parseInt(txt7.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt12.setText("");
                        }
                    } catch (Exception e) {

                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Clears a slot-three other count below slot two's when the editor action fires.
        txt13.setOnTouchListener(this);
        txt13.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEARCH
                ) || event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    try {
                        if (Integer.parseInt(txt13.getText().toString()) < Integer.parseInt(txt8.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt13.setText("");
                        }
                    } catch (Exception e) {

                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Row three, other column. This uses the same flow as txt8: a cap at Other, a direct sum
        // when male or female is present, a helper recompute when emptied, and exceptions ignored.
        txt13.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    if (txt13.getText().length() > 0) {
                        if (Integer.parseInt(txt13.getText().toString()) > Integer.parseInt(Other)) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt13.setText("");
                        } else {
                            if (txt11.getText().toString().equals("") && txt12.getText().toString().equals("")) {
                                Toast.makeText(getApplicationContext(), "Must Enter Male and Female", Toast.LENGTH_SHORT).show();
                            } else if (!txt11.getText().toString().equals("") || !txt12.getText().toString().equals("") || !txt13.getText().toString().equals("")) {
                                Double total = Double.parseDouble(txt11.getText().toString()) + Double.parseDouble(txt12.getText().toString()) + Double.parseDouble(txt13.getText().toString());
                                float average = (float) (total * 100 / tot);
                                int integerPart = total.intValue();
                                String splittedFloat[] = String.valueOf(total).split("\\.");

                                String p = splittedFloat[0];
                                txt14.setText(p);

                                String persntage = String.format("%.02f", average);

                                txt15.setText(persntage);
                            }
                        }
                    } else {
                        setThirdRowPercentage();
                    }
                } catch (Exception e) {
                }
            }
        });


        // Slot four male must not fall below slot three male. The Enter key, a null event, Done
        // and Search trigger the check.
        txt16.setOnTouchListener(this);
        txt16.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEARCH

                ) || event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    try {
                        if (Integer.parseInt(txt16.getText().toString()) < Integer.parseInt(txt11.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt16.setText("");
                        }
                    } catch (Exception e) {

                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Row four, male column. The ceiling is Male, and the recompute goes through
        // setFourthRowPercentage.
        txt16.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {

                    if (Integer.parseInt(txt16.getText().toString()) > Integer.parseInt(Male)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt16.setText("");
                    } else {
                        setFourthRowPercentage();
                    }
                } else {

                    setFourthRowPercentage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clears a slot-four female count below slot three's on the usual editor actions.
        txt17.setOnTouchListener(this);
        txt17.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEARCH

                ) || event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    try {
                        if (Integer.parseInt(txt17.getText().toString()) < Integer.parseInt(txt12.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt17.setText("");
                        }
                    } catch (Exception e) {

                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Row four, female column. The ceiling is Female, and the recompute goes through
        // setFourthRowPercentage.
        txt17.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {

                    if (Integer.parseInt(txt17.getText().toString()) > Integer.parseInt(Female)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt17.setText("");
                    } else {

                        setFourthRowPercentage();
                    }
                } else {

                    setFourthRowPercentage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This check runs on every editor action. It returns false, so after clearing a lower
        // value the default editor action still proceeds.
        txt18.setOnTouchListener(this);
        txt18.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    if (Integer.parseInt(txt18.getText().toString()) < Integer.parseInt(txt13.getText().toString())) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt18.setText("");
                    }
                } catch (Exception e) {
                }
                return false;
            }
        });
        // Row four, other column. The Other ceiling check sits outside the try, and txt18 is known
        // to be non-empty at that point. Inside the try, a failed sum falls back to
        // setFourthRowPercentage, and an emptied cell also recomputes through the helper.
        txt18.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                double total = 0;

                if (txt18.getText().length() > 0) {
                    if (Integer.parseInt(txt18.getText().toString()) > Integer.parseInt(Other)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt18.setText("");
                    } else {
                        try {
                            if (txt16.getText().toString().equals("") && txt17.getText().toString().equals("")) {
                                Toast.makeText(getApplicationContext(), "Must Enter Male and Female", Toast.LENGTH_SHORT).show();
                            } else if (!txt16.getText().toString().equals("") || !txt17.getText().toString().equals("") || !txt18.getText().toString().equals("")) {
                                Double total1 = Double.parseDouble(txt16.getText().toString()) + Double.parseDouble(txt17.getText().toString()) + Double.parseDouble(txt18.getText().toString());
                                total = total1;
                                float average = (float) (total * 100 / tot);
                                int integerPart = total1.intValue();
                                String splittedFloat[] = String.valueOf(total1).split("\\.");

                                String p = splittedFloat[0];
                                txt19.setText(p);

                                String persntage = String.format("%.02f", average);

                                txt20.setText(persntage);
                            }
                        } catch (Exception e) {
                            setFourthRowPercentage();
                        }

                    }
                } else {

                    setFourthRowPercentage();
                }
            }
        });


        // Slot five male is compared with slot four male on every editor action. Returning false
        // lets the default action continue.
        txt21.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    if (Integer.parseInt(txt21.getText().toString()) < Integer.parseInt(txt16.getText().toString())) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt21.setText("");
                    }
                } catch (Exception e) {
                }
                return false;
            }
        });
        txt21.setOnTouchListener(this);
        // Row five, male column. The ceiling is Male, and the recompute goes through
        // setFiveRowPercentage.
        txt21.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {

                    if (Integer.parseInt(txt21.getText().toString()) > Integer.parseInt(Male)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt21.setText("");
                    } else {

                        setFiveRowPercentage();
                    }
                } else {

                    setFiveRowPercentage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clears a slot-five female count below slot four's on Done, Search, Enter or a null
        // event.
        txt22.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEARCH
                ) || event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    try {
                        if (Integer.parseInt(txt22.getText().toString()) < Integer.parseInt(txt17.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt22.setText("");
                        }
                    } catch (Exception e) {

                    }


                    return true;
                } else {
                    return false;
                }
            }
        });
        txt22.setOnTouchListener(this);
        // Row five, female column. The ceiling is Female, and the recompute goes through
        // setFiveRowPercentage.
        txt22.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {

                    if (Integer.parseInt(txt22.getText().toString()) > Integer.parseInt(Female)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt22.setText("");
                    } else {
                        setFiveRowPercentage();
                    }
                } else {

                    setFiveRowPercentage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt23.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    if (Integer.parseInt(txt23.getText().toString()) > Integer.parseInt(Other) && (Integer.parseInt(txt23.getText().toString()) < Integer.parseInt(txt18.getText().toString()))) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt23.setText("");
                    }
                } catch (Exception e) {
                }

                return false;
            }
        });
        txt23.setOnTouchListener(this);

        // Row five, other column. This enforces the Other ceiling, then sums the three cells when
        // male or female is present. Failures inside the try are ignored, and an emptied cell
        // recomputes through setFiveRowPercentage.
        txt23.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {

                if (txt23.getText().length() > 0) {
                    if (Integer.parseInt(txt23.getText().toString()) > Integer.parseInt(Other)) {
                        Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                        txt23.setText("");
                    } else {
                        try {
                            if (txt21.getText().toString().equals("") && txt22.getText().toString().equals("")) {
                                Toast.makeText(getApplicationContext(), "Must Enter Male and Female", Toast.LENGTH_SHORT).show();
                            } else if (!txt21.getText().toString().equals("") || !txt22.getText().toString().equals("") || !txt23.getText().toString().equals("")) {
                                Double total = Double.parseDouble(txt21.getText().toString()) + Double.parseDouble(txt22.getText().toString()) + Double.parseDouble(txt23.getText().toString());
                                float average = (float) (total * 100 / tot);
                                int integerPart = total.intValue();
                                String splittedFloat[] = String.valueOf(total).split("\\.");
                                String p = splittedFloat[0];
                                txt24.setText(p);

                                String persntage = String.format("%.02f", average);
                                txt25.setText(persntage);
                            }
                        } catch (Exception e) {

                        }
                    }
                } else {
                    setFiveRowPercentage();
                }
            }
        });
    }

    /**
     * Recomputes row five from txt21 to txt23. When all three cells are empty, the total and
     * percentage cells are blanked. Otherwise, empty cells count as zero. For example, 150, 130
     * and empty with tot 400.0 give 280 and "70.00%". A non-numeric cell makes parseInt throw to
     * the calling watcher.
     */
    private void setFiveRowPercentage() {
        int five_male = 0, five_female = 0, five_other = 0;

        if (txt21.getText().toString().equals("") && txt22.getText().toString().equals("") && txt23.getText().toString().equals("")) {
            txt24.setText("");
            txt25.setText("");
        } else {
            five_male = txt21.getText().length() > 0 ? Integer.parseInt(txt21.getText().toString()) : 0;
            five_female = txt22.getText().length() > 0 ? Integer.parseInt(txt22.getText().toString()) : 0;
            five_other = txt23.getText().length() > 0 ? Integer.parseInt(txt23.getText().toString()) : 0;

            // The first operand is cast to double, so the whole sum is computed in double, and
            // String.valueOf then yields text such as "280.0" for the split below.
            Double total = (double)five_male + five_female + five_other;
            float average = (float) (total * 100 / tot);

            int integerPart = total.intValue();
            String splittedFloat[] = String.valueOf(total).split("\\.");

            String p = splittedFloat[0];
            txt24.setText(p);

            String persntage = String.format("%.02f", average);

            txt25.setText(persntage + "%");
        }
    }

    /**
     * Applies the same rule as setFiveRowPercentage to row four (txt16 to txt20). For example,
     * 100, 90 and 10 give 200 and "50.00%" with tot 400.0.
     */
    private void setFourthRowPercentage() {
        int fourth_male = 0, fourth_female = 0, fourth_other = 0;
        if (txt16.getText().toString().equals("") && txt17.getText().toString().equals("") && txt18.getText().toString().equals("")) {
            txt19.setText("");
            txt20.setText("");
        } else {

            fourth_male = txt16.getText().toString().length() > 0 ? Integer.parseInt(txt16.getText().toString()) : 0;
            fourth_female = txt17.getText().toString().length() > 0 ? Integer.parseInt(txt17.getText().toString()) : 0;
            fourth_other = txt18.getText().toString().length() > 0 ? Integer.parseInt(txt18.getText().toString()) : 0;

            Double total = (double) fourth_male + fourth_female + fourth_other;
            float average = (float) (total * 100 / tot);
            int integerPart = total.intValue();
            String splittedFloat[] = String.valueOf(total).split("\\.");

            String p = splittedFloat[0];
            txt19.setText(p);

            String persntage = String.format("%.02f", average);

            txt20.setText(persntage + "%");
        }
    }

    /**
     * Applies the same rule to row three (txt11 to txt15). An all-empty row blanks txt14 and
     * txt15, and any empty cell counts as zero.
     */
    private void setThirdRowPercentage() {
        int third_male = 0, third_female = 0, third_other = 0;
        if (txt11.getText().toString().equals("") && txt12.getText().toString().equals("") && txt13.getText().toString().equals("")) {
            txt14.setText("");
            txt15.setText("");
        } else {

            third_male = txt11.getText().toString().length() > 0 ? Integer.parseInt(txt11.getText().toString()) : 0;
            third_female = txt12.getText().toString().length() > 0 ? Integer.parseInt(txt12.getText().toString()) : 0;
            third_other = txt13.getText().toString().length() > 0 ? Integer.parseInt(txt13.getText().toString()) : 0;

            Double total = (double)third_male + third_female + third_other;
            float average = (float) (total * 100 / tot);
            int integerPart = total.intValue();
            String splittedFloat[] = String.valueOf(total).split("\\.");
            String p = splittedFloat[0];
            txt14.setText(p);

            String persntage = String.format("%.02f", average);

            txt15.setText(persntage + "%");
        }
    }

    /**
     * Applies the same rule to row two (txt6 to txt10). For example, male 40 alone gives 40 and
     * "10.00%" with tot 400.0.
     */
    private void setSecondRowPercentage() {
        int second_male = 0, second_female = 0, second_other = 0;
        if (txt6.getText().toString().equals("") && txt7.getText().toString().equals("") && txt8.getText().toString().equals("")) {
            txt9.setText("");
            txt10.setText("");
        } else {

            second_male = txt6.getText().length() > 0 ? Integer.parseInt(txt6.getText().toString()) : 0;
            second_female = txt7.getText().length() > 0 ? Integer.parseInt(txt7.getText().toString()) : 0;
            second_other = txt8.getText().length() > 0 ? Integer.parseInt(txt8.getText().toString()) : 0;

            Double total = (double)second_male + second_female + second_other;
            float average = (float) (total * 100 / tot);
            int integerPart = total.intValue();
            String splittedFloat[] = String.valueOf(total).split("\\.");

            String p = splittedFloat[0];
            txt9.setText(p);
            String persntage = String.format("%.02f", average);
            txt10.setText(persntage + "%");
        }
    }

    /**
     * This differs from the other row helpers in two ways. txt1 is parsed without an empty
     * default, so male empty with female set throws NumberFormatException, which is caught and
     * printed with the cells left unchanged. Also, when all three parse to zero or less, the total
     * and percentage are blanked rather than shown as 0 and 0.00%.
     */
    private void setFirstRowPercentage() {
        int male = 0, female = 0, other = 0;
        if (txt1.getText().toString().equals("") && txt2.getText().toString().equals("") && txt3.getText().toString().equals("")) {
            txt4.setText("");
            txt5.setText("");
        } else {

            try {
                male = Integer.parseInt(txt1.getText().toString());
                female = txt2.getText().length() > 0 ? Integer.parseInt(txt2.getText().toString()) : 0;
                other = txt3.getText().length() > 0 ? Integer.parseInt(txt3.getText().toString()) : 0;
                Double total = (double)male + female + other;
                float average = (float) (total * 100 / tot);
                int integerPart = total.intValue();
                String splittedFloat[] = String.valueOf(total).split("\\.");
                String p = splittedFloat[0];

                if (male <= 0 && female <= 0 && other <= 0) {
                    txt4.setText("");
                    txt5.setText("");
                } else {
                    txt4.setText(p);
                    String percentage = String.format("%.02f", average);
                    txt5.setText(percentage + "%");
                }

            } catch (NumberFormatException e) {

                e.printStackTrace();
            }
        }
    }

    /*this function use to validate txt editText*/

    private boolean validate() {
        String str = txt1.getText().toString();
        String str1 = txt6.getText().toString();
        int i1 = Integer.parseInt(str);
        int i2 = Integer.parseInt(str1);
        if ((txt1.getText().equals(null)) || (i2 <= i1)) {
            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
            txt6.setText("");
        }
        return false;

    }

    /**
     * Builds a TOTAL row from the registered Intent counts plus this ward and booth. Status, time
     * and server id are set to "0", and the row is stored through insertVotingDetails. The return
     * value is kept only in a local variable.
     */
    private void saveRecords() {

        votingDetailsBeens = new VotingDetailsBeens();

        votingDetailsBeens.setMale(Male);
        votingDetailsBeens.setFemale(Female);
        votingDetailsBeens.setOther(Other);
        votingDetailsBeens.setDistID(DistrictId);
        votingDetailsBeens.setTalukaId(TalukaId);
        votingDetailsBeens.setLocalboby(Localbody);
        votingDetailsBeens.setLocalbodyId(LocalbodyId);
        votingDetailsBeens.setWardNo(wardNumber);
        votingDetailsBeens.setBoothNo(boothNumber);
        votingDetailsBeens.setDeviceId(strDevId);
        votingDetailsBeens.setStatus("0");
        votingDetailsBeens.setTime("0");
        votingDetailsBeens.setServerId("0");
        votingDetailsBeens.setRecordType(TOTAL);

        long i = adapter.insertVotingDetails(votingDetailsBeens);
    }

    //saving the current date for election data activity submit
    private void saveDate() {

        // Stores today's date as two-digit day, two-digit month and four-digit year under
        // SharedKeys.electionDate. onClick calls this only after an insert returns 5.
        SimpleDateFormat curFormater = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        String dateStr = curFormater.format(date);

        sharedClass.saveSharedPrefrences(SharedKeys.electionDate, dateStr);
    }

    //getting id from xml source
    private void getId() {

        // Binds all 25 grid cells, the header labels, the three total views and both buttons.
        // Every later step that reads or writes a view depends on this having run.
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
        txt13 = findViewById(R.id.txt13);
        txt14 = findViewById(R.id.txt14);
        txt15 = findViewById(R.id.txt15);
        txt16 = findViewById(R.id.txt16);
        txt17 = findViewById(R.id.txt17);
        txt18 = findViewById(R.id.txt18);
        txt19 = findViewById(R.id.txt19);
        txt20 = findViewById(R.id.txt20);
        txt21 = findViewById(R.id.txt21);
        txt22 = findViewById(R.id.txt22);
        txt23 = findViewById(R.id.txt23);
        txt24 = findViewById(R.id.txt24);
        txt25 = findViewById(R.id.txt25);
        localBodyTv = findViewById(R.id.localBodyTv);

        wardNumberTv = findViewById(R.id.wardNumberTv);
        boothNumberTv = findViewById(R.id.boothNumberTv);

        // Although named like edit texts, these three fields are TextViews that show the stored
        // registered totals filled in by onCreate.
        maleEditText = findViewById(R.id.maleTv);
        femaleEditText = findViewById(R.id.femaleTv);
        otherEditText = findViewById(R.id.otherTv);
        submitButton = findViewById(R.id.submitButton);
        uploadButton = findViewById(R.id.uploadButton);

        // The activity's onClick is shared by both buttons and by the five total cells registered
        // below, so its branches are chosen by view id.
        uploadButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // The total and percentage cells are made non-focusable so they act as outputs. The total
        // cells still receive clicks, and such a click reaches onClick without matching either
        // button branch.
        txt4.setOnClickListener(this);
        txt4.setFocusable(false);
        txt5.setFocusable(false);
        txt9.setOnClickListener(this);
        txt9.setFocusable(false);
        txt10.setFocusable(false);
        txt14.setOnClickListener(this);
        txt14.setFocusable(false);
        txt15.setFocusable(false);
        txt19.setOnClickListener(this);
        txt19.setFocusable(false);
        txt20.setFocusable(false);
        txt24.setOnClickListener(this);
        txt24.setFocusable(false);
        txt25.setFocusable(false);

    }

    // inside the onCreateOptionsMenu view visible/gone for each login
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.election_data, menu);


        // Leader logins lose the search and clear-data items, and government-user logins see both.
        // For any other login, the visibility from the menu XML stays unchanged.
        if (adapter.isLeaderLogin()) {
            menu.findItem(R.id.action_search).setVisible(false);
            menu.findItem(R.id.action_ClearData).setVisible(false);
        } else if (adapter.isGovrenmentUserLogin()) {
            menu.findItem(R.id.action_search).setVisible(true);
            menu.findItem(R.id.action_ClearData).setVisible(true);
        }
        return true;
    }

    /**
     * Search opens SelectBooth and ends this activity. Clear-data first checks for stored voting
     * details for this ward, booth and local body, then asks for confirmation before deleting.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.action_search) {
            startActivity(new Intent(ElectionData.this, SelectBooth.class));
            finish();
            return true;
        } else if (id == R.id.action_ClearData) {
            //for clear the data from table
            adapter.open();


                // Without matching data, only a toast is shown and nothing is deleted.
                if(adapter.isTotalVotingDetails(wardNumber, boothNumber,DistrictId,Localbody,LocalbodyId)){
                    /*getting name from intent to display on alert dialog*/
                    String distrct = getIntent().getStringExtra("distName");
                    String localBodyTypeName = getIntent().getStringExtra("localBodyTypName");
                    String localBodyNames = getIntent().getStringExtra("localBodyName");

                    String wardNum = "";
                    // When collNamedivNameId is "4", the confirmation shows the collNamedivName
                    // extra in the ward line. Otherwise it shows wardNumber.
                    String collectorName = getIntent().getStringExtra("collNamedivNameId");
                    if (collectorName.equals("4")){
                        wardNum = getIntent().getStringExtra("collNamedivName");
                    } else {
                        wardNum = wardNumber;
                    }

                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle(getString(R.string.app_name));
                    alert.setMessage("Are you sure you want to clear\n" + " District: " + distrct + "\n LocalBodyType: " + localBodyTypeName +
                            "\n LocalBodyName: " + localBodyNames + "\n Ward/ZP Div/PS Coll Number: " + wardNum + "\n BoothNumber: " + boothNumber);
                    alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // On Yes, the rows for this ward, booth and local body are deleted
                            // through deleteTotalVotingDetails. The upload count is then refreshed
                            // and the grid is reset by setClearText.
                            adapter.open();
                            adapter.deleteTotalVotingDetails(wardNumber, boothNumber,DistrictId,Localbody,LocalbodyId);
                            getNotUploadedRecordCount();
                            try {
                                setClearText();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alert.create().show();
                }else{
                    Toast.makeText(ElectionData.this, "Data not available", Toast.LENGTH_SHORT).show();
                }


            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //clearing the text of edittext
    private void setClearText() {
        // Makes every input cell focusable in touch mode again, because setAllRecords may have
        // made some non-focusable, and then empties all 25 cells. Each setText("") fires that
        // cell's watcher. The derived cells end empty because they are also cleared directly.
        txt2.setFocusableInTouchMode(true);
        txt3.setFocusableInTouchMode(true);
        txt1.setFocusableInTouchMode(true);
        txt1.setText("");
        txt2.setText("");
        txt3.setText("");
        txt4.setText("");
        txt5.setText("");
        txt6.setFocusableInTouchMode(true);
        txt7.setFocusableInTouchMode(true);
        txt8.setFocusableInTouchMode(true);
        txt6.setText("");
        txt7.setText("");
        txt8.setText("");
        txt9.setText("");
        txt10.setText("");
        txt11.setFocusableInTouchMode(true);
        txt12.setFocusableInTouchMode(true);
        txt13.setFocusableInTouchMode(true);
        txt11.setText("");
        txt12.setText("");
        txt13.setText("");
        txt14.setText("");
        txt15.setText("");
        txt16.setFocusableInTouchMode(true);
        txt17.setFocusableInTouchMode(true);
        txt18.setFocusableInTouchMode(true);
        txt16.setText("");
        txt17.setText("");
        txt18.setText("");
        txt19.setText("");
        txt20.setText("");
        txt21.setFocusableInTouchMode(true);
        txt22.setFocusableInTouchMode(true);
        txt23.setFocusableInTouchMode(true);
        txt21.setText("");
        txt22.setText("");
        txt23.setText("");
        txt24.setText("");
        txt25.setText("");

    }

    // this method is call when user click on view of page
    @Override
    public void onClick(View view) {
        // Every click first snapshots the grid into data1 to data25 and parses the registered
        // counts. This runs even for clicks on the total cells, which then match neither branch. A
        // non-integer registered count throws here, before any branch.
        getData();
        listVotings.clear();

        int male = Integer.parseInt(Male);
        int female = Integer.parseInt(Female);
        int other = Integer.parseInt(Other);

        // this part is used for save data when user click the submit button
        if (view.getId() == R.id.submitButton) {

                try {

                    //check the data is available or not in database
                    //if not when saving record else not saving the record
                    adapter.open();
                    // Makes sure a TOTAL row exists for the current registered counts before any
                    // slot row is saved.
                    if(adapter.isTotalVotingAvailable(wardNumber, boothNumber,
                            DistrictId,Localbody,LocalbodyId,Male,Female,Other)){
                        System.out.println("Data available");
                    }else{
                        saveRecords();
                    }


                    // A row is saved only when all five cells, including the computed total and
                    // percentage, are non-empty. A partly entered row is skipped without a
                    // message.
                    if (!data1.equals("") && !data2.equals("") && !data3.equals("") && !data4.equals("") && !data5.equals("")) {

                        // Each count must not exceed its registered total. Otherwise "Wrong Input"
                        // is shown and this row is not saved, while the other rows are still
                        // evaluated.
                        if (male >= Integer.parseInt(data1) && female >= Integer.parseInt(data2) && other >= Integer.parseInt(data3)) {

                            VotingDetailsBeens votingDetailsBeens = new VotingDetailsBeens();

                            votingDetailsBeens.setMale(data1);
                            votingDetailsBeens.setFemale(data2);
                            votingDetailsBeens.setOther(data3);
                            votingDetailsBeens.setDistID(DistrictId);
                            votingDetailsBeens.setTalukaId(TalukaId);

                            // Recomputes the total from the live cells. For example, 80, 60 and 10
                            // give 150.0, which is stored as "150.0", and a percentage of 37.5,
                            // which is stored as "37.5" and shown as "37.50".
                            Double total = Double.parseDouble(txt1.getText().toString()) + Double.parseDouble(txt2.getText().toString()) + Double.parseDouble(txt3.getText().toString());
                            float average = (float) (total * 100 / tot);
                            int integerPart = total.intValue();
                            String splittedFloat[] = String.valueOf(total).split("\\.");

                            String p = splittedFloat[0];
                            txt4.setText(p);

                            String persntage = String.format("%.02f", average);

                            txt5.setText(persntage);

                            votingDetailsBeens.setTotalVoters(String.valueOf(total));
                            votingDetailsBeens.setPersentage(String.valueOf(average));
                            votingDetailsBeens.setServerId("0");

                            votingDetailsBeens.setLocalboby(Localbody);
                            votingDetailsBeens.setLocalbodyId(LocalbodyId);
                            votingDetailsBeens.setWardNo(wardNumber);
                            votingDetailsBeens.setBoothNo(boothNumber);
                            votingDetailsBeens.setDeviceId(strDevId);
                            votingDetailsBeens.setStatus("0");
                            votingDetailsBeens.setTime(TIME1);
                            votingDetailsBeens.setRecordType(RECORD);

                            // A return of 5 shows the saved toast and records today's date, and a
                            // return of 4 only logs that data was updated. Other values produce no
                            // feedback.
                            long k = adapter.insertVotingDetails(votingDetailsBeens);

                            if (k == 5) {
                                Toast.makeText(this, "Data saved successfully.", Toast.LENGTH_SHORT).show();
                                saveDate();
                            }
                            if (k == 4) {
                                System.out.println("data updated");
                            }
                        } else {
                            Toast.makeText(this, "Wrong Input", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Row two follows the same steps as row one, and its row is saved with TIME2.
                    if (!data6.equals("") && !data7.equals("") && !data8.equals("") && !data9.equals("") && !data10.equals("")) {

                        if (male >= Integer.parseInt(data6) && female >= Integer.parseInt(data7) && other >= Integer.parseInt(data8)) {

                            VotingDetailsBeens votingDetailsBeens = new VotingDetailsBeens();

                            votingDetailsBeens.setMale(data6);
                            votingDetailsBeens.setFemale(data7);
                            votingDetailsBeens.setOther(data8);
                            votingDetailsBeens.setDistID(DistrictId);
                            votingDetailsBeens.setTalukaId(TalukaId);

                            Double total = Double.parseDouble(txt6.getText().toString()) + Double.parseDouble(txt7.getText().toString()) + Double.parseDouble(txt8.getText().toString());
                            float average = (float) (total * 100 / tot);
                            int integerPart = total.intValue();
                            String splittedFloat[] = String.valueOf(total).split("\\.");

                            String p = splittedFloat[0];
                            txt9.setText(p);

                            String persntage = String.format("%.02f", average);

                            txt10.setText(persntage);

                            votingDetailsBeens.setTotalVoters(String.valueOf(total));
                            votingDetailsBeens.setPersentage(String.valueOf(average));
                            votingDetailsBeens.setServerId("0");
                            votingDetailsBeens.setLocalboby(Localbody);
                            votingDetailsBeens.setLocalbodyId(LocalbodyId);
                            votingDetailsBeens.setWardNo(wardNumber);
                            votingDetailsBeens.setBoothNo(boothNumber);
                            votingDetailsBeens.setDeviceId(strDevId);
                            votingDetailsBeens.setStatus("0");
                            votingDetailsBeens.setTime(TIME2);
                            votingDetailsBeens.setRecordType(RECORD);

                            long k = adapter.insertVotingDetails(votingDetailsBeens);

                            if (k == 5) {
                                Toast.makeText(this, "Data saved successfully.", Toast.LENGTH_SHORT).show();
                                saveDate();
                            }
                            if (k == 4) {
                                System.out.println("data updated");
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Wrong Input", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Row three follows the same steps, and its row is saved with TIME3.
                    if (!data11.equals("") && !data12.equals("") && !data13.equals("") && !data14.equals("") && !data15.equals("")) {

                        if (male >= Integer.parseInt(data11) && female >= Integer.parseInt(data12) && other >= Integer.parseInt(data13)) {

                            VotingDetailsBeens votingDetailsBeens = new VotingDetailsBeens();

                            votingDetailsBeens.setMale(data11);
                            votingDetailsBeens.setFemale(data12);
                            votingDetailsBeens.setOther(data13);
                            votingDetailsBeens.setDistID(DistrictId);
                            votingDetailsBeens.setTalukaId(TalukaId);

                            Double total = Double.parseDouble(txt11.getText().toString()) + Double.parseDouble(txt12.getText().toString()) + Double.parseDouble(txt13.getText().toString());
                            float average = (float) (total * 100 / tot);
                            int integerPart = total.intValue();
                            String splittedFloat[] = String.valueOf(total).split("\\.");

                            String p = splittedFloat[0];
                            txt14.setText(p);

                            String persntage = String.format("%.02f", average);

                            txt15.setText(persntage);

                            votingDetailsBeens.setTotalVoters(String.valueOf(total));
                            votingDetailsBeens.setPersentage(String.valueOf(average));
                            votingDetailsBeens.setServerId("0");
                            votingDetailsBeens.setLocalboby(Localbody);
                            votingDetailsBeens.setLocalbodyId(LocalbodyId);
                            votingDetailsBeens.setWardNo(wardNumber);
                            votingDetailsBeens.setBoothNo(boothNumber);
                            votingDetailsBeens.setDeviceId(strDevId);
                            votingDetailsBeens.setStatus("0");
                            votingDetailsBeens.setTime(TIME3);
                            votingDetailsBeens.setRecordType(RECORD);

                            long k = adapter.insertVotingDetails(votingDetailsBeens);

                            if (k == 5) {
                                Toast.makeText(this, "Data saved successfully.", Toast.LENGTH_SHORT).show();
                                saveDate();
                            }
                            if (k == 4) {
                                System.out.println("data updated");
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Wrong Input", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Row four follows the same steps, and its row is saved with TIME4.
                    if (!data16.equals("") && !data17.equals("") && !data18.equals("") && !data19.equals("") && !data20.equals("")) {

                        if (male >= Integer.parseInt(data16) && female >= Integer.parseInt(data17) && other >= Integer.parseInt(data18)) {

                            VotingDetailsBeens votingDetailsBeens = new VotingDetailsBeens();

                            votingDetailsBeens.setMale(data16);
                            votingDetailsBeens.setFemale(data17);
                            votingDetailsBeens.setOther(data18);
                            votingDetailsBeens.setDistID(DistrictId);
                            votingDetailsBeens.setTalukaId(TalukaId);

                            Double total = Double.parseDouble(txt16.getText().toString()) + Double.parseDouble(txt17.getText().toString()) + Double.parseDouble(txt18.getText().toString());
                            float average = (float) (total * 100 / tot);
                            int integerPart = total.intValue();
                            String splittedFloat[] = String.valueOf(total).split("\\.");

                            String p = splittedFloat[0];
                            txt19.setText(p);

                            String persntage = String.format("%.02f", average);

                            txt20.setText(persntage);

                            votingDetailsBeens.setTotalVoters(String.valueOf(total));
                            votingDetailsBeens.setPersentage(String.valueOf(average));
                            votingDetailsBeens.setServerId("0");
                            votingDetailsBeens.setLocalboby(Localbody);
                            votingDetailsBeens.setLocalbodyId(LocalbodyId);
                            votingDetailsBeens.setWardNo(wardNumber);
                            votingDetailsBeens.setBoothNo(boothNumber);
                            votingDetailsBeens.setDeviceId(strDevId);
                            votingDetailsBeens.setStatus("0");
                            votingDetailsBeens.setTime(TIME4);
                            votingDetailsBeens.setRecordType(RECORD);

                            long k = adapter.insertVotingDetails(votingDetailsBeens);

                            if (k == 5) {
                                Toast.makeText(this, "Data saved successfully.", Toast.LENGTH_SHORT).show();
                                saveDate();
                            }
                            if (k == 4) {
                                System.out.println("data updated");
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Wrong Input", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Row five follows the same steps, and its row is saved with TIME5.
                    if (!data21.equals("") && !data22.equals("") && !data23.equals("") && !data24.equals("") && !data25.equals("")) {

                        if (male >= Integer.parseInt(data21) && female >= Integer.parseInt(data22) && other >= Integer.parseInt(data23)) {

                            VotingDetailsBeens votingDetailsBeens = new VotingDetailsBeens();

                            votingDetailsBeens.setMale(data21);
                            votingDetailsBeens.setFemale(data22);
                            votingDetailsBeens.setOther(data23);
                            votingDetailsBeens.setDistID(DistrictId);
                            votingDetailsBeens.setTalukaId(TalukaId);

                            Double total = Double.parseDouble(txt21.getText().toString()) + Double.parseDouble(txt22.getText().toString()) + Double.parseDouble(txt23.getText().toString());
                            float average = (float) (total * 100 / tot);
                            int integerPart = total.intValue();
                            String splittedFloat[] = String.valueOf(total).split("\\.");

                            String p = splittedFloat[0];
                            txt24.setText(p);

                            String persntage = String.format("%.02f", average);

                            txt25.setText(persntage);

                            votingDetailsBeens.setTotalVoters(String.valueOf(total));
                            votingDetailsBeens.setPersentage(String.valueOf(average));
                            votingDetailsBeens.setServerId("0");
                            votingDetailsBeens.setLocalboby(Localbody);
                            votingDetailsBeens.setLocalbodyId(LocalbodyId);
                            votingDetailsBeens.setWardNo(wardNumber);
                            votingDetailsBeens.setBoothNo(boothNumber);
                            votingDetailsBeens.setDeviceId(strDevId);
                            votingDetailsBeens.setStatus("0");
                            votingDetailsBeens.setTime(TIME5);
                            votingDetailsBeens.setRecordType(RECORD);

                            long k = adapter.insertVotingDetails(votingDetailsBeens);

                            if (k == 5) {
                                Toast.makeText(this, "Data saved successfully.", Toast.LENGTH_SHORT).show();
                                saveDate();
                            }
                            if (k == 4) {
                                System.out.println("data updated");
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Wrong Input", Toast.LENGTH_SHORT).show();
                        }
                    }


                    // Refreshes the pending count after the inserts, then uploads immediately when
                    // a connection is present. Offline saves remain pending until a later upload.
                    getNotUploadedRecordCount();

                    //the below code work for submit the record when we connect to network automatic
                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        uploadData();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

        // this  part in button upload used for upload
        } else if (view.getId() == R.id.uploadButton) {
                try {
                    new CheckWifi_MobileConnectClass(this);
                    uploadData();
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("error");
                }
        }
    }

    /**
     * Builds one JSON object per row that the adapter returns as not updated, then hands the array
     * to UploadVotingData. When there is no connection, noNetwork is called instead and nothing is
     * sent. An empty list still produces a request with an empty array.
     */
    private void uploadData() {

        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            JsonArray jsonArray = new JsonArray();
            List<VotingDetailsBeens> votingDetailsITL = adapter.getAllNotUpdatedVotingDetail();
            appRegistrationBeens = new AppRegistrationBeens();
            // uid, token and election program id come from the stored app registration, and every
            // object in the array carries them.
            appRegistrationBeens = adapter.getAppRegiRoleData();
            uid = appRegistrationBeens.getUid();
            token = appRegistrationBeens.getToken();
            epid = appRegistrationBeens.getElectionProgramid();
            // deviceId in the payload is the identifier read now through GetImeiClass, not the
            // strDevId stored in each row.
            imei = getImeiClass.getIMEINumber();

            for (int i = 0; i < votingDetailsITL.size(); i++) {
                JsonObject object = new JsonObject();
                // The server id is "0" for rows saved here and not yet uploaded. localTableId
                // carries the local row id, so the reply can be matched back to the local rows.
                object.addProperty("id", votingDetailsITL.get(i).getServerId());
                object.addProperty("percentage", votingDetailsITL.get(i).getPersentage() == null ? "0" : votingDetailsITL.get(i).getPersentage());
                // Totals are stored as String.valueOf of a Double, so they read like "450.0". The
                // ".0" is stripped before Integer.parseInt, turning "450.0" into 450. A null total
                // (or empty: the DB reads a TOTAL row's unset total as "") is sent as 0.
                object.addProperty("totalVoters", votingDetailsITL.get(i).getTotalVoters() == null || votingDetailsITL.get(i).getTotalVoters().isEmpty() ? 0 : Integer.parseInt(votingDetailsITL.get(i).getTotalVoters().replace(".0", "")));
                object.addProperty("deviceId", imei);
                object.addProperty("localBodyId", votingDetailsITL.get(i).getLocalbodyId());
                object.addProperty("localBodyType", votingDetailsITL.get(i).getLocalboby());
                object.addProperty("talukaId", votingDetailsITL.get(i).getTalukaId() == null ? "0" : votingDetailsITL.get(i).getTalukaId());
                object.addProperty("boothNo", votingDetailsITL.get(i).getBoothNo());
                object.addProperty("distId", votingDetailsITL.get(i).getDistID());
                object.addProperty("wardNo", votingDetailsITL.get(i).getWardNo());
                object.addProperty("other", votingDetailsITL.get(i).getOther());
                object.addProperty("female", votingDetailsITL.get(i).getFemale());
                object.addProperty("male", votingDetailsITL.get(i).getMale());
                object.addProperty("time", votingDetailsITL.get(i).getTime());
                object.addProperty("recordType", votingDetailsITL.get(i).getRecordType());
                object.addProperty("epId", epid);
                object.addProperty("uId", uid);
                object.addProperty("token", token);
                object.addProperty("localTableId", votingDetailsITL.get(i).getId());
                jsonArray.add(object);
            }
            UploadVotingData(jsonArray);
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }

    }

    /**
     * Shows a non-cancelable progress dialog, then sends the array as the JSON body and reads the
     * reply as a string. The callback dismisses the dialog and reports the outcome to the handler
     * as code 0, 1 or 2.
     */
    private void UploadVotingData(JsonArray jsonArray) {

        final ProgressDialog progressBar = new ProgressDialog(this);
        progressBar.setMessage("Please wait while uploading");
        progressBar.setCancelable(false);
        progressBar.setIndeterminate(false);
        progressBar.show();
        System.out.println("https://api.polling.example/Polling_Data/addorupdatePoolingData");

        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // The callback receives either a result string or an exception. When the request
            // fails, result is null, and the else branch sends code 0.
            Ion.with(this).load("https://api.polling.example/Polling_Data/addorupdatePoolingData").setJsonArrayBody(jsonArray).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    System.out.println(result);
                    progressBar.dismiss();
                    String localTableId = "", serverId = "";
                    try {
                        if (result != null) {
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("StatusCode");
                            // Status 200 means the reply lists each uploaded row. Each entry
                            // writes the returned server id into the local row named by
                            // localTableId, and code 1 is then sent.
                            if (status == 200) {
                                // Each response entry must hold both "localTableId" and "id". A
                                // missing key throws JSONException, which is printed and leads
                                // to message 0. Rows already updated earlier in this loop keep
                                // their update.
                                JSONArray jsonArray2 = jsonObject.getJSONArray("response");
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray2.getJSONObject(i);
                                    localTableId = jsonObject1.getString("localTableId");
                                    serverId = jsonObject1.getString("id");
                                    adapter.updateVotingDetails(localTableId, serverId);
                                }
                                handler.obtainMessage(1).sendToTarget();
                            } else if (status == 204) {
                                adapter.updateVotingDetails1();
                                handler.obtainMessage(2).sendToTarget();
                            } else {
                                progressBar.dismiss();
                                handler.obtainMessage(0).sendToTarget();
                            }
                        } else {
                            progressBar.dismiss();
                            handler.obtainMessage(0).sendToTarget();
                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        handler.obtainMessage(0).sendToTarget();
                    }
                }
            });
        }
    }

    //getting the count and append the count to upload button
    public int getNotUploadedRecordCount() {
        // Shows the pending count on the upload button, for example "Upload (3)" when there are
        // three rows. With zero rows the label is "Upload " with no count, and the same count is
        // returned.
        int count = adapter.getAllNotuploadedElectionRecordCount();
        if (count > 0) {
            uploadButton.setText("Upload (" + count + ")");
        } else {
            uploadButton.setText("Upload ");
        }
        return count;
    }

    //obtained data from the edittext
    private void getData() {

        // Copies all 25 cells into data1 to data25 in grid order. onClick reads these snapshots to
        // decide which rows are complete.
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
        data13 = txt13.getText().toString();
        data14 = txt14.getText().toString();
        data15 = txt15.getText().toString();
        data16 = txt16.getText().toString();
        data17 = txt17.getText().toString();
        data18 = txt18.getText().toString();
        data19 = txt19.getText().toString();
        data20 = txt20.getText().toString();
        data21 = txt21.getText().toString();
        data22 = txt22.getText().toString();
        data23 = txt23.getText().toString();
        data24 = txt24.getText().toString();
        data25 = txt25.getText().toString();
    }

    /**
     * Goes to ElectionDayActivity after the default back handling and finishes this activity, so
     * returning from that screen does not come back here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ElectionData.this, ElectionDayActivity.class);


        startActivity(intent);
        finish();

    }

    /**
     * Empties all 25 cells without restoring focusability, unlike setClearText.
     */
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
        txt13.setText("");
        txt14.setText("");
        txt15.setText("");
        txt16.setText("");
        txt17.setText("");
        txt18.setText("");
        txt19.setText("");
        txt20.setText("");
        txt21.setText("");
        txt22.setText("");
        txt23.setText("");
        txt24.setText("");
        txt25.setText("");


    }

    //Set the total values and other time
    public void setAllRecords(){


        // Fills each slot row from its stored RECORD row, looked up by ward, booth, local body and
        // the slot's time label. Setting each cell fires its watcher, but the explicit total and
        // percentage writes that follow run last and decide what those cells show. For example,
        // 80, 60 and 10 with tot 400.0 show 150 and "37.50".
        Cursor cursor=adapter.getVotersDetails(DistrictId,Localbody,LocalbodyId,wardNumber,boothNumber,"RECORD",TIME1);

        if(cursor!=null && cursor.getCount()>0){
            cursor.moveToFirst();
            txt1.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.MALE)));
            txt2.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.FEMALE)));
            txt3.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.OTHER)));

            // Sums the stored counts as int, so a stored value that is not an integer throws and
            // stops the remaining slots from loading.
            int total = Integer.parseInt(txt1.getText().toString())+Integer.parseInt(txt2.getText().toString())+Integer.parseInt(txt3.getText().toString());
            String splittedFloat[] = String.valueOf(total).split("\\.");
            txt4.setText(splittedFloat[0]);

            // int divided by double is computed in double, so 150 / 400.0 × 100 gives 37.5 rather
            // than truncating to zero.
            double per=total/tot*100;
            txt5.setText(String.format("%.02f", per));

            String status = cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.STATUS));
            // A stored status of "1" makes the whole row non-focusable. setClearText is what
            // restores focusability for input.
            if (status.equals("1")) {

                txt1.setFocusable(false);
                txt2.setFocusable(false);
                txt3.setFocusable(false);
                txt4.setFocusable(false);
                txt5.setFocusable(false);
            }
        }
        if(cursor!=null) cursor.close();
        // Slot two is read with TIME2 into txt6 to txt10, using the same steps as slot one.
        Cursor cursor1=adapter.getVotersDetails(DistrictId,Localbody,LocalbodyId,wardNumber,boothNumber,"RECORD",TIME2);
        if(cursor1!=null && cursor1.getCount()>0){
            cursor1.moveToFirst();
            txt6.setText(cursor1.getString(cursor1.getColumnIndex(BaseColumn.VotingDetails.MALE)));
            txt7.setText(cursor1.getString(cursor1.getColumnIndex(BaseColumn.VotingDetails.FEMALE)));
            txt8.setText(cursor1.getString(cursor1.getColumnIndex(BaseColumn.VotingDetails.OTHER)));

            int total = Integer.parseInt(txt6.getText().toString())+Integer.parseInt(txt7.getText().toString())+Integer.parseInt(txt8.getText().toString());
            String splittedFloat[] = String.valueOf(total).split("\\.");
            txt9.setText(splittedFloat[0]);

            double per=total/tot*100;
            txt10.setText(String.format("%.02f", per));

            String status = cursor1.getString(cursor1.getColumnIndex(BaseColumn.VotingDetails.STATUS));
            if (status.equals("1")) {

                txt6.setFocusable(false);
                txt7.setFocusable(false);
                txt8.setFocusable(false);
                txt9.setFocusable(false);
                txt10.setFocusable(false);
            }
        }
        if(cursor1!=null) cursor1.close();
        // Slot three is read with TIME3 into txt11 to txt15.
        Cursor cursor2=adapter.getVotersDetails(DistrictId,Localbody,LocalbodyId,wardNumber,boothNumber,"RECORD",TIME3);
        if(cursor2!=null && cursor2.getCount()>0){
            cursor2.moveToFirst();
            txt11.setText(cursor2.getString(cursor2.getColumnIndex(BaseColumn.VotingDetails.MALE)));
            txt12.setText(cursor2.getString(cursor2.getColumnIndex(BaseColumn.VotingDetails.FEMALE)));
            txt13.setText(cursor2.getString(cursor2.getColumnIndex(BaseColumn.VotingDetails.OTHER)));

            int total = Integer.parseInt(txt11.getText().toString())+Integer.parseInt(txt12.getText().toString())+Integer.parseInt(txt13.getText().toString());
            String splittedFloat[] = String.valueOf(total).split("\\.");
            txt14.setText(splittedFloat[0]);

            double per=total/tot*100;
            txt15.setText(String.format("%.02f", per));

            String status = cursor2.getString(cursor2.getColumnIndex(BaseColumn.VotingDetails.STATUS));
            if (status.equals("1")) {

                txt11.setFocusable(false);
                txt12.setFocusable(false);
                txt13.setFocusable(false);
                txt14.setFocusable(false);
                txt15.setFocusable(false);
            }
        }
        if(cursor2!=null) cursor2.close();
        // Slot four is read with TIME4 into txt16 to txt20.
        Cursor cursor3=adapter.getVotersDetails(DistrictId,Localbody,LocalbodyId,wardNumber,boothNumber,"RECORD",TIME4);
        if(cursor3!=null && cursor3.getCount()>0){
            cursor3.moveToFirst();
            txt16.setText(cursor3.getString(cursor3.getColumnIndex(BaseColumn.VotingDetails.MALE)));
            txt17.setText(cursor3.getString(cursor3.getColumnIndex(BaseColumn.VotingDetails.FEMALE)));
            txt18.setText(cursor3.getString(cursor3.getColumnIndex(BaseColumn.VotingDetails.OTHER)));

            int total = Integer.parseInt(txt16.getText().toString())+Integer.parseInt(txt17.getText().toString())+Integer.parseInt(txt18.getText().toString());
            String splittedFloat[] = String.valueOf(total).split("\\.");
            txt19.setText(splittedFloat[0]);

            double per=total/tot*100;
            txt20.setText(String.format("%.02f", per));

            String status = cursor3.getString(cursor3.getColumnIndex(BaseColumn.VotingDetails.STATUS));
            if (status.equals("1")) {

                txt16.setFocusable(false);
                txt17.setFocusable(false);
                txt18.setFocusable(false);
                txt19.setFocusable(false);
                txt20.setFocusable(false);
            }
        }
        if(cursor3!=null) cursor3.close();
        // Slot five is read with TIME5 into txt21 to txt25.
        Cursor cursor4=adapter.getVotersDetails(DistrictId,Localbody,LocalbodyId,wardNumber,boothNumber,"RECORD",TIME5);
        if(cursor4!=null && cursor4.getCount()>0){
            cursor4.moveToFirst();
            txt21.setText(cursor4.getString(cursor4.getColumnIndex(BaseColumn.VotingDetails.MALE)));
            txt22.setText(cursor4.getString(cursor4.getColumnIndex(BaseColumn.VotingDetails.FEMALE)));
            txt23.setText(cursor4.getString(cursor4.getColumnIndex(BaseColumn.VotingDetails.OTHER)));

            int total = Integer.parseInt(txt21.getText().toString())+Integer.parseInt(txt22.getText().toString())+Integer.parseInt(txt23.getText().toString());
            String splittedFloat[] = String.valueOf(total).split("\\.");
            txt24.setText(splittedFloat[0]);

            double per=total/tot*100;
            txt25.setText(String.format("%.02f", per));

            String status = cursor4.getString(cursor4.getColumnIndex(BaseColumn.VotingDetails.STATUS));
            if (status.equals("1")) {

                txt21.setFocusable(false);
                txt22.setFocusable(false);
                txt23.setFocusable(false);
                txt24.setFocusable(false);
                txt25.setFocusable(false);
            }
        }
        if(cursor4!=null) cursor4.close();

    }

    /**
     * Runs the previous-slot check on each touch and returns false, so the EditText still handles
     * the touch to take focus and place the cursor.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        setCHeckData(v);
        return false;
    }

    //setting the auto gives
    private void setCHeckData(View v) {

        // Each later-slot cell depends on the same column one slot earlier. When that earlier cell
        // is empty, a toast is shown and the touched cell is cleared. When the earlier cell
        // already equals the registered count, it is copied forward. For example, with Male 200
        // and txt1 200, touching txt6 fills in 200, but with txt1 at 150 nothing is copied.
        if (v.getId() == R.id.txt6) {
                if (txt1.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt6.setText("");
                } else {
                    int male = Integer.parseInt(txt1.getText().toString());
                    if (male == Integer.parseInt(Male)) {
                        txt6.setText(txt1.getText().toString());
                    }
                }
        } else if (v.getId() == R.id.txt7) {
                if (txt2.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt7.setText("");
                } else {
                    int female = Integer.parseInt(txt2.getText().toString());
                    if (female == Integer.parseInt(Female)) {
                        txt7.setText(txt2.getText().toString());
                    }
                }
        } else if (v.getId() == R.id.txt8) {
                if (txt3.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt8.setText("");
                } else {
                    int other = Integer.parseInt(txt3.getText().toString());
                    if (other == Integer.parseInt(Other)) {
                        txt8.setText(txt3.getText().toString());
                    }
                }
        } else if (v.getId() == R.id.txt11) {
                if (txt6.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt11.setText("");
                } else {
                    int male = Integer.parseInt(txt6.getText().toString());
                    if (male == Integer.parseInt(Male)) {
                        txt11.setText(txt6.getText().toString());
                    }
                }
        } else if (v.getId() == R.id.txt12) {
                if (txt7.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt12.setText("");
                } else {
                    int female = Integer.parseInt(txt7.getText().toString());
                    if (female == Integer.parseInt(Female)) {
                        txt12.setText(txt7.getText().toString());
                    }
                }
        } else if (v.getId() == R.id.txt13) {
                if (txt8.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt13.setText("");
                } else {
                    int other = Integer.parseInt(txt8.getText().toString());
                    if (other == Integer.parseInt(Other)) {
                        txt13.setText(txt8.getText().toString());
                    }
                }
        } else if (v.getId() == R.id.txt16) {

                if (txt11.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt16.setText("");
                } else {
                    int male = Integer.parseInt(txt11.getText().toString());
                    if (male == Integer.parseInt(Male)) {
                        txt16.setText(txt11.getText().toString());
                    }
                }
        } else if (v.getId() == R.id.txt17) {
                if (txt12.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt17.setText("");
                } else {
                    int female = Integer.parseInt(txt12.getText().toString());
                    if (female == Integer.parseInt(Female)) {
                        txt17.setText(txt12.getText().toString());
                    }
                }
        } else if (v.getId() == R.id.txt18) {
                if (txt13.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt18.setText("");
                } else {
                    int other = Integer.parseInt(txt13.getText().toString());
                    if (other == Integer.parseInt(Other)) {
                        txt18.setText(txt13.getText().toString());
                    }
                }
        } else if (v.getId() == R.id.txt21) {
                if (txt16.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt21.setText("");
                } else {
                    int male = Integer.parseInt(txt16.getText().toString());
                    if (male == Integer.parseInt(Male)) {
                        txt21.setText(txt16.getText().toString());
                    }
                }
        } else if (v.getId() == R.id.txt22) {
                if (txt17.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt22.setText("");
                } else {
                    int female = Integer.parseInt(txt17.getText().toString());
                    if (female == Integer.parseInt(Female)) {
                        txt22.setText(txt17.getText().toString());
                    }
                }
        } else if (v.getId() == R.id.txt23) {
                if (txt18.getText().toString().equals("")) {
                    Toast.makeText(ElectionData.this, "Not Allowed", Toast.LENGTH_SHORT).show();
                    txt23.setText("");
                } else {
                    int other = Integer.parseInt(txt18.getText().toString());
                    if (other == Integer.parseInt(Other)) {
                        txt23.setText(txt18.getText().toString());
                    }
                }
        }
    }

    /**
     * When one of the twelve later-slot input cells loses focus, it is cleared if it is lower than
     * the same column one slot earlier. For example, txt1 at 50 and txt6 at 40 clears txt6. If
     * either cell is empty or non-numeric, NumberFormatException is caught and the cell is cleared
     * as well. Gaining focus does nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (v.getId() == R.id.txt6) {
                if (hasFocus == false) {
                    try {
                        if (Integer.parseInt(txt1.getText().toString()) > Integer.parseInt(txt6.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt6.setText("");
                        }
                    } catch (NumberFormatException ed) {
                        txt6.setText("");
                    }

                }
        } else if (v.getId() == R.id.txt7) {
                if (hasFocus == false) {
                    try {
                        if (Integer.parseInt(txt2.getText().toString()) > Integer.parseInt(txt7.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt7.setText("");
                        }
                    } catch (NumberFormatException ex) {
                        txt7.setText("");
                    }
                }
        } else if (v.getId() == R.id.txt8) {
                if (hasFocus == false) {
                    try {
                        if (Integer.parseInt(txt3.getText().toString()) > Integer.parseInt(txt8.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt8.setText("");
                        }
                    } catch (NumberFormatException e) {
                        txt8.setText("");
                    }
                }
        } else if (v.getId() == R.id.txt11) {
                if (hasFocus == false) {
                    try {
                        if (Integer.parseInt(txt6.getText().toString()) > Integer.parseInt(txt11.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt11.setText("");
                        }
                    } catch (NumberFormatException eq) {
                        txt11.setText("");
                    }
                }
        } else if (v.getId() == R.id.txt12) {
                if (hasFocus == false) {
                    try {
                        if (Integer.parseInt(txt7.getText().toString()) > Integer.parseInt(txt12.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt12.setText("");
                        }
                    } catch (NumberFormatException e) {
                        txt12.setText("");
                    }

                }
        } else if (v.getId() == R.id.txt13) {
                if (hasFocus == false) {
                    try {
                        if (Integer.parseInt(txt8.getText().toString()) > Integer.parseInt(txt13.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt13.setText("");
                        }
                    } catch (NumberFormatException eq) {
                        txt13.setText("");
                    }

                }
        } else if (v.getId() == R.id.txt16) {
                if (hasFocus == false) {
                    try {

                        if (Integer.parseInt(txt11.getText().toString()) > Integer.parseInt(txt16.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt16.setText("");
                        }
                    } catch (NumberFormatException e) {
                        txt16.setText("");
                    }

                }
        } else if (v.getId() == R.id.txt17) {
                if (hasFocus == false) {
                    try {
                        if (Integer.parseInt(txt12.getText().toString()) > Integer.parseInt(txt17.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt17.setText("");
                        }
                    } catch (NumberFormatException eq) {

                        txt17.setText("");
                    }

                }
        } else if (v.getId() == R.id.txt18) {
                if (hasFocus == false) {
                    try {
                        if (Integer.parseInt(txt13.getText().toString()) > Integer.parseInt(txt18.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt18.setText("");
                        }
                    } catch (NumberFormatException f) {
                        txt18.setText("");
                    }
                }
        } else if (v.getId() == R.id.txt21) {
                if (hasFocus == false) {
                    try {
                        if (Integer.parseInt(txt16.getText().toString()) > Integer.parseInt(txt21.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt21.setText("");
                        }
                    } catch (NumberFormatException e) {

                        txt21.setText("");
                    }

                }
        } else if (v.getId() == R.id.txt22) {
                if (hasFocus == false) {
                    try {
                        if (Integer.parseInt(txt17.getText().toString()) > Integer.parseInt(txt22.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt22.setText("");
                        }
                    } catch (NumberFormatException rr) {

                        txt22.setText("");
                    }

                }
        } else if (v.getId() == R.id.txt23) {
                if (hasFocus == false) {
                    try {
                        if (Integer.parseInt(txt18.getText().toString()) > Integer.parseInt(txt23.getText().toString())) {
                            Toast.makeText(ElectionData.this, R.string.enter_valid_data, Toast.LENGTH_SHORT).show();
                            txt23.setText("");
                        }
                    } catch (NumberFormatException e) {

                        txt23.setText("");
                    }
                }
        }

    }

}
