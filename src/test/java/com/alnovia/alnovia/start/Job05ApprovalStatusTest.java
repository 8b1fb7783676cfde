/*
 * Checks that a member not yet approved is routed from the splash screen to the approval screen,
 * and that the senior's approval, made over the stub API, reaches the phone's database. The member
 * is stored on the phone with 0 as the last argument of registeredOnPhone, where other tests pass
 * 1.
 */
package com.alnovia.alnovia.start;

import android.content.Intent;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.ActivityApprovalStatus;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;

/**
 * Job 5: a team member whose senior has not yet approved him waits on the approval screen; once
 * the senior approves, the screen stores the approval.
 */
@RunWith(RobolectricTestRunner.class)
public class Job05ApprovalStatusTest {

    @Test
    public void waitsForTheSeniorsApproval() {
        startServer();
        JsonObject senior = registerAndSignIn("9876500011", "Vikas", "Deshmukh", "9876500011");
        JsonObject member = registerAndSignIn("9876500012", "Asha", "Patil", "9876500011");
        languageChosen();
        wardChosen();
        DBAdapter db = registeredOnPhone("9876500012", "9876500011", member, 0);

        MainActivity main = HomeRoute.open(new Intent(app(), MainActivity.class));
        Intent next = nextStarted(main);
        assertEquals(ActivityApprovalStatus.class.getName(), className(next));

        JsonObject approve = new JsonObject();
        approve.addProperty("userId", member.getAsJsonObject("user").get("userId").getAsString());
        // The approval is made with the senior's token, for the member's user id.
        call("POST", "Auth/approve-user-v2-ref", approve, senior.get("accessToken").getAsString());

        HomeRoute.open(next);
        // The approval screen is opened again from the same intent, and the test polls until the
        // stored approval status becomes 1.
        waitFor(() -> db.getUserApprovalStatus() == 1);
    }
}
