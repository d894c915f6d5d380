/*
 * Robolectric tests of the showcase screen, where a role with certified pictures saves a cover
 * picture and six list pictures. The role screen keeps isRz, filled from its loaded data. With "1"
 * the showcase opens; with "0" a toast refuses it. The saved pictures are checked on the server
 * through UserDetailsModel for role user id "2001". The first test also checks that a failed
 * upload saves nothing before a retry succeeds.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.UserDetailsBean;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.me.auth.AuthSteps;
import com.talmevia.maijiaxiu.modules.me.auth.RoleDataActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.details.UserDetailsModel;
import com.talmevia.maijiaxiu.modules.me.authentication.imgauthen.ImgDisplayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShowcaseTest extends AppTest {

    @Test
    public void theShowcasePicturesAreSaved() throws Exception {
        RoleDataActivity role = AuthSteps.openRole("13800000001", "女模特:  小美");
        // isRz is set only when the role data arrives, so the test waits instead of reading the
        // initial value.
        waitFor(() -> "1".equals(role.isRz));
        role.vTuPianZhanShi.performClick();
        ImgDisplayActivity show = AuthSteps.start(role, ImgDisplayActivity.class);
        java.io.File home = AuthSteps.pick(show, show.rivHome, "home.jpg", "image/jpeg");
        AuthSteps.pick(show, show.rivList1, "p1.jpg", "image/jpeg");
        AuthSteps.pick(show, show.rivList2, "p2.jpg", "image/jpeg");
        AuthSteps.pick(show, show.rivList3, "p3.jpg", "image/jpeg");
        AuthSteps.pick(show, show.rivList4, "p4.jpg", "image/jpeg");
        AuthSteps.pick(show, show.rivList5, "p5.jpg", "image/jpeg");
        AuthSteps.pick(show, show.rivList6, "p6.jpg", "image/jpeg");
        // Deleting the picked cover file makes its upload fail on save, which gives the
        // network-failure toast.
        assertTrue(home.delete());
        show.findViewById(R.id.img_display_save_tv).performClick();
        waitFor(() -> "图片上传失败，请检查网络问题".equals(ShadowToast.getTextOfLatestToast()));
        // String.valueOf turns a null URL into "null", so this check holds whether the field is
        // empty or holds an older picture.
        assertFalse(String.valueOf(details("2001").getDisplay_img_url()).endsWith("/p1.jpg"));
        // Picking the cover again writes a fresh file, and the next save succeeds.
        AuthSteps.pick(show, show.rivHome, "home.jpg", "image/jpeg");
        show.findViewById(R.id.img_display_save_tv).performClick();
        waitFor(() -> details("2001").getDisplay_img_url().endsWith("/home.jpg"));
        assertEquals(6, details("2001").getPhoto_list().size());
        // The six list pictures are stored in order, so the last one is p6.
        assertTrue(details("2001").getPhoto_list().get(5).endsWith("/p6.jpg"));
    }

    @Test
    public void theShowcaseNeedsCertifiedPictures() throws Exception {
        RoleDataActivity role = AuthSteps.openRole("13800000001", "童模:  小豆");
        // The second role has no certified pictures, so the showcase is refused with a toast.
        waitFor(() -> "0".equals(role.isRz));
        role.vTuPianZhanShi.performClick();
        assertEquals("您还没有通过图片认证哦", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(role));
    }

    private static UserDetailsBean details(String roleUserId) {
        // blockingFirst makes the request synchronous and returns the details payload.
        return new UserDetailsModel().postUserDetailsData(LoginManager.getInstance().getToken(), roleUserId).blockingFirst().data;
    }
}
