/*
 * Robolectric tests of the wallet screen, which the me page opens from three amounts: the
 * available balance, the task commission and the frozen money. For the first seeded user these
 * read 500.00, 120.00 and 399.00, and each opens MoneyActivity with its own title and withdraw
 * label. The static helpers openWallet, tap and waitForToast are shared with RechargeTest,
 * WithdrawTest and MoneyDetailsTest. The third seeded user has no bound Alipay account, so the
 * wallet asks to bind one and starts nothing until then.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.money.details.MoneyDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.other.bindAlpay.BindAlipayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTest {

    /** Starts the app logged in, opens the me page and taps one of its amounts: the wallet that tap opens. */
    public static MoneyActivity openWallet(String phone, int amountId) throws Exception {
        // "abc123" is the password of every seeded user these tests log in.
        login(phone, "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The me page's amounts depend on the loaded user, so the tap waits for it.
        waitFor(() -> UserManager.getInstance().getUserEntity() != null);
        main.rb_me.performClick();
        main.findViewById(amountId).performClick();
        Intent intent = nextStarted(main);
        // The first activity the tap started must be the wallet.
        assertEquals(MoneyActivity.class.getName(), intent.getComponent().getClassName());
        while (nextStarted(main) != null) ; // the splash or guide the start opened
        // setup takes the wallet through creation to a resumed, visible state, as a started
        // activity would be.
        return Robolectric.buildActivity(MoneyActivity.class, intent).setup().get();
    }

    /** Clicks and lets the click's debounce end, as a person's next tap comes later. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitForToast(String text) throws Exception {
        // The comparison is exact, so punctuation and trailing spaces in the expected text must
        // match the app's.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void walletShowsTheBalanceAndOpensStatementRechargeAndWithdraw() throws Exception {
        MoneyActivity wallet = openWallet("13800000001", R.id.me_money_available_tv);
        assertEquals("可用余额", wallet.tv_title.getText().toString());
        assertEquals("500.00", wallet.tv_money.getText().toString());

        // The statement is opened through the options menu handler, since no real menu is
        // inflated.
        wallet.onOptionsItemSelected(new RoboMenuItem(R.id.money_menu_details));
        Intent details = nextStarted(wallet);
        assertEquals(MoneyDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The statement opened from the available balance carries money_type 1.
        assertEquals(1, details.getIntExtra("money_type", 0));
        tap(wallet.tv_charge);
        assertEquals(RechargeActivity.class.getName(), nextStarted(wallet).getComponent().getClassName());
        tap(wallet.tv_withdraw);
        Intent withdraw = nextStarted(wallet);
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdraw screen receives the available balance, 500.0, as the "money_num" extra.
        assertEquals(500.0, withdraw.getDoubleExtra("money_num", 0), 0);
    }

    @Test
    public void otherAmountsShowTheirOwnBalanceAndFrozenMoneyHasNoWithdraw() throws Exception {
        MoneyActivity task = openWallet("13800000001", R.id.me_money_task_tv);
        assertEquals("任务佣金", task.tv_title.getText().toString());
        assertEquals("120.00", task.tv_money.getText().toString());
        // Task commission is withdrawn into the balance, so its button reads "提现到余额".
        assertEquals("提现到余额", task.tv_withdraw.getText().toString());

        MoneyActivity frozen = openWallet("13800000001", R.id.me_money_freeze_tv);
        assertEquals("冻结资金", frozen.tv_title.getText().toString());
        assertEquals("399.00", frozen.tv_money.getText().toString());
        // Frozen money cannot be withdrawn, so its withdraw button is hidden.
        assertEquals(View.GONE, frozen.tv_withdraw.getVisibility());
    }

    @Test
    public void withoutBoundAlipayTheWalletAsksToBindAndOpensNoMoneyScreen() throws Exception {
        // The third user has no bound Alipay account, so the wallet shows its prompt as soon as it
        // opens.
        MoneyActivity wallet = openWallet("13800000003", R.id.me_money_available_tv);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        tap(wallet.tv_withdraw);
        tap(wallet.tv_charge);
        // While the prompt is unanswered, neither withdraw nor recharge starts a screen.
        assertNull(nextStarted(wallet));

        prompt.findViewById(R.id.dialog_money_primt_yes_btn).performClick();
        // Confirming the prompt opens the Alipay binding screen.
        assertEquals(BindAlipayActivity.class.getName(), nextStarted(wallet).getComponent().getClassName());
    }
}
