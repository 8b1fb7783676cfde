// Stand-in server for the app's back end: files. AmazonR2/presigned-url(-v2) builds the ward's
// voter database from the stored voters (WardDb, gzip-compressed) and answers a short-lived URL on
// this server;
// /files/... serves that and every uploaded file; polling_sheet_analysis keeps the uploaded sheet.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FilesApi {
    static final long LINK_SECONDS = 900;

    private FilesApi() {
    }

    static void register(Router r) {
        r.api("GET", "AmazonR2/presigned-url", FilesApi::wardDatabase);
        r.api("GET", "AmazonR2/presigned-url-v2", FilesApi::wardDatabase);
        r.add("GET", "/files/{name}", FilesApi::file);
        r.add("HEAD", "/files/{name}", FilesApi::file);
        r.add("POST", "/polling_sheet_analysis", FilesApi::pollingSheet);
        r.api("POST", "polling_sheet_analysis", FilesApi::pollingSheet);
    }

    /**
     * The voters of localBodyId's ward warNo as a SQLite file (VOTER_LIST), gzip-compressed (the
     * ward download, ActivityCopyDb, asks DownloadAndProcessDB to unpack it), at a URL valid 15
     * minutes. The file is not encrypted (encryptedDb is not heeded).
     */
    private static Reply wardDatabase(Call c) throws Exception {
        Store s = c.store;
        AuthApi.signedIn(c);
        int lb = c.qi(-1, "localBodyId");
        int ward = c.qi(-1, "warNo");
        if (AuthApi.findLocalBody(s, lb) == null) return Reply.env(200, 404, false, "Local body not found", null);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : s.voters) {
            if (J.i(v, -1, "LOCAL_BODY_ID_ONE") == lb && J.i(v, -1, "ALLOCATED_WARD") == ward) rows.add(v);
        }
        if (rows.isEmpty()) return Reply.env(200, 404, false, "Voter data for this ward is not available", null);
        byte[] db = gzip(WardDb.build(s, rows));
        long expires = System.currentTimeMillis() + LINK_SECONDS * 1000;
        String url = s.putFile("ward_" + lb + "_" + ward + ".db.gz", "application/gzip", db, expires)
                + "?X-Amz-Expires=" + LINK_SECONDS + "&X-Amz-Signature=" + s.token(16);
        JsonObject body = Reply.envelope(200, true, "Download link generated", null);
        body.addProperty("dbUrl", url);
        body.addProperty("expiresIn", LINK_SECONDS);
        body.addProperty("voterCount", rows.size());
        return Reply.json(200, body);
    }

    private static byte[] gzip(byte[] data) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream z = new java.util.zip.GZIPOutputStream(out)) {
            z.write(data);
        }
        return out.toByteArray();
    }

    private static Reply file(Call c) {
        Store.StoredFile f = c.store.file(c.param("name"));
        if (f == null) return Reply.text(404, "text/plain", "Not found or expired");
        return Reply.bytes(f.contentType(), f.data());
    }

    /**
     * Keeps the uploaded polling sheet (record "pollingSheet") for the booth and page. Reading the
     * marked serial numbers off the photo is image recognition, which this stand-in does not do,
     * so it answers an error rather than made-up numbers.
     */
    private static Reply pollingSheet(Call c) {
        Call.Part image = c.part("image");
        if (image == null || image.data().length == 0) {
            return Reply.json(400, J.o("status", "error", "error", "No image uploaded", "localid", c.partText("localid")));
        }
        String url = c.store.putFile(image.filename(), image.contentType(), image.data(), 0);
        c.store.add("pollingSheet", J.o("localid", c.partText("localid"), "wardid", c.partText("wardid"),
                "boothid", c.partText("boothid"), "userid", c.partText("userid"), "page_no", c.partText("page_no"),
                "imageUrl", url));
        return Reply.json(200, J.o("status", "error", "localid", c.partText("localid"), "results", List.of(),
                "error", "Sheet received; automatic reading of the marks is not available"));
    }
}
