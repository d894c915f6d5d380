/*
 * Wires RechargeActivity's view fields and handlers to the inflated layout, in the generated
 * ButterKnife style. The constructor looks up each view by id, stores it in the activity, and
 * attaches listeners that forward to the activity's valueChage, next and goProblem methods; unbind
 * later reverses all of it. The three view fields and the watcher field are kept only so unbind
 * can detach exactly the listeners that were added at bind time.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  public RechargeActivity target;

  public View etValueView;

  public TextWatcher etValueWatcher;

  public View btnRechargeView;

  public View problemTvView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method that needed it; the same view is then cast for the field and also used for the text
    // listener.
    view = Utils.findRequiredView(source, R.id.recharge_value_et, "field 'et_value' and method 'valueChage'");
    target.et_value = Utils.castView(view, R.id.recharge_value_et, "field 'et_value'", EditText.class);
    etValueView = view;
    // Only onTextChanged is forwarded; the text is cast to Editable, which holds for EditText
    // content.
    etValueWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.valueChage(Utils.castParam(p0, "onTextChanged", 0, "valueChage", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etValueWatcher);
    view = Utils.findRequiredView(source, R.id.recharge_btn, "field 'btn_recharge' and method 'next'");
    target.btn_recharge = Utils.castView(view, R.id.recharge_btn, "field 'btn_recharge'", AppCompatButton.class);
    btnRechargeView = view;
    // The debouncing listener drops a second click posted in the same frame, so a double tap does
    // not call next twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_problem_tv, "method 'goProblem'");
    problemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProblem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // Guards against a second unbind; target is cleared right after the check, so any later call
    // trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.et_value = null;
    target.btn_recharge = null;

    ((TextView) etValueView).removeTextChangedListener(etValueWatcher);
    etValueWatcher = null;
    etValueView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    problemTvView.setOnClickListener(null);
    problemTvView = null;
  }
}
