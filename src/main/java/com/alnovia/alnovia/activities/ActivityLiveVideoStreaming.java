/*
 * Shows a list of streamed videos, either from a local database cache or after downloading them by
 * date from a web service. onCreate works out the role and local body to query from stored login
 * or OTP data, then, depending on the "from" extra, either shows cached rows or calls loadData.
 * loadData saves the downloaded rows and posts a code to the handler, which rebuilds the list from
 * the database or shows a dialog that closes the screen. The refresh menu item clears the cache
 * and downloads again.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.LiveStreamingAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.Live_Video_Streaming;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.DateUtils;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ActivityLiveVideoStreaming extends AppCompatActivity {
    RecyclerView recycler_view;
    LiveStreamingAdapter liveStreamingAdapter;
    DBAdapter dbAdapter;
    /**
     * type comes from the "from" intent extra; it picks the switch branch in onCreate and is the
     * filter passed to the database in setAdapter.
     */
    String type,userId,roleId,localBodyid;
    AppRegistrationBeens appRegistrationBeens;
    Context mContext;
    boolean loginFlag;
    /**
     * Created while the activity is constructed, so messages are handled on the looper of that
     * thread. Codes: 1 rebuilds the list, 2 reports that no videos exist, 3 reports a load
     * failure. Dialogs 2 and 3 call finish() when dismissed.
     */
    Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what==1){
                setAdapter();
            }else  if(msg.what==2){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog
                        .setTitle("Data Not Found");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog
                        .setMessage("Videos not available");
                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }});

                alertDialog.show();
            }else if(msg.what==3){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog
                        .setTitle("Error");
                alertDialog.setIcon(R.drawable.button_cancel);
                alertDialog
                        .setMessage("Error while loading  videos");
                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }});

                alertDialog.show();
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * The list is always reread from the database by type rather than taken from the download, so
     * rows saved by loadData appear only through this call.
     */
    private void setAdapter() {
        ArrayList<Live_Video_Streaming> articleModelsList = new ArrayList<>();
        articleModelsList = dbAdapter.getAllDownloadedYoutubeLinks(type);
        // The item click listener passed here has an empty body.
        liveStreamingAdapter = new LiveStreamingAdapter(ActivityLiveVideoStreaming.this, articleModelsList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        recycler_view.setAdapter(liveStreamingAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video_streaming);
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        Drawable colorDrawable = new ColorDrawable(Color.parseColor("#3F80C4"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        appRegistrationBeens=new AppRegistrationBeens();
        recycler_view=findViewById(R.id.recycler_view);
        // mContext is assigned a few lines below, after this layout manager is created.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        type=getIntent().getStringExtra("from");
        userId=getIntent().getStringExtra("userId");
        mContext=this;
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        loginFlag = dbAdapter.isLogin1();
        // Logged-in users get roleId and localBodyid from stored registration data. Otherwise only
        // the OTP record's mobile number is used, and both ids are set to "0".
        if (loginFlag) {
            mobile = dbAdapter.getUserMobileNumber();
            // userId "2" takes the role from getCandidateRole; any other value takes it from
            // getdesignatiion.
            if(userId.equals("2")){
                appRegistrationBeens=dbAdapter.getAppRegiData();
                roleId=dbAdapter.getCandidateRole();
                // A missing, "0" or literal "null" local body id falls back to "9". For example, a
                // stored "0" sends localBodyId=9 in the request.
                if(appRegistrationBeens.getLocalBodyId()==null || appRegistrationBeens.getLocalBodyId().equals("0") || appRegistrationBeens.getLocalBodyId().equals("null")){
                    localBodyid="9";
                }else{
                    localBodyid=appRegistrationBeens.getLocalBodyId();
                }
            }else {
                appRegistrationBeens=dbAdapter.getAppRegiData();
                roleId=dbAdapter.getdesignatiion();
                if(appRegistrationBeens.getLocalBodyId()==null || appRegistrationBeens.getLocalBodyId().equals("0") || appRegistrationBeens.getLocalBodyId().equals("null")){
                    localBodyid="9";
                }else{
                    localBodyid=appRegistrationBeens.getLocalBodyId();
                }
            }
        } else {
            ComplaintOTPBeen complaintOTPBeen = dbAdapter.getComplaintOTPBeen2();
            // If there is no OTP record either, roleId and localBodyid stay unset.
            if (complaintOTPBeen != null) {
                mobile = complaintOTPBeen.getUSERMOBILE();
                roleId="0";
                localBodyid="0";
            }
        }
        // Each branch calls loadData with the fixed early date when
        // getCheckRecordOfVideoLiveAvailable returns false. When it returns true, "livevideo"
        // downloads again for today's date, while the other two types show the cached rows without
        // a network call.
        switch (type){
            case "livevideo":
                setTitle("Live Video");
                if (!dbAdapter.getCheckRecordOfVideoLiveAvailable()){
                    loadData("1995-11-02");
                }else {
                    String mCurrentDate = DateUtils.getSysCurrentDateYYYYmmdd();
                    loadData(mCurrentDate);
                }
                break;
            case "classvideo":
                setTitle("Class Video");
                if (!dbAdapter.getCheckRecordOfVideoLiveAvailable()){
                    loadData("1995-11-02");
                }else {
                    setAdapter();
                }
                break;
            case "oldvideo":
                setTitle("Broadcasted Video");
                if (!dbAdapter.getCheckRecordOfVideoLiveAvailable()){
                    loadData("1995-11-02");
                }else {
                    setAdapter();
                }
                break;
        }
    }
    String mobile = null;
    /**
     * Sends an asynchronous GET with the date, local body and role as query parameters. The result
     * is reported only through handler messages.
     */
    public void loadData(String mCurrentDate) {
        String URL="https://api.election.example/Voter_App/downloadVideoStreamingByDate?date="+mCurrentDate+"&localBodyId="+localBodyid+"&roleId="+roleId;
        Ion.with(mContext).load(URL).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    ArrayList<Live_Video_Streaming> data = new ArrayList<>();
                    // StatusCode is compared as a string: "200" parses and saves the rows, "204"
                    // posts code 2, and any other value posts code 3.
                    if(jsonObject.getString("StatusCode").equals("200")){
                        JSONArray array=jsonObject.getJSONArray("response");
                        for(int i=0;i<array.length();i++){
                            JSONObject dataObject = array.getJSONObject(i);
                            Live_Video_Streaming streaming=new Live_Video_Streaming();
                            streaming.setAuthor_Name(dataObject.getString("authorname"));
                            streaming.setChanelName(dataObject.getString("chanelName"));
                            streaming.setServerId(dataObject.getString("id"));
                            streaming.setLanguage(dataObject.getString("language"));
                            // Appends seconds to the release time. For example, "10:30" is stored
                            // as "10:30:00".
                            streaming.setRealease_Time(dataObject.getString("releaseTime") + ":00");
                            streaming.setRealease_Date(dataObject.getString("releaseDate"));
                            streaming.setDescription(dataObject.getString("videoDescription"));
                            streaming.setVideo_Url(dataObject.getString("videoURL"));
                            streaming.setTeacher_mobile_number(dataObject.getString("createdBy"));
                            streaming.setClass(dataObject.getString("classs"));
                            streaming.setExam_Id(dataObject.getString("subGroup"));
                            streaming.setExam_Group_Id(dataObject.getString("groupcode"));
                            streaming.setSTATE(dataObject.getString("stateId"));
                            streaming.setDITSRICT(dataObject.getString("districtId"));
                            streaming.setTALUKA(dataObject.getString("talukaId"));
                            streaming.setuId(dataObject.getString("uId"));
                            streaming.setActive(dataObject.getString("active"));
                            streaming.setVideoTitle(dataObject.getString("videoTitle"));
                            data.add(streaming);
                        }
                        // Rows are saved before code 1 is posted, because setAdapter reads them
                        // back from the database.
                        dbAdapter.insertLiveStreammingVideo(data);
                        handler.obtainMessage(1).sendToTarget();
                    }else if (jsonObject.getString("StatusCode").equals("204")){
                        handler.obtainMessage(2).sendToTarget();
                    }else{
                        handler.obtainMessage(3).sendToTarget();
                    }
                } catch (Exception e1) {
                    handler.obtainMessage(3).sendToTarget();
                    e1.printStackTrace();
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            // Refresh deletes every cached row first, then downloads from the fixed early date.
            // Without the delete, the new rows would be saved alongside the old ones.
            case R.id.action_refersh:
                dbAdapter.deleteAllLiveVedios();
                loadData("1995-11-02");
                break;
        }
        // Both handled cases still fall through to the superclass result.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.custom_list_two, menu);
        return true;
    }
    /**
     * Reads the "v" query parameter from a URL. It returns null when the URL has no query or no
     * "v" parameter, and throws MalformedURLException for text that is not a URL.
     */
    public static String extractYoutubeId(String url) throws MalformedURLException {
        String query = new URL(url).getQuery();
        if (query == null) {
            return null;
        }
        String[] param = query.split("&");
        String id = null;
        // If "v" appears more than once, the last value wins. For example, the query
        // "v=abc&t=5&v=xyz" gives "xyz".
        for (String row : param) {
            String[] param1 = row.split("=");
            // The length check skips a bare "v" or "v=", because splitting "v=" yields only one
            // element.
            if (param1[0].equals("v") && param1.length > 1) {
                id = param1[1];
            }
        }
        return id;

    }
}
