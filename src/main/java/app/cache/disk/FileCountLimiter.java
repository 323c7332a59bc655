package app.cache.disk;

import java.io.File;

/**
 * {@link FileLimiter} implemantation which allows to limit count of files being holded on disk
 */
public class FileCountLimiter extends FileLimiter {

    private final int maxCount;

    public FileCountLimiter(int maxCount) {
        // Zero or negative limits are rejected at construction.
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }

        this.maxCount = maxCount;
    }

    @Override
    public boolean isAllowed(File file, long lastModifiedTime, int lastUsedTime) {
        // A file is allowed while the lastUsedTime argument is at most maxCount, including the
        // boundary value.
        return lastUsedTime <= maxCount;
    }
}
