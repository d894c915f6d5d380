/*
 * Checks paging on the find tab. A second user posts seven notes so the feed outgrows a first page
 * of ten. The first page loads ten notes, and loading more appends the eleventh. Unliking that
 * note's only like shows the label instead of a count, and after a refresh and another load-more
 * the stored count is zero.
 */
package com.talmevia.maijiaxiu.modules.note;

import static org.junit.Assert.assertEquals;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.issue.IssueModel;

import org.junit.Test;

public class NoteFeedPagingTest extends AppTest {

    @Test
    public void loadingMoreAppendsTheNextPageAndAnUnlikeTakesTheCountBack() throws Exception {
        login("13800000002", "abc123");
        // Seven new notes on top of the four already in the feed give eleven, one more than the
        // first page of ten.
        for (int i = 1; i <= 7; i++) {
            new IssueModel().issue(server.baseUrl() + "upload/p" + i + ".png", "[{\"type\":1,\"url\":\"" + server.baseUrl() + "upload/p" + i + ".png\"}]",
                    "笔记" + i, "", "", "", 1).blockingFirst();
        }
        login("13800000001", "abc123");
        NoteFragment notes = NoteFeedTest.openNotes();
        NoteListFragment find = NoteFeedTest.tab(notes, 1);
        notes.rb_find.performClick();
        waitFor(() -> find.noteList.size() == 10);

        find.smartRefresh.autoLoadMore();
        waitFor(() -> find.noteList.size() == 11);
        assertEquals("一周通勤穿搭", find.noteList.get(10).getTitle());

        assertEquals("1", NoteFeedTest.zanText(find.rv_list, 10));
        NoteFeedTest.row(find.rv_list, 10).findViewById(R.id.item_note_zan_tv).performClick();
        // A count of zero shows the word 赞 instead of a number.
        waitFor(() -> "赞".equals(NoteFeedTest.zanText(find.rv_list, 10)));
        // autoRefresh returns whether it started, so waitFor keeps calling it until it does.
        waitFor(find.smartRefresh::autoRefresh);
        // A refresh goes back to the first page of ten, so the eleventh note needs another
        // load-more before its stored count can be read.
        waitFor(() -> find.noteList.size() == 10);
        find.smartRefresh.autoLoadMore();
        waitFor(() -> find.noteList.size() == 11);
        assertEquals(0, find.noteList.get(10).getLike_num());
    }
}
