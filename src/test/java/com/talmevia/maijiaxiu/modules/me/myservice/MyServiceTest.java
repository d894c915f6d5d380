/*
 * Checks the my-service screen against the cached app config. Once the launcher has loaded the
 * config, the screen shows the service contact, and its button copies it to the clipboard with a
 * toast. When the screen is built with no config loaded, the text stays empty and a tap copies
 * nothing.
 */
package com.talmevia.maijiaxiu.modules.me.myservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.me.AppConfigManager;
import com.talmevia.maijiaxiu.modules.me.MeTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyServiceTest extends MeTest {

    /**
     * Gives the text of the primary clip's first item, or null when nothing has been copied.
     */
    private static String clipboard(MyServiceActivity screen) {
        ClipboardManager cm = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    @Test
    public void showsTheServiceContactFromTheCachedConfigAndCopiesIt() throws Exception {
        login("13800000001", "abc123");
        MainActivity main = startMain();
        // The screen shows the contact from the cached config, so the launcher must have cached it
        // before the screen is built.
        waitFor(() -> AppConfigManager.getInstance().getConfigEntity() != null);
        MyServiceActivity screen = Robolectric.buildActivity(MyServiceActivity.class,
                open(main, me(main).getView().findViewById(R.id.me_server_service_tv))).setup().get();
        assertEquals("微信号：service_wx01", screen.tv_service.getText().toString());
        assertEquals(View.VISIBLE, screen.btn_service.getVisibility());

        click(screen.btn_service);
        assertEquals("service_wx01", clipboard(screen));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutACachedConfigNothingIsShownOrCopied() {
        // Built without the launcher, so no config is cached; TestApp clears the config singleton
        // before each test's app starts.
        MyServiceActivity screen = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        assertEquals("", screen.tv_service.getText().toString());
        click(screen.btn_service);
        assertNull(clipboard(screen));
        assertFalse(ShadowToast.showedToast("复制成功"));
    }
}
