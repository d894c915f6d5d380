/*
 * Drives applying for a task from its details screen against the stub server and checks the toast
 * each outcome shows. Applying with no login opens the login screen. A fitting role applies once
 * and a repeat is refused, and a user with no fitting role is told so. Several fitting roles go
 * through a wheel picker, and taking the last place removes the task from the home list. Tasks are
 * opened by name through HomeScreens. Results are read back from the remaining-places text, the
 * order list and the server's order data.
 */
package com.talmevia.maijiaxiu.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.modules.home.taskDetails.ModelTaskDetailsActivity;
import com.talmevia.maijiaxiu.modules.login.LoginActivity;
import com.talmevia.maijiaxiu.modules.me.order.OrderListActivity;
import com.talmevia.maijiaxiu.modules.me.order.OrderListModel;
import com.talmevia.maijiaxiu.views.dialog.WheelPickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class ApplyTaskTest extends HomeScreens {

    private static void apply(ModelTaskDetailsActivity d, String answer) throws Exception {
        toastAfter(d.tvTaskEnroll, answer);
    }

    private static void toastAfter(View tap, String answer) throws Exception {
        // Resetting first means getLatestToast becomes non-null only for a toast this tap causes,
        // so an earlier toast cannot end the wait.
        ShadowToast.reset();
        click(tap);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(answer, ShadowToast.getTextOfLatestToast());
    }

    /** The order list as the me page's "all orders" opens it, once the goods of the newest order show. */
    private static void orderListShows(String goods) throws Exception {
        Bundle all = new Bundle();
        all.putInt("order_type", 1);
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtras(all)).setup().get();
        // The list loads over the network, so the test waits for the goods text rather than
        // checking right after setup.
        waitFor(() -> texts(orders).contains(goods));
    }

    @Test
    public void applyingWithoutLoginOpensTheLogin() throws Exception {
        MainActivity main = startMain();
        ModelTaskDetailsActivity d = openTask(main, "夏季碎花连衣裙买家秀");
        click(d.tvTaskEnroll);
        // With no login, the tap starts LoginActivity instead of sending an application.
        assertEquals(LoginActivity.class.getName(), nextStarted(d).getComponent().getClassName());
    }

    @Test
    public void theFittingRoleAppliesOnceAndTheOrderShowsInTheOrderList() throws Exception {
        login("13800000001", "abc123");
        ModelTaskDetailsActivity d = openTask(startMain(), "夏季碎花连衣裙买家秀");
        apply(d, "报名成功");
        // After applying, the details screen updates its remaining count, which for this task
        // reads 2 left. The second apply by the same user then gets the already-applied toast.
        waitFor(() -> "剩2份".equals(d.tvDetailsLastNum.getText().toString()));
        orderListShows("碎花连衣裙");
        apply(d, "您已报名过该任务");
    }

    @Test
    public void withoutAFittingRoleTheUserIsTold() throws Exception {
        login("13800000001", "abc123");
        ModelTaskDetailsActivity d = openTask(startMain(), "男士商务衬衫");
        apply(d, "无可接单角色");
    }

    @Test
    public void aVideoTaskAppliesThroughTheVideoOrder() throws Exception {
        login("13800000001", "abc123");
        ModelTaskDetailsActivity d = openTask(startMain(), "儿童运动套装");
        // The video task's requirements show exactly one video row before applying.
        assertEquals(1, d.taskRequireView.videoRv.getAdapter().getItemCount());
        apply(d, "报名成功");
        waitFor(() -> "剩3份".equals(d.tvDetailsLastNum.getText().toString()));
    }

    @Test
    public void withSeveralFittingRolesThePickedOneApplies() throws Exception {
        login("13800000004", "abc123");
        ModelTaskDetailsActivity d = openTask(startMain(), "儿童运动套装");
        click(d.tvTaskEnroll);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelPickerDialog);
        WheelPickerDialog picker = (WheelPickerDialog) ShadowDialog.getLatestDialog();
        // This user has two fitting roles, so the picker lists both. Position 1 selects the second
        // role, and tv_gender confirms it and sends the application.
        assertEquals(Arrays.asList("童模:  小明", "童模:  小红"), picker.mData);
        picker.wv_gender.setSelectedItemPosition(1, false);
        toastAfter(picker.tv_gender, "报名成功");
        // the order the server made is the picked role's
        assertEquals("2006", new OrderListModel().getOrderList(0, 0).blockingFirst().data.getList().get(0).getModel_id());
    }

    @Test
    public void takingTheLastPlaceTakesTheTaskOffTheHall() throws Exception {
        login("13800000002", "abc123");
        MainActivity main = startMain();
        ModelTaskDetailsActivity d = openTask(main, "羊毛呢大衣");
        apply(d, "报名成功");
        TaskListFragment list = taskList(main);
        // Once the last place is taken, the list refreshes to 3 rows, none of them the taken task.
        // Waiting on the count covers a refresh that arrives later, and rows() reads only the row
        // views currently laid out.
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 3);
        assertFalse(String.join("", rows(list.recyclerView)).contains("羊毛呢大衣"));
    }
}
