/*
 * Wires MoneyActivity's five views and its two click handlers from the layout, then undoes both in
 * unbind. The charge and withdraw views are looked up once and used both as fields and as click
 * sources. They are also kept in viewCharge and viewWithdraw so unbind can detach their listeners.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class MoneyActivity_ViewBinding implements Unbinder {
  public MoneyActivity target;

  /**
   * Kept so unbind can remove the click listener set in the constructor; viewWithdraw serves the
   * same purpose for the withdraw view.
   */
  public View viewCharge;

  public View viewWithdraw;

  @UiThread
  public MoneyActivity_ViewBinding(MoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    // The description string names both the field and the method, so a missing id reports which
    // binding failed.
    View chargeView = Utils.findRequiredView(source, R.id.money_details_charge, "field 'tv_charge' and method 'goCharge'");
    target.tv_charge = Utils.castView(chargeView, R.id.money_details_charge, "field 'tv_charge'", AppCompatTextView.class);
    viewCharge = chargeView;
    // ButterKnife's DebouncingOnClickListener suppresses a repeated click arriving in quick
    // succession, so a double tap normally calls goCharge once.
    chargeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCharge(v);
      }
    });
    View withdrawView = Utils.findRequiredView(source, R.id.money_details_withdraw, "field 'tv_withdraw' and method 'goWithdraw'");
    target.tv_withdraw = Utils.castView(withdrawView, R.id.money_details_withdraw, "field 'tv_withdraw'", AppCompatTextView.class);
    viewWithdraw = withdrawView;
    withdrawView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goWithdraw(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.money_money_tv, "field 'tv_money'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tv_charge = null;
    target.tv_withdraw = null;
    target.tv_title = null;
    target.tv_money = null;

    // Removing the listeners stops a later click from calling into the activity after unbinding.
    viewCharge.setOnClickListener(null);
    viewCharge = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
