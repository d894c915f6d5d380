/*
 * Binds WithdrawActivity's seven view fields and its value, withdraw and all handlers to the
 * layout, in the same pattern as the recharge binding. Lookups run in the constructor and throw if
 * any id is missing; unbind nulls the fields and detaches the text watcher and both click
 * listeners through the references kept in this object's fields.
 */
package com.talmevia.maijiaxiu.modules.me.money;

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

public class WithdrawActivity_ViewBinding implements Unbinder {
  public WithdrawActivity target;

  public View etValueView;

  public TextWatcher etValueWatcher;

  public View btnWithdrawView;

  public View allTvView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.withdraw_to_tv, "field 'tv_to'", AppCompatTextView.class);
    // The message names both the field and the method, so a missing id points at what needed it.
    view = Utils.findRequiredView(source, R.id.withdraw_value_et, "field 'et_value' and method 'value'");
    target.et_value = Utils.castView(view, R.id.withdraw_value_et, "field 'et_value'", AppCompatEditText.class);
    etValueView = view;
    // Each edit reaches onTextChanged, which casts the text to Editable and calls value; the
    // before and after callbacks stay empty.
    etValueWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.value(Utils.castParam(p0, "onTextChanged", 0, "value", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etValueWatcher);
    target.tv_promt = Utils.findRequiredViewAsType(source, R.id.withdraw_promt_tv, "field 'tv_promt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "field 'btn_withdraw' and method 'withdraw'");
    target.btn_withdraw = Utils.castView(view, R.id.withdraw_btn, "field 'btn_withdraw'", AppCompatButton.class);
    btnWithdrawView = view;
    // The debouncing listener ignores further clicks in the same frame, so one quick double tap
    // cannot open two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw(p0);
      }
    });
    target.tv_withdrawTitle = Utils.findRequiredViewAsType(source, R.id.withdraw_title_tv, "field 'tv_withdrawTitle'", AppCompatTextView.class);
    // withdraw_all_tv has only a click method and no field, so just its listener is tracked for
    // unbind.
    view = Utils.findRequiredView(source, R.id.withdraw_all_tv, "method 'all'");
    allTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.tv_to = null;
    target.et_value = null;
    target.tv_promt = null;
    target.btn_withdraw = null;
    target.tv_withdrawTitle = null;

    ((TextView) etValueView).removeTextChangedListener(etValueWatcher);
    etValueWatcher = null;
    etValueView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    allTvView.setOnClickListener(null);
    allTvView = null;
  }
}
