// Stand-in for the app's backend, written for local runs and tests: favourites and folders (fav/, author/fav, course/fav, font/fav).
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Req.o;
import static backend.Seed.str;

/** A favourite is {"id","type" (0 folder, 1 copybook page),"title","zitie_id","page","parent","order"}; parent "0" is the top level. */
final class FavApi {
    private FavApi() {}

    static List<String> ids(Req q, String k) { return Arrays.stream(q.need(k).split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList(); }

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
            if (!q.s("title").isEmpty()) { f.put("type", 0); f.put("title", q.s("title")); }
            else {
                var z = q.store.seed.get("zitie", "zitie_id", q.need("zitie_id"));
                String page = q.s("page").isEmpty() ? "1" : q.s("page");
                if (q.user.favs.stream().anyMatch(x -> z.get("zitie_id").getAsString().equals(x.get("zitie_id")) && page.equals(x.get("page"))))
                    throw Req.fail("已收藏");
                f.putAll(o("type", 1, "title", str(z, "title"), "zitie_id", str(z, "zitie_id"), "page", page, "author", str(z, "author"),
                        "img", "files/zitie_" + str(z, "zitie_id") + "_p" + page + "_600x900.png"));
            }
            q.user.favs.add(f);
            return "";
        });
        s.user("fav/query", q -> {
            String parent = q.s("parent").isEmpty() ? "0" : q.s("parent");
            return q.list(sorted(q.user.favs.stream().filter(f -> parent.equals(f.get("parent"))
                    && (q.s("type").isEmpty() || q.s("type").equals(String.valueOf(f.get("type"))))).toList()));
        });
        s.user("fav/list", q -> q.list(sorted(q.user.favs.stream().filter(f -> Integer.valueOf(1).equals(f.get("type"))).toList())));
        s.user("fav/move", q -> {
            String parent = q.need("parent");
            if (!"0".equals(parent) && !Integer.valueOf(0).equals(fav(q, parent).get("type"))) throw Req.fail("目标不是文件夹");
            ids(q, "ids").forEach(id -> fav(q, id).put("parent", parent));
            return "";
        });
        s.user("fav/delete", q -> {
            List<String> gone = new ArrayList<>(ids(q, "ids"));
            q.user.favs.removeIf(f -> gone.contains(f.get("id")) || gone.contains(f.get("parent")));
            return "";
        });
        s.user("fav/update/title", q -> { fav(q, q.need("id")).put("title", q.need("title")); return ""; });
        s.user("fav/update/order", q -> { fav(q, q.need("id")).put("order", q.i("order", 0)); return ""; });
        s.user("zitie/page/unfav", q -> {
            List<String> pages = ids(q, "pages");
            q.user.favs.removeIf(f -> pages.contains(f.get("id")) || pages.contains(f.get("zitie_id") + ":" + f.get("page")));
            return "";
        });

        s.user("author/fav", q -> { q.store.seed.get("authors", "name", q.need("name")); q.user.favAuthors.add(q.s("name")); return ""; });
        s.user("author/unfav", q -> { ids(q, "names").forEach(q.user.favAuthors::remove); return ""; });
        s.user("author/fav/update", q -> { q.user.favAuthors.clear(); q.user.favAuthors.addAll(ids(q, "names")); return ""; });
        s.user("author/fav/status", q -> o("status", q.user.favAuthors.contains(q.need("name")) ? 1 : 0));
        // author/favlist is declared twice (names, and an object with authors); the home shortcut's names list is served.
        s.user("author/favlist", q -> new ArrayList<>(q.user.favAuthors));

        toggle(s, "course/fav", "course/unfav", "course_id", "course_id", u -> u.favCourses);
        s.user("course/state/fav", q -> o("is_fav", q.user.favCourses.contains(q.need("course_id")) ? 1 : 0));
        s.user("course/favlist", q -> q.list(CatalogApi.courses(q, q.store.seed.where("courses", c -> q.user.favCourses.contains(str(c, "course_id"))))));
        toggle(s, "font/fav", "font/unfav", "word_id", "word_id", u -> u.favFonts);
        s.user("font/favlist", q -> o("list", q.store.seed.where("words", w -> q.user.favFonts.contains(str(w, "word_id"))
                && (q.s("hanzi").isEmpty() || q.s("hanzi").equals(str(w, "hanzi"))))));
        toggle(s, "font/video/fav", "font/video/unfav", "video_id", "video_ids", u -> u.favFontVideos);
        s.user("font/video/favlist", q -> q.list(q.store.seed.where("videos", v -> q.user.favFontVideos.contains(str(v, "video_id"))).stream().map(v -> CatalogApi.fontVideo(q, v)).toList()));
    }

    private static List<Map<String, Object>> sorted(Collection<Map<String, Object>> l) {
        List<Map<String, Object>> out = new ArrayList<>(l);
        out.sort((a, b) -> Integer.compare((Integer) a.get("order"), (Integer) b.get("order")));
        return out;
    }
}
