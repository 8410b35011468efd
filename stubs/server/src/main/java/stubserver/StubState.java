// Stand-in for the app's backend servers, for tests and tries: the in-memory state.
// Holds what the server knows (users and their passwords, login sessions, SMS codes, the
// maintenance flag, the current app version, banners, counties, articles, referral reward,
// applied-for account deletions and the deletion form) and
// does the work of each request on it. Seeded from seed.json; every method is synchronized.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

public final class StubState {

    /** What an SMS code was sent for; a code only works for the flow that asked for it. */
    public enum SmsPurpose { REGISTER, FORGET_PASSWORD }

    /**
     * A request the server refuses. The router answers it with HTTP 200 and a failure wrapper
     * carrying this code, title and message.
     */
    public static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        private final String code;
        private final String title;

        Refusal(String code, String title, String message) {
            super(message);
            this.code = code;
            this.title = title;
        }

        public String code() {
            return code;
        }

        public String title() {
            return title;
        }
    }

    /** A read-only copy of one user, for tests. */
    public record UserView(String id, String memberId, String mobile, String name, String nickName,
                           String sex, String birthday, String email, String county, String area,
                           String zip, String address, String cardNo, String referralCode,
                           String promoCode, String referredBy, int points, boolean buyTakeMember,
                           int activeSessions, String createdAt) {
    }

    private static final class User {
        String id;
        String memberId;
        String mobile;
        String salt;
        String passwordHash;
        String name;
        String nickName;
        String sex;
        String birthday;
        String email;
        String county;
        String area;
        String address;
        String cardNo;
        String referralCode;
        String promoCode;
        String referredBy;
        int points;
        boolean buyTakeMember;
        String createdAt;
        String avatar = "";
        int notification = 1;
        boolean birthdayChanged;
        boolean invoiceFeatures; // the invoice-carrier rows of the personal centre are open to the member
        JsonObject invoice = new JsonObject();
        JsonObject groupBuy = new JsonObject(); // consignee: group_buy_name, _phone, _email, _type
        JsonObject buttons = new JsonObject(); // features opened to the member (buttons_status)
        boolean deleting; // applied for deletion: pending until the back office deletes it
    }

    private static final class Sms {
        final String code;
        final long expiresAt;
        boolean verified;
        int failures;

        Sms(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static final Pattern MOBILE = Pattern.compile("^09\\d{8}$");
    // The app's own rule: 6 to 12 letters and digits, neither all digits nor all letters.
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$");
    private static final DateTimeFormatter BANNER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();      // by mobile
    private final Map<String, String> sessions = new LinkedHashMap<>(); // token -> mobile
    private final Map<String, Sms> smsCodes = new HashMap<>();          // purpose:mobile -> code
    private final Map<String, String> lastSms = new HashMap<>();        // mobile -> last code sent
    private int nextUserId = 1;

    private boolean maintenance;
    private String latestVersion;
    private String minVersion;
    private String updateUrl;
    private String deletionForm;
    private String os;
    private int smsDigits;
    private long smsTtlMillis;
    private int smsMaxFailures;
    private JsonObject referral;
    private final List<JsonObject> bannerCategories = new ArrayList<>();
    private JsonArray counties = new JsonArray();
    private final Map<String, JsonObject> articles = new LinkedHashMap<>();
    private ShopState shop;
    private final Map<String, Integer> looseCards = new LinkedHashMap<>(); // unbound card -> points
    private final Map<String, byte[]> files = new HashMap<>();            // uploaded files by name
    private JsonArray help;
    private JsonArray donations;
    private MallState mall;

    private StubState() {
    }

    /** Builds the state from seed data (the content of seed.json). */
    public static StubState fromSeed(JsonObject seed) {
        StubState s = new StubState();
        s.shop = ShopState.fromSeed(seed);
        s.mall = new MallState(seed, s, s.shop);
        s.shop.users = s;
        s.maintenance = Json.bool(seed, "maintenance", false);
        JsonObject v = seed.has("app_version") ? seed.getAsJsonObject("app_version") : new JsonObject();
        s.latestVersion = Json.str(v, "version", "1.0.0");
        s.minVersion = Json.str(v, "min_version", s.latestVersion);
        s.updateUrl = Json.str(v, "url", "");
        s.os = Json.str(v, "os", "");
        s.deletionForm = Json.str(seed, "deletion_form_url", "");
        JsonObject sms = seed.has("sms") ? seed.getAsJsonObject("sms") : new JsonObject();
        s.smsDigits = Math.max(4, Math.min(6, Json.integer(sms, "digits", 6)));
        s.smsTtlMillis = Json.integer(sms, "ttl_seconds", 600) * 1000L;
        s.smsMaxFailures = Json.integer(sms, "max_failures", 5);
        s.referral = seed.has("referral") ? seed.getAsJsonObject("referral").deepCopy() : new JsonObject();
        if (seed.has("banner_categories")) {
            for (JsonElement e : seed.getAsJsonArray("banner_categories")) {
                s.bannerCategories.add(e.getAsJsonObject().deepCopy());
            }
        }
        if (seed.has("counties")) {
            s.counties = seed.getAsJsonArray("counties").deepCopy();
        }
        if (seed.has("articles")) {
            for (JsonElement e : seed.getAsJsonArray("articles")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                s.articles.put(Json.str(a, "key"), a);
            }
        }
        for (JsonObject c : ShopState.objects(seed, "member_cards")) {
            s.looseCards.put(Json.str(c, "card_no"), Json.integer(c, "points", 0));
        }
        s.help = seed.has("help") ? seed.getAsJsonArray("help").deepCopy() : new JsonArray();
        s.donations = seed.has("donations") ? seed.getAsJsonArray("donations").deepCopy() : new JsonArray();
        if (seed.has("users")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                User user = s.newUser(Json.str(u, "mobile"), Json.str(u, "password"));
                user.name = Json.str(u, "name");
                user.nickName = Json.str(u, "nick_name");
                user.sex = Json.str(u, "sex");
                user.birthday = Json.str(u, "birthday");
                user.email = Json.str(u, "email");
                user.county = Json.str(u, "county");
                user.area = Json.str(u, "area");
                user.address = Json.str(u, "address");
                user.points = Json.integer(u, "points", 0);
                user.invoice = u.has("invoice") ? u.getAsJsonObject("invoice").deepCopy() : user.invoice;
                user.buttons = u.has("buttons_status") ? u.getAsJsonObject("buttons_status").deepCopy() : user.buttons;
                String code = Json.str(u, "referral_code");
                if (code != null && !code.isEmpty()) {
                    user.referralCode = code.toUpperCase(Locale.ROOT);
                }
                String card = Json.str(u, "card_no");
                if (card != null && !card.isEmpty()) {
                    user.cardNo = card;
                }
            }
        }
        return s;
    }

    /** The shop side of the state: catalogue, carts, goods, coupons, notices. */
    ShopState shop() {
        return shop;
    }

    /** The web-mall side: preorder, group-buy and shelves products and carts. */
    MallState mall() {
        return mall;
    }

    synchronized int points(String mobile) {
        return requireUser(mobile).points;
    }

    synchronized String userId(String mobile) {
        return requireUser(mobile).id;
    }

    // ------------------------------------------------------------------ launch

    public synchronized boolean maintenance() {
        return maintenance;
    }

    public synchronized void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** Sets the current app version, the oldest version still allowed, and the store URL. */
    public synchronized void setAppVersion(String latest, String oldestAllowed, String url) {
        latestVersion = latest;
        minVersion = oldestAllowed;
        updateUrl = url;
    }

    /**
     * Version answer for a client. With no client version (the app sends none today) nothing can
     * be compared, so is_update is false. Otherwise is_update = client older than the current
     * version, is_force = client older than the oldest allowed one.
     */
    synchronized JsonObject versionInfo(String clientVersion, String clientOs) {
        boolean update = false;
        boolean force = false;
        if (clientVersion != null && !clientVersion.isBlank()) {
            update = compareVersions(clientVersion, latestVersion) < 0;
            force = compareVersions(clientVersion, minVersion) < 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_update", update);
        o.addProperty("is_force", force);
        o.addProperty("os", clientOs == null || clientOs.isBlank() ? os : clientOs);
        o.addProperty("url", updateUrl);
        o.addProperty("verson", latestVersion); // the app's field name is spelled this way
        return o;
    }

    /**
     * The banner categories named in a comma-separated list of keys (any case) or ids, in the
     * order asked, each holding only the banners whose time window includes now.
     */
    synchronized JsonArray bannerCategories(String keysOrIds) {
        JsonArray out = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (String wanted : keysOrIds.split(",")) {
            String w = wanted.trim();
            if (w.isEmpty()) {
                continue;
            }
            for (JsonObject cat : bannerCategories) {
                if (!w.equalsIgnoreCase(Json.str(cat, "key", "")) && !w.equals(Json.str(cat, "id", ""))) {
                    continue;
                }
                JsonObject copy = cat.deepCopy();
                JsonArray live = new JsonArray();
                if (cat.has("banners")) {
                    for (JsonElement b : cat.getAsJsonArray("banners")) {
                        if (isLive(b.getAsJsonObject(), now)) {
                            live.add(b.deepCopy());
                        }
                    }
                }
                copy.add("banners", live);
                out.add(copy);
            }
        }
        return out;
    }

    /** The Buy-and-take side learns the logged-in member (the app calls this after login). */
    synchronized JsonObject syncBuyTakeMember(String mobile) {
        User u = requireUser(mobile);
        u.buyTakeMember = true;
        JsonObject o = new JsonObject();
        o.addProperty("member_id", u.memberId);
        o.addProperty("mobile", u.mobile);
        o.addProperty("name", u.name);
        return o;
    }

    // ------------------------------------------------------------------ login

    /** Whether the mobile has an account; a malformed number is refused. */
    public synchronized boolean isRegistered(String mobile) {
        checkMobile(mobile);
        checkNotDeleting(users.get(mobile));
        return users.containsKey(mobile);
    }

    /** Checks the password and opens a session; returns its token. */
    synchronized String login(String mobile, String password) {
        if (mobile == null || mobile.isEmpty() || password == null || password.isEmpty()) {
            throw new Refusal("1000", "登入失敗", "請輸入手機號碼與密碼");
        }
        User u = users.get(mobile);
        if (u == null) {
            throw new Refusal("1002", "登入失敗", "此手機號碼尚未註冊");
        }
        checkNotDeleting(u);
        if (!hash(u.salt, password).equals(u.passwordHash)) {
            throw new Refusal("1003", "登入失敗", "密碼錯誤");
        }
        String token = randomHex(32);
        sessions.put(token, mobile);
        return token;
    }

    /** The mobile whose session the token is, or null for a missing or unknown token. */
    public synchronized String mobileForToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The member's data in the shape of the app's UserInfo. */
    synchronized JsonObject userHome(String mobile) {
        User u = requireUser(mobile);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("member_id", u.memberId);
        o.addProperty("phone", u.mobile);
        o.add("coupon_num", shop.coupons(mobile, "usable", false, null).get("remaining_quantity"));
        o.addProperty("card_no", u.cardNo);
        o.addProperty("name", u.name);
        o.addProperty("avatar", u.avatar);
        o.addProperty("nick_name", u.nickName);
        o.addProperty("sex", u.sex);
        o.addProperty("birthday", u.birthday);
        o.addProperty("email", u.email);
        o.addProperty("zip", zipOf(u.county, u.area));
        o.addProperty("county", u.county);
        o.addProperty("area", u.area);
        o.addProperty("address", u.address);
        o.addProperty("points_amt", String.valueOf(u.points));
        o.addProperty("bonus_amt", "0");
        o.addProperty("expiring_type", false);
        o.add("expiring_date", JsonNull.INSTANCE);
        o.addProperty("expiring_points", "0");
        o.add("last_buy_shelf", mall.defaultShelf(mobile));
        o.add("default_shelf", mall.defaultShelf(mobile));
        o.add("invoice", u.invoice.deepCopy());
        o.addProperty("notification", u.notification);
        o.addProperty("is_owner", 0);
        o.addProperty("store_id", "");
        o.addProperty("latitude", 0.0);
        o.addProperty("longitude", 0.0);
        o.addProperty("is_show_member_invoice", u.invoiceFeatures);
        o.addProperty("can_birthday_change", !u.birthdayChanged);
        o.addProperty("is_first_scan", mall.firstScan(mobile));
        JsonObject buttons = new JsonObject();
        for (String k : new String[] {"is_show_office_group_buy", "is_show_my_group", "is_show_store_manager_open_group"}) {
            buttons.addProperty(k, Json.bool(u.buttons, k, false));
        }
        buttons.addProperty("is_show_invoice_unified", u.invoiceFeatures);
        o.add("buttons_status", buttons);
        o.add("mobile_code", JsonNull.INSTANCE);
        o.add("moica_cdc", JsonNull.INSTANCE);
        o.add("company_name", JsonNull.INSTANCE);
        o.add("company_tax_id", JsonNull.INSTANCE);
        for (String k : new String[] {"group_buy_name", "group_buy_phone", "group_buy_email"}) {
            o.addProperty(k, Json.str(u.groupBuy, k, ""));
        }
        return o;
    }

    // ------------------------------------------------------------------ SMS codes

    /**
     * Makes a new random code for the mobile and flow, replacing any earlier one, and prints it
     * to stdout so a tester can read it. Register codes need a new number; reset codes need an
     * existing account.
     */
    synchronized String sendSms(SmsPurpose purpose, String mobile) {
        checkMobile(mobile);
        if (purpose == SmsPurpose.REGISTER && users.containsKey(mobile)) {
            throw new Refusal("1004", "無法註冊", "此手機號碼已註冊");
        }
        if (purpose == SmsPurpose.FORGET_PASSWORD && !users.containsKey(mobile)) {
            throw new Refusal("1002", "查無帳號", "此手機號碼尚未註冊");
        }
        int bound = (int) Math.pow(10, smsDigits);
        String code = String.format("%0" + smsDigits + "d", random.nextInt(bound));
        smsCodes.put(purpose + ":" + mobile, new Sms(code, System.currentTimeMillis() + smsTtlMillis));
        lastSms.put(mobile, code);
        System.out.println("[stub-server] SMS code for " + mobile + ": " + code);
        System.out.flush();
        return code;
    }

    /** Checks a code without using it up (the app sends it again with the form that follows). */
    synchronized void checkSms(SmsPurpose purpose, String mobile, String code) {
        checkMobile(mobile);
        matchSms(purpose, mobile, code).verified = true;
    }

    // ------------------------------------------------------------------ register

    /**
     * Creates the account from the register form: mobile, sms, password, name, nick_name,
     * promo_code, sex, birthday (yyyy-MM-dd), county, area. The SMS code is used up.
     */
    synchronized void register(JsonObject form) {
        String mobile = Json.str(form, "mobile");
        checkMobile(mobile);
        if (users.containsKey(mobile)) {
            throw new Refusal("1004", "無法註冊", "此手機號碼已註冊");
        }
        String password = Json.str(form, "password");
        checkPassword(password);
        String name = Json.str(form, "name");
        if (name == null || name.isEmpty()) {
            throw new Refusal("1006", "無法註冊", "請輸入姓名");
        }
        String sex = Json.str(form, "sex");
        if (sex != null && !sex.isEmpty()) {
            sex = sex.toUpperCase(Locale.ROOT);
            if (!sex.equals("M") && !sex.equals("F") && !sex.equals("X")) {
                throw new Refusal("1007", "無法註冊", "性別不正確");
            }
        }
        String birthday = Json.str(form, "birthday");
        if (birthday != null && !birthday.isEmpty()) {
            try {
                if (LocalDate.parse(birthday).isAfter(LocalDate.now())) {
                    throw new Refusal("1008", "無法註冊", "生日不可晚於今天");
                }
            } catch (DateTimeParseException ex) {
                throw new Refusal("1008", "無法註冊", "生日格式錯誤");
            }
        }
        String county = Json.str(form, "county");
        String area = Json.str(form, "area");
        if ((county != null && !county.isEmpty()) || (area != null && !area.isEmpty())) {
            if (zipOf(county, area) == null) {
                throw new Refusal("1009", "無法註冊", "縣市或區域不正確");
            }
        }
        String sms = Json.str(form, "sms");
        matchSms(SmsPurpose.REGISTER, mobile, sms);

        User u = newUser(mobile, password);
        u.name = name;
        u.nickName = Json.str(form, "nick_name");
        u.sex = sex;
        u.birthday = birthday;
        u.county = county;
        u.area = area;
        String promo = Json.str(form, "promo_code");
        u.promoCode = promo == null || promo.isEmpty() ? null : promo.toUpperCase(Locale.ROOT);
        smsCodes.remove(SmsPurpose.REGISTER + ":" + mobile);
    }

    /** Whether a referral code belongs to a member. */
    synchronized void checkReferralCode(String code) {
        if (code == null || code.isEmpty()) {
            throw new Refusal("2001", "推薦碼錯誤", "請輸入推薦碼");
        }
        if (userByReferralCode(code) == null) {
            throw new Refusal("2002", "推薦碼錯誤", "查無此推薦碼");
        }
    }

    /**
     * Binds the logged-in member to the referrer owning the code, once, and gives both the
     * seed's reward points. Returns {title, rewards} as the app's ReferralResponse.
     */
    synchronized JsonObject applyReferralCode(String mobile, String code) {
        User u = requireUser(mobile);
        checkReferralCode(code);
        User referrer = userByReferralCode(code);
        if (referrer == u) {
            throw new Refusal("2003", "推薦碼錯誤", "不可使用自己的推薦碼");
        }
        if (u.referredBy != null) {
            throw new Refusal("2004", "推薦碼錯誤", "已登錄過推薦碼");
        }
        u.referredBy = referrer.mobile;
        addPoints(u, Json.integer(referral, "referee_points", 0), "推薦碼獎勵");
        addPoints(referrer, Json.integer(referral, "referrer_points", 0), "推薦好友獎勵");
        JsonObject o = new JsonObject();
        o.addProperty("title", Json.str(referral, "title", ""));
        o.addProperty("rewards", Json.str(referral, "rewards", ""));
        return o;
    }

    /** The county list with their areas, in the shape of the app's CountyAreaInfo. */
    synchronized JsonArray counties() {
        return counties.deepCopy();
    }

    /** An article by key, in the shape of the app's ArticleInfo. */
    synchronized JsonObject article(String key) {
        JsonObject a = articles.get(key);
        if (a == null) {
            throw new Refusal("1201", "查無資料", "查無此文章");
        }
        return a.deepCopy();
    }

    // ------------------------------------------------------------------ forgotten password

    /** Sets a new password after an SMS check; the code is used up and open sessions end. */
    synchronized void resetPassword(String mobile, String sms, String password) {
        checkMobile(mobile);
        User u = users.get(mobile);
        if (u == null) {
            throw new Refusal("1002", "查無帳號", "此手機號碼尚未註冊");
        }
        checkPassword(password);
        matchSms(SmsPurpose.FORGET_PASSWORD, mobile, sms);
        u.salt = randomHex(16);
        u.passwordHash = hash(u.salt, password);
        smsCodes.remove(SmsPurpose.FORGET_PASSWORD + ":" + mobile);
        sessions.values().removeIf(m -> m.equals(mobile));
    }

    // ------------------------------------------------------------------ personal centre

    /** Saves the profile form (UserInfoRequestBody); the birthday can change once. */
    synchronized JsonObject saveUserInfo(String mobile, JsonObject b) {
        User u = requireUser(mobile);
        String name = Json.str(b, "name");
        if (name == null || name.isEmpty()) {
            throw new Refusal("1006", "儲存失敗", "請輸入姓名");
        }
        String email = Json.str(b, "email", "");
        if (!email.isEmpty() && !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            throw new Refusal("1010", "儲存失敗", "電子郵件格式錯誤");
        }
        String county = Json.str(b, "county", "");
        String area = Json.str(b, "area", "");
        if (!(county + area).isEmpty() && zipOf(county, area) == null) {
            throw new Refusal("1009", "儲存失敗", "縣市或區域不正確");
        }
        String birthday = Json.str(b, "birthday", "").replace('/', '-');
        if (!birthday.equals(u.birthday == null ? "" : u.birthday)) {
            if (u.birthdayChanged) {
                throw new Refusal("1011", "儲存失敗", "生日只能修改一次");
            }
            try {
                if (LocalDate.parse(birthday).isAfter(LocalDate.now())) {
                    throw new Refusal("1008", "儲存失敗", "生日不可晚於今天");
                }
            } catch (DateTimeParseException ex) {
                throw new Refusal("1008", "儲存失敗", "生日格式錯誤");
            }
            u.birthday = birthday;
            u.birthdayChanged = true;
        }
        u.name = name;
        u.nickName = Json.str(b, "nick_name");
        u.sex = Json.str(b, "sex", u.sex);
        u.email = email;
        u.county = county;
        u.area = area;
        u.address = Json.str(b, "address", "");
        String avatar = Json.str(b, "avatar");
        u.avatar = avatar == null ? u.avatar : avatar;
        return userHome(mobile);
    }

    /** The group-buy consignee or organiser (GroupBuyConsigneeInfo). */
    synchronized void setGroupBuyConsignee(String mobile, JsonObject b) {
        User u = requireUser(mobile);
        if (Json.str(b, "group_buy_name", "").isEmpty() || !Json.str(b, "group_buy_phone", "").matches("^09\\d{8}$")) {
            throw new Refusal("1901", "儲存失敗", "請輸入姓名與正確的手機號碼");
        }
        String email = Json.str(b, "group_buy_email", "");
        if (!email.isEmpty() && !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            throw new Refusal("1010", "儲存失敗", "電子郵件格式錯誤");
        }
        u.groupBuy = b.deepCopy();
    }

    /** Keeps an uploaded file; it is served back under files/<name>. Returns the name. */
    synchronized String saveFile(String type, String fileName, byte[] content) {
        if (content.length == 0) {
            throw new Refusal("1401", "上傳失敗", "檔案是空的");
        }
        String name = type + "-" + randomHex(6) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, content);
        return name;
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    synchronized JsonObject setNotification(String mobile, int on) {
        User u = requireUser(mobile);
        u.notification = on == 1 ? 1 : 0;
        JsonObject o = new JsonObject();
        o.addProperty("notification", u.notification);
        return o;
    }

    /** True when the password is the member's; a wrong one is refused. */
    synchronized boolean checkPassword(String mobile, String password) {
        User u = requireUser(mobile);
        if (password == null || !hash(u.salt, password).equals(u.passwordHash)) {
            throw new Refusal("1003", "驗證失敗", "密碼錯誤");
        }
        return true;
    }

    synchronized void changePassword(String mobile, String oldPassword, String newPassword) {
        User u = requireUser(mobile);
        checkPassword(mobile, oldPassword);
        checkPassword(newPassword);
        if (newPassword.equals(oldPassword)) {
            throw new Refusal("1012", "修改失敗", "新密碼不可與舊密碼相同");
        }
        u.salt = randomHex(16);
        u.passwordHash = hash(u.salt, newPassword);
    }

    synchronized void logout(String token) {
        sessions.remove(token);
    }

    /** An account can be deleted unless it has mall orders still open. */
    synchronized boolean canDelete(String mobile) {
        requireUser(mobile);
        return !mall.hasOpenOrders(mobile);
    }

    /**
     * Takes the member's application for deletion after a password check: the sessions end and
     * the account is kept as pending (the member sends the deletion form in), so the number
     * check and login answer 401002 with the form's address.
     */
    synchronized void deleteUser(String mobile, String password) {
        checkPassword(mobile, password);
        if (!canDelete(mobile)) {
            throw new Refusal("1013", "無法刪除", "尚有未完成的訂單");
        }
        requireUser(mobile).deleting = true;
        sessions.values().removeIf(m -> m.equals(mobile));
    }

    private void checkNotDeleting(User u) {
        if (u != null && u.deleting) {
            throw new Refusal("401002", "此帳號已申請刪除", deletionForm);
        }
    }

    public synchronized JsonObject invoice(String mobile) {
        User u = requireUser(mobile);
        JsonObject o = u.invoice.deepCopy();
        o.addProperty("user_id", u.id); // the member carrier is the member's own account
        return o;
    }

    /**
     * Saves the carrier fields that the form sends (phone_code, personal_code, org_id or the
     * company's header, tax id and e-mail); the kind sent becomes the member's invoice_type
     * (0 donation, 1 mobile barcode, 2 citizen certificate, 3 member carrier, 4 company).
     */
    synchronized void saveInvoice(String mobile, JsonObject b) {
        User u = requireUser(mobile);
        int type = 3;
        if (b.has("phone_code")) {
            type = check(b, "phone_code", "^/[0-9A-Z.+-]{7}$", "手機條碼格式錯誤", 1);
        } else if (b.has("personal_code")) {
            type = check(b, "personal_code", "^[A-Z]{2}[0-9]{14}$", "自然人憑證條碼格式錯誤", 2);
        } else if (b.has("org_id")) {
            JsonObject org = ShopState.need(ShopState.objects(donations), "id", Json.str(b, "org_id"), "此捐贈單位");
            b.addProperty("org_code", Json.str(org, "code"));
            b.addProperty("org_name", Json.str(org, "name"));
            type = 0;
        } else if (b.has("company_unified_number")) {
            type = check(b, "company_unified_number", "^[0-9]{8}$", "統一編號須為 8 碼數字", 4);
            check(b, "invoice_email", "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$", "電子郵件格式錯誤", 4);
            if (Json.str(b, "company_header", "").isEmpty()) {
                throw new Refusal("1502", "發票設定", "請輸入公司抬頭");
            }
        }
        b.keySet().forEach(k -> u.invoice.add(k, b.get(k)));
        u.invoice.addProperty("invoice_type", type);
    }

    private static int check(JsonObject b, String key, String pattern, String message, int type) {
        if (!Json.str(b, key, "").matches(pattern)) {
            throw new Refusal("1501", "發票設定", message);
        }
        return type;
    }

    synchronized JsonArray donations() {
        return donations.deepCopy();
    }

    synchronized JsonArray help() {
        return help.deepCopy();
    }

    /** Keeps a message to customer service (ContactCustomerServiceRequestBody). */
    synchronized void contact(String mobile, JsonObject b) {
        for (String k : new String[] {"full_name", "phone", "contact_email", "question", "suggested_content"}) {
            if (Json.str(b, k, "").isEmpty()) {
                throw new Refusal("1601", "送出失敗", "請填寫所有欄位");
            }
        }
        b.addProperty("mobile", mobile);
        b.addProperty("created_at", Instant.now().toString());
        shop.memberList(mobile == null ? "" : mobile, "contacts").add(b);
    }

    /** BTReferrerData: the member's own code and the rewards of the programme. */
    synchronized JsonObject referrer(String mobile) {
        User u = requireUser(mobile);
        JsonObject o = new JsonObject();
        o.addProperty("referral_code", u.referralCode);
        o.addProperty("referrer_award", Json.integer(referral, "referrer_points", 0) + " 點");
        o.addProperty("referee_award", Json.integer(referral, "referee_points", 0) + " 點");
        o.addProperty("recommend_copy", "輸入我的推薦碼 " + u.referralCode + " 註冊，一起拿紅利點數！");
        return o;
    }

    // ------------------------------------------------------------------ banners and events

    /** Every live banner, with is_favorite for the member (false without a session). */
    private List<JsonObject> liveBanners(String mobile, String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> favs = mobile == null ? List.of() : shop.memberList(mobile, "fav_banners");
        for (JsonObject cat : bannerCategories) {
            if (categoryId != null && !categoryId.equals(Json.str(cat, "id"))) {
                continue;
            }
            for (JsonObject b : ShopState.objects(cat, "banners")) {
                if (isLive(b, LocalDateTime.now())) {
                    b.addProperty("is_favorite", ShopState.find(favs, "banner_id", Json.str(b, "id")) != null);
                    out.add(b);
                }
            }
        }
        return out;
    }

    /** The discount categories (the discount page's event tabs), without their banners. */
    synchronized JsonArray bannerCategoryList() {
        JsonArray out = new JsonArray();
        for (JsonObject c : bannerCategories) {
            if (!Json.bool(c, "discount", false)) {
                continue;
            }
            JsonObject o = c.deepCopy();
            o.add("banners", new JsonArray());
            out.add(o);
        }
        return out;
    }

    synchronized JsonArray bannersOf(String mobile, String categoryId) {
        return Json.array(liveBanners(mobile, categoryId));
    }

    synchronized JsonObject banner(String mobile, String id) {
        return ShopState.need(liveBanners(mobile, null), "id", id, "此活動");
    }

    /** The banner a short link names (its "surl", else its id). */
    synchronized JsonObject shortLink(String mobile, String url) {
        JsonObject b = ShopState.find(liveBanners(mobile, null), "surl", url);
        return b != null ? b : banner(mobile, url);
    }

    /** Adds the banner to the member's favourites, or takes it out; returns whether it is in. */
    synchronized boolean favoriteBanner(String mobile, String id) {
        banner(mobile, id);
        List<JsonObject> favs = shop.memberList(mobile, "fav_banners");
        JsonObject f = ShopState.find(favs, "banner_id", id);
        if (f != null) {
            favs.remove(f);
            return false;
        }
        f = new JsonObject();
        f.addProperty("banner_id", id);
        favs.add(f);
        return true;
    }

    synchronized JsonObject favoriteBanners(String mobile, String page, String size) {
        List<JsonObject> out = new ArrayList<>();
        liveBanners(mobile, null).stream().filter(b -> Json.bool(b, "is_favorite", false)).forEach(out::add);
        return Json.page(out, page, size);
    }

    // ------------------------------------------------------------------ points and member cards

    /** Adds (or with a negative delta spends) main-card points and records it in the history. */
    synchronized void addPoints(String mobile, int delta, String remark) {
        addPoints(requireUser(mobile), delta, remark);
    }

    private void addPoints(User u, int delta, String remark) {
        if (u.points + delta < 0) {
            throw new Refusal("1701", "點數不足", "紅利點數不足");
        }
        u.points += delta;
        history(u.mobile, u.cardNo, delta, remark);
    }

    private void history(String mobile, String cardNo, int delta, String remark) {
        if (delta == 0) {
            return;
        }
        JsonObject h = new JsonObject();
        h.addProperty("card_no", cardNo);
        h.addProperty("is_get", delta > 0 ? "1" : "0");
        h.addProperty("point", String.valueOf(Math.abs(delta)));
        h.addProperty("remark", remark);
        h.addProperty("sale_date", timestamp());
        h.addProperty("sale_payment", "");
        h.addProperty("sale_points", String.valueOf(Math.abs(delta)));
        shop.memberList(mobile, "point_history").add(0, h);
    }

    /** MembershipCard: the main card with the bound secondary cards. */
    synchronized JsonObject memberCard(String mobile) {
        User u = requireUser(mobile);
        JsonObject o = card(u.cardNo, u.points);
        JsonArray subs = new JsonArray();
        for (JsonObject c : shop.memberList(mobile, "secondary_cards")) {
            subs.add(card(Json.str(c, "card_no"), Json.integer(c, "points", 0)));
        }
        o.add("secondary_card", subs);
        return o;
    }

    private static JsonObject card(String no, int points) {
        JsonObject o = new JsonObject();
        o.addProperty("card_no", no);
        o.addProperty("points_amt", String.valueOf(points));
        o.addProperty("bonus_amt", "0");
        o.addProperty("expiring_type", false);
        o.addProperty("expiring_date", "");
        o.addProperty("expiring_points", "0");
        o.addProperty("point_transfer", points > 0);
        o.add("secondary_card", new JsonArray());
        return o;
    }

    /** PointRecordInfo of a card in the last months (type), earned (is_get 1) or spent (0). */
    synchronized JsonArray pointHistory(String mobile, String months, String isGet, String cardNo) {
        User u = requireUser(mobile);
        String since = LocalDateTime.now().minusMonths(Math.max(1, ShopState.parse(months, 12))).format(BANNER_TIME);
        JsonArray out = new JsonArray();
        for (JsonObject h : shop.memberList(mobile, "point_history")) {
            if (Json.str(h, "card_no", u.cardNo).equals(cardNo == null || cardNo.isEmpty() ? u.cardNo : cardNo)
                    && (isGet == null || !isGet.matches("[01]") || isGet.equals(Json.str(h, "is_get")))
                    && Json.str(h, "sale_date", "").compareTo(since) >= 0) {
                out.add(h.deepCopy());
            }
        }
        return out;
    }

    /** Binds a physical card (one not yet bound to anybody) as a secondary card. */
    synchronized void bindCard(String mobile, String cardNo) {
        requireUser(mobile);
        Integer points = looseCards.remove(cardNo == null ? "" : cardNo.trim());
        if (points == null) {
            throw new Refusal("1801", "綁定失敗", "查無此卡號或已被綁定");
        }
        JsonObject c = new JsonObject();
        c.addProperty("card_no", cardNo.trim());
        c.addProperty("points", points);
        shop.memberList(mobile, "secondary_cards").add(c);
    }

    synchronized void unbindCard(String mobile, String cardNo) {
        List<JsonObject> cards = shop.memberList(mobile, "secondary_cards");
        JsonObject c = ShopState.need(cards, "card_no", cardNo, "此附卡");
        cards.remove(c);
        looseCards.put(cardNo, Json.integer(c, "points", 0));
    }

    /** Moves all points of a secondary card to the main card. */
    synchronized void transferPoints(String mobile, String cardNo) {
        User u = requireUser(mobile);
        JsonObject c = ShopState.need(shop.memberList(mobile, "secondary_cards"), "card_no", cardNo, "此附卡");
        int points = Json.integer(c, "points", 0);
        if (points <= 0) {
            throw new Refusal("1802", "轉移失敗", "附卡沒有可轉移的點數");
        }
        c.addProperty("points", 0);
        history(mobile, cardNo, -points, "轉出至主卡");
        addPoints(u, points, "附卡 " + cardNo + " 轉入");
    }

    synchronized List<String> mobiles() {
        return new ArrayList<>(users.keySet());
    }

    /** BTUserInfo {member_id, mobile, member_name} of a member by mobile or numeric id. */
    synchronized JsonObject memberInfo(Object mobileOrId) {
        for (User u : users.values()) {
            if (u.mobile.equals(String.valueOf(mobileOrId)) || u.id.equals(String.valueOf(mobileOrId))) {
                JsonObject o = new JsonObject();
                o.addProperty("member_id", Long.parseLong(u.id));
                o.addProperty("mobile", u.mobile);
                o.addProperty("member_name", u.name);
                return o;
            }
        }
        throw new Refusal("4103", "查無會員", "查無此會員");
    }

    /** A store's scanner redeems a buy-and-take redeem code (what the app shows as a barcode). */
    public synchronized void redeemAtStore(String redeemCode, String storeName) {
        shop.redeemAtStore(redeemCode, storeName);
    }

    /** A store's register sells to the member now: the sale (a transaction record with its
     *  receipt), its e-invoice on the member carrier and its points (1 per 10 dollars). Returns
     *  the sale's key. */
    public synchronized String sellAtStore(String mobile, String storeName, int amount) {
        User u = requireUser(mobile);
        String no = "AB" + String.format("%08d", random.nextInt(100_000_000));
        String key = "T" + timestamp().replaceAll("\\D", "") + random.nextInt(10);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("layout_show", true);
        receipt.addProperty("title", "電子發票");
        receipt.addProperty("button_view", false);
        receipt.addProperty("barcode", no);
        receipt.addProperty("barcode_text", no.substring(0, 2) + "-" + no.substring(2));
        JsonObject detail = new JsonObject();
        detail.add("layout2", receipt);
        JsonObject t = new JsonObject();
        t.addProperty("sorder_key", key);
        t.addProperty("type", "門市");
        t.addProperty("shop_name", storeName);
        t.addProperty("invoice_no", no);
        t.addProperty("pay_date", timestamp());
        t.addProperty("order_status", "已完成");
        t.addProperty("pay_price", String.valueOf(amount));
        t.add("detail", detail);
        shop.memberList(mobile, "transactions").add(t);
        JsonObject inv = new JsonObject();
        inv.addProperty("has_got_cast", true);
        inv.addProperty("invoice_datetime_cast", timestamp());
        inv.addProperty("invoice_no", no);
        inv.addProperty("is_prize", false);
        inv.addProperty("order_id", key);
        inv.addProperty("order_money", String.valueOf(amount));
        inv.addProperty("type_name", "會員載具");
        inv.addProperty("shop_name", storeName);
        shop.memberList(mobile, "invoices").add(inv);
        addPoints(u, amount / 10, "門市消費回饋");
        return key;
    }

    /** Opens (or closes) the invoice-carrier features to the member, as the back office does. */
    public synchronized void setInvoiceFeatures(String mobile, boolean on) {
        requireUser(mobile).invoiceFeatures = on;
    }

    /** Whether the member gets push notifications (the account setting). */
    public synchronized boolean notificationsOn(String mobile) {
        return requireUser(mobile).notification == 1;
    }

    /** The back office sends the member a notice (kind: personal or order). */
    public synchronized void addNotice(String mobile, String kind, String title, String message) {
        requireUser(mobile);
        shop.notify(mobile, kind, title, message, "", "");
    }

    /** The push tokens the member's phones registered. */
    public synchronized List<String> pushTokens(String mobile) {
        return new ArrayList<>(shop.pushTokens(mobile));
    }

    /** Moves a member's paid mall order on as the warehouse and store would (to the store, then
     *  picked up). */
    public synchronized void advanceOrder(String mobile, String orderId) {
        mall.advance(mobile, orderId);
    }

    /** Another member orders in an open group (a cart line of the group, then the order), so joins
     *  it; returns the order id. */
    public synchronized String orderInGroup(String mobile, String groupOrderId, String productId) {
        return mall.orderInGroup(mobile, groupOrderId, productId);
    }

    /** The back office opens or closes a feature for a member (a buttons_status key, e.g.
     *  "is_show_my_group"); the app reads it with the member's info at login. */
    public synchronized void setFeature(String mobile, String button, boolean open) {
        requireUser(mobile).buttons.addProperty(button, open);
    }

    // ------------------------------------------------------------------ reading the state (tests)

    /** Copies of a member's shop records by list name ("orders", "cart_preorder", "bt_cart",
     *  "bt_orders", "addresses", "credit_cards", "outbox", "fav_products", "fav_stores",
     *  "group_orders", "wish_votes", "wishes", ...). */
    public synchronized List<JsonObject> memberRecords(String mobile, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : shop.memberList(mobile, list)) {
            out.add(o.deepCopy());
        }
        return out;
    }

    /** Copies of all users, in the order they were created. */
    public synchronized List<UserView> users() {
        List<UserView> out = new ArrayList<>();
        for (User u : users.values()) {
            out.add(view(u));
        }
        return out;
    }

    public synchronized Optional<UserView> user(String mobile) {
        User u = users.get(mobile);
        return u == null ? Optional.empty() : Optional.of(view(u));
    }

    public synchronized boolean passwordMatches(String mobile, String password) {
        User u = users.get(mobile);
        return u != null && password != null && hash(u.salt, password).equals(u.passwordHash);
    }

    /** The last SMS code sent to the mobile (any flow), or null. */
    public synchronized String lastSmsCode(String mobile) {
        return lastSms.get(mobile);
    }

    /** Tokens of the open sessions of the mobile. */
    public synchronized List<String> tokensOf(String mobile) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, String> e : sessions.entrySet()) {
            if (e.getValue().equals(mobile)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    /** Now as the app's date-time text, yyyy-MM-dd HH:mm:ss. */
    static String timestamp() {
        return LocalDateTime.now().format(BANNER_TIME);
    }

    // ------------------------------------------------------------------ internals

    private User newUser(String mobile, String password) {
        User u = new User();
        int n = nextUserId++;
        u.id = String.valueOf(n);
        u.memberId = String.format("M%08d", n);
        u.mobile = mobile;
        u.salt = randomHex(16);
        u.passwordHash = hash(u.salt, password == null ? "" : password);
        u.cardNo = cardNumber(n);
        u.referralCode = newReferralCode();
        u.createdAt = Instant.now().toString();
        users.put(mobile, u);
        return u;
    }

    private User requireUser(String mobile) {
        User u = users.get(mobile);
        if (u == null) {
            // The session outlived its account; treated like an unknown member.
            throw new Refusal("1002", "查無帳號", "此手機號碼尚未註冊");
        }
        return u;
    }

    private User userByReferralCode(String code) {
        String c = code.toUpperCase(Locale.ROOT);
        for (User u : users.values()) {
            if (c.equals(u.referralCode)) {
                return u;
            }
        }
        return null;
    }

    private Sms matchSms(SmsPurpose purpose, String mobile, String code) {
        String key = purpose + ":" + mobile;
        Sms s = smsCodes.get(key);
        if (s == null) {
            throw new Refusal("1101", "驗證失敗", "請先取得驗證碼");
        }
        if (System.currentTimeMillis() > s.expiresAt) {
            smsCodes.remove(key);
            throw new Refusal("1103", "驗證失敗", "驗證碼已過期，請重新發送");
        }
        if (code == null || !s.code.equals(code)) {
            s.failures++;
            if (s.failures >= smsMaxFailures) {
                smsCodes.remove(key);
                throw new Refusal("1104", "驗證失敗", "驗證碼錯誤次數過多，請重新發送");
            }
            throw new Refusal("1102", "驗證失敗", "驗證碼錯誤");
        }
        return s;
    }

    private static void checkMobile(String mobile) {
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            throw new Refusal("1001", "格式錯誤", "手機號碼格式錯誤");
        }
    }

    private static void checkPassword(String password) {
        if (password == null || !PASSWORD.matcher(password).matches()) {
            throw new Refusal("1005", "格式錯誤", "密碼須為 6 到 12 碼英文字母與數字的組合");
        }
    }

    /** The zip code of the area in the county, or null when the pair is not in the list. */
    private String zipOf(String county, String area) {
        if (county == null || area == null) {
            return null;
        }
        for (JsonElement c : counties) {
            JsonObject co = c.getAsJsonObject();
            if (!county.equals(Json.str(co, "name")) || !co.has("provinces")) {
                continue;
            }
            for (JsonElement a : co.getAsJsonArray("provinces")) {
                JsonObject ao = a.getAsJsonObject();
                if (area.equals(Json.str(ao, "name"))) {
                    return Json.str(ao, "zip_code", "");
                }
            }
        }
        return null;
    }

    private static boolean isLive(JsonObject banner, LocalDateTime now) {
        try {
            String start = Json.str(banner, "start_time");
            String end = Json.str(banner, "end_time");
            if (start != null && !start.isEmpty() && now.isBefore(LocalDateTime.parse(start, BANNER_TIME))) {
                return false;
            }
            return end == null || end.isEmpty() || !now.isAfter(LocalDateTime.parse(end, BANNER_TIME));
        } catch (DateTimeParseException ex) {
            return true;
        }
    }

    /** Negative when a is older than b; missing parts count as 0, non-digits are ignored. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? number(x[i]) : 0;
            long q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** A 14-digit member card number (as the app's card form takes) with a GTIN-14 check digit. */
    private static String cardNumber(int n) {
        String body = String.format("29%011d", n);
        int sum = 0;
        for (int i = 0; i < 13; i++) {
            int d = body.charAt(i) - '0';
            sum += (i % 2 == 0) ? d * 3 : d;
        }
        return body + ((10 - sum % 10) % 10);
    }

    private String newReferralCode() {
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            if (userByReferralCode(sb.toString()) == null) {
                return sb.toString();
            }
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(md.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private UserView view(User u) {
        int open = 0;
        for (String m : sessions.values()) {
            if (m.equals(u.mobile)) {
                open++;
            }
        }
        return new UserView(u.id, u.memberId, u.mobile, u.name, u.nickName, u.sex, u.birthday,
                u.email, u.county, u.area, zipOf(u.county, u.area), u.address, u.cardNo,
                u.referralCode, u.promoCode, u.referredBy, u.points, u.buyTakeMember, open,
                u.createdAt);
    }
}
