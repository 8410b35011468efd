// Stand-in for the app's backend servers, for tests and tries: the shop side of the in-memory
// state that the home screen and its header read. The buy-and-take catalogue, the web shop's
// products, and per member: buy-and-take cart lines, web-shop cart, owned goods, coupons,
// notifications and push tokens. Seeded from seed.json ("bt_products", "go_products",
// "preorder_icon_url", and a user's "shop" object); times are epoch seconds as the app reads them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShopState {

    /** What one member holds in the shop. */
    private static final class Member {
        final Map<Long, Integer> cart = new LinkedHashMap<>(); // sales_id -> quantity
        final List<String> goCart = new ArrayList<>();          // image URLs of web-shop cart items
        final List<JsonObject> goods = new ArrayList<>();       // MyBTProductItem
        final List<JsonObject> coupons = new ArrayList<>();     // BTCoupon
        final List<JsonObject> notifications = new ArrayList<>(); // {type, read}
        final List<String> pushTokens = new ArrayList<>();
    }

    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> goProducts = new ArrayList<>();
    private String preorderIconUrl;
    private final Map<String, Member> members = new HashMap<>();

    static ShopState fromSeed(JsonObject seed) {
        ShopState s = new ShopState();
        s.products.addAll(objects(seed, "bt_products"));
        s.goProducts.addAll(objects(seed, "go_products"));
        s.preorderIconUrl = Json.str(seed, "preorder_icon_url");
        for (JsonObject u : objects(seed, "users")) {
            if (!u.has("shop")) {
                continue;
            }
            JsonObject shop = u.getAsJsonObject("shop");
            Member m = s.member(Json.str(u, "mobile"));
            for (JsonObject line : objects(shop, "cart")) {
                m.cart.put(line.get("sales_id").getAsLong(), Json.integer(line, "quantity", 1));
            }
            for (JsonObject item : objects(shop, "go_cart")) {
                m.goCart.add(Json.str(item, "img"));
            }
            m.goods.addAll(objects(shop, "goods"));
            m.coupons.addAll(objects(shop, "coupons"));
            m.notifications.addAll(objects(shop, "notifications"));
        }
        return s;
    }

    private static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    private Member member(String mobile) {
        return members.computeIfAbsent(mobile, k -> new Member());
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ------------------------------------------------------------------ catalogue

    /** One page of the buy-and-take goods, filtered as the query asks, as BTPageDataWrapper. */
    synchronized String productPage(String salesName, String categoryId, String recommended,
                                    String page, String perPage) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : products) {
            if (salesName != null && !Json.str(p, "sales_name", "").contains(salesName)) {
                continue;
            }
            if (categoryId != null && !categoryId.equals(Json.str(p, "category_id"))) {
                continue;
            }
            if (recommended != null && Boolean.parseBoolean(recommended) != Json.bool(p, "is_recommended", false)) {
                continue;
            }
            hits.add(p);
        }
        int pageNo = Math.max(1, parse(page, 1));
        int size = Math.max(1, parse(perPage, 20));
        JsonArray body = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(hits.size(), pageNo * size); i++) {
            body.add(hits.get(i).deepCopy());
        }
        return Json.btPage(body, hits.size(), pageNo, size);
    }

    /** The web shop's home products as GoProductResponse. */
    synchronized JsonObject goProducts() {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        goProducts.forEach(p -> list.add(p.deepCopy()));
        o.addProperty("cnt", String.valueOf(list.size()));
        o.add("list", list);
        return o;
    }

    synchronized JsonObject preorderIconUrl() {
        JsonObject o = new JsonObject();
        o.addProperty("url", preorderIconUrl);
        return o;
    }

    // ------------------------------------------------------------------ the member's shop

    synchronized void addPushToken(String mobile, String token) {
        if (token == null || token.isBlank()) {
            throw new StubState.Refusal("1301", "推播註冊失敗", "push_token 不可為空");
        }
        Member m = member(mobile);
        if (!m.pushTokens.contains(token)) {
            m.pushTokens.add(token);
        }
    }

    synchronized List<String> pushTokens(String mobile) {
        return new ArrayList<>(member(mobile).pushTokens);
    }

    private int cartQuantity(Member m) {
        return m.cart.values().stream().mapToInt(Integer::intValue).sum();
    }

    /** BTCartTotal: the number of items in the buy-and-take cart. */
    synchronized JsonObject cartTotal(String mobile, String getUpdate) {
        JsonObject o = new JsonObject();
        o.addProperty("cart_all", cartQuantity(member(mobile)));
        if (getUpdate != null) {
            o.addProperty("is_update", false); // prices here never change under a cart
        }
        return o;
    }

    /** GoCartResponse: the web-shop cart of the member the body names. */
    synchronized JsonObject goCart(String mobile) {
        Member m = member(mobile);
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (String img : m.goCart) {
            JsonObject item = new JsonObject();
            item.addProperty("img", img);
            list.add(item);
        }
        o.addProperty("cnt", String.valueOf(m.goCart.size()));
        o.add("list", list);
        return o;
    }

    /** The counts that the header badges ask for, by key ("push_message", "cart_all", ...). */
    synchronized JsonObject messageCounts(String mobile, String types) {
        Member m = member(mobile);
        JsonObject o = new JsonObject();
        for (String type : types.split(",")) {
            String key = type.trim();
            if (key.isEmpty()) {
                continue;
            }
            int n;
            if (key.equals("cart_all")) {
                n = cartQuantity(m) + m.goCart.size();
            } else {
                // push_message and the order states count the member's unread notices of that type.
                n = (int) m.notifications.stream()
                        .filter(x -> key.equals(Json.str(x, "type")) && !Json.bool(x, "read", false))
                        .count();
            }
            o.addProperty(key, n);
        }
        return o;
    }

    /** The member's goods as one MyBTProduct per page (remaining quantity, detail on request). */
    synchronized String myGoods(String mobile, boolean showDetail, boolean onlyCanShare, String page,
                                String perPage) {
        List<JsonObject> usable = new ArrayList<>();
        int remaining = 0;
        for (JsonObject g : member(mobile).goods) {
            int left = Json.integer(g, "stock_quantity", 0);
            boolean expired = g.has("redeem_end_date") && g.get("redeem_end_date").getAsLong() < now();
            if (left <= 0 || expired || (onlyCanShare && !"purchase".equals(Json.str(g, "source_status")))) {
                continue;
            }
            remaining += left;
            usable.add(g);
        }
        int pageNo = Math.max(1, parse(page, 1));
        int size = Math.max(1, parse(perPage, 20));
        JsonObject body = new JsonObject();
        body.addProperty("remaining_quantity", remaining);
        JsonArray detail = new JsonArray();
        if (showDetail) {
            for (int i = (pageNo - 1) * size; i < Math.min(usable.size(), pageNo * size); i++) {
                detail.add(usable.get(i).deepCopy());
            }
        }
        body.add("detail", detail);
        return Json.btPage(body, usable.size(), pageNo, size);
    }

    /** BTCouponResponse: the member's coupons in a state ("all", "usable", "used", "checkout"). */
    synchronized JsonObject coupons(String mobile, String status, boolean showDetail, String channel) {
        String wanted = status == null ? "all" : status.toLowerCase(Locale.ROOT);
        JsonArray detail = new JsonArray();
        int count = 0;
        for (JsonObject c : member(mobile).coupons) {
            boolean used = c.has("redeem_at") && !c.get("redeem_at").isJsonNull();
            boolean valid = !used && c.get("start_at").getAsLong() <= now() && now() <= c.get("expiry_at").getAsLong();
            boolean inChannel = channel == null || Json.str(c, "channels", "").contains(channel);
            boolean match = switch (wanted) {
                case "used" -> used;
                case "usable" -> valid;
                case "checkout" -> valid && inChannel;
                default -> true;
            };
            if (match) {
                count++;
                if (showDetail) {
                    detail.add(c.deepCopy());
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("remaining_quantity", count);
        o.add("detail", detail);
        return o;
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
