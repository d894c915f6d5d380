/*
 * Tests publishing a note. The main screen's picker result opens the publish screen, where the
 * user fills in title, text and topic, agrees to the rules and taps publish, which hands the work
 * to UploadService. The service's queue row in the database records the outcome. The helpers
 * picked, agree and runUpload do by hand what the picker, the rules screen and the system would
 * do, and are called in that order. The first test follows the note to the server and the find
 * feed; the second checks the refusals.
 */
package com.talmevia.maijiaxiu.modules.issue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.UploadImageStatus;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.MainPageAdapter;
import com.talmevia.maijiaxiu.modules.issue.topic.TopicActivity;
import com.talmevia.maijiaxiu.modules.me.upload.UploadService;
import com.talmevia.maijiaxiu.modules.note.NoteFeedTest;
import com.talmevia.maijiaxiu.modules.note.NoteFragment;
import com.talmevia.maijiaxiu.modules.note.NoteListFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

import app.util2.DatabaseManager;

public class IssueTest extends AppTest {

    /** A picture as the picker hands it back: a file on the device with its mime type. */
    static LocalMedia picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The file's content is "png " plus its name, which the first test later reads back from
        // the server to prove the bytes were uploaded.
        Files.write(f.toPath(), ("png " + name).getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(f.getAbsolutePath());
        media.setMimeType("image/png");
        media.setSize(f.length());
        return media;
    }

    /** The picker hands the media back to the main screen, which starts the publish screen with them. */
    static IssueActivity picked(MainActivity main, LocalMedia... media) {
        // The result is delivered straight to onActivityResult with request code 188 and
        // RESULT_OK. The library's own putIntentResult packs the media list, so the screen reads
        // it as it would from the real picker.
        main.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
        Intent intent = nextStarted(main);
        assertEquals(IssueActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(IssueActivity.class, intent).setup().get();
    }

    /** Agrees to the rules on the rules screen. */
    static void agree(IssueActivity issue) {
        shadowOf(Looper.getMainLooper()).idle();
        issue.findViewById(R.id.issue_rule_tv).performClick();
        Intent rules = nextStarted(issue);
        IssueRuleActivity ruleScreen = Robolectric.buildActivity(IssueRuleActivity.class, rules).setup().get();
        ruleScreen.findViewById(R.id.issue_rule_btn).performClick();
        // Robolectric does not route a finished activity's result back by itself, so the rules
        // screen's result code and data are handed to the publish screen by hand.
        shadowOf(issue).receiveResult(rules, shadowOf(ruleScreen).getResultCode(), shadowOf(ruleScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the upload service the publish screen started, as the system would, and returns its queue row. */
    static UploadImageStatus runUpload() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildIntentService(UploadService.class, intent).handleIntent();
        // The service Intent carries the row only as a parcel; its id is used to load the row from
        // the database session the service writes to.
        Long id = ((UploadImageStatus) intent.getParcelableExtra("upload_img")).getId();
        return DatabaseManager.getInstance().getSession().load(UploadImageStatus.class, id);
    }

    /** Lets ButterKnife's click debouncer (a static flag) re-arm before the next test. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNoteWithPicturesTitleTextAndTopicIsPublishedAndShowsInTheFeed() throws Exception {
        login("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.main_nav_iv.performClick();
        assertTrue(nextStarted(main).getComponent().getClassName().startsWith("com.luck.picture.lib."));
        IssueActivity issue = picked(main, picture("a1.png"), picture("a2.png"));
        assertEquals(3, issue.adapter.getItemCount());

        issue.et_title.setText("新的笔记");
        issue.et_mood.setText("今天的穿搭");
        issue.findViewById(R.id.issue_topic_cl).performClick();
        Intent topicIntent = nextStarted(issue);
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class, topicIntent).setup().get();
        waitFor(() -> topics.adapter.getItemCount() == 2);
        // Texts 1 to 4 of the topic screen are the listed topic names; the search then narrows the
        // list to a single match.
        assertEquals("[穿搭, 美妆, 夏日穿搭, 通勤穿搭]", texts(topics).subList(1, 5).toString());
        topics.et_search.setText("通勤");
        topics.btn_search.performClick();
        waitFor(() -> topics.adapter.getItemCount() == 1);
        NoteFeedTest.row(topics.recyclerView, 0).performClick();
        shadowOf(issue).receiveResult(topicIntent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertEquals("通勤穿搭", issue.tv_topic.getText().toString());
        agree(issue);
        assertTrue(issue.cb_rule.isChecked());

        issue.findViewById(R.id.issue_btn).performClick();
        // Publishing finishes the screen at once; the upload happens later, in the service.
        assertTrue(issue.isFinishing());
        UploadImageStatus row = runUpload();
        // Polling is needed because the upload completes after handleIntent returns; the test then
        // fetches a1.png from the server and compares it with what picture wrote.
        waitFor(() -> row.getStatus() == 1);
        assertEquals("png a1.png", new Scanner(new URL(server.baseUrl() + "upload/a1.png").openStream()).nextLine());

        main.rb_note.performClick();
        NoteFragment notes = (NoteFragment) ((MainPageAdapter) main.main_controller_vp.getAdapter()).getItem(1);
        NoteListFragment find = NoteFeedTest.tab(notes, 1);
        notes.rb_find.performClick();
        // The find feed is tab 1 of the note page; five notes with the new one first show the
        // published note leads the feed.
        waitFor(() -> find.noteList.size() == 5);
        assertEquals("新的笔记", find.noteList.get(0).getTitle());
        assertEquals("小美", find.noteList.get(0).getUserInfo().getNickname());
    }

    @Test
    public void publishingNeedsTheRulesAndShortVideosAndANoteWithoutTitleOrPictureIsNotPublished() throws Exception {
        login("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalMedia video = picture("v.mp4");
        video.setMimeType("video/mp4");
        // One millisecond past three minutes, just over the limit named in the refusal toast.
        video.setDuration(3 * 60 * 1000 + 1);
        IssueActivity issue = picked(main, video);
        issue.et_title.setText("视频");
        // This first tap comes before agreeing, so it is refused for the rules; after agree, the
        // same tap reaches the duration check.
        issue.findViewById(R.id.issue_btn).performClick();
        assertEquals("请先同意发布条款！", ShadowToast.getTextOfLatestToast());
        agree(issue);
        issue.findViewById(R.id.issue_btn).performClick();
        assertEquals("所选视频时长不能超过3分钟", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        IssueActivity untitled = picked(main, picture("b1.png"));
        agree(untitled);
        untitled.findViewById(R.id.issue_btn).performClick();
        UploadImageStatus refused = runUpload();
        // A picture with no title still queues an upload, but its row ends in status 2 instead of
        // 1.
        waitFor(() -> refused.getStatus() == 2);

        IssueActivity empty = picked(main);
        empty.et_title.setText("没有图片");
        agree(empty);
        empty.findViewById(R.id.issue_btn).performClick();
        UploadImageStatus nothing = runUpload();
        // With no media the row already holds status 3 after handleIntent and no upload JSON, so
        // no polling is needed.
        assertEquals(3, nothing.getStatus());
        assertNull(nothing.getJson_upload());
    }
}
