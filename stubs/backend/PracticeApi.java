// Stand-in for the app's backend, written for local runs and tests: practice uploads and reviews, points, messages (judge/, award/, message/).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Req.o;
import static backend.Seed.str;

final class PracticeApi {
    private PracticeApi() {}

    /** Teacher reviews left: the free ones from the seed config plus paid "judge" orders, less those used. */
    static int reviewsLeft(Req q) {
        long used = q.store.practices.stream().filter(p -> p.get("uid").equals(q.user.id) && "teacher".equals(p.get("review_type"))).count();
        return (int) (q.store.seed.config("free_judge_times").getAsInt() + q.store.paidOrders(q.user, "judge").size() - used);
    }

    static Map<String, Object> practice(Req q, String id) {
        return q.store.practices.stream().filter(p -> id.equals(p.get("id"))).findFirst().orElseThrow(() -> Req.fail("作品不存在"));
    }

    static Object upload(Req q, String reviewType) {
        if ("teacher".equals(reviewType) && reviewsLeft(q) <= 0) throw Req.fail("点评次数不足，请先购买");
        Map<String, Object> p = o("id", String.valueOf(q.store.id()), "uid", q.user.id, "nickname", q.user.nickname, "avatar", q.user.avatar,
                "img_list", q.need("img_list"), "content", q.s("content"), "alias_type", q.s("alias_type"), "review_type", reviewType,
                "teacher_uid", q.s("teacher_uid"), "invite", q.s("invite"), "state", "0", "review", "", "create_time", System.currentTimeMillis() / 1000);
        q.store.practices.add(p);
        return o("id", p.get("id"), "left_judge_time", reviewsLeft(q));
    }

    /** A practice as judge/list shows it: ids as numbers, images as a list, the review state and the reviewing teacher. */
    static Map<String, Object> listItem(Map<String, Object> p) {
        Map<String, Object> i = new java.util.HashMap<>(p);
        i.putAll(o("id", Integer.parseInt((String) p.get("id")), "alias_type", ((String) p.get("alias_type")).isEmpty() ? 1 : Integer.parseInt((String) p.get("alias_type")),
                "ctime", p.get("create_time"), "img_list", List.of(((String) p.get("img_list")).split(",")),
                "judge_state", Integer.parseInt((String) p.get("state")), "invite", ((String) p.getOrDefault("invite", "")).isEmpty() ? 0 : 1));
        return i;
    }

    /** A practice with its teacher's review, as judge/detail and the review history send it (teacher_judge null until reviewed). */
    static Map<String, Object> detail(Req q, Map<String, Object> p) {
        Map<String, Object> up = listItem(p);
        up.put("name", p.get("nickname"));
        Map<String, Object> judge = null;
        if ("1".equals(p.get("state"))) {
            JsonObject t = q.store.seed.find("teachers", "uid", String.valueOf(p.get("teacher_uid")));
            String imgs = (String) p.getOrDefault("review_imgs", ""), cids = (String) p.getOrDefault("recommend_cids", "");
            List<Object> recommend = new ArrayList<>();
            for (String cid : cids.split(","))
                if (!cid.isEmpty()) {
                    JsonObject c = q.store.seed.find("courses", "course_id", cid);
                    if (c != null) recommend.add(o("course_id", Integer.parseInt(cid), "course_title", str(c, "title")));
                }
            judge = o("id", Integer.parseInt((String) p.get("id")), "teacher_id", t == null ? 0 : Integer.parseInt(str(t, "teacher_id")),
                    "teacher_name", t == null ? "" : str(t, "teacher_name"), "teacher_avatar", t == null ? "" : str(t, "avatar_url"),
                    "judge", p.get("review"), "audio", p.getOrDefault("review_audio", ""), "ctime", p.get("create_time"),
                    "img_list", imgs.isEmpty() ? List.of() : List.of(imgs.split(",")), "recommend", recommend);
        }
        Map<String, Object> m = o("user_practice", up);
        m.put("teacher_judge", judge);
        return m;
    }

    static List<Map<String, Object>> mine(Req q, long uid) {
        List<Map<String, Object>> l = new ArrayList<>(q.store.practices.stream().filter(p -> p.get("uid").equals(uid)).toList());
        java.util.Collections.reverse(l);
        return l;
    }

    static void register(BackendServer s) {
        s.user("judge/head", q -> o("vip_state", Store.vipState(q.user), "left_judge_time", reviewsLeft(q),
                "practice_num", mine(q, q.user.id).size(), "img", "files/judge_head_750x300.png",
                "days", mine(q, q.user.id).stream().map(p -> java.time.Instant.ofEpochSecond((Long) p.get("create_time")).atZone(java.time.ZoneId.systemDefault()).toLocalDate()).distinct().count(),
                "upload_num", mine(q, q.user.id).size(), "finish_judge_time", mine(q, q.user.id).stream().filter(p -> "1".equals(p.get("state"))).count()));
        s.user("judge/list", q -> o("user_practice_list", q.page(mine(q, q.user.id).stream()
                .filter(p -> q.s("tab_id").isEmpty() || "0".equals(q.s("tab_id")) || q.s("tab_id").equals(String.valueOf(Integer.parseInt((String) p.get("state")) + 1)))
                .map(PracticeApi::listItem).toList())));
        s.user("judge/list/user/history", q -> q.list(mine(q, q.i("uid", -1)).stream().map(p -> detail(q, p)).toList()));
        s.user("judge/detail", q -> detail(q, practice(q, q.need("id"))));
        s.user("judge/sku/list", q -> o("list", q.store.seed.all("judge_skus"), "left_judge_time", reviewsLeft(q)));
        s.user("judge/ai_review/submit", q -> upload(q, "ai"));
        // judge/upload is declared twice: a student's upload (invite/teacher_uid) and a teacher's review of practice "id".
        s.user("judge/upload", q -> {
            if (q.s("id").isEmpty()) return upload(q, "teacher");
            if (q.store.seed.find("teachers", "uid", String.valueOf(q.user.id)) == null) throw Req.fail("只有老师可以点评");
            Map<String, Object> p = practice(q, q.s("id"));
            p.putAll(o("state", "1", "review", q.s("content"), "review_imgs", q.s("img_list"), "review_audio", q.s("audio"),
                    "recommend_cids", q.s("recommend_cids"), "teacher_uid", String.valueOf(q.user.id)));
            return "";
        });
        s.user("judge/invite", q -> { practice(q, q.need("id")).put("invite_type", q.s("invite_type")); return ""; });
        s.pub("judge/readme", q -> q.store.seed.config("judge_readme"));

        s.user("award/property", q -> o("point_num", q.user.points, "badge_num", badges(q).stream().filter(b -> b.get("is_get").equals(1)).count(),
                "fav_num", q.user.favs.size() + q.user.favAuthors.size() + q.user.favCourses.size()));
        s.user("award/day/point", q -> o("point_num", q.user.points, "array", java.util.stream.IntStream.range(-3, 4).mapToObj(k -> {
            String date = java.time.LocalDate.now().plusDays(k).toString();
            return o("date", date, "txt", k == 0 ? "今日可领" : date.substring(5), "num", PlanApi.POINTS_PER_DAY,
                    "state", q.user.finishedDays.stream().anyMatch(d -> d.startsWith("at:" + date)) ? 1 : 0);
        }).toList()));
        s.user("award/redeem/items", q -> o("array", q.store.seed.all("redeem_items").stream().map(r -> o("type", r.get("type").getAsInt(),
                "sub_type", r.get("sub_type").getAsInt(), "dsub_type", 0, "name", str(r, "title"), "img", str(r, "img"),
                "consume_num", r.get("point").getAsInt(), "redeem_state", 0)).toList()));
        s.user("award/redeem", q -> {
            JsonObject item = q.store.seed.where("redeem_items", r -> str(r, "type").equals(q.s("type")) && str(r, "sub_type").equals(q.s("sub_type")))
                    .stream().findFirst().orElseThrow(() -> Req.fail("兑换项不存在"));
            int num = Math.max(1, q.i("num", 1)), cost = item.get("point").getAsInt() * num;
            if (q.user.points < cost) return o("state", 0, "toast", "积分不足");
            q.user.points -= cost;
            q.user.redeemHistory.add(0, o("spec", str(item, "title"), "property_state", 2, "num", cost, "ctime", System.currentTimeMillis() / 1000));
            return o("state", 1, "toast", "兑换成功", "point_num", q.user.points);
        });
        s.user("award/redeem/point", q -> o("array", q.page(q.user.redeemHistory)));
        s.user("award/badge/array", q -> o("array", List.of(o("title", "学习徽章", "array", badges(q)))));

        s.user("message/index", q -> {
            Map<String, Object> m = o();
            String[] names = {"system_msg", "notice_msg", "activity_msg"};
            for (int t = 1; t <= 3; t++) {
                List<JsonObject> l = messages(q, String.valueOf(t));
                JsonObject last = l.isEmpty() ? null : l.get(0);
                m.put(names[t - 1], o("unread", String.valueOf(l.stream().filter(x -> x.get("is_read").getAsInt() == 0).count()),
                        "msg_info", o("title", last == null ? "" : str(last, "title"), "time", last == null ? "" : str(last, "time"))));
            }
            return m;
        });
        s.user("message/list", q -> o("msgs", q.page(messages(q, q.s("message_type")))));
        s.user("message/read", q -> { q.store.seed.get("messages", "id", q.need("id")); q.user.readMessages.add(q.s("id")); return ""; });
        s.user("message/read/all", q -> { messages(q, q.s("message_type")).forEach(m -> q.user.readMessages.add(str(m, "id"))); return ""; });
    }

    /** Messages of a type ("0" or empty: all), newest first, each with "is_read" for this user. */
    static List<JsonObject> messages(Req q, String type) {
        List<JsonObject> l = q.store.seed.where("messages", m -> type.isEmpty() || "0".equals(type) || str(m, "message_type").equals(type));
        l.forEach(m -> m.addProperty("is_read", q.user.readMessages.contains(str(m, "id")) ? 1 : 0));
        l.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        return l;
    }

    /** Badges earned by finished plan days. */
    static List<Map<String, Object>> badges(Req q) {
        long days = q.user.finishedDays.stream().filter(d -> !d.contains(":")).count();
        return q.store.seed.all("badges").stream().map(b -> o("id", str(b, "id"), "name", str(b, "title"), "img", str(b, "img"),
                "need_days", b.get("days").getAsInt(), "is_get", days >= b.get("days").getAsInt() ? 1 : 0)).toList();
    }
}
