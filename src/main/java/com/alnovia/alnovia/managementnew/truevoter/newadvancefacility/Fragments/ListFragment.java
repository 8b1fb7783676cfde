/*
 * Fragment that lists nineteen voter-grouping options and, on a tap, navigates to the voter search
 * with a grouping label and the SQL column expression to group by. onCreateView reads "type" from
 * the arguments. setAdapterr then builds the option labels from string resources and shows them as
 * a one-column list for type 0 or a two-column grid for type 1. onItemClick maps the tapped
 * position to its label and expression, so the label order in setAdapterr must stay in step with
 * the position branches there.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter.ListAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.placeholder.PlaceholderContent;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class ListFragment extends Fragment implements OnItemClickListener {
    RecyclerView rv_list;
    PlaceholderContent placeholderContent;
    /**
     * The default of -1 matches neither layout branch in setAdapterr, so arguments must supply 0
     * or 1 for anything to show.
     */
    int type = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        rv_list = view.findViewById(R.id.rv_list);
        if (getArguments() != null) // from bundle
            type = getArguments().getInt("type", -1);
        placeholderContent = new PlaceholderContent(getContext());
        // This call must come after type is read from the arguments, because setAdapterr chooses
        // the layout from type.
        setAdapterr();
        return view;
    }

    private void setAdapterr() {
        // The index of each label is the position that onItemClick receives. Index 0 is the A-B-C
        // entry and index 18 is the available entry, so inserting or reordering labels shifts
        // every mapping below.
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.a_b_c_wise));
        list.add(getString(R.string.ward_No));
        list.add(getString(R.string.ac_part_wise_list));
        list.add(getString(R.string.surname_wise_small));
        list.add(getString(R.string.color_wise_small));
        list.add(getString(R.string.mobile));
        list.add(getString(R.string.section_address));
        list.add(getString(R.string.male_female_wise));
        list.add(getString(R.string.age_wise_small));
        list.add(getString(R.string.caste));
        list.add(getString(R.string.business_occupation));
        list.add(getString(R.string.house_number));
        list.add(getString(R.string.voted));
        list.add(getString(R.string.booth_wise));
        list.add(getString(R.string.add_info_1));
        list.add(getString(R.string.add_info_2));
        list.add(getString(R.string.add_info_3));
        list.add(getString(R.string.add_info_4));
        list.add(getString(R.string.available));
        // Any type other than 0 or 1 leaves rv_list with no layout manager or adapter, so the
        // screen stays empty.
        if (type == 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rv_list.setLayoutManager(linearLayoutManager);
            ListAdapter listAdapter = new ListAdapter(getActivity(), this, list, type);
            rv_list.setAdapter(listAdapter);
        } else if (type == 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            rv_list.setLayoutManager(gridLayoutManager);
            ListAdapter listAdapter = new ListAdapter(getActivity(), this, list, type);
            rv_list.setAdapter(listAdapter);
        }

    }

    @Override
    public void onItemClick(int itemPosition) {
        // column, GROUP group by order by ,
        Bundle b1 = new Bundle();
        String value = "";
        String group = "";
        // The ORDER value is the same for every position: first name, then last name.
        b1.putString("ORDER", "FNAME_E,LNAME_E");
        if (itemPosition == 0) {
            group = "FNAME_E";
            // For example, position 0 groups by the first character of FNAME_E via
            // substr(...,1,1), so all names starting with the same letter share one group.
            value = "substr(VOTER_LIST .FNAME_E,1,1)";
        } else if (itemPosition == 1) {
            group = "ALLOCATED_WARD";
            value = "VOTER_LIST .ALLOCATED_WARD";
        } else if (itemPosition == 2) {
            group = "PART_NO";
            value = "VOTER_LIST .PART_NO";
        } else if (itemPosition == 3) {
            group = "LNAME_E";
            value = "VOTER_LIST .LNAME_E";
        } else if (itemPosition == 4) {
            group = "COLORCHANGE";
            // Positions 4, 5, 9, 10, 12 and 14 to 18 take their expression from the
            // UpdateVoterLIst table, while the rest read VOTER_LIST.
            value = "UpdateVoterLIst .COLORCHANGE";
        } else if (itemPosition == 5) {
            group = "FIELD5";
            value = "UpdateVoterLIst .FIELD5";
        } else if (itemPosition == 6) {
            // The group label need not match the column name. Here the label is "SECTION ADDRESS",
            // but the expression groups on SECTION_NO.
            group = "SECTION ADDRESS";
            value = "VOTER_LIST .SECTION_NO";
        } else if (itemPosition == 7) {
            group = "SEX";
            value = "VOTER_LIST .SEX";
        } else if (itemPosition == 8) {
            group = "AGE";
            value = "VOTER_LIST .AGE";
        } else if (itemPosition == 9) {
            group = "CASTE";
            value = "UpdateVoterLIst .CASTE_NEW";
        } else if (itemPosition == 10) {
            group = "OCCUPATION";
            value = "UpdateVoterLIst .OCCUPATION";
        } else if (itemPosition == 11) {
            group = "HOUSE_NO";
            value = "VOTER_LIST.HOUSE_NO";
        } else if (itemPosition == 12) {
            group = "ISVOTED";
            value = "UpdateVoterLIst.ISVOTED";
        } else if (itemPosition == 13) {
            group = "BOOTH NO";
            value = "VOTER_LIST.BOOTH_NO";
        } else if (itemPosition == 14) {
            group = "extrafield1";
            value = "UpdateVoterLIst.extrafield1";
        } else if (itemPosition == 15) {
            group = "extrafield2";
            value = "UpdateVoterLIst.extrafield2";
        } else if (itemPosition == 16) {
            group = "extrafield3";
            value = "UpdateVoterLIst.extrafield3";
        } else if (itemPosition == 17) {
            group = "extrafield4";
            value = "UpdateVoterLIst.extrafield4";
        } else if (itemPosition == 18) {
            // A position above 18 matches no branch, so empty strings for value and group still go
            // into the bundle.
            group = "available";
            value = "UpdateVoterLIst.available";
        }

        // The SQL expression goes under "GROUP" and the short label under "column". These are the
        // keys that FragmentAdvanceFacilityHomeNew forwards to the same search action. For
        // position 2 this gives GROUP "VOTER_LIST .PART_NO" and column "PART_NO".
        b1.putString("GROUP", value);
        b1.putString("column", group);
        b1.putInt("itemPosition", itemPosition);
        // The flag is set to true on every tap, and a reader has to use this key exactly as
        // written to find it.
        b1.putBoolean("adavanceSeach", true);


        FragmentKt.findNavController(this)
                .navigate(R.id.action_options_voter_search, b1);


    }

    @Override
    public void onLongClick(int position, Object b) {

    }


}
