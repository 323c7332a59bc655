// Stand-in for the app's backend, written for local runs and tests: the catalogue read from seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Catalogue content: copybooks, glyphs, authors, courses, videos, live sessions, products, banners, settings. */
final class Seed {
    final JsonObject root;

    private Seed(JsonObject root) { this.root = root; }

    /** From the class path (stubs/ as a resource dir), else from the file stubs/backend/seed.json. */
    static Seed load() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(Path.of("stubs/backend/seed.json"));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Seed(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    /** Copies of the items of one kind (handlers may add fields to them). */
    List<JsonObject> all(String kind) { return where(kind, x -> true); }

    List<JsonObject> where(String kind, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        if (root.has(kind)) for (JsonElement e : root.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (keep.test(o)) out.add(o.deepCopy());
        }
        return out;
    }

    /** The item whose field equals the value, or an error envelope when there is none. */
    JsonObject get(String kind, String field, String value) {
        List<JsonObject> l = where(kind, o -> value.equals(str(o, field)));
        if (l.isEmpty()) throw Req.fail("不存在: " + kind + " " + value);
        return l.get(0);
    }

    JsonObject find(String kind, String field, String value) {
        List<JsonObject> l = where(kind, o -> value.equals(str(o, field)));
        return l.isEmpty() ? null : l.get(0);
    }

    JsonElement config(String name) { return root.getAsJsonObject("config").get(name); }

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Whether any of the fields contains the keyword (empty keyword: yes). */
    static boolean match(JsonObject o, String key, String... fields) {
        if (key.isEmpty()) return true;
        for (String f : fields) if (str(o, f).contains(key)) return true;
        return false;
    }
}
