/*
 * Binds RoleListActivity's view fields to views found by id under a root view, and routes clicks
 * on the back button to the activity's onClick through a DebouncingOnClickListener. The
 * one-argument constructor uses the activity window's decor view as that root. unbind clears every
 * bound field and the back button's listener, and it works only once per binding.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class RoleListActivity_ViewBinding implements Unbinder {
  public RoleListActivity target;

  /**
   * Holds the back button so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  public View view7f090318;

  @UiThread
  public RoleListActivity_ViewBinding(RoleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleListActivity_ViewBinding(final RoleListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.role_list_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.role_list_back, "field 'back'", AppCompatImageView.class);
    view7f090318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flEdit = Utils.findRequiredViewAsType(source, R.id.have_role_fl, "field 'flEdit'", FrameLayout.class);
    target.rvHaveRole = Utils.findRequiredViewAsType(source, R.id.have_role_rv, "field 'rvHaveRole'", RecyclerView.class);
    target.rvNoRole = Utils.findRequiredViewAsType(source, R.id.have_no_role_rv, "field 'rvNoRole'", RecyclerView.class);
    target.tvManger = Utils.findRequiredViewAsType(source, R.id.role_manger_tv, "field 'tvManger'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleListActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.flEdit = null;
    target.rvHaveRole = null;
    target.rvNoRole = null;
    target.tvManger = null;

    view7f090318.setOnClickListener(null);
    view7f090318 = null;
  }
}
