package com.alnovia.alnovia.voter;

import android.content.ContentValues;
import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/** The voters and the registration the voter-list tests start from, written to the app's database. */
final class VoterTestData {
    private VoterTestData() {
    }

    /** Registers the user and stores six voters of AC 210 (parts 4 and 5). */
    static DBAdapter seed(Context context) {
        DBAdapter db = DBAdapter.getInstance(context);
        db.open();
        AppRegistrationBeens me = new AppRegistrationBeens();
        me.setFirstName("Test");
        me.setMobileNumber("9876500001");
        me.setRefMobileNumber("0");
        db.insertAppRegister(me);
        String[][] voters = {
                // EPIC, first, last, sex, age, part, serial, house, section, colour
                {"MHV0000011", "Asha", "Kale", "F", "34", "4", "1", "12", "1", "1"},
                {"MHV0000012", "Ravi", "Kale", "M", "38", "4", "2", "12", "1", "1"},
                {"MHV0000013", "Sunil", "Kale", "M", "63", "4", "3", "14", "1", "2"},
                {"MHV0000014", "Mina", "Shinde", "F", "34", "4", "4", "15", "2", "3"},
                {"MHV0000015", "Ganesh", "Patil", "M", "45", "5", "1", "2", "1", ""},
                {"MHV0000016", "Kavita", "Patil", "F", "41", "5", "2", "2", "1", "1"}};
        List<ContentValues> rows = new ArrayList<>();
        for (String[] v : voters) {
            ContentValues row = new ContentValues();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", v[2]);
            row.put("FULLNAME_E", v[1] + " " + v[2]);
            row.put("SEX", v[3]);
            row.put("AGE", v[4]);
            row.put("ACNO", "210");
            row.put("PART_NO", v[5]);
            row.put("SRNO", v[6]);
            row.put("HOUSE_NO", v[7]);
            row.put("SECTION_NO", v[8]);
            row.put("PARTY_COLORID", v[9]);
            row.put("ALLOCATED_WARD", "7");
            row.put("BOOTH_NO", v[5]);
            rows.add(row);
        }
        db.insertWardVoterList(rows);
        return db;
    }

    /**
     * The search screen of a candidate signed in with the legacy login (mobile), from his home's
     * search tile, the districts it offers downloaded; the search by (name or EPIC radio button)
     * and in (general or local-body radio button) chosen, Pune's assembly 210 picked.
     */
    static android.app.Activity searchScreen(String mobile, int by, int in) {
        com.alnovia.alnovia.LegacyLogin.registered(mobile, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5",
                "localBodyType", "2", "localBodyId", "101", "wardNo", "7", "electionProgId", "31");
        android.app.Activity home = com.alnovia.alnovia.LegacyLogin.candidate(mobile);
        home.findViewById(com.alnovia.alnovia.R.id.governmnt_UserSearch_ImageView).performClick();
        android.app.Activity search = com.alnovia.alnovia.LegacyLogin.next(home);
        com.alnovia.alnovia.LegacyLogin.downloadAsked(DBAdapter.TABLE_NAME_DISTRICT);
        ((android.widget.RadioButton) search.findViewById(by)).setChecked(true);
        ((android.widget.RadioButton) search.findViewById(in)).setChecked(true);
        com.alnovia.alnovia.LegacyLogin.pick(search.findViewById(com.alnovia.alnovia.R.id.selectDistrict_Spinner), "Pune");
        com.alnovia.alnovia.LegacyLogin.pick(search.findViewById(com.alnovia.alnovia.R.id.selectAssembly_Spinner), "210-Hadapsar");
        return search;
    }

    /** The online name search of Pune's assembly 210 on the search screen of a candidate signed in (mobile). */
    static com.alnovia.alnovia.activities.ShowVoterNameActivity nameSearch(String mobile, String first, String last) {
        android.app.Activity search = searchScreen(mobile, com.alnovia.alnovia.R.id.nameWise_Radio, com.alnovia.alnovia.R.id.rdobtn_general);
        ((android.widget.EditText) search.findViewById(com.alnovia.alnovia.R.id.firstName_EditText)).setText(first);
        ((android.widget.EditText) search.findViewById(com.alnovia.alnovia.R.id.lastName_EditText)).setText(last);
        search.findViewById(com.alnovia.alnovia.R.id.search_Button).performClick();
        return (com.alnovia.alnovia.activities.ShowVoterNameActivity) com.alnovia.alnovia.LegacyLogin.next(search);
    }
}
