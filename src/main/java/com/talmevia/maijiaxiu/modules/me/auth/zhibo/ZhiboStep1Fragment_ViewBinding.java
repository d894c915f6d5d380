/*
 * Connects ZhiboStep1Fragment to its layout. Each of the four views is found by id, cast and
 * stored in the fragment. Text watchers on both input fields forward every change to canNext, and
 * the two buttons forward debounced clicks to sendSms and next. The views and watchers are kept in
 * fields so unbind can detach exactly the listeners it attached and then drop them.
 */
package com.talmevia.maijiaxiu.modules.me.auth.zhibo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhiboStep1Fragment_ViewBinding implements Unbinder {
  public ZhiboStep1Fragment target;

  /**
   * Held only so unbind can detach the listeners; each is null after unbind.
   */
  public View phoneView;
  public TextWatcher phoneTextWatcher;
  public View codeView;
  public TextWatcher codeTextWatcher;
  public View sendCodeView;
  public View nextView;

  @UiThread
  public ZhiboStep1Fragment_ViewBinding(final ZhiboStep1Fragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the inflated layout, so a missing view
    // fails at bind time rather than later as a null.
    view = Utils.findRequiredView(source, R.id.zhibo_auth_phone_et, "field 'et_phone' and method 'canNext'");
    target.et_phone = Utils.castView(view, R.id.zhibo_auth_phone_et, "field 'et_phone'", AppCompatEditText.class);
    phoneView = view;
    // Only onTextChanged is forwarded. The CharSequence is cast to Editable because canNext
    // declares that type, and canNext re-reads both fields, so the passed text is never used.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.canNext(Utils.castParam(p0, "onTextChanged", 0, "canNext", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.zhibo_auth_code_et, "field 'et_code' and method 'canNext'");
    target.et_code = Utils.castView(view, R.id.zhibo_auth_code_et, "field 'et_code'", AppCompatEditText.class);
    codeView = view;
    codeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.canNext(Utils.castParam(p0, "onTextChanged", 0, "canNext", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    view = Utils.findRequiredView(source, R.id.zhibo_auth_code_btn, "field 'btn_code' and method 'sendSms'");
    target.btn_code = Utils.castView(view, R.id.zhibo_auth_code_btn, "field 'btn_code'", AppCompatButton.class);
    sendCodeView = view;
    // Debounced clicks keep fast double taps from each triggering a send request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhibo_auth_btn, "field 'button' and method 'next'");
    target.button = Utils.castView(view, R.id.zhibo_auth_btn, "field 'button'", AppCompatButton.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiboStep1Fragment target = this.target;
    // Bindings are single-use: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these leaves the fragment holding no view references once its view is gone.
    target.et_phone = null;
    target.et_code = null;
    target.btn_code = null;
    target.button = null;

    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    // Removal has to come before nulling, since both the view and the watcher reference are needed
    // to undo the registration.
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeView = null;
    // Clearing the click listeners releases the anonymous listeners, which capture the fragment.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
