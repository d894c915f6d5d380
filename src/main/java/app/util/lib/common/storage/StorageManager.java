/*
 * Sets up the app's folder on external storage in a lazily made singleton and keeps the folder in
 * rootDir. Callers must check rootDir for null, because init leaves it unset when storage is not
 * mounted.
 */
package app.util.lib.common.storage;

import android.os.Environment;

import java.io.File;

/**
 * 存储初始化：取得存储权限后创建应用在外部存储上的目录
 */
public class StorageManager {

    public static volatile StorageManager instance;
    public File rootDir;

    public static StorageManager getInstance() {
        if (instance == null) {
            synchronized (StorageManager.class) {
                if (instance == null) {
                    instance = new StorageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the directory when external storage is mounted; otherwise rootDir stays null.
     */
    public void init() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // The folder is "mjx" directly under the external storage root. mkdirs runs only when
            // the folder is missing, and it also creates any missing parent folders.
            rootDir = new File(Environment.getExternalStorageDirectory(), "mjx");
            if (!rootDir.exists()) {
                rootDir.mkdirs();
            }
        }
    }
}
