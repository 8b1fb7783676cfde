// Stand-in server for the app's back end: one HTTP answer (status, content type, body).
// env(...) is the envelope the current back end wraps its data in:
// {"success", "statusCode", "message", "data"}.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    final int status;
    final String type;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    static Reply json(int status, JsonElement e) {
        return new Reply(status, "application/json; charset=utf-8", J.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    static Reply text(int status, String type, String text) {
        return new Reply(status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String type, byte[] data) {
        return new Reply(200, type, data);
    }

    static JsonObject envelope(int code, boolean success, String message, Object data) {
        return J.o("success", success, "statusCode", code, "message", message, "data", data);
    }

    /** HTTP status http, envelope with statusCode code. */
    static Reply env(int http, int code, boolean success, String message, Object data) {
        return json(http, envelope(code, success, message, data));
    }

    static Reply ok(String message, Object data) {
        return env(200, 200, true, message, data);
    }

    /** Thrown by a handler to answer at once, e.g. 401 for a request without a valid token. */
    static final class Refused extends Exception {
        private static final long serialVersionUID = 1L;
        final transient Reply reply;

        Refused(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    /** An error answered with the same code in the HTTP status and in the envelope. */
    static Reply error(int code, String message) {
        return env(code, code, false, message, null);
    }
}
