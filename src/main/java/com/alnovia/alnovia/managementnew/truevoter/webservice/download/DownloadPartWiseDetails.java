/*
 * Downloads voter records for an assembly part, or a single record by EPIC number, from remote
 * services, and stores part downloads in the local database through DBAdapter. Part downloads go
 * either through Volley (downloadData2) or through Retrofit calls whose bodies are mapped into
 * PojoHelper lists on a new background thread, while the zip variants pass a server-supplied file
 * path to UnzipAndReadFileOfVoter. Each part download shows a non-cancelable dialog kept in the
 * shared progressDialog field, then dismisses it and reports through OnDetailsDownloadComplete;
 * the EPIC lookups report through OnVoterData instead. The constructor matters: the Volley and
 * EPIC paths build their dialog from context, while the Retrofit part paths and all background
 * mappers need activity for the dialog and for runOnUiThread.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.alnovia.alnovia.addrepresentative.beans.ResponseX;
import com.alnovia.alnovia.addrepresentative.beans.VoterDataDownloadNew;
import com.alnovia.alnovia.addrepresentative.beans.VoterDataDownloadNew1;
import com.alnovia.alnovia.addrepresentative.beans.ZipBean;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
import com.alnovia.alnovia.managementnew.truevoter.beens.ZipFormResponse;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.model.ImageStoreAndRestore;
import com.alnovia.alnovia.support.JWTUtils;
import com.alnovia.alnovia.support.UnzipAndReadFileOfVoter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

import sec.maharashtra.appregistration.SharedValues;

public class DownloadPartWiseDetails {

    /**
     * Set only by the two Context constructors; downloadData2 and both EPIC lookups build their
     * dialog from it, and downloadData2 also uses it to create the request queue.
     */
    private Context context;
    /**
     * Set only by the Activity constructor; every Retrofit part download, the zip paths and all
     * three background mappers depend on it.
     */
    private Activity activity;
    /**
     * Left null by the single-argument constructor, so that instance can only run the EPIC
     * lookups, which take their own OnVoterData callback.
     */
    OnDetailsDownloadComplete listener;
    /**
     * Obtained from DBAdapter.getInstance; supplies the login-type checks and the stored JWT
     * token, and receives the mapped records.
     */
    DBAdapter dbAdapter;
    /**
     * Every download method overwrites this field. Callbacks and background runnables read it only
     * when they run, so each one dismisses whichever dialog was stored most recently.
     */
    ProgressDialog progressDialog;
    /**
     * Static, so every instance shares it. It is built from the application context, so the queue
     * does not keep a reference to any one Activity.
     */
    private static RequestQueue sharedRequestQueue;

    /**
     * Leaves both activity and listener unset, so only the EPIC lookups and downloadData2's
     * request setup work from this instance.
     */
    public DownloadPartWiseDetails(Context context) {
        this.context = context;
        dbAdapter = DBAdapter.getInstance(context);
    }

    public DownloadPartWiseDetails(Context context, OnDetailsDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
        dbAdapter = DBAdapter.getInstance(context);
    }

    /**
     * Leaves context null. Use this constructor for the Retrofit and zip downloads, which need an
     * Activity to post results back to the main thread.
     */
    public DownloadPartWiseDetails(Activity activity, OnDetailsDownloadComplete listener) {
        this.activity = activity;
        this.listener = listener;
        dbAdapter = DBAdapter.getInstance(activity);
    }

    /**
     * Fetches a whole part with Volley and parses the reply on the main thread, because Volley
     * delivers onResponse there. maxId reaches the server only for government or leader logins.
     */
    public void downloadData2(String acno,String partNo,final String mono,final String refmono,String maxId) {
        boolean govrenmentUserLogin = dbAdapter.isGovrenmentUserLogin();
        String url;
        String msg="Please wait for 4-5 min";
        // Government and leader logins get the same photo endpoint, which carries MaxServerId. Any
        // other login gets the plain endpoint without maxId and a shorter wait message.
        if(govrenmentUserLogin)
        {
            url = "https://data.service.example/Value/GetPartWiseDetailsWithPhoto?AssemblyId=" + acno + "&PartNo=" + partNo+"&MaxServerId="+maxId;
        }
        else if(dbAdapter.isLeaderLogin())
        {
            url = "https://data.service.example/Value/GetPartWiseDetailsWithPhoto?AssemblyId=" + acno + "&PartNo=" + partNo+"&MaxServerId="+maxId;
        }
        else
        {
            url = "https://api.service.example/Value/GetPartWiseDetails?AssemblyId=" + acno + "&PartNo=" + partNo;
            msg="Please wait for 2-3 min";
        }
        System.out.println(url);
        // Built from context, so this method needs one of the Context constructors; with the
        // Activity constructor, context is null here.
        progressDialog=new ProgressDialog(context);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setMessage(msg);
        progressDialog.show();

        // Read once before the request is built; the anonymous getHeaders below captures this
        // value.
        String jwtToken = dbAdapter.getJWTToken();
        StringRequest stringRequest=new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    // The raw body goes through JWTUtils.decoded first, and only the result is
                    // parsed as JSON. A body that does not survive this step lands in the catch
                    // below and is reported as downloadDetailsFailed.
                    response=com.alnovia.alnovia.support.JWTUtils.decoded(response.toString());

                    JSONObject jsonObject=new JSONObject(response);

                    Log.d("Main Json",""+jsonObject);

                    // The record array arrives as a string inside the unique_name field, so it is
                    // parsed a second time into a JSONArray.
                    String dawnDetails = jsonObject.getString("unique_name");
                    Log.d("Array Json",""+dawnDetails);
                    JSONArray array=new JSONArray(dawnDetails);

                    List<PojoHelper> list=new ArrayList<>();
                    List<PojoHelper> voterPhotoList=new ArrayList<>();
                    // Each element must carry Error and NoData keys. getString throws when a key
                    // is absent, and the whole batch then fails through the outer catch.
                    for(int i=0;i<array.length();i++)
                    {
                        JSONObject object=array.getJSONObject(i);

                        String error=object.getString("Error");
                        // The break only stops the loop, and records collected earlier are still
                        // inserted. For example, with three elements where the third has Error
                        // "105", two records are inserted, downloadDetailsFailed fires, and
                        // downloadDetailsComplete also fires if the insert returns more than zero.
                        if(error.equals("105"))
                        {
                            listener.downloadDetailsFailed();
                            progressDialog.dismiss();
                            break;
                        }
                        String noMore = object.getString("NoData");
                        if(noMore.equals("107"))
                        {
                            listener.downloadDetailsNoData();
                            progressDialog.dismiss();
                            break;
                        }
                        PojoHelper pojo=new PojoHelper();



                        // Every field below uses getString, so a missing key in any element aborts
                        // the whole batch, and nothing from it is inserted.
                        pojo.setServerId(object.getString("AUTO_ID"));
                        System.out.println(object.getString("SLNOINPART_OLD"));
                        pojo.setSr(object.getString("SLNOINPART_OLD"));
                        pojo.setWardNo(object.getString("WardNumber2"));
                        pojo.setIDCARD_NO(object.getString("EPIC_NO"));
                        pojo.setFm_name_v1(object.getString("FM_NAME_V1"));
                        pojo.setLastname_v1(object.getString("LASTNAME_V1"));
                        pojo.setRLN_FM_NM_v1(object.getString("RLN_FM_NM_V1"));
                        pojo.setRLN_L_NM_v1(object.getString("RLN_L_NM_V1"));
                        pojo.setFM_NAMEEN(object.getString("FM_NAME_EN"));
                        pojo.setLASTNAMEEN(object.getString("LASTNAME_EN"));
                        pojo.setRLN_FM_NMEN(object.getString("RLN_FM_NM_EN"));
                        pojo.setSEX(object.getString("GENDER"));
                        pojo.setAGE(object.getString("AGE"));
                        pojo.setAC_NO(object.getString("AC_NO"));
                        pojo.setPART_NO(object.getString("PART_NO"));
                        pojo.setSLNOINPART(object.getString("SLNOINPART"));
                        // setBoothNumber, setBoothname and setSerialNoInBooth are each called
                        // twice for one record. Their second calls receive BoothNumber2 and
                        // SerialNumberInBooth2.
                        pojo.setBoothNumber(object.getString("PART_NO_OLD"));
                        pojo.setBoothname(object.getString("LASTNAME_V4"));
                        pojo.setBoothAddress(object.getString("BoothAddress2"));
                        pojo.setSerialNoInBooth(object.getString("SLNOINPART"));
                        pojo.setSection_No(object.getString("SECTION_NO_OLD"));
                        pojo.setHouse_no(object.getString("C_HOUSE_NO"));
                        pojo.setHouse_no_m(object.getString("C_HOUSE_NO_V1"));
                        pojo.setNewsectionno(object.getString("NEW_SECTION_NO"));
                        pojo.setStatusassign(object.getString("Status"));
                        pojo.setStatus(object.getString("VoterStatus"));
                        pojo.setProposed_word_no(object.getString("ProposedWardNo"));
                        pojo.setCreatedBy(object.getString("CreatedBy"));
                        pojo.setBoothNumber(object.getString("BoothNumber2"));
                        pojo.setBoothname(object.getString("SerialNumberInBooth2"));
                        pojo.setSerialNoInBooth(object.getString("SerialNumberInBooth2"));
                        pojo.setLocalbodyid(object.getString("LocalBodyId2"));
                        pojo.setLOCAL_BODY_NAME_ONE(object.getString("LocalBodyName_V1_2"));
                        pojo.setLOCAL_BODY_NAME_TWO(object.getString("LocalBodyName2"));
                        pojo.setLOCAL_BODY_NAME_THREE(object.getString("LocalBodyName3"));
                        // The three ward-name setters read SerialNumberInWard3, then
                        // SerialNumberInWard2 twice. This order is not the same one
                        // runonBackGround2 uses.
                        pojo.setWARD_NAME_ONE(object.getString("SerialNumberInWard3"));
                        pojo.setWARD_NAME_TWO(object.getString("SerialNumberInWard2"));
                        pojo.setWARD_NAME_THREE(object.getString("SerialNumberInWard2"));
                        pojo.setSection_name_v1(object.getString("SectionName_M"));
                        pojo.setSection_name_en(object.getString("SectionName_E"));
                        pojo.setDOB(object.getString("DOB"));

                        // Has its own try, so a missing PHOTO key or a value getImage rejects
                        // leaves this record without an image while it is still added to the list.
                        try {
                            pojo.setImage(ImageStoreAndRestore.getImage(object.getString("PHOTO")));
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        pojo.setUSERMONO(mono);
                        pojo.setREFMOBNO(refmono);

                        list.add(pojo);
                    }
                    // The list is written in one insertVoterList call. Completion is reported only
                    // when that call returns a positive count, so an empty array dismisses the
                    // dialog without calling any listener method.
                    long insert=0;
                    if(list.size()>0)
                    {
                        insert=dbAdapter.insertVoterList(list);
                        progressDialog.dismiss();
                    }
                    if(insert>0)
                    {
                        listener.downloadDetailsComplete();
                    }
                    // Also runs after the early dismissals on the 105 and 107 paths, so the dialog
                    // can be dismissed more than once on one response.
                    progressDialog.dismiss();
                }
                catch (Exception e)
                {
                    // Catches JSON errors from the decoded body, the unique_name array and any
                    // per-record key, and reports them all as downloadDetailsFailed rather than as
                    // a server error.
                    e.printStackTrace();
                    listener.downloadDetailsFailed();
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this for timeouts, connection failures and non-2xx status codes
                // once retries run out; all of them map to downloadDetailsServerError.
                error.printStackTrace();
                progressDialog.dismiss();
                listener.downloadDetailsServerError();
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // jwtToken must be non-empty here. For an empty string, substring(0, -1) throws
                // StringIndexOutOfBoundsException when Volley builds the request headers.
                Map<String,String> headers=new HashMap<>();
                // the stored token's last character is dropped
                String token = jwtToken.substring(0, jwtToken.length()-1);
                headers.put( "Authorization", "Bearer " + token );
                return headers;
            }
        };

        // All calls share one queue, created on first use.
        if(sharedRequestQueue==null)
            sharedRequestQueue=Volley.newRequestQueue(context.getApplicationContext());
        RequestQueue requestQueue=sharedRequestQueue;
        // Each attempt waits up to 10 000 ms, with Volley's default retry count and backoff
        // multiplier. A part download can therefore end in onErrorResponse well before the "4-5
        // min" the dialog mentions.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }
    /**
     * Retrofit variant that receives the body as a raw String and hands it to runonBackGround on a
     * new thread. maxId is not sent in this request.
     */
    public void downloadData3(String acno,String partNo,final String mono,final String refmono,String maxId) {
        if(!dbAdapter.isGovrenmentUserLogin())
        {
            dbAdapter.isLeaderLogin();
        }
        String jwtToken = dbAdapter.getJWTToken();
        APIInterface apiInterface = APIClient.getClient7().create(APIInterface.class);
        // Drops the last character of the stored token before adding the Bearer prefix, as the
        // Volley path does; an empty token throws here before any dialog is shown.
        String  token = jwtToken.substring(0, jwtToken.length()-1);
        String finalToken = "Bearer " + token;
        Call<String> call = apiInterface.downloadData(acno,partNo,finalToken);

        // Built from activity, so this method needs the Activity constructor.
        progressDialog=new ProgressDialog(activity);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        if(dbAdapter.isGovrenmentUserLogin() || dbAdapter.isLeaderLogin())
            progressDialog.setMessage("Please wait for 4-5 min");
        else
            progressDialog.setMessage("Please wait for 2-3 min");
        progressDialog.show();


        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // Only 2xx responses reach the parser. The body may still be null, and
                // runonBackGround then fails on response.toString() and reports
                // downloadDetailsFailed from its catch.
                if(response.isSuccessful())
                {
                    String response1 = response.body();

                    // Android's Retrofit delivers callbacks on the main thread, so decoding,
                    // mapping and the per-record database inserts move to a fresh thread to keep
                    // the UI responsive.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            runonBackGround(response1,mono,refmono);
                        }
                    }).start();
                }
                else
                {
                    // A non-2xx HTTP status is reported as a server error and nothing is parsed.
                    progressDialog.dismiss();
                    listener.downloadDetailsServerError();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network or conversion failures also map to downloadDetailsServerError, the same
                // as a non-2xx status.
                t.printStackTrace();
                progressDialog.dismiss();
                listener.downloadDetailsServerError();
            }
        });

    }
    /**
     * Section-filtered part download returning a typed VoterDataDownloadNew1, which
     * runonBackGround3 maps. The request is made without an Authorization argument.
     */
    public void downloadData(String acno,String partNo,final String mono,final String refmono,String maxId,String section) {
        if(!dbAdapter.isGovrenmentUserLogin())
        {
            dbAdapter.isLeaderLogin();
        }
        String jwtToken = dbAdapter.getJWTToken();
        APIInterface apiInterface = APIClient.getClient7().create(APIInterface.class);
        // Still evaluated, so an empty stored token throws here even though this call never sends
        // it.
        String  token = jwtToken.substring(0, jwtToken.length()-1);
        Call<VoterDataDownloadNew1> call = apiInterface.downloadDataNewsec(acno,partNo,section);

        progressDialog=new ProgressDialog(activity);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        if(dbAdapter.isGovrenmentUserLogin() || dbAdapter.isLeaderLogin())
            progressDialog.setMessage("Please wait for 4-5 min");
        else
            progressDialog.setMessage("Please wait for 2-3 min");
        progressDialog.show();


        call.enqueue(new Callback<VoterDataDownloadNew1>() {
            @Override
            public void onResponse(Call<VoterDataDownloadNew1> call, retrofit2.Response<VoterDataDownloadNew1> response) {
                if(response.isSuccessful())
                {
                    VoterDataDownloadNew1 response1 = response.body();

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // acno and partNo are passed through together with the phone numbers
                            // that are stamped on each record.
                            runonBackGround3(response1,mono,refmono,partNo,acno);
                        }
                    }).start();
                }
                else
                {
                    progressDialog.dismiss();
                    listener.downloadDetailsServerError();
                }
            }

            @Override
            public void onFailure(Call<VoterDataDownloadNew1> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
                listener.downloadDetailsServerError();
            }
        });

    }
    /**
     * Main typed part download. It sends refmono to the server only when the Individual flag is
     * set, and maps the result with runonBackGround2.
     */
    public void downloadData(String acno,String partNo,final String mono,final String refmono,String maxId) {
        if(!dbAdapter.isGovrenmentUserLogin())
        {
            dbAdapter.isLeaderLogin();
        }
        String jwtToken = dbAdapter.getJWTToken();
        APIInterface apiInterface = APIClient.getClient7().create(APIInterface.class);
        String  token = jwtToken.substring(0, jwtToken.length()-1);
        Call<VoterDataDownloadNew> call = apiInterface.downloadDataNew(acno,partNo,"Bearer "+token);
        SharedValues sharedValues= new SharedValues(activity);
        // The Individual flag in SharedValues picks the server overload. When it is true, refmono
        // is sent so the server can narrow the result; otherwise only assembly and part are sent.
        if(sharedValues.loadBooleanValue("Individual")){
            call = apiInterface.downloadDataNew(acno, partNo, refmono, "Bearer " + token);
        }
        else{
            call = apiInterface.downloadDataNew(acno, partNo, "Bearer " + token);
        }

        progressDialog=new ProgressDialog(activity);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        // Government and leader logins get a message with no time estimate; any other login is
        // shown a 2-3 minute estimate.
        if(dbAdapter.isGovrenmentUserLogin() || dbAdapter.isLeaderLogin())
            progressDialog.setMessage("Please wait Voter list is downloading");
        else
            progressDialog.setMessage("Please wait for 2-3 min");
        progressDialog.show();


        call.enqueue(new Callback<VoterDataDownloadNew>() {
            @Override
            public void onResponse(Call<VoterDataDownloadNew> call, retrofit2.Response<VoterDataDownloadNew> response) {
                if(response.isSuccessful())
                {
                    VoterDataDownloadNew response1 = response.body();

                    // Mapping and bulkInsertOrUpdate run off the main thread; runonBackGround2
                    // posts each listener call and dismissal back through activity.runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            runonBackGround2(response1,mono,refmono);
                        }
                    }).start();
                }
                else
                {
                    progressDialog.dismiss();
                    listener.downloadDetailsServerError();
                }
            }

            @Override
            public void onFailure(Call<VoterDataDownloadNew> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
                listener.downloadDetailsServerError();
            }
        });

    }

    /**
     * Hands an assembly zip download straight to UnzipAndReadFileOfVoter, sharing this instance's
     * activity, progress bar and listener; no dialog is shown here.
     */
    public void downloadAcWiseZip(ZipBean zipBean,ProgressBar progressBar)
    {
        UnzipAndReadFileOfVoter unzipAndReadFileOfVoter=new UnzipAndReadFileOfVoter(activity,progressBar,listener);
        unzipAndReadFileOfVoter.downloadData(zipBean,progressBar);

    }


    /**
     * Asks the server for a part packaged as a zip and gives the returned file path to
     * UnzipAndReadFileOfVoter. It shows the progress bar in place of a dialog and ignores mono and
     * maxId.
     */
    public void downloadData(String acno,String partNo,final String mono,final String refmono,String maxId,ProgressBar progressBar,ZipBean assemblyId) {
        // instantiate the background execution thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The progress bar is a View and must be changed on the main thread. Every visibility
        // change and listener call is posted through this handler.
        Handler uihandler = new Handler(Looper.getMainLooper());
        // Created before the task starts so the response callback can reuse it; it receives the
        // listener and reports through it.
        UnzipAndReadFileOfVoter unzipAndReadFileOfVoter=new UnzipAndReadFileOfVoter(activity,progressBar,listener);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                APIInterface apiInterface = APIClient.getClient7().create(APIInterface.class);
                Call<ZipFormResponse> call;
                // The same Individual flag as in the typed download chooses whether refmono goes
                // to the zip endpoint.
                if(new SharedValues(activity).loadBooleanValue("Individual")){
                    call = apiInterface.GetPartWiseDetailsInZip(acno,partNo,refmono);
                }
                else{
                    call = apiInterface.GetPartWiseDetailsInZip(acno,partNo);
                }

                // Posted before enqueueing, so the bar is visible by the time any response
                // arrives.
                uihandler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                });
                // enqueue makes the call asynchronous, so the executor's task ends right after
                // this line and the callbacks run later, independently of the executor.
                call.enqueue(new Callback<ZipFormResponse>() {
                    @Override
                    public void onResponse(Call<ZipFormResponse> call, retrofit2.Response<ZipFormResponse> response) {
                        uihandler.post(new Runnable() {
                            @Override
                            public void run() {
                        // A successful response with a null body does nothing: no listener call,
                        // and the progress bar stays visible.
                        if(response.isSuccessful())
                        {
                            if(response.body()!=null)
                            {
                                    unzipAndReadFileOfVoter.downloadData(response.body().getZipFilePath(),progressBar,assemblyId);
                            }

                        }
                        else
                        {
                            // The listener is notified before the bar is hidden; both steps run
                            // inside the same posted runnable.
                            listener.downloadDetailsServerError();
                            progressBar.setVisibility(View.GONE);
                        }
                    }});}

                        @Override
                        public void onFailure(Call<ZipFormResponse> call, Throwable t) {
                            // Transport failures hide the bar and report
                            // downloadDetailsServerError, the same outcome as a non-2xx status.
                            uihandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);

                            t.printStackTrace();
                            listener.downloadDetailsServerError();
                        }});}});
            }
        });
        // shutdown lets the already-submitted task finish and then releases the single thread, so
        // each call creates and retires its own executor.
        executor.shutdown();
    }


    /**
     * Looks up one record by EPIC number and returns it through OnVoterData without touching the
     * database. The listener field is not used here.
     */
    public void downloadData(String epicid, OnVoterData onVoterData)
    {

        if(!dbAdapter.isGovrenmentUserLogin())
        {
            dbAdapter.isLeaderLogin();
        }
        String jwtToken = dbAdapter.getJWTToken();
        APIInterface apiInterface = APIClient.getClient7().create(APIInterface.class);
        // Evaluated even though this request sends no token, so an empty stored token throws here.
        String  token = jwtToken.substring(0, jwtToken.length()-1);
        Call<VoterDataDownloadNew> call = apiInterface.GetPartWiseDetailsOnEPICNo(epicid);

        // Built from context, so this lookup needs one of the Context constructors.
        progressDialog=new ProgressDialog(context);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);

        progressDialog.setMessage("Please wait");
        progressDialog.show();


        call.enqueue(new Callback<VoterDataDownloadNew>() {
            @Override
            public void onResponse(Call<VoterDataDownloadNew> call, retrofit2.Response<VoterDataDownloadNew> response) {
                if(response.isSuccessful())
                {
                    VoterDataDownloadNew response1 = response.body();
                    // This status code comes from the body and is separate from the HTTP status.
                    // Any value other than 200 closes the dialog without calling either callback.
                    // Only the first element of the response list is passed on, and an empty list
                    // is reported as a failure.
                    if(response1.getStatusCode()==200)
                    {
                        if(response1.getResponse().isEmpty())
                            onVoterData.OnVoterDataFailed();
                        else
                            onVoterData.OnVoterDataSuccess(response1.getResponse().get(0));
                    }
                    progressDialog.dismiss();
                }
                else
                {
                    progressDialog.dismiss();
                    // Non-2xx responses and transport failures both call OnVoterDataFailed, unlike
                    // the 200-status case above, which can close without any callback.
                    onVoterData.OnVoterDataFailed();
                }
            }

            @Override
            public void onFailure(Call<VoterDataDownloadNew> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
                onVoterData.OnVoterDataFailed();
            }
        });

    }

    /**
     * Same lookup as downloadData(epicid, ...), but it also sends a state code and an assembly
     * number. It never reads the token it fetches.
     */
    public void downloadDataNew(String statecode,String assembly,String epicid, OnVoterData onVoterData)
    {

        if(!dbAdapter.isGovrenmentUserLogin())
        {
            dbAdapter.isLeaderLogin();
        }
        String jwtToken = dbAdapter.getJWTToken();
        APIInterface apiInterface = APIClient.getClient7().create(APIInterface.class);

        Call<VoterDataDownloadNew> call = apiInterface.GetPartWiseDetailsOnEPICNoNew(epicid,statecode,assembly);

        progressDialog=new ProgressDialog(context);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);

        progressDialog.setMessage("Please wait");
        progressDialog.show();


        call.enqueue(new Callback<VoterDataDownloadNew>() {
            @Override
            public void onResponse(Call<VoterDataDownloadNew> call, retrofit2.Response<VoterDataDownloadNew> response) {
                if(response.isSuccessful())
                {
                    VoterDataDownloadNew response1 = response.body();
                    // Follows the single-EPIC lookup: only a body status of 200 leads to a
                    // callback, an empty list counts as failure, and only the first element is
                    // returned.
                    if(response1.getStatusCode()==200)
                    {
                        if(response1.getResponse().isEmpty())
                            onVoterData.OnVoterDataFailed();
                        else
                            onVoterData.OnVoterDataSuccess(response1.getResponse().get(0));
                    }
                    progressDialog.dismiss();
                }
                else
                {
                    progressDialog.dismiss();
                    onVoterData.OnVoterDataFailed();
                }
            }

            @Override
            public void onFailure(Call<VoterDataDownloadNew> call, Throwable t) {
                t.printStackTrace();
                progressDialog.dismiss();
                onVoterData.OnVoterDataFailed();
            }
        });

    }
    /**
     * Callback for the EPIC lookups. Success receives only the first ResponseX from the server
     * list.
     */
    public interface OnVoterData
    {
        void OnVoterDataSuccess(ResponseX response);
        void OnVoterDataFailed();
    }

    /**
     * Maps a typed VoterDataDownloadNew body into PojoHelper rows on a background thread and saves
     * them with bulkInsertOrUpdate. Each listener call and dialog dismissal is posted through
     * activity.runOnUiThread.
     */
    private void runonBackGround2(VoterDataDownloadNew response,String mono,String refmono)
    {
        try {
            // When the body status is not 200, the dialog is closed and failure is reported.
            if (response.getStatusCode()==200)
            {
                List<PojoHelper> list=new ArrayList<>();
                List<PojoHelper> voterPhotoList=new ArrayList<>();
                List<ResponseX> list1 = response.getResponse();
                // An empty response list reaches none of the listener calls; the dialog is only
                // dismissed further down.
                for(int i=0;i<list1.size();i++)
                {
                    ResponseX responseX = list1.get(i);

                    String error=responseX.getError();
                    // Bean getters can return null where the JSON paths would throw, so a record
                    // without Error or NoData values is simply mapped.
                    if(error!=null)
                    if(error.equals("105"))
                    {
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run() {

                                listener.downloadDetailsFailed();
                                progressDialog.dismiss();
                            }
                        });
                        // Records collected before a 105 or 107 element are still saved below.
                        // Example: with ten records where the fifth carries NoData "107", four are
                        // saved, and downloadDetailsNoData and downloadDetailsComplete are both
                        // posted.
                        break;
                    }
                    String noMore = responseX.getNoData();
                    if(noMore!=null)
                    if(noMore.equals("107"))
                    {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.downloadDetailsNoData();
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    }
                    PojoHelper pojo=new PojoHelper();



                    pojo.setServerId(responseX.getAutO_ID());
                    System.out.println(responseX.getSlnoinpart());
                    pojo.setSr(responseX.getSlnoinpart());
                    pojo.setWardNo(responseX.getWardNumber2());
                    pojo.setIDCARD_NO(responseX.getEpiC_NO());
                    pojo.setFm_name_v1(responseX.getFM_NAME_V1());
                    pojo.setLastname_v1(responseX.getLastnamE_V1());
                    pojo.setRLN_FM_NM_v1(responseX.getRlN_FM_NM_V1());
                    pojo.setRLN_L_NM_v1(responseX.getRlN_L_NM_V1());
                    pojo.setFM_NAMEEN(responseX.getFM_NAME_EN());
                    pojo.setLASTNAMEEN(responseX.getLastnamE_EN());
                    pojo.setRLN_FM_NMEN(responseX.getRlN_FM_NM_EN());
                    pojo.setSEX(responseX.getGender());
                    pojo.setAGE(responseX.getAge());
                    pojo.setAC_NO(responseX.getAC_NO());
                    pojo.setPART_NO(responseX.getParT_NO());
                    pojo.setSLNOINPART(responseX.getSlnoinpart());
                    pojo.setBoothNumber(responseX.getParT_NO_OLD());
                    pojo.setBoothname(responseX.getLastnamE_V4());
                    pojo.setBoothAddress(responseX.getBoothAddress2());
                    pojo.setSerialNoInBooth(responseX.getSlnoinpart());
                    pojo.setSection_No(responseX.getSectioN_NO());
                    pojo.setHouse_no(responseX.getC_HOUSE_NO());
                    pojo.setHouse_no_m(responseX.getC_HOUSE_NO_V1());
                    pojo.setNewsectionno(responseX.getNeW_SECTION_NO());
                    pojo.setStatusassign(responseX.getStatus());
                    pojo.setStatus(responseX.getVoterStatus());
                    pojo.setProposed_word_no(responseX.getProposedWardNo());
                    pojo.setCreatedBy(responseX.getCreatedBy());
                    pojo.setBoothNumber(responseX.getBoothNumber1());
                    pojo.setBoothname(responseX.getSerialNumberInBooth2());
                    pojo.setSerialNoInBooth(responseX.getSerialNumberInBooth2());
                    pojo.setLocalbodyid(responseX.getLocalBodyId2());
                    pojo.setLOCAL_BODY_NAME_ONE(responseX.getLocalBodyName_V1_2());
                    pojo.setLOCAL_BODY_NAME_TWO(responseX.getLocalBodyName2());
                    pojo.setLOCAL_BODY_NAME_THREE(responseX.getLocalBodyName3());
                    // Ward names come from SerialNumberInWard1, 2 and 3 in order, and the booth
                    // number from getBoothNumber1. This is not the mapping downloadData2 uses.
                    pojo.setWARD_NAME_ONE(responseX.getSerialNumberInWard1());
                    pojo.setWARD_NAME_TWO(responseX.getSerialNumberInWard2());
                    pojo.setWARD_NAME_THREE(responseX.getSerialNumberInWard3());
                    pojo.setSection_name_v1(responseX.getSectionName_M());
                    pojo.setSection_name_en(responseX.getSectionName_E());
                    pojo.setDOB(responseX.getDob());

                    try {
                        // This typed path carries no photo, so each record is stored with a
                        // zero-length image array.
                        pojo.setImage(new byte[0]);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    pojo.setUSERMONO(mono);
                    pojo.setREFMOBNO(refmono);

                    list.add(pojo);
                }
                // Completion is posted only after bulkInsertOrUpdate returns. Its return value is
                // not checked, unlike the count test in downloadData2.
                if(list.size()>0)
                {
                    dbAdapter.bulkInsertOrUpdate(list);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.downloadDetailsComplete();
                        }
                    });
                }
                // Runs whether or not any rows were saved, so an empty list closes the dialog
                // silently.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }
            else
            {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.downloadDetailsFailed();
                        progressDialog.dismiss();
                    }
                });
            }
            }

        catch (Exception e) {
            // Failure and dismissal are posted as two runnables. Posted runnables run in order on
            // the main thread, so the listener is told before the dialog closes.
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.downloadDetailsFailed();
                }});
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
    }
    /**
     * Same mapping as runonBackGround2, but it reads records from getVoterDetails of the
     * section-filtered VoterDataDownloadNew1. partNo and acno are not read.
     */
    private void runonBackGround3(VoterDataDownloadNew1 response,String mono,String refmono,String partNo,String acno)
    {
        try {
            if (response.getStatusCode()==200)
            {
                List<PojoHelper> list=new ArrayList<>();
                List<PojoHelper> voterPhotoList=new ArrayList<>();
                // A null list here throws on size() and ends in the catch below as
                // downloadDetailsFailed.
                List<ResponseX> list1 = response.getVoterDetails();
                for(int i=0;i<list1.size();i++)
                {
                    ResponseX responseX = list1.get(i);

                    String error=responseX.getError();
                    if(error!=null)
                    if(error.equals("105"))
                    {
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run() {

                                listener.downloadDetailsFailed();
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    }
                    String noMore = responseX.getNoData();
                    if(noMore!=null)
                    if(noMore.equals("107"))
                    {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.downloadDetailsNoData();
                                progressDialog.dismiss();
                            }
                        });
                        break;
                    }
                    PojoHelper pojo=new PojoHelper();



                    pojo.setServerId(responseX.getAutO_ID());
                    System.out.println(responseX.getSlnoinpart());
                    pojo.setSr(responseX.getSlnoinpart());
                    pojo.setWardNo(responseX.getWardNumber2());
                    pojo.setIDCARD_NO(responseX.getEpiC_NO());
                    pojo.setFm_name_v1(responseX.getFM_NAME_V1());
                    pojo.setLastname_v1(responseX.getLastnamE_V1());
                    pojo.setRLN_FM_NM_v1(responseX.getRlN_FM_NM_V1());
                    pojo.setRLN_L_NM_v1(responseX.getRlN_L_NM_V1());
                    pojo.setFM_NAMEEN(responseX.getFM_NAME_EN());
                    pojo.setLASTNAMEEN(responseX.getLastnamE_EN());
                    pojo.setRLN_FM_NMEN(responseX.getRlN_FM_NM_EN());
                    pojo.setSEX(responseX.getGender());
                    pojo.setAGE(responseX.getAge());
                    pojo.setAC_NO(responseX.getAC_NO());
                    pojo.setPART_NO(responseX.getParT_NO());
                    pojo.setSLNOINPART(responseX.getSlnoinpart());
                    pojo.setBoothNumber(responseX.getParT_NO_OLD());
                    pojo.setBoothname(responseX.getLastnamE_V4());
                    pojo.setBoothAddress(responseX.getBoothAddress2());
                    pojo.setSerialNoInBooth(responseX.getSlnoinpart());
                    pojo.setSection_No(responseX.getSectioN_NO());
                    pojo.setHouse_no(responseX.getC_HOUSE_NO());
                    pojo.setHouse_no_m(responseX.getC_HOUSE_NO_V1());
                    pojo.setNewsectionno(responseX.getNeW_SECTION_NO());
                    pojo.setStatusassign(responseX.getStatus());
                    pojo.setStatus(responseX.getVoterStatus());
                    pojo.setProposed_word_no(responseX.getProposedWardNo());
                    pojo.setCreatedBy(responseX.getCreatedBy());
                    pojo.setBoothNumber(responseX.getBoothNumber1());
                    pojo.setBoothname(responseX.getSerialNumberInBooth2());
                    pojo.setSerialNoInBooth(responseX.getSerialNumberInBooth2());
                    pojo.setLocalbodyid(responseX.getLocalBodyId2());
                    pojo.setLOCAL_BODY_NAME_ONE(responseX.getLocalBodyName_V1_2());
                    pojo.setLOCAL_BODY_NAME_TWO(responseX.getLocalBodyName2());
                    pojo.setLOCAL_BODY_NAME_THREE(responseX.getLocalBodyName3());
                    pojo.setWARD_NAME_ONE(responseX.getSerialNumberInWard1());
                    pojo.setWARD_NAME_TWO(responseX.getSerialNumberInWard2());
                    pojo.setWARD_NAME_THREE(responseX.getSerialNumberInWard3());
                    pojo.setSection_name_v1(responseX.getSectionName_M());
                    pojo.setSection_name_en(responseX.getSectionName_E());
                    pojo.setDOB(responseX.getDob());

                    try {
                        pojo.setImage(new byte[0]);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    pojo.setUSERMONO(mono);
                    pojo.setREFMOBNO(refmono);

                    list.add(pojo);
                }
                if(list.size()>0)
                {
                    dbAdapter.bulkInsertOrUpdate(list);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.downloadDetailsComplete();
                        }
                    });
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }
            else
            {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.downloadDetailsFailed();
                        progressDialog.dismiss();
                    }
                });
            }
            }

        catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.downloadDetailsFailed();
                }});
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
    }
    /**
     * Background parser for downloadData3's raw String body. It decodes, parses and inserts each
     * record as soon as it is mapped, so rows written before a failure stay in the database.
     */
    private void runonBackGround(String response,String mono,String refmono)
    {
        try {

                    // A null body fails on toString() and goes straight to the catch, so
                    // downloadDetailsFailed is posted and nothing is inserted.
                    response=JWTUtils.decoded(response.toString());

                    JSONObject jsonObject=new JSONObject(response);

                    Log.d("Main Json",""+jsonObject);

                    String dawnDetails = jsonObject.getString("unique_name");
                    Log.d("Array Json",""+dawnDetails);
                    JSONArray array=new JSONArray(dawnDetails);



                    List<PojoHelper> list=new ArrayList<>();
                    List<PojoHelper> voterPhotoList=new ArrayList<>();
                    for(int i=0;i<array.length();i++)
                    {
                        JSONObject object=array.getJSONObject(i);

                        String error=object.getString("Error");
                        // As in downloadData2, each element needs Error and NoData keys; a missing
                        // key throws and ends the loop through the catch.
                        if(error.equals("105"))
                        {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    listener.downloadDetailsFailed();
                                    progressDialog.dismiss();
                                }
                            });
                            break;
                        }
                        String noMore = object.getString("NoData");
                        if(noMore.equals("107"))
                        {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.downloadDetailsNoData();
                                    progressDialog.dismiss();
                                }
                            });
                            break;
                        }
                        PojoHelper pojo=new PojoHelper();



                        pojo.setServerId(object.getString("AUTO_ID"));
                        // Sr comes from SLNOINPART here, where downloadData2 reads SLNOINPART_OLD,
                        // and the booth number below is taken from BoothNumber1.
                        System.out.println(object.getString("SLNOINPART"));
                        pojo.setSr(object.getString("SLNOINPART"));
                        pojo.setWardNo(object.getString("WardNumber2"));
                        pojo.setIDCARD_NO(object.getString("EPIC_NO"));
                        pojo.setFm_name_v1(object.getString("FM_NAME_V1"));
                        pojo.setLastname_v1(object.getString("LASTNAME_V1"));
                        pojo.setRLN_FM_NM_v1(object.getString("RLN_FM_NM_V1"));
                        pojo.setRLN_L_NM_v1(object.getString("RLN_L_NM_V1"));
                        pojo.setFM_NAMEEN(object.getString("FM_NAME_EN"));
                        pojo.setLASTNAMEEN(object.getString("LASTNAME_EN"));
                        pojo.setRLN_FM_NMEN(object.getString("RLN_FM_NM_EN"));
                        pojo.setSEX(object.getString("GENDER"));
                        pojo.setAGE(object.getString("AGE"));
                        pojo.setAC_NO(object.getString("AC_NO"));
                        pojo.setPART_NO(object.getString("PART_NO"));
                        pojo.setSLNOINPART(object.getString("SLNOINPART"));
                        pojo.setBoothNumber(object.getString("PART_NO_OLD"));
                        pojo.setBoothname(object.getString("LASTNAME_V4"));
                        pojo.setBoothAddress(object.getString("BoothAddress2"));
                        pojo.setSerialNoInBooth(object.getString("SLNOINPART"));
                        pojo.setSection_No(object.getString("SECTION_NO_OLD"));
                        pojo.setHouse_no(object.getString("C_HOUSE_NO"));
                        pojo.setHouse_no_m(object.getString("C_HOUSE_NO_V1"));
                        pojo.setNewsectionno(object.getString("NEW_SECTION_NO"));
                        pojo.setStatusassign(object.getString("Status"));
                        pojo.setStatus(object.getString("VoterStatus"));
                        pojo.setProposed_word_no(object.getString("ProposedWardNo"));
                        pojo.setCreatedBy(object.getString("CreatedBy"));
                        pojo.setBoothNumber(object.getString("BoothNumber1"));
                        pojo.setBoothname(object.getString("SerialNumberInBooth2"));
                        pojo.setSerialNoInBooth(object.getString("SerialNumberInBooth2"));
                        pojo.setLocalbodyid(object.getString("LocalBodyId2"));
                        pojo.setLOCAL_BODY_NAME_ONE(object.getString("LocalBodyName_V1_2"));
                        pojo.setLOCAL_BODY_NAME_TWO(object.getString("LocalBodyName2"));
                        pojo.setLOCAL_BODY_NAME_THREE(object.getString("LocalBodyName3"));
                        pojo.setWARD_NAME_ONE(object.getString("SerialNumberInWard3"));
                        pojo.setWARD_NAME_TWO(object.getString("SerialNumberInWard2"));
                        pojo.setWARD_NAME_THREE(object.getString("SerialNumberInWard2"));
                        pojo.setSection_name_v1(object.getString("SectionName_M"));
                        pojo.setSection_name_en(object.getString("SectionName_E"));
                        pojo.setDOB(object.getString("DOB"));

                        try {
                            pojo.setImage(ImageStoreAndRestore.getImage(object.getString("PHOTO")));
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        pojo.setUSERMONO(mono);
                        pojo.setREFMOBNO(refmono);

                        list.add(pojo);
                        // Inserted immediately, one record at a time. Example: with five elements
                        // where the fourth lacks DOB, the first three are stored, getString
                        // throws, and only downloadDetailsFailed is posted.
                        dbAdapter.insertVoterList(pojo);
                    }
                    // Completion depends on whether anything was mapped, not on the insert
                    // results, because the per-record insertVoterList return values are ignored.
                    if(list.size()>0)
                    {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.downloadDetailsComplete();
                            }
                        });
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                }


        catch (Exception e)
        {
            // Any exception, including one after some rows are stored, posts downloadDetailsFailed
            // and a dismissal in a single runnable.
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.downloadDetailsFailed();
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Outcome callback for the part downloads. All calls arrive on the main thread, through Volley
     * delivery, Retrofit callbacks, runOnUiThread or the main-looper handler.
     */
    public interface OnDetailsDownloadComplete{
        /**
         * Fired after rows are written: on a positive insert count in downloadData2, and on a
         * non-empty mapped list in the background mappers.
         */
        void downloadDetailsComplete();
        /**
         * Fired for transport failures and non-2xx HTTP responses, before any parsing is done.
         */
        void downloadDetailsServerError();
        /**
         * Fired for an Error "105" element, a body status other than 200 in the typed paths, and
         * any exception while decoding, parsing or mapping.
         */
        void downloadDetailsFailed();
        /**
         * Fired when an element carries NoData "107". Records mapped before it may still be saved.
         */
        void downloadDetailsNoData();
    }
}
