package cc.valrabex.android.libs.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 路径工具
 */
public class DirUtils {

    /**
     * Get Camera Directory
     *
     * @return
     */
    public static File getCameraPath() {
        return getDCIMPath("Camera");
    }

    /**
     * Get DCIM Directory
     *
     * @param dirName
     * @return
     */
    public static File getDCIMPath(String dirName) {
        // The result is a subfolder of the public DCIM directory. It is created if missing.
        File tFile = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                dirName);
        // Returns null when the folder cannot be created or is not writable, so callers must
        // null-check.
        if (isUseful(tFile)) {
            return tFile;
        }
        return null;
    }

    /**
     * Get External directory
     *
     * @param dirName
     * @return
     */
    public static File getExternalDir(String dirName) {
        // The result is resolved against the external storage root, not an app-private folder.
        File tFile = new File(Environment.getExternalStorageDirectory(), dirName);
        if (isUseful(tFile)) {
            return tFile;
        }
        return null;
    }

    /**
     * Get External directory in package
     *
     * @param context
     * @param dirName
     * @return
     */
    public static File getExternalPackage(Context context, String dirName) {
        // getExternalFilesDir may return null, for example when storage is unavailable. That null
        // is checked before isUseful.
        File tFile = context.getExternalFilesDir(dirName);
        if (tFile != null && isUseful(tFile)) {
            return tFile;
        }
        return null;
    }

    /**
     * Get the cache directory in the package
     *
     * @param dirName
     * @return
     */
    public static File getExternalCache(Context context, String dirName) {
        // Returns the package's external cache root. dirName is not used here.
        File tFile = context.getExternalCacheDir();
        if (tFile != null && isUseful(tFile)) {
            return tFile;
        }
        return null;
    }

    /**
     * File usability check
     *
     * @param file
     * @return
     */
    public static boolean isUseful(File file) {
        // A missing folder is created with all parents. Only when creation fails do we report it
        // unusable.
        if (!file.exists() && !file.mkdirs()) {
            return false;
        }
        // An existing folder can still be read-only, so writability decides the result.
        if (file.canWrite()) {
            return true;
        }
        return false;
    }

}
