/*
 * Fragment that either shows a two-column grid of facility tiles or, when it is opened with
 * arguments, forwards straight to another navigation destination. With no arguments, getList fills
 * listtop, an AdvanceFacilityAdapter shows it in a grid, and a tap reaches onItemClick, which
 * opens the options destination. With arguments whose "type" is 1, or that have no "type", the
 * "notnull" flag picks the route. If it is true, the voter-details route gets "available".
 * Otherwise the voter-search route gets "column" and "GROUP".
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
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Pojoadvancefacility;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter.AdvanceFacilityAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdvanceFacilityHomeNew extends Fragment implements OnItemClickListener {
    RecyclerView advance_recycler_view;
    AdvanceFacilityAdapter advanceFacilityAdapter;
    List<Pojoadvancefacility> listtop;
    int type;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_advance_facility_home_new, container, false);
        advance_recycler_view = view.findViewById(R.id.advance_recycler_view);
        // listtop has to be built before the adapter is created in the no-arguments branch,
        // because the adapter receives this list.
        getList();
        // When the arguments carry a type other than 1, neither inner branch runs, and the
        // recycler view gets no layout manager or adapter.
        if (getArguments() != null)   { // from bundle
            if (getArguments().getInt("type", 1) == 1) {
                boolean notNull = getArguments().getBoolean("notnull", false);
                Bundle b1 = new Bundle();
                if (notNull) {
                    b1.putString("available", getArguments().getString("available"));
                    FragmentKt.findNavController(this)
                            .navigate(R.id.action_voterlist_to_voterdetails, b1);
                } else {
                    b1.putString("column", getArguments().getString("column"));
                    b1.putString("GROUP", getArguments().getString("GROUP"));
                    FragmentKt.findNavController(this)
                            .navigate(R.id.action_options_voter_search, b1);
                }
            }
        }
        else {
            advance_recycler_view.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            // The grid has two columns, so the two tiles from getList sit side by side in one row.
            advance_recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 2));
            advanceFacilityAdapter = new AdvanceFacilityAdapter(getContext(), listtop, this);
            advance_recycler_view.setAdapter(advanceFacilityAdapter);
        }
        return view;
    }

    @Override
    public void onItemClick(int itemPosition) {
        Bundle b1 = new Bundle();
        // The tapped position travels to the next screen as "type", so tile 0 and tile 1 open the
        // same destination with different arguments.
        b1.putInt("type",itemPosition);
        if (itemPosition == 0) {
            FragmentKt.findNavController(this)
                    .navigate(R.id.action_home_to_options, b1);
        }
        else if (itemPosition == 1) {
            FragmentKt.findNavController(this)
                    .navigate(R.id.action_home_to_options, b1);
        }

        else {
            // Any position other than 0 or 1 navigates with no bundle at all, so "type" is absent
            // on the next screen.
            FragmentKt.findNavController(this)
                    .navigate(R.id.action_home_to_options);
        }
    }

    @Override
    public void onLongClick(int position, Object b) {

    }


    /**
     * The order of the two entries fixes the positions 0 and 1 that onItemClick receives. Both
     * entries use the same icon.
     */
    private void getList() {
        listtop = new ArrayList<>();
        listtop.add(new Pojoadvancefacility(R.drawable.search_voters, "Survey Reports 1"));
        listtop.add(new Pojoadvancefacility(R.drawable.search_voters, "Survey Reports 2"));
    }
}
