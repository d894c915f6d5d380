/*
 * Keeps a process-wide list of live activities in a lazily made singleton. Activities add and
 * remove themselves, and exit finishes every listed activity, empties the list and then kills the
 * current process.
 */
package app.util.lib.common;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的 Activity，用于退出程序。BaseRxActivity adds itself on create and removes itself on
 * destroy.
 */
public class AppManager {

    public static volatile AppManager instance;
    public final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 退出程序：结束所有 Activity，然后结束进程
     */
    public void exit() {
        // Loops over a copy so that removeActivity calls made while activities finish cannot
        // change the list during iteration. Activities already finishing are skipped, so finish is
        // not called twice on the same activity.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
        Process.killProcess(Process.myPid());
    }
}
