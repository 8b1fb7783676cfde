/*
 * Downloads news records from a web service with the Ion library, stores them through DBAdapter
 * and tells a listener when new rows were saved. getAllNewsTestData reads the highest stored id
 * from the database and builds a GET URL that carries it. Only when CheckWifi_MobileConnectClass
 * reports a connection does it show a blocking progress dialog and start the request. The
 * asynchronous callback parses the JSON reply into NewsBean objects, inserts them and calls
 * downloaddComplete, or else shows a no-data or failure toast. The callback dismisses the dialog
 * on its success, no-data and failure branches.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.beens.NewsBean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsAndTestDownload
{
    Context context;

    /**
     * Receives downloaddComplete only after rows were inserted; it must be non-null whenever a
     * download returns data, because the callback calls it without a check.
     */
    private NewsTestDownload listener;
    /**
     * Rebuilt for each response inside the callback, so records from an earlier download are not
     * inserted a second time.
     */
    ArrayList<NewsBean> arrayList;
    DBAdapter databaseHelper;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    /**
     * Callback contract for callers that need to refresh after new records are stored.
     */
    public interface NewsTestDownload
    {
        public void downloaddComplete();
    }

    /**
     * ProgressDialog needs a window, so the context passed here is expected to be an Activity; the
     * same context backs the shared DBAdapter instance and the connectivity checker.
     */
    public NewsAndTestDownload(Context context, NewsTestDownload listener) {
        this.context = context;
        databaseHelper = DBAdapter.getInstance(context);
        this.listener=listener;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
    }

    public void getAllNewsTestData()
    {
        // The highest stored id is sent as the Id query value, so the request is tied to what the
        // local table already holds.
        String maxWarid = databaseHelper.newsTestMaxId();

        // A null, empty or literal "null" id, as from an empty table, falls back to "0".
        if (maxWarid == null || maxWarid.equals("") || maxWarid.equals("null"))
            maxWarid = "0";

        String url=JavaWebServiceUrlUtils.URL_NEWS_DWNLD+"0&StateId=0&DistrictId=0&UDISEcode=0&Id="+maxWarid+"&Keyword=TRUEVOTER";
        System.out.println("Hittiing URL=> "+url);

        // Without a connection no request is made and noNetwork() handles the user feedback; the
        // listener is not called.
        if (checkWifi_mobileConnectClass.checkConnectivity())
        {
            final ProgressDialog dialog=new ProgressDialog(context);
            dialog.setMessage("Downloading");
            dialog.show();
            // Made non-cancelable so the user cannot leave the dialog while the request is in
            // flight; only the callback dismisses it.
            dialog.setCancelable(false);
            Ion.with(context)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>()
                    {
                        @Override
                        public void onCompleted(Exception e, String result)
                        {
                            // A null result means Ion failed, with e carrying the cause; that case
                            // only shows "Failed".
                            if (result!=null)
                            {
                                arrayList=new ArrayList<>();
                                try
                                {
                                    JSONObject jsonObject = new JSONObject(result);
                                    JSONArray jsonArray=jsonObject.getJSONArray("DownloadNewsDetailsNewResult");
                                    // tag starts as "yes" and each element overwrites it, so the
                                    // decision follows the last element. For example, with
                                    // [record, record, {Error:105}] tag ends as "yes" and nothing
                                    // is inserted, and an empty array also leaves "yes".
                                    String tag="yes";
                                    for (int i=0; i < jsonArray.length(); i++)
                                    {
                                        JSONObject object=jsonArray.getJSONObject(i);

                                        // getString throws JSONException when an element lacks
                                        // Error or NoData, which sends the whole response to the
                                        // catch branch.
                                        if (object.getString("Error").equals("105") || object.getString("NoData").equals("107"))
                                            tag="yes";
                                        else {
                                            tag="no";

                                            // Every field is read with getString, so any missing
                                            // key aborts the parse before anything is stored.
                                            NewsBean newsBean=new NewsBean();

                                            String CreatedDate = object.getString("CreatedDate");
                                            String Createdby = object.getString("Createdby");
                                            String Details = object.getString("Details");
                                            String DistrictId = object.getString("DistrictId");
                                            String Heading = object.getString("Heading");
                                            String Images = object.getString("Images");
                                            String Priority = object.getString("Priority");
                                            String ServerId= object.getString("ServerId");
                                            String StateId = object.getString("StateId");
                                            String Type= object.getString("Type");
                                            String Viewcount = object.getString("Viewcount");
                                            String VodeoURL = object.getString("VodeoURL");

                                            newsBean.setCreatedBy(Createdby);
                                            newsBean.setCreatedDate(CreatedDate);
                                            newsBean.setDetails(Details);
                                            newsBean.setDistrictId(DistrictId);
                                            newsBean.setHeading(Heading);
                                            newsBean.setImages(Images);
                                            newsBean.setPriority(Priority);
                                            newsBean.setServerId(ServerId);
                                            newsBean.setStateId(StateId);
                                            newsBean.setType(Type);
                                            newsBean.setVodeoURL(VodeoURL);
                                            newsBean.setViewcount(Viewcount);

                                            arrayList.add(newsBean);
                                        }
                                    }
                                    // Insertion comes before the listener call so that a listener
                                    // reading the database already sees the new rows.
                                    if (tag.equals("no"))
                                    {
                                        Toast.makeText(context,"Download Success",Toast.LENGTH_SHORT).show();
                                        databaseHelper.insertNewsTestmonial(arrayList);
                                        listener.downloaddComplete();
                                    }
                                    else
                                    {
                                        Toast.makeText(context,"Data Not Available",Toast.LENGTH_SHORT).show();
                                    }
                                    dialog.dismiss();
                                }
                                catch (JSONException ex) {
                                    // Malformed JSON or a missing key ends up here; no rows are
                                    // inserted, because insertion only happens after the loop
                                    // completes.
                                    ex.printStackTrace();
                                    Toast.makeText(context,"Failed",Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                            }
                            else
                            {
                                Toast.makeText(context,"Failed",Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        }
                    });
        }
        else checkWifi_mobileConnectClass.noNetwork();
    }
}
