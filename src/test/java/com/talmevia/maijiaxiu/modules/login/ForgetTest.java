/*
 * Tests the password reset screen. A code is requested for the account, and the code the test
 * server last sent is read back and entered with a new password. Afterwards the old password fails
 * at login and the new one logs in. The second test opens the screen directly and enters a code
 * that is certain to differ from the one sent.
 */
package com.talmevia.maijiaxiu.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.forget.ForgetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgetTest extends AppTest {

    @Test
    public void resetPasswordThenOnlyNewOneLogsIn() throws Exception {
        final LoginActivity login = LoginTest.openLogin(Robolectric.buildActivity(MainActivity.class).setup().get());
        login.findViewById(R.id.login_forget_tv).performClick();
        Intent intent = nextStarted(login);
        assertEquals(ForgetActivity.class.getName(), intent.getComponent().getClassName());
        final ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class, intent).setup().get();
        assertEquals("忘记密码", forget.tv_title.getText().toString());
        forget.et_account.setText("13800000002");
        forget.btn_code.performClick();
        waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // server.lastSmsCode returns the code the server issued for that phone, so the test needs
        // no message to arrive.
        forget.et_code.setText(server.lastSmsCode("13800000002"));
        forget.et_pwd.setText("newpass1");
        forget.btn_confirm.performClick();
        waitFor(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        login.et_Account.setText("13800000002");
        login.et_pwd.setText("abc123");
        waitFor(() -> true);
        login.btn_login.performClick();
        waitFor(() -> "登录失败,账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login.et_pwd.setText("newpass1");
        waitFor(() -> true);
        login.btn_login.performClick();
        waitFor(login::isFinishing);
        assertTrue(UserManager.isLogin());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        // The Intent is built by hand with type 0 and an explicit class name, so the reset screen
        // opens without a login screen in front of it.
        Intent intent = new Intent().putExtra("type", 0);
        final ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class,
                intent.setClassName("com.talmevia.maijiaxiu", ForgetActivity.class.getName())).setup().get();
        forget.et_account.setText("13800000002");
        forget.btn_code.performClick();
        waitFor(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picks whichever of the two fixed codes is not the one the server sent, so the entered
        // code is always wrong.
        forget.et_code.setText("000000".equals(server.lastSmsCode("13800000002")) ? "111111" : "000000");
        forget.et_pwd.setText("newpass1");
        forget.btn_confirm.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
