/*
 * Connects ForgetActivity to its layout by filling each annotated field with the view of that id
 * found under a root view. The three text inputs get TextWatchers that call the activity's
 * afterTextChanged. The code and confirm buttons get debounced click listeners that call sendSms
 * and changePwd. The looked-up views and watchers are also kept in fields so that unbind can
 * detach exactly what was attached and clear the activity's references; unbind may run only once.
 */
package com.talmevia.maijiaxiu.modules.login.forget;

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

import com.talmevia.maijiaxiu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  public ForgetActivity target;

  /**
   * The listener-bearing views and their watchers are kept only so unbind can detach them.
   */
  public View accountView;
  public TextWatcher accountTextWatcher;
  public View codeView;
  public TextWatcher codeTextWatcher;
  public View codeBtnView;
  public View pwdView;
  public TextWatcher pwdTextWatcher;
  public View confirmView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity
    // layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted description when the id is missing or the view has a
    // different type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    // One lookup serves both the field and the listener, and the same view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.forget_account_et, "field 'et_account' and method 'afterTextChanged'");
    target.et_account = Utils.castView(view, R.id.forget_account_et, "field 'et_account'", AppCompatEditText.class);
    accountView = view;
    accountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The activity's handler runs from onTextChanged, not afterTextChanged. castParam converts
        // the CharSequence into the Editable that the handler takes, and the other two callbacks
        // do nothing.
        target.afterTextChanged(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(accountTextWatcher);
    view = Utils.findRequiredView(source, R.id.forget_code_et, "field 'et_code' and method 'afterTextChanged'");
    target.et_code = Utils.castView(view, R.id.forget_code_et, "field 'et_code'", AppCompatEditText.class);
    codeView = view;
    codeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.afterTextChanged(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    view = Utils.findRequiredView(source, R.id.forget_account_code_btn, "field 'btn_code' and method 'sendSms'");
    target.btn_code = Utils.castView(view, R.id.forget_account_code_btn, "field 'btn_code'", AppCompatButton.class);
    codeBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap yields a single sendSms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSms(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_et, "field 'et_pwd' and method 'afterTextChanged'");
    target.et_pwd = Utils.castView(view, R.id.forget_pwd_et, "field 'et_pwd'", AppCompatEditText.class);
    pwdView = view;
    pwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.afterTextChanged(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.forget_btn, "field 'btn_confirm' and method 'changePwd'");
    target.btn_confirm = Utils.castView(view, R.id.forget_btn, "field 'btn_confirm'", AppCompatButton.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePwd(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped first, so the guard trips on any later call.
    this.target = null;

    // After this, the activity's view fields are null, and code reading them will see null.
    target.tv_title = null;
    target.titlebar = null;
    target.et_account = null;
    target.et_code = null;
    target.btn_code = null;
    target.et_pwd = null;
    target.btn_confirm = null;

    ((TextView) accountView).removeTextChangedListener(accountTextWatcher);
    // Each watcher is removed from its view before both references are dropped; the two buttons
    // lose their click listeners the same way.
    accountTextWatcher = null;
    accountView = null;
    ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    ((TextView) pwdView).removeTextChangedListener(pwdTextWatcher);
    pwdTextWatcher = null;
    pwdView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
