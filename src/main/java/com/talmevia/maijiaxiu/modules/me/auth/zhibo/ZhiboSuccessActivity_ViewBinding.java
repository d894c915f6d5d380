/*
 * Binds the success screen: the title text and toolbar are looked up and stored in the activity,
 * and the success button is wired to goHome through a debounced click listener. unbind reverses
 * this by clearing the fields and detaching the button listener, and it may run only once.
 */
package com.talmevia.maijiaxiu.modules.me.auth.zhibo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhiboSuccessActivity_ViewBinding implements Unbinder {
  public ZhiboSuccessActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the button itself is not stored in
   * the activity.
   */
  public View goHomeView;

  @UiThread
  public ZhiboSuccessActivity_ViewBinding(ZhiboSuccessActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiboSuccessActivity_ViewBinding(final ZhiboSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    // No field is assigned for this view, so the lookup message names only the method.
    view = Utils.findRequiredView(source, R.id.zhibo_auth_success_btn, "method 'goHome'");
    goHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiboSuccessActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;

    // Detaching drops the anonymous listener that captures the activity.
    goHomeView.setOnClickListener(null);
    goHomeView = null;
  }
}
