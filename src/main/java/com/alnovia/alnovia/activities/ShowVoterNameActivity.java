/*
 * Shows voter search results stored in a local database table as a list that can be searched,
 * paged and tapped, and downloads fresh results from a server by name or by ID card number. The
 * search mode comes from the "nameOrIdCardWise" preference. The list's rows live in the static
 * SearchByVoterNameXmlPullParser.listSearchClasses, which is cleared and refilled by the database
 * reload, the search box and the back button. Both download kinds report back through callbacks
 * that feed checkDownloadAndFail, which reloads the list and tells the user the outcome. On a
 * server error, one auth-token request is made, and a new token restarts the download.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.ShowVoterNameModelClass;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadEpicIdWiseData;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadNameWiseResult;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.GetAuthToken;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.SearchByVoterNameXmlPullParser;

import java.util.ArrayList;
import java.util.List;

import sharedprefrences.SharedClass;

/**
 * Acts as its own list tap and button listener and as the callback target for the name-wise
 * download, the ID-wise download and the auth-token request, so every outcome returns to this
 * activity.
 */
public class ShowVoterNameActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener, DownloadEpicIdWiseData.OnDetailsDownloadComplete, DownloadNameWiseResult.OnDetailsDownloadComplete,GetAuthToken.onTokenSuccess {

    ShowVoterNameModelClass showVoterNameModelClass;
    List<SearchClass> listVoterNameModelClasses,listVoterNameModelClassesTemp;
    ListView voterNameListView;
    TextView localBodyNameTextView, totalRecord_TextView;
    String nameOrIdCardWise, fname, lname, idCardNo, distIDFromPrevActivity, accIDFromPrevActivity;
    Button btn_next_id,btn_gotobooth;
    DBAdapter adapter;
    SharedClass sharedClass;
    CheckWifi_MobileConnectClass checkWifi_MobileConnectClass;
    AutoCompleteTextView searchNameEditText;
    int position;
    ImageView previous,next,clearButton;
    Voterlistadapter voterlistadapter;
    public static int i,j=30,k=30;
    /**
     * Set to true on the first server error of either download, so only the first error requests a
     * new token. Nothing in this class sets it back to false, so a later server error goes
     * straight to the "not available" path.
     */
    boolean status=false;

    /**
     * Maps message codes onto the same outcomes the download callbacks use: 100 also refreshes the
     * total count and hints at scrolling, 200 and 500 only forward. Any other code is ignored.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            if (msg.what == 100) {
                totalRecord_TextView.setText("Total Records(" + adapter.getTotalCount(DBAdapter.TABLE_NAME_ASSEMBLY_SEARCH) + ")");
                Toast.makeText(ShowVoterNameActivity.this, "Please scroll list to see total records... ", Toast.LENGTH_SHORT).show();
                checkDownloadAndFail(100);

            } else if (msg.what == 200) {
                checkDownloadAndFail(200);
            } else if (msg.what == 500) {
                checkDownloadAndFail(500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_voter_name);

        // Replaces the default title with a custom layout on a fixed blue background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        adapter = DBAdapter.getInstance(getApplicationContext());
        checkWifi_MobileConnectClass =new CheckWifi_MobileConnectClass(this);

        sharedClass = new SharedClass(getApplicationContext());
        nameOrIdCardWise = sharedClass.loadSharedPrefrences("nameOrIdCardWise");

        localBodyNameTextView = findViewById(R.id.localbodyName_TextView);
        voterNameListView = findViewById(R.id.voterName_ListView);
        btn_next_id = findViewById(R.id.btn_next_id);

        btn_gotobooth=findViewById(R.id.btn_gotobooth);
        totalRecord_TextView = findViewById(R.id.totalRecord_TextView);
        searchNameEditText = findViewById(R.id.searchNameEditText);
        previous=findViewById(R.id.previous);
        next=findViewById(R.id.next);
        clearButton=findViewById(R.id.clearButton);

        // The list view is not given this adapter here; showDataListView attaches one only when
        // the table has rows. Until then, next and previous work on this adapter's list.
        voterlistadapter =new Voterlistadapter(this,R.layout.reportlistlayout, SearchByVoterNameXmlPullParser.listSearchClasses);
        voterlistadapter.notifyDataSetChanged();
        // A threshold of 1 lets a single typed character count as input for the search box.
        searchNameEditText.setThreshold(1);

        voterNameListView.setOnItemClickListener(this);
        btn_next_id.setOnClickListener(this);
        btn_gotobooth.setOnClickListener(this);
        previous.setOnClickListener(this);
        next.setOnClickListener(this);

        // Shows the row count of the stored search table before any reload or download, so an
        // empty table shows a count of 0.
        totalRecord_TextView.setText(getString(R.string.total_records) + "(" + adapter.getTotalCount(DBAdapter.TABLE_NAME_ASSEMBLY_SEARCH) + ")");

        // Mode "1" reads the first and last name to search for, and mode "2" reads the ID card
        // number. With any other value, all three stay null and workOnpreffences starts no
        // download.
        if (nameOrIdCardWise.equals("1")) {
            //name wise
            fname = sharedClass.loadSharedPrefrences("fNameV");
            lname = sharedClass.loadSharedPrefrences("lNamev");

        } else if (nameOrIdCardWise.equals("2")) {
            //id wise
            idCardNo = sharedClass.loadSharedPrefrences("idCardNoV");
        }

        distIDFromPrevActivity = getIntent().getStringExtra("dIdofDownloadedVoterList");
        accIDFromPrevActivity = getIntent().getStringExtra("acIdofDownloadedVoterList");

        listVoterNameModelClasses = new ArrayList<>();

            // A failure while building the first list is only logged, so the screen still opens,
            // just without rows.
            try {
                showDataListView();
            } catch (Exception e) {
                e.printStackTrace();
            }

        searchNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable edit) {
                // Each change reruns the database search and replaces the adapter, and the static
                // list is pointed at the new result. An empty box runs the same query with ""
                // rather than falling back to showDataListView.
                try
                {
                    if (edit.toString().length() > 0)
                    {
                        // Clearing the old list before reassigning empties the list the previous
                        // adapter showed, so no stale rows remain behind the new adapter.
                        SearchByVoterNameXmlPullParser.listSearchClasses.clear();

                        SearchByVoterNameXmlPullParser.listSearchClasses = adapter.getAssemblySearch(edit.toString());
                        voterlistadapter = new Voterlistadapter(ShowVoterNameActivity.this, R.layout.reportlistlayout, SearchByVoterNameXmlPullParser.listSearchClasses);
                        voterlistadapter.notifyDataSetChanged();
                        voterNameListView.requestLayout();
                        voterNameListView.setAdapter(voterlistadapter);
                    }
                    else {
                        SearchByVoterNameXmlPullParser.listSearchClasses.clear();
                        SearchByVoterNameXmlPullParser.listSearchClasses = adapter.getAssemblySearch("");
                        voterlistadapter = new Voterlistadapter(ShowVoterNameActivity.this, R.layout.reportlistlayout, SearchByVoterNameXmlPullParser.listSearchClasses);
                        voterlistadapter.notifyDataSetChanged();
                        voterNameListView.requestLayout();
                        voterNameListView.setAdapter(voterlistadapter);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }


            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which reloads the list through the
                // empty-text branch.
                searchNameEditText.setText("");
            }
        });
    }
    /**
     * Fills the shared static list from the search table and attaches a fresh adapter. It is
     * called at start and after each finished download. The list is cleared first so that repeated
     * reloads do not pile up duplicate rows.
     */
    private void showDataListView() {
        SearchByVoterNameXmlPullParser.listSearchClasses.clear();

        adapter.open();
        Cursor cursor = adapter.getVoterNames(DBAdapter.TABLE_NAME_ASSEMBLY_SEARCH,4);
        // With no rows, the list view keeps whatever adapter it already had, and only a log line
        // is written.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    SearchClass voterNameModelClass = new SearchClass();

                    // A failure reading the name columns is caught per row, so that row is still
                    // added with its names unset. The columns read after this block are not
                    // guarded.
                    try {
                        voterNameModelClass.setFULLNAME_E(cursor.getString(cursor.getColumnIndex(BaseColumn.Search.FNAME_E)));
                        voterNameModelClass.setFNAME_E(cursor.getString(cursor.getColumnIndex(BaseColumn.Search.FNAME_E)));
                        voterNameModelClass.setLNAME_E(cursor.getString(cursor.getColumnIndex(BaseColumn.Search.LNAME_E)));
                        voterNameModelClass.setFNAME_M(cursor.getString(cursor.getColumnIndex(BaseColumn.Search.FNAME_M)));
                        voterNameModelClass.setLNAME_M(cursor.getString(cursor.getColumnIndex(BaseColumn.Search.LNAME_M)));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    voterNameModelClass.setSr_Number(cursor.getString(cursor.getColumnIndex(BaseColumn.Search.SRNO)));
                    voterNameModelClass.setElectionID(cursor.getString(cursor.getColumnIndex(BaseColumn.Search.ElectionID)));
                    voterNameModelClass.setTABLEID(cursor.getInt(cursor.getColumnIndex(BaseColumn.TABLE_ID)));
                    voterNameModelClass.setIDCARD_ID(cursor.getString(cursor.getColumnIndex(BaseColumn.Search.IDCARD_ID)));

                    SearchByVoterNameXmlPullParser.listSearchClasses.add(voterNameModelClass);
                } while (cursor.moveToNext());

                 // A new adapter is built after the loop, not inside it, so the view is rebuilt
                 // once per reload.
                 voterlistadapter =new Voterlistadapter(this,R.layout.reportlistlayout, SearchByVoterNameXmlPullParser.listSearchClasses);
                voterlistadapter.notifyDataSetChanged();
                voterNameListView.requestLayout();
                voterNameListView.setAdapter(voterlistadapter);


            }
        } else {
            Log.i("No Data", "Yes");
        }
        // The cursor and the database are closed on both the empty and the filled path, so each
        // call pairs open with close.
        cursor.close();
        adapter.close();
    }

    //Assembly List Adapter
    private class Voterlistadapter extends ArrayAdapter<SearchClass> {

        private Context mContext;
        /**
         * searchClasses is the list that getView and the next and previous buttons read, and the
         * filter replaces it. searchClasses_filtered keeps the list given to the constructor, so
         * every filter pass searches all rows. Both start as the same list object.
         */
        private List<SearchClass> searchClasses,searchClasses_filtered;
        ValueFilter valueFilter;

        private Voterlistadapter(Context context, int textViewResourceId, List<SearchClass> objects) {
            super(context, textViewResourceId, objects);
            mContext = context;
            searchClasses = objects;
            searchClasses_filtered = objects;
        }

        //Inner Class
        public class ViewHolder {
            TextView srNo, firstName, lastName;
        }
        /**
         * Matches rows whose FNAME_E contains the typed text, ignoring case. For example, "am"
         * matches "Ram" and "AMIT". Empty or null input returns every row.
         */
        public class ValueFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                if (constraint != null && constraint.length() > 0) {

                    ArrayList<SearchClass> filterList = new ArrayList<>();

                    for (int i = 0; i < searchClasses_filtered.size(); i++) {

                        if ((searchClasses_filtered.get(i).getFNAME_E().toUpperCase()).contains(constraint.toString().toUpperCase())) {

                            filterList.add(searchClasses_filtered.get(i));

                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {

                    results.count = searchClasses_filtered.size();
                    results.values = searchClasses_filtered;
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swapping searchClasses changes what getView reads for each position, and
                // notifyDataSetChanged redraws the list.
                searchClasses = (ArrayList<SearchClass>) results.values;
                notifyDataSetChanged();
            }
        }
        /**
         * Uses the view-holder pattern: new rows are inflated and their text views cached in the
         * tag, and recycled rows reuse the cached ones. Any failure is logged and the view is
         * returned as it stands.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            LayoutInflater inflater = ShowVoterNameActivity.this.getLayoutInflater();
            try {

                if (convertView == null) {
                    holder = new ViewHolder();

                    convertView = inflater.inflate(R.layout.votercustum_list, parent, false);

                    holder.srNo = (TextView) convertView.findViewById(R.id.txt_srno_id);
                    // The serial number view is hidden but is still filled for each row below.
                    holder.srNo.setVisibility(View.GONE);
                    holder.firstName = (TextView) convertView.findViewById(R.id.txt_fname_id);
                    holder.lastName = (TextView) convertView.findViewById(R.id.txt_lastname);

                    convertView.setTag(holder);
                } else {

                    holder = (ViewHolder) convertView.getTag();
                }
                holder.srNo.setText(searchClasses.get(position).getSr_Number() + ".");
                // Each name part is trimmed, a null part becomes empty, and the joined text is
                // trimmed again. For example, " Ram " with a null last name shows "Ram" with no
                // trailing space.
                holder.firstName.setText(((searchClasses.get(position).getFNAME_E() == null ? "" : searchClasses.get(position).getFNAME_E().trim()) + " " + (searchClasses.get(position).getLNAME_E() == null ? "" : searchClasses.get(position).getLNAME_E().trim())).trim());
                holder.lastName.setText(((searchClasses.get(position).getFNAME_M() == null ? "" : searchClasses.get(position).getFNAME_M().trim()) + " " + (searchClasses.get(position).getLNAME_M() == null ? "" : searchClasses.get(position).getLNAME_M().trim())).trim());

            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        @Override
        public Filter getFilter() {
            if(valueFilter==null) {

                valueFilter=new ValueFilter();
            }

            return valueFilter;
        }
    }


    @Override
    public void onClick(View view) {
        // The ifs are independent, but the view ids differ, so each click runs only one branch.
        if(view.getId()==R.id.btn_next_id)
        {
            // Starts a new server download for the current search mode.
            workOnpreffences();
        }
        if(view.getId()==R.id.btn_gotobooth)
        {
            startActivity(new Intent(ShowVoterNameActivity.this,LocateBoothMenu.class));
            // Finishing removes this screen, so back from the booth screen does not return here.
            finish();
        }

        if(view.getId()==R.id.next)
        {
            try
            {
                // The TABLEID of the last row shown is passed to getvoterlist, and the result
                // replaces the list. If the shown list is empty, get(-1) throws, the error is
                // caught and the list stays as it was.
                int lastTableId= voterlistadapter.searchClasses.get(voterlistadapter.searchClasses.size()-1).getTABLEID();
                ArrayList<SearchClass> test=adapter.getvoterlist(lastTableId);
                voterlistadapter= new Voterlistadapter(this,R.layout.reportlistlayout,test);
                voterlistadapter.notifyDataSetChanged();
                voterNameListView.requestLayout();
                voterNameListView.setAdapter(voterlistadapter);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        if(view.getId()==R.id.previous)
        {
            try
            {
                int firstTableId= voterlistadapter.searchClasses.get(0).getTABLEID();
                // Steps back from the first row's TABLEID by 101. For example, a first TABLEID of
                // 250 asks getvoterlist for 149. An empty list throws and is caught, as with next.
                int previousStartId=firstTableId-101;
                ArrayList<SearchClass> last=adapter.getvoterlist(previousStartId);
                voterlistadapter= new Voterlistadapter(this,R.layout.reportlistlayout,last);
                voterlistadapter.notifyDataSetChanged();
                voterNameListView.requestLayout();
                voterNameListView.setAdapter(voterlistadapter);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }


    }

    /**
     * Without a connection, only the no-network notice is shown. With a connection, the shared
     * list is cleared first and the download for the current mode is started, and its callbacks
     * later reload the list.
     */
    private void workOnpreffences() {
        if (checkWifi_MobileConnectClass.checkConnectivity())
        {
            SearchByVoterNameXmlPullParser.listSearchClasses.clear();

            String assemblyId = sharedClass.loadSharedPrefrences("Assembly_id");

            // Left-pads the assembly id with zeros to three digits. For example, "7" becomes "007"
            // and "42" becomes "042". Ids of three or more characters, and empty ids, are sent
            // unchanged.
            if (assemblyId.length() == 1)
                assemblyId = "00" + assemblyId;
            else if (assemblyId.length() == 2)
                assemblyId = "0" + assemblyId;

            if (nameOrIdCardWise.equals("1")) {

                //name wise search
                adapter.getMaxSrNo("1");

                // Names are trimmed before sending. fname and lname are loaded only in mode "1",
                // which is the only branch that uses them.
                new DownloadNameWiseResult(this,this).
                        downloadData(fname.trim(), lname.trim(), sharedClass.loadSharedPrefrences("vDistId_"),"", "1",assemblyId);

            } else if (nameOrIdCardWise.equals("2")) {

                //id wise search
                adapter.getMaxSrNo("2");

                // The ID card number is trimmed. idCardNo is loaded only in mode "2".
                new DownloadEpicIdWiseData(this,this).
                        downloadData(assemblyId, idCardNo.trim(), sharedClass.loadSharedPrefrences("vDistId_"), "2");
            }
        }
        else
        {
            checkWifi_MobileConnectClass.noNetwork();
        }
    }
    /**
     * 100 reloads the list and shows a success dialog. 200 reloads it and shows a "not available"
     * toast. 500 shows a failure dialog without reloading. Other codes do nothing.
     */
    private void checkDownloadAndFail(int resultCode) {
        if(resultCode==100)
        {
            showDataListView();
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("Success");
            builder.setIcon(R.drawable.ic_success);
            builder.setMessage("Record Downloaded Successfully");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            AlertDialog alertDialog=builder.create();
            alertDialog.show();
        }
        else if(resultCode==200)
        {
            showDataListView();
            Toast.makeText(this,"Record Not Available",Toast.LENGTH_SHORT).show();
        }
        else if(resultCode==500)
        {
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("Failed");
            builder.setIcon(R.drawable.ic_alert);
            builder.setMessage("Server is too busy, to respond please try after some time ");
            builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            AlertDialog alertDialog=builder.create();
            alertDialog.show();
        }

    }
    private String getAssemblyId() {
        // Reads from a preferences file of its own named "Assembly_id", not through SharedClass.
        // Returns null when the key is absent.
        SharedPreferences prefs = getSharedPreferences("Assembly_id", MODE_PRIVATE);
        String restoredText = prefs.getString("Assembly_id", null);
        return restoredText;

    }

    private String getpreference() {
        SharedPreferences prefs = getSharedPreferences("pageNumber", MODE_PRIVATE);
        String number = prefs.getString("pageNumber", null);
        return number;

    }
    /**
     * Stores the page number in the "pageNumber" file with apply, which writes in the background.
     * It uses the edit field declared below.
     */
    private void saveShaieredPreference(String pagenumber) {

        SharedPreferences sharedPreferences = getSharedPreferences("pageNumber", MODE_PRIVATE);
        edit = sharedPreferences.edit();
        edit.putString("pageNumber", pagenumber);
        edit.apply();
    }
    SharedPreferences.Editor edit;



    @Override
    public void onBackPressed() {
        // The shared static list is cleared as the screen closes, so the next screen that reads it
        // starts empty. Failures while clearing are ignored.
        super.onBackPressed();
        try {
            SearchByVoterNameXmlPullParser.listSearchClasses.clear();
            clearpref();
        } catch (Exception e) {

        }
    }
    /**
     * Works only when a page number is stored, and then empties the whole "pageNumber" file.
     * commit writes synchronously.
     */
    private void clearpref() {
        SharedPreferences settings = getSharedPreferences("pageNumber", MODE_PRIVATE);
        if (settings.getString("pageNumber", null) != null) {
            settings.edit().remove("pageNumber").clear().commit();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        try {
            Intent intent = new Intent(this, ShowSearch_Result.class);
            // pos indexes the list held by the adapter currently shown, including the pages built
            // by next and previous. Any exception here is swallowed, so the tap simply opens
            // nothing.
            SearchClass selected = (SearchClass) adapterView.getItemAtPosition(pos);
            intent.putExtra("vId", selected.getTABLEID());
            intent.putExtra("epicno", selected.getIDCARD_ID());
            // In ID card mode, fname and lname were never loaded, so both extras are null.
            intent.putExtra("fname", fname);
            intent.putExtra("lname", lname);
            startActivity(intent);
        } catch (Exception e) {

        }

    }

    @Override
    public void downloadDetailsComplete() {
        // A finished ID-wise download refreshes the count and then reloads the list through code
        // 100.
        Toast.makeText(this, "" + getString(R.string.down_success), Toast.LENGTH_SHORT).show();
        totalRecord_TextView.setText("Total Records(" + adapter.getTotalCount(DBAdapter.TABLE_NAME_ASSEMBLY_SEARCH) + ")");
        checkDownloadAndFail(100);

    }

    @Override
    public void downloadDetailsNoData() {
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
        checkDownloadAndFail(200);

    }

    @Override
    public void downloadDetailsFailed() {
        // A failed ID-wise download is handled like "no data" (code 200): the list is reloaded,
        // and the failed toast is followed by the "Record Not Available" toast.
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        checkDownloadAndFail(200);
    }

    @Override
    public void downloadIdServerError() {
        // The first server error asks for a new token, and onGetTokenSucess then reruns the
        // download. Once status is set, the error ends like a failed download.
        if (!status)
        {
            status = true;
        new GetAuthToken(this, this).getToken(Utility.getImei(this));
        }
        else {
            Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            checkDownloadAndFail(200);

        }
    }

    @Override
    public void downloadNameDetailsComplete() {
        // Same handling as downloadDetailsComplete, for the name-wise download.
        Toast.makeText(this, "" + getString(R.string.down_success), Toast.LENGTH_SHORT).show();
        totalRecord_TextView.setText("Total Records(" + adapter.getTotalCount(DBAdapter.TABLE_NAME_ASSEMBLY_SEARCH) + ")");
        checkDownloadAndFail(100);

    }

    @Override
    public void downloadNameDetailsNoData() {
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
        checkDownloadAndFail(200);
    }

    @Override
    public void downloadNameDetailsFailed() {
        // As with the ID-wise download, failure reloads the list through code 200.
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        checkDownloadAndFail(200);

    }

    @Override
    public void downloadServerError() {
        // Shares the same status flag as downloadIdServerError, so a token retry spent by either
        // download is spent for both.
        if (!status)
        {
            status = true;
        new GetAuthToken(this, this).getToken(Utility.getImei(this));
        }
        else {

            Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            checkDownloadAndFail(200);
        }
    }

    @Override
    public void onGetTokenSucess(String token) {
        // A received token is stored through the DB adapter and the search download is started
        // again.
        adapter.insertToken(token);
        workOnpreffences();

    }

    @Override
    public void onGetTokenFailed() {

    }
}
