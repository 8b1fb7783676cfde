package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.DRShow;
import com.alnovia.alnovia.activities.Inappmessage;
import com.alnovia.alnovia.activities.PaymentGateway;
import com.alnovia.alnovia.activities.SMSMessageSendSystem;
import com.alnovia.alnovia.activities.SmsMessageSend;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Job 41: the legacy SMS campaign screen fetches the user's gateway login, then sends one message
 * to a list of numbers through the gateway as one job; the message is kept in the phone's log.
 */
@RunWith(RobolectricTestRunner.class)
public class Job41SmsCampaignTest {

    private static String dialogText() {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.valueOf(shadowOf(d).getMessage());
    }

    /** The hub acts on a touch of its tiles; answers the screen it starts, or null. */
    private static Activity touch(Activity hub, int tile) {
        View v = hub.findViewById(tile);
        long now = SystemClock.uptimeMillis();
        ((SMSMessageSendSystem) hub).onTouch(v, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        return shadowOf(hub).peekNextStartedActivity() == null ? null : LegacyLogin.next(hub);
    }

    /**
     * The hub is the "Send message" tile of the candidate home (CandidateUserActivity, where the
     * legacy login leads and where the hub's Back returns). Unpaid, in-app messages are refused and
     * SMS leads to the gateway for keyword 6; once the provider (this test) answers paid, the hub
     * opens in-app messages, which keeps one message a day and uploads it. The delivery report of a
     * sent job is downloaded from the gateway and listed per number. A number of its own (9876500941).
     */
    @Test
    public void hubFromCandidateHomeOpensDeliveryReportAndInAppMessagesOncePaid() throws Exception {
        PollingSupport.startServer();
        stubs.server.Store store = stubs.server.StubServer.get().store();
        int keptBefore = store.records("inAppMessage").size();
        LegacyLogin.registered("9876500941", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5",
                "localBodyType", "2", "localBodyId", "101", "wardNo", "1", "electionProgId", "31");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate("9876500941");
        DBAdapter db = DBAdapter.getInstance(PollingSupport.app());
        ((OnItemClickListener) home).onItemClick(14);   // the "Send message" tile (CandidateUserActivity.SMS)
        SMSMessageSendSystem hub = (SMSMessageSendSystem) LegacyLogin.next(home);

        assertEquals(null, touch(hub, R.id.inappmessageimage));
        assertEquals(hub.getString(R.string.sorry_you_not_paid_premium_facility), ShadowToast.getTextOfLatestToast());
        PaymentGateway gateway = (PaymentGateway) touch(hub, R.id.smsmessageimage);
        assertEquals("6", gateway.getIntent().getStringExtra("keyword"));
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(gateway, 1, Activity.RESULT_OK, new Intent().putExtra("payu_response",
                "{\"id\":\"4041\",\"status\":\"success\",\"txnid\":\"T41\",\"amount\":\"177\",\"mode\":\"UPI\",\"field1\":\"F1\",\"bank_ref_no\":\"B4\"}"));
        PollingSupport.waitFor(() -> dialogText().startsWith("Congratulation"));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the gateway's two reports run on their own threads and the first answer opens a dialog:
        // both answered before going on, so no later dialog covers the ones awaited below
        PollingSupport.waitFor(() -> "Request submitted successfully".equals(dialogText())
                && store.records("coupon").stream().anyMatch(r -> "9876500941".equals(r.get("refMobNo").getAsString())));

        // paid: in-app messages open; the day's one message is saved, a second refused, the first uploaded
        gateway.onBackPressed();
        Inappmessage messages = (Inappmessage) touch(LegacyLogin.next(gateway), R.id.inappmessageimage);
        ((EditText) messages.findViewById(R.id.messagebody)).setText("Meeting at booth #6");
        messages.findViewById(R.id.sendbutton).performClick();
        ((EditText) messages.findViewById(R.id.messagebody)).setText("Second one");
        messages.findViewById(R.id.sendbutton).performClick();
        assertEquals("Your True Voter Daily Message Is Over", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.getNotuploadededINAPPMSGCount());
        messages.findViewById(R.id.uploadsmsmessage).performClick();
        PollingSupport.waitFor(() -> "Successfully Submitted".equals(dialogText()));
        List<JsonObject> kept = store.records("inAppMessage");
        assertEquals(keptBefore + 1, kept.size());
        // the record's separators "*" and "#" are left out of the text, which is kept whole
        assertEquals("Meeting at booth 6", kept.get(keptBefore).get("Message").getAsString());
        assertEquals(0, db.getNotuploadededINAPPMSGCount());

        // a job sent to two numbers through the gateway, one of them not a 10-digit number, kept in the
        // phone's log: its delivery report from the hub's account screen
        messages.onBackPressed();
        SmsMessageSend send = (SmsMessageSend) touch(LegacyLogin.next(messages), R.id.smsmessageimage);
        int before = store.records("sms").size();
        PollingSupport.waitFor(db::avilablesmslogin);
        ((EditText) send.findViewById(R.id.mobilenumberstring)).setText("9822011111,98220");
        ((EditText) send.findViewById(R.id.messagebody)).setText("Booth 4 opens at 7");
        send.findViewById(R.id.sendbutton).performClick();
        PollingSupport.waitFor(() -> "Message Send Successfully".equals(dialogText()));
        List<JsonObject> sent = store.records("sms").subList(before, store.records("sms").size());
        assertEquals("9822011111", sent.get(0).get("MobileNo").getAsString());
        assertEquals("Booth 4 opens at 7", sent.get(sent.size() - 1).get("Message").getAsString());
        assertEquals(1, db.getSmsLog().size());
        assertEquals("2", db.getSmsLog().get(0).getMobilecount());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PollingSupport.waitFor(() -> "Successfully Uploaded Message Log To Server..".equals(dialogText()));
        send.onBackPressed();
        Activity account = touch(LegacyLogin.next(send), R.id.myaccountimage);
        // the uploaded job (status "1") is green in the account's grid, as in its list
        RecyclerView grid = account.findViewById(R.id.horizontal_recycler_view);
        RecyclerView.ViewHolder card = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(card, 0);
        assertEquals(Color.GREEN, ((CardView) card.itemView).getCardBackgroundColor().getDefaultColor());
        ((ListView) account.findViewById(R.id.list)).performItemClick(null, 0, 0);
        DRShow report = (DRShow) LegacyLogin.next(account);
        PollingSupport.waitFor(() -> "Successfully Download DR Report..".equals(dialogText()));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ListView rows = report.findViewById(R.id.list);
        PollingSupport.waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getCount());
        String first = String.valueOf(rows.getAdapter().getItem(0)), second = String.valueOf(rows.getAdapter().getItem(1));
        assertTrue(first + second, (first + second).contains("9822011111") && first.contains("DELIVRD") != second.contains("DELIVRD"));
        assertTrue(first + second, (first + second).contains("UNDELIV"));
    }
}
