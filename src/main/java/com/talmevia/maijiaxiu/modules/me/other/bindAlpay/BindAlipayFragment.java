/*
 * Shows the Alipay account already bound to the user. Its change button asks the host
 * BindAlipayActivity to switch to the change form.
 */
package com.talmevia.maijiaxiu.modules.me.other.bindAlpay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;

public class BindAlipayFragment extends BaseRxFragment {


    @BindView(R.id.bind_alipay_account_tv)
    public TextView tv_account;

    /**
     * Stays empty when no account argument is present.
     */
    public String account = "";

    public BindAlipayFragment() {

    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_bind_alpay;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        if (getArguments() != null && getArguments().containsKey("account")) {
            account = getArguments().getString("account");
        }
        // %s is replaced with the account, so the label is followed directly by the account text.
        tv_account.setText(String.format("已绑定支付宝账户：%s", account));

    }

    public static BindAlipayFragment newInstance(String account) {

        BindAlipayFragment fragment = new BindAlipayFragment();
        fragment.account = account;
        Bundle args = new Bundle();
        args.putString("account", account);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast requires the host to be BindAlipayActivity; false opens the change form there and
     * shows the save item.
     */
    @OnClick(R.id.change_alipay_btn)
    public void goBindChange(View view) {
        ((BindAlipayActivity) getActivity()).goBindChange(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
