/*
 * Checks the unread-message flow. After a login the count request answers 1, the badge on the main
 * screen opens the message types list, and opening one type's details makes the same request
 * answer 0. Each screen is built by hand from the Intent the previous screen asked to start,
 * because Robolectric records starts instead of running them.
 */
package com.talmevia.maijiaxiu.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.MainModel;
import com.talmevia.maijiaxiu.modules.home.message.MessageActivity;
import com.talmevia.maijiaxiu.modules.home.message.details.MessageDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class MessageTest extends HomeScreens {

    @Test
    public void theBadgeOpensTheMessageTypesAndReadingATypeClearsItsUnread() throws Exception {
        login("13800000001", "abc123");
        assertEquals(1, (int) new MainModel().getMsgNum().blockingFirst().data);
        MainActivity main = startMain();
        // The action provider and its badge view exist only once the menu has been built, so the
        // test polls for both before clicking the badge's parent view.
        waitFor(() -> main.actionProvider != null && main.actionProvider.tv_badge != null);
        click((View) main.actionProvider.tv_badge.getParent());
        Intent intent = nextStarted(main);
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());

        MessageActivity types = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        waitFor(() -> types.rv_messageList.getChildCount() == 3);
        // Each row reads as the type and its latest message joined by a bar, in the order the
        // server lists them.
        assertEquals(Arrays.asList("系统消息|完成角色认证即可报名任务", "订单消息|暂无最新消息", "活动消息|夏季任务佣金翻倍"), rows(types.rv_messageList));

        click(row(types.rv_messageList, "活动消息"));
        intent = nextStarted(types);
        assertEquals(MessageDetailsActivity.class.getName(), intent.getComponent().getClassName());
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get();
        waitFor(() -> details.recyclerView.getChildCount() == 1);
        assertTrue(texts(details.recyclerView).contains("夏季任务佣金翻倍"));

        // the server now counts no unread message: the badge's request answers 0
        assertEquals(0, (int) new MainModel().getMsgNum().blockingFirst().data);
    }
}
