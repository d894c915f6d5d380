/*
 * Connects the pay-select-confirm screen's views to a PaySelectConfirmActivity. The activity's
 * selectPayWay, balanceSum and paySum observables drive the three pay-way radio buttons and the
 * two sum texts, and its methods become click handlers for the address text, the radio buttons and
 * the pay button. Every setter and observable change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and pushes state into
 * the views. Click listeners are rewired only when the activity bit 0x8 is set, while checked
 * states and texts are rewritten on every pass.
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
import com.talmevia.maijiaxiu.modules.pay.PaySelectConfirmActivity;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

/**
 * Binding of activity_pay_select_confirm (PaySelectConfirmActivity): address, pay way, balance, sum and the pay button.
 */
public class ActivityPaySelectConfirmBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // slots 1 to 9 here match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_left_time, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.pay_way_0, 4);
        sViewsWithIds.put(R.id.pay_way_1, 5);
        sViewsWithIds.put(R.id.pay_way_2, 6);
        sViewsWithIds.put(R.id.tv_balance_sum, 7);
        sViewsWithIds.put(R.id.tv_pay_sum, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final RadioButton payWay0;
    @NonNull
    public final RadioButton payWay1;
    @NonNull
    public final RadioButton payWay2;
    @NonNull
    public final TextView tvBalanceSum;
    @NonNull
    public final TextView tvPaySum;
    @NonNull
    public final TextView btnPay;
    // variables
    @Nullable
    private PaySelectConfirmActivity mActivity;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1f before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaySelectConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots, matching local ids 0 to 2 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 3);
        // 10 slots: the root plus the nine mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag below then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.titleBar = (CommonTitleBar) bindings[1];
        this.tvLeftTime = (TextView) bindings[2];
        this.tvAddress = (TextView) bindings[3];
        this.payWay0 = (RadioButton) bindings[4];
        this.payWay1 = (RadioButton) bindings[5];
        this.payWay2 = (RadioButton) bindings[6];
        this.tvBalanceSum = (TextView) bindings[7];
        this.tvPaySum = (TextView) bindings[8];
        this.btnPay = (TextView) bindings[9];
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views and wires listeners, even
        // before any activity is set, in which case listeners are null and texts blank.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1f covers the observable bits 0x1, 0x2 and 0x4 and the activity bit 0x8, so the
            // next pass re-registers observers and rewires listeners.
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and changes nothing. A value
        // that is not a PaySelectConfirmActivity fails the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((PaySelectConfirmActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable PaySelectConfirmActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // 0x8 is the bit executeBindings tests before rewiring click listeners; setting the
            // same activity again still rewires them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public PaySelectConfirmActivity getActivity() {
        return mActivity;
    }

    /**
     * A change of any watched observable (local ids 0 to 2) rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported as BR._all sets a bit: a paySum change on local id 2 sets 1L << 2
        // = 0x4. Any other field id returns false and no rebind follows.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step below, lambdas included, sees the same activity.
        PaySelectConfirmActivity activity = mActivity;
        ObservableInt activitySelectPayWay = null;
        ObservableField<String> activityBalanceSum = null;
        ObservableField<String> activityPaySum = null;
        if (activity != null) {
            activitySelectPayWay = activity.selectPayWay;
            activityBalanceSum = activity.balanceSum;
            activityPaySum = activity.paySum;
        }
        // Runs on every pass: re-points slots 0 to 2 at the current activity's observables,
        // dropping observers on old ones; a null activity unregisters all three.
        updateRegistration(0, activitySelectPayWay);
        updateRegistration(1, activityBalanceSum);
        updateRegistration(2, activityPaySum);
        if ((dirtyFlags & 0x8L) != 0) {
            // The lambdas capture this pass's activity, so they keep calling it until the next 0x8
            // pass replaces them; a null activity clears all five listeners.
            tvAddress.setOnClickListener(activity == null ? null : activity::selectAddress);
            payWay0.setOnClickListener(activity == null ? null : v -> activity.selectPayWay(0));
            payWay1.setOnClickListener(activity == null ? null : v -> activity.selectPayWay(1));
            payWay2.setOnClickListener(activity == null ? null : v -> activity.selectPayWay(2));
            btnPay.setOnClickListener(activity == null ? null : activity::startPay);
        }
        // Rewritten every pass regardless of flags: with selectPayWay = 1, payWay1 is checked and
        // the other two cleared. A value outside 0 to 2, or no activity, leaves all three
        // unchecked.
        payWay0.setChecked(activitySelectPayWay != null && activitySelectPayWay.get() == 0);
        payWay1.setChecked(activitySelectPayWay != null && activitySelectPayWay.get() == 1);
        payWay2.setChecked(activitySelectPayWay != null && activitySelectPayWay.get() == 2);
        // A null activity or a null field value gives null text.
        tvBalanceSum.setText(activityBalanceSum == null ? null : activityBalanceSum.get());
        tvPaySum.setText(activityPaySum == null ? null : activityPaySum.get());
    }

    @NonNull
    public static ActivityPaySelectConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySelectConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and builds the binding; attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.<ActivityPaySelectConfirmBinding>inflate(inflater, R.layout.activity_pay_select_confirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaySelectConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySelectConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_pay_select_confirm, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPaySelectConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySelectConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, such as one from another layout, makes bind throw
        // RuntimeException.
        if (!"layout/activity_pay_select_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySelectConfirmBinding(bindingComponent, view);
    }
}
