package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.database.Cursor;
import android.widget.Spinner;

import com.alnovia.alnovia.managementnew.truevoter.beens.Places;

import java.util.ArrayList;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Data-binding adapter of the district spinners (bound to the layout's "state" variable): fills
 * the spinner with the districts of that state from the election master, as Places (district
 * number, name) after a "Select District" entry of id 0.
 */
public class SDTAdapter {

    public static void setDistrictData(Spinner spinner, String state) {
        ArrayList<Places> places = new ArrayList<>();
        places.add(new Places("0", "Select District"));
        if (state != null) {
            Cursor cursor = new ElecionMasterAdepter(spinner.getContext()).getAllDistrictData(state);
            while (cursor.moveToNext()) {
                places.add(new Places(cursor.getString(cursor.getColumnIndexOrThrow("districtNo")),
                        cursor.getString(cursor.getColumnIndexOrThrow("districtValue"))));
            }
            cursor.close();
        }
        spinner.setAdapter(new SpinnerAdapter(spinner.getContext(), places));
    }
}
