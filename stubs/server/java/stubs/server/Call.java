// Stand-in server for the app's back end: one incoming request - query string, headers, JSON or
// form or multipart body, path parameters and the signed-in user of its bearer token.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class Call {
    /** One part of a multipart/form-data body. */
    public record Part(String name, String filename, String contentType, byte[] data) {
        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    final HttpExchange exchange;
    final String method;
    final String path;
    final String host;
    final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final byte[] body;
    final Store store;
    private JsonElement json;
    private Map<String, Part> parts;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = exchange.getRequestURI().getRawPath();
        String h = exchange.getRequestHeaders().getFirst("Host");
        this.host = h == null ? "" : h.replaceFirst(":\\d+$", "");
        parseForm(exchange.getRequestURI().getRawQuery(), query);
        this.body = exchange.getRequestBody().readAllBytes();
        String type = header("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), query);
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The first query (or form) value of the names, or null. */
    String q(String... names) {
        for (String n : names) {
            String v = query.get(n);
            if (v != null) return v;
        }
        return null;
    }

    int qi(int def, String... names) {
        return J.toInt(q(names), def);
    }

    String param(String name) {
        return params.get(name);
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    JsonElement json() {
        if (json == null) {
            try {
                json = body.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(text());
            } catch (RuntimeException e) {
                json = JsonNull.INSTANCE;
            }
        }
        return json;
    }

    /** The body as a JSON object; an empty object when it is none. */
    JsonObject obj() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The bearer token of the Authorization header, or null. */
    String bearer() {
        String a = header("Authorization");
        if (a == null) return null;
        a = a.trim();
        if (a.regionMatches(true, 0, "Bearer ", 0, 7)) a = a.substring(7).trim();
        return a.isEmpty() || a.equals("null") ? null : a;
    }

    /** The user whose valid access token the request carries, or null. */
    Store.User user() {
        return store.userOfAccessToken(bearer());
    }

    /** A named part of a multipart body (text or file), or null. */
    Part part(String name) {
        return parts().get(name);
    }

    String partText(String name) {
        Part p = part(name);
        return p == null ? null : p.text();
    }

    Map<String, Part> parts() {
        if (parts == null) {
            parts = new LinkedHashMap<>();
            String type = header("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                String boundary = null;
                for (String p : type.split(";")) {
                    p = p.trim();
                    if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
                }
                if (boundary != null) parseMultipart(body, boundary, parts);
            }
        }
        return parts;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, Part> into) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = null, filename = null, contentType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            if (name != null) into.put(name, new Part(name, filename, contentType, data));
            pos = next;
        }
    }

    private static String attr(String header, String name) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
