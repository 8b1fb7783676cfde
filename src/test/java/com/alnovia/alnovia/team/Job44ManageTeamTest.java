package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.bottom_navigation_fragments.ManageTeamFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;
import stubs.server.StubServer;

/**
 * Job 44: the home screen's team tab (ManageTeamFragment) lists the members who registered under
 * the candidate. Approving one as a part head through the role dialog, with a part picked from the
 * parts of the downloaded ward, gives the member that role and part on the server; removing one
 * bans them there and drops the row.
 */
@RunWith(RobolectricTestRunner.class)
public class Job44ManageTeamTest {

    private static final String MOBILE = "9876544000";

    private static View row(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (((TextView) v.findViewById(R.id.txtName)).getText().toString().contains(name)) {
                list.requestLayout(); // a tap lays the screen out again at the phone's size
                return v;
            }
        }
        throw new AssertionError("no row of " + name);
    }

    private static boolean loading(ManageTeamFragment tab) {
        try {
            java.lang.reflect.Field f = ManageTeamFragment.class.getDeclaredField("isLoading");
            f.setAccessible(true);
            return f.getBoolean(tab);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void memberIsApprovedForAPartAndAnotherBanned() {
        HomeRoute.candidateHome(MOBILE);
        Store store = StubServer.get().store();
        TeamSupport.register("9876544001", "Ravi", "Kale", MOBILE);
        TeamSupport.register("9876544002", "Mina", "Shinde", MOBILE);

        // The members registered after the home opened: the team tab downloads them when the app starts again.
        ActivityNewHome home = HomeRoute.startApp();
        ManageTeamFragment tab = HomeRoute.pickTab(home, HomeRoute.TEAM);
        RecyclerView list = tab.requireView().findViewById(R.id.recyclerViewTeam);
        TeamSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        HomeRoute.tap(row(list, "Mina").findViewById(R.id.btnChangeRole));
        android.app.Dialog roles = ShadowDialog.getLatestDialog();
        HomeSteps.assertPlainTexts(tab.requireView());
        HomeSteps.assertPlainTexts(roles.getWindow().getDecorView());
        ((RadioButton) roles.findViewById(R.id.rdb_part_head)).setChecked(true);
        roles.findViewById(R.id.txt_multi_part).performClick();
        android.app.Dialog parts = ShadowDialog.getLatestDialog();
        // "Select all", then the one part unticked: no part is left picked.
        ((CheckBox) parts.findViewById(R.id.select_all)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView partRows = parts.findViewById(R.id.recycle_parts);
        partRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox).performClick();
        parts.findViewById(R.id.btn_add).performClick();
        assertEquals("", ((TextView) roles.findViewById(R.id.txt_multi_part)).getText().toString());
        roles.findViewById(R.id.txt_multi_part).performClick();
        parts = ShadowDialog.getLatestDialog();
        ((CheckBox) parts.findViewById(R.id.select_all)).setChecked(true);
        parts.findViewById(R.id.btn_add).performClick();
        assertEquals("1 - Sample School, Room 1", ((TextView) roles.findViewById(R.id.txt_multi_part)).getText().toString());
        int toasts = ShadowToast.shownToastCount();
        HomeRoute.tap(roles.findViewById(R.id.btnApprove));
        TeamSupport.waitFor(() -> "Approved".equals(store.userByMobile("9876544002").status));
        // The server gets the part's number, not the text shown for it.
        assertEquals("1", store.userByMobile("9876544002").partNo);

        // The tab drops a reload asked for while another load runs, so the ban starts once the approval's answer
        // (its toast) has come and the reload it starts is done.
        TeamSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts && !loading(tab));
        row(list, "Ravi").findViewById(R.id.btnRemove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TeamSupport.waitFor(() -> store.userByMobile("9876544001").banned);
        TeamSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        String ravi = store.userByMobile("9876544001").userId;
        assertTrue(store.records("ban").stream().anyMatch(b -> ravi.equals(b.get("userId").getAsString())));
    }

    /**
     * A part head's part comes ticked in the parts popup; unticked, it stays so when the rows are drawn
     * again ("Select all" ticked and cleared), and no part is left picked.
     */
    @Test
    public void presetPartUntickedStaysUnticked() {
        RecyclerView list = teamList("9876544600", new String[]{"2", "1"}, null, null, null);
        HomeRoute.tap(row(list, "Member1").findViewById(R.id.btnChangeRole));
        android.app.Dialog roles = ShadowDialog.getLatestDialog();
        roles.findViewById(R.id.txt_multi_part).performClick();
        android.app.Dialog parts = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox part = ((RecyclerView) parts.findViewById(R.id.recycle_parts)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox);
        assertTrue(part.isChecked());
        part.performClick();
        ((CheckBox) parts.findViewById(R.id.select_all)).setChecked(true);
        ((CheckBox) parts.findViewById(R.id.select_all)).setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        parts.findViewById(R.id.btn_add).performClick();
        assertEquals("", ((TextView) roles.findViewById(R.id.txt_multi_part)).getText().toString());
    }

    /**
     * The role dialog hides the part field for a group head and a campaign manager (they get every part),
     * so Approve takes no part for them: one member is approved as group head, another as campaign manager, and
     * each has that role on the server.
     */
    @Test
    public void membersAreApprovedAsGroupHeadAndCampaignManager() {
        String lead = "9876544100";
        HomeRoute.candidateHome(lead);
        Store store = StubServer.get().store();
        TeamSupport.register("9876544101", "Sunil", "Patil", lead);
        TeamSupport.register("9876544102", "Kavita", "Jadhav", lead);
        ActivityNewHome home = HomeRoute.startApp();
        ManageTeamFragment tab = HomeRoute.pickTab(home, HomeRoute.TEAM);
        RecyclerView list = tab.requireView().findViewById(R.id.recyclerViewTeam);
        TeamSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        String[][] members = {{"Sunil", "9876544101", "1"}, {"Kavita", "9876544102", "0"}};
        int[] buttons = {R.id.rdb_grp_head, R.id.rdb_campaign_manager};
        for (int i = 0; i < members.length; i++) {
            String[] m = members[i];
            HomeRoute.tap(row(list, m[0]).findViewById(R.id.btnChangeRole));
            android.app.Dialog roles = ShadowDialog.getLatestDialog();
            HomeRoute.tap(roles.findViewById(buttons[i]));
            assertEquals(View.GONE, roles.findViewById(R.id.txt_multi_part).getVisibility());
            int toasts = ShadowToast.shownToastCount();
            HomeRoute.tap(roles.findViewById(R.id.btnApprove));
            assertNotEquals("Select Parts", ShadowToast.getTextOfLatestToast());
            TeamSupport.waitFor(() -> "Approved".equals(store.userByMobile(m[1]).status));
            assertEquals(Integer.parseInt(m[2]), store.userByMobile(m[1]).roleId);
            TeamSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts && !loading(tab));
        }
    }

    /**
     * Each of the team tab's six role tiles shows the one label the tab writes on it (the role and its
     * count) and no other word, whole, inside the team summary as the tab opens on the phone; the member list
     * below takes the room left, more than the tiles' card.
     */
    @Test
    public void roleTilesShowTheirOneLabelWhole() {
        HomeRoute.candidateHome("9876544200");
        ActivityNewHome home = HomeRoute.startApp();
        ManageTeamFragment tab = HomeRoute.pickTab(home, HomeRoute.TEAM);
        View page = tab.requireView();
        TeamSupport.waitFor(() -> ((TextView) page.findViewById(R.id.txt_total_count)).getText().length() > 0);
        int[] tiles = {R.id.higherAuthority, R.id.adminManager, R.id.wardIncharge, R.id.partHead, R.id.surveyor, R.id.pollingAgent};
        String[] roles = {"Higher authority", "Campaign manager", "Ward incharge", "Part head", "Surveyor", "Polling agent"};
        View card = HomeRoute.sized(page.findViewById(R.id.cardView));
        int[] c = new int[2];
        card.getLocationInWindow(c);
        for (int i = 0; i < tiles.length; i++) {
            View tile = page.findViewById(tiles[i]);
            assertEquals(java.util.List.of(roles[i] + "\n(0)"), shownWords((View) tile.getParent()));
            TextView count = tile.findViewById(R.id.count);
            assertTrue(roles[i], count.getLayout().getLineBottom(count.getLineCount() - 1)
                    <= count.getHeight() - count.getTotalPaddingTop() - count.getTotalPaddingBottom());
            int[] t = new int[2];
            tile.getLocationInWindow(t);
            assertTrue(roles[i], t[1] >= c[1] && t[1] + tile.getHeight() <= c[1] + card.getHeight());
        }
        // The member list takes the room the whole tiles leave, more than their card.
        View list = page.findViewById(R.id.recyclerViewTeam);
        assertTrue("the member list is " + list.getHeight() + " px, the tiles' card " + card.getHeight() + " px",
                list.getHeight() > card.getHeight());
    }

    /**
     * With four members approved under four roles, the team page's member list, swiped up by a finger (the
     * team summary and search above it scroll away), shows at least three whole rows on the phone, inside the home.
     */
    @Test
    public void memberListShowsThreeWholeRows() {
        wholeRowsAfterSwipe("9876544300", new String[]{"1"}, new String[]{"2"}, new String[]{"3"}, new String[]{"4"});
    }

    /**
     * So too with two members pending (Approve / Remove) and two part heads, one with a part (Reassign part)
     * and one without (Assign part no): their rows, with the part line and count cards, stay short enough for three,
     * each of their labels keeping one line when measured in the phone's font.
     */
    @Test
    public void pendingAndPartHeadRowsShowThreeWhole() {
        wholeRowsAfterSwipe("9876544400", null, new String[]{"2", "1"}, new String[]{"2"}, null);
    }

    /**
     * With four members approved under four roles, three rows fit whole in the band between the home's
     * "My team" bar and the Add member / Send broadcast bar (where the list scrolls once the team summary has gone),
     * drawn as on a phone: each line of text as high as the phone's Roboto draws it with its font padding (57 px for
     * one line at 14 sp), other views as laid out, whichever row the list is scrolled to.
     */
    @Test
    public void fourRolesRowsFitThreeWholeAsDrawnOnAPhone() {
        RecyclerView list = teamList("9876544500", new String[]{"1"}, new String[]{"2"}, new String[]{"3"}, new String[]{"4"});
        View root = list.getRootView();
        View bar = (View) root.findViewById(R.id.fabAddMember).getParent();
        View title = root.findViewById(R.id.home_toolbar);
        assertEquals("My team", ((TextView) root.findViewById(R.id.toolbar_title)).getText().toString());
        int[] b = new int[2], t = new int[2];
        HomeRoute.sized(bar).getLocationInWindow(b);
        title.getLocationInWindow(t);
        int band = b[1] + bar.getHeight() - phoneHeight(bar) - (t[1] + title.getHeight());
        int[] rows = new int[4];
        for (int i = 0; i < rows.length; i++) rows[i] = phoneHeight(HomeRoute.laidOut(list, i));
        for (int i = 0; i + 2 < rows.length; i++) {
            assertTrue("rows of " + java.util.Arrays.toString(rows) + " px in a band of " + band + " px",
                    rows[i] + rows[i + 1] + rows[i + 2] <= band);
        }
    }

    /**
     * The height v takes on a phone: a text of n lines at size s as Roboto draws it (its top and bottom with the font
     * padding, 2163 and 555 units of 2048 each rounded up, and 2400 units between lines), other views as laid out;
     * children stacked in a vertical LinearLayout, else side by side; at least v's minimum height.
     */
    private static int phoneHeight(View v) {
        if (v.getVisibility() == View.GONE) return 0;
        int pad = v.getPaddingTop() + v.getPaddingBottom(), h = 0;
        if (v instanceof TextView) {
            float s = ((TextView) v).getTextSize();
            h = pad + (int) Math.ceil(s * 2163 / 2048) + (int) Math.ceil(s * 555 / 2048)
                    + (Math.max(1, ((TextView) v).getLineCount()) - 1) * Math.round(s * 2400 / 2048);
        } else if (v instanceof android.view.ViewGroup && ((android.view.ViewGroup) v).getChildCount() > 0) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            boolean stacked = g instanceof LinearLayout && ((LinearLayout) g).getOrientation() == LinearLayout.VERTICAL;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                int ch = phoneHeight(c);
                if (ch > 0 && c.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
                    android.view.ViewGroup.MarginLayoutParams m = (android.view.ViewGroup.MarginLayoutParams) c.getLayoutParams();
                    ch += m.topMargin + m.bottomMargin;
                }
                h = stacked ? h + ch : Math.max(h, ch);
            }
            h += pad;
        } else {
            return v.getHeight();
        }
        return Math.max(h, v.getMinimumHeight());
    }

    /**
     * Registers four members under a new candidate, approving member i with the role id (and part) of approvals[i - 1]
     * or leaving it pending where null; answers the team page's member list once it shows the four.
     */
    private static RecyclerView teamList(String lead, String[]... approvals) {
        HomeRoute.candidateHome(lead);
        String token = TeamSupport.signIn(lead).get("accessToken").getAsString();
        String first = lead.substring(0, 9);
        for (int i = 1; i <= 4; i++) {
            TeamSupport.register(first + i, "Member" + i, "Kale", lead);
            if (approvals[i - 1] == null) continue;
            com.google.gson.JsonObject approve = new com.google.gson.JsonObject();
            approve.addProperty("userId", StubServer.get().store().userByMobile(first + i).userId);
            approve.addProperty("roleId", Integer.parseInt(approvals[i - 1][0]));
            if (approvals[i - 1].length > 1) approve.addProperty("partNo", approvals[i - 1][1]);
            TeamSupport.call("POST", "Auth/approve-user-v2-ref", approve, token);
        }
        ActivityNewHome home = HomeRoute.startApp();
        ManageTeamFragment tab = HomeRoute.pickTab(home, HomeRoute.TEAM);
        RecyclerView list = tab.requireView().findViewById(R.id.recyclerViewTeam);
        TeamSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        return list;
    }

    /**
     * Registers four members under a new candidate, approving member i with the role id (and part) of approvals[i - 1]
     * or leaving it pending where null; opens the team page, swipes its member list up by a finger (the team summary
     * and search above it scroll away) and asserts that at least three whole rows show on the phone, inside the home,
     * and that each row has the room to show each of its labels on one line (the test's graphics fit any text on one).
     */
    private static void wholeRowsAfterSwipe(String lead, String[]... approvals) {
        RecyclerView list = teamList(lead, approvals);
        int[] at = new int[2];
        HomeRoute.sized(list).getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 500;
        View screen = list.getRootView();
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 20 * i, MotionEvent.ACTION_MOVE, x, y - 100 * i, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y - 1000, 0));
        HomeRoute.sized(list);
        android.graphics.Rect shown = new android.graphics.Rect();
        int whole = 0;
        StringBuilder heights = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            heights.append(' ').append(row.getHeight());
            float need = oneLineWidth(row);
            assertTrue("a row of " + row.getWidth() + " px wraps a label: it needs " + need + " px to show "
                    + shownWords(row) + " each on one line", need <= row.getWidth());
            if (row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight()) whole++;
        }
        assertTrue("the member list shows " + whole + " whole rows (rows of" + heights + " px)", whole >= 3);
    }

    /**
     * The width v needs for each of its texts to keep one line: a text as wide as the phone draws it (in DejaVu Sans,
     * which the app's fonts copy), other views as laid out; children side by side in a horizontal LinearLayout (those
     * with a weight sharing the room left by weight), else stacked.
     */
    private static float oneLineWidth(View v) {
        float pad = v.getPaddingLeft() + v.getPaddingRight();
        if (v instanceof TextView) return Math.max(v.getMinimumWidth(), pad + textWidth((TextView) v));
        if (!(v instanceof android.view.ViewGroup)) return v.getWidth();
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        boolean across = g instanceof LinearLayout && ((LinearLayout) g).getOrientation() == LinearLayout.HORIZONTAL;
        float fixed = 0, perWeight = 0, weights = 0;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c.getVisibility() == View.GONE) continue;
            android.view.ViewGroup.MarginLayoutParams m = (android.view.ViewGroup.MarginLayoutParams) c.getLayoutParams();
            float w = oneLineWidth(c) + m.leftMargin + m.rightMargin;
            float weight = across ? ((LinearLayout.LayoutParams) m).weight : 0;
            if (weight > 0) {
                perWeight = Math.max(perWeight, w / weight);
                weights += weight;
            } else {
                fixed = across ? fixed + w : Math.max(fixed, w);
            }
        }
        return pad + fixed + perWeight * weights;
    }

    /** The width of t's text drawn in DejaVu Sans (bold where t is) at t's size and letter spacing, in px. */
    private static float textWidth(TextView t) {
        System.setProperty("java.awt.headless", "true");
        boolean bold = t.getTypeface() != null && t.getTypeface().isBold();
        try {
            java.awt.Font font = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT,
                    new java.io.File("src/main/res/font/roboto_" + (bold ? "bold" : "regular") + ".ttf")).deriveFont(t.getTextSize());
            String s = t.getText().toString();
            return (float) font.getStringBounds(s, new java.awt.font.FontRenderContext(null, true, true)).getWidth()
                    + t.getLetterSpacing() * t.getTextSize() * s.length();
        } catch (java.awt.FontFormatException | java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The words the shown text views under v show (their text, or their hint while empty). */
    private static java.util.List<String> shownWords(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence w = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (w != null && w.length() > 0) out.add(w.toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(shownWords(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
