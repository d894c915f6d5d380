/*
 * Connects WebActivity's title text, toolbar and web frame fields to their views by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.talmevia.maijiaxiu.modules.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    target.ll_web_frame = Utils.findRequiredViewAsType(source, R.id.web_frame_ll, "field 'll_web_frame'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.ll_web_frame = null;
  }
}
