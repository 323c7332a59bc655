package app.cache.memory;

import n.j.a.CacheEntry;

/**
 * Contract of cache for storing entries by url
 */
public interface MemoryCache {

    /**
     * Puts data related to url to cache
     *
     * @param url           source url
     * @param bufferedBytes entry to store
     */
    void put(String url, CacheEntry bufferedBytes);

    /**
     * Gets data stored for url
     *
     * @param url source url
     * @return stored entry
     */
    CacheEntry get(String url);

    /**
     * Releases all data cached in memory
     */
    void release();
}
