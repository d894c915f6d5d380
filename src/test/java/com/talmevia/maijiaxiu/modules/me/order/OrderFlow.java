package com.talmevia.maijiaxiu.modules.me.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.maijiaxiu.AppTest;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.home.taskDetails.TaskStateModel;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.money.RechargeModel;
import com.talmevia.maijiaxiu.modules.me.order.upload.UploadModel;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** Orders of the logged-in user 13800000001; each test starts from the start data. */
public abstract class OrderFlow extends AppTest {

    @Before
    public void startData() {
        int port = server.port();
        server.stop();
        server = StubServer.start(port);
        login("13800000001", "abc123");
    }

    /** Applies for the task with the role as the task screen does, then plays both sides up to the status. */
    public static String orderIn(String task, String role, int status) {
        String id = String.valueOf(((Map<?, ?>) new TaskStateModel().postTaskStateData(task, "1", role, "", 0).blockingFirst().data).get("order_id"));
        for (int s = -1; s < status; s = s == -1 ? 1 : s + 1) step(id, s);
        return id;
    }

    /** The next step of an order in the status: the merchant's (the server) or the user's (the app's models). */
    public static void step(String id, int status) {
        switch (status) {
            case 1:
                new RechargeModel().getPayInfo(2, "balance", 0, id, 0, "3001").blockingFirst();
                break;
            case 3:
                new ChangeModel().changeOrderList(1, id, 0, 0, 0, "", "", "", "").blockingFirst();
                break;
            case 4:
                new UploadModel().upload(2, "a.png,b.png", id).blockingFirst();
                break;
            case 6:
                new ChangeModel().changeOrderList(3, id, 0, 0, 0, "", "shunfeng", "顺丰速运", "SF1").blockingFirst();
                break;
            case 8:
                new ChangeModel().changeOrderList(2, id, 5, 5, 5, "好", "", "", "").blockingFirst();
                break;
            default:
                server.advanceOrder(id);
        }
    }

    /** Opens "my orders" from the me page's entry, as the user does. */
    public static OrderListActivity openOrders(int entry) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> UserManager.getInstance().getUserEntity() != null);
        main.rb_me.performClick();
        main.findViewById(entry).performClick();
        Intent intent = nextStarted(main);
        while (!OrderListActivity.class.getName().equals(intent.getComponent().getClassName())) intent = nextStarted(main);
        while (nextStarted(main) != null) ;
        return Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
    }

    public static OrderListFragment shownTab(OrderListActivity orders) {
        return (OrderListFragment) orders.fragments.get(orders.viewpager.getCurrentItem());
    }

    /** The laid-out row of the order (1 header, 2 goods, 3 footer) in the tab, or null while it is not listed. */
    public static View row(OrderListFragment tab, String orderId, int type) {
        for (int i = 0; i < tab.list.size(); i++) {
            OrderDetailsEntity e = tab.list.get(i);
            if (orderId.equals(e.getId()) && e.getOrderListItemType() == type) return item(tab.recyclerView, i);
        }
        return null;
    }

    /** The list's item at the position, laid out on a tall screen. */
    public static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the order's screen with the footer's button of that text and names it. */
    public static Intent tap(OrderListActivity orders, String id, String button) {
        withText(row(shownTab(orders), id, 3), button).performClick();
        return nextStarted(orders);
    }

    /** The texts of the footer's visible buttons. */
    public static List<String> actions(View footer) {
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.item_order_list_btn1, R.id.item_order_list_btn2, R.id.item_order_list_btn3}) {
            TextView b = footer.findViewById(id);
            if (b.getVisibility() == View.VISIBLE) out.add(b.getText().toString());
        }
        return out;
    }

    /** Waits until the tab lists the order with these actions. */
    public static void shows(OrderListFragment tab, String id, String... actions) throws Exception {
        try {
            waitFor(() -> row(tab, id, 3) != null && actions(row(tab, id, 3)).equals(Arrays.asList(actions)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(actions), row(tab, id, 3) == null ? null : actions(row(tab, id, 3)));
            throw e;
        }
    }

    /** The visible view under the root showing the text. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
