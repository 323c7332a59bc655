// Stand-in for the app's backend and its object store (Aliyun OSS), written for local runs and tests: sys/sts_token hands out
// short-lived credentials for a bucket on this machine; a PUT signed with them is kept and served back under files/oss/.
package backend;

import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HexFormat;

import static backend.Req.o;

final class OssApi {
    private OssApi() {}

    static final String BUCKET = "oss";
    static final long TTL_MS = 3600_000;

    static void register(BackendServer s) {
        // The endpoint is the address the app called: an IP, so the client addresses the bucket path-style (/oss/KEY).
        s.user("sys/sts_token", q -> {
            String id = "STS." + random(q.store, 8), secret = random(q.store, 16), token = random(q.store, 24);
            q.store.stsKeys.put(id, new String[]{secret, token, String.valueOf(System.currentTimeMillis() + TTL_MS)});
            return o("accessKeyId", id, "accessKeySecret", secret, "securityToken", token, "endpoint", "http://" + q.host,
                    "cdnUrl", "files/" + BUCKET, "bucket", BUCKET, "expiration", (System.currentTimeMillis() + TTL_MS) / 1000);
        });
    }

    private static String random(Store store, int bytes) {
        byte[] b = new byte[bytes];
        store.random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** PUT /oss/KEY with "Authorization: OSS id:signature" over the request's method, headers and resource. */
    static void put(HttpExchange ex, String path, Store store) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String key = path.startsWith(BUCKET + "/") ? path.substring(BUCKET.length() + 1) : "";
        String error = key.isEmpty() ? "NoSuchBucket" : check(ex, key, store);
        if (error != null) {
            System.out.println("Object store stand-in: refused PUT /" + path + ": " + error);
            byte[] xml = ("<Error><Code>" + error + "</Code></Error>").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(error.equals("NoSuchBucket") ? 404 : 403, xml.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(xml); }
            return;
        }
        store.keepUpload("files/" + BUCKET + "/" + key, body);
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }

    /** Null when the signature is right for credentials this store handed out and that have not expired, else the error code. */
    private static String check(HttpExchange ex, String key, Store store) {
        var h = ex.getRequestHeaders();
        String auth = h.getFirst("Authorization"), token = h.getFirst("x-oss-security-token");
        if (auth == null || !auth.startsWith("OSS ") || !auth.contains(":")) return "AccessDenied";
        String id = auth.substring(4, auth.lastIndexOf(':'));
        String[] cred;
        synchronized (store) { cred = store.stsKeys.get(id); }
        if (cred == null) return "InvalidAccessKeyId";
        if (Long.parseLong(cred[2]) < System.currentTimeMillis()) return "SecurityTokenExpired";
        if (!cred[1].equals(token)) return "InvalidSecurityToken";
        String toSign = "PUT\n" + value(h.getFirst("Content-MD5")) + "\n" + value(h.getFirst("Content-Type")) + "\n"
                + value(h.getFirst("Date")) + "\nx-oss-security-token:" + token + "\n/" + BUCKET + "/" + key;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(cred[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
            return signature.equals(auth.substring(auth.lastIndexOf(':') + 1)) ? null : "SignatureDoesNotMatch";
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String value(String s) { return s == null ? "" : s; }
}
