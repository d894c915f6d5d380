/*
 * Binds the title and toolbar views of MyFansActivity by id and clears them again on unbind. The
 * one-argument constructor searches from the window's decor view. Each lookup goes through
 * findRequiredViewAsType, which fails at bind time if the id is missing or the view has another
 * type.
 */
package com.talmevia.maijiaxiu.modules.me.myfans;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.Utils;

public class MyFansActivity_ViewBinding implements Unbinder {
  public MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title,
        "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar,
        "field 'titlebar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
  }
}
