// Stand-in for the app's backend, written for local runs and tests: home feed and catalogue (home/, gallery/, zitie/, font/, author/, course/).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ibm.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static backend.Req.o;
import static backend.Seed.match;
import static backend.Seed.str;

final class CatalogApi {
    private CatalogApi() {}

    static List<JsonObject> videosOf(JsonObject course) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : course.getAsJsonArray("videos")) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject video(Seed seed, String videoId) {
        for (JsonObject c : seed.all("courses")) for (JsonObject v : videosOf(c))
            if (str(v, "video_id").equals(videoId)) { v.addProperty("course_id", str(c, "course_id")); return v; }
        throw Req.fail("视频不存在");
    }

    /** A home block: {"type","title","list"}. */
    static Map<String, Object> block(String type, String title, List<?> list) { return o("type", type, "title", title, "list", list); }

    /** A copybook as a gallery list row: {"type":"zitie","data":{...}}. */
    static Map<String, Object> workItem(JsonObject z) {
        return o("type", "zitie", "data", o("zitie_id", str(z, "zitie_id"), "zuopin_id", str(z, "zuopin_id"), "name", str(z, "title"),
                "author", str(z, "author"), "dynasty", str(z, "dynasty"), "cover_url", str(z, "cover"), "focus_page", 1, "hd", 0));
    }

    /** A copybook as a work row of a search or an author (ItemBean): free "0" for a member's copybook, video 1 when it has videos. */
    static Map<String, Object> itemBean(Seed d, JsonObject z) {
        return o("zuopin_id", str(z, "zuopin_id"), "zitie_id", str(z, "zitie_id"), "focus_page", 1, "name", str(z, "title"), "subtitle", str(z, "author"),
                "cover_url", str(z, "cover"), "free", "1".equals(str(z, "is_vip")) ? "0" : "1", "video", d.find("videos", "zitie_id", str(z, "zitie_id")) == null ? 0 : 1, "hd", 0);
    }

    /** A copybook video as a home row: the copybook's name, its author and the video cover. */
    static Map<String, Object> videoItem(Seed d, JsonObject v) {
        JsonObject z = d.find("zitie", "zitie_id", str(v, "zitie_id"));
        return o("zitie_id", str(v, "zitie_id"), "writer_id", str(v, "writer_id"), "name", z == null ? str(v, "title") : str(z, "title"),
                "author", str(v, "author"), "title", str(v, "title"), "copy_img", str(v, "cover"));
    }

    /** Adds the app's glyph names (WordBean) to a copy of a seed word: id, key, the three images and its copybook's title (zitie, and from as the result grid reads it), type 2 (真迹) when it lies in a copybook, and its video count. */
    static JsonObject word(Seed d, JsonObject w) {
        w.addProperty("id", str(w, "word_id"));
        w.addProperty("key", str(w, "hanzi"));
        JiziApi.images(str(w, "img")).forEach((k, v) -> w.addProperty(k, (String) v));
        JsonObject z = d.find("zitie", "zitie_id", str(w, "zitie_id"));
        if (z != null) { w.addProperty("zitie", str(z, "title")); w.addProperty("from", str(z, "title")); w.addProperty("zitie_type", "2"); }
        w.addProperty("video_count", d.where("videos", v -> str(v, "word_id").equals(str(w, "word_id"))).size());
        // Where the glyph stands on its 600x900 page ("x,y,w,h"): 200-pixel squares in columns of three, read from the right.
        List<JsonObject> page = d.where("words", x -> str(x, "zitie_id").equals(str(w, "zitie_id")) && str(x, "page").equals(str(w, "page")));
        int i = 0;
        while (i < page.size() && !str(page.get(i), "word_id").equals(str(w, "word_id"))) i++;
        w.addProperty("frame", (400 - i / 3 * 200) + "," + (i % 3 * 200) + ",200,200");
        return w;
    }

    /** A glyph's writing video as the player reads it: its id is also its VOD id, its url the play url, the user's favourite flag and its glyph. */
    static JsonObject fontVideo(Req q, JsonObject v) {
        v.addProperty("vod_video_id", str(v, "video_id"));
        v.addProperty("play_url", str(v, "video_url"));
        v.addProperty("fav", q.user != null && q.user.favFontVideos.contains(str(v, "video_id")) ? "1" : "0");
        JsonObject w = q.store.seed.find("words", "word_id", str(v, "word_id"));
        if (w != null) v.add("glyph", word(q.store.seed, w.deepCopy()));
        return v;
    }

    static List<Object> videoRows(Seed d, List<JsonObject> l) { return new ArrayList<>(l.stream().map(v -> o("type", "zitie_video", "data", videoItem(d, v))).toList()); }

    /** The seed's questions for a teacher, those with an id in [old] last, so a new batch differs from the shown one. */
    static List<JsonObject> troubles(Seed d, List<String> old) {
        List<JsonObject> l = new ArrayList<>(d.all("troubles"));
        l.sort(Comparator.comparing(x -> old.contains(str(x, "id"))));
        return l;
    }

    static Map<String, Object> courseJson(Req q, JsonObject c) {
        Map<String, Object> m = o("course_id", str(c, "course_id"), "cate_id", str(c, "cate_id"), "title", str(c, "title"),
                "cover", str(c, "cover"), "author", str(c, "author"), "is_vip", str(c, "is_vip"), "zitie_id", str(c, "zitie_id"),
                "video_num", c.getAsJsonArray("videos").size());
        if (q.user != null) {
            m.put("is_fav", q.user.favCourses.contains(str(c, "course_id")) ? 1 : 0);
            m.put("last_video_id", q.user.lastVideo.getOrDefault(str(c, "course_id"), ""));
        }
        return m;
    }

    static List<Object> courses(Req q, List<JsonObject> l) { return new ArrayList<>(l.stream().map(c -> courseJson(q, c)).toList()); }

    static List<Object> courseRows(Req q, List<JsonObject> l) { return new ArrayList<>(courses(q, l).stream().map(c -> o("type", "course", "data", c)).toList()); }

    static void register(BackendServer s) {
        s.pub("home/feature", q -> {
            Seed d = q.store.seed;
            List<Object> blocks = new ArrayList<>(List.of(
                    block("zitie", "热门字帖", d.all("zitie").stream().map(CatalogApi::workItem).toList()),
                    block("course", "精选课程", courseRows(q, d.all("courses"))),
                    block("zitie_famous_guide", "名帖赏析", courseRows(q, d.where("courses", c -> "guide".equals(str(c, "cate_id"))))),
                    block("zitie_video", "字帖视频", videoRows(d, d.all("videos")))));
            JsonObject t = d.all("teachers").get(0);
            blocks.add(o("type", "famous_guide", "title", "名师指导", "teacher_session_uid", t.get("uid").getAsInt(), "data", o("ai_guide",
                    o("teacher_img", str(t, "avatar_url"), "teacher_name", str(t, "teacher_name"), "online_qa_copy", str(t, "intro"),
                            "practice_review_copy", "上传练习作品，老师点评", "master_call_copy", "连麦咨询老师"),
                    "trouble", troubles(d, List.of()).stream().limit(4).map(x -> o("type", "trouble", "data", x)).toList())));
            return o("list", blocks);
        });
        // The app's chat is switched off, so no user has chat partners.
        s.pub("live/im/lastfriends", q -> o("to_list", List.of()));
        s.pub("study/trouble", q -> o("array", troubles(q.store.seed, List.of(q.s("old_ids").split(","))).stream().limit(4).toList()));
        s.pub("home/banner/list", q -> o("list", q.store.seed.all("banners")));
        s.pub("home/training/camp/list", q -> o("list", q.store.seed.all("training_camps").stream().map(c -> o("id", str(c, "id"), "status", c.get("status").getAsInt(),
                "home_banner", str(c, "cover"), "home_desc", str(c, "intro"))).toList()));
        // The home blocks' "more" lists: rows of the same {type, data} shape as the blocks.
        s.pub("gallery/home/feature/zitie", q -> q.list(q.store.seed.all("zitie").stream().map(CatalogApi::workItem).toList()));
        s.pub("gallery/home/feature/copywriting", q -> q.list(videoRows(q.store.seed, q.store.seed.all("videos"))));
        s.pub("gallery/home/feature/course", q -> q.list(courseRows(q, q.store.seed.all("courses"))));
        s.pub("home/feature/famousguide", q -> q.list(courseRows(q, q.store.seed.where("courses", c -> "guide".equals(str(c, "cate_id"))))));
        s.pub("zitie/hot", q -> q.store.seed.all("zitie").stream().map(z -> itemBean(q.store.seed, z)).toList());

        s.pub("gallery/categories", q -> q.store.seed.all("categories"));
        s.pub("gallery/categories/detail/zitie", q -> q.store.seed.where("categories", c -> "zitie".equals(str(c, "type")) && str(c, "category_id").equals(q.s("category_id"))).stream()
                .map(c -> o("gallery_id", str(c, "category_id"), "title", str(c, "name"),
                        "list", q.store.seed.where("zitie", z -> str(z, "category_id").equals(str(c, "category_id"))).stream().map(CatalogApi::workItem).toList())).toList());
        // The videos of the category the app names: those filed under it, and those of its copybooks.
        for (String p : new String[]{"gallery/categories/detail/video", "gallery/categories/detail/video/member_center"})
            s.pub(p, q -> q.store.seed.where("categories", c -> str(c, "category_id").equals(q.need("category_id"))).stream()
                    .map(c -> o("feature_id", str(c, "category_id"), "title", str(c, "name"), "list", videoRows(q.store.seed, q.store.seed.where("videos",
                            v -> str(v, "category_id").equals(str(c, "category_id")) || str(q.store.seed.find("zitie", "zitie_id", str(v, "zitie_id")), "category_id").equals(str(c, "category_id")))))).toList());
        s.pub("gallery/categories/items/zitie", q -> q.list(q.store.seed.where("zitie", z -> str(z, "category_id").equals(q.s("category_id"))).stream().map(CatalogApi::workItem).toList()));
        s.pub("gallery/categories/items/video", q -> q.list(videoRows(q.store.seed, q.store.seed.where("videos", v -> str(v, "category_id").equals(q.s("category_id"))))));
        s.pub("wxshop/products", q -> o("list", q.store.seed.all("shop_products")));
        s.pub("gallery/list", q -> q.list(q.store.seed.all("zitie")));
        s.pub("gallery/zuopin/query", q -> q.list(q.store.seed.where("zitie", z -> match(z, q.s("key"), "title", "author")).stream().map(z -> itemBean(q.store.seed, z)).toList()));
        s.pub("gallery/zuopin/sug", q -> q.store.seed.where("zitie", z -> match(z, q.need("key"), "title")).stream().map(z -> str(z, "title")).toList());
        s.pub("gallery/dylist", q -> new ArrayList<>(new LinkedHashSet<>(q.store.seed.all("authors").stream().map(a -> str(a, "dynasty")).toList())));
        s.pub("author/query", q -> q.store.seed.where("authors", a -> q.s("dynasty").isEmpty() || str(a, "dynasty").equals(q.s("dynasty"))));
        s.pub("author/sug", q -> q.store.seed.where("authors", a -> match(a, q.need("key"), "name")).stream().map(a -> str(a, "name")).toList());
        s.pub("author/details", q -> {
            JsonObject a = q.store.seed.get("authors", "name", q.need("name"));
            if (q.user != null) a.addProperty("is_fav", q.user.favAuthors.contains(q.s("name")) ? 1 : 0);
            return a;
        });
        s.pub("author/zplist", q -> q.list(q.store.seed.where("zitie", z -> str(z, "author").equals(q.s("name"))).stream().map(z -> itemBean(q.store.seed, z)).toList()));
        s.pub("author/zuopin/ztlist", q -> q.list(q.store.seed.where("zitie", z -> str(z, "zuopin_id").equals(q.s("zuopin_id"))).stream().map(z -> itemBean(q.store.seed, z)).toList()));
        s.pub("author/courses", q -> q.list(courses(q, q.store.seed.where("courses", c -> str(c, "author").equals(q.s("name"))))));
        s.pub("author/copywritings", q -> q.list(videoRows(q.store.seed, q.store.seed.where("videos", v -> str(v, "author").equals(q.s("name"))))));

        s.pub("zitie/details", q -> {
            JsonObject z = q.store.seed.get("zitie", "zitie_id", q.need("zitie_id"));
            List<String> pages = new ArrayList<>();
            for (int i = 1; i <= z.get("pages").getAsInt(); i++) pages.add("files/zitie_" + str(z, "zitie_id") + "_p" + i + "_600x900.png");
            List<String> sizes = new ArrayList<>();
            for (String ignored : pages) sizes.add("600,900");
            // In the app's names: pages as thumbs/images with "width,height" sizes, favourite page numbers in favs.
            Map<String, Object> m = o("zitie_id", str(z, "zitie_id"), "name", str(z, "title"), "author", str(z, "author"),
                    "cover_url", str(z, "cover"), "free", "1".equals(str(z, "is_vip")) ? "0" : "1", "focus_page", 1,
                    "thumbs", pages, "images", pages, "sizes", sizes);
            m.put("favs", q.user == null ? List.of() : q.user.favs.stream().filter(f -> str(z, "zitie_id").equals(f.get("zitie_id"))).map(f -> String.valueOf(f.get("page"))).toList());
            return m;
        });
        s.pub("zitie/glyphs/query", q -> q.list(q.store.seed.where("words", w -> str(w, "zitie_id").equals(q.s("zitie_id"))
                && match(w, q.s("key"), "hanzi") && match(w, q.s("author"), "author")).stream().map(w -> word(q.store.seed, w)).toList()));
        s.pub("zitie/page/glyphs", q -> q.store.seed.where("words", w -> str(w, "zitie_id").equals(q.s("zitie_id")) && str(w, "page").equals(q.s("page"))).stream().map(w -> word(q.store.seed, w)).toList());
        s.pub("zitie/page/text", q -> {
            JsonObject z = q.store.seed.get("zitie", "zitie_id", q.need("zitie_id"));
            StringBuilder sb = new StringBuilder();
            for (JsonObject w : q.store.seed.where("words", w -> str(w, "zitie_id").equals(str(z, "zitie_id")) && str(w, "page").equals(q.s("page"))))
                sb.append(str(w, "hanzi"));
            return o("title", str(z, "title"), "author", str(z, "author"), "content", sb.toString());
        });
        s.pub("zitie/t2s", q -> convert(q, true));
        s.pub("zitie/s2t", q -> convert(q, false));
        s.pub("gallery/copywriting/page/list", q -> {
            JsonObject z = q.store.seed.get("zitie", "zitie_id", q.need("zitie_id"));
            List<Object> pages = new ArrayList<>();
            for (int i = 1; i <= z.get("pages").getAsInt(); i++) pages.add(o("page", i, "img", "files/zitie_" + str(z, "zitie_id") + "_p" + i + "_600x900.png"));
            return o("zitie", z, "list", pages);
        });
        s.pub("gallery/copywriting/page/glyphs", q -> q.store.seed.where("words", w -> str(w, "zitie_id").equals(q.s("zitie_id")) && str(w, "page").equals(q.s("page"))).stream().map(w -> word(q.store.seed, w)).toList());
        s.pub("gallery/copywriting/video/query", q -> q.store.seed.where("videos", v -> str(v, "word_id").equals(q.s("word_id"))));
        s.pub("gallery/copywriting/recommend", q -> videoRows(q.store.seed, q.store.seed.where("videos", v -> !str(v, "zitie_id").equals(q.s("zitie_id")))));
        s.user("gallery/copywriting/report", q -> { q.user.lastVideo.put("zitie:" + q.need("zitie_id"), q.s("page") + ":" + q.s("word_id")); return ""; });
        s.user("gallery/copywriting/view", q -> {
            String[] v = q.user.lastVideo.getOrDefault("zitie:" + q.need("zitie_id"), ":").split(":", -1);
            return o("zitie_id", q.s("zitie_id"), "page", v[0], "word_id", v[1]);
        });

        s.pub("font/query", q -> q.list(fonts(q)));
        s.pub("font/authors", q -> o("list", new ArrayList<>(new LinkedHashSet<>(fonts(q).stream().map(w -> str(w, "author")).toList()))
                .stream().map(n -> q.store.seed.find("authors", "name", n)).filter(a -> a != null)
                .peek(a -> a.addProperty("num", String.valueOf(fonts(q).stream().filter(w -> str(w, "author").equals(str(a, "name"))).count()))).toList()));
        s.pub("font/details", q -> {
            JsonObject w = q.store.seed.get("words", "word_id", q.need("word_id"));
            if (q.user != null) w.addProperty("is_fav", q.user.favFonts.contains(q.s("word_id")) ? 1 : 0);
            return word(q.store.seed, w);
        });
        s.pub("font/similar", q -> {
            JsonObject w = q.store.seed.get("words", "word_id", q.need("word_id"));
            return q.list(q.store.seed.where("words", x -> str(x, "hanzi").equals(str(w, "hanzi")) && !str(x, "word_id").equals(str(w, "word_id"))).stream().map(x -> word(q.store.seed, x)).toList());
        });
        s.pub("font/video/query", q -> o("array", q.store.seed.where("videos", v -> str(v, "word_id").equals(q.s("word_id"))).stream().map(v -> fontVideo(q, v)).toList()));
        s.pub("font/video/details", q -> fontVideo(q, q.store.seed.get("videos", "video_id", q.need("video_id"))));

        s.pub("course/index", q -> q.store.seed.all("course_categories").stream().map(c -> o("cate_id", str(c, "cate_id"), "name", str(c, "name"),
                "type", str(c, "type"), "display", str(c, "display"), "list", courses(q, q.store.seed.where("courses", x -> str(x, "cate_id").equals(str(c, "cate_id")))))).toList());
        // The member centre's course topics: one per category, with its member courses.
        s.pub("course/index/member_center", q -> q.store.seed.all("course_categories").stream().map(c -> o("title", str(c, "name"),
                "list", courses(q, q.store.seed.where("courses", x -> "1".equals(str(x, "is_vip")) && str(x, "cate_id").equals(str(c, "cate_id"))))))
                .filter(t -> !((List<?>) t.get("list")).isEmpty()).toList());
        s.pub("course/category/query", q -> o("cate_id", q.s("cate_id"),
                "list", courses(q, q.store.seed.where("courses", x -> str(x, "cate_id").equals(q.s("cate_id"))))));
        // course/list: the courses a teacher can recommend, as {array: [{id, title, ...}]}.
        s.pub("course/list", q -> o("array", courses(q, q.store.seed.all("courses")).stream().map(c -> {
            Map<String, Object> m = (Map<String, Object>) c; m.put("id", m.get("course_id")); return m; }).toList()));
        s.pub("course/famous/guide", q -> q.list(courses(q, q.store.seed.where("courses", c -> "guide".equals(str(c, "cate_id"))))));
        s.pub("course/query", q -> {
            JsonObject c = q.store.seed.get("courses", "course_id", q.need("course_id"));
            Map<String, Object> m = courseJson(q, c);
            m.put("videos", videosOf(c));
            // The course intro's pictures and the teacher the learner asks (teacher_session_uid, the teacher's uid).
            List<Object> details = new ArrayList<>();
            for (JsonElement u : c.getAsJsonArray("details")) details.add(o("url", u.getAsString()));
            m.put("details", details);
            m.put("teacher_session_uid", q.store.seed.get("teachers", "teacher_id", str(c, "teacher_id")).get("uid").getAsInt());
            return m;
        });
        s.pub("course/video/list", q -> o("list", videosOf(q.store.seed.get("courses", "course_id", q.need("course_id")))));
        s.pub("course/video/query", q -> video(q.store.seed, q.need("video_id")));
        s.pub("course/fonts", q -> {
            String zitie = str(q.store.seed.get("courses", "course_id", str(video(q.store.seed, q.need("video_id")), "course_id")), "zitie_id");
            return o("array", q.store.seed.where("words", w -> str(w, "zitie_id").equals(zitie)).stream()
                    .map(w -> o("word_id", Integer.parseInt(str(w, "word_id")), "hanzi", str(w, "hanzi"), "img", str(w, "img"))).toList());
        });
        // course/referer: the course that explains a copybook, with the reader's popup text (referer) naming both.
        s.pub("course/referer", q -> q.store.seed.where("courses", c -> str(c, "zitie_id").equals(q.s("zitie_id"))).stream()
                .findFirst().map(c -> { Map<String, Object> m = courseJson(q, c); JsonObject z = q.store.seed.find("zitie", "zitie_id", q.s("zitie_id"));
                    if (z != null) m.put("zitie_name", str(z, "title"));
                    m.put("referer", str(c, "title") + (z == null ? "" : "：讲解《" + str(z, "title") + "》")); return (Object) m; }).orElse(o("course_id", 0)));
        for (String p : new String[]{"course/video/play/point", "course/video/end/point", "course/video/view", "course/video/report"})
            s.user(p, q -> {
                JsonObject v = video(q.store.seed, q.need("video_id"));
                q.user.lastVideo.put(str(v, "course_id"), str(v, "video_id"));
                if (p.endsWith("end/point") && "1".equals(q.s("is_course_chapter_finish"))) q.user.finishedDays.add("video:" + str(v, "video_id"));
                return "";
            });
        s.user("course/user/view", q -> o("video_id", q.user.lastVideo.getOrDefault(q.need("course_id"), "")));
        s.user("course/user/query", q -> o("list", courses(q, q.store.seed.where("courses", c -> q.user.lastVideo.containsKey(str(c, "course_id"))))));
    }

    private static List<JsonObject> fonts(Req q) {
        List<JsonObject> l = q.store.seed.where("words", w -> match(w, q.s("key"), "hanzi") && match(w, q.s("font"), "font")
                && match(w, q.s("author"), "author"));
        if ("author".equals(q.s("orderby"))) l.sort(Comparator.comparing(w -> str(w, "author")));
        l.forEach(w -> word(q.store.seed, w));
        return l;
    }

    /** zitie/t2s and zitie/s2t: the text converted through ICU4J's Transliterator (Hant-Hans, Hans-Hant). */
    private static Object convert(Req q, boolean toSimple) {
        return Transliterator.getInstance(toSimple ? "Hant-Hans" : "Hans-Hant").transliterate(q.s("text"));
    }
}
