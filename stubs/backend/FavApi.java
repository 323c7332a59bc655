// Stand-in for the app's backend, written for local runs and tests: favourites and folders (fav/, author/fav, course/fav, font/fav).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Req.o;
import static backend.Seed.str;

/** A favourite is {"id","type" ("1" folder, "2" copybook page),"title","zitie_id","page","parent","order"}; parent "0" is the top level. */
final class FavApi {
    private FavApi() {}

    /** Ids as "a,b", a JSON array of strings or a list's text form "[a, b]". */
    static List<String> ids(Req q, String k) { return split(q.need(k)); }

    static List<String> split(String v) { return Arrays.stream(v.replaceAll("[\\[\\]\"]", "").split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList(); }

    static Map<String, Object> fav(Req q, String id) {
        return q.user.favs.stream().filter(f -> id.equals(f.get("id"))).findFirst().orElseThrow(() -> Req.fail("收藏不存在"));
    }

    static void toggle(BackendServer s, String add, String remove, String param, String removeParam, java.util.function.Function<Store.User, Set<String>> set) {
        s.user(add, q -> { set.apply(q.user).add(q.need(param)); return ""; });
        s.user(remove, q -> { ids(q, removeParam).forEach(set.apply(q.user)::remove); return ""; });
    }

    static void register(BackendServer s) {
        // fav/add is declared twice: with "title" it creates a folder, with zitie_id/page it collects a copybook page.
        s.user("fav/add", q -> {
            String parent = q.s("parent").isEmpty() ? "0" : q.s("parent");
            Map<String, Object> f = o("id", String.valueOf(q.store.id()), "parent", parent, "order", q.user.favs.size(), "create_time", System.currentTimeMillis() / 1000);
            if (!q.s("title").isEmpty()) { f.put("type", "1"); f.put("title", q.s("title")); }
            else {
                var z = q.store.seed.get("zitie", "zitie_id", q.need("zitie_id"));
                String page = q.s("page").isEmpty() ? "1" : q.s("page");
                if (q.user.favs.stream().anyMatch(x -> z.get("zitie_id").getAsString().equals(x.get("zitie_id")) && page.equals(x.get("page"))))
                    throw Req.fail("已收藏");
                if (!"0".equals(parent) && !"1".equals(fav(q, parent).get("type"))) throw Req.fail("目标不是文件夹");
                f.putAll(o("type", "2", "title", str(z, "title"), "zitie_id", str(z, "zitie_id"), "page", page, "focus_page", page, "author", str(z, "author"),
                        "cover_url", "files/zitie_" + str(z, "zitie_id") + "_p" + page + "_600x900.png"));
            }
            q.user.favs.add(f);
            return "";
        });
        // type "1": every folder; otherwise ("0") all items in the parent folder. A folder carries its item count.
        s.user("fav/query", q -> {
            String parent = q.s("parent").isEmpty() ? "0" : q.s("parent");
            return q.list(sorted(q.user.favs.stream().filter(f -> "1".equals(q.s("type")) ? "1".equals(f.get("type")) : parent.equals(f.get("parent")))
                    .peek(f -> { if ("1".equals(f.get("type"))) f.put("count", String.valueOf(q.user.favs.stream().filter(x -> f.get("id").equals(x.get("parent"))).count())); }).toList()));
        });
        s.user("fav/list", q -> q.list(sorted(q.user.favs.stream().filter(f -> "2".equals(f.get("type"))).toList())));
        s.user("fav/move", q -> {
            String parent = q.need("parent");
            if (!"0".equals(parent) && !"1".equals(fav(q, parent).get("type"))) throw Req.fail("目标不是文件夹");
            ids(q, "ids").forEach(id -> fav(q, id).put("parent", parent));
            return "";
        });
        s.user("fav/delete", q -> {
            List<String> gone = new ArrayList<>(ids(q, "ids"));
            q.user.favs.removeIf(f -> gone.contains(f.get("id")) || gone.contains(f.get("parent")));
            return "";
        });
        s.user("fav/update/title", q -> { fav(q, q.need("id")).put("title", q.need("title")); return ""; });
        // order: the item's new index among the items of its folder, the others keep their sequence.
        s.user("fav/update/order", q -> {
            Map<String, Object> f = fav(q, q.need("id"));
            List<Map<String, Object>> level = new ArrayList<>(sorted(q.user.favs.stream().filter(x -> f.get("parent").equals(x.get("parent"))).toList()));
            level.remove(f);
            level.add(Math.max(0, Math.min(q.i("order", 0), level.size())), f);
            for (int i = 0; i < level.size(); i++) level.get(i).put("order", i);
            return "";
        });
        // pages: a JSON array of {"zitie_id","page"}.
        s.user("zitie/page/unfav", q -> {
            for (JsonElement e : JsonParser.parseString(q.need("pages")).getAsJsonArray())
                q.user.favs.removeIf(f -> str(e.getAsJsonObject(), "zitie_id").equals(f.get("zitie_id")) && str(e.getAsJsonObject(), "page").equals(f.get("page")));
            return "";
        });

        s.user("author/fav", q -> { q.store.seed.get("authors", "name", q.need("name")); q.user.favAuthors.add(q.s("name")); return ""; });
        s.user("author/unfav", q -> { ids(q, "names").forEach(q.user.favAuthors::remove); return ""; });
        // The whole list in its new order; empty when the last author was removed.
        s.user("author/fav/update", q -> { q.user.favAuthors.clear(); q.user.favAuthors.addAll(split(q.s("names"))); return ""; });
        s.user("author/fav/status", q -> o("status", q.user.favAuthors.contains(q.need("name")) ? 1 : 0));
        // author/favlist is declared twice (names, and an object with authors); the home shortcut's names list is served.
        s.user("author/favlist", q -> new ArrayList<>(q.user.favAuthors));

        toggle(s, "course/fav", "course/unfav", "course_id", "course_id", u -> u.favCourses);
        s.user("course/state/fav", q -> o("is_fav", q.user.favCourses.contains(q.need("course_id")) ? 1 : 0));
        s.user("course/favlist", q -> q.list(CatalogApi.courses(q, q.store.seed.where("courses", c -> q.user.favCourses.contains(str(c, "course_id"))))));
        toggle(s, "font/fav", "font/unfav", "word_id", "word_id", u -> u.favFonts);
        s.user("font/favlist", q -> o("list", q.store.seed.where("words", w -> q.user.favFonts.contains(str(w, "word_id"))
                && (q.s("hanzi").isEmpty() || q.s("hanzi").equals(str(w, "hanzi")))).stream().map(w -> CatalogApi.word(q.store.seed, w)).toList()));
        toggle(s, "font/video/fav", "font/video/unfav", "video_id", "video_ids", u -> u.favFontVideos);
        s.user("font/video/favlist", q -> q.list(q.store.seed.where("videos", v -> q.user.favFontVideos.contains(str(v, "video_id"))).stream().map(v -> CatalogApi.fontVideo(q, v)).toList()));
    }

    private static List<Map<String, Object>> sorted(Collection<Map<String, Object>> l) {
        List<Map<String, Object>> out = new ArrayList<>(l);
        out.sort((a, b) -> Integer.compare((Integer) a.get("order"), (Integer) b.get("order")));
        return out;
    }
}
