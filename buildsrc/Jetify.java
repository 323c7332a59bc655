// Build step run by pom.xml (java buildsrc/Jetify.java CLASSES_DIR PACKAGE_DIR...): points the class
// references of libraries that Maven Central serves only in their old support-library form at the
// AndroidX classes (what Android's Jetifier does), rewriting the class files' constant pools in place.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * main walks each given package folder under the classes folder and passes every .class file
 * through rewrite, writing the file back only when rewrite returns bytes. rewrite copies the
 * constant pool entry by entry and sends each UTF8 constant through map. It then copies the rest
 * of the file untouched; the entries stay in place, so every index into the pool stays valid. map
 * applies each MAP pair in table order to both the slash form and the dotted form of a name.
 */
public class Jetify {
    /**
     * Order matters: the ViewPager entry comes before the general v4/view/ prefix. Otherwise the
     * general prefix would produce androidx/core/view/ViewPager, and the specific entry would no
     * longer match.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[0]);
        for (int i = 1; i < args.length; i++) {
            Path dir = classes.resolve(args[i]);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
                    byte[] in = Files.readAllBytes(f), out = rewrite(in);
                    if (out != null) Files.write(f, out);
                }
            }
        }
    }

    static String map(String s) {
        String result = s;
        for (String[] m : MAP) {
            // Matching is by substring, so descriptors like "Landroid/support/v4/app/Fragment;"
            // and dotted names like "android.support.annotation.NonNull" are both mapped.
            result = result.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
        }
        return result;
    }

    /** The class file with its UTF8 constants mapped, or null when nothing changed. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buffer);
        // The magic number, minor version and major version are copied as they are.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The count is one more than the number of entries, because index 0 is unused; that is why
        // the loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // readUTF and writeUTF match the pool's length-prefixed modified UTF-8. The
                    // length changes with the text, but the index doesn't.
                    String text = in.readUTF(), mapped = map(text);
                    changed |= !mapped.equals(text);
                    out.writeUTF(mapped);
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                // A method handle: one kind byte plus a two-byte index.
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                // Long and double take two pool slots, hence the extra i++.
                case 5: case 6:
                    out.writeLong(in.readLong());
                    i++;
                    break;
                default:
                    // The length of an unknown entry can't be known, so the file is refused rather
                    // than misread.
                    throw new IOException("unknown constant tag " + tag);
            }
        }
        // Returning before the rest of the file is read leaves main to skip the write.
        if (!changed) return null;
        in.transferTo(out);
        out.flush();
        return buffer.toByteArray();
    }
}
