/*
 * Sends an expense-master XML string to a SOAP operation in the background, writes the server's
 * reply into the local database and then reports to the caller through a Handler. The constructor
 * opens the shared DBAdapter. onPreExecute shows a non-cancelable progress dialog. doInBackground
 * wraps the XML in one ExpenseMasterData property and returns the reply text, or null if anything
 * is thrown. onPostExecute splits that text into record pairs for updateExpenseMasterRecords, and
 * the caller's count picks which success message the handler gets.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ExpenseMasterWS extends AsyncTask<String, Void, String> {
	 ProgressDialog dialog;
	    public final String SOAP_ACTION = "http://tempuri.org/InsertExpenseMaster";
	    public final String OPERATION_NAME = "InsertExpenseMaster";
	    public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
	    public final String SOAP_ADDRESS = "http://www.backend-host.example:8099/WebServices/ExpenseManagement.asmx";
	    
	    Activity activity;
	    Context mContext;
		SoapObject response = null;
		Handler handler;
		DBAdapter dbAdapter;
		/**
		 * Compared with 9 in onPostExecute after a successful update: below 9 sends message 3, and
		 * 9 or more sends message 5.
		 */
		int count;
			
		String xml;
		
		
		public ExpenseMasterWS(Activity activity, Context context,
				String xml, Handler handler,int count) {
            this.activity = activity;
            this.mContext = context;
            
            this.xml = xml;
            this.handler = handler;
            // The adapter is opened here, before the task runs, so it is ready when onPostExecute
            // writes records on the UI thread.
            dbAdapter = DBAdapter.getInstance(context);
            dbAdapter.open();
            this.count = count;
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
			 PropertyInfo messageLogxml = new PropertyInfo();
			 
			    messageLogxml.setName("ExpenseMasterData");
			    messageLogxml.setValue(xml);
			    messageLogxml.setType(String.class);				   
			    request.addProperty(messageLogxml);
			    Log.i("expenseType  ", "==> " + xml);
			   
			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		    // ksoap2's dotNet flag serializes parameters in the form .NET ASMX services expect, so
		    // the server can bind ExpenseMasterData.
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
				// Null, "0" and any exception during parsing or updating all lead to message 4.
				// Only a non-"0" reply that parses completely reaches message 3 or 5.
				if(result!=null)
				{
					if(!result.equals("0"))
					{
						// records are separated by '#', each record is "first*second"
						String[] recStrig =result.split("\\#");
						// Example: reply "12*A#13*B" gives two records and calls
						// updateExpenseMasterRecords("12","A") and then ("13","B"). A record
						// without '*' throws on splitString[1], so the records before it stay
						// written and the catch sends message 4.
						for(int i=0;i<recStrig.length;i++)
						{
							String[] splitString = recStrig[i].split("\\*");
							dbAdapter.updateExpenseMasterRecords(splitString[0], splitString[1]);
							
						}
						// Example: count 8 sends 3, count 9 sends 5.
						if(count<9)
							handler.obtainMessage(3).sendToTarget();
						else
							handler.obtainMessage(5).sendToTarget();
					}
					else
					{
						handler.obtainMessage(4).sendToTarget();
					}
				}
				else
				{
					handler.obtainMessage(4).sendToTarget();;
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				handler.obtainMessage(4).sendToTarget();
			}
			
		}

		protected void onProgressUpdate(String... values) {
		
			
		}



	
}
