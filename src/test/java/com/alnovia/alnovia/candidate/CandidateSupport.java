package com.alnovia.alnovia.candidate;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonArray;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Shared steps of the legacy candidate module tests (jobs 74-80). */
final class CandidateSupport {

    static final String MOBILE = "9876500074";
    static final String EP = "31";
    static final String DISTRICT = "519";
    static final String LOCAL_BODY = "101";

    private CandidateSupport() {
    }

    static stubs.server.Store startServer() {
        return stubs.server.StubServer.start().store();
    }

    /**
     * Makes Retrofit answer on the main thread as on a phone (as start/StartSupport does): Retrofit picks
     * Android's main-thread executor only on a "Dalvik" VM. Call before the screen's first Retrofit call.
     */
    static void retrofitOnMainThread() {
        okhttp3.internal.platform.Platform.Companion.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder().baseUrl("https://api.ballot.example/").build();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The phone after a candidate's legacy login (UserLogin, candidate): registered on an earlier
     * day as the candidate of ward 7 of council 101 (type 2) in district DISTRICT, programme EP.
     */
    static DBAdapter candidateSignedIn() {
        return candidateSignedIn(EP);
    }

    /** The same, in another election programme (tests that change a programme's state on the server); a number per programme. */
    static DBAdapter candidateSignedIn(String ep) {
        candidateHome(ep);
        return DBAdapter.getInstance(app()).open();
    }

    /** The candidate home (CandidateUserActivity) the candidate's login in that programme opens. */
    static CandidateUserActivity candidateHome(String ep) {
        return (CandidateUserActivity) LegacyLogin.candidate(candidateRegistered(ep));
    }

    /** The candidate home of a party's candidate of programme EP (ward 7), registered with his party (type 1, that party's id). */
    static CandidateUserActivity partyCandidateHome(String mobile, String party) {
        LegacyLogin.registered(mobile, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", DISTRICT, "localBodyType", "2",
                "localBodyId", LOCAL_BODY, "wardNo", "7", "electionProgId", EP, "partyType", "1", "partyName", party);
        return (CandidateUserActivity) LegacyLogin.candidate(mobile);
    }

    /** The programme's candidate registered on an earlier day (Asha Patil, ward 7); answers the number. */
    static String candidateRegistered(String ep) {
        String mobile = mobile(ep);
        LegacyLogin.registered(mobile, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", DISTRICT,
                "localBodyType", "2", "localBodyId", LOCAL_BODY, "wardNo", "7", "electionProgId", ep);
        return mobile;
    }

    /** The number of the candidate of that programme. */
    static String mobile(String ep) {
        return ep.equals(EP) ? MOBILE : "98765000" + ep;
    }

    /**
     * On the server: the state's head "Publicity ep" with its sub head "Banners" at 200 per item in
     * that programme (the officer's rate card); answers the head's and the sub head's ids.
     */
    static String[] ratedHead(stubs.server.Store store, String ep) {
        String sub = stubs.server.CandidateExpenseApi.addHead(store, "27", "Publicity " + ep, "Banners")[0];
        String head = null;
        for (com.google.gson.JsonObject row : store.records("subExpenseHead")) {
            if (row.get("id").getAsString().equals(sub)) head = row.get("expenseId").getAsString();
        }
        officerSetsRate(ep, head, sub, "2", "200");
        return new String[]{head, sub};
    }

    /** On the server: the nomination of the programme's candidate in ward 7 (NominationWS); answers its registration number. */
    static String nominated(stubs.server.Store store, String ep) {
        com.google.gson.JsonObject form = new com.google.gson.JsonObject();
        form.addProperty("mobileNo", mobile(ep));
        form.addProperty("wardNumber", "7");
        return "NOM-" + stubs.server.CandidateExpenseApi.insertNomination(store, mobile(ep), form.toString());
    }

    /** The daily expenses tile of the candidate home: the masters downloaded, the screen restarted on them, the programme's head picked. */
    static com.alnovia.alnovia.activities.DailyExpenses dailyExpenses(CandidateUserActivity home, String ep) {
        return dailyExpensesOfHead(home, "Publicity " + ep);
    }

    /** The same with the head of that name picked (the seed's programme: "Publicity"). */
    static com.alnovia.alnovia.activities.DailyExpenses dailyExpensesOfHead(CandidateUserActivity home, String head) {
        HomeRoute.tap(home.findViewById(com.alnovia.alnovia.R.id.linearDaily));
        com.alnovia.alnovia.activities.DailyExpenses screen = (com.alnovia.alnovia.activities.DailyExpenses) downloaded(LegacyLogin.next(home));
        LegacyLogin.pick(screen.findViewById(com.alnovia.alnovia.R.id.expensetypeSpinner), head);
        return screen;
    }

    /**
     * The nomination the signed-in candidate files on his home's nomination tile (NominationForm, a municipal council's
     * general election, then NominationFormtwo with the ward picked); answers the nomination the server keeps.
     */
    static com.google.gson.JsonObject nominationFiled(CandidateUserActivity home, String mobile, String firstName, String ward) {
        home.onItemClick(1);
        android.app.Activity one = LegacyLogin.next(home);
        ((android.widget.EditText) one.findViewById(com.alnovia.alnovia.R.id.firstnameText)).setText(firstName);
        ((android.widget.EditText) one.findViewById(com.alnovia.alnovia.R.id.lastnameText)).setText("Shinde");
        ((android.widget.EditText) one.findViewById(com.alnovia.alnovia.R.id.mobileText)).setText(mobile);
        ((android.widget.Spinner) one.findViewById(com.alnovia.alnovia.R.id.electionforSP)).setSelection(2);
        LegacyLogin.pick(one.findViewById(com.alnovia.alnovia.R.id.electionprogramSP), "General Election");
        HomeRoute.tap(one.findViewById(com.alnovia.alnovia.R.id.submitButton));
        android.app.Activity two = LegacyLogin.next(one);
        LegacyLogin.pick(two.findViewById(com.alnovia.alnovia.R.id.wardnumberSP), ward);
        HomeRoute.tap(two.findViewById(com.alnovia.alnovia.R.id.submitButton));
        waitFor(() -> "Nomination Inserted Successfully...".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonObject filed = null;
        for (com.google.gson.JsonObject n : stubs.server.StubServer.get().store().records("nomination")) {
            if (n.has("userNumber") && mobile.equals(n.get("userNumber").getAsString())) filed = n;   // other tests' nominations may lack it
        }
        return filed;
    }

    /**
     * Today's expense the signed-in candidate of the seed's programme enters on his home's daily expenses tile under
     * his nomination (regNo): 10 banners of the head "Publicity" at 150 (the seed's rate 200), 1500 in all, then uploads.
     */
    static void todaysExpenseUploaded(CandidateUserActivity home, String regNo) {
        com.alnovia.alnovia.activities.DailyExpenses entry = dailyExpensesOfHead(home, "Publicity");
        LegacyLogin.pick(entry.findViewById(com.alnovia.alnovia.R.id.spinnerNominationid), regNo);
        waitFor(() -> "200".contentEquals(((android.widget.TextView) entry.findViewById(com.alnovia.alnovia.R.id.satanderate_textView)).getText()));
        String[] values = {"10", "150", "1500", "1000", "500", "City Prints", "B-" + regNo};
        int[] fields = {com.alnovia.alnovia.R.id.area_EditText, com.alnovia.alnovia.R.id.yourRate_EditText, com.alnovia.alnovia.R.id.total_EditText,
                com.alnovia.alnovia.R.id.Amount_EditText, com.alnovia.alnovia.R.id.balancePaymeny_editText,
                com.alnovia.alnovia.R.id.vender_serviceprovider_EditText, com.alnovia.alnovia.R.id.billNo_EditText};
        for (int i = 0; i < fields.length; i++) ((android.widget.EditText) entry.findViewById(fields[i])).setText(values[i]);
        HomeRoute.tap(entry.findViewById(com.alnovia.alnovia.R.id.submitButton));
        HomeRoute.tap(entry.findViewById(com.alnovia.alnovia.R.id.UploadDailyExpensesButton));
        waitFor(() -> "Records uploaded successfully".equals(dialogMessage()));
    }

    /** The party expense tile of the candidate home, restarted on the expense masters its menu downloads. */
    static com.alnovia.alnovia.activities.PartyExpenseHome partyExpenses(CandidateUserActivity home) {
        HomeRoute.tap(home.findViewById(com.alnovia.alnovia.R.id.linearParty));
        android.app.Activity party = LegacyLogin.next(home);
        shadowOf(party).clickMenuItem(com.alnovia.alnovia.R.id.action_download_expense);
        return (com.alnovia.alnovia.activities.PartyExpenseHome) downloaded(party);
    }

    /** The screen's "Successfully Downloaded" answered: the screen it restarts as. */
    private static android.app.Activity downloaded(android.app.Activity screen) {
        waitFor(() -> "Successfully Downloaded".equals(dialogMessage()));
        pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        return LegacyLogin.next(screen);
    }

    /**
     * A report's pickers: the programme, Pune, the municipal councils and council 101 (the bodies
     * downloaded for the type show when the district is picked again).
     */
    static void pickCouncil(android.app.Activity screen, String program, int programs, int districts, int types, int bodies) {
        LegacyLogin.pick(screen.findViewById(programs), program);
        LegacyLogin.pick(screen.findViewById(districts), "Pune");
        LegacyLogin.pick(screen.findViewById(types), "Municipal Council");
        android.widget.Spinner district = screen.findViewById(districts), body = screen.findViewById(bodies);
        int pune = district.getSelectedItemPosition();
        LegacyLogin.waitFor(() -> {
            district.setSelection(0);
            shadowOf(Looper.getMainLooper()).idle();
            district.setSelection(pune);
            shadowOf(Looper.getMainLooper()).idle();
            return body.getCount() > 1;
        });
        LegacyLogin.pick(body, "101-Sample Nagar Parishad");
    }

    /** The phone of the local body's expense observer (designation "17") after his officer login. */
    static DBAdapter observerSignedIn() {
        observerHome();
        return DBAdapter.getInstance(app()).open();
    }

    /** The officer home the expense observer's login opens. */
    static GovernmentUserActivity observerHome() {
        LegacyLogin.registered("9876500017", "Ravi", "Kale", "userType", "2", "roleId", "17", "distId", DISTRICT,
                "localBodyType", "2", "localBodyId", LOCAL_BODY, "wardNo", "0", "electionProgId", EP);
        return (GovernmentUserActivity) LegacyLogin.officer("9876500017");
    }

    /**
     * An officer's (designation 5) candidate-wise expenses, from his home's election expense tile: the candidates of
     * the ward of the programme ("id-name") and Pune's council 101 downloaded (DownloadCandidate); the CandidateReport
     * it opens.
     */
    static android.app.Activity wardCandidates(String officer, String program, String ward) {
        return wardCandidates(officer, "5", program, ward);
    }

    /** The same for an officer of that designation. */
    static android.app.Activity wardCandidates(String officer, String designation, String program, String ward) {
        LegacyLogin.registered(officer, "Vijay", "Rao", "userType", "2", "roleId", designation, "distId", "5", "localBodyType", "2",
                "localBodyId", LOCAL_BODY, "wardNo", "0", "electionProgId", program.split("-")[0]);
        android.app.Activity home = LegacyLogin.officer(officer);
        LegacyLogin.districtsDownloaded(home);
        HomeRoute.tap(home.findViewById(com.alnovia.alnovia.R.id.candidate_expense));
        android.app.Activity expenses = LegacyLogin.next(home);
        HomeRoute.tap(expenses.findViewById(com.alnovia.alnovia.R.id.candidateExpense_ImageView));
        android.app.Activity choice = LegacyLogin.next(expenses);
        HomeRoute.tap(choice.findViewById(com.alnovia.alnovia.R.id.btn_candidatewise));
        android.app.Activity download = LegacyLogin.next(choice);
        HomeSteps.assertPlainTexts(download);
        // the saved programme folds the pickers behind "Change local body", which unfolds them
        HomeRoute.tap(download.findViewById(com.alnovia.alnovia.R.id.changelocalbodyButton));
        pickCouncil(download, program, com.alnovia.alnovia.R.id.spinnerelectionProgram, com.alnovia.alnovia.R.id.selectdistrict_Spinner,
                com.alnovia.alnovia.R.id.selectlocalBody_Spinner, com.alnovia.alnovia.R.id.selectLocalBody_Name_Spinner);
        ((android.widget.EditText) download.findViewById(com.alnovia.alnovia.R.id.wardnumber_EditText)).setText(ward);
        HomeRoute.tap(download.findViewById(com.alnovia.alnovia.R.id.submitButton));
        return LegacyLogin.next(download);
    }

    /** The row of the list whose text holds that number. */
    static int rowOf(android.widget.ListView list, String mobile) {
        int row = 0;
        while (!String.valueOf(list.getItemAtPosition(row)).contains(mobile)) row++;
        return row;
    }

    /** The standard rate of a head / sub head pair, uploaded by the officer's phone (ExpenseMaster). */
    static void officerSetsRate(String ep, String expenseId, String subExpenseId, String unit, String rate) {
        JsonArray body = com.google.gson.JsonParser.parseString("[{\"localTableId\":1,\"standardRateId\":0,\"stateId\":27,"
                + "\"electionProgramId\":" + ep + ",\"districtId\":" + DISTRICT + ",\"localBodyId\":" + LOCAL_BODY
                + ",\"expenseId\":" + expenseId + ",\"subExpenseId\":" + subExpenseId + ",\"measuringUnit\":\"" + unit
                + "\",\"standardRate\":\"" + rate + "\",\"description\":\"Rate card\"}]").getAsJsonArray();
        post("https://api.portal.example/app/addorUpdateStandardRateUpload", body.toString());
    }

    /**
     * A municipal council of Satara (district 6) the officer defined on an earlier day (DefineLocalBodyActivity's
     * upload), with the programme of that name the officer's reports list; answers the council as its pickers show it ("id-name").
     */
    static String councilOf(stubs.server.Store store, String ep, String name) {
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"" + ep + "\",\"election_name\":\"" + name + "\"}").getAsJsonObject());
        String reply = post("https://api.localbody.example/service/addlocalbodydataNew", "[{\"id\":\"\",\"stateId\":\"27\","
                + "\"districtId\":\"6\",\"localBodyName\":\"" + name + "\",\"localBodyType\":\"2\",\"localTabId\":1}]");
        return com.google.gson.JsonParser.parseString(reply).getAsJsonObject().getAsJsonArray("response").get(0)
                .getAsJsonObject().get("id").getAsString() + "-" + name;
    }

    /**
     * The expense observer's daily expense report of the programme and Satara council (the districts
     * downloaded first): the button of its choice (0 filled, 1 not filled) pressed, the screen it opens.
     */
    static android.app.Activity dailyExpenseReport(String program, String council, int button) {
        return dailyExpenseReport(program, "Satara", council, button);
    }

    /** The same for a council of another district (Pune's council 101: the seed's programme). */
    static android.app.Activity dailyExpenseReport(String program, String district, String council, int button) {
        GovernmentUserActivity hub = observerHome();
        LegacyLogin.districtsDownloaded(hub);
        android.app.Activity select = LegacyLogin.reportsOf(hub, program, district, council);
        HomeRoute.tap(select.findViewById(com.alnovia.alnovia.R.id.daily_expense_report));
        android.app.Activity choose = LegacyLogin.next(select);
        HomeRoute.tap(((android.view.ViewGroup) ((android.view.ViewGroup) choose.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(button));
        return LegacyLogin.next(choose);
    }

    /** A nomination filed from another candidate's phone (NominationWS), in that ward; answers its id. */
    static String filed(stubs.server.Store store, String mobile, String firstName, String ward) {
        com.google.gson.JsonObject form = new com.google.gson.JsonObject();
        form.addProperty("firstName", firstName);
        form.addProperty("lastName", "Jadhav");
        form.addProperty("mobileNo", mobile);
        form.addProperty("wardNumber", ward);
        return stubs.server.CandidateExpenseApi.insertNomination(store, mobile, form.toString());
    }

    /** Sends JSON as another phone would; answers the reply, fails on an HTTP error. */
    static String post(String url, String json) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) throw new AssertionError(url + ": " + response.code());
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds or 60 s pass. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The message of the latest alert dialog (platform or AppCompat) while it shows, or null. */
    static String dialogMessage() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        if (d instanceof android.app.AlertDialog) return String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage());
        android.widget.TextView message = d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses a button of the latest alert dialog (platform or AppCompat) and runs what it posts. */
    static void pressDialogButton(int which) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d instanceof android.app.AlertDialog) HomeRoute.tap(((android.app.AlertDialog) d).getButton(which));
        else HomeRoute.tap(((androidx.appcompat.app.AlertDialog) d).getButton(which));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
