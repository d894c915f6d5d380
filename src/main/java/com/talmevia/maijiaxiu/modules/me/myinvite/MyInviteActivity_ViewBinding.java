/*
 * Binds the title, toolbar, invitation RecyclerView and SmartRefreshLayout of MyInviteActivity by
 * id, and clears the same four fields on unbind. The one-argument constructor uses the activity
 * window's decor view as the search root. Each lookup fails at bind time if its id is absent or
 * the view has another type, and the field name in the message shows which one failed.
 */
package com.talmevia.maijiaxiu.modules.me.myinvite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class MyInviteActivity_ViewBinding implements Unbinder {
  public MyInviteActivity target;

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title,
        "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar,
        "field 'titlebar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_invite_list_rv,
        "field 'recyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.my_invite_refresh,
        "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteActivity target = this.target;
    // Because target is set to null right after this check, unbinding twice throws
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.recyclerView = null;
    target.smart = null;
  }
}
