/*
 * Tests binding promotion accounts on GeneralizeAuthActivity, opened from my certification. The
 * Kuaishou form needs an account id and a picked video before it submits. The WeChat bind tap
 * sends an auth request whose answer is fed back through WXEntryActivity. Submitting starts
 * UploadService, which runUploads runs by hand, and status reads the server's binding state for an
 * account type to confirm each outcome.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.GeneralizeAuthEntity;
import com.talmevia.maijiaxiu.modules.me.auth.generalize.GeneralizeAuthActivity;
import com.talmevia.maijiaxiu.modules.me.auth.generalize.GeneralizeAuthModel;
import com.talmevia.maijiaxiu.modules.me.upload.UploadService;
import com.talmevia.maijiaxiu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GeneralizeTest extends AppTest {

    @Test
    public void aKuaishouAccountIsBoundWithItsVideo() throws Exception {
        GeneralizeAuthActivity page = open("13800000001");
        assertEquals(View.VISIBLE, page.cl_kuaishouInput.getVisibility());
        assertEquals("立即绑定", page.tv_weixinBind.getText().toString());

        page.btn_kuaishouUpload.performClick();
        assertEquals("请输入快手号", ShadowToast.getTextOfLatestToast());
        page.et_kuaishouInput.setText("ks_1001");
        waitFor(() -> true);
        page.btn_kuaishouUpload.performClick();
        assertEquals("请先选择视频", ShadowToast.getTextOfLatestToast());
        AuthSteps.pick(page, page.tv_kuaishouUploadHint, "ks.mp4", "video/mp4");
        assertEquals("ks.mp4", page.tv_kuaishouUploadHint.getText().toString());
        page.btn_kuaishouUpload.performClick();
        // The pending-review label shows at once on submit, before the upload service has run.
        assertEquals("待审核", page.tv_kuaishouBind.getText().toString());

        runUploads();
        // Type 2 is the Kuaishou account here; once the upload has run, its status reads 1.
        waitFor(() -> status(2) == 1);
    }

    @Test
    public void weChatIsBoundThenItsVideoUploaded() throws Exception {
        GeneralizeAuthActivity page = open("13800000002");
        page.tv_weixinBind.performClick();
        Intent[] answer = new Intent[1];
        // The bind request is an activity started on the application; the check stores it in
        // answer[0] once it appears, and its extras read as a SendAuth.Resp whose state must equal
        // BIND_WX_STATE.
        waitFor(() -> (answer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(GeneralizeAuthActivity.BIND_WX_STATE, new SendAuth.Resp(answer[0].getExtras()).state);
        // Building WXEntryActivity with that intent hands the answer back to the app; the upload
        // button turns enabled after binding, and the server then reports status 1 for type 1.
        Robolectric.buildActivity(WXEntryActivity.class, answer[0]).setup();
        waitFor(() -> page.btn_weixinUpload.isEnabled());
        assertEquals(1, status(1));

        AuthSteps.pick(page, page.tv_weixinUploadHint, "wx.mp4", "video/mp4");
        page.btn_weixinUpload.performClick();
        assertEquals("提交成功，正在后台上传", ShadowToast.getTextOfLatestToast());
        runUploads();
        // After the WeChat video upload runs, type 1's status moves from 1 to 2.
        waitFor(() -> status(1) == 2);
    }

    private static GeneralizeAuthActivity open(String phone) throws Exception {
        MyAuthActivity auth = AuthSteps.openMyAuth(phone);
        auth.findViewById(R.id.generalize_auth_cl).performClick();
        GeneralizeAuthActivity page = AuthSteps.start(auth, GeneralizeAuthActivity.class);
        // Returns only once the WeChat upload button reads disabled, the unbound starting state
        // that both tests begin from.
        waitFor(() -> !page.btn_weixinUpload.isEnabled());
        return page;
    }

    /** Runs the upload service the screen started, as the system would. */
    private static void runUploads() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadService.class.getName(), intent.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1, calling the service's start handling
        // directly on the test thread.
        Robolectric.buildService(UploadService.class, intent).create().startCommand(0, 1);
    }

    /** The binding status of an account type as the server now tells it. */
    private static int status(int type) {
        // Fetches the server's current list on every call; an account type that is not listed
        // fails with an AssertionError instead of returning a default.
        for (GeneralizeAuthEntity e : new GeneralizeAuthModel().getAuthInfo().blockingFirst().data) {
            if (e.getAccount_type() == type) return e.getBinding_status();
        }
        throw new AssertionError("no account type " + type);
    }
}
