/*
 * Shows the Alipay account already bound for the user, as read from UserManager, with the title's
 * back view closing the screen. Its click handler opens BindalipayActivity to bind again and
 * closes this screen.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement.bindalipay;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityBindAlipayShowBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

public class BindalipayShowActivity extends BaseMvpActivity {

    ActivityBindAlipayShowBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_bind_alipay_show;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityBindAlipayShowBinding) binding;
        // Exposes this activity to the layout, which can then call doClickAction.
        mBinding.setHandler(this);
    }

    @Override
    public void initData() {
        TextView tv_titleBar_back = mBinding.commonTitle.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        tv_titleBar_back.setText("支付宝绑定");
        mBinding.commonTitle.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // String.concat throws NullPointerException if no account is stored and null is returned.
        mBinding.tvTip.setText("已绑定支付宝账户：".concat(UserManager.getAlipayAccount()));
    }

    /**
     * pId is ignored. Finishing here means Back from the bind screen does not return to this one.
     */
    public void doClickAction(int pId) {
        startActivity(BindalipayActivity.class);
        finish();
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }
}
