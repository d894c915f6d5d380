/*
 * Robolectric tests that drive the model-role screens against the test server in AppTest. Each
 * test logs in a different seeded phone through AuthSteps.openMyAuth, taps the model certification
 * entry and builds the RoleListActivity that tap started. The list screen keeps exist_role_list
 * for roles the user holds and no_exist_role_list for roles not yet held. Both are filled by
 * requests that finish later, so the tests wait on their sizes. Because each test uses its own
 * user, one test's delete or creation does not touch the roles another test reads.
 */
package com.talmevia.maijiaxiu.modules.me.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.RoleListActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Native graphics: the pickers' wheels measure their rows by the font, as on a device. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoleTest extends AppTest {

    @Test
    public void rolesAreListedSeenAndDeleted() throws Exception {
        MyAuthActivity auth = AuthSteps.openMyAuth("13800000001");
        auth.findViewById(R.id.model_auth_cl).performClick();
        RoleListActivity list = AuthSteps.start(auth, RoleListActivity.class);
        // The first user holds two roles, and the list is only complete once the request has
        // filled exist_role_list.
        waitFor(() -> list.exist_role_list.size() == 2);
        List<String> shown = texts(list);
        // Held roles read "type:  nickname", with two spaces after the colon, while roles not held
        // show the bare type; "男模特" matches with no name and "情侣模特" appears in neither list.
        assertTrue(shown.toString(), shown.contains("女模特:  小美") && shown.contains("童模:  小豆") && shown.contains("男模特"));
        assertFalse(shown.contains("情侣模特"));

        AuthSteps.click(list.rvHaveRole, "女模特:  小美");
        RoleDataActivity role = AuthSteps.start(list, RoleDataActivity.class);
        // The details arrive asynchronously, so the test first waits for the picture state; the
        // video state and the name are then read without a further wait.
        waitFor(() -> "已认证".equals(role.tvStateTPRZ.getText().toString()));
        assertEquals("已认证", role.tvStateSPRZ.getText().toString());
        // The title joins type and name with two spaces and no colon, unlike the list row.
        assertEquals("女模特  小美", role.tvName.getText().toString());

        list.tvManger.performClick();
        // The trivially true condition is a single pass through waitFor before the delete button
        // is looked up in the re-bound row.
        waitFor(() -> true);
        AuthSteps.row(list.rvHaveRole, "童模:  小豆").findViewById(R.id.role_item_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation quotes type and name with a single space, inside full-width
        // parentheses.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("您确定要删除（童模 小豆）吗?"));
        confirm.findViewById(R.id.tv_center_commit).performClick();
        waitFor(() -> list.exist_role_list.size() == 1);
        // With only one role left, the manage button's text is cleared, which matches the next
        // test, where a lone role cannot enter delete mode.
        assertEquals("", list.tvManger.getText().toString());
    }

    @Test
    public void theLastRoleCannotBeDeletedAndRolesNeedACertifiedMainRole() throws Exception {
        MyAuthActivity auth = AuthSteps.openMyAuth("13800000002");
        auth.findViewById(R.id.model_auth_cl).performClick();
        RoleListActivity list = AuthSteps.start(auth, RoleListActivity.class);
        // The test waits for both lists, so the manage tap and the later row tap act on loaded
        // data.
        waitFor(() -> list.exist_role_list.size() == 1 && !list.no_exist_role_list.isEmpty());
        list.tvManger.performClick();
        // A single held role cannot be deleted: the tap leaves isDelete false and no row carries a
        // "删除" label.
        assertFalse(list.isDelete);
        assertNull(AuthSteps.row(list.rvHaveRole, "删除"));

        // the main role's pictures wait for review: no role can be added yet
        AuthSteps.click(list.rvNoRole, "男模特");
        assertEquals("主角色还未认证", ShadowToast.getTextOfLatestToast());
        // The toast is the only result; no screen is started.
        assertNull(nextStarted(list));
    }

    @Test
    public void aRoleIsCreatedFromTheRolesNotYetHeld() throws Exception {
        MyAuthActivity auth = AuthSteps.openMyAuth("13800000003");
        auth.findViewById(R.id.model_auth_cl).performClick();
        RoleListActivity list = AuthSteps.start(auth, RoleListActivity.class);
        // The third user's main role is certified, so tapping a role not yet held opens the
        // profile form.
        AuthSteps.click(list.rvNoRole, "中老年模特");
        PersonDetailsActivity form = AuthSteps.start(list, PersonDetailsActivity.class);
        ProfileSteps.save(form);
        // An empty form is refused with the nickname prompt, and the activity stays open.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        ProfileSteps.fill(form, "老李");
        ProfileSteps.save(form);
        waitFor(form::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After the save the list holds two roles, the existing one plus the new "中老年模特".
        waitFor(() -> list.exist_role_list.size() == 2);
        assertTrue(texts(list).contains("中老年模特:  老李"));
    }
}
