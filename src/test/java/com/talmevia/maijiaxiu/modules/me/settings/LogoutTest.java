/*
 * Checks two ways a session ends. First, logging out from settings, after confirming that the
 * change-password entry opens the reset screen with type 1. That finishes settings, shows a toast,
 * resets the me page's name and clears the login state and the saved login preference. Second, the
 * session is ended on the server before the app starts. The app's own request then finds the token
 * expired and ends in the same cleared state.
 */
package com.talmevia.maijiaxiu.modules.me.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.LoginTest;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.login.forget.ForgetActivity;
import com.talmevia.maijiaxiu.modules.me.MeFragment;
import com.talmevia.maijiaxiu.utils.network.NetManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.util2.SPUtils;

public class LogoutTest extends AppTest {

    @Test
    public void logoutFromSettingsClearsLoginAndMePage() throws Exception {
        login("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final MeFragment me = LoginTest.mePage(main);
        // Waiting for the user's name shows the profile has loaded before settings opens.
        waitFor(() -> "小美".equals(me.tv_name.getText().toString()));
        me.getView().findViewById(R.id.me_setting_iv).performClick();
        Intent intent = nextStarted(main);
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();

        settings.findViewById(R.id.setting_update_pwd_tv).performClick();
        Intent change = nextStarted(settings);
        assertEquals(ForgetActivity.class.getName(), change.getComponent().getClassName());
        // The default 0 would mean the extra was missing, so 1 shows the change-password entry
        // passed its type.
        assertEquals(1, change.getIntExtra("type", 0));

        assertTrue(settings.btn_logout.isEnabled());
        waitFor(() -> true);
        settings.btn_logout.performClick();
        waitFor(settings::isFinishing);
        assertEquals("已退出当前账号", ShadowToast.getTextOfLatestToast());
        assertEquals("未登录", me.tv_name.getText().toString());
        assertFalse(UserManager.isLogin());
        // The saved login entry is read with an empty default, so the check holds whether the key
        // was cleared or removed.
        assertEquals("", SPUtils.getInstance().get("sp_login", ""));
    }

    @Test
    public void expiredTokenLogsOut() throws Exception {
        login("13800000001", "abc123");
        // the session ends on the server (as when it expires there)
        NetManager.getRequest().logout(LoginManager.getInstance().getToken(), "").blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final MeFragment me = LoginTest.mePage(main);
        // The app learns of the expiry from a request it makes after starting, so the test waits
        // for the login state to drop.
        waitFor(() -> !UserManager.isLogin());
        assertEquals("token过期", ShadowToast.getTextOfLatestToast());
        assertEquals("未登录", me.tv_name.getText().toString());
        assertEquals("", SPUtils.getInstance().get("sp_login", ""));
    }
}
