/*
 * Finds the trade rules container and its web view in the inflated view by id and assigns them to
 * the fragment's fields. unbind clears those fields.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.views.webview.X5WebView;

import butterknife.internal.Utils;

public class TradeRulesFragment_ViewBinding implements Unbinder {
  public TradeRulesFragment target;

  @UiThread
  public TradeRulesFragment_ViewBinding(TradeRulesFragment target, View source) {
    this.target = target;

    target.fl_tradeRules = Utils.findRequiredViewAsType(source, R.id.fl_trade_rules, "field 'fl_tradeRules'", FrameLayout.class);
    // The view with this id must exist and be the project's web view type; otherwise lookup fails
    // and the quoted field name appears in the error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.trade_rules_wv, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRulesFragment target = this.target;
    // A repeated unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_tradeRules = null;
    target.webView = null;
  }
}
