/*
 * Collects a citizen's feedback (type, subject, details and ward) for a chosen district and local
 * body and submits it. The district spinner is filled from the local database. Picking a district
 * starts downloadLocalBodyTask, which stores the returned local bodies and posts message 21 to the
 * handler so the name spinner can be refilled. On submit, sendToServer validates the form, saves
 * the selection through SharedClass and calls prepareWebService. That method may post a one-time
 * search-log request and always starts FeedbackWebService, which is given the same handler. Once a
 * local body is saved, the three selection rows stay hidden until the change button is pressed.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.FeedbackWebService;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

public class Feedback extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    LinearLayout district_LinearLayout;
    LinearLayout localBody_LinearLayout;
    LinearLayout localBody_Name_LinearLayout_id;

    String lcalbodynameDigitNofromSharepreferance;
    Button changelocalbodyButton;
    boolean Flag;

    private Spinner selectdistrict_Spinner;
    private Spinner selectlocalBody_Spinner;
    private Spinner selectLocalBody_Name_Spinner;
    private ArrayList<Integer> showDistrictIdList;
    private ArrayList<String> showDistrictList;
    private ArrayList<String> typeList;

    EditText wardnumber_EditText;

    SharedClass sharedClass;

    DBAdapter adapter;

    List<String> feedbackList;
    ArrayAdapter<String> arrayAdapter;
    Spinner feedbackSpinner;
    EditText subject_EditText, feedback_EditText;
    Button submit_Button;
    TextView edtCountCharacters, txtcountDesc;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    /**
     * Runs on the main thread and receives codes from both background paths. Code 1 resets the
     * form and closes the screen. Code 2 offers a retry that rereads the current field values.
     * Code 11 reports a failed local body download, and code 21 rebuilds the local body name
     * spinner.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final AlertDialog.Builder builder = new AlertDialog.Builder(Feedback.this);
            builder.setCancelable(false);
            switch (msg.what) {
                case 1:
                    Feedback.this.clearViews();
                    Feedback.this.finish();
                    break;

                case 2:
                    builder.setTitle("Failed");
                    builder.setMessage("Failed To Upload Data" + "\n" + "Do You Want To Send Again Request");
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Retrying reads the fields as they are now, so edits made after the
                            // failure are sent, not the original values.
                            prepareWebService(feedback_EditText.getText().toString(), subject_EditText.getText().toString(), feedbackSpinner.getSelectedItemPosition());
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    break;
                case 11:
                    Toast.makeText(Feedback.this, "Failed To Download Local Body Name", Toast.LENGTH_SHORT).show();
                    break;
                case 21://set local body value for Spinner
                    setLocalBodyValues();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Replaces the default action bar title with a custom layout and a fixed background
        // colour.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Must run before anything below, because every view field, sharedClass and adapter are
        // null until it assigns them.
        initComponent();

        // All selection rows are shown first; the block below hides them again when a local body
        // is already saved, so a returning user skips reselection.
        changelocalbodyButton.setVisibility(View.VISIBLE);
        district_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        selectlocalBody_Spinner.setVisibility(View.VISIBLE);
        selectLocalBody_Name_Spinner.setVisibility(View.VISIBLE);
        changelocalbodyButton.setOnClickListener(this);

        // A non-empty saved "localbody" value means an earlier submit completed saveSharedValues,
        // and the button then shows that saved value.
        if (!sharedClass.loadSharedPrefrences("localbody").equals("")) {
            changelocalbodyButton.setText("Change LocalBody  \n" + sharedClass.loadSharedPrefrences("localbody"));
            hideViewsForLocalBody();
            Flag = true;
        }
        showDistrictData();
        setLocalBodySpinnerValues();


        // A non-cancelable informational dialog shown on every launch; it only has an OK button
        // that dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("मतदारांनो TRUE VOTER सुविधेच्या माध्यमातून तुमच्या क्षेत्राच्या विकासासाठी उम्मेदवारांकडून असलेल्या आपल्या अपेक्षा तुम्ही येथे नोंदवू शकता. ");
        builder.setIcon(R.drawable.ic_success);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

//        FeedBack Subject Text Count Show Program

        subject_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter is display only, showing for example "37/100"; nothing in this class
                // stops input past 100.
                int length = subject_EditText.length();
                String textLength = String.valueOf(length) + "/100";
                edtCountCharacters.setText(textLength);
            }
        });
        feedback_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = feedback_EditText.length();
                // Same display-only counter for the details field against 2500; validate only
                // enforces the 100-character minimum.
                String textLength = String.valueOf(length) + "/2500";
                txtcountDesc.setText(textLength);
            }
        });


        // Position 0 is a placeholder, and validate rejects a submit while it is still selected.
        feedbackList = new ArrayList<>();
        feedbackList.add("Select Type");
        feedbackList.add("Expectation");
        feedbackList.add("Complaints");
        feedbackList.add("Suggestions");
        feedbackList.add("Feedback");

        arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, feedbackList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        feedbackSpinner.setAdapter(arrayAdapter);

        submit_Button.setOnClickListener(this);
        // Both selection spinners share this listener, but onItemSelected only reacts to the
        // district spinner.
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);

    }

    /**
     * Takes the shared DBAdapter instance and finds every view used by the other methods.
     */
    private void initComponent() {
        adapter = DBAdapter.getInstance(getApplicationContext());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        sharedClass = new SharedClass(this);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectlocalBody_Spinner = findViewById(R.id.selectlocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);

        feedbackSpinner = findViewById(R.id.feedback_Spinner);
        subject_EditText = findViewById(R.id.subject_EditText);
        edtCountCharacters = findViewById(R.id.edtCountCharacters);
        txtcountDesc = findViewById(R.id.txtdescCount);
        feedback_EditText = findViewById(R.id.feedbackDetails_EditText);
        submit_Button = findViewById(R.id.send_Button);

        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);
        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);

    }

    private void hideKeyBoard() {
        try {
            // Does nothing when no view has focus, since there is then no window token to hide the
            // keyboard from.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the district, type and name rows after a selection has been saved, leaving only the
     * change button.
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

    /**
     * Index 0 of showDistrictList is the "Select District" placeholder, so spinner position p
     * matches showDistrictIdList index p - 1. For example, the first database row appears at
     * position 1 and sits at id index 0.
     */
    private void showDistrictData() {
        showDistrictIdList = new ArrayList<>();
        showDistrictList = new ArrayList<>();
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor districtData = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (districtData.getCount() > 0) {
            if (districtData.moveToFirst()) {
                do {
                    String name = districtData.getString(districtData.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    int districtId = districtData.getInt(districtData.getColumnIndex(BaseColumn.District.DIST_ID));
                    showDistrictList.add(name);
                    showDistrictIdList.add(districtId);

                } while (districtData.moveToNext());
                // The adapter is only attached when at least one district row exists; with an
                // empty table the spinner is left without an adapter from here.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(arrayAdapter);
            }
        } else {
            showDistrictList.clear();
        }
        // The cursor is closed on both branches, after its rows have been copied into the lists.
        districtData.close();
    }

    //For Setting LocalBody
    public void setLocalBodySpinnerValues() {
        List<String> innerList = new ArrayList();
        ArrayList<String> myList = new ArrayList<>();
        myList.add("Select Localbody");
        myList.add("Municipal Corporation");
        myList.add("Municipal Council");
        myList.add("Nagar Panchayat");
        myList.add("Zilla Parishad");
        myList.add("Panchayat Samiti");
        myList.add("Gram Panchayat");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, myList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(arrayAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.send_Button) {
            sendToServer();
        } else if (view.getId() == R.id.changelocalbodyButton) {
            showViewsForLocalBody();
            Flag = true;
        }
    }


    /**
     * Checks every rule rather than stopping at the first failure, so all errors show at once. A
     * 9-character subject, an empty ward or a 99-character description each make it return false.
     */
    private boolean validate() {
        boolean valid = true;

        String subject = subject_EditText.getText().toString();
        String wardNo = wardnumber_EditText.getText().toString();

        if (subject.length() < 10) {
            subject_EditText.setError("Enter At least 10 characters");
            valid = false;
        }

        if (wardNo.equals("")) {
            wardnumber_EditText.setError("Enter Ward No");
            valid = false;
        }

        if (feedback_EditText.getText().toString().length() < 100) {
            feedback_EditText.setError("Enter At least 100 characters");
            valid = false;
        }
        if (feedbackSpinner.getSelectedItemPosition() == 0) {
            // Casts the spinner's selected row to a TextView to mark it. Clearing its text leaves
            // only the red error indicator in place of the placeholder label.
            TextView errorText = (TextView) feedbackSpinner.getSelectedView();
            errorText.setError("Please select Type");
            errorText.setTextColor(Color.RED);
            errorText.setText("");
            valid = false;
        }

        // The spinner checks apply only when no local body is saved, because the spinners are
        // hidden and stay at position 0 once one is.
        if (sharedClass.loadSharedPrefrences("localbody").equals("")) {
            if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
                TextView distError = (TextView) selectdistrict_Spinner.getSelectedView();
                distError.setError("Please select District");
                distError.setTextColor(Color.RED);
                distError.setText("");
                valid = false;
            }
            if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0) {
                TextView localBodyNameError = (TextView) selectLocalBody_Name_Spinner.getSelectedView();
                localBodyNameError.setError("Please select Local Body");
                localBodyNameError.setTextColor(Color.RED);
                localBodyNameError.setText("");
                valid = false;
            }
            if (selectlocalBody_Spinner.getSelectedItemPosition() == 0) {
                TextView localBodyerror = (TextView) selectlocalBody_Spinner.getSelectedView();
                localBodyerror.setError("Please select Local Body");
                localBodyerror.setTextColor(Color.RED);
                localBodyerror.setText("");
                valid = false;
            }
        }
        return valid;
    }


    /**
     * Steps run in order: validate, save the selection, check connectivity, then upload.
     * prepareWebService reads the district and local body from SharedClass rather than from the
     * spinners, so the save must run first.
     */
    private void sendToServer() {
        if (validate()) {
            // Only saves when all three spinners are past position 0. With a previously saved
            // local body and hidden spinners, the earlier stored values remain in use.
            saveSharedValues();
            CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);
            if (cwmcc.checkConnectivity()) {
                prepareWebService(feedback_EditText.getText().toString(), subject_EditText.getText().toString(), feedbackSpinner.getSelectedItemPosition());
            } else {
                cwmcc.noNetwork();
            }
        }
    }


    private void ClearData() {
        wardnumber_EditText.setText("");
        feedback_EditText.setText("");
        subject_EditText.setText("");
        feedbackSpinner.setSelection(0);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Gathers user details from the database and the saved selection, then starts the upload. The
     * search-log request and FeedbackWebService both start here without waiting for each other, so
     * the feedback upload goes out whatever the log request returns.
     */
    private void prepareWebService(final String message, final String subject, final int subType) {
        DBAdapter adb = DBAdapter.getInstance(this);
        ComplaintOTPBeen bean2 = new ComplaintOTPBeen();
        bean2 = adb.getComplaintOTPBeen2();
        String distId = sharedClass.getSelectedDistrictSharedPreference();
        lcalbodynameDigitNofromSharepreferance = sharedClass.getSelectedLocalbodySharedPreference();
        // The stored local body value is split on "-", and both parts[0] and parts[1] are read, so
        // the value must contain at least one "-". For example, "15-Name" gives id "15".
        String[] parts = lcalbodynameDigitNofromSharepreferance.split("-");
        String localbodyId = parts[0];
        String localbodyDigit = parts[1];
        String localbodyType = sharedClass.getSelectedLocalBodyTypeSharedPreference();
        String wardNo = wardnumber_EditText.getText().toString();
        // Each field defaults to an empty string when the database returns no record, so the
        // requests still go out with blank user fields.
        String username = bean2 != null ? bean2.getNAME() : "";
        String MobileNo = "";
        String uid = "";
        ComplaintOTPBeen compOTPBean = adapter.getComplaintOTPBeen2();
        if (compOTPBean != null) {
            MobileNo = compOTPBean.getUSERMOBILE();
            uid = compOTPBean.getUID();
        }
        final String finalUid = uid;
        final String finalMob = MobileNo;

        // The log request is sent only when getAllSearchLog returns false for this user, local
        // body and the "feedback" page. A log row is inserted only after a 200 reply, so a failed
        // attempt is retried on the next submit.
        if (!adapter.getAllSearchLog(uid, localbodyId, "feedback")) {
            JsonArray jsonArray = new JsonArray();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("uId", uid);
            jsonObject.addProperty("localBodyId", localbodyId);
            jsonObject.addProperty("localBodyType", localbodyType);
            jsonObject.addProperty("wardNo", wardnumber_EditText.getText().toString());
            jsonObject.addProperty("distId", distId);
            jsonObject.addProperty("mobileNo", MobileNo);
            jsonObject.addProperty("searchedPage", "feedback");
            // The request body is a JSON array holding this single object; localTableId is always
            // sent as 1.
            jsonObject.addProperty("localTableId", 1);
            jsonArray.add(jsonObject);
            Ion.with(this).load("https://api.election-portal.example/portal/addUserSearchLog").setJsonArrayBody(jsonArray).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // The callback runs after the request ends. If the device is offline by then,
                    // no toast is shown and nothing is logged.
                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        // a failed request delivers no body
                        if (result == null) {
                            Toast.makeText(Feedback.this, "Failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            JSONObject response = new JSONObject(result);
                            // StatusCode is read as a string and compared with "200"; any other
                            // value, or a body that is not JSON, counts as a failure.
                            if (response.getString("StatusCode").equals("200")) {
                                adapter.insertSearchLog(finalUid, localbodyId, finalMob, "feedback", distId);
                                Toast.makeText(Feedback.this, "Success", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(Feedback.this, "Failed", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException jsonException) {
                            Toast.makeText(Feedback.this, "Failed", Toast.LENGTH_SHORT).show();
                            jsonException.printStackTrace();
                        }
                    } else {
                        checkWifi_mobileConnectClass.checkConnectivity();
                    }
                }
            });
        }

        // The handler passed here is the one that turns codes 1 and 2 into closing the screen or
        // offering a retry.
        new FeedbackWebService(Feedback.this, Feedback.this, handler, message, subject, subType, adapter.getRegId(), distId, localbodyId, wardNo, username).execute("");
    }


    /**
     * Resets every input after a code 1 message, just before finish. Passing false to setSelection
     * resets the spinners without animation.
     */
    private void clearViews() {
        feedback_EditText.setText("");
        subject_EditText.setText("");
        feedbackSpinner.setSelection(0, false);
        selectdistrict_Spinner.setSelection(0, false);
        selectlocalBody_Spinner.setSelection(0, false);
        selectLocalBody_Name_Spinner.setSelection(0, false);
        wardnumber_EditText.setText("");
    }

    /**
     * Looks the district up by its displayed name, not by the id list. If getDistrictCode throws
     * SQLException, it returns "0", which callers then pass to Integer.parseInt.
     */
    private String getDistrictid() {
        int position = selectdistrict_Spinner.getSelectedItemPosition();
        String distName = selectdistrict_Spinner.getItemAtPosition(position).toString();
        String district_ID = "0";
        try {
            // Reassigns the adapter field to the shared instance before the lookup.
            adapter = DBAdapter.getInstance(getApplicationContext());
            district_ID = adapter.getDistrictCode(distName);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return district_ID;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Ignores position 0, the placeholder, so no download starts for it. Without a network it
        // only shows the no-network notice.
        if (adapterView.getId() == R.id.selectdistrict_Spinner) {
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (position != 0) {
                    // Each new district choice starts a new task. Its reply replaces the stored
                    // local bodies and refills the name spinner through code 21.
                    new downloadLocalBodyTask(this, getDistrictid(), adapter, handler).execute();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * A positive position fills the name spinner for the selected district; otherwise it is given
     * an empty adapter, leaving nothing to pick.
     */
    public void setLocalBodyNameSpinner(int position) {
        if (position > 0) {
            int positionsy = selectdistrict_Spinner.getSelectedItemPosition();
            setLocalBodySpinnerValuess(positionsy);
        } else {
            List<String> innerLists = new ArrayList();
            innerLists.clear();
            ArrayAdapter<String> arrayAdapters = new ArrayAdapter<String>(this, R.layout.spinner_item, innerLists);
            arrayAdapters.notifyDataSetChanged();
            arrayAdapters.clear();
            selectLocalBody_Name_Spinner.setAdapter(arrayAdapters);
        }

    }
    /**
     * The position argument is not read; the district comes from getDistrictid. Index 0 is the
     * placeholder that validate rejects.
     */
    private void setLocalBodySpinnerValuess(int position) {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody Name");
        int newDistid = Integer.parseInt(getDistrictid());
        List<String> localBodyName = adapter.getLocalBodyNames(newDistid, 3);
        for (int i = 0; i < localBodyName.size(); i++) {
            typeList.add(localBodyName.get(i));
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
    }

    /**
     * Called for code 21 after the download has been stored. It reads the names back from the
     * database for the selected district, so a different district picked meanwhile would be the
     * one used.
     */
    public void setLocalBodyValues() {
        List<String> innerList = new ArrayList<>();
        ArrayList<String> myList = new ArrayList<>();
        myList.add("Select LocalBody Type");
        int newDistid=Integer.parseInt(getDistrictid());
        List<String> localBodyName = adapter.getLocalBodyNames(newDistid, 3);
        for (int i = 0; i < localBodyName.size(); i++) {
            myList.add(localBodyName.get(i));
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, myList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
    }




    /**
     * Static nested task, so it holds only the values passed to its constructor. It reports
     * results through the handler rather than touching the activity directly.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        Context context;
        String dist;
        DBAdapter dbAdapter;
        ProgressDialog dialog;
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog cannot be cancelled by the user and stays up until onPostExecute
            // dismisses it.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String dists, DBAdapter db, Handler handler1) {
            this.dist = dists;
            this.dbAdapter = db;
            // The dialog is built in the constructor because onPreExecute uses it before the task
            // runs.
            this.dialog = new ProgressDialog(context);
            this.handler = handler1;
        }


        @Override
        protected String doInBackground(String... strings) {
            // A GET request keyed only by the district id string from getDistrictid.
            String link = "https://api.election-portal.example/portal/getlocalbodyforEP?districtId=" + this.dist;

            StringBuilder stringBuilder = new StringBuilder();
            HttpURLConnection connection = null;
            try {

                URL url = new URL(link);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();
                InputStream stream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                String line = "";
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators; this is fine for JSON, where line
                    // breaks carry no meaning.
                    stringBuilder.append(line);
                }
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, such as no connection or a non-2xx status that makes
                // getInputStream throw, becomes the marker "error". onPostExecute turns that
                // marker into message 11.
                return "error";
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return stringBuilder.toString();

        }

        @Override
        protected void onPostExecute(String result) {
            List<LocalBodyBeens> lcalbodyBeens = new ArrayList<>();
            try {
                if (!result.equals("error")) {
                    JSONObject obj = new JSONObject(result);
                    Integer statusCode = obj.getInt("StatusCode");

                    // A 204 reply dismisses the dialog and does nothing else: stored rows stay and
                    // no message is sent. Other status codes behave the same way.
                    if (statusCode == 200 || statusCode == 204) {
                        obj.getString("message");
                        if (statusCode == 200) {
                            JSONArray array = obj.getJSONArray("response");
                            // Existing local body rows are deleted before the new list is
                            // inserted, so the table reflects only the latest reply.
                            dbAdapter.deleteLocalBodyId();

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj1 = array.getJSONObject(i);
                                LocalBodyBeens localBodyBeensObjects = new LocalBodyBeens();
                                String localbodyName = obj1.getString("localBodyName");

                                localBodyBeensObjects.setName_E(localbodyName);
                                int localbodyId = obj1.getInt("localBodyId");
                                localBodyBeensObjects.setLocalBody_Id(localbodyId);
                                int distId = obj1.getInt("districtId");
                                localBodyBeensObjects.setDist_id(distId);

                                lcalbodyBeens.add(localBodyBeensObjects);
                            }
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(lcalbodyBeens);
                            // Posting code 21 makes the handler refill the name spinner from the
                            // rows just inserted.
                            Message msg = handler.obtainMessage(21);
                            msg.sendToTarget();

                        }
                    }
                } else {
                    handler.obtainMessage(11).sendToTarget();
                }
            } catch (JSONException e) {
                // A malformed reply dismisses the dialog and sends no message, so the name spinner
                // keeps its old contents.
                this.dialog.dismiss();
                e.printStackTrace();
            }

            // Runs on every path, including right after the dismiss in the catch block, so the
            // dialog never stays open.
            dialog.dismiss();

        }
    }

    private void saveSharedValues() {//save the selection once district, type and name are all chosen
        try {
            if (selectLocalBody_Name_Spinner.getSelectedItemPosition() != 0 &&
                    selectlocalBody_Spinner.getSelectedItemPosition() != 0 &&
                    selectdistrict_Spinner.getSelectedItemPosition() != 0) {
                String localbodyShared = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                // The text before the first "-" is saved as the local body id; for example,
                // "15-Name" stores "15".
                final String[] split = localbodyShared.split("-");
                String localbodyId = split[0];
                sharedClass.saveSharedPrefrences("localbody", localbodyShared);

                // District, type position, local body id and ward are saved together with the full
                // display text. Hiding the rows then switches the screen to its saved-selection
                // layout.
                sharedClass.saveSharedPrefrences("vDistId_", getDistrictid());
                sharedClass.saveSharedPrefrences("vLocalBodyType_", String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
                sharedClass.saveSharedPrefrences("bLocalBodyId_", localbodyId);
                sharedClass.saveSharedPrefrences("vwardNumber_", wardnumber_EditText.getText().toString());
                changelocalbodyButton.setText("Change Local Body \n " + localbodyShared);
                hideViewsForLocalBody();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
