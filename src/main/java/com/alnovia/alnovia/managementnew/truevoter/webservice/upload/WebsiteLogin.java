/*
 * Posts a login JSON object to the `verifyuser` endpoint through Ion while a progress dialog that
 * cannot be cancelled is shown. It reports the outcome through the nested `WebLoginService`
 * callback. Each completed request calls exactly one of `onLoginSuccess` or `onLoginFailed`.
 * Success is decided only by a "StatusCode" of "200" in the reply.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import org.json.JSONException;
import org.json.JSONObject;

public  class WebsiteLogin {
    Context context;
    ProgressDialog progressDialog;
    WebLoginService webLoginService;

   public WebsiteLogin(Context context,WebLoginService webLoginService){
        this.context=context;
        this.webLoginService=webLoginService;
    }

    /**
     * The object is sent unchanged as the request body; a new dialog is created on each call.
     */
    public void postData(JsonObject jsonObject){
        progressDialog= new ProgressDialog(context);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        System.out.println("https://api.voter-host.example/Voter_Api/verifyuser");
        System.out.println(jsonObject.toString());
        Ion.with(context).load("https://api.voter-host.example/Voter_Api/verifyuser").setJsonObjectBody(jsonObject).asString().
                setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                progressDialog.dismiss();
                // A null result, as when the request fails with an exception, counts as a failed
                // login.
                if(result!=null){
                    try {
                        System.out.println(result);
                        JSONObject jsonObject= new JSONObject(result);
                        // The code is compared as text, so only "200" counts as success; a missing
                        // key throws and is also reported as a failure.
                        String statusCode= jsonObject.getString("StatusCode");
                        if(statusCode.equals("200")){
                            webLoginService.onLoginSuccess();
                        }
                        else{
                            webLoginService.onLoginFailed();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        webLoginService.onLoginFailed();
                    }
                }
                else{
                    webLoginService.onLoginFailed();
                }
            }
        });
    }
    public interface WebLoginService{
        void onLoginSuccess();
        void onLoginFailed();
    }
}
