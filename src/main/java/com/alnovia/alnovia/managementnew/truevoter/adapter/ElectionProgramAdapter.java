package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.widget.Spinner;

import com.alnovia.alnovia.electionprogram.DefineElectionProgramBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Places;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Data-binding adapter of the election-program spinners (bound to the layout's "state" variable,
 * which only triggers the fill): lists the election programs defined on this device, as Places
 * (server id, name) after a "Select Election Program" entry of id 0.
 */
public class ElectionProgramAdapter {

    public static void setEntriesElectionProgram(Spinner spinner, String state) {
        ArrayList<Places> places = new ArrayList<>();
        places.add(new Places("0", "Select Election Program"));
        DBAdapter adapter = DBAdapter.getInstance(spinner.getContext());
        adapter.open();
        for (DefineElectionProgramBean program : adapter.getDefineElectionPrograms()) {
            places.add(new Places(String.valueOf(program.getServerId()), program.getElction_program()));
        }
        spinner.setAdapter(new SpinnerAdapter(spinner.getContext(), places));
    }
}
