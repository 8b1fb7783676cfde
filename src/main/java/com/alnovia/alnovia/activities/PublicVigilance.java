/*
 * Records a vigilance report: the user takes a photo, picks a vigilance type from a spinner and
 * types a remark. The report is saved with the GPS position, a device id and the registered user's
 * details into the local database, and the saved reports are listed below the form. The "id"
 * intent extra, kept in backPressedId, decides which screen Back opens, whether the saved-data
 * button and some menu items show, and is passed on to the screens this one opens. A camera result
 * fills imageByteArray, which validate requires before a submit; a successful insert clears the
 * form and getData refreshes the list. The download menu item opens a dialog whose district, local
 * body type and local body name spinners update each other through onItemSelected, and a confirmed
 * choice starts DownloadPublicVigilance with the handler, whose what values 0 and 1 show failure
 * and success dialogs.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.PublicVigilanceBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPublicVigilance;
import com.alnovia.alnovia.support.GPSTracker;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class PublicVigilance extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener
{
    EditText remarkEditText;
    Spinner objectionSpinner;
    ImageView imageView;
    /**
     * PNG bytes of the last camera photo. It is null until a photo is taken and set back to null
     * after a successful save, and validate checks it before any submit.
     */
    private byte[] imageByteArray;
    Button submitButton, takePhotoButton, dataAvailableButton;
    Bitmap photo;
    TextView objectionNameTextView;
    ListView dataListView;
    TextView remarkTextView, idTextView;
    /**
     * Value of the "id" extra, or 0 when the extra is absent. On Back, 1 and 4 lead to HomePage, 2
     * to GovernmentUserActivity and 3 to CandidateUserActivity.
     */
    int backPressedId;
    DBAdapter dbAdapter;
    GPSTracker gpsTracker;
    GetImeiClass getImeiClass;
    String userMno, userName, userRole;
    /**
     * True only when onCreate read a first row from the registration table; submit then uses
     * userMno, userName and userRole instead of default values.
     */
    boolean flag;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Assigned each time selectLocalBody inflates the download dialog and null before that, so
     * only that dialog's callbacks should read them.
     */
    Spinner district_Spinner, localBody_Spinner, sp_local_Body_Name;
    /**
     * Backing list for the district spinner, cleared and refilled by showDistrictData so that
     * reopening the dialog does not repeat entries.
     */
    List<String> showDistrictList = new ArrayList<>();
    /**
     * Id derived from the local body type position in setLocalBodyNameSpinner and passed on as a
     * string.
     */
    int localbodyid;
    /**
     * Request code shared by startActivityForResult and the check in onActivityResult, so the two
     * must stay equal.
     */
    int CAMERA_REQUEST = 0;

    /**
     * Built while the activity is constructed on the main thread, so its dialogs run on the UI
     * thread. A what of 0 reports a failed download, 1 a successful one, and any other value shows
     * nothing.
     */
    Handler handler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == 0)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(PublicVigilance.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Unable to download try again");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
            if (msg.what == 1)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(PublicVigilance.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Downloaded successfully");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

        }
    };


    /**
     * Binds the views and button listeners, then reads the first row of the registration table
     * into the user fields. An exception before that row is read is swallowed, leaving flag false
     * and the user fields null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_vigilance);

        getImeiClass = new GetImeiClass(this);
        dbAdapter = DBAdapter.getInstance(this);
        gpsTracker = new GPSTracker(this);
        dataListView = findViewById(R.id.data_ListView);
        remarkEditText = findViewById(R.id.remark_EditText);
        objectionSpinner = findViewById(R.id.objection_Spinner);
        imageView = findViewById(R.id.objection_ImageView);
        submitButton = findViewById(R.id.submit_Button);
        takePhotoButton = findViewById(R.id.takePhoto_Button);
        dataAvailableButton = findViewById(R.id.dataAvailable_Button);
        submitButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        dataAvailableButton.setOnClickListener(this);
        idTextView = findViewById(R.id.id_TextView);
        objectionNameTextView = findViewById(R.id.Viligance_TextView);
        remarkTextView = findViewById(R.id.remark_TextView);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        try
        {
            Cursor cursor = dbAdapter.getTablesData(DBAdapter.TABLE_NAME_APP_REGISTRATION);
            if (cursor.getCount() > 0)
            {
                if (cursor.moveToFirst())
                {
                    userMno = cursor.getString(cursor.getColumnIndex(DBAdapter.MOBILE_NUMBER));
                    userName = cursor.getString(cursor.getColumnIndex(DBAdapter.FIRST_NAME));
                    userRole = cursor.getString(cursor.getColumnIndex(DBAdapter.USER_ROLE));
                    flag = true;
                } else
                {
                    flag = false;
                }
            } else
            {
                flag = false;
            }
            cursor.close();

        } catch (Exception e)
        {

        }

        // The caller id must be read before getData runs, because getData uses it to set the
        // saved-data button's visibility.
        Intent intent = getIntent();
        backPressedId = intent.getIntExtra("id", 0);
        getData();
    }

    /**
     * super.onBackPressed finishes this activity first, then the screen matching the caller id is
     * started. For an id outside 1 to 4 nothing else is started.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        if (backPressedId == 4)
        {
            startActivity(new Intent(PublicVigilance.this, HomePage.class));
            finish();
        } else if (backPressedId == 3)
        {
            startActivity(new Intent(PublicVigilance.this, CandidateUserActivity.class));
            finish();
        } else if (backPressedId == 2)
        {
            startActivity(new Intent(PublicVigilance.this, GovernmentUserActivity.class));
            finish();
        } else if (backPressedId == 1)
        {
            startActivity(new Intent(PublicVigilance.this, HomePage.class));
            finish();
        }
    }

    /**
     * Only a successful result for CAMERA_REQUEST is handled. The thumbnail Bitmap from the "data"
     * extra is compressed to PNG, where the quality value 100 has no effect, and stored for
     * saving. A cancelled capture keeps any earlier photo, and a missing extra throws and is only
     * printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == this.CAMERA_REQUEST && resultCode == RESULT_OK)
            {
                this.photo = (Bitmap) data.getExtras().get("data");
                System.out.println("bitmap photo " + this.photo);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                this.photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
                this.imageByteArray = stream.toByteArray();
                imageView.setImageBitmap(this.photo);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public String byteArrayToString(Bitmap bmp)
    {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        String temp = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return temp;

    }

    /**
     * Tells the three buttons apart by comparing the clicked view with each field.
     */
    @Override
    public void onClick(View v)
    {
        if (v == submitButton)
        {
            try
            {
                // validate shows its own toast for the first missing field, so the else branch
                // only writes a log entry.
                if (validate() == true)
                {
                    String currentDateandTime = "";
                    // Date and time are joined by '#' and use a 12-hour clock with an AM/PM
                    // marker; for example, hour 14 is written as 02 followed by PM.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd#hh:mm a");
                    currentDateandTime = sdf.format(new Date());
                    // Removes every character that is not an ASCII letter, digit or space, so
                    // "Booth #5, road!" becomes "Booth 5 road"; the result is trimmed before it is
                    // stored.
                    String editString = remarkEditText.getText().toString().replaceAll("[^a-zA-Z0-9 ]", "");
                    System.out.println(editString);
                    PublicVigilanceBeens publicVigilanceBeens = new PublicVigilanceBeens();
                    publicVigilanceBeens.setRemark(editString.trim());
                    publicVigilanceBeens.setPhoto(imageByteArray);
                    publicVigilanceBeens.setDate(currentDateandTime);
                    publicVigilanceBeens.setImei(getImeiClass.deviceId);
                    // The objection type is stored as the spinner position and the name as the
                    // spinner text; validate has already rejected position 0.
                    publicVigilanceBeens.setObjectionType(String.valueOf(objectionSpinner.getSelectedItemPosition()));
                    publicVigilanceBeens.setObjectionName(objectionSpinner.getSelectedItem().toString());
                    publicVigilanceBeens.setLatitude(gpsTracker.getLatitude());
                    publicVigilanceBeens.setLongitude(gpsTracker.getLongitude());
                    // With no registration row, the mobile number, name and role default to "0",
                    // "NA" and "0".
                    if (flag)
                    {
                        publicVigilanceBeens.setUserMNo(userMno);
                        publicVigilanceBeens.setUserName(userName);
                        publicVigilanceBeens.setUserRole(userRole);
                    } else
                    {
                        publicVigilanceBeens.setUserMNo("0");
                        publicVigilanceBeens.setUserName("NA");
                        publicVigilanceBeens.setUserRole("0");
                    }
                    // A returned id above 0 counts as a saved row, and only then are the photo,
                    // remark and spinner reset. getData refreshes the list whether or not the
                    // insert succeeded.
                    long id = dbAdapter.insertPublicVigilanceDetails(publicVigilanceBeens);
                    if (id > 0)
                    {
                        Toast.makeText(this, "Data saved successfully", Toast.LENGTH_SHORT).show();
                        imageView.setImageResource(R.drawable.ic_launcher);
                        imageByteArray = null;
                        remarkEditText.setText("");
                        objectionSpinner.setSelection(0);
                    }
                    getData();
                } else
                {
                    Log.e("error", "yes");
                }
            } catch (Exception e)
            {
                e.printStackTrace();
                Toast.makeText(this, "Unable to save data", Toast.LENGTH_SHORT).show();
            }
        } else if (v == takePhotoButton)
        {
            // The camera opens only when the GPS provider is on and the tracker reports a non-zero
            // latitude and longitude, so a position is available for the report. A reading of
            // exactly 0.0 on either axis counts as not ready.
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (GpsStatus)
            {
                if (gpsTracker.getLatitude() != 0.0 && gpsTracker.getLongitude() != 0.0)
                {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, CAMERA_REQUEST);
                } else
                {
                    Toast.makeText(this, "Please wait GPS is not ready", Toast.LENGTH_SHORT).show();
                }

            } else
            {
                Toast.makeText(this, "Please enable your gps", Toast.LENGTH_SHORT).show();
                showSettingsAlert();
            }

        } else if (v == dataAvailableButton)
        {
            // This screen finishes after passing on its caller id, so the next screen receives the
            // same value.
            startActivity(new Intent(PublicVigilance.this, ShowPublicViliganceData.class).
                    putExtra("id", backPressedId));
            finish();
        }

    }

    /**
     * Offers to open the system location settings. The settings result is not awaited, so after
     * enabling GPS the user must press the photo button again.
     */
    public void showSettingsAlert()
    {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        alertDialog.setTitle("True Voter");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to setting");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener()
        {

            public void onClick(DialogInterface dialog, int which)
            {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Loads every saved record and shows each one as "ID :<id> <remark> <name>"; for example, id 3
     * with remark "queue" and name "X" shows as "ID :3 queue X". The button's visibility changes
     * only when at least one record exists: it is hidden for caller 4 and shown for callers 1 to
     * 3.
     */
    private void getData()
    {
        ArrayList<PublicVigilanceBeens> objections = dbAdapter.getAllPublicVigilanceBeen();
        ArrayList<String> viewObjections = new ArrayList<>();

        if (objections.size() > 0)
        {

            if (backPressedId == 4)
            {
                dataAvailableButton.setVisibility(View.GONE);
            }

            if (backPressedId == 3)
            {
                dataAvailableButton.setVisibility(View.VISIBLE);
            } else if (backPressedId == 2)
            {
                dataAvailableButton.setVisibility(View.VISIBLE);
            } else if (backPressedId == 1)
            {
                dataAvailableButton.setVisibility(View.VISIBLE);
            }
        }
        for (PublicVigilanceBeens obj : objections)
        {
            String msg = "ID :" + obj.getId() + " " + obj.getRemark() + " " + obj.getObjectionName();
            viewObjections.add(msg);
        }

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, viewObjections);
        dataListView.setAdapter(adapter);


    }

    /**
     * Checks the photo, then the remark, then the spinner selection, and stops at the first
     * failure so that only one toast appears.
     */
    private boolean validate()
    {
        boolean valid = true;
        if (imageByteArray == null || imageByteArray.equals(""))
        {
            Toast.makeText(this, "Please take photo", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (TextUtils.isEmpty(remarkEditText.getText().toString()))
        {
            Toast.makeText(this, "Please enter remark", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (objectionSpinner.getSelectedItemPosition() == 0)
        {
            Toast.makeText(this, "Please select vigilance", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        return valid;
    }

    /**
     * For each known caller id the saved-data item is hidden, and the item with id menu is shown
     * only for caller 2. Any other id keeps the menu resource's own settings.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.valigince, menu);
        if (backPressedId == 4)
        {
            menu.findItem(R.id.menu).setVisible(false);
            menu.findItem(R.id.action_ShowData).setVisible(false);
        } else if (backPressedId == 1)
        {
            menu.findItem(R.id.menu).setVisible(false);
            menu.findItem(R.id.action_ShowData).setVisible(false);
        } else if (backPressedId == 2)
        {
            menu.findItem(R.id.menu).setVisible(true);
            menu.findItem(R.id.action_ShowData).setVisible(false);
        } else if (backPressedId == 3)
        {
            menu.findItem(R.id.menu).setVisible(false);
            menu.findItem(R.id.action_ShowData).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Download needs a network connection before the local body dialog opens. Showing downloaded
     * data needs at least one downloaded record, and that screen replaces this one.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        if (item.getItemId() == R.id.action_ObjectionDownload)
        {
            if (checkWifi_mobileConnectClass.checkConnectivity() == true)
            {
                selectLocalBody();
            } else
            {
                checkWifi_mobileConnectClass.noNetwork();
            }

        } else if (item.getItemId() == R.id.action_ObjectionShow)
        {
            ArrayList<PublicVigilanceBeens> objections = dbAdapter.getDownloadedPublicVigilance();
            if (objections.size() > 0)
            {
                startActivity(new Intent(PublicVigilance.this, ShowDownloadedPublicVigilance.class)
                        .putExtra("id", backPressedId));
                finish();
            } else
            {
                Toast.makeText(this, "First download data", Toast.LENGTH_SHORT).show();
            }


        } else if (item.getItemId() == R.id.action_ShowData)
        {
            startActivity(new Intent(PublicVigilance.this, ShowPublicViliganceData.class)
                    .putExtra("id", backPressedId));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the download dialog with the mobile number and name rows hidden, and fills the
     * district and local body type spinners. The name spinner is filled later through
     * onItemSelected.
     */
    private void selectLocalBody()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(PublicVigilance.this);
        final LayoutInflater inflater = getLayoutInflater();
        View inflat = inflater.inflate(R.layout.custome_update_objection_xml, null);
        district_Spinner = inflat.findViewById(R.id.selectDistrict_Spinner);
        localBody_Spinner = inflat.findViewById(R.id.selectLocalBody_Spinner);
        sp_local_Body_Name = inflat.findViewById(R.id.selectLocalBody_Name_Spinner);
        LinearLayout mobileno_linearlayout = inflat.findViewById(R.id.mobileNo_LinearLayout);
        LinearLayout yourname_linearlayout = inflat.findViewById(R.id.yourName_LinearLayout);

        mobileno_linearlayout.setVisibility(View.GONE);
        yourname_linearlayout.setVisibility(View.GONE);
        sp_local_Body_Name.setOnItemSelectedListener(this);
        district_Spinner.setOnItemSelectedListener(this);
        localBody_Spinner.setOnItemSelectedListener(this);
        builder.setView(inflat);
        showDistrictData();
        showLocalBodayData();
        builder.setCancelable(false);
        builder.setMessage("True Voter");
        // Empty listeners are set here so that the dialog creates both buttons; they are replaced
        // after show so that a failed check keeps the dialog open.
        builder.setPositiveButton(getString(R.string.download), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });


        // getButton returns the buttons only after show, which is why the real listeners are
        // attached after this point.
        final AlertDialog dialog = builder.create();
        dialog.show();
        /*Override onclick method*/
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Boolean wantToCloseDialog = false;
                // Each of the first two spinners must be moved off its first entry, and the name
                // spinner must have a selected item. A name spinner with an empty adapter returns
                // null here and blocks the download.
                if (district_Spinner.getSelectedItemPosition() == 0)
                {
                    Toast.makeText(PublicVigilance.this, "Please select district", Toast.LENGTH_SHORT).show();
                } else if (localBody_Spinner.getSelectedItemPosition() == 0)
                {
                    Toast.makeText(PublicVigilance.this, "Please select local body", Toast.LENGTH_SHORT).show();
                } else if (sp_local_Body_Name == null || sp_local_Body_Name.getSelectedItem() == null)
                {
                    Toast.makeText(PublicVigilance.this, "Please select local body name", Toast.LENGTH_SHORT).show();
                } else
                {
                    dialog.dismiss();
                    // The local body is sent as its position and text joined by a hyphen; for
                    // example, position 2 with "municipal council" gives "2-municipal council".
                    // The selected name and the handler are passed with it, and execute is given
                    // one empty string.
                    new DownloadPublicVigilance(PublicVigilance.this,
                            localBody_Spinner.getSelectedItemPosition() + "-" + localBody_Spinner.getSelectedItem().toString(),
                            sp_local_Body_Name.getSelectedItem().toString(), handler).execute("");
                }
            }
        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

    }

    /**
     * Entry order matters: setLocalBodyNameSpinner turns positions 1 to 5 into ids 7 to 11, so
     * adding or reordering entries changes the id that is sent.
     */
    private void showLocalBodayData()
    {
        List<String> list = new ArrayList<String>();

        list.add("select localbody");
        list.add("municipal corporation");
        list.add("municipal council");
        list.add("nagar panchayat");
        list.add("zilla parishad");
        list.add("panchayat samiti");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        localBody_Spinner.setAdapter(dataAdapter);
    }

    /**
     * A change of local body type or of district reloads the name spinner. A selection in the name
     * spinner needs no action here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        int spinnerId = parent.getId();
        if (spinnerId == R.id.selectLocalBody_Spinner)
        {
            setLocalBodyNameSpinner(position);
        } else if (spinnerId == R.id.selectDistrict_Spinner)
        {
            setAssemblyList();
        } else if (spinnerId == R.id.selectLocalBody_Name_Spinner)
        {

        }
    }

    /**
     * Reuses the current local body type position, so a district change reloads the names for the
     * type already chosen.
     */
    private void setAssemblyList()
    {
        int spinnerPostion = district_Spinner.getSelectedItemPosition();
        String districtName = district_Spinner.getItemAtPosition(spinnerPostion).toString();
        int pos = localBody_Spinner.getSelectedItemPosition();
        setLocalBodyNameSpinner(pos);
    }

    /**
     * Maps positions 1 to 5 to ids 7 to 11; for example, position 3 gives id 9, which is sent with
     * the district code. Position 0 or any other value leaves the name spinner's current contents
     * unchanged.
     */
    public void setLocalBodyNameSpinner(int itemPosition)
    {
        switch (itemPosition)
        {

            case 1:
                localbodyid = 7;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 2:
                localbodyid = 8;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 3:
                localbodyid = 9;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 4:
                localbodyid = 10;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 5:
                localbodyid = 11;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;

        }

    }

    /**
     * Returns "0" until the district spinner has an adapter. Otherwise it looks up the code stored
     * for the selected district's name, and returns "0" if that lookup throws SQLException.
     */
    private String getDistrictid()
    {
        if (district_Spinner.getAdapter() == null)
        {
            return "0";
        }
        int spinnerPostion = district_Spinner.getSelectedItemPosition();
        String districtName = district_Spinner.getItemAtPosition(spinnerPostion).toString();
        String code = "0";
        try
        {
            dbAdapter = DBAdapter.getInstance(getApplicationContext());
            code = dbAdapter.getDistrictCode(districtName);
        } catch (SQLException e)
        {
            e.printStackTrace();
        }
        return code;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {


    }

    /**
     * Fetches the names for the district and local body ids, then removes duplicates through a
     * LinkedHashSet, which keeps first-seen order, so [A, B, A] becomes [A, B]. The list is
     * installed in the name spinner; an empty result installs an empty adapter, which leaves
     * nothing selected.
     */
    private ArrayAdapter<String> listOfElectionName(String districtId, String localbodyid)
    {
        ArrayList<String> webServicesElacType = new ArrayList<String>();
        ArrayAdapter<String> arrayAdapter = null;
        ElecionMasterAdepter elecionmasteradepter = null;
        try
        {
            webServicesElacType.clear();

            elecionmasteradepter = new ElecionMasterAdepter(getApplicationContext());
            webServicesElacType = elecionmasteradepter.listofelectionName(String.valueOf(districtId), String.valueOf(localbodyid));

            if (webServicesElacType.size() > 0)
            {
                ArrayList<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(webServicesElacType));
                arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, listWithoutDuplicates);
                sp_local_Body_Name.setAdapter(arrayAdapter);

            } else
            {

                ArrayList<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(webServicesElacType));
                arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, listWithoutDuplicates);
                sp_local_Body_Name.setAdapter(arrayAdapter);

            }

        } catch (Exception e)
        {
            e.printStackTrace();

        }

        return null;
    }

    /**
     * Rebuilds the district list with "Select District" first and then one English name per row of
     * the district table. The adapter is set again on every row, and the last one holds the full
     * list. With an empty table the list is cleared and no adapter is set, so getDistrictid
     * returns "0".
     */
    private void showDistrictData()
    {


        showDistrictList.clear();
        showDistrictList.add("Select District");

        Cursor cursor = dbAdapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        if (cursor.getCount() > 0)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    String ds = cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    showDistrictList.add(ds);
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                            R.layout.spinner_item, showDistrictList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    district_Spinner.setAdapter(dataAdapter);


                } while (cursor.moveToNext());
            }
        } else
        {
            showDistrictList.clear();
        }
        cursor.close();

    }


}
