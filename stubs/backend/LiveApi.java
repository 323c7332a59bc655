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

/** Live sessions in the seed give "start_in_minutes"; their start_time is counted from the store's start. */
final class LiveApi {
    private LiveApi() {}

    static List<JsonObject> sessions(Req q) {
        List<JsonObject> l = q.store.seed.all("live_sessions");
        for (JsonObject x : l) {
            x.addProperty("start_time", q.store.started + x.get("start_in_minutes").getAsLong() * 60);
            if (q.user != null) x.addProperty("is_reserve", q.user.reserved.contains(str(x, "appoint_id")) ? 1 : 0);
            if (q.user != null) x.addProperty("is_reserved", q.user.reserved.contains(str(x, "appoint_id")));
        }
        l.sort((a, b) -> Long.compare(a.get("start_time").getAsLong(), b.get("start_time").getAsLong()));
        return l;
    }

    /** A filter the app sends as an int: 0 is its "all". */
    static String filter(Req q, String key) { return "0".equals(q.s(key)) ? "" : q.s(key); }

    /** The hub's filters use the codes of live/filter; its course-type codes (1 one-to-one, 2 mini class) are a course's mini_type plus one. */
    static List<JsonObject> courses(Req q) {
        String mini = filter(q, "mini_type").isEmpty() ? "" : String.valueOf(Integer.parseInt(filter(q, "mini_type")) - 1);
        return q.store.seed.where("live_courses", c -> match(c, filter(q, "font_type"), "font_type") && match(c, filter(q, "type"), "type")
                && match(c, mini, "mini_type") && match(c, filter(q, "time_type"), "time_type") && match(c, filter(q, "series_type"), "series_type"));
    }

    /** A start time as the app sends it (epoch seconds, or "yyyy-MM-dd HH:mm") in epoch seconds. */
    static long startSec(String v) {
        if (v.matches("\\d+")) return Long.parseLong(v);
        try { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(v).getTime() / 1000; }
        catch (java.text.ParseException e) { throw Req.fail("时间格式错误"); }
    }

    /** One-to-one bookings: the seed's (start_in_minutes from the store's start) and those made on a paid order; start in seconds. */
    static List<JsonObject> bookings(Req q) {
        List<JsonObject> l = q.store.seed.all("live_appointments");
        l.forEach(a -> a.addProperty("start", q.store.started + a.get("start_in_minutes").getAsLong() * 60));
        for (Store.Order o : q.store.orders.values()) {
            if (!o.extra.containsKey("appoint_id")) continue;
            JsonObject a = new JsonObject();
            a.addProperty("appoint_id", o.extra.get("appoint_id"));
            a.addProperty("teacher_id", o.extra.get("teacher_id"));
            a.addProperty("course_id", o.extra.getOrDefault("course_id", ""));
            a.addProperty("student_uid", String.valueOf(o.userId));
            a.addProperty("student_name", q.store.users.get(o.userId).nickname);
            a.addProperty("start", startSec(o.extra.get("start_time")));
            a.addProperty("duration", Integer.parseInt(o.extra.getOrDefault("duration", "30")));
            a.addProperty("order_code", o.code);
            l.add(a);
        }
        return l;
    }

    static boolean isTeacher(Req q, JsonObject booking) {
        return q.user != null && str(q.store.seed.get("teachers", "teacher_id", str(booking, "teacher_id")), "uid").equals(String.valueOf(q.user.id));
    }

    /** The user's bookings, as student or as teacher. */
    static List<JsonObject> myBookings(Req q) {
        return bookings(q).stream().filter(a -> str(a, "student_uid").equals(String.valueOf(q.user.id)) || isTeacher(q, a)).toList();
    }

    /** A booking as the app's Appoint: status 0 not started, 1 open (from 10 minutes before the start), 2 ended. */
    static Map<String, Object> appointJson(Req q, JsonObject a) {
        JsonObject t = q.store.seed.get("teachers", "teacher_id", str(a, "teacher_id")), c = q.store.seed.find("live_courses", "course_id", str(a, "course_id"));
        long start = a.get("start").getAsLong(), end = start + a.get("duration").getAsLong() * 60, now = System.currentTimeMillis() / 1000;
        int status = now >= end ? 2 : now >= start - 600 ? 1 : 0;
        boolean teacher = isTeacher(q, a);
        return o("appoint_id", a.get("appoint_id").getAsInt(), "teacher_id", t.get("teacher_id").getAsInt(), "series", c == null ? 0 : c.get("series").getAsInt(),
                "order_code", str(a, "order_code"), "is_teacher", teacher, "mini_type", c == null ? 0 : c.get("mini_type").getAsInt(), "status", status,
                "stream_state", status == 1 ? 1 : 0, "start_time", start, "end_time", end, "ctime", start, "course_title", str(c, "course_name"),
                "course_pic", str(c, "cover_url"), "playback_link", str(a, "playback_link"), "teacher_name", str(t, "teacher_name"),
                "teacher_avatar", str(t, "avatar_url"), "audience_name", str(a, "student_name"), "audience_avatar", "files/avatar.png",
                "to_uid", teacher ? str(a, "student_uid") : str(t, "uid"));
    }

    /** The user's paid live orders that no lesson is booked on yet. */
    static List<Store.Order> unbooked(Req q) {
        return q.store.orders.values().stream().filter(o -> o.userId == q.user.id && o.paid && o.extra.containsKey("course_id")
                && !o.extra.containsKey("appoint_id")).toList();
    }

    /** Free start times (epoch seconds) of a teacher: the next 7 days on the hour, 10:00-20:00, less the hours already booked. */
    static List<Long> freeHours(Req q, String teacherId) {
        java.util.Set<Long> taken = new java.util.HashSet<>();
        bookings(q).forEach(a -> { if (str(a, "teacher_id").equals(teacherId)) taken.add(a.get("start").getAsLong()); });
        List<Long> l = new ArrayList<>();
        long hour = 3600, first = (System.currentTimeMillis() / 1000 / hour + 1) * hour;
        java.util.Calendar cal = java.util.Calendar.getInstance();
        for (long t = first; t < first + 7 * 24 * hour; t += hour) {
            cal.setTimeInMillis(t * 1000);
            int h = cal.get(java.util.Calendar.HOUR_OF_DAY);
            if (h >= 10 && h <= 20 && !taken.contains(t)) l.add(t);
        }
        return l;
    }

    /** A teacher's free hours by date, as the booking forms list them; [hour] gives an hour's entry from its hour of the day. */
    static List<Object> freeDays(Req q, String teacherId, java.util.function.IntFunction<Object> hour) {
        Map<String, List<Object>> days = new java.util.LinkedHashMap<>();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        for (long t1 : freeHours(q, teacherId)) {
            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.setTimeInMillis(t1 * 1000);
            days.computeIfAbsent(f.format(cal.getTime()), k -> new ArrayList<>()).add(hour.apply(cal.get(java.util.Calendar.HOUR_OF_DAY)));
        }
        List<Object> out = new ArrayList<>();
        days.forEach((d, h) -> out.add(o("date", d, "full", false, "hours", h, "weekday", java.time.LocalDate.parse(d).getDayOfWeek().getValue())));
        return out;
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
        // A teacher is listed when one of the courses they teach passes the filters.
        s.pub("live/teachers", q -> { List<JsonObject> taught = courses(q);
            return q.list(q.store.seed.where("teachers", t -> taught.stream().anyMatch(c -> str(c, "teacher_id").equals(str(t, "teacher_id"))))); });
        s.pub("live/teacher/info", q -> q.s("teacher_id").isEmpty() ? q.store.seed.get("teachers", "uid", q.need("target_uid"))
                : q.store.seed.get("teachers", "teacher_id", q.s("teacher_id")));
        s.pub("live/teacher/infos", q -> Arrays.stream(q.need("teacher_ids").split(",")).map(id -> q.store.seed.find("teachers", "teacher_id", id.trim()))
                .filter(t -> t != null).toList());
        s.pub("live/teacher/courses", q -> q.list(q.store.seed.where("live_courses", c -> str(c, "teacher_id").equals(q.s("teacher_id")))));
        // A course's page: its teachers (price, trial and lesson length from the course) and the sign-up deadline of a mini class.
        s.pub("live/course/info", q -> {
            JsonObject c = q.store.seed.get("live_courses", "course_id", q.need("course_id"));
            JsonObject t = q.store.seed.get("teachers", "teacher_id", str(c, "teacher_id"));
            c.add("teachers", new com.google.gson.Gson().toJsonTree(List.of(o("teacher_id", t.get("teacher_id").getAsInt(), "teacher_name", str(t, "teacher_name"),
                    "avatar_url", str(t, "avatar_url"), "price", str(c, "price"), "trial_state", c.get("trial_state").getAsInt(), "duration", c.get("duration").getAsInt()))));
            if (c.has("deadline_in_days")) c.addProperty("deadline", System.currentTimeMillis() / 1000 + c.get("deadline_in_days").getAsLong() * 86400);
            return c;
        });
        s.pub("live/course/index", q -> o("hot", q.store.seed.all("live_courses").stream().map(c -> str(c, "course_name")).limit(5).toList(),
                "hot_teacher", q.store.seed.all("teachers").stream().map(t -> str(t, "teacher_name")).limit(5).toList(),
                "recommend", q.store.seed.all("live_courses").stream().limit(4).toList()));
        s.pub("live/course/search", q -> o("courses", q.store.seed.where("live_courses", c -> match(c, q.s("keyword"), "course_name")),
                "teachers", q.store.seed.where("teachers", t -> match(t, q.s("keyword"), "teacher_name")),
                "recommend", q.store.seed.all("live_courses").stream().limit(4).toList()));
        s.pub("live/filter", q -> q.store.seed.root.get("live_filter"));
        s.pub("live/teacher/reviews", q -> q.list(reviews(q, q.s("teacher_id"))));
        // A student's rating of the teacher is a review of the teacher; the teacher's comment on the student is kept apart.
        s.user("live/comment/create", q -> {
            JsonObject x = room(q, q.need("appoint_id"));
            String kind = x.get("is_teacher").getAsBoolean() ? "student_comment:" : "review:";
            q.user.switches.put(kind + str(x, "teacher_id") + ":" + q.s("appoint_id"), q.s("rating") + "|" + q.s("comment"));
            return "";
        });
        s.pub("live/training/camp/list", q -> o("list", q.store.seed.all("training_camps")));
        // A camp as its page reads it; status 2 once the user signed up.
        s.pub("live/training/camp/detail", q -> {
            JsonObject c = q.store.seed.get("training_camps", "id", q.need("id"));
            boolean in = q.user != null && q.user.reserved.contains("camp:" + q.s("id"));
            return o("id", c.get("id").getAsInt(), "name", str(c, "title"), "bg_img", str(c, "cover"), "sku_code", str(c, "sku_code"), "status", in ? 2 : c.get("status").getAsInt());
        });
        // A camp's lessons: all, the ended ones (their replays) and those not started.
        s.user("live/training/camp/appointlist", q -> {
            long now = System.currentTimeMillis() / 1000;
            List<Map<String, Object>> all = sessions(q).stream().filter(x -> str(x, "camp_id").equals(q.s("id"))).map(x -> o("appoint_id", x.get("appoint_id").getAsInt(),
                    "teacher_id", x.get("teacher_id").getAsInt(), "course_title", str(x, "title"), "course_pic", str(x, "cover"), "playback_link", str(x, "playback_link"),
                    "start_time", x.get("start_time").getAsLong(), "status", x.get("start_time").getAsLong() < now ? 2 : 0, "order_code", "",
                    "to_uid", Integer.parseInt(str(q.store.seed.get("teachers", "teacher_id", str(x, "teacher_id")), "uid")))).toList();
            return o("appoint_list", all, "end_list", all.stream().filter(x -> (int) x.get("status") == 2).toList(),
                    "not_started_list", all.stream().filter(x -> (int) x.get("status") != 2).toList());
        });
        s.user("live/training/camp/appoint", q -> {
            q.store.seed.get("training_camps", "id", q.need("id"));
            if (!"1".equals(Store.vipState(q.user))) throw Req.fail("训练营仅限会员报名");
            q.user.reserved.add("camp:" + q.s("id"));
            return "";
        });
        // A booking needs a paid order; orders are only paid through BackendServer.markOrderPaid. The teacher's booking form
        // names no order: it books on the user's order of a course of that teacher that no lesson is booked on yet.
        s.user("live/appointment/create", q -> {
            Store.Order o = q.store.orders.get(q.s("order_code"));
            if (o == null || o.userId != q.user.id) o = q.store.orders.values().stream().filter(x -> x.userId == q.user.id && !x.extra.containsKey("appoint_id")
                    && x.extra.containsKey("course_id") && q.s("teacher_id").equals(str(q.store.seed.get("live_courses", "course_id", x.extra.get("course_id")), "teacher_id")))
                    .min((a, b) -> Boolean.compare(b.paid, a.paid)).orElseThrow(() -> Req.fail("请先购买课程"));
            if (!o.paid) throw Req.fail("订单未支付");
            JsonObject c = q.store.seed.get("live_courses", "course_id", o.extra.get("course_id"));
            o.extra.put("appoint_id", String.valueOf(q.store.id()));
            o.extra.put("start_time", String.valueOf(startSec(q.need("start_time"))));
            o.extra.put("phone", q.s("phone"));
            o.extra.put("teacher_id", str(c, "teacher_id"));
            o.extra.putIfAbsent("duration", q.s("duration").isEmpty() ? str(c, "duration") : q.s("duration"));
            return MemberApi.orderJson(o);
        });
        // The teacher's booking form: lesson lengths, courses, the hours shown each day and the free hours per date,
        // the teacher's reviews and the user's lessons with the teacher.
        s.pub("live/appointment/detail/teacher", q -> {
            JsonObject t = q.store.seed.get("teachers", "teacher_id", q.need("teacher_id"));
            List<JsonObject> cs = q.store.seed.where("live_courses", c -> str(c, "teacher_id").equals(str(t, "teacher_id")));
            List<Object> durations = new ArrayList<>();
            for (JsonObject c : cs) durations.add(o("duration", c.get("duration").getAsInt(), "is_selectable", 1, "price", str(c, "price"), "selected", durations.isEmpty()));
            List<Object> business = freeDays(q, str(t, "teacher_id"), h -> h);
            List<Object> mine = q.user == null ? List.of() : myBookings(q).stream().filter(a -> str(a, "teacher_id").equals(str(t, "teacher_id"))).map(a -> {
                Map<String, Object> j = appointJson(q, a);
                return (Object) o("appoint_id", j.get("appoint_id"), "start_time", j.get("start_time"), "end_time", j.get("end_time"), "state", j.get("status"),
                        "modify", (int) j.get("status") == 0 && !isTeacher(q, a) ? 1 : 0);
            }).toList();
            return o("teacher_id", t.get("teacher_id").getAsInt(), "duration", durations,
                    "category", cs.stream().map(c -> o("id", c.get("course_id").getAsInt(), "name", str(c, "course_name"), "series", c.get("series").getAsInt(), "num", c.get("num").getAsInt())).toList(),
                    "entire_hours", java.util.stream.IntStream.rangeClosed(10, 20).boxed().toList(), "business_time", business,
                    "comment", reviews(q, str(t, "teacher_id")), "appoint", mine);
        });
        // A course's booking form: its lesson length with the dates and hours its teacher is free (the teacher at each hour),
        // the same dates as the recommended ones, every hour shown each day and the user's phone.
        s.pub("live/appointment/detail/course", q -> {
            JsonObject c = q.store.seed.get("live_courses", "course_id", q.need("course_id"));
            JsonObject t = q.store.seed.get("teachers", "teacher_id", str(c, "teacher_id"));
            Object teacher = o("teacher_id", t.get("teacher_id").getAsInt(), "teacher_name", str(t, "teacher_name"), "avatar_url", str(t, "avatar_url"), "price", str(c, "price"));
            List<Object> times = freeDays(q, str(t, "teacher_id"), h -> o("hour", h, "duration", c.get("duration").getAsInt(), "teachers", List.of(teacher), "selected", false, "full", false));
            return o("user_phone", q.user == null ? "" : q.user.phone, "series", c.get("series").getAsInt(), "num", c.get("num").getAsInt(),
                    "entire_hours", java.util.stream.IntStream.rangeClosed(10, 20).boxed().toList(), "recommend_times", times,
                    "durations", List.of(o("duration", c.get("duration").getAsInt(), "is_selectable", 1, "price", str(c, "price"), "times", times)));
        });
        s.pub("live/appointment/readme", q -> q.store.seed.root.get("live_readme"));
        // The first free hours of the teacher, as many as the course has lessons.
        s.pub("live/appointment/time/recommend", q -> {
            JsonObject c = q.store.seed.find("live_courses", "course_id", q.s("course_id"));
            if (c == null) c = q.store.seed.where("live_courses", x -> str(x, "teacher_id").equals(q.s("teacher_id"))).stream().findFirst().orElseThrow(() -> Req.fail("老师没有课程"));
            int n = c.get("series").getAsInt() == 1 ? c.get("num").getAsInt() : 1;
            return o("course_id", c.get("course_id").getAsInt(), "teacher_id", c.get("teacher_id").getAsInt(),
                    "recommend_times", freeHours(q, str(c, "teacher_id")).stream().limit(n).toList());
        });
        // Free start times for an order's lesson: the next 7 days on the hour, 10:00-20:00, less the times already booked.
        s.user("live/appointment/time", q -> {
            Store.Order o = q.store.order(q.user, q.need("order_code"));
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            String teacher = o.extra.getOrDefault("teacher_id", str(q.store.seed.find("live_courses", "course_id", o.extra.getOrDefault("course_id", "")), "teacher_id"));
            List<String> times = freeHours(q, teacher).stream().map(t -> f.format(new java.util.Date(t * 1000))).toList();
            return o("times", times, "phone", o.extra.getOrDefault("phone", ""));
        });
        s.user("live/appointment/modify", q -> {
            Store.Order o = q.store.orders.values().stream().filter(x -> x.userId == q.user.id && q.need("appoint_id").equals(x.extra.get("appoint_id")))
                    .findFirst().orElseThrow(() -> Req.fail("预约不存在"));
            o.extra.put("start_time", String.valueOf(startSec(q.need("start_time"))));
            if (!q.s("phone").isEmpty()) o.extra.put("phone", q.s("phone"));
            return MemberApi.orderJson(o);
        });
        // The booking record's tabs: 1 booked and not ended (with today's), 2 paid lessons not booked yet, 3 ended.
        s.user("live/appointment/list", q -> {
            List<Map<String, Object>> mine = myBookings(q).stream().map(a -> appointJson(q, a)).sorted((a, b) -> Long.compare((long) a.get("start_time"), (long) b.get("start_time"))).toList();
            boolean teacher = q.store.seed.find("teachers", "uid", String.valueOf(q.user.id)) != null;
            String today = MemberApi.day(System.currentTimeMillis());
            List<Map<String, Object>> list = switch (q.i("tab_id", 1)) {
                case 2 -> unbooked(q).stream().map(o -> { JsonObject c = q.store.seed.get("live_courses", "course_id", o.extra.get("course_id"));
                    return o("order_code", o.code, "teacher_id", c.get("teacher_id").getAsInt(), "series", c.get("series").getAsInt(), "mini_type", c.get("mini_type").getAsInt(),
                            "course_title", str(c, "course_name"), "course_pic", str(c, "cover_url"), "status", 0); }).toList();
                case 3 -> mine.stream().filter(a -> (int) a.get("status") == 2).toList();
                default -> mine.stream().filter(a -> (int) a.get("status") != 2).toList();
            };
            return o("is_teacher", teacher, "appoint_list", q.page(list), "today_appoint_list", q.i("tab_id", 1) != 1 ? List.of()
                    : list.stream().filter(a -> MemberApi.day((long) a.get("start_time") * 1000).equals(today)).toList());
        });
        s.user("live/appointment/list/head", q -> o("pend_num", myBookings(q).stream().filter(a -> (int) appointJson(q, a).get("status") != 2).count(),
                "not_appoint_num", unbooked(q).size()));
        // An order's booking (start_time in milliseconds), for its student or its teacher; an order not booked yet has none.
        s.user("live/appointment/info/v2", q -> myBookings(q).stream().filter(a -> str(a, "order_code").equals(q.s("order_code"))).findFirst()
                .map(a -> (Object) o("order_code", str(a, "order_code"), "appoint_id", a.get("appoint_id").getAsInt(), "start_time", a.get("start").getAsLong() * 1000))
                .orElseGet(() -> MemberApi.orderJson(q.store.order(q.user, q.need("order_code")))));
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

    static List<Map<String, Object>> reviews(Req q, String teacherId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Store.User u : q.store.users.values()) for (var e : u.switches.entrySet())
            if (e.getKey().startsWith("review:" + teacherId + ":")) {
                String[] rc = e.getValue().split("\\|", 2);
                l.add(o("nickname", u.nickname, "avatar", u.avatar, "rating", rc[0].matches("\\d+") ? Integer.parseInt(rc[0]) : 0, "comment", rc[1]));
            }
        return l;
    }

    private static final Map<String, java.util.Set<Long>> WATCHERS = new java.util.concurrent.ConcurrentHashMap<>();

    /** A live room: a one-to-one booking of the user (with the IM sign-in and the push and pull urls of both sides), else a live session. */
    static JsonObject room(Req q, String appointId) {
        JsonObject b = myBookings(q).stream().filter(a -> str(a, "appoint_id").equals(appointId)).findFirst().orElse(null);
        if (b != null) {
            JsonObject x = new com.google.gson.Gson().toJsonTree(appointJson(q, b)).getAsJsonObject();
            x.addProperty("im_token", "im-" + q.user.id);
            for (String side : new String[]{"teacher", "audience"}) {
                x.addProperty(side + "_push_url", "rtmp://127.0.0.1/live/" + appointId + "_" + side);
                x.addProperty(side + "_pull_url", "files/live_" + appointId + "_" + side + ".flv");
            }
            return x;
        }
        JsonObject x = q.store.seed.get("live_sessions", "appoint_id", appointId).deepCopy();
        long start = q.store.started + x.get("start_in_minutes").getAsLong() * 60;
        x.addProperty("start_time", start);
        x.addProperty("status", 0);
        x.addProperty("stream_state", start <= System.currentTimeMillis() / 1000 ? 1 : 0);
        x.addProperty("is_teacher", false);
        x.addProperty("course_title", str(x, "title"));
        x.addProperty("course_pic", str(x, "cover"));
        return x;
    }
}
