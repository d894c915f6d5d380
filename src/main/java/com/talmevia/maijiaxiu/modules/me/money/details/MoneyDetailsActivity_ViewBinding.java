/*
 * Connects MoneyDetailsActivity's four view fields to views in its layout by id and clears them
 * again. The one-argument constructor searches the window's decor view. Calling unbind nulls the
 * fields and is allowed only once.
 */
package com.talmevia.maijiaxiu.modules.me.money.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talmevia.maijiaxiu.R;

public class MoneyDetailsActivity_ViewBinding implements Unbinder {
  public MoneyDetailsActivity target;

  @UiThread
  public MoneyDetailsActivity_ViewBinding(MoneyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailsActivity_ViewBinding(MoneyDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so a
    // layout change shows up at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.money_details_rv, "field 'list'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.money_details_refresh, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailsActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.list = null;
    target.smart = null;
  }
}
