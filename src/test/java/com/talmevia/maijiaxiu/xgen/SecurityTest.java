/*
 * Tests changing the phone and appealing a lost one against the stub server. verify is the shared
 * step used by each flow that takes a code. The phone test verifies the current number, then binds
 * a new one on the VerifyPhoneActivity started next, and reads the new number back through
 * getUserInfo. The appeal test goes from AppealAccountActivity through a picked transfer
 * screenshot to binding a new phone. The last test shows that a wrong code keeps the screen open,
 * and that user 13800000002, without Alipay bound, is sent to MyServiceActivity instead of
 * appealing.
 */
package com.talmevia.maijiaxiu.xgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainModel;
import com.talmevia.maijiaxiu.modules.me.myservice.MyServiceActivity;
import com.talmevia.maijiaxiu.modules.personal.setting.AppealAccountActivity;
import com.talmevia.maijiaxiu.modules.personal.setting.CheckPhoneStateActivity;
import com.talmevia.maijiaxiu.modules.personal.setting.UploadTransferScreenshotActivity;
import com.talmevia.maijiaxiu.modules.personal.setting.VerifyPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SecurityTest extends XScreens {

    /** Fills the phone, asks for the code the server sends to it, fills that code (or the given one) and confirms. */
    static void verify(Activity screen, String phone, String code) throws Exception {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        tap(screen.findViewById(R.id.tv_send_code));
        // Besides the code existing on the server, a countdown such as "60s" must match "\d+s".
        // That shows the send's answer has reached the screen before the code is typed.
        waitFor(() -> server.lastSmsCode(phone) != null && texts(screen).stream().anyMatch(t -> t.matches("\\d+s")));
        ((EditText) screen.findViewById(R.id.et_code)).setText(code == null ? server.lastSmsCode(phone) : code);
        tap(screen.findViewById(R.id.action_0));
    }

    @Test
    public void changingThePhoneVerifiesTheCurrentOneThenBindsTheNewOne() throws Exception {
        startLoggedIn("13800000001");
        VerifyPhoneActivity current = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        assertTrue(texts(current).contains("验证原手机号"));
        verify(current, "13800000001", null);
        waitFor(current::isFinishing);

        // The first VerifyPhoneActivity starts a second one, titled "绑定新手机号", as it finishes.
        VerifyPhoneActivity bind = next(current, VerifyPhoneActivity.class);
        assertTrue(texts(bind).contains("绑定新手机号"));
        verify(bind, "13900000009", null);
        waitFor(bind::isFinishing);
        assertEquals("13900000009", new MainModel().getUserInfo().blockingFirst().data.getMphone());
    }

    @Test
    public void aLostPhoneIsAppealedWithTheTransferScreenshotAndANewPhone() throws Exception {
        startLoggedIn("13800000001");
        AppealAccountActivity appeal = Robolectric.buildActivity(AppealAccountActivity.class).setup().get();
        tap(appeal.findViewById(R.id.action_0));
        waitFor(appeal::isFinishing);
        assertTrue(texts(next(appeal, CheckPhoneStateActivity.class)).contains("您的账号正在核实中"));

        UploadTransferScreenshotActivity upload = Robolectric.buildActivity(UploadTransferScreenshotActivity.class).setup().get();
        tap(upload.findViewById(R.id.action_1));
        // Without a picture, action_1 only toasts and starts nothing.
        assertEquals("请选择上传图片", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(upload));
        tap(upload.findViewById(R.id.iv_screenshot));
        picked(upload, "transfer.jpg");
        tap(upload.findViewById(R.id.action_1));
        // The upload answers asynchronously, so the test waits by peeking. Peeking leaves the
        // started intent in place for next to take.
        waitFor(() -> shadowOf(upload).peekNextStartedActivity() != null);

        VerifyPhoneActivity phone = next(upload, VerifyPhoneActivity.class);
        assertTrue(texts(phone).contains("绑定新手机号"));
        verify(phone, "13900000009", null);
        // Binding the new phone finishes both the phone screen and the screenshot screen that
        // started it.
        waitFor(() -> phone.isFinishing() && upload.isFinishing());
        assertTrue(texts(next(phone, CheckPhoneStateActivity.class)).contains("您的收款截图及新手机号正在审核中"));
    }

    @Test
    public void aWrongCodeIsRefusedAndWithoutAlipayNoAppealIsSent() throws Exception {
        startLoggedIn("13800000002");
        VerifyPhoneActivity current = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        // "000000" is not the code the server sent, so the screen toasts "验证码错误", stays open and
        // starts nothing.
        verify(current, "13800000002", "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(current.isFinishing());
        assertNull(nextStarted(current));

        AppealAccountActivity appeal = Robolectric.buildActivity(AppealAccountActivity.class).setup().get();
        // The no-Alipay dialog appears on creation without any tap. Its text is read from the
        // dialog window's decor view.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您当前尚未绑定支付宝，无法进行账号申诉。"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_center_commit).performClick();
        assertTrue(appeal.isFinishing());
        assertEquals(MyServiceActivity.class.getName(), nextStarted(appeal).getComponent().getClassName());
    }
}
