package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.representative.ActivityTeamBroadcast;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

/**
 * Job 40: a flash message to the team: the candidate types it, ticks the members in the team
 * dialog and sends; the server notifies each ticked member (on the phone the member signed in
 * with) with the message through Auth/send-bulk-notification.
 */
@RunWith(RobolectricTestRunner.class)
public class Job40TeamBroadcastTest {

    @Test
    public void notifiesTheTickedMembers() {
        PollingSupport.startServer();
        DBAdapter db = PollingSupport.candidateSignedIn();
        String token = PollingSupport.app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", null);
        Store store = stubs.server.StubServer.get().store();
        JsonObject member = new JsonObject();
        member.addProperty("mobileNumber", "9822033333");
        member.addProperty("firstName", "Kiran");
        PollingSupport.call("POST", "Auth/add-subordinate-v2-ref", member, token);
        Store.User kiran = store.userByMobile("9822033333");
        kiran.fcmToken = "fcm-kiran";
        db.insertNumber1("9822033333", "1", PollingSupport.MOBILE, "", "Kiran", "", "1", "", false, "", "", "", "", "3", "", "",
                "", "3", "Surveyor", "1");
        db.updateAddNumberRecordsNEW("1", "Approved", kiran.userId);

        ActivityTeamBroadcast screen = Robolectric.buildActivity(ActivityTeamBroadcast.class).setup().get();
        ((EditText) screen.findViewById(R.id.etMessage)).setText("Booth 3 needs two more agents");
        screen.findViewById(R.id.button_flash_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment team = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("show");
        RecyclerView members = team.requireDialog().findViewById(R.id.recycler_communities);
        members.measure(0, 0);
        members.layout(0, 0, 1080, 2000);
        ((CompoundButton) members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox)).setChecked(true);
        team.requireDialog().findViewById(R.id.button_send_emergency_call).performClick();

        PollingSupport.waitFor(() -> !notified(store, kiran.userId).isEmpty());
        assertEquals("fcm-kiran", notified(store, kiran.userId).get(0).get("fcmToken").getAsString());
        assertEquals("Booth 3 needs two more agents", notified(store, kiran.userId).get(0).get("body").getAsString());
    }

    private static List<JsonObject> notified(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.records("notification")) {
            if (userId.equals(n.get("userId").getAsString())) out.add(n);
        }
        return out;
    }
}
