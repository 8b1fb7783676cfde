/*
 * Shows the downloaded profiles stored for one user mobile number as a plain text list. The number
 * comes from the launching intent's "USERMOBILE" extra and is used for a DBAdapter lookup. Each
 * returned bean is turned into a multi-line string and shown in a ListView through a simple
 * ArrayAdapter. All the work happens once in onCreate.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadProfileBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class ProfileData extends AppCompatActivity
{
    Activity activity;
    Context context;
    DBAdapter dbAdapter;
    String usermobile;
    ListView vision_ListView;
    ArrayList<DownloadProfileBeen> downloadProfileBeenArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vision_data);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#009688")));

        activity =ProfileData.this;
        context=ProfileData.this;
        dbAdapter=DBAdapter.getInstance(context);
        // The database is opened before the lookup below, which needs it open.
        dbAdapter.open();
        Intent in=getIntent();
        // This is null if the launching intent did not set the extra, and it is passed to the
        // query as it is.
        usermobile=in.getStringExtra("USERMOBILE");
        vision_ListView=findViewById(R.id.vision_ListView);
        downloadProfileBeenArrayList=dbAdapter.getAllDownloadProfile(usermobile);
        // When the result is null or empty no adapter is set, so the list stays blank and nothing
        // else is shown.
        if(downloadProfileBeenArrayList!=null && downloadProfileBeenArrayList.size()>0)
        {
            ArrayList<String> strings=new ArrayList<>();
            for(DownloadProfileBeen downloadProfileBeen:downloadProfileBeenArrayList)
            {

                // Each entry becomes four lines, e.g. server id 7, name "A B", subject "S" and
                // details "D" give "Server Id : 7", "Name : A B", "Vision Subject : S" and "Vision
                // DetailsD". The details follow the label with no separator.
                strings.add("Server Id : "+downloadProfileBeen.getServerid()+" \n Name : "+downloadProfileBeen.getFirstname()+" "+downloadProfileBeen.getLastname()
                        +" \n Vision Subject : "+downloadProfileBeen.getProfilesubject()+" \n Vision Details"+downloadProfileBeen.getProfiledetails());
            }
            if(strings.size()>0)
            {
                // The raw ArrayAdapter calls toString on each item, which is why every entry is
                // flattened into a string first.
                ArrayAdapter adapter=new ArrayAdapter(ProfileData.this, android.R.layout.simple_list_item_1,strings);
                vision_ListView.setAdapter(adapter);
            }
        }

    }
}
