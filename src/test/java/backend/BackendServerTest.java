/*
 * Runs the local backend on a free port for each test and drives it through form-encoded POSTs,
 * checking the responseCode string of each JSON reply. The tests cover SMS-code phone login,
 * token-guarded user endpoints and the paid state of member orders. Two server hooks stand in for
 * outside parties: lastSmsCode reads the code that was sent, and markOrderPaid settles an order.
 * Login must come first, because the token it returns gates every member call.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class BackendServerTest {
    private BackendServer server;

    /**
     * Port 0 lets the system choose a free port, and baseUrl reports the address in use.
     */
    @Before
    public void start() throws Exception { server = BackendServer.start(0); }

    @After
    public void stop() { server.stop(); }

    /** POSTs a form to path (as the app does, under /api/ or not) with an optional header token. */
    private JsonObject post(String path, String token, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        // kv alternates keys and values and needs an even count; an odd count indexes past the
        // end. Only values are URL-encoded, so ("phone","138…") becomes phone=138….
        for (int i = 0; i < kv.length; i += 2)
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString()));
        // The token travels in a request header named token, not in the form.
        if (token != null) b.header("token", token);
        String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        // Every reply, error replies included, must parse as a JSON object, because callers read
        // responseCode from it.
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private String login(String phone) throws Exception {
        post("user/send_sms", null, "phone", phone);
        // Uses the api/ prefix while the SMS request above does not, so each login exercises both
        // path forms.
        JsonObject r = post("api/user/login/phone", null, "register_id", "", "phone", phone, "sms_code", server.lastSmsCode(phone));
        assertEquals("E00000000", r.get("responseCode").getAsString());
        return r.getAsJsonObject("responseData").get("token").getAsString();
    }

    @Test
    public void smsCodeLogsInAndWrongCodeIsRefused() throws Exception {
        post("user/send_sms", null, "phone", "13800000000");
        String code = server.lastSmsCode("13800000000");
        // Chooses a code that cannot equal the real one, so the refusal is certain.
        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject refused = post("user/login/phone", null, "register_id", "", "phone", "13800000000", "sms_code", wrong);
        assertNotEquals("E00000000", refused.get("responseCode").getAsString());

        JsonObject ok = post("user/login/phone", null, "register_id", "", "phone", "13800000000", "sms_code", code);
        assertEquals("E00000000", ok.get("responseCode").getAsString());
        String token = ok.getAsJsonObject("responseData").get("token").getAsString();
        JsonObject details = post("user/details", token, "register_id", "");
        assertEquals("13800000000", details.getAsJsonObject("responseData").get("phone").getAsString());
    }

    @Test
    public void userEndpointsNeedAToken() throws Exception {
        // No token and an unknown token both get E00000401; an unknown path gets E00000404.
        assertEquals("E00000401", post("member/info", null, "test", "").get("responseCode").getAsString());
        assertEquals("E00000401", post("member/info", "not-a-token", "test", "").get("responseCode").getAsString());
        assertEquals("E00000404", post("no/such/endpoint", null).get("responseCode").getAsString());
    }

    @Test
    public void ordersStayUnpaidUntilTheTestMarksThemPaid() throws Exception {
        String token = login("13900000000");
        assertEquals("0", post("member/info", token, "test", "").getAsJsonObject("responseData").get("vip_state").getAsString());
        String order = post("member/order/create", token, "time_id", "m1", "is_guide", "0", "source", "", "course_id", "")
                .getAsJsonObject("responseData").get("order_code").getAsString();
        // Verifying before the order is marked paid must not succeed.
        assertNotEquals("E00000000", post("member/pay/verify", token, "order_code", order).get("responseCode").getAsString());

        server.markOrderPaid(order);
        assertEquals("1", post("member/pay/verify", token, "order_code", order).getAsJsonObject("responseData").get("is_pay").getAsString());
        // After a paid verify, vip_state changes from 0 to 1.
        assertEquals("1", post("member/info", token, "test", "").getAsJsonObject("responseData").get("vip_state").getAsString());
    }
}
