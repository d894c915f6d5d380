/*
 * Covers binding and changing the payout account. The first test reaches the bind screen from the
 * wallet's prompt dialog, requests an SMS code and saves the form. It then checks the bound flag
 * on the cached user and the account on the server. The second test reaches the screen from
 * settings for a user who is already bound and switches to change mode. It walks the
 * required-field checks in order (account, name, code) until a wrong code is refused and the
 * server keeps the old account. Back then leaves change mode without finishing. save fills the
 * change fragment and fires the title bar's save item.
 */
package com.talmevia.maijiaxiu.modules.me.other.bindAlpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.MainModel;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.money.MoneyActivity;
import com.talmevia.maijiaxiu.modules.me.money.WalletTest;
import com.talmevia.maijiaxiu.modules.me.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class BindAlipayTest extends AppTest {

    /** Fills the change form and taps save in the title bar. */
    static void save(BindAlipayActivity bind, String account, String name, String code) {
        // Both entry paths end in the same change fragment, whose three fields this writes.
        BindAlipayChangeFragment form = bind.alipayChangeFragment;
        form.et_account.setText(account);
        form.et_name.setText(name);
        form.et_code.setText(code);
        // A RoboMenuItem with the save item's id calls the handler directly, without inflating a
        // menu.
        bind.onOptionsItemSelected(new RoboMenuItem(R.id.right_menu_txt));
    }

    @Test
    public void walletPromptBindsAnAlipayAccountWithTheSmsCode() throws Exception {
        MoneyActivity wallet = WalletTest.openWallet("13800000003", R.id.me_money_available_tv);
        // The prompt's yes button starts the bind screen, and nextStarted picks up that intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_money_primt_yes_btn).performClick();
        BindAlipayActivity bind = Robolectric.buildActivity(BindAlipayActivity.class, nextStarted(wallet)).setup().get();
        BindAlipayChangeFragment form = bind.alipayChangeFragment;
        assertEquals("手机号：13800000003", form.tv_phone.getText().toString());

        WalletTest.tap(form.btn_code);
        // The button turns disabled once the code has been requested, so by then the server holds
        // a code.
        waitFor(() -> !form.btn_code.isEnabled());
        assertNotNull(server.lastSmsCode("13800000003"));
        save(bind, "ajie@example.com", "王杰", server.lastSmsCode("13800000003"));
        WalletTest.waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        assertEquals(1, UserManager.getInstance().getUserEntity().getIs_bind_aliy());
        assertEquals("ajie@example.com", new MainModel().getUserInfo().blockingFirst().data.getAlipay_account());
    }

    @Test
    public void changingTheBoundAccountNeedsEveryFieldAndTheRightCode() throws Exception {
        login("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the user has loaded before tapping into settings.
        waitFor(() -> UserManager.getInstance().getUserEntity() != null);
        main.findViewById(R.id.me_setting_iv).performClick();
        Intent intent;
        // Skips other activities main started during setup until the settings intent comes up.
        do intent = nextStarted(main); while (!SettingsActivity.class.getName().equals(intent.getComponent().getClassName()));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        settings.findViewById(R.id.setting_bind_alpay_tv).performClick();
        BindAlipayActivity bind = Robolectric.buildActivity(BindAlipayActivity.class, nextStarted(settings)).setup().get();
        assertEquals("已绑定支付宝账户：xiaomei@example.com", bind.alipayFragment.tv_account.getText().toString());
        WalletTest.tap(bind.findViewById(R.id.change_alipay_btn));
        assertTrue(bind.isChange);

        // Each save fills one more field, so each toast names the first field still empty:
        // account, then name, then code.
        save(bind, "", "", "");
        WalletTest.waitForToast("请输入支付宝账号");
        save(bind, "new@example.com", "", "");
        WalletTest.waitForToast("请输入真实姓名");
        save(bind, "new@example.com", "张小美", "");
        WalletTest.waitForToast("请输入验证码");
        save(bind, "new@example.com", "张小美", "000000");
        WalletTest.waitForToast("验证码错误");
        // The wrong code leaves the server's bound account unchanged.
        assertEquals("xiaomei@example.com", new MainModel().getUserInfo().blockingFirst().data.getAlipay_account());

        // In change mode, back returns to the bound view instead of closing the screen.
        bind.onBackPressed();
        assertFalse(bind.isChange);
        assertFalse(bind.isFinishing());
    }
}
