// Stand-in for the app's backend servers, for tests and tries: the web-mall side of the in-memory
// state ("api/userapp/..." shop endpoints). Preorder, group-buy and shelves products, offers, group
// activities and shelves; per member: carts of each type, orders and returns, saved cards, pickup
// stores, favourites, opened groups, shelves and wishing-pool votes. Seeded from seed.json
// ("mall_...", "group_activities", "shelves", "stores", "payments", "wishpool", a user's "shop").
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class MallState {

    static final List<String> CART_TYPES = List.of("preorder", "group", "shelves");

    private final JsonObject seed;
    private final StubState users;
    private final ShopState shop;
    private final List<JsonObject> products;
    private final int pointRate; // points per NT$1
    private final JsonArray seedStores;
    private final JsonArray payments;

    MallState(JsonObject seed, StubState users, ShopState shop) {
        this.seed = seed;
        this.users = users;
        this.shop = shop;
        products = ShopState.objects(seed, "mall_products");
        pointRate = Math.max(1, Json.integer(seed, "point_rate", 1));
        seedStores = seed.has("stores") ? seed.getAsJsonArray("stores") : new JsonArray();
        payments = seed.has("payments") ? seed.getAsJsonArray("payments") : new JsonArray();
        shop.orderCounter = this::orderCount;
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
        String id = Json.str(shelf(shelfId), "id");
        List<JsonObject> out = new ArrayList<>();
        all.stream().filter(l -> id.equals(Json.str(l, "shelf_id"))).forEach(out::add);
        return out;
    }

    // ------------------------------------------------------------------ preorder catalogue

    /** The categories that have products of a cart type ("preorder", "group", "shelves"). */
    synchronized JsonArray categories(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : ShopState.objects(seed, "mall_categories")) {
            if (type == null || type.isEmpty() || type.equals(Json.str(c, "type"))) {
                out.add(c);
            }
        }
        return Json.array(out);
    }

    synchronized JsonArray tags() {
        return seed.has("mall_tags") ? seed.getAsJsonArray("mall_tags").deepCopy() : new JsonArray();
    }

    /** A page of preorder products (the preorder tab's list and search) by keyword, tag and
     *  category ("" or "null" for any). */
    synchronized JsonObject productPage(String mobile, String key, String tag, String category, String page, String size) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) {
            if ("preorder".equals(Json.str(p, "cart_type")) && (key == null || key.isEmpty() || Json.str(p, "name", "").contains(key))
                    && (any(tag) || p.has("tags") && p.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(tag)))
                    && (any(category) || category.equals(Json.str(p, "category_id")))) {
                out.add(shown(mobile, p));
            }
        }
        return Json.page(out, page, size);
    }

    private static boolean any(String s) {
        return s == null || s.isEmpty() || s.equals("null");
    }

    /** PreorderProduct groups of a category: the products under it (or under each sub-category). */
    synchronized JsonArray categoryProducts(String mobile, String categoryId) {
        JsonObject cat = ShopState.need(ShopState.objects(seed, "mall_categories"), "id", categoryId, "此分類");
        List<JsonObject> groups = ShopState.objects(cat, "children");
        if (groups.isEmpty()) {
            groups.add(cat);
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : groups) {
            JsonObject o = new JsonObject();
            o.add("category_id", g.get("id"));
            o.add("category_name", g.get("name"));
            JsonArray list = new JsonArray();
            products.stream().filter(p -> Json.str(g, "id").equals(Json.str(p, "category_id")))
                    .forEach(p -> list.add(shown(mobile, p)));
            o.add("products", list);
            out.add(o);
        }
        return out;
    }

    /** Limited-time offers as LimitedTimeSecKillInfo: type 1 selling now, 2 starting soon; sorted
     *  by price when order is "price" (the app's ascending sort), "asc" or "desc"/"price_desc". */
    synchronized JsonObject offers(String type, String order, String page, String size) {
        List<JsonObject> out = new ArrayList<>();
        String now = StubState.timestamp();
        for (JsonObject a : ShopState.objects(seed, "discount_activities")) {
            boolean started = Json.str(a, "start_time", "").compareTo(now) <= 0;
            boolean over = Json.str(a, "end_time", "").compareTo(now) < 0;
            if (over || started != "1".equals(type)) {
                continue;
            }
            JsonObject p = product(Json.str(a, "product_id"));
            JsonObject o = new JsonObject();
            for (String k : new String[] {"barcode", "main_image", "member_price", "name", "normal_price", "stock", "unit"}) {
                o.add(k, p.get(k));
            }
            o.add("id", p.get("id"));
            o.add("activity_id", a.get("id"));
            o.add("sell_price", a.get("sell_price"));
            o.add("next_sell_price", a.get("sell_price"));
            o.add("onsale_time", a.get("start_time"));
            o.add("discount_end_time", a.get("end_time"));
            o.addProperty("booking_activity_rate", Json.integer(p, "member_price", 1) == 0 ? "0"
                    : String.valueOf(Json.integer(a, "sell_price", 0) * 100 / Json.integer(p, "normal_price", 1)));
            o.addProperty("remaining_time", seconds(now, Json.str(a, started ? "end_time" : "start_time")));
            o.addProperty("type", ShopState.parse(type, 1));
            out.add(o);
        }
        if (order != null && (order.startsWith("price") || order.contains("asc") || order.contains("desc"))) {
            out.sort(java.util.Comparator.comparingInt(o -> Json.integer(o, "sell_price", 0) * (order.contains("desc") ? -1 : 1)));
        }
        return Json.page(out, page, size);
    }

    /** The member price, or a running limited-time offer's price when lower. */
    private int price(JsonObject p) {
        int price = Json.integer(p, "member_price", 0);
        String now = StubState.timestamp();
        for (JsonObject a : ShopState.objects(seed, "discount_activities")) {
            if (Json.str(p, "id").equals(Json.str(a, "product_id")) && Json.str(a, "start_time", "").compareTo(now) <= 0
                    && Json.str(a, "end_time", "").compareTo(now) >= 0) {
                price = Math.min(price, Json.integer(a, "sell_price", price));
            }
        }
        return price;
    }

    private static long seconds(String from, String to) {
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return java.time.Duration.between(java.time.LocalDateTime.parse(from, f), java.time.LocalDateTime.parse(to, f)).getSeconds();
    }

    /** ProductInfo with its album; an activity's price when it runs now. */
    synchronized JsonObject productDetail(String mobile, String id, String activityId) {
        JsonObject o = shown(mobile, product(id));
        JsonArray album = new JsonArray();
        JsonObject img = new JsonObject();
        img.addProperty("sequence", 1);
        img.add("full_image_url", o.get("main_image"));
        album.add(img);
        o.add("album", album);
        JsonObject a = activityId == null ? null : ShopState.find(ShopState.objects(seed, "discount_activities"), "id", activityId);
        String now = StubState.timestamp();
        if (a != null && id.equals(Json.str(a, "product_id")) && Json.str(a, "start_time", "").compareTo(now) <= 0
                && Json.str(a, "end_time", "").compareTo(now) >= 0) {
            o.add("sell_price", a.get("sell_price"));
            o.addProperty("activity_name", "限時搶購");
            o.addProperty("remaining_time", seconds(now, Json.str(a, "end_time")));
        }
        return o;
    }

    // ------------------------------------------------------------------ group-buy

    private JsonObject activity(String id) {
        return ShopState.need(ShopState.objects(seed, "group_activities"), "id", id, "此團購活動");
    }

    private static boolean live(JsonObject a) {
        String now = StubState.timestamp();
        return Json.str(a, "start_time", "").compareTo(now) <= 0 && Json.str(a, "end_time", "").compareTo(now) >= 0;
    }

    /** The group activities running now (GroupActivityInfo), by end time asc or desc. */
    synchronized JsonArray groupActivities(String sort, String type) {
        List<JsonObject> out = new ArrayList<>();
        ShopState.objects(seed, "group_activities").stream().filter(a -> live(a)
                && (type == null || type.equals("0") || type.equals(Json.str(a, "type")))).forEach(out::add);
        out.sort((a, b) -> Json.str(a, "end_time", "").compareTo(Json.str(b, "end_time", "")) * ("desc".equals(sort) ? -1 : 1));
        return Json.array(out);
    }

    /** The stores that host a running group activity, nearest first, with the member's favourites;
     *  only the favourites when asked. */
    synchronized JsonObject groupStores(String mobile, String lng, String lat, boolean favourites, String page, String size) {
        List<JsonObject> favs = shop.memberList(mobile, "fav_stores");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : ShopState.objects(seedStores)) {
            boolean fav = ShopState.find(favs, "store_id", Json.str(s, "id")) != null;
            boolean hosts = ShopState.objects(seed, "group_activities").stream().anyMatch(a -> live(a)
                    && Json.str(s, "id").equals(Json.str(a, "store_id")));
            if (favourites ? fav : hosts) {
                s.addProperty("is_favorite", fav);
                s.addProperty("store_id", Json.str(s, "id"));
                if (lng != null && lat != null && !lng.isEmpty() && !lat.isEmpty()) {
                    double km = 111 * Math.hypot(Json.dbl(s, "latitude") - Double.parseDouble(lat), Json.dbl(s, "longitude") - Double.parseDouble(lng));
                    s.addProperty("distance", String.format("%.1f", km));
                }
                out.add(s);
            }
        }
        out.sort(java.util.Comparator.comparingDouble(s -> Double.parseDouble(Json.str(s, "distance", "0"))));
        return Json.page(out, page, size);
    }

    /** like / unlike the comma-separated stores; true once done (the app reads false as a refusal
     *  and reverts its heart). */
    synchronized boolean favoriteStores(String mobile, String action, String ids) {
        List<JsonObject> favs = shop.memberList(mobile, "fav_stores");
        for (String id : ids.split(",")) {
            ShopState.need(ShopState.objects(seedStores), "id", id.trim(), "此門市");
            favs.removeIf(f -> id.trim().equals(Json.str(f, "store_id")));
            if ("like".equals(action)) {
                JsonObject f = new JsonObject();
                f.addProperty("store_id", id.trim());
                favs.add(f);
            }
        }
        return true;
    }

    /** The running activities of a store, or the one asked for. */
    private List<JsonObject> activitiesOf(String storeId, String activityId) {
        List<JsonObject> out = new ArrayList<>();
        ShopState.objects(seed, "group_activities").stream().filter(a -> live(a)
                && (any(activityId) ? any(storeId) || storeId.equals(Json.str(a, "store_id")) : activityId.equals(Json.str(a, "id"))))
                .forEach(out::add);
        return out;
    }

    /** ProductCategory rows of the group products of an activity or store, with the activity's
     *  store and deadlines. */
    synchronized JsonArray groupCategories(String storeId, String activityId) {
        JsonArray out = new JsonArray();
        for (JsonObject a : activitiesOf(storeId, activityId)) {
            JsonObject store = ShopState.find(ShopState.objects(seedStores), "id", Json.str(a, "store_id"));
            List<String> cats = new ArrayList<>();
            a.getAsJsonArray("products").forEach(id -> cats.add(Json.str(product(id.getAsString()), "category_id")));
            for (JsonObject c : ShopState.objects(categories("group"))) {
                if (!cats.contains(Json.str(c, "id"))) {
                    continue;
                }
                c.add("group_act_id", a.get("id"));
                c.add("group_type2_pickup_deadline", a.get("type2_pickup_deadline"));
                c.add("group_act_end_time", a.get("end_time"));
                c.add("store_name", store == null ? null : store.get("name"));
                c.add("store_address", store == null ? null : store.get("address"));
                out.add(c);
            }
        }
        return out;
    }

    /** A category of an activity's products (ProductCategory with one child holding them), sorted
     *  by price when sortAmount is asc or desc. */
    synchronized JsonObject groupProducts(String mobile, String categoryId, String storeId, String activityId, String sort) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : activitiesOf(storeId, activityId)) {
            for (JsonElement id : a.getAsJsonArray("products")) {
                JsonObject p = shown(mobile, product(id.getAsString()));
                p.add("group_id", a.get("id"));
                p.add("end_time", a.get("end_time"));
                if (any(categoryId) || categoryId.equals(Json.str(p, "category_id"))) {
                    list.add(p);
                }
            }
        }
        if (sort != null && (sort.contains("asc") || sort.contains("desc"))) {
            list.sort(java.util.Comparator.comparingInt(p -> Json.integer(p, "member_price", 0) * (sort.contains("desc") ? -1 : 1)));
        }
        JsonObject child = new JsonObject();
        child.addProperty("id", categoryId);
        child.addProperty("name", "全部");
        child.add("products", Json.array(list));
        JsonObject o = new JsonObject();
        o.addProperty("id", categoryId);
        JsonArray children = new JsonArray();
        children.add(child);
        o.add("children", children);
        return o;
    }

    /** The activity of a group cart line or add-to-cart body (group_id, or a group order's). */
    private JsonObject groupOf(JsonObject b, JsonObject product) {
        String orderId = Json.str(b, "group_order_id", "");
        JsonObject a = activity(orderId.isEmpty() ? Json.str(b, "group_id", "") : Json.str(groupOrder(orderId), "group_act_id"));
        if (!live(a) || !a.getAsJsonArray("products").contains(product.get("id"))) {
            throw ShopState.no("3501", "團購已結束或此商品不在團購中");
        }
        return a;
    }

    /** Whether the product can no longer be bought in the activity (ended, or not in it): the app
     *  reads true as "expired" and false as "go on". */
    synchronized boolean checkGroupProduct(String productId, String activityId) {
        JsonObject b = new JsonObject();
        b.addProperty("group_id", activityId);
        try {
            groupOf(b, product(productId));
            return false;
        } catch (StubState.Refusal e) {
            return true;
        }
    }

    synchronized JsonObject groupProductDetail(String mobile, String productId, String activityId, String orderId) {
        JsonObject b = new JsonObject();
        b.addProperty("group_id", activityId);
        b.addProperty("group_order_id", orderId);
        JsonObject a = groupOf(b, product(productId));
        JsonObject o = productDetail(mobile, productId, null);
        o.add("group_id", a.get("id"));
        o.add("title", a.get("title"));
        o.add("start_time", a.get("start_time"));
        o.add("end_time", a.get("end_time"));
        o.addProperty("remaining_time", seconds(StubState.timestamp(), Json.str(a, "end_time")));
        o.add("type2_pickup_deadline", a.get("type2_pickup_deadline"));
        JsonObject store = ShopState.find(ShopState.objects(seedStores), "id", Json.str(a, "store_id"));
        o.add("store_name", store == null ? null : store.get("name"));
        o.add("store_addr", store == null ? null : store.get("address"));
        o.add("order_id", b.get("group_order_id"));
        return o;
    }

    /** CartGroupBuyInfo of a group cart line. */
    private JsonObject groupBuyInfo(JsonObject line) {
        JsonObject a = groupOf(line, product(Json.str(line, "product_id")));
        JsonObject store = ShopState.find(ShopState.objects(seedStores), "id", Json.str(a, "store_id"));
        JsonObject o = new JsonObject();
        o.add("store_name", store == null ? null : store.get("name"));
        o.add("store_addr", store == null ? null : store.get("address"));
        o.add("type2_pickup_deadline", a.get("type2_pickup_deadline"));
        o.add("end_time", a.get("end_time"));
        o.addProperty("remaining_time", seconds(StubState.timestamp(), Json.str(a, "end_time")));
        o.add("store_id", a.get("store_id"));
        o.add("group_id", a.get("id"));
        String orderId = Json.str(line, "group_order_id", "");
        o.addProperty("group_order_id", orderId);
        o.addProperty("group_order_user", orderId.isEmpty() ? "" : Json.str(users.memberInfo(Json.str(groupOrder(orderId), "owner")), "member_name"));
        o.addProperty("group_buy_type", orderId.isEmpty() ? 1 : 2);
        o.add("shelf_id", a.get("shelf_id"));
        JsonObject shelf = ShopState.find(ShopState.objects(seed, "shelves"), "id", Json.str(a, "shelf_id"));
        o.add("shelf_name", shelf == null ? null : shelf.get("name"));
        o.add("shelf_addr", shelf == null ? null : shelf.get("contact_address"));
        o.addProperty("group_type", Json.integer(a, "type", 1));
        return o;
    }

    /** A group order (a group someone opened), wherever its owner keeps it. */
    private JsonObject groupOrder(String id) {
        for (String m : users.mobiles()) {
            JsonObject g = ShopState.find(shop.memberList(m, "group_orders"), "id", id);
            if (g != null) {
                return g;
            }
        }
        throw ShopState.no("404", "查無此團購");
    }

    /** Opens a group of an activity's products as organiser; {id, created_time}. */
    synchronized JsonObject openGroup(String mobile, JsonObject b) {
        JsonObject a = activity(Json.str(b, "groupActId", ""));
        String ids = Json.str(b, "productIds", "");
        ids = ids.isEmpty() ? Json.str(b, "productId", "") : ids;
        JsonArray products = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject x = new JsonObject();
            x.addProperty("group_id", Json.str(a, "id"));
            groupOf(x, product(id.trim()));
            products.add(id.trim());
        }
        JsonObject g = new JsonObject();
        g.addProperty("id", "GO" + shop.newId());
        g.add("group_act_id", a.get("id"));
        g.addProperty("owner", mobile);
        g.add("products", products);
        g.addProperty("created_time", StubState.timestamp());
        g.add("members", new JsonArray());
        shop.memberList(mobile, "group_orders").add(g);
        JsonObject r = new JsonObject();
        r.add("id", g.get("id"));
        r.add("order_id", g.get("id"));
        r.add("created_time", g.get("created_time"));
        return r;
    }

    /** A group order as OrderInfo for its organiser. */
    private JsonObject shownGroup(JsonObject g) {
        JsonObject a = activity(Json.str(g, "group_act_id"));
        JsonObject o = new JsonObject();
        o.add("id", g.get("id"));
        o.addProperty("list_type", "order");
        o.addProperty("order_type", 3);
        o.add("title", a.get("title"));
        o.add("group_order_id", g.get("id"));
        o.add("group_order_activity_id", a.get("id"));
        o.addProperty("is_group_order_owner", true);
        o.addProperty("is_show_group_buy_num", true);
        o.add("group_order_end_time", a.get("end_time"));
        o.add("create_order_date", g.get("created_time"));
        o.add("store_id", a.get("store_id"));
        o.add("shelf_id", a.get("shelf_id"));
        JsonArray products = new JsonArray();
        g.getAsJsonArray("products").forEach(id -> products.add(product(id.getAsString())));
        o.add("products", products);
        o.add("order_product_first", products.get(0));
        int paid = 0;
        for (JsonObject m : ShopState.objects(g.getAsJsonArray("members"))) {
            JsonObject order = ShopState.find(shop.memberList(Json.str(m, "mobile"), "orders"), "id", Json.str(m, "order_id"));
            int s = order == null ? 5 : Json.integer(order, "status", 0);
            paid += s >= 2 && s != 5 ? Json.integer(order, "order_products_num", 0) : 0;
        }
        o.addProperty("group_order_has_pay_product_num", paid);
        o.addProperty("order_products_num", products.size());
        o.addProperty("status", live(a) ? 2 : 4);
        o.addProperty("user_status_name", live(a) ? "揪團中" : "已結束");
        JsonArray actions = new JsonArray();
        action(actions, "showStore", "門市資訊", 1);
        action(actions, "showGroupMember", "團員名單", 1);
        action(actions, "sendGroupMember", "寄送團員名單", 1);
        if (!g.getAsJsonArray("members").isEmpty()) {
            action(actions, "changeUserGroup", "轉讓團主", 1);
        }
        o.add("user_actions_api", actions);
        return o;
    }

    /** The groups the member opened: 1 still open, 2 ended. */
    synchronized JsonObject groupOrders(String mobile, String userStatus, String page, String size) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : shop.memberList(mobile, "group_orders")) {
            if (live(activity(Json.str(g, "group_act_id"))) == "1".equals(userStatus)) {
                out.add(0, shownGroup(g));
            }
        }
        return Json.page(out, page, size);
    }

    synchronized JsonObject groupOrderDetail(String mobile, String id) {
        JsonObject g = groupOrder(id);
        if (!mobile.equals(Json.str(g, "owner"))) {
            throw ShopState.no("3502", "只有團主可以查看");
        }
        return shownGroup(g);
    }

    private JsonObject person(String mobile, JsonObject order) {
        JsonObject info = users.memberInfo(mobile);
        JsonObject home = users.userHome(mobile);
        JsonObject o = new JsonObject();
        String name = Json.str(home, "group_buy_name", "");
        o.addProperty("address_name", name.isEmpty() ? Json.str(info, "member_name") : name);
        o.add("address_phone", info.get("mobile"));
        o.addProperty("is_cancel", order != null && Json.integer(order, "status", 0) == 5);
        o.addProperty("order_products_num", order == null ? "0" : String.valueOf(Json.integer(order, "order_products_num", 0)));
        o.addProperty("user_id", Json.str(info, "member_id"));
        return o;
    }

    /** The members who ordered in a group (GroupPeopleInfo) as a page. */
    synchronized JsonObject groupPeople(String id, String page, String size) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : ShopState.objects(groupOrder(id).getAsJsonArray("members"))) {
            out.add(person(Json.str(m, "mobile"), ShopState.find(shop.memberList(Json.str(m, "mobile"), "orders"), "id", Json.str(m, "order_id"))));
        }
        return Json.page(out, page, size);
    }

    synchronized JsonObject groupOwner(String id) {
        return person(Json.str(groupOrder(id), "owner"), null);
    }

    /** The organiser asks a member (user_id) to take the group over as its new organiser. */
    synchronized boolean applyChangeGroup(String mobile, String id, JsonObject b) {
        JsonObject g = groupOrder(id);
        if (!mobile.equals(Json.str(g, "owner"))) {
            throw ShopState.no("3502", "只有團主可以變更團員");
        }
        String member = Json.str(users.memberInfo(Json.str(b, "user_id", "")), "mobile");
        JsonObject m = ShopState.need(ShopState.objects(g.getAsJsonArray("members")), "mobile", member, "此團員");
        for (JsonElement e : g.getAsJsonArray("members")) {
            if (Json.str(m, "order_id").equals(Json.str(e.getAsJsonObject(), "order_id"))) {
                e.getAsJsonObject().addProperty("change_requested", true);
            }
        }
        shop.notify(member, "order", "轉讓團主通知", "團主邀請您成為本團購的新開團主，請確認", id, "ORDERCONFIRM");
        return true;
    }

    private JsonObject myRequest(String mobile, String id) {
        for (JsonElement e : groupOrder(id).getAsJsonArray("members")) {
            if (mobile.equals(Json.str(e.getAsJsonObject(), "mobile")) && Json.bool(e.getAsJsonObject(), "change_requested", false)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized boolean checkChangeGroup(String mobile, String id) {
        return myRequest(mobile, id) != null;
    }

    /** The member agrees ("1": the member becomes the group's organiser) or refuses;
     *  ConfirmChangeUserGroup. */
    synchronized JsonObject confirmChangeGroup(String mobile, String id, String agree) {
        JsonObject m = myRequest(mobile, id);
        if (m == null) {
            throw ShopState.no("3503", "沒有待確認的團購變更");
        }
        m.remove("change_requested");
        JsonObject g = groupOrder(id);
        String owner = Json.str(g, "owner");
        if ("1".equals(agree) || "true".equals(agree)) {
            shop.memberList(owner, "group_orders").remove(g);
            g.addProperty("owner", mobile);
            shop.memberList(mobile, "group_orders").add(g);
        }
        shop.notify(owner, "order", "轉讓團主回覆", "團員" + ("1".equals(agree) ? "已同意" : "拒絕") + "成為新開團主", id, "DIALOG");
        JsonObject r = new JsonObject();
        r.addProperty("group_order_id", id);
        r.add("id", m.get("order_id"));
        return r;
    }

    /** Another member orders in an open group as its group cart and checkout do (pickup at the
     *  group's store): the member joins the group. Returns the order id. */
    synchronized String orderInGroup(String mobile, String groupOrderId, String productId) {
        JsonObject line = new JsonObject();
        line.addProperty("product_id", productId);
        line.addProperty("quantity", 1);
        line.addProperty("group_order_id", groupOrderId);
        updateCart(mobile, "add", "group", null, line);
        if (shop.memberList(mobile, "addresses").isEmpty()) {
            JsonObject a = new JsonObject();
            a.addProperty("store_id", Json.str(activity(Json.str(groupOrder(groupOrderId), "group_act_id")), "store_id"));
            a.addProperty("name", Json.str(users.memberInfo(mobile), "member_name"));
            a.addProperty("phone", mobile);
            setAddress(mobile, null, a);
        }
        JsonObject b = new JsonObject();
        b.addProperty("payment", 1);
        b.addProperty("address_id", Json.str(shop.memberList(mobile, "addresses").get(0), "id"));
        return Json.str(placeOrder(mobile, "group", null, b), "id");
    }

    /** The wishing pool with the member's votes (WishingList). */
    synchronized JsonObject wishes(String mobile) {
        JsonObject w = seed.has("wishpool") ? seed.getAsJsonObject("wishpool").deepCopy() : new JsonObject();
        List<JsonObject> votes = shop.memberList(mobile, "wish_votes");
        for (JsonElement e : w.has("list") ? w.getAsJsonArray("list") : new JsonArray()) {
            JsonObject i = e.getAsJsonObject();
            int n = 0;
            for (String m : users.mobiles()) {
                n += ShopState.find(shop.memberList(m, "wish_votes"), "id", Json.str(i, "id")) != null ? 1 : 0;
            }
            i.addProperty("vote_num", Json.integer(i, "vote_num", 0) + n);
            i.addProperty("is_vote", ShopState.find(votes, "id", Json.str(i, "id")) != null ? 1 : 0);
        }
        return w;
    }

    /** One vote per wish and member. */
    synchronized boolean vote(String mobile, String id) {
        JsonObject w = wishes(mobile);
        JsonObject i = ShopState.need(ShopState.objects(w, "list"), "id", id, "此許願商品");
        if (Json.integer(i, "is_vote", 0) == 1) {
            throw ShopState.no("3601", "您已投過票");
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        shop.memberList(mobile, "wish_votes").add(v);
        return true;
    }

    /** A new wish (WishingFormInfo), kept for the shop. */
    synchronized boolean wish(String mobile, JsonObject b) {
        if (Json.str(b, "product_name", "").isEmpty() || Json.str(b, "user_name", "").isEmpty()) {
            throw ShopState.no("3602", "請填寫姓名與商品名稱");
        }
        shop.memberList(mobile, "wishes").add(b);
        return true;
    }

    // ------------------------------------------------------------------ shelves

    /** A shelf by its id, QR code or encoded id. */
    JsonObject shelf(String key) {
        for (JsonObject s : ShopState.objects(seed, "shelves")) {
            if (key != null && (key.equals(Json.str(s, "id")) || key.equals(Json.str(s, "qrcode")) || key.equals(Json.str(s, "encode_id")))) {
                return s;
            }
        }
        throw ShopState.no("3701", "查無此貨架");
    }

    /** The shelf a product is added on, which must carry it. */
    private String shelfOn(String key, String productId) {
        JsonObject s = shelf(key);
        if (!s.getAsJsonArray("products").contains(new com.google.gson.JsonPrimitive(productId))) {
            throw ShopState.no("3702", "此商品不在貨架上");
        }
        return Json.str(s, "id");
    }

    synchronized JsonObject checkShelf(String key) {
        JsonObject s = shelf(key);
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "encode_id", "sap_stronghold_id"}) {
            o.add(k, s.get(k));
        }
        return o;
    }

    /** ShelvesInfo with its products (and its top tabs when asked). */
    synchronized JsonObject shelfInfo(String mobile, String key, boolean topTabs) {
        JsonObject s = shelf(key).deepCopy();
        JsonArray products = new JsonArray();
        s.getAsJsonArray("products").forEach(id -> products.add(shown(mobile, product(id.getAsString()))));
        s.add("products", products);
        JsonArray tabs = new JsonArray();
        if (topTabs) {
            for (JsonObject tab : ShopState.objects(s, "toptabs")) {
                JsonArray list = new JsonArray();
                tab.getAsJsonArray("products").forEach(id -> list.add(shown(mobile, product(id.getAsString()))));
                tab.add("products", list);
                tabs.add(tab);
            }
        }
        s.add("toptabs", tabs);
        return s;
    }

    /** The member's shelves (MyShelvesListInfo): usable ones and those out of service. */
    synchronized JsonObject myShelves(String mobile) {
        JsonArray available = new JsonArray();
        JsonArray unavailable = new JsonArray();
        for (JsonObject m : shop.memberList(mobile, "shelves")) {
            JsonObject s = shelf(Json.str(m, "shelf_id")).deepCopy();
            s.remove("products");
            s.remove("toptabs");
            s.add("user_shelf_id", m.get("user_shelf_id"));
            s.addProperty("is_default", Json.bool(m, "is_default", false) ? 1 : 0);
            s.addProperty("default_available", Json.bool(s, "data_status_cast", false) ? 1 : 0);
            (Json.bool(s, "data_status_cast", false) ? available : unavailable).add(s);
        }
        JsonObject o = new JsonObject();
        o.add("available_list", available);
        o.add("unavailable_list", unavailable);
        return o;
    }

    /** Makes a shelf the member's default, adding it to their shelves first if needed. */
    synchronized boolean setDefaultShelf(String mobile, String key) {
        JsonObject s = shelf(key);
        if (!Json.bool(s, "data_status_cast", false)) {
            throw ShopState.no("3703", "此貨架暫停服務");
        }
        List<JsonObject> mine = shop.memberList(mobile, "shelves");
        if (ShopState.find(mine, "shelf_id", Json.str(s, "id")) == null) {
            JsonObject m = new JsonObject();
            m.addProperty("user_shelf_id", "US" + shop.newId());
            m.add("shelf_id", s.get("id"));
            mine.add(m);
        }
        mine.forEach(m -> m.addProperty("is_default", Json.str(s, "id").equals(Json.str(m, "shelf_id"))));
        return true;
    }

    synchronized boolean deleteShelves(String mobile, String ids) {
        List<JsonObject> mine = shop.memberList(mobile, "shelves");
        for (String id : ids.split(",")) {
            mine.remove(ShopState.need(mine, "user_shelf_id", id.trim(), "此貨架"));
        }
        return true;
    }

    /** The default shelf as ShelvesInfo (null without one), and whether the member never bound one. */
    JsonElement defaultShelf(String mobile) {
        JsonObject m = ShopState.find(shop.memberList(mobile, "shelves"), "is_default", true);
        return m == null ? com.google.gson.JsonNull.INSTANCE : shelfInfo(mobile, Json.str(m, "shelf_id"), false);
    }

    boolean firstScan(String mobile) {
        return shop.memberList(mobile, "shelves").isEmpty();
    }

    /** Adds one of the shelf's product with this barcode to the shelves cart. */
    synchronized JsonObject addByBarcode(String mobile, String shelfKey, String barcode) {
        JsonObject s = shelf(shelfKey);
        for (JsonElement id : s.getAsJsonArray("products")) {
            if (barcode != null && barcode.equals(Json.str(product(id.getAsString()), "barcode"))) {
                JsonObject b = new JsonObject();
                b.add("product_id", id);
                b.addProperty("quantity", 1);
                return updateCart(mobile, "add", "shelves", Json.str(s, "id"), b);
            }
        }
        throw ShopState.no("3702", "此商品不在貨架上");
    }

    synchronized boolean specialPromo(String key) {
        return Json.bool(shelf(key), "special_promo", false);
    }

    // ------------------------------------------------------------------ carts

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
            p.add("group_order_id", l.get("group_order_id"));
            items.add(p);
            if (!why.isEmpty()) {
                canBuy = false;
                reasons.add(Json.str(p, "name") + why);
            }
            p.addProperty("member_price", price(p));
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
        o.addProperty("items_total", normal);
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
        o.addProperty("cart_price_total", member);
        o.addProperty("pay_total", member - couponOff - pointMoney);
        o.addProperty("can_buy", canBuy && count > 0);
        o.add("items", items);
        o.add("no_buy_reasons", reasons);
        o.addProperty("short_no_buy_reasons", String.join("、", reasons.asList().stream().map(JsonElement::getAsString).toList()));
        JsonArray ids = new JsonArray();
        items.forEach(i -> ids.add(i.getAsJsonObject().get("id")));
        o.add("item_ids", ids);
        o.add("addon_available_products", new JsonArray());
        List<JsonObject> lines = lines(mobile, type, shelfId);
        if ("group".equals(type) && !lines.isEmpty()) {
            o.add("group_buy", groupBuyInfo(lines.get(0)));
        }
        if ("shelves".equals(type) && shelfId != null && !shelfId.isEmpty()) {
            o.add("shelf", shelfInfo(mobile, shelfId, false));
        }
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
        String shelf = "shelves".equals(type) ? shelfOn(shelfId, productId) : null;
        List<JsonObject> lines = lines(mobile, type, shelf);
        JsonObject line = ShopState.find(lines, "product_id", productId);
        int q = Json.integer(body, "quantity", 0);
        switch (action) {
            case "add" -> q += line == null ? 0 : Json.integer(line, "quantity", 0);
            case "update" -> ShopState.need(lines, "product_id", productId, "此購物車商品");
            case "delete" -> q = 0;
            default -> throw ShopState.no("400", "不支援的購物車動作");
        }
        if ("group".equals(type) && q > 0) {
            groupOf(body, p);
        }
        setQuantity(mobile, type, shelf, p, q, body);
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
        setQuantity(mobile, type, shelfId, p, q, null);
    }

    private void setQuantity(String mobile, String type, String shelfId, JsonObject p, int q, JsonObject body) {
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
            for (String k : new String[] {"group_order_id", "group_id", "group_shelf_id"}) {
                line.addProperty(k, Json.str(body, k, ""));
            }
            all.add(line);
        } else {
            line.addProperty("quantity", q);
        }
    }

    // ------------------------------------------------------------------ favourites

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

    // ------------------------------------------------------------------ e-invoices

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

    // ------------------------------------------------------------------ orders

    /** status: 1 unpaid, 2 paid (being prepared), 3 at the pickup store, 4 picked up, 5 cancelled,
     *  6 return requested, 7 returned. */
    private static final String[] STATUS = {"", "未付款", "處理中", "已到店", "已完成", "已取消", "退貨處理中", "已退貨"};
    private static final List<String> ORDER_TYPES = List.of("", "shelves", "preorder", "group"); // OrderType ids

    /** Whether the member has orders not yet finished (unpaid, to ship, to pick up). */
    boolean hasOpenOrders(String mobile) {
        return shop.memberList(mobile, "orders").stream().anyMatch(o -> Json.integer(o, "status", 0) <= 3);
    }

    /** Orders counted by a header badge key (order_no_pay, order_no_ship, ...). */
    int orderCount(String mobile, String key) {
        List<Integer> wanted = switch (key) {
            case "order_no_pay" -> List.of(1);
            case "order_no_ship" -> List.of(2);
            case "order_no_accept" -> List.of(3);
            case "order_finish" -> List.of(4);
            case "order_return" -> List.of(6, 7);
            default -> List.of();
        };
        return (int) shop.memberList(mobile, "orders").stream().filter(o -> wanted.contains(Json.integer(o, "status", 0))).count();
    }

    private JsonObject order(String mobile, String id) {
        return ShopState.need(shop.memberList(mobile, "orders"), "id", id, "此訂單");
    }

    /** The order as OrderInfo: its state's texts and the buttons the member may use now. */
    private JsonObject shownOrder(JsonObject o) {
        JsonObject x = o.deepCopy();
        int s = Json.integer(o, "status", 1);
        x.remove("prime");
        x.addProperty("user_status_name", STATUS[s]);
        x.addProperty("title", STATUS[s]);
        x.addProperty("can_pay", s == 1);
        x.addProperty("has_paid", s >= 2 && s != 5 || Json.bool(o, "paid", false));
        x.addProperty("is_show_qrcode", s == 3);
        JsonArray actions = new JsonArray();
        switch (s) {
            case 1 -> action(actions, "cancelPay", "取消訂單", 2);
            case 2 -> action(actions, "refund", "取消訂單", 1);
            case 3 -> {
                action(actions, "showQrcode", "取貨 QR Code", 3);
                action(actions, "refundAndShowStore", "門市資訊", 1);
            }
            case 4 -> action(actions, "applyReturn", "申請退貨", 2);
            default -> { }
        }
        if (s >= 2 && s != 5) {
            action(actions, "sendOrderPdf", "寄送訂單明細", 1);
        }
        if (s == 5) {
            action(actions, "sendRefundPdf", "寄送取消證明", 1);
        }
        if (o.has("returns")) {
            action(actions, "returnRecord", "退貨紀錄", 1);
        }
        x.add("user_actions_api", actions);
        return x;
    }

    static void action(JsonArray actions, String action, String name, int type) {
        JsonObject a = new JsonObject();
        a.addProperty("action", action);
        a.addProperty("action_name", name);
        a.addProperty("action_msg", "");
        a.addProperty("show_in_app", true);
        a.addProperty("is_fix", false);
        a.addProperty("type", type);
        actions.add(a);
    }

    /** The member's orders of a type (OrderType id) in a state group (1 unpaid, 2 paid, 3 cancels
     *  and returns), newest first, as a page; keyword matches the order id or a product name. */
    synchronized JsonObject orders(String mobile, String keyword, String userStatus, String orderType,
                                   String page, String size) {
        List<Integer> wanted = switch (userStatus == null ? "" : userStatus) {
            case "1" -> List.of(1);
            case "2" -> List.of(2, 3, 4);
            case "3" -> List.of(5, 6, 7);
            default -> List.of(1, 2, 3, 4, 5, 6, 7);
        };
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : shop.memberList(mobile, "orders")) {
            if (wanted.contains(Json.integer(o, "status", 0))
                    && (orderType == null || orderType.isEmpty() || orderType.equals(Json.str(o, "order_type")))
                    && (keyword == null || keyword.isEmpty() || o.toString().contains(keyword))) {
                out.add(0, shownOrder(o));
            }
        }
        return Json.page(out, page, size);
    }

    synchronized JsonObject orderDetail(String mobile, String id) {
        return shownOrder(order(mobile, id));
    }

    /**
     * Places an order from the cart (the chosen lines, coupons and points of the checkout page)
     * and charges it: a TapPay prime from the app (64 hex digits, once) or a saved card pays it,
     * else it stays unpaid. The lines leave the cart, the stock is taken, the coupon used and the
     * points spent.
     */
    synchronized JsonObject placeOrder(String mobile, String type, String shelfId, JsonObject b) {
        JsonObject cart = checkout(mobile, type, Json.str(b, "cart_items"), Json.str(b, "coupon_ids"),
                Json.str(b, "point"), shelfId).getAsJsonObject("cart");
        if (!Json.bool(cart, "can_buy", false)) {
            throw ShopState.no("3202", Json.str(cart, "short_no_buy_reasons", "") + " 無法結帳");
        }
        int payment = Json.integer(b, "payment", 0);
        if (payment < 1 || payment > 5) {
            throw ShopState.no("3203", "請選擇付款方式");
        }
        JsonObject address = null;
        if ("preorder".equals(type)) { // group orders are picked up where the group is, shelves orders at the shelf
            address = ShopState.need(shop.memberList(mobile, "addresses"), "id", Json.str(b, "address_id", ""), "取貨門市，請先選擇");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", "O" + shop.newId());
        o.addProperty("list_type", "order");
        o.addProperty("order_type", ORDER_TYPES.indexOf(type));
        o.addProperty("status", 1);
        JsonArray items = cart.getAsJsonArray("items");
        o.add("products", items);
        o.addProperty("order_products_num", items.asList().stream().mapToInt(i -> Json.integer(i.getAsJsonObject(), "quantity", 0)).sum());
        o.add("order_product_first", items.get(0));
        o.addProperty("create_order_date", StubState.timestamp());
        o.addProperty("create_order_date_ymdhi", StubState.timestamp().substring(0, 16));
        o.addProperty("payment_method", payment);
        o.addProperty("payment_method_name", List.of("", "信用卡", "手機感應支付", "通訊軟體支付", "行動支付", "電子錢包").get(payment));
        o.add("coupon_name", cart.get("coupon_name"));
        o.add("coupon_amount", cart.get("coupon_total"));
        o.add("coupon_ids", b.get("coupon_ids"));
        o.add("point_amount", cart.get("point_price_total"));
        o.add("points_count", cart.get("point_total"));
        o.add("original_amount", cart.get("items_total"));
        o.add("subtotal", cart.get("member_price_total"));
        o.add("discount_amount", cart.get("discount_total"));
        o.add("pay_amount", cart.get("pay_total"));
        o.addProperty("shipping_amount", 0);
        o.addProperty("tax_amount", 0);
        o.addProperty("win_point", cart.get("pay_total").getAsInt() / 10); // 1 point per NT$10 (as store sales), when picked up
        JsonObject invoice = users.invoice(mobile);
        invoice.addProperty("invoice_type", Json.integer(b, "invoice_type", 3));
        o.add("invoice", invoice);
        o.addProperty("invoice_type_name", List.of("愛心捐贈", "手機條碼載具", "自然人憑證", "會員載具", "公司統編")
                .get(Math.max(0, Math.min(4, Json.integer(b, "invoice_type", 3)))));
        o.addProperty("shelf_id", shelfId);
        if (address != null) {
            o.add("store_id", address.getAsJsonObject("store").get("id"));
            o.add("store", address.get("store"));
            o.add("address", address.deepCopy()); // OrderInfo.address: the pickup store entry
        }
        o.addProperty("delivery_type", "shelves".equals(type) ? "貨架自取" : "門市取貨");
        o.addProperty("is_three_d_check", payment == 1);
        o.addProperty("pay_url", payment >= 3 ? "https://pay.example/" + payment + "/" + Json.str(o, "id") : "");
        // take the lines, stock, coupons and points
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = product(Json.str(item, "id"));
            p.addProperty("stock", Json.integer(p, "stock", 0) - Json.integer(item, "quantity", 0));
            setQuantity(mobile, type, "shelves".equals(type) ? shelfId : null, p, 0);
        }
        String coupons = Json.str(b, "coupon_ids", "");
        for (String c : coupons.isEmpty() ? new String[0] : coupons.split(",")) {
            shop.usableCoupon(mobile, c.trim()).addProperty("redeem_at", ShopState.now());
        }
        users.addPoints(mobile, -cart.get("point_total").getAsInt(), "訂單 " + Json.str(o, "id") + " 折抵");
        shop.memberList(mobile, "orders").add(o);
        String group = "";
        for (JsonElement e : items) {
            group = Json.str(e.getAsJsonObject(), "group_order_id", group);
        }
        o.addProperty("group_order_id", group);
        if (!group.isEmpty()) {
            JsonObject m = new JsonObject();
            m.addProperty("mobile", mobile);
            m.add("order_id", o.get("id"));
            groupOrder(group).getAsJsonArray("members").add(m);
        }
        String card = Json.str(b, "payment_id", "");
        o.addProperty("prime", !card.isEmpty() && ShopState.find(shop.memberList(mobile, "credit_cards"), "id", card) != null
                ? "card:" + card : Json.str(b, "tappay_prime", ""));
        if (Json.integer(b, "tappay_card_tied", 0) == 1 && primeOk(Json.str(b, "tappay_prime", ""))) {
            saveCard(mobile, Json.str(b, "tappay_card_name", "信用卡"), Json.str(b, "tappay_prime", ""), b);
        }
        return shownOrder(o);
    }

    private boolean primeOk(String prime) {
        return shop.primeOk(prime);
    }

    /** Charges an unpaid order with its prime; OrderSyncResponse of the result. */
    private JsonObject charge(String mobile, JsonObject o, String prime) {
        if (Json.integer(o, "status", 0) == 1 && primeOk(prime)) {
            shop.usePrime(prime);
            o.addProperty("status", 2);
            o.addProperty("pay_time_before", StubState.timestamp());
            o.addProperty("got_prime", true);
            String no = "AB" + String.format("%08d", shop.newId());
            o.addProperty("invoice_no", no);
            JsonObject inv = new JsonObject();
            inv.addProperty("has_got_cast", true);
            inv.addProperty("invoice_datetime_cast", StubState.timestamp());
            inv.addProperty("invoice_no", no);
            inv.addProperty("is_prize", false);
            inv.add("order_id", o.get("id"));
            inv.addProperty("order_money", String.valueOf(Json.integer(o, "pay_amount", 0)));
            inv.add("type_name", o.get("invoice_type_name"));
            shop.memberList(mobile, "invoices").add(inv);
            shop.notify(mobile, "order", "付款成功", "訂單 " + Json.str(o, "id") + " 已付款", Json.str(o, "id"), "order");
        }
        boolean paid = Json.integer(o, "status", 0) != 1;
        JsonObject r = new JsonObject();
        r.addProperty("is_paid", paid);
        r.addProperty("can_pay", !paid);
        r.addProperty("nav_title", paid ? "付款成功" : "付款失敗");
        r.addProperty("title", paid ? "付款成功" : "付款未完成");
        r.addProperty("message", paid ? "訂單 " + Json.str(o, "id") + " 已付款" : "付款授權失敗，請重新付款或更換付款方式");
        r.addProperty("button_name", paid ? "查看訂單" : "重新付款");
        return r;
    }

    /** The inline payment after placing an order (GET order/payment/{id}). */
    synchronized JsonObject pay(String mobile, String id) {
        JsonObject o = order(mobile, id);
        return charge(mobile, o, Json.str(o, "prime"));
    }

    /** The payment sync after a wallet or Samsung Pay (order_number, tappay_prime, status). */
    synchronized JsonObject syncPay(String mobile, java.util.Map<String, String> q) {
        JsonObject o = order(mobile, q.getOrDefault("order_number", q.getOrDefault("order_id", "")));
        String prime = q.getOrDefault("tappay_prime", Json.str(o, "prime"));
        return charge(mobile, o, "0".equals(q.getOrDefault("status", "0")) ? prime : null);
    }

    /** Pays an unpaid order again with a new prime. */
    synchronized JsonObject repay(String mobile, String id, String prime) {
        JsonObject o = order(mobile, id);
        if (Json.integer(o, "status", 0) != 1) {
            throw ShopState.no("3204", "訂單無需付款");
        }
        o.addProperty("prime", prime);
        charge(mobile, o, prime);
        return shownOrder(o);
    }

    synchronized boolean canPay(String mobile, String id) {
        return Json.integer(order(mobile, id), "status", 0) == 1;
    }

    /** Cancels an order: unpaid (cancelPay) or paid and not yet picked up (refund, with a reason). */
    synchronized void cancel(String mobile, String id, boolean paid, JsonObject reason) {
        JsonObject o = order(mobile, id);
        int s = Json.integer(o, "status", 0);
        if (paid ? s != 2 && s != 3 : s != 1) {
            throw ShopState.no("3205", "此訂單目前無法取消");
        }
        o.addProperty("status", 5);
        o.addProperty("reason_str", reason == null ? "" : Json.str(reason, "reason_txt", ""));
        o.addProperty("return_money", paid ? Json.integer(o, "pay_amount", 0) : 0);
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject p = product(Json.str(e.getAsJsonObject(), "id"));
            p.addProperty("stock", Json.integer(p, "stock", 0) + Json.integer(e.getAsJsonObject(), "quantity", 0));
        }
        users.addPoints(mobile, Json.integer(o, "points_count", 0), "訂單 " + id + " 取消退回");
        String coupons = Json.str(o, "coupon_ids", "");
        for (String c : coupons.isEmpty() ? new String[0] : coupons.split(",")) {
            JsonObject coupon = ShopState.find(shop.memberList(mobile, "coupons"), "coupon_no", c.trim());
            if (coupon != null) {
                coupon.add("redeem_at", null);
            }
        }
    }

    /** Moves a paid order on, as the warehouse and the store would: to the store, then picked up
     *  (which earns its points). */
    synchronized void advance(String mobile, String id) {
        JsonObject o = order(mobile, id);
        int s = Json.integer(o, "status", 0);
        if (s != 2 && s != 3) {
            throw ShopState.no("3206", "訂單不在配送中");
        }
        o.addProperty("status", s + 1);
        if (s == 2) {
            o.addProperty("pickup_finish_before_date", java.time.LocalDate.now().plusDays(7).toString());
            shop.notify(mobile, "order", "訂單已到店", "訂單 " + id + " 已到店，請於 7 天內取貨", id, "order");
        } else {
            o.addProperty("return_goods_end_time", java.time.LocalDate.now().plusDays(7).toString());
            users.addPoints(mobile, Json.integer(o, "win_point", 0), "訂單 " + id + " 消費回饋");
        }
    }

    /** What of a picked-up order can still be returned: its products with the quantity left. */
    synchronized JsonArray returnable(String mobile, String id) {
        JsonObject o = order(mobile, id);
        if (Json.integer(o, "status", 0) != 4) {
            throw ShopState.no("3207", "此訂單目前無法退貨");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("quantity", Json.integer(p, "quantity", 0) - Json.integer(p, "returned", 0));
            p.addProperty("is_return", true);
            if (Json.integer(p, "quantity", 0) > 0) {
                out.add(p);
            }
        }
        return out;
    }

    /** The amounts of returning the chosen products ("products": JSON list of {id, count}). */
    synchronized JsonObject returnStatistics(String mobile, String id, JsonObject b) {
        JsonObject o = order(mobile, id);
        JsonArray left = returnable(mobile, id);
        JsonArray chosen = Json.GSON.fromJson(Json.str(b, "products", "[]"), JsonArray.class);
        if (chosen.isEmpty()) {
            throw ShopState.no("3208", "請選擇退貨商品");
        }
        int subtotal = 0;
        for (JsonElement e : chosen) {
            JsonObject c = e.getAsJsonObject();
            JsonObject p = ShopState.find(ShopState.objects(left), "id", Json.str(c, "id"));
            int n = ShopState.parse(Json.str(c, "count"), 0);
            if (p == null || n < 1 || n > Json.integer(p, "quantity", 0)) {
                throw ShopState.no("3209", "退貨數量不正確");
            }
            subtotal += n * Json.integer(p, "member_price", 0);
        }
        int whole = Math.max(1, Json.integer(o, "subtotal", 0));
        int off = Json.integer(o, "coupon_amount", 0) * subtotal / whole;
        int point = Json.integer(o, "point_amount", 0) * subtotal / whole;
        JsonObject r = new JsonObject();
        r.addProperty("subtotal", subtotal);
        r.addProperty("discount_and_discount", off);
        r.addProperty("point", point);
        r.addProperty("total", subtotal - off - point);
        return r;
    }

    /** Applies for a return: a return record (OrderInfo, list_type "return") on the order. */
    synchronized boolean applyReturn(String mobile, String id, JsonObject b) {
        JsonObject stats = returnStatistics(mobile, id, b);
        JsonObject o = order(mobile, id);
        JsonObject r = new JsonObject();
        r.addProperty("id", "R" + shop.newId());
        r.addProperty("list_type", "return");
        r.add("order_id", o.get("id"));
        r.addProperty("status", 6);
        r.addProperty("user_status_name", STATUS[6]);
        r.addProperty("title", STATUS[6]);
        r.addProperty("create_order_date", StubState.timestamp());
        r.addProperty("reason_str", Json.str(b, "reason_txt", ""));
        r.add("return_money", stats.get("total"));
        r.add("return_point", stats.get("point"));
        JsonArray products = new JsonArray();
        for (JsonElement e : Json.GSON.fromJson(Json.str(b, "products", "[]"), JsonArray.class)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject p = ShopState.find(ShopState.objects(o.getAsJsonArray("products")), "id", Json.str(c, "id"));
            p.addProperty("quantity", ShopState.parse(Json.str(c, "count"), 0));
            products.add(p);
            for (JsonElement x : o.getAsJsonArray("products")) {
                if (Json.str(c, "id").equals(Json.str(x.getAsJsonObject(), "id"))) {
                    x.getAsJsonObject().addProperty("returned", Json.integer(x.getAsJsonObject(), "returned", 0) + Json.integer(p, "quantity", 0));
                }
            }
        }
        r.add("products", products);
        JsonArray actions = new JsonArray();
        action(actions, "cancelReturn", "取消退貨", 2);
        action(actions, "sendReturnPdf", "寄送退貨單", 1);
        r.add("user_actions_api", actions);
        JsonArray returns = o.has("returns") ? o.getAsJsonArray("returns") : new JsonArray();
        returns.add(r);
        o.add("returns", returns);
        o.addProperty("status", 6);
        return true;
    }

    private JsonObject returnRecord(String mobile, String returnId) {
        for (JsonObject o : shop.memberList(mobile, "orders")) {
            JsonObject r = ShopState.find(ShopState.objects(o, "returns"), "id", returnId);
            if (r != null) {
                for (JsonElement e : o.getAsJsonArray("returns")) {
                    if (returnId.equals(Json.str(e.getAsJsonObject(), "id"))) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        throw ShopState.no("404", "查無此退貨紀錄");
    }

    synchronized JsonArray returns(String mobile, String orderId) {
        return order(mobile, orderId).has("returns") ? order(mobile, orderId).getAsJsonArray("returns").deepCopy() : new JsonArray();
    }

    synchronized JsonObject returnDetail(String mobile, String returnId) {
        return returnRecord(mobile, returnId).deepCopy();
    }

    /** Withdraws a return still being processed; its products can be returned again. */
    synchronized boolean cancelReturn(String mobile, String returnId) {
        JsonObject r = returnRecord(mobile, returnId);
        if (Json.integer(r, "status", 0) != 6) {
            throw ShopState.no("3210", "此退貨無法取消");
        }
        r.addProperty("status", 5);
        r.addProperty("user_status_name", "已取消退貨");
        r.addProperty("title", "已取消退貨");
        r.add("user_actions_api", new JsonArray());
        JsonObject o = order(mobile, Json.str(r, "order_id"));
        for (JsonElement e : r.getAsJsonArray("products")) {
            for (JsonElement x : o.getAsJsonArray("products")) {
                if (Json.str(e.getAsJsonObject(), "id").equals(Json.str(x.getAsJsonObject(), "id"))) {
                    x.getAsJsonObject().addProperty("returned", Json.integer(x.getAsJsonObject(), "returned", 0) - Json.integer(e.getAsJsonObject(), "quantity", 0));
                }
            }
        }
        o.addProperty("status", 4);
        return true;
    }

    /** E-mails a document of an order or a return: kept in the member's outbox. */
    synchronized boolean mail(String mobile, String what, String id, String email) {
        if (email == null || !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            throw ShopState.no("1010", "電子郵件格式錯誤");
        }
        if (what.equals("sendReturnPdf")) {
            returnRecord(mobile, id);
        } else if (!what.equals("sendGroupMember")) {
            order(mobile, id);
        }
        JsonObject m = new JsonObject();
        m.addProperty("to", email);
        m.addProperty("document", what);
        m.addProperty("ref_id", id);
        m.addProperty("sent_at", StubState.timestamp());
        shop.memberList(mobile, "outbox").add(m);
        return true;
    }

    // ------------------------------------------------------------------ payment methods, cards, pickup stores

    private void saveCard(String mobile, String name, String prime) {
        saveCard(mobile, name, prime, new JsonObject());
    }

    /** A card tied with an order keeps what the order sends: its name and holder (card_user_name,
     *  _phone, _email); its last four and expiry are what the payment service knows of the card
     *  behind the prime (the TapPay stand-in's card primes end in them: last four, then MMYY). */
    private void saveCard(String mobile, String name, String prime, JsonObject holder) {
        JsonObject c = new JsonObject();
        c.addProperty("name", Json.str(holder, "card_user_name", ""));
        c.addProperty("phone", Json.str(holder, "card_user_phone", ""));
        c.addProperty("email", Json.str(holder, "card_user_email", ""));
        c.addProperty("id", "CARD" + shop.newId());
        c.addProperty("card_name", name);
        c.addProperty("card_identifier", "cid" + shop.newId());
        c.addProperty("last_four", prime.substring(56, 60));
        c.addProperty("expiry_month", prime.substring(60, 62));
        c.addProperty("expiry_year", "20" + prime.substring(62, 64));
        c.addProperty("type", "1");
        c.addProperty("is_use", true);
        c.addProperty("is_out_of_date", false);
        shop.memberList(mobile, "credit_cards").add(c);
    }

    synchronized JsonArray creditCards(String mobile) {
        return Json.array(shop.memberList(mobile, "credit_cards"));
    }

    synchronized boolean deleteCard(String mobile, String id) {
        List<JsonObject> cards = shop.memberList(mobile, "credit_cards");
        return cards.remove(ShopState.need(cards, "id", id, "此信用卡"));
    }

    /** Saves a card from a prime (CreditCardRequestBody); CreditInfo. */
    synchronized JsonObject addCard(String mobile, JsonObject b) {
        if (!primeOk(Json.str(b, "prime"))) {
            throw ShopState.no("3211", "信用卡驗證失敗");
        }
        shop.usePrime(Json.str(b, "prime"));
        saveCard(mobile, Json.str(b, "name", "信用卡"), Json.str(b, "prime"));
        List<JsonObject> cards = shop.memberList(mobile, "credit_cards");
        return cards.get(cards.size() - 1).deepCopy();
    }

    /** Stores by area (zone_code: area id or zip), by keyword, or the nearest to a location. */
    synchronized JsonArray stores(String zone, String keyword, String lng, String lat) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : ShopState.objects(seedStores)) {
            if ((zone == null || zone.equals(Json.str(s, "area_id")) || zone.equals(Json.str(s, "zip")))
                    && (keyword == null || (Json.str(s, "name", "") + Json.str(s, "address", "")).contains(keyword))) {
                out.add(s);
            }
        }
        if (lng != null && lat != null) {
            double x = Double.parseDouble(lng);
            double y = Double.parseDouble(lat);
            out.sort(java.util.Comparator.comparingDouble(s -> Math.hypot(Json.dbl(s, "longitude") - x, Json.dbl(s, "latitude") - y)));
        }
        return Json.array(out);
    }

    /** The member's pickup stores (UserDeliverAddress), the default first. */
    synchronized JsonArray addresses(String mobile) {
        List<JsonObject> out = new ArrayList<>(shop.memberList(mobile, "addresses"));
        out.sort((a, b) -> Boolean.compare(Json.bool(b, "is_default_cast", false), Json.bool(a, "is_default_cast", false)));
        return Json.array(out);
    }

    /** Adds a pickup store (action "add"), or on an existing one sets it default or deletes it. */
    synchronized boolean setAddress(String mobile, String id, JsonObject b) {
        List<JsonObject> list = shop.memberList(mobile, "addresses");
        String action = Json.str(b, "action", "add");
        if (id == null) {
            JsonObject store = ShopState.need(ShopState.objects(seedStores), "id", Json.str(b, "store_id", ""), "此門市");
            if (Json.str(b, "name", "").isEmpty() || !Json.str(b, "phone", "").matches("^09\\d{8}$")) {
                throw ShopState.no("3212", "請輸入取貨人姓名與手機號碼");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", "A" + shop.newId());
            a.add("name", b.get("name"));
            a.add("phone", b.get("phone"));
            a.addProperty("email", "");
            a.addProperty("is_default_cast", list.isEmpty());
            a.add("store", store);
            list.add(a);
            id = Json.str(a, "id");
            action = Json.integer(b, "is_default", 0) == 1 ? "default" : action;
        }
        JsonObject a = ShopState.need(list, "id", id, "此取貨門市");
        if (action.equals("delete")) {
            list.remove(a);
        } else if (action.equals("default")) {
            list.forEach(x -> x.addProperty("is_default_cast", x == a));
        }
        return true;
    }

    synchronized JsonArray payments() {
        return payments.deepCopy();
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
