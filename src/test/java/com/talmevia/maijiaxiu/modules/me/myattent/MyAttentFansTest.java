/*
 * Robolectric tests of the me page's follows and fans lists, both shown in a SearchUserFragment
 * inside their activity. tapOnMe builds a fresh MainActivity after each login and taps an entry on
 * the me page. The test checks where that tap leads: to the list screens when logged in, and to
 * the login screen when not. The follows test also unfollows a user and reopens the screen, to
 * confirm the change reached the server.
 */
package com.talmevia.maijiaxiu.modules.me.myattent;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.MainPageAdapter;
import com.talmevia.maijiaxiu.modules.login.LoginActivity;
import com.talmevia.maijiaxiu.modules.me.myfans.MyFansActivity;
import com.talmevia.maijiaxiu.modules.note.NoteFeedTest;
import com.talmevia.maijiaxiu.modules.note.search.SearchUserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class MyAttentFansTest extends AppTest {

    /** Taps an entry of the "me" page and returns the activity it started (null when none). */
    static Intent tapOnMe(int id) {
        // A new MainActivity is built for each call, so the me page reflects whichever user is
        // logged in at that moment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rb_me.performClick();
        // The me page is page 2 of the main pager, and the entry is looked up in its view.
        Fragment me = ((MainPageAdapter) main.main_controller_vp.getAdapter()).getItem(2);
        me.getView().findViewById(id).performClick();
        return nextStarted(main);
    }

    static SearchUserFragment list(androidx.fragment.app.FragmentActivity activity) {
        // Both list screens host their SearchUserFragment as their first fragment.
        return (SearchUserFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    static List<String> row(SearchUserFragment users, int i) {
        return texts(NoteFeedTest.row(users.rv_userList, i));
    }

    @Test
    public void myFollowsListThePeopleIFollowAndMyFansThoseWhoFollowMe() throws Exception {
        login("13800000003", "abc123");
        Intent intent = tapOnMe(R.id.me_fans_title_tv);
        assertEquals(MyFansActivity.class.getName(), intent.getComponent().getClassName());
        MyFansActivity fansScreen = Robolectric.buildActivity(MyFansActivity.class, intent).setup().get();
        SearchUserFragment fans = list(fansScreen);
        waitFor(() -> !fans.progress.isShowing());
        // A row's texts are the user's name and fan count, and this user has one fan.
        assertEquals("[小美, 粉丝：0]", row(fans, 0).toString());

        login("13800000001", "abc123");
        intent = tapOnMe(R.id.me_favour_title_tv);
        assertEquals(MyAttentActivity.class.getName(), intent.getComponent().getClassName());
        MyAttentActivity followsScreen = Robolectric.buildActivity(MyAttentActivity.class, intent).setup().get();
        SearchUserFragment follows = list(followsScreen);
        waitFor(() -> follows.list.size() == 1);
        assertEquals("我的关注", followsScreen.tv_title.getText().toString());
        // The first text is the followed user's name, and the third is the follow button's label.
        assertEquals("阿杰穿搭", row(follows, 0).get(0));
        assertEquals("已关注", row(follows, 0).get(2));
    }

    @Test
    public void unfollowingFromMyFollowsAndLoggedOutEntriesLeadToLogin() throws Exception {
        // With no one logged in, the follows entry leads to the login screen.
        assertEquals(LoginActivity.class.getName(), tapOnMe(R.id.me_favour_title_tv).getComponent().getClassName());

        login("13800000002", "abc123");
        MyAttentActivity screen = Robolectric.buildActivity(MyAttentActivity.class, tapOnMe(R.id.me_favour_title_tv)).setup().get();
        SearchUserFragment follows = list(screen);
        waitFor(() -> follows.list.size() == 1);
        NoteFeedTest.row(follows.rv_userList, 0).findViewById(R.id.item_user_list_attent_btn).performClick();
        // Tapping the button unfollows the user, and the label flips to "关注".
        waitFor(() -> "关注".equals(row(follows, 0).get(2)));

        MyAttentActivity again = Robolectric.buildActivity(MyAttentActivity.class, screen.getIntent()).setup().get();
        SearchUserFragment none = list(again);
        waitFor(() -> !none.progress.isShowing());
        // Reopening with the same intent reloads the list from the server, which now holds no
        // follows.
        assertEquals(0, none.list.size());
    }
}
