package com.alnovia.alnovia.support;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * The district and local-body lists of the legacy selection screens, from the local DISTRICT and
 * LOCAL_BODY tables. Local bodies are given as "id-name"; the callers add their own "-select-" row.
 */
public class GeneralData {

    /** English names of the districts. */
    public ArrayList<String> bindDistrict(Context context) {
        return DBAdapter.getInstance(context).getDistrictList();
    }

    /** District ids, in the order of bindDistrict. */
    public ArrayList<String> bindDistrictId(Context context) {
        return DBAdapter.getInstance(context).getDistrictIdList();
    }

    /** The local bodies of a district (its id or name), as "id-name". */
    public ArrayList<String> bindLocalBobyNames(String district, Context context) {
        return DBAdapter.getInstance(context).getLocalBodyList(district);
    }

    /** The ids of bindLocalBobyNames(district), in its order. */
    public ArrayList<String> bindLocalBobyID(String district, Context context) {
        return DBAdapter.getInstance(context).getLocalBodyIdList(district);
    }
}
