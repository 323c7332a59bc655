/*
 * put and get build the same file path from the folder and the key, so they meet at one file per
 * URL. put writes the entry's bytes, get reads them back into a new CacheEntry, and release
 * empties the folder. I/O errors are printed and treated as a miss.
 */
package app.cache.memory;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import app.cache.disk.HashKeyGenerator;
import app.cache.disk.KeyGenerator;
import n.j.a.CacheEntry;

/**
 * A cache that keeps each URL's entry as a file in the app's cache directory, named by the URL's
 * hash; release() deletes them.
 */
public class DiskCache implements MemoryCache {

    private final File dir;
    private final KeyGenerator keyGenerator = new HashKeyGenerator();

    public DiskCache(Context context) {
        dir = new File(context.getCacheDir(), "url-cache");
        dir.mkdirs();
    }

    @Override
    public void put(String url, CacheEntry bufferedBytes) {
        // A null entry or null bytes writes nothing and leaves any older file for that URL in
        // place.
        if (bufferedBytes == null || bufferedBytes.getBytes() == null) return;
        // The stream truncates the file, so a second put replaces the earlier bytes.
        try (FileOutputStream out = new FileOutputStream(new File(dir, keyGenerator.generateKey(url)))) {
            out.write(bufferedBytes.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public CacheEntry get(String url) {
        File file = new File(dir, keyGenerator.generateKey(url));
        if (!file.exists()) return null;
        try {
            return new CacheEntry(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void release() {
        File[] files = dir.listFiles();
        // listFiles gives null when the folder is missing, and then there is nothing to delete.
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }
}
