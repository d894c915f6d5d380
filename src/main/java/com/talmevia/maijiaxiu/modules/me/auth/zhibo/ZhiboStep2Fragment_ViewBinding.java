/*
 * Butter Knife binding for ZhiboStep2Fragment: the constructor fills target.webView from the view
 * with id zhibo_auth_webview, and unbind clears it again.
 */
package com.talmevia.maijiaxiu.modules.me.auth.zhibo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.views.webview.X5WebView;

public class ZhiboStep2Fragment_ViewBinding implements Unbinder {
  public ZhiboStep2Fragment target;

  @UiThread
  public ZhiboStep2Fragment_ViewBinding(ZhiboStep2Fragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an X5WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.zhibo_auth_webview, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiboStep2Fragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
