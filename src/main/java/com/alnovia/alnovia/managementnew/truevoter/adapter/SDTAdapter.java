package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.database.Cursor;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.alnovia.alnovia.R;

import java.util.ArrayList;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Data-binding adapter of the district spinners (bound to the layout's "state" variable): fills
 * the spinner with the districts of that state from the election master.
 */
public class SDTAdapter {

    public static void setDistrictData(Spinner spinner, String state) {
        ArrayList<String> names = new ArrayList<>();
        names.add("Select District");
        if (state != null) {
            Cursor cursor = new ElecionMasterAdepter(spinner.getContext()).getAllDistrictData(state);
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("districtValue")));
            }
            cursor.close();
        }
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_item, names));
    }
}
