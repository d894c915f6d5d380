/*
 * Checks the launcher's first two starts and its bottom navigation. The first MainActivity start
 * opens the guide, and a second start in the same test opens the splash screen, which then
 * finishes by itself. Tapping the three bottom buttons moves the main pager to pages 1, 2 and 0,
 * and the action bar stays shown.
 */
package com.talmevia.maijiaxiu.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.modules.guide.GuideActivity;
import com.talmevia.maijiaxiu.modules.guide.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {
    @Test
    public void firstRunShowsGuideThenSplashClosesAndBottomButtonsSwitchPages() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second launcher in the same test starts the splash instead of the guide, so whatever
        // the first start records must persist within the test.
        assertEquals(GuideActivity.class.getName(), nextStarted(first).getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent splashIntent = nextStarted(main);
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        // waitFor keeps running the main looper until the splash calls finish on its own, with no
        // tap needed.
        waitFor(splash::isFinishing);

        main.rb_note.performClick();
        assertEquals(1, main.main_controller_vp.getCurrentItem());
        main.rb_me.performClick();
        assertEquals(2, main.main_controller_vp.getCurrentItem());
        main.rb_home.performClick();
        assertEquals(0, main.main_controller_vp.getCurrentItem());
        assertTrue(main.getSupportActionBar().isShowing());
    }
}
