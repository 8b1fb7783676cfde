/*
 * Builds and shows an AlertDialog for entering one voter's mobile number, then stores it locally,
 * tagged with the current user's details. The constructor loads the app registration record once
 * and keeps the user's own number and a reference number, falling back to the user's number when
 * the stored reference is "0". showAlertDialogButtonClicked must run before setUserMno, because it
 * assigns the shared editText that setUserMno fills. A valid save passes through
 * sendDialogDataToActivity, which inserts a single row and calls OnUpdate only when the insert
 * reports success.
 */
package com.alnovia.alnovia.managementnew.truevoter.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.ContactNumberUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class UpdateMobileNo {

    //Variables
    private EditText editText;

    /*
     * Activity which will show Alert Dailog
     * */
    Activity activity;


    /*DBADapter
     * */
    DBAdapter dbAdapter;

    /*
     * Current User Reference No*/
    private String refMno;

    /*
     * Current User Mobile Number*/
    private final String userMno;

    /*
     * Current User Reference Mobile Number*/
    private final String refrencemobno;

    /*
     * App Register Beans for user*/
    private final AppRegistrationBeens appRegistrationBeens;

    /*
     * Listner*/
    OnUpdate onUpdate;
    ContactNumberUtils contactNumberUtils;

    /*
     * @params activity
     * @params dbAdapter
     * @params onUpdate
     * */
    public UpdateMobileNo(Activity activity, DBAdapter dbAdapter, OnUpdate onUpdate) {
        this.activity = activity;
        this.dbAdapter = dbAdapter;
        this.onUpdate = onUpdate;
        // getAppRegiData is read once here, so later registration changes are not seen by this
        // instance.
        appRegistrationBeens = dbAdapter.getAppRegiData();
        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();
        refrencemobno = appRegistrationBeens.getRefMobileNumber();
        contactNumberUtils = new ContactNumberUtils(activity);
        // A stored reference of "0" means none; the user's own number then serves as the reference
        // for saved rows, while refrencemobno keeps the raw value.
        if (refMno.equals("0")) {
            refMno = userMno;
        }
    }

    /*
     * Show Alert Dialog
     * @param mobile -Contact Number to set
     * */
    public void showAlertDialogButtonClicked(String mobile, Countrybean pojo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Set the custom layout as alert dialog view
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_add_mob_number_new, null);
        builder.setView(dialogView);

        // Create the alert dialog
        final AlertDialog dialog = builder.create();

        // Buttons defined
        Button saveButton = dialogView.findViewById(R.id.btn_save);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        ImageView imgv_close = dialogView.findViewById(R.id.iv_close);
        ImageView imgv_pick_contact = dialogView.findViewById(R.id.imgv_pick_contact);
        editText = dialogView.findViewById(R.id.edt_mobile);
        TextView txtv_voter_name = dialogView.findViewById(R.id.txtv_voter_name);
        // The heading shows serial number, first name and last name separated by spaces.
        txtv_voter_name.setText(pojo.getSRNO() + " " + pojo.getFNAME_E() + " " + pojo.getLNAME_E());
        if (mobile != null) {
            // The literal "Mobile No." is treated as no number and is not copied into the field;
            // null also leaves the field empty.
            if (!mobile.equals("Mobile No.")) {
                editText.setText(mobile);
            }
        }

        // Save rejects empty input and anything under 10 characters, e.g. "98765" gets an error
        // and the dialog stays open; any length of 10 or more passes.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get the values entered by the user
                if (editText.getText().toString().equals("")) {
                    editText.setError("Enter Valid Mobile No");
                } else if (editText.getText().toString().length() < 10) {
                    editText.setError("Enter Valid Mobile No");
                } else {
                    sendDialogDataToActivity(editText.getText().toString(), pojo);
                    // Dismiss the dialog
                    dialog.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        imgv_pick_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the contact picker through ContactNumberUtils with request code 1230,
                // which the result handling must match.
                contactNumberUtils.getContact(activity, 1230);
            }
        });
        dialog.show();
    }

    public void setUserMno(String data) {
        // Strips characters from the given number via removeCharInMobile2 before showing it.
        data = contactNumberUtils.removeCharInMobile2(data);
        editText.setText(data);
    }

    private void sendDialogDataToActivity(String data, Countrybean mModel) {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        // A fixed pattern and US locale keep the timestamp digits and layout the same regardless
        // of device language.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formattedDate = df.format(c.getTime());

        ArrayList<Countrybean> arrayList = new ArrayList<>();
        // Copies only the identifying fields of the voter, adds the new number, and records the
        // current user both as owner and as changer of the number.
        Countrybean countryBean = new Countrybean();
        countryBean.setACNOtext(mModel.getACNOtext());
        countryBean.setPART_NO(mModel.getPART_NO());
        countryBean.setSRNO(mModel.getSRNO());
        countryBean.setVotermobno(data);
        countryBean.setUesrmobno(userMno);
        countryBean.setRefrencemobno(refMno);
        countryBean.setVoterchangtmstmp(formattedDate);
        countryBean.setVoterchangmobno(userMno);
        countryBean.setBoothNo(mModel.getBoothNo());
        countryBean.setIDCARD_ID(mModel.getIDCARD_ID());
        arrayList.add(countryBean);
        long op = dbAdapter.insertvotermobnoforsearch1(arrayList);
        // The callback fires only for a positive result; a zero or negative return from the insert
        // produces no callback.
        if (op > 0) {
            onUpdate.OnUpdateSuccess();
        }
    }


    /**
     * Called back after a row has been stored.
     */
    public interface OnUpdate {
        void OnUpdateSuccess();
    }
}
