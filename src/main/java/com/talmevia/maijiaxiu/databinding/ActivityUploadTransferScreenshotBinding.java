/*
 * Connects the transfer-screenshot upload screen to an UploadTransferScreenshotActivity. Tapping
 * the screenshot calls doClickAction(0), tapping action1 calls doClickAction(1), and the
 * activity's isInputContent observable sets action1's opacity. Bit 0x1 tracks isInputContent and
 * bit 0x2 tracks the activity; both are ORed into mDirtyFlags, which executeBindings reads and
 * clears under the lock. Listeners are replaced only on passes where bit 0x2 is set, while the
 * alpha is rewritten on every pass.
 */
package com.talmevia.maijiaxiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevia.maijiaxiu.BR;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.personal.setting.UploadTransferScreenshotActivity;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

/**
 * Binding of activity_upload_transfer_screenshot (UploadTransferScreenshotActivity): the screenshot (tap to choose) and submit (dimmed until one is chosen).
 */
public class ActivityUploadTransferScreenshotBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the three ids fill slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_screenshot, 2);
        sViewsWithIds.put(R.id.action_1, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final ImageView ivScreenshot;
    @NonNull
    public final TextView action1;
    // variables
    @Nullable
    private UploadTransferScreenshotActivity mActivity;
    /**
     * All ones at first; the constructor's invalidateAll lowers it to 0x7.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUploadTransferScreenshotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, local id 0, used for isInputContent.
        super(bindingComponent, root, 1);
        // 4 slots: the root plus three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (CommonTitleBar) bindings[1];
        this.ivScreenshot = (ImageView) bindings[2];
        this.action1 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 covers the observable bit 0x1 and the activity bit 0x2, so the first pass
            // registers isInputContent and sets both listeners.
            mDirtyFlags = 0x7L;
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
        // Only BR.activity is accepted; other ids return false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((UploadTransferScreenshotActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable UploadTransferScreenshotActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // 0x2 is the bit that makes executeBindings replace both click listeners, even when
            // the same activity is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public UploadTransferScreenshotActivity getActivity() {
        return mActivity;
    }

    /**
     * A change of any watched observable (local ids 0 to 0) rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here, so a BR._all change of isInputContent sets 1L << 0 = 0x1; other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change made during this pass set its bit for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadTransferScreenshotActivity activity = mActivity;
        ObservableBoolean activityIsInputContent = null;
        if (activity != null) {
            activityIsInputContent = activity.isInputContent;
        }
        // Re-points slot 0 at the current activity's isInputContent on each pass; a null activity
        // unregisters it.
        updateRegistration(0, activityIsInputContent);
        if ((dirtyFlags & 0x2L) != 0) {
            // The lambdas capture this pass's activity; with no activity, both listeners are
            // cleared.
            ivScreenshot.setOnClickListener(activity == null ? null : v -> activity.doClickAction(0));
            action1.setOnClickListener(activity == null ? null : v -> activity.doClickAction(1));
        }
        // Alpha is 1 only when isInputContent is present and true. A null activity or a false
        // value both give 0.5. Only the opacity changes; the click listener stays as set above.
        action1.setAlpha(activityIsInputContent != null && activityIsInputContent.get() ? 1f : 0.5f);
    }

    @NonNull
    public static ActivityUploadTransferScreenshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadTransferScreenshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUploadTransferScreenshotBinding>inflate(inflater, R.layout.activity_upload_transfer_screenshot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUploadTransferScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadTransferScreenshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_upload_transfer_screenshot, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUploadTransferScreenshotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadTransferScreenshotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag makes bind throw RuntimeException instead of building
        // a binding.
        if (!"layout/activity_upload_transfer_screenshot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadTransferScreenshotBinding(bindingComponent, view);
    }
}
