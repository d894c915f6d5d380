/*
 * Butter Knife binding for MessageDetailsActivity. The constructor finds the title, toolbar, list
 * and refresh layout in the given root and writes them into the activity's fields, and unbind sets
 * them back to null. A missing id or a view of the wrong type makes the lookup throw.
 */
package com.talmevia.maijiaxiu.modules.home.message.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
    public MessageDetailsActivity target;

    @UiThread
    public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
        // Without an explicit root, the window's decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_details_list_rv, "field 'recyclerView'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.message_details_refresh, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind hit the check above and throw.
        this.target = null;

        target.tv_title = null;
        target.titlebar = null;
        target.recyclerView = null;
        target.smart = null;
    }
}
