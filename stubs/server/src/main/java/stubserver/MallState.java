// Stand-in for the app's backend servers, for tests and tries: the web-mall side of the in-memory
// state ("api/userapp/..." shop endpoints). The preorder, group-buy and shelves products, and per
// member: the carts of each type and what checking them out costs (coupons, points). Seeded
// from seed.json ("mall_products", "point_rate", a user's "shop" lists "cart_<type>").
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class MallState {

    static final List<String> CART_TYPES = List.of("preorder", "group", "shelves");

    private final StubState users;
    private final ShopState shop;
    private final List<JsonObject> products;
    private final int pointRate; // points per NT$1

    MallState(JsonObject seed, StubState users, ShopState shop) {
        this.users = users;
        this.shop = shop;
        products = ShopState.objects(seed, "mall_products");
        pointRate = Math.max(1, Json.integer(seed, "point_rate", 1));
    }

    JsonObject product(String id) {
        return ShopState.need(products, "id", id, "此商品");
    }

    private static String cartType(String type, boolean allowAll) {
        if (CART_TYPES.contains(type) || (allowAll && "all".equals(type))) {
            return type;
        }
        throw ShopState.no("400", "購物車類型不正確");
    }

    /** The member's lines of a cart ({product_id, quantity, shelf_id}), of one shelf when given. */
    private List<JsonObject> lines(String mobile, String type, String shelfId) {
        List<JsonObject> all = shop.memberList(mobile, "cart_" + type);
        if (!"shelves".equals(type) || shelfId == null || shelfId.isEmpty()) {
            return all;
        }
        List<JsonObject> out = new ArrayList<>();
        all.stream().filter(l -> shelfId.equals(Json.str(l, "shelf_id"))).forEach(out::add);
        return out;
    }

    // ------------------------------------------------------------------ carts (J25, J27)

    /** The carts as CartInfo: every type for "all", else the one asked for. */
    synchronized JsonArray carts(String mobile, String type, String cartItems, String shelfId) {
        JsonArray out = new JsonArray();
        for (String t : "all".equals(cartType(type, true)) ? CART_TYPES : List.of(type)) {
            out.add(cartInfo(mobile, t, cartItems, shelfId, null, 0));
        }
        return out;
    }

    /**
     * One cart with its totals. cartItems (comma-separated product ids) narrows it to the chosen
     * lines; couponIds are the member's buy-and-take coupons taken off, points are spent at the
     * mall's point rate (point_use_max points = point_price_use_max NT$).
     */
    JsonObject cartInfo(String mobile, String type, String cartItems, String shelfId, String couponIds, int points) {
        List<String> chosen = cartItems == null || cartItems.isBlank() ? null : Arrays.asList(cartItems.split(","));
        JsonArray items = new JsonArray();
        JsonArray reasons = new JsonArray();
        int count = 0;
        int normal = 0;
        int member = 0;
        boolean canBuy = true;
        for (JsonObject l : lines(mobile, type, shelfId)) {
            if (chosen != null && !chosen.contains(Json.str(l, "product_id"))) {
                continue;
            }
            JsonObject p = product(Json.str(l, "product_id")).deepCopy();
            int q = Json.integer(l, "quantity", 1);
            String why = q > Json.integer(p, "stock", 0) ? "庫存不足" : "";
            p.addProperty("quantity", q);
            p.addProperty("can_buy", why.isEmpty());
            p.addProperty("short_no_buy_reason", why);
            p.add("shelf_id", l.get("shelf_id"));
            items.add(p);
            if (!why.isEmpty()) {
                canBuy = false;
                reasons.add(Json.str(p, "name") + why);
            }
            count += q;
            normal += q * Json.integer(p, "normal_price", 0);
            member += q * Json.integer(p, "member_price", 0);
        }
        int couponOff = 0;
        List<String> couponNames = new ArrayList<>();
        if (couponIds != null && !couponIds.isBlank()) {
            for (String id : couponIds.split(",")) {
                JsonObject c = shop.usableCoupon(mobile, id.trim());
                couponOff += Json.integer(c, "discount", 0);
                couponNames.add(Json.str(c, "coupon_name"));
            }
        }
        couponOff = Math.min(couponOff, member);
        int maxMoney = Math.min(member - couponOff, users.points(mobile) / pointRate);
        int pointMoney = Math.min(maxMoney, Math.max(0, points) / pointRate);
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("items_total", count);
        o.addProperty("hide_total", 0);
        o.addProperty("can_use_coupon_total", count == 0 ? 0 : shop.coupons(mobile, "checkout", false, null)
                .get("remaining_quantity").getAsInt());
        o.addProperty("coupon_total", couponOff);
        o.addProperty("coupon_name", String.join("、", couponNames));
        o.addProperty("discount_total", normal - member);
        o.addProperty("discount_name", normal > member ? "會員價" : "");
        o.addProperty("point_total", pointMoney * pointRate);
        o.addProperty("point_rate", pointRate);
        o.addProperty("point_use_max", maxMoney * pointRate);
        o.addProperty("point_price_total", pointMoney);
        o.addProperty("point_price_use_max", maxMoney);
        o.addProperty("member_price_total", member);
        o.addProperty("cart_price_total", normal);
        o.addProperty("pay_total", member - couponOff - pointMoney);
        o.addProperty("can_buy", canBuy && count > 0);
        o.add("items", items);
        o.add("no_buy_reasons", reasons);
        o.addProperty("short_no_buy_reasons", String.join("、", reasons.asList().stream().map(JsonElement::getAsString).toList()));
        JsonArray ids = new JsonArray();
        items.forEach(i -> ids.add(i.getAsJsonObject().get("id")));
        o.add("item_ids", ids);
        o.add("addon_available_products", new JsonArray());
        return o;
    }

    /** add (quantity more), update (quantity set) or delete a product line; UpdateCartSuccess. */
    synchronized JsonObject updateCart(String mobile, String action, String type, String shelfId, JsonObject body) {
        cartType(type, false);
        String productId = Json.str(body, "product_id");
        JsonObject p = product(productId);
        if (!type.equals(Json.str(p, "cart_type"))) {
            throw ShopState.no("3101", "此商品無法加入" + type + "購物車");
        }
        String shelf = "shelves".equals(type) ? shelfId : null;
        List<JsonObject> lines = lines(mobile, type, shelf);
        JsonObject line = ShopState.find(lines, "product_id", productId);
        int q = Json.integer(body, "quantity", 0);
        switch (action) {
            case "add" -> q += line == null ? 0 : Json.integer(line, "quantity", 0);
            case "update" -> ShopState.need(lines, "product_id", productId, "此購物車商品");
            case "delete" -> q = 0;
            default -> throw ShopState.no("400", "不支援的購物車動作");
        }
        setQuantity(mobile, type, shelf, p, q);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", users.userId(mobile));
        o.addProperty("type", CART_TYPES.indexOf(type) + 1);
        o.addProperty("shelf_id", shelf);
        o.addProperty("product_id", productId);
        o.addProperty("quantity", q);
        return o;
    }

    /** Sets several lines at once from "posts", a JSON list of CartUpdateRequestBody. */
    synchronized void updateCartAll(String mobile, String type, String shelfId, String posts) {
        cartType(type, false);
        JsonArray list = Json.GSON.fromJson(posts == null ? "[]" : posts, JsonArray.class);
        for (JsonElement e : list) {
            JsonObject b = e.getAsJsonObject();
            setQuantity(mobile, type, "shelves".equals(type) ? shelfId : null,
                    product(Json.str(b, "product_id")), Json.integer(b, "quantity", 0));
        }
    }

    /** Quantity 0 removes the line; more than the stock is refused. */
    private void setQuantity(String mobile, String type, String shelfId, JsonObject p, int q) {
        String id = Json.str(p, "id");
        if (q > Json.integer(p, "stock", 0)) {
            throw ShopState.no("3004", Json.str(p, "name") + " 庫存不足");
        }
        List<JsonObject> all = shop.memberList(mobile, "cart_" + type);
        JsonObject line = ShopState.find(lines(mobile, type, shelfId), "product_id", id);
        if (q <= 0) {
            all.remove(line);
        } else if (line == null) {
            line = new JsonObject();
            line.addProperty("product_id", id);
            line.addProperty("shelf_id", shelfId);
            line.addProperty("quantity", q);
            all.add(line);
        } else {
            line.addProperty("quantity", q);
        }
    }

    // ------------------------------------------------------------------ favourites (J52, J101)

    /** Adds the product to the member's favourites, or takes it out; returns whether it is in. */
    synchronized boolean favoriteProduct(String mobile, String id) {
        product(id);
        List<JsonObject> favs = shop.memberList(mobile, "fav_products");
        JsonObject f = ShopState.find(favs, "product_id", id);
        if (f != null) {
            favs.remove(f);
            return false;
        }
        f = new JsonObject();
        f.addProperty("product_id", id);
        favs.add(f);
        return true;
    }

    /** The member's favourite products of a cart type as PageDataInfo<ProductInfo>. */
    synchronized JsonObject favoriteProducts(String mobile, String type, String page, String size) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : shop.memberList(mobile, "fav_products")) {
            JsonObject p = product(Json.str(f, "product_id"));
            if (type == null || type.isEmpty() || type.equals(Json.str(p, "cart_type"))) {
                out.add(shown(mobile, p));
            }
        }
        return Json.page(out, page, size);
    }

    /** A product as ProductInfo for the member: is_favorite and can_buy filled in. */
    JsonObject shown(String mobile, JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("is_favorite", mobile != null
                && ShopState.find(shop.memberList(mobile, "fav_products"), "product_id", Json.str(p, "id")) != null);
        o.addProperty("can_buy", Json.integer(p, "stock", 0) > 0);
        return o;
    }

    // ------------------------------------------------------------------ e-invoices (J96)

    /** The member's e-invoices from one year-month to another ("2024-3" or "2024-03") as a page. */
    synchronized JsonObject invoices(String mobile, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : shop.memberList(mobile, "invoices")) {
            String ym = Json.str(i, "invoice_datetime_cast", "").substring(0, 7);
            if ((from == null || ym.compareTo(yearMonth(from)) >= 0) && (to == null || ym.compareTo(yearMonth(to)) <= 0)) {
                out.add(i);
            }
        }
        out.sort((a, b) -> Json.str(b, "invoice_datetime_cast", "").compareTo(Json.str(a, "invoice_datetime_cast", "")));
        return Json.page(out, "1", "0");
    }

    private static String yearMonth(String s) {
        String[] p = s.split("-");
        return p.length < 2 ? s : p[0] + "-" + (p[1].length() == 1 ? "0" : "") + p[1];
    }

    synchronized JsonObject invoice(String mobile, String orderId) {
        return ShopState.need(shop.memberList(mobile, "invoices"), "order_id", orderId, "此發票").deepCopy();
    }

    /** Whether the member has orders not yet finished (unpaid, to ship, to pick up). */
    boolean hasOpenOrders(String mobile) {
        return shop.memberList(mobile, "orders").stream().anyMatch(o -> Json.integer(o, "status", 0) < 4);
    }

    /** CheckoutInfo {cart, user} for the checkout page. */
    synchronized JsonObject checkout(String mobile, String type, String cartItems, String couponIds,
                                     String point, String shelfId) {
        JsonObject cart = cartInfo(mobile, cartType(type, false), cartItems, shelfId, couponIds,
                ShopState.parse(point, 0));
        if (cart.get("items").getAsJsonArray().isEmpty()) {
            throw ShopState.no("3201", "購物車沒有商品");
        }
        JsonObject o = new JsonObject();
        o.add("cart", cart);
        o.add("user", users.userHome(mobile));
        return o;
    }
}
