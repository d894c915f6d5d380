/*
 * Binds the three views of the personal details screen into the activity's fields and clears them
 * again, following the Butter Knife Unbinder pattern. The one-argument constructor looks the views
 * up under the window's decor view. unbind may run at most once: a second call finds the target
 * already null and throws.
 */
package com.talmevia.maijiaxiu.modules.me.auth.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class PersonDetailsActivity_ViewBinding implements Unbinder {
    public PersonDetailsActivity target;

    @UiThread
    public PersonDetailsActivity_ViewBinding(PersonDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonDetailsActivity target = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.titlebar = null;
            target.recyclerView = null;
        }
    }

    @UiThread
    public PersonDetailsActivity_ViewBinding(PersonDetailsActivity target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.person_recycler, "field 'recyclerView'", RecyclerView.class);
    }
}
