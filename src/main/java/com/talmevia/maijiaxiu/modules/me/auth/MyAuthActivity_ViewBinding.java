/*
 * Fills MyAuthActivity's title and toolbar fields from a root view. It also attaches click
 * listeners to three entry views, each forwarding to the matching handler on the activity. The
 * entry views are kept only so that unbind can detach their listeners and drop them after it
 * clears the activity's fields.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class MyAuthActivity_ViewBinding implements Unbinder {
  public MyAuthActivity target;

  public View modelAuthView;

  public View generalizeAuthView;

  public View zhiboAuthView;

  @UiThread
  public MyAuthActivity_ViewBinding(MyAuthActivity target) {
    // The decor view is the search root, so the content layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuthActivity_ViewBinding(final MyAuthActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.model_auth_cl, "method 'onModelAuthClick'");
    modelAuthView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelAuthClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generalize_auth_cl, "method 'onGeneralizeAuthClick'");
    generalizeAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGeneralizeAuthClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhibo_auth_cl, "method 'onZhiBoAuthClick'");
    zhiboAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZhiBoAuthClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuthActivity target = this.target;
    // Calling unbind a second time throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;

    modelAuthView.setOnClickListener(null);
    modelAuthView = null;
    generalizeAuthView.setOnClickListener(null);
    generalizeAuthView = null;
    zhiboAuthView.setOnClickListener(null);
    zhiboAuthView = null;
  }
}
