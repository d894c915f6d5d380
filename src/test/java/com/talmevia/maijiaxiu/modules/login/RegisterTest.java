/*
 * Tests registration opened from the login screen. A code requested for a new phone and entered
 * with a password registers the user, logs them in and opens the personal details screen for that
 * user. A blank phone, a taken phone and a wrong code are refused, and the agreement link loads
 * its page. openRegister is the shared path from a fresh main screen through the login screen to
 * the register screen.
 */
package com.talmevia.maijiaxiu.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.register.RegisterActivity;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AppTest {

    static RegisterActivity openRegister() {
        LoginActivity login = LoginTest.openLogin(Robolectric.buildActivity(MainActivity.class).setup().get());
        login.findViewById(R.id.login_register_tv).performClick();
        Intent intent = nextStarted(login);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    @Test
    public void registerWithSmsCodeOpensProfile() throws Exception {
        final RegisterActivity register = openRegister();
        register.et_account.setText("13900000009");
        register.btn_code.performClick();
        // Waiting for the disabled code button as well as the issued code makes sure the screen
        // has handled the send reply, not just the server.
        waitFor(() -> server.lastSmsCode("13900000009") != null && !register.btn_code.isEnabled());
        register.et_code.setText(server.lastSmsCode("13900000009"));
        register.et_pwd.setText("pass123");
        register.btn_register.performClick();
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(register)) != null);
        assertEquals(PersonDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        // getIntExtra defaults to 0 here, so -1 proves the register screen set the type
        // explicitly.
        assertEquals(-1, next[0].getIntExtra("type", 0));
        // The user_id extra must match the user stored by the login that the registration
        // performed.
        assertEquals(UserManager.getInstance().getUserEntity().getUser_id(), next[0].getStringExtra("user_id"));
        assertTrue(register.isFinishing());
        assertTrue(UserManager.isLogin());
    }

    @Test
    public void wrongSmsCodeOrTakenPhoneIsRefused() throws Exception {
        final RegisterActivity register = openRegister();
        register.btn_code.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        register.et_account.setText("13800000001");
        register.btn_code.performClick();
        // A phone that already has an account is refused at the code request, before any code is
        // sent.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        register.et_account.setText("13900000008");
        waitFor(() -> true);
        register.btn_code.performClick();
        waitFor(() -> server.lastSmsCode("13900000008") != null);
        // As in ForgetTest, the entered code is whichever fixed code the server did not send.
        register.et_code.setText("000000".equals(server.lastSmsCode("13900000008")) ? "111111" : "000000");
        register.et_pwd.setText("pass123");
        register.btn_register.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        assertFalse(UserManager.isLogin());
    }

    @Test
    public void agreementLinkOpensWebPage() {
        RegisterActivity register = openRegister();
        LoginTest.clickLink(register.rv_registerHint);
        Intent intent = nextStarted(register);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The web view's last loaded URL must equal the web_url extra, so the screen loads exactly
        // the link the register screen passed.
        assertEquals(intent.getStringExtra("web_url"), shadowOf(web.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }
}
