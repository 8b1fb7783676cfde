package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DefineLocalBodyActivity;
import com.alnovia.alnovia.activities.DefineLocalBodyList;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.DefineLocalBodyBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 82 (officer set-up): the officer home's local bodies tile opens the set-up tabs, whose local
 * bodies tab lists the bodies he defined, narrowed by type and district; its add button opens the
 * definition form for a new body.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82LocalBodyListTest {

    @Test
    public void localBodiesTabListsTheDefinedBodiesByTypeAndDistrict() {
        OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.districtsDownloaded(hub);
        // defined on this phone on an earlier day (the app downloads no defined bodies)
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        define(db, "2701", "Sample Corporation", "1", "5");
        define(db, "2702", "Sample Zilla Parishad", "4", "5");
        define(db, "2703", "Other Corporation", "1", "6");

        hub.onItemClick(3);
        android.app.Activity home = LegacyLogin.next(hub);
        ((ViewGroup) home.findViewById(R.id.pager)).getChildAt(0).performClick();
        DefineLocalBodyList list = (DefineLocalBodyList) LegacyLogin.next(home);
        RecyclerView rows = list.findViewById(R.id.recycler_localbody);
        assertEquals(3, rows.getAdapter().getItemCount());
        LegacyLogin.pick(list.findViewById(R.id.spinner_dist), "5-Pune");
        assertEquals(2, rows.getAdapter().getItemCount());
        ((Spinner) list.findViewById(R.id.spinner_lbtype)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getItemCount());

        list.findViewById(R.id.fab_add).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(DefineLocalBodyActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("0", add.getStringExtra("server_id"));
    }

    private static void define(DBAdapter db, String serverId, String name, String type, String district) {
        DefineLocalBodyBean body = new DefineLocalBodyBean();
        body.setLocalbody_id(serverId);
        body.setLocalbody_name(name);
        body.setLocalbody_type(type);
        body.setDist_id(district);
        db.insertDefineLocalBodyData(body, serverId, 0);
    }
}
