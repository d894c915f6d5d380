/*
 * Drives the feedback screen under Robolectric against the test server. One test picks a feedback
 * type, writes text, attaches a picture through a faked gallery result, and checks that submitting
 * finishes the screen and that the server holds the picture's exact bytes. The other checks that
 * whitespace-only text is refused on tap, and that a picture path with no file behind it stops the
 * submit with a toast while the screen stays open. pickPicture is the step both tests share: it
 * opens the gallery from the grid's first row and hands back a one-item result.
 */
package com.talmevia.maijiaxiu.modules.me.other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.me.MeTest;
import com.talmevia.maijiaxiu.modules.me.other.feelback.FeelBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class FeelBackTest extends MeTest {

    /** Picks one picture in the gallery the screen opens, as the gallery hands it back. */
    private static void pickPicture(FeelBackActivity screen, File file) {
        // Row 0 of the grid starts the gallery. receiveResult needs the intent that tap started so
        // the result reaches the screen's onActivityResult for that request.
        Intent gallery = open(screen, row(screen.recyclerView, 0));
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void sendsFeedbackWithAPicture() throws Exception {
        login("13800000001", "abc123");
        FeelBackActivity screen = Robolectric.buildActivity(FeelBackActivity.class, fromMe(R.id.me_server_feelback_tv)).setup().get();
        click(screen.findViewById(R.id.feelback_type2_rb));
        // Tapping the second radio button must set type to 2.
        assertEquals(2, screen.type);
        screen.et_content.setText("订单页加载很慢");
        // A real file is needed because the upload reads its bytes. The same four bytes are read
        // back from the server at the end.
        File picture = File.createTempFile("feelback", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        pickPicture(screen, picture);
        // Row 0 existed before the pick, so adding one picture to the grid gives two items.
        assertEquals(2, screen.adapter.getItemCount());

        click(screen.btn_confirm);
        waitFor(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server serves uploads under upload/ by file name, so reading the file back shows the
        // picture reached it intact.
        try (InputStream in = new URL(server.baseUrl() + "upload/" + picture.getName()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, readAll(in));
        }
    }

    @Test
    public void refusesBlankTextAndStopsWhenAPictureFailsToUpload() throws Exception {
        login("13800000001", "abc123");
        FeelBackActivity screen = Robolectric.buildActivity(FeelBackActivity.class).setup().get();
        screen.et_content.setText("   ");
        // Whitespace still enables the button, so the blank check happens on tap and not in the
        // enable rule.
        assertTrue(screen.btn_confirm.isEnabled());
        click(screen.btn_confirm);
        assertEquals("请输入你的宝贵意见", ShadowToast.getTextOfLatestToast());

        screen.et_content.setText("图片传不上去");
        // A path with no file behind it makes the picture upload fail, and that failure must keep
        // the screen from finishing.
        pickPicture(screen, new File("/no/such/picture.png"));
        click(screen.btn_confirm);
        waitFor(() -> "图片上传失败，请检查网络问题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[1024];
        // read returns -1 at end of stream. The loop also stops on 0, which a blocking read into a
        // non-empty buffer does not return.
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }
}
