package com.alnovia.alnovia.team;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.addrepresentative.ActivityDefineRoleNew;
import com.alnovia.alnovia.addrepresentative.beans.DefineRole;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * Job 45: defining team roles from the team menu (the Dashboard tab's add-member card opens
 * ActivityReprepresentativeMenus; its "define role" module opens ActivityDefineRole, whose booth
 * committee button opens ActivityDefineRoleNew). A role added at the top is stored on the server
 * with branch "*1*"; one added under it carries its parent's server id and branch "*1*1*"; the
 * phone's rows take the server ids. A name already used is refused on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class Job45DefineRoleTest {

    @Test
    public void rolesAreUploadedAsATree() {
        ActivityNewHome home = candidateHome("9876545000");
        Activity roles = teamModule(teamMenu(home), R.string.str_define_role);
        roles.findViewById(R.id.btn_booth_commitee).performClick();
        ActivityDefineRoleNew screen = open(nextStarted(roles));
        EditText name = screen.findViewById(R.id.edit_text_role_name);
        Button add = screen.findViewById(R.id.button_add_role);
        DBAdapter db = DBAdapter.getInstance(screen);

        name.setText("Booth Captain");
        add.performClick();
        waitFor(() -> !db.getAllRolesWise1("3").isEmpty());
        ((Spinner) screen.findViewById(R.id.spinner_add_under)).setSelection(1);
        name.setText("Street Lead");
        add.performClick();
        waitFor(() -> db.getAllRolesWise1("3").size() == 2);

        JsonObject captain = null;
        JsonObject lead = null;
        for (JsonObject r : StubServer.get().store().records("roleMapping")) {
            if ("Booth Captain".equals(r.get("roleName").getAsString())) captain = r;
            if ("Street Lead".equals(r.get("roleName").getAsString())) lead = r;
        }
        assertEquals("*1*", captain.get("branch").getAsString());
        assertEquals(3, captain.get("roleId").getAsInt());
        assertEquals("*1*1*", lead.get("branch").getAsString());
        assertEquals(captain.get("id").getAsInt(), lead.get("parentRoleId").getAsInt());
        for (DefineRole r : db.getAllRolesWise1("3")) {
            JsonObject server = r.getRoleName().equals("Booth Captain") ? captain : lead;
            assertEquals(server.get("id").getAsString(), r.getServerId());
        }

        name.setText("booth captain");
        add.performClick();
        assertEquals("Please Enter Different Role Name", String.valueOf(name.getError()));
        assertEquals(2, db.getAllRolesWise("3").size());
    }
}
