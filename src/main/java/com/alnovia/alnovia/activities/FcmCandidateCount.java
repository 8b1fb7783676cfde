/*
 * Displays the notification text passed in the launching intent and, once the user acknowledges
 * it, starts a download of records, then lists the stored records with a type label on each row.
 * onCreate and the download menu item both read the registration data and the highest stored id
 * from DBAdapter. They pass these, along with the shared handler, to DownloadFcmVissionMission.
 * The handler turns the result code into a dialog whose OK button calls setData, which reloads the
 * list from the database. The list therefore stays empty until a download result dialog is
 * dismissed.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.fcmmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadFcmVissionMission;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class FcmCandidateCount extends AppCompatActivity
{

    /**
     * Activity context kept for the handler, which builds its dialogs with it; an AlertDialog
     * needs an activity context, not the application context.
     */
    Context context;
    DBAdapter dbAdapter;
    ListView listView;
    /**
     * setData replaces this whole list each time the rows are reloaded.
     */
    ArrayList<fcmmessagebean> arrayList;
    String msgbody,localbodytype,wardno;
AppRegistrationBeens beens;
    String[] ss;
/**
 * Read again before every download, so it reflects the records stored at that moment.
 */
String maxcount;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fcm_candidate_count);
        context=FcmCandidateCount.this;
        dbAdapter=DBAdapter.getInstance(this);
        listView=findViewById(R.id.listFcm);
        try
        {


            arrayList=new ArrayList<fcmmessagebean>();
            beens=new AppRegistrationBeens();
            setTitle("True Voter Message");


            Intent intent = getIntent();
            // getStringExtra returns null when the extra is absent; the equals call below then
            // throws, and the catch block prints it, so no dialog and no download start.
            msgbody = intent.getStringExtra("record");

            // An empty message skips the dialog entirely, and the list stays empty because setData
            // is only reached through the handler.
            if (!msgbody.equals(""))
            {
                AlertDialog.Builder builder =  new AlertDialog.Builder(this);
                builder.setTitle("Notification");

                builder.setMessage(""+msgbody);
                builder.setPositiveButton("OK",new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Registration data and the max id are read when OK is pressed, not in
                        // onCreate, so they match the database at confirmation time.
                        beens=dbAdapter.getAppRegiData();

                        maxcount=dbAdapter.getFcmVissionMissionMaxId();


                        // The handler receives the download's result code; handleMessage decides
                        // what the user sees for each code.
                        new DownloadFcmVissionMission(FcmCandidateCount.this,beens.getMobileNumber(),maxcount,handler).execute("");
                    }
                });
                builder.create().show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }



    /**
     * Created as a field with the no-argument constructor, so it binds to the looper of the thread
     * that constructs the activity, which is the main thread. This lets handleMessage build
     * dialogs and touch the list directly.
     */
    Handler handler =new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            // Codes 0 and 2 show an alert and code 1 shows a success message. Every branch reloads
            // the list through setData when OK is pressed, so stored rows appear even after a
            // failed download. Any other code is ignored.
            switch (msg.what)
            {
                case 0:
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("True Voter");
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setMessage("No Record , Try Again");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {

                        public void onClick(DialogInterface dialog,int which)
                        {
                            dialog.cancel();


                            setData();


                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                break;


                case 2:
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("True Voter");
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setMessage("New Data Not Found  , Try Again");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {

                        public void onClick(DialogInterface dialog,int which)
                        {
                            dialog.cancel();
                            setData();
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();


                }
                break;


                case 1:
                {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("True Voter");
                    builder.setIcon(R.drawable.ic_success);
                    builder.setMessage("Successfully download");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {

                        public void onClick(DialogInterface dialog,int which)
                        {
                            dialog.cancel();
                            setData();
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();

                }
            }
        }
    };











    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.showfcmcardview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // Only the download action starts a fetch, repeating the steps of the notification
        // dialog's OK button. The result of super is returned for every item, this one included.
        if (item.getItemId() == R.id.action_download)
        {
            beens=dbAdapter.getAppRegiData();

            maxcount=dbAdapter.getFcmVissionMissionMaxId();


            new DownloadFcmVissionMission(FcmCandidateCount.this,beens.getMobileNumber(),maxcount,handler).execute("");


        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sets a fresh adapter over a new query result instead of updating the old one, so each call
     * shows the current table contents.
     */
    private void setData()
    {
        arrayList=dbAdapter.getfcmlogvissionmission();
        FcmMessage fcmMessage=new FcmMessage(this,android.R.layout.simple_list_item_1,arrayList);
        listView.setAdapter(fcmMessage);
    }






    /**
     * Adapter that renders each record as a coloured row holding name, mobile number, type label
     * and date.
     */
    class FcmMessage extends ArrayAdapter<fcmmessagebean>
    {
        Context context;
        List<fcmmessagebean> list;
        /**
         * Shared by every getView call and overwritten on each one; it only ever holds the holder
         * of the row being built.
         */
        ViewHolder viewHolder=null;

        public FcmMessage(Context context, int resource, List<fcmmessagebean> objects)
        {
            super(context, resource, objects);

            this.context=context;
            list=objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            viewHolder=null;

            LayoutInflater mInflater  =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflates a new row for every position without reusing convertView, so the tag set
            // below is not read back in this code.
            convertView =mInflater.inflate(R.layout.fcmvissionmission, parent, false);
            viewHolder=new ViewHolder();

            viewHolder.voterName = (TextView) convertView.findViewById(R.id.voterName);
            viewHolder.voterMobile = (TextView) convertView.findViewById(R.id.voterMobile);
            viewHolder.voterType = (TextView) convertView.findViewById(R.id.voterType);
            viewHolder.voterDate = (TextView) convertView.findViewById(R.id.voterDate);

            convertView.setTag(viewHolder);

            // Even positions get the first colour and odd ones the second; for example, rows 0 and
            // 2 share one colour while rows 1 and 3 share the other.
            if(position%2==0)
            {
                convertView.setBackgroundColor(Color.parseColor("#efe1a9"));
            }
            else
            {
                convertView.setBackgroundColor(Color.parseColor("#9df9f9"));
            }


            // Concatenating with the empty string turns a null value into the text "null" instead
            // of throwing.
            viewHolder.voterName.setText(""+list.get(position).getCandidatename());
            viewHolder.voterMobile.setText(""+list.get(position).getMobileno());

            /*VISSION-1,MISSION-2,MANIFESTO-3,PASTWORK-4),KYC-5*/
            String ty=list.get(position).getLocalbodytype();
            String ttyyppee=null;

            // Codes "1" to "4" map to their own labels; any other value, including "5", falls
            // through to KYC.
            if (ty.equals("1"))
            {
                 ttyyppee="VISSION";
            }
            else if (ty.equals("2"))
            {
                 ttyyppee="MISSION";
            }
            else if (ty.equals("3"))
            {
                 ttyyppee="MANIFESTO";
            }
            else if (ty.equals("4"))
            {
                 ttyyppee="PASTWORK";
            }
            else
            {
                ttyyppee="KYC";
            }

            viewHolder.voterType.setText(ttyyppee);
            viewHolder.voterDate.setText(""+list.get(position).getDate());




            return convertView;
        }

        public class ViewHolder
        {
            TextView voterName,voterMobile,voterType,voterDate;
        }
    }
    /**
     * After the default back handling, MainActivity is started explicitly and finish is called, so
     * back leads to MainActivity rather than to whatever screen was below.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        Intent i = new Intent(FcmCandidateCount.this, MainActivity.class);// New activity

        startActivity(i);
        finish();
    }



}
