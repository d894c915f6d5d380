/*
 * Assigns the activity's annotated view fields from the layout and routes button clicks to copy.
 * It keeps the target and the clicked view, and unbind clears both, along with every field it set.
 */
package com.talmevia.maijiaxiu.modules.me.myservice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyServiceActivity_ViewBinding implements Unbinder {
    public MyServiceActivity target;
    public View view7f090272;

    @UiThread
    public MyServiceActivity_ViewBinding(MyServiceActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyServiceActivity_ViewBinding(final MyServiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
        // quoted description names the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
        target.iv_service = Utils.findRequiredViewAsType(source, R.id.my_service_iv, "field 'iv_service'",
                AppCompatImageView.class);
        target.tv_service = Utils.findRequiredViewAsType(source, R.id.my_service_tv, "field 'tv_service'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_service_btn, "field 'btn_service' and method 'copy'");
        target.btn_service = Utils.castView(view, R.id.my_service_btn, "field 'btn_service'",
                AppCompatButton.class);
        // Keeps the button so unbind can remove its click listener.
        view7f090272 = view;
        // ButterKnife's debouncing listener drops clicks that arrive while an earlier one is still
        // pending, so rapid taps don't copy twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.copy(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyServiceActivity target = this.target;
        // A second unbind throws, because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.titlebar = null;
        target.iv_service = null;
        target.tv_service = null;
        target.btn_service = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view7f090272.setOnClickListener(null);
        view7f090272 = null;
    }
}
