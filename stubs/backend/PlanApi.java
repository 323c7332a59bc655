// Stand-in for the app's backend, written for local runs and tests: study plans and study records (plan/, plan_gen/, study/, review/).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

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
                days.add(o("day_id", str(d, "day_id"), "day_detail_id", str(d, "day_id"), "title", str(d, "title"),
                        "zitie_id", str(d, "zitie_id"), "course_id", str(d, "course_id"), "lock", open ? "1" : "0", "is_finish", done ? "1" : "0"));
                open = done;
            }
            out.add(o("plan_id", id, "plan_name", str(p, "plan_name"), "font", str(p, "font"), "days", days));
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
        s.user("plan_gen/day_list_v2", q -> o("list", planList(q), "today_learn_duration", today(q.user),
                "today_learn_num", q.user.finishedDays.stream().filter(d -> d.startsWith("at:" + LocalDate.now())).count()));
        s.user("plan/list", q -> planList(q));
        s.user("plan/modify", q -> { setPlans(q); return ""; });
        s.user("plan/v2/modify", q -> { setPlans(q); return ""; });
        s.pub("plan/v2/detail", q -> Arrays.stream(q.need("plan_ids").split(",")).map(id -> q.store.seed.get("plans", "plan_id", id.trim())).toList());
        s.pub("plan/v2/font/zitie", q -> q.store.seed.where("zitie", z -> q.s("font").isEmpty() || str(z, "font").equals(q.s("font"))));
        s.pub("plan/v2/zitie/introduce", q -> q.store.seed.where("zitie", z -> q.s("font").isEmpty() || str(z, "font").equals(q.s("font"))));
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
            }
            return "";
        });
        s.user("plan/duration/report", q -> { study(q.user, q.i("duration", 0)); return ""; });
        s.user("plan/duration/query", q -> o("today_learn_duration", today(q.user),
                "total_learn_duration", q.user.studySeconds.values().stream().mapToInt(Integer::intValue).sum()));
        s.user("plan/v3/learn/record", q -> o("list", q.user.studySeconds.entrySet().stream().map(e -> o("date", e.getKey(), "duration", e.getValue())).toList()));

        s.user("study/report", q -> {
            study(q.user, q.i("duration", 0));
            if ("1".equals(q.s("complete_state"))) q.user.finishedDays.add("video:" + q.s("sub_id") + ":" + q.s("dsub_id"));
            return o("today_learn_duration", today(q.user), "point_num", q.user.points);
        });
        s.user("study/summary", q -> o("learn_day_num", q.user.studySeconds.size(), "continue_day_num", streak(q.user),
                "complete_course_num", q.user.finishedDays.stream().filter(d -> !d.contains(":")).count(),
                "total_course_num", planList(q).stream().mapToInt(p -> ((List<?>) ((Map<?, ?>) p).get("days")).size()).sum()));
        s.user("study/calendar", q -> o("month", q.s("month"), "list", q.user.studySeconds.entrySet().stream()
                .filter(e -> e.getKey().startsWith(q.s("month"))).map(e -> o("date", e.getKey(), "duration", e.getValue())).toList()));
        s.user("study/date", q -> o("date", q.need("date"), "duration", q.user.studySeconds.getOrDefault(q.s("date"), 0)));
        s.user("study/alarm", q -> { q.user.alarmTime = q.need("time"); q.user.alarmEnable = q.s("enable"); return null; });
        s.user("study/alarm/get", q -> o("time", q.user.alarmTime, "enable", q.user.alarmEnable));
        s.user("review/state", q -> o("state", q.user.reviewState));
        s.user("review/state/update", q -> { q.user.reviewState = q.need("state"); return null; });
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
}
