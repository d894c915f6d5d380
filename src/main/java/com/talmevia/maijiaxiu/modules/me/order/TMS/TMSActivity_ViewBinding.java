/*
 * Connects TMSActivity's annotated fields to views found under a root view and routes clicks on
 * both copy buttons to the activity's copy method. The constructor fills every field and both
 * listeners. unbind reverses this once by nulling the fields and removing the two listeners, and a
 * second call throws IllegalStateException.
 */
package com.talmevia.maijiaxiu.modules.me.order.TMS;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TMSActivity_ViewBinding implements Unbinder {
  public TMSActivity target;

  /**
   * Kept so unbind can remove the seller copy button's click listener.
   */
  public View view7f0903ca;

  /**
   * Kept so unbind can remove the model copy button's click listener.
   */
  public View view7f0903c7;

  @UiThread
  public TMSActivity_ViewBinding(TMSActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TMSActivity_ViewBinding(final TMSActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails at bind time with a
    // message naming the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    target.tv_shop_company = Utils.findRequiredViewAsType(source, R.id.tms_shop_company_tv, "field 'tv_shop_company'", AppCompatTextView.class);
    target.tv_shop_no = Utils.findRequiredViewAsType(source, R.id.tms_shop_no_tv, "field 'tv_shop_no'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tms_shop_no_copy_btn, "field 'btn_shop_copy' and method 'copy'");
    target.btn_shop_copy = Utils.castView(view, R.id.tms_shop_no_copy_btn, "field 'btn_shop_copy'", Button.class);
    view7f0903ca = view;
    // The debouncing listener filters rapid repeated clicks, so a burst of taps does not call copy
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.copy(clicked);
      }
    });
    target.tv_model_company = Utils.findRequiredViewAsType(source, R.id.tms_model_compony_tv, "field 'tv_model_company'", AppCompatTextView.class);
    target.tv_model_no = Utils.findRequiredViewAsType(source, R.id.tms_model_no_tv, "field 'tv_model_no'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tms_model_no_copy_btn, "field 'btn_model_copy' and method 'copy'");
    target.btn_model_copy = Utils.castView(view, R.id.tms_model_no_copy_btn, "field 'btn_model_copy'", Button.class);
    view7f0903c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.copy(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tms_list_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TMSActivity target = this.target;
    // Clearing target first marks the binding as spent, and this check turns a second unbind into
    // a clear exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_title = null;
    target.titlebar = null;
    target.tv_shop_company = null;
    target.tv_shop_no = null;
    target.btn_shop_copy = null;
    target.tv_model_company = null;
    target.tv_model_no = null;
    target.btn_model_copy = null;
    target.recyclerView = null;

    view7f0903ca.setOnClickListener(null);
    view7f0903ca = null;
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
  }
}
