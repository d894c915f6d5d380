/*
 * Robolectric tests of the withdraw screen, opened from the wallet of the first seeded user. From
 * the available balance, money goes to Alipay; from the task commission, it goes to the balance
 * less a service fee. The withdraw helper taps the button, reads the payment sheet's amount line
 * and types the pay password. No confirm button is tapped: the toast each test then waits for
 * follows from typing the password alone. The new amounts are read from the reloaded user in
 * UserManager.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.views.LayoutPwdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WithdrawTest extends AppTest {

    static WithdrawActivity openWithdraw(int amountId) throws Exception {
        MoneyActivity wallet = WalletTest.openWallet("13800000001", amountId);
        WalletTest.tap(wallet.tv_withdraw);
        // The withdraw screen is built from the intent the wallet's tap started, so it carries the
        // wallet's extras.
        return Robolectric.buildActivity(WithdrawActivity.class, nextStarted(wallet)).setup().get();
    }

    /** Taps withdraw and types the pay password on the sheet; returns the sheet's line about the amount. */
    static String withdraw(WithdrawActivity withdraw, String payPassword) {
        WalletTest.tap(withdraw.btn_withdraw);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's line is read before the password is typed, since typing the password is what
        // sends the request.
        String tip = ((TextView) sheet.findViewById(R.id.tv_dialog_bottom_pay_detail_tip)).getText().toString();
        ((LayoutPwdView) sheet.findViewById(R.id.lpv_dialog_bottom_pay_pwd)).pwdEditText.setText(payPassword);
        return tip;
    }

    @Test
    public void withdrawToAlipayTakesTheAmountFromTheBalance() throws Exception {
        WithdrawActivity withdraw = openWithdraw(R.id.me_money_available_tv);
        double before = UserManager.getInstance().getUserEntity().getBalance();
        assertEquals("支付宝", withdraw.tv_to.getText().toString());
        withdraw.et_value.setText("100");
        // The amount is shown with two decimals, so "100" appears as 100.00.
        assertEquals("提现金额100.00元", withdraw(withdraw, "123456"));
        WalletTest.waitForToast("提现成功");
        // A successful withdraw clears the amount field.
        assertEquals("", withdraw.et_value.getText().toString());
        // Exact equality holds for a whole amount, for example 500.0 - 100 = 400.0.
        waitFor(() -> UserManager.getInstance().getUserEntity().getBalance() == before - 100);
    }

    @Test
    public void taskCommissionGoesToTheBalanceLessTheServiceFee() throws Exception {
        WithdrawActivity withdraw = openWithdraw(R.id.me_money_task_tv);
        UserEntity user = UserManager.getInstance().getUserEntity();
        assertEquals("余额", withdraw.tv_to.getText().toString());
        withdraw.et_value.setText("50");
        // For 50 the fee is 1.00, shown before the sheet opens.
        assertEquals("服务费1.00元", withdraw.tv_promt.getText().toString());
        assertEquals("提现金额50.00元，服务费1.00元", withdraw(withdraw, "123456"));
        WalletTest.waitForToast("提现成功");
        waitFor(() -> UserManager.getInstance().getUserEntity().getCommission() == user.getCommission() - 50);
        // The commission drops by the full 50 and the balance rises by 49, 50 less the 1.00 fee;
        // the 0.001 tolerance absorbs double rounding.
        assertEquals(user.getBalance() + 49, UserManager.getInstance().getUserEntity().getBalance(), 0.001);
    }

    @Test
    public void emptyAmountWrongPasswordAndMoreThanTheBalanceAreRefused() throws Exception {
        WithdrawActivity withdraw = openWithdraw(R.id.me_money_available_tv);
        // An empty amount still reaches the sheet and is refused only after the password is typed.
        withdraw(withdraw, "123456");
        WalletTest.waitForToast("提现失败,请输入提现金额");

        withdraw.et_value.setText("10");
        // "654321" is not the seeded pay password, so the server refuses it.
        withdraw(withdraw, "654321");
        WalletTest.waitForToast("提现失败,支付密码错误");

        withdraw.et_value.setText("100000");
        // An amount above what can be withdrawn changes the prompt and disables the button before
        // any sheet appears.
        assertEquals("金额已超过可提现余额", withdraw.tv_promt.getText().toString());
        assertFalse(withdraw.btn_withdraw.isEnabled());
    }
}
