/*
 * Exercises the pay-password screen as the settings entry opens it. Requesting an SMS code starts
 * a countdown on the code button. A correct code with a six-digit password then sets the password,
 * both on the cached user and on the server. The second test covers a missing phone, a five-digit
 * password that keeps confirm disabled, and a wrong code that the server rejects while the screen
 * stays open.
 */
package com.talmevia.maijiaxiu.modules.me.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.MainModel;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.MeTest;
import com.talmevia.maijiaxiu.modules.me.other.pay.PayPwdActivity;
import com.talmevia.maijiaxiu.modules.me.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PayPwdTest extends MeTest {

    @Test
    public void setsThePayPasswordWithAnSmsCode() throws Exception {
        login("13800000002", "abc123");
        MainActivity main = startMain();
        // Going through main and settings, rather than building the screen directly, also checks
        // that the settings entry starts PayPwdActivity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                open(main, me(main).getView().findViewById(R.id.me_setting_iv))).setup().get();
        PayPwdActivity screen = Robolectric.buildActivity(PayPwdActivity.class,
                open(settings, settings.findViewById(R.id.setting_set_pay_pwd_tv))).setup().get();
        screen.et_phone.setText("13800000002");
        click(screen.btn_code);
        // The countdown's first tick shows 59s, and the button stays disabled while it runs.
        waitFor(() -> "59s".equals(screen.btn_code.getText().toString()));
        assertFalse(screen.btn_code.isEnabled());

        // lastSmsCode reads the code the test server issued for this phone, so the test types
        // exactly what a user would receive.
        screen.et_code.setText(server.lastSmsCode("13800000002"));
        screen.et_pwd.setText("246810");
        assertTrue(screen.btn_confirm.isEnabled());
        click(screen.btn_confirm);
        waitFor(screen::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The flag is checked twice: once on the in-memory user from UserManager and once on a
        // fresh fetch through MainModel. Together these show it is both cached and stored on the
        // server.
        assertEquals(1, UserManager.getInstance().getUserEntity().getIs_set_pay_pwd());
        assertEquals(1, new MainModel().getUserInfo().blockingFirst().data.getIs_set_pay_pwd());
    }

    @Test
    public void refusesNoPhoneAShortPasswordAndAWrongCode() throws Exception {
        login("13800000003", "abc123");
        PayPwdActivity screen = Robolectric.buildActivity(PayPwdActivity.class).setup().get();
        click(screen.btn_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        screen.et_phone.setText("13800000003");
        click(screen.btn_code);
        // Waits until the server has issued a code before reading it. Prefixing x to that code
        // guarantees a wrong one.
        waitFor(() -> server.lastSmsCode("13800000003") != null);
        screen.et_code.setText("x" + server.lastSmsCode("13800000003"));
        // Five digits leave confirm disabled and six enable it, so the length rule lives in the
        // enable check.
        screen.et_pwd.setText("13579");
        assertFalse(screen.btn_confirm.isEnabled());
        screen.et_pwd.setText("135790");
        assertTrue(screen.btn_confirm.isEnabled());
        click(screen.btn_confirm);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
