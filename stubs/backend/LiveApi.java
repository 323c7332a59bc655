// Stand-in for the app's backend, written for local runs and tests: live classes, teachers, bookings, training camps (home/live/, live/).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.Req.o;
import static backend.Seed.match;
import static backend.Seed.str;

/** Live sessions in the seed give "start_in_minutes"; their start_time is counted from now. */
final class LiveApi {
    private LiveApi() {}

    static List<JsonObject> sessions(Req q) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> l = q.store.seed.all("live_sessions");
        for (JsonObject x : l) {
            x.addProperty("start_time", now + x.get("start_in_minutes").getAsLong() * 60);
            if (q.user != null) x.addProperty("is_reserve", q.user.reserved.contains(str(x, "appoint_id")) ? 1 : 0);
            if (q.user != null) x.addProperty("is_reserved", q.user.reserved.contains(str(x, "appoint_id")));
        }
        l.sort((a, b) -> Long.compare(a.get("start_time").getAsLong(), b.get("start_time").getAsLong()));
        return l;
    }

    /** A filter the app sends as an int: 0 is its "all". */
    static String filter(Req q, String key) { return "0".equals(q.s(key)) ? "" : q.s(key); }

    static List<JsonObject> courses(Req q) {
        return q.store.seed.where("live_courses", c -> match(c, filter(q, "font_type"), "font_type") && match(c, filter(q, "type"), "type")
                && match(c, filter(q, "mini_type"), "mini_type"));
    }

    static void register(BackendServer s) {
        // state 2: a paid live-member order waits for its course choice; 1: membership on offer to one who is not a member; else 0 (nothing to show).
        s.pub("home/live/member", q -> {
            List<Store.Order> paid = q.user == null ? List.of() : q.store.paidOrders(q.user, "live_member");
            Store.Order open = paid.stream().filter(o -> !o.extra.containsKey("appoint_id")).findFirst().orElse(null);
            int state = open != null ? 2 : "1".equals(Store.vipState(q.user)) ? 0 : 1;
            return o("state", state, "order_code", open == null ? "" : open.code, "img", state == 0 ? "" : "files/live_member_" + state + "_120x120.png");
        });
        s.pub("home/live/guide", q -> sessions(q).stream().filter(x -> x.get("start_time").getAsLong() > System.currentTimeMillis() / 1000 - 3600)
                .findFirst().orElse(null));
        s.user("home/live/reserve", q -> {
            String id = str(q.store.seed.get("live_sessions", "appoint_id", q.need("appoint_id")), "appoint_id");
            q.user.reserved.add(id);
            return o("appoint_id", id, "is_reserve", 1, "is_reserved", true);
        });
        s.user("home/live/notify", q -> { q.user.notifyTeachers.add(q.need("teacher_id")); return o("teacher_id", q.s("teacher_id"), "is_notify", 1); });
        s.user("home/live/denotify", q -> { q.user.notifyTeachers.remove(q.need("to_uid")); return ""; });
        s.pub("live/today", q -> { List<JsonObject> today = sessions(q).stream().filter(x -> Math.abs(x.get("start_in_minutes").getAsLong()) < 24 * 60).toList(); return o("has", !today.isEmpty(), "list", today); });
        // The course pages read the page as "courses" (LiveCourseBean).
        s.pub("live/courses", q -> { Map<String, Object> m = q.list(courses(q)); m.put("courses", m.get("list")); return m; });
        s.pub("live/teachers", q -> q.list(q.store.seed.where("teachers", t -> match(t, filter(q, "font_type"), "font_type"))));
        s.pub("live/teacher/info", q -> q.s("teacher_id").isEmpty() ? q.store.seed.get("teachers", "uid", q.need("target_uid"))
                : q.store.seed.get("teachers", "teacher_id", q.s("teacher_id")));
        s.pub("live/teacher/infos", q -> Arrays.stream(q.need("teacher_ids").split(",")).map(id -> q.store.seed.find("teachers", "teacher_id", id.trim()))
                .filter(t -> t != null).toList());
        s.pub("live/teacher/courses", q -> q.list(q.store.seed.where("live_courses", c -> str(c, "teacher_id").equals(q.s("teacher_id")))));
        s.pub("live/course/info", q -> q.store.seed.get("live_courses", "course_id", q.need("course_id")));
        s.pub("live/course/index", q -> o("hot", q.store.seed.all("live_courses").stream().map(c -> str(c, "course_name")).limit(5).toList(),
                "hot_teacher", q.store.seed.all("teachers").stream().map(t -> str(t, "teacher_name")).limit(5).toList(),
                "recommend", q.store.seed.all("live_courses").stream().limit(4).toList()));
        s.pub("live/course/search", q -> o("courses", q.store.seed.where("live_courses", c -> match(c, q.s("keyword"), "course_name")),
                "teachers", q.store.seed.where("teachers", t -> match(t, q.s("keyword"), "teacher_name"))));
        s.pub("live/filter", q -> o("font_type", q.store.seed.all("teachers").stream().map(t -> str(t, "font_type")).distinct().toList()));
        s.pub("live/teacher/reviews", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Store.User u : q.store.users.values()) for (var e : u.switches.entrySet())
                if (e.getKey().startsWith("review:" + q.s("teacher_id") + ":")) {
                    String[] rc = e.getValue().split("\\|", 2);
                    l.add(o("nickname", u.nickname, "avatar", u.avatar, "rating", rc[0].matches("\\d+") ? Integer.parseInt(rc[0]) : 0, "comment", rc[1]));
                }
            return q.list(l);
        });
        s.user("live/comment/create", q -> {
            JsonObject x = q.store.seed.get("live_sessions", "appoint_id", q.need("appoint_id"));
            q.user.switches.put("review:" + str(x, "teacher_id") + ":" + q.s("appoint_id"), q.s("rating") + "|" + q.s("comment"));
            return "";
        });
        s.pub("live/training/camp/list", q -> o("list", q.store.seed.all("training_camps")));
        s.pub("live/training/camp/detail", q -> q.store.seed.get("training_camps", "id", q.need("id")));
        s.user("live/training/camp/appointlist", q -> o("list", sessions(q).stream().filter(x -> str(x, "camp_id").equals(q.s("id"))).toList()));
        s.user("live/training/camp/appoint", q -> {
            q.store.seed.get("training_camps", "id", q.need("id"));
            if (!"1".equals(Store.vipState(q.user))) throw Req.fail("训练营仅限会员报名");
            q.user.reserved.add("camp:" + q.s("id"));
            return "";
        });
        // A booking needs a paid order; orders are only paid through BackendServer.markOrderPaid.
        s.user("live/appointment/create", q -> {
            Store.Order o = q.store.order(q.user, q.need("order_code"));
            if (!o.paid) throw Req.fail("订单未支付");
            o.extra.put("appoint_id", String.valueOf(q.store.id()));
            o.extra.put("start_time", q.need("start_time"));
            o.extra.put("phone", q.s("phone"));
            return MemberApi.orderJson(o);
        });
        // Free start times for an order's lesson: the next 7 days on the hour, 10:00-20:00, less the times already booked.
        s.user("live/appointment/time", q -> {
            Store.Order o = q.store.order(q.user, q.need("order_code"));
            java.util.Set<String> taken = new java.util.HashSet<>();
            q.store.orders.values().forEach(x -> { if (x.extra.containsKey("start_time")) taken.add(x.extra.get("start_time")); });
            List<String> times = new ArrayList<>();
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            long hour = 3_600_000L, start = (System.currentTimeMillis() / hour + 1) * hour;
            for (long t = start; t < start + 7 * 24 * hour; t += hour) {
                String s1 = f.format(new java.util.Date(t)); int h = Integer.parseInt(s1.substring(11, 13));
                if (h >= 10 && h <= 20 && !taken.contains(s1)) times.add(s1);
            }
            return o("times", times, "phone", o.extra.getOrDefault("phone", ""));
        });
        s.user("live/appointment/modify", q -> {
            Store.Order o = q.store.orders.values().stream().filter(x -> x.userId == q.user.id && q.need("appoint_id").equals(x.extra.get("appoint_id")))
                    .findFirst().orElseThrow(() -> Req.fail("预约不存在"));
            o.extra.put("start_time", q.need("start_time"));
            if (!q.s("phone").isEmpty()) o.extra.put("phone", q.s("phone"));
            return MemberApi.orderJson(o);
        });
        s.user("live/appointment/list", q -> q.list(q.store.orders.values().stream()
                .filter(o -> o.userId == q.user.id && o.extra.containsKey("appoint_id")).map(MemberApi::orderJson).toList()));
        s.user("live/appointment/info/v2", q -> MemberApi.orderJson(q.store.order(q.user, q.need("order_code"))));
        // The mini class room: the session as the app's appointment (streaming once started), its streams, IM sign-in,
        // pushed courses and watch records. A booked session plays in full, any other gives a 5-minute preview.
        s.user("live/link", q -> room(q, q.need("appoint_id")));
        s.user("live/stream", q -> {
            JsonObject x = room(q, q.need("appoint_id"));
            String id = str(x, "appoint_id");
            boolean booked = q.user.reserved.contains(id);
            return o("stream", "files/push_" + id + "_" + q.user.id + ".flv", "cdn_stream", "files/live_" + id + ".flv",
                    "target_stream", q.s("target_uid").isEmpty() ? null : "files/push_" + id + "_" + q.s("target_uid") + ".flv",
                    "is_free", booked, "free_duration", booked ? 0 : 300);
        });
        s.user("live/im/token", q -> o("app_id", "local", "app_sign", "local", "user_id", String.valueOf(q.user.id),
                "nick_name", q.user.nickname, "nonce", String.valueOf(q.store.id()), "timestamp", System.currentTimeMillis() / 1000,
                "role", "student", "token", "im-" + q.user.id, "group_id", "live_" + str(room(q, q.need("appoint_id")), "appoint_id")));
        s.user("live/course/receive", q -> q.store.seed.get("live_courses", "course_id", q.need("course_id")));
        s.user("live/appointment/redPacket/popup", q -> o("need_popup", 0));
        s.user("live/appointment/watch/upsert", q -> {
            java.util.Set<Long> w = WATCHERS.computeIfAbsent(q.need("appointment_id"), k -> new java.util.HashSet<>());
            w.add(q.user.id);
            String id = q.s("id");
            return o("id", id.isEmpty() || "0".equals(id) ? q.store.id() : Long.parseLong(id), "live_num", w.size());
        });
        s.user("live/stream/start", q -> { room(q, q.need("appoint_id")); return ""; });
        s.user("live/stream/close", q -> { room(q, q.need("appoint_id")); return ""; });
    }

    private static final Map<String, java.util.Set<Long>> WATCHERS = new java.util.concurrent.ConcurrentHashMap<>();

    static JsonObject room(Req q, String appointId) {
        JsonObject x = q.store.seed.get("live_sessions", "appoint_id", appointId).deepCopy();
        long start = System.currentTimeMillis() / 1000 + x.get("start_in_minutes").getAsLong() * 60;
        x.addProperty("start_time", start);
        x.addProperty("status", 0);
        x.addProperty("stream_state", start <= System.currentTimeMillis() / 1000 ? 1 : 0);
        x.addProperty("is_teacher", false);
        x.addProperty("course_title", str(x, "title"));
        x.addProperty("course_pic", str(x, "cover"));
        return x;
    }
}
