/*
 * Checks what MainActivity loads on start from the stub server. When logged in, it fills the user
 * and config managers and shows the unread badge on the message action. When logged out, the user
 * stays empty and the message menu item is hidden.
 */
package com.talmevia.maijiaxiu.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.AppConfigManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartCallsTest extends AppTest {
    @Test
    public void loggedInStartLoadsConfigUserAndShowsTheUnreadBadge() throws Exception {
        login("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All four conditions are awaited together because the config, the user and the badge
        // count come from separate network answers that may arrive in any order.
        waitFor(() -> main.actionProvider != null && main.actionProvider.tv_badge.getVisibility() == View.VISIBLE
                && UserManager.getInstance().getUserEntity() != null && AppConfigManager.getInstance().getConfigEntity() != null);
        // The loaded user must be the account that login() signed in, matched by phone number.
        assertEquals("13800000001", UserManager.getInstance().getUserEntity().getMphone());
    }

    @Test
    public void loggedOutStartCallsNothingAndHidesTheMessageItem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting until actionProvider is set gives the title menu time to be built before its
        // item's visibility is read.
        waitFor(() -> main.actionProvider != null);
        assertFalse(main.titleBar.getMenu().findItem(R.id.title_msg).isVisible());
        assertNull(UserManager.getInstance().getUserEntity());
    }
}
