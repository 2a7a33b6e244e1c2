// Stand-in for the app's API server (test and start-runner code, not part of the app): JSON helpers on Gson.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;

/** Small helpers to build and read Gson trees. Null values are left out of objects. */
public final class Json {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** An object from name/value pairs; a null value leaves its name out. */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            JsonElement v = of(pairs[i + 1]);
            if (!v.isJsonNull()) o.add((String) pairs[i], v);
        }
        return o;
    }

    public static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(of(item));
        return a;
    }

    public static JsonArray arr(Object... items) {
        return arr(List.of(items));
    }

    public static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        return GSON.toJsonTree(v);
    }

    public static JsonElement parse(String text) {
        if (text == null || text.isBlank()) return JsonNull.INSTANCE;
        return JsonParser.parseString(text);
    }

    public static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }

    public static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    public static String str(JsonObject o, String key, String def) {
        if (!has(o, key)) return def;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String str(JsonObject o, String key) {
        return str(o, key, "");
    }

    public static int integer(JsonObject o, String key, int def) {
        if (!has(o, key)) return def;
        try {
            return (int) Math.round(o.get(key).getAsDouble());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static long lng(JsonObject o, String key, long def) {
        if (!has(o, key)) return def;
        try {
            return Math.round(o.get(key).getAsDouble());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static double num(JsonObject o, String key, double def) {
        if (!has(o, key)) return def;
        try {
            return o.get(key).getAsDouble();
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static boolean bool(JsonObject o, String key, boolean def) {
        if (!has(o, key)) return def;
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        String s = e.getAsString();
        return s.equals("1") || s.equalsIgnoreCase("true");
    }

    public static JsonObject object(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    public static JsonArray array(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The objects of an array (other elements skipped). */
    public static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }

    /** The integers of an array (numbers or numeric strings; others skipped). */
    public static List<Integer> ints(JsonElement a) {
        List<Integer> list = new ArrayList<>();
        if (a == null || !a.isJsonArray()) return list;
        for (JsonElement e : a.getAsJsonArray()) {
            try {
                list.add((int) Math.round(e.getAsDouble()));
            } catch (RuntimeException ignored) {
                // not a number
            }
        }
        return list;
    }

    /** Whole amounts as "150000", others as "1500.5" (the app reads prices as strings). */
    public static String money(double amount) {
        return amount == Math.rint(amount) ? Long.toString(Math.round(amount)) : Double.toString(amount);
    }
}
