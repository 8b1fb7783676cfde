/*
 * Lists the vision entries stored for one user. onCreate opens the DBAdapter singleton, reads the
 * user's mobile number, name and an id from the launching intent, loads the matching
 * DownloadVisionBeen records and binds them to a ListView through an inner ArrayAdapter. Each row
 * shows a subject and its details on an alternating background colour. Pressing back opens
 * SelectActivity and finishes this screen.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadVisionBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class VisionData extends AppCompatActivity {
    ArrayList<DownloadVisionBeen> downloadVisionBeenArrayList;
    String usermobile, userName;
    DBAdapter dbAdapter;
    ListView vision_ListView;
    TextView name_TextView;
    Context context;
    Activity activity;
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vision_data);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(
        new ColorDrawable(Color.parseColor("#3F80C4")));
        activity=this;
        context=this;
        dbAdapter=DBAdapter.getInstance(context);
        dbAdapter.open();

        usermobile=getIntent().getStringExtra("USERMOBILE");
        userName=getIntent().getStringExtra("USERNAME");
        downloadVisionBeenArrayList=dbAdapter.getAllDownloadVision(usermobile,getIntent().getStringExtra("id"));
        vision_ListView=findViewById(R.id.vision_ListView);
        name_TextView=findViewById(R.id.name_TextView);
        name_TextView.setText("Name : "+userName);


        // When the query returns null or no records, the list gets no adapter and stays empty.
        if(downloadVisionBeenArrayList!=null&&downloadVisionBeenArrayList.size()>0){
        MyCustomAdapter dataAdapter = new MyCustomAdapter(VisionData.this,R.layout.listviewitem, downloadVisionBeenArrayList);
        vision_ListView.setAdapter(dataAdapter);
        }


}
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, SelectActivity is started explicitly and this activity
        // is finished, so back leads there instead of to whichever screen launched this one.
        startActivity(new Intent(this, SelectActivity.class));
        finish();
    }
    private class MyCustomAdapter extends ArrayAdapter<DownloadVisionBeen> {

        private ArrayList<DownloadVisionBeen> visionList;

        public MyCustomAdapter(Context context, int textViewResourceId,
                               ArrayList<DownloadVisionBeen> visionList) {
        super(context, textViewResourceId, visionList);
        // getView reads rows from this private copy rather than from the list handed to the
        // superclass.
        this.visionList = new ArrayList<DownloadVisionBeen>();
        this.visionList.addAll(visionList);
        }

        /**
         * Caches the two text views of a row so that a recycled row does not need findViewById
         * again.
         */
        private class ViewHolder {
            TextView visionTitle_TextView;
            TextView visionContent_TextView;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Log.v("ConvertView", String.valueOf(position));
            ViewHolder holder = null;

            // A new row is inflated only when no recycled view is offered; its holder is stored as
            // the view's tag and read back when the view is reused.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.listviewitem, null);

                holder = new ViewHolder();
                holder.visionTitle_TextView = (TextView) convertView
                .findViewById(R.id.visionTitle_TextView);
                holder.visionContent_TextView = (TextView) convertView
                .findViewById(R.id.visionContent_TextView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
           DownloadVisionBeen downloadVisionBeen = visionList.get(position);
            holder.visionTitle_TextView.setText(downloadVisionBeen.getVisionsubject());
            holder.visionContent_TextView.setText(downloadVisionBeen.getVisiondetails());
            // The whole record is attached to the title view as its tag.
            holder.visionTitle_TextView.setTag(downloadVisionBeen);
            // Both branches set a colour because a recycled view keeps its previous background;
            // odd positions are gray and even ones cyan, so position 0 is cyan, 1 gray and 2 cyan.
            if (position%2 == 1) {
                convertView.setBackgroundColor(Color.GRAY);
            }
            else {
                convertView.setBackgroundColor(Color.CYAN);
            }

            return convertView;

        }

    }

}
