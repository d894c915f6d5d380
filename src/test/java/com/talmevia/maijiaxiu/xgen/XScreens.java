package com.talmevia.maijiaxiu.xgen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.AppConfigManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import server.StubServer;

/** The other generation's screens: each test starts from the start data. */
public abstract class XScreens extends AppTest {

    @Before
    public void startData() {
        int port = server.port();
        server.stop();
        server = StubServer.start(port);
    }

    /** Taps a view after the double-tap window (800 ms) of PictureSelector's DoubleUtils, which the screens and the picker check. */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(850);
        view.performClick();
    }

    /** The picker's answer to the request the activity made: one picture written in the app's cache. */
    public static void picked(Activity activity, String name) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), ("picture " + name).getBytes("UTF-8"));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/jpeg");
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** Builds the activity that the given one started next, checking that it is of the type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in and starts the app as a user does: MainActivity loads the user and the config. */
    public static void startLoggedIn(String phone) throws Exception {
        login(phone, "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> UserManager.getInstance().getUserEntity() != null && AppConfigManager.getInstance().getConfigEntity() != null);
        while (nextStarted(main) != null) {
            // what the start opened (the first-run guide) is not under test
        }
    }
}
