/*
 * Shows the voters whose define flag is "1" in the local voter table. The user can search them by
 * name, remove one from the defined set after a confirmation, and upload the define data to a
 * server. onCreate binds the views, fills the list and the three count labels, then wires the
 * buttons, the search box and the list. The listing and search methods rebuild two parallel lists,
 * the display beans and their table ids, so a tapped list position resolves to a table row id.
 * Each database read or write opens the shared DBAdapter and closes it afterwards, and leaving the
 * screen goes to NotDefineVoterActivity.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AssignNotDefineClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadDefineVoters;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.CustomAdapterDefineAndNotDefineVoters;

public class DefineVotersActivity extends AppCompatActivity {

    EditText searchVoterNameEditText;
    TextView totalVotersTextView,defineVotersTextView;
    Button notDefineVotesButton,clearButton;
    ListView politicalPartyListView;
    DBAdapter adapter; // SqliteAdapter Object
    /**
     * Public and static, so it outlives this activity; here it is only cleared, on back.
     */
    public static List<Integer> id_2 = new ArrayList<>();
    AlertDialog.Builder builder;
    CustomAdapterDefineAndNotDefineVoters politicalPartyAdapter;
    /**
     * Index-aligned with politicalPartyList: entry i is the TABLE_ID of the voter shown at list
     * position i, and both lists are cleared and refilled together.
     */
    List<Integer> tableIdList;
    List<AssignNotDefineClass> politicalPartyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_voters);

        adapter = DBAdapter.getInstance(this); // sqliteAdapter object

        tableIdList = new ArrayList<Integer>();
        politicalPartyList=new ArrayList<AssignNotDefineClass>();

        searchVoterNameEditText = findViewById(R.id.searchVoterName_EditText);
        totalVotersTextView=findViewById(R.id.totalVoters_TextView);
        defineVotersTextView=findViewById(R.id.defineVoters_TextView);
        notDefineVotesButton = findViewById(R.id.notDefineVotersButton);
        clearButton = findViewById(R.id.clearButton);
        politicalPartyListView = findViewById(R.id.defineVoters_ListView);
        // The list is filled first, then counts 1, 2 and 3 fill the not-define button label, the
        // define label and the total label.
        showNotVotedDataOnListView();
        defineAndNotDefineCount(1);
        defineAndNotDefineCount(2);
        defineAndNotDefineCount(3);
        notDefineVotesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The not-define button behaves exactly like back, so it leads to
                // NotDefineVoterActivity through onBackPressed.
                onBackPressed();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
             try
             {
                 // An empty box only shows a toast. setText("") below also fires the TextWatcher,
                 // which runs a search for "" before the full list is reloaded. The total label is
                 // not refreshed, since clearing the text changes no flags.
                 if(searchVoterNameEditText.length()==0)
                 {
                     Toast.makeText(DefineVotersActivity.this, "No text to clear", Toast.LENGTH_SHORT).show();
                 }
                 else
                 {
                     searchVoterNameEditText.setText("");
                     showNotVotedDataOnListView();
                     defineAndNotDefineCount(1);
                     defineAndNotDefineCount(2);
                 }
             }catch (Exception e)
             {

             }
            }
        });

        searchVoterNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                 // The search runs after every edit, so each keystroke replaces the list contents.
                 searchVoterName(editable.toString());
            }
        });

        politicalPartyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {

                AlertDialog.Builder dialogAlert = new AlertDialog.Builder(DefineVotersActivity.this);
                dialogAlert.setTitle("Alert");
                dialogAlert.setMessage("Are you sure remove from define voters");
                dialogAlert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        adapter.open();
                        // The ListView position maps through tableIdList to the row's table id,
                        // and zeros are written through updateVotersColor. The two count labels
                        // and the list are then reloaded, so they reflect the change.
                        adapter.updateVotersColor(tableIdList.get(position),0,0,0);
                        adapter.close();
                        defineAndNotDefineCount(1);
                        defineAndNotDefineCount(2);
                        showNotVotedDataOnListView();
                    }
                });
                dialogAlert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = dialogAlert.create();
                alertDialog.show();
            }
        });

        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(R.layout.custome_show_title);
        actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    // this method for serach record
    private void searchVoterName(String query)
    {
        try
        {
            // Both lists are cleared before the query so that ids stay aligned with beans; a query
            // with no match leaves the list empty instead of showing stale rows.
            politicalPartyList.clear();
            tableIdList.clear();
            adapter.open();
            // It passes the same "1" flag as the full listing, so the search narrows only the
            // defined voters.
            Cursor cursor=adapter.getSearchedDefineNotDefineVoter(query,"1");
            if (cursor.getCount() > 0)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        AssignNotDefineClass caNlca = new AssignNotDefineClass();
                        caNlca.setVoterName(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));
                        // FIELD_7 is read as the color code the row adapter uses for each entry.
                        caNlca.setColorCode(cursor.getInt(cursor.getColumnIndex(BaseColumn.VoterListDownload.FIELD_7)));
                        politicalPartyList.add(caNlca);
                        tableIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));
                    } while (cursor.moveToNext());
                }
            } else
            {
                Log.i("No", "Data found");
            }
            // A new adapter is built over the refilled list on every search; any exception in this
            // method is swallowed, so a failed query reports nothing.
            politicalPartyAdapter = new CustomAdapterDefineAndNotDefineVoters(this, R.layout.spinner_layout, politicalPartyList,2);
            politicalPartyListView.setAdapter(politicalPartyAdapter);
            cursor.close();
            adapter.close();

        }catch (Exception e){}


    }

    // this method for count of define and not define
    public void defineAndNotDefineCount(int value)
    {
        // Case 1 counts flag "0" into the not-define button, case 2 counts flag "1" into the
        // define label, and case 3 uses mode 2 with an empty flag for the total. For example, four
        // rows flagged "1" give the label "Define Voters(4)". Any other value does nothing.
        switch (value)
        {
            // Each case opens the adapter and closes it again around its single count query.
            case 1: adapter.open();
                int notVoterCount=adapter.getDefineAndNotDefineCount("0",1);
                notDefineVotesButton.setText("Not Define Voters("+notVoterCount+")");
                adapter.close();
                break;
            case 2: adapter.open();
                int voterCount=adapter.getDefineAndNotDefineCount("1",1);
                defineVotersTextView.setText("Define Voters("+voterCount+")");
                adapter.close();
                break;
            case 3: adapter.open();
                int totalVoterCount=adapter.getDefineAndNotDefineCount("",2);
                totalVotersTextView.setText("Total Voters("+totalVoterCount+")");
                adapter.close();
                break;
            default:
                break;
        }

    }

    // shows the defined voters in the list view
    private void showNotVotedDataOnListView()
    {
        try
        {
            // This is the same fill pattern as searchVoterName, without the name filter.
            politicalPartyList.clear();
            tableIdList.clear();
            adapter.open();
            Cursor cursor=adapter.getDefineAndNotDefineVoters("1");
            if (cursor.getCount() > 0)
            {
                if (cursor.moveToFirst())
                {
                    do
                    {
                        AssignNotDefineClass caNlca = new AssignNotDefineClass();
                        caNlca.setVoterName(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));
                        caNlca.setColorCode(cursor.getInt(cursor.getColumnIndex(BaseColumn.VoterListDownload.FIELD_7)));
                        politicalPartyList.add(caNlca);
                        tableIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));
                    } while (cursor.moveToNext());
                }
            } else
            {
                Log.i("No", "Data found");
            }
            politicalPartyAdapter = new CustomAdapterDefineAndNotDefineVoters(this, R.layout.spinner_layout, politicalPartyList,2);
            politicalPartyListView.setAdapter(politicalPartyAdapter);
            cursor.close();
            adapter.close();

        }catch (Exception e){}


    }

    @Override
    public void onBackPressed()
    {
       try
       {
           // super.onBackPressed finishes this screen. The shared lists and the static id_2 are
           // then cleared and NotDefineVoterActivity is started. An exception anywhere here is
           // swallowed, which skips the rest of the navigation.
           super.onBackPressed();
           tableIdList.clear();
           politicalPartyList.clear();
           adapter.close();
           id_2.clear();
           Intent intent = new Intent(DefineVotersActivity.this, NotDefineVoterActivity.class);
           startActivity(intent);
           finish();
       }catch (Exception e){}

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.define_voters, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // A fresh connection checker is created for each menu selection.
        CheckWifi_MobileConnectClass cwmcc=new CheckWifi_MobileConnectClass(this);

        switch (id) {

            case R.id.action_upload:
               try
               {
                   // The upload runs only when there is a network and at least one voter row has
                   // FIELD_8 equal to "1". The payload is built for the leader user's name and
                   // sent by UploadDefineVoters; without a network, noNetwork reports it.
                   if (cwmcc.checkConnectivity())
                   {
                       adapter.open();
                       Cursor cursor = adapter.isDataUpload(DBAdapter.TABLE_NAME_VOTER_LIST, BaseColumn.VoterListDownload.FIELD_8, "1");
                       if (cursor.getCount() > 0)
                       {
                           String userName = adapter.getLeaderUserData().getUserName();
                           String strUploadData=adapter.getDefineNotDefinetDataForUploadServer(userName);
                           new UploadDefineVoters(this,this, strUploadData).execute("");

                       } else {
                           Toast.makeText(this, "Data not upload", Toast.LENGTH_SHORT).show();
                       }
                       cursor.close();
                   } else
                   {
                       cwmcc.noNetwork();
                   }
                   // Returns true once the upload item is handled. An exception before this point
                   // skips the return and falls through to the superclass handler.
                   return true;
               }catch (Exception e){}
        }

        return super.onOptionsItemSelected(item);
    }

}
