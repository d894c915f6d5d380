/*
 * Robolectric tests of recharging through Alipay and WeChat pay from the wallet. The outcome of
 * each payment SDK is set through static setters, so the tests choose whether a payment is
 * cancelled or succeeds. The balance changes only after the test server has a notice of the
 * payment, which the test creates with server.completePayment. The helpers open the recharge
 * screen and make one recharge attempt; WithdrawTest and MoneyDetailsTest follow the same pattern.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXApiImplV10;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RechargeTest extends AppTest {

    @After
    public void unpaidAgain() {
        // The SDK results are static, so they are reset to the cancelled outcome each test starts
        // from. Otherwise a success set in one test would carry into the next.
        PayTask.setResult("6001", "", "用户取消");
        WXApiImplV10.setPayResult(BaseResp.ErrCode.ERR_USER_CANCEL);
    }

    static RechargeActivity openRecharge() throws Exception {
        MoneyActivity wallet = WalletTest.openWallet("13800000001", R.id.me_money_available_tv);
        WalletTest.tap(wallet.tv_charge);
        // The recharge screen is built from the intent the wallet's tap started, so it carries
        // whatever extras the wallet put in.
        return Robolectric.buildActivity(RechargeActivity.class, nextStarted(wallet)).setup().get();
    }

    /** Types the amount, taps recharge and picks the way to pay on the sheet. */
    static void recharge(RechargeActivity recharge, String amount, int payId) {
        recharge.et_value.setText(amount);
        WalletTest.tap(recharge.btn_recharge);
        // payId is the id of the radio button on the payment sheet that chooses the way to pay.
        ShadowDialog.getLatestDialog().findViewById(payId).performClick();
    }

    @Test
    public void alipayUnpaidOrPaidButUnconfirmedLeavesTheBalance() throws Exception {
        RechargeActivity recharge = openRecharge();
        UserEntity user = UserManager.getInstance().getUserEntity();
        recharge(recharge, "50", R.id.pay_select_alipay_rb);
        // The failure toast is "充值失败," followed by the memo the SDK returned.
        WalletTest.waitForToast("充值失败,用户取消");

        // This result makes the app report success, even though the server never hears of the
        // payment.
        PayTask.setResult("9000", "{}", "");
        recharge(recharge, "50", R.id.pay_select_alipay_rb);
        WalletTest.waitForToast("充值成功");
        // the app asks for the user again; the server has no notice of the payment, so the balance stays
        waitFor(() -> UserManager.getInstance().getUserEntity() != user);
        assertEquals(user.getBalance(), UserManager.getInstance().getUserEntity().getBalance(), 0);
    }

    @Test
    public void wechatPayAddsToTheBalanceOnceTheServerHasTheNotice() throws Exception {
        RechargeActivity recharge = openRecharge();
        double before = UserManager.getInstance().getUserEntity().getBalance();
        recharge(recharge, "30", R.id.pay_select_weixin_rb);
        // The WeChat answer is delivered by building the pay entry activity with that intent; a
        // cancelled answer gives "充值取消".
        Robolectric.buildActivity(WXPayEntryActivity.class, wechatAnswer(recharge)).setup();
        WalletTest.waitForToast("充值取消");

        WXApiImplV10.setPayResult(BaseResp.ErrCode.ERR_OK);
        recharge(recharge, "30", R.id.pay_select_weixin_rb);
        Intent answer = wechatAnswer(recharge);
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // The prepay id in the answer names the order. The order is completed on the server before
        // the answer is delivered, so the reload it triggers sees the new balance.
        server.completePayment(answer.getStringExtra("_wxapi_payresp_prepayid"));
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        WalletTest.waitForToast("充值成功");
        // Exact equality works here because 30 is a whole number, for example 500.0 + 30 = 530.0.
        waitFor(() -> UserManager.getInstance().getUserEntity().getBalance() == before + 30);
    }

    /** What the WeChat app sends back to the app's pay entry. */
    static Intent wechatAnswer(RechargeActivity recharge) throws Exception {
        Intent[] started = new Intent[1];
        // The one-cell array lets the lambda keep the intent it found while waitFor polls until
        // the payment request has started something.
        waitFor(() -> (started[0] = nextStarted(recharge)) != null);
        return started[0];
    }

    @Test
    public void amountMustBeAWholePositiveNumber() throws Exception {
        RechargeActivity recharge = openRecharge();
        // An empty amount leaves the button disabled.
        assertFalse(recharge.btn_recharge.isEnabled());
        recharge.et_value.setText("12.5");
        WalletTest.tap(recharge.btn_recharge);
        // "12.5" is refused with a toast, and no sheet is shown.
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());

        // "0" gets past the button and the sheet but is then refused with "请输入充值金额".
        recharge(recharge, "0", R.id.pay_select_alipay_rb);
        WalletTest.waitForToast("请输入充值金额");
    }
}
