package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.HappyPointsAdapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.PainPointsAdapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.TimeOffVottingAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadItemMaster;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCastMaster;

import sharedprefrences.SharedClass;

/**
 * Screen for recording survey details of one voter, identified by ACNO, PARTNO and SRNO. It shows
 * grids for pain points, happy points and expected voting time, takes a photo, and saves the
 * record through DBAdapter.
 */
public class ShowSearch_Result1 extends AppCompatActivity implements AdapterView.OnItemClickListener, DatePickerDialog.OnDateSetListener, View.OnTouchListener, View.OnClickListener, AdapterView.OnItemSelectedListener, DownloadItemMaster.OnItemDownloadComplete {


String ACNO;
String BOOTHNO;
String IDCARD;
String PARTNO;
String SRNO;
AppRegistrationBeens appRegistrationBeens;
String formattedDate;
HappyPointsAdapter happyPointsAdapter;
LinearLayout layout_cast_certificate;
LinearLayout linear_sub_cast;
TextView location;
PainPointsAdapter painPointsAdapter;
RadioGroup rdg_house_lock;
RecyclerView recycler_happy_points;
RecyclerView recycler_pain_points;
RecyclerView recycler_set_time;
String refMno;
private SharedClass sharedClass;
TimeOffVottingAdapter timeOffVottingAdapter;
TextView txtv_datacollecton;
String userMno;

RadioGroup rdg_consent,rdg_available,rdg_cerificate;
String items;
DBAdapter adapter;
/**
 * Eleven voting-time slots shown in the time grid. The chosen slot text itself is what gets
 * stored.
 */
String[]data={"7.30 AM - 8 AM","8 AM - 9 AM","9 AM - 10 AM","10 AM - 11 AM","11 AM - 12 PM","12 PM - 1 PM","1 PM - 2 PM",
        "2 PM - 3 PM","3 PM - 4 PM","4 PM - 5:30 PM","Not Specific"};
Spinner spinner_category;
DBCastMaster castadapter;

SearchableSpinner spinner_subcaste;

        /**
         * Builds the three 4-column grids. Each adapter receives the stored value so it can mark
         * the current selection. Calling this again rebuilds all three from the database.
         */
        public void setVoterTime()
        {
        // Read fresh before each grid so that every grid starts from the values currently stored.
        // A null record or null field gives an empty string.
        voterliostbeanNew = adapter.getdataforsearch1(ACNO,PARTNO,SRNO);

        String paipoint ="";
        if(voterliostbeanNew!=null && voterliostbeanNew.getPainPoint()!=null) {
                paipoint = voterliostbeanNew.getPainPoint();
        }
        recycler_pain_points = (RecyclerView) findViewById(R.id.recycler_pain_points);
        // Type "1" selects the pain-point list. The happy-point list below uses "2".
        ArrayList<HappyPainPointsBean> pointsList = adapter.getPointDetails("1");
        recycler_pain_points.setLayoutManager(new GridLayoutManager(this, 4));
        painPointsAdapter = new PainPointsAdapter(paipoint, this, pointsList, new PainPointsAdapter.OnItemSelectedLister() {
                @Override
                public void onItemSelect(String position) {
                        Log.d("TAG", "onItemSelect: Position : " + position);
                        inserPainPointData(position);
                }
        });
        recycler_pain_points.setAdapter(painPointsAdapter);

        voterliostbeanNew = adapter.getdataforsearch1(ACNO,PARTNO,SRNO);
        String happypoint ="";
        if(voterliostbeanNew!=null &&voterliostbeanNew.getHappyPoint()!=null) {
                happypoint = voterliostbeanNew.getHappyPoint();
        }
        recycler_happy_points = (RecyclerView) findViewById(R.id.recycler_happy_points);
        ArrayList<HappyPainPointsBean> happyPointsList = adapter.getPointDetails("2");
        recycler_happy_points.setLayoutManager(new GridLayoutManager(this, 4));
        happyPointsAdapter = new HappyPointsAdapter(happypoint, this, happyPointsList, new HappyPointsAdapter.OnItemSelectedLister() {
                @Override
                public void onItemSelect(String position) {
                        Log.d("TAG", "onItemSelect: Position : " + position);
                        // Re-read on every tap so the toggle works on the stored list, not on the
                        // value captured when the grid was built.
                        voterliostbeanNew = adapter.getdataforsearch1(ACNO,PARTNO,SRNO);
                        String value="";
                        if(voterliostbeanNew!=null) {
                                if (voterliostbeanNew.getHappyPoint() != null) {
                                        value = voterliostbeanNew.getHappyPoint();
                                        // toggle the selected point in the '#'-separated list
                                        if (value.contains("#")) {
                                                String splitVal[] = value.split("#");
                                                String result = "";
                                                boolean isMark = false;
                                                for (int i = 0; i < splitVal.length; i++) {
                                                        if (splitVal[i].equals(position)) {
                                                                isMark = true;
                                                        } else {
                                                                if (result.equals("")) {
                                                                        result = splitVal[i];
                                                                } else {
                                                                        result += "#" + splitVal[i];
                                                                }
                                                        }
                                                }
                                                if (!isMark) {
                                                        value = result + "#" + position;
                                                } else {
                                                        value = result;
                                                }
                                        } else if (value.equals(position)) {
                                                value = "";
                                        } else if (!value.equals("")) {
                                                value += "#" + position;
                                        }
                                }else {
                                        value = String.valueOf(position);
                                }
                        }

                        ArrayList<Countrybean> voterhapplist = new ArrayList<>();
                        Countrybean voterhapplistbean = new Countrybean();

                        voterhapplistbean.setACNOtext(ACNO);
                        voterhapplistbean.setPART_NO(PARTNO);
                        voterhapplistbean.setSRNO(SRNO);
                        voterhapplistbean.setHappypoint(value);

                        voterhapplistbean.setUesrmobno(userMno);
                        voterhapplistbean.setRefrencemobno(refMno);
                        voterhapplistbean.setHappypointchastmp(formattedDate);
                        voterhapplistbean.setHappypointchamobno(userMno);
                        voterhapplistbean.setBoothNo(BOOTHNO);
                        voterhapplistbean.setIDCARD_ID(IDCARD);
                        voterhapplist.add(voterhapplistbean);
                        long result = adapter.inserthappypoint(voterhapplist);
                        // The grids are rebuilt only when the insert reports a positive result, so
                        // the marks follow what was actually stored.
                        if(result >0){
                            setVoterTime();
                        }
                }
        });
        recycler_happy_points.setAdapter(happyPointsAdapter);

        //--------------------------- Expected Time Voting ---------------------------
        voterliostbeanNew = adapter.getdataforsearch1(ACNO,PARTNO,SRNO);
        String exptimevotting="";
        if(voterliostbeanNew!=null &&voterliostbeanNew.getExpectedTimeVotting()!=null) {
                exptimevotting =voterliostbeanNew.getExpectedTimeVotting();
        }
        recycler_set_time = (RecyclerView)findViewById(R.id.recycler_set_time);
        recycler_set_time.setLayoutManager(new GridLayoutManager(this, 4));
        timeOffVottingAdapter = new TimeOffVottingAdapter(exptimevotting, this, data, new TimeOffVottingAdapter.OnItemSelectedLister() {
                @Override
                public void onItemSelect(String position) {
                        Log.d("TAG", "onItemSelect: Position : " + position);
                        // Replaces the expected time with the tapped slot. There is no toggle, and
                        // the grid is not rebuilt afterwards.
                        ArrayList<Countrybean> voterhapplist = new ArrayList<>();
                        Countrybean voterhapplistbean = new Countrybean();

                        voterhapplistbean.setACNOtext(ACNO);
                        voterhapplistbean.setPART_NO(PARTNO);
                        voterhapplistbean.setSRNO(SRNO);
                        voterhapplistbean.setExptimevotting(position);

                        voterhapplistbean.setUesrmobno(userMno);
                        voterhapplistbean.setRefrencemobno(refMno);
                        voterhapplistbean.setExpectedtimevottingstmp(formattedDate);
                        voterhapplistbean.setExpectedtimevottinchamobno(userMno);
                        voterhapplistbean.setBoothNo(BOOTHNO);
                        voterhapplistbean.setIDCARD_ID(IDCARD);
                        voterhapplist.add(voterhapplistbean);
                        adapter.insertexpectedtimevotting(voterhapplist);
                }
        });
        recycler_set_time.setAdapter(timeOffVottingAdapter);
}


private Bitmap thumbnail;
VoterliostbeanNew voterliostbeanNew;


private String flagForSelectImageStatus;

private ImageView imgv_profilePic;
private ImageView imgv_pickImage;

@Override
public void onClick(View view) {
        // The pick-image view opens the camera directly, without the chooser dialog or its
        // permission check.
        if (view == imgv_pickImage) {
                cameraIntent();
        }
}//End of onClick()
private String userChoosenTask;


private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                        // The permission result is read before the choice is known. Without it,
                        // the action is left to onRequestPermissionsResult.
                        boolean result = Utility.checkPermission(ShowSearch_Result1.this);
                        if (items[item].equals("Take Photo")) {
                                userChoosenTask = "Take Photo";
                                if (result)
                                        cameraIntent();
                        } else if (items[item].equals("Choose from Library")) {
                                userChoosenTask = "Choose from Library";
                                if (result)
                                        galleryIntent();
                        } else if (items[item].equals("Cancel")) {
                                dialog.dismiss();
                        }
                }
        });
        builder.show();
}

@Override
public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
                // Repeats the action remembered in userChoosenTask once permission is granted, so
                // the user need not pick again.
                case 123:
                        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                if (userChoosenTask.equals("Take Photo"))
                                        cameraIntent();
                                else if (userChoosenTask.equals("Choose from Library"))
                                        galleryIntent();
                        break;
                }
        }
}

private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 1 marks the gallery result in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 1);
}

private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Request code 5 marks the camera result. Without an output URI, the camera returns a
        // small Bitmap in the "data" extra.
        startActivityForResult(intent, 5);
}

private void onCaptureImageResult(Intent data) {
        // Assumes a non-null Intent whose extras contain the "data" Bitmap.
        thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        AppVisionActivity.BitMapToString(thumbnail);
        Bitmap thumbnailcompressed = Utility.resizeImage(thumbnail, 60, false);
        getImageSize(thumbnailcompressed);
        imgv_profilePic.setImageBitmap(thumbnailcompressed);
        // "1" records that a new image has been chosen.
        flagForSelectImageStatus = "1";
}

/**
 * Only reports the JPEG size at quality 100 in KB. For example, 51,200 bytes prints 50.0.
 */
private void getImageSize(Bitmap bmpimage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmpimage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] allbytes = bytes.toByteArray();
        long length = allbytes.length;
        double kb = length / 1024.0;

        System.out.println(kb);
}

@SuppressWarnings("deprecation")
private void onSelectFromGalleryResult(Intent data) {

        // When data is null or decoding fails, thumbnail keeps its earlier value, and that value
        // is what gets shown.
        if (data != null) {
                try {
                        thumbnail = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
                } catch (IOException e) {
                        e.printStackTrace();
                }
        }


        AppVisionActivity.BitMapToString(thumbnail);

        imgv_profilePic.setImageBitmap(thumbnail);
        flagForSelectImageStatus = "1";
}
//---------------------------------------------------------------------------------

public void saveImage(String str) {
        ArrayList<Countrybean> voterimagelist = new ArrayList<>();
        Countrybean voterimagelistbean = new Countrybean();
        voterimagelistbean.setACNOtext(ACNO);
        voterimagelistbean.setPART_NO(PARTNO);
        voterimagelistbean.setSRNO(SRNO);
        voterimagelistbean.setImage(str);

        voterimagelistbean.setUesrmobno(userMno);
        voterimagelistbean.setRefrencemobno(refMno);
        voterimagelistbean.setTime(formattedDate);
        voterimagelistbean.setColorchangemobno(userMno);
        voterimagelistbean.setBoothNo(BOOTHNO);
        voterimagelistbean.setIDCARD_ID(IDCARD);
        voterimagelist.add(voterimagelistbean);
        adapter.insertUpdatevoterImagelist(voterimagelist);
}

private void saveData() {

        ArrayList<Countrybean> voterlist = new ArrayList<>();

        int pos_spinner = spinner_category.getSelectedItemPosition();
        // Requires the profile view to hold a BitmapDrawable. Any other drawable makes this cast
        // throw.
        String str = AppVisionActivity.BitMapToString(((BitmapDrawable) imgv_profilePic.getDrawable()).getBitmap());

        Countrybean voterlistbean = new Countrybean();
        voterlistbean.setACNOtext(ACNO);
        voterlistbean.setPART_NO(PARTNO);
        voterlistbean.setSRNO(SRNO);
        voterlistbean.setImage(str);
        // Each flag is 1 only when its "yes" button is checked. No selection (id -1) also gives 0.
        voterlistbean.setHouse_lock(rdg_house_lock.getCheckedRadioButtonId() == R.id.rdb_house_locked_yes ? 1 : 0);
        voterlistbean.setIsavailable(rdg_available.getCheckedRadioButtonId() == R.id.rdb_available ? 1 : 0);
        voterlistbean.setCaste_certificate(rdg_cerificate.getCheckedRadioButtonId() == R.id.rdb_cert_yes ? 1 : 0);
        voterlistbean.setConsent_given(rdg_consent.getCheckedRadioButtonId() == R.id.rdb_consent_yes ? 1 : 0);
        // Stores the spinner index, not its text.
        voterlistbean.setCaste_category(pos_spinner);
        voterlistbean.setRESPONDED_NAME(txtv_datacollecton.getText().toString());
        try {
                // Any failure in the sub-caste lookup, such as no selected item, stores 0 instead
                // of aborting the save.
                voterlistbean.setCaste_new((castadapter.getcastlistview3(spinner_subcaste.getSelectedItem().toString())));
        } catch (Exception e) {
                e.printStackTrace();
                voterlistbean.setCaste_new(0);
        }

        voterlistbean.setRefrencemobno(refMno);
        voterlistbean.setTime(formattedDate);
        voterlistbean.setBoothNo(BOOTHNO);
        voterlistbean.setIDCARD_ID(IDCARD);
        // Must follow setHouse_lock. Field5 is "2" for a locked house and "1" otherwise.
        if (voterlistbean.getHouse_lock() == 1) {
                voterlistbean.setField5("2");
        } else {
                voterlistbean.setField5("1");
        }

voterlistbean.setField14("0");


        // location text is "latitude-longitude"
        String location_string = location.getText().toString();
        // For example, "18.52-73.85" gives latitude "18.52" and longitude "73.85". Text without
        // "-" fails on array[1], and both coordinates then become "0".
        String array[] = location_string.split("-");
        try {
                voterlistbean.setLatitude(array[0]);
                voterlistbean.setLongitede(array[1]);
        } catch (Exception e) {
                e.printStackTrace();
                voterlistbean.setLatitude(0 + "");
                voterlistbean.setLongitede(0 + "");
        }

        voterlist.add(voterlistbean);
        adapter.insertUpdatevoterGovernlist(voterlist);
        // The screen closes as soon as the record is handed to the adapter.
        finish();

}

@Override
public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
                case R.id.spinner_category:
                        // The category position is saved on every selection.
                        sharedClass.saveCategory(position);
                        // At position 8 the sub-caste and certificate sections are hidden. Any
                        // other position shows them. subcast() runs in both cases.
                        if(position == 8){
                            linear_sub_cast.setVisibility(View.GONE);
                            layout_cast_certificate.setVisibility(View.GONE);
                        }else{
                            linear_sub_cast.setVisibility(View.VISIBLE);
                            layout_cast_certificate.setVisibility(View.VISIBLE);
                        }
                        subcast();
                        break;

                case R.id.spinner_subcaste:
                        sharedClass.saveCaste(position);
                        break;
        }

}

@Override
public void onNothingSelected(AdapterView<?> parent) {

}

public void goTOBooth(View view) {

}

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
                getMenuInflater().inflate(R.menu.refresh, menu);
                return super.onCreateOptionsMenu(menu);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                        case R.id.action_refresh:
                                downloadItemMaster();
                                break;
                }
                return super.onOptionsItemSelected(item);
        }

        public void downloadItemMaster() {
                DownloadItemMaster downloadItemMaster = new DownloadItemMaster(this, this);
                // Both numbers must be non-null, because equals is called on refernsNumber.
                String refernsNumber = appRegistrationBeens.getRefMobileNumber();
                String userNumber = appRegistrationBeens.getMobileNumber();
                // A user whose reference number is their own downloads by their number with type
                // "1". Anyone else downloads by refMno with type "2".
                if (refernsNumber.equals(userNumber)) {
                        downloadItemMaster.downloadItemMaster(userNumber, "1");
                } else {
                        downloadItemMaster.downloadItemMaster(refMno, "2");
                }
        }

        private void downloadFamilyDetails() {

        }

        @Override
        public void downloadItemFailed() {

        }

        @Override
        public void downloadItemNoData() {

        }

        /**
         * The caste dialog opens only after a successful download. Failure and no-data do nothing.
         */
        @Override
        public void downloadItemComplete() {
                // load caste
                showCasteDialog();
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch event unconsumed, so normal handling continues.
                return false;
        }
}
