/*
 * Binds the promotion auth screen's views to GeneralizeAuthActivity fields with Butter Knife
 * helpers, and wires ten clickable views to activity methods through debouncing listeners. The
 * constructor fills nineteen activity fields and keeps the ten clickable views in its own fields.
 * unbind nulls those nineteen fields, removes the ten listeners and then refuses a second call.
 * The four upload hint texts share one handler, the WeChat and Douyin bind texts each have their
 * own, and each of the four upload buttons calls a separate method.
 */
package com.talmevia.maijiaxiu.modules.me.auth.generalize;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class GeneralizeAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  public GeneralizeAuthActivity target;

  /**
   * The ten fields from here down hold the clickable views, so unbind can detach their listeners
   * without going through the activity's fields.
   */
  public View viewGeneralizeAuthWeixinUploadHintTv;

  public View viewGeneralizeAuthDouyinUploadHintTv;

  public View viewGeneralizeAuthKuaishouUploadHintTv;

  public View viewGeneralizeAuthXiaohongshuUploadHintTv;

  public View viewGeneralizeAuthWeixinBindTv;

  public View viewGeneralizeAuthDouyinBindTv;

  public View viewGeneralizeAuthWeixinUploadBtn;

  public View viewGeneralizeAuthDouyinUploadBtn;

  public View viewGeneralizeAuthKuaishouUploadBtn;

  public View viewGeneralizeAuthXiaohongshuUploadBtn;

  @UiThread
  public GeneralizeAuthActivity_ViewBinding(GeneralizeAuthActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from source, so the layout must hold every id
   * used below.
   */
  @UiThread
  public GeneralizeAuthActivity_ViewBinding(final GeneralizeAuthActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up untyped, cast into the activity field
    // and then stored here.
    View view;
    // titlebar and tv_title are plain typed lookups with no listener; a missing id or a wrong type
    // throws IllegalStateException naming the field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.generalize_auth_weixin_upload_hint_tv, "field 'tv_weixinUploadHint' and method 'selectWeixinVideo'");
    target.tv_weixinUploadHint = Utils.castView(view, R.id.generalize_auth_weixin_upload_hint_tv, "field 'tv_weixinUploadHint'", AppCompatTextView.class);
    viewGeneralizeAuthWeixinUploadHintTv = view;
    // Debouncing drops a click that arrives before the listener re-enables itself on the main
    // thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeixinVideo(p0);
      }
    });
    // The Douyin, Kuaishou and Xiaohongshu hint texts also call selectWeixinVideo; the clicked
    // view, passed as p0, is what tells the four apart.
    view = Utils.findRequiredView(source, R.id.generalize_auth_douyin_upload_hint_tv, "field 'tv_douyinUploadHint' and method 'selectWeixinVideo'");
    target.tv_douyinUploadHint = Utils.castView(view, R.id.generalize_auth_douyin_upload_hint_tv, "field 'tv_douyinUploadHint'", AppCompatTextView.class);
    viewGeneralizeAuthDouyinUploadHintTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeixinVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generalize_auth_kuaishou_upload_hint_tv, "field 'tv_kuaishouUploadHint' and method 'selectWeixinVideo'");
    target.tv_kuaishouUploadHint = Utils.castView(view, R.id.generalize_auth_kuaishou_upload_hint_tv, "field 'tv_kuaishouUploadHint'", AppCompatTextView.class);
    viewGeneralizeAuthKuaishouUploadHintTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeixinVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generalize_auth_xiaohongshu_upload_hint_tv, "field 'tv_xiaohongshuUploadHint' and method 'selectWeixinVideo'");
    target.tv_xiaohongshuUploadHint = Utils.castView(view, R.id.generalize_auth_xiaohongshu_upload_hint_tv, "field 'tv_xiaohongshuUploadHint'", AppCompatTextView.class);
    viewGeneralizeAuthXiaohongshuUploadHintTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeixinVideo(p0);
      }
    });
    // The Xiaohongshu bind text is display-only: it gets no listener and no stored view.
    target.tv_xiaohongshubind = Utils.findRequiredViewAsType(source, R.id.generalize_auth_xiaohongshubind_tv, "field 'tv_xiaohongshubind'", AppCompatTextView.class);
    // Only the WeChat and Douyin bind texts are clickable, calling authWeiXin and authDouYin.
    view = Utils.findRequiredView(source, R.id.generalize_auth_weixin_bind_tv, "field 'tv_weixinBind' and method 'authWeiXin'");
    target.tv_weixinBind = Utils.castView(view, R.id.generalize_auth_weixin_bind_tv, "field 'tv_weixinBind'", AppCompatTextView.class);
    viewGeneralizeAuthWeixinBindTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authWeiXin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generalize_auth_douyin_bind_tv, "field 'tv_douyinBind' and method 'authDouYin'");
    target.tv_douyinBind = Utils.castView(view, R.id.generalize_auth_douyin_bind_tv, "field 'tv_douyinBind'", AppCompatTextView.class);
    viewGeneralizeAuthDouyinBindTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authDouYin(p0);
      }
    });
    // The Kuaishou bind text and the Xiaohongshu card are display-only lookups.
    target.tv_kuaishouBind = Utils.findRequiredViewAsType(source, R.id.generalize_auth_kuaishou_bind_tv, "field 'tv_kuaishouBind'", AppCompatTextView.class);
    target.generalizeAuthXiaohongshuCv = Utils.findRequiredViewAsType(source, R.id.generalize_auth_xiaohongshu_cv, "field 'generalizeAuthXiaohongshuCv'", CardView.class);
    // Each upload button calls its own method; the Xiaohongshu one is named
    // uploadXiaohonhshuVideo, and the call here must match the activity's method name exactly.
    view = Utils.findRequiredView(source, R.id.generalize_auth_weixin_upload_btn, "field 'btn_weixinUpload' and method 'uploadWeixinVideo'");
    target.btn_weixinUpload = Utils.castView(view, R.id.generalize_auth_weixin_upload_btn, "field 'btn_weixinUpload'", AppCompatButton.class);
    viewGeneralizeAuthWeixinUploadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadWeixinVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generalize_auth_douyin_upload_btn, "field 'btn_douyinUpload' and method 'uploadDouyinVideo'");
    target.btn_douyinUpload = Utils.castView(view, R.id.generalize_auth_douyin_upload_btn, "field 'btn_douyinUpload'", AppCompatButton.class);
    viewGeneralizeAuthDouyinUploadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadDouyinVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generalize_auth_kuaishou_upload_btn, "field 'btn_kuaishouUpload' and method 'uploadKuaishouVideo'");
    target.btn_kuaishouUpload = Utils.castView(view, R.id.generalize_auth_kuaishou_upload_btn, "field 'btn_kuaishouUpload'", AppCompatButton.class);
    viewGeneralizeAuthKuaishouUploadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadKuaishouVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.generalize_auth_xiaohongshu_upload_btn, "field 'btn_xiaohongshuUpload' and method 'uploadXiaohonhshuVideo'");
    target.btn_xiaohongshuUpload = Utils.castView(view, R.id.generalize_auth_xiaohongshu_upload_btn, "field 'btn_xiaohongshuUpload'", AppCompatButton.class);
    viewGeneralizeAuthXiaohongshuUploadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadXiaohonhshuVideo(p0);
      }
    });
    // The input fields and their containers are bound without listeners, so unbind has nothing of
    // theirs to detach.
    target.et_kuaishouInput = Utils.findRequiredViewAsType(source, R.id.generalize_auth_kuaishou_input_et, "field 'et_kuaishouInput'", AppCompatEditText.class);
    target.et_xiaohongshuInput = Utils.findRequiredViewAsType(source, R.id.generalize_auth_xiaohongshu_input_et, "field 'et_xiaohongshuInput'", AppCompatEditText.class);
    // The cl_ fields are ConstraintLayout containers; a view of another type at that id throws on
    // the cast.
    target.cl_kuaishouInput = Utils.findRequiredViewAsType(source, R.id.generalize_auth_kuaishou_input_cl, "field 'cl_kuaishouInput'", ConstraintLayout.class);
    target.cl_xiaohongshuInput = Utils.findRequiredViewAsType(source, R.id.generalize_auth_xiaohongshu_input_cl, "field 'cl_xiaohongshuInput'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first, so the fields can still be cleared after this.target
    // is nulled.
    GeneralizeAuthActivity target = this.target;
    // Fails fast on a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen activity fields are nulled, including the display-only ones that have no stored
    // view.
    target.titlebar = null;
    target.tv_title = null;
    target.tv_weixinUploadHint = null;
    target.tv_douyinUploadHint = null;
    target.tv_kuaishouUploadHint = null;
    target.tv_xiaohongshuUploadHint = null;
    target.tv_xiaohongshubind = null;
    target.tv_weixinBind = null;
    target.tv_douyinBind = null;
    target.tv_kuaishouBind = null;
    target.generalizeAuthXiaohongshuCv = null;
    target.btn_weixinUpload = null;
    target.btn_douyinUpload = null;
    target.btn_kuaishouUpload = null;
    target.btn_xiaohongshuUpload = null;
    target.et_kuaishouInput = null;
    target.et_xiaohongshuInput = null;
    target.cl_kuaishouInput = null;
    target.cl_xiaohongshuInput = null;

    // Each stored view is detached and then nulled, in pairs; a listener left set would keep the
    // anonymous listener, and through its captured target the activity, reachable from the view.
    viewGeneralizeAuthWeixinUploadHintTv.setOnClickListener(null);
    viewGeneralizeAuthWeixinUploadHintTv = null;
    viewGeneralizeAuthDouyinUploadHintTv.setOnClickListener(null);
    viewGeneralizeAuthDouyinUploadHintTv = null;
    viewGeneralizeAuthKuaishouUploadHintTv.setOnClickListener(null);
    viewGeneralizeAuthKuaishouUploadHintTv = null;
    viewGeneralizeAuthXiaohongshuUploadHintTv.setOnClickListener(null);
    viewGeneralizeAuthXiaohongshuUploadHintTv = null;
    viewGeneralizeAuthWeixinBindTv.setOnClickListener(null);
    viewGeneralizeAuthWeixinBindTv = null;
    viewGeneralizeAuthDouyinBindTv.setOnClickListener(null);
    viewGeneralizeAuthDouyinBindTv = null;
    viewGeneralizeAuthWeixinUploadBtn.setOnClickListener(null);
    viewGeneralizeAuthWeixinUploadBtn = null;
    viewGeneralizeAuthDouyinUploadBtn.setOnClickListener(null);
    viewGeneralizeAuthDouyinUploadBtn = null;
    viewGeneralizeAuthKuaishouUploadBtn.setOnClickListener(null);
    viewGeneralizeAuthKuaishouUploadBtn = null;
    viewGeneralizeAuthXiaohongshuUploadBtn.setOnClickListener(null);
    viewGeneralizeAuthXiaohongshuUploadBtn = null;
  }
}
