/*
 * Shows voters whose define flag is "0" (not yet defined) in a list, with counts of not-defined,
 * defined and total voters read from the local database through DBAdapter. Each load copies cursor
 * rows into two parallel lists: politicalPartyList holds the name and color code shown by the list
 * adapter, and tableIdList holds the matching row id at the same index. Tapping a row opens a
 * color picker whose choice is written back by row id, after which counts and list are reloaded.
 * Typing in the search box re-queries by name prefix. The download menu item starts
 * DownloadDefineVoters, which reports back through the handler.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AssignNotDefineClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadDefineVoters;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.CustomAdapterDefineAndNotDefineVoters;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

public class NotDefineVoterActivity extends AppCompatActivity 
{
    
	EditText searchVoterNameEditText;
	TextView totalVotersTextView,notDefineVotesTextView;
	ListView politicalPartyListView;
	Button defineVotersButton,clearButton;
	CustomAdapterDefineAndNotDefineVoters politicalPartyAdapter;
	DBAdapter adapter;
	/**
	 * Kept index-aligned with tableIdList: both are cleared and refilled row by row in the same
	 * loop, so list position i maps to tableIdList.get(i).
	 */
	List<AssignNotDefineClass> politicalPartyList;
	/**
	 * Database row ids read from the TABLE_ID column, used by the item click handler to find the
	 * row to update.
	 */
	List<Integer> tableIdList;
	AlertDialog.Builder builder;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notdefine_voter);
		
		//initialize DataBaseAdapter class
		adapter = DBAdapter.getInstance(this);
		tableIdList = new ArrayList<>();
		
		//initialize PoliticalPartList
		politicalPartyList = new ArrayList<>();
		
		//find id's
		searchVoterNameEditText = findViewById(R.id.searchVoterName_EditText);
		totalVotersTextView = findViewById(R.id.totalVoters_TextView);
		notDefineVotesTextView = findViewById(R.id.notDefineVoters_TextView);
		politicalPartyListView = findViewById(R.id.defineVoters_ListView);
		defineVotersButton = findViewById(R.id.defineVotersButton);
		clearButton = findViewById(R.id.clearButton);

		//for display not define voters in listview
		showNotVotedDataOnListView();

		//show all define count
		defineAndNotDefineCount(1);
		defineAndNotDefineCount(2);
		defineAndNotDefineCount(3);
		
		searchVoterNameEditText.addTextChangedListener(new TextWatcher() 
		{
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) 
			{
				
			}
			
			@Override
			public void afterTextChanged(Editable s) 
			{
				// Runs on every edit, including when the clear button empties the field, so the
				// search query then runs with an empty prefix.
				searchVoterName(s.toString());
			}
		});
		
		politicalPartyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			
			// position is final so the dialog callback can read it later; it indexes tableIdList,
			// which is valid only while the list has not been reloaded since the dialog opened.
			@Override
			public void onItemClick(AdapterView<?> parent, View view,final int position, long id) 
			{	
					//Create CustomDialog  
					LayoutInflater li = LayoutInflater.from(NotDefineVoterActivity.this);
					View dialogView = li.inflate(R.layout.chhose_color_custom_dialog, null);
					AlertDialog.Builder builder = new AlertDialog.Builder(NotDefineVoterActivity.this);
					builder.setView(dialogView);
					builder.setTitle("Pick color");
					builder.setMessage("Select your favourite color");
					final RadioButton redRadioButton = dialogView.findViewById(R.id.red_Radio);
					final RadioButton greenRadioButton = dialogView.findViewById(R.id.green_Radio);
					final RadioButton blueRadioButton = dialogView.findViewById(R.id.blue_Radio);
					final RadioButton yellowRadioButton = dialogView.findViewById(R.id.yellow_Radio);
					final RadioButton whiteRadioButton = dialogView.findViewById(R.id.white_Radio);
					
							// Only the first checked radio button counts, mapping red, green,
							// blue, yellow, white to color codes 1 to 5; if none is checked
							// nothing is written. For example, choosing green on the third row
							// calls updateVotersColor(tableIdList.get(2),1,2,1).
							builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									dialog.dismiss();
									
									if (redRadioButton.isChecked()) //red
									{
										adapter.open();
										adapter.updateVotersColor(tableIdList.get(position),1,1,1);
										adapter.close();	
										//refresh counter
										defineAndNotDefineCount(1); //not define
										defineAndNotDefineCount(2); //define
										//for showing not vote in listview
										showNotVotedDataOnListView();
										
									}
									else if(greenRadioButton.isChecked()) //green
									{
										adapter.open();
										adapter.updateVotersColor(tableIdList.get(position),1,2,1);
										adapter.close();
										//refresh counter
										defineAndNotDefineCount(1); //not define
										defineAndNotDefineCount(2); //define
										//for showing not vote in listview
										showNotVotedDataOnListView();
										
									}
									else if(blueRadioButton.isChecked()) //blue
									{
										
										adapter.open();
										adapter.updateVotersColor(tableIdList.get(position),1,3,1);
										adapter.close();
										//refresh counter
										defineAndNotDefineCount(1); //not define
										defineAndNotDefineCount(2); //define
										//for showing not vote in listview
										showNotVotedDataOnListView();
										
									}
									else if(yellowRadioButton.isChecked()) //yellow
									{
										adapter.open();
										adapter.updateVotersColor(tableIdList.get(position),1,4,1);
										adapter.close();
										//refresh counter
										defineAndNotDefineCount(1); //not define
										defineAndNotDefineCount(2); //define
										//for showing not vote in listview
										showNotVotedDataOnListView();
										
									}
									else if(whiteRadioButton.isChecked()) //white
									{
										adapter.open();
										adapter.updateVotersColor(tableIdList.get(position),1,5,1);
										adapter.close();
										//refresh counter
										defineAndNotDefineCount(1); //not define
										defineAndNotDefineCount(2); //define
										//for showing not vote in listview
										showNotVotedDataOnListView();
										
									}
									
								}
							});
							builder.setNegativeButton("No", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog,	int which) 
								{
									dialog.dismiss();
								}
							});
						
							builder.create().show();
			}
		});//setOnItemClickListener ends
		
		defineVotersButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent(NotDefineVoterActivity.this,DefineVotersActivity.class);
				startActivity(intent);
				// Finishing here keeps this screen off the back stack once the define screen is
				// open.
				finish();
			}
		});
		
		clearButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				try 
				{
					// An empty field only shows a toast; no reload or count refresh happens.
					if(searchVoterNameEditText.length() == 0)
					{
						Toast.makeText(NotDefineVoterActivity.this, "No text to clear", Toast.LENGTH_SHORT).show();
					}
					else
					{
						// This setText fires the text watcher, so searchVoterName runs first and
						// is then overwritten by the full not-defined reload below.
						searchVoterNameEditText.setText("");
						//for showing data in listview
						showNotVotedDataOnListView();
						//show all define count
						defineAndNotDefineCount(1);
						defineAndNotDefineCount(2);
					}					
				} 
				catch (Exception e) 
				{
				}
				
			}
		});
		
		//for show custom title or new label on android action bar
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getSupportActionBar().setCustomView(R.layout.custome_show_title);
		//for change Color of ActionBar
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
	}//OnCreate Method ends
	
	//for counting define and not define voters
	public void defineAndNotDefineCount(int whichCount)
	{
		int size;
		
		switch (whichCount) 
		{
		case 1:
			adapter.open();
			size = adapter.getDefineAndNotDefineCount("0",1);
			notDefineVotesTextView.setText("Not Define Voters("+size+")");
			adapter.close();
			break;
		case 2:
			adapter.open();
			size = adapter.getDefineAndNotDefineCount("1",1);
			defineVotersButton.setText("Define Voters("+size+")");
			adapter.close();
			break;
		case 3:
			adapter.open();
			size = adapter.getDefineAndNotDefineCount("",2);
			totalVotersTextView.setText("Total Voters("+size+")");
			adapter.close();
			break;
		default:
			break;
		}
		
		
	}

	//for searching voter name from list
	private void searchVoterName(String voterNamePrefix)
	{
		try {
			Cursor districtAc;
			
			politicalPartyList.clear();
			tableIdList.clear();
			adapter.open();
			districtAc = adapter.getSearchedDefineNotDefineVoter(voterNamePrefix,"0");
			
			// With no matching rows both lists stay empty and the list view still gets a new,
			// empty adapter.
			if(districtAc.getCount() > 0)
			{
				if(districtAc.moveToFirst())
				{
					do 
					{
						AssignNotDefineClass andc = new AssignNotDefineClass();
						andc.setVoterName(districtAc.getString(districtAc.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));
						// The FIELD_7 column supplies the color code shown for each voter.
						andc.setColorCode(districtAc.getInt(districtAc.getColumnIndex(BaseColumn.VoterListDownload.FIELD_7)));
						politicalPartyList.add(andc);
						tableIdList.add(districtAc.getInt(districtAc.getColumnIndex(BaseColumn.TABLE_ID)));
					} 
					while (districtAc.moveToNext());
				}
			}
			else
			{
				Log.i("No", "Data found");
			}
			
			// The trailing 1 is the adapter's mode argument, the same value used by
			// showNotVotedDataOnListView.
			politicalPartyAdapter = new CustomAdapterDefineAndNotDefineVoters(NotDefineVoterActivity.this, R.layout.spinner_layout,politicalPartyList,1);
			politicalPartyListView.setAdapter(politicalPartyAdapter);
			districtAc.close();
			adapter.close();
		} 
		catch (Exception e)
		{
		}
	}
	
	//for showing not voted voter name in listview
	private void showNotVotedDataOnListView()
	{
		try {
			Cursor districtAc;
			
			politicalPartyList.clear();
			tableIdList.clear();
			adapter.open();
			// "0" selects the not-defined voters, matching the filter used by the search and the
			// not-defined count.
			districtAc = adapter.getDefineAndNotDefineVoters("0");
			
			if(districtAc.getCount() > 0)
			{
				if(districtAc.moveToFirst())
				{
					do 
					{
						AssignNotDefineClass andc = new AssignNotDefineClass();
						andc.setVoterName(districtAc.getString(districtAc.getColumnIndex(BaseColumn.VoterListDownload.FULLNAME_E)));
						andc.setColorCode(districtAc.getInt(districtAc.getColumnIndex(BaseColumn.VoterListDownload.FIELD_7)));
						politicalPartyList.add(andc);
						tableIdList.add(districtAc.getInt(districtAc.getColumnIndex(BaseColumn.TABLE_ID)));
					} 
					while (districtAc.moveToNext());
				}
			}
			else
			{
				Log.i("No", "Data found");
			}
			
			politicalPartyAdapter = new CustomAdapterDefineAndNotDefineVoters(NotDefineVoterActivity.this, R.layout.spinner_layout,politicalPartyList,1);
			politicalPartyListView.setAdapter(politicalPartyAdapter);
			districtAc.close();
			adapter.close();
		} 
		catch (Exception e)
		{
		}
	}

	@Override
	public void onBackPressed() 
	{
		try {
			super.onBackPressed();
			adapter.close();
			tableIdList.clear();
			politicalPartyList.clear();
			//for going back to government user activity
			Intent intent = new Intent(NotDefineVoterActivity.this,GovernmentUserActivity.class);
			startActivity(intent);
			finish();
		} catch (Exception e) {
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		
		getMenuInflater().inflate(R.menu.define_voter, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem mItem) 
	{
		int id = mItem.getItemId();
		CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(NotDefineVoterActivity.this);
		//for shared preferences
		SharedClass sc = new SharedClass(getApplicationContext());
		// Only the download item is handled here; other items go to the default handler.
		if (id == R.id.action_download) 
		{
			// Without a connection the class's noNetwork handling runs and no download starts.
			if(cwmcc.checkConnectivity())
			{
				// Download is blocked only when both saved values are unset; for example ward ""
				// with local body id 12 still proceeds.
				if(sc.loadSharedPrefrences(SharedKeys.wardNoForAssignRes).equals("") && sc.loadSpinnerSharedPrefrences(SharedKeys.localbodyIdForAssignRes)==0)
				{
					Toast.makeText(this, "Please first download voter list", Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Passes the saved local body id and ward number plus the leader login user's
					// mobile number; the task reports its outcome to the handler field as a
					// message code.
					new DownloadDefineVoters(NotDefineVoterActivity.this,sc.loadSpinnerSharedPrefrences(SharedKeys.localbodyIdForAssignRes),sc.loadSharedPrefrences(SharedKeys.wardNoForAssignRes), "", adapter.getUserMobileNo(BaseColumn.LeaderLogin.USER_NAME, DBAdapter.TABLE_NAME_LEADER_LOGIN), handler).execute("");
				}
			}
			else
			{
				cwmcc.noNetwork();
			}
			
			return true;
		}
		return super.onOptionsItemSelected(mItem);
	}
	
	
	//for getting message from download task
	Handler handler =new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			super.handleMessage(msg);

			AlertDialog.Builder builder = new AlertDialog.Builder(NotDefineVoterActivity.this);
			
			//show message
			if(msg.what == 1)
			{
				builder.setTitle("Success");
				builder.setMessage("Data download successfully.");
				// Not cancelable, so the dialog closes only through its Ok button.
				builder.setCancelable(false);
				builder.setIcon(R.drawable.ic_success);
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog,	int which) 
					{
						dialog.dismiss();
						// After a successful download only the two counts are refreshed; the list
						// view keeps its current rows until another reload.
						defineAndNotDefineCount(1);//not define
						defineAndNotDefineCount(2);//define
					}
				});	

				builder.create().show();
			}
			else if(msg.what == 3)
			{
				// Code 3 only informs the user; no counts or list are refreshed.
				builder.setTitle("No Record");
				builder.setMessage("No record found");
				builder.setCancelable(false);
				builder.setIcon(R.drawable.ic_alert);
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog,	int which) 
					{
						dialog.dismiss();
					}
				});	
				builder.create().show();
			}
			else if(msg.what == 6)
			{
				// Code 6 and code 0 build identical error dialogs.
				builder.setTitle("Error");
				builder.setMessage("Server error.");
				builder.setCancelable(false);
				builder.setIcon(R.drawable.ic_alert);
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog,	int which) 
					{
						dialog.dismiss();
					}
				});	
				builder.create().show();
			}
			else if(msg.what == 0)
			{
				builder.setTitle("Error");
				builder.setMessage("Server error.");
				builder.setCancelable(false);
				builder.setIcon(R.drawable.ic_alert);
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog,	int which) 
					{
						dialog.dismiss();
					}
				});	
				builder.create().show();
			}
			
		};
	};
	
}//MainClass ends
