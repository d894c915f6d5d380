/*
 * Fills a chat's order header from a ChatMsgEntity.OrderInfoEntity. setOrderInfo stores the entity
 * and marks bit 0x1. executeBindings then passes the image URL to UploadImgHelper.loadROrgImage
 * and writes the title and order status text. No observables are watched, so later changes inside
 * the same entity show only after setOrderInfo or invalidateAll is called again.
 */
package com.talmevia.maijiaxiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.talmevia.maijiaxiu.data.entity.ChatMsgEntity;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;

/**
 * Binding of item_chat_msg_order_top: the order a chat is about (goods picture, title, order state).
 */
public class ItemChatMsgOrderTopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_chat_order_img, 1);
        sViewsWithIds.put(R.id.tv_item_chat_order_title, 2);
        // Indexes into the mapBindings array; slot 0 is the root, so four slots are needed.
        sViewsWithIds.put(R.id.tv_item_chat_order_state, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final ImageView ivItemChatOrderImg;
    @NonNull
    public final TextView tvItemChatOrderTitle;
    @NonNull
    public final TextView tvItemChatOrderState;
    // variables
    @Nullable
    private ChatMsgEntity.OrderInfoEntity mOrderInfo;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x3 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChatMsgOrderTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots: the entity is read through plain getters.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag bind checked; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.ivItemChatOrderImg = (ImageView) bindings[1];
        this.tvItemChatOrderTitle = (TextView) bindings[2];
        this.tvItemChatOrderState = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 includes bit 0x1, so a full invalidation redraws from the current orderInfo.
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
        // Only the orderInfo id is accepted; a value of another type under it fails the cast.
        if (BR.orderInfo == variableId) {
            setOrderInfo((ChatMsgEntity.OrderInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderInfo(@Nullable ChatMsgEntity.OrderInfoEntity orderInfo) {
        this.mOrderInfo = orderInfo;
        synchronized(this) {
            // Marks the entity bit and tells watchers of this binding that orderInfo changed, then
            // schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Nullable
    public ChatMsgEntity.OrderInfoEntity getOrderInfo() {
        return mOrderInfo;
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
            // Flags are copied and zeroed under the lock setOrderInfo also takes, so a call during
            // the pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMsgEntity.OrderInfoEntity orderInfo = mOrderInfo;
        // Views change only when the entity bit is set and the entity is non-null; setting
        // orderInfo to null leaves the previous image, title and status in place.
        if ((dirtyFlags & 0x1L) != 0 && orderInfo != null) {
            // The URL is passed exactly as getImg_url returns it, null included; how it is loaded
            // is left to UploadImgHelper.
            UploadImgHelper.loadROrgImage(ivItemChatOrderImg, orderInfo.getImg_url());
            tvItemChatOrderTitle.setText(orderInfo.getTitle());
            tvItemChatOrderState.setText(orderInfo.getOrder_status());
        }
    }

    @NonNull
    public static ItemChatMsgOrderTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMsgOrderTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses root's layout params and attaches only when attachToRoot is true.
        return DataBindingUtil.<ItemChatMsgOrderTopBinding>inflate(inflater, R.layout.item_chat_msg_order_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatMsgOrderTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMsgOrderTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.item_chat_msg_order_top, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatMsgOrderTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatMsgOrderTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including one whose tag a previous
        // binding already cleared.
        if (!"layout/item_chat_msg_order_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatMsgOrderTopBinding(bindingComponent, view);
    }
}
