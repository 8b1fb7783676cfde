package com.alnovia.alnovia;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import static com.alnovia.alnovia.start.StartSupport.nextStarted;
import static com.alnovia.alnovia.start.StartSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the home's jobs as a user takes them: a voter's row on the voter list, the survey of the
 * voter on the details screen its row opens and the way back that refreshes the row; a tile of the
 * Report tab behind its paid gate.
 */
public final class HomeSteps {

    private HomeSteps() {
    }

    /** The home's voter list (its Voter list tab) once it shows the voter of that name. */
    public static RecyclerView list(ActivityNewHome home, String name) {
        RecyclerView list = HomeRoute.pickTab(home, HomeRoute.VOTER_LIST).requireView().findViewById(R.id.list);
        waitFor(() -> row(list, name) != null);
        return list;
    }

    /** The row of the voter whose name holds the text (scrolled to and laid out), or null. */
    public static View row(RecyclerView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = HomeRoute.laidOut(list, i);
            TextView text = row == null ? null : row.findViewById(R.id.textView_name);
            if (text != null && text.getText().toString().contains(name)) {
                return row;
            }
        }
        return null;
    }

    /** On the home's voter list, the details button of the voter's row: answers the details screen it opens. */
    public static ActivityAddVoterDetails details(ActivityNewHome home, String name) {
        HomeRoute.tap(row(list(home, name), name).findViewById(R.id.btn_details));
        ActivityAddVoterDetails details = HomeRoute.open(nextStarted(home));
        waitFor(() -> details.findViewById(R.id.mob) != null);
        return details;
    }

    /** Back from the details screen to the home, whose voter list refreshes the voter's row with its result. */
    public static void back(ActivityNewHome home, ActivityAddVoterDetails details) {
        details.onBackPressed();
        shadowOf(home).receiveResult(details.getIntent(), Activity.RESULT_OK, shadowOf(details).getResultIntent());
    }

    /**
     * On the home's voter list, the voter's details, the mobile number and the day and month of
     * birth ("ddMM") typed there as a user types them, and Back: answers the list's refreshed row.
     */
    public static View surveyed(ActivityNewHome home, String name, String mobile, String dayMonth) {
        ActivityAddVoterDetails details = details(home, name);
        ((EditText) details.findViewById(R.id.mob)).setText(mobile);
        EditText dob = details.findViewById(R.id.dobShort);
        for (char digit : dayMonth.toCharArray()) {
            dob.append(String.valueOf(digit));
        }
        back(home, details);
        RecyclerView list = list(home, name);
        waitFor(() -> row(list, name).findViewById(R.id.btn_whatsapp).getVisibility() == View.VISIBLE);
        return row(list, name);
    }

    /**
     * Taps the Report tab's tile of that title; an unpaid user in the free trial passes the gate
     * with the recharge dialog's trial button.
     */
    public static void tapReportTile(ActivityNewHome home, String title) {
        Fragment report = HomeRoute.pickTab(home, HomeRoute.REPORT);
        View tiles = report.requireView();
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 8000);
        View tile = HomeRoute.withText(tiles, title);
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        HomeRoute.tap(tile);
        DialogFragment recharge = (DialogFragment) report.getChildFragmentManager().findFragmentByTag("RechargeDialog");
        if (recharge != null) {
            waitFor(() -> recharge.getDialog() != null);
            HomeRoute.tap(recharge.getDialog().findViewById(R.id.btnViewPlans));
        }
    }

    /** The words of a resource's name: "polling_agent1" and "pollingAgent1" read "polling agent1". */
    private static String words(String name) {
        return name.replaceAll("([a-z])([A-Z])", "$1 $2").replace('_', ' ').trim().replaceAll("\\s+", " ").toLowerCase();
    }

    /** The names of strings and views that keep a digit, or words with a lone letter or a name's own word ("small", "str", ...). */
    private static final Set<String> NAMES = new HashSet<>();

    static {
        for (Class<?> kind : new Class<?>[]{R.string.class, R.id.class}) {
            for (Field f : kind.getFields()) {
                String name = words(f.getName());
                if (name.matches(".*\\b\\w*\\d\\w*\\b.*") || name.contains(" ") && name.matches(".*\\b([b-z]|small|str|msg|re|caps|wk)\\b.*")) {
                    NAMES.add(name);
                }
            }
        }
    }

    /**
     * Fails on a shown text (of the view and the views inside it) that has the word "null" or reads
     * as a resource's name: a name of NAMES, or four or more words of the view's own id ("Bottom mark
     * as voted" on btnBottomMarkAsVoted); and on a shown item of an action bar's menu whose title is
     * its id's words with a kind of item or view in them ("Action refresh", "Reporttype spinner").
     */
    public static void assertPlainTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString(), shown = words(text);
            String id = (view.getId() >>> 24) == 0x7f ? words(view.getResources().getResourceEntryName(view.getId())) : "";
            if ((" " + text + " ").matches("(?s).*\\snull\\s.*") || NAMES.contains(shown)
                    || (shown.split(" ").length >= 4 && id.endsWith(shown))) {
                throw new AssertionError("shown text reads as a name or null: \"" + text + "\"");
            }
        }
        Menu menu = view instanceof ActionMenuView ? ((ActionMenuView) view).getMenu() : null;
        for (int i = 0; menu != null && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            String title = words(String.valueOf(item.getTitle()));
            if (item.isVisible() && (item.getItemId() >>> 24) == 0x7f && title.matches(".*(action|menu|item|btn|button|spinner|img|image|view|radio|layout).*")
                    && title.equals(words(view.getResources().getResourceEntryName(item.getItemId())))) {
                throw new AssertionError("menu item reads as its id: \"" + item.getTitle() + "\"");
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertPlainTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    /** As assertPlainTexts(View) on the screen's window, once its action bar holds the options menu. */
    public static void assertPlainTexts(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertPlainTexts(screen.getWindow().getDecorView());
    }

    /** As tapReportTile; answers the screen the tile opens. */
    public static <T extends Activity> T reportTile(ActivityNewHome home, String title) {
        tapReportTile(home, title);
        return HomeRoute.open(nextStarted(home));
    }
}
