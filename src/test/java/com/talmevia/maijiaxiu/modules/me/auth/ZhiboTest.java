/*
 * Robolectric test of the live-stream certification, run as two fragments in ZhiboAuthActivity.
 * Step one sends an SMS code to a phone and checks it; the test reads that code from the test
 * server. Only after a correct code does step two appear: a WebView page that talks to the app
 * through a JavaScript bridge named "zhibo_auth". The page's success call finishes the
 * certification activity and starts the success screen.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboAuthActivity;
import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboStep1Fragment;
import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboStep2Fragment;
import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboSuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ZhiboTest extends AppTest {

    @Test
    public void thePhoneIsVerifiedAndTheWebFormEndsOnSuccess() throws Exception {
        MyAuthActivity auth = AuthSteps.openMyAuth("13800000001");
        auth.findViewById(R.id.zhibo_auth_cl).performClick();
        ZhiboAuthActivity zhibo = AuthSteps.start(auth, ZhiboAuthActivity.class);
        ZhiboStep1Fragment step1 = zhibo.step1Fragment;
        step1.et_phone.setText("13900000009");
        step1.btn_code.performClick();
        // The code exists only once the server has sent it, and the send button stays disabled
        // during its countdown.
        waitFor(() -> server.lastSmsCode("13900000009") != null && !step1.btn_code.isEnabled());

        // This picks a code that cannot be the one sent: if the server sent "000000", the test
        // types "111111", otherwise "000000".
        step1.et_code.setText("000000".equals(server.lastSmsCode("13900000009")) ? "111111" : "000000");
        step1.button.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps step one as the only fragment.
        assertEquals(1, zhibo.getSupportFragmentManager().getFragments().size());

        step1.et_code.setText(server.lastSmsCode("13900000009"));
        step1.button.performClick();
        waitFor(() -> zhibo.getSupportFragmentManager().getFragments().size() == 2);
        ZhiboStep2Fragment step2 = (ZhiboStep2Fragment) zhibo.getSupportFragmentManager().getFragments().get(1);
        // The test calls the page's Java bridge directly rather than running script in the
        // WebView.
        ZhiboStep2Fragment.JSInterface page = (ZhiboStep2Fragment.JSInterface) org.robolectric.Shadows.shadowOf((android.webkit.WebView) step2.webView.getView()).getJavascriptInterface("zhibo_auth");
        // The bridge hands the page the phone that was verified in step one.
        assertEquals("13900000009", page.getPhone());
        page.submitSuccess();
        assertTrue(zhibo.isFinishing());
        // A successful submit finishes the certification activity and starts the success screen,
        // whose button only closes it.
        ZhiboSuccessActivity done = AuthSteps.start(zhibo, ZhiboSuccessActivity.class);
        done.findViewById(R.id.zhibo_auth_success_btn).performClick();
        assertTrue(done.isFinishing());
    }
}
