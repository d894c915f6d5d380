/*
 * Butter Knife binding for MessageActivity. The constructor looks up the toolbar title, toolbar
 * and list views in the given root and stores them in the activity's fields, and unbind clears
 * those fields again. Each lookup throws if the id is missing or the view has another type.
 */
package com.talmevia.maijiaxiu.modules.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class MessageActivity_ViewBinding implements Unbinder {
    public MessageActivity target;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
        // With no root given, the window's decor view is searched, which holds the whole content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_Title'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
        target.rv_messageList = Utils.findRequiredViewAsType(source, R.id.message_list_rv, "field 'rv_messageList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a second unbind call fails at the check
        // above.
        this.target = null;

        target.tv_Title = null;
        target.titlebar = null;
        target.rv_messageList = null;
    }
}
