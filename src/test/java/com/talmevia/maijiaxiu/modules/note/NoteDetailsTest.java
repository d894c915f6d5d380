/*
 * Checks the note details screen opened from a row of the feed's find tab. A logged-in user likes
 * the note, collects it and follows its author. A second screen built from the same intent then
 * shows all three kept. A guest's collect tap starts the login screen. For another user, a tap on
 * a note showing two likes takes the count back to one. openFromFeed is the shared path: open the
 * tab, wait for its four notes, tap a row and build the details screen from the started intent.
 */
package com.talmevia.maijiaxiu.modules.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.login.LoginActivity;
import com.talmevia.maijiaxiu.modules.note.noteDetails.NoteDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class NoteDetailsTest extends AppTest {

    /** Opens the feed's "discover" tab and taps the note in the given row. */
    static NoteDetailsActivity openFromFeed(int position) throws Exception {
        NoteFragment notes = NoteFeedTest.openNotes();
        NoteListFragment find = NoteFeedTest.tab(notes, 1);
        notes.rb_find.performClick();
        // The find tab holds four notes here, so reaching that size means the list has loaded.
        waitFor(() -> find.noteList.size() == 4);
        NoteFeedTest.row(find.rv_list, position).performClick();
        Intent intent = nextStarted(notes.getActivity());
        assertEquals(NoteDetailsActivity.class.getName(), intent.getComponent().getClassName());
        NoteDetailsActivity details = Robolectric.buildActivity(NoteDetailsActivity.class, intent).setup().get();
        // The content text arrives with the server reply, so a non-empty text view marks the note
        // as loaded.
        waitFor(() -> details.tv_content.length() > 0);
        return details;
    }

    @Test
    public void detailsShowTheNoteAndLikeCollectAndFollowItsAuthor() throws Exception {
        login("13800000001", "abc123");
        NoteDetailsActivity details = openFromFeed(0);
        assertEquals("五分钟出门妆。", details.tv_content.getText().toString());
        assertEquals("李娜", details.tv_title.getText().toString());
        // A like count of zero shows as empty text, not as 0.
        assertEquals("", details.tv_zan.getText().toString());
        assertTrue(details.btn_attent.isEnabled());

        details.tv_zan.performClick();
        waitFor(() -> "1".equals(details.tv_zan.getText().toString()));
        details.tv_collect.performClick();
        waitFor(() -> "1".equals(details.tv_collect.getText().toString()));
        details.btn_attent.performClick();
        waitFor(() -> !details.btn_attent.isEnabled());
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        // the server keeps all three
        NoteDetailsActivity again = Robolectric.buildActivity(NoteDetailsActivity.class, details.getIntent()).setup().get();
        waitFor(() -> again.tv_content.length() > 0);
        assertEquals("1", again.tv_zan.getText().toString());
        assertEquals("1", again.tv_collect.getText().toString());
        // A disabled follow button marks an author who is already followed.
        assertFalse(again.btn_attent.isEnabled());
    }

    @Test
    public void loggedOutActionsLeadToLoginAndUnlikeTakesTheCountBack() throws Exception {
        // No login has happened yet, so this opens the details as a guest.
        NoteDetailsActivity guest = openFromFeed(2);
        assertEquals("白T恤和牛仔短裤永不过时。", guest.tv_content.getText().toString());
        guest.tv_collect.performClick();
        // A guest's tap starts the login screen instead of changing anything.
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        login("13800000002", "abc123");
        NoteDetailsActivity details = openFromFeed(1);
        // This user's tap takes two likes down to one, so it is an unlike of a note already liked.
        assertEquals("2", details.tv_zan.getText().toString());
        details.tv_zan.performClick();
        waitFor(() -> "1".equals(details.tv_zan.getText().toString()));
    }
}
