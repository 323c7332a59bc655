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

    /** How long a teacher holds a practice taken from the queue before it goes back (cancel_deadline). */
    static final long CLAIM_SECONDS = 24 * 3600;

    /** Teacher reviews left: the free ones from the seed config plus paid "judge" orders, less the practices sent to a teacher. */
    static int reviewsLeft(Req q) {
        long used = q.store.practices.stream().filter(p -> p.get("uid").equals(q.user.id) && "1".equals(p.get("invite"))).count();
        return (int) (q.store.seed.config("free_judge_times").getAsInt() + q.store.paidOrders(q.user, "judge").size() - used);
    }

    static Map<String, Object> practice(Req q, String id) {
        return q.store.practices.stream().filter(p -> id.equals(p.get("id"))).findFirst().orElseThrow(() -> Req.fail("作品不存在"));
    }

    /** A practice sent to a teacher ("invite" 1) uses up one review; one only uploaded does not. A teacher the student picked holds it at once. */
    static Object upload(Req q, String reviewType) {
        String invite = "1".equals(q.s("invite")) ? "1" : "0";
        if ("teacher".equals(reviewType) && invite.equals("1") && reviewsLeft(q) <= 0) throw Req.fail("点评次数不足，请先购买");
        Map<String, Object> p = o("id", String.valueOf(q.store.id()), "uid", q.user.id, "nickname", q.user.nickname, "avatar", q.user.avatar,
                "img_list", q.need("img_list"), "content", q.s("content"), "alias_type", q.s("alias_type"), "review_type", reviewType,
                "teacher_uid", q.s("teacher_uid"), "invite", invite, "state", "0", "review", "", "create_time", System.currentTimeMillis() / 1000,
                "cancel_deadline", 0L);
        q.store.practices.add(p);
        return o("id", p.get("id"), "left_judge_time", reviewsLeft(q));
    }

    /** A practice as judge/list shows it: ids as numbers, images as a list, the review state (judge_state 0 only uploaded, 1 with a
     *  teacher, 2 reviewed), its queue tab and the reviewing teacher. */
    static Map<String, Object> listItem(Req q, Map<String, Object> p) {
        Map<String, Object> i = new java.util.HashMap<>(p);
        i.putAll(o("id", Integer.parseInt((String) p.get("id")), "alias_type", ((String) p.get("alias_type")).isEmpty() ? 1 : Integer.parseInt((String) p.get("alias_type")),
                "ctime", p.get("create_time"), "img_list", List.of(((String) p.get("img_list")).split(",")),
                "judge_state", "1".equals(p.get("state")) ? 2 : "1".equals(p.get("invite")) ? 1 : 0, "invite", "1".equals(p.get("invite")) ? 1 : 0,
                "name", p.get("nickname"), "uid", String.valueOf(p.get("uid")), "tab_id", tabId(p)));
        JsonObject t = q.store.seed.find("teachers", "uid", String.valueOf(p.get("teacher_uid")));
        i.put("teacher_name", t == null ? "" : str(t, "teacher_name"));
        i.put("teacher_avatar", t == null ? "" : str(t, "avatar_url"));
        i.put("user_has_judge_history", q.store.practices.stream().anyMatch(x -> x.get("uid").equals(p.get("uid")) && "1".equals(x.get("state"))) ? 1 : 0);
        return i;
    }

    /** A practice with its teacher's review, as judge/detail and the review history send it (teacher_judge null until reviewed). */
    static Map<String, Object> detail(Req q, Map<String, Object> p) {
        Map<String, Object> up = listItem(q, p);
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
                    "judge", p.get("review"), "audio", p.getOrDefault("review_audio", ""), "ctime", p.get("review_time"),
                    "img_list", imgs.isEmpty() ? List.of() : List.of(imgs.split(",")), "recommend", recommend,
                    "live_course", o("courses", q.store.seed.where("live_courses", c -> List.of(String.valueOf(p.get("live_course")).split(",")).contains(str(c, "course_id")))));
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

    /** The teacher queue's tab of a practice: 2 waiting for a teacher, 3 held by a teacher, 4 reviewed. */
    static int tabId(Map<String, Object> p) {
        return "1".equals(p.get("state")) ? 4 : String.valueOf(p.get("teacher_uid")).isEmpty() ? 2 : 3;
    }

    static boolean isTeacher(Req q) { return q.store.seed.find("teachers", "uid", String.valueOf(q.user.id)) != null; }

    /** A teacher's queue, newest first: practices sent to a teacher that no other teacher holds; a hold past its deadline is let go. */
    static List<Map<String, Object>> queue(Req q) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : q.store.practices) {
            if (!"1".equals(p.get("invite"))) continue;
            long deadline = (Long) p.get("cancel_deadline");
            if ("0".equals(p.get("state")) && deadline > 0 && deadline < now) p.putAll(o("teacher_uid", "", "cancel_deadline", 0L));
            String holder = String.valueOf(p.get("teacher_uid"));
            if (holder.isEmpty() || holder.equals(String.valueOf(q.user.id))) l.add(0, p);
        }
        return l;
    }

    static void register(BackendServer s) {
        // The welcome picture only until the first upload: the practice tab then shows the list.
        s.user("judge/head", q -> o("vip_state", Store.vipState(q.user), "left_judge_time", reviewsLeft(q),
                "practice_num", mine(q, q.user.id).size(), "img", mine(q, q.user.id).isEmpty() ? "files/judge_head_750x300.png" : "",
                "days", mine(q, q.user.id).stream().map(p -> java.time.Instant.ofEpochSecond((Long) p.get("create_time")).atZone(java.time.ZoneId.systemDefault()).toLocalDate()).distinct().count(),
                "upload_num", mine(q, q.user.id).size(), "finish_judge_time", mine(q, q.user.id).stream().filter(p -> "1".equals(p.get("state"))).count()));
        // A teacher lists the queue, a student their own practices; tab 1 is all of them, tabs 2-4 as tabId.
        s.user("judge/list", q -> o("user_practice_list", q.page((isTeacher(q) ? queue(q) : mine(q, q.user.id)).stream()
                .filter(p -> List.of("", "0", "1").contains(q.s("tab_id")) || q.s("tab_id").equals(String.valueOf(tabId(p))))
                .map(p -> listItem(q, p)).toList())));
        s.user("judge/list/user/history", q -> q.list(mine(q, q.i("uid", -1)).stream().map(p -> detail(q, p)).toList()));
        s.user("judge/detail", q -> {
            Map<String, Object> p = practice(q, q.need("id"));
            if (p.get("uid").equals(q.user.id) && "1".equals(p.get("state"))) p.put("read", 1); // the student has seen the review
            return detail(q, p);
        });
        s.user("judge/sku/list", q -> o("list", q.store.seed.all("judge_skus"), "left_judge_time", reviewsLeft(q)));
        s.user("judge/ai_review/submit", q -> upload(q, "ai"));
        // judge/upload is declared twice: a student's upload (invite/teacher_uid) and a teacher's review of practice "id".
        s.user("judge/upload", q -> {
            if (q.s("id").isEmpty() && q.s("pid").isEmpty()) return upload(q, "teacher");
            if (!isTeacher(q)) throw Req.fail("只有老师可以点评");
            // id: the practice reviewed the first time; a changed review sends id 0 and the review's id (the practice's) as pid.
            String id = q.s("id").isEmpty() || "0".equals(q.s("id")) ? q.s("pid") : q.s("id");
            Map<String, Object> p = practice(q, id);
            if (!queue(q).contains(p)) throw Req.fail("这份练习已由其他老师点评");
            p.putAll(o("state", "1", "review", q.s("content"), "review_imgs", q.s("img_list"), "review_audio", q.s("audio"),
                    "recommend_cids", q.s("recommend_cids"), "live_course", q.s("live_course"), "teacher_uid", String.valueOf(q.user.id),
                    "review_time", System.currentTimeMillis() / 1000));
            return o("id", Integer.parseInt(id));
        });
        // invite_type 1: the student sends an uploaded practice to a teacher (one review); 2: a teacher takes one from the queue.
        s.user("judge/invite", q -> {
            Map<String, Object> p = practice(q, q.need("id"));
            if ("2".equals(q.s("invite_type"))) {
                if (!isTeacher(q)) throw Req.fail("只有老师可以点评");
                if (!queue(q).contains(p) || "1".equals(p.get("state"))) throw Req.fail("这份练习已由其他老师点评");
                if (String.valueOf(p.get("teacher_uid")).isEmpty())
                    p.putAll(o("teacher_uid", String.valueOf(q.user.id), "cancel_deadline", System.currentTimeMillis() / 1000 + CLAIM_SECONDS));
                return o("id", Integer.parseInt(q.s("id")));
            }
            if (!p.get("uid").equals(q.user.id)) throw Req.fail("作品不存在");
            if (!"1".equals(p.get("invite"))) {
                if (reviewsLeft(q) <= 0) throw Req.fail("点评次数不足，请先购买");
                p.put("invite", "1");
            }
            return o("id", Integer.parseInt(q.s("id")), "left_judge_time", reviewsLeft(q));
        });
        s.pub("judge/readme", q -> q.store.seed.config("judge_readme"));
        // The student's feedback on a review: id 0 asks for the reasons, another id is the reason picked for the practice judge_id.
        s.user("judge/trouble", q -> {
            if (q.i("id", 0) != 0) {
                Map<String, Object> p = practice(q, q.need("judge_id"));
                if (!p.get("uid").equals(q.user.id)) throw Req.fail("作品不存在");
                q.store.seed.get("judge_troubles", "id", q.s("id"));
                p.put("trouble", q.s("id"));
            }
            return o("array", q.store.seed.all("judge_troubles"));
        });
        // What a student answered in the onboarding guide, for the teacher reviewing their practice.
        s.user("judge/qa", q -> {
            Store.User u = q.store.users.get(UserApi.parseLong(q.need("target_uid")));
            List<Object> qa = new ArrayList<>();
            if (u != null) for (JsonObject x : q.store.seed.all("guide_questions")) {
                String a = u.switches.get("guide_qa:" + str(x, "question_id"));
                if (a != null) qa.add(o("q", str(x, "question"), "a", List.of(a)));
            }
            return o("qa_list", qa);
        });
        // A teacher's own live courses, which a review can recommend.
        s.user("live/teacher/courses/my", q -> {
            JsonObject t = q.store.seed.find("teachers", "uid", String.valueOf(q.user.id));
            return o("array", t == null ? List.of() : q.page(q.store.seed.where("live_courses", c -> str(c, "teacher_id").equals(str(t, "teacher_id")))
                    .stream().map(c -> o("id", c.get("course_id").getAsInt(), "title", str(c, "course_name"))).toList()));
        });

        // A lesson's practice page: the tips and the characters of the lesson's copybook, each with the photo the user uploaded of it.
        s.user("course/word/example", q -> {
            String video = q.need("video_id");
            JsonObject course = q.store.seed.all("courses").stream().filter(c -> CatalogApi.videosOf(c).stream()
                    .anyMatch(v -> str(v, "video_id").equals(video))).findFirst().orElseThrow(() -> Req.fail("视频不存在"));
            List<Map<String, Object>> words = q.store.seed.where("words", w -> str(w, "zitie_id").equals(str(course, "zitie_id"))).stream().limit(3)
                    .map(w -> lessonWord(q, video, str(course, "course_id"), w)).toList();
            return o("explain", q.store.seed.config("practice_explain"), "words", words);
        });
        s.user("course/word/practice/upload/v2", q -> {
            JsonObject w = q.store.seed.get("words", "word_id", q.need("word_id"));
            String key = q.need("video_id") + ":" + q.s("word_id");
            Map<String, Object> old = q.user.wordPractices.get(key);
            if (!q.s("practice_id").isEmpty() && (old == null || !old.get("user_practice_id").equals(q.s("practice_id")))) throw Req.fail("练习不存在");
            q.user.wordPractices.put(key, o("user_practice_id", old == null ? String.valueOf(q.store.id()) : old.get("user_practice_id"),
                    "img", q.need("practice_img"), "ctime", System.currentTimeMillis() / 1000));
            return lessonWord(q, q.s("video_id"), "", w);
        });

        s.user("award/property", q -> o("point_num", q.user.points, "badge_num", badges(q).stream().filter(b -> b.get("is_get").equals(1)).count(),
                "fav_num", q.user.favs.size() + q.user.favAuthors.size() + q.user.favCourses.size(), "patch_num", q.user.patchCards));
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
            if ("1".equals(str(item, "type"))) q.user.patchCards += num; // make-up cards, which study/patch takes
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

    /** A lesson character (Word): its model image, its writing video and the user's practice photo of it. */
    static Map<String, Object> lessonWord(Req q, String videoId, String courseId, JsonObject w) {
        Map<String, Object> mine = q.user.wordPractices.get(videoId + ":" + str(w, "word_id"));
        JsonObject v = q.store.seed.find("videos", "word_id", str(w, "word_id"));
        return o("user_practice_id", mine == null ? "" : mine.get("user_practice_id"), "course_id", courseId, "cover", str(w, "img"),
                "hanzi", str(w, "hanzi"), "user_practice_img", mine == null ? null : mine.get("img"), "video_id", v == null ? "" : str(v, "video_id"),
                "judge_id", 0, "judge_state", 0, "read", 0, "word_id", str(w, "word_id"));
    }

    /** Badges earned by finished plan days. */
    static List<Map<String, Object>> badges(Req q) {
        long days = q.user.finishedDays.stream().filter(d -> !d.contains(":")).count();
        return q.store.seed.all("badges").stream().map(b -> o("id", str(b, "id"), "name", str(b, "title"), "img", str(b, "img"),
                "need_days", b.get("days").getAsInt(), "is_get", days >= b.get("days").getAsInt() ? 1 : 0)).toList();
    }
}
