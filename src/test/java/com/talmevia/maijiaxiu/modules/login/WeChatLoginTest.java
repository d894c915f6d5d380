/*
 * Tests third-party logins from the login screen. For WeChat, an openid is written into shared
 * preferences first; the WeChat button then starts WXEntryActivity, and building that screen
 * completes the login as the linked account. For QQ, a new user is sent to the forget screen
 * titled for binding a phone. Only a correct code logs them in and closes both that screen and the
 * login screen.
 */
package com.talmevia.maijiaxiu.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.forget.ForgetActivity;
import com.talmevia.maijiaxiu.modules.me.MeFragment;
import com.talmevia.maijiaxiu.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class WeChatLoginTest extends AppTest {

    @Test
    public void wechatLoginShowsLinkedUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the WeChat user signed in on this phone is the one linked to account 1003
        app.getSharedPreferences("wxapi_YOUR_WX_APP_ID", 0).edit().putString("openid", "owx_1003").commit();
        // The preference was committed synchronously instead of applied, so the value is written
        // before any screen is built.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final MeFragment me = LoginTest.mePage(main);
        final LoginActivity login = LoginTest.openLogin(main);
        login.findViewById(R.id.login_other_weixin_iv).performClick();
        final Intent[] answer = new Intent[1];
        // Polling the application's start queue picks up the WXEntryActivity Intent whichever
        // context started it.
        waitFor(() -> (answer[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WXEntryActivity.class.getName(), answer[0].getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer[0]).setup();
        waitFor(() -> "阿杰穿搭".equals(me.tv_name.getText().toString()));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqLoginOfNewUserBindsPhone() throws Exception {
        final LoginActivity login = LoginTest.openLogin(Robolectric.buildActivity(MainActivity.class).setup().get());
        login.findViewById(R.id.login_other_qq_iv).performClick();
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(login)) != null);
        assertEquals(ForgetActivity.class.getName(), next[0].getComponent().getClassName());
        final ForgetActivity bind = Robolectric.buildActivity(ForgetActivity.class, next[0]).setup().get();
        assertEquals("绑定手机号", bind.tv_title.getText().toString());
        // The user is not yet logged in while the bind screen is open; logging in waits on the
        // binding.
        assertFalse(UserManager.isLogin());

        bind.et_account.setText("13900000007");
        bind.btn_code.performClick();
        waitFor(() -> server.lastSmsCode("13900000007") != null);
        // The x prefix makes the code certainly wrong while the real code stays available for the
        // retry.
        bind.et_code.setText("x" + server.lastSmsCode("13900000007"));
        bind.et_pwd.setText("pass123");
        bind.btn_confirm.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.isLogin());

        bind.et_code.setText(server.lastSmsCode("13900000007"));
        bind.btn_confirm.performClick();
        waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A successful bind also finishes the login screen that sent the user here.
        assertTrue(login.isFinishing());
        assertTrue(UserManager.isLogin());
    }
}
