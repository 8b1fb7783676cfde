/*
 * Shows the SMS account balance and the stored SMS job log, and lets the user download a fresh
 * log. On creation it opens the database, downloads the SMS login if none is stored, and then
 * checks the balance with the stored user name and password. Download results come back as integer
 * codes to two Handlers: one writes the balance, the other shows result dialogs and reloads the
 * log. Show() loads the stored jobs into a ListView and a two-column RecyclerView, and tapping an
 * entry opens DRShow for that job and closes this screen.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Smsmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadJsonSMSMessage;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonSmsBalanceCheck;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonSmsLoginDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class CandidateRechargeAccountStatus extends AppCompatActivity {
    DBAdapter dbAdapter;
    TextView availablebalance,status;
    ListView list;
    CheckWifi_MobileConnectClass  checkWifi_mobileConnectClass;
    // Row ids of the stored SMS jobs, in list order
    static ArrayList<String> sid;
    // Text summaries of the stored SMS jobs
    static ArrayList<String> sb;
    MyCustomAdapter mycustomadapter;

    RecyclerView horizontal_recycler_view;
    /**
     * Backs both the list and the grid; Show replaces it with a fresh list on every non-empty
     * load, so each reload builds new adapters.
     */
    ArrayList<Smsmessagebean> smsarray =new ArrayList<Smsmessagebean>();
    /**
     * Today's date, set once in onCreate and sent with every log download; it stays the same for
     * as long as the screen is open.
     */
    String date=null;
    Button btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_recharge_account_status);
        addActionBar();
        availablebalance=findViewById(R.id.availablebalance);
        list=findViewById(R.id.list);
        btn = findViewById(R.id.btn);
        dbAdapter = DBAdapter.getInstance(this);
        // Opened here and closed in onDestroy; every query in Show and both Handlers depends on it
        // staying open in between.
        dbAdapter.open();


        Calendar calendar = Calendar.getInstance();

        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);

        horizontal_recycler_view = findViewById(R.id.horizontal_recycler_view);
        // Four-digit year, two-digit month and two-digit day, joined by slashes.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");

        date = df.format(calendar.getTime());

        boolean loginStored = dbAdapter.avilablesmslogin();
        if (!loginStored)
        {
            // No SMS login stored yet: download it
            if (checkWifi_mobileConnectClass.checkConnectivity())
            {
                // Reports to handler, where code 1 starts the balance check and code 0 shows the
                // failure dialog.
                new JsonSmsLoginDetails(CandidateRechargeAccountStatus.this,handler,dbAdapter.getUserNumber()).execute("");
            }
            else
            {
                checkWifi_mobileConnectClass.noNetwork();
            }


        }


        // Runs here only when a login is already stored; otherwise it runs in handler once the
        // login download reports success.
        if (loginStored && checkWifi_mobileConnectClass.checkConnectivity())
        {
            //Check Balance........
            new JsonSmsBalanceCheck(haldler_assembly,dbAdapter.getSmsUserName(),dbAdapter.getSmsPassword()).execute("");
        }
        else if (loginStored)
        {
            // A login is stored but there is no connection, so the balance text keeps its layout
            // default.
            checkWifi_mobileConnectClass.noNetwork();
        }


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkWifi_mobileConnectClass.checkConnectivity())
                {

                    // Downloads the log for today's date; handler answers code 99 or 100 with a
                    // dialog whose OK button reloads the list.
                    new DownloadJsonSMSMessage(CandidateRechargeAccountStatus.this,dbAdapter.getUserNumber(),date,handler).execute("");
                }
                else
                {
                    checkWifi_mobileConnectClass.noNetwork();
                }


            }
        });


        // Runs at once with whatever is already stored; rows from a later download show only after
        // a dialog's OK calls Show again.
        Show();

    }

    public void addActionBar() {

        // The app name is wrapped in an HTML font tag so the title is drawn in dark grey
        // (#333333).
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }

    // Receives the balance from the balance check; a value of 1 is not shown
    Handler haldler_assembly = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int sec = msg.what;
            switch (sec) {

                case 1:

                    break;
                default:
                    // msg.what is the balance itself, so what = 250 displays "250"; zero and
                    // negative values are shown unchanged.
                    availablebalance.setText(String.valueOf(sec));
                    break;
            }
        }
    };
    /**
     * Shared by the login download and the log download, and dispatches on msg.what: 99 and 100
     * are log results, 1 and 0 are login results; any other code does nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int msgs = msg.what;

            if (msgs == 99) {
                android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(CandidateRechargeAccountStatus.this);

                dialog.setTitle("True Voter");
                dialog.setIcon(R.drawable.ic_alert);
                dialog.setMessage("NO Message Log Found..");
                dialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                                // Reloads from the database; if the table is still empty, Show
                                // only shows its toast.
                                Show();
                            }

                        });


                android.app.AlertDialog alertDialog = dialog.create();
                alertDialog.show();

            }
            else if (msgs == 100) {
                android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(CandidateRechargeAccountStatus.this);

                dialog.setTitle("True Voter");
                dialog.setIcon(R.drawable.ic_success);
                dialog.setMessage("Successfully Download Message Log..");
                dialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                                Show();

                            }

                        });


                android.app.AlertDialog alertDialog = dialog.create();
                alertDialog.show();

            }
            else if (msgs==1)
            {
                // Balance check after a successful login download; unlike onCreate, no no-network
                // message appears if the connection has dropped.
                if (checkWifi_mobileConnectClass.checkConnectivity())
                {
                    new JsonSmsBalanceCheck(haldler_assembly,dbAdapter.getSmsUserName(),dbAdapter.getSmsPassword()).execute("");
                }



                android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(CandidateRechargeAccountStatus.this);

                dialog.setTitle("True Voter");
                dialog.setIcon(R.drawable.ic_success);
                dialog.setMessage("Successfully Download User Name And Password..");
                dialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();

                            }

                        });


                android.app.AlertDialog alertDialog = dialog.create();
                alertDialog.show();

            }
            // Login download failed; OK calls onBackPressed, which sends the user to
            // SMSMessageSendSystem and finishes this screen.
            if (msgs==0)
            {




                android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(CandidateRechargeAccountStatus.this);

                dialog.setTitle("True Voter");
                dialog.setIcon(R.drawable.ic_alert);
                dialog.setMessage("Cannot Download Username and password..");
                dialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                                onBackPressed();
                            }

                        });


                android.app.AlertDialog alertDialog = dialog.create();
                alertDialog.show();


            }

        }
    };

    /**
     * Reads all stored SMS jobs and binds them to both the list and the grid. It can run
     * repeatedly: on create and after each log-download dialog.
     */
    private void Show() {

        Cursor c = dbAdapter.getDataSMS();
        // On an empty table no adapter is set, so any rows from an earlier load stay on screen.
        if (c.getCount() == 0) {
            Toast.makeText(this, "No Any Job", Toast.LENGTH_SHORT).show();
        }

        else {

            sb = new ArrayList<String>();
            sid = new ArrayList<String>();
            // Safe because the count is above zero; the do-while then reads the first row before
            // advancing.
            c.moveToFirst();

            do {
                StringBuffer buffData=new StringBuffer();

                // Column 0 is the row id later passed to DRShow; columns 6, 5 and 3 are formatted
                // below as job number, date and message.
                sid.add(c.getString(0));

                buffData.append("JOB NO         : "+c.getString(6)+"\n").
                        append("Date                : "+c.getString(5)+"\n")
                        .append("MESSAGE      : "+c.getString(3)+"\n");

                sb.add(buffData.toString());

            } while (c.moveToNext());

            // List rows come from getsmsss, while click ids come from sid built from getDataSMS,
            // so position n opens the matching job only when both queries return rows in the same
            // order.
            smsarray = dbAdapter.getsmsss();

            mycustomadapter =new MyCustomAdapter(getApplicationContext(),R.layout.textvieww,smsarray);

            list.setAdapter(mycustomadapter);

            list.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {


                    // Position indexes sid, so it must be below sid.size(); the two lists are
                    // rebuilt together on each load.
                    String id_del=sid.get(position);

                    Intent intent=new Intent(CandidateRechargeAccountStatus.this,DRShow.class);
                    intent.putExtra("pos",id_del);
                    startActivity(intent);

                    // Finishing here keeps this screen out of the back stack behind DRShow.
                    finish();

                }
            });


            HorizontalAdapter horizontal= new HorizontalAdapter(smsarray);
            LinearLayoutManager layoutManager =new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
            horizontal_recycler_view.setHasFixedSize(true);
            // Two columns, so row n of the grid holds items 2n and 2n + 1; this grid manager is
            // the one attached to the view.
            GridLayoutManager layoutManager1=new GridLayoutManager(this,2);
            horizontal_recycler_view.setLayoutManager(layoutManager1);
            horizontal_recycler_view.setAdapter(horizontal);


        }
        // Reached on both branches, so the cursor is closed whether or not it had rows.
        c.close();
    }

    /**
     * ListView adapter that draws each job as one coloured row: green for status "1", red
     * otherwise.
     */
    private class MyCustomAdapter extends ArrayAdapter<Smsmessagebean> {

        private ArrayList<Smsmessagebean> countryList=new ArrayList<Smsmessagebean>();

        public MyCustomAdapter(Context context, int textViewResourceId,
                               ArrayList<Smsmessagebean> countryList )
        {
            super(context, textViewResourceId, countryList);

            // Copies the beans, so later changes to the passed list do not change what this
            // adapter shows or counts.
            this.countryList.addAll(countryList);


        }

        private class ViewHolder  {
            TextView code;
            LinearLayout l;
        }
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent)
        {

            Log.v("ConvertView", String.valueOf(position));



            LayoutInflater  vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.textvieww, null);

            ViewHolder holder =new ViewHolder();
            holder.code = (TextView) convertView.findViewById(R.id.textran);
            // The float overload takes scaled pixels, so text grows with the user's font size
            // setting.
            holder.code.setTextSize(28);
            holder.l=(LinearLayout) convertView.findViewById(R.id.linearlayour);
            convertView.setTag(holder);

            Smsmessagebean country = countryList.get(position);
            Smsmessagebean smsmessagebeans =new Smsmessagebean();

            smsmessagebeans=countryList.get(position);

            // Three lines, each indented by two tabs: job id, then date, then message body.
            holder.code.setText("\t\t" + smsmessagebeans.getJobId() + "\n\t\t"+smsmessagebeans.getDate()+"\n\t\t"+smsmessagebeans.getMessageBody());

            // Status must be non-null; only the exact string "1" gives green (#00e64d), and
            // anything else, including an empty string, gives red (#ff0000).
            if (smsmessagebeans.getStatus().equals("1"))
            {
                holder.l.setBackgroundColor(Color.parseColor("#00e64d"));
            }
            else
            {
                holder.l.setBackgroundColor(Color.parseColor("#ff0000"));

            }

            return convertView;
        }

        @Override
        public int getCount() {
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
            // The id is just the position, so ids are not stable across reloads.
            return position;
        }
    }

    /**
     * Grid adapter that shows each job as a card with the same green/red status rule. It keeps the
     * list it is given rather than copying it.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {
        ArrayList<Smsmessagebean> voterResultBeensArrayList;
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView jobIdTextView,messageTextView,dateTextView;
             CardView cardView;


            public MyViewHolder(View view) {
                super(view);

                jobIdTextView=view.findViewById(R.id.jobIdTextView);
                messageTextView=view.findViewById(R.id.messageTextView);
                dateTextView=view.findViewById(R.id.dateTextView);

                cardView=view.findViewById(R.id.card_view);
            }
        }


        public HorizontalAdapter(ArrayList<Smsmessagebean> voterResultBeensArrayList) {
            this.voterResultBeensArrayList=voterResultBeensArrayList;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_card_view, parent, false);

            // Inflated with the parent but not attached, so RecyclerView can add and recycle the
            // card itself.
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            holder.jobIdTextView.setText(voterResultBeensArrayList.get(position).getJobId());
            holder.dateTextView.setText(voterResultBeensArrayList.get(position).getDate());
            holder.messageTextView.setText(voterResultBeensArrayList.get(position).getMessageBody());

            // As in the list, status "1" shows green, and anything else shows red.
            if (voterResultBeensArrayList.get(position).getStatus().equals("1"))
            {
                holder.cardView.setCardBackgroundColor(Color.GREEN);
            }
            else
            {
                holder.cardView.setCardBackgroundColor(Color.RED);
            }

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent=new Intent(CandidateRechargeAccountStatus.this,DRShow.class);
                    // Unlike the list, the id comes straight from the bean, so it does not depend
                    // on sid's order.
                    intent.putExtra("pos", voterResultBeensArrayList.get(position).getId());
                    startActivity(intent);
                    // As with list clicks, this screen finishes so back from DRShow does not
                    // return here.
                    finish();

                }
            });


        }

        @Override
        public int getItemCount() {
            return voterResultBeensArrayList.size();
        }
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first; the app then always goes to SMSMessageSendSystem and
        // finishes, both from the Back key and from the login-failure dialog.
        super.onBackPressed();
        Intent login=new Intent(CandidateRechargeAccountStatus.this,SMSMessageSendSystem.class);
        startActivity(login);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where onCreate ended before the adapter was assigned.
        if(dbAdapter!=null){
            dbAdapter.close();
        }
    }
}
