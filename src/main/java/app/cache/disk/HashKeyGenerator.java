package app.cache.disk;

import android.text.TextUtils;

import n.j.a.StringHasher;

/**
 * {@link KeyGenerator} implementation which generates key as hash of url
 */
public class HashKeyGenerator implements KeyGenerator {

    private static final int EXTENSION_LENGTH = 4;

    /**
     * Keeps the text after the last dot only when that dot comes after the last '/' and at most
     * four characters follow it. For example "a/b.jpeg" gives "jpeg" and "a/b.jpegx" gives "".
     */
    private String getExtension(String value) {
        String extension;
        int dotIndex = value.lastIndexOf('.');
        int separatorIndex = value.lastIndexOf('/');

        // only a short extension after the last path separator is kept
        if (dotIndex == -1 || dotIndex <= separatorIndex
                || dotIndex + 2 + EXTENSION_LENGTH <= value.length()) {
            extension = "";
        } else {
            extension = value.substring(dotIndex + 1, value.length());
        }

        return extension;
    }

    @Override
    public String generateKey(String url) {
        String extension = getExtension(url);
        String hashKey = StringHasher.hash(url);

        // A trailing dot yields an empty extension, so the key is the bare hash with no dot.
        if (!TextUtils.isEmpty(extension)) {
            return hashKey + "." + extension;
        } else {
            return hashKey;
        }
    }
}
