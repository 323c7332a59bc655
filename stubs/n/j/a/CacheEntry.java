// Stand-in for an obfuscated cache-entry class (library not identified) that app.cache keeps per URL: the entry's bytes.
package n.j.a;

public class CacheEntry {
    private final byte[] bytes;

    public CacheEntry(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
