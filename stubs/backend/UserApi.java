// Stand-in for the app's backend, written for local runs and tests: login, user, settings, popups and the onboarding guide (user/, sys/, study/config, private_domain/, guide/).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Req.o;
import static backend.Seed.str;

final class UserApi {
    private UserApi() {}

    /** The user fields the app reads after login and from user/details (UserInfoBean). */
    static Map<String, Object> user(Store.User u, String token) {
        Map<String, Object> m = o("user_id", String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar,
                "phone", u.phone, "is_visitor", u.visitor ? "1" : "0", "is_bind_wx", u.unionid.isEmpty() ? "0" : "1",
                "vip_state", Store.vipState(u), "is_teacher", u.teacher ? 1 : 0, "create_time", u.created / 1000, "login_days", u.loginDays.size());
        if (token != null) m.put("token", token);
        return m;
    }

    private static Object login(Req q, Store.User u) {
        PlanApi.takeOver(q, u);
        String t = q.store.newToken(u);
        q.out.add("Set-Cookie", "token=" + t + "; Path=/; HttpOnly");
        q.out.add("token", t);
        return user(u, t);
    }

    /** The user of a phone number, made at its first sign-in. */
    private static Store.User phoneUser(Req q, String phone) {
        Store.User u = q.store.users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
        if (u == null) { u = q.store.newUser(false); u.phone = phone; u.nickname = "用户" + phone.substring(7); }
        JsonObject t = q.store.seed.find("teachers", "phone", phone);
        if (t != null && !u.teacher) { // a seed teacher's phone signs in as that teacher (user id = the teacher's uid)
            q.store.users.remove(u.id);
            u.id = Long.parseLong(str(t, "uid"));
            u.teacher = true;
            u.nickname = str(t, "teacher_name");
            u.avatar = str(t, "avatar_url");
            q.store.users.put(u.id, u);
        }
        return u;
    }

    static void register(BackendServer s) {
        s.pub("user/send_sms", q -> {
            String phone = q.need("phone");
            if (!phone.matches("1\\d{10}")) throw Req.fail("手机号格式不正确");
            q.store.sendSms(phone);
            return "";
        });
        s.pub("user/login/phone", q -> {
            String phone = q.need("phone");
            if (!q.store.takeSms(phone, q.s("sms_code"))) throw Req.fail("验证码错误或已过期");
            // A signed-in account with no phone (the account page's bind mode) takes the number and stays that user.
            if (q.user != null && !q.user.visitor && q.user.phone.isEmpty()) {
                if (q.store.users.values().stream().anyMatch(x -> phone.equals(x.phone)) || q.store.seed.find("teachers", "phone", phone) != null)
                    throw Req.fail("该手机号已绑定其他账号");
                q.user.phone = phone;
                return login(q, q.user);
            }
            return login(q, phoneUser(q, phone));
        });
        s.pub("user/login/visitor", q -> login(q, q.store.newUser(true)));
        s.pub("user/login/weixin", q -> {
            String unionid = q.need("unionid");
            Store.User u = q.store.users.values().stream().filter(x -> unionid.equals(x.unionid)).findFirst().orElse(null);
            if (u == null) {
                u = q.store.newUser(false);
                u.unionid = unionid;
                if (!q.s("nickname").isEmpty()) u.nickname = q.s("nickname");
                if (!q.s("headimgurl").isEmpty()) u.avatar = q.s("headimgurl");
            }
            return login(q, u);
        });
        // The operator's one-key token (stubs/com/umeng/umverify) carries the number the operator vouches for.
        s.pub("user/login/onekey", q -> {
            String token = q.need("token");
            if (!token.matches("onekey:1\\d{10}")) throw Req.fail("一键登录失败，请用验证码登录");
            return login(q, phoneUser(q, token.substring(7)));
        });
        s.user("user/heartbeat", q -> {
            q.user.lastSeen = System.currentTimeMillis();
            q.user.loginDays.add(LocalDate.now().toString());
            return o("time", q.user.lastSeen / 1000);
        });
        s.user("user/details", q -> user(q.user, null));
        s.user("user/info", q -> {
            Map<String, Object> m = user(q.user, null);
            m.put("login_days", q.user.loginDays.size());
            m.put("point_num", q.user.points);
            return m;
        });
        s.user("user/state", q -> {
            String uid = q.s("target_uid").isEmpty() ? String.valueOf(q.user.id) : q.s("target_uid");
            var t = q.store.seed.find("teachers", "uid", uid);
            Store.User u = q.store.users.get(parseLong(uid));
            return o("uid", uid, "is_teacher", t == null ? 0 : 1, "shifu", t == null ? 0 : 1, "is_online", u != null && System.currentTimeMillis() - u.lastSeen < 120_000 ? 1 : 0);
        });
        s.user("user/update/nickname", q -> { q.user.nickname = q.need("nickname"); return ""; });
        s.user("user/update/avatar", q -> {
            String path = q.p.values().stream().filter(v -> v.startsWith("files/upload_")).findFirst().orElseThrow(() -> Req.fail("没有图片"));
            q.user.avatar = path;
            return o("avatar", path);
        });
        s.user("user/logout", q -> { q.store.dropTokens(q.user); return ""; });
        s.user("user/delete", q -> { q.store.dropTokens(q.user); q.store.users.remove(q.user.id); return ""; });
        s.user("user/unbind/phone", q -> { q.user.phone = ""; return ""; });
        s.user("user/unbind/weixin", q -> { q.user.unionid = ""; return ""; });
        s.user("user/switch", q -> { q.user.switches.put(q.s("type"), q.s("state")); return o("type", q.s("type"), "state", q.s("state")); });
        s.user("user/jg/register", q -> "");
        s.user("user_gen/profile", q -> List.of(o("key", "昵称", "value", q.user.nickname), o("key", "手机号", "value", q.user.phone),
                o("key", "用户ID", "value", String.valueOf(q.user.id))));
        s.user("user_gen/profile/export", q -> {
            if (!q.need("email").contains("@")) throw Req.fail("邮箱格式不正确");
            q.user.switches.put("export:" + System.currentTimeMillis(), q.s("email"));
            return null;
        });
        s.user("user_gen/profile/export/list", q -> {
            List<Object> l = new ArrayList<>();
            q.user.switches.forEach((k, v) -> { if (k.startsWith("export:")) l.add(o("email", v, "time", Long.parseLong(k.substring(7)) / 1000, "zip_password", k.substring(k.length() - 6))); });
            return o("list", l);
        });
        s.pub("user/create/activation_record", q -> { q.store.activations++; return ""; });
        s.pub("user/track/signup", q -> "");
        s.pub("ad/report/attribution/first", q -> "");

        s.pub("study/config", q -> o("real_study_percent", q.store.seed.config("real_study_percent")));
        s.pub("sys/config", q -> q.store.seed.config("sys"));
        s.pub("sys/online_config", q -> q.store.seed.config("online"));
        s.pub("sys/config/push", q -> q.store.seed.config("push"));
        s.pub("sys/adspace", q -> q.store.seed.config("adspace"));
        s.pub("sys/msg/activity", q -> q.store.seed.config("msg_activity"));
        // A teacher's My tab shows the review queue among its configured entries.
        s.pub("sys/my/activity", q -> q.store.seed.config(q.user != null && q.user.teacher ? "teacher_my_activity" : "my_activity"));
        // Scene 8, the practice page's review-quota popup, comes only once the user has no teacher review left.
        s.pub("private_domain/popup/config", q -> "8".equals(q.s("scene")) && (q.user == null || PracticeApi.reviewsLeft(q) > 0) ? null
                : q.store.seed.find("popups", "scene", q.s("scene")));
        s.pub("private_domain/funnel/report", q -> null);
        s.user("activity/shut", q -> { q.user.shutActivities.add(q.s("type")); return null; });

        // guide/: the questionnaire with the user's saved answers marked, the plan page, comments, retain offer, steps.
        s.pub("guide/qa", q -> o("array", q.store.seed.all("guide_questions").stream().peek(x -> x.getAsJsonArray("options").forEach(op ->
                op.getAsJsonObject().addProperty("isSelected", q.user != null && str(op.getAsJsonObject(), "option")
                        .equals(q.user.switches.get("guide_qa:" + str(x, "question_id")))))).toList()));
        s.user("guide/qa/save", q -> {
            boolean known = false;
            for (var op : q.store.seed.get("guide_questions", "question_id", q.need("question_id")).getAsJsonArray("options"))
                known |= q.need("answer").equals(str(op.getAsJsonObject(), "option"));
            if (!known) throw Req.fail("没有这个选项");
            q.user.switches.put("guide_qa:" + q.s("question_id"), q.s("answer"));
            if (q.store.seed.all("guide_questions").stream().allMatch(x -> q.user.switches.containsKey("guide_qa:" + str(x, "question_id")))) PlanApi.guidePlan(q);
            return null;
        });
        s.pub("guide/promotion", q -> {
            JsonObject m = q.store.seed.config("guide_promotion").getAsJsonObject().deepCopy();
            List<String> planCourses = q.user == null ? List.of() : PlanApi.courseIds(q);
            m.add("courses", new Gson().toJsonTree(q.store.seed.where("courses", c -> planCourses.isEmpty() ? !"guide".equals(str(c, "cate_id")) : planCourses.contains(str(c, "course_id")))));
            return m;
        });
        s.pub("guide/comment/list", q -> q.store.seed.all("guide_comments"));
        s.pub("guide/pop", q -> {
            JsonObject m = q.store.seed.config("guide_pop").getAsJsonObject().deepCopy();
            m.addProperty("price", str(q.store.seed.get("products", "time_id", str(m, "time_id")), "price"));
            return m;
        });
        s.user("guide/burial/point", q -> { q.user.switches.put("guide_step", q.need("point")); return ""; });
        // the old guide: learner count, each page's answer, the chosen options per question, finishing
        s.pub("guide/learn/number", q -> o("num", q.store.users.size(), "date", LocalDate.now().toString()));
        s.user("guide/result/save", q -> { q.user.switches.put("guide_result:" + q.need("step"), q.need("answer")); return ""; });
        s.user("guide/question/save", q -> {
            for (var a : com.google.gson.JsonParser.parseString(q.need("answer")).getAsJsonArray())
                q.user.switches.put("guide_question:" + str(a.getAsJsonObject(), "question_id"), a.toString());
            return "";
        });
        s.user("guide/question/answer", q -> q.user.switches.entrySet().stream().filter(e -> e.getKey().startsWith("guide_question:"))
                .map(e -> com.google.gson.JsonParser.parseString(e.getValue())).toList());
        s.user("guide/finish", q -> { q.user.switches.put("guide_finished", "1"); PlanApi.guidePlan(q); return ""; });
        // the advanced learner's questions (senior); primary holds the guide's questions as one page
        s.pub("guide/questions", q -> o("primary", List.of(o("questions", q.store.seed.all("guide_questions"))),
                "senior", List.of(o("questions", q.store.seed.all("guide_senior_questions")))));
    }

    static long parseLong(String s) { try { return Long.parseLong(s); } catch (NumberFormatException e) { return -1; } }
}
