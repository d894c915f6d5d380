/*
 * Connects the verify-phone screen's views to a VerifyPhoneActivity. The constructor maps six
 * child views by id. After that, setActivity or a watched observable marks bits in mDirtyFlags,
 * and the framework runs executeBindings, which copies and clears those bits under the lock and
 * pushes the activity's values to the views. Bits 0 to 2 stand for mWaitTimeString, isVerifyPhone
 * and isInputContent, and bit 3 (0x8) stands for the activity itself. Click listeners are rebuilt
 * only when bit 3 is set; text, visibility and alpha are rewritten on every pass.
 */
package com.talmevia.maijiaxiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevia.maijiaxiu.BR;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.personal.setting.VerifyPhoneActivity;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

/**
 * Binding of activity_verify_phone (VerifyPhoneActivity): phone, code, the send-code countdown, confirm (dimmed until both are filled) and the appeal link (only when verifying the current phone).
 */
public class ActivityVerifyPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is that view's index in the array mapBindings returns; index 0 is the root
        // LinearLayout, so the array needs 7 slots.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_send_code, 4);
        sViewsWithIds.put(R.id.action_0, 5);
        sViewsWithIds.put(R.id.tv_appeal, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final TextView action0;
    @NonNull
    public final TextView tvAppeal;
    // variables
    @Nullable
    private VerifyPhoneActivity mActivity;
    /**
     * Starts with every bit set so nothing can be missed before the constructor's invalidateAll
     * narrows it to 0x1f.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVerifyPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots watched, matching local ids 0 to 2 used by
        // updateRegistration.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/activity_verify_phone_0" tag that bind checked; setRootTag below then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.titleBar = (CommonTitleBar) bindings[1];
        this.etPhone = (EditText) bindings[2];
        this.etCode = (EditText) bindings[3];
        this.tvSendCode = (TextView) bindings[4];
        this.action0 = (TextView) bindings[5];
        this.tvAppeal = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1f covers the three observable bits and the activity bit, so the next pass rebinds
            // listeners as well as values.
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setActivity or observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity id is accepted; any other id returns false, and a value of another
        // type under this id fails the cast.
        if (BR.activity == variableId) {
            setActivity((VerifyPhoneActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable VerifyPhoneActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x8 makes the next pass replace all three click listeners; notifyPropertyChanged
            // informs watchers of this binding before the pass is scheduled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public VerifyPhoneActivity getActivity() {
        return mActivity;
    }

    /**
     * A change of any watched observable (local ids 0 to 2) rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField and ObservableBoolean
        // send on set) mark a bit; for example, a change from local id 2, isInputContent, sets 0x4
        // and returns true so a rebind follows.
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
            // The flags are copied and zeroed under the same lock setActivity and onFieldChange
            // use, so a change arriving during the pass sets fresh bits and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyPhoneActivity activity = mActivity;
        ObservableField<String> activityMWaitTimeString = null;
        ObservableBoolean activityIsVerifyPhone = null;
        ObservableBoolean activityIsInputContent = null;
        if (activity != null) {
            activityMWaitTimeString = activity.mWaitTimeString;
            activityIsVerifyPhone = activity.isVerifyPhone;
            activityIsInputContent = activity.isInputContent;
        }
        // Registering on every pass moves the listeners to the current activity's observables, or
        // drops them when the activity is null, so later changes reach onFieldChange.
        updateRegistration(0, activityMWaitTimeString);
        updateRegistration(1, activityIsVerifyPhone);
        updateRegistration(2, activityIsInputContent);
        if ((dirtyFlags & 0x8L) != 0) {
            // With a null activity all three listeners are removed; otherwise send-code calls
            // sendVCode, and confirm and appeal call doClickAction with 0 and 1.
            tvSendCode.setOnClickListener(activity == null ? null : activity::sendVCode);
            action0.setOnClickListener(activity == null ? null : v -> activity.doClickAction(0));
            tvAppeal.setOnClickListener(activity == null ? null : v -> activity.doClickAction(1));
        }
        tvSendCode.setText(activityMWaitTimeString == null ? null : activityMWaitTimeString.get());
        // With no activity the appeal link is hidden and confirm is dimmed; for example,
        // isInputContent false gives alpha 0.5 and true gives 1.
        tvAppeal.setVisibility(activityIsVerifyPhone != null && activityIsVerifyPhone.get() ? View.VISIBLE : View.GONE);
        action0.setAlpha(activityIsInputContent != null && activityIsInputContent.get() ? 1f : 0.5f);
    }

    @NonNull
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVerifyPhoneBinding>inflate(inflater, R.layout.activity_verify_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_verify_phone, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still carrying this layout's tag can be bound; a root already bound by the
        // constructor has had that tag cleared and is rejected.
        if (!"layout/activity_verify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyPhoneBinding(bindingComponent, view);
    }
}
