/*
 * Shows stored push-message log rows from the local database and refreshes them from a server
 * download. Each download reads the registration record and takes the local body name up to its
 * first "-" plus the ward number. It passes DownloadFcmLog a starting id: "0" when the stored
 * maximum id is 0, otherwise field1 of the first stored log row. The task reports back through
 * handler, whose dialogs rebuild the list with createList once OK is pressed. A "record" extra
 * other than "card" is first shown as a message, and a download starts when that message is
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
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.fcmmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadFcmLog;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class FcmNotifier extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; the handler's dialogs are built on it, so it must be set
     * before any download reports back.
     */
    Context context;
    ListView listView;
    DBAdapter dbAdapter;
    AppRegistrationBeens beens;
    String msgbody, localbodytype, wardno;
    String[] bodyParts;
    Integer maxcount;
    /**
     * Only element 0 of this list is used, as the source of the starting id; when the maximum id
     * is not 0 but getfcmlog returns no rows, get(0) throws IndexOutOfBoundsException.
     */
    ArrayList<fcmmessagebean> fcmmessagebeen;
    // Shows the result of a DownloadFcmLog run: 0 = no record, 1 = downloaded
    Handler handler = new Handler() {
        // The Handler was created without a Looper while the activity was being constructed, so it
        // is bound to the main thread and its dialogs are built on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Any msg.what other than 0 or 1 shows nothing and leaves the list as it was.
            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String text = getString(R.string.app_name);
                builder.setTitle(text);
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("No Record , Try Again");

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // The list is re-read from the database on both outcomes, so it reflects
                        // whatever is stored once the download has finished.
                        createList();
                    }
                });
                builder.create().show();
            }

            if (msg.what == 1){
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String text = getString(R.string.app_name);
                builder.setTitle(text);
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully download");

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        createList();
                    }
                });
                builder.create().show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fcm_notifier);
        // One shared adapter instance backs createList and every download path in this class.
        dbAdapter = DBAdapter.getInstance(this);
        context = this;
        listView = findViewById(R.id.list);
        try {
            fcmmessagebeen = new ArrayList<>();
            beens = new AppRegistrationBeens();
            setTitle("True Voter Message");
            // The value "card" means the list is shown without a message dialog; any other text
            // becomes the dialog's message.
            msgbody = getIntent().getStringExtra("record");
            // If the "record" extra is absent, msgbody is null and this call throws. The catch
            // block below then shows the stored list and starts the download directly, and the
            // scroll listener is not set up.
            if(!msgbody.equals("card")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(FcmNotifier.this);
                String text = "Message";
                builder.setTitle(text);
                builder.setMessage(msgbody);

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The registration record is read when OK is pressed, not when the screen
                        // opens, so it reflects the database at that moment.
                        beens = dbAdapter.getAppRegiData();
                        localbodytype = beens.getCLOCALBODYNAME();
                        // For example, a name "Town-7" sends "Town"; a name with no "-" is sent
                        // whole.
                        bodyParts = localbodytype.split("-");
                        wardno = beens.getWARDNO();
                        maxcount = dbAdapter.getFcmDownloadMaxid();
                        // Integer.equals compares against a boxed 0, so this is a value comparison
                        // and not an identity check.
                        if (maxcount.equals(0)) {
                            new DownloadFcmLog(FcmNotifier.this, bodyParts[0], wardno, "0", handler).execute("");
                        } else {
                            fcmmessagebeen = dbAdapter.getfcmlog("what");
                            String id = fcmmessagebeen.get(0).getField1();
                            new DownloadFcmLog(FcmNotifier.this, bodyParts[0], wardno, id, handler).execute("");
                        }

                    }
                });
                builder.create().show();
            }

            // The stored rows appear at once, and the handler redraws the list after a download
            // reports.
            createList();

            listView.setOnScrollListener(new AbsListView.OnScrollListener() {

                private int currentFirstVisibleItem;
                private int currentScrollState;
                private int currentVisibleItemCount;
                private int totalItem;
                private LinearLayout lBelow;

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    this.currentScrollState = scrollState;
                    this.isScrollCompleted();
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {
                    this.currentFirstVisibleItem = firstVisibleItem;
                    this.currentVisibleItemCount = visibleItemCount;
                    this.totalItem = totalItemCount;
                }

                private void isScrollCompleted() {
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the try block ends here, including one thrown by createList
            // itself, which is then called a second time.
            createList();
            beens = dbAdapter.getAppRegiData();
            localbodytype = beens.getCLOCALBODYNAME();
            bodyParts = localbodytype.split("-");
            wardno = beens.getWARDNO();
            maxcount = dbAdapter.getFcmDownloadMaxid();
            if (maxcount.equals(0)) {
                new DownloadFcmLog(FcmNotifier.this, bodyParts[0], wardno, "0", handler).execute("");
            } else {
                fcmmessagebeen = dbAdapter.getfcmlog("what");
                String id = fcmmessagebeen.get(0).getField1();
                new DownloadFcmLog(FcmNotifier.this, bodyParts[0], wardno, id, handler).execute("");
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.showfcmcardview, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Same registration lookup and starting-id choice as the dialog path in onCreate.
        if (id == R.id.action_download) {
            beens = dbAdapter.getAppRegiData();
            localbodytype = beens.getCLOCALBODYNAME();
            bodyParts = localbodytype.split("-");
            wardno = beens.getWARDNO();
            maxcount = dbAdapter.getFcmDownloadMaxid();
            if (maxcount.equals(0)) {
                new DownloadFcmLog(FcmNotifier.this, bodyParts[0], wardno, "0", handler).execute("");
            } else {
                fcmmessagebeen = dbAdapter.getfcmlog("what");
                String id1 = fcmmessagebeen.get(0).getField1();
                new DownloadFcmLog(FcmNotifier.this, bodyParts[0], wardno, id1, handler).execute("");
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds every row directly from the bean list passed to the constructor.
     */
    class test extends ArrayAdapter<fcmmessagebean> {
        List<fcmmessagebean> bean;
        Context context;
        /**
         * Overwritten on each getView call, so it only ever refers to the last row built.
         */
        ViewHolder viewHolder;

        public class ViewHolder {
            TextView name, type, date, mobile;
            Button show;


        }

        public test(Context context, int resourceId, List<fcmmessagebean> objects) {
            super(context, resourceId, objects);
            this.context = context;
            this.bean = objects;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused; the tag is set
            // but never read back in this class.
            viewHolder = null;
            View view = null;

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.fcmmessagelog, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.mobile = (TextView) view.findViewById(R.id.mobile);
            viewHolder.type = (TextView) view.findViewById(R.id.projectname);
            viewHolder.date = (TextView) view.findViewById(R.id.dateTime);
            viewHolder.show = (Button) view.findViewById(R.id.callButton);

            view.setTag(viewHolder);
            // Positions 0, 2, 4 get the first background color and 1, 3, 5 get the second.
            if (position % 2 == 0) {
                //for even rows
                view.setBackgroundColor(Color.parseColor("#efe1a9"));
            } else {
                //for odd rows
                view.setBackgroundColor(Color.parseColor("#9df9f9"));

            }

            // Concatenating with "" turns a null field into the text "null". The view with id
            // mobile shows the candidate name, and the view with id projectname shows the mobile
            // number.
            viewHolder.mobile.setText("" + bean.get(position).getCandidatename());
            viewHolder.type.setText("" + bean.get(position).getMobileno());
            viewHolder.date.setText("" + bean.get(position).getDate());
            viewHolder.show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(FcmNotifier.this, FcmCardview.class);
                    // The row id is sent as a string under the extra key "record".
                    intent.putExtra("record", String.valueOf(bean.get(position).getId()));
                    startActivity(intent);
                    // This list screen closes as soon as the card screen is started.
                    finish();
                }
            });


            return view;
        }
    }

    public void createList() {
        // Re-queries all log rows on each call, so the list always shows the current database
        // contents.
        ArrayList<fcmmessagebean> items = dbAdapter.getfcmlog("what");
        test adapter = new test(this, R.layout.fcmmessagelog, items);
        // This local variable shadows the field, but the id lookup returns the same ListView.
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(adapter);


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes this screen, MainActivity is opened explicitly,
        // so Back always leads there.
        Intent intent = new Intent(FcmNotifier.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
