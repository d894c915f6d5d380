/*
 * Binds BindAlipayFragment's account label by id and routes clicks on the change button to
 * goBindChange, undoing both on unbind.
 */
package com.talmevia.maijiaxiu.modules.me.other.bindAlpay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class BindAlipayFragment_ViewBinding implements Unbinder {
  public BindAlipayFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View viewChangeBtn;

  @UiThread
  public BindAlipayFragment_ViewBinding(final BindAlipayFragment target, View source) {
    this.target = target;

    target.tv_account = Utils.findRequiredViewAsType(source, R.id.bind_alipay_account_tv, "field 'tv_account'", TextView.class);
    // The change button has no field in the fragment; only its click is bound, through a
    // debouncing listener.
    viewChangeBtn = Utils.findRequiredView(source, R.id.change_alipay_btn, "method 'goBindChange'");
    viewChangeBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goBindChange(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_account = null;

    viewChangeBtn.setOnClickListener(null);
    viewChangeBtn = null;
  }
}
