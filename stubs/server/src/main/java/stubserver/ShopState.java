// Stand-in for the app's backend servers, for tests and tries: the buy-and-take ("api/v1/...") side
// of the in-memory state and the member lists of both shops. The buy-and-take catalogue, and per
// member: cart lines, goods (own, shared, gifts) with redeem codes, sharing, transfers and their
// records, coupons, favourites, buy-and-take orders, notifications, store transaction records and
// push tokens. Seeded from seed.json ("bt_..." lists and a user's "shop" lists); times are epoch
// seconds as the app reads them.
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

/**
 * Keeps the whole shop in memory: a read-only copy of the seed as the catalogue, the products,
 * whose stock_quantity changes with orders, and per mobile a Member holding named lists that every
 * public method reads and rewrites in place. Each public method is synchronized on this instance,
 * and memberList hands out a live list, so callers must hold that lock too. The users field and
 * the optional orderCounter are set from outside after fromSeed. The calls that touch points or
 * member info need users to be set first.
 */
final class ShopState {

    /** What one member holds in the shop: named lists of wire-shaped objects (seeded from "shop"). */
    private static final class Member {
        final Map<String, List<JsonObject>> lists = new HashMap<>();
        final List<String> pushTokens = new ArrayList<>();

        List<JsonObject> list(String name) {
            return lists.computeIfAbsent(name, k -> new ArrayList<>());
        }
    }

    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> goProducts = new ArrayList<>();
    private final JsonObject catalogue;   // the seed's other shop lists (banners, categories, stores)
    private String preorderIconUrl;
    private final Map<String, Member> members = new HashMap<>();
    private long nextId = 5000;
    StubState users;
    private final Map<String, JsonObject> redeemCodes = new HashMap<>(); // code -> {mobile, redeem_sales}
    private final java.util.Set<String> usedCodes = new java.util.HashSet<>();
    private final Map<String, JsonObject> serials = new HashMap<>();     // gift serial -> {mobile, parts}
    private final Map<String, List<JsonObject>> serialRecords = new HashMap<>();
    java.util.function.BiFunction<String, String, Integer> orderCounter; // (mobile, badge key) -> orders

    private ShopState(JsonObject seed) {
        catalogue = seed;
    }

    static ShopState fromSeed(JsonObject seed) {
        ShopState s = new ShopState(seed.deepCopy());
        s.products.addAll(objects(seed, "bt_products"));
        s.goProducts.addAll(objects(seed, "go_products"));
        s.preorderIconUrl = Json.str(seed, "preorder_icon_url");
        for (JsonObject u : objects(seed, "users")) {
            if (u.has("shop")) {
                JsonObject shop = u.getAsJsonObject("shop");
                Member m = s.member(Json.str(u, "mobile"));
                shop.keySet().forEach(k -> m.list(k).addAll(objects(shop, k)));
            }
        }
        return s;
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        return o != null && o.has(key) ? objects(o.getAsJsonArray(key)) : new ArrayList<>();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject().deepCopy()));
        return out;
    }

    private Member member(String mobile) {
        return members.computeIfAbsent(mobile, k -> new Member());
    }

    private List<JsonObject> list(String mobile, String name) {
        return member(mobile).list(name);
    }

    /** A member's list, live (for MallState, which holds its own lock). */
    synchronized List<JsonObject> memberList(String mobile, String name) {
        return list(mobile, name);
    }

    synchronized long newId() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static StubState.Refusal no(String code, String message) {
        return new StubState.Refusal(code, "提示", message);
    }

    /** The first object of the list whose key holds the value (compared as text), or null. */
    static JsonObject find(List<JsonObject> list, String key, Object value) {
        for (JsonObject o : list) {
            if (String.valueOf(value).equals(Json.str(o, key))) {
                return o;
            }
        }
        return null;
    }

    static JsonObject need(List<JsonObject> list, String key, Object value, String what) {
        JsonObject o = find(list, key, value);
        if (o == null) {
            throw no("404", "查無" + what);
        }
        return o;
    }

    // ------------------------------------------------------------------ buy-and-take catalogue

    /** A seed list that the server only reads (bt_banners, bt_categories, bt_stores, ...). */
    synchronized JsonArray seedList(String key) {
        return catalogue.has(key) ? catalogue.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    /** The category ids under a category (itself and its sub-categories). */
    private List<String> categoryAndSubs(String id) {
        List<String> ids = new ArrayList<>(List.of(id));
        for (JsonObject c : objects(catalogue, "bt_categories")) {
            if (id.equals(Json.str(c, "category_id"))) {
                objects(c, "sub_items").forEach(s -> ids.add(Json.str(s, "category_id")));
            }
        }
        return ids;
    }

    /** One page of the buy-and-take goods, filtered as the query asks, as BTPageDataWrapper. */
    synchronized String productPage(String salesName, String categoryId, String recommended,
                                    String page, String perPage) {
        List<String> cats = categoryId == null ? null : categoryAndSubs(categoryId);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : products) {
            if ((salesName == null || Json.str(p, "sales_name", "").contains(salesName))
                    && (cats == null || cats.contains(Json.str(p, "category_id")))
                    && (recommended == null || Boolean.parseBoolean(recommended) == Json.bool(p, "is_recommended", false))) {
                hits.add(listed(p));
            }
        }
        return Json.btPage(hits, page, perPage);
    }

    /** A product as BTProduct: stock and whether it sells now come from the live state. */
    private JsonObject listed(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("goods_spec");
        o.remove("images");
        o.addProperty("is_on_sale", onSale(p));
        return o;
    }

    private static boolean onSale(JsonObject p) {
        return Json.bool(p, "is_on_sale", true) && Json.lng(p, "sale_start_datetime", 0) <= now()
                && (!p.has("sales_end_datetime") || p.get("sales_end_datetime").getAsLong() > now());
    }

    private JsonObject product(long salesId) {
        return need(products, "sales_id", salesId, "此商品");
    }

    /** The product holding a spec, or a refusal. */
    private JsonObject productOfSpec(long specId) {
        for (JsonObject p : products) {
            if (find(objects(p, "goods_spec"), "spec_id", specId) != null) {
                return p;
            }
        }
        throw no("404", "查無此商品規格");
    }

    private static JsonObject spec(JsonObject product, long specId) {
        return find(objects(product, "goods_spec"), "spec_id", specId);
    }

    /** BTProductDetail; the favourite state is the caller's (none without a session). */
    synchronized JsonObject productDetail(String mobile, long salesId) {
        JsonObject p = product(salesId);
        JsonObject o = listed(p);
        JsonArray images = new JsonArray();
        images.add(Json.str(p, "image_url"));
        if (p.has("images")) {
            images.addAll(p.getAsJsonArray("images"));
        }
        o.add("image_url", images);
        JsonObject fav = mobile == null ? null : find(list(mobile, "favorites"), "sales_id", salesId);
        o.add("favorited_id", fav == null ? null : fav.get("favorited_id"));
        o.addProperty("is_favorited", fav != null);
        o.addProperty("sales_start_datetime", Json.lng(p, "sale_start_datetime", 0));
        int stock = Json.integer(p, "stock_quantity", 0);
        JsonArray specs = new JsonArray();
        for (JsonObject s : objects(p, "goods_spec")) {
            s.addProperty("spec_stock", stock / Math.max(1, Json.integer(s, "spec_quantity", 1)));
            specs.add(s);
        }
        o.add("goods_spec", specs);
        for (String k : new String[] {"goods_description", "notes"}) {
            o.addProperty(k, Json.str(p, k, ""));
        }
        for (String k : new String[] {"sales_end_datetime", "redeem_end_date", "restricted_stores"}) {
            o.addProperty(k, Json.lng(p, k, 0));
        }
        if (!o.has("goods_items")) {
            o.add("goods_items", new JsonArray());
        }
        return o;
    }

    /** The stores where the product can be picked up, filtered by name or address text. */
    synchronized String productStores(long salesId, String name, String address, String page, String perPage) {
        product(salesId);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : objects(catalogue, "bt_stores")) {
            String where = Json.str(s, "county", "") + Json.str(s, "district", "") + Json.str(s, "address", "");
            if (carries(s, salesId) && (name == null || Json.str(s, "store_name", "").contains(name))
                    && (address == null || where.contains(address) || Json.str(s, "store_name", "").contains(address))) {
                hits.add(s);
            }
        }
        return Json.btPage(hits, page, perPage);
    }

    private static boolean carries(JsonObject store, long salesId) {
        return store.has("stock") && store.getAsJsonObject("stock").has(String.valueOf(salesId));
    }

    synchronized void addFavorite(String mobile, long salesId) {
        product(salesId);
        List<JsonObject> favs = list(mobile, "favorites");
        if (find(favs, "sales_id", salesId) == null) {
            JsonObject f = new JsonObject();
            f.addProperty("favorited_id", newId());
            f.addProperty("sales_id", salesId);
            favs.add(f);
        }
    }

    synchronized void deleteFavorite(String mobile, long favoritedId) {
        list(mobile, "favorites").remove(need(list(mobile, "favorites"), "favorited_id", favoritedId, "此收藏"));
    }

    /** BTFavoriteInfo pages: the favourite's id with its product's list fields. */
    synchronized String favorites(String mobile, String page, String perPage) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : list(mobile, "favorites")) {
            JsonObject o = listed(product(f.get("sales_id").getAsLong()));
            o.add("favorited_id", f.get("favorited_id"));
            out.add(o);
        }
        return Json.btPage(out, page, perPage);
    }

    // ------------------------------------------------------------------ buy-and-take cart

    /** Adds purchase_quantity of a spec (to the line of that spec if there is one). */
    synchronized void addToCart(String mobile, long specId, int quantity) {
        JsonObject line = find(list(mobile, "bt_cart"), "spec_id", specId);
        int before = line == null ? 0 : Json.integer(line, "purchase_quantity", 0);
        checkCartQuantity(mobile, specId, before + quantity, quantity);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("cart_id", newId());
            line.addProperty("spec_id", specId);
            list(mobile, "bt_cart").add(line);
        }
        line.addProperty("purchase_quantity", before + quantity);
    }

    synchronized void updateCart(String mobile, long cartId, int quantity) {
        JsonObject line = need(list(mobile, "bt_cart"), "cart_id", cartId, "此購物車商品");
        checkCartQuantity(mobile, line.get("spec_id").getAsLong(), quantity, quantity);
        line.addProperty("purchase_quantity", quantity);
    }

    synchronized void deleteCart(String mobile, long cartId) {
        list(mobile, "bt_cart").remove(need(list(mobile, "bt_cart"), "cart_id", cartId, "此購物車商品"));
    }

    private void checkCartQuantity(String mobile, long specId, int total, int change) {
        JsonObject p = productOfSpec(specId);
        if (change < 1) {
            throw no("3003", "數量須至少為 1");
        }
        if (!onSale(p)) {
            throw no("3002", "商品目前未開賣");
        }
        int units = total * Json.integer(spec(p, specId), "spec_quantity", 1);
        for (JsonObject l : list(mobile, "bt_cart")) {
            JsonObject other = spec(p, l.get("spec_id").getAsLong());
            if (other != null && l.get("spec_id").getAsLong() != specId) {
                units += Json.integer(l, "purchase_quantity", 0) * Json.integer(other, "spec_quantity", 1);
            }
        }
        if (units > Json.integer(p, "stock_quantity", 0)) {
            throw no("3004", "商品庫存不足");
        }
        int limit = Json.integer(p, "purchase_quantity_limit", 0);
        if (limit > 0 && units > limit) {
            throw no("3005", "超過每人限購數量 " + limit);
        }
    }

    /** BTCartItem list: each line with its spec's prices; invalid when off sale or short of stock. */
    synchronized JsonArray cart(String mobile) {
        JsonArray out = new JsonArray();
        for (JsonObject l : list(mobile, "bt_cart")) {
            long specId = l.get("spec_id").getAsLong();
            JsonObject p = productOfSpec(specId);
            JsonObject s = spec(p, specId);
            JsonObject o = l.deepCopy();
            o.add("sales_id", p.get("sales_id"));
            for (String k : new String[] {"sales_name", "image_url", "promotional_name"}) {
                o.add(k, p.get(k));
            }
            for (String k : new String[] {"spec_quantity", "spec_original_price", "spec_selling_price"}) {
                o.add(k, s.get(k));
            }
            int units = Json.integer(l, "purchase_quantity", 0) * Json.integer(s, "spec_quantity", 1);
            o.addProperty("is_valid", onSale(p) && units <= Json.integer(p, "stock_quantity", 0));
            out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------ payments

    private final java.util.Set<String> usedPrimes = new java.util.HashSet<>();

    /** A prime as the TapPay SDK issues it (64 hex digits, once), or a saved card ("card:<id>"). */
    synchronized boolean primeOk(String prime) {
        // Unlike TapPay, whose primes are checked by its own servers on a pay-by-prime call, this
        // stub only checks the format: 64 lowercase hex digits not yet passed to usePrime. Any
        // string starting with "card:" is accepted without looking up a card or a user.
        return prime != null && (prime.startsWith("card:") || prime.matches("[0-9a-f]{64}") && !usedPrimes.contains(prime));
    }

    synchronized void usePrime(String prime) {
        usedPrimes.add(prime);
    }

    // ------------------------------------------------------------------ buy-and-take checkout and orders

    private int pointRate() {
        return Math.max(1, Json.integer(catalogue, "point_rate", 1));
    }

    /** BTCheckout of the valid cart lines; bonus points (at most half the amount) come off. */
    synchronized JsonObject checkoutCart(String mobile, String bonus) {
        JsonArray items = new JsonArray();
        double sub = 0;
        for (JsonElement e : cart(mobile)) {
            JsonObject l = e.getAsJsonObject();
            if (Json.bool(l, "is_valid", false)) {
                JsonObject i = new JsonObject();
                for (String k : new String[] {"sales_id", "sales_name", "image_url", "spec_id", "spec_quantity", "spec_selling_price", "purchase_quantity"}) {
                    i.add(k, l.get(k));
                }
                items.add(i);
                sub += Json.dbl(l, "spec_selling_price") * Json.integer(l, "purchase_quantity", 0);
            }
        }
        int rate = pointRate();
        int maxAmount = Math.min((int) sub * Json.integer(catalogue, "bonus_proportion", 50) / 100, users.points(mobile) / rate);
        int used = Math.min(Math.max(0, parse(bonus, 0)), maxAmount * rate) / rate;
        JsonObject o = new JsonObject();
        o.addProperty("sub_amount", sub);
        o.addProperty("bonus_discount_amount", used);
        o.addProperty("total_amount", sub - used);
        o.addProperty("bonus_proportion", Json.integer(catalogue, "bonus_proportion", 50));
        o.add("good_items", items);
        JsonArray pay = new JsonArray();
        for (JsonObject p : objects(catalogue, "payments")) {
            JsonObject x = new JsonObject();
            x.add("type_name", p.get("name"));
            x.addProperty("type_value", String.valueOf(List.of("", "direct_pay", "samsung_pay", "line_pay", "jko_pay", "easy_wallet").indexOf(Json.str(p, "key"))));
            x.add("type_enum", p.get("key"));
            pay.add(x);
        }
        o.add("payment", pay);
        JsonObject m = new JsonObject();
        m.addProperty("bonus", users.points(mobile));
        m.addProperty("discount_max_bonus", maxAmount * rate);
        m.addProperty("discount_max_amount", (double) maxAmount);
        o.add("member", m);
        return o;
    }

    private JsonObject btOrder(String mobile, Object id) {
        return need(list(mobile, "bt_orders"), "order_id", id, "此訂單");
    }

    /** Places a buy-and-take order from the cart lines sent and charges its prime or saved card. */
    synchronized JsonObject createOrder(String mobile, JsonObject b) {
        JsonObject pay = b.has("payments") ? b.getAsJsonObject("payments") : new JsonObject();
        int points = Json.integer(pay, "bonus", 0);
        JsonObject co = checkoutCart(mobile, String.valueOf(points));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject i : objects(b, "items")) {
            JsonObject line = find(objects(co.getAsJsonArray("good_items")), "spec_id", Json.str(i, "spec_id"));
            if (line == null || Json.integer(i, "quantity", 0) != Json.integer(line, "purchase_quantity", -1)) {
                throw no("3401", "購物車已變更，請重新結帳");
            }
            items.add(line);
        }
        if (items.isEmpty()) {
            throw no("3201", "購物車沒有商品");
        }
        int method = Json.integer(pay, "payment_method", 0);
        if (method < 1 || method > 5) {
            throw no("3203", "請選擇付款方式");
        }
        double sub = 0;
        for (JsonObject i : items) {
            sub += Json.dbl(i, "spec_selling_price") * Json.integer(i, "purchase_quantity", 0);
            JsonObject p = productOfSpec(Json.lng(i, "spec_id", 0));
            p.addProperty("stock_quantity", Json.integer(p, "stock_quantity", 0) - Json.integer(i, "spec_quantity", 1) * Json.integer(i, "purchase_quantity", 0));
            list(mobile, "bt_cart").removeIf(l -> Json.str(l, "spec_id").equals(Json.str(i, "spec_id")));
        }
        int used = Math.min(Math.max(0, points) / pointRate(), (int) Json.dbl(co.getAsJsonObject("member"), "discount_max_amount"));
        users.addPoints(mobile, -used * pointRate(), "隨買隨取訂單折抵");
        JsonObject o = new JsonObject();
        long id = newId();
        o.addProperty("order_id", id);
        o.addProperty("order_no", "BT" + id);
        o.addProperty("payment_status", "un_pay");
        o.addProperty("payment_deadline", now() + 900);
        o.addProperty("payment_method", method);
        o.addProperty("invoice_no", "");
        o.addProperty("debit_no", "");
        o.addProperty("sub_amount", sub);
        o.addProperty("bonus_discount", (double) used);
        o.addProperty("bonus", used * pointRate());
        o.addProperty("total_amount", sub - used);
        o.add("good_items", Json.array(items));
        o.addProperty("order_datetime", now());
        o.add("invoice", b.get("invoice"));
        String card = Json.str(pay, "payment_id", "");
        o.addProperty("prime", !card.isEmpty() && find(list(mobile, "credit_cards"), "id", card) != null ? "card:" + card : Json.str(pay, "tappay_prime", ""));
        list(mobile, "bt_orders").add(o);
        chargeBt(mobile, o, Json.str(o, "prime"));
        JsonObject r = new JsonObject();
        r.addProperty("pay_url", method >= 3 ? "https://pay.example/" + method + "/BT" + id : "");
        r.addProperty("is_3D", false);
        r.add("order_no", o.get("order_no"));
        r.addProperty("order_id", id);
        r.addProperty("payment_method", method);
        return r;
    }

    /** Charges an unpaid order: the goods go to the member and an invoice is issued. */
    private void chargeBt(String mobile, JsonObject o, String prime) {
        if (!"un_pay".equals(Json.str(o, "payment_status")) || !primeOk(prime) || Json.lng(o, "payment_deadline", 0) < now()) {
            return;
        }
        usePrime(prime);
        o.addProperty("payment_status", "finish");
        o.addProperty("paid_at", now());
        o.addProperty("invoice_no", "BT" + String.format("%08d", newId()));
        for (JsonObject i : objects(o.getAsJsonArray("good_items"))) {
            JsonObject p = product(Json.lng(i, "sales_id", 0));
            JsonObject g = new JsonObject();
            g.add("order_no", o.get("order_no"));
            g.add("order_datetime", o.get("order_datetime"));
            g.addProperty("order_item_id", newId());
            for (String k : new String[] {"sales_id", "sales_name", "image_url", "redeem_end_date"}) {
                g.add(k, p.get(k));
            }
            g.addProperty("stock_search_enable", true);
            int units = Json.integer(i, "spec_quantity", 1) * Json.integer(i, "purchase_quantity", 0);
            g.addProperty("purchase_quantity", units);
            g.addProperty("stock_quantity", units);
            g.addProperty("source_status", "");
            g.add("sharing_recipient", new JsonArray());
            g.addProperty("coupon_record_id", 0);
            JsonArray names = new JsonArray();
            JsonObject n = new JsonObject();
            n.add("product_name", p.get("sales_name"));
            names.add(n);
            g.add("products", names);
            list(mobile, "goods").add(g);
        }
        notify(mobile, "order", "付款成功", "隨買隨取訂單 " + Json.str(o, "order_no") + " 已付款，商品已放入我的商品", Json.str(o, "order_id"), "bt_order");
    }

    synchronized JsonObject syncOrder(String mobile, String id) {
        JsonObject o = btOrder(mobile, id);
        JsonObject s = new JsonObject();
        for (String k : new String[] {"payment_status", "total_amount", "sub_amount", "payment_deadline", "order_id", "bonus", "paid_at"}) {
            s.add(k, o.has(k) ? o.get(k) : new com.google.gson.JsonPrimitive(0));
        }
        return s;
    }

    /** BTOrderListItem pages of a payment status in the last months, newest first. */
    synchronized String btOrders(String mobile, String status, String months, String page, String perPage) {
        long since = now() - Math.max(1, parse(months, 3)) * 31L * 86400;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(mobile, "bt_orders")) {
            if ((status == null || status.equals(Json.str(o, "payment_status"))) && Json.lng(o, "order_datetime", 0) >= since) {
                JsonObject first = o.getAsJsonArray("good_items").get(0).getAsJsonObject();
                JsonObject x = new JsonObject();
                x.add("order_id", o.get("order_id"));
                x.addProperty("payment_status_text", statusText(o));
                x.add("order_datetime", o.get("order_datetime"));
                x.add("price", o.get("total_amount"));
                x.addProperty("purchase_total", objects(o.getAsJsonArray("good_items")).stream().mapToInt(i -> Json.integer(i, "purchase_quantity", 0)).sum());
                x.add("sales_name", first.get("sales_name"));
                x.add("image_url", first.get("image_url"));
                out.add(0, x);
            }
        }
        return Json.btPage(out, page, perPage);
    }

    private static String statusText(JsonObject o) {
        return switch (Json.str(o, "payment_status", "")) {
            case "un_pay" -> "待付款";
            case "finish" -> "已付款";
            default -> Json.str(o, "debit_no", "").isEmpty() ? "已取消" : "已退款";
        };
    }

    /** BTOrderDetail with the buttons of its state. */
    synchronized JsonObject btOrderDetail(String mobile, String id) {
        JsonObject o = btOrder(mobile, id).deepCopy();
        o.remove("prime");
        String s = Json.str(o, "payment_status");
        JsonObject info = new JsonObject();
        info.addProperty("title", statusText(o));
        info.addProperty("sub_title", s.equals("un_pay") ? "請於期限內完成付款" : "訂單編號 " + Json.str(o, "order_no"));
        o.add("order_info", info);
        JsonArray actions = new JsonArray();
        if (s.equals("un_pay")) {
            MallState.action(actions, "pay", "重新付款", 2);
            MallState.action(actions, "cancelPay", "取消訂單", 1);
        } else if (s.equals("finish")) {
            if (remaining(mobile, o) > 0) {
                MallState.action(actions, "refund", "申請退款", 1);
            }
            MallState.action(actions, "sendOrderPdf", "寄送電子發票", 1);
        } else if (!Json.str(o, "debit_no", "").isEmpty()) {
            MallState.action(actions, "sendRefundPdf", "寄送折讓單", 1);
        }
        o.add("user_actions_api", actions);
        return o;
    }

    /** Units of the order's goods the member still holds. */
    private int remaining(String mobile, JsonObject o) {
        return list(mobile, "goods").stream().filter(g -> Json.str(o, "order_no").equals(Json.str(g, "order_no"))
                && !"30".equals(Json.str(g, "source_status"))).mapToInt(g -> Json.integer(g, "stock_quantity", 0)).sum();
    }

    /** Cancels an unpaid order: the stock and points come back. */
    synchronized void cancelBtOrder(String mobile, String id) {
        JsonObject o = btOrder(mobile, id);
        if (!"un_pay".equals(Json.str(o, "payment_status"))) {
            throw no("3205", "此訂單目前無法取消");
        }
        o.addProperty("payment_status", "cancel_apply");
        for (JsonObject i : objects(o.getAsJsonArray("good_items"))) {
            JsonObject p = productOfSpec(Json.lng(i, "spec_id", 0));
            p.addProperty("stock_quantity", Json.integer(p, "stock_quantity", 0) + Json.integer(i, "spec_quantity", 1) * Json.integer(i, "purchase_quantity", 0));
        }
        users.addPoints(mobile, Json.integer(o, "bonus", 0), "隨買隨取訂單取消退回");
    }

    /** Pays an unpaid order again with a new prime; RepayResponseBody. */
    synchronized JsonObject repayBt(String mobile, String id, String prime) {
        JsonObject o = btOrder(mobile, id);
        if (!"un_pay".equals(Json.str(o, "payment_status"))) {
            throw no("3204", "訂單無需付款");
        }
        chargeBt(mobile, o, prime);
        JsonObject r = new JsonObject();
        int method = Json.integer(o, "payment_method", 1);
        r.addProperty("pay_url", method >= 3 ? "https://pay.example/" + method + "/" + Json.str(o, "order_no") : "");
        return r;
    }

    /** E-mails the invoice or the debit note of an order (kept in the member's outbox). */
    synchronized void mailBt(String mobile, String id, String what, String email) {
        JsonObject o = btOrder(mobile, id);
        if (email == null || !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            throw no("1010", "電子郵件格式錯誤");
        }
        if (Json.str(o, what.equals("debit") ? "debit_no" : "invoice_no", "").isEmpty()) {
            throw no("3402", what.equals("debit") ? "此訂單沒有折讓單" : "此訂單尚未開立發票");
        }
        JsonObject m = new JsonObject();
        m.addProperty("to", email);
        m.addProperty("document", what);
        m.add("ref_id", o.get("order_no"));
        m.addProperty("sent_at", StubState.timestamp());
        list(mobile, "outbox").add(m);
    }

    /** BTRefundData: what of a paid order is unredeemed and would be refunded. */
    synchronized JsonObject refundDetail(String mobile, String id) {
        JsonObject o = btOrder(mobile, id);
        JsonArray goods = new JsonArray();
        double refund = 0;
        for (JsonObject i : objects(o.getAsJsonArray("good_items"))) {
            int total = Json.integer(i, "spec_quantity", 1) * Json.integer(i, "purchase_quantity", 0);
            int left = list(mobile, "goods").stream().filter(g -> Json.str(o, "order_no").equals(Json.str(g, "order_no"))
                    && Json.str(i, "sales_id").equals(Json.str(g, "sales_id")) && !"30".equals(Json.str(g, "source_status")))
                    .mapToInt(g -> Json.integer(g, "stock_quantity", 0)).sum();
            double paid = Json.dbl(i, "spec_selling_price") * Json.integer(i, "purchase_quantity", 0);
            JsonObject g = new JsonObject();
            g.add("sales_name", i.get("sales_name"));
            g.addProperty("total_quantity", total);
            g.addProperty("remaining_quantity", left);
            g.addProperty("redeem_quantity", total - left);
            g.addProperty("purchase_amount", paid);
            g.addProperty("redeem_amount", paid * (total - left) / Math.max(1, total));
            g.addProperty("remaining_amount", paid * left / Math.max(1, total));
            refund += paid * left / Math.max(1, total);
            goods.add(g);
        }
        JsonObject r = new JsonObject();
        r.add("order_no", o.get("order_no"));
        r.add("buy_amount", o.get("total_amount"));
        r.add("invoice_amount", o.get("total_amount"));
        r.addProperty("refund_amount", Math.min(refund, Json.dbl(o, "total_amount")));
        r.add("goods_items", goods);
        return r;
    }

    /** Refunds the unredeemed goods of a paid order: they leave my products, a debit note is made. */
    synchronized void refundBt(String mobile, String id, String reason) {
        JsonObject o = btOrder(mobile, id);
        if (!"finish".equals(Json.str(o, "payment_status")) || remaining(mobile, o) == 0) {
            throw no("3403", "此訂單沒有可退款的商品");
        }
        if (reason == null || reason.isBlank()) {
            throw no("3404", "請選擇退款原因");
        }
        JsonObject d = refundDetail(mobile, id);
        list(mobile, "goods").stream().filter(g -> Json.str(o, "order_no").equals(Json.str(g, "order_no"))
                && !"30".equals(Json.str(g, "source_status"))).forEach(g -> g.addProperty("stock_quantity", 0));
        o.addProperty("payment_status", "cancel_apply");
        o.addProperty("debit_no", "DN" + newId());
        o.add("refund_amount", d.get("refund_amount"));
        o.addProperty("refund_reason", reason);
    }

    synchronized JsonArray variables() {
        return seedList("bt_variables");
    }

    // ------------------------------------------------------------------ notifications

    /**
     * NotificationData of a kind, newest first: the member's "personal" and "order" notices
     * (unread while read_date is empty), or the "activity" notices that everybody gets.
     */
    synchronized JsonObject notifications(String mobile, String kind) {
        List<JsonObject> mine = new ArrayList<>();
        if (kind.equals("activity")) {
            mine.addAll(objects(catalogue, "activity_notices"));
        } else {
            list(mobile, "notifications").stream().filter(n -> kind.equals(Json.str(n, "kind"))).forEach(mine::add);
        }
        mine.sort((a, b) -> Json.str(b, "create_date", "").compareTo(Json.str(a, "create_date", "")));
        JsonObject o = new JsonObject();
        o.addProperty("cnt", mine.size());
        o.addProperty("unread_cnt", mine.stream().filter(n -> Json.str(n, "read_date", "").isEmpty()).count());
        o.add("list", Json.array(mine));
        return o;
    }

    /** Marks one notice read, or all of them when the id is empty. */
    synchronized void readNotification(String mobile, String id) {
        for (JsonObject n : list(mobile, "notifications")) {
            if ((id == null || id.isEmpty() || id.equals(Json.str(n, "id"))) && Json.str(n, "read_date", "").isEmpty()) {
                n.addProperty("read_date", StubState.timestamp());
            }
        }
    }

    synchronized void deleteNotification(String mobile, String id) {
        list(mobile, "notifications").remove(need(list(mobile, "notifications"), "id", id, "此通知"));
    }

    /** Sends the member a notice ("personal" or "order") that opens refId through inAppType. */
    synchronized void notify(String mobile, String kind, String title, String message, String refId, String inAppType) {
        JsonObject n = new JsonObject();
        n.addProperty("id", "N" + newId());
        n.addProperty("kind", kind);
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("ref_id", refId);
        n.addProperty("in_app_type", inAppType);
        n.addProperty("action", "in_app");
        n.addProperty("create_date", StubState.timestamp());
        n.addProperty("read_date", "");
        list(mobile, "notifications").add(n);
    }

    // ------------------------------------------------------------------ store transaction records

    /** TransactionRecordData: the member's store purchases of a month, 10 a page, newest first. */
    synchronized JsonObject transactions(String mobile, String year, String month, String page) {
        List<JsonObject> hits = new ArrayList<>();
        String prefix = (year == null ? "" : year) + (month == null || month.isEmpty() ? "" : "-" + (month.length() == 1 ? "0" : "") + month);
        for (JsonObject r : list(mobile, "transactions")) {
            if (Json.str(r, "pay_date", "").startsWith(prefix)) {
                JsonObject o = r.deepCopy();
                o.remove("detail");
                hits.add(o);
            }
        }
        hits.sort((a, b) -> Json.str(b, "pay_date", "").compareTo(Json.str(a, "pay_date", "")));
        JsonObject p = Json.page(hits, page, "10");
        JsonObject info = p.getAsJsonObject("pagination");
        JsonObject o = new JsonObject();
        o.add("total_page", info.get("last_page"));
        o.add("now_page", info.get("current_page"));
        o.addProperty("total_cnt", hits.size());
        o.addProperty("cnt", p.getAsJsonArray("data").size());
        o.add("list", p.get("data"));
        return o;
    }

    /** GetTransactionDetail of one purchase (its receipt layouts). */
    synchronized JsonObject transactionDetail(String mobile, String key) {
        JsonObject r = need(list(mobile, "transactions"), "sorder_key", key, "此交易紀錄");
        return r.has("detail") ? r.getAsJsonObject("detail").deepCopy() : new JsonObject();
    }

    // ------------------------------------------------------------------ home and header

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

    private int cartQuantity(String mobile) {
        return list(mobile, "bt_cart").stream().mapToInt(l -> Json.integer(l, "purchase_quantity", 0)).sum();
    }

    /** BTCartTotal: the number of items in the buy-and-take cart. */
    synchronized JsonObject cartTotal(String mobile, String getUpdate) {
        JsonObject o = new JsonObject();
        o.addProperty("cart_all", cartQuantity(mobile));
        if (getUpdate != null) {
            o.addProperty("is_update", false); // prices here never change under a cart
        }
        return o;
    }

    /** GoCartResponse: the web-shop cart of the member the body names. */
    synchronized JsonObject goCart(String mobile) {
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        list(mobile, "go_cart").forEach(items::add);
        o.addProperty("cnt", String.valueOf(items.size()));
        o.add("list", items);
        return o;
    }

    /** The counts that the header badges ask for, by key ("push_message", "cart_all", ...). */
    synchronized JsonObject messageCounts(String mobile, String types) {
        JsonObject o = new JsonObject();
        for (String type : types.split(",")) {
            String key = type.trim();
            if (key.isEmpty()) {
                continue;
            }
            int n;
            if (key.equals("cart_all")) {
                n = cartQuantity(mobile) + list(mobile, "go_cart").size();
            } else if (key.equals("push_message")) {
                n = (int) list(mobile, "notifications").stream().filter(x -> Json.str(x, "read_date", "").isEmpty()).count();
            } else {
                n = orderCounter == null ? 0 : orderCounter.apply(mobile, key); // the order states
            }
            o.addProperty(key, n);
        }
        return o;
    }

    // ------------------------------------------------------------------ my products

    /**
     * The goods the member can use: their own (source_status "" bought, "30" a gift, shown as
     * "10" while shared) and those friends share with them ("20", an item or the whole account).
     */
    private List<JsonObject> visibleGoods(String mobile) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list(mobile, "goods")) {
            JsonObject o = g.deepCopy();
            if (!o.has("sharing_recipient")) {
                o.add("sharing_recipient", new JsonArray());
            }
            if (!o.getAsJsonArray("sharing_recipient").isEmpty()) {
                o.addProperty("source_status", "10");
            }
            o.addProperty("owner_mobile", mobile);
            out.add(o);
        }
        for (Map.Entry<String, Member> e : members.entrySet()) {
            String owner = e.getKey();
            boolean account = find(active(e.getValue().list("account_shares")), "mobile", mobile) != null;
            for (JsonObject g : e.getValue().list("goods")) {
                boolean item = find(objects(g, "sharing_recipient"), "mobile", mobile) != null;
                if (!owner.equals(mobile) && (item || (account && !"30".equals(Json.str(g, "source_status"))))) {
                    JsonObject o = g.deepCopy();
                    o.addProperty("source_status", "20");
                    o.add("sharing_recipient", new JsonArray());
                    o.addProperty("owner_mobile", owner);
                    out.add(o);
                }
            }
        }
        out.removeIf(g -> Json.integer(g, "stock_quantity", 0) <= 0 || Json.lng(g, "redeem_end_date", Long.MAX_VALUE) < now());
        // amount: how many of the item an action takes unless the app changes it (all that is left).
        out.forEach(g -> g.addProperty("amount", Json.integer(g, "stock_quantity", 0)));
        return out;
    }

    /** MyBTProduct pages: own items only when sharing or transferring. */
    synchronized String myGoods(String mobile, boolean showDetail, boolean onlyOwn, String page, String perPage) {
        List<JsonObject> goods = visibleGoods(mobile);
        if (onlyOwn) {
            goods.removeIf(g -> "20".equals(Json.str(g, "source_status")));
        }
        int p = Math.max(1, parse(page, 1));
        int n = Math.max(1, parse(perPage, 20));
        JsonObject body = new JsonObject();
        body.addProperty("remaining_quantity", goods.stream().mapToInt(g -> Json.integer(g, "stock_quantity", 0)).sum());
        body.add("detail", showDetail ? Json.array(goods.subList(Math.min(goods.size(), (p - 1) * n), Math.min(goods.size(), p * n))) : new JsonArray());
        return Json.btPage(body, goods.size(), p, n);
    }

    /** An item the member can use, with enough left for the quantity (the live object of its owner). */
    private JsonObject usableItem(String mobile, JsonObject line, boolean ownOnly) {
        String itemId = Json.str(line, "order_item_id");
        JsonObject seen = find(visibleGoods(mobile), "order_item_id", itemId);
        if (seen == null || (ownOnly && "20".equals(Json.str(seen, "source_status")))) {
            throw no("4001", "查無可使用的商品");
        }
        int q = Json.integer(line, "quantity", 1);
        if (q < 1 || q > Json.integer(seen, "stock_quantity", 0)) {
            throw no("4002", Json.str(seen, "sales_name") + " 剩餘數量不足");
        }
        return find(list(Json.str(seen, "owner_mobile"), "goods"), "order_item_id", itemId);
    }

    /** BTRedeemCode for the chosen items, valid for five minutes; a store scanning it redeems them. */
    synchronized JsonObject redeemCode(String mobile, JsonArray sales) {
        if (sales == null || sales.isEmpty()) {
            throw no("4003", "請選擇要兌換的商品");
        }
        for (JsonObject l : objects(sales)) {
            usableItem(mobile, l, false);
        }
        JsonObject code = new JsonObject();
        code.addProperty("redeem_code", String.format("%012d", Math.abs(new java.util.Random().nextLong()) % 1_000_000_000_000L));
        code.addProperty("valid_seconds", 300);
        code.addProperty("expiry_at", now() + 300);
        code.addProperty("mobile", mobile);
        code.add("redeem_sales", sales.deepCopy());
        redeemCodes.put(Json.str(code, "redeem_code"), code);
        return code;
    }

    /** A new code for the same items; a used or unknown code is refused. */
    synchronized JsonObject refreshRedeemCode(String mobile, String old) {
        if (usedCodes.contains(old)) {
            throw no("4006", "商品已兌換完成");
        }
        JsonObject code = redeemCodes.remove(old == null ? "" : old);
        if (code == null || !mobile.equals(Json.str(code, "mobile"))) {
            throw no("4004", "兌換碼不存在");
        }
        return redeemCode(mobile, code.getAsJsonArray("redeem_sales"));
    }

    /** A store's scanner redeems a code: the items' quantities are taken off and recorded. */
    synchronized void redeemAtStore(String redeemCode, String storeName) {
        JsonObject code = redeemCodes.remove(redeemCode);
        if (code == null || Json.lng(code, "expiry_at", 0) < now()) {
            throw no("4005", "兌換碼無效或已過期");
        }
        usedCodes.add(redeemCode);
        String mobile = Json.str(code, "mobile");
        List<JsonObject> lines = objects(code.getAsJsonArray("redeem_sales"));
        List<JsonObject> items = new ArrayList<>();
        lines.forEach(l -> items.add(usableItem(mobile, l, false)));
        for (int i = 0; i < lines.size(); i++) {
            JsonObject item = items.get(i);
            int q = Json.integer(lines.get(i), "quantity", 1);
            item.addProperty("stock_quantity", Json.integer(item, "stock_quantity", 0) - q);
            JsonObject r = record(item, q, "redeem_datetime");
            r.addProperty("redeem_store_name", storeName);
            r.addProperty("status", "used"); // the app's BTRedeemRecordStatus.USED
            JsonObject who = users.memberInfo(mobile);
            String owner = ownerOf(item);
            who.addProperty("is_myself", owner.equals(mobile));
            r.add("redeem_user", who);
            list(owner, "rec_redeem").add(r);
            if (!owner.equals(mobile)) {
                list(mobile, "rec_redeem").add(r.deepCopy());
            }
        }
    }

    private String ownerOf(JsonObject item) {
        for (Map.Entry<String, Member> e : members.entrySet()) {
            if (e.getValue().list("goods").contains(item)) {
                return e.getKey();
            }
        }
        throw no("4001", "查無可使用的商品");
    }

    /** A record of an item: its name, image and quantity, stamped now under timeKey. */
    private static JsonObject record(JsonObject item, int quantity, String timeKey) {
        JsonObject r = new JsonObject();
        r.add("sales_name", item.get("sales_name"));
        r.add("image_url", item.get("image_url"));
        r.addProperty("quantity", quantity);
        r.addProperty(timeKey, now());
        return r;
    }

    /** BTUserInfo of another member, found by mobile. */
    synchronized JsonObject otherMember(String mobile, String other) {
        if (mobile.equals(other)) {
            throw no("4101", "不可選擇自己");
        }
        return users.memberInfo(other);
    }

    /** Shares own items with members (by member id); ShareProductResponse. */
    synchronized JsonObject shareGoods(String mobile, JsonObject body) {
        List<JsonObject> to = recipients(mobile, body);
        List<JsonObject> sales = objects(body, "sharing_sales");
        if (sales.isEmpty()) {
            throw no("4003", "請選擇要共享的商品");
        }
        for (JsonObject l : sales) {
            l.addProperty("quantity", 1);
            JsonObject item = usableItem(mobile, l, true);
            JsonArray recipients = item.has("sharing_recipient") ? item.getAsJsonArray("sharing_recipient") : new JsonArray();
            item.add("sharing_recipient", recipients);
            List<JsonObject> added = new ArrayList<>();
            for (JsonObject m : to) {
                if (find(objects(recipients), "mobile", Json.str(m, "mobile")) == null) {
                    JsonObject r = new JsonObject();
                    r.addProperty("sharing_goods_id", newId());
                    r.add("mobile", m.get("mobile"));
                    r.add("member_name", m.get("member_name"));
                    recipients.add(r);
                    added.add(m);
                }
            }
            if (!added.isEmpty()) {
                shareHistory(item, "sharing", added);
            }
        }
        return shared(to);
    }

    private List<JsonObject> recipients(String mobile, JsonObject body) {
        List<JsonObject> to = new ArrayList<>();
        for (JsonElement id : body.has("recipient_member_id") ? body.getAsJsonArray("recipient_member_id") : new JsonArray()) {
            JsonObject m = users.memberInfo(id.getAsLong());
            if (mobile.equals(Json.str(m, "mobile"))) {
                throw no("4101", "不可選擇自己");
            }
            to.add(m);
        }
        if (to.isEmpty()) {
            throw no("4102", "請輸入要共享的會員");
        }
        return to;
    }

    private static JsonObject shared(List<JsonObject> to) {
        JsonObject o = new JsonObject();
        o.addProperty("shared_at", now());
        JsonArray members = new JsonArray();
        for (JsonObject m : to) {
            JsonObject x = new JsonObject();
            x.add("mobile", m.get("mobile"));
            x.add("member_name", m.get("member_name"));
            members.add(x);
        }
        o.add("members", members);
        return o;
    }

    private static void shareHistory(JsonObject item, String status, List<JsonObject> members) {
        JsonArray h = item.has("sharing_histories") ? item.getAsJsonArray("sharing_histories") : new JsonArray();
        JsonObject e = new JsonObject();
        e.addProperty("start_datetime", now());
        e.addProperty("status", status);
        e.add("recipient_members", shared(members).get("members"));
        h.add(e);
        item.add("sharing_histories", h);
    }

    /** Stops sharing an item with one member. */
    synchronized void unshareGoods(String mobile, long sharingGoodsId) {
        for (JsonObject item : list(mobile, "goods")) {
            JsonArray recipients = item.has("sharing_recipient") ? item.getAsJsonArray("sharing_recipient") : new JsonArray();
            JsonObject r = find(objects(recipients), "sharing_goods_id", sharingGoodsId);
            if (r != null) {
                recipients.asList().removeIf(x -> Json.str(x.getAsJsonObject(), "sharing_goods_id").equals(String.valueOf(sharingGoodsId)));
                shareHistory(item, "canceled", List.of(r));
                return;
            }
        }
        throw no("404", "查無此共享");
    }

    private static List<JsonObject> active(List<JsonObject> shares) {
        List<JsonObject> out = new ArrayList<>();
        shares.stream().filter(s -> !s.has("cancel_datetime") || s.get("cancel_datetime").isJsonNull()).forEach(out::add);
        return out;
    }

    /** Shares all own goods with members (ShareAccountInfo rows). */
    synchronized JsonObject shareAccount(String mobile, JsonObject body) {
        List<JsonObject> to = recipients(mobile, body);
        for (JsonObject m : to) {
            if (find(active(list(mobile, "account_shares")), "mobile", Json.str(m, "mobile")) == null) {
                JsonObject s = m.deepCopy();
                s.addProperty("sharing_account_id", newId());
                s.addProperty("start_datetime", now());
                s.add("cancel_datetime", null);
                s.addProperty("status", "sharing"); // the app's BTProductRecordHistoryStatus
                list(mobile, "account_shares").add(s);
            }
        }
        return shared(to);
    }

    synchronized JsonArray accountShares(String mobile) {
        return Json.array(active(list(mobile, "account_shares")));
    }

    /** Ends account sharing with the members of the comma-separated sharing_account_ids. */
    synchronized void unshareAccount(String mobile, String ids) {
        for (String id : ids.split(",")) {
            JsonObject s = need(active(list(mobile, "account_shares")), "sharing_account_id", id.trim(), "此共享");
            s.addProperty("cancel_datetime", now());
            s.addProperty("status", "canceled");
        }
    }

    /** Takes the transfer_sales quantities off own items; returns the parts moved (item copies). */
    private List<JsonObject> takeOut(String mobile, JsonObject body) {
        List<JsonObject> lines = objects(body, "transfer_sales");
        if (lines.isEmpty()) {
            throw no("4003", "請選擇要轉贈的商品");
        }
        List<JsonObject> items = new ArrayList<>();
        lines.forEach(l -> items.add(usableItem(mobile, l, true)));
        List<JsonObject> moved = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            JsonObject item = items.get(i);
            int q = Json.integer(lines.get(i), "quantity", 1);
            item.addProperty("stock_quantity", Json.integer(item, "stock_quantity", 0) - q);
            JsonObject part = item.deepCopy();
            part.addProperty("stock_quantity", q);
            part.addProperty("purchase_quantity", q);
            moved.add(part);
        }
        return moved;
    }

    /** Puts received parts into a member's goods as gifts ("30") and records them. */
    private void give(String to, String from, List<JsonObject> parts) {
        JsonObject sender = users.memberInfo(from);
        for (JsonObject p : parts) {
            JsonObject g = p.deepCopy();
            g.addProperty("order_item_id", newId());
            g.addProperty("source_status", "30");
            g.add("sharing_recipient", new JsonArray());
            g.remove("sharing_histories");
            list(to, "goods").add(g);
            JsonObject r = record(p, Json.integer(p, "stock_quantity", 0), "received_datetime");
            r.add("received_source_mobile", sender.get("mobile"));
            r.add("received_source_member_name", sender.get("member_name"));
            list(to, "rec_receive").add(r);
        }
        notify(to, "personal", "收到禮物", Json.str(sender, "member_name") + " 轉贈了 " + parts.size() + " 項商品給您", "", "my_product");
    }

    /** Transfers items to a member by mobile; TransferProductResponse. */
    synchronized JsonObject transferToMobile(String mobile, JsonObject body) {
        JsonObject to = otherMember(mobile, Json.str(body, "recipient_mobile"));
        List<JsonObject> parts = takeOut(mobile, body);
        give(Json.str(to, "mobile"), mobile, parts);
        int total = 0;
        for (JsonObject p : parts) {
            JsonObject r = record(p, Json.integer(p, "stock_quantity", 0), "transfer_datetime");
            r.addProperty("transfer_type", "phone"); // the app's TransferType
            r.add("recipient_mobile", to.get("mobile"));
            r.add("recipient_member_name", to.get("member_name"));
            list(mobile, "rec_transfer").add(r);
            total += Json.integer(p, "stock_quantity", 0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("transfer_at", now());
        o.add("mobile", to.get("mobile"));
        o.add("member_name", to.get("member_name"));
        o.addProperty("total_quantity", total);
        return o;
    }

    /** Packs items into a gift serial that any other member can redeem; TransferSerialResponse. */
    synchronized JsonObject transferToSerial(String mobile, JsonObject body) {
        List<JsonObject> parts = takeOut(mobile, body);
        String serial = "GS" + newId() + String.format("%04d", new java.util.Random().nextInt(10000));
        int total = 0;
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject p : parts) {
            JsonObject r = record(p, Json.integer(p, "stock_quantity", 0), "transfer_datetime");
            r.addProperty("transfer_type", "community");
            r.addProperty("serial_no", serial);
            r.addProperty("serial_no_status", "unused"); // the app's BTSerialNoStatus.UNUSED
            list(mobile, "rec_transfer").add(r);
            records.add(r);
            total += Json.integer(p, "stock_quantity", 0);
        }
        JsonObject s = new JsonObject();
        s.addProperty("mobile", mobile);
        s.add("parts", Json.array(parts));
        serials.put(serial, s);
        serialRecords.put(serial, records);
        JsonObject o = new JsonObject();
        o.addProperty("share_at", now());
        o.addProperty("sharing_serial_no", serial);
        o.addProperty("total_quantity", total);
        o.addProperty("share_text", "送你 " + total + " 件好禮！請在 App「領取禮物」輸入序號 " + serial);
        return o;
    }

    synchronized void redeemSerial(String mobile, String serial) {
        JsonObject s = serials.get(serial == null ? "" : serial.trim());
        if (s == null) {
            throw no("4201", "序號不存在或已被領取");
        }
        if (mobile.equals(Json.str(s, "mobile"))) {
            throw no("4202", "不可領取自己送出的序號");
        }
        serials.remove(serial.trim());
        give(mobile, Json.str(s, "mobile"), objects(s.getAsJsonArray("parts")));
        serialRecords.remove(serial.trim()).forEach(r -> r.addProperty("serial_no_status", "used"));
    }

    /** One page of a record list whose time key falls in the last months, newest first. */
    synchronized String records(String mobile, String kind, String months, String page, String perPage) {
        long since = now() - Math.max(1, parse(months, 12)) * 31L * 86400;
        List<JsonObject> all = new ArrayList<>();
        String key = switch (kind) {
            case "redeem" -> "redeem_datetime";
            case "transfer" -> "transfer_datetime";
            case "receive" -> "received_datetime";
            case "overdue" -> "booking_datetime";
            default -> "start_datetime";
        };
        switch (kind) {
            case "sharing/goods" -> list(mobile, "goods").stream().filter(g -> g.has("sharing_histories")).forEach(g -> {
                JsonObject r = record(g, Json.integer(g, "stock_quantity", 0), "start_datetime");
                JsonArray h = g.getAsJsonArray("sharing_histories");
                r.add("start_datetime", h.get(h.size() - 1).getAsJsonObject().get("start_datetime"));
                r.addProperty("sharing_status", objects(g, "sharing_recipient").isEmpty() ? "unshared" : "sharing");
                r.add("sharing_histories", h.deepCopy());
                all.add(r);
            });
            case "sharing/account" -> all.addAll(list(mobile, "account_shares"));
            case "overdue" -> list(mobile, "goods").stream().filter(g -> Json.lng(g, "redeem_end_date", Long.MAX_VALUE) < now()
                    && Json.integer(g, "stock_quantity", 0) > 0).forEach(g -> {
                JsonObject r = g.deepCopy();
                r.addProperty("quantity", Json.integer(g, "stock_quantity", 0));
                r.addProperty("redeem_quantity", Json.integer(g, "purchase_quantity", 0) - Json.integer(g, "stock_quantity", 0));
                r.add("booking_datetime", g.get("order_datetime"));
                r.addProperty("status", "unrefundable"); // BTExpireRecordStatus: expired goods are not refunded here
                all.add(r);
            });
            default -> all.addAll(list(mobile, "rec_" + kind));
        }
        all.removeIf(r -> Json.lng(r, key, now()) < since);
        all.sort((a, b) -> Long.compare(Json.lng(b, key, 0), Json.lng(a, key, 0)));
        return Json.btPage(all, page, perPage);
    }

    /** MyProductStockInfo of the stores that have the product, nearest first. */
    synchronized JsonArray stock(long salesId, double lat, double lng) {
        String name = Json.str(product(salesId), "sales_name");
        List<JsonObject> stores = objects(catalogue, "bt_stores");
        stores.removeIf(s -> !carries(s, salesId));
        stores.sort(java.util.Comparator.comparingDouble(s -> Math.hypot(Json.dbl(s, "latitude") - lat, Json.dbl(s, "longitude") - lng)));
        JsonArray out = new JsonArray();
        for (JsonObject s : stores) {
            JsonObject o = new JsonObject();
            o.add("store_name", s.get("store_name"));
            o.add("postal_code", s.get("postal_code"));
            o.addProperty("address", Json.str(s, "county", "") + Json.str(s, "district", "") + Json.str(s, "address", ""));
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            item.add("stock", s.getAsJsonObject("stock").get(String.valueOf(salesId)));
            JsonArray items = new JsonArray();
            items.add(item);
            o.add("goods_items", items);
            out.add(o);
        }
        return out;
    }

    /** BTCouponResponse: the member's coupons in a state ("all", "usable", "used", "checkout"). */
    synchronized JsonObject coupons(String mobile, String status, boolean showDetail, String channel) {
        String wanted = status == null ? "all" : status.toLowerCase(Locale.ROOT);
        JsonArray detail = new JsonArray();
        int count = 0;
        for (JsonObject c : list(mobile, "coupons")) {
            boolean used = c.has("redeem_at") && !c.get("redeem_at").isJsonNull();
            boolean valid = usable(c);
            // an "app" coupon is good at every checkout of the app
            boolean inChannel = channel == null || Json.str(c, "channels", "").contains(channel)
                    || Json.str(c, "channels", "").equals("app");
            boolean match = switch (wanted) {
                case "used" -> used;
                case "usable" -> valid;
                case "checkout" -> valid && inChannel;
                default -> true;
            };
            if (match) {
                count++;
                if (showDetail) {
                    JsonObject d = c.deepCopy();
                    d.addProperty("status", used ? 20 : valid ? 10 : 30); // BTCoupon's codes: 10 usable, 20 used, 30 expired
                    detail.add(d);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("remaining_quantity", count);
        o.add("detail", detail);
        return o;
    }

    private static boolean usable(JsonObject c) {
        boolean used = c.has("redeem_at") && !c.get("redeem_at").isJsonNull();
        return !used && Json.lng(c, "start_at", 0) <= now() && now() <= Json.lng(c, "expiry_at", 0);
    }

    /** A coupon of the member that can be used now, or a refusal. */
    synchronized JsonObject usableCoupon(String mobile, String id) {
        JsonObject c = find(list(mobile, "coupons"), "coupon_no", id); // the app sends the coupon number
        c = c != null ? c : need(list(mobile, "coupons"), "id", id, "此優惠券");
        if (!usable(c)) {
            throw no("3301", "優惠券已使用或已過期");
        }
        return c;
    }

    static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
