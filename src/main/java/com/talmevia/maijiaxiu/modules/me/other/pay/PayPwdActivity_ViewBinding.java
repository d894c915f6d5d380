/*
 * Connects PayPwdActivity's fields and handlers to views in its layout and later detaches them.
 * The constructor looks up each id in the source view, assigns the result to the activity's field
 * and attaches listeners. A TextWatcher on each of the three edit texts calls can() after every
 * text change, and debounced click listeners on the two buttons call getCode and confirm. View and
 * watcher references are kept so unbind can remove the same listener instances. unbind then nulls
 * the activity's fields, and a second call throws.
 */
package com.talmevia.maijiaxiu.modules.me.other.pay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.views.edittext.PwdEditText;

public class PayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  public PayPwdActivity target;

  /**
   * Kept with its watcher so unbind can remove exactly the watcher that was added.
   */
  public View phoneEtView;

  public TextWatcher phoneEtTextWatcher;

  public View codeEtView;

  public TextWatcher codeEtTextWatcher;

  public View codeBtnView;

  public View pwdEtView;

  public TextWatcher pwdEtTextWatcher;

  public View confirmBtnView;

  @UiThread
  public PayPwdActivity_ViewBinding(PayPwdActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdActivity_ViewBinding(final PayPwdActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, so a layout mismatch fails at bind time and not on first use.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    // The local view is reused for each lookup; the field-specific copy such as phoneEtView is
    // what unbind uses.
    view = Utils.findRequiredView(source, R.id.pay_pwd_phone_et, "field 'et_phone' and method 'can'");
    target.et_phone = Utils.castView(view, R.id.pay_pwd_phone_et, "field 'et_phone'", AppCompatEditText.class);
    phoneEtView = view;
    phoneEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // onTextChanged fires after the text has changed, so can() sees the new contents; p0 is
        // cast to Editable, which is the type an EditText's text has.
        target.can(Utils.castParam(p0, "onTextChanged", 0, "can", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.pay_pwd_code_et, "field 'et_code' and method 'can'");
    target.et_code = Utils.castView(view, R.id.pay_pwd_code_et, "field 'et_code'", AppCompatEditText.class);
    codeEtView = view;
    codeEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.can(Utils.castParam(p0, "onTextChanged", 0, "can", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(codeEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.pay_pwd_code_btn, "field 'btn_code' and method 'getCode'");
    target.btn_code = Utils.castView(view, R.id.pay_pwd_code_btn, "field 'btn_code'", AppCompatButton.class);
    codeBtnView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap
    // does not reach getCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_pwd_pwd_et, "field 'et_pwd' and method 'can'");
    // The password field is stored as PwdEditText but cast to TextView to attach its watcher, so
    // PwdEditText must be a TextView subclass.
    target.et_pwd = Utils.castView(view, R.id.pay_pwd_pwd_et, "field 'et_pwd'", PwdEditText.class);
    pwdEtView = view;
    pwdEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.can(Utils.castParam(p0, "onTextChanged", 0, "can", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'btn_confirm' and method 'confirm'");
    target.btn_confirm = Utils.castView(view, R.id.confirm_btn, "field 'btn_confirm'", AppCompatButton.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps access to the activity after this.target is nulled, which must happen
    // before the fields are cleared.
    PayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.et_phone = null;
    target.et_code = null;
    target.btn_code = null;
    target.et_pwd = null;
    target.btn_confirm = null;

    ((TextView) phoneEtView).removeTextChangedListener(phoneEtTextWatcher);
    // Each watcher is removed on the line above before its reference is nulled; clearing it first
    // would pass null to removeTextChangedListener and leave the real watcher attached.
    phoneEtTextWatcher = null;
    phoneEtView = null;
    ((TextView) codeEtView).removeTextChangedListener(codeEtTextWatcher);
    codeEtTextWatcher = null;
    codeEtView = null;
    // Clearing the click listeners stops button taps from calling into an activity whose fields
    // are now null.
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    ((TextView) pwdEtView).removeTextChangedListener(pwdEtTextWatcher);
    pwdEtTextWatcher = null;
    pwdEtView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
