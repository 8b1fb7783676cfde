/*
 * Lists message log entries stored in the local database and lets the user download the log for
 * the current day. Show reads the log twice. The first pass walks a cursor and collects ids and
 * formatted text into the static sb and sid lists. The second uses getFCM to build the list behind
 * both the ListView and a two-column RecyclerView grid. The download button checks connectivity,
 * then passes the user number, the date string and the handler to DownloadJsonFCMMessage. The
 * handler answers codes 99 and 100 with a dialog whose OK button calls Show to reload both views.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Smsmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadJsonFCMMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class FcmMessageLog extends AppCompatActivity
{
    ListView list;
    DBAdapter dbAdapter;
    Button btn;
    /**
     * Static, so they outlive the activity and are shared by every instance. Show rebuilds both
     * only when the table has rows and leaves the old contents when it is empty.
     */
    static ArrayList<String> sb,sid;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fcm_message_log);

        // setDisplayOptions with only DISPLAY_SHOW_CUSTOM clears the other display flags, so the
        // custom title layout replaces the standard title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        availablebalance=findViewById(R.id.availablebalance);

        list=findViewById(R.id.list);
        btn=findViewById(R.id.btn);

        dbAdapter=DBAdapter.getInstance(this);


        Calendar c = Calendar.getInstance();
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(FcmMessageLog.this);

        horizontal_recycler_view=findViewById(R.id.horizontal_recycler_view);




        // Formats today as a four-digit year, a two-digit month and a two-digit day separated by
        // slashes. It is computed once here, so a download made after midnight still sends the day
        // the screen opened.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");

        date=df.format(c.getTime());

        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Downloads only when a connection is available; otherwise noNetwork is called and
                // nothing is requested.
                boolean isAvaiable = checkWifi_mobileConnectClass.checkConnectivity();
                if (isAvaiable)
                {

                    new DownloadJsonFCMMessage(FcmMessageLog.this, dbAdapter.getUserNumber(),date,handler).execute("");
                }
                else
                {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            }
        });

        // The views are filled straight away from stored data, before any download.
        Show();
        }

    /**
     * Reloads both views from the database; it runs at start and again after each download result
     * dialog.
     */
    private void Show()
    {
        Cursor res = dbAdapter.getDataFCM();

        // When the table is empty, only a toast appears and the adapters are left alone, so views
        // from an earlier call keep their old rows.
        if (res.getCount()==0)
        {
            Toast.makeText(this,"No Any Log",Toast.LENGTH_SHORT).show();
        }
        else
        {
            sb=new ArrayList<String>();

            sid=new ArrayList<String>();

            // moveToFirst is needed because the do-while reads the current row before advancing;
            // the count check above guarantees there is a first row.
            res.moveToFirst();
            do
            {

                StringBuffer buffer = new StringBuffer();

                // Column 0 goes to sid, and columns 6, 5 and 3 form the text in sb, so these
                // indexes depend on the column order returned by getDataFCM.
                sid.add(res.getString(0));
                buffer.append("JOB NO         : "+res.getString(6)+"\n");
                buffer.append("Date                : "+res.getString(5)+"\n");
                buffer.append("MESSAGE      : "+res.getString(3)+"\n");
                sb.add(buffer.toString());
            }
            while(res.moveToNext());

                try
            {
                // If getFCM throws, smsarray keeps its previous contents, which start as an empty
                // list, and the grid below is built from those.
                smsarray = dbAdapter.getFCM();
                mycustomadapter = new MyCustomAdapter(getApplicationContext(), R.layout.textvieww,smsarray);
                list.setAdapter(mycustomadapter);
            }
                catch (Exception e)
            {
                e.printStackTrace();
            }

            // The grid adapter shares the smsarray list object, whereas MyCustomAdapter copies it.
            HorizontalAdapter data = new HorizontalAdapter(smsarray);
            RecyclerView.LayoutManager horizontalLayoutManagaer
                    = new LinearLayoutManager(FcmMessageLog.this, LinearLayoutManager.HORIZONTAL, false);

            horizontal_recycler_view.setHasFixedSize(true);
            // Lays the cards out in two columns.
            GridLayoutManager gridLayoutManager= new GridLayoutManager(this, 2);
            horizontal_recycler_view.setLayoutManager(gridLayoutManager);
            horizontal_recycler_view.setAdapter(data);
        }
        // Closed on both branches, once the cursor is no longer read.
        res.close();
    }


    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;


    ArrayList<Smsmessagebean> smsarray=new ArrayList<Smsmessagebean>();

    MyCustomAdapter mycustomadapter;

    /**
     * Row adapter for the ListView. It keeps its own copy of the list, so later changes to
     * smsarray do not appear until a new adapter is set.
     */
    private class MyCustomAdapter extends ArrayAdapter<Smsmessagebean>
    {
        private ArrayList<Smsmessagebean> countryList=new ArrayList<Smsmessagebean>();


        public MyCustomAdapter(Context context, int textViewResourceId,ArrayList<Smsmessagebean> countryList1)
        {
            super(context, textViewResourceId, countryList1);
            this.countryList.addAll(countryList1);
        }

        private class ViewHolder
        {
            TextView code;
            LinearLayout l;
        }

        /**
         * Inflates a new row for every position without reusing convertView, so the tag set below
         * is not read back here.
         */
        public View getView(final int position, View convertView, final ViewGroup parent)
        {

            Log.v("ConvertView", String.valueOf(position));
            ViewHolder holder = null;

            LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout parameters of the row's root in XML
            // are not applied.
            convertView = vi.inflate(R.layout.textvieww, null);

            holder = new ViewHolder();
            holder.code = (TextView) convertView.findViewById(R.id.textran);
            holder.code.setTextSize(28);
            holder.l=(LinearLayout) convertView.findViewById(R.id.linearlayour);


            convertView.setTag(holder);


            Smsmessagebean country = countryList.get(position);
            Smsmessagebean bean = new Smsmessagebean();
            bean = countryList.get(position);

          // Each line starts with two tabs and holds, in order, the job id, the date and the
          // message body.
          holder.code.setText("\t\t" + bean.getJobId()+"\n"
                    + "\t\t" + bean.getDate()+"\n"
                    + "\t\t" + bean.getMessageBody());

            // A status of "0" gets one background colour, and any other status gets the other.
            if (bean.getStatus().equals("0"))
            {
                holder.l.setBackgroundColor(Color.parseColor("#00e64d"));
            }
            else
            {
                holder.l.setBackgroundColor(Color.parseColor("#ff0000"));
            }

            return convertView;

        }

        /**
         * Count and items come from the internal copy, which keeps them consistent with what
         * getView draws.
         */
        @Override
        public int getCount()
        {
            return countryList.size();
        }

        @Override
        public Smsmessagebean getItem(int position)
        {
            return countryList.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }
    }

    TextView availablebalance;

    RecyclerView horizontal_recycler_view;

    /**
     * After the default back handling, SMSMessageSendSystem is started and this activity is
     * finished.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        Intent i = new Intent(FcmMessageLog.this, SMSMessageSendSystem.class);// New activity

        startActivity(i);
        finish();
    }


    /**
     * Card adapter for the grid. It holds a reference to the list passed in rather than a copy, so
     * changes to that list show after a rebind.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder>
    {

        ArrayList<Smsmessagebean> voterResultBeensArrayList;

        public HorizontalAdapter(ArrayList<Smsmessagebean> voterResultBeensArrayList)
        {
            this.voterResultBeensArrayList=voterResultBeensArrayList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            androidx.cardview.widget.CardView cardView;
            TextView jobIdTextView,messageTextView,dateTextView;


            public MyViewHolder(View view)
            {
                super(view);

                jobIdTextView = view.findViewById(R.id.jobIdTextView);
                messageTextView = view.findViewById(R.id.messageTextView);
                dateTextView  = view.findViewById(R.id.dateTextView);
                cardView = (androidx.cardview.widget.CardView) view.findViewById(R.id.card_view);

            }
        }


        @Override
        public HorizontalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Inflates with the parent but without attaching, so the card's XML layout parameters
            // apply and the RecyclerView adds the view itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_card_view, parent, false);

            return new HorizontalAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder( HorizontalAdapter.MyViewHolder holder, final int position)
        {
            holder.jobIdTextView.setText(voterResultBeensArrayList.get(position).getJobId());
            holder.dateTextView.setText(voterResultBeensArrayList.get(position).getDate());
            holder.messageTextView.setText(voterResultBeensArrayList.get(position).getMessageBody());


            // A status of "0" gives a red card, and any other status gives a green one.
            if (voterResultBeensArrayList.get(position).getStatus().equals("0"))
            {
                holder.cardView.setCardBackgroundColor(Color.RED);
            }
            else
                {
               holder.cardView.setCardBackgroundColor(Color.GREEN);
            }


        }

        @Override
        public int getItemCount() {
            return voterResultBeensArrayList.size();

        }
    }



    /**
     * Bound to the main thread's looper because it is created as a field while the activity is
     * constructed, so its dialogs can be shown directly. Only codes 99 and 100 are handled; other
     * codes are ignored.
     */
    Handler handler =new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 99:
                {

                    AlertDialog.Builder builder = new AlertDialog.Builder(FcmMessageLog.this);
                    builder.setTitle("True Voter");
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setMessage("NO Message Log Found..");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {

                        public void onClick(DialogInterface dialog,int which)
                        {
                            dialog.cancel();
                            // Reloads from the database so that any rows stored before the empty
                            // result still show.
                            Show();

                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();


                }
                break;



                case 100:
                {

                    AlertDialog.Builder builder = new AlertDialog.Builder(FcmMessageLog.this);
                    builder.setTitle("True Voter");
                    builder.setIcon(R.drawable.ic_success);
                    builder.setMessage("Successfully Download Message Log..");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {

                        public void onClick(DialogInterface dialog,int which)
                        {
                            dialog.cancel();
                            // Reloads both views so the downloaded rows appear.
                            Show();

                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                break;

            }
        }
    };

    /**
     * Set in onCreate before the button can be clicked; field initializers run before onCreate
     * wherever this field is declared.
     */
    String date=null;
}
