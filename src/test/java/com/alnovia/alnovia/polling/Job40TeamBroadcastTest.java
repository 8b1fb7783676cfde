package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.bottom_navigation_fragments.ManageTeamFragment;
import com.alnovia.alnovia.representative.ActivityTeamBroadcast;
import com.alnovia.alnovia.start.StartSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.Store;
import stubs.server.StubServer;

/**
 * Job 40: a broadcast to the team from the home's team tab: the candidate types a flash message, or
 * records a voice note, ticks the members in the team dialog and sends; the server notifies each
 * ticked member (on the phone the member signed in with) with the message, or with the recording
 * it keeps, through Auth/send-bulk-notification.
 */
@RunWith(RobolectricTestRunner.class)
public class Job40TeamBroadcastTest {

    /** The candidate's home with a member the candidate added (signed in on his phone), and the broadcast screen its team tab opens. */
    private static ActivityTeamBroadcast broadcast(String candidate, String member, String fcmToken) {
        HomeRoute.candidateHome(candidate);
        String token = PollingSupport.app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", null);
        JsonObject add = new JsonObject();
        add.addProperty("mobileNumber", member);
        add.addProperty("firstName", "Kiran");
        PollingSupport.call("POST", "Auth/add-subordinate-v2-ref", add, token);
        StubServer.get().store().userByMobile(member).fcmToken = fcmToken;
        // The app started again: its team tab downloads the member the candidate added.
        ActivityNewHome home = HomeRoute.startApp();
        ManageTeamFragment team = HomeRoute.pickTab(home, HomeRoute.TEAM);
        RecyclerView members = team.requireView().findViewById(R.id.recyclerViewTeam);
        PollingSupport.waitFor(() -> members.getAdapter().getItemCount() == 1);
        HomeRoute.tap(team.requireView().findViewById(R.id.fabSendBroadcast));
        return HomeRoute.open(StartSupport.nextStarted(home));
    }

    /** Ticks the one member of the team dialog the send opened and sends. */
    private static void sendToTheMember(ActivityTeamBroadcast screen) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment team = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("show");
        RecyclerView members = team.requireDialog().findViewById(R.id.recycler_communities);
        members.measure(0, 0);
        members.layout(0, 0, 1080, 2000);
        ((CompoundButton) members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox)).setChecked(true);
        team.requireDialog().findViewById(R.id.button_send_emergency_call).performClick();
    }

    @Test
    public void notifiesTheTickedMembers() {
        ActivityTeamBroadcast screen = broadcast("9876540001", "9822033333", "fcm-kiran");
        Store.User kiran = StubServer.get().store().userByMobile("9822033333");
        ((EditText) screen.findViewById(R.id.etMessage)).setText("Booth 3 needs two more agents");
        screen.findViewById(R.id.button_flash_message).performClick();
        sendToTheMember(screen);

        PollingSupport.waitFor(() -> !notified(kiran.userId).isEmpty());
        assertEquals("fcm-kiran", notified(kiran.userId).get(0).get("fcmToken").getAsString());
        assertEquals("Booth 3 needs two more agents", notified(kiran.userId).get(0).get("body").getAsString());
    }

    /** The voice note: the recording (the microphone's bytes) reaches the server, which gives the members its sound. */
    @Test
    public void sendsTheRecordedVoiceNote() throws Exception {
        ActivityTeamBroadcast screen = broadcast("9876540002", "9822033334", "fcm-kiran-2");
        Store.User kiran = StubServer.get().store().userByMobile("9822033334");
        shadowOf((Application) PollingSupport.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.findViewById(R.id.button_record).performClick();
        screen.findViewById(R.id.button_record).performClick();
        String saved = ShadowToast.getTextOfLatestToast().toString();
        byte[] voice = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '};
        Files.write(new File(saved.substring(saved.indexOf(": ") + 2)).toPath(), voice);
        screen.findViewById(R.id.button_emergency_call).performClick();
        sendToTheMember(screen);

        PollingSupport.waitFor(() -> !notified(kiran.userId).isEmpty());
        JsonObject note = notified(kiran.userId).get(0);
        try (Response sound = new OkHttpClient().newCall(new Request.Builder().url(note.get("soundUrl").getAsString()).build()).execute()) {
            assertArrayEquals(voice, sound.body().bytes());
        }
    }

    private static List<JsonObject> notified(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : StubServer.get().store().records("notification")) {
            if (userId.equals(n.get("userId").getAsString())) out.add(n);
        }
        return out;
    }
}
