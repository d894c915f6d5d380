/*
 * Binds the category-picture layout to two variables, a CategoryShowPictureActivity and a
 * SubCategoryEntity; no observable field is watched. setActivity and setEntity each store their
 * value, set a dirty bit and request a rebind. executeBindings then re-wires the three picture
 * click listeners and sets the input hint from the entity's display title. A change to either
 * variable reapplies all four of these together. The static inflate and bind methods build
 * instances, and bind rejects views whose root tag names another layout.
 */
package com.talmevia.maijiaxiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmevia.maijiaxiu.BR;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.SubCategoryEntity;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.activity.CategoryShowPictureActivity;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

/**
 * Binding of activity_category_show_picture (CategoryShowPictureActivity): the description (hint: the entity's display title) and three picture slots.
 */
public class ActivityCategoryShowPictureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_category_input, 2);
        sViewsWithIds.put(R.id.iv_picture1, 3);
        sViewsWithIds.put(R.id.iv_picture2, 4);
        sViewsWithIds.put(R.id.iv_picture3, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final EditText etCategoryInput;
    @NonNull
    public final ImageView ivPicture1;
    @NonNull
    public final ImageView ivPicture2;
    @NonNull
    public final ImageView ivPicture3;
    // variables
    @Nullable
    private CategoryShowPictureActivity mActivity;
    @Nullable
    private SubCategoryEntity mEntity;
    /**
     * Bit 0x1 is the activity and 0x2 the entity. It starts fully set until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCategoryShowPictureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots: nothing here is registered with updateRegistration, so onFieldChange
        // never has a field to report.
        super(bindingComponent, root, 0);
        // 6 slots hold the root LinearLayout plus the five views mapped in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (CommonTitleBar) bindings[1];
        this.etCategoryInput = (EditText) bindings[2];
        this.ivPicture1 = (ImageView) bindings[3];
        this.ivPicture2 = (ImageView) bindings[4];
        this.ivPicture3 = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 includes both variable bits, so the first pass sets listeners and hint even when
            // neither variable has been supplied.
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
        // Returns true only for the two ids it handles; any other id leaves the binding unchanged
        // and returns false.
        if (BR.activity == variableId) {
            setActivity((CategoryShowPictureActivity) variable);
        } else if (BR.entity == variableId) {
            setEntity((SubCategoryEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable CategoryShowPictureActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public CategoryShowPictureActivity getActivity() {
        return mActivity;
    }

    public void setEntity(@Nullable SubCategoryEntity entity) {
        this.mEntity = entity;
        synchronized(this) {
            // This sets only the entity bit, but executeBindings checks the combined mask 0x3, so
            // the activity's listeners are rebuilt as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Nullable
    public SubCategoryEntity getEntity() {
        return mEntity;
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
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryShowPictureActivity activity = mActivity;
        SubCategoryEntity entity = mEntity;
        // Either bit triggers the whole block. For example, after setEntity alone dirtyFlags is
        // 0x2, 0x2 & 0x3 is non-zero, and all three listeners are rebuilt from the current
        // activity.
        if ((dirtyFlags & 0x3L) != 0) {
            // The three pictures report indices 0, 1 and 2 to the same doClickAction; a null
            // activity removes the listeners.
            ivPicture1.setOnClickListener(activity == null ? null : v -> activity.doClickAction(0));
            ivPicture2.setOnClickListener(activity == null ? null : v -> activity.doClickAction(1));
            ivPicture3.setOnClickListener(activity == null ? null : v -> activity.doClickAction(2));
            // A null entity sets a null hint, so the hint from the previous entity is cleared.
            etCategoryInput.setHint(entity == null ? null : entity.getDisplay_title());
        }
    }

    @NonNull
    public static ActivityCategoryShowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryShowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCategoryShowPictureBinding>inflate(inflater, R.layout.activity_category_show_picture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCategoryShowPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryShowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_category_show_picture, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCategoryShowPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCategoryShowPictureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check keeps the constructor's casts from running on a view tree from another
        // layout.
        if (!"layout/activity_category_show_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCategoryShowPictureBinding(bindingComponent, view);
    }
}
