package com.talmevia.maijiaxiu.modules.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.modules.me.address.AddressActivity;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderListTest extends OrderFlow {

    /** Pays the deposit of an accepted order: "立即付款", the address screen, the pay sheet. */
    private static void pay(OrderListActivity orders, OrderListFragment tab, String id, int method) throws Exception {
        withText(row(tab, id, 3), "立即付款").performClick();
        Intent intent = nextStarted(orders);
        assertEquals(AddressActivity.class.getName(), intent.getComponent().getClassName());
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        waitFor(() -> address.list != null);
        item(address.recyclerView, 0).performClick();
        shadowOf(orders).receiveResult(intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        ShadowDialog.getLatestDialog().findViewById(method).performClick();
    }

    @Test
    public void unpaidTabListsTheAcceptedOrderAndTheBalancePaysItsDeposit() throws Exception {
        String id = orderIn("301", "2001", 1);
        OrderListActivity orders = openOrders(R.id.me_task_obligation_tv);
        assertEquals("待付款", orders.ctl_indicator.getTitleView(orders.viewpager.getCurrentItem()).getText().toString());
        OrderListFragment unpaid = shownTab(orders);
        shows(unpaid, id, "立即付款");
        assertEquals(3, unpaid.list.size());
        assertEquals(1, ((OrderListPresenter) unpaid.presenter).page);

        pay(orders, unpaid, id, R.id.pay_select_balance_rb);
        waitFor(() -> unpaid.list.isEmpty());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        orders.viewpager.setCurrentItem(3);
        shows(shownTab(orders), id, "提醒商家发货");
    }

    @Test
    public void anUnpaidAlipayPaymentLeavesTheOrderUnpaidAndAPaidOneSucceeds() throws Exception {
        String id = orderIn("301", "2001", 1);
        OrderListActivity orders = openOrders(R.id.me_task_obligation_tv);
        OrderListFragment unpaid = shownTab(orders);
        shows(unpaid, id, "立即付款");
        pay(orders, unpaid, id, R.id.pay_select_alipay_rb);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败,用户取消", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new OrderListModel().getOrderList(1, 0).blockingFirst().data.getList().size());

        PayTask.setResult("9000", "{}", "");
        try {
            pay(orders, unpaid, id, R.id.pay_select_alipay_rb);
            waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            PayTask.setResult("6001", "", "用户取消");
        }
    }

    /** One order from application to rating on the "all" tab: each status shows its own actions. */
    @Test
    public void eachStatusOffersItsOwnActions() throws Exception {
        String id = orderIn("301", "2001", -1);
        OrderListActivity orders = openOrders(R.id.me_task_all_tv);
        OrderListFragment all = shownTab(orders);
        String[][] expected = {{"提醒商家审核"}, {"立即付款"}, {"提醒商家发货"}, {"查看物流", "确认收货"}, {"立即上传"},
                {"提醒商家审核"}, {"立即退回"}, {"提醒商家确认收货"}, {"立即评价"}, {}};
        int status = -1;
        for (String[] shown : expected) {
            waitFor(all.smart::autoRefresh);
            shows(all, id, shown);
            View footer = row(all, id, 3);
            if (status == -1) {
                withText(footer, "提醒商家审核").performClick();
                assertEquals("已通知商家加紧审核", ShadowToast.getTextOfLatestToast());
                assertNull(nextStarted(orders));
                step(id, status);
            } else if (status == 3) {
                withText(footer, "确认收货").performClick();
            } else if (status == 6) {
                withText(footer, "立即退回").performClick();
                View back = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                ((EditText) back.findViewById(R.id.dialog_back_express_no_et)).setText("YT1234567");
                back.findViewById(R.id.dialog_back_submit_btn).performClick();
            } else if (status < 9) {
                step(id, status);
            }
            status = status == -1 ? 1 : status + 1;
        }
    }
}
