// Stand-in for the app's backend, written for local runs and tests: membership, orders and payment checks (member/, order/).
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static backend.Req.o;

/**
 * Orders are created unpaid and stay unpaid: no endpoint, setting or date pays them. Only a test's own
 * call to BackendServer.markOrderPaid marks one paid; a paid membership order makes its user a member.
 */
final class MemberApi {
    private MemberApi() {}

    static String day(long ms) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)); }

    static Map<String, Object> orderJson(Store.Order o) {
        Map<String, Object> m = o("order_code", o.code, "business", o.business, "sku_code", o.sku, "title", o.title,
                "price", o.price, "total_price", o.price, "discount_price", o.price, "is_pay", o.paid ? "1" : "0", "status", o.paid ? 1 : 0,
                "create_time", o.created / 1000);
        m.put("order_info", o("order_code", o.code, "title", o.title, "price", o.price));
        m.putAll(o.extra);
        return m;
    }

    /** What a payment SDK would be handed; there is no payment service here, so paying never completes. */
    static Object paySign(Req q) { return sign(q, q.store.order(q.user, q.need("order_code"))); }

    static Map<String, Object> sign(Req q, Store.Order o) {
        if (o.paid) throw Req.fail("订单已支付");
        String nonce = Long.toHexString(q.store.random.nextLong());
        return o("wechat", o("appid", "local-standin", "partnerid", "", "prepayid", o.code, "package", "Sign=WXPay", "noncestr", nonce,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""), "alipay", "order_code=" + o.code);
    }

    /** Membership products: those that give membership days. */
    static java.util.List<JsonObject> memberProducts(Req q) {
        return q.store.seed.where("products", p -> p.has("days") && p.get("days").getAsInt() > 0);
    }

    /** Creates an unpaid order for a SKU of the given seed kind (price from the seed). */
    static Store.Order create(Req q, String business, String kind, String field, String sku) {
        JsonObject p = q.store.seed.get(kind, field, sku);
        int days = p.has("days") ? p.get("days").getAsInt() : 0;
        return q.store.newOrder(q.user, business, sku, Seed.str(p, p.has("name") ? "name" : p.has("course_name") ? "course_name" : "title"), p.get("price").getAsDouble(), days);
    }

    static void register(BackendServer s) {
        s.user("member/info", q -> {
            Store.User u = q.user;
            long left = Math.max(0, (u.vipEnd - System.currentTimeMillis()) / Store.DAY_MS);
            return o("vip_state", Store.vipState(u), "end_time", u.vipEnd == 0 ? "" : day(u.vipEnd), "remaining_days", left,
                    "is_permanent", "0", "is_master_card", "0", "nickname", u.nickname, "avatar", u.avatar,
                    "login_days", u.loginDays.size());
        });
        s.user("member/diff/pop", q -> o("pop_content", "2".equals(Store.vipState(q.user))
                ? "您的会员已于" + day(q.user.vipEnd) + "到期，续费后可继续使用会员内容" : ""));
        // member/products is declared twice in the app (a list and an object); the list form is served. The guide
        // paywall's list is the same: the page picks the guide's recommended or the master card itself.
        for (String p : new String[]{"member/products", "member/products/vip", "guide/member/products/v2"})
            s.pub(p, MemberApi::memberProducts);
        // The v2 API (base URL with /api/) declares member/products as an object holding the list.
        s.pub("api/member/products", q -> o("array", memberProducts(q)));
        s.pub("plan/products/advanced", q -> q.store.seed.get("products", "time_id", "advanced"));
        s.pub("member/product/live", q -> q.store.seed.get("products", "time_id", "live"));
        s.pub("member/equity/v2", q -> q.store.seed.all("equities"));
        s.pub("member/work/show", q -> q.store.seed.all("zitie").stream().map(z -> Seed.str(z, "cover")).toList());
        s.user("member/order/create", q -> {
            Store.Order o = create(q, "member", "products", "time_id", q.need("time_id"));
            o.extra.put("source", q.s("source"));
            // params: what the pay SDKs are handed (WeChat fields, Alipay order string as sign_data).
            Map<String, Object> sign = sign(q, o), params = new java.util.LinkedHashMap<>((Map<String, Object>) sign.get("wechat"));
            params.put("sign_data", sign.get("alipay"));
            return o("order_code", o.code, "params", params);
        });
        s.user("member/payup", MemberApi::paySign);
        s.user("order/pay/sign", MemberApi::paySign);
        s.user("member/pay/verify", q -> {
            Store.Order o = q.store.order(q.user, q.need("order_code"));
            // The pay screen takes any success answer as paid and checks again on a failure: an unpaid order fails.
            if (!o.paid) throw Req.fail("订单未支付");
            return o("order_code", o.code, "is_pay", o.paid ? "1" : "0", "is_bought", o.paid, "verify", o.paid ? 1 : 0,
                    "vip_state", Store.vipState(q.user));
        });
        s.user("order/get", q -> orderJson(q.store.order(q.user, q.need("order_code"))));
        // order/create: business "judge"/"call" sell seed judge_skus, "live"/"mini_class" sell live courses,
        // others sell membership products; the declared variants differ only in the fields they send.
        s.user("order/create", q -> {
            String business = q.s("business").isEmpty() ? "member" : q.s("business");
            Store.Order o;
            if (!q.s("sku_code").isEmpty() && q.store.seed.find("judge_skus", "sku_code", q.s("sku_code")) != null)
                o = create(q, business, "judge_skus", "sku_code", q.s("sku_code"));
            else if (!q.s("sku_code").isEmpty() && q.store.seed.find("live_courses", "sku_code", q.s("sku_code")) != null) {
                o = create(q, business, "live_courses", "sku_code", q.s("sku_code"));
                o.extra.put("course_id", Seed.str(q.store.seed.get("live_courses", "sku_code", q.s("sku_code")), "course_id"));
            } else if (!q.s("course_id").isEmpty()) {
                o = create(q, business, "live_courses", "course_id", q.s("course_id"));
                if ("1".equals(q.s("is_trial"))) o.price = 0;
            } else o = create(q, business, "products", "time_id", q.need("sku_code"));
            for (String k : new String[]{"course_id", "teacher_id", "duration", "start_times", "phone"})
                if (!q.s(k).isEmpty()) o.extra.put(k, q.s(k));
            return orderJson(o);
        });
        s.user("order/pay/trouble", q -> {
            Store.Order o = q.store.order(q.user, q.need("order_code"));
            return o("order_code", o.code, "is_pay", o.paid ? "1" : "0", "array", q.store.seed.all("pay_troubles"));
        });
        s.user("order/qw/popup", q -> {
            Store.Order o = q.store.order(q.user, q.need("order_code"));
            Object popup = o.paid ? q.store.seed.find("popups", "scene", "order") : null;
            return popup != null ? popup : o("need_popup", 0);
        });
        // The home card about the membership's end (about to end within a week, or ended), else the red-packet task.
        s.pub("member/week/upgrade", q -> {
            String state = Store.vipState(q.user);
            long left = q.user == null ? 0 : Math.max(0, (q.user.vipEnd - System.currentTimeMillis()) / Store.DAY_MS);
            if ("2".equals(state)) return o("show", 1, "type", 0, "state", 3, "head", "您的会员已于" + day(q.user.vipEnd) + "到期");
            if ("1".equals(state)) return left <= 7 ? o("show", 1, "type", 0, "state", 1, "left_days", left) : o("show", 0);
            // The red-packet task of a user who never was a member and follows a plan: two finished plan lessons unlock it.
            if (q.user == null || q.user.planIds.isEmpty()) return o("show", 0);
            long lessons = q.user.finishedDays.stream().filter(d -> !d.contains(":")).count();
            if (lessons < 2) return o("show", 1, "type", 1, "state", lessons == 0 ? 1 : 2, "done", Math.min(lessons, 1), "next", 0);
            // Its red packet lasts a day from the second lesson's finish, which the points history's 完成学习 dates.
            long done = q.user.redeemHistory.stream().filter(r -> "完成学习".equals(r.get("spec"))).mapToLong(r -> ((Number) r.get("ctime")).longValue())
                    .sorted().skip(1).findFirst().orElse(0);
            return o("show", 1, "type", 1, "state", 3, "done", 1, "next", 0, "count_down", Math.max(0, done + Store.DAY_MS / 1000 - System.currentTimeMillis() / 1000));
        });
    }
}
