/*
 * Shows the voters whose birthday is today in a checkable list and, on send, passes the checked
 * voters' names and mobile numbers to an external messaging app, then stores one wish record per
 * voter. The voter list comes from DBAdapter, queried with today's month and day in two orders.
 * BirthdayAdapter reports checked changes through onLongClick, which writes them into the
 * Countrybean objects; the send handler reads those flags back and fetches each voter's number
 * with a second database lookup. A row tap opens VoterDetailsDialog, and its update callback
 * reloads the list.
 */
package com.alnovia.alnovia.managementnew.truevoter.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.adapter.BirthdayAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BirthdayWishBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Serves as the listener both for the list rows (tap and check) and for the details dialog's
 * update callback.
 */
public class BirthdayMessageDialog extends DialogFragment implements VoterDetailsDialog.UpdateMobileNumberDetailsInterface, OnItemClickListener {

    RecyclerView linear_voter;
    ImageView imgv_close;
    Button sendmessage;
    /**
     * onLongClick stores each row's checked flag on these beans, and the send handler reads the
     * flags back, so this must be the same list instance given to BirthdayAdapter.
     */
    ArrayList<Countrybean> al_voters;
    /**
     * The registered app user's number, stored as the creator of each wish record.
     */
    private String mobileNo;
    private DBAdapter adapter;
    private AppRegistrationBeens appRegistrationBeens;


    public static BirthdayMessageDialog getInstance() {
        return new BirthdayMessageDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.layout_birthday, container, false);
        linear_voter = view.findViewById(R.id.linear_voter);
        imgv_close = view.findViewById(R.id.imgv_close);
        sendmessage = view.findViewById(R.id.sendmessage);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        appRegistrationBeens = new AppRegistrationBeens();
        // adapter must be set here before setVoterList and the send handler use it.
        adapter = DBAdapter.getInstance(requireContext());
        // This replaces the bean constructed just above with the registration data read from the
        // database.
        appRegistrationBeens = adapter.getAppRegiData();
        mobileNo = appRegistrationBeens.getMobileNumber();

        setVoterList();
        imgv_close.setOnClickListener(v -> dismiss());

        sendmessage.setOnClickListener(view1 -> {
            // Month and day only, in the same MM-dd form setVoterList uses; it is stored on each
            // wish record.
            String mon_day = new SimpleDateFormat("MM-dd").format(new Date());
            ArrayList<BirthdayWishBean> al_birthday = new ArrayList<>();

            ArrayList<String> nameList = new ArrayList<>();
            ArrayList<String> mobileList = new ArrayList<>();
            // Only checked rows count. A checked voter with no stored record, or with a null or
            // empty mobile number, is skipped without a message.
            for (int i = 0; i < al_voters.size(); i++) {
                if (al_voters.get(i).isChecked()) {

                    Countrybean countrybean = al_voters.get(i);
                    String ac_no = countrybean.getACNOtext();
                    String part_no = countrybean.getPART_NO();
                    String sr_no = countrybean.getSRNO();

                    // Fetches the voter's full record by ac_no, part_no and sr_no, because the
                    // number is read from that record and not from the list bean.
                    VoterliostbeanNew beannew = adapter.getdataforsearch1(ac_no, part_no, sr_no);
                    if (beannew != null) {
                        String mobileNumber = beannew.getVoterMobileNo();
                        if (mobileNumber != null && mobileNumber.length() > 0) {
                            // An exception here, for example from trim on a null name or surname,
                            // is printed and the loop moves on to the next voter.
                            try {
                                mobileList.add(mobileNumber);
                                nameList.add(countrybean.getName().trim() + " " + countrybean.getSirname().trim());

                                BirthdayWishBean birthdayWishBean = new BirthdayWishBean();
                                birthdayWishBean.setName(countrybean.getName().trim() + " " + countrybean.getSirname().trim());
                                birthdayWishBean.setNumber(mobileNumber);
                                birthdayWishBean.setDate(mon_day);
                                birthdayWishBean.setAc_no(ac_no);
                                birthdayWishBean.setPart_no(part_no);
                                birthdayWishBean.setSr_no(sr_no);
                                // Fixed values for a new record: type 1, server id 0 and upload
                                // status 0. The creator is the app user's number.
                                birthdayWishBean.setType("1");
                                birthdayWishBean.setCreate_by(mobileNo);
                                birthdayWishBean.setCreated_date("");
                                birthdayWishBean.setModified_by("");
                                birthdayWishBean.setModified_date("");
                                birthdayWishBean.setImei(Utility.getImei(requireContext()));
                                birthdayWishBean.setServer_id("0");
                                birthdayWishBean.setUpload_status("0");
                                al_birthday.add(birthdayWishBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // Sending and saving happen only if at least one checked voter had a number. Three
            // checked voters, one without a number, give two names, two numbers and two records.
            // With none, a toast is shown and the dialog stays open.
            if (mobileList.size() > 0) {
                sendMesssages(nameList, mobileList, requireActivity());
                adapter.insertBirthdayWishDetails(al_birthday);
                dismiss();
            } else {
                Toast.makeText(requireContext(), "Please add at least one Voter", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the parallel name and number lists to an external app through an explicit intent
     * limited to that app's package. The role and payment flag come from the database: askPayment
     * is true unless a government user is logged in. Request code 10 goes through the given
     * activity, so that activity, not this dialog, gets the result.
     */
    public void sendMesssages(ArrayList<String> mListName, ArrayList<String> mListNumber, Activity mContext) {
        DBAdapter dbAdapter = DBAdapter.getInstance(mContext);
        if (mListNumber.size() > 0) {

            String role = dbAdapter.getCandidateRole();

            boolean askMoney = !dbAdapter.isGovrenmentUserLogin();

            try {
                // The custom action is resolved only within ezee.abhinav.needly. If nothing handles
                // it, ActivityNotFoundException is thrown and NeedlyDialogFragment is shown instead.
                Intent intent = new Intent("ezee.abhinav.needly.FOO");

                intent.putExtra("names", mListName);
                intent.putExtra("numbers", mListNumber);
                intent.putExtra("from_vaccination", "21");
                intent.putExtra("role", role);
                intent.putExtra("askPayment", askMoney);
                intent.putExtra("birthdayWish", true);
                intent.setPackage("ezee.abhinav.needly");
                mContext.startActivityForResult(intent, 10);

            } catch (ActivityNotFoundException e) {
                NeedlyDialogFragment needlyDialogFragment = new NeedlyDialogFragment();
                needlyDialogFragment.show(getParentFragmentManager(), "show");
            }

        } else {
            Toast.makeText(mContext, "Please add at least one Voter", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes today's date to getTodaysBirthday as both MM-dd and dd-MM. It installs a new
     * BirthdayAdapter each time, so calling it again rebuilds the list from the database.
     */
    private void setVoterList() {
        String mon_day = new SimpleDateFormat("MM-dd").format(new Date());
        String day_mon = new SimpleDateFormat("dd-MM").format(new Date());
        al_voters = adapter.getTodaysBirthday(mon_day, day_mon);

        linear_voter.setLayoutManager(new LinearLayoutManager(getContext()));
        linear_voter.setAdapter(new BirthdayAdapter(al_voters, requireContext(), requireActivity(),this));
    }

    private void showVoterDetails(Countrybean voterData) {
        VoterDetailsDialog dialog = VoterDetailsDialog.getInstance(voterData);
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onForUpdateMobileNumberDetailsButtonClicked(int i, int type) {
        setVoterList();
    }

    @Override
    public void onItemClick(int position) {
        // position indexes al_voters directly, so the adapter's row positions must match this
        // list.
        Countrybean voterListBeans = al_voters.get(position);
        showVoterDetails(voterListBeans);
    }

    @Override
    public void onLongClick(int action, Object o) {
        int pos = action;
        Boolean selected = (Boolean) o;
        al_voters.get(pos).setChecked(selected);
    }

}
