/*
 * Robolectric test of picture certification for a role that has no pictures yet. Five pictures are
 * required. The button is enabled only when all five are chosen, and one tap uploads them and
 * closes the screen. The role's is_confirm state is read back from the server through
 * RoleDetailsModel for role id "2002": "0" before the submit and "-1" after it. An uploaded file
 * is then fetched from the test server to check that the bytes really arrived.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.me.auth.AuthSteps;
import com.talmevia.maijiaxiu.modules.me.auth.RoleDataActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.imgauthen.ImgCaseActivity;

import org.junit.Test;

import java.net.URL;
import java.util.Scanner;

public class ImgAuthTest extends AppTest {

    @Test
    public void allFivePicturesAreUploadedForReview() throws Exception {
        ImgAuthenticationActivity img = open();
        img.tvAnLiZS.performClick();
        ImgCaseActivity cases = AuthSteps.start(img, ImgCaseActivity.class);
        // The sample gallery holds five entries, one for each required picture.
        assertEquals(5, cases.adapter.getCount());
        assertTrue(texts(cases).contains("自拍照"));

        // a picture missing: submitting is off and sends nothing
        AuthSteps.pick(img, img.ivSelectPic, "self.jpg", "image/jpeg");
        AuthSteps.pick(img, img.vQSPic, "whole.jpg", "image/jpeg");
        AuthSteps.pick(img, img.vCSPic, "side.jpg", "image/jpeg");
        AuthSteps.pick(img, img.vCJPic, "scene.jpg", "image/jpeg");
        // With four of the five pictures chosen, the button is disabled, and even a forced click
        // neither closes the screen nor changes the server state.
        assertFalse(img.btSub.isEnabled());
        img.btSub.performClick();
        assertFalse(img.isFinishing());
        assertEquals("0", imgState());

        // The fifth picture enables the button.
        AuthSteps.pick(img, img.vSYPic, "bare.jpg", "image/jpeg");
        assertTrue(img.btSub.isEnabled());
        img.btSub.performClick();
        waitFor(img::isFinishing);

        assertEquals("-1", imgState());
        // AuthSteps.pick wrote "content of " plus the file name into each picked file, and the
        // server serves uploads under upload/.
        try (Scanner in = new Scanner(new URL(server.baseUrl() + "upload/scene.jpg").openStream(), "UTF-8")) {
            assertEquals("content of scene.jpg", in.nextLine());
        }
    }

    /** The second role of the first user (no pictures yet), its picture certification opened. */
    private static ImgAuthenticationActivity open() throws Exception {
        // The helper returns only once the picture state and the button label have loaded, so
        // callers act on a filled screen.
        RoleDataActivity role = AuthSteps.openRole("13800000001", "童模:  小豆");
        waitFor(() -> "未认证".equals(role.tvStateTPRZ.getText().toString()));
        role.vTuPianRenZheng.performClick();
        ImgAuthenticationActivity img = AuthSteps.start(role, ImgAuthenticationActivity.class);
        waitFor(() -> "上传认证".equals(img.btSub.getText().toString()));
        return img;
    }

    private static String imgState() {
        // blockingFirst makes the model's request synchronous, so the state can be asserted right
        // away.
        return new RoleDetailsModel().postRoleDetailsData(LoginManager.getInstance().getToken(), "2002").blockingFirst().data.getIs_confirm();
    }
}
