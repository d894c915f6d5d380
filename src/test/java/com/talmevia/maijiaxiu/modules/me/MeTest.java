package com.talmevia.maijiaxiu.modules.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.login.UserManager;

import org.robolectric.Robolectric;

/** The me page as the app starts it: the launcher, its third page, the entries on it. */
public abstract class MeTest extends AppTest {

    /** Starts the launcher (the splash or guide it opens is skipped) and waits for the logged-in user, if any. */
    public static MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nextStarted(main);
        main.rb_me.performClick();
        if (UserManager.isLogin()) waitFor(() -> UserManager.getInstance().getUserEntity() != null);
        return main;
    }

    public static MeFragment me(MainActivity main) {
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof MeFragment) return (MeFragment) f;
        throw new AssertionError("no me page");
    }

    /** Clicks as a person would: after what is posted has run (ButterKnife's debounced clicks are re-armed there). */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Clicks an entry of the given screen and answers the activity it started. */
    public static Intent open(Activity from, View entry) {
        click(entry);
        return nextStarted(from);
    }

    /** The row of a list at the position, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** From the app's start: the intent the me page's entry sends. */
    public static Intent fromMe(int entryId) throws Exception {
        MainActivity main = startMain();
        return open(main, me(main).getView().findViewById(entryId));
    }
}
