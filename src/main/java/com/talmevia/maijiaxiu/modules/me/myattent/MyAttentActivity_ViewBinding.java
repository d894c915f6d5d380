/*
 * Binds MyAttentActivity's title TextView and Toolbar fields by id, looking them up in the
 * window's decor view when no source view is given. Calling unbind clears both fields and the
 * stored target; a second call throws IllegalStateException because target is already null.
 */
package com.talmevia.maijiaxiu.modules.me.myattent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class MyAttentActivity_ViewBinding implements Unbinder {
  public MyAttentActivity target;

  @UiThread
  public MyAttentActivity_ViewBinding(MyAttentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttentActivity_ViewBinding(MyAttentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not the requested
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
  }
}
