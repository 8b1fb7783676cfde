// Stand-in server for the app's back end: the legacy login and registration services.
//  - POST /api/Registration/registerNEMDetails (AppCandidateRegistration.AppRegistration): stores the
//    registration ("legacyRegistration"; the registered user of refMobileNo is the senior, whose team
//    a new user joins; without one the user heads his own) and sends an OTP; StatusCode 200 new, 102
//    registered but OTP not verified (a new OTP is sent), 103 registered and verified; DownloadData is
//    the user's row (with the party the registration names: partyType, "0" when none, and partyName).
//    POST /App/registerNew (AppCandidateRegistration.AppRegistrationOfficer) answers the same.
//  - POST /api/Registration/otpverifyNEM {userMobileNo, otp}: 200 verified, 400 wrong OTP.
//  - POST /api/Registration/UpdateOnlineStatus {candidateMobileNo, onlineStatus, state, district, ...}
//    (ActivityUserProfile): keeps a registered number's plan and constituency (records
//    "onlineStatus"); HTTP 404 for a number never registered.
//  - POST /api/login {Username, Password} (GetAuthToken: the device id and the app's API password,
//    both encrypted like the login fields): the voter-list service's token for the device, a JWT
//    as a JSON string (records "deviceToken"); HTTP 401 when either cannot be read.
//  - POST /App/loginnew {userMobileNo, password}: 200 with the user's row in "response", 204 not
//    registered, 300 OTP not verified, 402 wrong password.
//  - POST /Portal/loginUser [{userName, password}] (UserLoginWebService): 200 with the profile in
//    "response", 201 not registered, 400 wrong password.
//  - LoginWebService.asmx Login (CheckOfficerLogin_Webservice): MobileNo and Password come AES
//    encrypted with the app's shared transport key (support.EncryptionService); answers a
//    NewDataSet/Table of the officer's registration, or NO/NoRecord 105.
//  - POST /Service/SetResetPassword {userMobileNo, password}: sets the password (ActivityChangePassword,
//    forgot password); /Service/SendOTP and /Service/VerifyOTP {userMobileNo, otp}: the forgot-password OTP.
//  - SearchWebService.asmx SearchUserByMobile (SearchByMobileWebService, mobileNo encrypted like the
//    login fields): a NewDataSet/Table of the registered user of that number (Name, RegId, DOB,
//    HouseNo, Pincode, MobileNo, Gender_E), an empty NewDataSet for a number never registered.
//  - RegistrationWebService.asmx AppRegistration (AppRegistrationWS): "1" new, "2" registered and
//    verified, "0" refused; InsertNomination (NominationWS): see CandidateExpenseApi.
// Users are the store's users (by mobile); passwords are records "legacyPassword", verified numbers
// records "legacyVerified".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers the legacy JSON and .asmx SOAP login, registration and OTP calls from the shared store,
 * adding registrations, passwords and verifications as new records and reading the newest record
 * for a mobile number.
 */
final class LegacyLoginApi {
    static final String REGISTRATION = "legacyRegistration";
    static final String PASSWORD = "legacyPassword";
    static final String VERIFIED = "legacyVerified";
    /** The app's shared transport key (support.EncryptionService.KEY). */
    private static final String TRANSPORT_KEY = "PLACEHOLDER_KEY_0123456789ABCDEF";

    private LegacyLoginApi() {
    }

    static void register(Router r) {
        r.api("POST", "Registration/registerNEMDetails", LegacyLoginApi::registerNem);
        r.add("POST", "/App/registerNew", LegacyLoginApi::registerNem);
        r.api("POST", "Registration/otpverifyNEM", LegacyLoginApi::otpVerifyNem);
        r.api("POST", "Registration/UpdateOnlineStatus", LegacyLoginApi::updateOnlineStatus);
        r.api("POST", "login", LegacyLoginApi::deviceToken);
        r.add("POST", "/App/loginnew", LegacyLoginApi::loginNew);
        r.add("POST", "/Portal/loginUser", LegacyLoginApi::portalLogin);
        r.add("POST", "/Service/SetResetPassword", LegacyLoginApi::setPassword);
        r.add("POST", "/Service/SendOTP", LegacyLoginApi::sendOtp);
        r.add("POST", "/Service/VerifyOTP", LegacyLoginApi::verifyOtp);
        r.add("*", "/WebServices/LoginWebService.asmx", LegacyLoginApi::loginService);
        r.add("*", "/WebServices/RegistrationWebService.asmx", LegacyLoginApi::registrationService);
        r.add("*", "/WebServices/SearchWebService.asmx", LegacyLoginApi::searchService);
    }

    // ---- store ----

    private static JsonObject latest(Store s, String kind, String mobile) {
        List<JsonObject> rows = s.records(kind);
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (mobile != null && mobile.equals(J.s(rows.get(i), "mobile"))) return rows.get(i);
        }
        return null;
    }

    private static boolean verified(Store s, String mobile) {
        return latest(s, VERIFIED, mobile) != null;
    }

    /** Stores the registration body; the user is made when the number is new. */
    private static Store.User registerMobile(Store s, String mobile, JsonObject b) {
        Store.User u = s.userByMobile(mobile);
        if (u == null) u = s.newUser(mobile);
        u.firstName = J.or(b, u.firstName, "firstName", "FirstName");
        u.lastName = J.or(b, u.lastName, "lastName", "LastName");
        u.email = J.or(b, u.email, "emailId", "EmailId");
        u.roleId = J.i(b, u.roleId, "roleId", "CROLE");
        Store.User senior = s.userByMobile(J.or(b, "", "refMobileNo", "RefMobileNo"));
        if (senior != null && senior != u) u.parentId = senior.userId;
        if (u.referenceUserId == null) {
            u.referenceUserId = senior != null && senior != u && senior.referenceUserId != null ? senior.referenceUserId : u.userId;
        }
        JsonObject row = b.deepCopy();
        row.addProperty("mobile", mobile);
        s.add(REGISTRATION, row);
        return u;
    }

    /** The user's row as the legacy services give it (AppCandidateRegistration.saveUserData). */
    private static JsonObject userRow(Store s, Store.User u) {
        JsonObject reg = latest(s, REGISTRATION, u.mobile);
        if (reg == null) reg = new JsonObject();
        String lb = J.or(reg, "0", "localBodyId", "CLOCALBODYID");
        return J.o("rId", u.userId, "uId", u.userId, "userMobileNo", u.mobile, "firstName", u.firstName,
                "lastName", u.lastName, "emailId", u.email, "address", J.or(reg, "", "address", "Address"),
                "stateId", J.or(reg, "27", "stateId", "State"), "distId", J.or(reg, "0", "distId", "CDISTRICT"),
                "talukaId", J.or(reg, "0", "talukaId"), "localBodyId", lb,
                "localBodyType", J.or(reg, "0", "localBodyType", "CLOCALBODYTYPE"), "localBodyName",
                J.or(AuthApi.findLocalBody(s, J.toInt(lb, 0)), "", "localBodyMasterNameEn"),
                "wardNo", J.or(reg, "0", "wardNo", "WARDNO"), "roleId", u.roleId,
                "userType", J.i(reg, 3, "userType", "UserRole"), "refMobileNo", J.or(reg, u.mobile, "refMobileNo"),
                "electionProgId", J.or(reg, "0", "electionProgId"), "shortLink", J.or(reg, "", "referralId"),
                "token", "", "year", String.valueOf(java.time.Year.now().getValue()), "createdDate", u.createdAt,
                "isApproved", 1, "isVerify", verified(s, u.mobile) ? 1 : 0, "localBodyNew", new JsonArray(),
                "partyType", J.or(reg, "0", "partyType"), "partyName", J.s(reg, "partyName"));
    }

    private static String password(Store s, String mobile) {
        JsonObject p = latest(s, PASSWORD, mobile);
        return p == null ? null : J.s(p, "password");
    }

    private static Reply legacy(int code, String message, Object response) {
        return Reply.json(200, J.o("StatusCode", code, "message", message, "Message", message, "response", response));
    }

    // ---- JSON services ----

    private static Reply registerNem(Call c) {
        JsonObject b = c.obj();
        String mobile = J.s(b, "userMobileNo");
        if (mobile == null || !AuthApi.validMobile(mobile)) {
            return Reply.json(200, J.o("StatusCode", 400, "message", "Invalid mobile number", "DownloadData", new JsonArray()));
        }
        boolean known = c.store.userByMobile(mobile) != null && latest(c.store, REGISTRATION, mobile) != null;
        if (known && verified(c.store, mobile)) {
            JsonArray data = new JsonArray();
            data.add(userRow(c.store, c.store.userByMobile(mobile)));
            return Reply.json(200, J.o("StatusCode", 103, "message", "Already registered", "DownloadData", data));
        }
        Store.User u = registerMobile(c.store, mobile, b);
        c.store.issueOtp(mobile);
        JsonArray data = new JsonArray();
        data.add(userRow(c.store, u));
        return Reply.json(200, J.o("StatusCode", known ? 102 : 200, "message",
                known ? "Already registered, verify OTP" : "Registration Successful", "DownloadData", data));
    }

    private static Reply updateOnlineStatus(Call c) {
        JsonObject b = c.obj();
        String mobile = J.s(b, "candidateMobileNo");
        if (mobile == null || c.store.userByMobile(mobile) == null) {
            return Reply.json(404, J.o("StatusCode", 404, "Message", "Mobile number not registered"));
        }
        JsonObject row = b.deepCopy();
        row.addProperty("mobile", mobile);
        c.store.add("onlineStatus", row);
        return Reply.json(200, J.o("StatusCode", 200, "Message", "Profile updated"));
    }

    private static Reply deviceToken(Call c) {
        JsonObject b = c.obj();
        String device = decrypt(J.s(b, "Username"));
        String password = decrypt(J.s(b, "Password"));
        if (device == null || device.isEmpty() || password == null || password.isEmpty()) {
            return Reply.error(401, "Invalid credentials");
        }
        Base64.Encoder e = Base64.getUrlEncoder().withoutPadding();
        // The header names HS256, but the third part is the store's token(16) value, not an
        // HMAC-SHA256 over the encoded header and payload as a signed HS256 JWT carries.
        String token = e.encodeToString(J.o("alg", "HS256", "typ", "JWT").toString().getBytes(StandardCharsets.UTF_8)) + "."
                + e.encodeToString(J.o("device", device, "iat", System.currentTimeMillis() / 1000).toString()
                .getBytes(StandardCharsets.UTF_8)) + "." + c.store.token(16);
        c.store.add("deviceToken", J.o("device", device, "token", token));
        return Reply.json(200, new com.google.gson.JsonPrimitive(token));
    }

    private static Reply otpVerifyNem(Call c) {
        JsonObject b = c.obj();
        String mobile = J.s(b, "userMobileNo");
        String why = c.store.checkOtp(mobile, J.or(b, "", "otp"));
        if (why != null) return legacy(400, why, new JsonArray());
        c.store.add(VERIFIED, J.o("mobile", mobile));
        return legacy(200, "OTP verified", new JsonArray());
    }

    private static Reply loginNew(Call c) {
        JsonObject b = c.obj();
        String mobile = J.s(b, "userMobileNo");
        Store.User u = mobile == null ? null : c.store.userByMobile(mobile);
        if (u == null || latest(c.store, REGISTRATION, mobile) == null) {
            return legacy(204, "You are not registered user, please register", new JsonArray());
        }
        if (!verified(c.store, mobile)) return legacy(300, "Please verify OTP", new JsonArray());
        String pw = password(c.store, mobile);
        if (pw == null || !pw.equals(J.s(b, "password"))) {
            return legacy(402, "The username or password you entered is incorrect", new JsonArray());
        }
        JsonArray rows = new JsonArray();
        rows.add(userRow(c.store, u));
        return legacy(200, "Login Successful", rows);
    }

    private static Reply portalLogin(Call c) {
        JsonElement e = c.json();
        JsonObject b = e.isJsonArray() && e.getAsJsonArray().size() > 0 && e.getAsJsonArray().get(0).isJsonObject()
                ? e.getAsJsonArray().get(0).getAsJsonObject() : c.obj();
        String mobile = J.s(b, "userName");
        Store.User u = mobile == null ? null : c.store.userByMobile(mobile);
        if (u == null || latest(c.store, REGISTRATION, mobile) == null) {
            return legacy(201, "User not registered", new JsonArray());
        }
        String pw = password(c.store, mobile);
        if (pw == null || !pw.equals(J.s(b, "password"))) return legacy(400, "Invalid password", new JsonArray());
        JsonObject row = userRow(c.store, u);
        JsonArray rows = new JsonArray();
        rows.add(J.o("regId", u.userId, "userName", u.fullName(), "mobileNo", u.mobile, "districtId", J.s(row, "distId"),
                "voterWardNo", J.s(row, "wardNo"), "fName", u.firstName, "lName", u.lastName,
                "localBodyId", J.s(row, "localBodyId"), "localBodyType", J.s(row, "localBodyType")));
        return legacy(200, "Login Successful", rows);
    }

    private static Reply setPassword(Call c) {
        JsonObject b = c.obj();
        String mobile = J.s(b, "userMobileNo");
        String pw = J.s(b, "password");
        if (mobile == null || c.store.userByMobile(mobile) == null) return legacy(204, "Mobile number not registered", new JsonArray());
        if (pw == null || pw.isEmpty()) return legacy(400, "Password required", new JsonArray());
        c.store.add(PASSWORD, J.o("mobile", mobile, "password", pw));
        JsonArray rows = new JsonArray();
        rows.add(J.o("userMobileNo", mobile, "password", pw));
        return legacy(200, "Password updated successfully", rows);
    }

    private static Reply sendOtp(Call c) {
        String mobile = J.s(c.obj(), "userMobileNo");
        if (mobile == null || c.store.userByMobile(mobile) == null) return legacy(204, "Mobile number not registered", new JsonArray());
        if (c.store.issueOtp(mobile) == null) return legacy(429, "Too many OTPs, try later", new JsonArray());
        return legacy(200, "OTP sent", new JsonArray());
    }

    private static Reply verifyOtp(Call c) {
        JsonObject b = c.obj();
        String why = c.store.checkOtp(J.or(b, "", "userMobileNo"), J.or(b, "", "otp"));
        return why == null ? legacy(200, "OTP verified", new JsonArray()) : legacy(400, why, new JsonArray());
    }

    // ---- SOAP services ----

    private static Reply loginService(Call c) throws Exception {
        String body = c.text();
        String op = op(c);
        if (!op.equals("Login")) return fault(c);
        String mobile = decrypt(arg(body, "MobileNo"));
        String pw = decrypt(arg(body, "Password"));
        Store.User u = mobile == null ? null : c.store.userByMobile(mobile);
        String stored = mobile == null ? null : password(c.store, mobile);
        if (u == null || stored == null || !stored.equals(pw)) {
            return soapXml(op, "<NewDataSet><NO><NoRecord>105</NoRecord></NO></NewDataSet>");
        }
        JsonObject row = userRow(c.store, u);
        String role = J.s(row, "userType");
        return soapXml(op, "<NewDataSet><Table><firstName>" + esc(u.firstName) + "</firstName><lastName>" + esc(u.lastName)
                + "</lastName><mobileNo>" + u.mobile + "</mobileNo><address>" + esc(J.s(row, "address")) + "</address><eMailId>"
                + esc(u.email) + "</eMailId><typeOfUse_Id>" + esc(role) + "</typeOfUse_Id><RefMobileNo>" + esc(J.s(row, "refMobileNo"))
                + "</RefMobileNo><State>" + J.s(row, "stateId") + "</State><District>" + J.s(row, "distId") + "</District><IsApproved>1"
                + "</IsApproved><LocalBodyType>" + J.s(row, "localBodyType") + "</LocalBodyType><LocalBodyId>" + J.s(row, "localBodyId")
                + "</LocalBodyId><OfficerDistrictId>" + J.s(row, "distId") + "</OfficerDistrictId><AllocatedWard>" + J.s(row, "wardNo")
                + "</AllocatedWard><CandidateRole>" + u.roleId + "</CandidateRole><NoRecord>0</NoRecord></Table></NewDataSet>");
    }

    private static Reply searchService(Call c) {
        String op = op(c);
        if (!op.equals("SearchUserByMobile")) return fault(c);
        String mobile = decrypt(arg(c.text(), "mobileNo"));
        Store.User u = mobile == null ? null : c.store.userByMobile(mobile);
        JsonObject reg = u == null ? null : latest(c.store, REGISTRATION, mobile);
        if (reg == null) return soap(op, "<NewDataSet></NewDataSet>");
        return soap(op, "<NewDataSet><Table><Name>" + esc(u.firstName + " " + u.lastName) + "</Name><RegId>" + u.userId
                + "</RegId><DOB>" + esc(J.or(reg, "", "dob", "DOB")) + "</DOB><HouseNo>" + esc(J.or(reg, "", "address", "Address"))
                + "</HouseNo><Pincode>" + esc(J.or(reg, "", "pincode", "Pincode")) + "</Pincode><MobileNo>" + mobile
                + "</MobileNo><Gender_E>" + esc(J.or(reg, "", "gender", "Gender")) + "</Gender_E></Table></NewDataSet>");
    }

    private static Reply registrationService(Call c) {
        String op = op(c);
        if (op.equals("InsertNomination")) {
            return soap(op, CandidateExpenseApi.insertNomination(c.store, arg(c.text(), "UserNumber"), arg(c.text(), "NominationData")));
        }
        if (!op.equals("AppRegistration")) return fault(c);
        String data = arg(c.text(), "RegistrationData");
        JsonObject b;
        try {
            b = JsonParser.parseString(data == null ? "" : data).getAsJsonObject();
        } catch (RuntimeException e) {
            return soap(op, "0");
        }
        String mobile = J.s(b, "MobileNumber", "mobileNumber");
        if (mobile == null || !AuthApi.validMobile(mobile)) return soap(op, "0");
        if (latest(c.store, REGISTRATION, mobile) != null && verified(c.store, mobile)) return soap(op, "2");
        registerMobile(c.store, mobile, b);
        c.store.issueOtp(mobile);
        return soap(op, "1");
    }

    /** The login fields, AES/CBC with the IV first and Base64, as support.EncryptionService makes them. */
    static String decrypt(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            byte[] all = Base64.getDecoder().decode(text.trim());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(TRANSPORT_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String op(Call c) {
        String action = c.header("SOAPAction");
        return action == null ? "" : action.replace("\"", "").trim().replaceFirst(".*/", "");
    }

    private static String arg(String body, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "(?:\\s[^>]*)?>(.*?)</(?:\\w+:)?" + name + ">", Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : null;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A text result, escaped. */
    private static Reply soap(String op, String result) {
        return soapXml(op, esc(result));
    }

    /** A DataSet result: its XML elements inside the result element, as .asmx services send it. */
    private static Reply soapXml(String op, String xml) {
        return Reply.text(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + xml
                + "</" + op + "Result></" + op + "Response></soap:Body></soap:Envelope>");
    }

    private static Reply fault(Call c) {
        return Reply.text(500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Client</faultcode><faultstring>Server did not recognize the value of HTTP Header SOAPAction: "
                + esc(c.header("SOAPAction")) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>");
    }
}
