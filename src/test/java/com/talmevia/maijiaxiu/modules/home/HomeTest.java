/*
 * Drives the home page of the main screen against the test server. It clicks the banner pages, the
 * two ad images and the certification shortcuts, and uses nextStarted to check which screen each
 * click asks to start. All three checks run in one method because they share the started main
 * screen. They also share the login made halfway through, which turns the shortcuts from the login
 * screen to the certification screens.
 */
package com.talmevia.maijiaxiu.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.LoginActivity;
import com.talmevia.maijiaxiu.modules.me.auth.generalize.GeneralizeAuthActivity;
import com.talmevia.maijiaxiu.modules.me.auth.zhibo.ZhiboAuthActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.RoleListActivity;
import com.talmevia.maijiaxiu.modules.web.WebActivity;

import org.junit.Test;

public class HomeTest extends HomeScreens {

    @Test
    public void bannersAdsAndShortcutsOpenTheirScreens() throws Exception {
        MainActivity main = startMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        ViewPager pages = (ViewPager) home.banner.getChildAt(0);
        // The banner adapter arrives only after the home data loads, so the test polls until both
        // pages are attached as children; clicking earlier would find no child to click.
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() == 2);
        assertEquals(2, pages.getAdapter().getCount());

        // banner 1 jumps to its page, banner 2 (another jump type) to the live-streamer certification
        pages.getChildAt(0).performClick();
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The expected URL is built from server.baseUrl(), so it matches whatever address the test
        // server is running on.
        assertEquals(server.baseUrl() + "upload/start/banner1.html", web.getStringExtra("web_url"));
        pages.getChildAt(1).performClick();
        assertEquals(ZhiboAuthActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // the first ad has a page, the second none
        home.ib_AD1.performClick();
        assertEquals(server.baseUrl() + "upload/start/ad1.html", nextStarted(main).getStringExtra("web_url"));
        home.ib_AD2.performClick();
        // A null from nextStarted means the click started no screen at all.
        assertEquals(null, nextStarted(main));

        // the certification shortcuts ask for a login first
        ViewGroup root = (ViewGroup) home.getView();
        click(root.findViewById(R.id.home_model_id_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        login("13800000001", "abc123");
        click(root.findViewById(R.id.home_model_id_btn));
        assertEquals(RoleListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(root.findViewById(R.id.home_exper_id_btn));
        assertEquals(GeneralizeAuthActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The final null shows that each click started exactly one screen and left nothing queued.
        assertTrue(nextStarted(main) == null);
    }
}
