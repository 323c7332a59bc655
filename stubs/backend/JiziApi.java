// Stand-in for the app's backend, written for local runs and tests: collecting characters (jizi/), OCR, imported texts and mounting (mount/).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Req.o;
import static backend.Seed.match;
import static backend.Seed.str;

/**
 * A user's works and folders: {"id","type" (1 folder, 2 work),"title","text","parent" ("" top level),"order","trashed",
 * "font","author","layout","direction","color","tmpl","cells"}; cells holds one row per line of the text and, per
 * character, the word_id of the glyph chosen for it ("" none).
 */
final class JiziApi {
    private JiziApi() {}

    static final int FOLDER = 1, WORK = 2;
    private static final Gson GSON = new Gson();

    static Map<String, Object> item(Req q, String id) {
        return q.user.jizi.stream().filter(j -> id.equals(j.get("id"))).findFirst().orElseThrow(() -> Req.fail("作品不存在"));
    }

    static List<String> ids(Req q) {
        String v = q.need("jids").replaceAll("[\\[\\]\"]", "");
        List<String> l = new ArrayList<>();
        for (String s : v.split(",")) if (!s.trim().isEmpty()) l.add(s.trim());
        return l;
    }

    /** Rows of characters of a text: one row per non-empty line, blanks dropped. */
    static List<List<String>> cells(String text) {
        List<List<String>> rows = new ArrayList<>();
        for (String line : text.split("\n")) {
            List<String> row = new ArrayList<>();
            line.codePoints().filter(c -> !Character.isWhitespace(c) && c != '\u3000').forEach(c -> row.add(new String(Character.toChars(c)) + "|"));
            if (!row.isEmpty()) rows.add(row);
        }
        return rows;
    }

    /** Picks a glyph for every cell (only for empty ones unless reset) among the seed words of its character that pass the filters. */
    @SuppressWarnings("unchecked")
    static void fill(Req q, Map<String, Object> j, boolean reset, String font, String author, String zid) {
        for (List<String> row : (List<List<String>>) j.get("cells"))
            for (int i = 0; i < row.size(); i++) {
                String[] c = row.get(i).split("\\|", -1);
                if (!reset && !c[1].isEmpty()) continue;
                List<JsonObject> w = q.store.seed.where("words", x -> str(x, "hanzi").equals(c[0]) && match(x, font, "font")
                        && match(x, author, "author") && (zid.isEmpty() || str(x, "zitie_id").equals(zid)));
                if (!w.isEmpty()) row.set(i, c[0] + "|" + str(w.get(0), "word_id"));
                else if (reset) row.set(i, c[0] + "|");
            }
    }

    /** The layout as the app reads it: rows of glyph objects (key is the character; id and images empty without a glyph). */
    @SuppressWarnings("unchecked")
    static String json(Req q, Map<String, Object> j) {
        List<Object> rows = new ArrayList<>();
        for (List<String> row : (List<List<String>>) j.get("cells")) {
            List<Object> r = new ArrayList<>();
            for (String cell : row) {
                String[] c = cell.split("\\|", -1);
                JsonObject w = c[1].isEmpty() ? null : q.store.seed.find("words", "word_id", c[1]);
                Map<String, Object> g = o("id", c[1], "key", c[0], "hanzi", c[0], "author", str(w, "author"), "font", str(w, "font"));
                g.putAll(images(str(w, "img")));
                r.add(g);
            }
            rows.add(r);
        }
        return GSON.toJson(rows);
    }

    /** A glyph's pictures as the app names them, from its picture img: color_image the picture itself, clear_image its ink
     *  in black on a clear ground, square_image the picture on a square sheet (drawn by {@link #kind}); none without a picture. */
    static Map<String, Object> images(String img) {
        String base = img.replaceAll("\\.png$", "");
        return img.isEmpty() ? o("clear_image", "", "color_image", "", "square_image", "")
                : o("clear_image", base + "_clear.png", "color_image", img, "square_image", base + "_square.png");
    }

    /** The picture of a glyph's kind, "clear" or "square", drawn from the glyph's picture. Clear: each pixel black, as opaque as
     *  it is darker than the paper (the brightest pixel), so the ink stays and the paper goes; a picture of one tone is all ink.
     *  Square: the picture centred on a square sheet of its paper (the colour at its corner). */
    static BufferedImage kind(BufferedImage img, String kind) {
        int w = img.getWidth(), h = img.getHeight(), side = Math.max(w, h);
        if ("clear".equals(kind)) {
            double[] lum = new double[w * h];
            double paper = 0, ink = 255;
            for (int i = 0; i < lum.length; i++) {
                int p = img.getRGB(i % w, i / w);
                lum[i] = (p >> 16 & 255) * 0.299 + (p >> 8 & 255) * 0.587 + (p & 255) * 0.114;
                paper = Math.max(paper, lum[i]);
                ink = Math.min(ink, lum[i]);
            }
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            for (int i = 0; i < lum.length; i++)
                out.setRGB(i % w, i / w, (int) (paper == ink ? 255 : 255 * (paper - lum[i]) / (paper - ink)) << 24);
            return out;
        }
        BufferedImage out = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(new Color(img.getRGB(0, 0)));
        g.fillRect(0, 0, side, side);
        g.drawImage(img, (side - w) / 2, (side - h) / 2, null);
        g.dispose();
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> out(Req q, Map<String, Object> j) {
        Map<String, Object> m = o("id", j.get("id"), "type", j.get("type"), "title", j.get("title"), "text", j.get("text"),
                "parent", j.get("parent"), "layout", j.get("layout"), "direction", j.get("direction"), "color", j.get("color"),
                "tmpl", j.get("tmpl"), "fomartUrls", null);
        List<String> thumbs = new ArrayList<>();
        if ((int) j.get("type") == FOLDER) {
            List<Map<String, Object>> in = q.user.jizi.stream().filter(x -> j.get("id").equals(x.get("parent"))).toList();
            m.put("items_num", String.valueOf(in.size()));
            for (Map<String, Object> x : in) if (thumbs.size() < 4 && (int) x.get("type") == WORK) thumbs.add(firstGlyph(q, x));
            m.put("json", "");
        } else {
            String js = json(q, j);
            m.put("items_num", String.valueOf(((String) j.get("text")).replaceAll("\\s", "").length()));
            m.put("json", js);
            m.put("display_text", js);
            thumbs.add(firstGlyph(q, j));
        }
        thumbs.removeIf(String::isEmpty);
        m.put("thumbs", thumbs);
        return m;
    }

    @SuppressWarnings("unchecked")
    static String firstGlyph(Req q, Map<String, Object> j) {
        for (List<String> row : (List<List<String>>) j.get("cells")) for (String c : row) {
            String id = c.split("\\|", -1)[1];
            if (!id.isEmpty()) return str(q.store.seed.find("words", "word_id", id), "img");
        }
        return "";
    }

    static List<Object> outs(Req q, List<Map<String, Object>> l) {
        List<Map<String, Object>> s = new ArrayList<>(l);
        s.sort((a, b) -> Integer.compare((int) a.get("order"), (int) b.get("order")));
        return new ArrayList<>(s.stream().map(j -> out(q, j)).toList());
    }

    /** A sample photo shipped beside seed.json (class path, else the stubs/backend folder); null when missing. */
    static byte[] sample(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            return in != null ? in.readAllBytes() : Files.readAllBytes(Path.of("stubs/backend", name));
        } catch (IOException e) {
            return null;
        }
    }

    /** 64 bits, one per cell of an 8x8 grid over the picture: set where the cell is brighter than the picture's mean; null if not a picture. */
    static Long averageHash(byte[] data) {
        BufferedImage img;
        try {
            img = data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            img = null;
        }
        if (img == null) return null;
        double[] sum = new double[64];
        int[] n = new int[64];
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y), cell = y * 8 / img.getHeight() * 8 + x * 8 / img.getWidth();
                sum[cell] += (p >> 16 & 255) * 0.299 + (p >> 8 & 255) * 0.587 + (p & 255) * 0.114;
                n[cell]++;
            }
        double mean = 0;
        for (int i = 0; i < 64; i++) mean += (sum[i] /= Math.max(1, n[i])) / 64;
        long bits = 0;
        for (int i = 0; i < 64; i++) if (sum[i] > mean) bits |= 1L << i;
        return bits;
    }

    static Map<String, Object> auto(Req q, Map<String, Object> j) { return o("json", json(q, j)); }

    static void register(BackendServer s) {
        s.user("jizi/add", q -> {
            boolean folder = "1".equals(q.s("type"));
            String title = folder ? q.need("title") : q.s("title");
            String text = folder ? "" : q.need("text");
            Map<String, Object> j = o("id", String.valueOf(q.store.id()), "type", folder ? FOLDER : WORK,
                    "title", title.isEmpty() ? text.replaceAll("\\s", "").substring(0, Math.min(8, text.replaceAll("\\s", "").length())) : title,
                    "text", text, "parent", q.s("parent"), "order", -q.user.jizi.size(), "trashed", false, "font", q.s("font"),
                    "author", q.s("author"), "layout", "V", "direction", "R2L", "color", "#000000", "tmpl", "", "cells", cells(text));
            fill(q, j, false, q.s("font"), q.s("author"), "");
            q.user.jizi.add(j);
            return out(q, j);
        });
        // type "" : the works and folders under parent; "1": every folder; "3": the recycle bin.
        s.user("jizi/list", q -> {
            String type = q.s("type"), parent = q.s("parent");
            return q.list(outs(q, q.user.jizi.stream().filter(j -> "3".equals(type) ? (boolean) j.get("trashed")
                    : !(boolean) j.get("trashed") && ("1".equals(type) ? (int) j.get("type") == FOLDER : parent.equals(j.get("parent")))).toList()));
        });
        s.user("jizi/details", q -> out(q, item(q, q.need("jid"))));
        s.user("jizi/json", q -> json(q, item(q, q.need("jid"))));
        s.user("jizi/text", q -> item(q, q.need("jid")).get("text"));
        s.user("jizi/trash", q -> { ids(q).forEach(id -> item(q, id).put("trashed", true)); return ""; });
        s.user("jizi/delete", q -> {
            List<String> gone = ids(q);
            q.user.jizi.removeIf(j -> gone.contains(j.get("id")) || gone.contains(j.get("parent")));
            return "";
        });
        s.user("jizi/move", q -> {
            String parent = q.s("parent");
            if (!parent.isEmpty() && (int) item(q, parent).get("type") != FOLDER) throw Req.fail("目标不是文件夹");
            for (String id : ids(q)) {
                Map<String, Object> j = item(q, id);
                if (!parent.isEmpty() && (int) j.get("type") == FOLDER) throw Req.fail("文件夹不能移动");
                j.put("parent", parent);
                j.put("trashed", false);
            }
            return "";
        });
        s.user("jizi/update/title", q -> { item(q, q.need("jid")).put("title", q.need("title")); return ""; });
        // order: the position among the siblings shown in the same list, 0 first.
        s.user("jizi/update/order", q -> {
            Map<String, Object> j = item(q, q.need("jid"));
            List<Map<String, Object>> sib = new ArrayList<>(q.user.jizi.stream().filter(x -> x.get("parent").equals(j.get("parent"))
                    && x.get("trashed").equals(j.get("trashed"))).toList());
            sib.sort((a, b) -> Integer.compare((int) a.get("order"), (int) b.get("order")));
            sib.remove(j);
            sib.add(Math.max(0, Math.min(q.i("order", 0), sib.size())), j);
            for (int i = 0; i < sib.size(); i++) sib.get(i).put("order", i);
            return "";
        });
        s.user("jizi/update/text", q -> {
            Map<String, Object> j = item(q, q.need("jid"));
            j.put("text", q.need("text"));
            j.put("cells", cells(q.s("text")));
            fill(q, j, false, (String) j.get("font"), (String) j.get("author"), "");
            return auto(q, j);
        });
        // One attr/value pair, or "attrs": a JSON list of {"attr","value"}.
        s.user("jizi/update/style", q -> {
            Map<String, Object> j = item(q, q.need("jid"));
            List<String[]> kv = new ArrayList<>();
            if (!q.s("attrs").isEmpty()) for (JsonElement e : JsonParser.parseString(q.s("attrs")).getAsJsonArray())
                kv.add(new String[]{str(e.getAsJsonObject(), "attr"), str(e.getAsJsonObject(), "value")});
            else kv.add(new String[]{q.need("attr"), q.s("value")});
            for (String[] p : kv) {
                if (!List.of("layout", "direction", "color", "tmpl").contains(p[0])) throw Req.fail("不支持的属性 " + p[0]);
                j.put(p[0], p[1]);
            }
            return "";
        });
        s.user("jizi/update/gid", q -> {
            Map<String, Object> j = item(q, q.need("jid"));
            JsonObject w = q.store.seed.get("words", "word_id", q.need("gid"));
            @SuppressWarnings("unchecked") List<List<String>> cells = (List<List<String>>) j.get("cells");
            int r = q.i("row", -1), c = q.i("col", -1);
            if (r < 0 || r >= cells.size() || c < 0 || c >= cells.get(r).size()) throw Req.fail("位置不存在");
            cells.get(r).set(c, cells.get(r).get(c).split("\\|", -1)[0] + "|" + str(w, "word_id"));
            return json(q, j);
        });
        s.user("jizi/auto", q -> {
            Map<String, Object> j = item(q, q.need("jid"));
            fill(q, j, Boolean.parseBoolean(q.s("reset")), q.s("font"), q.s("author"), q.s("zid"));
            return auto(q, j);
        });
        // The glyph gid is the style reference: its author's glyphs first, else glyphs of its script.
        s.user("jizi/auto/gid", q -> {
            Map<String, Object> j = item(q, q.need("jid"));
            JsonObject w = q.store.seed.get("words", "word_id", q.need("gid"));
            fill(q, j, true, str(w, "font"), str(w, "author"), "");
            fill(q, j, false, str(w, "font"), "", "");
            return auto(q, j);
        });
        // type "2" clears the glyphs taken from copybooks (真迹), "3" the dictionary's (no copybook), else all; answers the layout.
        s.user("jizi/unset", q -> {
            Map<String, Object> j = item(q, q.need("jid"));
            @SuppressWarnings("unchecked") List<List<String>> cells = (List<List<String>>) j.get("cells");
            for (List<String> row : cells) row.replaceAll(cell -> {
                String[] c = cell.split("\\|", -1);
                boolean copybook = !c[1].isEmpty() && !str(q.store.seed.find("words", "word_id", c[1]), "zitie_id").isEmpty();
                return "2".equals(q.s("type")) && !copybook || "3".equals(q.s("type")) && copybook ? cell : c[0] + "|";
            });
            return json(q, j);
        });
        s.user("jizi/popup", q -> o("is_show_popup", false, "title", "", "content", "", "img", "", "course_id", 0, "teacher_id", 0, "term_id", 0, "course_name", ""));
        s.pub("jizi/tmpl/list", q -> q.list(q.store.seed.all("jizi_templates")));
        // OCR: text recognition is an outside service; the stand-in knows the seed's sample photos (files beside seed.json)
        // and answers a sample's lines for a picture that looks like it (8x8 average hash), no text for any other.
        s.user("jizi/ai/ocr", q -> {
            Long hash = averageHash(q.store.upload(q.need("file")));
            for (JsonObject o : q.store.seed.all("ocr")) {
                Long sample = averageHash(sample(str(o, "image")));
                if (hash != null && sample != null && Long.bitCount(hash ^ sample) <= 10) {
                    List<String> l = new ArrayList<>();
                    for (JsonElement e : o.getAsJsonArray("lines")) l.add(e.getAsString());
                    return l;
                }
            }
            return List.of();
        });

        s.pub("jizi/gushiwen/subsets", q -> q.store.seed.all("gushiwen_tags"));
        s.pub("jizi/gushiwen/query", q -> q.list(q.store.seed.where("gushiwen", g -> q.s("by").isEmpty()
                ? match(g, q.s("key"), "title", "author", "content") : str(g, q.s("by")).equals(q.s("key")))));
        s.pub("jizi/gushiwen/details", q -> q.store.seed.get("gushiwen", "id", q.need("id")));
        s.pub("jizi/duilian/subsets", q -> q.store.seed.all("duilian_tags"));
        s.pub("jizi/duilian/query", q -> q.list(q.store.seed.where("duilian", d -> match(d, q.s("kind"), "kind") && match(d, q.s("tag"), "tag")
                && match(d, q.s("key"), "title", "content"))));
        s.pub("jizi/shulun/history", q -> q.list(q.store.seed.all("shulun")));

        s.pub("mount/paper/list", q -> q.store.seed.all("mount_papers"));
        s.pub("mount/frame/type", q -> q.store.seed.all("mount_frame_types"));
        s.pub("mount/frame/list", q -> q.store.seed.where("mount_frames", f -> str(f, "cate_id").equals(q.s("cate_id"))));
        s.pub("mount/scene/type", q -> q.store.seed.all("mount_scene_types"));
        s.pub("mount/scene/list", q -> q.store.seed.where("mount_scenes", f -> str(f, "cate_id").equals(q.s("cate_id"))));
    }
}
