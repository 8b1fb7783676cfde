/*
 * Lists references stored in the local database and lets the user download more or send a message
 * through two web service tasks. Both tasks get the user's mobile number from the database and the
 * shared handler, and report back with codes 0 to 3. The handler turns each code into a dialog,
 * and codes 1 to 3 reload the list once OK is pressed. The database must be opened in onCreate
 * before setList or openDialog touch it.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRefferanceWS;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.MessageForRefferanceWS;

import java.text.SimpleDateFormat;
import java.util.Date;

import sharedprefrences.SharedClass;

public class RefferenceActivity extends AppCompatActivity {
	ListView listView;
	/**
	 * Singleton adapter, opened in onCreate; getRefference, getUserNumber and insertMessage all
	 * rely on it being open.
	 */
	DBAdapter dbAdapter;
	SharedClass sharedClass;
	/**
	 * The activity itself; the handler's dialogs and the list adapter use it, and AlertDialog
	 * needs an activity context rather than the application one.
	 */
	Context context;
	 
	/**
	 * Mobile number from the database, sent with every download and message request.
	 */
	String usermobile;
	 
	
	
	 

 	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_refference);
		
		
		
		//--Code for action bar----
				getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM); 
				getSupportActionBar().setCustomView(R.layout.addreferalactivitytitle);			 
				// this wil setbackground color to aactionbar
				getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
				
		
				
				
				
		context=this;
		
		sharedClass=new SharedClass(this);
		
		// Opening must come before getUserNumber and setList, which both read from the database.
		dbAdapter=DBAdapter.getInstance(this);
		dbAdapter.open();
		usermobile=dbAdapter.getUserNumber();
		listView=findViewById(R.id.voterList);
		
		 
		usermobile=dbAdapter.getUserNumber();
		setList();
		
	}
 
	/**
	 * Created with the no-argument constructor during construction of the activity, so it uses the
	 * main thread's looper and its dialogs are shown on the UI thread even when the tasks call it
	 * from elsewhere.
	 */
	Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			 
				// Code 0 means the download returned nothing new, so OK only closes the dialog
				// without reloading the list.
				if(msg.what==0)
				{
					AlertDialog.Builder builder=new AlertDialog.Builder(context);
					builder.setTitle("True Voter");
					builder.setIcon(R.drawable.ic_alert);
					builder.setMessage("No More Records..");
					builder.setPositiveButton("OK", new	DialogInterface.OnClickListener(){

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();


						}
					});
					AlertDialog dialog=builder.create();
					dialog.show();

				}
			
			if(msg.what==1)
			{
				AlertDialog.Builder builder=new AlertDialog.Builder(context);
				builder.setTitle("True Voter");
				builder.setIcon(R.drawable.ic_success);
				builder.setMessage("Successfully Downloaded");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Reload after OK so the list shows the rows just saved by the download.
						setList();
						dialog.cancel();					
					}
				});
				
				AlertDialog dialog=builder.create();
				dialog.show();
			}
			if(msg.what==2)
			{
				AlertDialog.Builder builder=new AlertDialog.Builder(context);
				builder.setTitle("True Voter");
				builder.setIcon(R.drawable.ic_success);
				builder.setMessage("Successfully Submit");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Code 2 is a successful message submit; the list is reloaded the same
						// way.
						setList();
						dialog.cancel();					
					}
				});
				
				AlertDialog dialog=builder.create();
				dialog.show();
			}
			if(msg.what==3)
			{
				AlertDialog.Builder builder=new AlertDialog.Builder(context);
				builder.setTitle("True Voter");
				builder.setIcon(R.drawable.ic_success);
				builder.setMessage("Not Submited");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Code 3 also reloads on OK, even though nothing was submitted.
						setList();
						dialog.cancel();					
					}
				});
				
				AlertDialog dialog=builder.create();
				dialog.show();
			}
		}
	};
	 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.refferencemenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_download) {

			String selectedVoterID = sharedClass.getSelectedVoterID();
			// A blank or whitespace-only selected ID is sent as "0", e.g. "  " becomes "0".
			if (selectedVoterID.trim().equals("")) {
				selectedVoterID = "0";
			}

			// The handler goes to the task so it can post one of the result codes handled above.
			DownloadRefferanceWS referanceWS = new DownloadRefferanceWS(this, this, usermobile, selectedVoterID, handler);
			referanceWS.execute("");
			 
		}
		if (id == R.id.action_message) {
			openDialog();
		}
		return super.onOptionsItemSelected(item);
	}
	
	public void setList()
	{
		// A new adapter is built on every call from the current database rows, so each call fully
		// replaces what the list shows.
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(context,android.R.layout.simple_list_item_1,dbAdapter.getRefference());
		listView.setAdapter(adapter);
		
	}
	
	private void openDialog()
	{
		View promptsView =LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
		
   		final EditText subEditText = promptsView.findViewById(R.id.dialogEditText);
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("Message");
		builder.setMessage("Enter Message");
		builder.setView(promptsView);
		builder.create();
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Whitespace-only input is rejected with a toast and nothing is stored or
						// sent.
						if(!subEditText.getText().toString().trim().equals(""))
						{
							// The upload starts only if the local insert returns a positive
							// result; otherwise the message is dropped without feedback.
							if(dbAdapter.insertMessage(subEditText.getText().toString(), getCurrentDate())>0)
							{
								MessageForRefferanceWS referance=new MessageForRefferanceWS(RefferenceActivity.this, context, usermobile, subEditText.getText().toString()	, handler);
								referance.execute("");
							}
							
						}
						else
						{
							Toast.makeText(getApplicationContext(), "Must Enter Message", Toast.LENGTH_SHORT).show();
						}
					}
				});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}
	
	public String getCurrentDate() {
		// Produces a 24-hour timestamp with seconds, in the device's default locale and time zone,
		// which is stored with the message.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		Date today = new Date();
		String folioNumber = formatter.format(today);
		return folioNumber;
	}
	
	  @Override
		public void onBackPressed() {
			// Back always opens CandidateUserActivity and finishes this one, instead of returning
			// to whatever screen came before.
			startActivity(new Intent(this, CandidateUserActivity.class));
			finish();
		}
}
