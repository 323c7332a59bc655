// Stand-in for the app's backend, written for local runs and tests: in-memory state (users, tokens, orders, user data).
package backend;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** State that requests change and later requests read. Handlers run one at a time (locked on the store). */
final class Store {
    static final long SMS_TTL_MS = 5 * 60_000;
    static final long DAY_MS = 86_400_000L;

    final Seed seed;
    final SecureRandom random = new SecureRandom();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>(); // phone -> {code, sentAtMillis}
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** Uploaded practices of all users, oldest first: {"id","uid","img_list","content","review_type","state" (0 waiting, 1 reviewed),...}. */
    final List<Map<String, Object>> practices = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Object-store credentials from sys/sts_token: access key id -> {secret, security token, expiry millis}. */
    final Map<String, String[]> stsKeys = new HashMap<>();
    int activations;
    long nextId = 1;
    /** When the store began, in seconds: the seed's live sessions start counted from it. */
    final long started = System.currentTimeMillis() / 1000;

    Store(Seed seed) { this.seed = seed; }

    static final class User {
        long id;
        String phone = "", unionid = "", nickname, avatar = "files/avatar.png";
        boolean visitor;
        boolean teacher; // a seed teacher's account, signed in with the teacher's phone
        long vipEnd; // 0: never a member; set only by a paid membership order
        final long created = System.currentTimeMillis();
        long lastSeen;
        int points, patchCards;
        final Set<String> loginDays = new java.util.TreeSet<>();
        final List<Map<String, Object>> favs = new ArrayList<>(); // folders (type "1") and copybook pages (type "2")
        final List<Map<String, Object>> jizi = new ArrayList<>(); // works and folders of collected characters (JiziApi)
        final Set<String> favAuthors = new LinkedHashSet<>(), favCourses = new LinkedHashSet<>(),
                favFonts = new LinkedHashSet<>(), favFontVideos = new LinkedHashSet<>(), readMessages = new HashSet<>(),
                finishedDays = new HashSet<>(), reserved = new HashSet<>(), notifyTeachers = new HashSet<>(),
                shutActivities = new HashSet<>();
        final List<String> planIds = new ArrayList<>();
        final Map<String, Map<String, Object>> wordPractices = new LinkedHashMap<>(); // "video_id:word_id" -> a lesson character's practice photo
        final Map<String, Integer> studySeconds = new TreeMap<>(); // date -> seconds
        final Map<String, String> lastVideo = new HashMap<>(); // course_id -> video_id
        final Map<String, String> switches = new HashMap<>();
        final List<Map<String, Object>> redeemHistory = new ArrayList<>();
        String reviewState = "0", alarmTime = "", alarmEnable = "0";
    }

    static final class Order {
        String code, business, sku, title;
        long userId, created = System.currentTimeMillis();
        double price;
        int days; // membership days this order gives once paid
        boolean paid;
        final Map<String, String> extra = new LinkedHashMap<>();
    }

    long id() { return nextId++; }

    String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String t = java.util.HexFormat.of().formatHex(b);
        byToken.put(t, u);
        u.loginDays.add(LocalDate.now().toString());
        return t;
    }

    User userByToken(String token) {
        if (token == null) return null;
        synchronized (this) { return byToken.get(token); }
    }

    User newUser(boolean visitor) {
        User u = new User();
        u.id = 100000 + id();
        u.visitor = visitor;
        u.nickname = (visitor ? "游客" : "用户") + u.id;
        users.put(u.id, u);
        return u;
    }

    void dropTokens(User u) { byToken.values().removeIf(x -> x == u); }

    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    synchronized String smsCode(String phone) { String[] c = sms.get(phone); return c == null ? null : c[0]; }

    /** True once for the code last sent to the phone, within its lifetime. */
    boolean takeSms(String phone, String code) {
        String[] c = sms.get(phone);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() - Long.parseLong(c[1]) > SMS_TTL_MS) return false;
        sms.remove(phone);
        return true;
    }

    Order newOrder(User u, String business, String sku, String title, double price, int days) {
        Order o = new Order();
        o.code = "LO" + System.currentTimeMillis() + id();
        o.userId = u.id; o.business = business; o.sku = sku; o.title = title; o.price = price; o.days = days;
        orders.put(o.code, o);
        return o;
    }

    /** An order of this user, or an error envelope. */
    Order order(User u, String code) {
        Order o = orders.get(code);
        if (o == null || o.userId != u.id) throw Req.fail("订单不存在");
        return o;
    }

    synchronized boolean markOrderPaid(String code) {
        Order o = orders.get(code);
        if (o == null || o.paid) return false;
        o.paid = true;
        User u = users.get(o.userId);
        if (u != null && o.days > 0) u.vipEnd = Math.max(u.vipEnd, System.currentTimeMillis()) + o.days * DAY_MS;
        return true;
    }

    /** "0" never a member, "1" member, "2" expired. */
    static String vipState(User u) {
        return u == null || u.vipEnd == 0 ? "0" : u.vipEnd > System.currentTimeMillis() ? "1" : "2";
    }

    List<Order> paidOrders(User u, String business) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId == u.id && o.paid && o.business.equals(business)) l.add(o);
        return l;
    }

    synchronized String keepUpload(byte[] data) {
        String path = "files/upload_" + id() + ".png";
        uploads.put(path, data);
        return path;
    }

    synchronized void keepUpload(String path, byte[] data) { uploads.put(path, data); }

    synchronized byte[] upload(String path) { return uploads.get(path); }
}
