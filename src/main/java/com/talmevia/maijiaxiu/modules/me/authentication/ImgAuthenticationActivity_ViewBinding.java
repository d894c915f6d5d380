/*
 * Binds the activity's view fields by id and routes each clickable view to target.onClick, in the
 * ButterKnife binding pattern. Each required lookup fails when its id is missing, and the text
 * passed with it names the field and method in that error. Views that get a listener are also kept
 * in this object so unbind can detach them. unbind clears every field, and a second call throws
 * IllegalStateException.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.talmevia.maijiaxiu.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImgAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  public ImgAuthenticationActivity target;

  /**
   * These references exist only so unbind can remove the click listeners it added.
   */
  public View viewIvBack;

  public View viewTvAnLiZS;

  public View viewIvSelectPic;

  public View viewQSPic;

  public View viewCSPic;

  public View viewSYPic;

  public View viewCJPic;

  public View viewBtSub;

  @UiThread
  public ImgAuthenticationActivity_ViewBinding(ImgAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgAuthenticationActivity_ViewBinding(final ImgAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_authen_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.img_authen_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Each DebouncingOnClickListener filters rapid repeat clicks before passing the view to
    // onClick, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zs, "field 'tvAnLiZS' and method 'onClick'");
    target.tvAnLiZS = Utils.castView(view, R.id.img_zs, "field 'tvAnLiZS'", AppCompatTextView.class);
    viewTvAnLiZS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These three views are bound without a listener because their ids are not in the activity's
    // @OnClick list.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.iv_imgAuth_select_no, "field 'tvNum'", AppCompatTextView.class);
    target.vZiPai = Utils.findRequiredView(source, R.id.l_imgAuth_main_img, "field 'vZiPai'");
    target.llOtherImaContainer = Utils.findRequiredViewAsType(source, R.id.ll_imgAuth_other_imgs, "field 'llOtherImaContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_imgAuth_select_img, "field 'ivSelectPic' and method 'onClick'");
    target.ivSelectPic = Utils.castView(view, R.id.iv_imgAuth_select_img, "field 'ivSelectPic'", ImageView.class);
    viewIvSelectPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_imgAuth_main_img1, "field 'vQSPic' and method 'onClick'");
    // The field type is View, so the found view is assigned without a cast.
    target.vQSPic = view;
    viewQSPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_imgAuth_main_img2, "field 'vCSPic' and method 'onClick'");
    target.vCSPic = view;
    viewCSPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_imgAuth_main_img3, "field 'vSYPic' and method 'onClick'");
    target.vSYPic = view;
    viewSYPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_imgAuth_main_img4, "field 'vCJPic' and method 'onClick'");
    target.vCJPic = view;
    viewCJPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imgAuth_enter_tv, "field 'btSub' and method 'onClick'");
    target.btSub = Utils.castView(view, R.id.btn_imgAuth_enter_tv, "field 'btSub'", AppCompatTextView.class);
    viewBtSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgAuthenticationActivity target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields so a later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAnLiZS = null;
    target.tvNum = null;
    target.vZiPai = null;
    target.llOtherImaContainer = null;
    target.ivSelectPic = null;
    target.vQSPic = null;
    target.vCSPic = null;
    target.vSYPic = null;
    target.vCJPic = null;
    target.btSub = null;

    // Removing the listeners drops the anonymous classes, which hold the final target reference.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAnLiZS.setOnClickListener(null);
    viewTvAnLiZS = null;
    viewIvSelectPic.setOnClickListener(null);
    viewIvSelectPic = null;
    viewQSPic.setOnClickListener(null);
    viewQSPic = null;
    viewCSPic.setOnClickListener(null);
    viewCSPic = null;
    viewSYPic.setOnClickListener(null);
    viewSYPic = null;
    viewCJPic.setOnClickListener(null);
    viewCJPic = null;
    viewBtSub.setOnClickListener(null);
    viewBtSub = null;
  }
}
