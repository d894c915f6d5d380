/*
 * Binds the role data screen's views to RoleDataActivity fields with Butter Knife helpers, and
 * routes clicks on the back icon and the five role_parent rows to target.onClick. The constructor
 * looks up each view by id and keeps the six clickable views so their listeners can be removed
 * later. unbind clears the activity fields and those listeners, and may run only once per binding.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class RoleDataActivity_ViewBinding implements Unbinder {
  public RoleDataActivity target;

  /**
   * Clickable views are kept here, apart from the activity fields, so unbind can detach their
   * listeners after the activity fields are nulled.
   */
  public View viewRoleDataBack;

  public View viewRoleParent1;

  public View viewRoleParent2;

  public View viewRoleParent3;

  public View viewRoleParent4;

  public View viewRoleParent5;

  @UiThread
  public RoleDataActivity_ViewBinding(RoleDataActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleDataActivity_ViewBinding(final RoleDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, if the
    // id is not in the layout; castView throws if the view is not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.role_data_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.role_data_back, "field 'ivBack'", AppCompatImageView.class);
    viewRoleDataBack = view;
    // The debouncing listener drops any click that arrives before it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick and pass the clicked view, which is the only
        // thing that tells them apart.
        target.onClick(p0);
      }
    });
    // These are display-only views: they get no listener, so no view is stored for them and unbind
    // has nothing to detach.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.role_data_name_tv, "field 'tvName'", AppCompatTextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.role_data_role_js_tv, "field 'tvAbout'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.role_parent1, "field 'vZiLiaoRenZheng' and method 'onClick'");
    target.vZiLiaoRenZheng = Utils.castView(view, R.id.role_parent1, "field 'vZiLiaoRenZheng'", View.class);
    viewRoleParent1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_parent2, "field 'vTuPianRenZheng' and method 'onClick'");
    target.vTuPianRenZheng = Utils.castView(view, R.id.role_parent2, "field 'vTuPianRenZheng'", View.class);
    viewRoleParent2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_parent3, "field 'vShiPinRenZheng' and method 'onClick'");
    target.vShiPinRenZheng = Utils.castView(view, R.id.role_parent3, "field 'vShiPinRenZheng'", View.class);
    viewRoleParent3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_parent4, "field 'vTuPianZhanShi' and method 'onClick'");
    target.vTuPianZhanShi = Utils.castView(view, R.id.role_parent4, "field 'vTuPianZhanShi'", View.class);
    viewRoleParent4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_parent5, "field 'vShiPinZhanShi' and method 'onClick'");
    target.vShiPinZhanShi = Utils.castView(view, R.id.role_parent5, "field 'vShiPinZhanShi'", View.class);
    viewRoleParent5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStateZLRZ = Utils.findRequiredViewAsType(source, R.id.role_data_ziliao_rz_state, "field 'tvStateZLRZ'", AppCompatTextView.class);
    target.tvStateTPRZ = Utils.findRequiredViewAsType(source, R.id.role_data_tupian_rz_state, "field 'tvStateTPRZ'", AppCompatTextView.class);
    target.tvStateSPRZ = Utils.findRequiredViewAsType(source, R.id.role_data_shipin_rz_state, "field 'tvStateSPRZ'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleDataActivity target = this.target;
    // A second unbind fails here, because the first one nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.ivBack = null;
    target.tvName = null;
    target.tvAbout = null;
    target.vZiLiaoRenZheng = null;
    target.vTuPianRenZheng = null;
    target.vShiPinRenZheng = null;
    target.vTuPianZhanShi = null;
    target.vShiPinZhanShi = null;
    target.tvStateZLRZ = null;
    target.tvStateTPRZ = null;
    target.tvStateSPRZ = null;

    // Listeners are removed through the stored views, which still hold them after the activity
    // fields are null.
    viewRoleDataBack.setOnClickListener(null);
    viewRoleDataBack = null;
    viewRoleParent1.setOnClickListener(null);
    viewRoleParent1 = null;
    viewRoleParent2.setOnClickListener(null);
    viewRoleParent2 = null;
    viewRoleParent3.setOnClickListener(null);
    viewRoleParent3 = null;
    viewRoleParent4.setOnClickListener(null);
    viewRoleParent4 = null;
    viewRoleParent5.setOnClickListener(null);
    viewRoleParent5 = null;
  }
}
