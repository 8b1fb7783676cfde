/*
 * Robolectric tests that drive the candidate home's tiles against a stub server whose store is
 * seeded first and read back afterwards. Each test starts the server, logs a candidate in, walks
 * the screens through the shared steps and waits on the main looper for a toast, dialog, started
 * screen or stored record. The SMS test first answers the payment gateway as the provider would,
 * then plays the candidate's other phone with direct HTTP calls before reading the logs and
 * balance back. Dialogs have to be dismissed in the order they appear, because later waits read
 * only the latest showing dialog.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ApproveDailyExpenses;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.PaymentGateway;
import com.alnovia.alnovia.activities.SMSMessageSendSystem;
import com.alnovia.alnovia.activities.VotingDownloadShow;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.Smsmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * The candidate hub's screens (jobs 41, 67, 72, 74): the EPIC count's download, the voting result's
 * search, a representative's expense opened with no standard rates on the phone, a link's push token, and the
 * SMS package's message logs and balance once paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CandidateHubTest {

    /**
     * Positions passed to CandidateUserActivity.onItemClick to open the EPIC count, voting result
     * and SMS tiles.
     */
    private static final int EPIC_COUNT = 9, VOTING_RESULT = 10, SMS = 14;

    /**
     * Builds a JSON object from alternating keys and values, so kv must hold an even count (key,
     * then value); every value is stored as a string.
     */
    private static JsonObject o(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** The EPIC count tile: the assembly's EPIC links the web side keeps are downloaded and the counts panel shows. */
    @Test
    public void epicCountDownloadsTheAssemblysLinks() {
        Store store = CandidateSupport.startServer();
        // The seeded link's assemblyId "212" is the number typed into the EPIC screen below, so
        // the download finds this record.
        store.addRecord("epicLink", o("assemblyId", "212", "epId", CandidateSupport.EP, "epicNo", "SMP2120001",
                "mobileNo", "9876521201", "userType", "3", "name", "Asha Patil", "districtId", "5", "districtName", "Pune"));
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        home.onItemClick(EPIC_COUNT);
        // The screen the tile started, which the assertions below act on.
        Activity epic = LegacyLogin.next(home);
        ((EditText) epic.findViewById(R.id.acNo_EditText)).setText("212");
        HomeRoute.tap(epic.findViewById(R.id.submit_Button));
        // waitFor keeps idling the main looper until the download's toast shows, failing after 60
        // s.
        CandidateSupport.waitFor(() -> "Download Success..".equals(ShadowToast.getTextOfLatestToast()));
        // The counts panel becomes visible only once the download has succeeded.
        assertEquals(View.VISIBLE, epic.findViewById(R.id.linearLayout).getVisibility());
    }

    /** The voting result tile: the ward's declared result is found and its result screen opens. */
    @Test
    public void votingResultFindsTheWardsDeclaredResult() {
        Store store = CandidateSupport.startServer();
        store.addRecord("votingResult", o("localBodyId", "101", "wardNo", "69", "seatNo", "A", "candidateName", "Meena Joshi",
                "partyName", "Lamp Party", "allocateSymbol", "Lamp", "isActive", "1", "count", "1520", "elected", "1"));
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        // Districts and local bodies are downloaded to the phone first, so the spinners on the
        // result screen have entries to pick.
        LegacyLogin.districtsDownloaded(home);
        LegacyLogin.localBodiesDownloaded(home, 2, "101", "Sample Nagar Parishad");
        home.onItemClick(VOTING_RESULT);
        Activity result = LegacyLogin.next(home);
        LegacyLogin.pick(result.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.pick(result.findViewById(R.id.selectlocalBody_Spinner), "Municipal Council");
        // The body spinner shows bodies as "id-name", so this entry matches local body "101"
        // seeded above.
        LegacyLogin.pick(result.findViewById(R.id.selectLocalBody_Name_Spinner), "101-Sample Nagar Parishad");
        LegacyLogin.pick(result.findViewById(R.id.reporttype_Spinner), "Member List");
        ((EditText) result.findViewById(R.id.wardnumber_EditText)).setText("69");
        HomeRoute.tap(result.findViewById(R.id.download));
        // A one-slot array lets the lambda keep the intent, since getNextStartedActivity hands
        // each intent out only once.
        Intent[] shown = new Intent[1];
        CandidateSupport.waitFor(() -> (shown[0] = shadowOf(result).getNextStartedActivity()) != null);
        assertEquals("Successful ", ShadowToast.getTextOfLatestToast());
        assertEquals(VotingDownloadShow.class.getName(), shown[0].getComponent().getClassName());
        // The extra keys are the ones the result screen reads, so they are checked as they stand.
        assertEquals("101", shown[0].getStringExtra("LocalID"));
        assertEquals("69", shown[0].getStringExtra("WordNo"));
    }

    /**
     * A representative's expense opened from the candidate's daily expenses in a programme without standard rates
     * (none on the phone): the district's rates (the officer's rate card of programme 97) are downloaded to it.
     */
    @Test
    public void representativesExpenseDownloadsTheDistrictsRates() {
        // Programme 96 gets no standard rates of its own; the rate card below is set for programme
        // 97 instead.
        String ep = "96";
        Store store = CandidateSupport.startServer();
        // addHead answers the new ids, the sub head's first; its stored record gives the parent
        // head's id, and findFirst().get() throws if no record matches.
        String sub = CandidateExpenseApi.addHead(store, "27", "Publicity " + ep, "Banners")[0];
        String head = store.records("subExpenseHead").stream().filter(r -> r.get("id").getAsString().equals(sub))
                .findFirst().get().get("expenseId").getAsString();
        CandidateSupport.officerSetsRate("97", head, sub, "2", "250");
        // nominated answers "NOM-" plus the server's nomination id, which is used below as the
        // expense's nominationId.
        String regNo = CandidateSupport.nominated(store, ep);
        String representative = "9876509601";
        LegacyLogin.registered(representative, "Sunil", "Jagtap", "userType", "3", "roleId", "5", "distId", CandidateSupport.DISTRICT,
                "localBodyType", "2", "localBodyId", CandidateSupport.LOCAL_BODY, "wardNo", "7", "electionProgId", ep);
        // Uploads the representative's expense as his phone would: 5 units at 250 make 1250, paid
        // in full with a balance of 0. reffrenceMobile carries the candidate's number and uId the
        // representative's server id, which tie the row to both.
        CandidateSupport.post("https://api.portal.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"0\",\"nominationId\":\""
                + regNo + "\",\"date\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\",\"expenseId\":\"" + head
                + "\",\"subExpenseId\":\"" + sub + "\",\"qty_Size_Area\":\"5\",\"rate\":\"250\",\"totalExpense\":\"1250\",\"epId\":\"" + ep
                + "\",\"paymentMode\":\"1\",\"chequeNo\":\"\",\"paidAmount\":\"1250\",\"invoiceNo\":\"R-96\",\"firmName\":\"Ward Prints\","
                + "\"firmOwnerMobNo\":\"9876509602\",\"unit\":\"2\",\"paymentType\":\"1\",\"standardRate\":\"250\",\"balancePayment\":\"0\","
                + "\"sourceOfExpense\":\"Self\",\"partyName\":\"\",\"partyNo\":\"\",\"distId\":\"" + CandidateSupport.DISTRICT + "\","
                + "\"localBodyType\":\"2\",\"localBodyId\":\"" + CandidateSupport.LOCAL_BODY + "\",\"wardNo\":\"7\",\"candidateRole\":\"5\","
                + "\"reffrenceMobile\":\"" + CandidateSupport.mobile(ep) + "\",\"deviation\":\"0.0\",\"uId\":\""
                + store.userByMobile(representative).userId + "\",\"isPrinted\":0}]");

        CandidateUserActivity home = CandidateSupport.candidateHome(ep);
        HomeRoute.tap(home.findViewById(R.id.linearDaily));
        Activity expenses = LegacyLogin.next(home);
        // With no expense masters on the phone the screen opens with this dialog, which must be
        // dismissed before the menu can be used.
        CandidateSupport.waitFor(() -> "Data not available...".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        // Confirms the phone holds no standard rates, which is the case this test covers.
        assertEquals(false, db.isExpenseMasterAvailable());
        shadowOf(expenses).clickMenuItem(R.id.action_DownloadRepresentativeData);
        Activity download = LegacyLogin.next(expenses);
        shadowOf(download).clickMenuItem(R.id.action_download);
        CandidateSupport.waitFor(() -> "Download Successfully".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        ((ListView) download.findViewById(R.id.representativedata_Listview)).performItemClick(null, 0, 0);

        ApproveDailyExpenses approve = (ApproveDailyExpenses) LegacyLogin.next(download);
        CandidateSupport.waitFor(() -> "Successfully Downloaded".equals(CandidateSupport.dialogMessage()));
        // The downloaded masters must include the sub head created above.
        assertTrue(db.getAllExpenseMasterBeen(1000, 0).stream().map(ExpenseMasterBeen::getSubexpensetype).anyMatch(sub::equals));
    }

    /** An official link: the name and number asked before it opens go with the phone's stored push token to the server. */
    @Test
    public void officialLinkSendsThePushToken() {
        Store store = CandidateSupport.startServer();
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        // The token is committed synchronously under "regId" before the link is tapped, so the app
        // finds it when it builds the request.
        CandidateSupport.app().getSharedPreferences("firebase", Context.MODE_PRIVATE).edit().putString("regId", "push-token-69").commit();
        HomeRoute.tap(home.findViewById(R.id.eci_ceo_LinearLayout));
        Activity links = LegacyLogin.next(home);
        HomeRoute.tap(links.findViewById(R.id.ceoImageBtn));
        // Tapping the link shows an AppCompat dialog that asks for a name and number before the
        // link opens.
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.refnameEditText)).setText("Ravi Kale");
        ((EditText) ask.findViewById(R.id.refnoEditText)).setText("9876506901");
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Passes only once the server holds a record that pairs the typed number with the stored
        // token.
        CandidateSupport.waitFor(() -> store.records("firebaseId").stream().anyMatch(f -> "9876506901".equals(f.get("userMobNo").getAsString())
                && "push-token-69".equals(f.get("fcmId").getAsString())));
    }

    /**
     * The SMS package, behind its paid gate (the test answers the payment as the provider, as job 41's test does):
     * the in-app messages and SMS the candidate sent from another phone are downloaded to its logs, and the
     * account shows the package's balance (150 SMS for 177 with GST, less those sent).
     */
    @Test
    public void smsPackageLogsAndBalanceOncePaid() throws Exception {
        Store store = CandidateSupport.startServer();
        String mobile = "9876500969";
        // A new candidate in programme 31 with its own number, so the SMS records below belong to
        // this phone alone.
        LegacyLogin.registered(mobile, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5",
                "localBodyType", "2", "localBodyId", "101", "wardNo", "1", "electionProgId", "31");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate(mobile);
        home.onItemClick(SMS);
        // Touching the message tile on the SMS hub opens the paid gate, PaymentGateway.
        PaymentGateway gateway = (PaymentGateway) touch(LegacyLogin.next(home), R.id.smsmessageimage);
        // onActivityResult is protected, so reflection delivers a successful provider reply for
        // 177 with request code 1, as the provider's screen would return it.
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(gateway, 1, Activity.RESULT_OK, new Intent().putExtra("payu_response",
                "{\"id\":\"4069\",\"status\":\"success\",\"txnid\":\"T69\",\"amount\":\"177\",\"mode\":\"UPI\",\"field1\":\"F1\",\"bank_ref_no\":\"B6\"}"));
        CandidateSupport.waitFor(() -> String.valueOf(CandidateSupport.dialogMessage()).startsWith("Congratulation"));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // the gateway's two reports (payment, coupon) both answered, so no later dialog covers those awaited below
        CandidateSupport.waitFor(() -> "Request submitted successfully".equals(CandidateSupport.dialogMessage())
                && store.records("coupon").stream().anyMatch(r -> mobile.equals(r.get("refMobNo").getAsString())));

        // from the candidate's other phone: an in-app message and an SMS job through the gateway
        send("http://www.app-service.example:8100/WebServices/FCMWebServices.asmx", "http://tempuri.org/InsertFCMMegDetails",
                "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><InsertFCMMegDetails xmlns=\"http://tempuri.org/\">"
                        + "<fcmMesDetails>1*" + mobile + "*Rally at 5*Asha Patil*2*101*1*2026-12-18#</fcmMesDetails></InsertFCMMegDetails></soap:Body></soap:Envelope>");
        // Reads the gateway login the server keeps for this number and takes the first result
        // object.
        JsonObject login = JsonParser.parseString(send("http://www.backend-host.example:8100/VoterObjectionService.svc/SmsLoginDetails?MobileNo="
                + mobile, null, null)).getAsJsonObject().getAsJsonArray("SmsLoginDetailsResult").get(0).getAsJsonObject();
        // The same object, with Messages as "recipient^text", is posted as the send job; this is
        // the one SMS that lowers the balance.
        login.addProperty("Messages", "9822011111^Booth 4 opens at 7");
        send("http://www.backend-host.example:8100/VoterObjectionService.svc/SmsSend/SendMessage", null, login.toString());

        // Going back from the gateway returns to the SMS hub, whose in-app tile is touched next.
        gateway.onBackPressed();
        Activity inApp = touch(LegacyLogin.next(gateway), R.id.myaccountimage1);
        HomeRoute.tap(inApp.findViewById(R.id.btn));
        CandidateSupport.waitFor(() -> "Successfully Download Message Log..".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The downloaded log's first row is the in-app message sent from the other phone.
        assertEquals("Rally at 5", ((Smsmessagebean) ((ListView) inApp.findViewById(R.id.list)).getItemAtPosition(0)).getMessageBody());

        // the account screen: its first opening fetches the gateway login, the next shows the balance and the sent jobs
        inApp.onBackPressed();
        Activity account = touch(LegacyLogin.next(inApp), R.id.myaccountimage);
        // The first opening only stores the gateway login, so the screen is closed and opened
        // again to show the balance.
        CandidateSupport.waitFor(() -> "Successfully Download User Name And Password..".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        account.onBackPressed();
        account = touch(LegacyLogin.next(account), R.id.myaccountimage);
        TextView balance = account.findViewById(R.id.availablebalance);
        // 150 SMS in the package, less the 1 sent above, gives 149; contentEquals compares with
        // the CharSequence the view holds.
        CandidateSupport.waitFor(() -> "149".contentEquals(balance.getText()));
        HomeRoute.tap(account.findViewById(R.id.btn));
        CandidateSupport.waitFor(() -> "Successfully Download Message Log..".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After this download, the account's log lists the sent SMS job.
        assertEquals("Booth 4 opens at 7", ((Smsmessagebean) ((ListView) account.findViewById(R.id.list)).getItemAtPosition(0)).getMessageBody());
    }

    /** The SMS hub acts on a touch of its tiles; answers the screen it starts. */
    private static Activity touch(Activity hub, int tile) {
        // A single ACTION_DOWN event at the current uptime is enough, since the hub acts on the
        // touch itself; the cast fails if the screen is not SMSMessageSendSystem.
        long now = SystemClock.uptimeMillis();
        ((SMSMessageSendSystem) hub).onTouch(hub.findViewById(tile), MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The screen the touch started.
        return LegacyLogin.next(hub);
    }

    /** A request from another phone: GET without a body, else a POST (SOAP when an action is given); answers the reply. */
    private static String send(String url, String soapAction, String body) {
        Request.Builder request = new Request.Builder().url(url);
        // A body makes this a POST, sent as JSON unless a SOAP action is given, in which case it
        // is sent as XML; without a body the request stays a GET.
        if (body != null) request.post(RequestBody.create(body, MediaType.get(soapAction == null ? "application/json" : "text/xml; charset=utf-8")));
        // The SOAPAction value is sent wrapped in double quotes.
        if (soapAction != null) request.header("SOAPAction", "\"" + soapAction + "\"");
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The reply body is returned whatever the HTTP status; only an I/O failure fails the
            // test.
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
