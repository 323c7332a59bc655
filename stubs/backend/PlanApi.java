// Stand-in for the app's backend, written for local runs and tests: study plans and study records (plan/, plan_gen/, study/, review/).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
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

    static List<Object> planList(Req q) {
        List<Object> out = new ArrayList<>();
        for (String id : q.user.planIds) {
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
            out.add(o("plan_id", id, "plan_name", str(p, "plan_name"), "font", str(p, "font"), "is_exordium", "0", "days", days));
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

    static void register(BackendServer s) {
        s.user("plan_gen/day_list_v2", q -> o("list", planList(q), "completion", completion(q) + "%", "review", o("type", "-1"),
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
            return o("plan_ids", String.join(",", q.store.seed.where("plans", p -> ids.contains(str(p, "plan_id"))).stream().map(p -> str(p, "plan_id")).toList())); });
        s.user("plan/day/detail", q -> {
            JsonObject d = day(q, q.need("day_id"));
            Map<String, Object> m = o("day", d, "is_finish", q.user.finishedDays.contains(str(d, "day_id")) ? "1" : "0");
            if (!str(d, "zitie_id").isEmpty()) m.put("zitie", q.store.seed.find("zitie", "zitie_id", str(d, "zitie_id")));
            if (!str(d, "course_id").isEmpty()) m.put("course", q.store.seed.find("courses", "course_id", str(d, "course_id")));
            return m;
        });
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
            if ("1".equals(q.s("complete_state"))) q.user.finishedDays.add("video:" + q.s("sub_id") + ":" + q.s("dsub_id"));
            return o("today_learn_duration", today(q.user), "point_num", q.user.points);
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
        s.user("review/state", q -> o("state", q.user.reviewState));
        s.user("review/state/update", q -> { q.user.reviewState = q.need("state"); return ""; });
        s.pub("plan/exclusive/unit", q -> q.user == null ? null : unit(q));
    }

    /** The home plan card: the first unfinished day of the followed plans (null without a plan; the review once all are finished), with the plans' progress. */
    static Map<String, Object> unit(Req q) {
        List<Integer> ids = q.user.planIds.stream().map(Integer::valueOf).toList();
        int done = 0, all = 0;
        JsonObject next = null;
        String planId = "";
        for (String id : q.user.planIds) {
            JsonObject p = q.store.seed.find("plans", "plan_id", id);
            if (p == null) continue;
            for (JsonElement e : p.getAsJsonArray("days")) {
                all++;
                if (q.user.finishedDays.contains(str(e.getAsJsonObject(), "day_id"))) done++;
                else if (next == null) { next = e.getAsJsonObject(); planId = id; }
            }
        }
        // A finished plan: the card reviews it (review_type 0), offering 回顾 and a new plan.
        if (next == null) return all == 0 ? null : o("plan_id", ids.get(0), "plan_ids", ids, "complete_course_num", done, "total_course_num", all,
                "review_type", 0, "review_img", "files/plan_review_400x300.png");
        JsonObject c = q.store.seed.find("courses", "course_id", str(next, "course_id"));
        boolean today = q.user.finishedDays.stream().anyMatch(d -> d.startsWith("at:" + LocalDate.now()));
        return o("plan_id", Integer.valueOf(planId), "plan_ids", ids, "day_id", Integer.valueOf(str(next, "day_id")),
                "day_detail_id", Integer.valueOf(str(next, "day_id")), "course_id", str(next, "course_id").isEmpty() ? 0 : Integer.valueOf(str(next, "course_id")),
                "video_title", str(next, "title"), "video_bg", c == null ? "" : str(c, "cover"), "complete_course_num", done, "total_course_num", all,
                "review_type", -1, "is_dosage", today ? 1 : 0, "state", 0);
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
        List<String> order = List.of("篆书", "隶书", "楷书", "行书", "草书");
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

    /** One record per copybook of the finished plan days, with the dates it was studied. */
    static List<Object> records(Req q) {
        Map<String, List<String>> dates = new java.util.TreeMap<>();
        for (String f : q.user.finishedDays) if (f.startsWith("at:")) {
            String[] a = f.split(":", 3);
            JsonObject z = q.store.seed.find("zitie", "zitie_id", str(day(q, a[2]), "zitie_id"));
            if (z != null) dates.computeIfAbsent(str(z, "title"), k -> new ArrayList<>()).add(a[1]);
        }
        List<Object> out = new ArrayList<>();
        dates.forEach((name, ds) -> {
            ds.sort(null);
            out.add(o("zitie_name", name, "date_range", ds.get(0).equals(ds.get(ds.size() - 1)) ? ds.get(0) : ds.get(0) + "至" + ds.get(ds.size() - 1), "list", List.of()));
        });
        return out;
    }
}
