/*
 * Shows voter counts for one level of a drill-down, picked by the intent extra "voter_turner_type"
 * (1 to 6). onCreate sets up the bar and views, then getData reads the level and the parent
 * "server_id", loads that parent's record from DBAdapter and starts the matching downloader with
 * ids taken from the record. Each downloader reports back through one of the implemented callback
 * interfaces. On success setVoterCount reads the stored rows for this level and binds them to the
 * RecyclerView; on failure or no data a toast is shown. Tapping a row opens this activity again
 * one level deeper, using that row's server id.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterVoterTurner;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterTurner;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadBoothWise;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadDistrictWise;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadLocalBodyWise;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadStateWiseVoter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadTalukaWise;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadWardWise;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class VoterTurnerActivity extends AppCompatActivity implements DownloadStateWiseVoter.OnDownloadComplete, DownloadDistrictWise.OnDistDownloadComplete, DownloadTalukaWise.OnTalukaDownloadComplete, DownloadLocalBodyWise.OnLocalbodyDownloadComplete, DownloadWardWise.OnWardDownloadComplete, DownloadBoothWise.OnBoothDownloadComplete, OnItemClickListener {

    RecyclerView recycler_voter_turner;
    private RecyclerView.LayoutManager mLayoutManager;
    DBAdapter dbAdapter;
    /**
     * Rows shown in the list, filled only by setVoterCount; onItemClick indexes into it by adapter
     * position.
     */
    ArrayList<VoterTurner>al_voter_turn;
    /**
     * Parent record loaded in getData; every download method except the first reads its ids from
     * here.
     */
    VoterTurner voterTurner;
    /**
     * Level from 1 to 6; any other value matches no branch in getData, so nothing is downloaded
     * and the list gets no adapter.
     */
    int type;
    String server_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_turner);
        addActionBar();
        initUI();
        getData();
    }

    public void addActionBar(){
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public void initUI(){
        dbAdapter = DBAdapter.getInstance(this);
        al_voter_turn=new ArrayList<>();
        voterTurner = new VoterTurner();
        recycler_voter_turner=findViewById(R.id.recycler_voter_turner);

    }

    public void getData(){
        // Defaults to 0 when the extra is absent, which starts no download.
        type = getIntent().getIntExtra("voter_turner_type",0);
        server_id = getIntent().getStringExtra("server_id");
        // Must run before the download calls below, because they read district, taluka, local body
        // and ward ids from this record.
        voterTurner = dbAdapter.getVoterTurnerDetails(server_id);
        if(type==1){
            downloadStateWiseData();
        }else if(type==2){
            downloadDistWiseData();
        }else if(type==3){
            downloadTalukaWiseData();
        }else if(type==4){
            downloadLocalBodyWiseData();
        }else if(type==5){
            downloadWardWiseData();
        }else if(type==6){
            downloadBoothWiseData();
        }
    }

    public void setVoterCount(){
        // Rows are filtered by the level as a string, e.g. type 3 reads key "3", the same key
        // handed to the downloader as its last argument.
        al_voter_turn = dbAdapter.getVoterTurner(String.valueOf(type));
        recycler_voter_turner.setHasFixedSize(true);
        mLayoutManager=new LinearLayoutManager(VoterTurnerActivity.this);
        recycler_voter_turner.setLayoutManager(mLayoutManager);
        // Passing this activity as the click listener is what routes row taps to onItemClick, and
        // type lets the adapter know the level it renders.
        AdapterVoterTurner adapterVoterTurner = new AdapterVoterTurner(this,al_voter_turn,this,type);
        recycler_voter_turner.setAdapter(adapterVoterTurner);
    }

    /*------------------------------------------------------State WISE Download----------------------------------------------------------------------*/
    public void downloadStateWiseData(){
        // The first level passes a fixed id instead of one from voterTurner, so it does not depend
        // on server_id.
        new DownloadStateWiseVoter(this,this).downloadLocalBody("27",String.valueOf(type));
    }

    @Override
    public void downloadStateComplete() {
        // Each completion callback binds the list the same way; only the download that was started
        // differs.
        setVoterCount();
    }

    @Override
    public void downloadStateFailed() {
        // On failure no adapter is set, so the screen stays empty apart from the toast.
        Toast.makeText(this, ""+getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadStateNoData() {
        Toast.makeText(this, ""+getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }
 /*------------------------------------------------------State WISE Download----------------------------------------------------------------------*/


    /*------------------------------------------------------District WISE Download----------------------------------------------------------------------*/
        public void downloadDistWiseData(){
        String dist_id = voterTurner.getDist_id();
        new DownloadDistrictWise(this,this).downloadLocalBody(dist_id,String.valueOf(type));
    }

    @Override
    public void downloadDistComplete() {
        setVoterCount();
    }

    @Override
    public void downloadDistFailed() {
        Toast.makeText(this, ""+getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadDistNoData() {
        Toast.makeText(this, ""+getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }
    /*------------------------------------------------------District WISE Download----------------------------------------------------------------------*/




    /*------------------------------------------------------Taluka WISE Download----------------------------------------------------------------------*/
    public void downloadTalukaWiseData(){
        String taluka_id = voterTurner.getTaluka_id();
        new DownloadTalukaWise(this,this).downloadLocalBody(taluka_id,String.valueOf(type));
    }

    @Override
    public void downloadTalukaComplete() {
        setVoterCount();
    }

    @Override
    public void downloadTalukaFailed() {
        Toast.makeText(this, ""+getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadTalukaNoData() {
        Toast.makeText(this, ""+getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }
    /*------------------------------------------------------Taluka WISE Download----------------------------------------------------------------------*/


    /*------------------------------------------------------Localbody WISE Download-------------------------------------------------------------------*/
    public void downloadLocalBodyWiseData(){
        String local_body_id = voterTurner.getLocal_body_id();
        new DownloadLocalBodyWise(this,this).downloadLocalBody(local_body_id,String.valueOf(type));
    }

    @Override
    public void downloadLocalbodyComplete() {
        setVoterCount();
    }

    @Override
    public void downloadLocalbodyFailed() {
        Toast.makeText(this, ""+getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadLocalbodyNoData() {
        Toast.makeText(this, ""+getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }
    /*------------------------------------------------------Localbody WISE Download-------------------------------------------------------------------*/


    /*------------------------------------------------------Ward WISE Download----------------------------------------------------------------------*/
    public void downloadWardWiseData(){
        // Ward level needs both the ward number and the local body it belongs to.
        String ward_no = voterTurner.getWard_no();
        String local_body_id = voterTurner.getLocal_body_id();
        new DownloadWardWise(this,this).downloadLocalBody(ward_no,local_body_id,String.valueOf(type));
    }

    @Override
    public void downloadWardComplete() {
        setVoterCount();
    }

    @Override
    public void downloadWardFailed() {
        Toast.makeText(this, ""+getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadWardNoData() {
        Toast.makeText(this, ""+getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }
    /*------------------------------------------------------Ward WISE Download----------------------------------------------------------------------*/


    /*------------------------------------------------------Booth WISE Download-------------------------------------------------------------------*/
    public void downloadBoothWiseData(){
        String local_body_id = voterTurner.getLocal_body_id();
        String ward_no = voterTurner.getWard_no();
        String local_body_id1 = voterTurner.getLocal_body_id();
        // The local body id is read twice and passed in both the first and third positions, with
        // the ward number between them.
        new DownloadBoothWise(this,this).downloadLocalBody(local_body_id,ward_no,local_body_id1,String.valueOf(type));
    }

    @Override
    public void downloadBoothComplete() {
        setVoterCount();
    }

    @Override
    public void downloadBoothFailed() {
        Toast.makeText(this, ""+getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadBoothNoData() {
        Toast.makeText(this, ""+getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }
    /*------------------------------------------------------Booth WISE Download-------------------------------------------------------------------*/


    @Override
    public void onItemClick(int itemPosition) {
        // One level deeper, e.g. tapping row 0 on level 2 opens level 3 for that row's server id;
        // from level 6 the new value 7 matches no branch in getData.
        int new_type = type + 1;
        Intent i = new Intent(VoterTurnerActivity.this,VoterTurnerActivity.class);
        i.putExtra("voter_turner_type",new_type);
        i.putExtra("server_id",al_voter_turn.get(itemPosition).getServer_id());
        startActivity(i);
    }

    /**
     * Long clicks are received but ignored.
     */
    @Override
    public void onLongClick(int itemposition, Object act_registration_model) {

    }

}
