/*
 * Connects LoginActivity to its layout. The constructor looks up each required view in source,
 * assigns the activity's view fields and installs listeners that call the activity's handlers.
 * Each view that gets a listener is also kept in a field, so unbind can detach exactly what was
 * attached and clear the activity's fields. unbind works once, and a second call throws.
 */
package com.talmevia.maijiaxiu.modules.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public LoginActivity target;

    public View view7f090202;
    /**
     * Kept so that unbind removes this very watcher instance, because removeTextChangedListener
     * matches by instance.
     */
    public TextWatcher view7f090202TextWatcher;
    public View view7f09020a;
    public TextWatcher view7f09020aTextWatcher;
    public View view7f090203;
    public View view7f090204;
    public View view7f09020b;
    public View view7f090207;
    public View view7f090209;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no explicit root, views are searched for in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
        // Butter Knife's findRequiredView throws when the id is missing instead of returning null.
        // The description string names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.login_account_et, "field 'et_Account' and method 'afterTextChanged'");
        target.et_Account = Utils.castView(view, R.id.login_account_et, "field 'et_Account'", AppCompatEditText.class);
        view7f090202 = view;
        // Only onTextChanged forwards, so the activity's afterTextChanged runs on every text
        // change despite its name. The before and after callbacks do nothing.
        view7f090202TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // castParam checks that the CharSequence is an Editable before the activity's
                // handler receives it.
                target.afterTextChanged(Utils.<Editable>castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f090202TextWatcher);
        // The password field gets its own watcher instance, but it forwards to the same activity
        // method as the account field.
        view = Utils.findRequiredView(source, R.id.login_pwd_et, "field 'et_pwd' and method 'afterTextChanged'");
        target.et_pwd = Utils.castView(view, R.id.login_pwd_et, "field 'et_pwd'", AppCompatEditText.class);
        view7f09020a = view;
        view7f09020aTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.afterTextChanged(Utils.<Editable>castParam(p0, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f09020aTextWatcher);
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'btn_login' and method 'login'");
        target.btn_login = Utils.castView(view, R.id.login_btn, "field 'btn_login'", Button.class);
        view7f090203 = view;
        // Butter Knife's DebouncingOnClickListener drops clicks that follow one another too
        // quickly, which guards against double taps on login.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        target.tv_login_hint = Utils.findRequiredViewAsType(source, R.id.login_hint_tv, "field 'tv_login_hint'", TextView.class);
        // No activity field is assigned for this clickable view. It is stored only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.login_forget_tv, "method 'goForget'");
        view7f090204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goForget(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_register_tv, "method 'goRegister'");
        view7f09020b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goRegister(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_other_qq_iv, "method 'login_qq'");
        view7f090207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login_qq(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_other_weixin_iv, "method 'login_wx'");
        view7f090209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login_wx(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes any later unbind throw.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The activity's view fields are cleared so it no longer holds the views.
        target.tv_title = null;
        target.titlebar = null;
        target.et_Account = null;
        target.et_pwd = null;
        target.btn_login = null;
        target.tv_login_hint = null;

        ((TextView) view7f090202).removeTextChangedListener(view7f090202TextWatcher);
        // The watcher is nulled only after removeTextChangedListener has used it above.
        view7f090202TextWatcher = null;
        view7f090202 = null;
        ((TextView) view7f09020a).removeTextChangedListener(view7f09020aTextWatcher);
        view7f09020aTextWatcher = null;
        view7f09020a = null;
        // Clearing the click listeners stops the views from holding references to the activity
        // through them.
        view7f090203.setOnClickListener(null);
        view7f090203 = null;
        view7f090204.setOnClickListener(null);
        view7f090204 = null;
        view7f09020b.setOnClickListener(null);
        view7f09020b = null;
        view7f090207.setOnClickListener(null);
        view7f090207 = null;
        view7f090209.setOnClickListener(null);
        view7f090209 = null;
    }
}
