/*
 * Shows one order, fetched by the "ORDER_ID" extra through OrderPresenter, and offers actions that
 * depend on the order's status string. These are remind, confirm receipt, upload images, return
 * goods, evaluate, view express, contact the merchant and copy text. The content stays hidden
 * until dealResult gets code 0 and binds the entity. Any other code posts ACTION_CHANGE_ORDER_LIST
 * on RxBus. The activity also listens for that event and fetches the detail again. Status changes
 * from the dialogs go through the presenter using the orderId field.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityOrderDetailBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.ExpressEntity;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.modules.main.msg.ChatMsgListActivity;
import com.talmevia.maijiaxiu.modules.main.taskhall.adapter.TaskRequirementAdapter;
import com.talmevia.maijiaxiu.modules.personal.orders.OrderHelper;
import com.talmevia.maijiaxiu.modules.personal.orders.adapter.OrderDetailImgItemAdapter;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.rxbus.BusEvent;
import com.talmevia.maijiaxiu.rxbus.RxBus;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.AssetReader;

public class OrderDetailActivity extends BaseMvpActivity implements OrderContract.IModeView {

    ActivityOrderDetailBinding mBinding;
    OrderPresenter mPresenter = new OrderPresenter(this,this);
    String orderId;

    @Override
    public int createLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityOrderDetailBinding)binding;
       mBinding.setActivity(this);
    }

    @SuppressLint({"LongLogTag", "CheckResult"})
    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("ORDER_ID");
        // Hidden until a detail result with code 0 arrives, so the user never sees an unfilled
        // layout.
        mBinding.contentLayout.setVisibility(View.GONE);
        mPresenter.getOrderDetail(orderId,"2");

        mBinding.titleBar.getLeftCustomView().setOnClickListener(view -> finish());
        ((TextView)(mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back))).setText("订单详情");
        (mBinding.titleBar.getRightImageButton()).setVisibility(View.GONE);
        mBinding.titleBar.setListener((titleBarView, action, extraAction) -> {
        });

        // The subscription is bound to the activity lifecycle and ends with it. Any screen that
        // posts ACTION_CHANGE_ORDER_LIST, such as the evaluate screen after it succeeds, makes
        // this page fetch the same order again.
        RxBus.getInstance().toObservable(BusEvent.class).compose(this.bindToLifecycle()).subscribe(busEvent -> {
            //判断事件类型
            if( "ACTION_CHANGE_ORDER_LIST".equals(busEvent.getAction())) {
                Log.e("ACTION_CHANGE_ORDER_DES_OR_LIST---Detail","orderId:"+orderId);
                mPresenter.getOrderDetail(orderId,"2");
            }
        });
    }

    @Override
    public void dealResult(int netCode, BaseEntity baseEntity) {
        if( netCode == 0 ) {
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            OrderEntity entity = (OrderEntity) baseEntity;
            // The entity returned by setAlertState is what gets displayed. The raw entity is still
            // used below for the status check and the upload bundle.
            OrderEntity newEntity = OrderHelper.setAlertState(entity);
            mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
            OrderDetailImgItemAdapter mOrderDetailImgItemAdapter = new OrderDetailImgItemAdapter(newEntity.getGoods_list(),newEntity);
            mBinding.rvGoods.setAdapter(mOrderDetailImgItemAdapter);

            mBinding.orderInfo.setOrder(newEntity);
            mBinding.orderInfo.detailRow.setVisibility(View.VISIBLE);
            mBinding.orderInfo.detailPanel.setVisibility(View.VISIBLE);
            // The upload button appears only for statuses "4" and "5". Otherwise it is set
            // INVISIBLE, which keeps its layout space.
            if("4".equals(entity.getStatus()) || "5".equals(entity.getStatus())) {
                mBinding.orderInfo.btnUpload.setVisibility(View.VISIBLE);
                mBinding.orderInfo.btnUpload.setOnClickListener(v -> {
                    // Drops a second tap that comes too quickly, so the upload screen is not
                    // opened twice.
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Blocks opening the upload screen while UploadImgHelper reports an upload in
                    // progress for this order id.
                    if (UploadImgHelper.isUploadingDataByID(entity.getId())) {
                        ToastUtils.showToast("正在上传中");
                        return;
                    }
                    Bundle b = new Bundle();
                    // KEY_ONLY_SHOW is true only for status "5", so in that state the upload
                    // screen opens in show-only mode.
                    b.putBoolean("KEY_ONLY_SHOW",String.valueOf("5").equals(entity.getStatus()));
                    b.putSerializable("ORDER_OBJECT",entity);
                    startActivity(OrderUploadImgActivity.class,b);
                });
            }else{
                mBinding.orderInfo.btnUpload.setVisibility(View.INVISIBLE);
            }

            // The horizontal remark-video list is filled only when the list is non-empty, with
            // items sized at 70 dp.
            if (newEntity != null && newEntity.getRemark_video() != null && newEntity.getRemark_video().size() > 0) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                TaskRequirementAdapter mAdapter = new TaskRequirementAdapter(newEntity.getRemark_video(), DensityUtil.dp2px(70));
                mBinding.orderInfo.rvRemarkVideo.setAdapter(mAdapter);
                mBinding.orderInfo.rvRemarkVideo.setLayoutManager(mLayoutManager);
            }

            // The remark pictures follow the same rule as the videos, but pass an extra false
            // argument to the adapter.
            if (newEntity != null && (newEntity.getRemark_pic() != null && newEntity.getRemark_pic().size() > 0)) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                TaskRequirementAdapter mAdapter = new TaskRequirementAdapter(newEntity.getRemark_pic(), DensityUtil.dp2px(70), false);
                mBinding.orderInfo.rvRemarkPic.setAdapter(mAdapter);
                mBinding.orderInfo.rvRemarkPic.setLayoutManager(mLayoutManager);
            }

            mBinding.setOrder(newEntity);
            // Applies the new order to the views at once instead of waiting for the next frame.
            mBinding.executePendingBindings();
        }else {
            // Any code other than 0 is passed on as a refresh event for the other order screens.
            RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_ORDER_LIST"));
        }
    }

    @Override
    public void showFailure(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    /**
     * 复制
     * @param text
     */
    public void copyCode(String text){
        // Null or empty text returns early, leaving the clipboard unchanged and showing no toast.
        if(TextUtils.isEmpty(text)) {
            return;
        }
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast("复制成功");
    }

    /**
     * 点击进行订单的各种操作
     * @param entity
     */
    public void btnDoAction(OrderEntity entity) {
        // Dispatches on the status string. Statuses that match no branch do nothing.
        if( entity ==null ) {
            return;
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        Bundle b = new Bundle();
        b.putSerializable("ORDER_OBJECT", entity);
        // Reminder statuses "2", "5" and "7" share one pattern. Each shows a tip, then records the
        // id under the original status, which is why addOrderID runs before setStatus. Each then
        // swaps the status for a SEND_MSG_* marker and rebinds. A second tap therefore lands in
        // the "already reminded" branch; for example, "2" becomes SEND_MSG_DFH_STATE.
        if("2".equals(entity.getStatus())) {//提醒发货
            OrderHelper.orderShowMsgTip(entity);
            OrderHelper.addOrderID(entity.getStatus(), entity.getId());
            entity.setStatus(OrderHelper.SEND_MSG_DFH_STATE);
            mBinding.setOrder(entity);
        } else if(OrderHelper.SEND_MSG_DFH_STATE.equals(entity.getStatus()) || OrderHelper.SEND_MSG_DFK_STATE.equals(entity.getStatus()) || OrderHelper.SEND_MSG_DSH_STATE.equals(entity.getStatus())) {//已提醒过
            Log.e(TAG,"请勿重复提醒");
            ToastUtils.showToast("请勿重复提醒");
        } else if("3".equals(entity.getStatus())) {//确认收货
            showGetGoodsDialog();
        } else if("4".equals(entity.getStatus())) {//上传
            // This is the same in-progress upload guard as the upload button uses.
            if(UploadImgHelper.isUploadingDataByID(entity.getId())) {
                ToastUtils.showToast("正在上传中");
                return;
            }
            startActivity(OrderUploadImgActivity.class,b);
        }else if("5".equals(entity.getStatus())) {
            OrderHelper.orderShowMsgTip(entity);
            OrderHelper.addOrderID(entity.getStatus(), entity.getId());
            entity.setStatus(OrderHelper.SEND_MSG_DSH_STATE);
            mBinding.setOrder(entity);
        }else if("6".equals(entity.getStatus())) {//归还
            showCenterReturnGoodsDialog();
        }else if("7".equals(entity.getStatus())) {
            OrderHelper.orderShowMsgTip(entity);
            OrderHelper.addOrderID(entity.getStatus(), entity.getId());
            entity.setStatus(OrderHelper.SEND_MSG_DFK_STATE);
            mBinding.setOrder(entity);
        }else if("8".equals(entity.getStatus())) {//评价订单
            startActivity(OrderEvaluateActivity.class,b);
        }
    }
    /**
     * 联系商家
     * @param entity
     */
    public void contactMerchant (OrderEntity entity) {
        // Opens the chat using the order id and the entity's from_user_id. Unlike btnDoAction,
        // this method does not check entity for null.
        ChatMsgListActivity.gotoSelf(mBinding.getRoot().getContext(), entity.getId(), entity.getFrom_user_id());
    }

    /**
     * 查看物流
     * @param entity
     */
    public void gotoLIS(OrderEntity entity) {
        // The express screen reads the order from the "ORDER_OBJECT" extra.
        Bundle b = new Bundle();
        b.putSerializable("ORDER_OBJECT", entity);
        startActivity(OrderExpressInfoActivity.class,b);
    }
    /**
     * 显示归还弹出框
     */
    void showCenterReturnGoodsDialog() {
        // The JSON read from the app assets is passed to the return dialog. Its callback receives
        // the selected express entry and the reason.
        String jsonString = AssetReader.readJson(getAssets());
        DialogUtils.showReturnGoodsDialog(this, jsonString, (expressEntity, reason) -> {
            // A status "3" request is sent only when the selection is an ExpressEntity, carrying
            // its code, its name and the reason. Any other selection is only logged.
            if( expressEntity instanceof  ExpressEntity) {
                ExpressEntity exname = (ExpressEntity) expressEntity;
                Log.e(TAG,"str1:"+exname.getName());
                Log.e(TAG,"str1:"+exname.getCode());
                mPresenter.setOrderStatus("3",orderId,"","","","",exname.getCode(),exname.getName(),reason.toString());
            }
            Log.e(TAG,"str2:"+reason);
        });
    }
    /**
     * 显示确认收货弹出框
     */
    void showGetGoodsDialog () {
        // Only the commit button id sends status "1". Any other button closes the dialog without a
        // request.
        DialogUtils.showConfirmDialog(this, "提示", "确认收货", "是", "否", viewId -> {
            if(viewId ==R.id.tv_center_commit) {//确认收货
                mPresenter.setOrderStatus("1",orderId,"","","","","","","");
            }
        });
    }
}
