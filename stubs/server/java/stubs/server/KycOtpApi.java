// Stand-in server for the app's back end: the KYC service's OTP, as ContestingCandidates calls it
// before it shows its pickers. Both take a JSON array of one object and answer
// {"StatusCode", "message", "response"}:
//  - POST /api/insertkyc [{id, userName, mobileNo, status, email, imeiNo}]: keeps the sender as a
//    record "kyc" (one per mobile number, status "0" until verified) and issues an OTP for the
//    number (Store.otp(mobile) reads it); StatusCode 200 with the record in "response". A number
//    already verified gets 202, no OTP and its record as the "response" object (uId);
//    400 without a 10-digit number, 429 after too many sends.
//  - POST /api/kycVerification [{otp, mobileNo}]: checks the OTP against the one issued to that
//    number; right, it is used up, the record's status becomes "1" and StatusCode is 204 (the
//    app's "verified"); else 401 with the reason.
//  Both also on /service/ (OTPVerificationForAll), which reads the record's id as "uId".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class KycOtpApi {
    private KycOtpApi() {
    }

    static void register(Router r) {
        r.api("POST", "insertkyc", KycOtpApi::insertKyc);
        r.api("POST", "kycVerification", KycOtpApi::verify);
        r.add("POST", "/service/insertkyc", KycOtpApi::insertKyc);   // OTPVerificationForAll
        r.add("POST", "/service/kycVerification", KycOtpApi::verify);
    }

    private static Reply insertKyc(Call c) {
        JsonObject b = first(c);
        String mobile = J.s(b, "mobileNo");
        mobile = mobile == null ? "" : mobile.trim();
        if (!mobile.matches("\\d{10}")) return answer(400, "Please enter valid mobile number", new JsonArray());
        synchronized (c.store) {
            JsonObject row = kyc(c.store, mobile);
            if (row != null && "1".equals(J.s(row, "status"))) return answer(202, "Already verified", J.o("id", row.get("id"), "uId", row.get("id"), "mobileNo", mobile, "status", "1"));
            if (c.store.issueOtp(mobile) == null) return answer(429, "Too many OTP requests. Please try again later.", new JsonArray());
            if (row == null) {
                row = c.store.add("kyc", J.o("mobileNo", mobile, "status", "0"));
            }
            row.addProperty("userName", J.or(b, "", "userName"));
            row.addProperty("email", J.or(b, "", "email"));
            row.addProperty("imeiNo", J.or(b, "", "imeiNo"));
            c.store.touch(row);
            JsonArray response = new JsonArray();
            response.add(J.o("id", row.get("id"), "uId", row.get("id"), "mobileNo", mobile, "status", J.s(row, "status")));
            return answer(200, "OTP sent successfully", response);
        }
    }

    private static Reply verify(Call c) {
        JsonObject b = first(c);
        String mobile = J.s(b, "mobileNo");
        String code = J.s(b, "otp");
        mobile = mobile == null ? "" : mobile.trim();
        synchronized (c.store) {
            String wrong = c.store.checkOtp(mobile, code == null ? "" : code.trim());
            if (wrong != null) return answer(401, wrong, new JsonArray());
            JsonObject row = kyc(c.store, mobile);
            if (row != null) {
                row.addProperty("status", "1");
                c.store.touch(row);
            }
            return answer(204, "OTP verified", new JsonArray());
        }
    }

    /** The KYC record of the mobile number, or null. */
    private static JsonObject kyc(Store s, String mobile) {
        for (JsonObject row : s.list("kyc")) {
            if (mobile.equals(J.s(row, "mobileNo"))) return row;
        }
        return null;
    }

    /** The first object of the posted array (or the posted object). */
    private static JsonObject first(Call c) {
        JsonElement e = c.json();
        if (e.isJsonArray() && e.getAsJsonArray().size() > 0 && e.getAsJsonArray().get(0).isJsonObject()) {
            return e.getAsJsonArray().get(0).getAsJsonObject();
        }
        return c.obj();
    }

    private static Reply answer(int code, String message, JsonElement response) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", code);
        reply.addProperty("message", message);
        reply.add("response", response);
        return Reply.json(200, reply);
    }
}
