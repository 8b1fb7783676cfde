/*
 * Base class for the objection tabs: a subclass supplies status(), and each onResume reloads the
 * list through getDownloadComplaintBeans using the role's column, that status and the saved ward.
 * A tap opens a dialog, the choice is written with setDownloadComplaintStatus, and the list
 * reloads straight away. The list field and the adapter rows share indices, and the click listener
 * depends on that.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * One tab of ShowDownloadedVoterListComplaintActivity: the downloaded objections whose decision
 * for the officer's role (FIELD3 verifying officer "22", FIELD4 approving officer "21", FIELD6
 * controller "38") is status(), limited to the ward saved under "Expenctedword" ("0" = all).
 * Tapping a row records the officer's decision (1 correct/accepted, 2 wrong/rejected), which waits
 * in the table for OfficerDownloadVoterListObjection's upload.
 */
public abstract class DownloadedComplaintFragment extends Fragment {

    private ListView listView;
    /**
     * Replaced on every showList at the same time as the adapter, so position n in the ListView
     * always maps to element n here.
     */
    private ArrayList<ComplaintBeens> list = new ArrayList<>();

    /** 0 pending, 1 correct/accepted, 2 wrong/rejected. */
    protected abstract int status();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set once; the listener reads the current list at tap time, so reloading does not require
        // rebinding it.
        listView = new ListView(getActivity());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                decide(list.get(position));
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showList();
    }

    /**
     * The user's designation chooses which decision column is both read and written. Any value
     * other than "22" or "21", including null, falls back to FIELD6.
     */
    private String column() {
        String role = DBAdapter.getInstance(getActivity()).getUserDesignation();
        if ("22".equals(role)) {
            return BaseColumn.DownloadComplaint.FIELD3;
        } else if ("21".equals(role)) {
            return BaseColumn.DownloadComplaint.FIELD4;
        }
        return BaseColumn.DownloadComplaint.FIELD6;
    }

    private void showList() {
        // A missing preference gives "0", which stands for all wards.
        String ward = getActivity().getSharedPreferences("word1", Context.MODE_PRIVATE).getString("Expenctedword", "0");
        list = DBAdapter.getInstance(getActivity()).getDownloadComplaintBeans(column(), status(), ward);
        ArrayList<String> rows = new ArrayList<>();
        for (ComplaintBeens b : list) {
            rows.add(b.getVOTERNAME() + " (" + b.getACNO() + "/" + b.getPARTNO() + "/" + b.getSRNO() + ")\nWard "
                    + b.getCurrentWardNo() + " -> " + b.getExpectedWardNo() + "  " + typeName(b.getOBJECTIONTYPE()) + "\n" + b.getAddress());
        }
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    /** The objection type of that code, as ComplaintActivity's form names it; the code itself when it names none. */
    private static String typeName(String code) {
        // Index 0 is the form's "Select" placeholder, so the code "2" shows "Allocated to wrong
        // ward". A non-numeric, out-of-range (such as "5") or null code throws a RuntimeException,
        // and the raw code is shown instead.
        String[] types = {"Select", "Name Not Found In VoterList", "Allocated to wrong ward"};
        try {
            return types[Integer.parseInt(code.trim())];
        } catch (RuntimeException e) {
            return code;
        }
    }

    private void decide(final ComplaintBeens b) {
        new AlertDialog.Builder(getActivity())
                .setTitle(b.getVOTERNAME())
                .setItems(new String[]{"Correct / Accept", "Wrong / Reject"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0 for the first item and 1 for the second, so adding 1 stores 1
                        // (correct/accepted) or 2 (wrong/rejected). The row is keyed by its server
                        // id, in the column for the current role.
                        DBAdapter.getInstance(getActivity()).setDownloadComplaintStatus(b.getSERVERID(), column(), which + 1);
                        // Reloads immediately so the list reflects the decision just stored.
                        showList();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
