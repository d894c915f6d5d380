/*
 * Binds the chat-message layout to a ChatMsgListActivity, including the item_chat_msg_order_top
 * header as the child binding layoutOrder. setActivity wires the send button's click and the
 * input's text-changed callback to the activity. The activity's isCanSendMsg observable, watched
 * through onFieldChange, enables or disables send on every pass. invalidateAll, hasPendingBindings
 * and executeBindings each forward to layoutOrder, so the header is refreshed and counted together
 * with this layout. The static inflate and bind methods build instances, and bind checks the root
 * tag.
 */
package com.talmevia.maijiaxiu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.maijiaxiu.BR;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.main.msg.ChatMsgListActivity;
import com.talmevia.maijiaxiu.widget.CommonTitleBar;

/**
 * Binding of activity_chat_msg_list (ChatMsgListActivity): the order header, the messages and the input; send is enabled while isCanSendMsg.
 */
public class ActivityChatMsgListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 6 matches the size of the bindings array. setIncludes(0, ...) says the root (slot 0)
        // directly contains the item_chat_msg_order_top include, whose binding is placed in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_chat_msg_order_top"}, new int[] {1}, new int[] {R.layout.item_chat_msg_order_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.btn_send, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final ItemChatMsgOrderTopBinding layoutOrder;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final Button btnSend;
    // variables
    @Nullable
    private ChatMsgListActivity mActivity;
    /**
     * Bit 0x1 is isCanSendMsg (local field id 0) and 0x2 the activity; it starts fully set until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChatMsgListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, for the isCanSendMsg registration made with id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutOrder = (ItemChatMsgOrderTopBinding) bindings[1];
        // Registers the header as a child of this binding, so the child is tied to this binding's
        // lifecycle as well as its own.
        setContainedBinding(this.layoutOrder);
        this.titleBar = (CommonTitleBar) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.etContent = (EditText) bindings[4];
        this.btnSend = (Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 includes the activity bit 0x2, so the first pass wires the send listener and
            // text watcher even without setActivity.
            mDirtyFlags = 0x7L;
        }
        // The header binding is invalidated together with this one, so a full refresh of this
        // layout also refreshes the header.
        layoutOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this layout too, even when this
        // binding's own flags are clear.
        if (layoutOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ChatMsgListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ChatMsgListActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public ChatMsgListActivity getActivity() {
        return mActivity;
    }

    /**
     * A change of any watched observable (local ids 0 to 0) rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // The only registered slot is 0, so a change to isCanSendMsg sets bit 0x1 (1L <<
                // 0).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMsgListActivity activity = mActivity;
        ObservableBoolean activityIsCanSendMsg = null;
        if (activity != null) {
            activityIsCanSendMsg = activity.isCanSendMsg;
        }
        // Follows the current activity's observable; with null the old registration is dropped, so
        // a replaced activity no longer triggers rebinds.
        updateRegistration(0, activityIsCanSendMsg);
        // Only a new activity or invalidateAll replaces the click listener and text watcher;
        // changes to isCanSendMsg skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            btnSend.setOnClickListener(activity == null ? null : activity::sendMsg);
            // Only the on-text-changed slot is filled; the before-change and after-change slots
            // are null, and a null activity passes null for all of them.
            TextViewBindingAdapter.setTextWatcher(etContent, null, activity == null ? null : activity::onTextChanged, null, null);
        }
        // Without an activity or observable, send is disabled, so the button is enabled only while
        // isCanSendMsg is true.
        btnSend.setEnabled(activityIsCanSendMsg != null && activityIsCanSendMsg.get());
        // The header's pending bindings run inside this pass, after this layout's own views are
        // updated.
        executeBindingsOn(layoutOrder);
    }

    @NonNull
    public static ActivityChatMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChatMsgListBinding>inflate(inflater, R.layout.activity_chat_msg_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_chat_msg_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChatMsgListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatMsgListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check keeps the constructor, including the include mapping, from running on a
        // view from another layout.
        if (!"layout/activity_chat_msg_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatMsgListBinding(bindingComponent, view);
    }
}
