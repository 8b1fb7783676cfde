/*
 * Lists voters from the local database under status code 2 (the code whose count labels "Not
 * Assigned") and filters them as the search text changes. It shows the totals for codes 2 and 1 on
 * a label and on a button. Tapping a row opens that voter's details, and the menu downloads
 * responsibility data from the server, which reports back through the handler. The list view's
 * positions, tableIdList and classes must stay in the same order. Each query opens the shared
 * DBAdapter before it runs and closes it afterwards.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListModelClass;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadAssignResponsibility;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.ShowVoterListVoterNameCustomeAdapter;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

public class NotAssignResponsibilityActivity extends AppCompatActivity implements
		AdapterView.OnItemClickListener {

	TextView localBodyNameTextView, notAssignedTextView;
	Button assignedButton,clearButton;
	ListView voterNameListView;
	EditText searchEditText;
	
	/**
	 * Filled by showList from the voter list table; only its size is used, as the number in the
	 * local body label.
	 */
	List<Integer> idList = new ArrayList<>();
	List<String> politicalPartyList;
	/**
	 * Row ids in list order. onItemClick maps a tapped position to an id through this list, so it
	 * must be cleared and filled together with classes.
	 */
	List<Integer> tableIdList;
	/**
	 * Backing data for the list adapter; each query clears it and refills it from the cursor.
	 */
	List<VoterListModelClass> classes = new ArrayList<>();
	ArrayAdapter<String> politicalPartyAdapter;
	AlertDialog.Builder builder;
	/**
	 * Shared database instance. Each helper method opens it before its query and closes it
	 * afterwards.
	 */
	DBAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notassign_responsibility);
		
		adapter = DBAdapter.getInstance(this);
		adapter.open();
		localBodyNameTextView = findViewById(R.id.localbodyName_TextView);
		notAssignedTextView=findViewById(R.id.notAssigned_TextView);
		assignedButton = findViewById(R.id.assignButton);
		voterNameListView = findViewById(R.id.boothVoterList_ListView);
		voterNameListView.setOnItemClickListener(this);
		clearButton=findViewById(R.id.clearButton);
	

		searchEditText = findViewById(R.id.searchEditText);
		politicalPartyList = new ArrayList<>();

		// Create an AlertDialog.Builder
		builder = new AlertDialog.Builder(this);
		// Must be created before showList runs, because showDataListView clears it first. A null
		// list would throw, the catch would swallow it, and the list would stay empty.
		tableIdList = new ArrayList<>();
		showList();

		// Code 1 fills the "Not Assigned" label and code 2 fills the Assigned button text.
		assignedAndNotAssignedCount(1);
		assignedAndNotAssignedCount(2);


		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getSupportActionBar().setCustomView(R.layout.custome_show_title);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

		searchEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Re-queries the database after every edit, replacing the list contents with the
				// matching rows.
				searchVoterName(s.toString());
			}
		});

		assignedButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(NotAssignResponsibilityActivity.this, AssignedResponsibilityActivity.class));
				// Closes this screen so the assigned screen replaces it rather than stacking on
				// top.
				finish();
			}
		});

		clearButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					// An empty field only shows a toast. Otherwise setText("") fires
					// afterTextChanged, so searchVoterName runs first and showDataListView then
					// rebuilds the full list and the counts are refreshed.
					if(searchEditText.length()==0){
						Toast.makeText(NotAssignResponsibilityActivity.this, "No text to clear", Toast.LENGTH_SHORT).show();
					}
					else {
						searchEditText.setText("");
						showDataListView();

						assignedAndNotAssignedCount(1);
						assignedAndNotAssignedCount(2);
					}

				} catch (Exception e) {
				}
			}
		});
	}

	/**
	 * Receives the download result code from DownloadAssignResponsibility. 1 shows success, 3
	 * shows no record, and 6 and 0 both show a server error; any other code shows nothing.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			AlertDialog.Builder builder = new AlertDialog.Builder(NotAssignResponsibilityActivity.this);

			if (msg.what == 1) {
				builder.setTitle("Success");
				builder.setMessage("Data download successfully.");
				builder.setCancelable(false);
				builder.setIcon(R.drawable.ic_success);
				builder.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int which) {
								dialog.dismiss();
								// After a successful download only the two counts are refreshed;
								// the list rows are not re-queried.
								assignedAndNotAssignedCount(1);
								assignedAndNotAssignedCount(2);
							}
						});
				AlertDialog alert = builder.create();
				alert.show();

			} else if (msg.what == 3) {

				builder.setTitle("No Record");
				builder.setMessage("No record found");
				builder.setCancelable(false);
				builder.setIcon(R.drawable.ic_alert);
				builder.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int which) {
								dialog.dismiss();
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
			}
			else if (msg.what == 6) {

				builder.setTitle("Error");
				builder.setMessage("Server error.");
				builder.setCancelable(false);
				builder.setIcon(R.drawable.ic_alert);
				builder.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int which) {
								dialog.dismiss();
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
			}
			else if (msg.what == 0) {

				builder.setTitle("Error");
				builder.setMessage("Server error.");
				builder.setCancelable(false);
				builder.setIcon(R.drawable.ic_alert);
				builder.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int which) {
								dialog.dismiss();
							}
						});
				AlertDialog alert = builder.create();
				alert.show();
			}
		}
	};

//~*********************************************Start assign and notassign Responsibilities count method************************************************~*

	public void assignedAndNotAssignedCount(int id) {
		// Code 1 reads the count for status 2 into the label and code 2 reads the count for status
		// 1 into the button. Any other code leaves both unchanged.
		int count;
		switch (id) {
			case 1:
				// Opened and closed here so the count works even when the caller has already
				// closed the adapter.
				adapter.open();
				count = adapter.getAssignedAndNotAssignedCount(2, 1);

				notAssignedTextView.setText("Not Assigned("+count +")");
				adapter.close();
				break;
			case 2:
				adapter.open();
				count = adapter.getAssignedAndNotAssignedCount(1, 1);
				assignedButton.setText("Assigned("+count +")");
				adapter.close();
				break;
		}
	}

	//~*********************************************End assign and notassign Responsibilities count method************************************************~*

	//~*********************************************Start Search voter method************************************************~*

	private void searchVoterName(String s) {
		try{
			tableIdList.clear();
			classes.clear();
			adapter.open();
			// Uses the same status code 2 as showDataListView, so search results are a subset of
			// the full list.
			Cursor cursor=adapter.searchAssignedNotAssignedVoters(s,2);
			if(cursor.getCount()>0)
			{
				if(cursor.moveToFirst())
				{
					do{
						tableIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));
						VoterListModelClass vlmc=new VoterListModelClass();
						vlmc.setFULLNAME_E(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));
						classes.add(vlmc);
						// The adapter is rebuilt over the shared classes list on each row, so
						// after the last row it shows every match.
						ShowVoterListVoterNameCustomeAdapter voterNameAdapter = new ShowVoterListVoterNameCustomeAdapter(this, R.layout.spinner_item,classes,1);
						voterNameListView.setAdapter(voterNameAdapter);

					}while(cursor.moveToNext());


				}

			}
			else
			{
				Log.i("No","Data found");
				// With no matches the adapter wraps the cleared classes list, which empties the
				// view instead of leaving stale rows.
				voterNameListView.setAdapter(new ShowVoterListVoterNameCustomeAdapter(this, R.layout.spinner_item,classes,1));
			}
			// Any exception earlier in the try skips these closes, because the catch is empty.
			cursor.close();
			adapter.close();
		}catch (Exception e)
		{
		}

	}
	//~*********************************************End Search voter method************************************************~*

	 //~*********************************************Start Show List Method************************************************~*

	private void showList() {

		try {
			idList.clear();

			adapter.open();
			// Replaces idList with the returned list, so the clear above only empties the previous
			// list object.
			idList = adapter.getVotersId(DBAdapter.TABLE_NAME_VOTER_LIST);
			Log.d("VoterIdListSize######"," "+idList.size());
            // showDataListView opens and closes the adapter itself.
            showDataListView();
			Log.d("VoterNameListSize######"," "+classes.size());
			adapter.close();

		} catch (Exception e) {
		}

	}
	 //~*********************************************End Show List Method************************************************~*

	 //~*********************************************Start Show Voter Name method************************************************~*


	private void showDataListView() {

		try {
			tableIdList.clear();
			classes.clear();
			adapter.open();
			Cursor cursor=adapter.getAssignedNotAssignedVoterList(2);
			if(cursor.getCount()>0)
			{
				if(cursor.moveToFirst())
				{
					do{
						VoterListModelClass vlmc=new VoterListModelClass();
						vlmc.setFULLNAME_E(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));
						vlmc.setElectionID(cursor.getString(cursor.getColumnIndex(BaseColumn.VoterListDownload.ElectionID)));
						// Added in the same order as classes.add below. The inner
						// NumberFormatException catch lets both lists still receive this row.
						tableIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));
						String electionID=vlmc.getElectionID();

						// A null or non-numeric ElectionID throws here; that row stays in the list
						// but does not update the local body name.
						try {
							String localbodyName=adapter.getLocalbodyName(Integer.valueOf(electionID));
							// Overwritten on every row, so the label ends with the last row's
							// local body. For example, with 120 ids it reads "LocalBody:
							// name(120)".
							localBodyNameTextView.setText("LocalBody: "+localbodyName+"("+idList.size()+")");
						} catch (NumberFormatException e) {
							Log.w("ElectionID", "Not a number: "+electionID);
						}
						classes.add(vlmc);
						// Rebuilt per row like in searchVoterName; the final adapter covers all
						// rows.
						ShowVoterListVoterNameCustomeAdapter voterNameAdapter = new ShowVoterListVoterNameCustomeAdapter(this, R.layout.spinner_item,classes,1);
						voterNameListView.setAdapter(voterNameAdapter);

					}while(cursor.moveToNext());

				}

			}
			else
			{
				Log.i("No Data","Yes");
				// No rows: the emptied classes list clears the view.
				voterNameListView.setAdapter(new ShowVoterListVoterNameCustomeAdapter(this, R.layout.spinner_item,classes,1));
			}
			cursor.close();
			adapter.close();
		}catch (Exception e){
		}
	}
	 //~*********************************************End Show Voter Name method************************************************~*

	//~*********************************************Start itemClick on ListView************************************************~*
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position,
							long id) {
		try
		{


			// Position indexes tableIdList, which matches the list view order. An out-of-range
			// position throws and is swallowed, so nothing opens.
			int voterId = tableIdList.get(position);
			Log.d("VoterId#####"," "+voterId);
			Intent intent=new Intent(this,ShowDownloaded_VoterList_Data.class);
			// The detail screen receives the table row id under the "vId" extra.
			intent.putExtra("vId",voterId);
			intent.putExtra("id",2);
			startActivity(intent);
			// Finishing here means returning from the detail screen does not come back to this
			// one.
			finish();

		}catch(Exception e)
		{
		}
	}
	//~*********************************************End itemClick on ListView************************************************~*

	@Override
	public void onBackPressed() {
		try {

			// Back always goes to GovernmentUserActivity and finishes this screen, instead of
			// popping to whatever screen came before.
			Intent intent = new Intent(this, GovernmentUserActivity.class);
			startActivity(intent);
			finish();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu1) {

		getMenuInflater().inflate(R.menu.assign_responsibilities, menu1);
		// Set the title of the download menu item
		MenuItem assignDownload= menu1.findItem(R.id.action_downloadAssignResponsibility);
		// The newline splits the title over two lines.
		assignDownload.setTitle("Download\nResponsibility");
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Created on every menu click, along with the SharedClass used for the download
		// parameters.
		CheckWifi_MobileConnectClass wifi=new CheckWifi_MobileConnectClass(this);
		SharedClass sc=new SharedClass(getApplicationContext());
		switch (id){
			case  R.id.action_downloadAssignResponsibility:
				// Without a connection, noNetwork is called and no download starts.
				if(wifi.checkConnectivity())
				{
					// Re-fetches the shared instance and opens it, since the list methods leave it
					// closed.
					adapter = DBAdapter.getInstance(NotAssignResponsibilityActivity.this);
					adapter.open();
					// The download is offered only once voter data exists under "SEARCH";
					// otherwise a toast asks for the voter list first.
					if(!adapter.isDataAvailable("SEARCH")){
						Toast.makeText(this, "Please download  voter list", Toast.LENGTH_SHORT).show();

					}
					else {
						// Passes the saved local body id, the ward number, the user's mobile
						// number and the handler. Its result code later arrives in handleMessage.
						new DownloadAssignResponsibility(NotAssignResponsibilityActivity.this,sc.loadSpinnerSharedPrefrences(SharedKeys.localbodyIdForAssignRes),sc.loadSharedPrefrences(SharedKeys.wardNoForAssignRes),adapter.getUserMobileNo(BaseColumn.LeaderLogin.USER_NAME,DBAdapter.TABLE_NAME_LEADER_LOGIN), handler).execute("");
					}

				}
				else {
					wifi.noNetwork();
				}

				return true;

		}
		// Items other than the download action fall through to the default handling.
		return super.onOptionsItemSelected(item);

	}
}
