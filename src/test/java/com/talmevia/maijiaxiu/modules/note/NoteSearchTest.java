/*
 * Checks the search screen opened from the notes page. A note keyword fills the notes tab.
 * Switching to the user tab with a name searches users, and following a result changes its button;
 * searching again then shows the higher fan count. The second test refuses a blank keyword sent
 * through the keyboard's search action. It then shows that a keyword with no hits empties the
 * notes list with a toast and that a second follow tap unfollows. A user search with no hits
 * empties the user list. openSearch and followButton are shared with other tests, and rows are
 * laid out through NoteFeedTest.row.
 */
package com.talmevia.maijiaxiu.modules.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.note.search.SearchActivity;
import com.talmevia.maijiaxiu.modules.note.search.SearchUserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class NoteSearchTest extends AppTest {

    /** The search screen as the notes page's search entry opens it. */
    static SearchActivity openSearch() {
        NoteFragment notes = NoteFeedTest.openNotes();
        notes.getView().findViewById(R.id.note_search_tv).performClick();
        Intent intent = nextStarted(notes.getActivity());
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** The follow button of a row of a user list. */
    static Button followButton(RecyclerView rv, int i) {
        // NoteFeedTest.row lays the list out first, so the button exists for the given position.
        return NoteFeedTest.row(rv, i).findViewById(R.id.item_user_list_attent_btn);
    }

    @Test
    public void searchFindsNotesAndUsersAndAUserIsFollowedFromTheResults() throws Exception {
        login("13800000003", "abc123");
        SearchActivity search = openSearch();
        NoteListFragment notes = (NoteListFragment) search.pagerAdaper.getItem(0);
        SearchUserFragment users = (SearchUserFragment) search.pagerAdaper.getItem(1);

        search.et_search.setText("妆");
        search.btn_search.performClick();
        // Exactly one note matches this keyword.
        waitFor(() -> notes.noteList.size() == 1);
        assertEquals("[日常淡妆教程, 李娜, 赞]", texts(NoteFeedTest.row(notes.rv_list, 0)).toString());

        search.et_search.setText("李娜");
        // Tapping the user tab with text already in the box runs the user search, so no separate
        // search tap is needed.
        search.findViewById(R.id.search_title_user_rb).performClick();
        waitFor(() -> users.list.size() == 1);
        assertEquals(1, search.vp_searchList.getCurrentItem());
        // The row's texts are the name, the fan count and the follow button's label.
        assertEquals("[李娜, 粉丝：0, 关注]", texts(NoteFeedTest.row(users.rv_userList, 0)).toString());
        followButton(users.rv_userList, 0).performClick();
        waitFor(() -> "已关注".equals(followButton(users.rv_userList, 0).getText().toString()));

        search.btn_search.performClick();
        // A fresh search reloads the row, so the fan count now includes the follow.
        waitFor(() -> "粉丝：1".equals(texts(NoteFeedTest.row(users.rv_userList, 0)).get(1)));
    }

    @Test
    public void anEmptyKeywordIsRefusedAUserIsUnfollowedAndASearchWithoutHitsSaysSo() throws Exception {
        login("13800000003", "abc123");
        SearchActivity search = openSearch();
        NoteListFragment notes = (NoteListFragment) search.pagerAdaper.getItem(0);
        SearchUserFragment users = (SearchUserFragment) search.pagerAdaper.getItem(1);

        search.et_search.setText("   ");
        // Whitespace counts as blank, and the keyboard's search action applies the same check as
        // the button.
        search.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(notes.noteList.isEmpty());

        search.et_search.setText("妆");
        search.btn_search.performClick();
        waitFor(() -> notes.noteList.size() == 1);
        search.et_search.setText("没有这样的笔记");
        search.btn_search.performClick();
        waitFor(() -> "查询无结果".equals(ShadowToast.getTextOfLatestToast()));
        // A search without hits clears the earlier result instead of leaving it shown.
        assertTrue(notes.noteList.isEmpty());

        search.et_search.setText("小美");
        search.findViewById(R.id.search_title_user_rb).performClick();
        waitFor(() -> users.list.size() == 1);
        followButton(users.rv_userList, 0).performClick();
        waitFor(() -> "已关注".equals(followButton(users.rv_userList, 0).getText().toString()));
        // A second tap on a followed user unfollows and restores the label.
        followButton(users.rv_userList, 0).performClick();
        waitFor(() -> "关注".equals(followButton(users.rv_userList, 0).getText().toString()));

        search.et_search.setText("没有这样的人");
        search.btn_search.performClick();
        // Only the emptied list is checked here; no toast is asserted for an empty user search.
        waitFor(() -> users.list.isEmpty());
    }
}
