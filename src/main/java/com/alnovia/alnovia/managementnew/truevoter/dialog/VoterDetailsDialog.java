/*
 * Shows one voter's record in a dialog and lets the user change that voter's mobile number.
 * getInstance puts the passed bean into the arguments. onCreateView opens the database adapter,
 * reads the registered user's own and reference mobile numbers, takes the bean back and binds the
 * views in Init. onViewCreated then reloads the full record by its ID card ID and fills each view,
 * showing NA where booth, ward or serial values are missing. The edit icon opens updateMobileNo,
 * which checks and saves a new number, and a contact picker can fill that number through
 * pickContact, onActivityResult and showSelectedNumber, which share the refnoEditTest field.
 */
package com.alnovia.alnovia.managementnew.truevoter.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class VoterDetailsDialog extends DialogFragment {

    /**
     * Display views bound once in Init; most are filled in onViewCreated, and
     * mobile_number_TextView is set again after a mobile number is saved.
     */
    TextView acNoTextView, HouseNumber, SectionNumber, voterNameTextView, boothNoTextView, wardNoTextView, serialNoInWard,
            dob_TextView, dom_TextView, dobTextView, districtTextView, pincodeTextView, addressTextView, genderTextView, idCardNoTextView,
            partNoTextView, srNoTextView, mobile_number_TextView;
    TextView tv_boothNmae, tv_section_address_id, tv_boothAddress, tv_assemblyheading, pollingBoothAddressTextView;
    Button idlinkEpic;

    ImageView imgv_copy, imgv_edit;

    LinearLayout otherDetails_LinearLayout, family_LinearLayout, linearlayout;


    /**
     * userMno and refMno come from the app registration record in onCreateView and are copied into
     * every bean saved by updateMobileNo; formattedDate is set each time that dialog opens.
     */
    private String userMno, refMno, refrencemobno, formattedDate;

    /**
     * Number field of the most recent edit dialog, stored when its contact icon is tapped so that
     * showSelectedNumber knows where to write the picked number; it stays null until that happens.
     */
    private EditText refnoEditTest;
    /**
     * Full record reloaded from the database in onViewCreated. It supplies most displayed values
     * and the keys used to reread the saved mobile number.
     */
    private Countrybean searchResultClass;
    private Button btn_done;

    /**
     * Bean passed through getInstance. Its ID card ID drives the reload, and updateMobileNo copies
     * its key fields into the bean it saves.
     */
    Countrybean userData;

    DBAdapter dbAdapter;

    /**
     * Optional callback from setListener. It is held only in this field and not in the arguments,
     * so an instance the system recreates has no listener until setListener is called again.
     */
    private UpdateMobileNumberDetailsInterface mListener;

    /**
     * Storing the bean in the arguments bundle rather than in a field keeps it across fragment
     * recreation; onCreateView reads it back under the same "userData" key.
     */
    public static VoterDetailsDialog getInstance(Countrybean userData) {
        VoterDetailsDialog voterDetailsDialog = new VoterDetailsDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userData", userData);
        voterDetailsDialog.setArguments(bundle);
        return voterDetailsDialog;
    }

    public void setListener(UpdateMobileNumberDetailsInterface updateMobileNumberDetailsInterface) {
        this.mListener = updateMobileNumberDetailsInterface;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the dialog window to full screen width while its height wraps the content. This
        // is done in onStart because the window exists by then; getDialog is null when the
        // fragment is not shown as a dialog.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custome_show_result_new, container, false);

        // The adapter is opened here and used again by onViewCreated, by the OK button of the edit
        // dialog and by the section address lookup.
        dbAdapter = DBAdapter.getInstance(requireContext());
        dbAdapter.open();
        AppRegistrationBeens appRegiData = new AppRegistrationBeens();
        appRegiData = dbAdapter.getAppRegiData();
        userMno = appRegiData.getMobileNumber();
        refMno = appRegiData.getRefMobileNumber();
        refrencemobno = appRegiData.getRefMobileNumber();



        // getArguments must be non-null, which holds when the instance comes from getInstance.
        userData = (Countrybean) getArguments().getSerializable("userData");

        Init(view);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The reload is keyed on the ID card ID of the passed bean, and every field filled below
        // reads from this result rather than from userData.
        searchResultClass = dbAdapter.getVoterDetailsAsBean(userData.getIDCARD_ID());

        {
            tv_assemblyheading.setText("NA");

            // Each label is wrapped in <b> so that Html.fromHtml draws it bold ahead of the value.
            // A null value is concatenated as the text "null".
            SectionNumber.setText(Html.fromHtml("<b>SectionNumber: </b>" + searchResultClass.getSection() + "</html>"));
            HouseNumber.setText(Html.fromHtml("<b>HouseNumber: </b>" + searchResultClass.getHouse() + "</html>"));
            String sectionAddress = "";
            // The section address is looked up by section, part number and AC number, all passed
            // as strings. A null result or any exception leaves an empty address, so the label
            // still shows.
            try {
                dbAdapter.open();
                sectionAddress = dbAdapter.getSectionAddress(searchResultClass.getSection(),
                        String.valueOf(searchResultClass.getPART_NO()), String.valueOf(searchResultClass.getACNOtext()));
                if (sectionAddress == null)
                    sectionAddress = "";
            } catch (Exception e) {
                sectionAddress = "";
            }
            tv_section_address_id.setText(Html.fromHtml("<b>Section Address: </b>" + sectionAddress + "</html>"));

            acNoTextView.setText(Html.fromHtml("<b>AC NO: </b>" + searchResultClass.getACNOtext() + "</html>"));

            dobTextView.setText(Html.fromHtml("<b>Age: </b>" + searchResultClass.getAGE() + "</html>"));
            genderTextView.setText(Html.fromHtml("<b><html>Gender: </b>" + searchResultClass.getSEX() + "</html>"));
            idCardNoTextView.setText(userData.getIDCARD_ID());
            partNoTextView.setText(Html.fromHtml("<b>Part No: </b>" + searchResultClass.getPART_NO() + "</html>"));
            tv_boothNmae.setText(Html.fromHtml("<b>Booth Name:\t</b>" + searchResultClass.getBoothNo() + "</html>"));
            String address = "";
            try {
                // The booth address is keyed on AC number, allocated ward and booth number, with
                // the same empty fallback as the section address.
                address = dbAdapter.getBoothAddress(searchResultClass.getACNOtext(), searchResultClass.getALLOCATED_WARD(), searchResultClass.getBoothNo());
                if (address == null)
                    address = "";
            } catch (Exception e) {
                address = "";
            }

            tv_boothAddress.setText(Html.fromHtml("<b>Booth Address:\t</b>" + address + "</html>"));



            pollingBoothAddressTextView.setText(Html.fromHtml("<b>Pooling Booth Address: </b>NA</html>"));
            srNoTextView.setText(Html.fromHtml("<b>SR No In Part: </b>" + searchResultClass.getSRNO() + "</html>"));



            // The mobile number and both dates are set only here. Each date goes through
            // DateUtils.formatToDisplay only when present, otherwise that view keeps its layout
            // text.
            if (searchResultClass != null) {
                mobile_number_TextView.setText(searchResultClass.getVotermobno());
                if (searchResultClass.getDob() != null) dob_TextView.setText(DateUtils.formatToDisplay( searchResultClass.getDob()));
                if (searchResultClass.getDom() != null) dom_TextView.setText(DateUtils.formatToDisplay(searchResultClass.getDom()));
            }
            // Builds "first last(FNAME LNAME)", so names A, B, C and D give "A B(C D)". A null
            // part makes trim throw, the exception is caught, and the name view keeps its previous
            // text.
            try {
                voterNameTextView.setText(searchResultClass.getName().trim() + " " +
                        searchResultClass.getSirname().trim() + "(" + searchResultClass.getFNAME_E() + " " + searchResultClass.getLNAME_E().trim() + ")");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            String boothNo = searchResultClass.getBoothNo();
            // A null or empty booth number shows "Booth NO: NA". Any other value is shown after a
            // bold label.
            if (boothNo == null) {
                boothNoTextView.setText(" Booth NO: NA");
            } else if (boothNo.equals("")) {
                boothNoTextView.setText(" Booth NO: NA");
            } else {

                boothNoTextView.setText(Html.fromHtml("<b>" + "Booth NO: " + "</b>" + boothNo));
                boothNoTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // The ward value falls back to NA when it is null or empty, so ward "12" shows "Ward
            // No: 12" and "" shows "Ward No: NA".
            String wardNo = searchResultClass.getALLOCATED_WARD();
            if (wardNo != null) {
                if (wardNo.equals("") || wardNo.equals(null)) {
                    wardNoTextView.setText("Ward No: NA");
                } else
                    wardNoTextView.setText("Ward No: " + wardNo);
            } else
                wardNoTextView.setText("Ward No: NA");

            // The serial number in the booth follows the same null-or-empty rule as the ward
            // number.
            String srInWard = searchResultClass.getSrnoinbooth();
            if (srInWard != null) {
                if (srInWard.equals("") || srInWard.equals(null)) {
                    serialNoInWard.setText("Serial No In Booth: NA");
                } else
                    serialNoInWard.setText("Serial No In Booth: " + srInWard);
            } else
                serialNoInWard.setText("Serial No In Booth: NA");

            // The copy icon is hidden. Its listener copies the trimmed text of idCardNoTextView to
            // the clipboard as plain text and confirms with a toast.
            imgv_copy.setVisibility(View.GONE);

            imgv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", idCardNoTextView.getText().toString().trim());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(requireContext(), "EPIC ID copied to clipboard", Toast.LENGTH_SHORT).show();

                }
            });

            // The edit icon is the only entry point to the mobile number dialog.
            imgv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateMobileNo();
                }
            });

            idlinkEpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            btn_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first and then notifies the listener with the fixed counts 0 and
                    // 1. The listener is notified only if setListener was called on this instance.
                    dismiss();
                    if (mListener != null)
                        mListener.onForUpdateMobileNumberDetailsButtonClicked(0, 1);

                }
            });

        }

    }


    /**
     * Opens a second dialog to enter a new mobile number. The change timestamp is taken in local
     * time as yyyy-MM-dd HH:mm:ss when the dialog opens, not when OK is pressed.
     */
    public void updateMobileNo() {

        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formattedDate = simpleDateFormat.format(calendar.getTime());

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext());
        alertDialogBuilder.setMessage("Enter new mobile number");

        View v = LayoutInflater.from(requireContext()).inflate(R.layout.add_mob, null, false);
        final EditText mobileNumber = v.findViewById(R.id.refnoEditText);
        ImageButton imgv_pick_contact = v.findViewById(R.id.imgv_pick_contact);
        // The length filter caps input at 10 characters and the number input type brings up a
        // digit keyboard, so validation on OK only has to check the exact length and the first
        // digit.
        mobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        mobileNumber.setHint("10 digit mobile number only");
        alertDialogBuilder.setView(v);

        imgv_pick_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remembers this dialog's field before starting the picker, because the picked
                // number arrives later in onActivityResult.
                refnoEditTest = mobileNumber;
                pickContact();
            }
        });

        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                ArrayList<Countrybean> voterliostbeans = new ArrayList<Countrybean>();
                String votermbno = mobileNumber.getText().toString().trim();
                // After trimming, the number must be exactly 10 characters. "98765" fails here,
                // and so does "5123456789" in the next branch, which rejects a first digit from 0
                // to 5; "9876543210" passes. Builder buttons dismiss the dialog after onClick, so
                // a rejected number also closes it.
                if (votermbno.isEmpty() || votermbno.length() != 10 || votermbno.length() == 0 || votermbno.equals("0") || votermbno.equals("") || votermbno == null) {
                    Toast.makeText(requireContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                    return;
                } else if (votermbno.startsWith("0") || votermbno.startsWith("1") || votermbno.startsWith("2") || votermbno.startsWith("3") || votermbno.startsWith("4") || votermbno.startsWith("5")) {
                    Toast.makeText(requireContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Builds a single bean holding the voter keys from userData, the new number,
                    // the user's and reference numbers and the timestamp. The user's own number is
                    // stored as the changer's number.
                    Countrybean userinfo = userData;
                    System.out.println("" + userinfo.isChecked());
                    Countrybean voterliostbean = new Countrybean();
                    voterliostbean.setACNOtext(userinfo.getACNOtext());
                    voterliostbean.setPART_NO(userinfo.getPART_NO());
                    voterliostbean.setSRNO(userinfo.getSRNO());
                    voterliostbean.setVotermobno(votermbno);
                    voterliostbean.setUesrmobno(userMno);
                    voterliostbean.setRefrencemobno(refMno);
                    voterliostbean.setVoterchangtmstmp(formattedDate);
                    voterliostbean.setVoterchangmobno(userMno);
                    voterliostbean.setBoothNo(userinfo.getBoothNo());
                    voterliostbean.setIDCARD_ID(userinfo.getIDCARD_ID());
                    voterliostbean.setDob(userinfo.getDob());
                    voterliostbeans.add(voterliostbean);
                }
                // After the insert, the saved row is reread by AC number, part number and serial
                // number from the reloaded record, and the detail view shows its mobile number
                // only when a row comes back.
                dbAdapter.insertvotermobnoforsearch2(voterliostbeans);
                VoterliostbeanNew voterliostbeannew = dbAdapter.getdataforsearch1(String.valueOf(searchResultClass.getACNOtext()), String.valueOf(searchResultClass.getPART_NO()), String.valueOf(searchResultClass.getSRNO()));
                if (voterliostbeannew != null)
                    mobile_number_TextView.setText(voterliostbeannew.getVoterMobileNo());
                dialog.dismiss();
            }
        });


        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.show();
    }




    /**
     * Needs WRITE_CONTACTS before picking. If it is missing, the permission is requested through
     * the host activity with code 7856 and no picker starts, so the user must tap the icon again
     * once it is granted. Otherwise a phone-number picker starts with code 7845, the code that
     * onActivityResult checks.
     */
    public void pickContact() {
        List<String> permissionNeeded = new ArrayList<>();
        int PERMISSION_ALL = 7856;
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED)
            permissionNeeded.add(Manifest.permission.WRITE_CONTACTS);
        if (!permissionNeeded.isEmpty()) {
            String[] permissions = new String[permissionNeeded.size()];
            permissions = permissionNeeded.toArray(permissions);
            ActivityCompat.requestPermissions(requireActivity(), permissions, PERMISSION_ALL);
        } else {
            int requestCode = 7845;
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 7845 is handled, and in that case data is
        // expected to carry the contact URI.
        if (requestCode == 7845 && resultCode == Activity.RESULT_OK) {
            Uri contactUri = data.getData();
            // The picked contact's number is read through Utility from the returned URI.
            String number = Utility.getSelectedContact(contactUri, requireContext());
            Utility.getSelectedContactName(contactUri, requireContext());
            showSelectedNumber(number);

        }
    }


    /**
     * Strips characters through Utility.removeCharInMobile and writes the result into the
     * remembered field. The field's 10-character length filter also applies to setText, so a
     * longer cleaned number is cut to its first 10 characters.
     */
    public void showSelectedNumber(String number) {
        number = Utility.removeCharInMobile(number, requireContext());
        refnoEditTest.setText(number);
    }


    /**
     * Binds every view from the inflated layout. It runs in onCreateView, before onViewCreated
     * fills the views, and clears any children the layout gives the family container.
     */
    private void Init(View currentslip_dialog) {

        idlinkEpic = currentslip_dialog.findViewById(R.id.idlinkEpic);
        btn_done = currentslip_dialog.findViewById(R.id.btn_done);
        imgv_copy = currentslip_dialog.findViewById(R.id.imgv_copy);
        acNoTextView = currentslip_dialog.findViewById(R.id.acNo_TextView);
        HouseNumber = currentslip_dialog.findViewById(R.id.HouseNumber);

        dob_TextView = currentslip_dialog.findViewById(R.id.dob_TextView);
        dom_TextView = currentslip_dialog.findViewById(R.id.dom_TextView);

        SectionNumber = currentslip_dialog.findViewById(R.id.SectionNumber);
        tv_section_address_id = currentslip_dialog.findViewById(R.id.tv_section_address_id);
        addressTextView = currentslip_dialog.findViewById(R.id.address_TextView);
        tv_assemblyheading = currentslip_dialog.findViewById(R.id.tv_titleid);
        districtTextView = currentslip_dialog.findViewById(R.id.district_TextView);
        pincodeTextView = currentslip_dialog.findViewById(R.id.pincode_TextView);
        dobTextView = currentslip_dialog.findViewById(R.id.age_TextView);

        tv_boothNmae = currentslip_dialog.findViewById(R.id.tv_boothName_id);
        tv_boothAddress = currentslip_dialog.findViewById(R.id.tv_booth_address_id);
        genderTextView = currentslip_dialog.findViewById(R.id.gender_TextView);
        idCardNoTextView = currentslip_dialog.findViewById(R.id.idCardNo_TextView);
        partNoTextView = currentslip_dialog.findViewById(R.id.partNo_TextView);
        pollingBoothAddressTextView = currentslip_dialog.findViewById(R.id.pollinBoothAddress_TextView);
        srNoTextView = currentslip_dialog.findViewById(R.id.srNo_TextView);
        mobile_number_TextView = currentslip_dialog.findViewById(R.id.mobile_number_TextView);

        voterNameTextView = currentslip_dialog.findViewById(R.id.name_TextView);
        boothNoTextView = currentslip_dialog.findViewById(R.id.boothNo_TextView);
        wardNoTextView = currentslip_dialog.findViewById(R.id.wardNo_TextView);
        serialNoInWard = currentslip_dialog.findViewById(R.id.serialInWard_TextView);
        otherDetails_LinearLayout = currentslip_dialog.findViewById(R.id.showOtherDetails_LinearLayout);
        family_LinearLayout = currentslip_dialog.findViewById(R.id.family_LinearLyout);
        linearlayout = currentslip_dialog.findViewById(R.id.linearlayout);
        imgv_edit = currentslip_dialog.findViewById(R.id.imgv_mobile_edit);

        family_LinearLayout.removeAllViews();


    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Implemented by the host to hear that the dialog was closed with Done.
     */
    public interface UpdateMobileNumberDetailsInterface {
        void onForUpdateMobileNumberDetailsButtonClicked(int TotalCalling, int totalCalled);
    }
}
