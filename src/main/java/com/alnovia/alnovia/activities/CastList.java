/*
 * Lists caste names read from DBVoterList in a plain list. Tapping an item opens newactivity and
 * passes the tapped name under "VALUE" along with the fixed tag "CASTE" under "INTENTS".
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

import java.util.ArrayList;

import sec.maharashtra.appregistration.DBVoterList;

public class CastList extends AppCompatActivity {
    DBVoterList adapter;
    ListView castList;
    ArrayList<String> CastNameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast_list);

        adapter = new DBVoterList(this);
        castList = this.findViewById(R.id.castList);
        CastNameList = adapter.getCastList();

        // The adapter is given CastNameList itself, so the tapped position indexes the same list
        // that is on screen.
        ArrayAdapter<String> listAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, CastNameList);
        castList.setAdapter(listAdapter);


        castList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                String CastName = CastNameList.get(position).toString();
                Intent intent = new Intent(CastList.this, newactivity.class);
                intent.putExtra("VALUE", CastName);
                intent.putExtra("INTENTS", "CASTE");
                startActivity(intent);

            }
        });

    }
}
