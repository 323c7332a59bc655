// Build step run by pom.xml (java buildsrc/AndroidResources.java BASEDIR TARGET FRAMEWORK_APK PACKAGE):
// links the app's res/ with the unpacked AARs' res/ by Debian's aapt v1, giving the app R, one R per
// library package (its own symbols, the app's final ids), the resource apk and Robolectric's test config.
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * main does the whole step. It writes the Robolectric properties first. If a stamp is newer than
 * every input it stops; otherwise it patches each unpacked AAR's res/ and runs aapt package once
 * over the app, stub and AAR resource folders. The text symbol table aapt writes is the only
 * source of ids: readSymbols parses it and each library's R.txt, and writeR writes one R.java per
 * library package that lists only that library's names but carries the app's values. list, newest
 * and deleteTree supply the folder order, the staleness check and the cleared output folder.
 */
public class AndroidResources {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]), framework = Paths.get(args[2]);
        String appPackage = args[3];
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
        Path stubs = base.resolve("stubs"), stubRes = stubs.resolve("res");
        Path aars = target.resolve("aars/main"), aaptOut = target.resolve("aapt");
        Path rOut = target.resolve("generated-sources/r"), stamp = aaptOut.resolve("stamp");
        // This runs before the up-to-date check, so the properties file is rewritten on every run,
        // even one that skips aapt.
        writeTestConfig(target, manifest, appPackage);

        List<Path> aarDirs = list(aars);
        List<Path> inputs = new ArrayList<>(List.of(manifest, appRes, assets, stubs));
        inputs.addAll(aarDirs);
        // The stamp is written only after a full successful run, so a failed aapt run forces the
        // next run. Example: a res file changed at time 1000 with the stamp at 900 makes newest
        // 1000, and the step runs again.
        if (Files.exists(stamp) && Files.exists(rOut) && newest(inputs) <= Files.getLastModifiedTime(stamp).toMillis()) {
            System.out.println("android resources up to date");
            return;
        }
        List<Path> resDirs = new ArrayList<>();
        // The -S flags follow this list's order: app res, then stubs/res, then each AAR's res in
        // sorted folder order.
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        if (Files.isDirectory(stubRes)) resDirs.add(stubRes);
        for (Path aar : aarDirs) {
            Path res = aar.resolve("res");
            if (Files.isDirectory(res)) {
                // The unpacked AAR files are edited in place before linking. This happens before
                // the stamp is written, so the edits don't make the next run stale.
                fixForAaptV1(res);
                resDirs.add(res);
            }
        }
        // Clearing the folder drops R classes of packages that are no longer present.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Files.createDirectories(aaptOut);
        // -m puts R.java under package folders in -J. --output-text-symbols writes the R.txt read
        // below. -F writes the same resources.ap_ that the test config names.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", rOut.toString(),
                "-F", target.resolve("resources.ap_").toString(), "--output-text-symbols", aaptOut.toString()));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Holds the final ids, keyed like "id/foo".
        Map<String, String> appSymbols = readSymbols(aaptOut.resolve("R.txt"));
        // Sorted maps keep the output order stable. A TreeSet merges names when two AARs share a
        // package.
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path aar : aarDirs) {
            Path rTxt = aar.resolve("R.txt"), aarManifest = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0 || !Files.exists(aarManifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(aarManifest));
            // Only the first package= attribute counts. The app's package is skipped because aapt
            // already wrote its full R at that path, and writeR would replace it with a subset.
            if (!m.find() || m.group(1).equals(appPackage)) continue;
            byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>()).addAll(readSymbols(rTxt).keySet());
        }
        // stand-ins of unserved libraries list their R symbols in stubs/<package path>/R.txt
        try (Stream<Path> s = Files.walk(stubs)) {
            for (Path rTxt : s.filter(x -> x.getFileName().toString().equals("R.txt")).collect(Collectors.toList())) {
                // The package comes from the folder path: stubs/com/foo/R.txt gives "com.foo".
                String pkg = stubs.relativize(rTxt.getParent()).toString().replace(java.io.File.separatorChar, '.');
                byPackage.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(readSymbols(rTxt).keySet());
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) writeR(rOut, e.getKey(), e.getValue(), appSymbols);
        Files.writeString(stamp, "");
    }

    /** type/name -> declaration line of R.txt ("int id foo 0x7f..." or "int[] styleable Foo { ... }"). */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        // Limiting split to four parts keeps a styleable's whole brace list in parts[3]. Example:
        // "int[] styleable Foo { 0x7f010000, 0x7f010001 }" gives the key "styleable/Foo". Lines
        // starting with # or having fewer than four parts are skipped. On a duplicate key the
        // later line wins.
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4 && !line.startsWith("#")) symbols.put(parts[1] + "/" + parts[2], line);
        }
        return symbols;
    }

    static void writeR(Path rOut, String pkg, Set<String> names, Map<String, String> appSymbols) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String key : names) {
            // The lookup uses the app link's table, so the library's R gets the app's final ids,
            // not the ones in its own R.txt.
            String line = appSymbols.get(key);
            if (line == null) continue; // listed by the library, defined by none that is linked
            String[] parts = line.split(" ", 4);
            // An array value is rebuilt as a Java initializer: "{ 0x1, 0x2 }" becomes "{0x1,
            // 0x2}".
            String value = parts[0].equals("int[]") ? "{" + parts[3].replaceAll("[{}]", "").trim() + "}" : parts[3];
            // Fields are grouped into one nested class per resource type, such as id or layout, in
            // name order. A package with no linked names still gets an empty R.
            classes.computeIfAbsent(parts[1], k -> new StringBuilder())
                    .append("    public static final ").append(parts[0]).append(' ').append(parts[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> c : classes.entrySet())
            src.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
        src.append("}\n");
        Path dir = rOut.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("R.java"), src.toString());
    }

    /** aapt v1 can't read three things aapt2-era AARs write; rewrite them in the unpacked copy. */
    static void fixForAaptV1(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f, StandardCharsets.UTF_8), fixed;
                // In values* folders, bare id tags become typed items, and format is removed from
                // android: attr references in either attribute order. Other XML turns "@id/
                // references into "@+id/ so that each reference also declares the id.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                } else {
                    fixed = text.replace("\"@id/", "\"@+id/");
                }
                // Unchanged files are not rewritten and keep their modification times.
                if (!fixed.equals(text)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
            }
        }
    }

    static void writeTestConfig(Path target, Path manifest, String pkg) throws IOException {
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                        + "\nandroid_custom_package=" + pkg + "\n");
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list, so a build with no AARs still works. Sorting fixes
        // the order.
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    }

    static long newest(List<Path> roots) throws IOException {
        long newest = 0;
        for (Path root : roots) {
            // Missing inputs such as an absent assets folder are skipped. Folders count too, so a
            // deleted file that updates its folder's time also triggers a run.
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : (Iterable<Path>) s::iterator) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
            }
        }
        return newest;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each folder is empty when it is
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
