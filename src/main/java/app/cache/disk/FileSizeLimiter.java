package app.cache.disk;

import java.io.File;

/**
 * {@link FileLimiter} implemantation which allows to limit size of files being holded on disk
 */
public class FileSizeLimiter extends FileLimiter {

    private final long maxSize;

    public FileSizeLimiter(long maxSize) {
        // Zero or negative limits are rejected at construction.
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }

        this.maxSize = maxSize;
    }

    @Override
    public boolean isAllowed(File file, long lastModifiedTime, int lastUsedTime) {
        // A file is allowed while the lastModifiedTime argument is at most maxSize, including the
        // boundary value.
        return lastModifiedTime <= this.maxSize;
    }
}
