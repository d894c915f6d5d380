/*
 * Wires a fragment's views to its fields and click handlers, then tears that wiring down. The
 * constructor looks up each view under the given root view. It casts the views the fragment keeps
 * into the fragment's fields, and gives each clickable view a listener that forwards the click to
 * a handler method on the fragment. The clickable views are also held in this object's own fields
 * so that unbind can remove their listeners later. Unbind must follow construction and can run
 * only once, because a second call throws. Many views share one handler, so every handler receives
 * the clicked view.
 */
package com.talmevia.maijiaxiu.modules.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so that its owner can release every binding with a single unbind call.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind sets it to null, and a null value is how a second unbind call
   * is detected.
   */
  public MeFragment target;

  /**
   * Each of these view fields holds one clickable view found in the constructor. They exist only
   * so unbind can clear that view's listener and drop the reference. They are not final because
   * unbind sets them to null.
   */
  public View view7f09021f;

  public View view7f09022a;

  public View view7f090234;

  public View view7f09021d;

  public View view7f09021b;

  public View view7f090222;

  public View view7f090224;

  public View view7f090229;

  public View view7f090226;

  public View view7f090233;

  public View view7f09021e;

  public View view7f09021c;

  public View view7f090235;

  public View view7f090237;

  public View view7f09023c;

  public View view7f09023e;

  public View view7f09023a;

  public View view7f09021a;

  public View view7f09022c;

  public View view7f09022d;

  public View view7f090221;

  public View view7f090223;

  public View view7f090228;

  public View view7f090225;

  public View view7f09022e;

  public View view7f090230;

  public View view7f090232;

  public View view7f09022f;

  public View view7f09022b;

  /**
   * Must run on the main thread because it reads views and sets listeners. Source is the root view
   * to search. Every lookup is required: if an id is missing under source, findRequiredView throws
   * an IllegalStateException quoting the description string. Binding then stops partway, and the
   * fields assigned before the failure stay set on the fragment.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // A single holder that is reassigned for each lookup. The listeners do not capture it; they
    // use only the final target and the clicked view they are passed.
    View view;
    // The description string is used only in the error message when the view is missing. It names
    // both the field and the method, so the error lists every binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.me_icon_iv, "field 'iv_icon' and method 'goLogin'");
    // castView checks the found view against the expected class. If the layout declares another
    // type, it raises an IllegalStateException naming the field instead of letting a plain
    // ClassCastException surface later.
    target.iv_icon = Utils.castView(view, R.id.me_icon_iv, "field 'iv_icon'", AppCompatImageView.class);
    // Stored so that unbind can later detach the listener set on the next line.
    view7f09021f = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not call goLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLogin(v);
      }
    });
    // The name and sign texts share goLogin with the icon, so tapping any of the three profile
    // views takes the same path into the fragment.
    view = Utils.findRequiredView(source, R.id.me_name_tv, "field 'tv_name' and method 'goLogin'");
    target.tv_name = Utils.castView(view, R.id.me_name_tv, "field 'tv_name'", AppCompatTextView.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_sign_tv, "field 'tv_sign' and method 'goLogin'");
    target.tv_sign = Utils.castView(view, R.id.me_sign_tv, "field 'tv_sign'", AppCompatTextView.class);
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goLogin(v);
      }
    });
    // Both the count and its title label, bound further down, call onAttentClick. The same pairing
    // holds for the fans count and title, and for each money amount with its title through
    // goMoneyDetails.
    view = Utils.findRequiredView(source, R.id.me_favour_num_tv, "field 'tv_favourNum' and method 'onAttentClick'");
    target.tv_favourNum = Utils.castView(view, R.id.me_favour_num_tv, "field 'tv_favourNum'", AppCompatTextView.class);
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttentClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_fans_num_tv, "field 'tv_fansNum' and method 'onFansClick'");
    target.tv_fansNum = Utils.castView(view, R.id.me_fans_num_tv, "field 'tv_fansNum'", AppCompatTextView.class);
    view7f09021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFansClick(v);
      }
    });
    // Looked up with findRequiredViewAsType because it only shows a value and gets no listener. No
    // view field keeps it, since unbind has no listener to clear.
    target.tv_zanNum = Utils.findRequiredViewAsType(source, R.id.me_zan_num_tv, "field 'tv_zanNum'", AppCompatTextView.class);
    // All four money amounts call goMoneyDetails. The handler receives the tapped view and can
    // tell them apart by it.
    view = Utils.findRequiredView(source, R.id.me_money_available_tv, "field 'tv_moneyAvailable' and method 'goMoneyDetails'");
    target.tv_moneyAvailable = Utils.castView(view, R.id.me_money_available_tv, "field 'tv_moneyAvailable'", AppCompatTextView.class);
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMoneyDetails(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_money_freeze_tv, "field 'tv_moneyFreeze' and method 'goMoneyDetails'");
    target.tv_moneyFreeze = Utils.castView(view, R.id.me_money_freeze_tv, "field 'tv_moneyFreeze'", AppCompatTextView.class);
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMoneyDetails(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_money_task_tv, "field 'tv_moneyTask' and method 'goMoneyDetails'");
    target.tv_moneyTask = Utils.castView(view, R.id.me_money_task_tv, "field 'tv_moneyTask'", AppCompatTextView.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMoneyDetails(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_money_generalize_tv, "field 'tv_moneyGeneralize' and method 'goMoneyDetails'");
    target.tv_moneyGeneralize = Utils.castView(view, R.id.me_money_generalize_tv, "field 'tv_moneyGeneralize'", AppCompatTextView.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMoneyDetails(v);
      }
    });
    // The four task counters are display-only and are typed as plain TextView rather than the
    // AppCompat types used above. The cast succeeds for any subclass of TextView.
    target.tv_obligationNum = Utils.findRequiredViewAsType(source, R.id.me_task_obligation_num_tv, "field 'tv_obligationNum'", TextView.class);
    target.tv_taskWaitsendNum = Utils.findRequiredViewAsType(source, R.id.me_task_waitsend_num_tv, "field 'tv_taskWaitsendNum'", TextView.class);
    target.tv_taskWaittakeNum = Utils.findRequiredViewAsType(source, R.id.me_task_waittake_num_tv, "field 'tv_taskWaittakeNum'", TextView.class);
    target.tv_TaskWaitevaluateNum = Utils.findRequiredViewAsType(source, R.id.me_task_waitevaluate_num_tv, "field 'tv_TaskWaitevaluateNum'", TextView.class);
    // From here on, views are bound only for clicks. The fragment has no field for them, so each
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.me_setting_iv, "method 'goSetting'");
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSetting(v);
      }
    });
    // Title label for the favour count. Tapping either the label or the number reaches
    // onAttentClick.
    view = Utils.findRequiredView(source, R.id.me_favour_title_tv, "method 'onAttentClick'");
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAttentClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_fans_title_tv, "method 'onFansClick'");
    view7f09021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFansClick(v);
      }
    });
    // These five task views all call goOrderList, which receives the tapped view to pick what to
    // show.
    view = Utils.findRequiredView(source, R.id.me_task_all_tv, "method 'goOrderList'");
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOrderList(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_task_obligation_tv, "method 'goOrderList'");
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOrderList(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_task_waitsend_tv, "method 'goOrderList'");
    view7f09023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOrderList(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_task_waittake_tv, "method 'goOrderList'");
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOrderList(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_task_waitevaluate_tv, "method 'goOrderList'");
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOrderList(v);
      }
    });
    // This view and the one below share onAuthClick.
    view = Utils.findRequiredView(source, R.id.me_apply_tv, "method 'onAuthClick'");
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_server_myauth_tv, "method 'onAuthClick'");
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_server_myinvite_tv, "method 'onInviteClick'");
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInviteClick(v);
      }
    });
    // The title labels of the four money amounts repeat the handler used by the amounts
    // themselves. Tapping either a label or its number reaches goMoneyDetails.
    view = Utils.findRequiredView(source, R.id.me_money_available_title_tv, "method 'goMoneyDetails'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMoneyDetails(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_money_freeze_title_tv, "method 'goMoneyDetails'");
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMoneyDetails(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_money_task_title_tv, "method 'goMoneyDetails'");
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMoneyDetails(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_money_generalize_title_tv, "method 'goMoneyDetails'");
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goMoneyDetails(v);
      }
    });
    // Each of the remaining entries maps to its own handler.
    view = Utils.findRequiredView(source, R.id.me_server_mypos_tv, "method 'goAddress'");
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAddress(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_server_service_tv, "method 'goService'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goService(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_server_upload_tv, "method 'goUpload'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goUpload(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_server_problem_tv, "method 'goProblem'");
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goProblem(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_server_feelback_tv, "method 'goFeelBack'");
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFeelBack(v);
      }
    });
  }

  /**
   * Reverses the constructor in two passes: first the fragment's view fields, then the listener on
   * each stored clickable view. After this, neither the fragment nor this object holds the bound
   * views. Subclasses that override it must call it because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local and nulls it right away, so the rest of the method works on one
    // reference and any later call hits the exception.
    MeFragment target = this.target;
    // The field is null only after an earlier unbind, so a repeated call fails loudly instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, fragment code that touches them after unbind gets a
    // NullPointerException instead of acting on detached views.
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_sign = null;
    target.tv_favourNum = null;
    target.tv_fansNum = null;
    target.tv_zanNum = null;
    target.tv_moneyAvailable = null;
    target.tv_moneyFreeze = null;
    target.tv_moneyTask = null;
    target.tv_moneyGeneralize = null;
    target.tv_obligationNum = null;
    target.tv_taskWaitsendNum = null;
    target.tv_taskWaittakeNum = null;
    target.tv_TaskWaitevaluateNum = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment. The field is then cleared. Every view stored in the constructor has a matching
    // pair of lines here, so a new clickable binding needs one too.
    view7f09021f.setOnClickListener(null);
    view7f09021f = null;
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
    view7f09021c.setOnClickListener(null);
    view7f09021c = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f09023c.setOnClickListener(null);
    view7f09023c = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
  }
}
