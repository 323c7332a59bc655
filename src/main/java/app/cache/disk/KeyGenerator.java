package app.cache.disk;

/**
 * Generator for unique {@link java.io.File} names by source url keys
 */
public interface KeyGenerator {

    /**
     * Generates and returns unique {@link java.io.File} name by url
     *
     * @param url source url
     * @return generated {@link java.io.File} name which will be used as unique key for Cache
     */
    String generateKey(String url);
}
