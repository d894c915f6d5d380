/*
 * The constructor maps the inflated views into fields. setActivity stores the activity and marks
 * it dirty, and executeBindings later wires action0's click to activity.doClickAction(0). Dirty
 * bits in mDirtyFlags are read and cleared under the object's lock, so a set during a rebind is
 * not lost. bind accepts only a view whose root carries this layout's tag.
 */
package com.talmevia.maijiaxiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevia.maijiaxiu.BR;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.personal.setting.AppealAccountActivity;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

/**
 * Binding of activity_appeal_account (AppealAccountActivity): the tip and the submit button.
 */
public class ActivityAppealAccountBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.action_0, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView action0;
    // variables
    @Nullable
    private AppealAccountActivity mActivity;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAppealAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that bind() checked, now that the views are mapped.
        this.mboundView0.setTag(null);
        this.titleBar = (CommonTitleBar) bindings[1];
        this.tvTip = (TextView) bindings[2];
        this.action0 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the activity bit and 0x2 the invalidate-all bit. requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x3L;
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
        // Any id other than BR.activity returns false, so the caller knows the value was not
        // applied.
        if (BR.activity == variableId) {
            setActivity((AppealAccountActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable AppealAccountActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rewire the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public AppealAccountActivity getActivity() {
        return mActivity;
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
            // Snapshot and clear under the lock. A setter that runs after this sets its bit again
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppealAccountActivity activity = mActivity;
        // invalidateAll's 0x3 includes 0x1, so it rewires too; 0x2 alone changes nothing here.
        if ((dirtyFlags & 0x1L) != 0) {
            // A null activity removes the listener. Otherwise each click calls doClickAction(0) on
            // the activity read at the start of this pass.
            action0.setOnClickListener(activity == null ? null : v -> activity.doClickAction(0));
        }
    }

    @NonNull
    public static ActivityAppealAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppealAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAppealAccountBinding>inflate(inflater, R.layout.activity_appeal_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppealAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppealAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout params are not applied.
        return bind(inflater.inflate(R.layout.activity_appeal_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAppealAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppealAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_appeal_account_0"; any other view is
        // rejected with an exception.
        if (!"layout/activity_appeal_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppealAccountBinding(bindingComponent, view);
    }
}
