/*
 * Connects OrderListFragment's recyclerView and smart fields to the views with ids order_list_rv
 * and order_list_refresh inside the given root, and clears them on unbind.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talmevia.maijiaxiu.R;

public class OrderListFragment_ViewBinding implements Unbinder {
    public OrderListFragment target;

    @UiThread
    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        this.target = target;

        // Throws if a view is missing or has the wrong type, and the message names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_list_rv, "field 'recyclerView'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.order_list_refresh, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListFragment target = this.target;
        // Only the first unbind clears the fields. Any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smart = null;
    }
}
