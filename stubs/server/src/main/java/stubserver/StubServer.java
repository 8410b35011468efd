// Stand-in for the app's backend servers, for tests and tries: the HTTP server and its router.
// Plain Java on the JDK's HTTP server, bound to 127.0.0.1. It serves the three APIs the app
// calls ("api/userapp/...", "api/v1/...", "app/...") on one port, so all three base URLs of the
// app point at http://127.0.0.1:<port>/. Answers come from the in-memory StubState.
//
// Port setting: system property stub.port, else environment variable STUB_PORT, else 8089.
// Seed setting: system property stub.seed or environment variable STUB_SEED (a file path), else
// the classpath resource stubserver/seed.json.
//
// In tests:   StubServer server = StubServer.start(0);   // 0 = any free port
//             server.baseUrl(); server.state().lastSmsCode("0912345678"); server.stop();
//             server.state().advanceOrder(mobile, orderId)   // the warehouse and store move an order on
//             server.state().redeemAtStore(code, storeName)  // a store scans a redeem code
// By hand:    mvn -q -f stubs/server/pom.xml compile exec:java
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String SEED_RESOURCE = "stubserver/seed.json";

    /** One call to an endpoint. */
    private static final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final String mobile; // the logged-in member, for endpoints that need one
        private Map<String, String> query;

        Call(HttpExchange exchange, Matcher path, String mobile) {
            this.exchange = exchange;
            this.path = path;
            this.mobile = mobile;
        }

        String param(int group) {
            return path.group(group);
        }

        long id(int group) {
            try {
                return Long.parseLong(path.group(group));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("not a number: " + path.group(group));
            }
        }

        String query(String name) {
            if (query == null) {
                query = parseQuery(exchange.getRequestURI().getRawQuery());
            }
            return query.get(name);
        }

        private byte[] raw;

        byte[] raw() throws IOException {
            if (raw == null) {
                try (InputStream in = exchange.getRequestBody()) {
                    raw = in.readAllBytes();
                }
            }
            return raw;
        }

        Map<String, String> queries() {
            query("");
            return query;
        }

        JsonObject body() throws IOException {
            return Json.parseObject(new String(raw(), StandardCharsets.UTF_8));
        }

        /** The first file part of a multipart/form-data body: {file name, content}. */
        Object[] upload() throws IOException {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) {
                throw new IllegalArgumentException("not a multipart body");
            }
            String text = new String(raw(), StandardCharsets.ISO_8859_1); // one char per byte
            String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
            int start = text.indexOf(boundary);
            int head = text.indexOf("\r\n\r\n", start);
            int end = text.indexOf("\r\n" + boundary, head);
            if (start < 0 || head < 0 || end < 0) {
                throw new IllegalArgumentException("no file part in the body");
            }
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(start, head));
            String fileName = name.find() ? new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "file";
            return new Object[] {fileName, java.util.Arrays.copyOfRange(raw(), head + 4, end)};
        }
    }

    @FunctionalInterface
    private interface Handler {
        String handle(Call call) throws IOException;
    }

    /** buyTake: answers use the "api/v1" wrapper. needsLogin: a valid Bearer token is required;
     *  without it, a request with no session is answered as for no member (what a guest sees). */
    private record Route(String method, Pattern path, boolean needsLogin, boolean buyTake, Handler handler) {
    }

    private final StubState state;
    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, StubState state) throws IOException {
        this.state = state;
        addRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.createContext("/files/", this::serveFile);
        http.start();
    }

    // ------------------------------------------------------------------ public API

    /** Starts on the port from the setting, with the seed from the setting. */
    public static StubServer start() {
        return start(configuredPort());
    }

    /** Starts on the given port (0 = any free port), with the seed from the setting. */
    public static StubServer start(int port) {
        return start(port, StubState.fromSeed(loadSeed()));
    }

    /** Starts on the given port with a state built by the caller (e.g. StubState.fromSeed). */
    public static StubServer start(int port, StubState state) {
        try {
            return new StubServer(port, state);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for all three APIs, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** What the server holds: users, sessions, SMS codes, flags. */
    public StubState state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** stub.port system property, else STUB_PORT environment variable, else 8089. */
    public static int configuredPort() {
        String p = System.getProperty("stub.port");
        if (p == null || p.isBlank()) {
            p = System.getenv("STUB_PORT");
        }
        if (p == null || p.isBlank()) {
            return DEFAULT_PORT;
        }
        try {
            return Integer.parseInt(p.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("stub.port / STUB_PORT is not a number: " + p);
        }
    }

    /**
     * The seed data: the file named by stub.seed / STUB_SEED, else the classpath resource, else
     * the file in this project's resources folder (looked up from the current directory).
     */
    public static JsonObject loadSeed() {
        String path = System.getProperty("stub.seed");
        if (path == null || path.isBlank()) {
            path = System.getenv("STUB_SEED");
        }
        try {
            if (path != null && !path.isBlank()) {
                return Json.parseObject(Files.readString(Path.of(path), StandardCharsets.UTF_8));
            }
            ClassLoader cl = StubServer.class.getClassLoader();
            try (InputStream in = cl == null ? null : cl.getResourceAsStream(SEED_RESOURCE)) {
                if (in != null) {
                    return Json.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
            for (String candidate : new String[] {
                    "src/main/resources/" + SEED_RESOURCE,
                    "stubs/server/src/main/resources/" + SEED_RESOURCE}) {
                Path f = Path.of(candidate);
                if (Files.isRegularFile(f)) {
                    return Json.parseObject(Files.readString(f, StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stub seed data", e);
        }
        throw new IllegalStateException("stub seed data not found: set stub.seed or put "
                + SEED_RESOURCE + " on the classpath");
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start();
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        System.out.println("[stub-server] listening on " + server.baseUrl()
                + " (" + server.state().users().size() + " users seeded)");
        System.out.flush();
        stopped.await();
    }

    // ------------------------------------------------------------------ endpoints

    private void addRoutes() {
        // launch
        get("api/userapp/maintainCheck", false, c -> Json.ok(state.maintenance()));
        get("api/userapp/versionCheck", false, c ->
                Json.ok(state.versionInfo(c.query("version"), c.query("os"))));
        get("api/userapp/bannerList/([^/]+)", false, c -> Json.ok(state.bannerCategories(c.param(1))));
        post("api/v1/member", true, c -> Json.btOk(state.syncBuyTakeMember(c.mobile)));

        // login
        get("api/userapp/register/mobileCheck/([^/]+)", false, c -> Json.ok(state.isRegistered(c.param(1))));
        post("api/userapp/login", false, c -> {
            JsonObject b = c.body();
            String username = Json.str(b, "username");
            if (username == null) {
                username = Json.str(b, "mobile");
            }
            JsonObject data = new JsonObject();
            data.addProperty("access_token", state.login(username, Json.str(b, "password")));
            return Json.ok(data);
        });
        get("api/userapp/user/home", true, c -> Json.ok(state.userHome(c.mobile)));

        // register
        get("api/userapp/register/smsSend/([^/]+)", false, c -> {
            state.sendSms(StubState.SmsPurpose.REGISTER, c.param(1));
            return Json.ok(true);
        });
        get("api/userapp/register/smsCheck/([^/]+)/([^/]+)", false, c -> {
            state.checkSms(StubState.SmsPurpose.REGISTER, c.param(1), c.param(2));
            return Json.ok(true);
        });
        get("api/userapp/county", false, c -> Json.ok(state.counties()));
        get("api/v1/referral/check", false, c -> {
            state.checkReferralCode(trim(c.query("referral_code")));
            return Json.btOk(null);
        });
        post("api/userapp/register", false, c -> {
            state.register(c.body());
            return Json.ok(true);
        });
        post("api/v1/referral", true, c ->
                Json.btOk(state.applyReferralCode(c.mobile, Json.str(c.body(), "referral_code"))));
        get("api/userapp/article/([^/]+)", false, c -> Json.ok(state.article(c.param(1))));

        // tabs, push token, home dashboard and its header badges
        ShopState shop = state.shop();
        get("api/userapp/preorderIconUrl", false, c -> Json.ok(shop.preorderIconUrl()));
        post("api/userapp/pushToken", true, c -> {
            shop.addPushToken(c.mobile, Json.str(c.body(), "push_token"));
            return Json.ok(true);
        });
        get("api/userapp/user/messageNum/([^/]+)", true, c -> Json.ok(shop.messageCounts(c.mobile, c.param(1))));
        get("api/getIndexGoProduct", false, c -> Json.ok(shop.goProducts()));
        post("app/getGoShoppingCart", false, c -> Json.ok(shop.goCart(Json.str(c.body(), "mobile"))));
        get("api/v1/shopping/cart/total", true, c -> Json.btOk(shop.cartTotal(c.mobile, c.query("get_update"))));
        get("api/v1/member/goods", true, c -> shop.myGoods(c.mobile, Boolean.parseBoolean(c.query("is_show_detail")),
                Boolean.parseBoolean(c.query("only_can_share")) || Boolean.parseBoolean(c.query("can_transfer")),
                c.query("page"), c.query("per_page")));
        get("api/v1/member/coupons", false, c -> Json.btOk(shop.coupons(c.mobile, c.query("status"),
                Boolean.parseBoolean(c.query("is_show_detail")), c.query("channel"))));

        // buy-and-take catalogue
        get("api/v1/shopping/goods", false, c -> shop.productPage(c.query("sales_name"),
                c.query("category_id"), c.query("is_recommended"), c.query("page"), c.query("per_page")));
        get("api/v1/shopping/banners", false, c -> Json.btOk(shop.seedList("bt_banners")));
        get("api/v1/shopping/goods/category", false, c -> Json.btOk(shop.seedList("bt_categories")));
        get("api/v1/shopping/goods/(\\d+)", false, c -> Json.btOk(shop.productDetail(c.mobile, c.id(1))));
        get("api/v1/shopping/goods/(\\d+)/store", false, c -> shop.productStores(c.id(1),
                c.query("store_name"), c.query("address"), c.query("page"), c.query("per_page")));
        post("api/v1/member/favorited", true, c -> {
            shop.addFavorite(c.mobile, Json.lng(c.body(), "sales_id", 0));
            return Json.btOk(null);
        });
        delete("api/v1/member/favorited/(\\d+)", true, c -> {
            shop.deleteFavorite(c.mobile, c.id(1));
            return Json.btOk(null);
        });
        get("api/v1/member/favorited", true, c -> shop.favorites(c.mobile, c.query("page"), c.query("per_page")));

        // buy-and-take cart
        post("api/v1/shopping/cart", true, c -> {
            JsonObject b = c.body();
            shop.addToCart(c.mobile, Json.lng(b, "spec_id", 0), Json.integer(b, "purchase_quantity", 0));
            return Json.btOk(null);
        });
        get("api/v1/shopping/cart", true, c -> Json.btOk(shop.cart(c.mobile)));
        patch("api/v1/shopping/cart/(\\d+)", true, c -> {
            shop.updateCart(c.mobile, c.id(1), Json.integer(c.body(), "purchase_quantity", 0));
            return Json.btOk(null);
        });
        delete("api/v1/shopping/cart/(\\d+)", true, c -> {
            shop.deleteCart(c.mobile, c.id(1));
            return Json.btOk(null);
        });

        // web-mall carts (preorder, group, shelves)
        MallState mall = state.mall();
        get("api/userapp/shoppingCart/([a-z_]+)", true, c ->
                Json.ok(mall.carts(c.mobile, c.param(1), c.query("cart_items"), c.query("shelf_id"))));
        post("api/userapp/shoppingCart/(add|update|delete)/([a-z_]+)", true, c ->
                Json.ok(mall.updateCart(c.mobile, c.param(1), c.param(2), c.query("shelf_id"), c.body())));
        post("api/userapp/shoppingCartUpdates/([a-z_]+)", true, c -> {
            mall.updateCartAll(c.mobile, c.param(1), c.query("shelf_id"), Json.str(c.body(), "posts"));
            return Json.ok(true);
        });
        get("api/userapp/shoppingCart/checkout/([a-z_]+)", true, c -> Json.ok(mall.checkout(c.mobile, c.param(1),
                c.query("cart_items"), c.query("coupon_ids"), c.query("point"), c.query("shelf_id"))));

        // personal centre
        post("api/userapp/user", true, c -> Json.ok(state.saveUserInfo(c.mobile, c.body())));
        post("api/userapp/saveFile/([^/]+)", true, c -> {
            Object[] up = c.upload();
            String name = state.saveFile(c.param(1), (String) up[0], (byte[]) up[1]);
            JsonObject o = new JsonObject();
            o.addProperty("file", name);
            o.addProperty("path", "http://" + c.exchange.getRequestHeaders().getFirst("Host") + "/files/" + name);
            return Json.ok(o);
        });
        post("api/userapp/setting/notification", true, c ->
                Json.ok(state.setNotification(c.mobile, Json.integer(c.body(), "notification", 0))));
        post("api/userapp/checkOldPassword", true, c ->
                Json.ok(state.checkPassword(c.mobile, Json.str(c.body(), "old_password"))));
        post("api/userapp/changePassword", true, c -> {
            JsonObject b = c.body();
            state.changePassword(c.mobile, Json.str(b, "old_password"), Json.str(b, "new_password"));
            return Json.ok(true);
        });
        get("api/userapp/logout", true, c -> {
            state.logout(bearerToken(c.exchange));
            return Json.ok(true);
        });
        get("api/userapp/deleteCheck", true, c -> Json.ok(state.canDelete(c.mobile)));
        delete("api/userapp/user", true, c -> {
            state.deleteUser(c.mobile, Json.str(c.body(), "password"));
            return Json.ok(true);
        });
        get("api/userapp/invoice", true, c -> Json.ok(state.invoice(c.mobile)));
        post("api/userapp/invoice", true, c -> {
            state.saveInvoice(c.mobile, c.body());
            return Json.ok(true);
        });
        get("api/userapp/donations", false, c -> Json.ok(state.donations()));
        get("api/userapp/invoice/openMemberUrl", true, c -> {
            JsonObject o = new JsonObject();
            o.addProperty("html", "<html><body><h3>會員載具歸戶</h3><p>載具號碼："
                    + state.user(c.mobile).orElseThrow().cardNo() + "</p></body></html>");
            return Json.ok(o);
        });
        get("api/userapp/memberCard", true, c -> Json.ok(state.memberCard(c.mobile)));
        get("api/userapp/user/pointHistory", true, c ->
                Json.ok(state.pointHistory(c.mobile, c.query("type"), c.query("is_get"), c.query("card_no"))));
        get("api/v1/member/coupons/([^/]+)", true, c ->
                Json.btOk(ShopState.need(ShopState.objects(shop.coupons(c.mobile, "all", true, null)
                        .getAsJsonArray("detail")), "id", c.param(1), "此優惠券")));
        get("api/v1/referral", true, c -> Json.btOk(state.referrer(c.mobile)));
        post("api/userapp/contact", false, c -> {
            state.contact(c.mobile, c.body());
            return Json.ok(true);
        });
        get("api/userapp/help", false, c -> Json.ok(state.help()));
        get("api/userapp/favoriteProduct", true, c -> Json.ok(mall.favoriteProducts(c.mobile, c.query("type"),
                c.query("page_no"), c.query("page_size"))));
        post("api/userapp/favoriteProduct/([^/]+)", true, c -> Json.ok(mall.favoriteProduct(c.mobile, c.param(1))));
        get("api/userapp/favoriteBanner", true, c ->
                Json.ok(state.favoriteBanners(c.mobile, c.query("page_no"), c.query("page_size"))));
        post("api/userapp/favoriteBanner/([^/]+)", true, c -> Json.ok(state.favoriteBanner(c.mobile, c.param(1))));
        post("app/getTransactionList", false, c -> {
            JsonObject b = c.body();
            return Json.ok(shop.transactions(txMember(c), Json.str(b, "year"), Json.str(b, "month"), Json.str(b, "page")));
        });
        post("app/getTransactionDetail", false, c ->
                Json.ok(shop.transactionDetail(txMember(c), Json.str(c.body(), "sorder_key"))));

        get("api/userapp/order/invoice", true, c ->
                Json.ok(mall.invoices(c.mobile, c.query("start_year_month"), c.query("end_year_month"))));
        get("api/userapp/order/invoice/([^/]+)", true, c -> Json.ok(mall.invoice(c.mobile, c.param(1))));

        // membership cards
        post("api/userapp/(bind|unbind)AdditionalCard", true, c -> {
            String card = Json.str(c.body(), "secondary_card_no");
            if (c.param(1).equals("bind")) {
                state.bindCard(c.mobile, card);
            } else {
                state.unbindCard(c.mobile, card);
            }
            return Json.ok(true);
        });
        post("api/userapp/pointTransfer", true, c -> {
            state.transferPoints(c.mobile, Json.str(c.body(), "secondary_card_no"));
            return Json.ok(true);
        });

        // notifications
        post("app/notifications/get(List|Order|Activity)", false, c -> {
            String kind = c.param(1).equals("List") ? "personal" : c.param(1).toLowerCase(java.util.Locale.ROOT);
            return Json.ok(shop.notifications(txMember(c), kind));
        });
        get("api/userapp/notification/(order|activity)", true, c -> Json.ok(shop.notifications(c.mobile, c.param(1))));
        post("api/userapp/notification/read", true, c -> {
            shop.readNotification(c.mobile, Json.str(c.body(), "notify_id"));
            return Json.ok(true);
        });
        delete("api/userapp/notification/([^/]+)", true, c -> {
            shop.deleteNotification(c.mobile, c.param(1));
            return Json.ok(true);
        });

        // discounts and events
        get("api/userapp/bannerCategory", false, c -> Json.ok(state.bannerCategoryList()));
        get("api/userapp/banner/list/([^/]+)", false, c -> Json.ok(state.bannersOf(c.mobile, c.param(1))));
        get("api/userapp/banner/([^/]+)", false, c -> Json.ok(state.banner(c.mobile, c.param(1))));
        get("api/userapp/surl/([^/]+)", false, c -> Json.ok(state.shortLink(c.mobile, c.param(1))));
        post("app/getActivityGameUrl", false, c -> {
            String mobile = txMember(c);
            JsonObject b = state.banner(mobile, Json.str(c.body(), "banner_id"));
            JsonObject o = new JsonObject();
            o.addProperty("url", Json.str(b, "link_url", "") + (Json.str(b, "link_url", "").contains("?") ? "&" : "?")
                    + "card=" + state.user(mobile).orElseThrow().cardNo());
            return Json.ok(o);
        });

        // my products: redeem, records, stock, sharing, transfer
        post("api/v1/redeem/code", true, c -> Json.btOk(shop.redeemCode(c.mobile, c.body().getAsJsonArray("redeem_sales"))));
        post("api/v1/redeem/recode", true, c -> Json.btOk(shop.refreshRedeemCode(c.mobile, Json.str(c.body(), "redeem_code"))));
        get("api/v1/member/(redeem|transfer|receive|overdue|sharing/goods|sharing/account)/records", true, c ->
                shop.records(c.mobile, c.param(1), c.query("month_period"), c.query("page"), c.query("per_page")));
        get("api/v1/shopping/stock", true, c -> Json.btOk(shop.stock(ShopState.parse(c.query("sales_id"), 0),
                Double.parseDouble(c.query("latitude")), Double.parseDouble(c.query("longitude")))));
        get("api/v1/member/(09\\d{8})", true, c -> Json.btOk(shop.otherMember(c.mobile, c.param(1))));
        post("api/v1/sharing/goods", true, c -> Json.btOk(shop.shareGoods(c.mobile, c.body())));
        delete("api/v1/sharing/goods/(\\d+)", true, c -> {
            shop.unshareGoods(c.mobile, c.id(1));
            return Json.btOk(null);
        });
        get("api/v1/sharing/account", true, c -> Json.btOk(shop.accountShares(c.mobile)));
        post("api/v1/sharing/account", true, c -> Json.btOk(shop.shareAccount(c.mobile, c.body())));
        delete("api/v1/sharing/account/([^/]+)", true, c -> {
            shop.unshareAccount(c.mobile, c.param(1));
            return Json.btOk(null);
        });
        post("api/v1/transfer/mobile", true, c -> Json.btOk(shop.transferToMobile(c.mobile, c.body())));
        post("api/v1/transfer/serial", true, c -> Json.btOk(shop.transferToSerial(c.mobile, c.body())));
        post("api/v1/transfer/serial/redeem", true, c -> {
            shop.redeemSerial(c.mobile, Json.str(c.body(), "sharing_serial_no"));
            return Json.btOk(null);
        });

        // web-mall checkout and payment
        post("api/userapp/order/([a-z_]+)", true, c ->
                Json.ok(mall.placeOrder(c.mobile, c.param(1), c.query("shelf_id"), c.body())));
        get("api/userapp/order/payment/([^/]+)", true, c -> Json.ok(mall.pay(c.mobile, c.param(1))));
        get("api/userapp/order/tappay/sync", true, c -> Json.ok(mall.syncPay(c.mobile, c.queries())));
        get("api/userapp/order/requestRepayUrl/([^/]+)", true, c -> Json.ok(mall.repay(c.mobile, c.param(1), c.query("prime"))));
        get("api/userapp/order/canPay/([^/]+)", true, c -> Json.ok(mall.canPay(c.mobile, c.param(1))));
        post("api/userapp/order/savePrimeErrorMessage/([^/]+)", true, c -> Json.ok(mall.canPay(c.mobile, c.param(1))));
        get("api/userapp/payments", false, c -> Json.ok(mall.payments()));
        get("api/userapp/creditCard", true, c -> Json.ok(mall.creditCards(c.mobile)));
        post("api/userapp/creditCard", true, c -> Json.ok(mall.addCard(c.mobile, c.body())));
        delete("api/userapp/creditCard/([^/]+)", true, c -> Json.ok(mall.deleteCard(c.mobile, c.param(1))));
        get("api/userapp/stores", false, c -> Json.ok(mall.stores(c.query("zone_code"), c.query("keyword"),
                c.query("longitude"), c.query("latitude"))));
        get("api/userapp/address", true, c -> Json.ok(mall.addresses(c.mobile)));
        post("api/userapp/address", true, c -> Json.ok(mall.setAddress(c.mobile, null, c.body())));
        get("api/userapp/address/([^/]+)", true, c ->
                Json.ok(ShopState.need(ShopState.objects(mall.addresses(c.mobile)), "id", c.param(1), "此取貨門市")));
        post("api/userapp/address/([^/]+)", true, c -> Json.ok(mall.setAddress(c.mobile, c.param(1), c.body())));
        post("api/userapp/user/setting/groupBuy", true, c -> {
            state.setGroupBuyConsignee(c.mobile, c.body());
            return Json.ok(true);
        });

        // buy-and-take checkout and orders
        get("api/v1/shopping/cart/checkout", true, c -> Json.btOk(shop.checkoutCart(c.mobile, c.query("bonus"))));
        get("api/v1/variables", false, c -> Json.btOk(shop.variables()));
        post("api/v1/member/order", true, c -> Json.btOk(shop.createOrder(c.mobile, c.body())));
        get("api/v1/member/order", true, c -> shop.btOrders(c.mobile, c.query("status"), c.query("month_period"),
                c.query("page"), c.query("per_page")));
        get("api/v1/member/order/(\\d+)", true, c -> Json.btOk(shop.btOrderDetail(c.mobile, c.param(1))));
        get("api/v1/member/order/(\\d+)/status", true, c -> Json.btOk(shop.syncOrder(c.mobile, c.param(1))));
        delete("api/v1/member/order/(\\d+)", true, c -> {
            shop.cancelBtOrder(c.mobile, c.param(1));
            return Json.btOk(null);
        });
        post("api/v1/member/order/(\\d+)/repay", true, c ->
                Json.btOk(shop.repayBt(c.mobile, c.param(1), Json.str(c.body(), "tappay_prime"))));
        get("api/v1/member/order/(\\d+)/(invoice|debit)", true, c -> {
            shop.mailBt(c.mobile, c.param(1), c.param(2), c.query("email"));
            return Json.btOk(null);
        });
        get("api/v1/member/order/(\\d+)/refund", true, c -> Json.btOk(shop.refundDetail(c.mobile, c.param(1))));
        post("api/v1/member/order/(\\d+)/refund", true, c -> {
            shop.refundBt(c.mobile, c.param(1), Json.str(c.body(), "refund_reason"));
            return Json.btOk(null);
        });

        // web-mall orders, returns and their e-mails
        get("api/userapp/order", true, c -> Json.ok(mall.orders(c.mobile, c.query("keyword"), c.query("user_status"),
                c.query("order_type"), c.query("page_no"), c.query("page_size"))));
        get("api/userapp/order/([^/]+)", true, c -> Json.ok(mall.orderDetail(c.mobile, c.param(1))));
        post("api/userapp/order/cancel/([^/]+)", true, c -> {
            mall.cancel(c.mobile, c.param(1), false, null);
            return Json.ok(true);
        });
        post("api/userapp/order/refund/([^/]+)", true, c -> {
            mall.cancel(c.mobile, c.param(1), true, c.body());
            return Json.ok(true);
        });
        get("api/userapp/order/goodsForReturn/([^/]+)", true, c -> Json.ok(mall.returnable(c.mobile, c.param(1))));
        post("api/userapp/order/applyReturnStatistics/([^/]+)", true, c ->
                Json.ok(mall.returnStatistics(c.mobile, c.param(1), c.body())));
        post("api/userapp/order/applyReturn/([^/]+)", true, c -> Json.ok(mall.applyReturn(c.mobile, c.param(1), c.body())));
        post("api/userapp/order/cancelReturn/([^/]+)", true, c -> Json.ok(mall.cancelReturn(c.mobile, c.param(1))));
        get("api/userapp/return", true, c -> Json.ok(mall.returns(c.mobile, c.query("order_id"))));
        get("api/userapp/return/([^/]+)", true, c -> Json.ok(mall.returnDetail(c.mobile, c.param(1))));
        post("api/userapp/order/(sendOrderPdf|sendRefundPdf|sendReturnPdf|sendGroupMember)/([^/]+)", true, c ->
                Json.ok(mall.mail(c.mobile, c.param(1), c.param(2), Json.str(c.body(), "email"))));

        // preorder catalogue
        get("api/userapp/productCategory", false, c -> Json.ok(mall.categories(c.query("has_product_type"))));
        get("api/userapp/productTags", false, c -> Json.ok(mall.tags()));
        get("api/userapp/product", false, c -> Json.ok(mall.productPage(c.mobile, c.query("key"), c.query("tag_id"),
                c.query("category_id"), c.query("page_no"), c.query("page_size"))));
        get("api/userapp/product/([^/]+)", false, c ->
                Json.ok(mall.productDetail(c.mobile, c.param(1), c.query("activity_id"))));
        get("api/userapp/preorderProduct/([^/]+)", false, c -> Json.ok(mall.categoryProducts(c.mobile, c.param(1))));
        get("api/userapp/discount_activity/([^/]+)", false, c -> Json.ok(mall.offers(c.param(1), c.query("order"),
                c.query("page_no"), c.query("page_size"))));

        // group-buy: stores, activities, products, groups and their members, wishing pool
        get("api/userapp/groupList", false, c -> Json.ok(mall.groupStores(c.mobile, c.query("lng"), c.query("lat"),
                false, c.query("page_no"), c.query("page_size"))));
        get("api/userapp/groupStore/list/favorite", true, c -> Json.ok(mall.groupStores(c.mobile, c.query("lng"),
                c.query("lat"), true, c.query("page_no"), c.query("page_size"))));
        post("api/userapp/groupStore/list/favorites/(like|unlike)", true, c ->
                Json.ok(mall.favoriteStores(c.mobile, c.param(1), c.query("store_ids"))));
        get("api/userapp/groupAct", false, c -> Json.ok(mall.groupActivities(c.query("sortTime"), c.query("activityType"))));
        get("api/userapp/groupProCategory", false, c ->
                Json.ok(mall.groupCategories(c.query("storeId"), c.query("groupActId"))));
        get("api/userapp/groupActPrd(?:/([^/]*))?", false, c -> Json.ok(mall.groupProducts(c.mobile, c.param(1),
                c.query("storeId"), c.query("groupActId"), c.query("sortAmount"))));
        get("api/userapp/groupPrd/([^/]+)", false, c -> Json.ok(mall.groupProductDetail(c.mobile, c.param(1),
                c.query("groupActId"), c.query("orderId"))));
        get("api/userapp/checkGroupPrd/([^/]+)", false, c -> Json.ok(mall.checkGroupProduct(c.param(1), c.query("groupActId"))));
        post("api/userapp/groupActPrd", true, c -> Json.ok(mall.openGroup(c.mobile, c.body())));
        get("api/userapp/groupOrder", true, c -> Json.ok(c.query("orderId") != null
                ? mall.groupOrderDetail(c.mobile, c.query("orderId"))
                : mall.groupOrders(c.mobile, c.query("user_status"), c.query("page_no"), c.query("page_size"))));
        get("api/userapp/groupOrderList/([^/]+)", true, c ->
                Json.ok(mall.groupPeople(c.param(1), c.query("page_no"), c.query("page_size"))));
        get("api/userapp/groupOrderOwner/([^/]+)", true, c -> Json.ok(mall.groupOwner(c.param(1))));
        post("api/userapp/order/applyChangeUserGroup/([^/]+)", true, c ->
                Json.ok(mall.applyChangeGroup(c.mobile, c.param(1), c.body())));
        get("api/userapp/order/checkChangeUserGroup/([^/]+)", true, c -> Json.ok(mall.checkChangeGroup(c.mobile, c.param(1))));
        post("api/userapp/order/confirmChangeUserGroup/([^/]+)", true, c ->
                Json.ok(mall.confirmChangeGroup(c.mobile, c.param(1), Json.str(c.body(), "agree"))));
        get("api/userapp/wishpool", false, c -> Json.ok(mall.wishes(c.mobile)));
        put("api/userapp/wishpoolVote/([^/]+)", true, c -> Json.ok(mall.vote(c.mobile, c.param(1))));
        put("api/userapp/wishForm", true, c -> Json.ok(mall.wish(c.mobile, c.body())));

        // shelves
        get("api/userapp/shelves/isFirstScan", true, c -> Json.ok(mall.firstScan(c.mobile)));
        get("api/userapp/shelves/simplev2/([^/]+)", false, c -> Json.ok(mall.checkShelf(c.param(1))));
        get("api/userapp/shelves/onlyShow/([^/]+)", false, c -> Json.ok(mall.shelfInfo(c.mobile, c.param(1), false)));
        get("api/userapp/shelves/([^/]+)/hasSpeicalPromo", false, c -> Json.ok(mall.specialPromo(c.param(1))));
        get("api/userapp/shelves/([^/]+)", false, c ->
                Json.ok(mall.shelfInfo(c.mobile, c.param(1), "toptabs".equals(c.query("with")))));
        get("api/userapp/shelves", true, c -> Json.ok(mall.myShelves(c.mobile)));
        post("api/userapp/shelves/default/([^/]+)", true, c -> Json.ok(mall.setDefaultShelf(c.mobile, c.param(1))));
        delete("api/userapp/shelves/([^/]+)", true, c -> Json.ok(mall.deleteShelves(c.mobile, c.param(1))));
        post("api/userapp/shoppingCartBarcode", true, c ->
                Json.ok(mall.addByBarcode(c.mobile, c.query("shelfId"), Json.str(c.body(), "barcode"))));

        // forgotten password
        get("api/userapp/forgetPassword/smsSend/([^/]+)", false, c -> {
            state.sendSms(StubState.SmsPurpose.FORGET_PASSWORD, c.param(1));
            return Json.ok(true);
        });
        get("api/userapp/forgetPassword/smsCheck/([^/]+)/([^/]+)", false, c -> {
            state.checkSms(StubState.SmsPurpose.FORGET_PASSWORD, c.param(1), c.param(2));
            return Json.ok(true);
        });
        post("api/userapp/forgetPassword/changePassword", false, c -> {
            JsonObject b = c.body();
            state.resetPassword(Json.str(b, "mobile"), Json.str(b, "sms"), Json.str(b, "password"));
            return Json.ok(true);
        });
    }

    private void get(String path, boolean needsLogin, Handler h) {
        add("GET", path, needsLogin, h);
    }

    private void post(String path, boolean needsLogin, Handler h) {
        add("POST", path, needsLogin, h);
    }

    private void put(String path, boolean needsLogin, Handler h) {
        add("PUT", path, needsLogin, h);
    }

    private void patch(String path, boolean needsLogin, Handler h) {
        add("PATCH", path, needsLogin, h);
    }

    private void delete(String path, boolean needsLogin, Handler h) {
        add("DELETE", path, needsLogin, h);
    }

    private void add(String method, String path, boolean needsLogin, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), needsLogin, path.startsWith("api/v1/"), h));
    }

    // ------------------------------------------------------------------ router

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        boolean buyTake = path.startsWith("api/v1/");
        int status = 200;
        String body;
        String note = "";
        try {
            Route route = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.path().matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (r.method().equals(method)) {
                        route = r;
                        matcher = m;
                        break;
                    }
                }
            }
            if (route == null) {
                status = pathKnown ? 405 : 404;
                String msg = pathKnown ? "method not allowed" : "no such endpoint in the stand-in";
                body = buyTake ? Json.btFail(String.valueOf(status), "", msg) : Json.fail(String.valueOf(status), "", msg);
                note = msg;
            } else {
                String mobile = state.mobileForToken(bearerToken(ex)); // optional where not needed
                if (route.needsLogin() && mobile == null) {
                    status = 401;
                    body = buyTake ? Json.btFail("401", "", "Unauthenticated") : Json.fail("401", "", "Unauthenticated");
                    note = "no valid token";
                } else {
                    try {
                        synchronized (state) { // one request at a time: the state parts call each other
                            body = route.handler().handle(new Call(ex, matcher, mobile));
                        }
                    } catch (StubState.Refusal r) {
                        body = buyTake ? Json.btFail(r.code(), r.title(), r.getMessage())
                                : Json.fail(r.code(), r.title(), r.getMessage());
                        note = r.code() + " " + r.getMessage();
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            body = buyTake ? Json.btFail("400", "", e.getMessage()) : Json.fail("400", "", e.getMessage());
            note = e.getMessage();
        } catch (RuntimeException e) {
            status = 500;
            body = buyTake ? Json.btFail("500", "", String.valueOf(e)) : Json.fail("500", "", String.valueOf(e));
            note = String.valueOf(e);
            e.printStackTrace();
        }
        System.out.println("[stub-server] " + method + " /" + path + " -> " + status
                + (note.isEmpty() ? "" : " (" + note + ")"));
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Uploaded files (avatars) as they were sent. */
    private void serveFile(HttpExchange ex) throws IOException {
        byte[] bytes = state.file(ex.getRequestURI().getPath().substring("/files/".length()));
        ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    /** The member a transaction-API body names (by its "mobile"), who must have an account. */
    private String txMember(Call c) throws IOException {
        String mobile = Json.str(c.body(), "mobile");
        if (mobile == null || state.user(mobile).isEmpty()) {
            throw new StubState.Refusal("1002", "查無帳號", "此手機號碼尚未註冊");
        }
        return mobile;
    }

    /** The token of an "Authorization: Bearer <token>" header, or null. */
    private static String bearerToken(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        String t = h.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }
}
