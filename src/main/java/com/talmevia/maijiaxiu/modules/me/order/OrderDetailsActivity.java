/*
 * Shows the details of one order and lets the user act on it. initView reads the "id" extra and
 * sets up an empty goods list. initData asks an order-details presenter for that order, and
 * postOrderDetailsSuccess fills every section of the screen, keeping the entity, its status and
 * the copyable strings in fields. Later clicks work from those fields: the copy buttons put a kept
 * string on the clipboard, and the first bottom button branches on order_status to open another
 * screen, show a reminder toast, or have an order-list presenter change the order. These fields
 * stay null until a load succeeds.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.ExpressEntity;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.me.order.TMS.TMSActivity;
import com.talmevia.maijiaxiu.modules.me.order.adapter.OrderDetailsListAdapter;
import com.talmevia.maijiaxiu.modules.me.order.evaluate.EvaluateActivity;
import com.talmevia.maijiaxiu.modules.me.order.upload.UploadActivity;
import com.talmevia.maijiaxiu.views.customview.OrderDetailsRequireView;
import com.talmevia.maijiaxiu.views.dialog.DialogUtil;

import app.util2.AssetLoader;
import app.util2.TimeUtils;
import app.util2.ToastUtils;

import java.util.List;

/**
 * Implements both the details-view callbacks and the order-list-view callbacks. Of the list
 * callbacks, only chageSuccess and chageFailure do anything here, because this screen uses the
 * list presenter only to change the one order it shows.
 */
public class OrderDetailsActivity extends BaseRxActivity implements OrderDetailsContract.OrderDetailsView, OrderListContract.IOrderListView {

    @BindView(R.id.order_details_back_iv)
    public ImageView ivBack;//返回图标
    @BindView(R.id.order_details_share_iv)
    public ImageView ivShare;    //分享图标
    @BindView(R.id.details_car_state)
    public TextView tvState1;//订单状态
    @BindView(R.id.details_top_state_tv1)
    public TextView tvState2;//状态说明
    @BindView(R.id.details_top_state_time)
    public TextView tvStateTopTime; //下单时间
    @BindView(R.id.details_role_name)
    public TextView userName; //收件人姓名
    @BindView(R.id.details_role_address)
    public TextView userAddress; //收件人地址
    @BindView(R.id.details_role_phone)
    public TextView userPhone; //收件人手机号码
    @BindView(R.id.oder_details_require_v)
    public OrderDetailsRequireView detailsRequireView; //产品详情、任务要求
    @BindView(R.id.order_details_mote_wuliu_888_tv)
    public TextView tvBottomMTWL_NUM;  //模特物流编号
    @BindView(R.id.order_details_sh_wuliu_888_tv)
    public TextView tvBottomSJWL_NUM;  //商家物流编号
    @BindView(R.id.order_details_mote_wuliu_copy_tv)
    public TextView tvBottomMTWL_NUM_Copy; //模特物流编号复制按钮

    @BindView(R.id.order_details_sj_wuliu_copy_tv)
    public TextView tvBottomSJWL_Copy; //商家物流编号复制按钮
    @BindView(R.id.details_bottom_1)
    public TextView tvBottomState1; //底部状态1
    @BindView(R.id.details_bottom_2)
    public TextView tvBottomState2; //底部状态2
    @BindView(R.id.details_bottom_3)
    public TextView tvBottomState3; //底部状态3
    @BindView(R.id.details_bottom_4)
    public TextView tvBottomState4; //底部状态4
    @BindView(R.id.order_details_num_create_time_888_tv)
    public TextView tvBottomOrderCreateTime;  //下单时间
    @BindView(R.id.order_details_num_888_tv)
    public TextView tvBottomOrderNum;//订单编号
    @BindView(R.id.order_details_num_888_copy_tv)
    public TextView tvBottomOrderNumCopy;//订单复制按钮
    @BindView(R.id.order_details_yongjinzj_tv2)
    public TextView tvYJZJ; //佣金总计
    @BindView(R.id.order_details_danbao_tv2)
    public TextView tvDanBaoJin; //担保金额
    @BindView(R.id.order_details_yongjin_tv2)
    public TextView tvSPYJ; //商品佣金
    @BindView(R.id.order_details_kuaidibutie_tv2)
    public TextView tvKDBT; //快递补贴
    @BindView(R.id.order_details_jiashang_tv2)
    public TextView tvJiaShang; //加赏
    @BindView(R.id.order_yaoqiu_more_iv)
    public ImageView ivOrderMore;//更多按钮
    @BindView(R.id.details_copy_name)
    public TextView tvCopyName;
    @BindView(R.id.details_sj_name_tv2)
    public TextView sjName;
    @BindView(R.id.details_sj_phone_tv)
    public TextView sjPhone;
    @BindView(R.id.details_sj_address_tv2)
    public TextView sjAddress;
    @BindView(R.id.details_copy_phone)
    public TextView tvCopyPhone;
    @BindView(R.id.details_copy_add)
    public TextView tvCopyAddress;
    @BindView(R.id.order_details_num_tv)
    public TextView tvOrderMinNum;
    @BindView(R.id.order_details_num_rv)
    public RecyclerView rvOrderRy;

    /**
     * Not created in initView: shouHuo and jihui each build a new OrderListPresenter just before
     * sending their change request.
     */
    public OrderListContract.IOrderListPresenter mPresenter;
    public OrderDetailsContract.OrderDetailsPresenter presenter;
    public String id;
    /**
     * Fixed task type sent with the order id on every details request.
     */
    public String task_type = "2";
    public OrderDetailsListAdapter adapter;
    public OrderDetailsEntity listBean;
    /**
     * The status text as the server sends it. The labels set in postOrderDetailsSuccess and the
     * branches in onClick match on the same literal strings, so both switches must be kept in
     * step.
     */
    public String order_status;
    /**
     * Kept so the copy buttons in onClick can reach the value after the load callback has filled
     * the views.
     */
    public String mtwl;//模特物流
    public String sjwl;//商家物流
    public String danhao;//订单号
    public String xinmin;//卖家姓名
    public String dianhua;//卖家电话
    public String dizhi;//卖家地址
    /**
     * Not cleared between loads, so a status with no case keeps the previous tip, or null on the
     * first load.
     */
    public String statesTip;//状态说明
    @Override
    public void initParams(Bundle parms) {

    }


    @Override
    public void initView() {
        LoginManager.getInstance().getToken();
        // Passed unchanged to the details request in initData, so a missing extra sends a null id.
        id = getIntent().getStringExtra("id");
        rvOrderRy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no items; postOrderDetailsSuccess hands it the goods list
        // through setNewData.
        adapter = new OrderDetailsListAdapter(R.layout.order_details_list_item);
        rvOrderRy.setAdapter(adapter);
    }

    @OnClick({R.id.order_details_back_iv, R.id.order_details_share_iv, R.id.order_details_mote_wuliu_copy_tv,R.id.details_bottom_1,R.id.details_bottom_2,
                R.id.details_copy_add,R.id.details_copy_name,R.id.details_copy_phone,R.id.order_yaoqiu_more_iv,
                R.id.order_details_num_888_copy_tv,R.id.order_details_sj_wuliu_copy_tv})
    public void onClick(View view) {
        // The copy cases all go through setSysClipboardText with a field filled by
        // postOrderDetailsSuccess.
        switch (view.getId()) {
            case R.id.order_details_back_iv://返回图标
                finish();
                break;
            case R.id.order_details_mote_wuliu_copy_tv://复制物流编号
              setSysClipboardText(mtwl,this);//给剪贴板设置内容
                break;
            case R.id.order_details_sj_wuliu_copy_tv://复制商家物流单号
                setSysClipboardText(sjwl,this);
                break;
            case R.id.order_details_num_888_copy_tv:
                setSysClipboardText(danhao,this);
                break;
            case R.id.details_copy_name:
                setSysClipboardText(xinmin,this);
                break;
            case R.id.details_copy_phone:
                setSysClipboardText(dianhua,this);
                break;
            case R.id.details_copy_add:
                setSysClipboardText(dizhi,this);
                break;
            // The first bottom button's action depends on the loaded status. A status with no case
            // here, such as "已完成", does nothing when tapped.
            case R.id.details_bottom_1:
                //按订单状态处理
                switch (order_status){
                    case "待评价"://点击评价按钮
                        paijia();
                        break;
                    case "待发货":
                        ToastUtils.getInstance().showShort("已通知商家快速发货");
                        break;
                    case "待返款":
                        ToastUtils.getInstance().showShort("已通知商家赶紧确认");
                        break;
                    case "待寄回":
                        jihui();
                        break;
                    case "待审核":
                        ToastUtils.getInstance().showShort("已通知商家加紧审核");
                        break;
                    case "待拍摄":
                        paishe();
                        break;
                    case "待收货":
                        shouHuo();
                        break;
                }
            break;
            // The second bottom button always opens the logistics screen, whatever the status.
            case R.id.details_bottom_2:
                seeWuliu();
                break;
            // The more icon opens the same upload screen as the "待拍摄" action.
            case R.id.order_yaoqiu_more_iv:
                paishe();
                break;
        }
    }

    /**
     * Opens the evaluation screen. The whole loaded entity is passed as a Parcelable under
     * "order_item", the same key seeWuliu and paishe use.
     */
    private void paijia() {
        Intent intent =new Intent(getContext(),EvaluateActivity.class);
        Bundle bundle =new Bundle();
        bundle.putParcelable("order_item",listBean);
        intent.putExtras(bundle);
        ContextCompat.startActivity(getContext(),intent,null);
    }

    /**
     * Confirms receipt by sending action code 1 with the order id. The amounts are zero and the
     * express fields are empty because this action needs neither. The result arrives in
     * chageSuccess or chageFailure.
     */
    private void shouHuo() {
        //点击收货。
        mPresenter = new OrderListPresenter(this, new OrderListModel());
        mPresenter.changeOrderList(1,listBean.getId(),0,0,0,"","","","");
    }

    private void seeWuliu() {
        Intent intent =new Intent(getContext(),TMSActivity.class);
        Bundle bundle =new Bundle();
        bundle.putParcelable("order_item",listBean);
        intent.putExtras(bundle);
        ContextCompat.startActivity(getContext(),intent,null);
    }

    /**
     * Shows a courier picker built from the express list in the app's assets. The dialog calls
     * back with the chosen ExpressEntity and the tracking number the user typed, as two untyped
     * objects that are cast here.
     */
    private void jihui() {
        //从Json数据中来加快递名称和代码
        DialogUtil.backExpress(getContext(), AssetLoader.loadExpressFromJson(getContext().getAssets()), new DialogUtil.DataListener() {
            @Override
            public void getData(Object o, Object o1) {
                ExpressEntity expressEntity= (ExpressEntity) o;
                String order=(String)o1;
                //把上面拿到的数值交给presenter
                mPresenter = new OrderListPresenter(OrderDetailsActivity.this, new OrderListModel());
                // Action code 3 sends the return shipment: the courier code and name from the
                // picked entry, plus the tracking number string.
                mPresenter.changeOrderList(3, listBean.getId(),
                        0, 0, 0, "", expressEntity.getCode(), expressEntity.getName(), order);
            }
        });
    }

    private void paishe() {
        //跳转到拍摄页面，把数据传过去。
        Intent intent = new Intent(getContext(),UploadActivity.class);
        Bundle bundle=new Bundle();
        bundle.putParcelable("order_item", listBean);
        intent.putExtras(bundle);
        ContextCompat.startActivity(getContext(),intent,null);
    }
    /**
     * Replaces the system primary clip with a plain-text clip that has no label. It is static and
     * takes the context explicitly, so it needs no activity state.
     */
    public static void setSysClipboardText(String text, Context ctx) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }
    @Override
    public void initData() {
            // Uses the id read in initView; the result comes back through postOrderDetailsSuccess
            // or postOrderDetailsFail.
            presenter = new OrderDetailsPresenter(new OrderDetailsModel(), this);
            presenter.postOrderDetailsData(id, task_type);
    }

    @Override
    public void postOrderDetailsSuccess(OrderDetailsEntity orderDetailsEntity) {
        // A null entity is ignored and the screen stays unfilled.
        if (orderDetailsEntity != null) {
            listBean = orderDetailsEntity;
            order_status = orderDetailsEntity.getOrder_status(); //订单状态

            tvState1.setText(order_status);
            // Each known status sets the tip text, the bottom button labels and whether the more
            // icon shows. "待收货" makes only the first button visible and leaves the second as it
            // was. The more icon shows only for "待寄回", "待评价", "待拍摄" and "待审核".
            switch (order_status) {
                case "待寄回":
                    statesTip ="您的买家秀报告已审核完成，任务佣金已支付，请在24时00分钟00秒内完成返还商品并提交物流单号，商家确认后将返还保证金及快递补贴";
                    tvBottomState1.setVisibility(View.VISIBLE);
                    tvBottomState2.setVisibility(View.VISIBLE);
                    tvBottomState1.setText("立即退回");
                    tvBottomState2.setText("查看物流");
                    ivOrderMore.setVisibility(View.VISIBLE);
                    break;
                case "待收货":
                    statesTip="您的订单已发货，请验证签收商品后12小时之内，超时自动确认收货";
                    tvBottomState1.setVisibility(View.VISIBLE);
                    tvBottomState1.setText("确认收货");
                    ivOrderMore.setVisibility(View.INVISIBLE);
                    break;
                case "待返款":
                    statesTip="您的买家秀报告已审核完成，任务佣金已支付，请在24时00分钟00秒内完成返还商品并提交物流单号，商家确认后将返还保证金及快递补贴";
                    tvBottomState1.setVisibility(View.VISIBLE);
                    tvBottomState2.setVisibility(View.VISIBLE);
                    tvBottomState1.setText("提醒商家收货");
                    tvBottomState2.setText("查看物流");
                    ivOrderMore.setVisibility(View.INVISIBLE);
                    break;
                case "待评价":
                    statesTip = "您的此任务订单已完成，请在7*24时00分钟00秒内完成对此订单的评价";
                    tvBottomState1.setVisibility(View.VISIBLE);
                    tvBottomState2.setVisibility(View.VISIBLE);
                    tvBottomState1.setText("立即评价");
                    tvBottomState2.setText("查看物流");
                    ivOrderMore.setVisibility(View.VISIBLE);
                    break;
                case "待拍摄":
                    statesTip="您的订单已签收，请模特签收商品，在24时00分钟00秒内完成拍摄买家秀并提交报告";
                    tvBottomState1.setVisibility(View.VISIBLE);
                    tvBottomState2.setVisibility(View.VISIBLE);
                    tvBottomState1.setText("立即上传");
                    tvBottomState2.setText("查看物流");
                    ivOrderMore.setVisibility(View.VISIBLE);
                    break;
                case "待审核":
                    statesTip="您的买家秀报告已上传，商家将在24时00分钟00秒内完成买家秀审核，确认后将支付任务佣金";
                    tvBottomState1.setVisibility(View.VISIBLE);
                    tvBottomState2.setVisibility(View.VISIBLE);
                    tvBottomState1.setText("提醒商家审核");
                    tvBottomState2.setText("查看物流");
                    ivOrderMore.setVisibility(View.VISIBLE);
                    break;
                case "待发货":
                    statesTip="您的订单已支付完成，等待商家发货";
                    tvBottomState1.setVisibility(View.VISIBLE);
                    tvBottomState2.setVisibility(View.VISIBLE);
                    tvBottomState1.setText("提醒商家发货");
                    tvBottomState2.setText("查看物流");
                    ivOrderMore.setVisibility(View.INVISIBLE);
                    break;
                case "已完成":
                    statesTip="已完成";
                    tvBottomState1.setVisibility(View.VISIBLE);
                    tvBottomState1.setText("已完成");
                    tvBottomState2.setVisibility(View.VISIBLE);
                    tvBottomState2.setText("查看物流");
                    ivOrderMore.setVisibility(View.INVISIBLE);
                    break;
            }
            tvState2.setText(statesTip);
            //下单时间，拍摄信息
            String len=orderDetailsEntity.getCreate_time();
            // create_time is a string of seconds. Long.parseLong throws NumberFormatException if
            // it is not numeric. The same parsed value is formatted again for the bottom
            // create-time line.
            tvStateTopTime.setText(TimeUtils.formatDateTimeFromSeconds(Long.parseLong(len)));
            // The model's address fills the recipient block, and its express number is the model's
            // tracking number kept in mtwl.
            OrderDetailsEntity.ModelInfoBean.AddressInfoBean addressInfoBeanModel = orderDetailsEntity.getModel_info().getAddress_info();
            String name = addressInfoBeanModel.getName();
            userName.setText(name);
             String address = addressInfoBeanModel.getAddress();
            userAddress.setText(address);
            String phone = addressInfoBeanModel.getPhone();
            userPhone.setText(phone);
            mtwl = addressInfoBeanModel.getExpress_no();
            tvBottomMTWL_NUM.setText("模特物流编号: "+mtwl);
        //商家地址
            OrderDetailsEntity.SellerInfoBean.AddressInfoBeanX addressInfoBeanSj = orderDetailsEntity.getSeller_info().getAddress_info();
            String name1 = addressInfoBeanSj.getName();
            sjName.setText(name1);
            xinmin=name1;
            String phone1 = addressInfoBeanSj.getPhone();
            sjPhone.setText(phone1);
            dianhua=phone1;
            // Joins the four parts with single spaces. For example, province "Zhejiang", city
            // "Hangzhou", area "Xihu" and address "1 Road" give "Zhejiang Hangzhou Xihu 1 Road",
            // and that one string is both shown and copied.
            dizhi=String.format("%s %s %s %s",addressInfoBeanSj.getProvince_name(),addressInfoBeanSj.getCity_name(),addressInfoBeanSj.getArea_name(),addressInfoBeanSj.getAddress());
            sjAddress.setText(dizhi);
            sjwl = addressInfoBeanSj.getExpress_no();
            tvBottomSJWL_NUM.setText("商家物流编号: "+sjwl);
        //订单号
            danhao = orderDetailsEntity.getOrder_no();
            tvOrderMinNum.setText("订单号: "+danhao);
            //商品列表
            List<OrderDetailsEntity.GoodsListBean> goods_list = orderDetailsEntity.getGoods_list();
            // Replaces the adapter's items with this order's goods.
            adapter.setNewData(goods_list);
            //任务需求
            detailsRequireView.setEntity(orderDetailsEntity,this);
            //佣金总计
            double peopleTotal = orderDetailsEntity.getTotal_bail_bond();
            // %s on a double prints Double.toString, so a guarantee of 50 shows as "￥50.0".
            tvDanBaoJin.setText(String.format("￥%s",peopleTotal));
            String commission = orderDetailsEntity.getCommission();
            tvSPYJ.setText(String.format("￥%s",commission));
            String freight = orderDetailsEntity.getFreight();
            tvKDBT.setText(String.format("￥%s",freight));
            String reward = orderDetailsEntity.getReward();
            tvJiaShang.setText(String.format("￥%s",reward));
            // The commission total adds the three string amounts, but not the guarantee. For
            // example, "10", "5" and "2.5" give 17.5, shown as "￥17.5". Any amount that is not
            // numeric makes Double.parseDouble throw NumberFormatException.
            double v = Double.parseDouble(commission);
            double v1 = Double.parseDouble(freight);
            double v2 = Double.parseDouble(reward);
            double total = v +v1+v2;
            tvYJZJ.setText("￥"+total);
            tvBottomOrderCreateTime.setText("下单时间: "+ TimeUtils.formatDateTimeFromSeconds(Long.parseLong(len)));
            tvBottomOrderNum.setText("订单编号: "+danhao);
        }
    }



    @Override
    public void postOrderDetailsFail(String msg) {
        // A failed load is only logged, so the screen keeps its empty layout and shows no message.
        Log.e("TAG",msg);
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_order_details;
    }



    /**
     * Called after a receipt or return request succeeds; it shows a toast and closes this screen.
     */
    @Override
    public void chageSuccess() {
        ToastUtils.getInstance().showShort("操作成功");
        finish();
    }

    /**
     * The server message is not shown; the user sees a generic failure toast and the screen stays
     * open.
     */
    @Override
    public void chageFailure(String msg) {
        ToastUtils.getInstance().showShort("操作失败");
    }

    /**
     * This list callback and those below are part of the list-view interface but have no role on a
     * single-order screen, so they are left empty.
     */
    @Override
    public void refreshOrderList(boolean isRefresh, List<OrderDetailsEntity> listBeans) {

    }

    @Override
    public void finishRefreshLoad(boolean isSuccess, boolean isRefresh) {

    }

    @Override
    public void getOrderListFailure(String msg) {

    }

    @Override
    public void getPayInfoSuccess(String payString, String type) {

    }

    @Override
    public void getPayInfoFailure(String errorMsg) {

    }
}
