package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.widget.Spinner;

import com.alnovia.alnovia.electionprogram.DefineElectionProgramBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.Places;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadAcWisePart;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.ElectionProgramRequestClass;
import com.koushikdutta.ion.Ion;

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

    /**
     * The legacy screens' picker: the election programs of the state downloaded as their sibling screens
     * download them (getelectionprogram, kept by ElectionProgramRequestClass), listed the same way once stored.
     */
    public static void setDownloadedElectionPrograms(Spinner spinner) {
        DBAdapter adapter = DBAdapter.getInstance(spinner.getContext());
        Ion.with(spinner.getContext()).load("https://api.election-service.example/service/getelectionprogram?stateId=27")
                .asJsonObject().setCallback(new ElectionProgramRequestClass(spinner.getContext(), adapter, new DownloadAcWisePart.OnDownloadComplete() {
                    @Override
                    public void downloadDataComplete() {
                        ArrayList<Places> places = new ArrayList<>();
                        places.add(new Places("0", "Select Election Program"));
                        for (ELECTIONPROGRAMIDS program : adapter.getElectionProgramIds()) {
                            places.add(new Places(String.valueOf(program.getServerid()), program.getElectionProgramName()));
                        }
                        spinner.setAdapter(new SpinnerAdapter(spinner.getContext(), places));
                    }

                    @Override
                    public void downloadDataNoData() {
                    }

                    @Override
                    public void downloadDataFailed() {
                    }
                }));
    }
}
