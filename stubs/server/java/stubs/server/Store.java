// Stand-in server for the app's back end: the data store that the calls fill and answer from -
// the seed (states, local bodies, wards, parts, castes, voters, help entries, the legacy master data), registered users and their
// teams, the OTPs the server issues, sign-in tokens, invitation links, stored records (surveys,
// votes, rewards, banners ...), uploaded files and the app-update settings.
//
// Tests read it through StubServer.get().store(); every public method locks the store, as does
// each request while it is handled.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Store {
    /** Base URL of the files this server serves (uploads, ward databases, app packages). */
    static final String FILES_BASE = "https://api.app-host.example/files/";
    static final long ACCESS_TOKEN_SECONDS = 24 * 3600;
    static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 3600;
    static final long OTP_SECONDS = 300;
    static final int OTP_TRIES = 5;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A registered (or invited) app user. Teams are the users that share a referenceUserId. */
    public static final class User {
        public final String userId;
        public String mobile;
        public String firstName = "";
        public String lastName = "";
        public String email = "";
        public int roleId;
        public int roleMappingId;
        public String branch = "";
        /** Pending, Approved, Rejected or Blacklisted. */
        public String status = "Pending";
        public boolean banned;
        public boolean removed;
        /** userId of the senior who added or referred this user (null for a team's root). */
        public String parentId;
        /** The team: userId of its root, the candidate who registered it. */
        public String referenceUserId;
        public int acNo;
        public int localBodyMasterId;
        public int wardNo;
        public int eCollegeId;
        public int eDivisionId;
        public int boothNo;
        public String partNo = "";
        public String sectionNo = "";
        public String assignWard = "";
        /** 1 when the user works on the whole local body rather than one ward. */
        public int fullWard;
        public boolean allowMobileDecryption = true;
        public String fcmToken;
        public String imei;
        public final String createdAt;
        /** When the user first signed in with an OTP; null for one added by a senior who never has. */
        public String registeredAt;
        final String secret;

        User(String userId, String mobile, String secret) {
            this.userId = userId;
            this.mobile = mobile;
            this.secret = secret;
            this.createdAt = now();
        }

        public String fullName() {
            return (firstName + " " + lastName).trim();
        }
    }

    /** An OTP the server issued to a mobile number. */
    public static final class Otp {
        public final String mobile;
        public final String code;
        final long sentAt;
        int failures;

        Otp(String mobile, String code, long sentAt) {
            this.mobile = mobile;
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /** An invitation link: "dpl" (a candidate's public join link) or "team" (one added member's link). */
    public static final class Link {
        public final int id;
        public final String token;
        public final String kind;
        /** The link's creator (dpl) or the member it invites (team). */
        public final String userId;
        /** yyyy-MM-dd */
        public String expiryAt;

        Link(int id, String token, String kind, String userId, String expiryAt) {
            this.id = id;
            this.token = token;
            this.kind = kind;
            this.userId = userId;
            this.expiryAt = expiryAt;
        }

        public boolean expired() {
            try {
                return LocalDate.parse(expiryAt).isBefore(LocalDate.now());
            } catch (RuntimeException e) {
                return true;
            }
        }
    }

    /** What CheckAppUpdate-v2 answers. Only a test's own call changes it. */
    public static final class AppSettings {
        /** The release held, the app's own version; offered to an older app once its package is held (releaseUpdate). */
        public String latestVersion = "1.0";
        /** A newer version is a mandatory update (appStatus 2) rather than an optional one (1). */
        public boolean mandatory;
        public int dbVersion = 1;
        public String message = "";
        /**
         * Sent as isPaid. The app reads it as "payments are enforced": while it is on, the app's own
         * wallet and trial checks decide (Utility.isPaid), so a user who has not paid stays behind
         * the gate; when off, the app treats every user as paid. A billing stand-in answers unpaid,
         * so it stays on.
         */
        public boolean isPaid = true;
        /** Sent as isForcePaid: no free trial. */
        public boolean isForcePaid;
        /** Free-trial days. */
        public int noOfDays = 3;
    }

    record StoredFile(String contentType, byte[] data, long expires) {
    }

    private record Session(String userId, long expires) {
    }

    // ---- seed ----
    final List<JsonObject> states = new ArrayList<>();
    final List<JsonObject> localBodies = new ArrayList<>();
    final List<JsonObject> wards = new ArrayList<>();
    final List<JsonObject> parts = new ArrayList<>();
    final List<JsonObject> voters = new ArrayList<>();
    final List<JsonObject> help = new ArrayList<>();
    final List<JsonObject> helpImages = new ArrayList<>();
    final List<JsonObject> districts = new ArrayList<>();
    final List<JsonObject> ids = new ArrayList<>();
    final List<JsonObject> subIds = new ArrayList<>();
    final List<JsonObject> juniorRoles = new ArrayList<>();

    // ---- filled by the calls ----
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, List<Long>> otpSends = new HashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    final Map<String, Link> links = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final List<String> requests = new ArrayList<>();
    public final AppSettings app = new AppSettings();
    /** OTPs one mobile number may be sent per hour. */
    public int otpSendsPerHour = 20;

    private final SecureRandom random = new SecureRandom();
    private final byte[] jwtKey = new byte[32];
    private int nextUserId = 1001;
    private int nextId = 1;
    private long lastStamp;

    Store(Path seedFile) throws Exception {
        random.nextBytes(jwtKey);
        JsonObject seed = J.parseObject(Files.readString(seedFile, StandardCharsets.UTF_8));
        fill(states, seed, "states");
        fill(localBodies, seed, "localBodies");
        fill(wards, seed, "wards");
        fill(parts, seed, "parts");
        fill(voters, seed, "voters");
        fill(help, seed, "help");
        fill(helpImages, seed, "helpImages");
        fill(list("cast"), seed, "castes");
        for (JsonObject c : list("cast")) nextId = Math.max(nextId, c.get("id").getAsInt() + 1);
        fill(districts, seed, "districts");
        fill(ids, seed, "ids");
        fill(subIds, seed, "subIds");
        fill(juniorRoles, seed, "juniorRoles");
        // What the officers' web side puts on the server (records of a kind: election programmes, expense heads, rates).
        JsonObject records = seed.getAsJsonObject("records");
        for (String kind : records == null ? java.util.Set.<String>of() : records.keySet()) {
            for (JsonElement row : records.getAsJsonArray(kind)) add(kind, row.getAsJsonObject());
        }
    }

    private static void fill(List<JsonObject> into, JsonObject seed, String key) {
        JsonElement e = seed.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) into.add(item.getAsJsonObject());
        }
    }

    // ---- what tests read ----

    /** The OTP last issued to the mobile number and not yet used, or null. */
    public synchronized String otp(String mobile) {
        Otp o = otps.get(mobile);
        return o == null ? null : o.code;
    }

    public synchronized User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    public synchronized User user(String userId) {
        return users.get(userId);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Copies of the stored records of a kind, e.g. "voterSurvey", "vote", "notification", "banner". */
    public synchronized List<JsonObject> records(String kind) {
        return records.getOrDefault(kind, List.of()).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    public synchronized List<Link> links() {
        return new ArrayList<>(links.values());
    }

    /** "METHOD host path" of each request handled, oldest first (the last 2000). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Adds a voter row (VOTER_LIST column names; ward in ALLOCATED_WARD, local body in LOCAL_BODY_ID_ONE). */
    public synchronized void addVoter(Map<String, ?> row) {
        voters.add((JsonObject) J.v(row));
    }

    /** The voter rows, as copies. */
    public synchronized List<JsonObject> voters() {
        return voters.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    // ---- users ----

    synchronized User newUser(String mobile) {
        byte[] s = new byte[24];
        random.nextBytes(s);
        User u = new User(String.valueOf(nextUserId++), mobile, Base64.getUrlEncoder().withoutPadding().encodeToString(s));
        users.put(u.userId, u);
        return u;
    }

    /** The users of u's team, u included, without removed ones. */
    List<User> team(User u) {
        List<User> out = new ArrayList<>();
        for (User t : users.values()) {
            if (!t.removed && u.referenceUserId != null && u.referenceUserId.equals(t.referenceUserId)) out.add(t);
        }
        return out;
    }

    /** True when senior is above member in the team tree (or is the team's root). */
    boolean isAbove(User senior, User member) {
        String p = member.parentId;
        for (int guard = 0; p != null && guard < 100; guard++) {
            if (p.equals(senior.userId)) return true;
            User up = users.get(p);
            p = up == null ? null : up.parentId;
        }
        return senior.userId.equals(member.referenceUserId) && !senior.userId.equals(member.userId);
    }

    /** Role names of the current back end's role ids (as the app's own SurveyByRole names them). */
    static String roleName(int roleId) {
        return switch (roleId) {
            case -2 -> "Candidate";
            case -1 -> "Higher Authority";
            case 0 -> "Admin Manager";
            case 1 -> "Ward Incharge";
            case 2 -> "Part Head";
            case 3 -> "Surveyor";
            case 4 -> "Polling Agent";
            default -> "Member";
        };
    }

    // ---- OTPs ----

    /** Issues a new 6-digit OTP; null when the number had too many sends in the last hour. */
    synchronized Otp issueOtp(String mobile) {
        long now = System.currentTimeMillis();
        List<Long> sends = otpSends.computeIfAbsent(mobile, k -> new ArrayList<>());
        sends.removeIf(t -> t < now - 3600_000L);
        if (sends.size() >= otpSendsPerHour) return null;
        sends.add(now);
        Otp o = new Otp(mobile, String.format("%06d", random.nextInt(1_000_000)), now);
        otps.put(mobile, o);
        System.out.println("[stub-server] OTP for " + mobile + ": " + o.code);
        return o;
    }

    int otpSendsLeft(String mobile) {
        return Math.max(0, otpSendsPerHour - otpSends.getOrDefault(mobile, List.of()).size());
    }

    /** null when the OTP is right (and uses it up), else why it is not. */
    synchronized String checkOtp(String mobile, String code) {
        Otp o = otps.get(mobile);
        if (o == null) return "No OTP was sent to this number. Please request a new OTP.";
        if (System.currentTimeMillis() - o.sentAt > OTP_SECONDS * 1000) {
            otps.remove(mobile);
            return "OTP has expired. Please request a new OTP.";
        }
        if (!o.code.equals(code)) {
            if (++o.failures >= OTP_TRIES) otps.remove(mobile);
            return "Invalid OTP";
        }
        otps.remove(mobile);
        return null;
    }

    // ---- tokens ----

    /** A signed JWT whose payload carries userId and userSecret (the app signs survey uploads with it). */
    synchronized String issueAccessToken(User u) {
        long iat = System.currentTimeMillis() / 1000;
        long exp = iat + ACCESS_TOKEN_SECONDS;
        String header = b64(J.o("alg", "HS256", "typ", "JWT").toString());
        String payload = b64(J.o("sub", u.userId, "userId", u.userId, "mobileNumber", u.mobile,
                "referenceUserId", u.referenceUserId, "roleId", u.roleId, "userSecret", u.secret,
                "jti", token(8), "iat", iat, "exp", exp).toString());
        String token = header + "." + payload + "." + sign(header + "." + payload);
        accessTokens.put(token, new Session(u.userId, exp * 1000));
        return token;
    }

    synchronized String issueRefreshToken(User u) {
        String t = token(32);
        refreshTokens.put(t, new Session(u.userId, System.currentTimeMillis() + REFRESH_TOKEN_SECONDS * 1000));
        return t;
    }

    /** Uses up a refresh token; the user it was issued to, or null when unknown or expired. */
    synchronized User useRefreshToken(String token) {
        Session s = token == null ? null : refreshTokens.remove(token);
        if (s == null || s.expires < System.currentTimeMillis()) return null;
        return users.get(s.userId);
    }

    synchronized User userOfAccessToken(String token) {
        Session s = token == null ? null : accessTokens.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) return null;
        return users.get(s.userId);
    }

    /** Ends every session of the user, e.g. so that a test sees the app refresh its token. */
    public synchronized void expireAccessTokens(String userId) {
        accessTokens.replaceAll((t, s) -> s.userId.equals(userId) ? new Session(userId, 0) : s);
    }

    // ---- links ----

    synchronized Link newLink(String kind, String userId, String expiryAt) {
        Link l = new Link(nextId++, token(16), kind, userId, expiryAt);
        links.put(l.token, l);
        return l;
    }

    // ---- records ----

    /** Stores a record of a kind, giving it an "id" and a sync stamp; returns it. */
    synchronized JsonObject add(String kind, JsonObject row) {
        row.addProperty("id", nextId++);
        touch(row);
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(row);
        return row;
    }

    /**
     * Stores a record of a kind that the back office, not the app, puts on the server (declared
     * results, election programmes, nominated candidates); returns the stored copy.
     */
    public synchronized JsonObject addRecord(String kind, JsonObject row) {
        return add(kind, row.deepCopy());
    }

    synchronized List<JsonObject> list(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Marks a record changed now: "updatedAt" (text) and "syncStamp" (a number that only grows). */
    synchronized void touch(JsonObject row) {
        row.addProperty("updatedAt", now());
        row.addProperty("syncStamp", stamp());
        if (!row.has("createdAt") || row.get("createdAt").isJsonNull()) row.addProperty("createdAt", now());
    }

    /** Milliseconds since 1970, strictly increasing from call to call. */
    synchronized long stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return lastStamp;
    }

    // ---- files ----

    /** Keeps the bytes and answers the URL they are served at (for expiresAt 0: no expiry). */
    synchronized String putFile(String name, String contentType, byte[] data, long expiresAt) {
        String safe = (name == null || name.isBlank() ? "file" : name).replaceAll("[^A-Za-z0-9._-]", "_");
        String key = token(8) + "-" + safe;
        files.put(key, new StoredFile(contentType == null ? "application/octet-stream" : contentType, data, expiresAt));
        return FILES_BASE + key;
    }

    synchronized StoredFile file(String key) {
        StoredFile f = files.get(key);
        if (f == null || (f.expires() != 0 && f.expires() < System.currentTimeMillis())) return null;
        return f;
    }

    /** The stored bytes behind a URL this server gave out, or null. */
    public synchronized byte[] fileAt(String url) {
        if (url == null || !url.startsWith(FILES_BASE)) return null;
        StoredFile f = files.get(url.substring(FILES_BASE.length()).replaceFirst("\\?.*$", ""));
        return f == null ? null : f.data();
    }

    synchronized void log(String line) {
        requests.add(line);
        if (requests.size() > 2000) requests.remove(0);
    }

    // ---- helpers ----

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
