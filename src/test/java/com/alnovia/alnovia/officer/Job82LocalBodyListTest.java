/*
 * Covers the local bodies tab of the set-up tabs. `list` opens the tab, and `defined` fills and
 * submits the add form, after which the app returns to the set-up tabs and the tab is opened
 * again. The test defines three bodies (two in Nashik, two of them Municipal Corporations). It
 * then checks that the district filter narrows the list from 3 rows to 2 and the type filter from
 * 2 to 1.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DefineLocalBodyList;
import com.alnovia.alnovia.activities.GovernmentUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 82 (officer set-up): the officer home's local bodies tile opens the set-up tabs, whose local
 * bodies tab lists the bodies he defined (its add button's form, saved and uploaded), narrowed by
 * type and district.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82LocalBodyListTest {

    /** The local bodies tab of the set-up tabs. */
    private static DefineLocalBodyList list(Activity home) {
        ((ViewGroup) home.findViewById(R.id.pager)).getChildAt(0).performClick();
        // Clicking the pager's first child opens the tab, and `next` returns the activity it
        // started.
        return (DefineLocalBodyList) LegacyLogin.next(home);
    }

    /** A body defined on the add button's form; answers the tab again, as the form goes back to the set-up tabs once uploaded. */
    private static DefineLocalBodyList defined(DefineLocalBodyList list, String name, String type, String district) {
        // Each call starts from the tab's add button and ends on a newly opened tab, so callers
        // must keep the returned list.
        list.findViewById(R.id.fab_add).performClick();
        Activity form = LegacyLogin.next(list);
        LegacyLogin.pick(form.findViewById(R.id.spinner_lbtype), type);
        LegacyLogin.pick(form.findViewById(R.id.spinner_dist), district);
        ((EditText) form.findViewById(R.id.edit_local_body_name)).setText(name);
        ((EditText) form.findViewById(R.id.edit_local_body_name_marathi)).setText(name);
        // All twelve count fields get "2", so the form's numeric fields are all filled.
        for (int field : new int[]{R.id.edit_local_body_population, R.id.edit_sc_population, R.id.edit_st_population,
                R.id.edit_no_of_wards, R.id.edit_sc_seats, R.id.edit_sc_woman_seats, R.id.edit_st_seats, R.id.edit_st_woman_seats,
                R.id.edit_bcc_seats, R.id.edit_bcc_woman_seats, R.id.edit_general_seats, R.id.edit_general_woman_seats}) {
            ((EditText) form.findViewById(field)).setText("2");
        }
        // Both dates are picked with the picker's preset date, and the looper is idled so the
        // choice reaches the field.
        for (int date : new int[]{R.id.edit_date_of_election, R.id.edit_first_meeting_date}) {
            form.findViewById(date).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        form.findViewById(R.id.btn_add_body).performClick();
        // Once the body is uploaded the form goes back to the set-up tabs, and `list` reopens the
        // local bodies tab from there.
        return list(LegacyLogin.next(form));
    }

    @Test
    public void localBodiesTabListsTheDefinedBodiesByTypeAndDistrict() {
        OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.districtsDownloaded(hub);
        // Tile position 3 opens the set-up tabs.
        hub.onItemClick(3);
        DefineLocalBodyList list = list(LegacyLogin.next(hub));
        list = defined(list, "Nashik Corporation", "Municipal Corporation", "1-Nashik");
        list = defined(list, "Nashik Zilla Parishad", "Zilla Parishad", "1-Nashik");
        list = defined(list, "Nagpur Corporation", "Municipal Corporation", "2-Nagpur");

        RecyclerView rows = list.findViewById(R.id.recycler_localbody);
        // The count of 3 assumes the freshly started server holds no other bodies this officer can
        // see.
        assertEquals(3, rows.getAdapter().getItemCount());
        // Nashik has two of the three bodies.
        LegacyLogin.pick(list.findViewById(R.id.spinner_dist), "1-Nashik");
        assertEquals(2, rows.getAdapter().getItemCount());
        ((Spinner) list.findViewById(R.id.spinner_lbtype)).setSelection(1);
        // setSelection alone does not deliver the listener call; idling the looper does, and that
        // narrows the list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
