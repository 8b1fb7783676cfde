// Stand-in server for the app's back end: the Auth endpoints of apis.AlnoviaApiService that deal
// with users - registration, OTPs, tokens and their refresh, user info, invitation links, the team
// (subordinates, approvals, bans, notifications, roles), the app-update check and the masters of
// states, local bodies, wards and e-roll voters.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class AuthApi {
    private AuthApi() {
    }

    static void register(Router r) {
        r.api("POST", "Auth/register-v3-ref", AuthApi::registerUser);
        r.api("POST", "Auth/send-otp-v2", AuthApi::sendOtp);
        r.api("POST", "Auth/verify-otp-v2-ref", AuthApi::verifyOtp);
        r.api("POST", "Auth/check-user-exist-v2-ref", AuthApi::checkUserExist);
        r.api("POST", "Auth/check-mobile-exist-v2-ref", AuthApi::checkMobileExist);
        r.api("POST", "Auth/check-mobile-exist-in-alnovia", AuthApi::checkMobileRegistered);
        r.api("POST", "Auth/refresh-token-v2-ref", AuthApi::refreshToken);
        r.api("GET", "Auth/user-info-ref", AuthApi::userInfo);
        r.api("POST", "Auth/update-user-fcm", AuthApi::updateFcm);
        r.api("POST", "Auth/update-user-localbody-wardno", AuthApi::updateLocalBodyWard);
        r.api("POST", "Auth/join-under-candidate", AuthApi::joinUnderCandidate);
        r.api("POST", "Auth/add-dpl-links", AuthApi::addDplLink);
        r.api("GET", "Auth/get-dpl-links/{token}", AuthApi::getDplLink);
        r.api("GET", "Auth/user-info-dplToken", AuthApi::userInfoByTeamLink);
        r.api("POST", "Auth/add-subordinate-v2-ref", AuthApi::addSubordinate);
        r.api("POST", "Auth/approve-user-v2-ref", c -> decide(c, "Approved"));
        r.api("POST", "Auth/reject-user-v2-ref", c -> decide(c, "Rejected"));
        r.api("POST", "Auth/banned-user-v2-ref", AuthApi::banUser);
        r.api("GET", "Auth/pending-approvals-v2-ref", c -> teamPage(c, true));
        r.api("GET", "Auth/all-status-v3-ref", c -> teamPage(c, false));
        r.api("GET", "Auth/get-removed-users", AuthApi::removedUsers);
        r.api("POST", "Auth/send-bulk-notification", AuthApi::sendBulkNotification);
        r.api("POST", "Auth/upload-new-role", AuthApi::uploadRoles);
        r.api("GET", "Auth/download-role-mapping", c -> roles(c, null, null));
        r.api("GET", "Auth/download-role-mapping-by-branch", c -> roles(c, c.q("branch"), null));
        r.api("GET", "Auth/download-role-mapping-by-parentid", c -> roles(c, null, c.q("ParentId")));
        r.api("GET", "Auth/CheckAppUpdate-v2", AuthApi::checkAppUpdate);
        r.api("GET", "Auth/get-states", c -> Reply.ok("States", c.store.states));
        r.api("GET", "Auth/get-localbodymaster", AuthApi::localBody);
        r.api("GET", "Auth/get-all-localbodymaster", AuthApi::localBodies);
        r.api("GET", "Auth/get-all-wardMaster", AuthApi::wards);
        r.api("GET", "Auth/get-eroll-voter-data", AuthApi::erollVoter);
    }

    // ---- shared by the other endpoint groups ----

    /** The signed-in user; answers 401 without a valid token and 403 for a banned user. */
    static Store.User signedIn(Call c) throws Reply.Refused {
        Store.User u = c.user();
        if (u == null || u.removed) throw new Reply.Refused(Reply.error(401, "Unauthorized: token missing, invalid or expired"));
        if (u.banned) throw new Reply.Refused(Reply.error(403, "Your account has been banned"));
        return u;
    }

    static boolean validMobile(String m) {
        return m != null && m.matches("[6-9]\\d{9}");
    }

    static String mobileOf(JsonObject b) {
        String m = J.s(b, "mobileNumber", "mobileNo", "mobile", "phoneNumber", "userMobile");
        return m == null ? null : m.trim();
    }

    /** The user-info form the app parses (UserInfoData, UserInfo, the user of verify-otp). */
    static JsonObject userJson(Store s, Store.User u) {
        Store.User parent = u.parentId == null ? null : s.users.get(u.parentId);
        Store.User root = u.referenceUserId == null ? null : s.users.get(u.referenceUserId);
        JsonObject lb = findLocalBody(s, u.localBodyMasterId);
        JsonObject ward = findWard(s, u.localBodyMasterId, u.wardNo, u.eCollegeId);
        JsonObject mapping = null;
        for (JsonObject m : s.list("roleMapping")) {
            if (J.i(m, -1, "id") == u.roleMappingId) mapping = m;
        }
        JsonArray parts = new JsonArray();
        for (String p : u.partNo.split(",")) {
            if (!p.isBlank()) parts.add(J.toInt(p, 0));
        }
        return J.o("userId", u.userId, "firstName", u.firstName, "lastName", u.lastName, "fullName", u.fullName(),
                "mobileNumber", u.mobile, "mobileNumberDecrypted", u.mobile, "email", u.email,
                "roleId", u.roleId, "roleName", Store.roleName(u.roleId),
                "mappingRoleId", u.roleMappingId,
                "mappingRoleName", mapping == null ? Store.roleName(u.roleId) : J.s(mapping, "roleName"),
                "branch", u.branch, "status", u.status, "approvalStatus", u.status,
                "isBanned", u.banned, "banned", u.banned,
                "referenceUserId", u.referenceUserId, "ReferenceUserId", u.referenceUserId,
                "referenceName", parent != null ? parent.fullName() : root != null ? root.fullName() : "",
                "referenceCreatedDate", root == null ? u.createdAt : root.createdAt,
                "seniorMobileNumber", parent == null ? "" : parent.mobile,
                "acNumbers", List.of(u.acNo), "partNumbers", parts, "partNo", u.partNo, "sectionNo", u.sectionNo,
                "localBodyMasterId", u.localBodyMasterId,
                "localBodyMasterNameEn", lb == null ? "" : J.or(lb, "", "localBodyMasterNameEn"),
                "localBodyType", lb == null ? 0 : J.i(lb, 0, "type"),
                "wardNo", String.valueOf(u.wardNo), "assignWard", u.assignWard, "boothNo", u.boothNo == 0 ? List.of() : List.of(u.boothNo),
                "eCollegeId", u.eCollegeId, "eDivisionId", u.eDivisionId,
                "divisionNameEn", ward == null ? "" : J.or(ward, "", "divisionNameEn"),
                "electoralCollegeNameEn", ward == null ? "" : J.or(ward, "", "electoralCollegeNameEn"),
                "isFullWard", u.fullWard, "fullWard", u.fullWard,
                "allowMobileDecryption", u.allowMobileDecryption, "isAllowMobileDecryption", u.allowMobileDecryption,
                "createdAt", u.createdAt);
    }

    /** A team member as the team lists show one. */
    static JsonObject memberJson(Store s, Store.User u) {
        JsonObject o = userJson(s, u);
        String m = u.mobile;
        o.addProperty("maskedMobileNumber", m.length() > 4 ? "X".repeat(m.length() - 4) + m.substring(m.length() - 4) : m);
        o.addProperty("mobileNumberEncrypted", o.get("maskedMobileNumber").getAsString());
        o.addProperty("role", Store.roleName(u.roleId));
        o.addProperty("fName", u.firstName);
        o.addProperty("lName", u.lastName);
        o.addProperty("registered", u.registeredAt != null);
        // the team lists (UserDataResponse.User) read one booth number, not user-info's list
        o.addProperty("boothNo", u.boothNo);
        return o;
    }

    static JsonObject findLocalBody(Store s, int id) {
        for (JsonObject lb : s.localBodies) {
            if (J.i(lb, -1, "localBodyMasterId") == id) return lb;
        }
        return null;
    }

    private static JsonObject findWard(Store s, int lb, int ward, int college) {
        JsonObject found = null;
        for (JsonObject w : s.wards) {
            if (J.i(w, -1, "localBodyMasterId") == lb && J.i(w, -1, "divisionNumber") == ward) {
                if (found == null || J.i(w, -1, "electoralCollegeNumber") == college) found = w;
            }
        }
        return found;
    }

    // ---- registration and sign-in ----

    private static Reply registerUser(Call c) {
        Store s = c.store;
        JsonObject b = c.obj();
        String mobile = mobileOf(b);
        if (!validMobile(mobile)) return Reply.error(400, "Invalid mobile number");
        String ref = J.s(b, "refMobileNumber", "referenceMobileNumber", "addUndrNo", "addUnderNo", "seniorMobileNumber",
                "seniorMobile", "refMobile", "referenceNumber");
        ref = ref == null ? "" : ref.trim();
        Store.User u = s.userByMobile(mobile);
        int code = 201;
        String message = "Registration successful. OTP sent.";
        if (u != null && !u.removed) {
            code = 409;
            message = "User already registered";
        } else {
            Store.User senior = null;
            if (!ref.isEmpty() && !ref.equals(mobile)) {
                senior = s.userByMobile(ref);
                if (senior == null || senior.removed) return Reply.error(404, "Senior mobile number not found");
            }
            u = s.newUser(mobile);
            if (senior == null) {
                u.referenceUserId = u.userId;
                u.status = "Approved";
            } else {
                u.parentId = senior.userId;
                u.referenceUserId = senior.referenceUserId;
                u.acNo = senior.acNo;
                u.localBodyMasterId = senior.localBodyMasterId;
                u.wardNo = senior.wardNo;
                u.eCollegeId = senior.eCollegeId;
            }
            u.firstName = J.or(b, "", "firstName", "fName");
            u.lastName = J.or(b, "", "lastName", "lName");
            u.email = J.or(b, "", "emailId", "email");
            u.roleId = J.i(b, senior == null ? -2 : 3, "roleId", "userRoleId", "role", "accountOwnerId");
            u.imei = J.s(b, "imei", "imeiNumber", "deviceId");
            u.fcmToken = J.s(b, "registrationId", "fcmToken", "token");
            u.localBodyMasterId = J.i(b, u.localBodyMasterId, "localBodyMasterId", "localBodyId");
            u.wardNo = J.i(b, u.wardNo, "wardNo");
            u.acNo = J.i(b, u.acNo, "acNo", "acNumber");
            if (u.acNo == 0) u.acNo = firstAc(s, u.localBodyMasterId);
        }
        Store.Otp otp = s.issueOtp(mobile);
        if (otp == null) return Reply.error(429, "Too many OTP requests. Please try again later.");
        return Reply.env(200, code, true, message, J.o("userId", u.userId, "referenceUserId", u.referenceUserId,
                "approvalStatus", u.status, "requiresApproval", u.status.equals("Pending"),
                "otpSent", true, "isOtpSent", true, "otpExpiresAt", otpExpiry(otp),
                "accessToken", null, "refreshToken", null));
    }

    private static int firstAc(Store s, int localBodyId) {
        JsonObject lb = findLocalBody(s, localBodyId);
        return lb == null ? 0 : J.toInt(J.or(lb, "0", "acNos").split(",")[0], 0);
    }

    private static String otpExpiry(Store.Otp o) {
        return java.time.Instant.ofEpochMilli(o.sentAt + Store.OTP_SECONDS * 1000).toString();
    }

    private static Reply sendOtp(Call c) {
        String mobile = mobileOf(c.obj());
        if (!validMobile(mobile)) return Reply.error(400, "Invalid mobile number");
        Store.Otp otp = c.store.issueOtp(mobile);
        if (otp == null) return Reply.error(429, "Too many OTP requests. Please try again later.");
        return Reply.ok("OTP sent successfully", J.o("otpSentAt", Store.now(), "expiresIn", Store.OTP_SECONDS,
                "expiresAt", otpExpiry(otp), "attemptsRemaining", c.store.otpSendsLeft(mobile)));
    }

    private static Reply verifyOtp(Call c) {
        Store s = c.store;
        JsonObject b = c.obj();
        String mobile = mobileOf(b);
        String code = J.s(b, "otp", "otpCode", "code");
        String wrong = s.checkOtp(mobile == null ? "" : mobile, code == null ? "" : code.trim());
        if (wrong != null) return Reply.error(400, wrong);
        Store.User u = s.userByMobile(mobile);
        if (u == null || u.removed) return Reply.error(404, "User not registered");
        if (u.banned) return Reply.error(403, "Your account has been banned");
        if (u.registeredAt == null) u.registeredAt = Store.now();
        String device = J.s(b, "imei", "deviceId", "imeiNumber");
        if (device != null) u.imei = device;
        return Reply.ok("OTP verified successfully", tokens(s, u));
    }

    private static JsonObject tokens(Store s, Store.User u) {
        return J.o("accessToken", s.issueAccessToken(u), "refreshToken", s.issueRefreshToken(u),
                "tokenType", "Bearer", "expiresIn", Store.ACCESS_TOKEN_SECONDS, "user", userJson(s, u));
    }

    private static Reply refreshToken(Call c) {
        Store s = c.store;
        Store.User u = s.useRefreshToken(J.s(c.obj(), "refreshToken"));
        if (u == null || u.removed) return Reply.error(401, "Invalid or expired refresh token");
        if (u.banned) return Reply.error(403, "Your account has been banned");
        return Reply.ok("Token refreshed successfully", tokens(s, u));
    }

    private static Reply checkUserExist(Call c) {
        Store s = c.store;
        JsonObject b = c.obj();
        String mobile = mobileOf(b);
        String senior = J.s(b, "seniorMobileNumber", "seniorMobile", "refMobileNumber");
        if (senior != null && !senior.isBlank() && !senior.trim().equals(mobile)) {
            Store.User sen = s.userByMobile(senior.trim());
            if (sen == null || sen.removed) return Reply.error(400, "Senior mobile number not found");
        }
        Store.User u = mobile == null ? null : s.userByMobile(mobile);
        if (u == null || u.removed) return Reply.error(404, "User mobile number not found");
        Store.User parent = u.parentId == null ? null : s.users.get(u.parentId);
        return Reply.ok("User exists", J.o("userId", u.userId, "firstName", u.firstName, "lastName", u.lastName,
                "ReferenceUserId", u.referenceUserId, "referenceUserId", u.referenceUserId,
                "approvalStatus", u.status, "otpSent", false, "otpExpiresAt", null,
                "requiresApproval", u.status.equals("Pending"),
                "seniorInfo", parent == null ? null : seniorInfo(s, parent)));
    }

    private static JsonObject seniorInfo(Store s, Store.User p) {
        return J.o("userId", p.userId, "fullName", p.fullName(), "firstName", p.firstName, "lastName", p.lastName,
                "mobileNumber", p.mobile, "roleId", p.roleId, "roleName", Store.roleName(p.roleId),
                "localBodyMasterId", p.localBodyMasterId, "wardNo", p.wardNo, "referenceUserId", p.referenceUserId);
    }

    /** JoinUnderFragment: 200 with the seniors who added the number, 406 when none did, 404 when unknown. */
    private static Reply checkMobileExist(Call c) {
        Store s = c.store;
        String mobile = mobileOf(c.obj());
        Store.User u = mobile == null ? null : s.userByMobile(mobile);
        if (u == null || u.removed) return Reply.env(200, 404, true, "Mobile number not found", null);
        Store.User parent = u.parentId == null ? null : s.users.get(u.parentId);
        if (parent == null) return Reply.env(200, 406, true, "Mobile number is not added under any senior", null);
        JsonObject data = J.o("userId", u.userId, "firstName", u.firstName, "lastName", u.lastName,
                "approvalStatus", u.status, "seniorInfo", List.of(seniorInfo(s, parent)));
        JsonObject body = Reply.envelope(200, true, "Mobile number found", data);
        body.addProperty("isHide", u.registeredAt != null);
        return Reply.json(200, body);
    }

    private static Reply checkMobileRegistered(Call c) {
        String mobile = mobileOf(c.obj());
        Store.User u = mobile == null ? null : c.store.userByMobile(mobile);
        boolean exists = u != null && !u.removed;
        return Reply.ok(exists ? "Mobile number is registered" : "Mobile number is not registered",
                J.o("exists", exists, "isExist", exists, "userId", exists ? u.userId : null,
                        "approvalStatus", exists ? u.status : null));
    }

    // ---- the signed-in user ----

    private static Reply userInfo(Call c) throws Reply.Refused {
        Store.User u = signedIn(c);
        return Reply.ok("User info", userJson(c.store, u));
    }

    private static Reply updateFcm(Call c) throws Reply.Refused {
        Store.User u = signedIn(c);
        u.fcmToken = J.s(c.obj(), "fcmToken", "token", "registrationId");
        return Reply.ok("FCM token updated", null);
    }

    private static Reply updateLocalBodyWard(Call c) throws Reply.Refused {
        Store.User u = signedIn(c);
        JsonObject b = c.obj();
        int lb = J.i(b, u.localBodyMasterId, "localBodyMasterId", "localBodyId");
        if (findLocalBody(c.store, lb) == null) return Reply.error(404, "Local body not found");
        u.localBodyMasterId = lb;
        u.wardNo = J.i(b, u.wardNo, "wardNo", "divisionNumber", "divisionNo");
        u.acNo = J.i(b, u.acNo, "acNo", "acNumber");
        if (u.acNo == 0) u.acNo = firstAc(c.store, lb);
        u.eCollegeId = J.i(b, u.eCollegeId, "eCollegeId", "electoralCollegeId", "electoralCollegeNumber");
        u.eDivisionId = J.i(b, u.eDivisionId, "eDivisionId");
        u.fullWard = J.i(b, u.wardNo == 0 ? 1 : 0, "isFullWard", "fullWard", "wardSelectionType", "wardType");
        return Reply.ok("User local body and ward updated", userJson(c.store, u));
    }

    private static Reply joinUnderCandidate(Call c) throws Reply.Refused {
        Store s = c.store;
        Store.User u = signedIn(c);
        JsonObject b = c.obj();
        Store.User cand = s.userByMobile(J.or(b, "", "candidateMobile", "mobileNumber"));
        JsonObject body;
        if (cand == null || cand.removed || cand == u) {
            body = Reply.envelope(404, false, "Candidate not found", null);
            body.add("referenceUserId", null);
            return Reply.json(404, body);
        }
        String oldTeam = u.referenceUserId;
        u.parentId = cand.userId;
        u.referenceUserId = cand.referenceUserId;
        u.status = "Pending";
        if (J.b(b, "isTransferData", "transferData")) {
            for (Store.User t : s.users.values()) {
                if (t != u && oldTeam != null && oldTeam.equals(t.referenceUserId) && s.isAbove(u, t)) {
                    t.referenceUserId = cand.referenceUserId;
                }
            }
        }
        body = Reply.envelope(200, true, "Joined under " + cand.fullName(), null);
        body.addProperty("referenceUserId", u.referenceUserId);
        return Reply.json(200, body);
    }

    // ---- invitation links ----

    private static Reply addDplLink(Call c) throws Reply.Refused {
        Store.User u = signedIn(c);
        String raw = J.or(c.obj(), "", "expiryAt", "expiryDate");
        LocalDate expiry = parseDate(raw);
        if (expiry == null || expiry.isBefore(LocalDate.now())) return Reply.error(400, "Invalid expiry date");
        Store.Link l = c.store.newLink("dpl", u.userId, expiry.toString());
        return Reply.ok("Link generated", dplData(c.store, l));
    }

    static LocalDate parseDate(String raw) {
        for (String f : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(raw.trim().split("[T ]")[0], DateTimeFormatter.ofPattern(f));
            } catch (RuntimeException ignored) {
                // next format
            }
        }
        return null;
    }

    static JsonObject dplData(Store s, Store.Link l) {
        Store.User u = s.users.get(l.userId);
        return J.o("id", l.id, "firstName", u.firstName, "lastName", u.lastName, "mobileNumberDecrypted", u.mobile,
                "localBodyMasterId", u.localBodyMasterId, "referenceUserId", u.referenceUserId,
                "token", l.token, "expiryAt", l.expiryAt);
    }

    private static Reply getDplLink(Call c) {
        Store.Link l = c.store.links.get(c.param("token"));
        if (l == null || !l.kind.equals("dpl")) return Reply.error(404, "Link not found");
        return Reply.ok(l.expired() ? "Link expired" : "Link details", dplData(c.store, l));
    }

    private static Reply userInfoByTeamLink(Call c) {
        Store.Link l = c.store.links.get(c.q("dplLinkToken"));
        if (l == null || !l.kind.equals("team")) return Reply.error(404, "Link not found");
        if (l.expired()) return Reply.error(400, "Link expired");
        Store.User u = c.store.users.get(l.userId);
        if (u == null || u.removed) return Reply.error(404, "User not found");
        return Reply.ok("User info", userJson(c.store, u));
    }

    // ---- the team ----

    private static Reply addSubordinate(Call c) throws Reply.Refused {
        Store s = c.store;
        Store.User senior = signedIn(c);
        JsonObject b = c.obj();
        String mobile = mobileOf(b);
        if (!validMobile(mobile)) return Reply.error(400, "Invalid mobile number");
        Store.User old = s.userByMobile(mobile);
        if (old != null && !old.removed) {
            return Reply.error(409, senior.referenceUserId.equals(old.referenceUserId)
                    ? "Mobile number already added to the team" : "Mobile number is registered with another team");
        }
        Store.User u = s.newUser(mobile);
        u.parentId = senior.userId;
        u.referenceUserId = senior.referenceUserId;
        u.status = "Approved";
        u.firstName = J.or(b, "", "firstName", "fName");
        u.lastName = J.or(b, "", "lastName", "lName");
        u.email = J.or(b, "", "email", "emailId");
        u.roleId = J.i(b, 3, "roleId");
        u.roleMappingId = J.i(b, 0, "roleMappingId");
        u.partNo = J.or(b, "", "partNo");
        u.boothNo = J.i(b, 0, "boothNo");
        u.acNo = J.i(b, senior.acNo, "acNo");
        u.localBodyMasterId = senior.localBodyMasterId;
        u.wardNo = J.i(b, senior.wardNo, "wardNo");
        u.eCollegeId = J.i(b, senior.eCollegeId, "eCollegeId", "ECollegeId");
        Store.Link l = s.newLink("team", u.userId, LocalDate.now().plusDays(7).toString());
        return Reply.ok("Member added successfully", J.o("userId", u.userId, "approvalStatus", u.status,
                "dplToken", l.token, "firstName", u.firstName, "lastName", u.lastName, "mobileNumber", u.mobile,
                "roleId", u.roleId, "referenceUserId", u.referenceUserId));
    }

    /** The team member the body's userId names, if the signed-in user is above them. */
    private static Store.User member(Call c, Store.User senior, JsonObject b) throws Reply.Refused {
        Store.User t = c.store.users.get(J.or(b, "", "userId", "UserId", "id"));
        if (t == null || t.removed || !senior.referenceUserId.equals(t.referenceUserId)) {
            throw new Reply.Refused(Reply.error(404, "User not found"));
        }
        if (t == senior || !c.store.isAbove(senior, t)) {
            throw new Reply.Refused(Reply.error(400, "Only a senior of this user can do that"));
        }
        return t;
    }

    private static Reply decide(Call c, String status) throws Reply.Refused {
        Store.User senior = signedIn(c);
        JsonObject b = c.obj();
        Store.User t = member(c, senior, b);
        t.status = status;
        if (status.equals("Approved")) {
            t.roleId = J.i(b, t.roleId, "roleId");
            t.roleMappingId = J.i(b, t.roleMappingId, "RoleMappingId", "roleMappingId");
            t.partNo = J.or(b, t.partNo, "partNo");
            t.boothNo = J.i(b, t.boothNo, "boothNo");
            t.assignWard = J.or(b, t.assignWard, "assignWard");
            t.acNo = J.i(b, t.acNo, "acNo");
        }
        JsonObject h = c.store.add("approval", J.o("userId", t.userId, "newStatus", status, "by", senior.userId,
                "reason", J.s(b, "reason"), "referenceUserId", senior.referenceUserId));
        return Reply.ok("User " + status.toLowerCase(), J.o("approvalHistoryId", h.get("id"), "userId", t.userId,
                "newStatus", status, "notificationSent", t.fcmToken != null, "isNotificationSent", t.fcmToken != null));
    }

    private static Reply banUser(Call c) throws Reply.Refused {
        Store.User senior = signedIn(c);
        Store.User t = member(c, senior, c.obj());
        t.banned = true;
        c.store.add("ban", J.o("userId", t.userId, "by", senior.userId, "referenceUserId", senior.referenceUserId));
        return Reply.ok("User banned successfully", J.o("userId", t.userId, "isBanned", true));
    }

    /** Members below the signed-in user, by RoleId and AcNo, a page at a time (Page from 1). */
    private static Reply teamPage(Call c, boolean pendingOnly) throws Reply.Refused {
        Store s = c.store;
        Store.User u = signedIn(c);
        String role = c.q("RoleId");
        int ac = c.qi(0, "AcNo");
        List<JsonObject> all = new ArrayList<>();
        for (Store.User t : s.team(u)) {
            if (t == u || !s.isAbove(u, t) || t.banned) continue;
            if (pendingOnly && !t.status.equals("Pending")) continue;
            if (role != null && !role.isBlank() && J.toInt(role, Integer.MIN_VALUE) != t.roleId) continue;
            if (ac != 0 && t.acNo != 0 && t.acNo != ac) continue;
            all.add(memberJson(s, t));
        }
        return Reply.ok("Users", page(all, c.qi(1, "Page"), c.qi(all.size(), "Limit")));
    }

    static JsonObject page(List<JsonObject> all, int page, int limit) {
        page = Math.max(1, page);
        limit = Math.max(1, limit);
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        return J.o("users", all.subList(from, to), "totalCount", all.size(), "page", page, "limit", limit,
                "hasMore", to < all.size());
    }

    private static Reply removedUsers(Call c) throws Reply.Refused {
        Store s = c.store;
        Store.User u = signedIn(c);
        List<JsonObject> all = new ArrayList<>();
        for (Store.User t : s.users.values()) {
            if (t != u && u.referenceUserId.equals(t.referenceUserId) && (t.banned || t.removed)) all.add(memberJson(s, t));
        }
        return Reply.ok("Removed users", page(all, c.qi(1, "Page"), c.qi(Math.max(1, all.size()), "Limit")));
    }

    private static Reply sendBulkNotification(Call c) throws Reply.Refused {
        Store s = c.store;
        Store.User u = signedIn(c);
        JsonObject b = c.obj();
        JsonElement ids = J.get(b, "userIds", "userIdList", "ids", "users");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) return Reply.error(400, "No user IDs provided");
        int sent = 0;
        int failed = 0;
        String audio = J.s(b, "audio");
        String soundUrl = audio == null ? null : s.putFile("voice.m4a", "audio/mp4", java.util.Base64.getDecoder().decode(audio), 0);
        for (JsonElement id : ids.getAsJsonArray()) {
            Store.User t = s.users.get(id.getAsString());
            if (t == null || !u.referenceUserId.equals(t.referenceUserId) || t.fcmToken == null) {
                failed++;
                continue;
            }
            s.add("notification", J.o("userId", t.userId, "fcmToken", t.fcmToken, "from", u.userId,
                    "title", J.s(b, "title"), "body", J.s(b, "message", "body"), "soundUrl", soundUrl, "referenceUserId", u.referenceUserId));
            sent++;
        }
        return Reply.env(200, 200, sent > 0, "Notification sent to " + sent + " user(s)",
                J.o("sentCount", sent, "failedCount", failed));
    }

    // ---- roles ----

    private static Reply uploadRoles(Call c) throws Reply.Refused {
        Store s = c.store;
        Store.User u = signedIn(c);
        JsonElement body = c.json();
        if (!body.isJsonArray()) return Reply.error(400, "A list of roles is expected");
        List<JsonObject> added = new ArrayList<>();
        boolean conflict = false;
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            String name = J.or(r, "", "RoleName");
            String branch = J.or(r, "", "Branch");
            boolean exists = false;
            for (JsonObject m : teamRows(s, "roleMapping", u)) {
                if (J.or(m, "", "roleName").equalsIgnoreCase(name) && J.or(m, "", "branch").equals(branch)) exists = true;
            }
            if (exists) {
                conflict = true;
                continue;
            }
            JsonObject m = s.add("roleMapping", J.o("clientId", 1, "parentRoleId", J.i(r, 0, "ParentRoleId"),
                    "roleId", J.i(r, 0, "RoleId"), "referenceUserId", u.referenceUserId, "branch", branch,
                    "roleName", name, "localId", J.i(r, 0, "LocalId"), "createdBy", u.userId));
            m.add("serverId", m.get("id"));
            added.add(m);
        }
        if (conflict) return Reply.env(200, 409, true, "Role already exists", teamRows(s, "roleMapping", u));
        return Reply.ok("Roles uploaded", added);
    }

    private static Reply roles(Call c, String branch, String parent) throws Reply.Refused {
        Store.User u = signedIn(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : teamRows(c.store, "roleMapping", u)) {
            if (branch != null && !branch.equals(J.or(m, "", "branch"))) continue;
            if (parent != null && J.toInt(parent, Integer.MIN_VALUE) != J.i(m, 0, "parentRoleId")) continue;
            out.add(m);
        }
        return Reply.ok("Roles", out);
    }

    /** The records of a kind that belong to u's team. */
    static List<JsonObject> teamRows(Store s, String kind, Store.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.list(kind)) {
            if (u.referenceUserId.equals(J.s(r, "referenceUserId"))) out.add(r);
        }
        return out;
    }

    // ---- app update ----

    private static Reply checkAppUpdate(Call c) {
        Store.AppSettings a = c.store.app;
        boolean newer = compareVersions(a.latestVersion, c.q("appVersion")) > 0 && c.store.files.containsKey("app-" + a.latestVersion + ".apk");
        int status = newer ? (a.mandatory ? 2 : 1) : 0;
        String message = !a.message.isEmpty() ? a.message
                : newer ? "A new version " + a.latestVersion + " is available" : "App is up to date";
        return Reply.json(200, J.o("success", true, "message", message, "appStatus", status,
                "appURL", newer ? Store.FILES_BASE + "app-" + a.latestVersion + ".apk" : "",
                "dbVersion", a.dbVersion, "isPaid", a.isPaid, "isForcePaid", a.isForcePaid,
                "noOfDays", a.noOfDays, "serverTime", Store.now()));
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? J.toInt(x[i].replaceAll("\\D", ""), 0) : 0;
            int q = i < y.length ? J.toInt(y[i].replaceAll("\\D", ""), 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---- masters ----

    private static Reply localBody(Call c) {
        JsonObject lb = findLocalBody(c.store, c.qi(-1, "localBodyMasterId"));
        return lb == null ? Reply.error(404, "Local body not found") : Reply.ok("Local body", lb);
    }

    private static Reply localBodies(Call c) {
        int state = c.qi(0, "stateId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lb : c.store.localBodies) {
            if (state == 0 || J.i(lb, 0, "state", "stateId") == state) out.add(lb);
        }
        return Reply.ok(out.isEmpty() ? "No local bodies" : "Local bodies", out);
    }

    private static Reply wards(Call c) {
        int lb = c.qi(-1, "localBodyMasterId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : c.store.wards) {
            if (J.i(w, -2, "localBodyMasterId") == lb) out.add(w);
        }
        return Reply.ok("Wards", out);
    }

    private static Reply erollVoter(Call c) {
        String epic = c.q("epic");
        for (JsonObject v : c.store.voters) {
            if (epic != null && epic.trim().equalsIgnoreCase(J.or(v, "", "IDCARD_ID"))) {
                return Reply.ok("Voter found", J.o("epicNo", J.s(v, "IDCARD_ID"),
                        "firstNameEn", J.s(v, "FNAME_E"), "lastNameEn", J.s(v, "LNAME_E"), "fullNameEn", J.s(v, "FULLNAME_E"),
                        "firstName", J.s(v, "FNAME_M"), "lastName", J.s(v, "LNAME_M"),
                        "relationFirstNameEn", J.s(v, "RELATION_FNAME_E"), "relationLastNameEn", J.s(v, "RELATION_LNAME_E"),
                        "relationType", J.s(v, "RELATION_TYPE"), "age", J.i(v, 0, "AGE"), "gender", J.s(v, "SEX"),
                        "acNo", J.i(v, 0, "ACNO"), "partNo", J.i(v, 0, "PART_NO"), "slNoInPart", J.i(v, 0, "SRNO"),
                        "houseNo", J.s(v, "HOUSE_NO"), "sectionNo", J.s(v, "SECTION_NO"),
                        "wardNo", J.s(v, "ALLOCATED_WARD"), "boothNo", J.s(v, "BOOTH_NO"),
                        "boothName", J.s(v, "BOOTH_NAME"), "boothaddress", J.s(v, "BOOTH_ADDRESS")));
            }
        }
        // not on the roll: an answer the app reads (success false), not an HTTP error
        return Reply.env(200, 404, false, "Voter not found", null);
    }
}
