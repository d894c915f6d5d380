/*
 * Singleton that shows toasts with the context stored by setContext, which must be called before
 * any show or make method. The plain show methods share one reused Toast, so a new message
 * replaces the one on screen. The Fresh variants create a new Toast for each call, so their
 * messages queue.
 */
package app.util2;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具类
 */
public class ToastUtils {

    public Toast cachedToast;
    public static volatile ToastUtils instance;
    public Context context;

    /**
     * Double-checked locking: the volatile instance makes the object built inside the lock visible
     * to threads that skip the lock.
     */
    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context){
        this.context=context;
    }

    public void showLong(int res) {
        makeCachedToast(res, Toast.LENGTH_LONG).show();
    }

    public void showLong(String res) {
        makeCachedToast(res, Toast.LENGTH_LONG).show();
    }

    public void showLongFresh(int res) {
        makeNewToast(res, Toast.LENGTH_LONG).show();
    }

    public void showLongFresh(String res) {
        makeNewToast(res, Toast.LENGTH_LONG).show();
    }


    public void showShort(int res) {
        makeCachedToast(res, Toast.LENGTH_SHORT).show();
    }

    public void showShort(String text) {
        makeCachedToast(text, Toast.LENGTH_SHORT).show();
    }

    public void showShortFresh(int res) {
        makeNewToast(res, Toast.LENGTH_SHORT).show();
    }

    public void showShortFresh(String text) {
        makeNewToast(text, Toast.LENGTH_SHORT).show();
    }

    public Toast makeCachedToast(int res, int duration) {
        // The resource id is resolved to text through the stored context first.
        return makeCachedToast(context.getResources().getText(res).toString(), duration);
    }

    public Toast makeCachedToast(String text, int duration) {
        // One Toast is reused, so quick repeated calls replace the text instead of queueing.
        // Each call sets the duration it was given on the reused Toast.
        if (cachedToast == null) {
            // The reused Toast keeps the context it was created with, so a later setContext does
            // not affect it.
            cachedToast = Toast.makeText(context, text, duration);
        } else {
            cachedToast.setText(text);
            cachedToast.setDuration(duration);
        }
        return cachedToast;
    }

    public Toast makeNewToast(int res, int duration) {
        return makeNewToast(context.getResources().getText(res).toString(), duration);
    }

    public Toast makeNewToast(String s, int duration) {
        return Toast.makeText(context, s, duration);
    }
}
