package com.talmevia.maijiaxiu.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.utils.network.NetManager;

import org.junit.Test;

import java.util.List;

public class TaskListTest extends HomeScreens {

    @Test
    public void hallShowsOpenTasksNewestFirstAndStopsAtTheLastPage() throws Exception {
        MainActivity main = startMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        TaskListFragment list = taskList(main);
        List<String> rows = rows(list.recyclerView);
        // the hall holds open tasks only (not the invitation-only one), newest first
        assertEquals(4, rows.size());
        assertTrue(rows.get(0).startsWith("icon 羊毛呢大衣|女模特|单|寄|赏|佣金 ¥ 60|江浙沪|限2份 剩1份"));
        assertTrue(rows.get(3).startsWith("icon 夏季碎花连衣裙买家秀"));
        assertFalse(String.join("", rows).contains("针织开衫"));

        // loading more asks from row 4 on: nothing more, and the footer says so
        assertTrue(home.smartRefresh.autoLoadMore());
        waitFor(() -> holds(home.smartRefresh, "没有更多数据了"));
        assertEquals(4, list.recyclerView.getAdapter().getItemCount());
        assertFalse(home.smartRefresh.autoLoadMore());

        // pulling down loads the first page again in place of the rows shown, and paging starts over
        waitFor(home.smartRefresh::autoRefresh);
        waitFor(() -> holds(home.smartRefresh, "上拉加载更多"));
        assertEquals(rows, rows(list.recyclerView));

        // a pull-down that finds the hall empty (the server's reply past its last row) leaves no rows behind
        ((TaskListPresenter) list.presenter).model = page -> NetManager.getRequest().getTaskList(1, 100, 20, 1);
        waitFor(home.smartRefresh::autoRefresh);
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 0);
    }
}
