/*
 * Shows one voter's record, loaded from the local database by the "id" argument, and lets the user
 * set that voter's mobile number. onCreateView reads the app registration for the user's and
 * reference mobile numbers, loads the voter, fills the views and routes the buttons to the shared
 * onClick. When the database's AC number is 0, the booth and section addresses come straight from
 * the voter record; otherwise they are looked up from the voter's fields. Editing the number opens
 * a dialog whose save inserts a Countrybean row, and the shown number changes only when that
 * insert returns a positive value.
 */
package com.alnovia.alnovia.managementnew.truevoter.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.model.ImageStoreAndRestore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class VoterDetailsFragment extends Fragment implements View.OnClickListener {

    TextView tv_name, tv_mobile, tv_age, tv_gender,
             tv_voter_id, tv_sr_no, tv_house_no, tv_address, tv_assembly_no/*AC No.*/,
            tv_wardNo, tv_village;

    TextView tv_section_address_id, tv_booth_address_id;
    Button btn_share, btn_print, btn_call;
    ImageView img_voter, iv_edit_no, iv_get_contact, iv_apply_mobile;

    /**
     * Set in onCreateView; sendDialogDataToActivity reads its AC, part, serial, booth and ID card
     * values, so the view must be created before any save.
     */
    private Beans searchResultClass;
    DBAdapter dbAdapter;
    private String formattedDate;
    /**
     * Stored with every saved mobile change as the reference number; it falls back to userMno when
     * the registration holds "0".
     */
    private String refMno;
    private String userMno;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dbAdapter = DBAdapter.getInstance(getContext());

        AppRegistrationBeens data = new AppRegistrationBeens();
        data = dbAdapter.getAppRegiData();
        userMno = data.getMobileNumber();
        refMno = data.getRefMobileNumber();
        // A stored "0" is taken as meaning no reference number. For example, a registration with
        // mobile X and reference "0" gives refMno = X, so a save records X as both user and
        // reference.
        if (refMno.equals("0")) {
            refMno = userMno;
        }

        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());

        // The time the view is created, in 24-hour "yyyy-MM-dd HH:mm:ss" form. A save stores its
        // own time of the save in the same form.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formattedDate = df.format(calendar.getTime());

        // If the "id" argument is absent, the lookup is given the empty string.
        String id = getArguments().getString("id", "");
        searchResultClass = dbAdapter.getVoterDetailsBeans(id);

        View view = inflater.inflate(R.layout.fragment_voter_details_new, container, false);
        btn_share = view.findViewById(R.id.btn_share);
        btn_print = view.findViewById(R.id.btn_print);
        btn_call = view.findViewById(R.id.btn_call);

        img_voter = view.findViewById(R.id.img_voter);
        tv_name = view.findViewById(R.id.tv_name);
        tv_mobile = view.findViewById(R.id.tv_mobile);
        tv_wardNo = view.findViewById(R.id.tv_wardNo);
        tv_sr_no = view.findViewById(R.id.tv_sr_no);
        tv_age = view.findViewById(R.id.tv_age);
        tv_gender = view.findViewById(R.id.tv_gender);
        tv_village = view.findViewById(R.id.tv_village);
        tv_voter_id = view.findViewById(R.id.tv_voter_id);
        tv_assembly_no = view.findViewById(R.id.tv_assembly_no);
        tv_house_no = view.findViewById(R.id.tv_house_no);
        tv_address = view.findViewById(R.id.tv_address);
        tv_booth_address_id = view.findViewById(R.id.tv_booth_address_id);
        tv_section_address_id = view.findViewById(R.id.tv_section_address_id);
        iv_edit_no = view.findViewById(R.id.iv_edit_no);
        iv_get_contact = view.findViewById(R.id.iv_get_contact);
        iv_apply_mobile = view.findViewById(R.id.iv_apply_mobile);

        // A database AC number of 0 selects the booth address text stored on the voter. Any other
        // value looks the address up by the voter's AC number, allocated ward and booth.
        if (dbAdapter.getACNo() == 0) {
            tv_booth_address_id.setText(" :\t" + searchResultClass.getBoothAddress());
        } else {
            String boothAddress = dbAdapter.getBoothAddress(searchResultClass.getAcno(), searchResultClass.getAllocatedward(), searchResultClass.getBooth());
            tv_booth_address_id.setText(" :\t" + boothAddress);
        }

        if (dbAdapter.getACNo() == 0) {
            tv_section_address_id.setText(": " + searchResultClass.getSectionadress());
        } else {
            // The section lookup takes the section, then the part number, then the AC number, in
            // that order.
            String sectionAddress = dbAdapter.getSectionAddress(searchResultClass.getSection(), searchResultClass.getPartno(), searchResultClass.getAcno());
            tv_section_address_id.setText(": " + sectionAddress);
        }

        tv_assembly_no.setText(searchResultClass.getAcno());
        tv_sr_no.setText(searchResultClass.getSrno());
        tv_house_no.setText(searchResultClass.getHouse());
        tv_age.setText(searchResultClass.getAge());
        tv_gender.setText(searchResultClass.getSex());
        tv_voter_id.setText(searchResultClass.getIdcardno());


        // The name is the trimmed first and last _e names, followed by the _m pair in parentheses.
        // For example, " Ram ", "Patil", "A", "B" gives "Ram Patil(A B)".
        final String name = searchResultClass.getFname_e().trim() + " " + searchResultClass.getLname_e().trim() + "(" + searchResultClass.getFname_m().trim() + " " + searchResultClass.getLname_m().trim() + ")";
        tv_name.setText(name);
        final byte[] image = searchResultClass.getVoter_image();
        if (image != null) {
            img_voter.setVisibility(View.VISIBLE);
            img_voter.setImageBitmap(ImageStoreAndRestore.getImage(image));
        } else {
            // A GONE view takes no taps, so the zoom listener below can only fire when an image
            // exists.
            img_voter.setVisibility(View.GONE);
        }

        img_voter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // image and name are final locals, so this listener captures them as they were at
                // view creation.
                ImageStoreAndRestore.ZoomImage(image, v.getContext(), name);
            }
        });

        btn_share.setOnClickListener(this);
        btn_print.setOnClickListener(this);
        btn_call.setOnClickListener(this);

        iv_edit_no.setOnClickListener(this);
        iv_get_contact.setOnClickListener(this);
        iv_apply_mobile.setOnClickListener(this);

        return view;
    }

    /**
     * Asks the system to let the user pick content of any MIME type, passing the public Downloads
     * path as the data; the share button calls this.
     */
    public void openFolder() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        Uri uri = Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
        intent.setDataAndType(uri, "*/*");
        startActivity(Intent.createChooser(intent, "Open folder"));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_share:
                openFolder();
                break;
            case R.id.btn_print:

                break;

            case R.id.btn_call:
                // Dials whatever text tv_mobile shows at that moment, which a successful save
                // replaces.
                Utility.dial_a_call(getActivity(), tv_mobile.getText().toString());
                break;

            case R.id.iv_edit_no:
                // The current text is passed so that the dialog can prefill the field.
                showAlertDialogButtonClicked(tv_mobile.getText().toString());
                break;

            case R.id.iv_get_contact:
                break;

            case R.id.iv_apply_mobile:
                break;

        }
    }


    public void showAlertDialogButtonClicked(String mobileNo) {
        // Create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // set the custom layout
        final View customLayout = getLayoutInflater().inflate(R.layout.dialog_add_mob_number, null);
        builder.setView(customLayout);
        final AlertDialog dialog = builder.create();

        // find the dialog views
        final Button btn_save = customLayout.findViewById(R.id.btn_save);
        final Button btn_cancel = customLayout.findViewById(R.id.btn_cancel);
        final ImageView iv_close = customLayout.findViewById(R.id.iv_close);
        final EditText edt_mobile = customLayout.findViewById(R.id.edt_mobile);

        // The literal "Mobile No." counts as placeholder text and is not copied into the field;
        // any other text, including an empty string, is put there as is.
        if (!mobileNo.equals("Mobile No.")) {
            edt_mobile.setText(mobileNo);
        }

        // save the entered number for this voter
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered text goes to the save as is, and the dialog closes whether or not
                // the insert succeeded.
                sendDialogDataToActivity(edt_mobile.getText().toString());
                dialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Cancel and the close icon both only dismiss, so nothing is stored unless Save is
        // pressed.
        dialog.show();
    }

    /**
     * Builds a one-element list because insertvotermobnoforsearch1 takes a list. The row
     * identifies the voter by AC, part, serial, booth and ID card values. It also stores the new
     * number, userMno as both the user and the changer, refMno, and the time of this save.
     */
    private void sendDialogDataToActivity(String mobileNo) {
        ArrayList<Countrybean> listVotermob = new ArrayList<Countrybean>();
        Countrybean votermob = new Countrybean();
        votermob.setACNOtext(searchResultClass.getAcno());
        votermob.setPART_NO(searchResultClass.getPartno());
        votermob.setSRNO(searchResultClass.getSrno());
        votermob.setVotermobno(mobileNo);
        votermob.setUesrmobno(userMno);
        votermob.setRefrencemobno(refMno);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        votermob.setVoterchangtmstmp(df.format(Calendar.getInstance().getTime()));
        votermob.setVoterchangmobno(userMno);
        votermob.setBoothNo(searchResultClass.getBooth());
        votermob.setIDCARD_ID(searchResultClass.getIdcardno());

        listVotermob.add(votermob);
        long open = dbAdapter.insertvotermobnoforsearch1(listVotermob);
        // Only a positive result updates tv_mobile; 0 or a negative value leaves the previous
        // number on screen, and a later call or edit then uses that old text.
        if (open > 0) {
            tv_mobile.setText(mobileNo);
        }
    }

}
