/*
 * Tests password login from the me page. The static helpers open the me page, open the login
 * screen from its name field, and tap a hint's link span; ForgetTest, RegisterTest and
 * WeChatLoginTest build on them. The tests check three things: a good login updates the me page
 * and finishes the screen, an empty account or wrong password keeps the screen open, and the
 * agreement link opens a web page with the agreement text.
 */
package com.talmevia.maijiaxiu.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.me.MeFragment;
import com.talmevia.maijiaxiu.modules.web.X5WebActvity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /** The app from its start, on the me page. */
    public static MeFragment mePage(MainActivity main) {
        // The first started Intent is taken off the queue and discarded, so later nextStarted
        // calls see only the screens the test's own clicks start.
        nextStarted(main);
        main.rb_me.performClick();
        // The me fragment is found by type among the fragment manager's fragments; if the me tab
        // never added one, the AssertionError fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) return (MeFragment) f;
        }
        throw new AssertionError("no me page");
    }

    /** The login screen as the me page opens it for a logged-out user. */
    public static LoginActivity openLogin(MainActivity main) {
        mePage(main).tv_name.performClick();
        Intent intent = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Taps the link span of a hint text. */
    public static void clickLink(TextView hint) {
        Spanned text = (Spanned) hint.getText();
        // Only the first ClickableSpan is tapped. A hint without one throws
        // ArrayIndexOutOfBoundsException, and text that isn't Spanned fails the cast.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(hint);
    }

    @Test
    public void passwordLoginFromMePageShowsUser() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final MeFragment me = mePage(main);
        LoginActivity login = openLogin(main);
        login.et_Account.setText("13800000001");
        login.et_pwd.setText("abc123");
        login.btn_login.performClick();
        // Waiting on the me page's name proves the login result reached the page that opened the
        // login screen, not only the login screen itself.
        waitFor(() -> "小美".equals(me.tv_name.getText().toString()));
        assertTrue(login.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserManager.isLogin());
    }

    @Test
    public void emptyAccountOrWrongPasswordStaysOnScreen() throws Exception {
        LoginActivity login = openLogin(Robolectric.buildActivity(MainActivity.class).setup().get());
        login.btn_login.performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());

        login.et_Account.setText("13800000001");
        login.et_pwd.setText("abc1234");
        waitFor(() -> true);
        login.btn_login.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("登录失败"));
        assertEquals("登录失败,账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(UserManager.isLogin());
    }

    @Test
    public void agreementLinkOpensAgreementPage() throws Exception {
        final LoginActivity login = openLogin(Robolectric.buildActivity(MainActivity.class).setup().get());
        clickLink(login.tv_login_hint);
        final Intent[] page = new Intent[1];
        waitFor(() -> (page[0] = nextStarted(login)) != null);
        assertEquals(X5WebActvity.class.getName(), page[0].getComponent().getClassName());
        X5WebActvity web = Robolectric.buildActivity(X5WebActvity.class, page[0]).setup().get();
        assertEquals("用户协议", web.title);
        assertTrue(web.web_data.contains("注册即表示您同意"));
    }
}
