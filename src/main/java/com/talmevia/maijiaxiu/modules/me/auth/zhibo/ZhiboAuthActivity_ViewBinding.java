/*
 * Finds the activity's title text and toolbar by id, stores them in its fields, and clears them
 * again on unbind.
 */
package com.talmevia.maijiaxiu.modules.me.auth.zhibo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class ZhiboAuthActivity_ViewBinding implements Unbinder {
  public ZhiboAuthActivity target;

  @UiThread
  public ZhiboAuthActivity_ViewBinding(ZhiboAuthActivity target) {
    // The single-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiboAuthActivity_ViewBinding(ZhiboAuthActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiboAuthActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of silently
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
  }
}
