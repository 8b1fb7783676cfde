package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DetailsofExpenseType;
import com.alnovia.alnovia.activities.ExpenseDetailsView;
import com.alnovia.alnovia.activities.GeneralObjectionForm;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.Government_Login;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import stubs.server.Store;

/**
 * Job 76, an objection on a candidate's expense: in the officer's downloaded expenses of a head
 * (DetailsofExpenseType) a long press shows the entry (ExpenseDetailsView), whose button opens
 * GeneralObjectionForm; the objection is saved on the phone and uploaded, and the server keeps it among
 * the local body's general objections.
 */
@RunWith(RobolectricTestRunner.class)
public class Job76ExpenseObjectionTest {

    @Test
    public void objectionOnADownloadedExpenseIsSavedAndUploaded() {
        Store store = CandidateSupport.startServer();
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app()).open();
        AppRegistrationBeens me = new AppRegistrationBeens();
        me.setFirstName("Sunil");
        me.setLastName("More");
        me.setMobileNumber("9876500728");
        me.setDESIGNATION("3");
        me.setCLOCALBODYID(CandidateSupport.LOCAL_BODY);
        db.insertAppRegister(me);
        db.insertCandidateDetails(me);
        db.updateUserDetails(1, "5028", "5028");
        Government_Login login = new Government_Login();
        login.setUserName("9876500728");
        db.insertGovernmentLogin(login);
        CandidateSupport.expenseMastersOnPhone(db);
        DailyExpenseMasterBeans expense = new DailyExpenseMasterBeans();
        expense.setServerid("9724");
        expense.setDate("2026-01-07");
        expense.setExpensestype("1");
        expense.setSubexpensestype("501");
        expense.setArea("10");
        expense.setYOURRATE("300");
        expense.setTotalexpenses("3000");
        expense.setCandidateDistrict(CandidateSupport.DISTRICT);
        expense.setLocalBodyType("2");
        expense.setLocalBodyNameID("760");
        expense.setWardNo("7");
        expense.setEpId(Integer.parseInt(CandidateSupport.EP));
        ArrayList<DailyExpenseMasterBeans> downloaded = new ArrayList<>();
        downloaded.add(expense);
        db.insertDownloadDailyExpenseMaster(downloaded, "1");

        DetailsofExpenseType entries = Robolectric.buildActivity(DetailsofExpenseType.class, new Intent(CandidateSupport.app(),
                DetailsofExpenseType.class).putExtra("EXPENSEHEAD", "Publicity").putExtra("from", "Datewise")).setup().visible().get();
        RecyclerView rows = entries.findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent show = shadowOf(entries).getNextStartedActivity();
        assertEquals(ExpenseDetailsView.class.getName(), show.getComponent().getClassName());

        ExpenseDetailsView details = Robolectric.buildActivity(ExpenseDetailsView.class, show).setup().get();
        assertEquals("3000", ((TextView) details.findViewById(R.id.setamount)).getText().toString());
        details.findViewById(R.id.raiseobjetion).performClick();
        Intent raise = shadowOf(details).getNextStartedActivity();

        GeneralObjectionForm form = Robolectric.buildActivity(GeneralObjectionForm.class, raise).setup().get();
        ((CheckBox) form.findViewById(R.id.chkratedeviation)).setChecked(true);
        ((EditText) form.findViewById(R.id.objectiondetails_EditText)).setText("Rate above the market");
        ((EditText) form.findViewById(R.id.yourammount_EditText)).setText("2500");
        form.findViewById(R.id.submitButton).performClick();
        assertEquals(1, db.getGenearalObjectionRecordCount());
        // Saving offers the upload at once (the app's own prompt).
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        CandidateSupport.waitFor(form::isFinishing);

        assertEquals("Uploaded success", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getGenearalObjectionRecordCount());
        JsonObject kept = null;
        for (JsonObject o : store.records("generalObjection")) {
            if (o.has("expenseId") && "9724".equals(o.get("expenseId").getAsString())) kept = o;
        }
        assertEquals("Rate above the market", kept.get("objectionDetails").getAsString());
        assertEquals("2500", kept.get("yourFigure").getAsString());
        assertEquals("760", kept.get("localBodyId").getAsString());
        assertTrue(kept.get("rateDeviation").getAsInt() == 1);
    }
}
