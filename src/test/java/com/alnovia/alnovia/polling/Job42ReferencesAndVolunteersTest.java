package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.RefferenceActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.Store;

/**
 * Jobs 42 and 48, the legacy references: the candidate hub's "Add referral" tile (RefferenceActivity)
 * downloads the people referred from the candidate's number and messages them.
 */
@RunWith(RobolectricTestRunner.class)
public class Job42ReferencesAndVolunteersTest {

    private static AlertDialog dialogSaying(String message) {
        LegacyLogin.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String texts(android.view.View v) {
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void theCandidateDownloadsHisReferencesAndMessagesThem() {
        Store store = LegacyLogin.server();
        JsonObject referral = new JsonObject();   // made on the new home's Referral screen
        referral.addProperty("Customer_Name", "Sunil More");
        referral.addProperty("Customer_Mobile", "9822042001");
        referral.addProperty("Shop_Mobile", "9876504201");
        store.addRecord("referral", referral);
        LegacyLogin.registered("9876504201", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5",
                "localBodyType", "2", "localBodyId", "101", "wardNo", "7", "electionProgId", "31");
        Activity hub = LegacyLogin.candidate("9876504201");
        HomeRoute.tap(hub.findViewById(R.id.addReferral));
        RefferenceActivity screen = (RefferenceActivity) LegacyLogin.next(hub);

        shadowOf(screen).clickMenuItem(R.id.action_download);
        HomeRoute.tap(dialogSaying("Successfully Downloaded").getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();   // the dialog's OK runs posted
        ListView list = screen.findViewById(R.id.voterList);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(String.valueOf(list.getAdapter().getItem(0)).startsWith("Sunil More - 9822042001 - "));

        shadowOf(screen).clickMenuItem(R.id.action_message);
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) message.findViewById(R.id.dialogEditText)).setText("Meeting at 6 pm");
        HomeRoute.tap(message.getButton(DialogInterface.BUTTON_POSITIVE));
        dialogSaying("Successfully Submit");
        List<JsonObject> sent = store.records("referenceMessage");
        assertEquals(1, sent.size());
        assertEquals("Meeting at 6 pm", sent.get(0).get("message").getAsString());
        assertEquals("[\"9822042001\"]", sent.get(0).get("mobileNos").toString());
    }
}
