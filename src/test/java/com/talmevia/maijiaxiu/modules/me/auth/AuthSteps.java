package com.talmevia.maijiaxiu.modules.me.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.authentication.RoleListActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** The steps a person takes from the app's start to the certification screens. */
public final class AuthSteps {

    /** Logs in, opens the app on its me page and taps "my certification". */
    public static MyAuthActivity openMyAuth(String phone) throws Exception {
        MainActivity main = openMe(phone);
        main.findViewById(R.id.me_server_myauth_tv).performClick();
        return start(main, MyAuthActivity.class);
    }

    /** Logs in and opens the app on its me page, the user's data loaded. */
    public static MainActivity openMe(String phone) throws Exception {
        AppTest.login(phone, "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.nextStarted(main);
        AppTest.waitFor(() -> UserManager.getInstance().getUserEntity() != null);
        main.rb_me.performClick();
        return main;
    }

    /** My certification, role management, then the user's role whose row shows the text. */
    public static RoleDataActivity openRole(String phone, String row) throws Exception {
        MyAuthActivity auth = openMyAuth(phone);
        auth.findViewById(R.id.model_auth_cl).performClick();
        RoleListActivity list = start(auth, RoleListActivity.class);
        AppTest.waitFor(() -> !list.exist_role_list.isEmpty());
        click(list.rvHaveRole, row);
        return start(list, RoleDataActivity.class);
    }

    /** Builds the activity that the given one started last; it must be of the class. */
    public static <T extends Activity> T start(Activity from, Class<T> cls) {
        Intent intent = AppTest.nextStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the row of a list that shows the text. */
    public static View click(RecyclerView list, String text) throws Exception {
        View row = show(list, text);
        row.performClick();
        return row;
    }

    /** Scrolls the list on until a row shows the text. */
    public static View show(RecyclerView list, String text) throws Exception {
        AppTest.waitFor(() -> {
            if (row(list, text) != null) return true;
            if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2);
            else list.scrollToPosition(0);
            return false;
        });
        return row(list, text);
    }

    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppTest.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Taps the view that opens the picture picker and answers it with a new file of the given name and type. The picker
     * ignores a tap within 800 ms of the last one, so a person waits a moment first.
     */
    public static File pick(Activity activity, View tap, String name, String mimeType) throws Exception {
        Thread.sleep(810);
        AppTest.waitFor(() -> true);
        tap.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("content of " + name).getBytes("UTF-8"));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType(mimeType);
        media.setDuration(10000);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        AppTest.waitFor(() -> true);
        return file;
    }
}
