/*
 * Connects SettingsActivity to its layout. The constructor looks up each view by id, fills the
 * three @BindView fields, and attaches debouncing click listeners that call the activity's five
 * click handlers. The clicked views are kept here so unbind can detach their listeners. unbind may
 * run only once, and afterwards the activity's bound fields are null.
 */
package com.talmevia.maijiaxiu.modules.me.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, where a null value marks the binding as already released.
   */
  public SettingsActivity target;

  /**
   * Kept only so unbind can remove the click listeners. Apart from btn_logout, the activity holds
   * no reference to these views.
   */
  public View btnLogoutView;
  public View updatePersonalView;
  public View updatePwdView;
  public View setPayPwdView;
  public View bindAlpayView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when the id is absent from the layout or has the wrong type. The
    // description string names the field or method in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    // The logout button is both a field and a click target. It is looked up once as a View, cast
    // for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'logout'");
    target.btn_logout = Utils.castView(view, R.id.btn_logout, "field 'btn_logout'", AppCompatButton.class);
    btnLogoutView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
    // logout requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.logout(view);
      }
    });
    // The remaining rows have click handlers but no fields, so their views are referenced only by
    // this binding.
    view = Utils.findRequiredView(source, R.id.setting_update_personal_tv, "method 'updatePersonal'");
    updatePersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.updatePersonal(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_update_pwd_tv, "method 'updatePwd'");
    updatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.updatePwd(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_set_pay_pwd_tv, "method 'setPayPwd'");
    setPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setPayPwd(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bind_alpay_tv, "method 'bindAlpay'");
    bindAlpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.bindAlpay(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.btn_logout = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer reach the activity.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    updatePersonalView.setOnClickListener(null);
    updatePersonalView = null;
    updatePwdView.setOnClickListener(null);
    updatePwdView = null;
    setPayPwdView.setOnClickListener(null);
    setPayPwdView = null;
    bindAlpayView.setOnClickListener(null);
    bindAlpayView = null;
  }
}
