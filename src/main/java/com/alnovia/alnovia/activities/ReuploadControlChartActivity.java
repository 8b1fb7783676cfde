/*
 * Lists, 30 at a time, the ward rows stored for the AC number and part number passed in the intent
 * extras, and lets the user mark each one for reupload. The current page offset is kept in shared
 * preferences under "offSet". It is reset to 0 on open and on Refresh, and Next advances it by 30.
 * Each row is a check box: checking it writes upload status 1 for that ward's id and unchecking
 * writes 2. The toasts call these "not upload" and "upload". The status field records whether the
 * last page read had rows. Check box clicks write to the database only while it is true.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeenChart;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import sharedprefrences.SharedClass;

public class ReuploadControlChartActivity extends AppCompatActivity 
{
    ListView acPartNoListView;
    Button nextButton;
    /**
     * Identify the wards to list and are handed back to the chart screen on Back.
     */
    String acNumber, acPartNumber;
    DBAdapter adapter;

    LinearLayout layout_2;
    customListViewAdapter listViewAdapter;
    List<BeenChart> beenChartList;
    ArrayList<String> checkIdList = new ArrayList<String>();
    ArrayList<Integer> checkedPositions = new ArrayList<Integer>();
    /**
     * Only showData assigns this, and it keeps its previous value when reading a page throws.
     */
    boolean status;//true for the data is there false for no data
    ViewHolder viewHolder;
    CheckBox checkBox;

    SharedClass sharedClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reupload_control_chart);
        acPartNoListView   = findViewById(R.id.acPartNoListView);
        nextButton= findViewById(R.id.nextButton);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        //getting the AC part number and part number of the ward
        Bundle extras = getIntent().getExtras();
        // Both extras are required; a missing bundle or key makes these lines throw
        // NullPointerException.
        acNumber = extras.getString("acnumber").toString();
        acPartNumber = extras.getString("partnumber").toString();
        TextView acNoTextView = findViewById(R.id.acNoTextView);
        TextView partNoTextView = findViewById(R.id.partNoTextView);
        acNoTextView.setText("" + acNumber);
        partNoTextView.setText("" + acPartNumber);

        adapter = DBAdapter.getInstance(this);

        //showing the messagebox so that user get to know what is the fuction of this activity
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        // Not cancelable, so the notice stays until Ok is pressed.
        builder.setCancelable(false);
        builder.setTitle("True Voter");
        builder.setMessage("When u select record to reupload, its previous \"uploaded\" status changes. Now u can reupload it. But be careful as the data may get repeated on server. So click on check buttons of those entries which u don't find on server in ur login and then upload them again");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

        // Each opening of the screen starts from the first page, whatever offset was saved before.
        sharedClass=new SharedClass(this);
        //saving offset value 0
        sharedClass.saveSharedPrefrences("offSet","0");
        //loading the saved offset and showing that page
        showData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));


        nextButton.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
                // Advances the saved offset by one page of 30, e.g. 0 → 30 → 60. It is saved
                // before showData so later Next and Refresh taps start from the right place.
                int incrementOffSet=Integer.valueOf(sharedClass.loadSharedPrefrences("offSet"));
                incrementOffSet=incrementOffSet+30;
                //saving the incremented offset
                sharedClass.saveSharedPrefrences("offSet",String.valueOf(incrementOffSet));
                //calling show data function
                showData(incrementOffSet);
            }
        });
    }


    private void showData(Integer offSet)
    {
        //getting a page of 30 wards from the given offset and showing those in the listview
        try
        {
            // Passes a page size of 30 and the offset; a null result leaves the screen as it was.
            List<BeenChart> pageList=adapter.getAcPartNoOfWards(acNumber,acPartNumber,30,offSet);
            if(pageList!=null)
            {
                if(pageList.size()>0)
                {
                    status=true;
                    nextButton.setVisibility(View.VISIBLE);
                    listViewAdapter = new customListViewAdapter(this, android.R.layout.simple_list_item_1, pageList);
                    acPartNoListView.setAdapter(listViewAdapter);
                }
                else
                {
                    // On an empty page the previous page stays in the list, but status false makes
                    // its check boxes only show an error instead of writing to the database, and
                    // Next is hidden.
                    status=false;
                    nextButton.setVisibility(View.GONE);

                    Toast.makeText(this,"No More Record please refresh",Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch(Exception e)
        {
            // A failure while reading is reported with the same message as an empty page.
            e.printStackTrace();

            Toast.makeText(this,"No More Record please refresh",Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Row adapter for one page. Its constructor also stores the page in the activity's
     * beenChartList, which getView reads, so that field holds the most recently loaded non-empty
     * page.
     */
    public class customListViewAdapter extends ArrayAdapter<BeenChart> {
        public customListViewAdapter(Context applicationContext, int simple_list_item_1, List<BeenChart> beenChartList1) {
            super(applicationContext, simple_list_item_1, beenChartList1);
            beenChartList = beenChartList1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Log.v("ConvertView", String.valueOf(position));

            ViewHolder holder;
            // A row view is inflated and given its click listener only once; recycled views reuse
            // both through the ViewHolder tag.
            if (convertView == null) {

                LayoutInflater inflater = getLayoutInflater();
                convertView = inflater.inflate(R.layout.listlayout, null);



                holder = new ViewHolder();
                holder.checkBoxDeletePhoto = (CheckBox) convertView.findViewById(R.id.checkBox1);


                convertView.setTag(holder);

                holder.checkBoxDeletePhoto.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v)
                    {
                        //only act on the check box while data is loaded
                        if(status)
                        {
                            try
                            {
                                CheckBox cb = (CheckBox) v;
                                // The row's BeenChart comes from the check box tag, which is set
                                // on every bind, so a recycled view acts on the row it currently
                                // shows.
                                BeenChart helperChart = (BeenChart) cb.getTag();
                                helperChart.setSelected(cb.isChecked());

                                // Checked writes upload status 1, shown as not uploaded; unchecked
                                // writes 2, shown as uploaded.
                                if (helperChart.getSelected()) {

                                    int uploadStatus = 1;
                                    adapter.updateWardStatus(helperChart.getId(), uploadStatus);
                                    Toast.makeText(ReuploadControlChartActivity.this, "Mark as data not upload ", Toast.LENGTH_SHORT).show();

                                } else {

                                    int uploadStatus = 2;
                                    adapter.updateWardStatus(helperChart.getId(), uploadStatus);

                                    Toast.makeText(ReuploadControlChartActivity.this, "Mark as data upload ", Toast.LENGTH_SHORT).show();
                                }
                            }
                            catch(Exception e)
                            {
                                Toast.makeText(ReuploadControlChartActivity.this,"Some thing went wrong please refresh",Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            Toast.makeText(ReuploadControlChartActivity.this,"Some thing went wrong please refresh",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            try
            {
                BeenChart p = beenChartList.get(position);
                holder.checkBoxDeletePhoto.setText("SrFrom: " + p.getSrNoFrom() + "\nSrNo To: " + p.getSrNoTo() + "\nWardNo: " + p.getWardNo());
                // setChecked does not fire the OnClickListener, so binding a row restores its
                // checked state without writing to the database.
                holder.checkBoxDeletePhoto.setChecked(p.getSelected());
                holder.checkBoxDeletePhoto.setTag(p);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return convertView;

        }
    }

    public static class ViewHolder {

        TextView dateTextView;
        TextView timeTextView;
        TextView optionTextView;
        TextView teacherNameTextView;
        TextView remarkTextView;

        CheckBox checkBoxDeletePhoto;
    }

    @Override
    public void onBackPressed()
    {
        // Starts the chart screen again with the same AC and part numbers, then closes this one.
        super.onBackPressed();
        Intent intent = new Intent(this, Act_chart_orignal.class);
        Bundle bundle = new Bundle();
        bundle.clear();
        bundle.putString("acnumber", acNumber);
        bundle.putString("partnumber", acPartNumber);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        // Refresh returns to the first page by resetting the saved offset to 0 and reloading.
        if (item.getItemId() == R.id.action_Refresh) {

            try 
            {
                sharedClass.saveSharedPrefrences("offSet","0");
                showData(Integer.valueOf(sharedClass.loadSharedPrefrences("offSet")));
            }
            catch (Exception e) 
            {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        // Supplies the menu that contains the refresh action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.reuploadchartmenu, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
