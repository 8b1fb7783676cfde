/*
 * Calls a SOAP operation with an encrypted mobile number and a message text, then reports the
 * result to a Handler. The constructor runs EncDecArray.encrypt on the number once, so the request
 * and the log line carry the encrypted form. doInBackground sends two string properties,
 * userMobileNumber and message, and returns the reply text, or null if anything is thrown.
 * onPostExecute sends message 2 only when the reply is exactly "1" and message 3 for everything
 * else, including null.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.support.EncDecArray;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class MessageForRefferanceWS extends AsyncTask<String, Void, String> {
	 ProgressDialog dialog;
	 public final String SOAP_ACTION = "http://tempuri.org/SendGCMMessages";
		/** Name of the SOAP operation */
		public final String OPERATION_NAME = "SendGCMMessages";

		/** Target namespace for the web service */
		public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

		/** Server's address and servlet name */
		public final String SOAP_ADDRESS = "http://www.backend-host.example:8099/WebServices/Service20616.asmx";
	    
	    Activity activity;
	    Context mContext;
		SoapObject response = null;
		Handler handler;
			
		String usermobile;
		String message;
		
		
		
		public MessageForRefferanceWS(Activity activity, Context context,
				String usermobile, String Message, Handler handler) {
        this.activity = activity;
        this.mContext = context;
        // Encrypted once here, before the task runs. doInBackground uses this stored value as is.
        this.usermobile = EncDecArray.encrypt(usermobile);
        this.message = Message;
        this.handler = handler;
		}

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(activity);
            dialog.setMessage("Please wait...");
            dialog.setIndeterminate(false);
            dialog.setCancelable(false);
            dialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String result = null;
			SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
		
			 PropertyInfo userMobileNumber = new PropertyInfo();
			 
			    userMobileNumber.setName("userMobileNumber");
			    userMobileNumber.setValue(usermobile);
			    userMobileNumber.setType(String.class);				   
			    request.addProperty(userMobileNumber);
			    Log.i("User Mobile  ", "==> " + usermobile);
			    
			    PropertyInfo msg = new PropertyInfo();
				 
			    msg.setName("message");
			    msg.setValue(message);
			    msg.setType(String.class);				   
			    request.addProperty(msg);
			    Log.i("Ref Mobile  ", "==> " + message);
			   
			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		    // ksoap2's dotNet flag serializes parameters in the form .NET ASMX services expect, so
		    // the server can bind both properties.
		    envelope.dotNet = true;
		    envelope.setOutputSoapObject(request);

		    HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

		    try {
		         androidHttpTransport.debug = true;
		        androidHttpTransport.call(SOAP_ACTION, envelope);
		       

		        // A SOAP fault, a transport error, or a null response whose toString throws all
		        // land in the catch below, and result becomes null.
		        Object resultRes = envelope.getResponse();

		        Log.i("REsponse  response XML ", " " + androidHttpTransport.responseDump);

		        result = resultRes.toString();

		    } catch (Exception e) {
		        e.printStackTrace();
		        dialog.dismiss();
		        result = null;
		    }

		    dialog.dismiss();
			
			return result;
		}

		@Override
		protected void onCancelled() {
			Log.i("onCancel ", " cancled ");
		}

		@Override
		protected void onPostExecute(String result) {
			Log.i("onPostExecute Response!!!", " " + result);
			dialog.dismiss();
			try {
				// Putting the literal first means a null result goes to the else branch. Example:
				// "1" sends 2, while "0" or null sends 3.
				if("1".equals(result))
				{
					handler.obtainMessage(2).sendToTarget();
				}else{
				handler.obtainMessage(3).sendToTarget();
				}
				
			} catch (Exception e) {
				// If sending to the handler throws, the exception is only printed and no message
				// reaches the caller.
				e.printStackTrace();
			}

		
		}

		protected void onProgressUpdate(String... values) {
		
			
		}



	
}
