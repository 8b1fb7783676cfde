/*
 * Keeps a local list of emergency contacts that the user can add to and upload, and can also pull
 * contacts from the server. onCreate calls getId to bind the views, get the DBAdapter singleton
 * and fill the relation spinner, then calls showData to rebuild the list from the emergency
 * contact table. Choosing a spinner entry stores its numeric id in relationId, which insertData
 * reads when saving a validated row. The upload button sends only when some row has ISUPLOAD set
 * to 1. Contacts downloaded through the menu reach the handler as message 26, and each one is
 * written to the same table that showData reads.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.EmergencyContacts;
import com.alnovia.alnovia.managementnew.truevoter.beens.ShowEmergencyContact;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.CheckRelationWebService;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadEmergencyVontacts;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.CheckRelationPullParser;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.ShowEmergencyContactCustomeAdapter;

public class EmergencyContact extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    TextView mobileNoTextView;
    /**
     * Id of the chosen relation, looked up in onItemSelected. It stays 0 until a non-first entry
     * is picked, and it keeps its last value when the spinner goes back to the first entry.
     */
    int relationId = 0;
    EditText personNameEditText, mobileNoEditText;
    Button insertButton, uploadButton;

    ListView showData_ListView;
    /**
     * Rows shown in the ListView; showData clears and refills this same list each time.
     */
    List<ShowEmergencyContact> listShowEmergencyContacts = new ArrayList<ShowEmergencyContact>();
    List<String> questionNameList;
    public static List<Integer> id_2 = new ArrayList<Integer>();
    Spinner relationSpinner;


    DBAdapter adapter;
    /**
     * Passed to CheckRelationWebService so the download task can report back here on the thread
     * that created the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Reads the static list filled by CheckRelationPullParser, writes each contact to the
            // local table and reloads the list after each insert, so the last reload shows every
            // downloaded row.
            if (msg.what == 26) {
                for (EmergencyContacts electedRepresentative : CheckRelationPullParser.listEmergency_Contacts) {

                    Log.i("getMobileNo in Act", " " + electedRepresentative.getMobileNo());
                    Log.i("getPersonName in Act", " " + electedRepresentative.getPersonName());
                    Log.i("getRelativeId in Act", " " + electedRepresentative.getRealtiveId());
                    Log.i("getRes_Id in Act", " " + electedRepresentative.getRegId());


                    adapter.insertEmergencyContact(electedRepresentative);


                    showData();
                }
            } else if (msg.what == 27) {
                Toast.makeText(EmergencyContact.this, "Failed To Load Emergency Contacts", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
        // getId must run first because showData uses the adapter and the ListView that it assigns.
        getId();
        showData();

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {

        getMenuInflater().inflate(R.menu.emergency_contact, menu1);
        // The item is retitled with a line break and then hidden here, so the download branch
        // below runs only if the item is shown again.
        menu1.findItem(R.id.emergency_contacts).setTitle("Emergency\nContact").setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.emergency_contacts) {
            // The stored registration id goes to the download task to choose which contacts to
            // fetch.
            String regId = adapter.getRegId();

            CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(EmergencyContact.this);
            if (cwmcc.checkConnectivity()) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);


                // Hides the soft keyboard before the request starts.
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
                new CheckRelationWebService(EmergencyContact.this, getApplicationContext(), regId, handler, 2).execute(new String[]{""});
            } else {
                cwmcc.noNetwork();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds the views and listeners, then fills the spinner from the DBAdapter. The first spinner
     * entry acts as the "nothing chosen" position that validate and onItemSelected check for.
     */
    private void getId() {
        adapter = DBAdapter.getInstance(getApplicationContext());

        mobileNoTextView = findViewById(R.id.MobileNo_TextView);

        mobileNoTextView.setText("Mobile\nNumber");

        personNameEditText = findViewById(R.id.personName_EditText);
        mobileNoEditText = findViewById(R.id.mobileNumber_EditText);
        relationSpinner = findViewById(R.id.relative_Spinner);
        relationSpinner.setOnItemSelectedListener(EmergencyContact.this);
        insertButton = findViewById(R.id.insert_Button);
        insertButton.setOnClickListener(this);


        uploadButton = findViewById(R.id.upload_Button);
        uploadButton.setOnClickListener(this);


        questionNameList = new ArrayList<String>();
        // This list replaces the empty ArrayList created on the line above, and it becomes the
        // spinner's backing data.
        questionNameList = adapter.getQuestionAndRelationNames("4");


        showData_ListView = findViewById(R.id.showData_ListView);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(EmergencyContact.this,
                R.layout.spinner_item, questionNameList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        relationSpinner.setAdapter(arrayAdapter);
    }

    /**
     * Rebuilds the display list from every row of the emergency contact table. Each stored
     * relation id is turned back into its English name through TABLE_NAME_IDS.
     */
    private void showData() {


        listShowEmergencyContacts.clear();
        Cursor cursor = adapter.getTablesData(adapter.TABLE_NAME_EMERGENCY_CONTACT);
        // For an empty table no adapter is set here, so the ListView keeps whatever adapter it
        // already had.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    ShowEmergencyContact showEmergencyContact = new ShowEmergencyContact();
                    showEmergencyContact.setPersonName(cursor.getString(cursor.getColumnIndex(BaseColumn.Emergency_Contact.PERSION_NAME)));
                    showEmergencyContact.setMobileNo(cursor.getString(cursor.getColumnIndex(BaseColumn.Emergency_Contact.MOBILE_NUMBER)));
                    int realtiveId = cursor.getInt(cursor.getColumnIndex(BaseColumn.Emergency_Contact.RELATION));

                    String relativeName = adapter.getQuestionAndRelativeNames(adapter.TABLE_NAME_IDS, BaseColumn.Ids.ID, BaseColumn.Ids.NAME_ENGLISH, realtiveId);
                    System.out.print("Nmeeeee " + relativeName);
                    showEmergencyContact.setRelation(relativeName);
                    listShowEmergencyContacts.add(showEmergencyContact);

                    // A new adapter is set on each pass over the same growing list, so after the
                    // last row the view holds all of them.
                    ShowEmergencyContactCustomeAdapter showEmergencyContactCustomeAdapter = new ShowEmergencyContactCustomeAdapter
                            (EmergencyContact.this, R.layout.spinner_item, listShowEmergencyContacts);
                    showData_ListView.setAdapter(showEmergencyContactCustomeAdapter);
                } while (cursor.moveToNext());
            }

        }
        // The cursor is closed whether or not it had rows.
        cursor.close();


    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.insert_Button) {
            insertData();
        } else if (v.getId() == R.id.upload_Button) {

            CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(getApplicationContext());
            if (cwmcc.checkConnectivity()) {
                // Counts the rows whose ISUPLOAD column equals 1, then closes the cursor at once.
                // A payload is built only when that count is above zero.
                Cursor uploadCursor = adapter.chkIsUploadOne(adapter.TABLE_NAME_EMERGENCY_CONTACT, BaseColumn.ISUPLOAD, 1);
                int count = uploadCursor.getCount();
                uploadCursor.close();


                if (count > 0) {
                    // The DBAdapter flattens the pending rows into one string, which is passed
                    // whole to the upload task.
                    String str = adapter.getEmergencyContactDataForUploadServer();
                    Log.i("Dataaaaaaaa", " " + str);
                    new UploadEmergencyVontacts(EmergencyContact.this, getApplicationContext(), str).execute(new String[]{""});

                } else {

                    Toast.makeText(EmergencyContact.this, "Data Not Upload", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(EmergencyContact.this, "No Network", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Builds a contact from the two text fields, the current relationId and the stored
     * registration id, saves it, then resets the form and reloads the list. If validation fails,
     * nothing is saved and a toast is shown.
     */
    private void insertData() {
        if (validate()) {
            EmergencyContacts electedRepresentative = new EmergencyContacts();


            electedRepresentative.setPersonName(personNameEditText.getText().toString());
            electedRepresentative.setMobileNo(mobileNoEditText.getText().toString());
            electedRepresentative.setRealtiveId(relationId);
            electedRepresentative.setRegId(adapter.getRegId());

            adapter.insertEmergencyContact(electedRepresentative);

            clearViews();
            listShowEmergencyContacts.clear();
            showData();


        } else {
            Toast.makeText(EmergencyContact.this, "Error", Toast.LENGTH_LONG).show();
        }
    }

    private void clearViews() {
        personNameEditText.setText("");
        mobileNoEditText.setText("");
        // Returns the spinner to its first entry without animating. This also fires onItemSelected
        // for position 0, which leaves relationId as it was.
        relationSpinner.setSelection(0, false);
    }

    /**
     * A row is valid only when the name is non-empty, the mobile text has at least 10 characters
     * and the spinner item id is not 0. For example, "98765" fails the length check. Because
     * ArrayAdapter uses the position as the item id, the first entry counts as not chosen.
     */
    private boolean validate() {

        boolean valid = true;

        if(personNameEditText.getText().toString().length() == 0){
            valid = false;
        }else if(mobileNoEditText.getText().toString().length() == 0){
            valid = false;
        }else  if(!(mobileNoEditText.getText().toString().length() >= 10)){
            valid = false;
        }else  if(!(relationSpinner.getSelectedItemId() != 0)){
            valid = false;
        }

        return valid;
    }


    /**
     * Maps the chosen English name back to its id through TABLE_NAME_IDS. Position 0 only logs a
     * message.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (parent.getId() == R.id.relative_Spinner) {
            if (relationSpinner.getSelectedItemId() > 0) {

                Log.i("IN IS SELECTED ", " " + parent.getItemAtPosition(position).toString());

                relationId = adapter.getQuestionAndRelativeIds(adapter.TABLE_NAME_IDS, BaseColumn.Ids.NAME_ENGLISH, parent.getItemAtPosition(position).toString(), BaseColumn.Ids.ID);

                Log.i("quesId IS SELECTED ", " " + relationId);

            } else {
                Log.i("Please Select Value", "");
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen; the app then opens IndianPetroitInfomation
        // explicitly.
        super.onBackPressed();


        startActivity(new Intent(getApplicationContext(), IndianPetroitInfomation.class));

        finish();
    }
}
