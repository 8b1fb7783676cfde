/*
 * Downloads the election master list from a SOAP service, parses it with
 * XmlPullparserElectionMaster and saves the rows through ElecionMasterAdepter, all within
 * doInBackground. The result is an empty ElsectionMasterBeen when rows were parsed and inserted.
 * It is null when the reply was empty, when parsing gave no rows or when the call threw.
 * onPreExecute and onPostExecute add nothing to the base behavior, so the caller sees the outcome
 * only in the database or in the task's result.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.AsyncTask;

import com.alnovia.alnovia.managementnew.truevoter.beens.ElsectionMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.XmlPullparserElectionMaster;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class RequestElectionMaster extends AsyncTask<ElsectionMasterBeen,Void,ElsectionMasterBeen> {
    Context mContext;

    public RequestElectionMaster(Context context)
    {
        mContext=context;
    }

    /**
     * The SOAP action is the namespace followed by the operation name; the request object gets no
     * parameters.
     */
    String WSDL_SOAP_ACTION = "http://tempuri.org/downloadElectionMaster";
    String WSDL_TEMPURINAMESPASE = "http://tempuri.org/";
    String WSDL_OPERATIONNAME = "downloadElectionMaster";
    String WSDL_URL = "http://www.ballot-service.example:8099/WebServices/AssemblyDistrictMapping.asmx";

    @Override
    protected ElsectionMasterBeen doInBackground(ElsectionMasterBeen... params) {
        ElsectionMasterBeen been=new ElsectionMasterBeen();
        ArrayList<ElsectionMasterBeen> arrayList=new ArrayList<>();

        HttpTransportSE transportSE = new HttpTransportSE(WSDL_URL);
        SoapObject soapObject = new SoapObject(WSDL_TEMPURINAMESPASE, WSDL_OPERATIONNAME);
        PropertyInfo info = new PropertyInfo();

        SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet=true;
        envelope.setOutputSoapObject(soapObject);
        // debug must be set before call() so that responseDump is filled, because the raw dump,
        // not getResponse(), is what gets parsed.
        transportSE.debug=true;
        try {
            transportSE.call(WSDL_SOAP_ACTION,envelope);
            String  result= transportSE.responseDump;
            System.out.print(">>>>>>>>>>>"+result);
            if(!result.isEmpty()){
                XmlPullparserElectionMaster masterXml= new XmlPullparserElectionMaster();
                arrayList =masterXml.getparseXml(transportSE.responseDump,mContext);
                // Insertion is skipped when parsing yields no rows, which leaves the table as it
                // was.
                if(!arrayList.isEmpty()){
                    ElecionMasterAdepter masterAdepter= new ElecionMasterAdepter(mContext);
                    masterAdepter.insertIntoElectionMaster(arrayList);
                }else{
                    return null;
                }
            }else{
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The returned bean carries no data; being non-null only signals success.
        return been;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(ElsectionMasterBeen s) {
        super.onPostExecute(s);
    }
}
