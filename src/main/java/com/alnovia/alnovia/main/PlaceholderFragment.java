/*
 * A section number passed through newInstance arguments picks the day, then onViewCreated opens
 * the database adapter, reads the registered mobile number and has setVoterList load matching rows
 * into a RecyclerView. Row checkboxes report through onLongClick and set the checked flag on the
 * same beans the list adapter shows, so the send button reads the selection straight from
 * al_voters. Sending turns each checked voter with a stored mobile number into a wish record and
 * inserts them as one batch. A dialog callback reloads the list, and onDestroy closes the database
 * opened in onViewCreated.
 */
package com.alnovia.alnovia.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.databinding.FragmentActivityTodaysBirthdaysBinding;
import com.alnovia.alnovia.managementnew.truevoter.adapter.BirthdayAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BirthdayWishBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dialog.VoterDetailsDialog;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Lists voters whose birthday falls on the section's day and saves birthday wishes for the checked ones.
 */
public class PlaceholderFragment extends Fragment implements VoterDetailsDialog.UpdateMobileNumberDetailsInterface, OnItemClickListener {

    private FragmentActivityTodaysBirthdaysBinding binding;
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Section number from the arguments; stays 0 when none were given, which setVoterList treats
     * like any section other than 1.
     */
    private int index = 0;
    RecyclerView linear_voter;
    /**
     * Rows shown in the list; the list adapter and the click callbacks index into this same list,
     * so positions must match it.
     */
    ArrayList<Countrybean> al_voters;
    private AppRegistrationBeens appRegistrationBeens;
    private DBAdapter adapter;
    /**
     * Registered user's number, recorded as the creator of each saved wish.
     */
    private String mobileNo;
    Button sendmessage;
    ImageView imgv_close;

    /**
     * The section number goes into the arguments bundle rather than a field so that it is kept
     * when the system recreates the fragment; onCreate reads it back.
     */
    public static PlaceholderFragment newInstance(int index) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentActivityTodaysBirthdaysBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        linear_voter = root.findViewById(R.id.linear_voter);
        sendmessage = root.findViewById(R.id.sendmessage);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        appRegistrationBeens = new AppRegistrationBeens();
        adapter = DBAdapter.getInstance(requireContext());
        // The database is opened here and closed in onDestroy, so the queries in setVoterList and
        // in the send handler run between those two calls.
        adapter.open();
        appRegistrationBeens = adapter.getAppRegiData();
        mobileNo = appRegistrationBeens.getMobileNumber();
        setVoterList();

        sendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wishes are stamped with today's month and day whichever section is shown, e.g.
                // on 03-05 a wish for a 03-06 birthday still gets the date 03-05.
                SimpleDateFormat sf1 = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
                String bdate = sf1.format(new Date());

                ArrayList<BirthdayWishBean> birthdayWishBean = new ArrayList<>();
                ArrayList<String> list_mobile_no = new ArrayList<>();
                ArrayList<String> list_Manes = new ArrayList<>();
                String mobileno = "";
                // Only rows that are checked, found again by AC, part and serial number, and have
                // a non-empty stored mobile number produce a wish; all other rows are skipped
                // silently.
                for (int j = 0; j < al_voters.size(); j++) {
                    if (al_voters.get(j).isChecked()) {
                        VoterliostbeanNew voterliostbean;
                        Countrybean voterliostbeen = al_voters.get(j);
                        String ACno = voterliostbeen.getACNOtext();
                        String PartNO = voterliostbeen.getPART_NO();
                        String SrNO = voterliostbeen.getSRNO();

                        voterliostbean = adapter.getdataforsearch1(ACno, PartNO, SrNO);
                        if (voterliostbean != null) {
                            mobileno = voterliostbean.getVoterMobileNo();
                            if (mobileno != null && mobileno.length() > 0) {
                                try {
                                    list_mobile_no.add(mobileno);
                                    String NAME = voterliostbeen.getName().trim() + " " + voterliostbeen.getSirname().trim();
                                    list_Manes.add(NAME);
                                    final BirthdayWishBean birthdayWishBeen = new BirthdayWishBean();
                                    birthdayWishBeen.setName(voterliostbeen.getName().trim() + " " + voterliostbeen.getSirname().trim());
                                    birthdayWishBeen.setNumber(mobileno);
                                    birthdayWishBeen.setDate(bdate);
                                    birthdayWishBeen.setAc_no(ACno);
                                    birthdayWishBeen.setPart_no(PartNO);
                                    birthdayWishBeen.setSr_no(SrNO);
                                    birthdayWishBeen.setType("1");
                                    birthdayWishBeen.setCreate_by(mobileNo);
                                    birthdayWishBeen.setCreated_date("");
                                    birthdayWishBeen.setModified_by("");
                                    birthdayWishBeen.setModified_date("");
                                    birthdayWishBeen.setImei(Utility.getImei(requireContext()));
                                    birthdayWishBeen.setServer_id("0");
                                    birthdayWishBeen.setUpload_status("0");
                                    birthdayWishBean.add(birthdayWishBeen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // The test counts mobile numbers, which are added before the bean is built, so a
                // voter whose bean fails to build still counts toward it.
                if (list_mobile_no.size() > 0) {
                    adapter.insertBirthdayWishDetails(birthdayWishBean);
                } else {
                    Toast.makeText(requireContext(), "Please add at least one Voter", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setVoterList() {
        // Both day orders are passed to the query, e.g. 5 March gives "03-05" and "05-03".
        SimpleDateFormat sf1 = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
        SimpleDateFormat sf = new SimpleDateFormat("dd-MM", Locale.ENGLISH);
        String bdate;
        String bdate1;
        // Section 1 shows today's birthdays, any other section tomorrow's
        if (index == 1) {
            bdate = sf1.format(new Date());
            bdate1 = sf.format(new Date());
        } else {
            Date date = new Date();
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Adding one day rolls the month and year as needed, so 31 December gives "01-01".
            c.add(Calendar.DAY_OF_YEAR, 1);
            date = c.getTime();
            bdate = sf1.format(date);
            bdate1 = sf.format(date);
        }

        al_voters = adapter.getTodaysBirthday(bdate, bdate1);
        // A new layout manager and adapter are set on each call, so a reload after the dialog
        // replaces the list with freshly queried rows.
        linear_voter.setLayoutManager(new LinearLayoutManager(getContext()));
        BirthdayAdapter birthdayAdapter = new BirthdayAdapter(al_voters, requireContext(), requireActivity(), this);
        linear_voter.setAdapter(birthdayAdapter);
    }

    private void showVoterDetails(Countrybean voterInformation) {
        // Shown as a child fragment with this fragment as listener, so the dialog's button
        // callback reaches onForUpdateMobileNumberDetailsButtonClicked.
        VoterDetailsDialog dialog = VoterDetailsDialog.getInstance(voterInformation);
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onForUpdateMobileNumberDetailsButtonClicked(int view_id, int type) {
        setVoterList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view, since the fragment can outlive its view.
        binding = null;
    }

    @Override
    public void onItemClick(int itemPosition) {
        // itemPosition must be a valid index into al_voters; the dialog gets the row bean itself.
        showVoterDetails(al_voters.get(itemPosition));
    }

    @Override
    public void onLongClick(int position, Object checked) {
        // checked must be a Boolean; the cast throws on any other type and unboxing throws on
        // null.
        al_voters.get(position).setChecked((Boolean) checked);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The adapter is still null if the fragment is destroyed before onViewCreated ran.
        if (adapter != null) {
            adapter.close();
        }
    }
}
