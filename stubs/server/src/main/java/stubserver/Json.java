// Stand-in for the app's backend servers, for tests and tries: JSON helpers.
// Builds the two answer wrappers the app reads and parses request bodies.
//
// "api/userapp/..." and "app/..." answers use the DataWrapper shape:
//   success  {"isSuccess": true,  "code": "0000", "message": "OK", "data": ...}
//   failure  {"isSuccess": false, "code": "1003", "message": "密碼錯誤",
//             "status": {"code": 1003, "message": "密碼錯誤", "title": "登入失敗"}, "data": null}
// The app counts an answer as successful when isSuccess is true and code is "0000". A failure
// also carries the "status" object (ResponseStatus: code, message, title), from which the app
// then reads code, message and the dialog title; its code is never 0.
//
// "api/v1/..." answers use the BTDataWrapper shape, where only is_success decides:
//   success  {"is_success": true,  "code": "0000", "title": "", "message": "OK", "body": ...}
//   failure  {"is_success": false, "code": "...", "title": "...", "message": "...", "body": null}
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;

final class Json {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static final String OK_CODE = "0000";

    private Json() {
    }

    /** DataWrapper success answer carrying data (may be null). */
    static String ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", true);
        o.addProperty("code", OK_CODE);
        o.addProperty("message", "OK");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return GSON.toJson(o);
    }

    static String ok(boolean data) {
        return ok(new JsonPrimitive(data));
    }

    /** DataWrapper failure answer; code must be a non-zero number (the status code is an int). */
    static String fail(String code, String title, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", false);
        o.addProperty("code", code);
        o.addProperty("message", message);
        JsonObject status = new JsonObject();
        status.addProperty("code", Integer.parseInt(code));
        status.addProperty("message", message);
        status.addProperty("title", title == null ? "" : title);
        o.add("status", status);
        o.add("data", JsonNull.INSTANCE);
        return GSON.toJson(o);
    }

    /** BTDataWrapper success answer carrying body (may be null). */
    static String btOk(JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("is_success", true);
        o.addProperty("code", OK_CODE);
        o.addProperty("title", "");
        o.addProperty("message", "OK");
        o.add("body", body == null ? JsonNull.INSTANCE : body);
        return GSON.toJson(o);
    }

    /** BTPageDataWrapper success answer: the body of one page and the paging values. */
    static String btPage(JsonElement body, int total, int page, int perPage) {
        JsonObject o = GSON.fromJson(btOk(body), JsonObject.class);
        o.addProperty("total", total);
        o.addProperty("page", page);
        o.addProperty("per_page", perPage);
        o.addProperty("last_page", Math.max(1, (total + perPage - 1) / perPage));
        return GSON.toJson(o);
    }

    /** One page (1-based) of a list as BTPageDataWrapper; per_page defaults to 20. */
    static String btPage(List<? extends JsonElement> all, String page, String perPage) {
        int p = Math.max(1, ShopState.parse(page, 1));
        int n = Math.max(1, ShopState.parse(perPage, 20));
        return btPage(slice(all, p, n), all.size(), p, n);
    }

    /** One page of a list as the api/userapp PageDataInfo {data, pagination}; size 0 = all. */
    static JsonObject page(List<? extends JsonElement> all, String page, String pageSize) {
        int n = ShopState.parse(pageSize, 0);
        n = n <= 0 ? Math.max(1, all.size()) : n;
        int p = Math.max(1, ShopState.parse(page, 1));
        JsonObject info = new JsonObject();
        info.addProperty("current_page", p);
        info.addProperty("from", Math.min(all.size(), (p - 1) * n + 1));
        info.addProperty("last_page", Math.max(1, (all.size() + n - 1) / n));
        info.addProperty("per_page", n);
        info.addProperty("to", Math.min(all.size(), p * n));
        info.addProperty("total", all.size());
        JsonObject o = new JsonObject();
        o.add("data", slice(all, p, n));
        o.add("pagination", info);
        return o;
    }

    private static JsonArray slice(List<? extends JsonElement> all, int p, int n) {
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * n; i < Math.min(all.size(), p * n); i++) {
            out.add(all.get(i).deepCopy());
        }
        return out;
    }

    /** An array of the objects. */
    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray out = new JsonArray();
        items.forEach(e -> out.add(e.deepCopy()));
        return out;
    }

    /** BTDataWrapper failure answer. */
    static String btFail(String code, String title, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("is_success", false);
        o.addProperty("code", code);
        o.addProperty("title", title == null ? "" : title);
        o.addProperty("message", message);
        o.add("body", JsonNull.INSTANCE);
        return GSON.toJson(o);
    }

    /**
     * Parses a request body into an object. An empty body gives an empty object; anything that
     * is not a JSON object throws IllegalArgumentException.
     */
    static JsonObject parseObject(String text) {
        if (text == null || text.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) {
                throw new IllegalArgumentException("the body is not a JSON object");
            }
            return e.getAsJsonObject();
        } catch (JsonParseException ex) {
            throw new IllegalArgumentException("the body is not valid JSON: " + ex.getMessage());
        }
    }

    /** A string member, trimmed; null when absent, JSON null, or not a primitive. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key)) {
            return null;
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return null;
        }
        return e.getAsString().trim();
    }

    /** A string member of seed data, or the fallback. */
    static String str(JsonObject o, String key, String fallback) {
        String s = str(o, key);
        return s == null ? fallback : s;
    }

    static int integer(JsonObject o, String key, int fallback) {
        if (o == null || !o.has(key) || !o.get(key).isJsonPrimitive()) {
            return fallback;
        }
        try {
            return o.get(key).getAsInt();
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    static long lng(JsonObject o, String key, long fallback) {
        return o == null || !o.has(key) || !o.get(key).isJsonPrimitive() ? fallback : o.get(key).getAsLong();
    }

    static double dbl(JsonObject o, String key) {
        return o == null || !o.has(key) || !o.get(key).isJsonPrimitive() ? 0 : o.get(key).getAsDouble();
    }

    static boolean bool(JsonObject o, String key, boolean fallback) {
        if (o == null || !o.has(key) || !o.get(key).isJsonPrimitive()) {
            return fallback;
        }
        return o.get(key).getAsBoolean();
    }
}
