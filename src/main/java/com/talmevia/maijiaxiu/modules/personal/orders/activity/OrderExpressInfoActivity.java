/*
 * Shows the tracking history for the order passed as "ORDER_OBJECT". initData picks a tracking
 * number by status: the seller's number for statuses above 6, otherwise the model's number. It
 * queries the presenter only when that number is non-empty. dealResult fills the list from the
 * returned express_list. The screen also copies text to the clipboard and opens customer service.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityOrderExpressInfoBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.entity.ExpressInfoEntity;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.modules.personal.customerservice.CustomerServiceActivity;
import com.talmevia.maijiaxiu.modules.personal.orders.adapter.OrderExpressInfoAdapter;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import java.util.List;

public class OrderExpressInfoActivity extends BaseMvpActivity implements OrderContract.IModeView {

    ActivityOrderExpressInfoBinding mBinding;
    OrderPresenter mPresenter = new OrderPresenter(this,this);
    OrderEntity mOrderEntity;
    /**
     * Holds the tracking number chosen in initData; it is not refreshed afterwards.
     */
    String showExpressNo;
    @Override
    public int createLayoutId() {
        return R.layout.activity_order_express_info;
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
        mBinding = (ActivityOrderExpressInfoBinding)binding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        mOrderEntity = (OrderEntity) getIntent().getSerializableExtra("ORDER_OBJECT");
        ((TextView)(mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back))).setText("查看物流");
        (mBinding.titleBar.getRightImageButton()).setVisibility(View.GONE);
        mBinding.titleBar.setListener((titleBarView, action, extraAction) -> {
        });
        mBinding.titleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.setOrder(mOrderEntity);

        // The status must parse as an int, or parseInt throws NumberFormatException. For example,
        // "7" reads seller_info and "6" reads model_info.
        if(Integer.parseInt(mOrderEntity.getStatus()) >6) {
            showExpressNo = mOrderEntity.getSeller_info().getSeller_express_no();
        }else{
            showExpressNo = mOrderEntity.getModel_info().getModel_express_no();
        }

        // A null or empty number sends no query and shows the "暂无物流信息" toast instead.
        if(!TextUtils.isEmpty(showExpressNo)) {
            mPresenter.queryExpress(showExpressNo);
        }else {
            ToastUtils.showToast("暂无物流信息");
        }
    }

    @Override
    public void dealResult(int netCode, BaseEntity baseEntity) {
        // netCode is not checked, so every result is treated as an OrderEntity. A null or empty
        // express_list leaves the list unset.
        OrderEntity entity = (OrderEntity)baseEntity;
        if(entity.getExpress_list()!=null&& entity.getExpress_list().size()>0) {
            List<ExpressInfoEntity> expressInfoEntities = entity.getExpress_list();
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mBinding.rvExpress.setLayoutManager(mLayoutManager);
            OrderExpressInfoAdapter mExpressInfoAdapter = new OrderExpressInfoAdapter(expressInfoEntities);
            mBinding.rvExpress.setAdapter(mExpressInfoAdapter);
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
        // Null or empty text returns without touching the clipboard.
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
     * 联系客服
     */
    public void customerServices(View view) {
        // Starts the customer service screen with no extras; the view argument is not read.
        startActivity(CustomerServiceActivity.class);
    }
}
