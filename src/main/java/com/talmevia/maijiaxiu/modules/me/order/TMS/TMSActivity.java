/*
 * Shows the shipping tracking screen for one order. It reads an order detail from the launch
 * bundle, fills the seller and model courier labels, and asks the presenter for the tracking list
 * of one express number. The presenter answers through refreshTMS, which pushes the list into the
 * adapter, or through getTMSFailure, which shows a toast. Both copy buttons share copy, which
 * picks the seller or model express number by the clicked view's id. The bundle must hold the
 * order under the key order_item, or the labels and the query stay empty.
 */
package com.talmevia.maijiaxiu.modules.me.order.TMS;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.TMSEntity;
import com.talmevia.maijiaxiu.modules.me.order.TMS.adapter.TMSAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流跟踪
 */
public class TMSActivity extends BaseRxActivity implements TMSContract.ITMSView {

    @BindView(R.id.toolbar_title)
    public TextView                 tv_title;//标题
    @BindView(R.id.titlebar)
    public Toolbar                  titlebar;//标题栏
    @BindView(R.id.tms_shop_company_tv)
    public AppCompatTextView        tv_shop_company;//商家物流公司
    @BindView(R.id.tms_shop_no_tv)
    public AppCompatTextView        tv_shop_no;//商家物流单号
    @BindView(R.id.tms_shop_no_copy_btn)
    public Button                   btn_shop_copy;//商家物流复制按钮
    @BindView(R.id.tms_model_compony_tv)
    public AppCompatTextView        tv_model_company;//模特物流公司
    @BindView(R.id.tms_model_no_tv)
    public AppCompatTextView        tv_model_no;//模特物流单号
    @BindView(R.id.tms_model_no_copy_btn)
    public Button                   btn_model_copy;//模特物流复制按钮
    @BindView(R.id.tms_list_rv)
    public RecyclerView             recyclerView;//物流列表
    public   TMSAdapter     adapter;//物流列表适配器
    public   List<TMSEntity> entities = new ArrayList<>();//物流列表集合
    public OrderDetailsEntity bean;             //订单详情bean
    public TMSContract.ITMSPresenter presenter;
    /**
     * Bound to both copy buttons, and any id other than the seller button is handled as the model
     * button. If the order or its info part is null, an empty string is still copied and the
     * success toast still shows.
     */
    @OnClick({R.id.tms_shop_no_copy_btn, R.id.tms_model_no_copy_btn})
    public void copy(View view) {
        String str = "";
        if (view.getId() == R.id.tms_shop_no_copy_btn) {
            if (null != bean && null != bean.getSeller_info()) {
                str = bean.getSeller_info().getSeller_express_no();
            }
        } else {
            if (null != bean && null != bean.getModel_info()) {
                str = bean.getModel_info().getModel_express_no();
            }
        }
        // 将文本内容放到系统剪贴板里。
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText("Label", str);
        cm.setPrimaryClip(cd);
        toast("复制成功");
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_tms;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Leaves bean null when the bundle lacks order_item, and every later use of bean checks
        // for null.
        bean = bundle.getParcelable("order_item");
    }

    @Override
    public void initData() {
        presenter = new TMSPresenter(this, new TMSModel());
        // Only one tracking query is sent. The seller number wins, and the model number is used
        // only when the seller number is missing or empty. With neither number, no request is made
        // and the list stays empty.
        if (null != bean) {
            if (null != bean.getSeller_info() && !TextUtils.isEmpty(bean.getSeller_info().getSeller_express_no()))
                presenter.getTMS(bean.getSeller_info().getSeller_express_no());
            else if (null != bean.getModel_info() && !TextUtils.isEmpty(bean.getModel_info().getModel_express_no()))
                presenter.getTMS(bean.getModel_info().getModel_express_no());
        }
    }

    @Override
    public void initView() {
        tv_title.setText("查看物流");
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no order, the four labels and both copy buttons keep their layout state. Each
        // missing or empty value shows 暂无. For example, seller info with name X and an empty
        // number gives 商家物流公司：X and 商家物流单号：暂无, and hides the seller copy button.
        if (null != bean) {
            OrderDetailsEntity.SellerInfoBean sellerInfoBean = bean.getSeller_info();

            tv_shop_company.setText(String.format(
                    "商家物流公司：%s",
                    (null != sellerInfoBean && !TextUtils.isEmpty(sellerInfoBean.getSeller_express_name())) ? sellerInfoBean.getSeller_express_name() : "暂无"));
            tv_shop_no.setText(String.format(
                    "商家物流单号：%s",
                    (null != sellerInfoBean && !TextUtils.isEmpty(sellerInfoBean.getSeller_express_no())) ? sellerInfoBean.getSeller_express_no() : "暂无"));
            btn_shop_copy.setVisibility((null != sellerInfoBean && !TextUtils.isEmpty(sellerInfoBean.getSeller_express_no())) ? View.VISIBLE : View.GONE);

            OrderDetailsEntity.ModelInfoBean modelInfoBean = bean.getModel_info();

            tv_model_company.setText(String.format(
                    "模特物流公司：%s",
                    (null != modelInfoBean && !TextUtils.isEmpty(modelInfoBean.getModel_express_name())) ? modelInfoBean.getModel_express_name() : "暂无"));
            tv_model_no.setText(String.format(
                    "模特物流单号：%s",
                    (null != modelInfoBean && !TextUtils.isEmpty(modelInfoBean.getModel_express_no())) ? modelInfoBean.getModel_express_no() : "暂无"));
            btn_model_copy.setVisibility((null != modelInfoBean && !TextUtils.isEmpty(modelInfoBean.getModel_express_no())) ? View.VISIBLE : View.GONE);

        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // refreshTMS uses this adapter, so it must exist before a tracking response arrives.
        adapter = new TMSAdapter(this, R.layout.item_tms);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getTMSFailure(String msg) {
        toast(msg);
    }

    @Override
    public void refreshTMS(List<TMSEntity> data) {
        // Replaces the whole list, and the presenter calls this only with a non-empty list.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefreshLoad(boolean isloadmore, boolean isNext) {

    }
}
