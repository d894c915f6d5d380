/*
 * Connects the views of the task-details screen to fields of ModelTaskDetailsActivity and routes
 * their events back to it. The constructor looks up every view by id under the given root and
 * stores it on the target. It attaches debounced click listeners that call target.onClick, and a
 * page listener that calls target.onPageSelected. Views that get a listener are also kept in this
 * object's own fields, because unbind needs them to detach those listeners after it has nulled the
 * target's fields. Binding must happen once the layout is in place, and unbind may be called only
 * once per binding.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.views.customview.TaskRequireView;
import com.talmevia.maijiaxiu.views.customview.TaskStepView;
import com.talmevia.maijiaxiu.views.viewpager.CustomViewPager;
import com.youth.banner.Banner;

public class ModelTaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  public ModelTaskDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon after the target's field
   * has been cleared.
   */
  public View view7f09037f;

  public View view7f090380;

  public View view7f090258;

  /**
   * Held so unbind can remove this same listener instance from the pager.
   */
  public ViewPager.OnPageChangeListener view7f090258OnPageChangeListener;

  public View view7f09025b;

  public View view7f09032e;

  public View view7f09032f;

  @UiThread
  public ModelTaskDetailsActivity_ViewBinding(ModelTaskDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelTaskDetailsActivity_ViewBinding(ModelTaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, and castView throws if the view has the wrong type. A layout change therefore fails
    // here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.task_details_back_iv, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.task_details_back_iv, "field 'ivBack'", AppCompatImageView.class);
    view7f09037f = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every clickable view here calls
    // the same target.onClick, so that method has to branch on the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_details_share_iv, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.task_details_share_iv, "field 'ivShare'", AppCompatImageView.class);
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ctl_Tab = Utils.findRequiredViewAsType(source, R.id.model_task_detail_tab_ctl, "field 'ctl_Tab'", CommonTabLayout.class);
    // The same view is cast to CustomViewPager for the field and to ViewPager for the listener, so
    // CustomViewPager must be a ViewPager subtype for both casts to succeed.
    view = Utils.findRequiredView(source, R.id.model_task_detail_tab_content_vp, "field 'vp_tabContent' and method 'onPageSelected'");
    target.vp_tabContent = Utils.castView(view, R.id.model_task_detail_tab_content_vp, "field 'vp_tabContent'", CustomViewPager.class);
    view7f090258 = view;
    // Only page selection is forwarded; scroll offsets and scroll state changes are ignored.
    // target.onPageSelected therefore runs for each newly selected page, whether it was swiped or
    // set from code.
    view7f090258OnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
      
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }
      
      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view7f090258OnPageChangeListener);
    // These lookups attach no listeners, so the views are assigned to the target but not kept
    // here; unbind only has to null the target's fields for them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.model_task_details_pics_banner, "field 'banner'", Banner.class);
    target.ivJd = Utils.findRequiredViewAsType(source, R.id.model_task_detail_ic_jd, "field 'ivJd'", AppCompatImageView.class);
    target.tvDetailsName = Utils.findRequiredViewAsType(source, R.id.model_task_detail_title_tv, "field 'tvDetailsName'", AppCompatTextView.class);
    target.tvDetailsAllNum = Utils.findRequiredViewAsType(source, R.id.model_task_detail_task_sum_num_tv, "field 'tvDetailsAllNum'", AppCompatTextView.class);
    target.tvDetailsLastNum = Utils.findRequiredViewAsType(source, R.id.model_task_detail_task_applied_num_tv, "field 'tvDetailsLastNum'", AppCompatTextView.class);
    target.tvDetailsModelCash = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_model_cash_deposit, "field 'tvDetailsModelCash'", AppCompatTextView.class);
    target.tvDetailsModelCommission = Utils.findRequiredViewAsType(source, R.id.tv_task_detail_model_commission, "field 'tvDetailsModelCommission'", AppCompatTextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.model_task_detail_goods_num_tv, "field 'tvGoodsType'", AppCompatTextView.class);
    target.tvGoodsTypeTip = Utils.findRequiredViewAsType(source, R.id.model_task_detail_goods_num_tip_tv, "field 'tvGoodsTypeTip'", AppCompatTextView.class);
    target.tvGoodsSendType = Utils.findRequiredViewAsType(source, R.id.model_task_detail_task_type_tv, "field 'tvGoodsSendType'", AppCompatTextView.class);
    target.tvGoodsSendTypeTip = Utils.findRequiredViewAsType(source, R.id.model_task_detail_task_type_tip_tv, "field 'tvGoodsSendTypeTip'", AppCompatTextView.class);
    target.tvGoodsExtraType = Utils.findRequiredViewAsType(source, R.id.model_task_detail_extra_fee_tv, "field 'tvGoodsExtraType'", AppCompatTextView.class);
    target.tvGoodsExtraTip = Utils.findRequiredViewAsType(source, R.id.model_task_detail_extra_fee_tip_tv, "field 'tvGoodsExtraTip'", AppCompatTextView.class);
    // The requirement, progress and enroll views also route to target.onClick, which makes five
    // clickable views sharing one handler.
    view = Utils.findRequiredView(source, R.id.model_task_detail_task_require_tv, "field 'tvTaskRequire' and method 'onClick'");
    target.tvTaskRequire = Utils.castView(view, R.id.model_task_detail_task_require_tv, "field 'tvTaskRequire'", AppCompatTextView.class);
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_task_detail_task_Process, "field 'tvTaskProgress' and method 'onClick'");
    target.tvTaskProgress = Utils.castView(view, R.id.rv_task_detail_task_Process, "field 'tvTaskProgress'", AppCompatTextView.class);
    view7f09032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_task_detail_task_action_btn, "field 'tvTaskEnroll' and method 'onClick'");
    target.tvTaskEnroll = Utils.castView(view, R.id.rv_task_detail_task_action_btn, "field 'tvTaskEnroll'", AppCompatTextView.class);
    view7f09032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.taskRequireView = Utils.findRequiredViewAsType(source, R.id.task_require_v, "field 'taskRequireView'", TaskRequireView.class);
    target.taskStepView = Utils.findRequiredViewAsType(source, R.id.task_step_v, "field 'taskStepView'", TaskStepView.class);
    target.tvGrayBg = Utils.findRequiredViewAsType(source, R.id.task_gray_bg, "field 'tvGrayBg'", AppCompatTextView.class);
    target.tvAreatv = Utils.findRequiredViewAsType(source, R.id.details_area_tv, "field 'tvAreatv'", AppCompatTextView.class);
    target.tvWeightTv = Utils.findRequiredViewAsType(source, R.id.details_weight_tv, "field 'tvWeightTv'", AppCompatTextView.class);
    target.tvRoleTv = Utils.findRequiredViewAsType(source, R.id.details_role_type_tv, "field 'tvRoleTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelTaskDetailsActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException instead of a
    // silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; any use of these fields after unbind
    // hits null.
    target.ivBack = null;
    target.ivShare = null;
    target.ctl_Tab = null;
    target.vp_tabContent = null;
    target.banner = null;
    target.ivJd = null;
    target.tvDetailsName = null;
    target.tvDetailsAllNum = null;
    target.tvDetailsLastNum = null;
    target.tvDetailsModelCash = null;
    target.tvDetailsModelCommission = null;
    target.tvGoodsType = null;
    target.tvGoodsTypeTip = null;
    target.tvGoodsSendType = null;
    target.tvGoodsSendTypeTip = null;
    target.tvGoodsExtraType = null;
    target.tvGoodsExtraTip = null;
    target.tvTaskRequire = null;
    target.tvTaskProgress = null;
    target.tvTaskEnroll = null;
    target.taskRequireView = null;
    target.taskStepView = null;
    target.tvGrayBg = null;
    target.tvAreatv = null;
    target.tvWeightTv = null;
    target.tvRoleTv = null;

    // The anonymous listeners capture target, so they are detached from the views kept here;
    // otherwise the views would keep the activity reachable.
    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    ((ViewPager) view7f090258).removeOnPageChangeListener(view7f090258OnPageChangeListener);
    view7f090258OnPageChangeListener = null;
    view7f090258 = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f09032e.setOnClickListener(null);
    view7f09032e = null;
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
  }
}
