package com.talmevia.maijiaxiu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.UserManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.time.Duration;

/**
 * The start command (README): with the stand-in server running, opens the launcher activity (or the one named by
 * -Dactivity=; logged in first with -Dlogin=PHONE [-Dpassword=]; intent extras with -Dextras=), lets it load for a few seconds, prints the texts on its screen and writes a PNG of it (-Dpng=).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        String name = System.getProperty("activity", "com.talmevia.maijiaxiu.modules.MainActivity");
        if (System.getProperty("login") != null) login(System.getProperty("login"), System.getProperty("password", "abc123"));
        if (System.getProperty("login") != null && !name.equals(MainActivity.class.getName())) {
            // the launcher loads the logged-in user and the config, which the other generation's screens read
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> UserManager.getInstance().getUserEntity() != null);
        }
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        // -Dextras=NAME=VALUE;...: VALUE "int:5" goes as an int, "some.Class{json}" as that object, any other as a string
        for (String extra : System.getProperty("extras", "").split(";")) {
            if (extra.isEmpty()) continue;
            String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
            if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
            else if (value.matches("[\\w.]+\\{.*")) intent.putExtra(key, (Serializable) JSON.parseObject(value.substring(value.indexOf('{')), Class.forName(value.substring(0, value.indexOf('{')))));
            else intent.putExtra(key, value);
        }
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        for (String text : texts(activity)) System.out.println(text);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
