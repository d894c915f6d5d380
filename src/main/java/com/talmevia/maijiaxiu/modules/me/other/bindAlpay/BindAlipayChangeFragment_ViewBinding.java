/*
 * Connects BindAlipayChangeFragment to its inflated layout. It finds the form's views by id,
 * stores them in the fragment's fields, and wires the code button and the problem link to sendSms
 * and goProblem. The two clickable views are kept in fields of their own, so unbind can remove
 * their listeners after the fragment's fields are nulled.
 */
package com.talmevia.maijiaxiu.modules.me.other.bindAlpay;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class BindAlipayChangeFragment_ViewBinding implements Unbinder {
  public BindAlipayChangeFragment target;

  /**
   * Held only so unbind can detach its click listener.
   */
  public View viewCodeBtn;

  public View viewProblem;

  @UiThread
  public BindAlipayChangeFragment_ViewBinding(final BindAlipayChangeFragment target, View source) {
    this.target = target;

    target.et_account = Utils.findRequiredViewAsType(source, R.id.bind_alipay_account_et, "field 'et_account'", AppCompatEditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.bind_alipay_name_et, "field 'et_name'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.bind_alipay_phone_tv, "field 'tv_phone'", AppCompatTextView.class);
    // The code button is both a field and a click target. It is looked up once as a plain View,
    // cast for the field, and reused for the listener.
    View codeBtnView = Utils.findRequiredView(source, R.id.bind_alipay_code_btn, "field 'btn_code' and method 'sendSms'");
    target.btn_code = Utils.castView(codeBtnView, R.id.bind_alipay_code_btn, "field 'btn_code'", AppCompatButton.class);
    viewCodeBtn = codeBtnView;
    // DebouncingOnClickListener ignores a click that comes immediately after one it has just
    // passed on, so a quick double tap calls sendSms once.
    viewCodeBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.sendSms(view);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.bind_alipay_email_et, "field 'et_code'", EditText.class);
    // The problem link has no field; only its click is bound.
    viewProblem = Utils.findRequiredView(source, R.id.bind_alipay_problem_tv, "method 'goProblem'");
    viewProblem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goProblem(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayChangeFragment target = this.target;
    // Throws on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_account = null;
    target.et_name = null;
    target.tv_phone = null;
    target.btn_code = null;
    target.et_code = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    viewCodeBtn.setOnClickListener(null);
    viewCodeBtn = null;
    viewProblem.setOnClickListener(null);
    viewProblem = null;
  }
}
