// Stand-in server for the app's back end: the route table. A route is a method and a path
// (matched without regard to case, whatever the host name; "{name}" matches one path segment and
// is read with Call.param). Method "*" matches any method, for SOAP and WCF endpoints.
//
// To add endpoints: write a class with a static register(Router r) that calls r.add(...) for each
// route, and name it in StubServer.APIS.
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Router {
    /** Answers one request. */
    public interface Handler {
        Reply handle(Call c) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    private final Map<String, Handler> exact = new HashMap<>();
    private final List<Route> patterns = new ArrayList<>();

    /** Adds a route; the path begins with "/". */
    public void add(String method, String path, Handler handler) {
        String p = normalise(path);
        if (p.contains("{")) {
            patterns.add(new Route(method.toUpperCase(Locale.ROOT), p.split("/"), handler));
        } else if (exact.put(method.toUpperCase(Locale.ROOT) + " " + p, handler) != null) {
            throw new IllegalStateException("Route added twice: " + method + " " + path);
        }
    }

    /** Adds a route of the current back end, whose Retrofit base URL ends in /api/. */
    void api(String method, String relativePath, Handler handler) {
        add(method, "/api/" + relativePath, handler);
    }

    /** The handler for the call, with its path parameters filled in; null when none matches. */
    Handler match(Call c) {
        String p = normalise(c.path);
        Handler h = exact.get(c.method + " " + p);
        if (h == null) h = exact.get("* " + p);
        if (h != null) return h;
        String[] segs = p.split("/");
        String[] raw = c.path.replaceAll("/{2,}", "/").split("/");
        for (Route r : patterns) {
            if (r.segments.length != segs.length || raw.length != segs.length) continue;
            if (!r.method.equals(c.method) && !r.method.equals("*")) continue;
            Map<String, String> found = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String want = r.segments[i];
                if (want.startsWith("{") && want.endsWith("}")) {
                    found.put(want.substring(1, want.length() - 1),
                            java.net.URLDecoder.decode(raw[i], java.nio.charset.StandardCharsets.UTF_8));
                } else {
                    ok = want.equals(segs[i]);
                }
            }
            if (ok) {
                c.params.putAll(found);
                return r.handler;
            }
        }
        return null;
    }

    /** Lower case (but "{name}" segments), no doubled or trailing slash. */
    private static String normalise(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        String[] segs = p.split("/", -1);
        for (int i = 0; i < segs.length; i++) {
            if (!segs[i].startsWith("{")) segs[i] = segs[i].toLowerCase(Locale.ROOT);
        }
        return String.join("/", segs);
    }
}
