/*
 * Lets the user withdraw funds from one of several account kinds. initParams reads the kind and
 * the available amount from the launch bundle, initView styles the header and prompt, and every
 * edit of the amount field re-runs value, which updates withdraw_money_num, the prompt line and
 * whether the button is enabled. Pressing the button opens a password dialog, maps the account
 * kind to a server type and calls the presenter, whose result comes back through withdrawSuccess
 * or withdrawFailure.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.views.dialog.DialogUtil;

import app.util2.DisplayUtils;

public class WithdrawActivity extends BaseRxActivity implements WithdrawContract.IWithdrawView {
    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.withdraw_to_tv)
    public AppCompatTextView tv_to;
    @BindView(R.id.withdraw_value_et)
    public AppCompatEditText et_value;
    @BindView(R.id.withdraw_promt_tv)
    public AppCompatTextView tv_promt;
    @BindView(R.id.withdraw_btn)
    public AppCompatButton btn_withdraw;
    @BindView(R.id.withdraw_title_tv)
    public AppCompatTextView tv_withdrawTitle;

    public WithdrawContract.IWithdrawPresenter presenter;

    /**
     * Account kind from the bundle: 1 shows Alipay, 3 charges a 2% fee, and 1, 3 and 4 each map to
     * a server type in withdraw; any other value shows the balance label.
     */
    public int money_type;
    /**
     * Upper limit for the entered amount; compared against withdraw_money_num on each edit.
     */
    public double money_num;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initParams(Bundle params) {
        // getInt and getDouble return 0 when a key is missing, which puts the screen on the
        // balance path with a limit of zero.
        money_type = params.getInt("money_type");
        money_num = params.getDouble("money_num");
    }

    @Override
    public void initData() {
        presenter = new WithdrawPresenter(this, new WithdrawModel());
    }

    @Override
    public void initView() {
        tv_title.setText("提现");
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Drawable leftIcon = null;
        if (1 == money_type) {
            leftIcon = ContextCompat.getDrawable(this, R.mipmap.icon_alipay);
            tv_to.setText("支付宝");
        } else {
            leftIcon = ContextCompat.getDrawable(this, R.mipmap.balance);
            tv_to.setText("余额");
        }
        // setCompoundDrawables needs explicit bounds, unlike the intrinsic-bounds variant: a 24dp
        // square on the left and a 20 by 14dp mark on the right. The getDrawable results are used
        // without a null check, so both resources must exist.
        leftIcon.setBounds(0, 0, DisplayUtils.dpToPx(this, 24), DisplayUtils.dpToPx(this, 24));
        Drawable rightIcon = ContextCompat.getDrawable(this, R.mipmap.queren);
        rightIcon.setBounds(0, 0, DisplayUtils.dpToPx(this, 20), DisplayUtils.dpToPx(this, 14));
        tv_to.setCompoundDrawables(leftIcon, null, rightIcon, null);

        if (3 == money_type) {
            tv_withdrawTitle.setText("提现金币(收取2%服务费)");
        } else {
            tv_withdrawTitle.setText("提现金币");
        }

        changePromt(1);
    }

    /**
     * Mode 1 shows the available amount, 2 shows the 2% fee on the current entry, and anything
     * else shows the over-limit warning in a highlight colour; for example an entry of 150 in mode
     * 2 reads a fee of 3.00.
     */
    private void changePromt(int value) {//1默认不输入 2 服务费 3超出
        if (1 == value) {
            tv_promt.setText(String.format("可用提现%.2f元", money_num));
            tv_promt.setTextColor(ContextCompat.getColor(this, R.color.font_color_666));
        } else if (2 == value) {
            tv_promt.setText(String.format("服务费%.2f元", withdraw_money_num * 0.02));
            tv_promt.setTextColor(ContextCompat.getColor(this, R.color.font_color_666));
        } else {
            tv_promt.setText("金额已超过可提现余额");
            tv_promt.setTextColor(ContextCompat.getColor(this, R.color.font_color_EF8F20));
        }
    }

    @OnTextChanged(R.id.withdraw_value_et)
    public void value(Editable s) {
        // Reads the field itself rather than s; trimming means spaces alone count as empty.
        String string = et_value.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            withdraw_money_num = 0;
            changePromt(1);
        } else {
            try {
                withdraw_money_num = Double.parseDouble(string);
                if (3 == money_type) {
                    changePromt(2);
                } else {
                    changePromt(1);
                }
                // The over-limit check runs after the fee prompt so its warning replaces it; with
                // money_num 50 and an input of 60 the warning shows and the button below is
                // disabled.
                if (withdraw_money_num > money_num) {
                    changePromt(3);
                }
                btn_withdraw.setEnabled(withdraw_money_num <= money_num);
            } catch (NumberFormatException e) {
                withdraw_money_num = 0;
                btn_withdraw.setEnabled(false);
            }
        }
    }

    @OnClick(R.id.withdraw_all_tv)
    public void all(View view) {
        // Setting the text fires the watcher, so value recomputes the amount and prompt; an
        // available amount of 12.5 is entered as "12.5".
        et_value.setText(String.valueOf(money_num));
    }

    public double withdraw_money_num; // 提现输入框输入的金额

    @OnClick(R.id.withdraw_btn)
    public void withdraw(View view) {
        DialogUtil.bottomInputPwdDialog(this, 3 == money_type ?
                        String.format("提现金额%.2f元，服务费%.2f元", withdraw_money_num, withdraw_money_num * 0.02) :
                        String.format("提现金额%.2f元", withdraw_money_num)
                , new DialogUtil.DataListener() {
                    @Override
                    public void getData(Object data, Object data2) {
                        // Maps the screen's account kind to the server type: 1 becomes 3, 3
                        // becomes 1, 4 becomes 2, and any other kind sends 0. data is the text
                        // returned by the password dialog and is sent as pay_pass.
                        int type = 0;
                        if (1 == money_type) {
                            type = 3;
                        } else if (3 == money_type) {
                            type = 1;
                        } else if (4 == money_type) {
                            type = 2;
                        }
                        presenter.withdraw(type, withdraw_money_num, data.toString());
                    }
                });
    }

    @Override
    public void withdrawSuccess() {
        toast("提现成功");
        // Clearing the field fires the watcher, which resets withdraw_money_num to 0 and the
        // prompt to the available amount.
        et_value.setText("");
    }

    @Override
    public void withdrawFailure(String msg) {
        toast("提现失败" + (TextUtils.isEmpty(msg) ? "" : "," + msg));
    }

    /**
     * Left empty, as this screen has no list to refresh.
     */
    @Override
    public void finishRefreshLoad(boolean isSuccess, boolean isNoData) {

    }
}
