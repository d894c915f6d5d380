/*
 * Binds the activity's views and handlers. The constructor finds each view by id, stores it in the
 * activity's field and attaches listeners that call onClick, showDel or del; unbind reverses all
 * of it. Views that get listeners are also kept in this object's own fields, so unbind can still
 * detach those listeners after the activity fields are nulled. The one-argument constructor binds
 * against the window's decor view, so the layout must already be set when it runs.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.videoauthen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;

public class IVideoAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as released.
     */
    public IVideoAuthenticationActivity target;
    /**
     * Views that received listeners, held only so unbind can remove them.
     */
    public View viewVideoAuthenBack;
    public View viewVideoZs;
    public View viewEnterTv;
    public View viewSelectImg;
    public View viewSelectImgDel;
    @UiThread
    public IVideoAuthenticationActivity_ViewBinding(IVideoAuthenticationActivity activity) {
        // Looks views up in the whole window rather than in a given parent.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public IVideoAuthenticationActivity_ViewBinding(IVideoAuthenticationActivity target, View source) {
        super();
        this.target = target;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method in that error.
        View backView = Utils.findRequiredView(source, R.id.video_authen_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(backView, R.id.video_authen_back, "field 'ivBack'", AppCompatImageView.class);
        this.viewVideoAuthenBack = backView;
        // The debouncing listener drops further clicks until the main loop re-enables it, so a
        // quick double tap does not start two screens or two uploads.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View zsView = Utils.findRequiredView(source, R.id.video_zs, "field 'tvZS' and method 'onClick'");
        target.tvZS = Utils.castView(zsView, R.id.video_zs, "field 'tvZS'", AppCompatTextView.class);
        this.viewVideoZs = zsView;
        zsView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View enterView = Utils.findRequiredView(source, R.id.btn_video_enter_tv, "field 'tvSub' and method 'onClick'");
        target.tvSub = Utils.castView(enterView, R.id.btn_video_enter_tv, "field 'tvSub'", AppCompatTextView.class);
        this.viewEnterTv = enterView;
        enterView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // This view gets both a click handler and a long-click handler.
        View selectImgView = Utils.findRequiredView(source, R.id.iv_imgAuth_select_img, "field \'ivVideo\', method \'onClick\', and method \'showDel\'");
        target.ivVideo = Utils.castView(selectImgView, R.id.iv_imgAuth_select_img, "field \'ivVideo\'", AppCompatImageView.class);
        this.viewSelectImg = selectImgView;
        selectImgView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Returning true consumes the long press, so no click is delivered after it.
        selectImgView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View clicked) {
                target.showDel(clicked);
                return true;
            }
        });
        // These three views have no handlers, so they are only looked up and cast, not kept in
        // this object.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.iv_imgAuth_select_no, "field \'tvNum\'", AppCompatTextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.iv_imgAuth_select_tx_tip, "field \'tvTip\'", AppCompatTextView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.video_authen_play, "field \'ivPlay\'", AppCompatImageView.class);
        View selectImgDelView = Utils.findRequiredView(source, R.id.iv_imgAuth_select_img_del, "field \'ib_selectImgDel\' and method \'del\'");
        target.ib_selectImgDel = Utils.castView(selectImgDelView, R.id.iv_imgAuth_select_img_del, "field \'ib_selectImgDel\'", AppCompatImageButton.class);
        this.viewSelectImgDel = selectImgDelView;
        selectImgDelView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.del();
            }
        });
    }

    @Override  // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        IVideoAuthenticationActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.ivBack = null;
        target.tvZS = null;
        target.tvSub = null;
        target.ivVideo = null;
        target.tvNum = null;
        target.tvTip = null;
        target.ivPlay = null;
        target.ib_selectImgDel = null;
        // The saved view references are still valid after the activity fields were nulled, so
        // listeners are removed through them.
        this.viewVideoAuthenBack.setOnClickListener(null);
        this.viewVideoAuthenBack = null;
        this.viewVideoZs.setOnClickListener(null);
        this.viewVideoZs = null;
        this.viewEnterTv.setOnClickListener(null);
        this.viewEnterTv = null;
        // The thumbnail needs both its click and long-click listeners removed.
        this.viewSelectImg.setOnClickListener(null);
        this.viewSelectImg.setOnLongClickListener(null);
        this.viewSelectImg = null;
        this.viewSelectImgDel.setOnClickListener(null);
        this.viewSelectImgDel = null;
    }
}
