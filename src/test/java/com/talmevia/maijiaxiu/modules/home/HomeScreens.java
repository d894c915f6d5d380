package com.talmevia.maijiaxiu.modules.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.home.taskDetails.ModelTaskDetailsActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Steps shared by the home tests: the app's start, its home page and a task opened from the list. */
public abstract class HomeScreens extends AppTest {

    private static final List<ActivityController<MainActivity>> launchers = new ArrayList<>();

    /** The launcher, with the guide or splash screen it opens first already taken off the started list. */
    public static MainActivity startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        launchers.add(controller);
        MainActivity main = controller.get();
        while (nextStarted(main) != null) ;
        return main;
    }

    /** Closes the launchers the test opened: their message-count polls (tokenless ones log the next test out) end with them. */
    @After
    public void closeLaunchers() {
        for (ActivityController<MainActivity> controller : launchers) controller.pause().stop().destroy();
        launchers.clear();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The home page's task list once its rows have come. */
    public static TaskListFragment taskList(MainActivity main) throws Exception {
        TaskListFragment list = fragment(main, HomeFragment.class).taskListFragment;
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        return list;
    }

    /** Taps the view and lets the main looper run (ButterKnife takes the next tap only after that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a text view under the view, shown or not, holds the text (the refresh footer's state line). */
    public static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The row texts of a list. */
    public static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(String.join("|", texts(rv.getChildAt(i))));
        return out;
    }

    public static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + rows(rv));
    }

    /** Taps the task's row on the home page and opens the details screen it starts, loaded. */
    public static ModelTaskDetailsActivity openTask(MainActivity main, String name) throws Exception {
        row(taskList(main).recyclerView, "icon " + name).performClick();
        Intent intent = nextStarted(main);
        assertEquals(ModelTaskDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ModelTaskDetailsActivity details = Robolectric.buildActivity(ModelTaskDetailsActivity.class, intent).setup().get();
        waitFor(() -> details.entity != null);
        return details;
    }
}
