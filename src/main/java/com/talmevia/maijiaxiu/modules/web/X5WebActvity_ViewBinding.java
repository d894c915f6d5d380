/*
 * Connects X5WebActvity's web view, title text and toolbar fields to their views by id, and clears
 * them on unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType fails on a missing or wrongly typed view.
 */
package com.talmevia.maijiaxiu.modules.web;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.views.webview.X5WebView;

import butterknife.internal.Utils;

public class X5WebActvity_ViewBinding implements Unbinder {
  public X5WebActvity target;

  @UiThread
  public X5WebActvity_ViewBinding(X5WebActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X5WebActvity_ViewBinding(X5WebActvity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    X5WebActvity target = this.target;
    // Unbinding twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tv_title = null;
    target.titlebar = null;
  }
}
