/*
 * Lists the voters whose stored birthday matches today's day and month and lets the user give all
 * selected ones a new mobile number in one step. A long-press sets a voter's checked flag in
 * userData, a tap opens VoterDetailsDialog for that voter, and the update button opens a number
 * prompt only once at least one voter is checked. Accepted numbers are written for every checked
 * voter through insertvotermobnoforsearch2, after which the dialog closes and the host is told
 * through UpdateMobileNumberInterface. The prompt's contact button stores the prompt's field in
 * refnoEditTest so that onActivityResult can later fill it with the picked number.
 */
package com.alnovia.alnovia.managementnew.truevoter.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.adapter.VoterAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class UpdateMobileNumberDialog extends DialogFragment implements OnItemClickListener, VoterDetailsDialog.UpdateMobileNumberDetailsInterface{

    private AppRegistrationBeens appRegistrationBeens;
    private String refMno;
    private String userMno;

    private String refrencemobno;
    private DBAdapter adapter;
    RecyclerView recyclerview;

    TextView txtv_message;
    TextView btn_update_mobile_no;

    /**
     * Today's birthday voters, shared with VoterAdapter; their checked flags are the selection
     * read when saving.
     */
    ArrayList<Countrybean> userData;

    private UpdateMobileNumberInterface mListener;


    /**
     * Set only when the prompt's contact button is pressed; showSelectedNumber writes the picked
     * number into it.
     */
    private EditText refnoEditTest;
    /**
     * Taken when the prompt opens, so every row saved from that prompt shares this timestamp even
     * if OK is pressed later.
     */
    private String formattedDate;


    public static UpdateMobileNumberDialog getInstance() {
        return new UpdateMobileNumberDialog();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Full width, height sized to content; skipped when no dialog exists.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recycler_list, container, false);
        // Registration data supplies the user's number and the reference number stamped on every
        // saved row; unlike UpdateMobileNo, a reference of "0" is kept as is.
        adapter=DBAdapter.getInstance(requireContext());
                appRegistrationBeens = new AppRegistrationBeens();
        appRegistrationBeens=adapter.getAppRegiData();
        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();
        refrencemobno = appRegistrationBeens.getRefMobileNumber();
        recyclerview= rootView.findViewById(R.id.recyclerview);
        txtv_message = rootView.findViewById(R.id.txtv_message);
        btn_update_mobile_no = rootView.findViewById(R.id.btn_update_mobile_no);

        txtv_message.setText("Update Mobile No to send birthday messages");
        setAdapterView();
        btn_update_mobile_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateMobilenoDialog();
            }
        });
        return rootView;
    }

    private void setAdapterView(){
        // The pattern holds day and month as two digits each with no year, and is the key passed
        // to getTodaysBirthdayNew.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM");
        Date date = new Date();
        String pattern=formatter.format(date);
        userData=  adapter.getTodaysBirthdayNew(pattern);
        // This local named adapter hides the DBAdapter field only from here on, so the query above
        // still runs on the database.
        VoterAdapter adapter=new VoterAdapter(userData,this) ;
        recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerview.setAdapter(adapter);
    }

    private void showUpdateMobilenoDialog(){
        boolean noneChecked=true;
        // Stops at the first checked voter; with nothing checked, including an empty list, only a
        // toast is shown.
        for (int i = 0; i < userData.size(); i++) {
            Countrybean bean = userData.get(i);
            if(bean.isChecked()){
                noneChecked=false;
                break;
            }
        }
        if(!noneChecked){
            updateMobileNo();
        }else{
            Toast.makeText(requireContext(), "Please Select Birthday member to update",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void updateMobileNo() {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formattedDate = df.format(c.getTime());

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage("Enter new mobile number");
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View v = inflater.inflate(R.layout.add_mob, null);
        EditText refnoEditText = v.findViewById(R.id.refnoEditText);
        ImageButton imgv_pick_contact = v.findViewById(R.id.imgv_pick_contact);
        // Limits input to 10 characters with a numeric keyboard, matching the length the OK
        // handler requires.
        refnoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        refnoEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        refnoEditText.setHint("10 digit mobile number only");
        builder.setView(v);
        imgv_pick_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remembers this prompt's field so the later contact result knows where to write.
                refnoEditTest = refnoEditText;
                pickContact();
            }
        });
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String str_refno = refnoEditText.getText().toString().trim();
                // Accepts exactly 10 characters whose first digit is 6 to 9: "9876543210" passes,
                // while "5123456789" or a 9-character entry shows a toast and the prompt closes
                // without saving.
                if (!str_refno.isEmpty() && str_refno.length() == 10 && str_refno.length() != 0 && !str_refno.equals("0") && !str_refno.equals("") && str_refno != null &&
                        !str_refno.startsWith("0") && !str_refno.startsWith("1") && !str_refno.startsWith("2") && !str_refno.startsWith("3") &&
                        !str_refno.startsWith("4") && !str_refno.startsWith("5")) {
                    ArrayList<Countrybean> arrayList=new ArrayList<>();
                    for (int i = 0; i < userData.size(); i++) {
                        Countrybean bean = userData.get(i);
                        System.out.println(bean.isChecked()+"");
                        if(bean.isChecked()){
                            // Each checked voter gets a fresh bean holding its identifying fields
                            // and date of birth plus the new number, so all selected voters
                            // receive the same number.
                            Countrybean countryBean = new Countrybean();
                            countryBean.setACNOtext(bean.getACNOtext());
                            countryBean.setPART_NO(bean.getPART_NO());
                            countryBean.setSRNO(bean.getSRNO());
                            countryBean.setVotermobno(str_refno);
                            countryBean.setUesrmobno(userMno);
                            countryBean.setRefrencemobno(refMno);
                            countryBean.setVoterchangtmstmp(formattedDate);
                            countryBean.setVoterchangmobno(userMno);
                            countryBean.setBoothNo(bean.getBoothNo());
                            countryBean.setIDCARD_ID(bean.getIDCARD_ID());
                            countryBean.setDob(bean.getDob());
                            arrayList.add(countryBean);
                        }

                    }
                    // Writes the whole batch in one call, then closes this dialog and reports view
                    // id 0 and type 1 to the host.
                    adapter.insertvotermobnoforsearch2(arrayList);
                    dismiss();
                    mListener.onForUpdateMobileNumberButtonClicked(0,1);
                } else {
                    Toast.makeText(requireContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    @Override
    public void onItemClick(int itemPosition) {
        // Opens the voter's details as a sheet on the parent fragment manager, with this dialog as
        // its listener.
        VoterDetailsDialog voterDetailsDialog = VoterDetailsDialog.getInstance(userData.get(itemPosition));
        voterDetailsDialog.setListener(this);
        voterDetailsDialog.show(getParentFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onLongClick(int itemPosition, Object value) {
        Countrybean countryBean = userData.get(itemPosition);
        // value must be a Boolean; it becomes the voter's checked flag that the update flow reads.
        countryBean.setChecked((boolean) value);
    }


    public void pickContact() {
        //First we check the permissions weather available or not
        int writeState_contacts = ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_CONTACTS);
        ArrayList<String> PERMISSIONS1 = new ArrayList<>();

        // The picker starts only once WRITE_CONTACTS is granted; otherwise the permission is
        // requested through the activity with code 7856 and this call starts nothing.
        if (writeState_contacts != PackageManager.PERMISSION_GRANTED) {
            PERMISSIONS1.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (PERMISSIONS1.isEmpty()) {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
            contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE); // Show user only contacts w/ phone numbers
            startActivityForResult(contactPickerIntent, 7845);
        } else {
            // Permission is not granted
            String[] permissions = new String[PERMISSIONS1.size()];
            permissions = PERMISSIONS1.toArray(permissions);
            ActivityCompat.requestPermissions(requireActivity(), permissions, 7856);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker started with 7845 and a successful result; a cancelled pick
        // leaves the field unchanged.
        if (requestCode == 7845 && resultCode == Activity.RESULT_OK) {
            Uri contactUri = data.getData();

            // The number read from the picked contact is cleaned and shown in the prompt's field.
            String cursorData = Utility.getSelectedContact(contactUri, requireContext());
            Utility.getSelectedContactName(contactUri,  requireContext());
            showSelectedNumber(cursorData);

        }
    }
    public void showSelectedNumber(String number) {
        // Characters are removed via Utility.removeCharInMobile before the text is placed in the
        // field remembered by the contact button.
        String data=Utility.removeCharInMobile(number,requireContext());
        refnoEditTest.setText(data);
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement UpdateMobileNumberInterface, the cast failure is
            // caught and mListener stays null.
            mListener = (UpdateMobileNumberInterface) context;
        }catch (ClassCastException e){
        }
    }

    @Override
    public void onForUpdateMobileNumberDetailsButtonClicked(int view_id, int type) {

    }

    /**
     * Host callback invoked after the batch save, with view id and type codes.
     */
    public interface UpdateMobileNumberInterface{
        void onForUpdateMobileNumberButtonClicked(int view_id, int type);
    }
}
