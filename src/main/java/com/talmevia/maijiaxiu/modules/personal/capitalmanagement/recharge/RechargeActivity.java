/*
 * Runs the recharge screen, which takes an amount and hands it on to payment selection. The layout
 * gets this activity as its presenter and sets the title bar in initData. It calls
 * afterNumTextChanged on each edit to keep isInputContent in step with the field. enter checks the
 * text and then starts PaySelectConfirmActivity with a PAY_TYPE of 1 and the amount as text.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement.recharge;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityRechargeBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.modules.pay.PaySelectConfirmActivity;
import com.talmevia.maijiaxiu.modules.personal.articles.ArticlesActivity;
import com.talmevia.maijiaxiu.utils.ToastUtils;

public class RechargeActivity extends BaseMvpActivity {

    /**
     * True while the amount field holds any text. Only afterNumTextChanged changes it.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);

    ActivityRechargeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        // initData and every handler read the field through mBinding, so this cast must already
        // have run before any of them.
        mBinding = (ActivityRechargeBinding) viewDataBinding;
        mBinding.setPresenter(this);
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void initData() {
        mBinding.titleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView mTextView = (TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        mTextView.setText("充值");
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Each failed check shows the field's hint as a toast and stops. "" fails the empty check, "."
     * fails parsing, and "0.00" parses to 0.0 and fails the zero check.
     */
    public void enter(View view) {
        if(TextUtils.isEmpty(mBinding.etAmount.getText())){
            ToastUtils.show(mBinding.etAmount.getHint().toString());
            return;
        }
        double aDouble;
        try {
            aDouble = Double.parseDouble(mBinding.etAmount.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.show(mBinding.etAmount.getHint().toString());
            return;
        }
        if(aDouble == 0){
            ToastUtils.show(mBinding.etAmount.getHint().toString());
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("PAY_TYPE", 1);
        // The trimmed text goes on rather than the parsed double, so "12.50" arrives as "12.50"
        // and not as 12.5.
        bundle.putString("PAY_SUM", mBinding.etAmount.getText().toString().trim());
        startActivity(PaySelectConfirmActivity.class,bundle);
    }

    /**
     * The editable argument is not used, and the field is read again through the binding.
     */
    public void afterNumTextChanged(Editable editable) {
        if(!TextUtils.isEmpty(mBinding.etAmount.getText())){
            isInputContent.set(true);
        }else{
            isInputContent.set(false);
        }
    }

    public void gotoArticles(View view) {
        startActivity(ArticlesActivity.class);
    }
}
