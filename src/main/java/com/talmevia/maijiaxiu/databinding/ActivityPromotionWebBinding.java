/*
 * Holds typed references to the promotion-web screen's title bar and webContainer, a LinearLayout
 * that other code fills; nothing is bound from data. There is no variable and no observable, so
 * setVariable rejects every id, onFieldChange ignores every change, and executeBindings only
 * clears the dirty flags. Instances come from the inflate or bind factories, which check the
 * root's layout tag.
 */
package com.talmevia.maijiaxiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

/**
 * Binding of activity_promotion_web (PromotionWebActivity): the title bar and the box the web view goes into.
 */
public class ActivityPromotionWebBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; title_bar and web_container fill slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.web_container, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final LinearLayout webContainer;
    /**
     * All bits set at first; the constructor's invalidateAll lowers it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPromotionWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, since no observable is read.
        super(bindingComponent, root, 0);
        // 3 slots: the root plus two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (CommonTitleBar) bindings[1];
        this.webContainer = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here 0x1 only makes hasPendingBindings report true until the next pass clears it; no
            // view depends on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is rejected because this binding holds no variables, so any caller setting one
        // gets false.
        variableSet = false;
        return variableSet;
    }

    /**
     * No observable is watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock and not read further; a pass only makes
            // hasPendingBindings report false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPromotionWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPromotionWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPromotionWebBinding>inflate(inflater, R.layout.activity_promotion_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPromotionWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPromotionWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the view through bind, which throws
        // RuntimeException unless the root carries this layout's tag.
        return bind(inflater.inflate(R.layout.activity_promotion_web, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPromotionWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPromotionWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_promotion_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPromotionWebBinding(bindingComponent, view);
    }
}
