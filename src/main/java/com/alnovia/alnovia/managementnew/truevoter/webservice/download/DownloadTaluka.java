/*
 * Calls the downloadAssembly SOAP operation on a fixed .asmx service with ksoap2 in the
 * background, while a non-cancelable progress dialog covers the screen. It then reports the
 * outcome to the supplied Handler. doInBackground sends an empty request, hands the raw response
 * XML to chkSubIdsWebService, and turns the parser's success flag into "1" or "0". onPostExecute
 * maps that string to Search_Activity.ASSEMBLYSUCESS or ASSEMBLY_UNSUCESS. Any SOAP or parsing
 * exception yields "0".
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.activities.Search_Activity;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.TalukaXmlPullParser;

import java.util.List;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class DownloadTaluka extends AsyncTask<String, Void, String> {
   public static int OK = 1;
   public static int WRONG_INPUT = 2;
   public static int DATA_NOT_FOUND = 3;
   public static int FAIL = 4;
   public static int SQL_ERROR = 5;
   public static int ERROR = 6;
   public static int PRIMARY_KEY_VIOLATION = 7;
   public static int USER_NAME_ALREADY_USED = 8;
   public static int INVALID_REQUEST = 9;
   WebAddressClass addressClass = new WebAddressClass();
   Activity activity;
   Context context;
   Handler handler;
   String webAddress;
   ProgressDialog progressDialog;
   private final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
   private final String SOAP_ADDRESS;
   /**
    * The action string is the namespace followed by OPERATION_NAME. ASMX services route the call
    * by this header, so the two constants have to change together.
    */
   private static String SOAP_ACTION = "http://tempuri.org/downloadAssembly";
   private static String OPERATION_NAME = "downloadAssembly";

   public DownloadTaluka(Activity activity, Context context, Handler handler) {
      this.webAddress = "http://www.ballot-host.example:8099/WebServices/DownloadVoterInformation.asmx";
      this.SOAP_ADDRESS = "http://www.ballot-host.example:8099/WebServices/DownloadVoterInformation.asmx";
      this.activity = activity;
      this.context = context;
      this.handler = handler;
   }

   protected void onPreExecute() {
      super.onPreExecute();
      this.progressDialog = new ProgressDialog(this.activity);
      this.progressDialog.setMessage("Looking For Taluka Please Wait...");
      this.progressDialog.setCancelable(false);
      this.progressDialog.show();
   }

   protected String doInBackground(String... args) {
      HttpTransportSE androidHttpTransport = new HttpTransportSE(this.SOAP_ADDRESS);
      SoapObject soapObject = new SoapObject("http://tempuri.org/", OPERATION_NAME);
      // SOAP 1.1 envelope
      SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(110);
      // Makes ksoap2 serialize the request in the form .NET ASMX services expect.
      soapEnvelope.dotNet = true;
      soapEnvelope.setOutputSoapObject(soapObject);
      String output = null;

      try {
         // ksoap2 keeps responseDump only while debug is on. responseDump is the raw XML handed to
         // the parser below, so without this flag the parser receives null.
         androidHttpTransport.debug = true;
         androidHttpTransport.call(SOAP_ACTION, soapEnvelope);
         // The deserialized envelope body is not read; the result comes only from re-parsing the
         // raw dump.
         boolean b = this.chkSubIdsWebService(androidHttpTransport.responseDump);
         output = "0";
         if (b) {
            output = "1";
         }

         Log.i("output is", " " + output);
      } catch (Exception e) {
         output = "0";
         this.progressDialog.dismiss();
      }

      return output;
   }

   /**
    * doInBackground returns only "1" or "0", so one of the two messages is sent. The null check
    * covers output never being assigned.
    */
   protected void onPostExecute(String output) {
      super.onPostExecute(output);
      Log.i("Result onPostExecute", " " + output);
      this.progressDialog.dismiss();

      try {
         if ("1".equals(output)) {
            this.handler.obtainMessage(Search_Activity.ASSEMBLYSUCESS).sendToTarget();
         } else if (output == null || output.equals("0")) {
            this.handler.obtainMessage(Search_Activity.ASSEMBLY_UNSUCESS).sendToTarget();
         }
      } catch (Exception e) {
      }

   }

   /**
    * Parses the response XML into Taluka beans and empties the TALUKA table when at least one is
    * found. The return value is the parser's own success flag, independent of how many beans were
    * parsed.
    */
   private boolean chkSubIdsWebService(String output) {
      TalukaXmlPullParser pullParser = new TalukaXmlPullParser();
      pullParser.parser(output, this.context);
      List list_beens = pullParser.listTalukaBeens;
      DBAdapter db = DBAdapter.getInstance(this.context);
      if (list_beens.size() > 0) {
         db.deleteTable("TALUKA");
         Log.i("Sizeeeeee in chkSubIdsWebService", " " + list_beens.size());
      }

      return pullParser.success;
   }
}
