/*
 * A process-wide registry that maps tags to Rx disposables and is created lazily as a singleton.
 * add stores a disposable by tag, remove forgets it without disposing it, and cancel disposes it
 * if still active and then forgets it. isDisposed treats unknown tags as already disposed.
 */
package com.talmevia.maijiaxiu.network.rxmanager;

import android.annotation.TargetApi;
import android.os.Build;
import androidx.collection.ArrayMap;

import io.reactivex.disposables.Disposable;

/**
 * rx订阅事件取消管理实现类
 */
public class RxActionManager implements IRxActionManager<Object> {

    /**
     * Holds one disposable per tag. Adding with an existing tag overwrites the entry, and the
     * previous disposable is neither disposed nor tracked afterwards.
     */
    private ArrayMap<Object, Disposable> mMaps;
    /**
     * volatile, together with the double-checked locking in getInstance, ensures one instance is
     * built and other threads see it fully constructed.
     */
    private volatile static RxActionManager mInstance = null;

    public static RxActionManager getInstance() {
        if (mInstance == null) {
            synchronized (RxActionManager.class) {
                if (mInstance == null) {
                    mInstance = new RxActionManager();
                }
            }
        }
        return mInstance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private RxActionManager() {
        mMaps = new ArrayMap<>();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void add(Object tag, Disposable disposable) {
        mMaps.put(tag, disposable);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void remove(Object tag) {
        if (!mMaps.isEmpty()) {
            mMaps.remove(tag);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void cancel(Object tag) {
        if (mMaps.isEmpty()) {
            return;
        }
        // An unknown tag makes cancel a no-op.
        if (mMaps.get(tag) == null) {
            return;
        }
        if (!mMaps.get(tag).isDisposed()) {
            mMaps.get(tag).dispose();
        }
        // The entry is removed whether the disposable was active or already disposed.
        mMaps.remove(tag);
    }

    /**
     * 是否已经解除订阅
     */
    public boolean isDisposed(Object tag) {
        if (mMaps.isEmpty()) {
            return true;
        }
        // An unknown or already cancelled tag reports true, so isDisposed after cancel returns
        // true.
        if (mMaps.get(tag) == null) {
            return true;
        }
        return mMaps.get(tag).isDisposed();
    }
}
