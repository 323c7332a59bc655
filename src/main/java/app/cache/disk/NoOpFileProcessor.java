package app.cache.disk;

import java.io.File;
import java.io.IOException;

/**
 * No-op implementation of {@link FileProcessor}
 */

public class NoOpFileProcessor implements FileProcessor {

    /**
     * Leaves the file untouched and never throws.
     */
    @Override
    public void process(File file) throws IOException {
        // no-op
    }
}
