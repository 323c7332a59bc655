package app.cache.disk;

import java.io.File;

/**
 * Decides whether a cached file may stay on disk, given its last-modified value and how many
 * files were used after it.
 */
public abstract class FileLimiter {

    public abstract boolean isAllowed(File file, long lastModifiedTime, int lastUsedTime);
}
