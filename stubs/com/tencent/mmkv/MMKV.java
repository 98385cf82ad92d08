// Stand-in for Tencent's MMKV (its native library can't load on this JVM): a key-value store
// kept in a properties file under the app's files dir, so values outlive the app.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A properties file stands in for MMKV's memory-mapped storage, so each put or remove rewrites the
 * whole file. putString also returns nothing here, whereas MMKV's, as a SharedPreferences editor,
 * returns the editor.
 */
public class MMKV {
    private static File dir;
    private static MMKV defaultKv;
    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        try (InputStream in = new FileInputStream(file)) {
            values.load(in);
        } catch (IOException e) {
            // nothing stored yet
        }
    }

    public static String initialize(Context context) {
        dir = new File(context.getFilesDir(), "mmkv");
        return dir.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (dir == null) throw new IllegalStateException("MMKV.initialize(context) has not run");
        if (defaultKv == null || !defaultKv.file.getParentFile().equals(dir)) {
            defaultKv = new MMKV(new File(dir, "default.properties"));
        }
        return defaultKv;
    }

    public synchronized void putString(String key, String value) {
        values.setProperty(key, value);
        save();
    }

    public synchronized String getString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public synchronized void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    public synchronized int getInt(String key, int defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public synchronized void remove(String key) {
        values.remove(key);
        save();
    }

    private void save() {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
