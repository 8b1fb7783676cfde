/*
 * Collects a district, local body, election program, report type and ward, then downloads
 * objection counts for that choice from a web service. The raw JSON reaches a list screen through
 * shared preferences. onCreate wires the views and fills the district, local body type and
 * election program spinners. It then takes the filter from the logged-in profile or restores a
 * local body saved in preferences. Spinner callbacks cascade: district and local body type refresh
 * the body name list, the body name fills electoral divisions, and a division or college choice
 * writes the ward number. Submit validates, resolves the query fields from the profile or
 * preferences, and calls DownloadObjection, while Flag and DCLFlag track collapsed picker rows and
 * unsaved picks.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.ObjectionwiseShowExpensesDetailBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.ObjectionwiseShowExpensesResponseBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.ShowObjectionwiseExpensesInList;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.model.GsonUtils;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

public class ObjectionwiseShowExpenses extends AppCompatActivity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener
{
	DBAdapter adapter;
	SharedClass sharedClass;
	Context context;

	EditText wardnumber_EditText;
	Spinner  electoralCollegeName_Spinner, electroalDivName_Spinner, spinnerelectionProgram, reporttype_Spinner;
	Button setlocalbodyButton, changelocalbodyButton, submitButton;
	LinearLayout localBody_LinearLayout, district_LinearLayout, localBody_Name_LinearLayout_id, electroalDivName_LinearLayout, electoralCollegeName_LinearLayout, reporttype_LinearLayout, warno_LinearLayout, changelocalbody_LinearLayout, submitbutton_LinearLayout;
	/**
	 * Flag is true while the district and local body picker rows are hidden because a saved local
	 * body is in use, and the change button toggles it. DCLFlag is set whenever a district, type
	 * or body name is selected. The next submit by a user without a login saves those picks to
	 * preferences and clears it.
	 */
	boolean Flag = false, DCLFlag = false;
	/**
	 * isVoterLogin is set only in onCreate when the database reports a login; it picks the submit
	 * path and the report-type handling used below.
	 */
	boolean isCandidateLogin, isVoterLogin = false;
	List<DownloadCandidateBeens> downloadCandidateBeensArrayList;
	/**
	 * These two are parallel lists filled by RequestClass. Index 0 holds a placeholder label with
	 * id 0, and each later index pairs an "id-name" label with that id. A spinner position
	 * therefore indexes straight into showprogramIdList.
	 */
	private ArrayList<String> showprogramList;
	private ArrayList<Integer> showprogramIdList;
	CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
	/**
	 * These are the query fields for DownloadObjection and the extras for CandidateReport. They
	 * come from the user profile when logged in, otherwise from shared preferences at submit time.
	 */
	String idistrict, ilocalbodytype, ilocalbodyid, wardno, epid, reporttype;
	AppRegistrationBeens appRegistrationBeens;
	private ElecionMasterAdepter masterAdepter;
	Activity activity;
	Calendar myCalender;
	DatePickerDialog.OnDateSetListener dateSetListener;
	EditText date;
	String selectedDate, maxId;
	Button displayDate;
	Spinner selectdistrict_Spinner, selectlocalBody_Spinner, selectLocalBody_Name_Spinner;
	/**
	 * Names start with a "Select District" placeholder but ids do not, so the id for spinner
	 * position p sits at index p - 1.
	 */
	List<String> showDistrictList = new ArrayList<>();
	List<Integer> showDistrictIdList = new ArrayList<>();
	String selected;
	DownloadCandidateBeens downloadCandidateBeens;
	ArrayList<ObjectionwiseShowExpensesDetailBean> arrayList;
	ObjectionwiseShowExpensesResponseBean objectionwiseShowExpensesResponseBean;
	ObjectionwiseShowExpensesResponseBean expensesResponseBean;
	ElecionMasterAdepter elecionMasterAdepter;
	int localbodyid;

	/**
	 * This handler is given to the local body download task. A what of 0 shows a failure dialog, 1
	 * a success dialog and 10 a not-found dialog; other values do nothing.
	 */
	Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			int messageType = msg.what;

			if (messageType == 0)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(getString(R.string.app_name));
				builder.setIcon(R.drawable.ic_alert);
				builder.setMessage("Download Failed Try Again...");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{
								dialog.cancel();

							}

						}
				);

				AlertDialog alert = builder.create();
				alert.show();

			}
			if (messageType == 1)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(getString(R.string.app_name));
				builder.setIcon(R.drawable.ic_success);
				builder.setMessage("Successfully Downloaded");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{

								// Confirming success opens the candidate report, passing the
								// current district, local body type, id, report type and ward as
								// extras.
								Intent intent1 = new Intent(activity, CandidateReport.class);
								intent1.putExtra("district", idistrict);
								intent1.putExtra("localbodytype", ilocalbodytype);
								intent1.putExtra("localbodyid", ilocalbodyid);
								intent1.putExtra("reporttype", reporttype);
								intent1.putExtra("wardno", wardno);
								startActivity(intent1);
								dialog.cancel();


							}

						}
				);

				AlertDialog alert = builder.create();
				alert.show();

			}

			if (messageType == 10)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(getString(R.string.app_name));
				builder.setIcon(R.drawable.ic_alert);
				builder.setMessage("Data Not Found..");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{
								dialog.cancel();

							}

						}
				);

				AlertDialog alert = builder.create();
				alert.show();

			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_objectionwise_show_expenses);
		getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
		getSupportActionBar().setCustomView(R.layout.custome_show_title);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

		activity = this;
		context = this;
		adapter = adapter.getInstance(this);
		elecionMasterAdepter = new ElecionMasterAdepter(this);
		masterAdepter = new ElecionMasterAdepter(getApplicationContext());
		sharedClass = new SharedClass(getApplicationContext());
		checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);


		// myCalender holds the day shown in the picker. onDateSet writes the picked day back into
		// it, so the next picker opens on that day and updateLabel can format it.
		myCalender = Calendar.getInstance();
		dateSetListener = new DatePickerDialog.OnDateSetListener()
		{

			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
			{
				myCalender.set(Calendar.YEAR, year);
				myCalender.set(Calendar.MONTH, monthOfYear);
				myCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				updateLabel();
			}
		};
		date = findViewById(R.id.date);
		date.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// After the first tap the field stops taking focus, so the keyboard no longer
				// opens on it and the date changes only through the picker.
				date.setFocusable(false);

				new DatePickerDialog(ObjectionwiseShowExpenses.this, dateSetListener,
						myCalender.get(Calendar.YEAR), myCalender.get(Calendar.MONTH),
						myCalender.get(Calendar.DAY_OF_MONTH)).show();

			}
		});

		// getAllView must run first because the fill methods and the login branch below use the
		// spinner, button and layout fields it assigns.
		getAllView();
		showDistrictData();
		setLocalBodySpinnerValues();
		// Election programs load asynchronously, so spinnerelectionProgram stays empty until
		// RequestClass handles the response.
		getLocalElectionProgram("27");
		// Logged-in users take district, local body and ward from their saved profile and never
		// see the division or college pickers.
		if (adapter.isLogin())
		{
			try
			{
				isVoterLogin = true;
				electroalDivName_Spinner.setVisibility(View.GONE);
				electoralCollegeName_Spinner.setVisibility(View.GONE);
				electroalDivName_LinearLayout.setVisibility(View.GONE);
				electoralCollegeName_LinearLayout.setVisibility(View.GONE);

				UserProfileBeens userProfileBeens = adapter.getProfile();
				idistrict = userProfileBeens.getDistrict();
				ilocalbodytype = userProfileBeens.getLocalBodyType();
				ilocalbodyid = userProfileBeens.getLocalBodyId();
				wardno = userProfileBeens.getFIELD_1();

				// The profile's local body type is used as an index into a string array resource
				// to get its display name. A non-numeric or out-of-range type throws here, and the
				// catch swallows it, leaving the button text unchanged.
				String[] selectedLocalbody = context.getResources().getStringArray(R.array.arrayselectlocalbody);
				int myVal = Integer.valueOf(ilocalbodytype);

				String localbodyname = selectedLocalbody[myVal];

				setlocalbodyButton.setText("Your Local Body\n" + adapter.getDistrictName(idistrict) + "\n" + localbodyname + "\n" + ilocalbodyid + "-" + elecionMasterAdepter.getElectionName(ilocalbodyid));

			} catch (Exception e)
			{
				e.printStackTrace();
			}

			ArrayList<String> str = new ArrayList<>();
			final List<String> str2 = new ArrayList<>();
			str2.add("Select Report Type");
			if (ilocalbodyid != null)
			{
				// Type "2" gets both president and member reports and any other type only the
				// member report, the same rule as setReportTypeSpinnerValues.
				if ("2".equals(ilocalbodytype))
				{
					str2.add("President List");
					str2.add("Member List");

				} else
				{
					str2.add("Member List");
				}

				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
						R.layout.spinner_item, str2);
				dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
				reporttype_Spinner.setAdapter(dataAdapter);

				// The profile fixes the local body, so the picker rows and the change button are
				// not needed.
				hideViewsForLocalBody();
				changelocalbodyButton.setVisibility(View.GONE);
			}

		} else
		{
			setlocalbodyButton.setVisibility(View.GONE);
			// Without a login, a body name saved under "dclocalbody" restores the previous choice.
			// The pickers collapse, Flag is set, and report types are rebuilt from the saved type
			// in "clocalbody".
			if (!sharedClass.getDCLocalbodySharedPreference("dclocalbody").equals(""))
			{
				changelocalbodyButton.setText("Change LocalBody  \n" + sharedClass.getDCLocalbodySharedPreference("dclocalbody"));

				hideViewsForLocalBody();
				Flag = true;
				setReportTypeSpinnerValues(sharedClass.loadSharedPrefrences("clocalbody"));

			} else
			{
				// Nothing is saved in preferences yet, so the values stored in the database are
				// used instead.
				setLocalBodyButtonText();
			}
		}
	}

	private void updateLabel()
	{

		// The pattern gives a four-digit year, two-digit month and two-digit day. Locale.US keeps
		// the digits ASCII whatever the device locale, and the text is also kept in selected.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

		date.setText(sdf.format(myCalender.getTime()));
		selected = date.getText().toString();
	}

	public void getAllView()
	{
		district_LinearLayout = findViewById(R.id.district_LinearLayout);
		localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
		localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
		reporttype_LinearLayout = findViewById(R.id.reporttype_LinearLayout);
		changelocalbody_LinearLayout = findViewById(R.id.changelocalbody_LinearLayout);
		warno_LinearLayout = findViewById(R.id.warno_LinearLayout);
		submitbutton_LinearLayout = findViewById(R.id.submitbutton_LinearLayout);


		selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
		selectlocalBody_Spinner = findViewById(R.id.selectlocalBody_Spinner);
		selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
		reporttype_Spinner = findViewById(R.id.reporttype_Spinner);

		changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
		setlocalbodyButton = findViewById(R.id.setlocalbodyButton);
		submitButton = findViewById(R.id.submitButton);
		wardnumber_EditText = findViewById(R.id.wardnumber_EditText);
		electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
		electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);
		electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
		electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
		spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);

		// The buttons and most spinners share this activity as their listener, and onClick and
		// onItemSelected tell them apart by view id.
		changelocalbodyButton.setOnClickListener(this);
		setlocalbodyButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		selectdistrict_Spinner.setOnItemSelectedListener(this);
		selectlocalBody_Spinner.setOnItemSelectedListener(this);
		selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
		reporttype_Spinner.setOnItemSelectedListener(this);
		electroalDivName_Spinner.setOnItemSelectedListener(this);
		electoralCollegeName_Spinner.setOnItemSelectedListener(this);

	}

	/**
	 * Resets both program lists and requests programs for the given state id. The progress dialog
	 * cannot be cancelled and RequestClass dismisses it on either outcome. With no network only
	 * the no-network notice is shown, and the lists keep whatever they held before.
	 */
	public void getLocalElectionProgram(String stateid)
	{
		if (checkWifi_mobileConnectClass.checkConnectivity())
		{

			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setCancelable(false);
			progressDialog.setTitle("Please Wait");
			progressDialog.setMessage("Wait For loading election program");
			progressDialog.show();
			showprogramList = new ArrayList<String>();
			showprogramIdList = new ArrayList<Integer>();

			String url = "https://backend.example/service/getelectionprogram?stateId=" + stateid;
			Ion.with(this).load(url)
					.asJsonObject()
					.setCallback(new RequestClass(ObjectionwiseShowExpenses.this, progressDialog));
		} else
		{
			checkWifi_mobileConnectClass.noNetwork();
		}

	}

	@Override
	public void onClick(View v)
	{
		// Views are matched by identity against findViewById, so each branch runs only for that
		// exact button.
		if (v == findViewById(R.id.changelocalbodyButton))
		{
			// If the pickers are collapsed, they are shown so a new local body can be chosen;
			// otherwise they collapse again. DCLFlag is cleared either way, so a later submit
			// saves picks only if a spinner changes after this.
			if (Flag)
			{
				showViewsForLocalBody();
				Flag = false;
				DCLFlag = false;

			} else
			{
				hideViewsForLocalBody();
				Flag = true;
				DCLFlag = false;

			}
		}

		if (v == findViewById(R.id.submitButton))
		{
			try
			{
				// validate rejects the placeholder report type, and a Member List whose ward is
				// empty or "0". Any exception in this branch, such as an index out of range, is
				// only printed.
				if (validate())
				{

					if (isVoterLogin)
					{
						// reporttype and wardno are set from the spinner here, but the branch
						// below overwrites both once the report kind is known.
						reporttype = String.valueOf(reporttype_Spinner.getSelectedItemPosition());
						wardno = wardnumber_EditText.getText().toString().trim();

						// The spinner position doubles as the index into the id list; position 0
						// yields the placeholder id 0.
						epid = String.valueOf(showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()));


						CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);
						if (cwmcc.checkConnectivity())
						{
							// Member List sends the typed ward with type "2"; any other choice
							// sends ward "0" with type "1".
							if (reporttype_Spinner.getSelectedItem().toString().equals("Member List"))
							{
								wardno = wardnumber_EditText.getText().toString();
								reporttype = "2";
							} else
							{
								wardno = "0";
								reporttype = "1";
							}
							DownloadObjection();
						} else
						{
							cwmcc.noNetwork();
						}
					} else
					{

						// Fresh picker choices are persisted before preferences are read back, so
						// the download below uses what is on screen.
						if (DCLFlag)
						{
							sharedClass.saveSharedPrefrences("vEPID_", String.valueOf(showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition())));
							// Subtract one because the district name list has a leading
							// placeholder that the id list lacks; for example position 3 reads
							// showDistrictIdList index 2.
							String selectedDistrict = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition() - 1));
							// The local body type is stored as its spinner position, so Zilla
							// Parishad at position 4 is saved as "4".
							String selectedLocalbodyType = String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition());
							String selectedLocalbodyName = selectLocalBody_Name_Spinner.getSelectedItem().toString();
							sharedClass.saveSharedPrefrences("cdistrict", selectedDistrict);
							sharedClass.saveSharedPrefrences("clocalbody", selectedLocalbodyType);
							sharedClass.saveSharedPrefrences("dclocalbody", selectedLocalbodyName);
							// Only Zilla Parishad (4) and Panchayat Samiti (5) take the ward from
							// division or college pickers, so only they save the current wardno
							// under "wardNo1".
							if (selectlocalBody_Spinner.getSelectedItemPosition() == 4 || selectlocalBody_Spinner.getSelectedItemPosition() == 5)
							{
								sharedClass.saveSharedPrefrences("wardNo1", wardno);
							}
							changelocalbodyButton.setText("Change LocalBody  \n" + sharedClass.getDCLocalbodySharedPreference("dclocalbody"));
							DCLFlag = false;
						}

						// Values are read back from preferences whether or not they were just
						// written, so a restored local body is used as well.
						idistrict = sharedClass.getCDistrictSharedPreference("cdistrict");
						ilocalbodytype = sharedClass.getCLocalbodyTypeSharedPreference("clocalbody");
						ilocalbodyid = sharedClass.getDCLocalbodySharedPreference("dclocalbody");
						epid = sharedClass.getSelectedEPIDTypeSharedPreference();


						// The saved body name begins with its id before the first "-", so
						// "123-Name" yields "123".
						String[] nltempArr = ilocalbodyid.split("-");
						ilocalbodyid = nltempArr[0];

						CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);

						if (cwmcc.checkConnectivity())
						{
							// Member List takes the typed ward; otherwise ward "0" and type "1"
							// are sent.
							if (reporttype_Spinner.getSelectedItem().toString().equals("Member List"))
							{
								wardno = wardnumber_EditText.getText().toString();
							} else
							{
								wardno = "0";
								reporttype = "1";
							}
							// The download is blocked when the ward or the extracted local body id
							// is empty.
							if (wardno.equals("") || ilocalbodyid.equals("") || wardno.equals(null) || ilocalbodyid.equals(null))
							{
								Toast.makeText(context, "Please fill all fields", Toast.LENGTH_LONG).show();
							} else
							{

								DownloadObjection();
							}
						} else
						{
							cwmcc.noNetwork();
						}

					}

				} else
				{
					Toast.makeText(getApplicationContext(), "Please Submit Correct Data..", Toast.LENGTH_SHORT).show();

				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Requests objection counts for idistrict, ilocalbodytype, ilocalbodyid, wardno and epid with
	 * type=1 and a 60-second timeout. A StatusCode of "200" stores the raw JSON under
	 * "ObjectwiseExpensesResponse", opens ShowObjectionwiseExpensesInList and finishes this
	 * screen. "204" shows "No Data Found", and a null result or unparsable JSON shows "Something
	 * went wrong". Any other StatusCode only closes the progress dialog.
	 */
	private void DownloadObjection()
	{

		if (checkWifi_mobileConnectClass.checkConnectivity())
		{
			final ProgressDialog progressDialog = new ProgressDialog(ObjectionwiseShowExpenses.this);
			progressDialog.setMessage("please wait...");
			progressDialog.setCancelable(false);
			progressDialog.setIndeterminate(false);
			progressDialog.show();

			final String[] tempMainId = new String[1];
			String uid = adapter.getUID();
			String token = adapter.getToken();

			String apiHit = "https://backend.example/service/votingobjectioncount?distId=" + idistrict + "&localBodyType=" + ilocalbodytype + "&localBodyId=" + ilocalbodyid + "&wardNo=" + wardno + "&epId=" + epid + "&type=1";
			System.out.println(apiHit);

			Ion.with(context).load(apiHit).
					setTimeout(60000).
					asString().setCallback(new FutureCallback<String>()
					{
						@Override
						public void onCompleted(Exception e, String Result)
						{
							// Ion passes a null result when the request fails, with the cause in
							// e.
							if (Result!=null)
							{
								progressDialog.dismiss();

								try {
									JSONObject jsonObject = new JSONObject(Result);
									if (jsonObject.getString("StatusCode").equals("200")){
										progressDialog.dismiss();
										JSONArray jsonArray = jsonObject.getJSONArray("response");
										// Each element must carry an "id"; a missing one throws
										// JSONException and lands in the catch. The loop keeps the
										// last id it sees.
										for (int i=0;i<jsonArray.length();i++){
											JSONObject jsonObject1 = jsonArray.getJSONObject(i);
											String idObject = jsonObject1.getString("id");
											tempMainId[0] = idObject;
										}

										// The parsed bean stays in this activity. The raw string
										// saved next is what the list screen and the showexpenses
										// menu item read back.
										objectionwiseShowExpensesResponseBean = GsonUtils.fromJSON(Result, ObjectionwiseShowExpensesResponseBean.class);
										sharedClass.saveSharedPrefrences("ObjectwiseExpensesResponse", Result);
										Intent intent = new Intent(ObjectionwiseShowExpenses.this, ShowObjectionwiseExpensesInList.class);
										startActivity(intent);
										// finish drops this screen from the back stack once the
										// list screen has been started.
										finish();

									}
									else if (jsonObject.getString("StatusCode").equals("204")){
										progressDialog.dismiss();
										Toast.makeText(ObjectionwiseShowExpenses.this, "No Data Found", Toast.LENGTH_SHORT).show();
									}

								} catch (JSONException jsonException) {
                                    progressDialog.dismiss();
									jsonException.printStackTrace();
									Toast.makeText(ObjectionwiseShowExpenses.this, "Something went wrong", Toast.LENGTH_SHORT).show();
								}



							}
							else{
								progressDialog.dismiss();
								Toast.makeText(ObjectionwiseShowExpenses.this, "Something went wrong", Toast.LENGTH_SHORT).show();
							}
						}
					});

		} else
		{
			checkWifi_mobileConnectClass.checkConnectivity();
		}

	}



	private void getwebservices(String districtWardNo, String selectedDate, String localBodyId, String maxId, String reType)
	{
		final ProgressDialog progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("please wait...");
		progressDialog.setCancelable(false);
		progressDialog.show();

		String urlTestPost = "http://expenses.example:8100/ExpenseManagement.svc/DownloadDailyExpensesWardWise?insertDate=" + selectedDate + "&" +
				"wardNo=" + districtWardNo + "&" +
				"localBodyId=" + localBodyId + "&" +
				"MaxId=" + maxId + "&" +
				"reType=" + reType + "";
		Builders.Any.B getResponse = Ion.with(context)
				.load(urlTestPost);
		getResponse
				.asString()
				.setCallback(new FutureCallback<String>()
				{
					@Override
					public void onCompleted(Exception e, String result)
					{
						try
						{


							ObjectionwiseShowExpensesResponseBean responseBean = GsonUtils.fromJSON(result, ObjectionwiseShowExpensesResponseBean.class);
							sharedClass.saveSharedPrefrences("ObjectwiseExpensesResponse", result);
							List<ObjectionwiseShowExpensesDetailBean> showExpensesDetailBeanIterator = responseBean.getObjectionwiseShowExpensesDetailBeanList();
							ObjectionwiseShowExpensesDetailBean showExpensesDetailBean = showExpensesDetailBeanIterator.get(0);
							String isDataAvailable = showExpensesDetailBean.getNoData();
							if (isDataAvailable == null)
							{
								Intent intent = new Intent(ObjectionwiseShowExpenses.this, ShowObjectionwiseExpensesInList.class);
								startActivity(intent);
								finish();
								progressDialog.dismiss();
							} else
							{
								Toast.makeText(context, "No Data available...!!!", Toast.LENGTH_LONG).show();
								progressDialog.dismiss();
							}

						} catch (ArrayIndexOutOfBoundsException e1)
						{
							Toast.makeText(context, "No Data available...!!!", Toast.LENGTH_LONG).show();
							progressDialog.dismiss();
						} catch (Exception e2)
						{
							e2.printStackTrace();
							Toast.makeText(context, "No Data available...!!!", Toast.LENGTH_LONG).show();
							progressDialog.dismiss();

						}
					}
				});
	}


	/**
	 * Every spinner reports here, and the switch routes by the spinner's view id. Android also
	 * reports a spinner's first selection after an adapter is attached, so these branches run
	 * during setup too and can set DCLFlag without a tap.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		switch (parent.getId())
		{
			case R.id.selectdistrict_Spinner:
			{
				// A district change makes the body name list stale, so it is rebuilt for the
				// current type before the local body download starts.
				DCLFlag = true;
				setAssemblyList();

				if (checkWifi_mobileConnectClass.checkConnectivity())
				{
					// The placeholder at position 0 has no district to download for.
					if (position != 0)
					{
						// The task receives this activity's handler, whose messages 0, 1 and 10
						// drive the dialogs defined above.
						new Registration.downloadLocalBodyTask(ObjectionwiseShowExpenses.this, getDistrictid(), adapter, handler).execute();
					}


				} else
				{
					checkWifi_mobileConnectClass.noNetwork();

				}
				break;
			}


			case R.id.selectlocalBody_Spinner:

			{
				// Position 0 is the "Select Localbody" placeholder, so the name spinner gets an
				// empty list.
				if (selectlocalBody_Spinner.getSelectedItemPosition() == 0)
				{
					List<String> listnull = new ArrayList<>();

					Set<String> aset = new LinkedHashSet<String>(listnull);

					List<String> yearList = new ArrayList<String>(aset);

					ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
							R.layout.spinner_item, yearList);


					selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
				} else
				{
					DCLFlag = true;

					setLocalBodyNameSpinner(position);
				}

				// Position 4 needs only the division picker to choose a ward, and position 5 needs
				// division then college. Other types hide both pickers and clear the ward.
				if (selectlocalBody_Spinner.getSelectedItemPosition() == 4)
				{
					electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
					electoralCollegeName_LinearLayout.setVisibility(View.GONE);
				} else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5)
				{
					electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
					electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
				} else
				{
					electroalDivName_LinearLayout.setVisibility(View.GONE);
					electoralCollegeName_LinearLayout.setVisibility(View.GONE);
					wardnumber_EditText.setText("");
				}


				if (selectlocalBody_Spinner.getSelectedItemPosition() == 1 || selectlocalBody_Spinner.getSelectedItemPosition() == 2 ||
						selectlocalBody_Spinner.getSelectedItemPosition() == 3 || selectlocalBody_Spinner.getSelectedItemPosition() == 6)
				{
					wardnumber_EditText.setText("");
				}

				// Report types are rebuilt from the type position. For example Municipal Council
				// at position 2 becomes "2" and gets President List plus Member List, while other
				// types get Member List only.
				if (selectlocalBody_Spinner.getSelectedItemPosition() > 0)
				{
					setReportTypeSpinnerValues(String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
				}
			}
			break;


			case R.id.reporttype_Spinner:
			{

				// For logged-in users the ward comes from the profile and is shown only for Member
				// List.
				if (isVoterLogin)
				{
					if (reporttype_Spinner.getSelectedItem().toString().equals("Member List"))
					{
						warno_LinearLayout.setVisibility(View.VISIBLE);
						wardnumber_EditText.setText(wardno);
						wardnumber_EditText.setTextColor(Color.BLACK);
					} else

					{
						warno_LinearLayout.setVisibility(View.INVISIBLE);
						wardnumber_EditText.setText("");
					}


				} else
				{
					try
					{
						if (reporttype_Spinner.getSelectedItem().toString().equals("Member List"))
						{

							// A saved non-empty ward is copied into the field. An empty one leaves
							// the field's current text, which may come from a division or college
							// choice.
							if (wardno != null)
							{
								if (wardno.equals(""))
								{
									System.out.print("ward no not available");
								} else
								{
									wardnumber_EditText.setText(wardno);
								}
							} else
							{
								wardnumber_EditText.setText(wardno);
							}

							warno_LinearLayout.setVisibility(View.VISIBLE);

						} else

						{
							warno_LinearLayout.setVisibility(View.INVISIBLE);
							wardnumber_EditText.setText("");
						}
					} catch (Exception e)
					{
						e.printStackTrace();
					}
				}


			}

			break;

			case R.id.selectLocalBody_Name_Spinner:
			{
				DCLFlag = true;

				try
				{
					List<String> str = new ArrayList<>();
					// If this call throws, the catch hides the division and college rows and
					// clears the ward.
					ArrayList<String> electroalDivNameList = masterAdepter.listOfElectrolDivName(getElectionId());
					// Divisions are loaded for the election id taken from the chosen body name;
					// getElectionId also stores that id in ilocalbodyid.
					ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
							R.layout.spinner_item, electroalDivNameList);
					dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
					electroalDivName_Spinner.setAdapter(dataAdapter);

				} catch (Exception e)
				{
					e.printStackTrace();
					electoralCollegeName_LinearLayout.setVisibility(View.GONE);
					electroalDivName_LinearLayout.setVisibility(View.GONE);
					wardnumber_EditText.setText("");
				}
				break;
			}

			case R.id.electroalDivName_Spinner:
			{
				try
				{
					if (electroalDivName_Spinner != null && electroalDivName_Spinner != null)
					{

						// Entries have the form "value#rest". For Zilla Parishad the part before
						// "#" is the ward, so "12#Name" gives "12".
						if (selectlocalBody_Spinner.getSelectedItemPosition() == 4)
						{
							String wardNo = electroalDivName_Spinner.getSelectedItem().toString().split("#")[0];
							wardnumber_EditText.setText(wardNo);
						} else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5)
						{
							// For Panchayat Samiti the division's leading part looks up a pair of
							// college ids, and the college spinner is filled from them. The ward
							// is then taken from the college choice below.
							String electoralDivisionName = electroalDivName_Spinner.getSelectedItem().toString().split("#")[0];
							ElectoralDivAndElectoralCollClass electoralCollegeIdBean = masterAdepter.getElectoralCollegeId(electoralDivisionName, getElectionId());
							ArrayList<String> electoralCollegeNameList = masterAdepter.listOfElectrolCollegeName(getElectionId(),
									electoralCollegeIdBean.getElectoralCollegeId_One(), electoralCollegeIdBean.getElectoralCollegeId_Two());
							ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
									R.layout.spinner_item, electoralCollegeNameList);
							dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
							electoralCollegeName_Spinner.setAdapter(dataAdapter);
						}

					}
				} catch (Exception ie)
				{
					ie.printStackTrace();
				}
				break;
			}
			case R.id.electoralCollegeName_Spinner:
			{
				try
				{
					if (electroalDivName_Spinner != null && electroalDivName_Spinner != null)
					{
						// The same "#" split applies: the college entry's leading part becomes the
						// ward.
						String wardNo = electoralCollegeName_Spinner.getSelectedItem().toString().split("#")[0];
						wardnumber_EditText.setText(wardNo);
					}
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			}

		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}


	/**
	 * Fills the district spinner from the local district table, adding the placeholder only to the
	 * name list, so names and ids are offset by one. The adapter is set only when the table has
	 * rows; an empty table leaves the name list empty and the spinner without a new adapter. The
	 * cursor is closed on both paths.
	 */
	private void showDistrictData()
	{
		showDistrictList.clear();
		showDistrictList.add("Select District");
		Cursor cursor = adapter.getTablesData(adapter.TABLE_NAME_DISTRICT);
		if (cursor.getCount() > 0)
		{
			if (cursor.moveToFirst())
			{
				do
				{
					String districtNmaes = cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
					showDistrictList.add(districtNmaes);
					showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));

				} while (cursor.moveToNext());

				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
						R.layout.spinner_item, showDistrictList);
				dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
				selectdistrict_Spinner.setAdapter(dataAdapter);

			}
		} else
		{
			showDistrictList.clear();
		}
		cursor.close();
	}



	/**
	 * Positions in this list are the local body type codes used elsewhere. Position 2 enables the
	 * president report, positions 4 and 5 show the division and college pickers, and the position
	 * itself is saved as "clocalbody".
	 */
	public void setLocalBodySpinnerValues()
	{
		List<String> str = new ArrayList<>();
		final List<String> str1 = new ArrayList<>();

		str1.add("Select Localbody");
		str1.add("Municipal Corporation");
		str1.add("Municipal Council");
		str1.add("Nagar Panchayat");
		str1.add("Zilla Parishad");
		str1.add("Panchayat Samiti");
		str1.add("Gram Panchayat");

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
				R.layout.spinner_item, str1);
		dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
		selectlocalBody_Spinner.setAdapter(dataAdapter);

	}

	/**
	 * Index 0 is always the placeholder, which validate rejects; type "2" adds President List
	 * ahead of Member List.
	 */
	private void setReportTypeSpinnerValues(String selectedLocalbody)
	{
		List<String> str = new ArrayList<>();
		final List<String> str1 = new ArrayList<>();
		str1.add("Select Report Type");

		if (selectedLocalbody.equals("2"))
		{
			str1.add("President List");
			str1.add("Member List");

		} else
		{
			str1.add("Member List");
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
				R.layout.spinner_item, str1);
		dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
		reporttype_Spinner.setAdapter(dataAdapter);

	}

	/**
	 * Loads body names from the database for the selected district's code and the local body
	 * type's spinner position.
	 */
	private void setLocalBodySpinnerValuess(int position)
	{
		List<String> str = new ArrayList<>();
		final List<String> str1 = new ArrayList<>();

		List<String> LocalBodyList = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectlocalBody_Spinner.getSelectedItemPosition());

		for (int j = 0; j < LocalBodyList.size(); j++)
		{
			String lbname = LocalBodyList.get(j);
			str1.add(lbname);
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
				R.layout.spinner_item, str1);
		dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
		selectLocalBody_Name_Spinner.setAdapter(dataAdapter);

	}


	/**
	 * A positive position fills the names; zero or less sets an empty adapter, so no stale names
	 * from an earlier district or type stay selectable.
	 */
	public void setLocalBodyNameSpinner(int position)
	{
		if (position > 0)
		{
			setLocalBodySpinnerValuess(selectdistrict_Spinner.getSelectedItemPosition());
		} else
		{
			List<String> listnull = new ArrayList<>();
			listnull.clear();
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
					R.layout.spinner_item, listnull);
			dataAdapter.notifyDataSetChanged();
			dataAdapter.clear();
			selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
		}
	}


	/**
	 * Maps the selected district's display name to its code through the database, returning "0" on
	 * SQLException. It also re-fetches the database singleton into adapter.
	 */
	private String getDistrictid()
	{
		int pos = selectdistrict_Spinner.getSelectedItemPosition();
		String districtname = selectdistrict_Spinner.getItemAtPosition(pos).toString();
		try
		{
			adapter = adapter.getInstance(getApplicationContext());
			return adapter.getDistrictCode(districtname);
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
		return "0";
	}



	private void listOfElectionName(String stateId, String localbodyId)
	{
		ArrayList<String> list = new ArrayList<>();
		try
		{
			list.clear();
			masterAdepter = new ElecionMasterAdepter(getApplicationContext());
			ArrayList<String> electionNameList = masterAdepter.listofelectionName(stateId, localbodyId);
			if (electionNameList.size() > 0)
			{

				Set<String> aset = new LinkedHashSet<String>(electionNameList);

				List<String> uniqueList = new ArrayList<String>(aset);

				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
						R.layout.spinner_item, uniqueList);
				selectLocalBody_Name_Spinner.setAdapter(dataAdapter);


			} else
			{

				Set<String> aset = new LinkedHashSet<String>(electionNameList);

				List<String> yearList = new ArrayList<String>(aset);

				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
						R.layout.spinner_item, yearList);


				selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
				selectlocalBody_Spinner.setSelection(0);

			}


		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Refreshes body names using the current local body type, so a district change after a type
	 * was chosen shows that district's bodies.
	 */
	private void setAssemblyList()
	{
		setLocalBodyNameSpinner(selectlocalBody_Spinner.getSelectedItemPosition());
	}

	/**
	 * Runs when no body name is in preferences, copying the last district, type and body name
	 * stored in the database into preferences. A non-empty name also labels the change button,
	 * collapses the pickers and sets Flag. That is the same state a restored preference gives in
	 * onCreate.
	 */
	private void setLocalBodyButtonText()
	{
		String lName = adapter.getLocalBodyName();
		String cIdDistrict = adapter.getCDISTRICT();
		String cIdLocalbody = adapter.getCLOCALBODYTYPE();

		if (lName != null && !lName.equals(""))
		{

			// The election id is built here only for the log line below.
			String electionId = elecionMasterAdepter.getElectionId(lName);
			String localBodyNameId = electionId + "-" + lName;
			System.out.println("Local Id " + electionId + " local Name and id " + localBodyNameId);
			changelocalbodyButton.setText("Change LocalBody" + " \n " + lName);

			hideViewsForLocalBody();
			sharedClass.saveSharedPrefrences("dclocalbody", lName);
			Flag = true;
		}

		if (cIdDistrict != null && !cIdDistrict.equals(""))
		{
			sharedClass.saveSharedPrefrences("cdistrict", cIdDistrict);
		}

		if (cIdLocalbody != null && !cIdLocalbody.equals(""))
		{
			sharedClass.saveSharedPrefrences("clocalbody", cIdLocalbody);
		}
	}

	/**
	 * The division and college rows are hidden too, since they belong to the picker flow.
	 */
	private void hideViewsForLocalBody()
	{
		district_LinearLayout.setVisibility(View.GONE);
		localBody_LinearLayout.setVisibility(View.GONE);
		localBody_Name_LinearLayout_id.setVisibility(View.GONE);
		electroalDivName_LinearLayout.setVisibility(View.GONE);
		electoralCollegeName_LinearLayout.setVisibility(View.GONE);

	}

	/**
	 * The division and college rows are shown whatever the type, until the next type selection
	 * hides what it does not need.
	 */
	private void showViewsForLocalBody()
	{
		district_LinearLayout.setVisibility(View.VISIBLE);
		localBody_LinearLayout.setVisibility(View.VISIBLE);
		localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
		electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
		electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Returns false for the placeholder report type at position 0, or for Member List with an
	 * empty ward or "0". For example Member List with ward "0" fails, while President List passes
	 * with any ward.
	 */
	private boolean validate()
	{
		boolean b;

		b = (reporttype_Spinner.getSelectedItemPosition() >= 0 && reporttype_Spinner.getSelectedItem() != null);
		if (reporttype_Spinner.getSelectedItem().toString().equals("Member List"))
		{
			if (wardnumber_EditText.getText().toString().equals("") || wardnumber_EditText.getText().toString().equals("0"))
			{
				b = false;
			}

		}
		if (reporttype_Spinner.getSelectedItemPosition() == 0)
		{
			b = false;
		}

		return b;
	}

	/* Election id is the part of the selected local body name before the first "-" */
	private String getElectionId()
	{
		String electionName = selectLocalBody_Name_Spinner.getSelectedItem().toString();
		String[] str = electionName.split("-");

		// This also overwrites ilocalbodyid as a side effect; a submit without login later
		// replaces it from preferences.
		ilocalbodyid = str[0];
		return ilocalbodyid;
	}


	@Override
	public void onBackPressed()
	{
		// super finishes this activity, and the date-wise screen is started in its place.
		super.onBackPressed();
		Intent intent = new Intent(ObjectionwiseShowExpenses.this, ShowDateWiseActivity.class);
		startActivity(intent);
		finish();

	}

	/**
	 * The two download items are always hidden, and approved_daily_expenses is shown only for
	 * designations "11", "12" or "13". The second check runs for every login kind, so whenever a
	 * designation exists it decides the result. The government-login branch only has effect when
	 * the designation is null.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.downloadobjection, menu);
		menu.findItem(R.id.action_DownloadObjection).setVisible(false);
		menu.findItem(R.id.action_voterListObjection).setVisible(false);
		if (adapter.isGovrenmentUserLogin())
		{

			if (adapter.getUserDesignation() != null)
			{
				if (adapter.getUserDesignation().equals("11") ||
						adapter.getUserDesignation().equals("12") ||
						adapter.getUserDesignation().equals("13"))
				{
					menu.findItem(R.id.approved_daily_expenses).setVisible(true);
				} else
				{
					menu.findItem(R.id.approved_daily_expenses).setVisible(false);
				}
			}

		} else
		{
			menu.findItem(R.id.approved_daily_expenses).setVisible(false);
		}

		if (adapter.getUserDesignation() != null)
		{
			if (adapter.getUserDesignation().equals("11") ||
					adapter.getUserDesignation().equals("12") ||
					adapter.getUserDesignation().equals("13"))
			{
				menu.findItem(R.id.approved_daily_expenses).setVisible(true);
			} else
			{
				menu.findItem(R.id.approved_daily_expenses).setVisible(false);
			}
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override

	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Each menu id is tested separately, and the call always falls through to super.
		if (item.getItemId() == R.id.action_showData)
		{
			if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_CANDIDATE))
			{
				Intent intent = new Intent(activity, CandidateReport.class);
				intent.putExtra("localBodyName", sharedClass.getDCLocalbodySharedPreference("dclocalbody"));
				startActivity(intent);

			} else
			{
				Toast.makeText(this, "Please first download candidate", Toast.LENGTH_SHORT).show();
			}
		}
		if (item.getItemId() == R.id.approved_daily_expenses)
		{
			if (DBAdapter.getInstance(this).isDataAvailable(DBAdapter.TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER))
			{
				startActivity(new Intent(activity, ShowDailyExpenseReport2.class));
			} else
			{
				Toast.makeText(this, "Please first download expense of candidate", Toast.LENGTH_SHORT).show();
			}


		}

		if (item.getItemId() == R.id.showexpenses)
		{

			// This is the JSON saved by DownloadObjection; an empty value means nothing has been
			// downloaded yet.
			if (!sharedClass.loadSharedPrefrences("ObjectwiseExpensesResponse").equals(""))
			{
				startActivity(new Intent(this, ShowObjectionwiseExpensesInList.class));

			} else
			{
				Toast.makeText(this, "Please first download expense of candidate", Toast.LENGTH_SHORT).show();
			}
		}

		return super.onOptionsItemSelected(item);
	}


	/**
	 * Callback for the election program request. It appends to the outer activity's program lists,
	 * so getLocalElectionProgram must reset them before each request.
	 */
	class RequestClass implements FutureCallback<JsonObject>
	{
		ProgressDialog progressDialog;
		Context context;
		public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();


		public RequestClass(Context context, ProgressDialog progressDialog)
		{
			this.progressDialog = progressDialog;
			this.context = context;
		}

		@Override
		public void onCompleted(Exception e, JsonObject result)
		{
			ELECTIONPROGRAMIDS elementProgramBean;
			JsonArray jsonArrayElection;

			if (result != null)
			{
				// "response" is read as an array of objects, each holding an integer "id" and a
				// string "electionProgramName".
				jsonArrayElection = result.getAsJsonArray("response");
				// The placeholder goes first so spinner positions match ids. For example ids 5 and
				// 9 give labels "Select Election Program", "5-…", "9-…" and ids 0, 5, 9, so
				// position 2 sends epid "9".
				showprogramIdList.add(0);
				showprogramList.add("Select Election Program");
				for (int i = 0; i < jsonArrayElection.size(); i++)
				{
					JsonObject jsonObjectInner = jsonArrayElection.get(i).getAsJsonObject();
					elementProgramBean = new ELECTIONPROGRAMIDS();
					elementProgramBean.setServerid(jsonObjectInner.get("id").getAsInt());
					elementProgramBean.setElectionProgramName(jsonObjectInner.get("electionProgramName").getAsString());
					arrayList.add(elementProgramBean);
					showprogramIdList.add(jsonObjectInner.get("id").getAsInt());
					showprogramList.add((jsonObjectInner.get("id").getAsInt()) + "-" + jsonObjectInner.get("electionProgramName").getAsString());
				}

				// The parsed programs are also written to the local database.
				adapter.InsertfromserverElectionprogramidslist(arrayList);
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ObjectionwiseShowExpenses.this,
						R.layout.spinner_item, showprogramList);
				dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
				spinnerelectionProgram.setAdapter(dataAdapter);
				progressDialog.dismiss();

			} else
			{
				// A null result means the request failed, so the spinner keeps its previous
				// adapter.
				progressDialog.dismiss();
				Toast.makeText(ObjectionwiseShowExpenses.this, "Failed", Toast.LENGTH_SHORT).show();
			}

		}
	}

}
