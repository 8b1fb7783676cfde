// Stand-in server for the app's back end: the payment, wallet, feedback and app-update-file
// endpoints of the set-up, settings, help and payment screens.
//
// Payment (PaymentInterface and APIInterface.downloadRechargeWallet, all on
// APIClient.getClientdetails): a recharge the app sends is kept as a "recharge" record and stays
// PENDING; the stand-in takes no money, so no call of the app makes it paid. Only a test's own
// call, markPaid, sets a recharge paid (PaymentStatus SUCCESS). The wallet downloads
// (Downloadnewrecharge, DownloadRechargeWallet1/11) list the paid recharges only, so a user
// without one gets NoData "107". Payment orders (CreateOrderForNeedly*) are kept as
// "paymentOrder" records and stay ACTIVE (unpaid).
//
// Feedback (AppFeedbackActivity through Ion): each row is kept as a "feedback" record; the
// splash screen's daily usage ping (UploadLastUsedDetails) as a "lastUsed" record.
// App update (CheckAppUpdate-v2 in AuthApi answers the URL files/app-<version>.apk): a test
// publishes a release with releaseUpdate, which FilesApi's /files/{name} then serves.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class SetupPaymentApi {
    static final String PENDING = "PENDING";
    static final String PAID = "SUCCESS";

    private SetupPaymentApi() {
    }

    static void register(Router r) {
        r.add("GET", "/web_Services/NeedlyService.svc/Downloadnewrecharge",
                c -> wallet(c, "DownloadnewrechargeResult", "ReferenceUserId", c.q("ReferenceUserId"), null));
        r.add("POST", "/web_Services/NeedlyService.svc/uploadrechargeinkorumlocalBodyId_v2", SetupPaymentApi::uploadRecharge);
        r.add("GET", "/EzeeTestRegistration.svc/DownloadRechargeWallet1",
                c -> wallet(c, "DownloadRechargeWallet1Result", "UserMobile", c.q("MobileNo"), null));
        r.add("GET", "/EzeeTestRegistration.svc/DownloadRechargeWallet11",
                c -> wallet(c, "DownloadRechargeWallet11Result", "CreatedBy", c.q("CreatedBy"), c.q("PurchaseType")));
        r.add("POST", "/api/NeedlyService/CreateOrderForNeedlySandBox", SetupPaymentApi::createOrder);
        r.add("POST", "/api/NeedlyService/CreateOrderForNeedlyProduction", SetupPaymentApi::createOrder);
        r.add("POST", "/api/NeedlyService/PaymentStatusForNeedlySandbox", SetupPaymentApi::paymentStatus);
        r.add("POST", "/api/NeedlyService/PaymentStatusForNeedlyProduction", SetupPaymentApi::paymentStatus);
        r.add("POST", "/Feedback_Api/addFeedback", SetupPaymentApi::addFeedback);
        r.add("POST", "/api/AppAPI/UploadLastUsedDetails", SetupPaymentApi::lastUsed);
    }

    // ---- what only tests call ----

    /** Test only: the payment of the stored recharge (its ServerId) went through. False when there is none. */
    public static boolean markPaid(Store s, String serverId) {
        synchronized (s) {
            for (JsonObject r : s.list("recharge")) {
                if (r.get("id").getAsString().equals(serverId)) {
                    r.addProperty("PaymentStatus", PAID);
                    r.addProperty("PaymentCompletionTime", OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                    s.touch(r);
                    return true;
                }
            }
            return false;
        }
    }

    /** Test only: publishes app version `version` whose package is `apk`; CheckAppUpdate-v2 then offers it. */
    public static String releaseUpdate(Store s, String version, boolean mandatory, byte[] apk) {
        synchronized (s) {
            String key = "app-" + version + ".apk";
            s.files.put(key, new Store.StoredFile("application/vnd.android.package-archive", apk, 0));
            s.app.latestVersion = version;
            s.app.mandatory = mandatory;
            return Store.FILES_BASE + key;
        }
    }

    // ---- wallet ----

    /** The paid recharges whose field `key` is `value` (and PurchaseType, when given); else NoData "107". */
    private static Reply wallet(Call c, String resultKey, String key, String value, String purchaseType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.list("recharge")) {
            if (!PAID.equals(J.s(r, "PaymentStatus")) || value == null || !value.equals(J.s(r, key))) continue;
            if (purchaseType != null && !purchaseType.equals(J.s(r, "PurchaseType"))) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("Id", r.get("id").getAsString());
            row.addProperty("ServerId", r.get("id").getAsString());
            out.add(row);
        }
        if (out.isEmpty()) out.add(J.o("NoData", "107"));
        return Reply.json(200, J.o(resultKey, out));
    }

    /** The recharge the app sent, as stored: its own PaymentStatus is not taken, it starts PENDING. */
    private static JsonObject storeRecharge(Store s, JsonObject in) {
        JsonObject row = in.deepCopy();
        row.addProperty("PaymentStatus", PENDING);
        if (J.s(row, "CreatedBy") == null) row.addProperty("CreatedBy", J.s(in, "UserMobile"));
        return s.add("recharge", row);
    }

    /** An earlier stored recharge of the same phone row (LocalId and UserMobile), or null. */
    private static JsonObject findRecharge(Store s, JsonObject in) {
        String localId = J.s(in, "LocalId");
        String mobile = J.s(in, "UserMobile");
        if (localId == null) return null;
        for (JsonObject r : s.list("recharge")) {
            if (localId.equals(J.s(r, "LocalId")) && String.valueOf(mobile).equals(String.valueOf(J.s(r, "UserMobile")))) return r;
        }
        return null;
    }

    private static List<JsonObject> rows(Call c) {
        List<JsonObject> in = new ArrayList<>();
        JsonElement body = c.json();
        if (body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) if (e.isJsonObject()) in.add(e.getAsJsonObject());
        } else if (body.isJsonObject()) {
            in.add(body.getAsJsonObject());
        }
        return in;
    }

    /** Stores each recharge row (a row without a mobile number gets Error "105"). */
    private static Reply uploadRecharge(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject in : rows(c)) {
            if (J.s(in, "UserMobile") == null) {
                out.add(J.o("Error", "105", "LocalId", J.s(in, "LocalId")));
                continue;
            }
            JsonObject r = findRecharge(c.store, in);
            if (r == null) r = storeRecharge(c.store, in);
            out.add(J.o("Error", null, "LocalId", J.s(in, "LocalId"), "ServerId", r.get("id").getAsString(),
                    "Id", r.get("id").getAsString(), "PaymentStatus", J.s(r, "PaymentStatus")));
        }
        if (out.isEmpty()) out.add(J.o("Error", "105"));
        return Reply.json(200, J.o("uploadrechargeinkorumlocalBodyId_v2Result", out));
    }

    /** Each recharge row's payment state on this server (a row not seen before is stored, PENDING). */
    private static Reply paymentStatus(Call c) {
        List<JsonObject> in = rows(c);
        if (in.isEmpty()) return Reply.json(400, J.o("StatusCode", 400, "Response", List.of()));
        List<JsonObject> out = new ArrayList<>();
        String now = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        for (JsonObject row : in) {
            JsonObject r = findRecharge(c.store, row);
            if (r == null) r = storeRecharge(c.store, row);
            boolean paid = PAID.equals(J.s(r, "PaymentStatus"));
            out.add(J.o("localId", J.s(row, "LocalId"), "serverId", r.get("id").getAsString(),
                    "paymentStatus", J.s(r, "PaymentStatus"),
                    "paymentCompletionTime", paid ? J.s(r, "PaymentCompletionTime") : now,
                    "paymentMethodType", paid ? "UPI" : "", "paymentTime", paid ? J.s(r, "PaymentCompletionTime") : now));
        }
        return Reply.json(200, J.o("StatusCode", 200, "Response", out));
    }

    /** A payment order for the amount; it stays ACTIVE, as no payment reaches this stand-in. */
    private static Reply createOrder(Call c) {
        JsonObject in = c.obj();
        JsonObject customer = in.has("customer_details") && in.get("customer_details").isJsonObject()
                ? in.getAsJsonObject("customer_details") : new JsonObject();
        String amount = J.s(in, "order_amount");
        if (amount == null) return Reply.json(400, J.o("StatusCode", 400, "message", "order_amount is required"));
        JsonObject order = c.store.add("paymentOrder", J.o("order_amount", Double.parseDouble(amount),
                "customer_id", J.s(customer, "customer_id"), "customer_phone", J.s(customer, "customer_phone"),
                "order_status", "ACTIVE"));
        String id = order.get("id").getAsString();
        String orderId = J.or(in, "order_" + id, "order_id");
        order.addProperty("order_id", orderId);
        OffsetDateTime now = OffsetDateTime.now();
        return Reply.json(200, J.o("Response", J.o("cf_order_id", id,
                "created_at", now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "customer_details", J.o("customer_id", J.s(customer, "customer_id"), "customer_phone", J.s(customer, "customer_phone")),
                "entity", "order", "order_amount", Double.parseDouble(amount), "order_currency", J.or(in, "INR", "order_currency"),
                "order_expiry_time", now.plusDays(30).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "order_id", orderId, "order_meta", new JsonObject(), "order_splits", List.of(),
                "order_status", "ACTIVE", "payment_session_id", "session_" + c.store.token(16))));
    }

    // ---- feedback ----

    /** Stores each feedback row; answers the server id of each beside its localTableId. */
    /** The splash screen's daily usage rows, kept as "lastUsed" records; each answers its localId and serverId. */
    private static Reply lastUsed(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(c)) {
            JsonObject r = c.store.add("lastUsed", row.deepCopy());
            out.add(J.o("localId", J.s(row, "Id"), "serverId", r.get("id").getAsString()));
        }
        return Reply.json(200, J.o("StatusCode", out.isEmpty() ? 400 : 200, "UploadLastUsedDetails", out));
    }

    private static Reply addFeedback(Call c) {
        List<JsonObject> in = rows(c);
        if (in.isEmpty()) return Reply.json(200, J.o("StatusCode", 400, "message", "No feedback", "response", List.of()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : in) {
            JsonObject r = c.store.add("feedback", row.deepCopy());
            out.add(J.o("id", r.get("id").getAsString(), "localTableId", J.s(row, "localTableId")));
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Feedback saved", "response", out));
    }
}
