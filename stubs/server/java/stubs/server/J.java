// Stand-in server for the app's back end: JSON helpers. Builds answers and reads request
// bodies by field name without regard to case, since the app's request beans differ in naming
// (mobileNumber, RoleId, eCollegeId ...).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

final class J {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private J() {
    }

    /** An object from key/value pairs; values may be null, numbers, strings, booleans, JSON, lists or maps. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], v(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(v(item));
        }
        return a;
    }

    static JsonElement v(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement) return (JsonElement) x;
        if (x instanceof Number) return new JsonPrimitive((Number) x);
        if (x instanceof Boolean) return new JsonPrimitive((Boolean) x);
        if (x instanceof Collection) return a((Collection<?>) x);
        if (x instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) x).entrySet()) {
                o.add(String.valueOf(e.getKey()), v(e.getValue()));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(x));
    }

    /** The first of the names present in o with a non-null value, matched without regard to case. */
    static JsonElement get(JsonObject o, String... names) {
        if (o == null) return null;
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && !e.isJsonNull()) return e;
        }
        for (String n : names) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equalsIgnoreCase(n) && !e.getValue().isJsonNull()) return e.getValue();
            }
        }
        return null;
    }

    static String s(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        if (e == null) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static String or(JsonObject o, String def, String... names) {
        String s = s(o, names);
        return s == null ? def : s;
    }

    static int i(JsonObject o, int def, String... names) {
        return toInt(s(o, names), def);
    }

    static boolean b(JsonObject o, String... names) {
        String s = s(o, names);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    static int toInt(String s, int def) {
        if (s == null) return def;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject parseObject(String text) {
        try {
            JsonElement e = com.google.gson.JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
