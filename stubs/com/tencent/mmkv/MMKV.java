// Stand-in for Tencent MMKV (its native library does not load on the JVM): keeps the values for real in a file per id under the root directory.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> open = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    public static String initialize(String dir) {
        synchronized (open) {
            rootDir = dir;
            open.clear();
            new File(dir).mkdirs();
        }
        return dir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String id) {
        synchronized (open) {
            if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
            MMKV kv = open.get(id);
            if (kv == null) open.put(id, kv = new MMKV(new File(rootDir, id)));
            return kv;
        }
    }

    /**
     * Each write here rewrites the whole properties file and returns false if that write fails,
     * though the value in memory has already changed. MMKV instead writes into a memory-mapped
     * file.
     */
    private synchronized boolean put(String key, String value) {
        if (value == null) values.remove(key); else values.setProperty(key, value);
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, boolean value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, int value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, long value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, float value) { return put(key, String.valueOf(value)); }
    public boolean encode(String key, String value) { return put(key, value); }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public synchronized float decodeFloat(String key, float defaultValue) {
        String v = values.getProperty(key);
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public synchronized boolean containsKey(String key) { return values.containsKey(key); }

    public void removeValueForKey(String key) { put(key, null); }

    public synchronized void clearAll() {
        values.clear();
        put("", null);
    }
}
