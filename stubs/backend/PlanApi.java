// Stand-in for the app's backend, written for local runs and tests: study plans and study records (plan/, plan_gen/, study/, review/).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Req.o;
import static backend.Seed.str;

/** A user follows the seed plans whose ids were set by plan/modify; a day unlocks when the one before it is finished. */
final class PlanApi {
    private PlanApi() {}

    static final int POINTS_PER_DAY = 10;

    /** The order the script styles are best learnt in. */
    static final List<String> SCRIPTS = List.of("篆书", "隶书", "楷书", "行书", "草书");

    static List<Object> planList(Req q) { return planList(q, q.user.planIds); }

    /** The seed's preface plans (is_exordium "1"), which every learner sees before its own plans. */
    static List<Object> exordium(Req q) {
        return planList(q, q.store.seed.where("plans", p -> "1".equals(str(p, "is_exordium"))).stream().map(p -> str(p, "plan_id")).toList());
    }

    static List<Object> planList(Req q, List<String> ids) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject p = q.store.seed.find("plans", "plan_id", id);
            if (p == null) continue;
            List<Object> days = new ArrayList<>();
            boolean open = true;
            for (JsonElement e : p.getAsJsonArray("days")) {
                JsonObject d = e.getAsJsonObject();
                boolean done = q.user.finishedDays.contains(str(d, "day_id"));
                JsonObject z = q.store.seed.find("zitie", "zitie_id", str(d, "zitie_id"));
                days.add(o("day_id", str(d, "day_id"), "day_detail_id", str(d, "day_id"), "title", str(d, "title"),
                        "zitie_id", str(d, "zitie_id"), "course_id", str(d, "course_id"), "lock", open ? "1" : "0", "is_finish", done ? "1" : "0",
                        "day_bg", z == null ? "" : str(z, "cover"), "course_num", "1", "course_complete_num", done ? "1" : "0"));
                open = done;
            }
            out.add(o("plan_id", id, "plan_name", str(p, "plan_name"), "font", str(p, "font"), "is_exordium", "1".equals(str(p, "is_exordium")) ? "1" : "0", "days", days));
        }
        return out;
    }

    static JsonObject day(Req q, String dayId) {
        for (JsonObject p : q.store.seed.all("plans")) for (JsonElement e : p.getAsJsonArray("days"))
            if (str(e.getAsJsonObject(), "day_id").equals(dayId)) { JsonObject d = e.getAsJsonObject(); d.addProperty("plan_id", str(p, "plan_id")); return d; }
        throw Req.fail("计划日不存在");
    }

    static int today(Store.User u) { return u.studySeconds.getOrDefault(LocalDate.now().toString(), 0); }

    static void setPlans(Req q) {
        List<String> ids = Arrays.stream(q.need("plan_ids").split(",")).map(String::trim).toList();
        for (String id : ids) q.store.seed.get("plans", "plan_id", id);
        q.user.planIds.clear();
        q.user.planIds.addAll(ids);
    }

    /** The guided plan: the seed plans in a script style the guide's answers chose, else the first plan. */
    static void guidePlan(Req q) {
        List<String> ids = q.store.seed.where("plans", p -> !"1".equals(str(p, "is_exordium")) && q.user.switches.containsValue(str(p, "font"))).stream().map(p -> str(p, "plan_id")).toList();
        q.user.planIds.clear();
        q.user.planIds.addAll(ids.isEmpty() ? List.of(str(q.store.seed.all("plans").get(0), "plan_id")) : ids);
    }

    /** At a login the signed-in user takes over the plan, its progress and the guide answers of the user whose session the request carries (the visitor), unless it has a plan. */
    static void takeOver(Req q, Store.User u) {
        Store.User from = q.user;
        if (from == null || from == u || from.planIds.isEmpty() || !u.planIds.isEmpty()) return;
        u.planIds.addAll(from.planIds);
        u.finishedDays.addAll(from.finishedDays);
        from.studySeconds.forEach((d, n) -> u.studySeconds.merge(d, n, Integer::sum));
        from.switches.forEach((k, v) -> { if (k.startsWith("guide")) u.switches.putIfAbsent(k, v); });
    }

    /** The courses of the user's plan days, each once. */
    static List<String> courseIds(Req q) {
        List<String> out = new ArrayList<>();
        for (String id : q.user.planIds) for (JsonElement e : q.store.seed.get("plans", "plan_id", id).getAsJsonArray("days"))
            if (!out.contains(str(e.getAsJsonObject(), "course_id"))) out.add(str(e.getAsJsonObject(), "course_id"));
        return out;
    }

    static void register(BackendServer s) {
        s.user("plan_gen/day_list_v2", q -> o("list", planList(q), "exordium", exordium(q), "completion", completion(q) + "%", "review", reviewTab(q),
                "is_new_reply", "0", "today_learn_duration", today(q.user),
                "today_learn_num", q.user.finishedDays.stream().filter(d -> d.startsWith("at:" + LocalDate.now())).count()));
        s.user("plan/list", q -> planList(q));
        s.user("plan/modify", q -> { setPlans(q); return ""; });
        s.user("plan/v2/modify", q -> { setPlans(q); return ""; });
        s.pub("plan/v2/detail", q -> detail(q, Arrays.stream(q.need("plan_ids").split(",")).map(id -> q.store.seed.get("plans", "plan_id", id.trim())).toList()));
        s.pub("plan/v2/font/zitie", q -> q.store.seed.where("plans", p -> str(p, "font").startsWith(q.s("font"))).stream()
                .map(p -> o("plan_id", str(p, "plan_id"), "zitie_name", str(p, "plan_name"))).toList());
        s.pub("plan/v2/zitie/introduce", q -> q.store.seed.where("zitie", z -> str(z, "font").startsWith(q.s("font"))));
        s.pub("plan/v2/intelligence/recommend", q -> { List<String> ids = Arrays.stream(q.need("plan_ids").split(",")).map(String::trim).toList();
            return o("plan_ids", String.join(",", q.store.seed.where("plans", p -> ids.contains(str(p, "plan_id"))).stream()
                    .sorted(Comparator.comparingInt(p -> SCRIPTS.indexOf(str(p, "font")))).map(p -> str(p, "plan_id")).toList())); });
        s.user("plan/day/detail", q -> dayDetail(q, day(q, q.need("day_id"))));
        s.user("plan/v2/day/finish", q -> {
            String id = str(day(q, q.need("day_detail_id")), "day_id");
            if (q.user.finishedDays.add(id)) {
                q.user.finishedDays.add("at:" + LocalDate.now() + ":" + id);
                q.user.points += POINTS_PER_DAY;
                q.user.redeemHistory.add(0, o("spec", "完成学习", "property_state", 1, "num", POINTS_PER_DAY, "ctime", System.currentTimeMillis() / 1000));
            }
            return "";
        });
        s.user("plan/duration/report", q -> { study(q.user, q.i("duration", 0)); return ""; });
        s.user("plan/duration/query", q -> o("today_learn_duration", today(q.user),
                "total_learn_duration", q.user.studySeconds.values().stream().mapToInt(Integer::intValue).sum()));
        s.user("plan/v3/learn/record", q -> o("list", q.user.studySeconds.entrySet().stream().map(e -> o("date", e.getKey(), "duration", e.getValue())).toList(),
                "record", records(q)));

        s.user("study/report", q -> {
            study(q.user, q.i("duration", 0));
            List<Object> awards = new ArrayList<>();
            if ("1".equals(q.s("complete_state"))) {
                q.user.finishedDays.add("video:" + q.s("sub_id") + ":" + q.s("dsub_id"));
                awards = awards(q);
            }
            return o("today_learn_duration", today(q.user), "point_num", q.user.points, "list", awards);
        });
        // A finished lesson's feedback: a rating (feed_state -1, 0, 1), the tags picked and the learner's own words.
        s.user("study/feedback", q -> {
            if (!List.of("-1", "0", "1").contains(q.s("feed_state"))) throw Req.fail("请选择评价");
            q.user.switches.put("feedback:" + q.need("sub_id") + ":" + q.s("dsub_id"),
                    q.s("feed_state") + "|" + q.s("feedback_options") + "|" + q.s("custom"));
            return null;
        });
        s.user("plan/v2/second/stage", q -> stageZitie(q));
        s.user("plan/v2/course/introduce", q -> o("course_intro", stageZitie(q)));
        s.user("plan/v2/work/images", q -> q.store.practices.stream().filter(p -> p.get("uid").equals(q.user.id))
                .flatMap(p -> Arrays.stream(String.valueOf(p.get("img_list")).split(","))).filter(u -> !u.isBlank()).toList());
        s.user("plan/v2/unlock", q -> {
            if (!"1".equals(Store.vipState(q.user))) throw Req.fail("开通会员后解锁");
            for (String id : q.need("plan_ids").split(",")) if (!id.isBlank() && !q.user.planIds.contains(id.trim())) q.user.planIds.add(id.trim());
            return "";
        });
        s.user("plan/course/finish", q -> {
            Map<String, Object> m = o("today_learn_num", q.user.finishedDays.stream().filter(d -> d.startsWith("at:" + LocalDate.now())).count(),
                    "learn_day_num", q.user.studySeconds.size(), "today_learn_duration", today(q.user));
            for (String id : q.user.planIds) {
                JsonObject p = q.store.seed.find("plans", "plan_id", id);
                if (p == null) continue;
                for (JsonElement e : p.getAsJsonArray("days")) {
                    JsonObject d = e.getAsJsonObject();
                    if (q.user.finishedDays.contains(str(d, "day_id")) || str(d, "course_id").equals(q.s("course_id"))) continue;
                    JsonObject c = q.store.seed.find("courses", "course_id", str(d, "course_id"));
                    if (c == null) continue;
                    long seconds = 0;
                    for (JsonElement v : c.getAsJsonArray("videos")) seconds += v.getAsJsonObject().get("duration").getAsLong();
                    m.putAll(o("video_bg", str(c, "cover"), "video_title", str(d, "title"), "duration", seconds));
                    return m;
                }
            }
            return m;
        });
        s.user("plan/exclusive/share", q -> {
            JsonObject c = q.store.seed.find("courses", "course_id", q.s("course_id"));
            return o("nickname", q.user.nickname, "avatar", q.user.avatar, "course_name", c == null ? "" : str(c, "title"),
                    "author", c == null ? "" : str(c, "author"), "cover", c == null ? "" : str(c, "cover"), "code_img", "files/share_code_200x200.png",
                    "learn_day_num", q.user.studySeconds.size(), "complete_course_num", q.user.finishedDays.stream().filter(d -> !d.contains(":")).count(),
                    "learn_duration", q.user.studySeconds.values().stream().mapToInt(Integer::intValue).sum());
        });
        s.user("study/summary", q -> o("learn_day_num", q.user.studySeconds.size(), "continue_day_num", streak(q.user),
                "complete_course_num", q.user.finishedDays.stream().filter(d -> !d.contains(":")).count(),
                "total_course_num", planList(q).stream().mapToInt(p -> ((List<?>) ((Map<?, ?>) p).get("days")).size()).sum(),
                "completion", completion(q), "today_learn_duration", today(q.user)));
        s.user("study/calendar", q -> o("month", q.s("month"), "array", calendar(q.user, q.need("month"))));
        s.user("study/date", q -> o("date", q.need("date"), "duration", q.user.studySeconds.getOrDefault(q.s("date"), 0),
                "patched", q.user.finishedDays.contains("patch:" + q.s("date")) ? 1 : 0,
                "course_num", q.user.finishedDays.stream().filter(d -> d.startsWith("at:" + q.s("date") + ":")).count()));
        s.user("study/alarm", q -> { q.user.alarmTime = q.need("time"); q.user.alarmEnable = q.s("enable"); return ""; });
        s.user("study/alarm/get", q -> o("time", q.user.alarmTime, "enable", q.user.alarmEnable));
        // The calendar reminder's week days (type 1); type 2 cancels it, and with it the study alarm.
        s.user("study/calendar/remind", q -> {
            if ("2".equals(q.need("type"))) { q.user.switches.remove("remind_days"); q.user.alarmEnable = "0"; }
            else q.user.switches.put("remind_days", q.need("days"));
            return "";
        });
        // Making up a missed day of the record calendar takes one make-up card (award/redeem).
        s.user("study/patch", q -> {
            String date = q.need("date");
            if (calendar(q.user, date.substring(0, 7)).stream().noneMatch(d -> o("date", date, "state", 2).equals(d))) throw Req.fail("这一天不需要补卡");
            if (q.user.patchCards <= 0) throw Req.fail("补签卡不足");
            q.user.patchCards--;
            q.user.finishedDays.add("patch:" + date);
            return o("toast", "补卡成功");
        });
        s.user("plan/user/feedback/report", q -> { day(q, q.need("day_id")); q.user.switches.put("feedback:" + q.s("day_id"), q.need("question")); return ""; });
        s.user("review/state", q -> o("state", reviewState(q)));
        s.user("review/page", q -> reviewPage(q));
        s.user("plan/homework", q -> { Map<String, Object> u = unit(q); return u == null || u.get("homework_state").equals(0) ? List.of()
                : List.of(o("day_id", u.get("day_id"), "title", u.get("video_title"), "homework", u.get("homework"))); });
        s.user("plan/exclusive/advance", q -> o("state", reviewState(q), "course_intro", stageZitie(q)));
        s.user("review/state/update", q -> { q.user.reviewState = q.need("state"); return ""; });
        s.pub("plan/exclusive/unit", q -> q.user == null ? null : unit(q));
    }

    /** The rewards of a finished lesson, each told once: the points of plan days finished, badges reached, the study
     *  reminder while none is set, and the feedback form for a lesson not yet rated. */
    static List<Object> awards(Req q) {
        List<Object> l = new ArrayList<>();
        for (String d : q.user.finishedDays)
            if (!d.contains(":") && q.user.switches.putIfAbsent("award_points:" + d, "1") == null) l.add(o("award_type", 1, "num", POINTS_PER_DAY));
        for (Map<String, Object> b : PracticeApi.badges(q))
            if (b.get("is_get").equals(1) && q.user.switches.putIfAbsent("award_badge:" + b.get("id"), "1") == null)
                l.add(o("award_type", 2, "img", b.get("img"), "name", b.get("name")));
        if (!"1".equals(q.user.alarmEnable) && q.user.switches.putIfAbsent("award_alarm", "1") == null) l.add(o("award_type", 3));
        if (!q.user.switches.containsKey("feedback:" + q.s("sub_id") + ":" + q.s("dsub_id")))
            l.add(o("award_type", 4, "feedback_options", q.store.seed.config("feedback_options")));
        return l;
    }

    /**
     * The home plan card (null without a plan): the first unfinished day of the followed plans and its next lesson, with the
     * plans' progress; once every day is finished the stage is over and its review is due (review_type 0, on the last day: 回顾 and a new plan).
     * Homework is due once a day was finished today and no practice was uploaded since.
     */
    static Map<String, Object> unit(Req q) {
        List<Integer> ids = q.user.planIds.stream().map(Integer::valueOf).toList();
        int done = 0, all = 0;
        JsonObject next = null, last = null, plan = null;
        for (String id : q.user.planIds) {
            JsonObject p = q.store.seed.find("plans", "plan_id", id);
            if (p == null) continue;
            for (JsonElement e : p.getAsJsonArray("days")) {
                all++;
                if (q.user.finishedDays.contains(str(e.getAsJsonObject(), "day_id"))) done++;
                else if (next == null) { next = e.getAsJsonObject(); plan = p; }
                if (next == null) { last = e.getAsJsonObject(); plan = p; }
            }
        }
        if (all == 0) return null;
        boolean review = next == null;
        JsonObject d = review ? last : next, c = q.store.seed.find("courses", "course_id", str(d, "course_id")), v = lesson(q.user, c);
        boolean today = q.user.finishedDays.stream().anyMatch(f -> f.startsWith("at:" + LocalDate.now()));
        long since = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        boolean homework = today && q.store.practices.stream().noneMatch(p -> p.get("uid").equals(q.user.id) && ((Number) p.get("create_time")).longValue() >= since);
        return o("plan_id", Integer.valueOf(str(plan, "plan_id")), "plan_ids", ids, "plan_type", "1".equals(str(plan, "is_exordium")) ? 3 : 1,
                "day_id", Integer.valueOf(str(d, "day_id")), "day_detail_id", Integer.valueOf(str(d, "day_id")),
                "course_id", c == null ? 0 : Integer.valueOf(str(c, "course_id")), "video_id", v == null ? 0 : Integer.valueOf(str(v, "video_id")),
                "video_title", str(d, "title"), "video_bg", c == null ? "" : str(c, "cover"), "minimum_percent", q.store.seed.config("real_study_percent").getAsInt(),
                "complete_course_num", done, "total_course_num", all, "review_type", review ? 0 : -1, "review_img", review ? "files/plan_review_400x300.png" : "",
                "homework", homework ? "完成练习" : "", "homework_state", homework ? 1 : 0, "is_dosage", today ? 1 : 0, "state", 0);
    }

    /** The lesson to study next in a course: its first video not yet studied to the end, else its first video. */
    static JsonObject lesson(Store.User u, JsonObject course) {
        if (course == null || course.getAsJsonArray("videos").isEmpty()) return null;
        for (JsonElement v : course.getAsJsonArray("videos"))
            if (u.finishedDays.stream().noneMatch(f -> f.startsWith("video:" + str(v.getAsJsonObject(), "video_id") + ":"))) return v.getAsJsonObject();
        return course.getAsJsonArray("videos").get(0).getAsJsonObject();
    }

    /** A plan day (plan/day/detail): its week and number in the plan, its copybook and the lessons of its course, locked until the day before is finished. */
    static Map<String, Object> dayDetail(Req q, JsonObject d) {
        JsonObject p = q.store.seed.get("plans", "plan_id", str(d, "plan_id")), c = q.store.seed.find("courses", "course_id", str(d, "course_id")),
                z = q.store.seed.find("zitie", "zitie_id", str(d, "zitie_id"));
        JsonArray days = p.getAsJsonArray("days");
        int index = 0;
        while (!str(days.get(index).getAsJsonObject(), "day_id").equals(str(d, "day_id"))) index++;
        boolean finished = q.user.finishedDays.contains(str(d, "day_id")),
                lock = index > 0 && !q.user.finishedDays.contains(str(days.get(index - 1).getAsJsonObject(), "day_id"));
        JsonObject now = finished || lock ? null : lesson(q.user, c);
        List<Object> list = new ArrayList<>();
        if (c != null) for (JsonElement e : c.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            boolean studied = finished || q.user.finishedDays.stream().anyMatch(f -> f.startsWith("video:" + str(v, "video_id") + ":"));
            list.add(o("course_id", str(c, "course_id"), "video_id", str(v, "video_id"), "day_detail_id", str(d, "day_id"), "video_title", str(v, "title"),
                    "lesson_number", "第" + (list.size() + 1) + "课", "video_bg", str(v, "cover"), "duration", str(v, "duration"),
                    "minimum_percent", q.store.seed.config("real_study_percent").getAsString(), "is_complete", studied ? "1" : "0",
                    "is_now_learn", v.equals(now) ? "1" : "0", "isLock", lock));
        }
        return o("week_name", "第" + (index / 7 + 1) + "周：" + str(d, "title"), "day_index", String.valueOf(index + 1), "list", list,
                "zitie_id", str(d, "zitie_id"), "zitie_name", z == null ? "" : str(z, "title"), "zitie_text", z == null ? "" : str(z, "title") + "》");
    }

    /**
     * The plan's review state: 0 while a day of the followed plans is open (or there is none); once all are finished the
     * stage's review is due (1) until review/page shows it, then the next stage is to be unlocked (2); review/state/update sets it.
     */
    static String reviewState(Req q) {
        Map<String, Object> u = unit(q);
        return u == null || u.get("review_type").equals(-1) ? "0" : "0".equals(q.user.reviewState) ? "1" : q.user.reviewState;
    }

    /** The record's review tab: none (-1) while the stage runs, then the review (1), then the next stage to unlock, for a member (2) or not (3). */
    static Map<String, Object> reviewTab(Req q) {
        String state = reviewState(q);
        return o("type", "0".equals(state) ? "-1" : "1".equals(state) ? "1" : "1".equals(Store.vipState(q.user)) ? "2" : "3", "title", "回顾",
                "img", "files/plan_review_400x300.png");
    }

    /** The finished stage in numbers: the first finished lesson and the first practice (seconds, image), the days studied and their share of the plan. */
    static Map<String, Object> reviewPage(Req q) {
        if ("1".equals(reviewState(q))) q.user.reviewState = "2";
        String first = q.user.finishedDays.stream().filter(f -> f.startsWith("at:")).sorted().findFirst().orElse(null);
        Map<String, Object> practice = q.store.practices.stream().filter(p -> p.get("uid").equals(q.user.id)).findFirst().orElse(null);
        long days = q.user.finishedDays.stream().filter(f -> f.startsWith("at:")).map(f -> f.split(":")[1]).distinct().count();
        int all = 0;
        for (String id : q.user.planIds) all += q.store.seed.get("plans", "plan_id", id).getAsJsonArray("days").size();
        JsonObject c = first == null ? null : q.store.seed.find("courses", "course_id", str(day(q, first.split(":", 3)[2]), "course_id"));
        int percent = all == 0 ? 0 : (int) Math.min(100, days * 100 / all);
        return o("first_course_done_time_stamp", first == null ? 0 : LocalDate.parse(first.split(":")[1]).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond(),
                "first_course_done_img", c == null ? "" : str(c, "cover"),
                "first_course_practice_time_stamp", practice == null ? 0 : practice.get("create_time"),
                "first_course_practice_img", practice == null ? "" : String.valueOf(practice.get("img_list")).split(",")[0],
                "clock_course_day_num", days, "clock_percentage", percent + "%", "clock_percentage_text", "计划" + all + "天，你学习了" + days + "天");
    }

    /** The copybooks of the user's plans, each once: name, cover and an introduction from its author and dynasty. */
    static List<Object> stageZitie(Req q) {
        List<Object> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (String id : q.user.planIds) {
            JsonObject p = q.store.seed.find("plans", "plan_id", id);
            if (p == null) continue;
            for (JsonElement e : p.getAsJsonArray("days")) {
                JsonObject z = q.store.seed.find("zitie", "zitie_id", str(e.getAsJsonObject(), "zitie_id"));
                if (z == null || !seen.add(str(z, "zitie_id"))) continue;
                out.add(o("zitie_name", str(z, "title"), "cover_url", str(z, "cover"),
                        "instruction", str(z, "dynasty") + " " + str(z, "author") + "《" + str(z, "title") + "》，" + str(z, "font")));
            }
        }
        return out;
    }

    static void study(Store.User u, int seconds) {
        if (seconds < 0) throw Req.fail("时长不正确");
        u.studySeconds.merge(LocalDate.now().toString(), seconds, Integer::sum);
    }

    static int streak(Store.User u) {
        int n = 0;
        for (LocalDate d = LocalDate.now(); u.studySeconds.containsKey(d.toString()); d = d.minusDays(1)) n++;
        return n;
    }

    /** Percent of the followed plans' days that are finished. */
    static int completion(Req q) {
        int all = 0, done = 0;
        for (Object p : planList(q)) for (Object d : (List<?>) ((Map<?, ?>) p).get("days")) {
            all++;
            if ("1".equals(((Map<?, ?>) d).get("is_finish"))) done++;
        }
        return all == 0 ? 0 : done * 100 / all;
    }

    /** Scores a plan choice out of 5: one script style is best, each copybook counts, scripts go 篆隶楷行草 in order, and 3 to 30 days a plan suits. */
    static Map<String, Object> detail(Req q, List<JsonObject> plans) {
        List<String> order = SCRIPTS;
        List<String> fonts = plans.stream().map(p -> str(p, "font")).toList();
        long fontCount = fonts.stream().distinct().count(), zitieCount = 0, dayCount = 0;
        boolean sorted = true;
        for (int i = 1; i < fonts.size(); i++) if (order.indexOf(fonts.get(i)) < order.indexOf(fonts.get(i - 1))) sorted = false;
        List<Object> intro = new ArrayList<>(), info = new ArrayList<>();
        for (JsonObject p : plans) {
            List<String> titles = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("days")) {
                dayCount++;
                JsonObject z = q.store.seed.find("zitie", "zitie_id", str(e.getAsJsonObject(), "zitie_id"));
                if (z != null && !titles.contains(str(z, "title"))) titles.add(str(z, "title"));
            }
            zitieCount += titles.size();
            info.add(o("plan_id", str(p, "plan_id"), "plan_name", str(p, "plan_name")));
            intro.add(o("title", str(p, "plan_name"), "desc", str(p, "font") + "，" + p.getAsJsonArray("days").size() + "天，" + String.join("、", titles)));
        }
        double font = Math.max(1, 6 - fontCount), zitie = Math.min(5, 2 + zitieCount), sequence = sorted ? 5 : 3;
        double perPlan = plans.isEmpty() ? 0 : (double) dayCount / plans.size();
        double speed = perPlan >= 3 && perPlan <= 30 ? 5 : 3;
        double score = Math.round((font + zitie + sequence + speed) / 4 * 10) / 10.0;
        return o("plan_info", info, "course_intro", intro, "instruction", score > 3.5 ? "" : "建议同一阶段只学一种书体，按篆隶楷行草的顺序安排",
                "score", o("score", String.valueOf(score), "select_font_score", String.valueOf(font), "select_zitie_score", String.valueOf(zitie),
                        "sequence_score", String.valueOf(sequence), "speed_score", String.valueOf(speed)));
    }

    /** A month's days: 1 studied (or made up), 2 missed since sign-up while following a plan, open to a make-up. */
    static List<Object> calendar(Store.User u, String month) {
        List<Object> out = new ArrayList<>();
        LocalDate first = LocalDate.parse(month + "-01"), joined = java.time.Instant.ofEpochMilli(u.created)
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        for (LocalDate d = first; d.getMonth() == first.getMonth() && d.isBefore(LocalDate.now().plusDays(1)); d = d.plusDays(1)) {
            String k = d.toString();
            if (u.studySeconds.getOrDefault(k, 0) > 0 || u.finishedDays.contains("patch:" + k)) out.add(o("date", k, "state", 1));
            else if (!u.planIds.isEmpty() && !d.isBefore(joined) && d.isBefore(LocalDate.now())) out.add(o("date", k, "state", 2));
        }
        return out;
    }

    /**
     * One record per copybook of the finished plan days, with the dates it was studied and the practice photos uploaded
     * in its plan lessons (course/word/practice/upload/v2; a lesson's course names its copybook).
     */
    static List<Object> records(Req q) {
        Map<String, List<String>> dates = new java.util.TreeMap<>();
        for (String f : q.user.finishedDays) if (f.startsWith("at:")) {
            String[] a = f.split(":", 3);
            JsonObject z = q.store.seed.find("zitie", "zitie_id", str(day(q, a[2]), "zitie_id"));
            if (z != null) dates.computeIfAbsent(str(z, "title"), k -> new ArrayList<>()).add(a[1]);
        }
        Map<String, List<String>> photos = new java.util.HashMap<>();
        List<String> courses = courseIds(q);
        q.user.wordPractices.forEach((key, p) -> {
            String course = str(CatalogApi.video(q.store.seed, key.split(":")[0]), "course_id");
            JsonObject z = q.store.seed.find("zitie", "zitie_id", str(q.store.seed.get("courses", "course_id", course), "zitie_id"));
            if (courses.contains(course) && z != null) photos.computeIfAbsent(str(z, "title"), k -> new ArrayList<>()).add(String.valueOf(p.get("img")));
        });
        List<Object> out = new ArrayList<>();
        dates.forEach((name, ds) -> {
            ds.sort(null);
            out.add(o("zitie_name", name, "date_range", ds.get(0).equals(ds.get(ds.size() - 1)) ? ds.get(0) : ds.get(0) + "至" + ds.get(ds.size() - 1),
                    "list", photos.getOrDefault(name, List.of())));
        });
        return out;
    }
}
