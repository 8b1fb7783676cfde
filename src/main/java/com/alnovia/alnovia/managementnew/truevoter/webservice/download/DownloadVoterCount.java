/*
 * Downloads per-booth vote counts as JSON using Ion, turns each returned object into a
 * VoterCountBeens marked as uploaded, and writes the batch to the local database. The listener
 * hears downloadComplete, downloadNoData or downloadFailed, and a non-cancelable progress dialog
 * covers the request. The callback dispatches on the reply's StatusCode: "200" parses and saves,
 * "204" reports no data, and any other code reports failure. saveToLocalDb runs only after every
 * object has parsed. A bad entry therefore stops the whole batch before anything is written.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadVoterCount {

    DBAdapter db;
    Activity activity;
    /**
     * Gets one outcome call for each download, or one for each direct call to saveToLocalDb.
     */
    private onVoterCountDownloadComplete listener;

    public DownloadVoterCount(Activity act, onVoterCountDownloadComplete listener){
        db = DBAdapter.getInstance(act);
        activity = act;
        this.listener = listener;
    }

    public interface onVoterCountDownloadComplete{
        void downloadComplete();
        void downloadNoData();
        void downloadFailed();
    }

    /**
     * The four arguments become the query parameters in the order localBodyType, localBodyId,
     * wardNo and epId.
     */
    public void downloadVoterDetails(String lb_type,String lbid,String ward_no,String epid) {

        // Declared final so the anonymous callback can fill it; each call gets its own list.
        final ArrayList<VoterCountBeens>al_counts=new ArrayList<>();
        al_counts.clear();
        final ProgressDialog progressDialog=new ProgressDialog(activity);
        progressDialog.setTitle("Downloading...");
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        String url= "https://api.ballotapp.example/Ballot_App/downloadvoterDetailsWithIdTypeWardNo?localBodyType="+lb_type+"&localBodyId="+lbid+"&wardNo="+ward_no+"&epId="+epid;

        System.out.println("Hitting url=> "+url);

        Ion.with(activity)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // A null result is reported as failure; the exception argument is never
                        // inspected.
                        if(result!= null){
                            try {
                                JSONObject json = new JSONObject(result);
                                // The code is compared as text, so "200" and "204" are handled and
                                // every other value reports failure.
                                String status = json.getString("StatusCode");
                                if(status.equals("200")){
                                    JSONArray ar = json.getJSONArray("response");
                                    // Each getString throws if its key is missing, so one bad
                                    // entry sends control to the catch, and nothing from the batch
                                    // is saved.
                                    for(int i = 0; i<ar.length(); i++){
                                        JSONObject object = ar.getJSONObject(i);
                                        VoterCountBeens vcb = new VoterCountBeens();
                                        vcb.setBooth_no(object.getString("boothNo"));
                                        vcb.setBooth_name(object.getString("boothName"));
                                        vcb.setCu_no(object.getString("cuNo"));
                                        vcb.setBu_no(object.getString("buNo"));
                                        vcb.setMemory_no(object.getString("memoryNo"));
                                        vcb.setEpid(object.getString("epId"));
                                        vcb.setDist_id(object.getString("distId"));
                                        vcb.setLb_name(object.getString("localBodyName"));
                                        vcb.setLb_id(object.getString("localBodyId"));
                                        vcb.setLb_type(object.getString("localBodyType"));
                                        vcb.setWard_no(object.getString("wardNo"));
                                        vcb.setParty_id(object.getString("partyId"));
                                        vcb.setSeat_no(object.getString("seatNo"));
                                        vcb.setCandidate_name(object.getString("candidateName"));
                                        vcb.setCandidate_id(object.getString("candidateId"));
                                        vcb.setCandidate_nom_id(object.getString("candidateNominationId"));
                                        vcb.setTotal_votes(object.getString("totalVotes"));
                                        vcb.setImei(object.getString("imei"));
                                        vcb.setCreate_by(object.getString("createdBy"));
                                        vcb.setCreated_date(object.getString("createdDate"));
                                        vcb.setModified_by(object.getString("modifiedBy"));
                                        vcb.setModified_date(object.getString("modifiedDate"));
                                        vcb.setServer_id(object.getString("id"));
                                        // Every downloaded row is marked "yes" for upload status
                                        // because it came from the server.
                                        vcb.setUpload_status("yes");
                                        al_counts.add(vcb);
                                    }
                                    // A "200" reply with an empty response array reports no data.
                                    if(al_counts.size()>0){
                                        saveToLocalDb(al_counts);
                                    }else{
                                        listener.downloadNoData();
                                    }
                                    progressDialog.dismiss();
                                }else if(status.equals("204")){
                                    listener.downloadNoData();
                                    progressDialog.dismiss();
                                }else{
                                    listener.downloadFailed();
                                    progressDialog.dismiss();
                                }
                                progressDialog.dismiss();
                            }catch (Exception es){
                                listener.downloadFailed();
                                progressDialog.dismiss();
                            }
                            progressDialog.dismiss();
                        }else{
                            listener.downloadFailed();
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /*
    * Locally store downloaded data to local DB..
    * */
    public void saveToLocalDb(ArrayList<VoterCountBeens>al_counts){
        for(int i = 0; i<al_counts.size(); i++){
            boolean isExist = db.isVoterCountAvailable(al_counts.get(i).getServer_id());
            if(isExist){
                db.insertVoterCount(al_counts.get(i),1);
            }else{
                db.insertVoterCount(al_counts.get(i),0);
            }
        }
        listener.downloadComplete();
    }


}
