/*
 * Edits a profile through PersonDetailsActivity and checks the copy the server saved. The first
 * test edits the logged-in user, opened from the avatar on the me page; the second edits a role
 * opened through role management. Native graphics let the wheels size their rows by the font.
 * After the form finishes, values are read back through the network layer with the session token.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.UserDetailsBean;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.details.UserDetailsModel;
import com.talmevia.maijiaxiu.utils.network.NetManager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Native graphics: the pickers' wheels measure their rows by the font, as on a device. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTest {

    @Test
    public void theUsersProfileIsEditedWithThePickers() throws Exception {
        MainActivity main = AuthSteps.openMe("13800000001");
        main.findViewById(R.id.me_icon_iv).performClick();
        PersonDetailsActivity form = AuthSteps.start(main, PersonDetailsActivity.class);
        // The message argument prints every text of the form when the check fails.
        assertTrue(texts(form).toString(), texts(form).containsAll(java.util.Arrays.asList("小美", "女", "25", "上海市  上海市")));

        ProfileSteps.spin(form, "性别", R.id.wv_dialog_personal_gender, 100000, R.id.tv_dialog_peronsal_gender);
        ProfileSteps.spin(form, "年龄", R.id.wv_dialog_date_wheel1, -100000, R.id.tv_dialog_date_wheel_complete);
        ProfileSteps.spin(form, "地区", R.id.wv_dialog_region_wheel1, -100000, R.id.tv_dialog_region_wheel_complete);
        // Flinging gender, age and region to their ends gives 男, 89 and 广东省 广州市; the region text
        // joins province and city with two spaces.
        waitFor(() -> texts(form).containsAll(java.util.Arrays.asList("男", "89", "广东省  广州市")));
        ProfileSteps.type(form, "身高", "99999999999");
        // An eleven-digit height is beyond int range, and the form refuses it with a toast naming
        // 2147483647, Integer.MAX_VALUE.
        assertEquals("最大可输入2147483647cm", ShadowToast.getTextOfLatestToast());
        ProfileSteps.type(form, "身高", "0170");
        // A leading zero is accepted and dropped: 0170 is shown as 170cm.
        waitFor(() -> texts(form).contains("170cm"));
        ProfileSteps.save(form);
        waitFor(form::isFinishing);

        // Sex 1 matches the 男 picked above. This test never touches the style, so the label
        // checked is the one already stored.
        UserEntity user = NetManager.getRequest().getUserInfo(LoginManager.getInstance().getToken()).blockingFirst().data;
        assertEquals(1, user.getSex());
        assertEquals("89", user.getAge());
        assertEquals("广东省", user.getProvince_name());
        assertEquals(170, user.getHeight());
        assertEquals("甜美", user.getLabel_list().get(0).getLabel_name());
    }

    @Test
    public void aRolesProfileIsLoadedAndSaved() throws Exception {
        // The role row is matched by its full text, with two spaces after the colon.
        RoleDataActivity role = AuthSteps.openRole("13800000001", "童模:  小豆");
        role.vZiLiaoRenZheng.performClick();
        PersonDetailsActivity form = AuthSteps.start(role, PersonDetailsActivity.class);
        waitFor(() -> "小豆".equals(form.et_name.getText().toString()));

        ProfileSteps.type(form, "体重", "23");
        ProfileSteps.save(form);
        waitFor(form::isFinishing);
        // Reads the details back through the same model, using the session token and 2002; the
        // first user_info entry must hold the weight typed above.
        UserDetailsBean saved = new UserDetailsModel().postUserDetailsData(LoginManager.getInstance().getToken(), "2002").blockingFirst().data;
        assertEquals(23, saved.getUser_info().get(0).getWeight());
    }
}
