/*
 * Connects the upgrade screen's views to an UpgradeActivity. Its selectVipTime, selectPayWay and
 * paySum observables drive four VIP-time radio buttons, three pay-way radio buttons and the sum
 * text, and its methods serve as click handlers for those buttons and the upgrade button. Setters
 * and observable changes OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, re-registers the observables and writes view state. Listeners
 * are replaced only when the activity bit 0x8 is set, while checked states and the sum are
 * rewritten on every pass.
 */
package com.talmevia.maijiaxiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevia.maijiaxiu.BR;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.pay.UpgradeActivity;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

/**
 * Binding of activity_upgrade (UpgradeActivity): the chosen VIP time and pay way, the sum, and the pay button.
 */
public class ActivityUpgradeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids fill slots 1 to 11 in the order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.vip_time_0, 3);
        sViewsWithIds.put(R.id.vip_time_1, 4);
        sViewsWithIds.put(R.id.vip_time_2, 5);
        sViewsWithIds.put(R.id.vip_time_3, 6);
        sViewsWithIds.put(R.id.pay_way_0, 7);
        sViewsWithIds.put(R.id.pay_way_1, 8);
        sViewsWithIds.put(R.id.pay_way_2, 9);
        sViewsWithIds.put(R.id.tv_pay_sum, 10);
        sViewsWithIds.put(R.id.btn_upgrade, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final RadioButton vipTime0;
    @NonNull
    public final RadioButton vipTime1;
    @NonNull
    public final RadioButton vipTime2;
    @NonNull
    public final RadioButton vipTime3;
    @NonNull
    public final RadioButton payWay0;
    @NonNull
    public final RadioButton payWay1;
    @NonNull
    public final RadioButton payWay2;
    @NonNull
    public final TextView tvPaySum;
    @NonNull
    public final TextView btnUpgrade;
    // variables
    @Nullable
    private UpgradeActivity mActivity;
    /**
     * All ones at first; the constructor's invalidateAll lowers it to 0x1f.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUpgradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots: local ids 0 (selectVipTime), 1 (selectPayWay) and 2 (paySum).
        super(bindingComponent, root, 3);
        // 12 slots: the root plus eleven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (CommonTitleBar) bindings[1];
        this.tvPhone = (TextView) bindings[2];
        this.vipTime0 = (RadioButton) bindings[3];
        this.vipTime1 = (RadioButton) bindings[4];
        this.vipTime2 = (RadioButton) bindings[5];
        this.vipTime3 = (RadioButton) bindings[6];
        this.payWay0 = (RadioButton) bindings[7];
        this.payWay1 = (RadioButton) bindings[8];
        this.payWay2 = (RadioButton) bindings[9];
        this.tvPaySum = (TextView) bindings[10];
        this.btnUpgrade = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1f contains the three observable bits 0x1, 0x2 and 0x4 and the activity bit 0x8,
            // so the next pass re-registers observers and rewires listeners.
            mDirtyFlags = 0x1fL;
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
        // Only BR.activity is accepted; any other id returns false. A value that is not an
        // UpgradeActivity fails the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((UpgradeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable UpgradeActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // 0x8 is the bit executeBindings checks before replacing listeners; setting the same
            // activity again still replaces them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public UpgradeActivity getActivity() {
        return mActivity;
    }

    /**
     * A change of any watched observable (local ids 0 to 2) rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported as BR._all sets bit 1L << localFieldId, so a selectPayWay change on
        // local id 1 sets 0x2. Other field ids return false and no rebind follows.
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
            // Reading and clearing under one lock means a change made during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so this whole pass, lambdas included, uses one activity.
        UpgradeActivity activity = mActivity;
        ObservableInt activitySelectVipTime = null;
        ObservableInt activitySelectPayWay = null;
        ObservableField<String> activityPaySum = null;
        if (activity != null) {
            activitySelectVipTime = activity.selectVipTime;
            activitySelectPayWay = activity.selectPayWay;
            activityPaySum = activity.paySum;
        }
        // Every pass re-points slots 0 to 2 at the current activity's observables; with a null
        // activity all three are unregistered.
        updateRegistration(0, activitySelectVipTime);
        updateRegistration(1, activitySelectPayWay);
        updateRegistration(2, activityPaySum);
        if ((dirtyFlags & 0x8L) != 0) {
            // Each lambda captures this pass's activity and passes a fixed index, so vipTime2
            // calls selectVipTime(2). With no activity, all eight listeners are removed.
            vipTime0.setOnClickListener(activity == null ? null : v -> activity.selectVipTime(0));
            vipTime1.setOnClickListener(activity == null ? null : v -> activity.selectVipTime(1));
            vipTime2.setOnClickListener(activity == null ? null : v -> activity.selectVipTime(2));
            vipTime3.setOnClickListener(activity == null ? null : v -> activity.selectVipTime(3));
            payWay0.setOnClickListener(activity == null ? null : v -> activity.selectPayWay(0));
            payWay1.setOnClickListener(activity == null ? null : v -> activity.selectPayWay(1));
            payWay2.setOnClickListener(activity == null ? null : v -> activity.selectPayWay(2));
            btnUpgrade.setOnClickListener(activity == null ? null : activity::startPay);
        }
        // Rewritten every pass, whatever the flags: selectVipTime = 3 checks only vipTime3. A
        // value outside 0 to 3, or no activity, leaves all four unchecked.
        vipTime0.setChecked(activitySelectVipTime != null && activitySelectVipTime.get() == 0);
        vipTime1.setChecked(activitySelectVipTime != null && activitySelectVipTime.get() == 1);
        vipTime2.setChecked(activitySelectVipTime != null && activitySelectVipTime.get() == 2);
        vipTime3.setChecked(activitySelectVipTime != null && activitySelectVipTime.get() == 3);
        // Same rule over 0 to 2 for the pay way; selectPayWay = 0 checks payWay0 and clears
        // payWay1 and payWay2.
        payWay0.setChecked(activitySelectPayWay != null && activitySelectPayWay.get() == 0);
        payWay1.setChecked(activitySelectPayWay != null && activitySelectPayWay.get() == 1);
        payWay2.setChecked(activitySelectPayWay != null && activitySelectPayWay.get() == 2);
        // No activity, or a null paySum value, gives null text.
        tvPaySum.setText(activityPaySum == null ? null : activityPaySum.get());
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUpgradeBinding>inflate(inflater, R.layout.activity_upgrade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_upgrade, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, such as a view from another layout, makes bind throw
        // RuntimeException.
        if (!"layout/activity_upgrade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpgradeBinding(bindingComponent, view);
    }
}
