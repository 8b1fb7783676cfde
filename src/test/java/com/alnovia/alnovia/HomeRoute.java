package com.alnovia.alnovia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.newadvancefacility.adapter.VoterRecyclerViewAdapter;
import com.alnovia.alnovia.registration.ActivityCopyDb;
import com.alnovia.alnovia.registration.ActivityLocalBodySetting;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.StubServer;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen as a user registered on an earlier day reaches it: MainActivity's splash and the
 * screens it opens (local body, ward download) up to ActivityNewHome with its tabs built, then the
 * home's bottom bar and drawer worked as a user works them. The earlier day's server-side steps go
 * over the stand-in's API and the phone is left as sign-up and OTP leave it (StartSupport).
 */
public final class HomeRoute {

    /** The home's pages, in the order its ViewPager2 holds them. */
    public static final int REPORT = 0, DASHBOARD = 1, SURVEY = 2, VOTER_LIST = 3, TEAM = 4;

    /** The bottom bar's control of each page. */
    private static final int[] BAR = {R.id.nav_report, R.id.nav_dashboard, R.id.fab_survey, R.id.nav_voter_list, R.id.nav_team};

    private HomeRoute() {
    }

    /**
     * A candidate (his own reference) registered on an earlier day, with local body 101 ("Sample
     * Nagar Parishad", AC 12) chosen on sign-up's first page: starts the server, and from
     * MainActivity picks ward 1 on the local-body screen and downloads its voters (four in the
     * seed); answers the open home with its five tabs built. Each test takes a mobile of its own.
     */
    public static ActivityNewHome candidateHome(String mobile) {
        return candidateHome(mobile, "1");
    }

    /** As candidateHome(mobile), with the ward of that number of local body 101 picked and downloaded. */
    public static ActivityNewHome candidateHome(String mobile, String wardNo) {
        startServer();
        JsonObject tokens = registerAndSignIn(mobile, "Vikas", "Deshmukh", mobile);
        languageChosen();
        registeredOnPhone(mobile, mobile, tokens, 1);
        PreferenceHelper prefs = new PreferenceHelper(app());
        prefs.saveStateId(27);
        prefs.saveLocalBodyType(2);
        return follow(new Intent(app(), MainActivity.class), wardNo);
    }

    /**
     * A team member who registered under candidateMobile (registered as his own candidate too, with
     * ward 1 of local body 101) on an earlier day, and whom the candidate approved with roleId
     * (3 representative, 4 booth head, ...; their homes hold Report and Dashboard only): answers
     * the open home.
     */
    public static ActivityNewHome memberHome(String mobile, String candidateMobile, int roleId) {
        startServer();
        String candidate = registerAndSignIn(candidateMobile, "Anil", "Shinde", candidateMobile).get("accessToken").getAsString();
        JsonObject ward = new JsonObject();
        ward.addProperty("localBodyMasterId", 101);
        ward.addProperty("wardNo", 1);
        call("POST", "Auth/update-user-localbody-wardno", ward, candidate);
        registerAndSignIn(mobile, "Sunil", "Pawar", candidateMobile);
        JsonObject approve = new JsonObject();
        approve.addProperty("userId", StubServer.get().store().userByMobile(mobile).userId);
        approve.addProperty("roleId", roleId);
        call("POST", "Auth/approve-user-v2-ref", approve, candidate);
        languageChosen();
        wardChosen();
        registeredOnPhone(mobile, candidateMobile, signIn(mobile), 1);
        return startApp();
    }

    /** Starts the app from MainActivity as the phone stands and follows it to the home. */
    public static ActivityNewHome startApp() {
        return follow(new Intent(app(), MainActivity.class));
    }

    /**
     * Opens the screen of the intent and each screen it starts in turn (the local-body screen picks
     * ward 1 of "Sample Nagar Parishad", the download screen downloads once it allows) until the home
     * is open with its tabs built.
     */
    public static ActivityNewHome follow(Intent next) {
        return follow(next, "1");
    }

    /** As follow(next), the local-body screen picking the ward of that number. */
    public static ActivityNewHome follow(Intent next, String wardNo) {
        processStarted();
        Activity screen = open(next);
        while (!(screen instanceof ActivityNewHome)) {
            if (screen instanceof ActivityLocalBodySetting) {
                pickWard((ActivityLocalBodySetting) screen, "Sample Nagar Parishad", wardNo);
            } else if (screen instanceof ActivityCopyDb) {
                View download = screen.findViewById(R.id.btn_continue);
                waitFor(download::isEnabled);
                tap(download);
            }
            screen = open(nextStarted(screen));
        }
        ActivityNewHome home = (ActivityNewHome) screen;
        waitFor(() -> tabsBuilt(home));
        return home;
    }

    /** The activity the intent names, created, started and resumed with that intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(className(intent));
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the view as a finger taps it: on a phone's screen (sized) the touch at its centre must
     * reach it (reached); then it is clicked.
     */
    public static void tap(View view) {
        reached(sized(view)).performClick();
    }

    /**
     * The view, laid out on a phone's screen (its root at 1080 x 1920) and scrolled onto it as a user
     * scrolls; fails unless it is wider and higher than 0 there, as a user must see it to tap it.
     */
    public static View sized(View view) {
        View root = screen(view);
        if (view.getWidth() > 0 && view.getHeight() > 0 && !centreOnScreen(view)) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            screen(view);
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0 || !view.isShown()) {
            throw new AssertionError("the tapped view " + name(view) + " is " + view.getWidth() + " x " + view.getHeight()
                    + (view.isShown() ? "" : ", not shown,") + " on a 360 x 640 dp phone screen (1080 x 1920 px): a user can't see it");
        }
        return view;
    }

    /**
     * The view, once the touch at its centre reaches it or a view inside it: the topmost shown view
     * there that takes clicks or touches (a list's row reaches the list, which clicks its items);
     * fails naming the view the finger reached.
     */
    public static View reached(View view) {
        float[] at = centre(view);
        View target = touched(view.getRootView(), at[0], at[1]);
        for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return view;
            }
        }
        if (target instanceof android.widget.AdapterView && isInside(view, target)) {
            return view;
        }
        throw new AssertionError("a finger at the centre of " + name(view) + " reaches "
                + (target == null ? "nothing" : name(target)) + " on a 360 x 640 dp phone screen (1080 x 1920 px)");
    }

    /** Lays the view's root out at 1080 x 1920; answers the root. */
    private static View screen(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Whether the view's centre lies inside each of its parents (a view scrolled away lies outside its scroll view). */
    private static boolean centreOnScreen(View view) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            x += v.getLeft() + v.getTranslationX() - parent.getScrollX();
            y += v.getTop() + v.getTranslationY() - parent.getScrollY();
            if (x < 0 || y < 0 || x >= parent.getWidth() || y >= parent.getHeight()) {
                return false;
            }
        }
        return true;
    }

    /** The view's centre in its root's coordinates (from the layout, as a dialog not yet drawn has no window position). */
    private static float[] centre(View view) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            x += v.getLeft() + v.getTranslationX();
            y += v.getTop() + v.getTranslationY();
            if (v.getParent() instanceof View) {
                x -= ((View) v.getParent()).getScrollX();
                y -= ((View) v.getParent()).getScrollY();
            }
        }
        return new float[] {x, y};
    }

    /** The topmost shown view under (x, y) of the view (in its coordinates) that takes clicks or touches, or null. */
    private static View touched(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            java.util.List<View> children = new java.util.ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            children.sort(java.util.Comparator.comparing(View::getZ)); // stable: drawing order among equal Z
            for (int i = children.size() - 1; i >= 0; i--) {
                View child = children.get(i);
                View found = touched(child, x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - child.getTranslationY());
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() || hasTouchListener(view) ? view : null;
    }

    private static boolean hasTouchListener(View view) {
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) {
                return false;
            }
            java.lang.reflect.Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean isInside(View view, View group) {
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == group) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** On the local-body screen: the local body from its list, a single ward by number, Next. */
    public static void pickWard(ActivityLocalBodySetting setting, String localBody, String wardNo) {
        View page = pickLocalBody(setting, localBody);
        tap(page.findViewById(R.id.radioButton_single_ward));
        ((EditText) page.findViewById(R.id.editText_ward_no)).setText(wardNo);
        tap(page.findViewById(R.id.button_next));
    }

    /** On the local-body screen: the local body from its list; answers the page it opens for that body. */
    public static View pickLocalBody(ActivityLocalBodySetting setting, String localBody) {
        Spinner localBodies = setting.findViewById(R.id.spinner_common_localbody);
        waitFor(() -> localBodies.getAdapter() != null && localBodies.getAdapter().getCount() > 0);
        for (int i = 0; i < localBodies.getAdapter().getCount(); i++) {
            if (localBody.equals(localBodies.getAdapter().getItem(i))) {
                localBodies.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> setting.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null
                && setting.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        return setting.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    /** The home's pager holds its pages and each page's fragment has its view. */
    public static boolean tabsBuilt(ActivityNewHome home) {
        ViewPager2 pager = home.findViewById(R.id.viewpager);
        if (pager.getAdapter() == null) {
            return false;
        }
        for (int i = 0; i < pager.getAdapter().getItemCount(); i++) {
            Fragment page = tab(home, i);
            if (page == null || page.getView() == null) {
                return false;
            }
        }
        return true;
    }

    /** The fragment of the home's page (REPORT ... TEAM), null before it is built. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(ActivityNewHome home, int page) {
        return (T) home.getSupportFragmentManager().findFragmentByTag("f" + page);
    }

    /** The fragment of the page on screen. */
    public static <T extends Fragment> T currentTab(ActivityNewHome home) {
        return tab(home, ((ViewPager2) home.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /**
     * Taps the page's control on the bottom bar (the Survey button for SURVEY) and lets the home
     * answer; answers the fragment then on screen (the old one where a gate refused the page and
     * showed its recharge offer).
     */
    public static <T extends Fragment> T pickTab(ActivityNewHome home, int page) {
        // A member whose home holds Report and Dashboard only (booth head, ...) has no bottom bar
        // (the home hides it): the home opens on its Dashboard page, where he already is.
        if (!home.findViewById(BAR[page]).isShown() && ((ViewPager2) home.findViewById(R.id.viewpager)).getCurrentItem() == page) {
            return currentTab(home);
        }
        tap(home.findViewById(BAR[page]));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Now and then the pager's smooth scroll under the test's clock runs the wrong way and
        // stops on the first page, still "settling", so the chosen page is never resumed: as a
        // user would, tap another tab and this one again.
        for (int tries = 0; tries < 3 && !currentTab(home).isResumed(); tries++) {
            tap(home.findViewById(BAR[page == DASHBOARD ? REPORT : DASHBOARD]));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tap(home.findViewById(BAR[page]));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return currentTab(home);
    }

    /**
     * On the page (VOTER_LIST or SURVEY), the voter's row with the EPIC number, laid out on a
     * phone's screen, and its details button; answers the voter screen it opens.
     */
    public static ActivityAddVoterDetails voterDetail(ActivityNewHome home, int page, String epic) {
        tap(voterRow(pickTab(home, page), epic).findViewById(R.id.btn_details));
        return open(nextStarted(home));
    }

    /**
     * Opens the drawer with the toolbar's menu button and taps the item (R.id.item_..., action_...)
     * in its menu; the item must be shown to this user.
     */
    public static void drawerItem(ActivityNewHome home, int itemId) {
        tap(home.findViewById(R.id.toolbarOption));
        NavigationView drawer = home.findViewById(R.id.menu_navigation);
        MenuItem item = drawer.getMenu().findItem(itemId);
        if (item == null || !item.isVisible()) {
            throw new AssertionError("the drawer shows no " + app().getResources().getResourceEntryName(itemId));
        }
        drawer.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Waits for a dialog on screen that shows a button (or other text view) with the text, and taps it
     * (the one that takes clicks where the title says the same).
     */
    public static void tapInDialog(String text) {
        View[] button = new View[1];
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && (button[0] = inDialog(d.getWindow().getDecorView(), text)) != null));
        tap(button[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * On the page (VOTER_LIST or SURVEY), once its list holds the voter, the row of the voter with
     * the EPIC number, laid out on a phone's screen.
     */
    public static View voterRow(Fragment page, String epic) {
        RecyclerView list = page.requireView().findViewById(R.id.list);
        int[] row = {-1};
        waitFor(() -> {
            VoterRecyclerViewAdapter voters = (VoterRecyclerViewAdapter) list.getAdapter();
            for (int i = 0; voters != null && i < voters.getItemCount(); i++) {
                if (voters.getItem(i) != null && epic.equals(voters.getItem(i).getIDCARD_ID())) {
                    row[0] = i;
                }
            }
            return row[0] >= 0;
        });
        return laidOut(list, row[0]);
    }

    /** The list's row at the position, scrolled to and laid out on a phone's screen (null if none). */
    public static View laidOut(RecyclerView list, int position) {
        list.scrollToPosition(position);
        screen(list);
        // As a user finds the row once the list has settled: a move the list animates (its rows
        // shifting while an update lands) ends where the layout put the row.
        if (list.getItemAnimator() != null) {
            list.getItemAnimator().endAnimations();
        }
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** Taps the view (a menu entry or tile) of the Dashboard page's card that shows it; answers the screen it opens. */
    public static <T extends Activity> T dashboardCard(ActivityNewHome home, int viewId) {
        RecyclerView cards = pickTab(home, DASHBOARD).requireView().findViewById(R.id.dashboardSurveySummary);
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; cards.getAdapter() != null && i < cards.getAdapter().getItemCount() && found[0] == null; i++) {
                View card = laidOut(cards, i);
                found[0] = card == null ? null : card.findViewById(viewId);
            }
            return found[0] != null;
        });
        tap(found[0]);
        return open(nextStarted(home));
    }

    /** The view of the Dashboard page's cards (either list), its card scrolled to and laid out on a phone's screen (null if none). */
    public static View dashboardView(View dashboard, int viewId) {
        for (int id : new int[] {R.id.dashboardRecyclerView, R.id.dashboardSurveySummary}) {
            RecyclerView cards = dashboard.findViewById(id);
            for (int i = 0; cards.getAdapter() != null && i < cards.getAdapter().getItemCount(); i++) {
                View card = laidOut(cards, i);
                if (card != null && card.findViewById(viewId) != null) return card.findViewById(viewId);
            }
        }
        return null;
    }

    /** Ticks the voters' rows on the Voter list page; answers the page, its quick-action sheet shown. */
    public static FragmentVoterList selectVoters(ActivityNewHome home, String... epics) {
        FragmentVoterList page = pickTab(home, VOTER_LIST);
        // The list may fill again (its pending upload's reload) and drop the ticks: tick again until they hold.
        waitFor(() -> {
            for (String epic : epics) {
                android.widget.CheckBox box = voterRow(page, epic).findViewById(R.id.checkbox_voter);
                if (!box.isChecked()) tap(box);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return java.util.Arrays.stream(epics).allMatch(epic ->
                    ((android.widget.CheckBox) voterRow(page, epic).findViewById(R.id.checkbox_voter)).isChecked());
        });
        return page;
    }

    /** The view (the given one or below it) that is a text view showing exactly the text, or null. */
    public static View withText(View view, String text) {
        return withText(view, text, false);
    }

    private static View inDialog(View decor, String text) {
        View clickable = withText(decor, text, true);
        return clickable != null ? clickable : withText(decor, text);
    }

    private static View withText(View view, String text, boolean clickable) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && (!clickable || view.isClickable())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text, clickable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the Dashboard tab's add-member card and answers the team menu (ActivityReprepresentativeMenus) it opens. */
    public static Activity teamMenu(ActivityNewHome home) {
        View dashboard = pickTab(home, DASHBOARD).getView();
        waitFor(() -> dashboardView(dashboard, R.id.addMemberButton) != null);
        tap(dashboardView(dashboard, R.id.addMemberButton));
        return open(nextStarted(home));
    }

    /** Taps the team menu's module of that name (a string resource) and answers the screen it opens. */
    public static <T extends Activity> T teamModule(Activity menu, int name) {
        RecyclerView modules = menu.findViewById(R.id.recyclerview);
        screen(modules);
        for (int i = 0; i < modules.getChildCount(); i++) {
            if (withText(modules.getChildAt(i), app().getString(name)) != null) {
                tap(modules.getChildAt(i).findViewById(R.id.main));
            }
        }
        return open(nextStarted(menu));
    }
}
