/*
 * Binds the category-show layout to a CategoryShowActivity: the constructor pulls seven views out
 * of the inflated tree, and executeBindings turns the activity's two ObservableBoolean fields into
 * view state. isShowAllCategory decides whether the all-category list and its backdrop are shown,
 * and isSelectAll decides which of the two tab texts gets the highlight colour. mDirtyFlags
 * records what changed: setActivity and onFieldChange set bits, and executeBindings reads and
 * clears them. Click listeners are rebuilt only when the activity changes, while visibility and
 * colours are recomputed on every pass. The static inflate and bind methods build instances, and
 * bind rejects views whose root tag names another layout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.maijiaxiu.BR;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.activity.CategoryShowActivity;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

/**
 * Binding of activity_category_show (CategoryShowActivity): the two tabs (all, opened), the list and the group menu shown while isShowAllCategory.
 */
public class ActivityCategoryShowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // FrameLayout, so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.action_0, 2);
        sViewsWithIds.put(R.id.action_1, 3);
        sViewsWithIds.put(R.id.rv_category_show, 4);
        sViewsWithIds.put(R.id.view_category_all_bg, 5);
        sViewsWithIds.put(R.id.rv_category_all, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView action0;
    @NonNull
    public final TextView action1;
    @NonNull
    public final RecyclerView rvCategoryShow;
    @NonNull
    public final View viewCategoryAllBg;
    @NonNull
    public final RecyclerView rvCategoryAll;
    // variables
    @Nullable
    private CategoryShowActivity mActivity;
    /**
     * Bit 0x1 is isShowAllCategory and 0x2 is isSelectAll (local field ids 0 and 1 shifted into
     * place), and 0x4 is the activity variable. It starts with every bit set until the
     * constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCategoryShowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching updateRegistration(0, ...) and
        // updateRegistration(1, ...) in executeBindings.
        super(bindingComponent, root, 2);
        // 7 slots hold the root plus the six id'd views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root does not keep it once setRootTag
        // attaches this binding.
        this.mboundView0.setTag(null);
        this.titleBar = (CommonTitleBar) bindings[1];
        this.action0 = (TextView) bindings[2];
        this.action1 = (TextView) bindings[3];
        this.rvCategoryShow = (RecyclerView) bindings[4];
        this.viewCategoryAllBg = (View) bindings[5];
        this.rvCategoryAll = (RecyclerView) bindings[6];
        setRootTag(root);
        // Schedules the first pass, so listeners, visibility and colours are applied even if
        // setActivity is never called (they are then cleared and given their null-activity
        // defaults).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0xf covers all four low bits, including the activity bit 0x4, so the next pass also
            // rebuilds the click listeners.
            mDirtyFlags = 0xfL;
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
        if (BR.activity == variableId) {
            setActivity((CategoryShowActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable CategoryShowActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public CategoryShowActivity getActivity() {
        return mActivity;
    }

    /**
     * A change of any watched observable (local ids 0 to 1) rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Only a change reported for every property (BR._all) counts. For example, an
                // isSelectAll change arrives as localFieldId 1 and sets bit 0x2.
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
            // Taking a copy and clearing the flags under the lock means a change that lands during
            // the pass sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryShowActivity activity = mActivity;
        ObservableBoolean activityIsShowAllCategory = null;
        ObservableBoolean activityIsSelectAll = null;
        if (activity != null) {
            activityIsShowAllCategory = activity.isShowAllCategory;
            activityIsSelectAll = activity.isSelectAll;
        }
        // Moves the change listener to whichever observable the current activity holds; passing
        // null drops the earlier registration, so a replaced activity's fields stop triggering
        // rebinds.
        updateRegistration(0, activityIsShowAllCategory);
        updateRegistration(1, activityIsSelectAll);
        // Only bit 0x4 (a new activity or invalidateAll) rebuilds listeners. The lambdas capture
        // the local activity, so they always call the activity that was current when they were
        // made.
        if ((dirtyFlags & 0x4L) != 0) {
            // The two tabs and the backdrop report actions 0, 1 and 2 to the same doClickAction.
            action0.setOnClickListener(activity == null ? null : v -> activity.doClickAction(0));
            action1.setOnClickListener(activity == null ? null : v -> activity.doClickAction(1));
            viewCategoryAllBg.setOnClickListener(activity == null ? null : v -> activity.doClickAction(2));
        }
        // With no activity or no observable, showAll is false, so both the list and its backdrop
        // are GONE.
        boolean showAll = activityIsShowAllCategory != null && activityIsShowAllCategory.get();
        // Unlike showAll, a missing isSelectAll counts as true. With selectAll true, action0 gets
        // font_color_fa4b7e and action1 gets font_color_333; with false the two colours swap.
        boolean selectAll = activityIsSelectAll == null || activityIsSelectAll.get();
        rvCategoryAll.setVisibility(showAll ? View.VISIBLE : View.GONE);
        viewCategoryAllBg.setVisibility(showAll ? View.VISIBLE : View.GONE);
        action0.setTextColor(getColorFromResource(action0, selectAll ? R.color.font_color_fa4b7e : R.color.font_color_333));
        action1.setTextColor(getColorFromResource(action1, selectAll ? R.color.font_color_333 : R.color.font_color_fa4b7e));
    }

    @NonNull
    public static ActivityCategoryShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCategoryShowBinding>inflate(inflater, R.layout.activity_category_show, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCategoryShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_category_show, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCategoryShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards the casts in the constructor: a view from another layout throws
        // here instead of failing partway through mapping.
        if (!"layout/activity_category_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCategoryShowBinding(bindingComponent, view);
    }
}
