/*
 * MemoryCache that stores nothing: put discards the entry and get returns null, so every lookup is
 * a miss.
 */
package app.cache.memory;

import n.j.a.CacheEntry;

/**
 * No-op implementation of {@link MemoryCache}
 */
public class NoOpMemoryCache implements MemoryCache {

    @Override
    public void put(String url, CacheEntry entry) {
        //no-op
    }

    @Override
    public CacheEntry get(String url) {
        return null;
    }

    @Override
    public void release() {
        //no-op
    }
}
