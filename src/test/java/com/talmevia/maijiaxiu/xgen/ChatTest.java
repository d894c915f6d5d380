/*
 * Follows an order chat for user 13800000001. The chat list loads two conversations, and its
 * second row opens ChatMsgListActivity with one message. A sent message is appended to the adapter
 * and clears the input. A merchant reply placed on the stub server shows up only after the main
 * looper is advanced 30 seconds.
 */
package com.talmevia.maijiaxiu.xgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.MessageListEntity;
import com.talmevia.maijiaxiu.modules.main.msg.ChatListActivity;
import com.talmevia.maijiaxiu.modules.main.msg.ChatMsgListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

public class ChatTest extends XScreens {

    @SuppressWarnings("unchecked")
    static List<MessageListEntity> messages(ChatMsgListActivity chat) {
        return ((BaseQuickAdapter<MessageListEntity, ?>) ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    @Test
    public void chatAboutAnOrderListsLoadsSendsAndPolls() throws Exception {
        startLoggedIn("13800000001");
        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Both the row count and the last-message text are awaited, because rows can exist before
        // their texts are bound.
        waitFor(() -> rows.getChildCount() == 2 && texts(list).contains("您好，大衣已经发出，请注意查收"));
        assertTrue(texts(list).contains("简约女装"));

        rows.getChildAt(1).performClick();
        Intent intent = nextStarted(list);
        assertEquals(ChatMsgListActivity.class.getName(), intent.getComponent().getClassName());
        ChatMsgListActivity chat = Robolectric.buildActivity(ChatMsgListActivity.class, intent).setup().get();
        waitFor(() -> messages(chat).size() == 1 && texts(chat).contains("羊毛呢大衣"));

        EditText input = chat.findViewById(R.id.et_content);
        input.setText("收到了，谢谢");
        // isCanSendMsg must already be true once text is entered, or the send click would not go
        // through.
        assertTrue(chat.isCanSendMsg.get());
        chat.findViewById(R.id.btn_send).performClick();
        // Waiting on both conditions ensures the message was appended and the input was cleared
        // after the send answered.
        waitFor(() -> messages(chat).size() == 2 && input.length() == 0);
        assertEquals("收到了，谢谢", messages(chat).get(1).getContent());

        server.merchantSays("401", "不客气");
        // idleFor runs every main-looper task that falls due within 30 seconds. A timed refresh
        // posted by the screen therefore fetches the merchant's reply without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> messages(chat).size() == 3);
        assertEquals("不客气", messages(chat).get(2).getContent());
    }
}
