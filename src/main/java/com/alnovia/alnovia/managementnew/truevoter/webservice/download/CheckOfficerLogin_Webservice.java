/*
 * Logs an officer or leader in through a SOAP Login call and routes the outcome to the caller's
 * Handler. The constructor stores the credentials, device id and Handler, and onPreExecute shows a
 * progress dialog that cannot be cancelled. doInBackground encrypts the credentials and sends them
 * with the device id. It then parses the raw response XML into registration records and reduces
 * them to one result code. onPostExecute turns that code into a stored login row and a Handler
 * message. bindprofileData also fills the role and cRole fields and saves each parsed Table record
 * through checkAppRegistration, so onPostExecute relies on state left behind by the parse.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.alnovia.alnovia.activities.UserLogin;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeenAppRegisteration;
import com.alnovia.alnovia.managementnew.truevoter.beens.Government_Login;
import com.alnovia.alnovia.managementnew.truevoter.beens.LeaderLoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WebAddressClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.AES;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class CheckOfficerLogin_Webservice extends
		AsyncTask<String, Void, String> {
	/**
	 * Last CandidateRole text seen by bindprofileData; onPostExecute reads it to choose between
	 * handing the credentials back and storing a leader login row.
	 */
	String cRole;
	/**
	 * Set in onPostExecute for a leader whose candidate role is "3"; they hold the encoded
	 * credentials, since doInBackground has already replaced userName and password.
	 */
	public String eUserName, ePassword;
	private DBAdapter adapter;
	ProgressDialog dialog;
	Handler handler;
	WebAddressClass addressClass = new WebAddressClass();
	String address = "http://www.service-host.example:8099/WebServices/LoginWebService.asmx";
	/**
	 * Record being filled by bindprofileData; a new one is started at each Table or NO start tag
	 * and receives the text of the child elements that follow.
	 */
	private BeenAppRegisteration app;
	/**
	 * Last typeOfUse_Id text seen by bindprofileData; the leader branch of onPostExecute requires
	 * it to be "3".
	 */
	String role;

	public final String SOAP_ACTION = "http://tempuri.org/Login";
	public final String OPERATION_NAME = "Login";
	public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
	public final String SOAP_ADDRESS = "http://www.service-host.example:8099/WebServices/LoginWebService.asmx";

	/**
	 * node holds the name of the current element while parsing and is cleared at each end tag;
	 * text holds the latest text event.
	 */
	String text = "", userName, password, node = "", deviceId;
	Context mContext;
	Activity activity;

	public CheckOfficerLogin_Webservice() {
		super();
	}

	public CheckOfficerLogin_Webservice(Activity activity, Context context,
			String userName, String password, String deviceId, Handler handler) {
		this.activity = activity;
		this.mContext = context;
		this.userName = userName;
		this.password = password;
		this.handler = handler;
		this.deviceId = deviceId;

		try {
			(DBAdapter.getInstance(mContext)).clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onPreExecute() {
		dialog = new ProgressDialog(activity);
		dialog.setMessage("Please wait you are under process don't close the window, it will take minimum 30 second");
		dialog.setIndeterminate(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	protected String doInBackground(String... params) {
		// Stays "error" when the call or parse throws before a result is chosen, or when the
		// response dump is empty.
		String output = "error";

		SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE,
				OPERATION_NAME);

		AES aes = new AES();

		// Overwrites the fields, so everything after this, including the rows stored and the
		// eUserName/ePassword values set in onPostExecute, sees the encoded values.
		userName = aes.encryptAndEncode(userName);
		password = aes.encryptAndEncode(password);
		PropertyInfo mPropertyInfo = new PropertyInfo();
		mPropertyInfo.setName("MobileNo");
		mPropertyInfo.setValue(userName);
		mPropertyInfo.setType(String.class);
		request.addProperty(mPropertyInfo);
		Log.i("userName", ' ' + userName);

		PropertyInfo mPropertyInfoPwd = new PropertyInfo();
		mPropertyInfoPwd.setName("Password");
		mPropertyInfoPwd.setValue(password);
		mPropertyInfoPwd.setType(String.class);
		request.addProperty(mPropertyInfoPwd);
		Log.i("password", " [hidden]");

		PropertyInfo mPropertyInfoImei = new PropertyInfo();
		mPropertyInfoImei.setName("imeiNumber");
		mPropertyInfoImei.setValue(deviceId);
		mPropertyInfoImei.setType(String.class);
		request.addProperty(mPropertyInfoImei);
		Log.i("deviceId", ' ' + deviceId);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// dotNet makes ksoap2 serialize the request in the form ASP.NET web services expect.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(
				SOAP_ADDRESS);

		try {
			// debug is needed so that responseDump holds the raw response XML, which is what gets
			// parsed below.
			androidHttpTransport.debug = true;
			androidHttpTransport.call(SOAP_ACTION, envelope);

			envelope.getResponse();

			System.out.print("Officer Login Response XML-- >"
					+ androidHttpTransport.responseDump);

			if (!androidHttpTransport.responseDump.isEmpty()) {

				ArrayList<BeenAppRegisteration> list = new ArrayList<BeenAppRegisteration>();
				list = bindprofileData(androidHttpTransport.responseDump);
				if (!list.isEmpty()) {
					Log.i("*****List Size***", "" + list.size());
					// Stays null when no entry carries a known role or code
					String result = null;
					// The last entry with a known code decides the result; for example roles "3"
					// then "2" give "2". Within one entry a role of 2 or 3 is checked before the
					// NoRecord code 105.
					for (BeenAppRegisteration beenAppRegisteration : list) {
						String strRole = beenAppRegisteration.getUSER_ROLE();
						String unRegister = beenAppRegisteration
								.getUnRegisterUser();
						if (strRole.equals("2")) {
							System.out.print("Got Role--2");
							result = "2";
						} else if (strRole.equals("3")) {
							System.out.print("Got Role--3");
							result = "3";
						} else if (unRegister.equals("105")) {
							result = "105";
						}
					}

					// If no entry matches, output becomes null rather than staying "error".
					output = result;

				}

			} else {
				Log.i("server doesn't retrun any response", "yes");
			}
		} catch (Exception e) {

			e.printStackTrace();
			dialog.dismiss();
		}
		dialog.dismiss();
		return output;
	}

	@Override
	protected void onCancelled() {
		Log.i("onCancel ", " cancled ");
	}

	@Override
	protected void onPostExecute(String result) {
		try {

			dialog.dismiss();
			System.out.println("onPostExecute--->>> " + result);
			if (result.length() > 0) {

				// Government user: the login row is stored only when the officer/leader radio
				// button on the login screen is checked, but message 2 is sent either way.
				if (result.equals("2")) {
					System.out.print("Log in as a Government user-->" + result);

					DBAdapter db = DBAdapter.getInstance(mContext);
					if (UserLogin.officerOrLeaderRadioButton.isChecked()) {
						Government_Login login = new Government_Login();
						login.setUserName(userName);
						login.setPassword(password);
						login.setUser_Id(result);
						db.insertGovernmentLogin(login);
						
					}
					handler.obtainMessage(2).sendToTarget();
				} else if (result.equals("3")) {
					Log.i("Log in as a Leader user", " " + result);
					DBAdapter db = DBAdapter.getInstance(mContext);
					// Leader user: nothing is sent unless the candidate button is checked and the
					// parsed role is "3". A candidate role of "3" hands the credentials back
					// through eUserName and ePassword; any other candidate role stores a leader
					// login row first. Both paths send message 3.
					if (UserLogin.candidateRadioButton.isChecked()
							&& role.equals("3")) {
						if (cRole.equals("3")) {

							eUserName = userName;
							ePassword = password;
							handler.obtainMessage(3).sendToTarget();

						} else {

							LeaderLoginBeens login = new LeaderLoginBeens();
							login.setUserName(userName);
							login.setPassword(password);
							db.insertLeaderLogin(login);

							handler.obtainMessage(3).sendToTarget();

						}

					}
				} else if (result.equals("error")) {

					Toast.makeText(mContext, "Please try again",
							Toast.LENGTH_SHORT).show();
				} else if (result.equals("105")) {
					// 105 comes from the NoRecord element of the response and is passed on as
					// message 105.
					handler.obtainMessage(105).sendToTarget();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void onProgressUpdate(String... values) {

	}

	private ArrayList<BeenAppRegisteration> bindprofileData(String ins)
			throws XmlPullParserException, IOException {
		ArrayList<BeenAppRegisteration> appList = new ArrayList<BeenAppRegisteration>();
		if (!ins.isEmpty()) {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new StringReader(ins));

			int eventType = parser.getEventType();
			// A single pass over pull events: each record is built between its start and end tags
			// from the text of the known child elements.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_DOCUMENT) {

				} else if (eventType == XmlPullParser.START_TAG) {
					node = parser.getName();

					if (node.equals("NewDataSet")) {

					} else if (node.equals("Table")) {
						app = new BeenAppRegisteration();

					} else if (node.equals("NO")) {
						app = new BeenAppRegisteration();

					}
				} else if (eventType == XmlPullParser.TEXT) {
					// The text is matched against node, the most recent start tag; elements not
					// listed here, and branches left empty, are ignored.
					text = parser.getText();

					if (node.equals("keyword")) {
						Log.i("Keyword--", "" + text);
					} else if (node.equals("NoRecord")) {
						app.setUnRegisterUser(text);
					} else if (node.equals("strDevId")) {

					} else if (node.equals("strSimSerialNo")) {
					}

					else if (node.equals("firstName")) {
						app.setFIRST_NAME(text);

					} else if (node.equals("lastName")) {
						app.setLAST_NAME(text);
					} else if (node.equals("firmName")) {

					} else if (node.equals("mobileNo")) {
						app.setMOBILE_NUMBER(text);
					} else if (node.equals("address")) {
						app.setADDRESS(text);

					} else if (node.equals("eMailId")) {
						app.setEMAIL_ID(text);

					} else if (node.equals("typeOfUse_Id")) {

						// The role is copied into the role field as well, so the value from the
						// last record parsed is what onPostExecute sees.
						app.setUSER_ROLE(text);
						

						role = app.getUSER_ROLE();

					}

					else if (node.equals("EntryDate")) {

					} else if (node.equals("RefMobileNo")) {
						app.setREFRENCE_NUMBER(text);

					} else if (node.equals("State")) {
						app.setSTATE(text);

					} else if (node.equals("District")) {
						app.setDISTRICT(text);

					} else if (node.equals("Taluka")) {
						app.setTALUKA(text);
					} else if (node.equals("latitude")) {
						app.setLATITUDE(text);

					} else if (node.equals("longitude")) {
						app.setLONGITUDE(text);

					} else if (node.equals("IsApproved")) {
						app.setIsApproved(text);

					} else if (node.equals("LocalBodyType")) {
						// LocalBodyType and CandiLocalBodyType share one setter, so whichever
						// appears later in a record wins; the same holds for LocalBodyName and
						// CandiLocalBodyName.
						app.setCLOCALBODYTYPE(text);

					} else if (node.equals("DesignationId")) {
						app.setDESIGNATION(text);

					} else if (node.equals("DesignationName")) {

					} else if (node.equals("LokingAfterId")) {
						app.setLOOKINGAFTER(text);

					} else if (node.equals("LokingAfterName")) {

					} else if (node.equals("LocalBodyId")) {
						app.setSLBWF(text);

					} else if (node.equals("LocalBodyName")) {
						app.setCLOCALBODYNAME(text);

					} else if (node.equals("OfficerDistrictId")) {
						app.setOFFICERDISTRICTID(text);

					} else if (node.equals("Post")) {
						app.setPost(text);

					} else if (node.equals("AllocatedWard")) {
						app.setEMERGENCYNUMBER2(text);

					} else if (node.equals("CandidateRole")) {
						app.setCROLE(text);
						cRole = app.getCROLE();

					} else if (node.equals("CandidateRoleName")) {
						app.setCROLENAME(text);

					} else if (node.equals("CandidateDistrictID")) {
						app.setCDISTRICT(text);

					} else if (node.equals("CandiLocalBodyType")) {
						app.setCLOCALBODYTYPE(text);

					} else if (node.equals("CandiLocalBodyName")) {
						app.setCLOCALBODYNAME(text);

					} else if (node.equals("CandiWard")) {
						app.setWARDNO(text);

					} else if (node.equals("CandiLocalBodyId")
							|| node.equals("CandiAssemblyId")) {

					} else if (node.equals("MarketPerMoNO")) {
						app.setEMERGENCYNUMBER3(text);

					} else if (node.equals("DivisionId")) {
						app.setDivisionId(text);
					} else if (node.equals("DivisionName")) {
						app.setDivisionName(text);
					} else if (node.equals("ElectoralColId")) {
						app.setElectoralColId(text);
					} else if (node.equals("ElectoralColName")) {
						app.setElectoralColName(text);
					}

				}

				else if (eventType == XmlPullParser.END_TAG) {
					node = parser.getName();

					Log.i("Closing Node", "" + node);

					// Each closing Table appends the record and passes the whole list so far to
					// checkAppRegistration; with two Table rows, the first record is passed twice.
					// A closing NO only appends.
					if (node.equals("Table")) {
						appList.add(app);
						Log.i("DAta assigned To list",
								"******************");
						checkAppRegistration(appList);
					} else if (node.equals("NO")) {
						appList.add(app);
					}
					// Clearing node stops whitespace between tags from being taken as the text of
					// the element that was just closed.
					node = "";
				}

				eventType = parser.next();
			}
		}
		return appList;
	}

	/**
	 * Returns 1 when insertFromAppRegister reports more than zero rows, else 0. The list is never
	 * empty here, because the caller has just added a record to it.
	 */
	private int checkAppRegistration(
			ArrayList<BeenAppRegisteration> registeration) {
		System.out.print("Checking pre app Registration");
		adapter = DBAdapter.getInstance(mContext);

		System.out.print("returning app is not Registered");
		String rmPerMno = registeration.get(0).getEMERGENCYNUMBER3();
		System.out.print("rmPerMno " + rmPerMno);

		if (adapter.insertFromAppRegister(registeration) > 0) {
			System.out.print("registration App Data From Server");
			return 1;
		} else {
			return 0;
		}
	}

}
