package com.alnovia.alnovia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alnovia.alnovia.activities.UserLogin;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The legacy password login of the test jobs: a user registered on an earlier day over the
 * stand-in's legacy API (registration, its OTP, the password set), then UserLogin on the phone,
 * which stores what the server gives and opens the user's home.
 */
public final class LegacyLogin {

    public static final String PASSWORD = "Secret@12";
    private static final String REGISTRY = "https://api.registry.example";

    private LegacyLogin() {
    }

    /** Starts the stand-in server; Retrofit answers on the main thread as on a phone (it picks Android's executor on a "Dalvik" VM). */
    public static stubs.server.Store server() {
        okhttp3.internal.platform.Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder().baseUrl("https://api.app-host.example/api/").build();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        return stubs.server.StubServer.start().store();
    }

    /**
     * The user registered with the legacy registration (registerNEMDetails, its OTP verified, the
     * password set); fields are the registration's, as name-value pairs (userType 2 officer, 3
     * candidate; roleId, distId, localBodyType, localBodyId, wardNo, electionProgId ...). A number
     * already registered keeps its registration.
     */
    public static void registered(String mobile, String firstName, String lastName, String... fields) {
        JsonObject body = new JsonObject();
        body.addProperty("userMobileNo", mobile);
        body.addProperty("firstName", firstName);
        body.addProperty("lastName", lastName);
        for (int i = 0; i < fields.length; i += 2) body.addProperty(fields[i], fields[i + 1]);
        post("/api/Registration/registerNEMDetails", body);
        String otp = stubs.server.StubServer.get().store().otp(mobile);
        if (otp != null) {
            JsonObject verify = new JsonObject();
            verify.addProperty("userMobileNo", mobile);
            verify.addProperty("otp", otp);
            post("/api/Registration/otpverifyNEM", verify);
        }
        JsonObject password = new JsonObject();
        password.addProperty("userMobileNo", mobile);
        password.addProperty("password", PASSWORD);
        post("/Service/SetResetPassword", password);
    }

    /** A candidate's login (candidate button): answers the candidate home it opened. */
    public static Activity candidate(String mobile) {
        return logIn(R.id.candidateOrLeaderRadio, mobile);
    }

    /** An officer's login (officer button): answers the officer home it opened. */
    public static Activity officer(String mobile) {
        return logIn(R.id.officerOrLeaderRadio, mobile);
    }

    /** A voter's login (user name button): answers the home page it opened. */
    public static Activity voter(String mobile) {
        return logIn(R.id.voterNameRadio, mobile);
    }

    private static Activity logIn(int button, String mobile) {
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        UserLogin login = Robolectric.buildActivity(UserLogin.class).setup().get();
        ((RadioButton) login.findViewById(button)).setChecked(true);
        ((EditText) login.findViewById(R.id.userNameTxt)).setText(mobile);
        ((EditText) login.findViewById(R.id.passwordTxt)).setText(PASSWORD);
        HomeRoute.tap(login.findViewById(R.id.loginButton));
        return next(login);
    }

    /**
     * Lets the late server answers that earlier tests' screens left on their way run out on the main
     * looper first; what they throw there belongs to those screens, not to this login.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            } catch (RuntimeException | InterruptedException e) {
                // an earlier test's screen
            }
        }
    }

    /** Waits until no progress dialog of the screen shows: its downloads have ended. */
    public static void downloadsEnded(Activity screen) {
        waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing() && shownOn(d) == screen));
    }

    private static Context shownOn(Dialog dialog) {
        Context c = dialog.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c;
    }

    /** The screen the activity starts next, built from the intent it started it with (60 s at most). */
    public static Activity next(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        Intent intent = next[0];
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Answers the screen's prompt to download the master data first (its positive button, the
     * latest dialog shown) and waits until the given tables of the phone have rows.
     */
    public static void downloadAsked(String... tables) {
        HomeRoute.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        DBAdapter db = DBAdapter.getInstance(RuntimeEnvironment.getApplication());
        waitFor(() -> java.util.Arrays.stream(tables).allMatch(db::isDataAvailable));
    }

    /** The districts downloaded where the home's search tile offers it, on the search screen's start. */
    public static void districtsDownloaded(Activity home) {
        HomeRoute.tap(home.findViewById(R.id.governmnt_UserSearch_ImageView));
        Activity search = next(home);
        downloadAsked(DBAdapter.TABLE_NAME_DISTRICT);
        downloadsEnded(search);
    }

    /**
     * The ward's roll fetched from the home's voter-list tile (the districts downloaded before): the
     * voters, serial in ward 1, 2 ... of local body `body` (the candidate's own, as registered), are on
     * the roll site (server data, posted once), and BoothVoterList downloads the ward of the candidate's
     * local body; its Success is answered.
     */
    public static void wardRollDownloaded(Activity home, int body, String ward, String... voters) {
        stubs.server.Store store = stubs.server.StubServer.get().store();
        boolean posted = store.voters().stream().anyMatch(v -> v.has("LOCAL_BODY_ID_ONE") && String.valueOf(body).equals(v.get("LOCAL_BODY_ID_ONE").getAsString()));
        for (int i = 0; i < voters.length && !posted; i++) {
            java.util.Map<String, Object> row = new java.util.LinkedHashMap<>();
            row.put("SERIALNO_INWARD", String.valueOf(i + 1));
            row.put("FULLNAME_E", voters[i]);
            row.put("ALLOCATED_WARD", ward);
            row.put("LOCAL_BODY_ID_ONE", String.valueOf(body));
            row.put("Election_ID", String.valueOf(body));
            store.addVoter(row);
        }
        HomeRoute.tap(home.findViewById(R.id.linear_voterListSearch));
        Activity booth = next(home);
        pick(booth.findViewById(R.id.spBDistrict_Spinner), "Pune");
        ((EditText) booth.findViewById(R.id.wardNumberTxt)).setText(ward);
        HomeRoute.tap(booth.findViewById(R.id.downloadVoterList_Button));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "Success".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        HomeRoute.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Local body `body` ("name") of Pune's assembly 210 on the roll site (one voter of it, server data),
     * of the type at that position of the search screen's list (1 corporation, 2 council, 3 nagar
     * panchayat, 4 zilla parishad, 5 panchayat samiti; the site keeps them under 5, 4, 2, 3, 6), and
     * that type's local bodies downloaded where the home's search tile offers them (its local-body
     * search, Value/GetLocalBodyIds); the districts downloaded before.
     */
    public static void localBodiesDownloaded(Activity home, int position, String body, String name) {
        String type = new String[]{"0", "5", "4", "2", "3", "6"}[position];
        java.util.Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("FULLNAME_E", "Voter of " + name);
        row.put("ACNO", "210");
        row.put("District_ID", "5");
        row.put("LocalBodyType", type);
        row.put("LOCAL_BODY_ID_ONE", body);
        row.put("LOCAL_BODY_NAME_ONE", name);
        stubs.server.StubServer.get().store().addVoter(row);
        HomeRoute.tap(home.findViewById(R.id.governmnt_UserSearch_ImageView));
        Activity search = next(home);
        ((RadioButton) search.findViewById(R.id.nameWise_Radio)).setChecked(true);
        ((RadioButton) search.findViewById(R.id.rdobtn_local_body)).setChecked(true);
        pick(search.findViewById(R.id.selectDistrict_Spinner), "Pune");
        pick(search.findViewById(R.id.selectAssembly_Spinner), "210-Hadapsar");
        ((android.widget.Spinner) search.findViewById(R.id.selectLocalBody_Spinner)).setSelection(position);
        sec.maharashtra.appregistration.ElecionMasterAdepter names = new sec.maharashtra.appregistration.ElecionMasterAdepter(search);
        waitFor(() -> names.listOfElectionNames("5", type).contains(body + "-" + name));
        downloadsEnded(search);
    }

    /**
     * A voter of a part on the roll site (the stand-in's voters), that part's name with it; more
     * VOTER_LIST columns as name-value pairs.
     */
    public static void onRoll(String epic, String ac, String part, String district, String partName, String... columns) {
        java.util.Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("IDCARD_ID", epic);
        row.put("ACNO", ac);
        row.put("PART_NO", part);
        row.put("District_ID", district);
        row.put("Part_Name_En", partName);
        for (int i = 0; i < columns.length; i += 2) row.put(columns[i], columns[i + 1]);
        stubs.server.StubServer.get().store().addVoter(row);
    }

    /**
     * The home's voter-list tile (VoterList_Activity) with a district's assembly picked: the screen's
     * roll token and the assembly's part names downloaded. Answers the voter-list screen.
     */
    public static Activity partsDownloaded(Activity home, String district, String assembly) {
        HomeRoute.tap(home.findViewById(R.id.governmnt_UserDownloadVoterList_ImageView));
        Activity list = next(home);
        DBAdapter db = DBAdapter.getInstance(list);
        waitFor(() -> db.getJWTToken().split("\\.").length == 3);
        downloadsEnded(list);
        pick(list.findViewById(R.id.selectDistrict_Spinner), district);
        pick(list.findViewById(R.id.selectAssembly_Spinner), assembly);
        downloadsEnded(list);
        return list;
    }

    /**
     * The officer home's reports of a program and body (its tile 7): the program, Pune's council 101
     * chosen on NominationReport (the districts downloaded before), then the SelectReport it opens.
     */
    public static Activity reportsOf(com.alnovia.alnovia.support.OnItemClickListener officerHome, String program) {
        return reportsOf(officerHome, program, "Pune", "101-Sample Nagar Parishad");
    }

    /** The same for a municipal council ("id-name") of another district. */
    public static Activity reportsOf(com.alnovia.alnovia.support.OnItemClickListener officerHome, String program, String district, String council) {
        officerHome.onItemClick(7);
        Activity choice = next((Activity) officerHome);
        pick(choice.findViewById(R.id.selectElection_Spinner), program);
        pick(choice.findViewById(R.id.selectDistrict_Spinner), district);
        pick(choice.findViewById(R.id.selectLocalBody_Spinner), "Municipal Council");
        pick(choice.findViewById(R.id.selectLocalBody_Name_Spinner), council);
        HomeRoute.tap(choice.findViewById(R.id.submitButton));
        return next(choice);
    }

    /** Selects the spinner's entry of that text, again until the pick holds (a download may refill the spinner). */
    public static void pick(android.widget.Spinner spinner, String text) {
        java.util.List<String> items = new java.util.ArrayList<>();
        try {
            waitFor(() -> {
                items.clear();
                for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                    items.add(String.valueOf(spinner.getAdapter().getItem(i)));
                    if (text.equals(items.get(i)) && spinner.getSelectedItemPosition() != i) spinner.setSelection(i);
                }
                shadowOf(Looper.getMainLooper()).idle();
                return spinner.getSelectedItem() != null && text.equals(spinner.getSelectedItem().toString());
            });
        } catch (AssertionError e) {
            throw new AssertionError(text + " not picked from " + items);
        }
    }

    /** Runs the main looper until the condition holds or 60 s pass. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void post(String path, JsonObject body) {
        Request request = new Request.Builder().url(REGISTRY + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
