/*
 * Binds AddressActivity's three @BindView fields to the views with matching ids and clears them
 * again on unbind.
 */
package com.talmevia.maijiaxiu.modules.me.address;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class AddressActivity_ViewBinding implements Unbinder {
    public AddressActivity target;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target) {
        // With no root given, views are searched under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.address_list_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddressActivity target = this.target;
        // Because target is nulled before the fields are cleared, a second unbind fails here and
        // the binding cannot be reused.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.titlebar = null;
        target.recyclerView = null;
        
    }
}
