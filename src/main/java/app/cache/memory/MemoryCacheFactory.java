package app.cache.memory;

import android.content.Context;

/**
 * Factory class to create different implementations of {@link MemoryCache}
 */
public class MemoryCacheFactory {

    /**
     * Creates new no-op implmentaton of {@link MemoryCache}
     */
    public static MemoryCache createNoOpCache() {
        return new NoOpMemoryCache();
    }

    /**
     * Creates new {@link DiskCache} for the given context
     */
    public static MemoryCache createDiskCache(Context context) {
        // Each call builds a new instance, and the factory keeps no shared cache.
        return new DiskCache(context);
    }
}
