/*
 * Connects a RegisterActivity to its views. Each constructor looks up the required views by ID
 * under a root view, casts them into the activity's public fields, and attaches listeners that
 * call back into the activity. The three edit texts get TextWatchers that forward onTextChanged to
 * afterTextChanged. The code and register buttons get debounced click listeners that call sendSms
 * and register. The views and watchers are kept in fields so unbind can detach them; unbind works
 * once and throws IllegalStateException on any later call.
 */
package com.talmevia.maijiaxiu.modules.login.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  public View accountView;

  public TextWatcher accountTextWatcher;

  public View codeView;

  public TextWatcher codeTextWatcher;

  public View sendSmsView;

  public View pwdView;

  public TextWatcher pwdTextWatcher;

  public View registerView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses findRequiredView, so an ID missing from the layout stops binding with an
   * exception naming the field instead of leaving that field null.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.rv_registerHint = Utils.findRequiredViewAsType(source, R.id.register_hint_tv, "field 'rv_registerHint'", AppCompatTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.register_account_et, "field 'et_account' and method 'afterTextChanged'");
    target.et_account = Utils.castView(view, R.id.register_account_et, "field 'et_account'", AppCompatEditText.class);
    accountView = view;
    // The activity's afterTextChanged is hooked to onTextChanged, while the watcher's own
    // afterTextChanged stays empty; the CharSequence is cast to Editable, which an EditText's text
    // is.
    accountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(accountTextWatcher);
    view = Utils.findRequiredView(source, R.id.register_code_et, "field 'et_code' and method 'afterTextChanged'");
    target.et_code = Utils.castView(view, R.id.register_code_et, "field 'et_code'", AppCompatEditText.class);
    codeView = view;
    // Same forwarding as the account watcher; all three watchers call one method, which rereads
    // every input field.
    codeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    view = Utils.findRequiredView(source, R.id.register_account_code_btn, "field 'btn_code' and method 'sendSms'");
    target.btn_code = Utils.castView(view, R.id.register_account_code_btn, "field 'btn_code'", AppCompatButton.class);
    sendSmsView = view;
    // Debouncing drops rapid repeated taps instead of letting each one call sendSms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_pwd_et, "field 'et_pwd' and method 'afterTextChanged'");
    target.et_pwd = Utils.castView(view, R.id.register_pwd_et, "field 'et_pwd'", AppCompatEditText.class);
    pwdView = view;
    pwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'btn_register' and method 'register'");
    target.btn_register = Utils.castView(view, R.id.register_btn, "field 'btn_register'", AppCompatButton.class);
    registerView = view;
    // The register click is debounced the same way, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.rv_registerHint = null;
    target.tv_title = null;
    target.titlebar = null;
    target.et_account = null;
    target.et_code = null;
    target.btn_code = null;
    target.et_pwd = null;
    target.btn_register = null;

    ((TextView) accountView).removeTextChangedListener(accountTextWatcher);
    // The watcher was removed just above using the same saved instance that was added; only then
    // are the saved watcher and view references cleared.
    accountTextWatcher = null;
    accountView = null;
    ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeView = null;
    // Clearing the click listener releases the anonymous listener, which holds the activity
    // through target.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    ((TextView) pwdView).removeTextChangedListener(pwdTextWatcher);
    pwdTextWatcher = null;
    pwdView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
