/*
 * Binds the order-details screen. Each widget of OrderDetailsActivity is looked up by resource id
 * under a root view and stored in the activity's matching field. Eleven of the 34 bound views are
 * also wired to the activity's single onClick through debouncing listeners. Those clickable views
 * are kept in this object's own fields as well, because unbind clears the activity's fields first
 * and still needs the views afterwards to detach their listeners. Every lookup is required, so
 * construction only succeeds once the activity's layout is in place; unbind may then run exactly
 * once.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.views.customview.OrderDetailsRequireView;

/**
 * 订单详情
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which also marks the binding as
   * cleared.
   */
  public OrderDetailsActivity target;

  /**
   * Back button, kept only so unbind can remove its click listener after the activity's field is
   * gone; each field that follows does the same for one of the other ten clickable views.
   */
  public View view7f0902a6;

  public View view7f0902ba;

  public View view7f09008c;

  public View view7f09008e;

  public View view7f09008d;

  public View view7f0902c4;

  public View view7f0902b4;

  public View view7f0902bb;

  public View view7f0902b3;

  public View view7f090086;

  public View view7f090087;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // window; the activity's content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying this description if no view with the id exists
    // under source. A layout missing any of these widgets therefore fails at bind time instead of
    // leaving a null field that breaks later.
    view = Utils.findRequiredView(source, R.id.order_details_back_iv, "field 'ivBack' and method 'onClick'");
    // castView fails with the field description if the found view is not an ImageView, rather than
    // letting a wrong widget type surface later as a ClassCastException.
    target.ivBack = Utils.castView(view, R.id.order_details_back_iv, "field 'ivBack'", ImageView.class);
    // Held here because unbind nulls target.ivBack before it detaches the listener.
    view7f0902a6 = view;
    // The debouncing listener ignores further clicks until the previous debounced click has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call this same method and pass the clicked view as v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_details_share_iv, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.order_details_share_iv, "field 'ivShare'", ImageView.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only widgets use findRequiredViewAsType, which does the lookup and the type check in
    // one call and attaches no listener, so unbind only has to null their fields.
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.details_car_state, "field 'tvState1'", TextView.class);
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.details_top_state_tv1, "field 'tvState2'", TextView.class);
    target.tvStateTopTime = Utils.findRequiredViewAsType(source, R.id.details_top_state_time, "field 'tvStateTopTime'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.details_role_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.details_role_phone, "field 'userPhone'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.details_role_address, "field 'userAddress'", TextView.class);
    target.sjName = Utils.findRequiredViewAsType(source, R.id.details_sj_name_tv2, "field 'sjName'", TextView.class);
    target.sjPhone = Utils.findRequiredViewAsType(source, R.id.details_sj_phone_tv, "field 'sjPhone'", TextView.class);
    target.sjAddress = Utils.findRequiredViewAsType(source, R.id.details_sj_address_tv2, "field 'sjAddress'", TextView.class);
    // The three copy buttons for address, phone and name get the same treatment as the back
    // button: required lookup, type check, a stored reference and a debounced listener forwarding
    // to onClick.
    view = Utils.findRequiredView(source, R.id.details_copy_add, "field 'tvCopyAddress' and method 'onClick'");
    target.tvCopyAddress = Utils.castView(view, R.id.details_copy_add, "field 'tvCopyAddress'", TextView.class);
    view7f09008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_copy_phone, "field 'tvCopyPhone' and method 'onClick'");
    target.tvCopyPhone = Utils.castView(view, R.id.details_copy_phone, "field 'tvCopyPhone'", TextView.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_copy_name, "field 'tvCopyName' and method 'onClick'");
    target.tvCopyName = Utils.castView(view, R.id.details_copy_name, "field 'tvCopyName'", TextView.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrderMinNum = Utils.findRequiredViewAsType(source, R.id.order_details_num_tv, "field 'tvOrderMinNum'", TextView.class);
    // Only the reference is set here; this class gives the RecyclerView no adapter or layout
    // manager.
    target.rvOrderRy = Utils.findRequiredViewAsType(source, R.id.order_details_num_rv, "field 'rvOrderRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_yaoqiu_more_iv, "field 'ivOrderMore' and method 'onClick'");
    target.ivOrderMore = Utils.castView(view, R.id.order_yaoqiu_more_iv, "field 'ivOrderMore'", ImageView.class);
    view7f0902c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The type check expects the custom OrderDetailsRequireView, so the layout must declare that
    // class under this id or binding fails.
    target.detailsRequireView = Utils.findRequiredViewAsType(source, R.id.oder_details_require_v, "field 'detailsRequireView'", OrderDetailsRequireView.class);
    target.tvDanBaoJin = Utils.findRequiredViewAsType(source, R.id.order_details_danbao_tv2, "field 'tvDanBaoJin'", TextView.class);
    target.tvSPYJ = Utils.findRequiredViewAsType(source, R.id.order_details_yongjin_tv2, "field 'tvSPYJ'", TextView.class);
    target.tvKDBT = Utils.findRequiredViewAsType(source, R.id.order_details_kuaidibutie_tv2, "field 'tvKDBT'", TextView.class);
    target.tvJiaShang = Utils.findRequiredViewAsType(source, R.id.order_details_jiashang_tv2, "field 'tvJiaShang'", TextView.class);
    target.tvYJZJ = Utils.findRequiredViewAsType(source, R.id.order_details_yongjinzj_tv2, "field 'tvYJZJ'", TextView.class);
    target.tvBottomOrderNum = Utils.findRequiredViewAsType(source, R.id.order_details_num_888_tv, "field 'tvBottomOrderNum'", TextView.class);
    // Copy button beside the order number: it gets a listener, while the number text bound just
    // above is display-only.
    view = Utils.findRequiredView(source, R.id.order_details_num_888_copy_tv, "field 'tvBottomOrderNumCopy' and method 'onClick'");
    target.tvBottomOrderNumCopy = Utils.castView(view, R.id.order_details_num_888_copy_tv, "field 'tvBottomOrderNumCopy'", TextView.class);
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBottomOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.order_details_num_create_time_888_tv, "field 'tvBottomOrderCreateTime'", TextView.class);
    target.tvBottomSJWL_NUM = Utils.findRequiredViewAsType(source, R.id.order_details_sh_wuliu_888_tv, "field 'tvBottomSJWL_NUM'", TextView.class);
    // The two waybill rows follow the same pattern, a display-only number view plus a clickable
    // copy view next to it.
    view = Utils.findRequiredView(source, R.id.order_details_sj_wuliu_copy_tv, "field 'tvBottomSJWL_Copy' and method 'onClick'");
    target.tvBottomSJWL_Copy = Utils.castView(view, R.id.order_details_sj_wuliu_copy_tv, "field 'tvBottomSJWL_Copy'", TextView.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBottomMTWL_NUM = Utils.findRequiredViewAsType(source, R.id.order_details_mote_wuliu_888_tv, "field 'tvBottomMTWL_NUM'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_details_mote_wuliu_copy_tv, "field 'tvBottomMTWL_NUM_Copy' and method 'onClick'");
    target.tvBottomMTWL_NUM_Copy = Utils.castView(view, R.id.order_details_mote_wuliu_copy_tv, "field 'tvBottomMTWL_NUM_Copy'", TextView.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the first two bottom state views get listeners. tvBottomState3 and tvBottomState4 are
    // bound without one, so clicks on them never reach onClick through this binding.
    view = Utils.findRequiredView(source, R.id.details_bottom_1, "field 'tvBottomState1' and method 'onClick'");
    target.tvBottomState1 = Utils.castView(view, R.id.details_bottom_1, "field 'tvBottomState1'", TextView.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_bottom_2, "field 'tvBottomState2' and method 'onClick'");
    target.tvBottomState2 = Utils.castView(view, R.id.details_bottom_2, "field 'tvBottomState2'", TextView.class);
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBottomState3 = Utils.findRequiredViewAsType(source, R.id.details_bottom_3, "field 'tvBottomState3'", TextView.class);
    target.tvBottomState4 = Utils.findRequiredViewAsType(source, R.id.details_bottom_4, "field 'tvBottomState4'", TextView.class);
  }

  /**
   * Clears the activity's fields first, then detaches each stored listener and drops the stored
   * views. After this, the binding holds no view and the activity holds no view reference set by
   * it.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding counts as cleared even if a later step
    // throws.
    this.target = null;


    target.ivBack = null;
    target.ivShare = null;
    target.tvState1 = null;
    target.tvState2 = null;
    target.tvStateTopTime = null;
    target.userName = null;
    target.userPhone = null;
    target.userAddress = null;
    target.sjName = null;
    target.sjPhone = null;
    target.sjAddress = null;
    target.tvCopyAddress = null;
    target.tvCopyPhone = null;
    target.tvCopyName = null;
    target.tvOrderMinNum = null;
    target.rvOrderRy = null;
    target.ivOrderMore = null;
    target.detailsRequireView = null;
    target.tvDanBaoJin = null;
    target.tvSPYJ = null;
    target.tvKDBT = null;
    target.tvJiaShang = null;
    target.tvYJZJ = null;
    target.tvBottomOrderNum = null;
    target.tvBottomOrderNumCopy = null;
    target.tvBottomOrderCreateTime = null;
    target.tvBottomSJWL_NUM = null;
    target.tvBottomSJWL_Copy = null;
    target.tvBottomMTWL_NUM = null;
    target.tvBottomMTWL_NUM_Copy = null;
    target.tvBottomState1 = null;
    target.tvBottomState2 = null;
    target.tvBottomState3 = null;
    target.tvBottomState4 = null;

    // Removing the listener releases the anonymous listener. That listener captured the final
    // target parameter of the constructor and would otherwise keep the activity reachable from the
    // view.
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f09008c.setOnClickListener(null);
    view7f09008c = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
