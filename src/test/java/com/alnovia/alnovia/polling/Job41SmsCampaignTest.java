package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SmsMessageSend;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/**
 * Job 41: the legacy SMS campaign screen fetches the user's gateway login, then sends one message
 * to a list of numbers through the gateway as one job; the message is kept in the phone's log.
 */
@RunWith(RobolectricTestRunner.class)
public class Job41SmsCampaignTest {

    @Test
    public void sendsOneMessageToEachNumberThroughTheGateway() {
        PollingSupport.startServer();
        DBAdapter db = PollingSupport.candidateSignedIn();
        SmsMessageSend screen = Robolectric.buildActivity(SmsMessageSend.class,
                new Intent(PollingSupport.app(), SmsMessageSend.class).putExtra("val", "val")).setup().get();
        PollingSupport.waitFor(db::avilablesmslogin);

        ((EditText) screen.findViewById(R.id.mobilenumberstring)).setText("9822011111,9822022222");
        ((EditText) screen.findViewById(R.id.messagebody)).setText("Vote on Sunday");
        screen.findViewById(R.id.sendbutton).performClick();
        PollingSupport.waitFor(() -> ShadowAlertDialog.getLatestDialog() != null
                && "Message Send Successfully".equals(String.valueOf(shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage())));

        List<JsonObject> sent = stubs.server.StubServer.get().store().records("sms");
        assertEquals(2, sent.size());
        assertEquals("9822011111", sent.get(0).get("MobileNo").getAsString());
        assertEquals("Vote on Sunday", sent.get(1).get("Message").getAsString());
        assertEquals(1, db.getSmsLog().size());
    }
}
