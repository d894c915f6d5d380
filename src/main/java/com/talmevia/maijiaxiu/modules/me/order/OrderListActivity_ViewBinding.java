/*
 * Binds OrderListActivity's title, toolbar, tab strip and ViewPager by resource id under a root
 * view, and fails at bind time if any of them is absent or of another type. unbind nulls the four
 * fields once and throws if it is called again. No listeners are attached, so there is nothing
 * else to release.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talmevia.maijiaxiu.R;

/**
 * 订单列表
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  public OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // The decor view root lets the lookups search the whole window once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    target.ctl_indicator = Utils.findRequiredViewAsType(source, R.id.order_list_tab_ctl, "field 'ctl_indicator'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.order_list_content_vp, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the exception above instead of nulling the fields
    // twice.
    this.target = null;


    target.tv_title = null;
    target.titlebar = null;
    target.ctl_indicator = null;
    target.viewpager = null;
  }
}
