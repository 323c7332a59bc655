/*
 * Contract for an action run on one file, which may fail with IOException.
 */
package app.cache.disk;

import java.io.File;
import java.io.IOException;

public interface FileProcessor {

    void process(File file) throws IOException;
}
