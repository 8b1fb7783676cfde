/*
 * Shows daily expense records for one candidate picked from a spinner, lets the user accept or
 * reject each record, and uploads the pending ones. onCreate fills the spinner from the candidates
 * stored in DBAdapter. Choosing a candidate stores that candidate's mobile number in mno and lists
 * all of their records. The filter buttons reload the list for the same mno with another status
 * code. The row buttons write a decision to the database and call recordCount, which sets the
 * upload button label to the pending count. The upload task reports back through handler, whose
 * dialogs call recordCount again.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadDailyExpensesStatus;

import java.util.ArrayList;
import java.util.List;

public class ShowDailyExpenseReport2 extends AppCompatActivity {


    /**
     * Mobile number of the candidate selected in the spinner; it stays null until onItemSelected
     * first runs, so every fillList call uses whatever value it holds at that moment.
     */
    String mno;
    Button asPerAmtButton,showDeviationButton,DisplayAllBtn,uploadBtn;
    Spinner candidateNameSpinner;
    ListView expenses_ListView;

    /**
     * Replaced by each fillList call, so after a query this field points at whatever list the
     * database returned.
     */
    ArrayList<DailyExpenseMasterBeans> dailyExpenseMasterBeansArrayList;
    /**
     * Spinner positions index straight into this list, because the spinner labels are built from
     * it in the same order.
     */
    ArrayList<DownloadCandidateBeens> candidateBeensArrayList;
    MyCustomReportAdapter reportAdapter;

    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Gets the upload result from UploadDailyExpensesStatus: what == 1 shows the success dialog,
     * what == 0 the failure dialog, and any other value is ignored. Both OK buttons call
     * recordCount so the button label reflects what is still pending.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int msgId = msg.what;
            if (msgId == 1) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ShowDailyExpenseReport2.this);
                alertDialogBuilder.setTitle(R.string.true_voter);
                alertDialogBuilder.setIcon(R.drawable.ic_success);
                alertDialogBuilder.setMessage(R.string.uploaded_success);
                alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        recordCount();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else if (msgId == 0) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ShowDailyExpenseReport2.this);
                alertDialogBuilder.setTitle(R.string.true_voter);
                alertDialogBuilder.setIcon(R.drawable.ic_alert);
                alertDialogBuilder.setMessage(R.string.uploading_failed);
                alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        recordCount();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_expense_report2);

        dbAdapter = DBAdapter.getInstance(this);

        showDeviationButton = findViewById(R.id.showDeviationBtn);
        asPerAmtButton = findViewById(R.id.asperAmtBtn);
        DisplayAllBtn = findViewById(R.id.DisplayAllBtn);
        uploadBtn = findViewById(R.id.uploadBtn);
        candidateNameSpinner = findViewById(R.id.candidateMNoSpinner);
        expenses_ListView = findViewById(R.id.expenses_ListView);

        dailyExpenseMasterBeansArrayList = new ArrayList<>();
        candidateBeensArrayList=new ArrayList<>();
        candidateBeensArrayList.clear();

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(ShowDailyExpenseReport2.this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // The list is replaced by the database result, which may be null; the check below then
        // leaves the spinner without an adapter, so no selection event ever sets mno.
        candidateBeensArrayList=dbAdapter.getAllDownloadCandidate();


        if (candidateBeensArrayList!=null&&candidateBeensArrayList.size()>0){
            List<String> categories=new ArrayList<>();
            for (DownloadCandidateBeens bean:candidateBeensArrayList){
                categories.add(bean.getName());
            }

            if (categories.size()>0){
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ShowDailyExpenseReport2.this, R.layout.spinner_item,categories);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                candidateNameSpinner.setAdapter(dataAdapter);
            }
        }

        // Once the adapter is set, Android's Spinner reports its initial selection through
        // onItemSelected, so the first candidate's records are listed without a tap.
        candidateNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                // i is the spinner position, which matches the index in candidateBeensArrayList
                // because categories was filled from that list in order.
                mno=candidateBeensArrayList.get(i).getUserMobileNo();
                fillList(5,mno);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        showDeviationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each filter button reuses the mno from the last spinner selection and only
                // changes the status code.
                fillList(3,mno);
            }
        });
        asPerAmtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillList(4,mno);
            }
        });
        DisplayAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillList(5,mno);
            }
        });
        // Sets the initial "Submit(n)" label before any upload or decision.
        recordCount();


        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recordCount refreshes the label and also gates the upload: with a count of 0
                // only the "nothing to upload" toast is shown.
                if (recordCount()>0){
                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        // Sends every row the database reports as not uploaded; the outcome comes
                        // back later as a message to handler, not as a return value.
                        new UploadDailyExpensesStatus(ShowDailyExpenseReport2.this, dbAdapter.getAllNotuploadedDaily(), handler).execute("");
                    } else {

                        Toast.makeText(ShowDailyExpenseReport2.this, getString(R.string.please_check_network), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(ShowDailyExpenseReport2.this, getString(R.string.dat_not_avail_to_upload), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // status: 3 = deviation, 4 = as per amount, 5 = all
    public void fillList(int status,String mno){
        // clear() empties the list the previous adapter was built on before the field is repointed
        // at the new query result.
        dailyExpenseMasterBeansArrayList.clear();
        dailyExpenseMasterBeansArrayList=dbAdapter.getAllDownloadedDailyExpenseMasterBeen(status,mno,null);
        if (dailyExpenseMasterBeansArrayList!=null && dailyExpenseMasterBeansArrayList.size()>0){
            // The adapter receives the full result list; see MyCustomReportAdapter for how rows
            // are bound.
            reportAdapter=new MyCustomReportAdapter(ShowDailyExpenseReport2.this, android.R.layout.simple_list_item_1, dailyExpenseMasterBeansArrayList);
            expenses_ListView.setAdapter(reportAdapter);
        }else {
            // When the query returns nothing, an empty adapter replaces the old one so the
            // previous candidate's rows disappear from the ListView.
            List list=new ArrayList();
            list.clear();
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(ShowDailyExpenseReport2.this,android.R.layout.simple_list_item_1,list);
            adapter.notifyDataSetChanged();
            expenses_ListView.setAdapter(adapter);
        }

    }

    /**
     * Reads the number of not-uploaded records from the database and puts it in the button label,
     * e.g. 3 pending gives "Submit(3)"; the same count is returned for the upload check.
     */
    public int recordCount(){
        int count=  dbAdapter.getAllNotUploadedRecord();
        uploadBtn.setText("Submit"+"("+count+")");
        return count;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.daily_report, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The data check runs before the item is looked at, so while the daily expense table is empty,
     * selecting any menu item shows the "data not available" toast. Clear Data asks for
     * confirmation first.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (dbAdapter.isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER)) {
            if (item.getItemId() == R.id.action_ClearData) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ShowDailyExpenseReport2.this);
                alertDialog.setTitle(R.string.alert);
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage(R.string.are_you_sure_want_clear_data);
                alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Deletes the whole downloaded daily expense table; the ListView is not
                        // reloaded in this handler.
                        dbAdapter.deleteTable(DBAdapter.TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER);
                        Toast.makeText(ShowDailyExpenseReport2.this, getString(R.string.data_cleared_success), Toast.LENGTH_SHORT).show();
                    }
                });

                alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = alertDialog.create();
                alert.show();

            }


        } else {
            Toast.makeText(ShowDailyExpenseReport2.this, R.string.data_not_available, Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds one expense record per row and writes accept or reject decisions for it. The
     * constructor hands voterList to ArrayAdapter, which uses it for the row count. It also copies
     * the rows into its own list, which getView and the click handlers read by position.
     */
    private class MyCustomReportAdapter extends ArrayAdapter<DailyExpenseMasterBeans> {

        /**
         * Shares its name with the activity's field, so inside the adapter this name refers to the
         * adapter's own copy, not the list fillList reassigns.
         */
        private ArrayList<DailyExpenseMasterBeans> dailyExpenseMasterBeansArrayList = new ArrayList<>();

        public MyCustomReportAdapter(Context context, int textViewResourceId, ArrayList<DailyExpenseMasterBeans> voterList) {
            super(context, textViewResourceId, voterList);
            this.dailyExpenseMasterBeansArrayList.addAll(voterList);
        }

        /**
         * A fresh row layout is inflated on every call, replacing convertView, and a new
         * ViewHolder is filled and stored as the tag each time.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            Log.v("ConvertView", String.valueOf(position));
            View view = convertView;
            LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.activity_custom_daily_expense, null);
            final ViewHolder holder = new ViewHolder();
            holder.idTextView = (TextView) view.findViewById(R.id.id_TextView);
            holder.serverIdTextView = (TextView) view.findViewById(R.id.serverIdTextView);
            holder.nameTextView = (TextView) view.findViewById(R.id.nameTextView);
            holder.expenseHeadTextView = (TextView) view.findViewById(R.id.expenseHeadTextView);
            holder.subExpenseHeadTextView = (TextView) view.findViewById(R.id.subExpenseHeadTextView);
            holder.quantityTextView = (TextView) view.findViewById(R.id.quantityTextView);
            holder.ammountTextView = (TextView) view.findViewById(R.id.ammountTextView);
            holder.statusTextView = (TextView) view.findViewById(R.id.statusTextView);
            holder.deviationTextView = (TextView) view.findViewById(R.id.deviationTextView);
            holder.acceptButton = (Button) view.findViewById(R.id.acceptBtn);
            holder.rejectButton = (Button) view.findViewById(R.id.rejecteBtn);
            view.setTag(holder);

            // Accept writes status "1" for the row's server id together with the current user
            // number, then refreshes the pending count; reject does the same with "2". If an
            // exception is thrown, it is caught silently, with no toast and no recount.
            holder.acceptButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {

                        dbAdapter.updateDailyExpense("1", dbAdapter.getUserNumber(),
                                dailyExpenseMasterBeansArrayList.get(position).getServerid());
                        Toast.makeText(ShowDailyExpenseReport2.this, "accepted", Toast.LENGTH_SHORT).show();
                        // Only the button count is refreshed; the row's status text stays as it
                        // was until the list is reloaded through fillList.
                        recordCount();


                    } catch (Exception e) {

                    }

                }
            });
            holder.rejectButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {


                        dbAdapter.updateDailyExpense("2", dbAdapter.getUserNumber(), dailyExpenseMasterBeansArrayList.get(position).getServerid());
                        Toast.makeText(ShowDailyExpenseReport2.this, "rejected", Toast.LENGTH_SHORT).show();
                        recordCount();
                    } catch (Exception e) {

                    }
                }

            });
            // The row is read from the adapter's copy at the same position the click handlers use,
            // so the buttons act on the record the row displays.
            DailyExpenseMasterBeans dailyExpenseMasterBeans = dailyExpenseMasterBeansArrayList.get(position);
            holder.idTextView.setText(dailyExpenseMasterBeans.getId());
            holder.serverIdTextView.setText(dailyExpenseMasterBeans.getServerid());
            // nameTextView shows the record's status value, and quantityTextView below shows its
            // area.
            holder.nameTextView.setText(dailyExpenseMasterBeans.getStatus());
            // Expense head and sub-head are stored as ids and turned into display names by a
            // database lookup for each row bound.
            holder.expenseHeadTextView.setText(dbAdapter.getExpenseType(dailyExpenseMasterBeans.getExpensestype()));
            holder.subExpenseHeadTextView.setText(dbAdapter.getSubExpenseType(dailyExpenseMasterBeans.getSubexpensestype()));
            holder.quantityTextView.setText(dailyExpenseMasterBeans.getArea());
            holder.ammountTextView.setText(dailyExpenseMasterBeans.getAMOUNT());
            // A "%" sign is added to the stored deviation, e.g. a value of 12 shows as "12%".
            holder.deviationTextView.setText(dailyExpenseMasterBeans.getDevation() + "%");
            dailyExpenseMasterBeans.getAcceptOrRejected();
            holder.statusTextView.setText(dailyExpenseMasterBeans.getAcceptOrRejected());


            return view;
        }

        private class ViewHolder {
            TextView idTextView;
            TextView serverIdTextView;
            TextView nameTextView;
            TextView expenseHeadTextView;
            TextView subExpenseHeadTextView;
            TextView quantityTextView;
            TextView ammountTextView;
            TextView statusTextView;
            TextView deviationTextView;
            Button acceptButton;
            Button rejectButton;


        }
    }


}
