/*
 * Obtains an authentication token. getToken encrypts the mobile number and password with AES and
 * posts them to the login endpoint through CommonAsyncToken. On a non-null reply the stored JWT is
 * deleted first and the new token is handed to the onTokenSuccess listener. A null reply or any
 * exception reports failure instead.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.AES;
import com.alnovia.alnovia.support.CommonAsyncToken;

public class GetAuthToken {
    private Context context;
    DBAdapter dbAdapter;
public interface onTokenSuccess{
        void onGetTokenSucess(String token);
        void onGetTokenFailed();
}
onTokenSuccess listener;
    public  GetAuthToken(Context context,onTokenSuccess listener)
    {
        this.context=context;
        this.listener = listener;
        this.dbAdapter= DBAdapter.getInstance(context);
    }
    public void getToken(String mob_no){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("Username",new AES().encryptAndEncode(mob_no));
        jsonObject.addProperty("Password",new AES().encryptAndEncode("YOUR_API_PASSWORD"));
        System.out.println("https://voterlist.example/api/login");
        new CommonAsyncToken("https://voterlist.example/api/login", jsonObject, new CommonAsyncToken.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                if(output!=null){
                    try {
                        //delete old token if exists
                        dbAdapter.deleteJWTToken();
                        // The first and last characters of the reply are cut off, so "\"abc\""
                        // becomes abc. A reply shorter than two characters throws here and is
                        // reported as failure, after the old token has already been deleted.
                        listener.onGetTokenSucess(output.substring(1,output.length()-1));
                    } catch (Exception e) {
                        listener.onGetTokenFailed();
                        e.printStackTrace();
                    }
                }else {
                    listener.onGetTokenFailed();
                }
            }
        }).execute();
    }
}
