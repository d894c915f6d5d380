/*
 * Collects three star ratings and optional text for the order passed as "ORDER_OBJECT". It submits
 * them as a status "2" change when the title bar reports action 3. On result code 3 it toasts the
 * server message and posts ACTION_CHANGE_ORDER_LIST so the detail screen fetches again, then
 * finishes. evaluateTip is exposed to the layout through setActivity and follows the main score
 * bar.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.activity;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityOrderEvaluateBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.rxbus.BusEvent;
import com.talmevia.maijiaxiu.rxbus.RxBus;
import com.talmevia.maijiaxiu.utils.ToastUtils;

public class OrderEvaluateActivity extends BaseMvpActivity implements OrderContract.IModeView {

    ActivityOrderEvaluateBinding mBinding;
    OrderPresenter mPresenter = new OrderPresenter(this,this);
    OrderEntity mOrderEntity;
    /**
     * Starts at "非常好", the last entry of evaluateTips, so the label matches a full rating before
     * any change.
     */
    public ObservableField<String> evaluateTip = new ObservableField<>("非常好");
    /**
     * Indexed by (int)(rating - 1), floored at 0 so a rating of 0 selects the first entry. For example, 3.5 gives
     * (int)2.5 = 2, which selects "良好".
     */
    String evaluateTips[] = {"极差","差","良好","好","非常好"};

    @Override
    public int createLayoutId() {
        return R.layout.activity_order_evaluate;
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
        mBinding = (ActivityOrderEvaluateBinding)binding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        mOrderEntity = (OrderEntity) getIntent().getSerializableExtra("ORDER_OBJECT");
        ((TextView)(mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back))).setText("发表评价");

        mBinding.titleBar.setListener((titleBarView, action, extraAction) -> {
            if (action == 3) {
                // Ratings become strings through concatenation, so 4.0f is sent as "4.0". Empty
                // content is sent as "", and the three express fields are always empty here.
                mPresenter.setOrderStatus("2",mOrderEntity.getId(),mBinding.rbScore.getRating()+"",mBinding.rbTryScore.getRating()+"",mBinding.rbSatisfaction.getRating()+"",TextUtils.isEmpty(mBinding.etContent.getText())?"":mBinding.etContent.getText().toString(),"","","");
            }
        });
        mBinding.titleBar.getLeftCustomView().setOnClickListener(view -> finish());

        // Only rbScore updates the tip; the other two rating bars do not change the label.
        mBinding.rbScore.setOnRatingChangeListener((ratingBar, rating) -> evaluateTip.set(evaluateTips[Math.max(0, (int)(rating-1))]));
    }

    @Override
    public void dealResult(int netCode, BaseEntity baseEntity) {
        // Results with any other code are ignored here; network errors arrive through showFailure.
        if(netCode == 3) {
            ToastUtils.showToast(baseEntity.getMsg());
            //刷新数据
            RxBus.getInstance().post(new BusEvent("ACTION_CHANGE_ORDER_LIST"));
            finish();
        }
    }

    @Override
    public void showFailure(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
}
