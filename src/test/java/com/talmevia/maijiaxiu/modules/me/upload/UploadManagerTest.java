/*
 * Follows one order upload through the upload queue screen. A submitted upload of the pictures
 * waits in the queue. With picture 4 deleted, running the uploads marks the row failed and keeps
 * four entries in its stored upload JSON. Restoring the picture and retrying completes it, and the
 * order then tops the order list. Deleting the finished row empties both the adapter and the
 * stored UploadImageStatus records. openQueue reaches the screen through the me tab, and row reads
 * the texts of the queue's first row.
 */
package com.talmevia.maijiaxiu.modules.me.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.UploadImageStatus;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.me.order.OrderFlow;
import com.talmevia.maijiaxiu.modules.me.order.OrderListModel;
import com.talmevia.maijiaxiu.modules.me.order.UploadTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.util2.DatabaseManager;

public class UploadManagerTest extends OrderFlow {

    private static UploadManagerActivity openQueue() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rb_me.performClick();
        main.findViewById(R.id.me_server_upload_tv).performClick();
        Intent intent = nextStarted(main);
        while (!UploadManagerActivity.class.getName().equals(intent.getComponent().getClassName())) intent = nextStarted(main);
        return Robolectric.buildActivity(UploadManagerActivity.class, intent).setup().get();
    }

    private static List<String> row(UploadManagerActivity queue) {
        // The tests keep a single row in the queue, so position 0 is the upload under test.
        return texts(item(queue.recyclerView, 0));
    }

    /** A pending upload; failed on a picture gone before it ran; retried once the picture is back; deleted when done. */
    @Test
    public void theQueueKeepsAFailedUploadForRetryAndDeletesADoneOne() throws Exception {
        String id = orderIn("301", "2001", 4);
        UploadTest.submit(UploadTest.uploadScreen(id), UploadTest.pictures(0, 9));
        // The picture is deleted after submit but before the uploads run, which makes the run fail
        // at that picture.
        UploadTest.picture(4).delete();
        UploadManagerActivity queue = openQueue();
        assertEquals(1, queue.adapter.getItemCount());
        // The row's texts go in the message, so a failure shows what the row held.
        assertTrue(row(queue).toString(), row(queue).containsAll(Arrays.asList("订单上传", "0%", "继续上传", "删除")));

        UploadTest.runUploads();
        waitFor(() -> row(queue).contains("上传失败"));
        assertTrue(row(queue).containsAll(Arrays.asList("继续上传", "删除")));
        assertEquals(4, JSON.parseArray(DatabaseManager.getInstance().getSession()
                .loadAll(UploadImageStatus.class).get(0).getJson_upload()).size());

        // Any content will do here; the file only has to exist again for the retry.
        Files.write(UploadTest.picture(4).toPath(), "picture 4".getBytes());
        withText(item(queue.recyclerView, 0), "继续上传").performClick();
        UploadTest.runUploads();
        waitFor(() -> row(queue).contains("已完成"));
        // Once its upload has completed, this order shows at the top of the order list.
        assertEquals(id, new OrderListModel().getOrderList(5, 0).blockingFirst().data.getList().get(0).getId());

        withText(item(queue.recyclerView, 0), "删除").performClick();
        assertEquals(0, queue.adapter.getItemCount());
        // Deleting the row also removes its stored record, not only the adapter item.
        assertTrue(DatabaseManager.getInstance().getSession().loadAll(UploadImageStatus.class).isEmpty());
    }
}
