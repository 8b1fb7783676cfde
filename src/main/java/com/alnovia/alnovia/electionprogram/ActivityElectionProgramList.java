/*
 * Lists the stored election programs and links each one to editing, booth assignment and AC part
 * viewing. The list is read from DBAdapter. ElectionProgramAPI downloads from the server when the
 * local table is empty, when the refresh menu is used, and after returning from the define screen.
 * On a 200 response, OnResponse rebinds the list from the database.
 */
package com.alnovia.alnovia.electionprogram;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityAcPartList;
import com.alnovia.alnovia.activities.ActivityAddBoothDetails;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.List;

public class ActivityElectionProgramList extends AppCompatActivity implements AdapterElectionProgram.OnRecyclerItemClick, ElectionProgramAPI.OnResponseResult {

    RecyclerView recyclerView;
    Button btn_add;
    ProgressBar progressBar;
    DBAdapter db;
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.definedelectionprogram) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_program_list);
        recyclerView=findViewById(R.id.recyclerView);
        btn_add=findViewById(R.id.btn_add);
        progressBar=findViewById(R.id.progressBar);
        db= DBAdapter.getInstance(this);
        addActionBar();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The local list is shown right away. A download happens only on an empty table, and its
        // result appears later through OnResponse.
        if(db.getCountDefineElectionPrograms()==0)
        downloadData();
        setAdapter();
        btn_add.setOnClickListener(view -> {
            Intent intent=new Intent(ActivityElectionProgramList.this, ActivityDefineElectionProgram.class);
            startActivityForResult(intent, 100);
        });
    }

    private void setAdapter() {
        List<DefineElectionProgramBean> list=db.getDefineElectionPrograms();
        // The add button is shown only while no program exists. With at least one program, new
        // ones cannot be added from this screen.
        if(list.isEmpty()){
            btn_add.setVisibility(View.VISIBLE);
        }else  btn_add.setVisibility(View.GONE);

        AdapterElectionProgram adapter=new AdapterElectionProgram(list,this,this);
        recyclerView.setAdapter(adapter);
    }

    private void downloadData() {
        progressBar.setVisibility(View.VISIBLE);
        new ElectionProgramAPI(this,this)
                .downloadElectionProgram();
    }

    @Override
    public void OnResponse(Object message, Object responsecode) {
        Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show();
        // The adapter is rebuilt from the database, not from the response, so it relies on the API
        // having stored the downloaded rows.
        if((int)responsecode==200){
            setAdapter();
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        DefineElectionProgramBean bean= (DefineElectionProgramBean) item;

        if(recycler_id==1){
            Intent intent=new Intent(this, ActivityDefineElectionProgram.class);
            intent.putExtra("server_id", (bean.getServerId()));
            startActivityForResult(intent, 100);

        }    else if (recycler_id==2) {
            Intent intent=new Intent(this, ActivityAddBoothDetails.class);
            intent.putExtra("server_id", (bean.getServerId()));
            startActivityForResult(intent, 8253);

        }else if (recycler_id==3) {
            Intent intent=new Intent(this, ActivityAcPartList.class);
            intent.putExtra("server_id", (bean.getServerId()));
            startActivityForResult(intent, 8253);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add and edit use request code 100, so any return from the define screen
        // re-downloads, whatever its result code. Returns from code 8253 trigger nothing.
        if(requestCode==100)
            downloadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }else if(item.getItemId() == R.id.action_refresh){
            downloadData();
        }
        return super.onOptionsItemSelected(item);
    }
}
