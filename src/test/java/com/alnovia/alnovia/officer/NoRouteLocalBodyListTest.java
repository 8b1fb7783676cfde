package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DefineBodyHomeActivity;
import com.alnovia.alnovia.activities.DefineLocalBodyActivity;
import com.alnovia.alnovia.activities.DefineLocalBodyList;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.DefineLocalBodyBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * The officer's local bodies tab (hub tile "local bodies") lists the bodies he defined, narrowed by
 * type and district; its add button opens the definition form for a new body.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRouteLocalBodyListTest {

    @Test
    public void localBodiesTabListsTheDefinedBodiesByTypeAndDistrict() {
        DBAdapter db = OfficerSupport.officerSignedIn();
        db.insertDistrict(List.of(Map.of("id", "5", "name_E", "Pune", "name_M", "Pune"),
                Map.of("id", "6", "name_E", "Satara", "name_M", "Satara")));
        define(db, "2701", "Sample Corporation", "1", "5");
        define(db, "2702", "Sample Zilla Parishad", "4", "5");
        define(db, "2703", "Other Corporation", "1", "6");

        GovernmentUserActivity hub = Robolectric.buildActivity(GovernmentUserActivity.class).setup().get();
        hub.onItemClick(3);
        DefineBodyHomeActivity home = Robolectric.buildActivity(DefineBodyHomeActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        ((ViewGroup) home.findViewById(R.id.pager)).getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DefineLocalBodyList.class.getName(), open.getComponent().getClassName());

        DefineLocalBodyList list = Robolectric.buildActivity(DefineLocalBodyList.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_localbody);
        assertEquals(3, rows.getAdapter().getItemCount());
        ((Spinner) list.findViewById(R.id.spinner_dist)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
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
