/*
 * Measures and clears the app's internal and external cache directories by walking their trees
 * recursively. A missing external cache counts as empty, and the size text switches from KB to MB
 * at 1 MiB.
 */
package net.fenvozo.android.libs.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 应用缓存（内部与外部cache目录）的大小与清理
 */
public class CacheUtil {
    /**
     * @return 缓存大小，如 "0MB"、"12.50KB"、"3.20MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Zero is special-cased to read "0MB" rather than "0.00KB".
        if (size == 0) {
            return "0MB";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // 12800 bytes gives 12.50KB; 3355443 bytes is over 1 MiB and gives 3.20MB.
        if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        }
        return df.format(size / 1024d / 1024d) + "MB";
    }

    /**
     * 删除缓存目录下的所有文件，目录本身保留
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory cannot be read; that branch then counts as
        // zero.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        // getExternalCacheDir can return null when external storage is unavailable.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are deleted first because File.delete fails on a non-empty directory. A
            // file that cannot be deleted stays in place without any error.
            deleteChildren(f);
            f.delete();
        }
    }
}
