/*
 * Shows a dialog for choosing a religion, a caste category and a specific caste, then writes that
 * choice for every checked voter in countryList into the local database through
 * DBAdapter.insertcast. The constructor captures the user and reference mobile numbers, plus the
 * local body and ward from preferences, once. setcast copies these into each record it builds. The
 * insert runs on a worker thread behind a non-cancelable progress dialog. The OnUpdateCast
 * listener is told the chosen label on the UI thread, and only when at least one row was inserted.
 */
package com.alnovia.alnovia.voterupdate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCastMaster;

public class UpdateCast {
    Activity activity;
    OnUpdateCast onUpdateCast;
    /**
     * Shared with the caller, and each bean's box flag marks it as selected. It is read when OK is
     * pressed, not when the dialog opens, so checks made while the dialog is up still count.
     */
    List<Countrybean> countryList;
    DBAdapter dbAdapter;
    DBCastMaster castadapter;
    private int religionid;
    private int castID;
    /**
     * Snapshots taken in the constructor; changes to preferences after construction are not seen
     * by this instance.
     */
    private String warNo, userMno, refMno,localBody;
    private PreferenceHelper preferenceHelper;
    String castName;

    public UpdateCast(Activity activity, DBAdapter dbAdapter, List<Countrybean> countryList, AppRegistrationBeens appRegistrationBeens, OnUpdateCast onUpdateCast) {
        this.activity = activity;
        this.dbAdapter = dbAdapter;
        this.countryList = countryList;
        castadapter = new DBCastMaster(activity);
        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();
        // When the registration holds "0" as its reference number, the user's own number is stored
        // as the reference in every record.
        if (refMno.equals("0"))
            refMno = userMno;
        preferenceHelper = new PreferenceHelper(activity);
        localBody = preferenceHelper.getLocalBody();
        warNo = preferenceHelper.getWardNo();
        this.onUpdateCast = onUpdateCast;
    }

    /**
     * Receives the caste name if one was chosen, otherwise the category name, otherwise the
     * religion position as a number string.
     */
    public interface OnUpdateCast {
        void onUpdateCastSuccess(String selected);
    }

    /**
     * Each call inflates a fresh view and dialog; nothing is saved until OK is pressed with at
     * least one voter checked.
     */
    public void setcast() {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View promptUserView = layoutInflater.inflate(R.layout.setcast, null);
        Spinner religionspinner = promptUserView.findViewById(R.id.spinner2);
        Spinner castSpinnerCategory = promptUserView.findViewById(R.id.spinner1);
        SearchableSpinner castSpinner = promptUserView.findViewById(R.id.spinner3);
        TextView textReligion = promptUserView.findViewById(R.id.religiontextview);
        TextView castCat = promptUserView.findViewById(R.id.txtv_category);
        LinearLayout caste_layout = promptUserView.findViewById(R.id.layout_caste);
        castCat.setText(R.string.caste_category);
        textReligion.setText(R.string.religion);

        List<String> castList = new ArrayList<String>();


        // Religions come from a string array resource, and what gets stored is the item's
        // position, not its text. The order of that array therefore decides the meaning of every
        // stored religion value.
        String array_spinner[] = activity.getResources().getStringArray(R.array.Religion);
        List<String> list = Arrays.asList(array_spinner);

        ArrayAdapter<String> ad = new ArrayAdapter<>(
                activity, android.R.layout.simple_spinner_item, list);
        ad.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        religionspinner.setAdapter(ad);

        religionspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                // Position 0 is treated as the placeholder, and picking it leaves religionid at
                // its previous value.
                if (position > 0) {

                    religionid = position;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Uses the same position-based scheme as the religion list: the category's index becomes
        // the stored cast id, and its text becomes the stored cast value.
        String castArray[] = activity.getResources().getStringArray(R.array.cast_category);

        List<String> castListCat = Arrays.asList(castArray);
        final ArrayAdapter<String> caste = new ArrayAdapter<>(
                activity, android.R.layout.simple_spinner_item, castListCat);
        caste.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        castSpinnerCategory.setAdapter(caste);

        castList.clear();
        // The placeholder goes first so that index 0 means no caste chosen, matching the check
        // made when OK is pressed.
        castList.add(activity.getString(R.string.select_caste));
        // Caste names come from the caste master table via DBCastMaster.
        castList.addAll(castadapter.getAllCastes());
        if (castList.isEmpty()) {
            caste_layout.setVisibility(View.GONE);
        } else {
            caste_layout.setVisibility(View.VISIBLE);
            ArrayAdapter<String> casteCategory = new ArrayAdapter<>(activity,
                    android.R.layout.simple_spinner_item, castList);
            casteCategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            castSpinner.setAdapter(casteCategory);
        }

        castSpinnerCategory.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
                if (position > 0) {
                    castID = position;
                    arg0.getSelectedItem().toString();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        castSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long arg3) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(
                activity);

        alertDialogBuilderUserInput.setIcon(R.drawable.color)
                .setTitle("Set Details:")
                .setView(promptUserView)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                                // The entry is refused only when all three spinners still sit on
                                // their placeholder, so any single choice is enough, and the
                                // unchosen ones are saved as position 0. The dialog closes after
                                // this handler either way, so a refused entry means reopening it.
                                if (castSpinner.getSelectedItemPosition() == 0 && castSpinnerCategory.getSelectedItemPosition() == 0 && religionspinner.getSelectedItemPosition() == 0) {
                                    Toast.makeText(activity, "Please Select one of your details option", Toast.LENGTH_LONG).show();
                                } else {

                                    final String castReligion = String.valueOf(religionspinner
                                            .getSelectedItemPosition());

                                    final String castCategory = String.valueOf(castSpinnerCategory
                                            .getSelectedItemPosition());
                                    final String catName = castListCat.get(castSpinnerCategory.getSelectedItemPosition()).toString();
                                    int newCasteID = 0;
                                    // The chosen caste name is mapped back to its id by a lookup
                                    // on the displayed text.
                                    if (castSpinner.getSelectedItem() != null)
                                        newCasteID = castadapter.getcastlistview3(castSpinner.getSelectedItem().toString());


                                    // One timestamp, formatted as "yyyy-MM-dd HH:mm:ss" in the US
                                    // locale so the digits do not follow the device language, is
                                    // shared by all records of this batch.
                                    Calendar c = Calendar.getInstance();
                                    SimpleDateFormat df = new SimpleDateFormat(
                                            "yyyy-MM-dd HH:mm:ss", Locale.US);
                                    String formattedDate = df.format(c.getTime());


                                    // check boxes
                                    ArrayList<String> rowidlist = new ArrayList<String>();
                                    // This first pass only checks that at least one voter is
                                    // selected; the records themselves are built in the worker
                                    // thread.
                                    for (int i = 0; i < countryList.size(); i++) {
                                        Countrybean bean = countryList.get(i);
                                        if (bean.isBox()) {
                                            rowidlist.add(bean.getTableid());
                                        }
                                    }
                                    if (rowidlist.size() == 0) {
                                        Toast.makeText(activity, "Please select voters", Toast.LENGTH_LONG).show();
                                    } else {

                                        ArrayList<Countrybean> insertCastList = new ArrayList<>();
                                        // Being non-cancelable, it blocks the screen until the
                                        // insert finishes, and it is dismissed on the UI thread
                                        // whatever the result.
                                        ProgressDialog progressDialog = new ProgressDialog(activity);
                                        progressDialog.setMessage("Updating cast details... Please wait.");
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                        // Copied into a final local so that the anonymous Runnable
                                        // can capture it.
                                        final int subCasteId = newCasteID;

                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Each record copies the voter's identity fields and
                                                // booth number from its bean and takes religion,
                                                // category and caste from the dialog, so the whole
                                                // selection gets the same values.
                                                for (int i = 0; i < countryList.size(); i++) {
                                                    Countrybean bean = countryList.get(i);
                                                    if (bean.isBox()) {
                                                        String rowId = bean.getTableid();
                                                        Countrybean castBean = new Countrybean();
                                                        castBean.setTableid(rowId);
                                                        castBean.setACNOtext(bean.getACNOtext());
                                                        castBean.setPART_NO(bean.getPART_NO());
                                                        castBean.setSRNO(bean.getSRNO());
                                                        castBean.setIDCARD_ID(bean.getIDCARD_ID());
                                                        castBean.setCastid(castCategory);
                                                        // An empty string is stored as the category text
                                                        // when the spinner has no selected item.
                                                        String catName = castSpinnerCategory.getSelectedItem() != null ? castSpinnerCategory.getSelectedItem().toString() : "";
                                                        castBean.setCastvalue(catName);
                                                        castBean.setCaste_new(subCasteId);
                                                        castBean.setUesrmobno(userMno);
                                                        castBean.setRefrencemobno(refMno);
                                                        castBean.setTime(formattedDate);
                                                        castBean.setLocalBodyMasterId(localBody);
                                                        castBean.setWardNo(warNo);
                                                        castBean.setBoothNo(bean.getBoothNo());
                                                        castBean.setReligion(castReligion);
                                                        insertCastList.add(castBean);
                                                    }
                                                }

                                                // Run DB operation in background
                                                long insertedRows = dbAdapter.insertcast(insertCastList);

                                                // Update UI thread based on result
                                                activity.runOnUiThread(() -> {
                                                    progressDialog.dismiss();
                                                    // A result of zero rows gives no callback and no
                                                    // message; only the progress dialog is dismissed.
                                                    if (insertedRows > 0) {
                                                        String castMsg = "";
                                                        // The label is chosen in the order caste, then
                                                        // category, then religion. For example, religion at
                                                        // position 3 with nothing else chosen reports "3".
                                                        if (castSpinner.getSelectedItemPosition() > 0) {
                                                            castMsg = castSpinner.getSelectedItem().toString();
                                                        } else if (castSpinnerCategory.getSelectedItemPosition() > 0) {
                                                            castMsg = castSpinnerCategory.getSelectedItem().toString();
                                                        } else if (religionspinner.getSelectedItemPosition() > 0) {
                                                            castMsg = castReligion;
                                                        }

                                                        onUpdateCast.onUpdateCastSuccess(castMsg);
                                                    }
                                                });
                                            }
                                        }).start();


                                    }
                                }
                            }
                        })

                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            // Cancel does nothing beyond the dialog's own dismissal, so no records
                            // are written.
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
        AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
        alertDialogAndroid.show();

    }
}
