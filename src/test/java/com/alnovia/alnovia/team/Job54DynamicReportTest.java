/*
 * Tests the dynamic report screens reached from the candidate home's Reports tile. The first test
 * creates a format named "Rally 54", submits and uploads it, and checks the stub store's record of
 * it. It then adds a Number field and a Y/N field, fills two entries (120 and Yes, 80 and No), and
 * reads the totals screen. The second test edits a submitted format through its Update row and
 * checks that the list shows the new name. Small helpers walk the view tree depth-first, because
 * entry and total screens build their views at run time and the test cannot reach them by id.
 */
package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities.AddReportField;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities.CreateReport;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities.Reportdisplay;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities.Reportentry;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities.ShowReport;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities.Totaldisplayreport;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities.Totalfillreport;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

/**
 * Job 54: the dynamic reports (ShowReport, the legacy candidate home's Reports tile). A report format is
 * created and uploaded (CreateReport), given a Number and a Y/N field (AddReportField), filled twice
 * (Totalfillreport -> Reportentry) and its totals shown (Totaldisplayreport -> Reportdisplay).
 * A number of its own (9876505401).
 */
@RunWith(RobolectricTestRunner.class)
public class Job54DynamicReportTest {

    @Test
    public void formatDefinedFilledAndTotalled() {
        // The returned store is kept so the uploaded format record can be read back from the stub
        // server.
        Store store = TeamSupport.startServer();
        LegacyLogin.registered("9876505401", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "54");
        Activity home = LegacyLogin.candidate("9876505401");
        ((OnItemClickListener) home).onItemClick(23);   // the "Reports" tile (CandidateUserActivity.DYN_REPORT)
        ShowReport hub = (ShowReport) LegacyLogin.next(home);

        // Each hub button starts its screen; open clicks it and casts the next started activity to
        // the expected class.
        CreateReport create = open(hub, R.id.createReport_Button, CreateReport.class);
        ((EditText) create.findViewById(R.id.reportName_EditText)).setText("Rally 54");
        ((EditText) create.findViewById(R.id.startdate)).setText("2026-01-01");
        ((EditText) create.findViewById(R.id.lastdate)).setText("2026-12-31");
        // Submit keeps the format on the phone and the upload button sends it. Until the upload
        // finishes, the store has no record to read.
        create.findViewById(R.id.submit_Button).performClick();
        create.findViewById(R.id.upload_Button).performClick();
        // The upload runs in the background, so the test polls until the button's label reads
        // "UPLOAD (0)" before reading the store.
        TeamSupport.waitFor(() -> ((TextView) create.findViewById(R.id.upload_Button)).getText().toString().equals("UPLOAD (0)"));
        // Picks the record named "Rally 54" from the store's reportFormat records. If no record
        // matches, get() throws and the test fails.
        JsonObject uploaded = store.records("reportFormat").stream()
                .filter(r -> "Rally 54".equals(r.get("Report_Name").getAsString())).findFirst().get();
        assertEquals("2026-12-31", uploaded.get("LastDate").getAsString());

        // Adds the two fields the entries fill: Attendees as a Number field with hint "people",
        // and Permission as a Y/N field with hint "granted?".
        AddReportField fields = open(hub, R.id.addReportFields_Button, AddReportField.class);
        addField(fields, "Attendees", R.id.number_RadioButton, "people");
        addField(fields, "Permission", R.id.yn_RadioButton, "granted?");

        // Taps the first format listed on the fill screen to open its entry form.
        Reportentry entry = (Reportentry) pick(open(hub, R.id.showHMReport_Button, Totalfillreport.class), R.id.my_recycler_view3, Reportentry.class);
        // Two entries: attendees 120 and 80 total 200; Permission positions 0 (Yes) and 1 (No)
        // give one Yes, as the totals screen asserts.
        fill(entry, "120", 0);
        fill(entry, "80", 1);

        Reportdisplay display = (Reportdisplay) pick(open(hub, R.id.displayReport_Button, Totaldisplayreport.class), R.id.my_recycler_view4, Reportdisplay.class);
        // Collects the text of every TextView on the totals screen, so each check looks for an
        // exact line among them.
        List<String> lines = texts(display.findViewById(android.R.id.content));
        assertTrue(lines.toString(), lines.contains("Rally 54: 2 entries"));
        assertTrue(lines.toString(), lines.contains("Attendees: 200"));
        assertTrue(lines.toString(), lines.contains("Permission: 1 Yes"));
    }

    /** A format's row Update, its name changed on the form and Update pressed: the table lists the new name. */
    @Test
    public void formatUpdatedKeepsTheNameTyped() {
        TeamSupport.startServer();
        // A different number from the first test, with ward 8, so this format list starts from its
        // own registration.
        LegacyLogin.registered("9876505402", "Ravi", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "8", "electionProgId", "54");
        Activity home = LegacyLogin.candidate("9876505402");
        ((OnItemClickListener) home).onItemClick(23);
        CreateReport create = open((ShowReport) LegacyLogin.next(home), R.id.createReport_Button, CreateReport.class);
        ((EditText) create.findViewById(R.id.reportName_EditText)).setText("Rally 55");
        ((EditText) create.findViewById(R.id.startdate)).setText("2026-01-01");
        ((EditText) create.findViewById(R.id.lastdate)).setText("2026-12-31");
        create.findViewById(R.id.submit_Button).performClick();
        // The row button's text is matched with its trailing space, "Update ". The Yes in the
        // dialog confirms opening the edit form, which is the next started activity.
        HomeRoute.withText(create.findViewById(R.id.showData_LinearLayout), "Update ").performClick();
        HomeRoute.tapInDialog("Yes");
        CreateReport form = (CreateReport) LegacyLogin.next(create);
        ((EditText) form.findViewById(R.id.reportName_EditText)).setText("Rally 55 East");
        // Update starts a new CreateReport, and its list is the one read for the saved name.
        form.findViewById(R.id.update_Button).performClick();
        List<String> lines = texts(((CreateReport) LegacyLogin.next(form)).findViewById(R.id.showData_LinearLayout));
        // contains matches whole strings, so "Rally 55 East" does not count as "Rally 55". The old
        // name must be gone from every line.
        assertTrue(lines.toString(), lines.contains("Rally 55 East") && !lines.contains("Rally 55"));
    }

    /**
     * Selects the second entry of the report spinner and idles the main looper so any selection
     * handler runs before the field is typed.
     */
    private static void addField(AddReportField screen, String name, int type, String hint) {
        ((Spinner) screen.findViewById(R.id.reportType_Spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.fieldName_EditText)).setText(name);
        // The type argument is the radio button id: number_RadioButton or yn_RadioButton.
        screen.findViewById(type).performClick();
        ((EditText) screen.findViewById(R.id.hint_EditText)).setText(hint);
        screen.findViewById(R.id.submit_Button).performClick();
    }

    /** One entry: the Number field's value and the Y/N spinner's position (0 Yes, 1 No). */
    private static void fill(Reportentry entry, String attendees, int permission) {
        // The entry form's views are found by type under the content root: the first EditText
        // takes the Number value and the first Spinner takes the Y/N position.
        View root = entry.findViewById(android.R.id.content);
        find(root, EditText.class).setText(attendees);
        find(root, Spinner.class).setSelection(permission);
        // Clicks every TextView whose text is exactly "Save"; buttons are TextView subclasses, so
        // a Save button is matched too.
        for (View v : all(root)) {
            if (v instanceof TextView && "Save".contentEquals(((TextView) v).getText())) v.performClick();
        }
    }

    /**
     * Clicks a button on the from screen and returns the activity it started, cast to screen. The
     * cast throws if a different activity was started.
     */
    private static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        return screen.cast(LegacyLogin.next(from));
    }

    /** Taps the first report of the list and opens the screen it starts. */
    private static Activity pick(Activity list, int recycler, Class<? extends Activity> screen) {
        RecyclerView rv = list.findViewById(recycler);
        // The list is measured and laid out at 1080 by 1920 first; without a layout pass the
        // RecyclerView has no view holders and position 0 would be null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs work the row click posted to the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.cast(LegacyLogin.next(list));
    }

    /**
     * Returns the first view of the given type in pre-order, root first; if none is found it
     * throws an AssertionError naming the type.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        for (View v : all(root)) {
            if (type.isInstance(v)) return type.cast(v);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Keeps the texts in traversal order, including any empty ones.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /**
     * Pre-order traversal that includes the root itself. For example, a root with children A
     * (holding B) and C yields root, A, B, C.
     */
    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
