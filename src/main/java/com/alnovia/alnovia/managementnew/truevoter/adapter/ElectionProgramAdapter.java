package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.electionprogram.DefineElectionProgramBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Data-binding adapter of the election-program spinners (bound to the layout's "state" variable,
 * which only triggers the fill): lists the election programs defined on this device.
 */
public class ElectionProgramAdapter {

    public static void setEntriesElectionProgram(Spinner spinner, String state) {
        ArrayList<String> names = new ArrayList<>();
        names.add("Select Election Program");
        DBAdapter adapter = DBAdapter.getInstance(spinner.getContext());
        adapter.open();
        for (DefineElectionProgramBean program : adapter.getDefineElectionPrograms()) {
            names.add(program.getElction_program());
        }
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_item, names));
    }
}
