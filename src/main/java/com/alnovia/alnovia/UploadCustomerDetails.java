/*
 * Uploads customer data to two server endpoints and reports each outcome to a listener supplied
 * with the context through the constructor. uploadCustomerDetails posts a JsonArray the caller has
 * already built. assignCustomerDetails first turns a list of CustomerBean objects plus assignment
 * fields into such an array. Both methods show a blocking progress dialog, hand the array to
 * CommonAsync with a callback, and then parse the JSON reply in processFinish. A null reply or a
 * JSONException leads to onUploadCustomerdetailFailed, and an Error of "105" leads to
 * onUploadCustomerError. Only assignCustomerDetails calls onUploadCustomerdetailComplete.
 */
package com.alnovia.alnovia;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.activities.CommonAsync;
import com.alnovia.alnovia.beans.CustomerBean;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.URLHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadCustomerDetails {
    /**
     * Builds each ProgressDialog and is passed to DatabaseHelper, so it must be able to host a
     * dialog, as an Activity context can.
     */
    private Context context;
    /**
     * Receives every outcome of both uploads, always from inside the processFinish callbacks.
     */
    private UploadCustomerDetails.uploadCustomerDetails listener;

    public UploadCustomerDetails(Context context,UploadCustomerDetails.uploadCustomerDetails listener) {
        this.context = context;
        this.listener = listener;
    }
    /**
     * Sends the array as-is to the customer upload URL; the outcome arrives later through the
     * listener, not as a return value.
     */
    public void uploadCustomerDetails(JsonArray array) {
            new DatabaseHelper(context);
            // The dialog cannot be cancelled, so the user stays blocked until a branch of
            // processFinish dismisses it, and every branch does.
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            String url = URLHelper.URL_UPLOAD_CUSTOMER_DETAILS;
            System.out.println(url);
            CommonAsync.AsyncResponse asyncResponse = new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    if (output != null) {
                        try {

                            JSONObject root = new JSONObject(output);
                            // If the reply lacks this key or holds no array there, a JSONException
                            // is thrown and handled as a failed upload below.
                            JSONArray jsonArray = root.getJSONArray("UploadCustomerDatawithLeadgerResult");

                            // Only the first element's Error field is checked; an empty result
                            // array makes getJSONObject(0) throw, which also ends in the failure
                            // callback.
                            if (jsonArray.getJSONObject(0).getString("Error").equals("105")) {

                                listener.onUploadCustomerError();
                                progressDialog.dismiss();
                            }else {

                                progressDialog.dismiss();

                                // Reads LocalId and ServerId from every element; if either key is
                                // missing, getString throws and the reply is reported as failed
                                // even though the dialog is already gone.
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    String local_id = obj.getString("LocalId");
                                    String server_response = obj.getString("ServerId");
                                }
                                progressDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            progressDialog.dismiss();
                            listener.onUploadCustomerdetailFailed();
                            e.printStackTrace();
                        }

                    } else {
                        // A null output counts as a failed upload, just like malformed JSON.
                        progressDialog.dismiss();

                        listener.onUploadCustomerdetailFailed();
                    }
                }
            };

            CommonAsync async_task = new CommonAsync(url, array, asyncResponse);
            async_task.execute();

    }
    /**
     * Builds one JSON object per customer, repeating the shared assignment arguments in every
     * object, then posts the array to the assign-to-staff URL.
     */
    public void assignCustomerDetails(ArrayList<CustomerBean> assign_customers,String Staffnumber,String routeId,String createdBy,
                                      String assignDate,String category,String taskType,String specificDate,
                                      String fromTime,String toTime,String serverId) {
        // An empty customer list still produces an empty array, and that array is posted.
        JsonArray array = new JsonArray();
        for (int i = 0; i < assign_customers.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Id", assign_customers.get(i).getId());
            // serverId, createdBy, routeId, Staffnumber, assignDate, category, specificDate,
            // taskType, fromTime and toTime come from the arguments, so they are identical in
            // every object; the rest come from each bean.
            jsonObject.addProperty("ServerId", serverId);
            jsonObject.addProperty("ClientId", assign_customers.get(i).getServer_id());
            jsonObject.addProperty("HouseShop_Number", assign_customers.get(i).getHouse_shop_number());
            jsonObject.addProperty("House_Name", assign_customers.get(i).getHouse_name());
            jsonObject.addProperty("Institute_Type", assign_customers.get(i).getInstitute_type());
            jsonObject.addProperty("Customer_Mobile", assign_customers.get(i).getCustomer_mobile());
            jsonObject.addProperty("Customer_Name", assign_customers.get(i).getCustomer_name());
            jsonObject.addProperty("Customer_Type", assign_customers.get(i).getCustomer_type());
            jsonObject.addProperty("Customer_Email", assign_customers.get(i).getCustomer_email());
            jsonObject.addProperty("Customer_Address", assign_customers.get(i).getCustomer_address());
            jsonObject.addProperty("Deposite", assign_customers.get(i).getDeposite());
            jsonObject.addProperty("Delivery_Charge", assign_customers.get(i).getDelivery_charge());
            jsonObject.addProperty("Collection_Type", assign_customers.get(i).getCustomer_type());
            jsonObject.addProperty("Collection_Amount", assign_customers.get(i).getCollection_amount());
            jsonObject.addProperty("House_Type", assign_customers.get(i).getHouse_type());
            jsonObject.addProperty("Send_Sms", assign_customers.get(i).getSend_sms());
            jsonObject.addProperty("Send_Email", assign_customers.get(i).getSend_email());
            jsonObject.addProperty("Send_Whatsapp", assign_customers.get(i).getSend_whatsapp());
            jsonObject.addProperty("CreatedBy", createdBy);
            jsonObject.addProperty("CreatedDate", assign_customers.get(i).getCreated_date());
            jsonObject.addProperty("Building_Id", assign_customers.get(i).getBuilding_id());
            jsonObject.addProperty("PinCode", assign_customers.get(i).getPincode());
            jsonObject.addProperty("Street", assign_customers.get(i).getCustomer_street());
            jsonObject.addProperty("IMEI", assign_customers.get(i).getImei());
            jsonObject.addProperty("WifiRouter", assign_customers.get(i).getWifiName());
            jsonObject.addProperty("Longitude", assign_customers.get(i).getLongitute());
            jsonObject.addProperty("Latitude", assign_customers.get(i).getLatitute());
            jsonObject.addProperty("route", routeId);
            jsonObject.addProperty("Staffnumber", Staffnumber);
            jsonObject.addProperty("AssignDate", assignDate);
            jsonObject.addProperty("Heading", category);
            jsonObject.addProperty("SpecificDate", specificDate);
            jsonObject.addProperty("TaskType", taskType);
            // fromTime and toTime go out under the keys startTime and endTime, and category under
            // Heading.
            jsonObject.addProperty("startTime", fromTime);
            jsonObject.addProperty("endTime", toTime);
            array.add(jsonObject);
        }
        new DatabaseHelper(context);
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String url = URLHelper.URL_UPLOAD_CUSTOMER_ASSIGN_TO_STAFF;
        System.out.println(url);
        CommonAsync.AsyncResponse asyncResponse = new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                if (output != null) {
                    try {
                        JSONObject root = new JSONObject(output);
                        // This endpoint's results sit under a different key than the plain
                        // upload's, so the two parsers are not interchangeable.
                        JSONArray jsonArray = root.getJSONArray("TodaysAssignReportsDataResult");

                        if (jsonArray.getJSONObject(0).getString("Error").equals("105")) {
                            listener.onUploadCustomerError();
                            progressDialog.dismiss();
                        }else {
                            progressDialog.dismiss();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                String  ServerId= obj.getString("ServerId");
                                String  LocalId= obj.getString("LocalId");

                            }
                            progressDialog.dismiss();
                            // Success is reported with the fixed string "0" once every result
                            // entry has been read without error.
                            listener.onUploadCustomerdetailComplete("0");
                            progressDialog.dismiss();
                        }
                    } catch (JSONException e) {
                        progressDialog.dismiss();
                            listener.onUploadCustomerdetailFailed();
                        e.printStackTrace();
                    }

                } else {
                    progressDialog.dismiss();
                        listener.onUploadCustomerdetailFailed();
                }
            }
        };

        CommonAsync async_task = new CommonAsync(url, array, asyncResponse);
        async_task.execute();
    }

    /**
     * Callbacks for both upload methods: complete carries a result string, failed covers a null
     * reply or bad JSON, and error covers the "105" code from the server.
     */
    public interface uploadCustomerDetails{
        public void onUploadCustomerdetailComplete(String result);
        public void onUploadCustomerdetailFailed();
        public void onUploadCustomerError();
    }

}
